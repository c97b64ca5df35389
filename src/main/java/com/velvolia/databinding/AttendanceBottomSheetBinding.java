/*
 * Holds the views of the attendance_bottom_sheet layout, whose root ConstraintLayout is exposed
 * both through getRoot and as the bottomSheet field. inflate builds the tree and hands its root to
 * bind, which looks up three children in order and throws naming the first id that is missing.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velvolia.R;

public final class AttendanceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ShapeableImageView profilePic;

  /**
   * Stores the references unchanged; rootView and bottomSheet arrive from bind as the same object.
   */
  private AttendanceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView errorTxt,
      @NonNull RelativeLayout mainLayout, @NonNull ShapeableImageView profilePic) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.errorTxt = errorTxt;
    this.mainLayout = mainLayout;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to parent only when asked; attachToParent with
    // a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.attendance_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the bottom sheet, so it is cast rather than searched for; a root that
      // is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // errorTxt, mainLayout and profile_pic are checked in this order; the first null breaks out
      // with id still set to that view's id.
      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      return new AttendanceBottomSheetBinding((ConstraintLayout) rootView, bottomSheet, errorTxt,
          mainLayout, profilePic);
    }
    // Reached only by a break, so id is the first missing view, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
