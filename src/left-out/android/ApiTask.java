// Moved out of the build: kinds 2, 5 and 12 of android.ApiTask.run() (cases of its switch): no code in the project creates these kinds; their classes (ToastCallback, FeedFragment.hideProgress, RecommendSection, PageCallback, PageResponse, DetailFragment paging) are missing from the first commit; see README

                case 12: {
                    // Kind 12 takes one page of a paged response for a DetailFragment. Each branch
                    // calls hideLoading, so the loading view is dismissed whether the page is
                    // appended, fails to parse or is skipped.
                    PageCallback pageCallback = (PageCallback) target;
                    String response = (String) argument;
                    DetailFragment fragment = pageCallback.fragment;
                    if (JniBridge.ji(fragment.isActive() ? 1 : 0, -999821524, 1136896883, -1224312529) != 0 && JniBridge.jo(fragment.contentView, -1956318485, -495872899, 1505188838) != null) {
                        try {
                            // The raw response is appended before it is parsed. A body that then
                            // fails to parse as PageResponse is still shown, and the catch below
                            // only hides loading.
                            fragment.appendPage(response);
                            List list = ((PageResponse) new JsonParser2().fromJson(response, new TypeToken2<>(PageResponse.class))).getList();
                            // The page counter advances only on this branch and otherwise goes
                            // back to 1. For example, page 3 becomes 4 when the list passes both
                            // checks, and any other list result sets it to 1.
                            if (JniBridge.jo(list, 1576448130, 369187978, 2069221752) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, 755180347, 1138530228, 1585285631) == 0) {
                                fragment.page++;
                            } else {
                                fragment.page = 1;
                            }
                            fragment.hideLoading();
                        } catch (Exception e) {
                            StringEncrypt.r(new int[]{53999, 27534, 40975, 63486, 13961, 26187, 39039, 53286, 6807, 32249, 48059, 61709}, 1785706527);
                            StringEncrypt.r(new int[]{53966, 27535, 40971, 63471, 13980, 26204, 39039, 53299, 6809, 32244, 48007, 61720, 18300, 1285}, 1785706527);
                            fragment.hideLoading();
                        }
                    } else {
                        // This runs when either check on the fragment fails: nothing is appended
                        // and page keeps its value.
                        fragment.hideLoading();
                    }
                    return;
                }

                case 5: {
                    RecommendSection section = (RecommendSection) target;
                    ListResponse listResponse = (ListResponse) argument;
                    // Kind 5 fills a RecommendSection. Only result 0 from JniBridge.x1 reaches the
                    // list; every other result goes to a FallbackHandler or ErrorHandler call
                    // without touching the section.
                    int x1 = JniBridge.x1(319577616);
                    if (x1 == 0) {
                        if (JniBridge.jo(listResponse, 80611604, -547877214, -348898618) != null && JniBridge.jo(listResponse.getList(), 946766928, -1920653831, -2058773287) != null && JniBridge.ji(listResponse.getList().isEmpty() ? 1 : 0, 1423117570, -1426418117, -829708727) == 0) {
                            section.loadingView.setVisibility(ConstEncrypt.a(1844745476, 1565960316));
                            section.adapter.submitList(listResponse.getList(), null);
                            // loaded is set only after the list has been submitted to the adapter,
                            // so it stays unchanged when any check on listResponse fails.
                            section.loaded = true;
                        }
                    } else if (x1 == 1) {
                        FallbackHandler.recover();
                    } else if (x1 == 2) {
                        ErrorHandler.abort();
                    } else if (x1 == 3) {
                        FallbackHandler.reset();
                    } else {
                        ErrorHandler.fail();
                    }
                    return;
                }

                case 2: {
                    ToastCallback toastCallback = (ToastCallback) target;
                    String message = (String) argument;
                    // Kind 2 shows the message on the owner's activity and then calls the static
                    // FeedFragment.hideProgress.
                    ToastUtil.show(toastCallback.owner.getActivity(), message, 0);
                    FeedFragment.hideProgress();
                    return;
                }
