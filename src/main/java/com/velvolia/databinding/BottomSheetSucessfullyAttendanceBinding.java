/*
 * Binds the bottom_sheet_sucessfully_attendance layout: a ConstraintLayout root plus eight child
 * views, including employee fields and punch-in and punch-out text views. inflate produces the
 * view tree and bind fills the fields. bind throws a NullPointerException naming the first child
 * id it cannot find. The returned object keeps those references for its whole life.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BottomSheetSucessfullyAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView empId;

  @NonNull
  public final TextView empName;

  /**
   * Typed LinearLayout here, so the view under mainLayout in this layout must be a LinearLayout,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPunchIn;

  @NonNull
  public final TextView tvPunchOut;

  /**
   * Plain assignment of references that bind has already checked for null.
   */
  private BottomSheetSucessfullyAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView cancelImage,
      @NonNull TextView empId, @NonNull TextView empName, @NonNull LinearLayout mainLayout,
      @NonNull ShapeableImageView profilePic, @NonNull TextView tvDate, @NonNull TextView tvPunchIn,
      @NonNull TextView tvPunchOut) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelImage = cancelImage;
    this.empId = empId;
    this.empName = empName;
    this.mainLayout = mainLayout;
    this.profilePic = profilePic;
    this.tvDate = tvDate;
    this.tvPunchIn = tvPunchIn;
    this.tvPunchOut = tvPunchOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSucessfullyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSucessfullyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters but the inflater never attaches the root. The add
    // happens below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_sucessfully_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSucessfullyAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // The eight lookups run in this order, and the first one that returns null breaks out with
      // id set to that view; later views are not examined. For example, with tv_date absent the
      // message names tv_date even if tv_punch_in is also absent.
      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.emp_id;
      TextView empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ShapeableImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_punch_in;
      TextView tvPunchIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchIn == null) {
        break missingId;
      }

      id = R.id.tv_punch_out;
      TextView tvPunchOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchOut == null) {
        break missingId;
      }

      return new BottomSheetSucessfullyAttendanceBinding((ConstraintLayout) rootView, bottomSheet,
          cancelImage, empId, empName, mainLayout, profilePic, tvDate, tvPunchIn, tvPunchOut);
    }
    // Converts the id left from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
