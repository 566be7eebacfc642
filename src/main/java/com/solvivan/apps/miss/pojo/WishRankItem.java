package com.solvivan.apps.miss.pojo;

import MiU.nano.FeedCache;

/**
 * Groups a feed body with a count and an author name, with no behaviour.
 */
public class WishRankItem {
    public FeedCache.FeedBody feedBody;
    public int count;
    public String authorName;
}
