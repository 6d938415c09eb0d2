/*
 * Fills a RecyclerView with one row per FBUser, using a single view type: rank, name, high score
 * and avatar. The list is kept by reference, so its order sets the ranks and its size sets the row
 * count. onCreateViewHolder and onBindViewHolder pass straight to createHolder and bindUser.
 */
package com.melnevio.lines.lines.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.data.FBUser;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FBUserRecyclerViewAdapter extends RecyclerView.Adapter {

    private final List<FBUser> users;

    private Context context;

    public FBUserRecyclerViewAdapter(final List<FBUser> users, Context context) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns this adapter's ViewHolder.
        bindUser((ViewHolder) holder, position);
    }

    public void bindUser(ViewHolder holder, int position) {
        FBUser user = users.get(position);
        // The rank comes from the list position, not from the score: index 0 shows "1".
        holder.mRanking.setText("" + (position + 1));
        holder.mName.setText(user.getName());
        // A positive score is shown after the label, for example a score of 120 becomes the label,
        // a space and "120"; a score of zero or below shows "-".
        holder.mScore.setText(context.getResources().getString(R.string.label_highscore) + " " +  (user.getScore() > 0 ? "" +  user.getScore() : "-"));

        // The avatar is loaded only when both the picture and its URL are present; otherwise a
        // recycled row drops the previous user's.
        if (user.getPicture() != null && user.getPicture().getUrl() != null) {
            Picasso.with(context)
                    .load(user.getPicture().getUrl())
                    .into(holder.mAvatar);
        } else {
            // Cancelling stops a load still pending from this row's earlier binding from finishing
            // later and filling in the wrong avatar.
            Picasso.with(context).cancelRequest(holder.mAvatar);
            holder.mAvatar.setImageDrawable(null);
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_fb_user, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ranking) public TextView mRanking;

        @BindView(R.id.name) public TextView mName;

        @BindView(R.id.avatar) public ImageView mAvatar;

        @BindView(R.id.score) public TextView mScore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
