/*
 * Copies eight profile values from a string-keyed map into string fields by calling toString on
 * each.
 */
package com.solvivan.apps.miss.pojo;

import java.util.Map;

public class WxPlatformInfo {
    public String nickname;
    public String unionid;
    public String openid;
    public String province;
    public String language;
    public String headimgurl;
    public String country;
    public String city;

    public static WxPlatformInfo fromWxInfo(Map<String, Object> map) {
        WxPlatformInfo info = new WxPlatformInfo();
        // The map must be non-null, and every key must be present with a non-null value, because
        // toString is called on each lookup.
        info.nickname = map.get("nickname").toString();
        info.unionid = map.get("unionid").toString();
        info.openid = map.get("openid").toString();
        info.province = map.get("province").toString();
        info.language = map.get("language").toString();
        info.headimgurl = map.get("headimgurl").toString();
        info.country = map.get("country").toString();
        info.city = map.get("city").toString();
        return info;
    }
}
