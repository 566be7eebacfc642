/*
 * Request codes for the tag-list and photo-crop screens, plus the result key, parameter key and
 * two action strings shared across the app.
 */
package com.solvivan.apps.miss;

public class MissContants {
    public static final int REQ_LOCATION_TAG_LIST = 102;
    public static final int REQ_CUSTOM_TAG_LIST = 101;
    public static final int REQ_BRAND_TAG_LIST = 100;
    public static final String RESULT_TAG = "TAG_RESULT";


    public static final int REQ_CODE_CROP_PHOTO = 105;

    public static final String PARAM_OBJECT_KEY = "param_object_key";

    public static final String ACTION_UPDATE_FEEDS  = "action_update_feeds";
    public static final String ACTION_ADD_FAKE_FEEDS  = "action_add_fake_feeds";
}
