/*
 * Represents a label placed on a photo, with pixel coordinates, a post type and a name, and
 * converts it to and from the feed label protobuf. fromPB turns stored percentages of the photo
 * size into pixels and maps label type codes to post types; toPB reverses both using the screen
 * width. The object can also be parceled, with write and read orders kept aligned, or serialized.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.FeedCache;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solvivan.apps.miss.utils.MissPBUtils;
import com.zb.utils.DeviceUtils;
import com.zb.utils.TLog;

import java.io.Serializable;

public class TagItem implements Serializable, Parcelable {
    public static final long serialVersionUID = 2685507991821634905L;
    public final static TLog mLog = new TLog(TagItem.class.getSimpleName());
    /**
     * fromPB and toPB handle only TAG, POI and CUSTOM. For any other type value, toPB sets no
     * brandid, label type or details.
     */
    public static final int POST_TYPE_TAG = 0;
    public static final int POST_TYPE_POI = 1;
    public static final int POST_TYPE_CUSTOM = 2;
    public static final int POST_TYPE_TOPIC = 3;
    public static final int POST_TYPE_CIRCLE = 100;
    public static final int POST_TYPE_DEFAULT = POST_TYPE_TAG;
    public String mBrandId;
    public String mDetals;
    public long id;
    public int type;
    public String name;
    /**
     * -1 marks an unset position; fromPB always overwrites both with pixel values.
     */
    public double x = -1d, y = -1d;
    public int recordCount;
    /**
     * Written as labelstyle 0 when true and 1 when false. On reading, any non-zero style gives
     * false.
     */
    public boolean left = true;

    public TagItem() {
    }

    public TagItem(int type, String name) {
        super();
        this.type = type;
        this.name = name;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * Assumes a square photo as wide as the screen.
     */
    public static TagItem fromPB(Context ctx, FeedCache.LabelModel model) {
        int photoWidth = DeviceUtils.getScreenWidth(ctx);
        int photoHeight = photoWidth;
        return fromPB(ctx, model, photoWidth, photoHeight);
    }

    public static TagItem fromPB(Context ctx, FeedCache.LabelModel model, int photoWidth,
                                 int photoHeight) {
        TagItem item = new TagItem();
        // Label types 0 and 1 both give TAG named by the brand id, 2 gives POI named by the
        // decoded details, and 3 gives CUSTOM. Any other code keeps type 0 and a null name.
        switch (model.getLabeltype()) {
            case 0: {
                item.type = POST_TYPE_TAG;
                item.name = model.getBrandid();
            }
            break;
            case 1: {
                item.type = POST_TYPE_TAG;
                item.name = model.getBrandid();
            }
            break;
            case 2: {
                item.type = POST_TYPE_POI;
                item.name = MissPBUtils.getString(model.getDetails());
            }
            break;
            case 3: {
                item.type = POST_TYPE_CUSTOM;
                item.name = model.getBrandid();
            }
            break;
        }
        mLog.d("axis x:" + model.getAxisX() + ";axis y:" + model.getAxisY()
                + ";photoWidth:" + photoWidth + ";photoHeight:" + photoHeight);
        // Axes are stored as percentages: axisX 25 with a 1080-pixel width gives x = 25 * 1080 /
        // 100 = 270.0.
        item.x = (double) model.getAxisX() * photoWidth / 100d;
        item.y = (double) model.getAxisY() * photoHeight / 100d;
        item.mBrandId = model.getBrandid();
        // Decoded with new String, so it uses the platform default charset rather than
        // MissPBUtils.
        item.mDetals = new String(model.getDetails());
        item.left = (model.getLabelstyle() == 0 ? true : false);
        return item;
    }

    public static FeedCache.LabelModel toPB(Context ctx, TagItem item) {
        FeedCache.LabelModel model = new FeedCache.LabelModel();
        int photoWidth = DeviceUtils.getScreenWidth(ctx);
        // Both axes divide by the screen width, matching the square-photo form of fromPB. The int
        // cast truncates, so x 270.5 on a 1080 screen gives 25.
        model.setAxisX((int) (item.x * 100 / photoWidth));
        model.setAxisY((int) (item.y * 100 / photoWidth));
        // TAG is written as label type 1, so a label read with type 0 comes back as 1 after a
        // round trip. POI clears brandid, and all three cases store the name as details bytes.
        switch (item.type) {
            case POST_TYPE_TAG: {
                model.setBrandid(item.name);
                model.setLabeltype(1);
                model.setDetails(MissPBUtils.getBytes(item.name));
            }
            break;
            case POST_TYPE_POI: {
                model.setLabeltype(2);
                model.setBrandid("");
                model.setDetails(MissPBUtils.getBytes(item.name));
            }
            break;
            case POST_TYPE_CUSTOM: {
                model.setLabeltype(3);
                model.setBrandid(item.name);
                model.setDetails(MissPBUtils.getBytes(item.name));
            }
            break;
        }
        model.setLabelstyle(item.left ? 0 : 1);
        return model;
    }

    /**
     * Builds a tag from brand info alone; type stays 0 (TAG) and x and y keep -1.
     */
    public static TagItem fromPB2(Context context, Base.BrandBaseInfo model) {
        TagItem item = new TagItem();
        item.mBrandId = model.brandId;
        item.mDetals = model.getAbout();
        item.name = item.mBrandId;
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor, and left travels as a one-element boolean
        // array.
        parcel.writeLong(id);
        parcel.writeInt(type);
        parcel.writeString(name);
        parcel.writeDouble(x);
        parcel.writeDouble(y);
        parcel.writeInt(recordCount);
        parcel.writeBooleanArray(new boolean[]{left});
        parcel.writeString(mBrandId);
        parcel.writeString(mDetals);
    }

    public TagItem(Parcel source) {
        id = source.readLong();
        type = source.readInt();
        name = source.readString();
        x = source.readDouble();
        y = source.readDouble();
        recordCount = source.readInt();
        // readBooleanArray fills the given array and needs its length to equal the written length
        // of one.
        boolean[] arr = new boolean[1];
        source.readBooleanArray(arr);
        left = arr[0];
        mBrandId = source.readString();
        mDetals = source.readString();
    }

    public static final Creator<TagItem> CREATOR = new Creator<TagItem>() {

        @Override
        public TagItem[] newArray(int size) {
            return new TagItem[size];
        }

        @Override
        public TagItem createFromParcel(Parcel source) {
            return new TagItem(source);
        }
    };
}
