/*
 * Binds the new_verified_view_punchin layout under a ConstraintLayout root. It exposes a close
 * image, a ShapeableImageView, a FrameLayout, a message TextView, a LinearLayout and a plain View.
 * inflate produces the tree and hands it to bind, which finds six views by id in order. bind
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velvolia.R;

public final class NewVerifiedViewPunchinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class at bottom_view satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Must be a Material ShapeableImageView; a plain ImageView at profile_pic makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final FrameLayout topframe;

  @NonNull
  public final TextView txMessage;

  @NonNull
  public final LinearLayout view2;

  private NewVerifiedViewPunchinBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView ivClose, @NonNull ShapeableImageView profilePic,
      @NonNull FrameLayout topframe, @NonNull TextView txMessage, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.profilePic = profilePic;
    this.topframe = topframe;
    this.txMessage = txMessage;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVerifiedViewPunchinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVerifiedViewPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the addView below attaches the root, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_verified_view_punchin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVerifiedViewPunchinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Trace: if bottom_view is present but iv_close is absent, id is R.id.iv_close when the
      // block is left, and the message names iv_close.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.topframe;
      FrameLayout topframe = ViewBindings.findChildViewById(rootView, id);
      if (topframe == null) {
        break missingId;
      }

      id = R.id.txMessage;
      TextView txMessage = ViewBindings.findChildViewById(rootView, id);
      if (txMessage == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed; a different root type
      // then throws ClassCastException.
      return new NewVerifiedViewPunchinBinding((ConstraintLayout) rootView, bottomView, ivClose,
          profilePic, topframe, txMessage, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
