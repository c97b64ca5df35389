/*
 * Binds the face_match_error layout: a RelativeLayout root holding a nested RelativeLayout and a
 * text view. inflate creates the tree and passes its root to bind, which finds the relativeLayout
 * and then the text child and builds the binding only when both exist. If either is missing, bind
 * throws a NullPointerException that names the id.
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

public final class FaceMatchErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutid;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final GilroyLightTextView text;

  private FaceMatchErrorBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutid,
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
  public static FaceMatchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceMatchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true, the addView
    // call below requires the parent to be non-null.
    View root = inflater.inflate(R.layout.face_match_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceMatchErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout layoutid = (RelativeLayout) rootView;
      id = R.id.relativeLayout;
      // Lookups run with relativeLayout first and text second; if both are missing, the exception
      // names relativeLayout because the block exits at the first failure.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text;
      GilroyLightTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FaceMatchErrorBinding((RelativeLayout) rootView, layoutid, relativeLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
