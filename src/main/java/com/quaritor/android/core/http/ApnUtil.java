/*
 * Reads and changes the device's access point settings through the telephony carriers content
 * provider. getDefaultAPN reads the preferred entry, getAPNList lists all entries and getApn picks
 * one by name, while isWap and isNet decide the access mode by a substring in the preferred
 * entry's name. getInstance keeps one shared instance built from the first context it is given.
 */
package com.quaritor.android.core.http;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ApnUtil {
	
	
	private static final String TAG = "ApnUtil";
	
	private static final Uri CONTENT_URI = Uri.parse("content://telephony/carriers");
	private static final Uri PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
	
	/**
	 * 2G和3G接入点名称
	 */
	public static class APNNet {
		//中国电信
		public static String CTWAP  = "ctwap";
		public static String CTNET  = "ctnet";
		//中国移动
		public static String CMWAP  = "cmwap";
		public static String CMNET  = "cmnet";
		//中国联通
		public static String GWAP_3 = "3gwap";
		public static String GNET_3 = "3gnet";
		public static String UNIWAP = "uniwap";
		public static String UNINET = "uninet";
	}
	
	/**
	 * Non-static inner class, so each node is created by an ApnUtil instance.
	 */
	public class ApnNode {
		
		private String id;
		private String apn;
		private String type;
		private String name;
		
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getApn() {
			return apn;
		}

		public void setApn(String apn) {
			this.apn = apn;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
	

	private static ApnUtil apnUtil = null;
	private Context mContext;

	public ApnUtil(Context context) {
		mContext = context;
	}
	
	/**
	 * Later calls return the cached instance and ignore their context argument.
	 */
	public static ApnUtil getInstance(Context context){
		if (apnUtil == null) {
			apnUtil = new ApnUtil(context);
		}
		return apnUtil;
	}

	//获取当前默认接入点
	public ApnNode getDefaultAPN() {
		ApnNode defaultApnNode = null;

		Cursor mCursor = null;
		try {
			mCursor = mContext.getContentResolver().query(
					PREFERRED_APN_URI, null, null, null, null);
			if (mCursor == null) {
				return defaultApnNode;
			}
			defaultApnNode = new ApnNode();
			// Every row overwrites the same node, so with several rows the last one wins.
			while (mCursor != null && mCursor.moveToNext()) {
				defaultApnNode.setId(mCursor.getString(mCursor.getColumnIndex("_id")));
				defaultApnNode.setName(mCursor.getString(mCursor.getColumnIndex("name")));
				
				// Lowercasing makes the substring tests in isWap and isNet case-insensitive.
				defaultApnNode.setApn(mCursor.getString(mCursor.getColumnIndex("apn"))
						.toLowerCase());

			}
		} catch (Exception e) {
			// Any query or column error is logged and the fields already set are kept.
			Log.e(TAG, "", e);
		} finally {
			if (mCursor != null) {
				try {
					mCursor.close();
				} catch (Exception e) {
					Log.e(TAG, "", e);
				}
			}
		}

		// An empty cursor, or no _id read, gives null rather than an empty node.
		return (null == defaultApnNode
				|| null == defaultApnNode.getId()) ? null
				: defaultApnNode;
	}

	//使指定的接入点成为默认接入点
	public boolean setDefaultApn(String id) {
		boolean result = false;
		ContentResolver resolver = mContext.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("apn_id", id);
		try {
			resolver.update(PREFERRED_APN_URI, values, null, null);
			// The result is true whenever this check query returns a cursor, even one with no
			// rows.
			Cursor c = resolver.query(PREFERRED_APN_URI, new String[] {
					"name", "apn" }, "_id=?", new String[] { id }, null);
			if (c != null) {
				result = true;
				c.close();
			}

		} catch (SQLException e) {
			Log.e("", "setDefaultApn SQLException is: " + e.toString());
		} catch (Exception e) {
			Log.e("", "setDefaultApn Exception is: " + e.toString());
		}

		return result;
	}

	//得到接入点列表
	public List<ApnNode> getAPNList() {
		String projection[] = { "_id,apn,type,current" };
		Cursor cr = mContext.getContentResolver().query(CONTENT_URI,
				projection, null, null, null);
		List<ApnNode> list = new ArrayList<ApnNode>();

		// A null cursor yields an empty list; the name field stays unset for these nodes.
		while (cr != null && cr.moveToNext()) {
			ApnNode a = new ApnNode();
			a.id = cr.getString(cr.getColumnIndex("_id"));
			a.apn = cr.getString(cr.getColumnIndex("apn"));
			a.type = cr.getString(cr.getColumnIndex("type"));
			list.add(a);
		}

		if (cr != null) {
			cr.close();
		}
		return list;
	}

	
	//得到指定定接入点
	public ApnNode getApn(String apn) {
		List<ApnNode> list = getAPNList();
		for( ApnNode node : list ) {
			// Exact, case-sensitive match; the first matching entry is returned, null if none.
			if (node.getApn().equals(apn)) {
				return node;
			}
		}
		return null;
	}

	//判断是否为wap
	public static boolean isWap(ApnNode defaultApn) {
		//防止默认接入点获取不到时，通过wap连接
		if (defaultApn == null) {
			return true;
		}
		if (defaultApn != null) {
			// A name such as cmwap or 3gwap contains wap and gives true; cmnet gives false, as
			// does a null name.
			return (defaultApn.getApn() == null) ? false : defaultApn
					.getApn().contains("wap");
		} else {
			return false;
		}
	}

	//判断是否为wap
	public boolean isWap() {
		// Queries the provider on every call.
		return isWap(getDefaultAPN());
	}
	
	//判断是否为net
	public static boolean isNet(ApnNode defaultApn) {
		// Unlike isWap, an unknown default entry gives false here.
		if (defaultApn != null) {
			return (defaultApn.getApn() == null) ? false : defaultApn
					.getApn().contains("net");
		} else {
			return false;
		}
	}
	
    public boolean isNet() {
        return isNet(getDefaultAPN());
    }
	
	

}
