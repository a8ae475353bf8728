// Moved out of the build: copies of Material (com.google.android.material.button internals) and Media3 UI (PlayerControlView.isFullscreen, private) click lambdas (onClick case blocks of kinds 24 and 28 of android.ClickRouter, never constructed by project code) that need private members of the real libraries; see README

            case 24:
                {
                    com.google.android.material.button.qx button = (com.google.android.material.button.qx) target;
                    int classFlag = com.google.android.material.button.qx.ig;
                    button.uu();
                    button.ft.show();
                    return;
                }
            case 28:
                {
                    PlayerControlView controlView = (PlayerControlView) target;
                    // Passes the opposite of the current flag, so each click flips between
                    // fullscreen and normal.
                    controlView.updateIsFullscreen(!controlView.isFullscreen);
                    return;
                }
