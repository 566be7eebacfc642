/*
 * Saves one record per calendar day as JSON, holding either a video or a picture, in a file named
 * after that day. saveRecord and loadRecord build the same yyyyMMdd name from a timestamp, so any
 * moment within a day reaches that day's file. A null context or record makes saveRecord return
 * without writing.
 */
package com.solvivan.apps.miss.pojo;

import android.content.Context;

import com.common.util.FileUtils;
import com.google.gson.annotations.Expose;
import com.solvivan.apps.miss.configs.MissFileUtils;
import com.zb.utils.JSONUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DakaRecord {
	public static final int TYPE_VIDEO = 0;
	public static final int TYPE_IMAGE = 1;
	
	@Expose
	public long dakaTime;
	@Expose
	public int type;
	@Expose
	public VideoInfo videoInfo;
	@Expose
	public XDakaPicInfo picInfo;
	
	/**
	 * Content type 1 maps to TYPE_IMAGE; 2 and every other value give TYPE_VIDEO.
	 */
	public static int getType(XDakaContentInfo contentInfo) {
		int type = TYPE_VIDEO;
		if (contentInfo.type == 1) {
			type = TYPE_IMAGE;
		} else if (contentInfo.type == 2) {
			type = TYPE_VIDEO;
		}
		return type;
	}
	
	public static void saveRecord(Context context, DakaRecord record) {
		if (null == context || null == record) {
			return;
		}
		String json = JSONUtils.toJson(record);
		// SimpleDateFormat uses the default time zone, so the day a timestamp falls on, and
		// therefore the file name, follows the device's zone.
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		String name = df.format(new Date(record.dakaTime));
		File f = new File(MissFileUtils.getDakaRecordFolder2(context) + File.separator + name);
		FileUtils.writeSimpleString(f, json);
	}
	
	public static DakaRecord loadRecord(Context mContext, long time) {
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		String name = df.format(new Date(time));
		File f = new File(MissFileUtils.getDakaRecordFolder2(mContext) + File.separator + name);
		String json = FileUtils.readSimpleString(f);
		DakaRecord record = JSONUtils.fromJson(json, DakaRecord.class);
		
		return record;
	}
}
