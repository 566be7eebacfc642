/*
 * Collects phone numbers and display names from the device contact store and from the SIM card
 * into simple ContactInfo holders. getPhoneContacts and getSIMContacts each run one
 * ContentResolver query and clean every number the same way: drop a leading +86, remove spaces,
 * and skip empty values. Each closes its cursor in a finally block and returns the rows read
 * before any missing-column error. getAllPhoneContacts runs both queries and joins the results,
 * device entries first.
 */
package com.zb.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {
  	
  /**
   * Columns requested by both queries. The device loop reads NUMBER and DISPLAY_NAME from them,
   * while the SIM loop reads columns named number and name.
   */
  private static final String[] PHONES_PROJECTION = new String[] {
      Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID };

  private static final String SCHEME_PREFIX = "content://";

  @SuppressWarnings("deprecation")
  public static List<ContactInfo> getPhoneContacts(Context mContext) {	  
    ContentResolver resolver = mContext.getContentResolver();
    
    List<ContactInfo> numbers = new ArrayList<ContactInfo>();

    // 获取手机联系人
    Cursor phoneCursor = resolver.query(Phone.CONTENT_URI,PHONES_PROJECTION, null, null, null);

    if (phoneCursor != null) {
      try {
        while (phoneCursor.moveToNext()) {

          // 得到手机号码
          String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(Phone.NUMBER));
          if (phoneNumber == null)
            continue;
          
          // The prefix is stripped before spaces are removed, so '+86 138 0000 0000' becomes ' 138
          // 0000 0000' and then '13800000000'. Other separators such as dashes are kept.
          if (phoneNumber.startsWith("+86")) {
              phoneNumber = phoneNumber.substring("+86".length());
          }
          
          if (phoneNumber.contains(" ")) {
            phoneNumber = phoneNumber.replaceAll(" ", "");
          }

          // 得到联系人名称
          String contactName = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(Phone.DISPLAY_NAME));
         
          // The emptiness test runs after cleaning, so a value that was only '+86' or only spaces
          // is skipped. The name may still be null.
          if (TextUtils.isEmpty(phoneNumber))
            continue;
          
          ContactInfo contactInfo = new ContactInfo();
          contactInfo.name = contactName;
          contactInfo.phoneNum = phoneNumber;
          
          numbers.add(contactInfo);
        }
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        return numbers;
      } finally {
        phoneCursor.close();
      }
    }
    
    return numbers;

  }

  public static List<ContactInfo> getSIMContacts(Context mContext) {
    ContentResolver resolver = mContext.getContentResolver();
    
    // 获取Sims卡联系人
    Uri uri = Uri.parse(SCHEME_PREFIX + "icc/adn");
    Cursor phoneCursor = resolver.query(uri, PHONES_PROJECTION, null, null,null);

    List<ContactInfo> numbers = new ArrayList<ContactInfo>();
    if (phoneCursor != null) {
      try {
        while (phoneCursor.moveToNext()) {

          // 得到手机号码
          String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("number"));
          if (phoneNumber == null)
            continue;
          
          if (phoneNumber.startsWith("+86")) {
              phoneNumber = phoneNumber.substring("+86".length());
          }
          
          if (phoneNumber.contains(" ")) {
            phoneNumber = phoneNumber.replaceAll(" ", "");
          }         
          
          if (TextUtils.isEmpty(phoneNumber))
            continue;
          
          // 得到联系人名称
          String contactName = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("name"));
          
          if (TextUtils.isEmpty(phoneNumber))
            continue;
          
          ContactInfo contactInfo = new ContactInfo();
          contactInfo.name = contactName;
          contactInfo.phoneNum = phoneNumber;
          
          numbers.add(contactInfo);
        }
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        return numbers;
      } finally {
        phoneCursor.close();
      }
    }
    
    return numbers;
  }

  /**
   * No duplicates are removed, so a number stored on both the device and the SIM appears twice.
   */
  public static List<ContactInfo> getAllPhoneContacts(Context context){
   	List<ContactInfo> list = new ArrayList<ContactInfo>();
   	List<ContactInfo> listDefalut = getPhoneContacts(context);
   	List<ContactInfo> listSIM = getSIMContacts(context);

   	list.addAll(listDefalut);
   	list.addAll(listSIM);
   	
   	return list;
   }
  
  public static class ContactInfo {  
	  public String name;
	  public String phoneNum;
  }
  
}
