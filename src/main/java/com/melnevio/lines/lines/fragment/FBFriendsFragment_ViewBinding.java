/*
 * This generated ButterKnife binder fills FBFriendsFragment's view fields from a root view and
 * wires the invite button's click to onClickRequestButton. The constructor does the lookups and
 * unbind undoes them. It keeps the fragment and the invite view so unbind can clear both.
 */
package com.melnevio.lines.lines.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnevio.lines.lines.R;
import com.facebook.login.widget.LoginButton;

public class FBFriendsFragment_ViewBinding implements Unbinder {
  private FBFriendsFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View inviteButton;

  public FBFriendsFragment_ViewBinding(final FBFriendsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.containerLogin = Utils.findRequiredViewAsType(source, R.id.container_login, "field 'containerLogin'", RelativeLayout.class);
    target.containerScores = Utils.findRequiredViewAsType(source, R.id.container_scores, "field 'containerScores'", RelativeLayout.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.invite, "field 'buttonInvite' and method 'onClickRequestButton'");
    target.buttonInvite = Utils.castView(view, R.id.invite, "field 'buttonInvite'", Button.class);
    inviteButton = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens the dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRequestButton();
      }
    });
  }

  @Override
  public void unbind() {
    FBFriendsFragment target = this.target;
    // A second unbind throws instead of silently clearing an already cleared binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.containerLogin = null;
    target.containerScores = null;
    target.loginButton = null;
    target.buttonInvite = null;

    // Removing the listener drops its reference back to the fragment.
    inviteButton.setOnClickListener(null);
    inviteButton = null;
  }
}
