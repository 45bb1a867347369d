/*
 * Shows a full-screen parental gate that asks for the sum of two single-digit numbers and reacts
 * to the chosen answer. showDialog sizes the dialog and connects it to a DialogCallback. onCreate
 * builds the whole view tree in code, binds the fields through generated ids and calls
 * prepareDialog, which picks the title, message and question. checkAnswer compares a chosen option
 * index with correctIndex. It either shows the wrong-answer panel or, on a correct pick, closes
 * the gate or flips the lock flag kept in SharedPreferences. closeDialog and the dismiss listener
 * report back to the callback, and shows, answers and dismissals are logged with the running
 * attempt count.
 */
package solletix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import analytics.EventManager;
import app.http.ActionListener;
import app.http.MultiHolder;
import events.MessageBus;
import localization.LocalizedStrings;
import resources.ResourceIds;
import topbar.IconLayout;
import topbar.TopBarController;
import ui.ActivityDialog;
import ui.MessageEvent;
import utils.AppUtils;
import utils.GlobalLayoutListener;
import utils.Logger;
import utils.ViewUtils;
import widgets.RoundedCardView;

public final class SolleTixDialog extends ActivityDialog {
	// Data fields
	public int attempts;
	/**
	 * Created in onCreate. closeDialog clears everything pending on it, so closeDialog relies on
	 * onCreate having run first.
	 */
	public Handler handler;
	/**
	 * Index 0 to 2 of the option that holds the right sum, set by prepareDialog. The fourth option
	 * never holds it.
	 */
	public int correctIndex;
	/**
	 * The shorter screen side in pixels, scaled by 0.8 on tablets. It sizes the lock icon, the
	 * option circles and the answer area.
	 */
	public int dialogSize;

	public static final int CARD_COLOR;

	public final String tag;
	/**
	 * Draws the two addends, the correct slot and the wrong options.
	 */
	public final Random random;
	public final int[] dimensions;

	/**
	 * Snapshot of the persisted lock flag, taken in prepareDialog. checkAnswer writes its opposite
	 * and uses it to pick the toast text.
	 */
	public boolean lockActive;
	/**
	 * Holds the DialogCallback as its target. checkAnswer and closeDialog cast that target to
	 * report answers, and a null controller skips the report.
	 */
	public TopBarController controller;
	/**
	 * Set to true once a correct option is chosen; nothing in this class resets it.
	 */
	public boolean answered;

	/**
	 * When true, the dialog only gates access. A correct answer closes it without touching the
	 * lock flag, and the title and message use the gate strings.
	 */
	public final boolean pgate;

	// Layout fields
	public RelativeLayout rootLayout;
	public TextView messageView;
	public TextView titleView;

	public TextView questionView;
	public LinearLayout questionPanel;

	public TextView option1View;
	public TextView option2View;
	public TextView option3View;
	public TextView option4View;

	/**
	 * Parent of both the question panel and the wrong-answer panel, which occupy the same space.
	 */
	public RelativeLayout answerArea;
	public TextView wrongMessageView;
	public TextView tryAgainView;
	public View wrongAnswerPanel;
	/**
	 * Outer frame whose width onCreate sets and which show makes visible.
	 */
	public View container;

	static {
		CARD_COLOR = Color.parseColor("#0fcaf7");
	}

	public SolleTixDialog(Context context, boolean pgate, int[] dimensions) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		tag = SolleTixDialog.class.getSimpleName();
		random = new Random();
		// A back press or an outside touch cancels the dialog, which still ends in dismissal, so
		// the listener set by showDialog runs in that case too.
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		// Window features must be requested before setContentView in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.dimensions = dimensions;
		this.pgate = pgate;
	}

	/**
	 * answer is the zero-based option index. Any exception is logged rather than thrown, so a bad
	 * state never reaches the click handler.
	 */
	public static void checkAnswer(SolleTixDialog dialog, int answer) {
		try {
			if(answer == dialog.correctIndex) {
				dialog.answered = true;
				// In gate mode closeDialog runs first; it reports onAnswer(false) and dismisses.
				// Control then falls through to the block below, which reports onAnswer(true).
				if(dialog.pgate) {
					dialog.closeDialog();
				} else {
					// Flips the stored flag relative to the prepareDialog snapshot: an active lock
					// is turned off and an inactive one is turned on.
					if(dialog.lockActive) {
						setSolleTixActive(dialog.getContext(), false);
					} else {
						setSolleTixActive(dialog.getContext(), true);
					}

					// Closes the dialog and toasts the new state before the callback hears the
					// result.
					dialog.showLockStateChanged(dialog.lockActive);
					TopBarController lockController = dialog.controller;
					if(lockController != null) {
						((DialogCallback)lockController.target).onAnswer(true);
						// The pre-increment counts this correct pick as one more attempt in the
						// logged total.
						EventManager.getInstance(dialog.getContext()).logEvent(dialog.getContext(), null, null, 1, "Parental Lock", "Correct Password", null, ++dialog.attempts);
						return;
					}
				}

				TopBarController answerController = dialog.controller;
				if(answerController != null) {
					((DialogCallback)answerController.target).onAnswer(true);
					++dialog.attempts;
					EventManager.getInstance(dialog.getContext()).logEvent(dialog.getContext(), null, null, 1, "Parental Lock", "Correct Password", null, dialog.attempts);
					return;
				}

				return;
			}

			// A wrong pick leaves the dialog open and shows the retry panel.
			dialog.showWrongAnswer();
			return;
		} catch(Exception e) {
			Logger.d(dialog.tag, com.applovin.impl.b.a.k_2.i(e, new StringBuilder("Error when trying to handle lock icon click: ")));
		}
	}

	/**
	 * Returns false when the context is null, the key was never written, or reading throws.
	 */
	public static boolean isSolleTixActive(Context context) {
		boolean active = false;
		if(context != null) {
			try {
				active = context.getSharedPreferences("SDK_SHARED_PREFERENCES_FILE_NAME", Context.MODE_PRIVATE).getBoolean("PARENTAL_LOCK_ACTIVE_KEY_BOOLEAN", false);
			} catch(Exception e) {
			}
		}

		return active;
	}

	/**
	 * apply updates the in-memory preferences at once and writes to disk in the background. A null
	 * context or a failure leaves the flag unchanged.
	 */
	public static void setSolleTixActive(Context context, boolean active) {
		if(context != null) {
			try {
				SharedPreferences.Editor editor = context.getSharedPreferences("SDK_SHARED_PREFERENCES_FILE_NAME", Context.MODE_PRIVATE).edit();
				editor.putBoolean("PARENTAL_LOCK_ACTIVE_KEY_BOOLEAN", active);
				editor.apply();
			} catch(Exception e) {
			}
		}
	}

	/**
	 * The factors scale the two screen sides; for example, a 1080-pixel width with widthFactor 0.9
	 * gives 972.
	 */
	public static void showDialog(Context context, boolean pgate, float widthFactor, float heightFactor, DialogCallback callback) {
		int[] size = new int[]{((int)(AppUtils.getScreenSize(context, true) * widthFactor)), ((int)(AppUtils.getScreenSize(context, false) * heightFactor))};
		SolleTixDialog dialog = new SolleTixDialog(context, pgate, size);
		// Kind 0 makes every dismissal, including a cancel, end with callback.onFinished.
		dialog.setOnDismissListener(new DismissAction(callback, 0));
		// Carries the same callback, so checkAnswer and closeDialog can send it onAnswer reports.
		dialog.controller = new TopBarController(callback, 0);
		dialog.show();
	}

	/**
	 * Each wrong pick raises attempts before logging, so the first wrong answer logs 1.
	 */
	public final void showWrongAnswer() {
		++attempts;
		EventManager.getInstance(getContext()).logEvent(getContext(), null, null, 1, "Parental Lock", "Incorrect Password", null, attempts);
		String tryAgainText = LocalizedStrings.getString(this.getContext(), "solleTixDialogWrongSelectionTryAgain");
		String wrongText = LocalizedStrings.getString(this.getContext(), "solleTixDialogWrongSelection");
		SpannableString wrongSpan = new SpannableString(wrongText);
		SpannableString tryAgainSpan = new SpannableString(tryAgainText);
		// The bold StyleSpan covers the whole try-again text.
		tryAgainSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, tryAgainSpan.length(), 0);
		wrongMessageView.setText(wrongSpan);
		tryAgainView.setText(tryAgainSpan);
		// INVISIBLE keeps the question panel's space, so the answer area does not resize.
		wrongAnswerPanel.setVisibility(View.VISIBLE);
		questionPanel.setVisibility(View.INVISIBLE);
	}

	/**
	 * wasActive is the lock state before the flip. True shows the deactivated text and false shows
	 * the activated text.
	 */
	public final void showLockStateChanged(boolean wasActive) {
		if(wasActive) {
			this.closeDialog();
			Context context = this.getContext();
			// The toast holder is created once with the first context seen and reused afterwards.
			// Its second field is cast to the Toast and its third to the TextView that receives
			// the text.
			if(MultiHolder.instance == null) {
				MultiHolder.instance = new MultiHolder(context, 20);
			}

			MultiHolder toastHolder = MultiHolder.instance;
			((TextView)toastHolder.third).setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogLockDeactivatedTitle"));
			((Toast)toastHolder.second).setDuration(Toast.LENGTH_LONG);
			((Toast)toastHolder.second).show();
		}
		else {
			this.closeDialog();
			Context context = this.getContext();
			if(MultiHolder.instance == null) {
				MultiHolder.instance = new MultiHolder(context, 20);
			}

			MultiHolder toastHolder = MultiHolder.instance;
			((TextView)toastHolder.third).setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogLockActivatedTitle"));
			((Toast)toastHolder.second).setDuration(Toast.LENGTH_LONG);
			((Toast)toastHolder.second).show();
		}

		// These run after closeDialog: the answer area is hidden and the wrong-answer panel is
		// shown, so no option remains clickable.
		wrongAnswerPanel.setVisibility(View.VISIBLE);
		answerArea.setVisibility(View.INVISIBLE);
	}

	/**
	 * Reports onAnswer(false), logs the dismissal, posts a MessageEvent of kind 12 on the bus,
	 * then dismisses.
	 */
	public final void closeDialog() {
		// Drops every pending callback and message on this dialog's handler, so nothing posted
		// earlier runs after closing.
		handler.removeCallbacksAndMessages(null);
		TopBarController dismissController = controller;
		if(dismissController != null) {
			((DialogCallback)dismissController.target).onAnswer(false);
		}

		EventManager.getInstance(activity).logEvent(activity, null, null, 1, "Parental Lock", "Dialog Dismiss", null, attempts);
		try {
			MessageEvent event = new MessageEvent(12);
			// A failure to post is only logged, so the dialog still dismisses below.
			MessageBus.getInstance().post(event);
		} catch(Exception e) {
			Logger.d(tag, com.applovin.impl.b.a.k_2.i(e, new StringBuilder("Error when trying to send parental dialog close message: ")));
		}

		Activity owner = activity;
		// On this path dismissal, and with it the onFinished report, happens only when the owning
		// activity exists and is not finishing.
		if(owner != null && !owner.isFinishing()) {
			this.dismiss();
		}
	}

	/**
	 * Must run after onCreate has bound the title, message, question and option views. An error
	 * while setting labels is logged and the question is still built.
	 */
	public final void prepareDialog() {
		try {
			// Reads the persisted flag once; later toggles in checkAnswer are based on this
			// snapshot.
			boolean active = this.lockActive = isSolleTixActive(this.getContext());
			if(this.pgate) {
				this.titleView.setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogTitleForGooglePlay"));
			}
			else {
				if(active) {
					this.titleView.setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogTitleDeActivate"));
				}
				else {
					this.titleView.setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogTitleActivate"));
				}
			}

			if(this.pgate) {
				this.messageView.setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogMessageGooglePlayGateNew"));
			}
			else {
				if(this.lockActive) {
					this.messageView.setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogMessageSolleTixDeactivationNew"));
				}
				else {
					this.messageView.setText(LocalizedStrings.getString(this.getContext(), "solleTixDialogMessageSolleTixActivationNew"));
				}
			}
		} catch(Exception e) {
			Logger.d(this.tag, com.applovin.impl.b.a.k_2.i(e, new StringBuilder("Error when trying to prepareDialog: ")));
		}

		// One of the first three options holds the sum, the others get distinct wrong values
		int[] used = new int[20];
		int[] options = new int[4];
		Random generator = this.random;
		// Each addend is 0 to 8, so the sum is 0 to 16, and nextInt(3) keeps the correct slot
		// among the first three.
		int first = generator.nextInt(9);
		int second = generator.nextInt(9);
		options[correctIndex = generator.nextInt(3)] = first + second;
		int index;
		for(index = 0; index < 4; ++index) {
			if(index != correctIndex) {
				int value;
				// Redraws until the value is neither already used nor equal to the sum. With 19
				// values and at most three excluded, the loop ends. Example: 3 + 5 with
				// correctIndex 1 gives options[1] = 8, and the rest might be filled as 12, 3 and
				// 17.
				do {
					value = generator.nextInt(19);
					options[index] = value;
				}
				while(used[value] != 0 || value == options[correctIndex]);

				used[value] = 1;
			}
		}

		this.questionView.setText(androidx.core.content.res.b_2.f("", first, " + ", second, " = ?"));

		// Writes options[i] into the (i+1)-th option view, so the view order lines up with
		// correctIndex.
		for(index = 0; index < 4; ++index) {
			if(index != 0) {
				if(index != 1) {
					if(index != 2) {
						if(index == 3) {
							this.option4View.setText(("" + options[3]));
						}
					}
					else {
						this.option3View.setText(("" + options[2]));
					}
				}
				else {
					this.option2View.setText(("" + options[1]));
				}
			}
			else {
				this.option1View.setText(("" + options[0]));
			}
		}
	}

	/**
	 * Builds the view tree, binds the fields, prepares the question and resets the attempt count.
	 * show relies on container being assigned here.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the shorter screen side: 1080 on a 1080 by 1920 phone, and a 1600-pixel tablet side
		// becomes 1280.
		this.dialogSize = Math.min(AppUtils.getScreenSize(this.getContext(), true), AppUtils.getScreenSize(this.getContext(), false));
		if(AppUtils.isTablet(this.getContext())) {
			this.dialogSize = (int)(this.dialogSize * 0.8f);
		}

		// Builds the dialog layout in code
		Context context = this.getContext();
		int size = this.dialogSize;
		RelativeLayout layout = new RelativeLayout(context);
		layout.setBackgroundColor(Color.parseColor("#50000000"));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		FrameLayout frame = new FrameLayout(context);
		// Each generated id is stored in a static ResourceIds field and read back below with
		// findViewById, so every call to onCreate overwrites those fields.
		frame.setId(ResourceIds.containerId = ViewUtils.generateViewId());
		layout.addView(frame, layoutParams);
		RoundedCardView card = new RoundedCardView(context);
		card.setId(ResourceIds.cardId = ViewUtils.generateViewId());
		int margin = ViewUtils.dpToPx(context, 10.0f);
		ViewGroup.MarginLayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		cardParams.setMargins(margin, margin, margin, margin);
		frame.addView(card, cardParams);
		ViewGroup content = new RelativeLayout(context);
		card.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout column = new LinearLayout(context);
		content.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		column.setOrientation(LinearLayout.VERTICAL);
		column.setGravity(Gravity.CENTER);
		// The lock icon is one seventeenth of dialogSize, for example 63 pixels for 1080.
		int iconSize = size / 17;
		View icon = new IconLayout(context, iconSize, iconSize, Color.parseColor("#ffffff"));
		icon.setId(ResourceIds.iconId = ViewUtils.generateViewId());
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		iconParams.setMargins(0, ViewUtils.dpToPx(context, 5.0f), ViewUtils.dpToPx(context, 5.0f), 0);
		content.addView(icon, iconParams);
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(LinearLayout.HORIZONTAL);
		header.setGravity(Gravity.CENTER);
		header.addView(new ImageView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView title = new TextView(context);
		title.setId(ResourceIds.titleId = ViewUtils.generateViewId());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		// Fixing the title at exactly two lines keeps the card the same height for short and long
		// titles.
		title.setMaxLines(2);
		title.setMinLines(2);
		title.setTextColor(Color.WHITE);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0f);
		ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		titleParams.setMargins(ViewUtils.dpToPx(context, 10.0f), 0, 0, 0);
		header.addView(title, titleParams);
		column.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		View divider = new View(context);
		divider.setBackgroundColor(Color.parseColor("#86e6fc"));
		ViewGroup.MarginLayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context, 1.0f));
		dividerParams.setMargins(ViewUtils.dpToPx(context, 5.0f), 0, ViewUtils.dpToPx(context, 5.0f), 0);
		column.addView(divider, dividerParams);
		TextView message = new TextView(context);
		message.setId(ResourceIds.messageId = ViewUtils.generateViewId());
		message.setGravity(Gravity.CENTER_HORIZONTAL);
		message.setPadding(ViewUtils.dpToPx(context, 20.0f), ViewUtils.dpToPx(context, 10.0f), ViewUtils.dpToPx(context, 20.0f),
				ViewUtils.dpToPx(context, 0.0f));
		message.setTextColor(Color.WHITE);
		message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23.0f);
		column.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		RelativeLayout answerBox = new RelativeLayout(context);
		answerBox.setId(ResourceIds.answerAreaId = ViewUtils.generateViewId());
		ViewGroup.MarginLayoutParams answerBoxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		answerBoxParams.setMargins(ViewUtils.dpToPx(context, 15.0f), 0, ViewUtils.dpToPx(context, 15.0f), ViewUtils.dpToPx(context, 15.0f));
		column.addView(answerBox, answerBoxParams);
		LinearLayout questionBox = new LinearLayout(context);
		questionBox.setOrientation(LinearLayout.VERTICAL);
		// Id 0 is how this box is found again below and bound as questionPanel.
		questionBox.setId(0);
		LinearLayout questionRow = new LinearLayout(context);
		questionRow.setGravity(Gravity.CENTER);
		questionRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout optionRow = new LinearLayout(context);
		optionRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams questionRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Equal weights split the question box height between the question row and the option row.
		questionRowParams.weight = 1.0f;
		questionBox.addView(questionRow, questionRowParams);
		LinearLayout.LayoutParams optionRowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		optionRowParams.weight = 1.0f;
		optionRowParams.setMargins(ViewUtils.dpToPx(context, 20.0f), 0, ViewUtils.dpToPx(context, 20.0f), 0);
		questionBox.addView(optionRow, optionRowParams);
		answerBox.addView(questionBox, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LinearLayout slot1 = new LinearLayout(context);
		slot1.setGravity(Gravity.CENTER);
		LinearLayout slot2 = new LinearLayout(context);
		slot2.setGravity(Gravity.CENTER);
		LinearLayout slot3 = new LinearLayout(context);
		slot3.setGravity(Gravity.CENTER);
		LinearLayout slot4 = new LinearLayout(context);
		slot4.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams slotParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Four slots with weight 1 share the option row width equally, one circle centred in each.
		slotParams.weight = 1.0f;
		optionRow.addView(slot1, slotParams);
		optionRow.addView(slot2, slotParams);
		optionRow.addView(slot3, slotParams);
		optionRow.addView(slot4, slotParams);
		TextView question = new TextView(context);
		question.setId(ResourceIds.questionId = ViewUtils.generateViewId());
		question.setGravity(Gravity.CENTER);
		question.setSingleLine(true);
		question.setTextColor(Color.WHITE);
		question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 44.0f);
		questionRow.addView(question);
		// One white oval drawable is set as the background of all four options.
		ShapeDrawable circle = new ShapeDrawable();
		circle.setShape(new OvalShape());
		circle.getPaint().setColor(Color.WHITE);
		LinearLayout.LayoutParams optionParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		int optionMargin = ViewUtils.dpToPx(context, 10.0f);
		optionParams.setMargins(optionMargin, optionMargin, optionMargin, optionMargin);
		optionParams.gravity = Gravity.CENTER;
		// Option circles are square, a fifth of dialogSize on each side, for example 216 pixels
		// for 1080.
		optionParams.height = optionParams.width = size / 5;
		TextView option1 = new TextView(context);
		option1.setId(ResourceIds.option1Id = ViewUtils.generateViewId());
		option1.setSingleLine(true);
		option1.setTextColor(Color.BLACK);
		option1.setGravity(Gravity.CENTER);
		option1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35.0f);
		option1.setBackground(circle);
		slot1.addView(option1, optionParams);
		TextView option2 = new TextView(context);
		option2.setId(ResourceIds.option2Id = ViewUtils.generateViewId());
		option2.setSingleLine(true);
		option2.setGravity(Gravity.CENTER);
		option2.setTextColor(Color.BLACK);
		option2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35.0f);
		option2.setBackground(circle);
		slot2.addView(option2, optionParams);
		TextView option3 = new TextView(context);
		option3.setId(ResourceIds.option3Id = ViewUtils.generateViewId());
		option3.setGravity(Gravity.CENTER);
		option3.setSingleLine(true);
		option3.setTextColor(Color.BLACK);
		option3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35.0f);
		option3.setBackground(circle);
		slot3.addView(option3, optionParams);
		TextView option4 = new TextView(context);
		option4.setId(ResourceIds.option4Id = ViewUtils.generateViewId());
		option4.setGravity(Gravity.CENTER);
		option4.setSingleLine(true);
		option4.setTextColor(Color.BLACK);
		option4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35.0f);
		option4.setBackground(circle);
		slot4.addView(option4, optionParams);
		RelativeLayout wrongBox = new RelativeLayout(context);
		wrongBox.setId(ResourceIds.wrongPanelId = ViewUtils.generateViewId());
		wrongBox.setPadding(ViewUtils.dpToPx(context, 10.0f), ViewUtils.dpToPx(context, 20.0f), ViewUtils.dpToPx(context, 10.0f),
				ViewUtils.dpToPx(context, 5.0f));
		TextView wrongMessage = new TextView(context);
		wrongMessage.setId(ResourceIds.wrongMessageId = ViewUtils.generateViewId());
		wrongMessage.setGravity(Gravity.CENTER);
		wrongMessage.setSingleLine(true);
		wrongMessage.setTextColor(Color.WHITE);
		wrongMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
		RelativeLayout.LayoutParams wrongMessageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		wrongMessageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		wrongMessageParams.setMargins(ViewUtils.dpToPx(context, 10.0f), 0, ViewUtils.dpToPx(context, 10.0f), 0);
		wrongBox.addView(wrongMessage, wrongMessageParams);
		TextView tryAgain = new TextView(context);
		tryAgain.setId(ResourceIds.tryAgainId = ViewUtils.generateViewId());
		tryAgain.setGravity(Gravity.CENTER);
		tryAgain.setTextColor(Color.WHITE);
		tryAgain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
		RelativeLayout.LayoutParams tryAgainParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		tryAgainParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		tryAgainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		tryAgainParams.setMargins(0, 0, ViewUtils.dpToPx(context, 10.0f), 0);
		wrongBox.addView(tryAgain, tryAgainParams);
		// Added after the question box in the same RelativeLayout, so it draws over the question
		// box and covers the same area.
		answerBox.addView(wrongBox, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Stays hidden until showWrongAnswer or showLockStateChanged makes it visible.
		wrongBox.setVisibility(View.INVISIBLE);
		this.rootLayout = layout;
		this.setContentView(layout);
		// A Handler made with no arguments binds to the looper of the thread running onCreate.
		this.handler = new Handler();
		RoundedCardView cardView = (RoundedCardView)this.rootLayout.findViewById(ResourceIds.cardId);
		cardView.setRadius(ViewUtils.dpToPx(this.getContext(), 4.0f));
		cardView.setCardBackgroundColor(CARD_COLOR);
		this.titleView = ((TextView)this.rootLayout.findViewById(ResourceIds.titleId));
		this.container = this.rootLayout.findViewById(ResourceIds.containerId);
		// Container width matches dialogSize: the shorter screen side, scaled by 0.8 on tablets.
		if(!AppUtils.isTablet(this.getContext())) {
			this.container.getLayoutParams().width = Math.min(AppUtils.getScreenSize(this.getContext(), true), AppUtils.getScreenSize(this.getContext(), false));
		}
		else {
			this.container.getLayoutParams().width = ((int)(Math.min(AppUtils.getScreenSize(this.getContext(), true), AppUtils.getScreenSize(this.getContext(), false)) * 0.8f));
		}

		this.rootLayout.findViewById(ResourceIds.iconId).setOnClickListener(new LockIconClickListener(this));
		this.questionPanel = ((LinearLayout)this.rootLayout.findViewById(0));
		this.questionView = ((TextView)this.rootLayout.findViewById(ResourceIds.questionId));
		this.option1View = ((TextView)this.rootLayout.findViewById(ResourceIds.option1Id));
		this.option1View.setOnClickListener(new OptionOneClickListener(this));
		this.option2View = ((TextView)this.rootLayout.findViewById(ResourceIds.option2Id));
		this.option2View.setOnClickListener(new OptionTwoClickListener(this));
		this.option3View = ((TextView)this.rootLayout.findViewById(ResourceIds.option3Id));
		this.option3View.setOnClickListener(new OptionThreeClickListener(this));
		this.option4View = ((TextView)this.rootLayout.findViewById(ResourceIds.option4Id));
		this.option4View.setOnClickListener(new OptionFourClickListener(this));
		this.messageView = ((TextView)this.rootLayout.findViewById(ResourceIds.messageId));
		this.wrongAnswerPanel = this.rootLayout.findViewById(ResourceIds.wrongPanelId);
		// The panel takes clicks without the click sound; its listener receives this dialog.
		this.wrongAnswerPanel.setSoundEffectsEnabled(false);
		this.wrongAnswerPanel.setOnClickListener(new PanelClickListener(this));
		this.wrongMessageView = ((TextView)this.rootLayout.findViewById(ResourceIds.wrongMessageId));
		this.tryAgainView = ((TextView)this.rootLayout.findViewById(ResourceIds.tryAgainId));
		this.answerArea = ((RelativeLayout)this.rootLayout.findViewById(ResourceIds.answerAreaId));
		this.answerArea.getLayoutParams().width = this.dialogSize;
		// Integer division happens before scaling: 1080 / 4 = 270, times 1.85 is 499.5, cast down
		// to 499.
		this.answerArea.getLayoutParams().height = ((int)((this.dialogSize / 4) * 1.85f));
		// prepareDialog writes into the views bound above, so it must stay after these lookups.
		this.prepareDialog();
		// Cleared after setup, so the count starts at zero each time the dialog is created.
		this.attempts = 0;
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void show() {
		// The lines below need container, which only onCreate assigns.
		this.showInternal();
		EventManager.getInstance(this.getContext()).logEvent(this.getContext(), null, null, 1, "Parental Lock", "Dialog Show", null, this.attempts);
		this.container.setVisibility(View.VISIBLE);
		View view = this.container;
		ActionListener action = new ActionListener(this, 25);
		// Registered after the container is made visible, so it sees the layout pass that follows.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(view, action));
	}
}
