/*
 * Binds the geometry_bottom_sheet layout, a RelativeLayout root that holds twenty required child
 * views: layouts, a close card, a circular image and many bold or medium text views. inflate
 * builds the tree and passes its root to bind. bind searches the root's descendants for each id in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The root itself is not looked up; it fills both rootView and bottomSheet. Every field
 * of a returned binding is therefore non-null.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;
import com.velvolia.utils.fons.GilroyBoldTextView;
import com.velvolia.utils.fons.GilroyMediumTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GeometryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout belowLayout;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGpsAccuracy;

  @NonNull
  public final GilroyMediumTextView name;

  @NonNull
  public final GilroyBoldTextView noMatchFound;

  @NonNull
  public final GilroyMediumTextView punchIn;

  @NonNull
  public final GilroyMediumTextView punchOiut;

  @NonNull
  public final GilroyMediumTextView tvDate;

  @NonNull
  public final GilroyBoldTextView tvEmployyeId;

  @NonNull
  public final GilroyBoldTextView tvName;

  @NonNull
  public final GilroyBoldTextView tvPunchDate;

  @NonNull
  public final GilroyBoldTextView tvPunchIn;

  @NonNull
  public final GilroyBoldTextView tvPunchOut;

  /**
   * Distinct from tvPunchDate above: this field is bound from tv__punchdate, that one from
   * tv_punch_date, and each holds its own view.
   */
  @NonNull
  public final GilroyMediumTextView tvPunchdate;

  @NonNull
  public final GilroyBoldTextView tvWorkEndDate;

  @NonNull
  public final GilroyBoldTextView tvWorkStartDate;

  @NonNull
  public final GilroyMediumTextView tvWrkmanIdText;

  @NonNull
  public final GilroyMediumTextView xdc;

  /**
   * Private, so instances come only from bind or inflate, which pass in views already checked for
   * null.
   */
  private GeometryBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout belowLayout, @NonNull RelativeLayout bottomSheet,
      @NonNull CardView cvClose, @NonNull CircleImageView imageView, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llGpsAccuracy, @NonNull GilroyMediumTextView name,
      @NonNull GilroyBoldTextView noMatchFound, @NonNull GilroyMediumTextView punchIn,
      @NonNull GilroyMediumTextView punchOiut, @NonNull GilroyMediumTextView tvDate,
      @NonNull GilroyBoldTextView tvEmployyeId, @NonNull GilroyBoldTextView tvName,
      @NonNull GilroyBoldTextView tvPunchDate, @NonNull GilroyBoldTextView tvPunchIn,
      @NonNull GilroyBoldTextView tvPunchOut, @NonNull GilroyMediumTextView tvPunchdate,
      @NonNull GilroyBoldTextView tvWorkEndDate, @NonNull GilroyBoldTextView tvWorkStartDate,
      @NonNull GilroyMediumTextView tvWrkmanIdText, @NonNull GilroyMediumTextView xdc) {
    this.rootView = rootView;
    this.belowLayout = belowLayout;
    this.bottomSheet = bottomSheet;
    this.cvClose = cvClose;
    this.imageView = imageView;
    this.llDate = llDate;
    this.llGpsAccuracy = llGpsAccuracy;
    this.name = name;
    this.noMatchFound = noMatchFound;
    this.punchIn = punchIn;
    this.punchOiut = punchOiut;
    this.tvDate = tvDate;
    this.tvEmployyeId = tvEmployyeId;
    this.tvName = tvName;
    this.tvPunchDate = tvPunchDate;
    this.tvPunchIn = tvPunchIn;
    this.tvPunchOut = tvPunchOut;
    this.tvPunchdate = tvPunchdate;
    this.tvWorkEndDate = tvWorkEndDate;
    this.tvWorkStartDate = tvWorkStartDate;
    this.tvWrkmanIdText = tvWrkmanIdText;
    this.xdc = xdc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeometryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeometryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, inflate is told not to attach, so the parent only shapes layout params.
    // addView below then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.geometry_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeometryBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Twenty lookups follow in this order, and each reassigns id before it runs, so id always
      // holds the id that was last searched.
      id = R.id.below_layout;
      RelativeLayout belowLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowLayout == null) {
        break missingId;
      }

      // The root cast comes after the first lookup. A layout missing below_layout therefore throws
      // the NullPointerException before a wrong root type could raise ClassCastException.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;
      // Trace: if below_layout is found but cv_close is not, id holds R.id.cv_close at the break.
      // The message then names cv_close even if later views are also missing.
      id = R.id.cv_close;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The view at image_view must be a CircleImageView; a different class there throws
      // ClassCastException on this assignment rather than the missing-view exception.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_gps_accuracy;
      LinearLayout llGpsAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llGpsAccuracy == null) {
        break missingId;
      }

      id = R.id.name;
      GilroyMediumTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_match_found;
      GilroyBoldTextView noMatchFound = ViewBindings.findChildViewById(rootView, id);
      if (noMatchFound == null) {
        break missingId;
      }

      id = R.id.punch_in;
      GilroyMediumTextView punchIn = ViewBindings.findChildViewById(rootView, id);
      if (punchIn == null) {
        break missingId;
      }

      id = R.id.punch_oiut;
      GilroyMediumTextView punchOiut = ViewBindings.findChildViewById(rootView, id);
      if (punchOiut == null) {
        break missingId;
      }

      id = R.id.tv_date;
      GilroyMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_employye_id;
      GilroyBoldTextView tvEmployyeId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployyeId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GilroyBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_punch_date;
      GilroyBoldTextView tvPunchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchDate == null) {
        break missingId;
      }

      id = R.id.tv_punch_in;
      GilroyBoldTextView tvPunchIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchIn == null) {
        break missingId;
      }

      id = R.id.tv_punch_out;
      GilroyBoldTextView tvPunchOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchOut == null) {
        break missingId;
      }

      // tv__punchdate, with a double underscore, is a different id from tv_punch_date looked up
      // earlier; each fills its own field.
      id = R.id.tv__punchdate;
      GilroyMediumTextView tvPunchdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchdate == null) {
        break missingId;
      }

      id = R.id.tv_work_end_date;
      GilroyBoldTextView tvWorkEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndDate == null) {
        break missingId;
      }

      id = R.id.tv_work_start_date;
      GilroyBoldTextView tvWorkStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStartDate == null) {
        break missingId;
      }

      id = R.id.tv_wrkman_id_text;
      GilroyMediumTextView tvWrkmanIdText = ViewBindings.findChildViewById(rootView, id);
      if (tvWrkmanIdText == null) {
        break missingId;
      }

      id = R.id.xdc;
      GilroyMediumTextView xdc = ViewBindings.findChildViewById(rootView, id);
      if (xdc == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and bottomSheet end up holding
      // the same RelativeLayout.
      return new GeometryBottomSheetBinding((RelativeLayout) rootView, belowLayout, bottomSheet,
          cvClose, imageView, llDate, llGpsAccuracy, name, noMatchFound, punchIn, punchOiut, tvDate,
          tvEmployyeId, tvName, tvPunchDate, tvPunchIn, tvPunchOut, tvPunchdate, tvWorkEndDate,
          tvWorkStartDate, tvWrkmanIdText, xdc);
    }
    // getResourceName turns the int id back into its full name, such as com.velvolia:id/xdc, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
