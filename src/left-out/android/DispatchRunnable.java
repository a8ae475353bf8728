// Moved out of the build: kinds of this class that copy library internals (see the note at each case in the
// class); no code in the project creates them. See README.

                ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();

                MaterialButton.qx((MaterialButton) this.target);

                MetadataRetrieverInternal mediaMetadataRetriever = (MetadataRetrieverInternal) this.target;

                ((PlaybackVideoGraphWrapper) this.target).uh --;
                // The null check and release() sit in the same synchronized block, so the task
                // that was checked is the one released.
                synchronized (mediaMetadataRetriever.mg) {
                    MetadataRetrieverInternal.RetrievalTask mediaExtractor = mediaMetadataRetriever.tk;
                    if (mediaExtractor != null) {
                        mediaExtractor.release();
                        return;
                    }
                }
