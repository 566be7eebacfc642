/*
 * Orders feed comments newest first by their comment model timestamp. A null comment, or a comment
 * whose model is null, sorts before a non-null one. Two identical references, or two null models,
 * compare as equal.
 */
package com.solvivan.apps.miss.pojo.comparator;

import MiU.nano.FeedCache;

import com.solvivan.apps.miss.pojo.FeedCommentInfo;

import java.util.Comparator;

public class FeedCommentInfoComparator implements Comparator<FeedCommentInfo>{
    @Override
    public int compare(FeedCommentInfo lhs, FeedCommentInfo rhs) {
        int ret = 0;
        if (lhs == rhs)
            ret = 0;
        else if (lhs == null && rhs != null)  //lhs is less than rhs
            ret = -1;
        else if (lhs != null && rhs == null) //lhs is greater than rhs
            ret = 1;
        else {
            FeedCache.CommentModel lModel = lhs.commentModel;
            FeedCache.CommentModel rModel = rhs.commentModel;
            if (lModel == rModel)
                ret = 0;
            else if (lModel == null && rModel != null)
                ret = -1;
            else if (lModel != null && rModel == null)
                ret = 1;
            else {
                // A larger timestamp returns -1, so it comes first; ts 200 against ts 100 gives
                // -1, and equal timestamps give 0.
                if (lModel.getTs() > rModel.getTs()) {
                    ret = -1;
                } else if (lModel.getTs() == rModel.getTs()) {
                    ret = 0;
                } else {
                    ret = 1;
                }
            }
        }
        return ret;
    }
}
