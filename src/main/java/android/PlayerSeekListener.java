/*
 * Modes 0 and 1 differ only in which callbacks also run a JniBridge check before or instead of
 * their work. In mode 2 the callback's own mode picks brightness or volume. Each is reached
 * through the DialogHolder stored in host.lightSeekListener or host.voiceSeekListener. Brightness
 * goes to window attributes and the player page's GestureTarget. Volume maxes the player and
 * scales the system music stream.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * Shared SeekBar listener. Modes 0 and 1 write the formatted progress into a
 * TextView; mode 2 forwards brightness / volume seek bars through a {@link SeekProgressCallback}.
 */
public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 and 1 treat target as a TextView; any other value treats it as a SeekProgressCallback. A TextView
     * with mode 2 or more throws ClassCastException on the first callback.
     */
    public final int mode;
	public final Object target;

    /**
     * Mode is fixed at 2, so every callback takes the SeekProgressCallback branch.
     */
    public PlayerSeekListener(SeekProgressCallback holder) {
        this.mode = 2;
		this.target = holder;
    }

    /**
     * The controller argument is not stored; only the TextView and the mode are kept.
     */
    public PlayerSeekListener(PlayerPanelController c, TextView tvPosition, int mode) {
        this.mode = mode;
		this.target = tvPosition;
    }

    private void ignore(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
		case 0: {
			// The text updates only when x1 returns 0. Other values call one of the FlowTrap or
			// FlowGuard methods instead.
			int x1 = JniBridge.x1(1481475132);
			if (x1 == 0) {
				((TextView) target).setText(PlaybackResumeHelper.formatTime(progress));
			} else if (x1 == 1) {
				FlowTrap.crash();
			} else if (x1 == 2) {
				FlowGuard.abort();
			} else if (x1 == 3) {
				FlowTrap.halt();
			} else {
				FlowGuard.fail();
			}
			return;
		}
		case 1:
				((TextView) target).setText(PlaybackResumeHelper.formatTime(progress));
				return;
			default:
				
				SeekProgressCallback ref = (SeekProgressCallback)target;
				
				// A SeekProgressCallback mode of 0 drives brightness. Every other value drives volume.
				switch (ref.mode) {
				case 0:
					if(JniBridge.jo(ref.host.lightSeekListener, 937045096, -2105407541, -2047207725) != null) {
						// The listener is cast to DialogHolder, so a listener of another type
						// throws ClassCastException.
						PlayerDialogs dialogs = ((DialogHolder) ref.host.lightSeekListener).dialogs;
						PlayerController p = dialogs.media;
						if(JniBridge.jo(p, -1782128804, 341792398, -1321487198) != null) {
							// The raw progress value is stored, before any check that can stop the
							// rest of this branch.
							p.bitrate = progress;
						}
						PlayerActivity activity = dialogs.activity;
						int x = JniBridge.x(377326702);
						if (x != 0) {
							if (x == 1) {
								FlowTrap.crash();
							} else if (x == 2) {
								FlowGuard.abort();
							} else if (x == 3) {
								FlowTrap.halt();
							} else {
								FlowGuard.fail();
							}
							// A non-zero x ends brightness handling here, so no window and no
							// gesture target is updated.
							break;
						}
						{
							if(JniBridge.jo(p, -2028669236, -1598688157, 386088927) != null) {
								// Apply to current Activity window
								Context ctx = p.playerView.getContext();
								// Brightness is set on the player view's Activity window when its
								// context is an Activity. It is then set again on
								// dialogs.activity's window, each time as progress divided by a
								// ConstEncrypt.c constant.
								if(JniBridge.ji(JniBridge.i(ctx, Activity.class) ? 1 : 0, 851220296, -1502395350, -1536299502) != 0) {
									Window w = ((Activity) ctx).getWindow();
									WindowManager.LayoutParams lp = w.getAttributes();
									lp.screenBrightness = progress / ConstEncrypt.c(-1564316201, -794275673);
									w.setAttributes(lp);
								}
							}
							if(JniBridge.ji(JniBridge.i(activity, AppCompatActivity.class) ? 1 : 0, -701433195, 135771509, -293244272) != 0) {
								Window w = activity.getWindow();
								WindowManager.LayoutParams lp = w.getAttributes();
								lp.screenBrightness = progress / ConstEncrypt.c(-2144335825, -228969121);
								w.setAttributes(lp);
								// GestureTarget feedback (player page)
								if(JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1360346027, -61642865, -1645977260) != 0
										&& JniBridge.jo(activity.playerGestures, -142312727, -14743493, 943280034) != null
										&& JniBridge.jo(activity.playerGestures.getGestureTarget(), -1480850451, 1203621365, -794561688) != null) {
									// The gesture target gets the same scaled value only on a
									// PlayerActivity whose playerGestures and target are both
									// present.
									GestureTarget gt = activity.playerGestures.getGestureTarget();
									float brightness = progress / ConstEncrypt.c(41234720, 1881082960);
									gt.getClass();
									int x2 = JniBridge.x2(-695843306);
									if (x2 != 0) {
										if (x2 == 1) {
											FlowTrap.crash();
										} else if (x2 == 2) {
											FlowGuard.abort();
										} else if (x2 == 3) {
											FlowTrap.halt();
										} else {
											FlowGuard.fail();
										}
										// A non-zero x2 leaves gt.brightness unchanged, although
										// the window brightness was already written above.
										break;
									}
									gt.brightness = brightness;
								}
								}
						}
					}
					break;
				default:
					if(JniBridge.jo(ref.host.voiceSeekListener, 1380868092, 900813055, 1465725555) != null) {
						PlayerDialogs aa = ((DialogHolder) ref.host.voiceSeekListener).dialogs;
						if(JniBridge.jo(aa.media, 522918342, 1499192625, 1993537927) != null) {
							PlayerController pp = aa.media;
							// The stream index is Math.round(volume * maxVolume). For example, a
							// scaled volume of 0.5 with a maximum of 15 gives round(7.5) = 8.
							float volume = progress / ConstEncrypt.c(-1703779552, -401056176);
							if(JniBridge.jo(pp.playerView, 75327100, 971492154, 221810742) != null) {
								pp.player.setVolume(1); // player volume at max; the system music stream sets the level
								AudioManager audioManager = (AudioManager) YcApp.currentContext().getSystemService(StringEncrypt.r(new int[] { 14646, 32868, 19446, 7170, 56656 }, -1001084605));
								int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
								// Flag 0 changes the level without asking the system to show its
								// volume UI.
								audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume * maxVolume), 0);
							}
							// GestureTarget feedback (player page)
							PlayerActivity activity = aa.activity;
							if(JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 491493693, -749444158, -21117041) != 0) {
								if(JniBridge.jo(activity.playerGestures, 998630949, 143437389, 61568280) != null
										&& JniBridge.jo(activity.playerGestures.getGestureTarget(), 1455369340, 47343993, 1691318389) != null) {
									GestureTarget gt = activity.playerGestures.getGestureTarget();
									// volumeProgress keeps the raw progress, while volumeLevel
									// maps progress onto gt.maxVolume using a ConstEncrypt.c
									// divisor and rounds the result.
									gt.volumeProgress = progress;
									gt.volumeLevel = Math.round((float) progress * gt.maxVolume / ConstEncrypt.c(630797546, 1475545498));
								}
								}
						}
					}
					break;
				}
				
            return;
		}
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
			// Mode 0 does nothing when tracking starts, and mode 1 only runs the x check.
			switch(mode) {
					case 0:
							break;
					case 1: {
							int x = JniBridge.x(-1486253139);
							if (x != 0) {
								if (x == 1) {
									FlowTrap.crash();
								} else if (x == 2) {
									FlowGuard.abort();
								} else if (x == 3) {
									FlowTrap.halt();
								} else {
									FlowGuard.fail();
								}
							}
							break;
					}
					default:
							// The mode 2 branch does no work beyond the JniBridge.jo check and a
							// getClass call on whichever listener the callback mode selects.
							SeekProgressCallback ref = (SeekProgressCallback)target;
							switch (ref.mode) {
							case 0:
								if(JniBridge.jo(ref.host.lightSeekListener, 706235117, 1285522782, 1445327555) != null) {
									ref.host.lightSeekListener.getClass();
								}
								break;
							default:
								if(JniBridge.jo(ref.host.voiceSeekListener, 793146961, -1177731411, -1507232372) != null) {
									ref.host.voiceSeekListener.getClass();
								}
								break;
							}
							return;
					}
   }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
				// Both TextView modes only run a JniBridge check when tracking stops.
				switch(mode) {
					case 0:
					
						{
							int x = JniBridge.x(334915135);
							if (x != 0) {
								if (x == 1) {
									FlowTrap.crash();
								} else if (x == 2) {
									FlowGuard.abort();
								} else if (x == 3) {
									FlowTrap.halt();
								} else {
									FlowGuard.fail();
								}
							}
							return;
						}
					case 1:
						{
							int x1 = JniBridge.x1(-1546447014);
							if (x1 != 0) {
								if (x1 == 1) {
									FlowTrap.crash();
								} else if (x1 == 2) {
									FlowGuard.abort();
								} else if (x1 == 3) {
									FlowTrap.halt();
								} else {
									FlowGuard.fail();
								}
							}
							return;
						}
					default:
						SeekProgressCallback ref = (SeekProgressCallback)target;
						switch (ref.mode) {
						case 0:
							// On the brightness path, a non-zero x2 skips the listener check that
							// follows.
							int x2 = JniBridge.x2(685948922);
							if (x2 != 0) {
								if (x2 == 1) {
									FlowTrap.crash();
								} else if (x2 == 2) {
									FlowGuard.abort();
								} else if (x2 == 3) {
									FlowTrap.halt();
								} else {
									FlowGuard.fail();
								}
								break;
							}
							if(JniBridge.jo(ref.host.lightSeekListener, -751874046, -1069944107, 599039911) != null) {
								ref.host.lightSeekListener.getClass();
							}
						   break;
						default:
							if(JniBridge.jo(ref.host.voiceSeekListener, -834224613, -350130958, 365293465) != null) {
								ref.host.voiceSeekListener.getClass();
							}
							break;
						}
						return;
				}
    }
}
