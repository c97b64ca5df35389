/*
 * Wraps the view tree inflated from the activity_visitor_management layout and exposes
 * twenty-three of its child views as final fields, so callers reach them without their own
 * lookups. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * child id in a fixed order and either builds the holder or throws, naming the first id it could
 * not find. The root must be a LinearLayout, because bind casts it to one and getRoot returns it
 * as that type.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is set once there
 * and never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityVisitorManagementBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFromLocation;

  @NonNull
  public final CardView cvProof;

  @NonNull
  public final CardView cvSubmit;

  @NonNull
  public final CardView cvToDate;

  @NonNull
  public final EditText edAddress;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView under this id and
   * callers get only TextView methods; edState is declared the same way.
   */
  @NonNull
  public final TextView edCity;

  @NonNull
  public final EditText edCompanyName;

  @NonNull
  public final EditText edDesignation;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edIdProofNumber;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final EditText edPincode;

  @NonNull
  public final TextView edState;

  @NonNull
  public final EditText edVisitorName;

  @NonNull
  public final Spinner idPrrof;

  @NonNull
  public final ImageView ivIdproof;

  @NonNull
  public final ImageView ivVisitor;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDate;

  /**
   * nationality and nationlaity are two separate views with different ids: this one is a CardView,
   * the one below is a Spinner.
   */
  @NonNull
  public final CardView nationality;

  @NonNull
  public final Spinner nationlaity;

  @NonNull
  public final TextView tvCountry;

  /**
   * Only stores references and does no checks, because bind has already rejected any null view
   * before calling it.
   */
  private ActivityVisitorManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFromLocation, @NonNull CardView cvProof, @NonNull CardView cvSubmit,
      @NonNull CardView cvToDate, @NonNull EditText edAddress, @NonNull TextView edCity,
      @NonNull EditText edCompanyName, @NonNull EditText edDesignation, @NonNull EditText edEmail,
      @NonNull EditText edIdProofNumber, @NonNull EditText edMobile, @NonNull EditText edPincode,
      @NonNull TextView edState, @NonNull EditText edVisitorName, @NonNull Spinner idPrrof,
      @NonNull ImageView ivIdproof, @NonNull ImageView ivVisitor, @NonNull RelativeLayout ll,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDate, @NonNull CardView nationality,
      @NonNull Spinner nationlaity, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.cvFromLocation = cvFromLocation;
    this.cvProof = cvProof;
    this.cvSubmit = cvSubmit;
    this.cvToDate = cvToDate;
    this.edAddress = edAddress;
    this.edCity = edCity;
    this.edCompanyName = edCompanyName;
    this.edDesignation = edDesignation;
    this.edEmail = edEmail;
    this.edIdProofNumber = edIdProofNumber;
    this.edMobile = edMobile;
    this.edPincode = edPincode;
    this.edState = edState;
    this.edVisitorName = edVisitorName;
    this.idPrrof = idPrrof;
    this.ivIdproof = ivIdproof;
    this.ivVisitor = ivVisitor;
    this.ll = ll;
    this.llCountry = llCountry;
    this.llDate = llDate;
    this.nationality = nationality;
    this.nationlaity = nationlaity;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached; the caller adds getRoot to a hierarchy or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout attributes are read against it, but always inflates
    // unattached and adds the view afterwards, so the binding is built from the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_visitor_management, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorManagementBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup below breaks out of this labeled block on null. The return runs only when all
    // twenty-three succeed, and the code after the block is reached solely by a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if ed_email were
      // absent, id would still hold R.id.ed_email when the break fires, and the later ids would
      // not be checked at all.
      id = R.id.cv_from_location;
      // findChildViewById returns null when no view below rootView has the id. The result is
      // assigned to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than null.
      CardView cvFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvFromLocation == null) {
        break missingId;
      }

      id = R.id.cv_proof;
      CardView cvProof = ViewBindings.findChildViewById(rootView, id);
      if (cvProof == null) {
        break missingId;
      }

      id = R.id.cv_submit;
      CardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.cv_toDate;
      CardView cvToDate = ViewBindings.findChildViewById(rootView, id);
      if (cvToDate == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_city;
      TextView edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.ed_company_name;
      EditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.ed_designation;
      EditText edDesignation = ViewBindings.findChildViewById(rootView, id);
      if (edDesignation == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_id_proof_number;
      EditText edIdProofNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdProofNumber == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ed_pincode;
      EditText edPincode = ViewBindings.findChildViewById(rootView, id);
      if (edPincode == null) {
        break missingId;
      }

      id = R.id.ed_state;
      TextView edState = ViewBindings.findChildViewById(rootView, id);
      if (edState == null) {
        break missingId;
      }

      id = R.id.ed_visitor_name;
      EditText edVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (edVisitorName == null) {
        break missingId;
      }

      id = R.id.id_prrof;
      Spinner idPrrof = ViewBindings.findChildViewById(rootView, id);
      if (idPrrof == null) {
        break missingId;
      }

      id = R.id.iv_idproof;
      ImageView ivIdproof = ViewBindings.findChildViewById(rootView, id);
      if (ivIdproof == null) {
        break missingId;
      }

      id = R.id.iv_visitor;
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.nationality;
      CardView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.nationlaity;
      Spinner nationlaity = ViewBindings.findChildViewById(rootView, id);
      if (nationlaity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after every lookup has passed; a root of any other
      // type throws ClassCastException here.
      return new ActivityVisitorManagementBinding((LinearLayout) rootView, cvFromLocation, cvProof,
          cvSubmit, cvToDate, edAddress, edCity, edCompanyName, edDesignation, edEmail,
          edIdProofNumber, edMobile, edPincode, edState, edVisitorName, idPrrof, ivIdproof,
          ivVisitor, ll, llCountry, llDate, nationality, nationlaity, tvCountry);
    }
    // Turns the numeric id into its full resource name, for example "com.velvolia:id/ed_email",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its resource name appended, so a
    // layout that lacks an id fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
