/*
 * Wires a FBUserRecyclerViewAdapter.ViewHolder's ranking, name, avatar and score fields to the
 * matching views in the row. A missing id, or a view of the wrong class, makes the lookup throw.
 * unbind nulls the fields and can run only once.
 */
package com.melnevio.lines.lines.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnevio.lines.lines.R;

public class FBUserRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FBUserRecyclerViewAdapter.ViewHolder target;

    public FBUserRecyclerViewAdapter$ViewHolder_ViewBinding(FBUserRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mRanking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'mRanking'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    }

    @Override
    public void unbind() {
        FBUserRecyclerViewAdapter.ViewHolder target = this.target;
        // target is nulled before the fields are cleared, so any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRanking = null;
        target.mName = null;
        target.mAvatar = null;
        target.mScore = null;
    }
}
