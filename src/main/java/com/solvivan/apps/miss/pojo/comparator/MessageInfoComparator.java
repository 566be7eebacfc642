/*
 * Orders MessageInfo objects by message timestamp, newest first, when built with the default order
 * type. Any other order type makes every pair compare equal. A null entry sorts before a non-null
 * one.
 */
package com.solvivan.apps.miss.pojo.comparator;

import com.solvivan.apps.miss.pojo.MessageInfo;

import java.util.Comparator;

public class MessageInfoComparator implements Comparator<MessageInfo> {
    public  static final int ORDER_MESSAGE_TIME_DESCENDING = 0;

    /**
     * Defaults to descending time order when the no-argument constructor is used.
     */
    private int mOrderType = ORDER_MESSAGE_TIME_DESCENDING;

	public MessageInfoComparator() {
		// Default.
	}
	
	public MessageInfoComparator(int orderType) {
		mOrderType = orderType;
	}
    

    @Override
    public int compare(MessageInfo lhs, MessageInfo rhs) {
        int ret = 0;
        // Only ORDER_MESSAGE_TIME_DESCENDING orders anything; other types treat all as equal
        if (mOrderType != ORDER_MESSAGE_TIME_DESCENDING || lhs == rhs)
            ret = 0;
        else if(lhs == null && rhs != null)  //lhs is less than rhs
            ret = -1;
        else if(lhs != null && rhs == null) //lhs is greater than rhs
            ret = 1;
        else {
            // The later message sorts first: ts 500 against ts 300 gives -1, so the message at 500
            // precedes the one at 300.
            if(lhs.message.getTs() > rhs.message.getTs()) {
                ret = -1;
            } else  if(lhs.message.getTs() == rhs.message.getTs())
                ret = 0;
            else
                ret = 1;
        }
        return ret;
    }

}
