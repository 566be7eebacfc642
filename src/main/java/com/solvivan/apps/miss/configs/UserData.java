/*
 * Every value lives in the one private "user_data" preference file reached through getPrefs. Each
 * setter writes with commit, so the value is on disk when the call returns. The profile is a nano
 * protobuf kept as Base64 text, which getUserProfile decodes back into a message. Recent topics
 * are a JSON list of strings that is read, appended to and written back whole. The circle and
 * alias flags use one key per id, the prefix followed by the uid or alias, and they read false
 * until set.
 */
package com.solvivan.apps.miss.configs;

import MiU.nano.User;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.solvivan.apps.miss.utils.MissUtils;
import com.zb.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's data kept across restarts: the profile (User.LoginRsp bytes in Base64),
 * the session key, the recent topics and a few per-user flags.
 */
public class UserData {
    public static final String PREFERENCE_NAME = "user_data";
    private static final String USER_PROFILE = "user_profile";
    private static final String SKEY = "skey";
    private static final String RECENT_TOPIC = "recent_topic";
    private static final String WATERMARK = "watermark";
    private static final String QUANZI_ACTIVATED = "quanzi_activated_";
    private static final String ALIAS_REGISTERED = "alias_registered_";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * null removes the saved profile (log-out).
     */
    public static void saveUserProfile(Context context, User.LoginRsp profile) {
        // The stored text is what MissUtils.base64 gives for the message. getUserProfile decodes
        // it with Base64.DEFAULT, so the two encodings must stay matched.
        getPrefs(context).edit().putString(USER_PROFILE, MissUtils.base64(profile)).commit();
    }

    /**
     * Returns null when no profile is saved or it cannot be read.
     */
    public static User.LoginRsp getUserProfile(Context context) {
        String text = getPrefs(context).getString(USER_PROFILE, null);
        if (text == null) {
            return null;
        }
        try {
            // mergeFrom fills a fresh LoginRsp from the decoded bytes. Bytes that do not parse
            // land in the catch and read as no profile.
            return MessageNano.mergeFrom(new User.LoginRsp(), Base64.decode(text, Base64.DEFAULT));
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSkey(Context context) {
        // Gives null until setSkey has stored a key.
        return getPrefs(context).getString(SKEY, null);
    }

    public static void setSkey(Context context, String skey) {
        getPrefs(context).edit().putString(SKEY, skey).commit();
    }

    /**
     * Whether shared snapshots carry the watermark; on unless the stored flag says otherwise.
     */
    public static boolean getWatermarkFlag(Context context) {
        return getPrefs(context).getBoolean(WATERMARK, true);
    }

    /**
     * Never null; the caller may change the returned list.
     */
    public static List<String> getRecentTopic(Context context) {
        // A missing key passes null to JSONUtils.fromJson. The check below turns that, or any
        // other null it returns, into a new empty list.
        List<String> topics = JSONUtils.fromJson(getPrefs(context).getString(RECENT_TOPIC, null),
                new TypeToken<List<String>>() {
                });
        return topics == null ? new ArrayList<String>() : topics;
    }

    public static void addRecentTopic(Context context, String topic) {
        List<String> topics = getRecentTopic(context);
        // Keeps the list free of duplicates. A topic already present is neither moved nor saved
        // again, and a new one goes to the end, so the list runs oldest first.
        if (!topics.contains(topic)) {
            topics.add(topic);
            getPrefs(context).edit().putString(RECENT_TOPIC, JSONUtils.toJson(topics)).commit();
        }
    }

    public static void setQuanziActivated(Context context, String uid, boolean activated) {
        // The key is the prefix plus the uid; for example, uid "42" gives "quanzi_activated_42".
        getPrefs(context).edit().putBoolean(QUANZI_ACTIVATED + uid, activated).commit();
    }

    public static boolean isQuanziActivated(Context context, String uid) {
        return getPrefs(context).getBoolean(QUANZI_ACTIVATED + uid, false);
    }

    public static boolean isAliasRegistered(Context context, String alias) {
        // Reads false until setAliasRegistered has stored true for the same alias.
        return getPrefs(context).getBoolean(ALIAS_REGISTERED + alias, false);
    }

    public static void setAliasRegistered(Context context, String alias, boolean registered) {
        getPrefs(context).edit().putBoolean(ALIAS_REGISTERED + alias, registered).commit();
    }
}
