package com.zennorel.uscitizenship.test;

/**
 * One correct answer per question, in the same order as the question arrays. DriverAct2 passes
 * entry i as the correct answer together with question i and its three entries from AnswerChoices.
 */
public class CorrectAnswers {
	
	
	/**
	 * Needs one entry per practice test 1 question, 50 here; a shorter array throws
	 * ArrayIndexOutOfBoundsException while the list is built. Answers like "all of the choices"
	 * (Q31, Q35) only make sense next to their own group in AnswerChoices.
	 */
	static String[] practiceTest1Answers = {
		"the Civil War", // t1 Q1
		"all people of the state", // t1 Q2
		"Cherokee", // t1 Q3
		"Secretary of Homeland Security and Secretary of the Treasury", // t1
																		// Q4
		"Franklin Roosevelt", // t1 Q5
		"Washington, D.C.", // t1 Q6
		"eighteen (18) and older", // t1 Q7
		"fought for women's rights", // t1 Q8
		"American Indians", // t1 Q9
		"The Constitution was written.", // t1 Q10
		"the Bill of Rights", // t1 Q11
		"nine (9)", // t1 Q12
		"the President", // t1 Q13
		"James Madison", // t1 Q14
		"the President", // t1 Q15
		"provide schooling and education", // t1 Q16
		"You can practice any religion, or not practice a religion.", // t1 Q17
		"the Vice President", // t1 Q18
		"Democratic and Republican", // t1 Q19
		"Atlantic Ocean", // t1 Q20
		"legislative", // t1 Q21
		"California", // t1 Q22
		"to make treaties", // t1 Q23
		"freedom of speech and freedom of worship", // t1 Q24
		"The Star-Spangled Banner", // t1 Q25 
		"July 4", // t1 Q26
		"give up loyalty to other countries", // t1 Q27
		"four hundred thirty-five (435)",// t1 Q28
		"Terrorists attacked the United States.", // t1 Q29
		"the President", // t1 Q30
		"all of the choices", // t1 Q31
		"because of the state's population", // t1 Q32
		"the Senate and House of Representatives", // t1 Q33
		"an addition (to the Constitution)", // t1 Q34
		"all of the choices", // t1 Q35
		"Pacific Ocean", // t1 Q36
		"Citizens eighteen (18) and older can vote.", // t1 Q37
		"the United States", // t1 Q38
		"serve on a jury", // t1 Q39
		"Thomas Jefferson", // t1 Q40
		"because the stripes represent the original colonies", // t1 Q41
		"Maryland, Virginia, and North Carolina", // t1 Q42
		"Democratic Party", // t1 Q43
		"Joe Biden", // t1 Q44
		"U.S. diplomat", // t1 Q45
		"run for federal office", // t1 Q46
		"April 15", // t1 Q47
		"the Speaker of the House", // t1 Q48
		"capitalist economy", // t1 Q49
		"Civil War" // t1 Q50
		
	};
	
	
	
	/**
	 * 46 entries, one per practice test 2 question. Keep this array in step with
	 * practiceTest2Questions and practiceTest2Choices when adding or reordering.
	 */
	static String[] practiceTest2Answers = {
		"between eighteen (18) and twenty-six (26)", // t2 Q1
		"all of the choices", // t2 Q2
		"World War I", // t2 Q3
		"the Constitution", // t2 Q4
		"Mississippi River", // t2 Q5
		"life and pursuit of happiness", // t2 Q6
		"the Supreme Court", // t2 Q7
		"1787", // t2 Q8
		"slavery", // t2 Q9
		"John G. Roberts, Jr.", // t2 Q10
		"July 4, 1776", // t2 Q11
		"two (2)", // t2 Q12
		"Guam", // t2 Q13
		"Communism", // t2 Q14
		"saved (or preserved) the Union", // t2 Q15
		"one hundred (100)", // t2 Q16 
		"declared our independence from Great Britain", // t2 Q17
		"Maine", // t2 Q18
		"Labor Day and Thanksgiving", // t2 Q19
		"George Washington", // t2 Q20
		"freed slaves in most Southern states", // t2 Q21
		"advises the President", // t2 Q22
		"civil rights movement", // t2 Q23
		"November", // t2 Q24
		"speech", // t2 Q25
		"World War II", // t2 Q26
		"because there is one star for each state", // t2 Q27
		"the Louisiana Territory", // t2 Q28
		"twenty-seven (27)", // t2 Q29
		"all of the choices", // t2 Q30
		"We the People", // t2 Q31
		"Barack Obama", // t2 Q32 
		"Congress", // t2 Q33
		"six (6)", // t2 Q34
		"Everyone must follow the law.", // t2 Q35
		"New York Harbor", // t2 Q36
		"fought for civil rights", // t2 Q37 
		"Woodrow Wilson", // t2 Q38
		"Africans", // t2 Q39
		"checks and balances", // t2 Q40
		"freedom", // t2 Q41
		"the President", // t2 Q42
		"George Washington", // t2 Q43
		"John Boehner", // t2 Q44
		"four (4)", // t2 Q45
		"Japan, Germany, and Italy" // t2 Q46
	};
	
	

}
