/*
 * Binds the activity_message_detail layout, which holds a message's subject, sender and recipient
 * names, date, content text, a WebView, an attachment list, a profile picture, toolbar buttons, an
 * error page and a progress view. inflate builds the layout and passes its root to bind. bind runs
 * eighteen id lookups in a fixed order, takes the root itself as messageDetailMainLayout, and
 * wraps the two included layouts, the error page and the progress view, in their own binding
 * classes. The object is built only if every lookup succeeds; otherwise the first missing id ends
 * the search and is named in a NullPointerException. Fields are final and set once, so a binding
 * always reflects the single view tree it was built from.
 */
package com.ralvato.phr.mphr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvato.phr.mphr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView that holds the attachment rows; it needs an adapter and a layout manager from
   * the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView messageDetailAttachmentRV;

  @NonNull
  public final ImageButton messageDetailBackBtn;

  @NonNull
  public final TextView messageDetailContent;

  @NonNull
  public final TextView messageDetailDateTV;

  @NonNull
  public final ImageButton messageDetailDeleteBtn;

  /**
   * A nested binding, so the error page's children are reached through its own fields rather than
   * through lookups here.
   */
  @NonNull
  public final LayoutErrorPageBinding messageDetailErrorPage;

  @NonNull
  public final TextView messageDetailFromName;

  /**
   * The same object as rootView, since bind takes the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout messageDetailMainLayout;

  @NonNull
  public final ImageButton messageDetailMoreBtn;

  /**
   * Typed only as View, so it exposes no more than the base View methods.
   */
  @NonNull
  public final View messageDetailMoreBtnAnchor;

  @NonNull
  public final TextView messageDetailProfileDummyTV;

  /**
   * Uses CircleImageView from the hdodenhof circleimageview library, which draws its image cropped
   * to a circle.
   */
  @NonNull
  public final CircleImageView messageDetailProfilePic;

  /**
   * A nested binding for the included progress layout, built from that include's root view.
   */
  @NonNull
  public final LayoutProgressBarBinding messageDetailProgress;

  @NonNull
  public final ImageButton messageDetailReplyBtn;

  /**
   * Typed as LinearLayout, so this field exposes the methods of that type.
   */
  @NonNull
  public final LinearLayout messageDetailScrollView;

  @NonNull
  public final TextView messageDetailSubject;

  @NonNull
  public final TextView messageDetailToName;

  @NonNull
  public final Toolbar messageDetailToolbar;

  @NonNull
  public final WebView messageDetailWebview;

  /**
   * Takes the root followed by the nineteen public views in alphabetical field order; bind must
   * pass its arguments in exactly this order, since many of them share a type and a swap would
   * still compile.
   */
  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView messageDetailAttachmentRV, @NonNull ImageButton messageDetailBackBtn,
      @NonNull TextView messageDetailContent, @NonNull TextView messageDetailDateTV,
      @NonNull ImageButton messageDetailDeleteBtn,
      @NonNull LayoutErrorPageBinding messageDetailErrorPage,
      @NonNull TextView messageDetailFromName, @NonNull ConstraintLayout messageDetailMainLayout,
      @NonNull ImageButton messageDetailMoreBtn, @NonNull View messageDetailMoreBtnAnchor,
      @NonNull TextView messageDetailProfileDummyTV,
      @NonNull CircleImageView messageDetailProfilePic,
      @NonNull LayoutProgressBarBinding messageDetailProgress,
      @NonNull ImageButton messageDetailReplyBtn, @NonNull LinearLayout messageDetailScrollView,
      @NonNull TextView messageDetailSubject, @NonNull TextView messageDetailToName,
      @NonNull Toolbar messageDetailToolbar, @NonNull WebView messageDetailWebview) {
    // Only stores the references; all null checks happen in bind before this runs.
    this.rootView = rootView;
    this.messageDetailAttachmentRV = messageDetailAttachmentRV;
    this.messageDetailBackBtn = messageDetailBackBtn;
    this.messageDetailContent = messageDetailContent;
    this.messageDetailDateTV = messageDetailDateTV;
    this.messageDetailDeleteBtn = messageDetailDeleteBtn;
    this.messageDetailErrorPage = messageDetailErrorPage;
    this.messageDetailFromName = messageDetailFromName;
    this.messageDetailMainLayout = messageDetailMainLayout;
    this.messageDetailMoreBtn = messageDetailMoreBtn;
    this.messageDetailMoreBtnAnchor = messageDetailMoreBtnAnchor;
    this.messageDetailProfileDummyTV = messageDetailProfileDummyTV;
    this.messageDetailProfilePic = messageDetailProfilePic;
    this.messageDetailProgress = messageDetailProgress;
    this.messageDetailReplyBtn = messageDetailReplyBtn;
    this.messageDetailScrollView = messageDetailScrollView;
    this.messageDetailSubject = messageDetailSubject;
    this.messageDetailToName = messageDetailToName;
    this.messageDetailToolbar = messageDetailToolbar;
    this.messageDetailWebview = messageDetailWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand; parent
    // gives the layout params and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so if a view is missing the exception is thrown
    // with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup below breaks out of this block and skips the constructor call.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that failed;
      // for example, a missing date view leaves id at R.id.messageDetailDateTV.
      id = R.id.messageDetailAttachmentRV;
      RecyclerView messageDetailAttachmentRV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailAttachmentRV == null) {
        break missingId;
      }

      id = R.id.messageDetailBackBtn;
      // The result is cast to the declared local type, so a view of another class under this id
      // throws ClassCastException rather than the missing-id exception.
      ImageButton messageDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.messageDetailContent;
      TextView messageDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailContent == null) {
        break missingId;
      }

      id = R.id.messageDetailDateTV;
      TextView messageDetailDateTV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailDateTV == null) {
        break missingId;
      }

      id = R.id.messageDetailDeleteBtn;
      ImageButton messageDetailDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailDeleteBtn == null) {
        break missingId;
      }

      id = R.id.messageDetailErrorPage;
      View messageDetailErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailErrorPage == null) {
        break missingId;
      }
      // The nested bind checks the error page's own children and can throw before the lookups that
      // follow.
      LayoutErrorPageBinding binding_messageDetailErrorPage = LayoutErrorPageBinding.bind(messageDetailErrorPage);

      id = R.id.messageDetailFromName;
      TextView messageDetailFromName = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailFromName == null) {
        break missingId;
      }

      // This step has no lookup and so can never break; id keeps the previous value until the next
      // assignment.
      ConstraintLayout messageDetailMainLayout = (ConstraintLayout) rootView;

      id = R.id.messageDetailMoreBtn;
      ImageButton messageDetailMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailMoreBtn == null) {
        break missingId;
      }

      id = R.id.messageDetailMoreBtnAnchor;
      // Looked up as a plain View, so any view class under this id is accepted.
      View messageDetailMoreBtnAnchor = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailMoreBtnAnchor == null) {
        break missingId;
      }

      id = R.id.messageDetailProfileDummyTV;
      TextView messageDetailProfileDummyTV = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailProfileDummyTV == null) {
        break missingId;
      }

      id = R.id.messageDetailProfilePic;
      CircleImageView messageDetailProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailProfilePic == null) {
        break missingId;
      }

      id = R.id.messageDetailProgress;
      View messageDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailProgress == null) {
        break missingId;
      }
      // Like the error page, the included progress layout is wrapped in its own binding and may
      // throw from its own checks.
      LayoutProgressBarBinding binding_messageDetailProgress = LayoutProgressBarBinding.bind(messageDetailProgress);

      id = R.id.messageDetailReplyBtn;
      ImageButton messageDetailReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailReplyBtn == null) {
        break missingId;
      }

      id = R.id.messageDetailScrollView;
      LinearLayout messageDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailScrollView == null) {
        break missingId;
      }

      id = R.id.messageDetailSubject;
      TextView messageDetailSubject = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailSubject == null) {
        break missingId;
      }

      id = R.id.messageDetailToName;
      TextView messageDetailToName = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailToName == null) {
        break missingId;
      }

      id = R.id.messageDetailToolbar;
      Toolbar messageDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailToolbar == null) {
        break missingId;
      }

      id = R.id.messageDetailWebview;
      WebView messageDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the argument order matches the
      // constructor's parameter order one for one.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView,
          messageDetailAttachmentRV, messageDetailBackBtn, messageDetailContent,
          messageDetailDateTV, messageDetailDeleteBtn, binding_messageDetailErrorPage,
          messageDetailFromName, messageDetailMainLayout, messageDetailMoreBtn,
          messageDetailMoreBtnAnchor, messageDetailProfileDummyTV, messageDetailProfilePic,
          binding_messageDetailProgress, messageDetailReplyBtn, messageDetailScrollView,
          messageDetailSubject, messageDetailToName, messageDetailToolbar, messageDetailWebview);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
