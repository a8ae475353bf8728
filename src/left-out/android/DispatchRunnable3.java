// Moved out of the build: copy of a Media3 AdsMediaSource internal lambda (run() case block of kind 28 of android.DispatchRunnable3; its only creator is the set-aside TaskRunnable4 kind 3) that needs a private member of the real library; see README

            case 28: {
                AdsMediaSource timer = (AdsMediaSource) target;
                timer.ft();
                break;
            }
