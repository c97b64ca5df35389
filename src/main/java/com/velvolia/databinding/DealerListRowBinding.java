/*
 * Binds one row of the dealer_list_row layout: a LinearLayout root holding a TextView for the
 * dealer name. bind looks up that single child and either returns the holder or throws naming the
 * missing id.
 */
package com.velvolia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvolia.R;

public final class DealerListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDealerName;

  /**
   * Stores the two references from bind, which has already rejected a missing name view.
   */
  private DealerListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDealerName) {
    this.rootView = rootView;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dealer_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing tv_dealer_name is
      // reported before a wrongly typed root.
      return new DealerListRowBinding((LinearLayout) rootView, tvDealerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
