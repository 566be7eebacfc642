/*
 * Thin static wrapper over android.util.Log that writes every entry under this class's own tag,
 * MLog, and passes a copy to save. Static flags decide whether output reaches Logcat (bLogEnable)
 * and whether save is called (bSaveLocal). save takes a Context from its argument or from the
 * shared mContext. It forwards to saveReport only when bShowToast is set. setContext has to run
 * before logging for save to have a stored context to use.
 */
package com.zb.utils;

import android.content.Context;
import android.util.Log;

public class MLog {
  private static final String TAG = MLog.class.getSimpleName();

  private static boolean bLogEnable = true;
  private static boolean bShowToast = false;
  private static boolean bSaveLocal = true; 
  
  /**
   * Shared fallback for save when no context is passed. While it stays null, save returns before
   * doing anything.
   */
  public static Context mContext = null;

  public static void setContext(Context ctx) {
    mContext = ctx;
  }

  public static void setLogEnable(boolean bLog) {
    bLogEnable = bLog;
  }
  
  public static void saveReport(Context context, String page, String content) {
  	return;
  }
  
  /**
   * A null ctx falls back to mContext, and if that is null as well the entry is dropped.
   */
  public static void save(String tag, String log, Context ctx) {
    if (ctx == null) {
      ctx = mContext;
      if (ctx == null) {
        return;
      }
    }
    
    if (MLog.bShowToast) {
    	saveReport(ctx, tag, log);
    }
  }

  public static void save(String tag, String log) {
    save(tag, log, mContext);
  }

  public static void v(String tag, String msg, Throwable tr) {
    if (bLogEnable) {
      // The caller's tag goes into the message in brackets, so v("Net", "ok", tr) logs '[Net]ok'
      // under the MLog tag.
      Log.v(TAG, "[" + tag + "]" + msg, tr);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void d(String tag, String msg, Throwable tr) {
    if (bLogEnable) {
      Log.d(TAG, "[" + tag + "]" + msg, tr);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void i(String tag, String msg, Throwable tr) {
    if (bLogEnable) {
      Log.i(TAG, "[" + tag + "]" + msg, tr);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void w(String tag, String msg, Throwable tr) {
    if (bLogEnable) {
      Log.w(TAG, "[" + tag + "]" + msg, tr);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void e(String tag, String msg, Throwable tr) {
    if (bLogEnable) {
      Log.e(TAG, "[" + tag + "]" + msg, tr);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void v(String tag, String msg) {
    if (bLogEnable) {
      Log.v(TAG, "[" + tag + "]" + msg);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void d(String tag, String msg) {
    if (bLogEnable) {
      Log.d(TAG, "[" + tag + "]" + msg);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void i(String tag, String msg) {
    if (bLogEnable) {
      Log.i(TAG, "[" + tag + "]" + msg);
    }
    if (MLog.bSaveLocal) {
      save(tag, msg);
    }
  }

  public static void w(String tag, String msg) {
    if (bLogEnable) {
      Log.w(TAG, "[" + tag + "]" + msg);
    }
    if (MLog.bSaveLocal) {
      // Unlike the two-argument v, d and i, the warning and error forms pass TAG joined directly
      // to the message, as in 'MLogok', to save.
      save(tag, TAG + msg);
    }
  }

  public static void e(String tag, String msg) {
    if (bLogEnable) {
      Log.e(TAG, "[" + tag + "]" + msg);
    }
    if (MLog.bSaveLocal) {
      save(tag, TAG + msg);
    }
  }

  /**
   * The single-argument forms log msg unchanged and pass '[MLog]' plus msg to save under the MLog
   * tag.
   */
  public static void v(String msg) {
    if (bLogEnable) {
      Log.v(TAG, msg);
    }    
    if (MLog.bSaveLocal) {
      save(TAG, "[" + TAG + "]" + msg);
    }
  }

  public static void d(String msg) {
    if (bLogEnable) {
      Log.d(TAG, msg);
    }
    if (MLog.bSaveLocal) {
      save(TAG, "[" + TAG + "]" + msg);
    }
  }

  public static void i(String msg) {
    if (bLogEnable) {
      Log.i(TAG, msg);
    }
    if (MLog.bSaveLocal) {
      save(TAG, "[" + TAG + "]" + msg);
    }
  }

  public static void w(String msg) {
    if (bLogEnable) {
      Log.w(TAG, msg);
    }
    if (MLog.bSaveLocal) {
      save(TAG, "[" + TAG + "]" + msg);
    }
  }

  public static void e(String msg) {
    if (bLogEnable) {
      Log.e(TAG, msg);
    }
    if (MLog.bSaveLocal) {
      save(TAG, "[" + TAG + "]" + msg);
    }
  }
  
}
