/*
 * Mirror of the feed label protobuf that holds details as a string instead of bytes. fromPB and
 * toPB copy all six fields one to one, converting details through MissPBUtils, and the list
 * helpers apply them per element. Unlike TagItem, no coordinate scaling or type remapping happens,
 * so axis values stay in the protobuf's own units.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.FeedCache;

import com.solvivan.apps.miss.utils.MissPBUtils;

import java.util.ArrayList;
import java.util.List;

public class XLabelModel {
    public int axisX;
    public int axisY;
    public String brandid;
    public String details;
    public int labelstyle;
    public int labeltype;

    public static XLabelModel fromPB(FeedCache.LabelModel val) {
        XLabelModel ret = null;
        if (val != null) {
            ret = new XLabelModel();
            ret.axisX = val.getAxisX();
            ret.axisY = val.getAxisY();
            ret.brandid = val.getBrandid();
            ret.details = MissPBUtils.getString(val.getDetails());
            ret.labelstyle = val.getLabelstyle();
            ret.labeltype = val.getLabeltype();
        }
        return ret;
    }

    public static ArrayList<XLabelModel> fromPBList(List<FeedCache.LabelModel> vals) {
        ArrayList<XLabelModel> ret = new ArrayList<XLabelModel>();
        // A null list yields an empty ArrayList. Null elements are dropped because fromPB returns
        // null for them, so the result can be shorter than the input.
        int count = vals == null ? 0 : vals.size();
        for(int i = 0; i < count; i++) {
            XLabelModel temp = fromPB(vals.get(i));
            if(temp != null) {
                ret.add(temp);
            }
        }
        return ret;
    }

    public static ArrayList<FeedCache.LabelModel> toPBList(List<XLabelModel> vals) {
        ArrayList<FeedCache.LabelModel> ret = new ArrayList<FeedCache.LabelModel>();
        // Same null handling as fromPBList, in the other direction.
        int count = vals == null ? 0 : vals.size();
        for(int i = 0; i < count; i++) {
            FeedCache.LabelModel temp = toPB(vals.get(i));
            if(temp != null) {
                ret.add(temp);
            }
        }
        return ret;
    }

    public static FeedCache.LabelModel toPB(XLabelModel val) {
        FeedCache.LabelModel ret = null;
        if(val != null) {
            ret = new FeedCache.LabelModel();
            ret.setAxisX(val.axisX);
            ret.setAxisY(val.axisY);
            ret.setBrandid(val.brandid);
            ret.setDetails(MissPBUtils.getBytes(val.details));
            ret.setLabelstyle(val.labelstyle);
            ret.setLabeltype(val.labeltype);
        }
        return ret;
    }
}
