/*
 * Runs the practice test screen DriverAct2, reached from DriverBatch's list, against the fixed
 * question and answer arrays. start picks a list position, checks that the intent targets
 * DriverAct2, and builds the activity from that same intent, keeping the controller for lifecycle
 * steps. correctAnswer looks up the shown question in Questions and takes the entry at the same
 * index in CorrectAnswers, then checks that one of the four radio buttons offers it. The tests
 * cover scoring and the wrong-answer dialog, no choice carried over from one question to the next,
 * the two MediaPlayers released on stop and rebuilt on restart, and a full run of Practice Test 2.
 */
package com.zennorel.uscitizenship.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zennorel.uscitizenship.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PracticeTestsTest {

	private ActivityController<DriverAct2> controller;
	private DriverAct2 test;

	@Before
	public void soundMedia() {
		// Every data source gets media info (50 ms long, no preparation delay), so the screen's
		// sounds can be prepared and played without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(50, 0));
	}

	private void start(int position) {
		DriverBatch batch = Robolectric.buildActivity(DriverBatch.class).setup().get();
		// Position 0 opens Practice Test 1, position 1 Practice Test 2.
		shadowOf(batch.getListView()).performItemClick(position);
		Intent intent = shadowOf(batch).getNextStartedActivity();
		assertEquals(DriverAct2.class.getName(), intent.getComponent().getClassName());
		// The controller is kept so a test can later pause, stop, restart and resume the same
		// activity.
		controller = Robolectric.buildActivity(DriverAct2.class, intent).setup();
		test = controller.get();
	}

	private String text(int id) {
		return ((TextView) test.findViewById(id)).getText().toString();
	}

	// the correct answer of the question shown, which must be among its four choices
	private String correctAnswer(String[] questions, String[] answers) {
		// If the shown text isn't in the array, indexOf gives -1 and the lookup throws, failing
		// the test.
		String answer = answers[Arrays.asList(questions).indexOf(text(R.id.question))];
		RadioGroup choices = (RadioGroup) test.findViewById(R.id.answers);
		assertEquals(4, choices.getChildCount());
		for (int i = 0; i < 4; i++) {
			if (((RadioButton) choices.getChildAt(i)).getText().toString().equals(answer)) {
				return answer;
			}
		}
		throw new AssertionError("no choice offers " + answer);
	}

	private void choose(String text, boolean equal) {
		RadioGroup choices = (RadioGroup) test.findViewById(R.id.answers);
		for (int i = 0; i < choices.getChildCount(); i++) {
			RadioButton choice = (RadioButton) choices.getChildAt(i);
			// With equal true it clicks the button with this text; with false it clicks the first
			// button without it. If none qualifies, nothing is clicked.
			if (choice.getText().toString().equals(text) == equal) {
				choice.performClick();
				return;
			}
		}
	}

	private String answer(boolean right) {
		// Always Practice Test 1's arrays, so this is for tests started at position 0 only.
		String answer = correctAnswer(Questions.practiceTest1Questions, CorrectAnswers.practiceTest1Answers);
		choose(answer, right);
		return answer;
	}

	private AlertDialog click(int button) {
		test.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// It may return an older dialog, so callers compare against the dialog seen before, or
		// expect null when none has been shown.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void ok(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void practiceTest1CountsRightAnswersShowsWrongOnesAndScores() {
		start(0);
		assertEquals("Practice Test 1", text(R.id.tvTitle));
		// 50 matches the length of practiceTest1Questions.
		assertEquals(" / 50", text(R.id.tvQuestionLength));

		answer(true);
		// A right answer shows no dialog at all, only the next question.
		assertNull(click(R.id.bNext));
		assertEquals("Correct Answers: 1", text(R.id.tvCorrect));
		assertEquals("Question Number 2", text(R.id.tvQuestionNumber));

		// a wrong choice: the correct answer is shown, then the next question
		String answer = answer(false);
		AlertDialog wrong = click(R.id.bNext);
		assertTrue(message(wrong).contains(answer));
		ok(wrong);
		assertEquals("Question Number 3", text(R.id.tvQuestionNumber));
		assertEquals("Correct Answers: 1", text(R.id.tvCorrect));

		// End on a wrong choice: its correct answer, then the score
		answer = answer(false);
		wrong = click(R.id.bEnd);
		assertTrue(message(wrong).contains(answer));
		ok(wrong);
		// One right out of three: the question ended on counts toward the total.
		assertEquals("Your score is 1 out of 3", message(ShadowAlertDialog.getLatestAlertDialog()));
	}

	// Each question is answered with the first choice, but where the question before was answered
	// so and this one's correct answer is the first choice, nothing is chosen: Next in Practice
	// Test 1, End in Practice Test 2. That must be wrong, never the previous choice carried over.
	@Test
	public void nothingChosenAfterAnAnsweredQuestionIsWrongInBothTests() {
		// Index t picks the test: 0 for Practice Test 1, 1 for Practice Test 2, with answers
		// parallel to questions.
		String[][] questions = { Questions.practiceTest1Questions, Questions.practiceTest2Questions };
		String[][] answers = { CorrectAnswers.practiceTest1Answers, CorrectAnswers.practiceTest2Answers };
		for (int t = 0; t < 2; t++) {
			start(t);
			// Fetched once; the test relies on the same button being reused for every question.
			RadioButton first = (RadioButton) ((RadioGroup) test.findViewById(R.id.answers)).getChildAt(0);
			// The question count; in Test 2 it shrinks to the first skipped question, where End is
			// pressed instead of Next.
			int last = questions[t].length;
			int skipped = 0;
			int correct = 0;
			for (int i = 1; i <= last; i++) {
				String answer = correctAnswer(questions[t], answers[t]);
				boolean atFirst = first.getText().toString().equals(answer);
				// Question 1 is always clicked. Later, if the first choice is correct, clicking is
				// skipped: the button may still look selected from the previous question, and that
				// must not count. E.g. Q1 answered first, Q2's answer is first: no click, then
				// Next must report wrong.
				if (i == 1 || !atFirst) {
					first.performClick();
				} else {
					skipped++;
					if (t == 1) {
						// Test 2 ends at its first skip, so End is what gets checked there.
						last = i;
					}
				}
				AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
				AlertDialog wrong = click(t == 1 && i == last ? R.id.bEnd : R.id.bNext);
				if (i == 1 && atFirst) {
					correct++;
					// A right first answer shows no new dialog, so the latest one is unchanged.
					assertSame(before, wrong);
					continue;
				}
				// Every later question is wrong: either the first choice isn't the answer, or
				// nothing was chosen.
				assertNotSame("question " + i, before, wrong);
				assertEquals("Wrong Answer!", shadowOf(wrong).getTitle().toString());
				assertTrue(message(wrong).contains(answer));
				ok(wrong);
				assertEquals("Correct Answers: " + correct, text(R.id.tvCorrect));
			}
			// Without a skip the carry-over case was never exercised.
			assertTrue(skipped > 0);
			// Test 1 scores all 50; Test 2 scores up to the question where End was pressed.
			assertEquals("Your score is " + correct + " out of " + last,
					message(ShadowAlertDialog.getLatestAlertDialog()));
		}
	}

	private MediaPlayer player(String name) {
		// Reads private fields by name, so renaming them in DriverAct2 breaks these tests.
		return ReflectionHelpers.getField(test, name);
	}

	// leaving the test releases both sounds; coming back gives it new ones, and a right answer plays
	@Test
	public void leavingTheTestReleasesItsSoundsAndComingBackPlaysThemAgain() {
		start(0);
		MediaPlayer correct = player("correctPlayer");
		MediaPlayer wrong = player("wrongPlayer");
		controller.pause().stop();
		// END is the state after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(correct).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(wrong).getState());

		// The fields must be read again after restart; the old references stay at END.
		controller.restart().resume();
		answer(true);
		click(R.id.bNext);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player("correctPlayer")).getState());
	}

	@Test
	public void practiceTest2ScoresAllItsQuestionsAfterTheLast() {
		start(1);
		assertEquals(" / 46", text(R.id.tvQuestionLength));
		// Next is used even on question 46, and the score must still appear with no End.
		for (int i = 1; i <= 46; i++) {
			assertEquals("Question Number " + i, text(R.id.tvQuestionNumber));
			choose(correctAnswer(Questions.practiceTest2Questions, CorrectAnswers.practiceTest2Answers), true);
			test.findViewById(R.id.bNext).performClick();
		}
		AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(score);
		assertEquals("Your score is 46 out of 46", message(score));
	}
}
