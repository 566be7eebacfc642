/*
 * Builds a user record from a string-keyed map of profile values and returns null when the map is
 * null. Only uid tolerates a missing key.
 */
package com.solvivan.apps.miss.pojo;

import java.util.Map;

public class WeiboUserInfo {

    public int favoritesCount;
    public String location;
    public String description;
    public boolean verified;
    public int friendsCount;
    public int gender;
    public String screenName;
    public String uid;
    public String accessToken;
    public int statusesCount;
    public int followersCount;
    public String profileImageUrl;

    public static WeiboUserInfo from(Map<String, Object> values) {
        WeiboUserInfo info = null;
        if (values != null) {
            info = new WeiboUserInfo();
            Object value = values.get("uid");
            // An absent uid becomes an empty string; otherwise toString turns, for example, a
            // numeric 123 into "123".
            info.uid = value == null ? "" : value.toString();
            // The int and boolean fields need their keys present with Integer or Boolean values; a
            // missing key unboxes null and throws, and another type throws ClassCastException.
            info.favoritesCount = (Integer) values.get("favourites_count");
            info.location = (String) values.get("location");
            info.description = (String) values.get("description");
            info.verified = (Boolean) values.get("verified");
            info.friendsCount = (Integer) values.get("friends_count");
            info.gender = (Integer) values.get("gender");
            info.screenName = (String) values.get("screen_name");
            info.statusesCount = (Integer) values.get("statuses_count");
            info.followersCount = (Integer) values.get("followers_count");
            info.profileImageUrl = (String) values.get("profile_image_url");
            info.accessToken = (String) values.get("access_token");
        }
        return info;
    }
}
