/*
 * Publishes a photo into topics. It shows the photo from a local path, overlays the passed tag
 * labels at their stored positions, shows a character count against 140, and collects up to five
 * distinct topics. onCreate reads the extras, builds the views, places the labels and adds any
 * default topic. More topics come from ActTopicTaglist through onActivityResult, and tapping a
 * topic offers to remove it. Publishing runs PublishPhotos with mTopics; on success the result
 * intent is broadcast, logged as an event when topics exist, and returned to the caller; on
 * failure the app is asked to log in again.
 */
package com.solvivan.apps.miss.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.task.PublishPhotoTask;
import com.solvivan.apps.miss.tnf.LabelView2;
import com.solvivan.apps.miss.tnf.MyImageViewDrawableOverlay;
import com.solvivan.apps.miss.tnf.utils.EffectUtil;
import com.solvivan.apps.miss.views.TopicView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvefen.sdk.IntegratedSDKUtils;
import com.zb.utils.DeviceUtils;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.UILUtils;
import com.zb.views.imageview.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class ActPublishPhotos3 extends MissBaseActivity implements View.OnClickListener {
	private Context mContext;

	public static final int REQ_GET_CATEGORY = 100;
	
	/**
	 * Request code for the topic list screen, checked in onActivityResult.
	 */
	public static final int REQ_CODE_CHOOSE_TOPIC=10000;

	public static final String PARAM_IMAGE_PATH = "param_image_path";

	public static final String PARAM_TAG_LIST = "param_tag_list";

	public static final String PARAM_DEFAULT_TOPIC = "param_default_topic";

	public static final String PARAM_CATEGORY_NAME = "param_category_name";

	public static final String PARAM_TYPE = "param_type";
	
	public static final String RESP_FEEDID = "resp_feed_id";
	
	public static final String RESP_UID = "resp_uid";

	public static final String RESP_CONTENT = "resp_content";

	public static final String RESP_PHOTO_URL = "resp_photo_url";

	public static final String RESP_LABEL_MODELS = "resp_label_models";

	/**
	 * Result extras that also travel in the broadcast sent on success.
	 */
	public static final String RESP_TOPICS = "resp_topics";
	
	public static final String RESP_TYPE = "resp_type";

	public static final TLog mLog = new TLog(ActPublishPhotos3.class.getSimpleName());

	private BaseViewHolder holder = new BaseViewHolder();

	public LinearLayout mTitleLayoutRef;

	public SquareImageView mIcon;

	public EditText mEditText;

	private TextView mTextLimit;
	
	private MyImageViewDrawableOverlay mDrawableOverlay;
	
	private RelativeLayout mPhotoArea;
	
	private LinearLayout mTopicArea;
	
	private View mAddTopic;

	private ImageLoader mImageLoader = null;

	private String mPath;

	private ArrayList<TagItem> mTags;

	private int mType;
	
	private String mDefaultTopic;
	
	private String mCategoryName;

	private PublishPhotoTask mTask;
	
	/**
	 * Selected topics in display order. addTopic keeps them distinct and at most five, and this
	 * list is what gets published and returned.
	 */
	private ArrayList<String> mTopics=new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_publish_photos3);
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
				if (!Utils.isFastClick(v)) {
					final String msg = mEditText.getText().toString();
					if (mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED) {
						// Sends an empty string when no category name was passed, along with the
						// current mTopics.
						mTask = new PublishPhotos(mContext, msg, mPath,  TextUtils.isEmpty(mCategoryName) ? "" : mCategoryName,  mTopics, mType);
						mTask.execute();
					}
				}
			}
		});

		((Button) this.findViewById(R.id.imageSetting)).setText("发布");
		((TextView) this.findViewById(R.id.txtTitle)).setText("参与话题");
		Intent i = getIntent();
		mPath = i.getStringExtra(PARAM_IMAGE_PATH);
		mTags = i.getParcelableArrayListExtra(PARAM_TAG_LIST);
		// The type defaults to 1 when the extra is missing.
		mType = i.getIntExtra(PARAM_TYPE, 1);
		mDefaultTopic=i.getStringExtra(PARAM_DEFAULT_TOPIC);
		mCategoryName=i.getStringExtra(PARAM_CATEGORY_NAME);
		initAllViews();
		// addLabels and addDefaultTopic need mPhotoArea and mTopicArea, so they must run after
		// initAllViews.
		addLabels(mTags);
		addDefaultTopic();
		holder.displayColorImage2("file://" + mPath, mIcon, mImageLoader);
	}

	private void initAllViews() {
		mTitleLayoutRef = (LinearLayout) this.findViewById(R.id.titleLayout_ref);
		mIcon = (SquareImageView) this.findViewById(R.id.icon);
		mEditText = (EditText) this.findViewById(R.id.editText);
		mTextLimit = (TextView) this.findViewById(R.id.textLimit);
		mDrawableOverlay = (MyImageViewDrawableOverlay) this.findViewById(R.id.drawable_overlay);
		mPhotoArea=(RelativeLayout) findViewById(R.id.photoArea);
		mTopicArea=(LinearLayout) findViewById(R.id.topicArea);
		mAddTopic=findViewById(R.id.addTopic);
		mAddTopic.setOnClickListener(this);
		
		mEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				int len = s.toString().length();
				// Only displays the count and does not block input. s.toString().length() counts
				// UTF-16 chars; for example, 12 characters show "12/140".
				mTextLimit.setText(len + "/140");
			}
		});
		
		// Hiding happens before addDefaultTopic runs, so for type 2 a default topic is still added
		// to mTopics and published, just not shown.
		if(mType==2){
			mTopicArea.setVisibility(View.GONE);
			mAddTopic.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the action on the given intent itself, then broadcasts it so receivers registered for
	 * that action can react.
	 */
	public static void broadcastPublishAction(Context context, Intent data) {
		data.setAction("action_add_fake_feeds");
		context.sendBroadcast(data);
	}
	
	private void addDefaultTopic(){
		if(!TextUtils.isEmpty(mDefaultTopic)){
			addTopic(mDefaultTopic);
		}
	}
	
	private void addTopic(String topic){
		// Duplicates and any topic beyond five are ignored without notice; for example, with [a,
		// b] selected, adding a does nothing.
		if(!mTopics.contains(topic) && mTopics.size()<5){
			mTopics.add(topic);
			final TopicView child = new TopicView(this, R.layout.topic_layout01);
			// Displayed wrapped in # marks, while the list stores the bare name.
			child.title.setText("#"+topic+"#");
			child.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Confirming removes both the view and the list entry, so the display and
						// mTopics stay in step; a failure to build or show the dialog is only
						// printed.
						new AlertDialog.Builder(mContext).setTitle(android.R.string.dialog_alert_title).setMessage(String.format("你要删除话题#%s#吗？", topic)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mTopicArea.removeView(child);
								// Removes the first equal string, which is the only one because
								// addTopic keeps entries unique.
								mTopics.remove(topic);
							}

						}).setNegativeButton(android.R.string.no, null).create().show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			mTopicArea.addView(child);
		}
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		// At five topics a toast is shown instead. Otherwise the current selection is passed so
		// the picker can show what is already chosen.
		if(v==mAddTopic){
			if(mTopics.size()>=5){
				Toast.makeText(mContext, "只能添加5个话题", Toast.LENGTH_SHORT).show();
			}else{
				Intent i=new Intent(this,ActTopicTaglist.class);
				i.putStringArrayListExtra("PARAM_SELECTED_TOPICLIST", mTopics);
				startActivityForResult(i,REQ_CODE_CHOOSE_TOPIC);
			}
		}
	}

	public class PublishPhotos extends PublishPhotoTask {

		public PublishPhotos(Context context, String msg, String priName, String category, List<String> huati,int type) {
			// Sends the chosen topics together with an empty tag list.
			super(context, msg, priName, category, huati,type,new ArrayList<TagItem>());
		}

		@Override
		protected void onPostExecute(Integer feedID) {
			super.onPostExecute(feedID);
			// Only a positive feed id counts as success.
			if (feedID != null && feedID > 0) {
				Intent	data = new Intent();
				data.putExtra(RESP_FEEDID, feedID);
				data.putExtra(RESP_CONTENT, mMessage);
				data.putExtra(RESP_PHOTO_URL, mUrl);
				data.putParcelableArrayListExtra(RESP_LABEL_MODELS, mTags);
				data.putStringArrayListExtra(RESP_TOPICS, ActPublishPhotos3.this.mTopics);
				data.putExtra(RESP_UID, ((MyApp)mContext.getApplicationContext()).getUid());
				data.putExtra(RESP_TYPE, mType);
				// The broadcast uses the same intent that is then set as the result, so the result
				// also carries the broadcast action.
				broadcastPublishAction(mContext, data);
				// The event is logged only when at least one topic was published.
				if(ActPublishPhotos3.this.mTopics.size()>0) {
					IntegratedSDKUtils.onEvent(mContext, "accessHotTopic");
				}
				setResult(RESULT_OK, data);
				finish();
			} else {
				Toast.makeText(mContext, "网络异常，请稍后再试!!", Toast.LENGTH_SHORT).show();
				final MyApp app = (MyApp) getApplication();
				// After a failure mTask has finished, so the publish button can start a new
				// attempt.
				app.relogin();
			}
		}
	}

	private void addLabels(final ArrayList<TagItem> models) {
		// A null list is treated as empty, so no labels are added.
		final int size = models == null ? 0 : models.size();
		DeviceUtils.getScreenWidth(this);
		DeviceUtils.getScreenWidth(mContext);
		for (int i = 0; i < size; ++i) {
			final TagItem model = models.get(i);
			final LabelView2 label = new LabelView2(mContext);
			label.init(model);
			label.setTag(model);
			// A label can only be centred on its point once its size is known, so it is placed at
			// (model.x, model.y) after its first layout. The listener then removes itself so later
			// layouts do not move the label again.
			ViewTreeObserver vto = label.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					label.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					label.updateLocationByBaseCenterPoint((int) model.x, (int) model.y);
					label.setVisibility(View.VISIBLE);
				}
			});
			// Kept invisible until it is positioned, so it does not appear at its initial 0,0
			// spot.
			label.setVisibility(View.INVISIBLE);
			EffectUtil.addLabel(mPhotoArea, label, 0, 0);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==REQ_CODE_CHOOSE_TOPIC && resultCode==RESULT_OK){
			ArrayList<String> topics = data.getStringArrayListExtra("resp_topic");
			// A null list is treated as empty. Each topic passes through addTopic, so duplicates
			// and any past five are dropped; for example, with four selected and a reply of [x,
			// y], only x is added if it is new.
			final int size = topics == null ? 0 : topics.size();
			for (int i = 0; i < size; i++) {
				String tempString = topics.get(i);
				addTopic(tempString);
			}
		}
	}
}
