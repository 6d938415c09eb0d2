package com.melnevio.lines.lines.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.melnevio.lines.lines.R;

/**
 * Fills a row holder's fields from its item view by id.
 */
public class FBUserRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FBUserRecyclerViewAdapter.ViewHolder target;

    public FBUserRecyclerViewAdapter$ViewHolder_ViewBinding(FBUserRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mRanking = b.a(source, R.id.ranking, "field 'mRanking'", TextView.class);
        target.mName = b.a(source, R.id.name, "field 'mName'", TextView.class);
        target.mAvatar = b.a(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mScore = b.a(source, R.id.score, "field 'mScore'", TextView.class);
    }
}
