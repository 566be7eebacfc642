package com.solvivan.apps.miss.pojo;

import MiU.nano.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a wish's chat: who sent it, the text and the time in seconds.
 */
public class ChatInfo {
    public String content;
    public String sender;
    public long timeInS;

    /**
     * Builds one ChatInfo per message, in the same order. An empty list gives an empty list.
     */
    public static List<ChatInfo> fromList(List<Feed.ChatMsg> msgs) {
        List<ChatInfo> list = new ArrayList<ChatInfo>();
        for (Feed.ChatMsg msg : msgs) {
            ChatInfo info = new ChatInfo();
            info.content = msg.getContent();
            info.sender = msg.getSender();
            info.timeInS = msg.getTs();
            list.add(info);
        }
        return list;
    }
}
