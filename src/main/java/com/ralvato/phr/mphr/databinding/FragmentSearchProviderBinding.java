/*
 * Gives typed access to the views of the provider search layout: a back button, a toolbar and its
 * title text, an add-provider button, and a LinearLayout held as composeView. inflate produces the
 * layout root, and bind looks up each required child by id, stopping at the first one that is
 * absent. The root is a ConstraintLayout. getRoot returns it, and it is also exposed as
 * searchProviderMainLayout, so both name the same view. No included sub-layouts are bound here;
 * every field is a plain view.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

public final class FragmentSearchProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addProviderBtn;

  @NonNull
  public final LinearLayout composeView;

  @NonNull
  public final ImageButton searchProviderBackBtn;

  @NonNull
  public final ConstraintLayout searchProviderMainLayout;

  @NonNull
  public final Toolbar searchProviderToolbar;

  @NonNull
  public final TextView searchProviderToolbarText;

  private FragmentSearchProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addProviderBtn, @NonNull LinearLayout composeView,
      @NonNull ImageButton searchProviderBackBtn,
      @NonNull ConstraintLayout searchProviderMainLayout, @NonNull Toolbar searchProviderToolbar,
      @NonNull TextView searchProviderToolbarText) {
    this.rootView = rootView;
    this.addProviderBtn = addProviderBtn;
    this.composeView = composeView;
    this.searchProviderBackBtn = searchProviderBackBtn;
    this.searchProviderMainLayout = searchProviderMainLayout;
    this.searchProviderToolbar = searchProviderToolbar;
    this.searchProviderToolbarText = searchProviderToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than the parent, which is what bind
    // needs. If attachToParent is true, parent must be non-null, because addView is then called on
    // it by hand.
    View root = inflater.inflate(R.layout.fragment_search_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order written, and the break leaves id set to the first one not
    // found. For example, a layout lacking both addProviderBtn and the toolbar reports
    // addProviderBtn.
    missingId: {
      id = R.id.addProviderBtn;
      Button addProviderBtn = ViewBindings.findChildViewById(rootView, id);
      if (addProviderBtn == null) {
        break missingId;
      }

      id = R.id.composeView;
      LinearLayout composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.searchProviderBackBtn;
      ImageButton searchProviderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchProviderBackBtn == null) {
        break missingId;
      }

      // The main layout is the root itself, so no lookup is needed. This cast runs between
      // lookups, so a root of another type throws ClassCastException before the toolbar lookups
      // run.
      ConstraintLayout searchProviderMainLayout = (ConstraintLayout) rootView;

      id = R.id.searchProviderToolbar;
      Toolbar searchProviderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProviderToolbar == null) {
        break missingId;
      }

      id = R.id.searchProviderToolbarText;
      TextView searchProviderToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (searchProviderToolbarText == null) {
        break missingId;
      }

      return new FragmentSearchProviderBinding((ConstraintLayout) rootView, addProviderBtn,
          composeView, searchProviderBackBtn, searchProviderMainLayout, searchProviderToolbar,
          searchProviderToolbarText);
    }
    // This point is reached only through a break, with id holding the missing view. Its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
