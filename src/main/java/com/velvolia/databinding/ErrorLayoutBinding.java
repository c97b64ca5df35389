/*
 * Holds typed references to the views of the error_layout resource. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id and either returns a
 * binding or throws. The root RelativeLayout is exposed both through getRoot and as the public
 * layoutid field, and the two point at the same object.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;
import com.velvolia.utils.fons.GilroyLightTextView;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind casts the root to fill this field instead of searching for it
   * by id.
   */
  @NonNull
  public final RelativeLayout layoutid;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final GilroyLightTextView text;

  private ErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutid,
      @NonNull RelativeLayout relativeLayout, @NonNull GilroyLightTextView text) {
    this.rootView = rootView;
    this.layoutid = layoutid;
    this.relativeLayout = relativeLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent only supplies
    // layout params; attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a RelativeLayout, before any child lookup
      // runs.
      RelativeLayout layoutid = (RelativeLayout) rootView;
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      GilroyLightTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((RelativeLayout) rootView, layoutid, relativeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
