/*
 * Computes the MD5 digest of a file's contents or of a string's bytes and returns it as 32
 * lowercase hexadecimal characters. Both getMD5 overloads feed a MessageDigest and then pass the
 * 16-byte digest to byteToHexString, which also logs it. On any failure the stack trace is printed
 * and null is returned.
 */
package com.quaritor.android.sdk.utils.encrypt;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class MD5 {
	 /***
     * get md5 values by file
     * 
     * @param file
     * @return
     */
    public static String getMD5(File file) {

        // Stays null if the file cannot be opened, so the finally block closes only a stream that
        // was actually created.
        FileInputStream fis = null;
        String md5 = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            // Only the segLen bytes read each time are hashed, so a short last chunk adds no
            // leftover buffer bytes.
            byte[] buffer = new byte[4096];
            int segLen;
            while ((segLen = fis.read(buffer)) != -1)
                messageDigest.update(buffer, 0, segLen);
            byte[] b = messageDigest.digest();
            md5 = byteToHexString(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        return md5;
    }
    
    /**
     * get the string values md5
     * 
     * @param val
     * @return
     */
    public static String getMD5(String val) {
        String md5 = null;
        FileInputStream fis = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the same text can hash differently
            // where that charset differs.
            messageDigest.update(val.getBytes());
            byte[] b = messageDigest.digest();
            md5 = byteToHexString(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null)
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        return md5;
    }
    
    // 将 16 字节的摘要转换为 32 位的十六进制字符串
    private static String byteToHexString (byte[] tmp){
    	// Example: byte 0xA5 is -91 and becomes int 0xFFFFFFA5; >>> 4 & 0xf gives 0xA ('a') and &
    	// 0xf gives 5, so it is written as "a5".
    	char str[] = new char[16*2];
    	int k=0;               //表示转换结果中对应的字符位置
      //      ***从第一个字节开始，对 MD5 的每一个字节***
      //      ***转换成 16 进制字符的转换***
    	for (int i=0; i<16; i++) {      

    	byte byte0 = tmp[i];  //取第 i 个字节
    	str[k++] = hexdigits[byte0 >>> 4 & 0xf];    //取字节中高 4 位的数字转换,        >>>：逻辑右移，将符号位一起右移
    	str[k++] = hexdigits[byte0 & 0xf];            //取字节中低 4 位的数字转换
    	}

    	String s = new String(str);               //换后的结果转换为字符串

    	Log.i("MD5", s);
		return s;
		
    }
    
    static char hexdigits[] = {'0','1','2','3','4','5','6','7','8','9',    'a','b','c','d','e','f'};
}
