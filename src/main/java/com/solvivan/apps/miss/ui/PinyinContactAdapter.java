/*
 * Expandable list adapter that shows users in sections keyed by AssortPinyinList. The constructor
 * and updateList load strList and call sort(), which feeds every entry into the assort's hash
 * list, orders the keys, moves a leading "#" group to the end and orders each group's members. The
 * group and child getters then read straight from that hash list. The notifyDataSetChanged
 * override expands every group after each refresh.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cn.talvelor.pinyin.AssortPinyinList;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.soli.simpleimageview.library.SimpleImageView;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.pingyin.LanguageComparator_CN;
import org.pingyin.StringKeyComparator;

public class PinyinContactAdapter extends BaseExpandableListAdapter {
    /** 用来匹配中文和拼音 */
    private AssortPinyinList assort = new AssortPinyinList();
    /**
     * Holds the constructor's list itself rather than a copy, unless that list was null, so
     * updateList clears the caller's list.
     */
    private List<Base.UsrSimpleInfo> strList;
    private Context context;
    private LayoutInflater inflater;
    private LanguageComparator_CN cnSort = new LanguageComparator_CN();
    private StringKeyComparator keySorter = new StringKeyComparator();
    private ImageLoader mImageLoader = null;
    /**
     * Used only so notifyDataSetChanged can expand the groups.
     */
    private ExpandableListView mListView = null;

    public PinyinContactAdapter(Context cxt, ExpandableListView lsv, List<Base.UsrSimpleInfo> sortx) {
        this.context = cxt;
        inflater = LayoutInflater.from(context);
        strList = sortx;
        mListView = lsv;
        mImageLoader = UILUtils.getImageLoader(cxt);
        // A null list becomes an empty one, so sort() and updateList can iterate and clear it.
        if (sortx == null) {
            strList = new ArrayList<Base.UsrSimpleInfo>();
        }
        sort();
    }

    public PinyinContactAdapter(Context cxt, ExpandableListView lsv) {
        this(cxt, lsv, new ArrayList<Base.UsrSimpleInfo>());
    }

    public void updateList(List<Base.UsrSimpleInfo> dlist) {
        strList.clear();

        if(dlist != null) 
            strList.addAll(dlist);
        
        // sort() only adds entries, so the previous groups are emptied here first.
        assort.getHashList().clear();

        sort();
        notifyDataSetChanged();
    }

    /**
     * Builds the grouping from strList; the "#" group moves only when it sorted first, e.g. keys
     * #, A, B become A, B, #.
     */
    private void sort() {
        for (Base.UsrSimpleInfo info : strList) {
            // 调用添加方法
            assort.getHashList().add(info);
        }

        // 对key进行排序（升序）
        assort.getHashList().sortKeyComparator(keySorter);

        // 把“#”分组移到列表的最后面
        String key = assort.getHashList().getKey(0);
        if (!TextUtils.isEmpty(key)) {
            if (key.equals("#")) {
                assort.getHashList().moveKeyToLast(0);
            }
        }

        // Orders the members inside each group with cnSort; the group order stays as set above.
        int size = assort.getHashList().size();
        for (int i = 0; i < size; i++) {
            List<Base.UsrSimpleInfo> list = assort.getHashList().getValueListIndex(i);
            Collections.sort(list, cnSort);
            if(list == null) continue;
        }
    }
    
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return assort.getHashList().getValueIndex(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so an id names a slot rather than a particular user and changes when
        // the list is rebuilt.
        return childPosition;
    }

    

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A holder is made only when a row is inflated and travels in the view's tag, so recycled
        // rows reuse it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contact_item_view, null);
            BaseViewHolder holder = new BaseViewHolder();
            convertView.setTag(holder);
        }

        BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
        Base.UsrSimpleInfo vstr = (Base.UsrSimpleInfo) getChild(groupPosition, childPosition);
        
        TextView title = (TextView) convertView.findViewById(R.id.itemTitle);
        SimpleImageView icon = (SimpleImageView)convertView.findViewById(R.id.icon);
        // The 35dp icon edge is converted to pixels for the image request, e.g. 70 px on a screen
        // with density 2.0.
        int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				35, context.getResources().getDisplayMetrics());
        holder.displayColorImage2(vstr.getIcon(), icon, mImageLoader, new ImageSize(size, size));
        String name = vstr.getName();
        // Rows whose user has no name show the short uid instead.
        if(TextUtils.isEmpty(name)) name = vstr.getShortuid();
		title.setText(name);
        MissUtils.applyMissFont(context, convertView);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return assort.getHashList().getValueListIndex(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return assort.getHashList().getValueListIndex(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return assort.getHashList().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contact_group_item, null);
            convertView.setClickable(false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        // The header label is derived from the first member's name rather than read from the
        // group's key.
        String nn = assort.getHashList().getValueIndex(groupPosition, 0).getName();
        name.setText(assort.getFirstChar(nn));
        MissUtils.applyMissFont(context, convertView);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public AssortPinyinList getAssort() {
        return assort;
    }
    
    @Override
    public void notifyDataSetChanged() {
    	super.notifyDataSetChanged();
    	// Expands each group after the refresh so no section appears collapsed.
    	int lvcount = getGroupCount();
    	for(int i = 0; i < lvcount; i++) {
    		mListView.expandGroup(i);
    	}
    }
}
