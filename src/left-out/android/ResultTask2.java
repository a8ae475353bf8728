// Moved out of the build: the run() case block of kind 0 of android.ResultTask2 (a PlaybackSession generation check answering a StatusChecker); no code in the project creates this kind; its classes are missing from the first commit. See README

                case 0:
                    PlaybackSession playbackSession = (PlaybackSession) this.target;
                    long sessionToken = this.position;
                    StatusChecker resultListener = (StatusChecker) this.argument;
                    // The token is compared with the session's current generation as -1, 0 or 1.
                    // The listener receives false only when JniBridge maps that comparison to 0;
                    // otherwise nothing is called.
                    if (JniBridge.ji(sessionToken < playbackSession.state.generation ? -1 : sessionToken == playbackSession.state.generation ? 0 : 1, 1610783348, -1282323777, -483267141) == 0) {
                        resultListener.onResult(false);
                        return;
                    }
                    return;
