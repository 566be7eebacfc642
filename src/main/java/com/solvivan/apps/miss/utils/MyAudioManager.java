/*
 * Reads and steps the media-stream volume, treated here as video volume, and reads or sets the
 * ringer mode. Each method fetches AudioManager from the Context afresh and keeps no state. A
 * volume step is a tenth of the stream maximum, clamped to the range 0..max. Steps are applied
 * with FLAG_REMOVE_SOUND_AND_VIBRATE.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;
import android.media.AudioManager;

import com.zb.utils.TLog;

/**
* 类说明：处理音量调节，暂时只处理视频播放音量
* 
*/
public class MyAudioManager {

    public static final TLog mLog = new TLog(MyAudioManager.class.getSimpleName());

	
	public static int getMaxVideoVolume(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int streamType = AudioManager.STREAM_MUSIC; //视频音量
		int maxVolume = mAudioManager.getStreamMaxVolume(streamType);
		return maxVolume;
	}

	public static int getCurrentVideoVolume(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int streamType = AudioManager.STREAM_MUSIC; //视频音量
		int currentVolume = mAudioManager.getStreamVolume(streamType);
		// Reports 0 whenever the ringer mode is silent or vibrate, even if the media stream itself
		// is above 0.
		if(!isAudioNormal(context))
		{
			currentVolume = 0;
		}
		return currentVolume;
	}
	
	public static int increateVideoVolume(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int streamType = AudioManager.STREAM_MUSIC; //视频音量
		int maxVolume = mAudioManager.getStreamMaxVolume(streamType);
		int currentVolume = mAudioManager.getStreamVolume(streamType);
		// The step is a tenth of the maximum, rounded down but at least 1. For example, with max
		// 25 the step is 2, so 24 becomes 26 and is clamped to 25.
		int addVolume = maxVolume / 10;
		if(addVolume == 0)
		{
			addVolume = 1;
		}
		currentVolume += addVolume;
		if(currentVolume > maxVolume)
		{
			currentVolume = maxVolume;
		}
		// Returns the value computed here, not a fresh read from AudioManager.
		mAudioManager.setStreamVolume(streamType, currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		return currentVolume;
	}
	
	public static int decreaseVideoVolume(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int streamType = AudioManager.STREAM_MUSIC; //视频音量
		int maxVolume = mAudioManager.getStreamMaxVolume(streamType);
		int currentVolume = mAudioManager.getStreamVolume(streamType);
		// Mirrors the increase step; for example, with max 15 the step is 1, so 0 becomes -1 and
		// is clamped to 0.
		int subVolume = maxVolume / 10;
		if(subVolume == 0)
		{
			subVolume = 1;
		}
		currentVolume -= subVolume;
		if(currentVolume < 0)
		{
			currentVolume = 0;
		}
		mAudioManager.setStreamVolume(streamType, currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

		return currentVolume;
	}
	
	/**
	* 功能：设置系统铃声模式，true改为静音，false改为正常
	* @param context
	* @param isSilent
	*/
	public static void setAudioSilent(Context context, boolean isSilent)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		// Any false input selects normal mode, so vibrate mode is never set here.
		int ringModel = AudioManager.RINGER_MODE_NORMAL;
		if(isSilent)
		{
			ringModel = AudioManager.RINGER_MODE_SILENT;
		}
		mAudioManager.setRingerMode(ringModel);
	}
	
	/**
	* 功能：当前系统声音是否为静音
	* @param context
	* @return
	*/
	public static boolean isAudioSilent(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int ringerModel = mAudioManager.getRingerMode();
		return ringerModel == AudioManager.RINGER_MODE_SILENT;
	}

	/**
	* 功能：当前系统声音是否为振动
	* @param context
	* @return
	*/
	public static boolean isAudioVibrate(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int ringerModel = mAudioManager.getRingerMode();
		return ringerModel == AudioManager.RINGER_MODE_VIBRATE;
	}


	/**
	* 功能：当前系统声音是否为正常模式
	* @param context
	* @return
	*/
	public static boolean isAudioNormal(Context context)
	{
		AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);  
		int ringerModel = mAudioManager.getRingerMode();
		return ringerModel == AudioManager.RINGER_MODE_NORMAL;
	}
	
}
