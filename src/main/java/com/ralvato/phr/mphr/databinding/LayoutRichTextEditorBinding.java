/*
 * Wraps the rich-text editor layout: a RichEditor, a LinearLayout and three buttons under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds the five
 * children by ID in a fixed order and returns a binding only if every one exists; otherwise it
 * throws, naming the first missing ID. The fields are final, so the editor and buttons stay tied
 * to the one tree they were found in.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

import jp.wasabeef.richeditor.RichEditor;

public final class LayoutRichTextEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichEditor richTextEditor;

  @NonNull
  public final LinearLayout richTextToolBarLayout;

  @NonNull
  public final Button rteBoldButton;

  @NonNull
  public final Button rteItalicButton;

  @NonNull
  public final Button rteUnderlineButton;

  private LayoutRichTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichEditor richTextEditor, @NonNull LinearLayout richTextToolBarLayout,
      @NonNull Button rteBoldButton, @NonNull Button rteItalicButton,
      @NonNull Button rteUnderlineButton) {
    this.rootView = rootView;
    this.richTextEditor = richTextEditor;
    this.richTextToolBarLayout = richTextToolBarLayout;
    this.rteBoldButton = rteBoldButton;
    this.rteItalicButton = rteItalicButton;
    this.rteUnderlineButton = rteUnderlineButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater, and attaching happens afterwards
   * through addView. That call throws a NullPointerException if attachToParent is true and parent
   * is null.
   */
  @NonNull
  public static LayoutRichTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rich_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichTextEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The editor is checked first, so if it and the buttons are all missing, the message names
      // richTextEditor.
      id = R.id.richTextEditor;
      // The view under this ID must be a RichEditor or a subclass; otherwise this assignment
      // throws ClassCastException rather than reporting a missing view.
      RichEditor richTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (richTextEditor == null) {
        break missingId;
      }

      id = R.id.richTextToolBarLayout;
      LinearLayout richTextToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (richTextToolBarLayout == null) {
        break missingId;
      }

      id = R.id.rteBoldButton;
      Button rteBoldButton = ViewBindings.findChildViewById(rootView, id);
      if (rteBoldButton == null) {
        break missingId;
      }

      id = R.id.rteItalicButton;
      Button rteItalicButton = ViewBindings.findChildViewById(rootView, id);
      if (rteItalicButton == null) {
        break missingId;
      }

      id = R.id.rteUnderlineButton;
      Button rteUnderlineButton = ViewBindings.findChildViewById(rootView, id);
      if (rteUnderlineButton == null) {
        break missingId;
      }

      return new LayoutRichTextEditorBinding((ConstraintLayout) rootView, richTextEditor,
          richTextToolBarLayout, rteBoldButton, rteItalicButton, rteUnderlineButton);
    }
    // Turns the ID of the failed lookup into its resource name, for example
    // package:id/rteItalicButton when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
