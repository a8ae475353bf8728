// Moved out of the build: kinds of this class that copy library internals (see the note at each case in the
// class); no code in the project creates them. See README.

                SearchView searchView = (SearchView) target;
                if (!focused) {
                    PaddingConfig.hideSoftInput(view, searchView.pt);
                    return;
                }
                int value = SearchView.qg;
