/*
 * Binds custom_spinner_item, whose whole layout is a single GilroyBoldTextView that serves as both
 * the root and the text field. bind therefore performs no child lookups and can fail only on a
 * null or wrongly typed root.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvolia.R;
import com.velvolia.utils.fons.GilroyBoldTextView;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final GilroyBoldTextView rootView;

  @NonNull
  public final GilroyBoldTextView text;

  private CustomSpinnerItemBinding(@NonNull GilroyBoldTextView rootView,
      @NonNull GilroyBoldTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public GilroyBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in both fields
    // instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a GilroyBoldTextView throws ClassCastException here.
    GilroyBoldTextView text = (GilroyBoldTextView) rootView;

    return new CustomSpinnerItemBinding((GilroyBoldTextView) rootView, text);
  }
}
