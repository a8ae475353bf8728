/*
 * Routes a click on the download screen to one of several behaviours, chosen by the int given at
 * construction, and acts on the activity's SearchResultAdapter3 and its selectedPositions
 * collection. Cases 0 and 1 fill or empty that collection. Case 2 turns the selected positions
 * into DownloadGroup objects and opens a ConfirmDialog whose DeleteConfirmDialog listener gets the
 * groups and their total item count. Case 3 resets the list, case 4 goes back, case 5 switches the
 * adapter to selectable, and any other value opens Activity_LocalVideo. Cases 1 to 5 first read a
 * JniBridge value and do their work only when it is 0; 1 and 3 go to FallbackHandler, and 2 or any
 * other value goes to ErrorReporter.
 */
package android;

import android.content.Intent;
import android.view.View;

import com.video.activity.Activity_Download;
import com.video.activity.Activity_LocalVideo;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Iterator;

// one-size-fits-all click listener for the download screen - handles the back button, delete, select all, etc
public final class DownloadClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 5 each have their own case, and every other value starts
     * the local video screen.
     */
    public final int action;
    /**
     * The screen whose adapter, groups list and navigation every branch acts on.
     */
    public final Activity_Download activity;

    public DownloadClickListener2(Activity_Download activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int i = 0;
        Activity_Download activity = this.activity;
        // the action given at construction decides what this click does
        switch (action) {
            case 0:
                // Adds indices starting at 0 to selectedPositions, stopping once JniBridge.jge
                // reports true for i against getItemCount(); with 3 items this adds 0, 1 and 2.
                if (JniBridge.jo(activity.adapter, -788783223, 2063696570, -1688231869) != null) {
                    SearchResultAdapter3 adapter = activity.adapter;
                    for (; !JniBridge.jge(i, adapter.getItemCount(), -294569957, -1042268835, 523450422); i++) {
                        adapter.selectedPositions.add(i);
                    }
                    // The bulk change reports no single positions, so a full notifyDataSetChanged
                    // is needed to rebind every row.
                    adapter.notifyDataSetChanged();
                }
                return;

            case 1:
                {
                    Activity_Download instance = Activity_Download.instance;
                    // Only a JniBridge.x result of 0 runs the clear; 1 and 3 go to
                    // FallbackHandler, 2 and any other value to ErrorReporter, and the same
                    // dispatch recurs in the later cases.
                    int x = JniBridge.x(208420104);
                    if (x != 0) {
                        if (x != 1) {
                            if (x != 2) {
                                if (x != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.recoverThird();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.recoverFirst();
                        }
                    } else if (JniBridge.jo(activity.adapter, -358189738, -487825102, 954738964) != null) {
                        SearchResultAdapter3 adapter = activity.adapter;
                        // All positions are dropped at once, and the full refresh below rebinds
                        // the rows.
                        adapter.selectedPositions.clear();
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }

            case 2:
                if (JniBridge.jo(activity.adapter, 1072674348, -1634542374, -1847634042) != null
                        && activity.adapter.selectedPositions.size() > 0) {
                    int x1 = JniBridge.x1(-270079170);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.recoverThird();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.recoverFirst();
                        }
                    } else {
                        SearchResultAdapter3 adapter = activity.adapter;
                        // Positions are mapped back to DownloadGroup objects through getItem, and
                        // any group failing the JniBridge.jo check is left out, so selectedGroups
                        // can be shorter than the selection.
                        ArrayList selectedGroups = new ArrayList<>();
                        Iterator iterator = adapter.selectedPositions.iterator();
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1513005902, -308151385, 2027068005) != 0) {
                            // The stored Integer is unboxed to look up its row; the cast throws
                            // ClassCastException if the adapter holds another type at that
                            // position.
                            DownloadGroup group = (DownloadGroup) adapter.getItem((Integer) iterator.next());
                            if (JniBridge.jo(group, -1682070053, 1649543659, -917663424) != null) {
                                selectedGroups.add(group);
                            }
                        }

                        // The dialog is built only when the JniBridge.ji check on
                        // selectedGroups.isEmpty() returns 0.
                        if (JniBridge.ji(selectedGroups.isEmpty() ? 1 : 0, -962610098, 1324685180, -1194813886) == 0) {
                            Iterator groupIterator = selectedGroups.iterator();
                            int itemCount = 0;
                            // Sums the item lists of all chosen groups: two groups holding 3 and 5
                            // items give itemCount 8, which goes into both the message and the
                            // listener.
                            while (JniBridge.ji(groupIterator.hasNext() ? 1 : 0, -938203847, -622117199, 576530168) != 0) {
                                itemCount += ((DownloadGroup) groupIterator.next()).items.size();
                            }

                            ConfirmDialog dialog = new ConfirmDialog();
                            dialog.title = StringEncrypt.r(new int[]{545, 18605, 23210, 51479}, -1839684084);
                            // One builder holds the message: a StringEncrypt.r prefix, the group
                            // count, then StringBuilders.append adds another fragment together
                            // with itemCount, and TextFormatter.appendDecoded adds a last fragment
                            // and returns the text.
                            StringBuilder builder = new StringBuilder();
                            builder.append(StringEncrypt.r(new int[]{545, 39059, 33035, 3411, 2115, 24280, 32475, 3629,
                                    45618}, -1839684084));
                            builder.append(selectedGroups.size());
                            StringBuilders.append(new int[]{31343, 21473, 22523, 11572, 24879, 40864, 12502},
                                    -1839684084, builder, itemCount);
                            dialog.message = TextFormatter.appendDecoded(new int[]{31343, 21967, 63363, 2916, 24888},
                                    -1839684084, builder);
                            // The listener gets the same list and total that the message counted,
                            // so whatever it does on confirmation covers exactly those groups.
                            dialog.listener = new DeleteConfirmDialog(activity, selectedGroups, itemCount, 0);
                            // The dialog is shown through this activity's support FragmentManager,
                            // which ties it to the activity.
                            dialog.show(activity.getSupportFragmentManager());
                        }
                    }
                }
                return;

            case 3:
                {
                    Activity_Download instance = Activity_Download.instance;
                    int x1 = JniBridge.x1(511125409);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.recoverThird();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.recoverFirst();
                        }
                    } else {
                        // resetList runs only when x1 returns 0.
                        activity.resetList();
                    }
                    return;
                }

            case 4:
                {
                    Activity_Download instance = Activity_Download.instance;
                    int x2 = JniBridge.x2(-2049743372);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.recoverThird();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.recoverFirst();
                        }
                    } else {
                        // Going through the OnBackPressedDispatcher lets any enabled back
                        // callbacks take the press before the activity's default handling.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    return;
                }

            case 5:
                {
                    Activity_Download instance = Activity_Download.instance;
                    int x1 = JniBridge.x1(38367600);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.recoverThird();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.recoverFirst();
                        }
                    } else {
                        // A second dispatch on JniBridge.x must also return 0 before the adapter
                        // is touched.
                        int x = JniBridge.x(-611384485);
                        if (x != 0) {
                            if (x != 1) {
                                if (x != 2) {
                                    if (x != 3) {
                                        ErrorReporter.reportUnknown();
                                    } else {
                                        FallbackHandler.recoverThird();
                                    }
                                } else {
                                    ErrorReporter.reportFailure();
                                }
                            } else {
                                FallbackHandler.recoverFirst();
                            }
                        } else if (JniBridge.jo(activity.adapter, 862597750, -1289339016, -1326567298) != null
                                && JniBridge.ji(activity.groups.isEmpty() ? 1 : 0, -1695756337, -152789919, 1554673374) == 0) {
                            // Reached only when both dispatches return 0, the jo check on the
                            // adapter passes and the ji check on groups.isEmpty() returns 0.
                            SearchResultAdapter3 adapter = activity.adapter;
                            // Setting selectable before notifyDataSetChanged lets the rebound rows
                            // pick it up; setContainerVisible(true) then shows the activity's
                            // container.
                            adapter.selectable = true;
                            if (JniBridge.ji(1, -1239921567, 1994611831, -262591130) == 0) {
                                adapter.selectedPositions.clear();
                            }
                            adapter.notifyDataSetChanged();
                            activity.setContainerVisible(true);
                        }
                    }
                    return;
                }

            default:
                {
                    Activity_Download instance = Activity_Download.instance;
                    // Any action outside 0 to 5 ends here and starts Activity_LocalVideo with no
                    // extras and no checks.
                    activity.startActivity(new Intent(activity, Activity_LocalVideo.class));
                    return;
                }
        }
    }
}
