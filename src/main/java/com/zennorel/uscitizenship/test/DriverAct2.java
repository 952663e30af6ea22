/*
 * Runs a three-choice practice quiz for the batch named by the "batch" extra. loadQuestions pairs
 * each question string with its answer and its slice of the choice array, shuffles the list and
 * shows the first one. The radio-group listener stores the pick on the current Question. Next
 * grades it and moves on, while End, or Next on the last question, grades it and shows a score
 * dialog that closes the screen. The two sound players are created in onResume and released in
 * onPause, and interstitials may appear on every eighth Next and on Back.
 */
package com.zennorel.uscitizenship.test;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zennorel.uscitizenship.AppBaseActivity;
import com.zennorel.uscitizenship.BannerAdActivity;
import com.zennorel.uscitizenship.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own listener for both MediaPlayer objects and for the End and Next buttons, so the
 * callbacks below tell them apart by player identity or view id.
 */
public class DriverAct2 extends AppBaseActivity implements
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnPreparedListener, View.OnClickListener {


	private TextView questionView;
	private TextView questionNumberView;
	private TextView correctView;
	private TextView titleView;
	private TextView questionLengthView;

	private Button endButton;
	private Button nextButton;
	/**
	 * Length of the question array for the batch; set once in loadQuestions and used to detect the
	 * last question.
	 */
	private int questionCount;
	private RadioGroup answerGroup;
	/**
	 * Index into the shuffled questions list, not into the source arrays; the score dialog also
	 * uses it as the count of questions seen.
	 */
	private int currentIndex = 0;
	private List<Question> questions = new ArrayList<Question>();
	private int correctCount = 0;
	/**
	 * Width of each question's slice in the choice array; it also picks which layout is inflated.
	 */
	private int choicesPerQuestion = 3;
	/**
	 * Null whenever the activity is paused, because onPause releases these players and onResume
	 * recreates them.
	 */
	private MediaPlayer correctPlayer;
	private MediaPlayer wrongPlayer;
	private Random random;

	String batchName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Bundle bundle = getIntent().getExtras();
		// The value must equal one of the two names tested in loadQuestions; DriverBatch supplies
		// them.
		batchName = bundle.getString("batch");
		loadQuestions();
		enableHomeUp();
		requestInterstitial();
	}
	
	 /**
	  * getActionBar only exists from Honeycomb on, hence the version check and the lint
	  * suppression.
	  */
	 @SuppressLint("NewApi")
	private void enableHomeUp() {
	        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	            ActionBar actionBar = getActionBar();  
	            actionBar.setDisplayHomeAsUpEnabled(true);
	        }
	 }
	
	
	
	private void loadQuestions() {
		String[] correctAnswers = null;
		String[] answerChoices = null;
		String[] questionsWholeList = null;
		
		// practice test 1 entered
		if (batchName.equals("Practice Test 1")) {
			questionsWholeList = Questions.practiceTest1Questions;
			correctAnswers = CorrectAnswers.practiceTest1Answers;
			answerChoices = AnswerChoices.practiceTest1Choices;
			// Each test's choice array holds three entries per question, in question order, so
			// this width must match the data.
			choicesPerQuestion = 3;
			// practice test 2 entered
		} else if (batchName.equals("Practice Test 2")) {
			questionsWholeList = Questions.practiceTest2Questions;
			correctAnswers = CorrectAnswers.practiceTest2Answers;
			answerChoices = AnswerChoices.practiceTest2Choices;
			choicesPerQuestion = 3;
			// unrecognised batch name
		} else {
			Toast.makeText(DriverAct2.this, "Error w/ question sets",
					Toast.LENGTH_SHORT).show();
		}



		// The radio group in the inflated layout must have no more children than a Question has
		// choices, because showQuestion labels every child from question.choices.
		if (choicesPerQuestion == 2) {
			setContentView(R.layout.driver_act2_3);
		} else {
			setContentView(R.layout.driver_act2);
		}

		BannerAdActivity adProvider = new BannerAdActivity();
		adProvider.loadBannerAd(DriverAct2.this);

		showStartAppSlider(this);

		random = new Random();
		// Resets progress so that a fresh load always starts at the first shuffled question with a
		// zero score.
		currentIndex = 0;
		correctCount = 0;
		
		
		titleView = (TextView) findViewById(R.id.tvTitle);
		titleView.setText(batchName);
		
		
		questionNumberView = (TextView) findViewById(R.id.tvQuestionNumber);
		questionNumberView.setText("Question Number " + (currentIndex + 1));

		correctView = (TextView) findViewById(R.id.tvCorrect);
		correctView.setText("Correct Answers: " + correctCount);

		questionView = (TextView) findViewById(R.id.question);
		answerGroup = (RadioGroup) findViewById(R.id.answers);
		endButton = (Button) findViewById(R.id.bEnd);
		nextButton = (Button) findViewById(R.id.bNext);
		endButton.setOnClickListener(DriverAct2.this);
		nextButton.setOnClickListener(DriverAct2.this);

		answerGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group,
							int checkedId) {
						// clearCheck reports -1, which is ignored so that clearing the group never
						// wipes the answer already stored on a Question.
						if (checkedId > -1) {
							Question currentQuestion = questions
									.get(currentIndex);
							RadioButton selectedRadioButton = (RadioButton) group
									.findViewById(checkedId);
							// The stored text is what isCorrect is judged on, and the id lets
							// showQuestion restore the pick.
							currentQuestion.selectedText = selectedRadioButton
									.getText().toString();
							currentQuestion.selectedId = checkedId;
						}
					}
				});

		questionLengthView = (TextView) findViewById(R.id.tvQuestionLength);
		questionLengthView.setText(" / " + questionsWholeList.length);

		List<String> answerList = Arrays.asList(answerChoices);
		questionCount = questionsWholeList.length;

		// Question i takes choice entries from 3*i up to but not including 3*(i+1); for i = 1 that
		// is entries 3 to 5.
		for (int i = 0; i < questionCount; i++) {

			// Each question takes the next choicesPerQuestion entries of the
			// choice list
			questions.add(new Question(questionsWholeList[i],
					correctAnswers[i], answerList.subList(choicesPerQuestion
							* i, choicesPerQuestion * (i + 1))));
		}

		// Shuffling after the pairing changes only the order in which questions are asked, never
		// which answer or choices belong to a question.
		Collections.shuffle(questions);
		showQuestion();
	}

	public void showQuestion() {
		Question question = questions.get(currentIndex);

		questionView.setText(Html.fromHtml(question.questionText));

		int choiceCount = answerGroup.getChildCount();
		for (int i = 0; i < choiceCount; i++) {
			((RadioButton) answerGroup.getChildAt(i)).setText(question.choices.get(i));
		}

		// Restores an earlier pick for this question, or else shows the group empty.
		if (question.selectedId > -1) {
			answerGroup.check(question.selectedId);
		} else {
			answerGroup.clearCheck();
		}
	}

	@Override
	public void onClick(View view) {
		// check which button was pressed
		Question question = questions.get(currentIndex);
		switch (view.getId()) {

		// End grades only the current question before the score dialog.
		case R.id.bEnd:
			if (question.isCorrect()) {
				playCorrectSound();
				correctCount++;
				showScoreDialog();
			} else {
				playWrongSound();
				showWrongAnswerDialog();
			}
			break;

		case R.id.bNext:

			// This runs before grading, so an ad check happens on every Next press, including on
			// the last question.
			if(SoundSettings.isInterstEnabled()){
			maybeShowAd(currentIndex);
			}

			// True for every question but the last; for 50 questions, indexes 0 to 48 advance and
			// 49 ends the quiz.
			if ((currentIndex + 1) < questionCount) {
				if (question.isCorrect()) {
					playCorrectSound();
					correctCount++;
					correctView.setText("Correct Answers: " + correctCount);
					nextQuestion();
				} else {
					playWrongSound();
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
							DriverAct2.this);
					String htmlString = "<b>Question:</b><br/>"
							+ question.questionText
							+ "<br/><br/>"
							+ "<b>Correct answer:</b> <br/>  "
							+ question.correctAnswer;
					dialogBuilder.setMessage(Html.fromHtml(htmlString));
					dialogBuilder.setTitle(R.string.wrong_answer);

					// With both cancel paths off, OK is the only way out, so the quiz always
					// advances after a wrong answer.
					dialogBuilder.setCancelable(false);
					dialogBuilder.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialogInterface, int i) {
									nextQuestion();
								}
							});
					AlertDialog theDialog = dialogBuilder.create();
					theDialog.setCanceledOnTouchOutside(false);
					theDialog.show();
				}
			} else {
				// Last question
				if (question.isCorrect()) {
					playCorrectSound();
					correctCount++;
					showScoreDialog();
				} else {
					playWrongSound();
					showWrongAnswerDialog();
				}
				Toast.makeText(DriverAct2.this, "no more questions",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	public void showWrongAnswerDialog() {
		Question question = questions.get(currentIndex);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
				DriverAct2.this);
		String showmessage = question.questionText + "\n\n"
				+ "Correct answer: \n " + question.correctAnswer;
		dialogBuilder.setMessage(showmessage);
		dialogBuilder.setTitle("Wrong Answer!");

		dialogBuilder.setCancelable(false);
		dialogBuilder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						// Chains into the score dialog, whose OK closes the activity.
						showScoreDialog();
					}
				});
		AlertDialog theDialog = dialogBuilder.create();
		theDialog.setCanceledOnTouchOutside(false);
		theDialog.show();
	}

	public void showScoreDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
				DriverAct2.this);
		// For example, pressing End on the fifth question with three right answers gives "3 out of
		// 5".
		String showmessage = "Your score is " + correctCount + " out of "
				+ (currentIndex + 1);
		dialogBuilder.setMessage(showmessage);
		dialogBuilder.setTitle("Score");

		dialogBuilder.setCancelable(false);
		dialogBuilder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						finish();
					}
				});
		AlertDialog theDialog = dialogBuilder.create();
		theDialog.setCanceledOnTouchOutside(false);
		theDialog.show();
	}

	public void nextQuestion() {
		// Clearing fires the listener with -1 before the index moves, which leaves the old
		// question's stored pick untouched.
		answerGroup.clearCheck();
		currentIndex++;
		questionNumberView.setText("Question Number " + (currentIndex + 1));

		showQuestion();
	}

	public void playCorrectSound() {

		if (SoundSettings.isSoundEnabled()) {

			correctPlayer.setOnPreparedListener(this);
			correctPlayer.setOnErrorListener(this);
			correctPlayer.setOnCompletionListener(this);

			try {

				// A sound that is still playing is rewound and started again rather than layered
				// with a second player.
				if (correctPlayer != null && correctPlayer.isPlaying()) {
					correctPlayer.seekTo(0);
					onPrepared(correctPlayer);
				} else if (correctPlayer == null) {
					correctPlayer = MediaPlayer.create(this, R.raw.correct);
					onPrepared(correctPlayer);
				} else {
					onPrepared(correctPlayer);
				}

			} catch (Exception e) {
				Log.e("correctSong", "error!!! ");

				// try to recover
				correctPlayer.release();
				correctPlayer = MediaPlayer.create(this, R.raw.correct);
				onPrepared(correctPlayer);

			}
		}
	}

	public void playWrongSound() {

		if (SoundSettings.isSoundEnabled()) {

			wrongPlayer.setOnPreparedListener(this);
			wrongPlayer.setOnErrorListener(this);
			wrongPlayer.setOnCompletionListener(this);

			try {

				// Same restart-or-create logic as playCorrectSound, using the wrong-answer sound.
				if (wrongPlayer != null && wrongPlayer.isPlaying()) {
					wrongPlayer.seekTo(0);
					onPrepared(wrongPlayer);
				} else if (wrongPlayer == null) {
					wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
					onPrepared(wrongPlayer);

				} else {
					onPrepared(wrongPlayer);
				}

			} catch (Exception e) {
				Log.e("WrongSong", "error");

				// Recover on an error
				wrongPlayer.release();
				wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
				onPrepared(wrongPlayer);

			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (correctPlayer == null) {
			correctPlayer = MediaPlayer.create(this, R.raw.correct);

		}

		if (wrongPlayer == null) {
			wrongPlayer = MediaPlayer.create(this, R.raw.wrong);

		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		if (correctPlayer != null) {
			correctPlayer.release();
			correctPlayer = null;
		}

		if (wrongPlayer != null) {
			wrongPlayer.release();
			wrongPlayer = null;
		}

	}

	// Configure the logic for displaying ads

	public boolean maybeShowAd(int quizNum) {

		// Returns true only when this press falls on an ad slot.
		boolean maybe = true;

		int randomAd = random.nextInt(3) + 1;
		// Slots come every eighth question: quizNum 7, 15 and 23 give 0.
		int adSettings = (quizNum + 1) % 8;

		Log.d("dV17-random no", randomAd + "");

		// All three random branches call showInterstitial; the random value changes only the log
		// tags.
		if (adSettings == 0) {
			if (randomAd == 1) {
				Log.d("dV17-random no", randomAd + "");
				Log.d("adStart", "Mopub");
				showInterstitial();
			} else if (randomAd == 2) {
				Log.d("dV17-random no", randomAd + "");
				Log.d("adStart", "startAppAd");
				showInterstitial();
			} else {
				Log.d("dV17-random no", randomAd + "");
				Log.d("adStart", "Mopub");
				showInterstitial();
			}

			// Ads are only shown on every 8th question
		} else {
			maybe = false;
		}

		return maybe;
	}

	// Media player stuff

	@Override
	public void onPrepared(MediaPlayer mp) {

		// Call start() to make the media player start playing this file
		mp.start();

	}

	/**
	 * Returning true tells MediaPlayer the error was handled; a player that is neither field
	 * returns false.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Recovery action if the MediaPlayer has an error
		boolean result = true;
		try {
			mp.release();
			Log.d("onError", "mp released");
		} catch (Exception e) {
			Log.d("onError", "mp not released");
		}

		// Identity is compared against the fields so that the matching sound is rebuilt and played
		// at once.
		if (mp == correctPlayer) {
			correctPlayer = MediaPlayer.create(this, R.raw.correct);
			onPrepared(correctPlayer);
		} else if (mp == wrongPlayer) {
			wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
			onPrepared(wrongPlayer);
			Log.d("onError wrongsong", "wrongsong created");
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Rewinding lets the next start play the clip from its beginning.
		mp.seekTo(0);
	}

	 @Override
	 public void onBackPressed() {
			// Show an interstitial ad before leaving, when enabled
			if (SoundSettings.isInterstEnabled()) {
				showInterstitial();
			}
		super.onBackPressed();
	 }
	 
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.main, menu);
			 // Enable the Share menu
	        ShareMenu.setupShareAction(menu, DriverAct2.this);
			return true;
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean result = true;
			int id = item.getItemId();

			if (id == R.id.action_settings) {
				AppRater.openMarketPage(DriverAct2.this);

			} else {
				// After onBackPressed, the id matches neither branch below, so the framework's
				// handler also runs for Home.
				if (id == android.R.id.home) {
					onBackPressed();
				}

				if (id == R.id.action_instructions) {
					InstructionsDialog.showInstructions(DriverAct2.this);
				}

				else if (id == R.id.action_support) {
					AppRater.showRateDialog(DriverAct2.this);
				}

				else {
					result = super.onOptionsItemSelected(item);
				}
			}

			return result;
		}
}
