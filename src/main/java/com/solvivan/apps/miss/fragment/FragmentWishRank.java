/*
 * refresh sends a PullMissBangyangRequest. On success, toRank turns the reply's feeds into items
 * counted by their applauders and sorts them, and RowListFragment shows them. showRow numbers each
 * row by its position, and openRow starts the comment screen for the feed's author and id.
 */
package com.solvivan.apps.miss.fragment;

import MiU.nano.Feed;

import android.view.View;

import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.admin.PullMissBangyangRequest;
import com.solvivan.apps.miss.pojo.WishRankItem;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The wish rank (心愿单排行): the feeds of the Miss list, most wished first; a row opens its feed.
 */
public class FragmentWishRank extends RowListFragment<WishRankItem> {

    public static FragmentWishRank newInstance() {
        return new FragmentWishRank();
    }

    @Override
    protected void refresh() {
        new PullMissBangyangRequest(mContext).sendRequest(
                new BaseMissRefreshListener<PullMissBangyangRequest.PullMissBangyangResp>(mRefreshView) {
                    @Override
                    public void onUiNetworkSuccess(PullMissBangyangRequest.PullMissBangyangResp resp) {
                        showRows(toRank(resp.mRsp));
                    }
                });
    }

    /** one item a feed, counted by its wishers (applauders), the most first */
    private static List<WishRankItem> toRank(Feed.GetFeedRsp rsp) {
        List<WishRankItem> items = new ArrayList<WishRankItem>();
        for (Feed.FeedInfo feed : rsp.feeds) {
            WishRankItem item = new WishRankItem();
            item.feedBody = feed.body;
            // The number of entries in the applauders list. The sort below ranks the items by this
            // count.
            item.count = MissPBUtils.getListCount(feed.body.applauders);
            item.authorName = feed.body.getNickname();
            items.add(item);
        }
        Collections.sort(items, new Comparator<WishRankItem>() {
            @Override
            public int compare(WishRankItem lhs, WishRankItem rhs) {
                // Sorts in descending order. For counts 3 and 7 the result is 7 - 3 = 4 > 0, so
                // the 7 goes first. Collections.sort is stable, so equal counts keep the server's
                // order.
                return rhs.count - lhs.count;
            }
        });
        return items;
    }

    @Override
    protected void showRow(WishRankItem item, int position, View row) {
        // Positions count from 0, so the first row's title is "1. " followed by the author name.
        // No icon is passed, only the feed's photo.
        showRow(row, null, (position + 1) + ". " + item.authorName, item.count + "人想要",
                item.feedBody.getPhotourl());
    }

    @Override
    protected void openRow(WishRankItem item) {
        MissUtils.startCommentActivity(mContext, item.authorName, item.feedBody.getAuthor(),
                item.feedBody.getId(), false);
    }
}
