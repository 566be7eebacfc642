/*
 * Keeps the current user's subscription records in memory and writes them back through
 * MissContext.saveDingyues after each add or remove. Records of type 0 match on
 * brandBaseInfo.brandId and records of type 1 match on huati.baseinfo.huatiId. init must run first
 * with a Context that is a MyApp, because getInnerRecords casts mContext to read the uid. Every
 * public method starts with getInnerRecords, which repoints the shared static mRecords at the list
 * for the current uid, so all methods work on that one list.
 */
package com.solvivan.apps.miss.datastore;

import MiU.nano.Base;
import MiU.nano.BrandOuterClass;
import MiU.nano.HuatiOuterClass;

import android.content.Context;

import com.solvivan.apps.miss.MissContext;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.pojo.DingyueRecords;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DingyueRecordList
{
	
	public static Context mContext = null;
	/**
	 * Lists cached per uid, so switching user in MyApp switches which list mRecords points at.
	 */
	private static Map<String, List<DingyueRecords>> mRecordsMap = new HashMap<String, List<DingyueRecords>>();
	private static List<DingyueRecords> mRecords = new ArrayList<DingyueRecords>();


	public static void init(Context ctx)
	{
		mContext = ctx;
	}
	
	/**
	 * Resolves mRecords in three steps: the cached list for the uid, else MissContext.getDingyues,
	 * else a new empty list. Only that new empty list is put in mRecordsMap; a list from
	 * getDingyues is held only in mRecords until the next call.
	 */
	private static void getInnerRecords()
	{
		MyApp app = (MyApp) mContext;
		mRecords = mRecordsMap.get(app.getUid());
		if(null == mRecords)
		{
			mRecords = MissContext.getDingyues(mContext);
			if(null == mRecords)
			{
				mRecords = new ArrayList<DingyueRecords>();
				mRecordsMap.put(app.getUid(), mRecords);
			}
		}
	}
	
	/**
	 * Returns the shared live list, not a copy, so changes made through it are seen by the other
	 * methods.
	 */
	public static List<DingyueRecords> getDingyueRecords()
	{
		getInnerRecords();
		return mRecords;
	}
	
	/**
	 * Matches only type 0 records on brand id, so a topic record never counts here.
	 */
	public static boolean isInDingyueList(BrandOuterClass.Brand brand)
	{
		getInnerRecords();
		boolean isIn = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type == 0 && record.brandBaseInfo.brandId.equals(brand.baseinfo.brandId))
			{
				isIn = true;
				break;
			}
			
		}
		return isIn;
	}
	
	public static boolean removeDingyue(BrandOuterClass.Brand brand)
	{
		getInnerRecords();
		boolean result = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		// listno is read before any removal, so the break after remove is needed; going on would
		// step past the shrunk list.
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type == 0 && record.brandBaseInfo.brandId.equals(brand.baseinfo.brandId))
			{
				mRecords.remove(record);
				MissContext.saveDingyues(mContext, mRecords);
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * The duplicate check means adding a brand whose id is already present leaves one record and
	 * does not save.
	 */
	public static void addDingyue(BrandOuterClass.Brand brand)
	{
		getInnerRecords();
		if (!isInDingyueList(brand))
		{
			DingyueRecords record = new DingyueRecords();
			record.recordBrand(brand.baseinfo);
			mRecords.add(record);
			MissContext.saveDingyues(mContext, mRecords);
		}
	}
	
	public static boolean isInDingyueList(Base.BrandBaseInfo brand)
	{
		getInnerRecords();
		boolean isIn = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type == 0 && record.brandBaseInfo.brandId.equals(brand.brandId))
			{
				isIn = true;
				break;
			}
			
		}
		return isIn;
	}
	
	
	/**
	 * Records are compared only with records of the same type; a type other than 0 or 1 never
	 * matches.
	 */
	public static boolean isInDingyueList(DingyueRecords newRecord)
	{
		getInnerRecords();
		boolean isIn = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type != newRecord.type)
				continue;
			
			switch(newRecord.type)
			{
				case 0:
					if(record.brandBaseInfo.brandId.equals(newRecord.brandBaseInfo.brandId))
					{
						isIn = true;
					}
					break;
				case 1:
					if(record.huati.baseinfo.huatiId.equals(newRecord.huati.baseinfo.huatiId))
					{
						isIn = true;
					}						
					break;
			}
			if(isIn)
				break;
			
		}
		return isIn;
	}
	
	public static boolean removeDingyue(Base.BrandBaseInfo brand)
	{
		getInnerRecords();
		boolean result = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type == 0 && record.brandBaseInfo.brandId.equals(brand.brandId))
			{
				mRecords.remove(record);
				MissContext.saveDingyues(mContext, mRecords);
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Same as the Brand overload, but the BrandBaseInfo is recorded directly.
	 */
	public static void addDingyue(Base.BrandBaseInfo brand)
	{
		getInnerRecords();
		if (!isInDingyueList(brand))
		{
			DingyueRecords record = new DingyueRecords();
			record.recordBrand(brand);
			mRecords.add(record);
			MissContext.saveDingyues(mContext, mRecords);
		}
	}
	
	public static boolean isInDingyueList(HuatiOuterClass.Huati brand)
	{
		getInnerRecords();
		boolean isIn = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type == 1 && record.huati.baseinfo.huatiId.equals(brand.baseinfo.huatiId))
			{
				isIn = true;
				break;
			}
			
		}
		return isIn;
	}
	
	public static boolean removeDingyue(HuatiOuterClass.Huati brand)
	{
		getInnerRecords();
		boolean result = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type == 1 && record.huati.baseinfo.huatiId.equals(brand.baseinfo.huatiId))
			{
				mRecords.remove(record);
				MissContext.saveDingyues(mContext, mRecords);
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds a type 1 record unless one with the same huatiId is already listed, then saves the
	 * whole list.
	 */
	public static void addDingyue(HuatiOuterClass.Huati brand)
	{
		getInnerRecords();
		if (!isInDingyueList(brand))
		{
			DingyueRecords record = new DingyueRecords();
			record.recordHuati(brand);
			mRecords.add(record);
			MissContext.saveDingyues(mContext, mRecords);
		}
	}
	
	
	
	/**
	 * Removes the first record whose type and id match and saves; result only stops the loop, as
	 * nothing is returned.
	 */
	public static void removeDingyue(DingyueRecords newRecord)
	{
		getInnerRecords();
		boolean result = false;
		int listno = (mRecords == null ? 0 : mRecords.size());
		for(int i = 0; i < listno; i++)
		{
			DingyueRecords record = mRecords.get(i);
			if(record.type != newRecord.type)
			{
				continue;
			}
			
			switch(newRecord.type)
			{
				case 0:
					if(record.brandBaseInfo.brandId.equals(newRecord.brandBaseInfo.brandId))
					{
						mRecords.remove(record);
						MissContext.saveDingyues(mContext, mRecords);
						result = true;
					}
					break;
				case 1:
					if(record.huati.baseinfo.huatiId.equals(newRecord.huati.baseinfo.huatiId))
					{
						mRecords.remove(record);
						MissContext.saveDingyues(mContext, mRecords);
						result = true;
					}						
					break;
			}
			if(result)
				break;
		}
	}
}
