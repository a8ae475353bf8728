/*
 * Holds the title, cover picture and play header of one row in plain fields, reached through
 * getters and setters that do no checks. Every field stays null until its setter runs.
 */
package android;

import java.io.Serializable;

/**
 * A result row as the short-drama page grid shows it (DownloadUtils.convertList).
 */
public class DownloadEntry implements Serializable {

    public static class Builder implements Serializable {
        public String title;
        public String dataOriginal;
        public String playHeader;

        /**
         * The int argument is ignored, so the builder always starts empty.
         */
        public Builder(int unused) {
        }

        public final String getTitle() {
            return title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        /** The cover picture. */
        public final String getDataOriginal() {
            return dataOriginal;
        }

        public final void setDataOriginal(String dataOriginal) {
            this.dataOriginal = dataOriginal;
        }

        public final String getPlayHeader() {
            return playHeader;
        }

        public final void setPlayHeader(String playHeader) {
            this.playHeader = playHeader;
        }
    }
}
