package android;

import java.io.Serializable;
import java.util.List;

/**
 * The watch-time leaderboard ("result" of the response): entries by rank and the user's own.
 * Field names are the server's JSON keys.
 */
public class RankResponse implements Serializable {
    @JsonKey("items")
    public List<RankItem> items;
    @JsonKey("self")
    public SelfRank self;

    public RankResponse() {
    }

    public static class RankItem implements Serializable {
        @JsonKey("avatar")
        public String avatarUrl;
        @JsonKey("name")
        public String name;
        /** VIP entries are drawn in gold. */
        @JsonKey("vip")
        public boolean highlighted;
        @JsonKey("score")
        public long score;
        /** Seconds watched. */
        @JsonKey("watchTime")
        public long watchTime;

        public RankItem() {
        }
    }

    public static class SelfRank implements Serializable {
        @JsonKey("rank")
        public int rank;
        @JsonKey("score")
        public long score;
        @JsonKey("watchTime")
        public long watchTime;

        public SelfRank() {
        }
    }
}
