// Moved out of the build: copies of Media3 (PreloadMediaSource, SphericalGLSurfaceView, SsMediaSource), AndroidX Lifecycle (ProcessLifecycleOwner), Room (RoomTrackingLiveData) and Material (TextInputLayout) internal lambdas (run() case blocks of kinds 8, 9, 10, 20, 21, 23 of android.TaskRunnable5) that need private library members; plus kinds 3 (DeferredTask), 5 (ScheduledCallback), 13 (ConfigListener clipboard copy), 24 (BottomSheetController) and 26 (ViewHolderTag/DataLoader status): no code in the project creates these kinds; their classes are missing from the first commit. See README

            case 3:
                ((DeferredTask) this.target).execute();
                /**
                 * Kind 3 runs the target task's execute method with no payload.
                 */
                return;

            case 5: {
                ScheduledCallback callback = (ScheduledCallback) this.target;
                // The native selector picks which branch runs.
                int branch = JniBridge.x1(-963040796);
                // Mapping of the value: 0 dispatches the callback, 1 goes to decoyPrimary, 2 to
                // trapAlternate, 3 to decoySecondary, and any other value to trapDefault. The
                // callback is used only on the 0 path.
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                ControlFlowTrap.trapDefault();
                            } else {
                                ControlFlowDecoy.decoySecondary();
                            }
                        } else {
                            ControlFlowTrap.trapAlternate();
                        }
                    } else {
                        ControlFlowDecoy.decoyPrimary();
                    }
                } else {
                    CallbackDispatcher.dispatch(callback);
                }
                return;
            }

            case 8: {
                PreloadMediaSource preloadMediaSource = (PreloadMediaSource) this.target;
                // Kind 8 only calls ft on the preload source.
                preloadMediaSource.ft();
                return;
            }

            case 9: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
                // Pause is dispatched before stop, the same order in which the two lifecycle
                // events occur.
                owner.dispatchPauseIfNeeded$lifecycle_process_release();
                owner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }

            case 10:
                /**
                 * Kind 10 calls the RoomTrackingLiveData's access$invalidated helper with the
                 * target.
                 */
                RoomTrackingLiveData.access$invalidated((RoomTrackingLiveData) this.target);
                return;

            case 13: {
                // The context comes from the first slot of the ConfigListener. The service name is
                // produced by StringEncrypt.r at run time, and the result is cast to
                // ClipboardManager before any check.
                Context context = (Context) ((ConfigListener) this.target).first;
                Object obj = context.getSystemService(StringEncrypt.r(new int[] { 63978, 16547, 35621, 56517, 7555, 19832, 45905, 64285, 12720 }, -1760504160));
                ClipboardManager cm = (ClipboardManager) obj;
                // The clip is built and set only when the JniBridge.jo check on the manager gives
                // non-null. Otherwise the task returns with the clipboard and the screen
                // unchanged.
                if (JniBridge.jo(cm, 1063966445, -1087981717, -1326555914) != null) {
                    // newPlainText takes a label and a text, both produced by StringEncrypt.r.
                    // Setting the clip replaces whatever the primary clipboard held before.
                    ClipData plainText = ClipData.newPlainText(StringEncrypt.r(new int[] { 63993, 16551, 35644 }, -1760504160), StringEncrypt.r(new int[] { 63925, 16624, 35644, 56541, 7569, 19741, 45855, 64325, 12798, 22200, 37083, 55933, 27676, 42884, 44618, 61810, 13045, 28836, 64527, 11642, 26031, 40491, 60695, 26692, 53839, 6621, 22132, 10018, 36233, 28445, 10788, 56618, 36500, 21911, 47005, 58547, 12145, 25037, 40793, 59824, 1157, 27727, 61929, 46904, 30695, 5338, 55856, 50188, 64629, 57534, 14717, 24722, 42912, 54991, 11205, 58770, 26148, 27896, 16515, 62782, 60056, 8212, 9623, 47892, 62530, 7414, 23043, 61770, 54390, 29811, 1570, 50267, 33302, 52128, 34290, 13752, 27698, 52148, 13482, 30091, 46301, 11457, 6375, 20866, 59534, 41935, 25761, 27486, 58717, 39722, 9096, 59854, 48733, 11003, 27013, 20463, 2026, 49320, 48491, 27295, 7284, 57209, 36902, 64961, 5673, 57116, 39940, 63561, 16079, 49375, 54889, 37545, 44378, 19337, 18194, 12444, 59972, 36875, 24181, 47329, 29852, 39495, 42943, 59239, 8485, 23003, 57489, 12187, 31870, 45597, 62491, 22458, 6299, 53744, 35060, 32551, 16083, 52719, 33362, 18386, 1580, 51242, 33309, 48044, 3726, 19743, 40433, 54130, 5970, 30344, 63090, 43330, 41384, 411, 40254, 43674, 25578, 9925, 33578, 43167, 25587, 7324, 44395, 27786, 14936, 61491, 43451, 37117, 56228, 4977, 19925, 48402, 49979, 2670, 16484, 34322, 49164, 2581, 15459, 64928, 19634, 4927, 55557, 1182, 64770, 31799, 39437, 44522, 28410, 8070, 8865, 27098, 42640, 59172, 9109, 27927, 40130, 57287, 26648, 45618, 63589, 13924, 5898, 54545, 40204, 20314, 3946, 63620, 33177, 18660, 1872, 50276, 34215, 19634, 65448, 12438, 35249, 53570, 5888, 22245, 46561, 64230, 15483, 28206, 41048, 55864, 25533, 10022, 58742, 42297, 27397, 12198, 57008, 36933, 10935, 62584, 46750, 30151, 53926, 7141, 24302, 35240, 49237, 15323, 17639, 34190, 50207, 602, 18660, 33169, 47557, 29546, 52020, 38249, 21823, 5296, 62033, 47175, 28304, 10277, 58359, 25831, 42388, 59162, 15162, 25237, 43300, 57021, 7082, 21171, 62533, 14067, 30637, 51943, 37257, 22896, 3941, 52046, 34176, 17486, 1638, 49215, 39678, 16460, 3716, 16380, 32105, 46354, 5930, 22429, 36865, 59846, 12516, 32307, 44195, 60883, 9426, 10188, 59301, 41295, 31075, 12265, 61081, 39989, 21032, 5130, 46797, 30767, 12577, 2840, 24413, 40237, 52505, 754, 18274, 34516, 51201, 597, 23442, 36570, 52650, 31486, 13206, 35050, 20939, 6293, 54199, 44106, 32336, 15466, 60157, 41107, 22911, 57708, 11030, 25428, 48508, 60876, 11421, 23100, 36960, 13946, 28918, 48042, 36085, 19902, 7742, 50093, 35515, 16844, 1672, 49260, 35331, 24026, 7793, 53238, 29526, 47367, 61795, 22319, 37670, 55864, 11402, 28236, 47201, 57879, 10671, 26306, 59239, 42335, 27916, 15488, 65435, 43232, 20982, 6240, 55171, 29890, 13644, 64747, 20267, 36703, 55574, 669, 18327, 34384, 50328, 2656, 19580, 40543, 53381, 2343, 13176, 63277, 46588, 5605, 56012, 40844, 28185, 8638, 64200, 41920, 26176, 9695, 9485, 27451, 61218, 41658, 17983, 13603, 27568, 34237, 29017, 64901, 46127, 18346, 21226, 21792, 5661, 6963, 64139, 48239, 52711, 12164, 20530, 49139, 1281, 19393, 62924, 14037, 27568, 53926, 6602, 28220, 43176, 57938, 9671, 26363, 42805, 39801, 24927, 10534, 65429, 48240, 29251, 5131, 54837, 38858, 19120, 61934, 48668, 36683, 52354, 1466, 17595, 34779, 49355, 14916, 16407, 36840, 56471, 7607, 21780, 63283, 46913, 29040, 10758, 36969, 24127, 11333, 57907, 42138, 26514, 10510, 57776, 23330, 44944, 61128, 15827, 29365, 47013, 55009, 6417, 21163, 35721, 16092, 32038, 52545, 33624, 22736, 292, 51269, 33304, 31775, 3621, 52668, 39801, 21251, 2513, 12598, 30880, 46044, 60658, 24056, 40007, 60361, 8318, 31228, 41202, 60384, 8963, 7590, 61091, 46077, 31337, 12407, 54794, 36940, 23153, 3400, 52542, 32608, 50153, 2385, 16780, 34480, 50258, 2636, 31857, 48791, 53077, 4797, 22933, 38638, 47010, 29915, 15762, 60552, 44843, 6239, 57958, 43240, 26584, 10095, 58701, 44305, 40844, 57192, 10456, 29187, 47221, 63078, 5127, 21925, 39992, 53145, 370, 47430, 33411, 18390, 1707, 50648, 35434, 19535, 16003, 61899, 35514, 21312, 6013, 54571, 30174, 48003, 61503, 11813, 24621, 55893, 9303, 26243, 42342, 58136, 11100, 24943, 55715, 36998, 27521, 13525, 63149, 46315, 21480, 6292, 53702, 34982, 17246, 64302, 17723, 34534, 50178, 627, 18516, 48681, 63513, 13160, 21960, 38270, 55055, 27396, 12951, 63898, 44730, 27679, 8850, 42434, 26242, 28967, 41299, 50222, 9824, 35818, 58161, 15958, 57120, 47112, 32572, 56054, 57331, 22228, 31001, 19772, 34144, 18225, 2010, 49250, 39481, 16402, 3750, 64688, 48542, 29830, 6078, 55584, 37294, 43753, 65396, 16084, 27648, 41567, 7041, 26251, 43429, 57690, 15323, 28509, 44307, 40231, 21101, 10286, 63088, 47186, 29336, 3039, 57014, 40226, 19290, 785, 47301, 33242, 51219, 954, 23620, 36259, 52400, 15292, 28875, 35184, 53742, 7013, 21235, 60887, 48656, 31765, 10790, 57381, 26286, 8395, 60170, 48434, 32036, 12090, 5053, 23285, 37139, 62979, 14328, 31424, 36347, 52868, 8095, 17230, 35300, 49300, 2037, 50428, 35372, 23668, 7761, 51297, 45320, 31085, 14181, 55063, 38149, 23908, 60573, 12257, 30906, 41563, 59538, 10228, 42176, 58830, 11507, 32680, 48652, 59836, 21194, 6043, 54835, 46133, 31252, 13308, 52827, 33105, 22907, 876, 51063, 34058, 50301, 2560, 16602, 40555, 53730, 2729, 29621, 46766, 62723, 5292, 23346, 37098, 43498, 24811, 14862, 58532, 42490, 25805, 58218, 43896, 24905, 14605, 62322, 43699, 37984, 54835, 5314, 29275, 47347, 61830, 3908, 17260, 34150, 50647, 1564, 15243, 33430, 18858, 7841, 57326, 37539, 30123, 13827, 63277, 43805, 20964, 6369, 12181, 27716, 41484, 58531, 9783, 24613, 39224, 8510, 28453, 48947, 64748, 13643, 5350, 54909, 36884, 18878, 12439, 65438, 36014, 19809, 1308, 51152, 34465, 16795, 64145, 16416, 36479, 56454, 4739, 19330, 46941, 63790, 12611, 27476, 40908, 56856, 27739, 8765, 63546, 42718, 27114, 8881, 56197, 28102, 11697, 64671, 45976, 26858, 53638 }, -1760504160));
                    cm.setPrimaryClip(plainText);
                    // The toast is shown only after the clip is set, with the message also built
                    // at run time and 0 as its duration argument.
                    ToastUtil.show(context, StringEncrypt.r(new int[] { 42107, 6594, 55674, 48912, 19970, 13357, 64699 }, -1760504160), 0);
                }
                return;
            }

            case 20: {
                SphericalGLSurfaceView sphericalView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalView.gh;
                // Kind 20 tears down what kind 11 in TaskRunnable3 set up. Listeners hear of the
                // destroyed surface only when there is one, and this happens before the surface is
                // released.
                if (surface != null) {
                    // du is iterated as a CopyOnWriteArrayList, whose iterator works on a
                    // snapshot. Adding or removing a listener during the loop therefore does not
                    // disturb it.
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalView.du) {
                        listener.onVideoSurfaceDestroyed(surface);
                    }
                }
                SurfaceTexture texture = sphericalView.tk;
                if (texture != null) {
                    // The texture and the surface are released separately, each only when
                    // non-null. A view with only one of the two still frees that one.
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared afterwards, so a later teardown finds nulls and releases
                // nothing twice. A later kind 11 swap then sees no old pair to release.
                sphericalView.tk = null;
                sphericalView.gh = null;
                return;
            }

            case 21: {
                SsMediaSource source = (SsMediaSource) this.target;
                int sourceFlag = SsMediaSource.or;
                // Kind 21 only calls tk on the source.
                source.tk();
                return;
            }

            case 23:
                ((TextInputLayout) this.target).qt.requestLayout();
                return;

            case 24: {
                BottomSheetController bottomSheetController = (BottomSheetController) this.target;
                // The pending flag is cleared before update() runs, so update() sees it false, and
                // a request made during or after it can schedule another pass.
                bottomSheetController.updatePending = false;
                bottomSheetController.update();
                return;
            }

            case 26: {
                DataLoader loader = ((ViewHolderTag) this.target).loader;
                // The status text is set only when the JniBridge.jo check on the loader's
                // statusText gives non-null. The text comes from StringEncrypt.r with its own key.
                if (JniBridge.jo(loader.statusText, -625876588, -105739909, 329340319) != null) {
                    loader.statusText.setText(StringEncrypt.r(new int[] { 9800, 43369, 22649, 56212 }, -115391676));
                }
                return;
            }
