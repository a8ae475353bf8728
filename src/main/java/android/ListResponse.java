package android;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer of the featured tab: the slices of one tag (ShelfPageFragment, LoadDataTask), each
 * opened in Activity_Slice. Field names are the server's JSON keys.
 */
public class ListResponse implements Serializable {
    @JsonKey(value = "data", alternate = {"list", "items"})
    public List<SliceInfo> data;

    public ListResponse() {
    }

    public final List<SliceInfo> getData() {
        return data;
    }

    /** The same list as getData. */
    public final List<SliceInfo> getList() {
        return data;
    }

    /** One slice: its id (the list Activity_Slice pages through), name and cover image. */
    public static class SliceInfo implements Serializable {
        @JsonKey("id")
        public int id;
        @JsonKey("slice_name")
        public String sliceName;
        @JsonKey("slice_img")
        public String sliceImg;

        public SliceInfo() {
        }

        public final int getId() {
            return id;
        }

        public final String getSliceName() {
            return sliceName;
        }

        public final String getSliceImg() {
            return sliceImg;
        }
    }
}
