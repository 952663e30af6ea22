package com.zennorel.uscitizenship.test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Question {

	public String questionText;
	public String correctAnswer;
	// the wrong choices and the correct answer, shuffled: one for each RadioButton
	public List<String> choices;
	public String selectedText;
	// -1 while nothing is chosen
	public int selectedId = -1;

	public Question(String questionText, String correctAnswer, List<String> wrongChoices) {
		this.questionText = questionText;
		this.correctAnswer = correctAnswer;
		choices = new ArrayList<String>(wrongChoices);
		choices.add(correctAnswer);
		Collections.shuffle(choices);
	}

	public boolean isCorrect() {
		return correctAnswer.equals(selectedText);
	}
}
