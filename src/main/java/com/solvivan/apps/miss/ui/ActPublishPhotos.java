/*
 * Shows a photo from a local file path, takes a message, optionally shows a category row and two
 * date rows, and publishes through the inner PublishPhoto task. onCreate reads the intent extras
 * first, then initAllViews fills the category and date texts, and the publish button starts the
 * task. On a positive feed id the task returns the published data to the caller with RESULT_OK and
 * closes the screen. The category row opens ActCategory for a result, and onActivityResult writes
 * that result back into the category text, which is what gets published.
 */
package com.solvivan.apps.miss.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.task.PublishPhotoTask;
import com.solvivan.apps.miss.utils.SimpleCacheUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.UILUtils;
import com.zb.views.imageview.SquareImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActPublishPhotos extends MissBaseActivity implements View.OnClickListener {
	private Context mContext;

	/**
	 * Request code that onActivityResult uses to recognise the category picker's reply.
	 */
	public static final int REQ_GET_CATEGORY = 100;

	public static final String PARAM_IMAGE_PATH = "param_image_path";

	public static final String PARAM_TAG_LIST = "param_tag_list";

	public static final String PARAM_TYPE = "param_type";
	
	/**
	 * Boolean extra: when true the category and date area is shown, otherwise the whole area is
	 * hidden.
	 */
	public static final String PARAM_PUBLISH_CATEGORY = "param_publish_category";
	
	/**
	 * When non-empty, this name is shown as the category and the category row no longer responds
	 * to clicks.
	 */
	public static final String PARAM_CATEGORY_NAME = "param_category_name"; 

	/**
	 * Result extra keys filled by PublishPhoto.onPostExecute for the screen that started this one
	 * for a result.
	 */
	public static final String RESP_FEEDID = "resp_feed_id";
	
	public static final String RESP_UID = "resp_uid";

	public static final String RESP_CONTENT = "resp_content";

	public static final String RESP_PHOTO_URL = "resp_photo_url";

	public static final String RESP_LABEL_MODELS = "resp_label_models";

	public static final TLog mLog = new TLog(ActPublishPhotos.class.getSimpleName());

	private BaseViewHolder holder = new BaseViewHolder();

	public LinearLayout mTitleLayoutRef;

	public SquareImageView mIcon;

	public EditText mEditText;
	
	private ViewGroup mCategoryArea;
	
	private TextView mTxtCategory;
	
	private TextView mTxtValidTime;
	
	private TextView mTxtStartTime;
	
	private ImageLoader mImageLoader = null;

	private String mPath;

	private ArrayList<TagItem> mTags;

	private int mType;
	
	private boolean mIsCategory = false;
	
	private String mCategoryName;

	/**
	 * Kept so that a tap while a publish is still pending does not start a second one.
	 */
	private PublishPhotoTask mTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_photos);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);

		this.findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		this.findViewById(R.id.imageSetting).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isFastClick filters rapid repeat taps. The status check then allows a new task
				// only when none exists or the previous one has finished, so a failed publish can
				// be retried.
				if (!Utils.isFastClick(v)) {
					final String msg = mEditText.getText().toString();
					if (mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED) {
						// The category sent is whatever the category text shows at tap time,
						// trimmed: the intent name, the first cached category, the fallback, or
						// one picked later.
						mTask = new PublishPhoto(ActPublishPhotos.this, msg, mPath, mTxtCategory.getText().toString().trim(), mType, mTags);
						mTask.execute();
					}
				}
			}
		});

		((Button) this.findViewById(R.id.imageSetting)).setText("发布");
		((TextView) this.findViewById(R.id.txtTitle)).setText("发布动态");
		Intent i = getIntent();
		mPath = i.getStringExtra(PARAM_IMAGE_PATH);
		mTags = i.getParcelableArrayListExtra(PARAM_TAG_LIST);
		// The type defaults to 1 when the extra is missing.
		mType = i.getIntExtra(PARAM_TYPE, 1);
		mIsCategory=i.getBooleanExtra(PARAM_PUBLISH_CATEGORY, false);
		mCategoryName=i.getStringExtra(PARAM_CATEGORY_NAME);
		// Runs after the extras are read because initAllViews uses mCategoryName and mIsCategory.
		// The image display below needs mIcon, which initAllViews looks up.
		initAllViews();
		holder.displayColorImage2("file://" + mPath, mIcon, mImageLoader);
	}

	private void initAllViews() {
		mTitleLayoutRef = (LinearLayout) this.findViewById(R.id.titleLayout_ref);
		mIcon = (SquareImageView) this.findViewById(R.id.icon);
		mEditText = (EditText) this.findViewById(R.id.editText);
		mCategoryArea=(ViewGroup) findViewById(R.id.categoryArea);
		findViewById(R.id.rel0).setOnClickListener(this);
		findViewById(R.id.rel1).setOnClickListener(this);
		findViewById(R.id.rel2).setOnClickListener(this);
		// All three rows use the same child id txtTitle2, so each lookup is scoped to its row to
		// get that row's value text.
		mTxtCategory = (TextView) findViewById(R.id.rel0).findViewById(R.id.txtTitle2);
		mTxtValidTime = (TextView) findViewById(R.id.rel1).findViewById(R.id.txtTitle2);
		mTxtStartTime = (TextView) findViewById(R.id.rel2).findViewById(R.id.txtTitle2);
		
		final MyApp app = (MyApp) getApplication();
		final String uid = app.getUid();
		// Reads the recent categories cached for the current user id; the first entry is used as
		// the default.
		List<String> companys = SimpleCacheUtils
				.readRecentCategoryCache(mContext, uid);
		String category;
		// Priority is a non-empty intent name first, then the first cached entry, then the fixed
		// fallback. Example: with no intent name and a cache of [A, B], A is shown.
		if(TextUtils.isEmpty(mCategoryName)){
			if (companys.size() > 0) {
				category = companys.get(0);
			} else {
				category = "其他";
			}
		}else{
			category=mCategoryName;
		}
		mTxtCategory.setText(category);
		// A preset category is locked by removing the row's listener, so ActCategory cannot
		// replace it.
		if(!TextUtils.isEmpty(mCategoryName)){
			findViewById(R.id.rel0).setOnClickListener(null);
		}
		
		// Both dates start as today in yyyy.MM.dd, the same shape the date pickers write.
		mTxtValidTime.setText(new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
		mTxtStartTime.setText(new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
		
		mCategoryArea.setVisibility(mIsCategory?View.VISIBLE:View.GONE);
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		if(id==R.id.rel0){
			startActivityForResult(new Intent(this,ActCategory.class),REQ_GET_CATEGORY);
		}else if(id==R.id.rel1){
			Date now = new Date();
			// Calendar.getInstance gives the current date, so the dialog always opens on today
			// rather than on the date already shown.
			Calendar calendar = Calendar.getInstance();
			DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					// DatePicker months are zero-based, hence the +1. %02d pads month and day to
					// match yyyy.MM.dd; for example month 0 and day 5 become ".01.05".
					mTxtValidTime.setText(year + "." + String.format("%02d", monthOfYear + 1) + "." + String.format("%02d", dayOfMonth));
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
			dialog.show();
		}else if(id==R.id.rel2){
			Date now = new Date();
			Calendar calendar = Calendar.getInstance();
			DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					mTxtStartTime.setText(year + "." + String.format("%02d", monthOfYear + 1) + "." + String.format("%02d", dayOfMonth));
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
			dialog.show();
		}
	}

	/**
	 * Publishes with an empty topic list and the given tags, then turns the task's outcome into
	 * this activity's result.
	 */
	public class PublishPhoto extends PublishPhotoTask {

		public PublishPhoto(Context context, String msg, String priName, String category,int type,ArrayList<TagItem> tags) {
			super(context, msg, priName, category,new ArrayList<String>(),type,tags);
		}

		@Override
		protected void onPostExecute(Integer feedID) {
			super.onPostExecute(feedID);
			// Only a positive feed id counts as success. Null, zero or a negative id shows a
			// network error toast and keeps the screen open for a retry.
			if (feedID != null && feedID > 0) {
				Intent data = new Intent();
				data.putExtra(RESP_FEEDID, feedID);
				data.putExtra(RESP_CONTENT, mMessage);
				data.putExtra(RESP_PHOTO_URL, mUrl);
				data.putParcelableArrayListExtra(RESP_LABEL_MODELS, mTags);
				data.putExtra(RESP_UID, ((MyApp)mContext.getApplicationContext()).getUid());
				// The caller receives RESULT_OK with these extras; RESP_UID is the application's
				// current uid.
				setResult(RESULT_OK, data);
				finish();
			} else {
				Toast.makeText(mContext, "网络异常，请稍后再试!!", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or other result leaves the category unchanged. The name is read from the
		// "resp_name" extra of the picker's reply.
		if(requestCode==REQ_GET_CATEGORY && resultCode==RESULT_OK){
			mTxtCategory.setText(data.getStringExtra("resp_name"));
		}
	}
}
