/*
 * Animates a TextView's horizontal scale between scenes. The start and end captures both store
 * getScaleX under one key, and createAnimator builds a ValueAnimator from the start to the end
 * scale whose updates go to ScaleUpdateListener.
 */
package android;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

/**
 * An animator is made only when both captures exist and both views are TextViews. A missing stored
 * scale counts as 1.0, and equal scales return null so that nothing runs: 0.8 to 1.0 animates,
 * while 1.0 to 1.0 does not. Only scaleX is read, so a differing scaleY is never compared or
 * animated.
 */
public class TextScaleTransition extends Transition { @Override public final void captureEndValues(TransitionValues transitionValues) { View view = transitionValues.view; if (view instanceof TextView) { transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX())); } } @Override public final void captureStartValues(TransitionValues transitionValues) { View view = transitionValues.view; if (view instanceof TextView) { transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) view).getScaleX())); } } @Override public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) { if (startValues != null && endValues != null && (startValues.view instanceof TextView)) { View endView = endValues.view; if (endView instanceof TextView) { TextView textView = (TextView) endView; Map<String, Object> map = startValues.values; Map<String, Object> endMap = endValues.values; float f = 1.0F; if (map.get("android:textscale:scale") != null) { f = ((Float) map.get("android:textscale:scale")).floatValue(); } float f0 = 1.0F; if (endMap.get("android:textscale:scale") != null) { f0 = ((Float) endMap.get("android:textscale:scale")).floatValue(); } if (f == f0) { return null; } ValueAnimator ofFloat = ValueAnimator.ofFloat(f, f0); ofFloat.addUpdateListener(new ScaleUpdateListener(textView)); return ofFloat; } } return null; } }
