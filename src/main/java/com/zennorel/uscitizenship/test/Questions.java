package com.zennorel.uscitizenship.test;

public class Questions {

	static String[] practiceTest1Questions = {
		"Name the U.S. war between the North and the South.", // t1 Q1
		"Who does a U.S. Senator represent?", // t1 Q2
		"Name one American Indian tribe in the United States.", // t1 Q3
		"What are two Cabinet-level positions?", // t1 Q4
		"Who was President during the Great Depression and World War II?", // t1 Q5
		"What is the capital of the United States?", // t1 Q6
		"How old do citizens have to be to vote for President?", // t1 Q7
		"What did Susan B. Anthony do?", // t1 Q8
		"Who lived in America before the Europeans arrived?", // t1 Q9
		"What happened at the Constitutional Convention?", // t1 Q10
		"What do we call the first ten amendments to the Constitution?", // t1 Q11
		"How many justices are on the Supreme Court?", // t1 Q12
		"Who vetoes bills?", // t1 Q13
		"The Federalist Papers supported the passage of the U.S. Constitution. Name one of the writers.", // t1 Q14
		"Who signs bills to become laws?", // t1 Q15
		"Under our Constitution, some powers belong to the states. What is one power of the states?", // t1 Q16
		"What is freedom of religion?", // t1 Q17
		"If the President can no longer serve, who becomes President?", // t1 Q18
		"What are the two major political parties in the United States?", // t1 Q19
		"What ocean is on the East Coast of the United States?", // t1 Q20
		"Name one branch or part of the government.", // t1 Q21
		"Name one state that borders Mexico.", // t1 Q22
		"Under our Constitution, some powers belong to the federal government. What is one power of the federal government?", // t1 Q23
		"What are two rights of everyone living in the United States?", // t1 Q24
		"What is the name of the national anthem?", // t1 Q25
		"When do we celebrate Independence Day?", // t1 Q26
		"What is one promise you make when you become a United States citizen?", // t1 Q27
		"How many voting members are in the House of Representatives?", // t1 Q28
		"What major event happened on September 11, 2001, in the United States?", // t1 Q29
		"Who is in charge of the executive branch?", // t1 Q30
		"What does the judicial branch do?", // t1 Q31
		"Why do some states have more Representatives than other states?", // t1 Q32
		"What are the two parts of the U.S. Congress?", // t1 Q33
		"What is an amendment?", // t1 Q34
		"What are two ways that Americans can participate in their democracy?", // t1 Q35
		"What ocean is on the West Coast of the United States?", // t1 Q36
		"There are four amendments to the Constitution about who can vote. Describe one of them.", // t1 Q37
		"What do we show loyalty to when we say the Pledge of Allegiance?", // t1 Q38
		"What is one responsibility that is only for United States citizens?", // t1 Q39
		"Who wrote the Declaration of Independence?", // t1 Q40
		"Why does the flag have 13 stripes?", // t1 Q41
		"There were 13 original states. Name three.", // t1 Q42
		"What is the political party of the President now?", // t1 Q43
		"What is the name of the Vice President of the United States now?", // t1 Q44
		"What is one thing Benjamin Franklin is famous for?", // t1 Q45
		"What is one right only for United States citizens?", // t1 Q46
		"When is the last day you can send in federal income tax forms?", // t1 Q47
		"If both the President and the Vice President can no longer serve, who becomes President?", // t1 Q48
		"What is the economic system in the United States?", // t1 Q49
		"Name one war fought by the United States in the 1800s." // t1 Q50
	};

	static String[] practiceTest2Questions = {
		"When must all men register for the Selective Service?", // t2 Q1
		"Why did the colonists fight the British?", // t2 Q2
		"Name one war fought by the United States in the 1900s.", // t2 Q3
		"What is the supreme law of the land?", // t2 Q4
		"Name one of the two longest rivers in the United States.", // t2 Q5
		"What are two rights in the Declaration of Independence?", // t2 Q6
		"What is the highest court in the United States?", // t2 Q7
		"When was the Constitution written?", // t2 Q8
		"Name one problem that led to the Civil War.", // t2 Q9
		"Who is the Chief Justice of the United States now?", // t2 Q10
		"When was the Declaration of Independence adopted?", // t2 Q11
		"How many U.S. Senators does each state have?", // t2 Q12
		"Name one U.S. territory.", // t2 Q13
		"During the Cold War, what was the main concern of the United States?", // t2 Q14
		"What was one important thing that Abraham Lincoln did?", // t2 Q15
		"How many U.S. Senators are there?", // t2 Q16
		"What did the Declaration of Independence do?", // t2 Q17
		"Name one state that borders Canada.", // t2 Q18
		"Name two national U.S. holidays.", // t2 Q19
		"Who was the first President?", // t2 Q20
		"What did the Emancipation Proclamation do?", // t2 Q21
		"What does the President's Cabinet do?", // t2 Q22
		"What movement tried to end racial discrimination?", // t2 Q23
		"In what month do we vote for President?", // t2 Q24
		"What is one right or freedom from the First Amendment?", // t2 Q25
		"Before he was President, Eisenhower was a general. What war was he in?", // t2 Q26
		"Why does the flag have 50 stars?", // t2 Q27
		"What territory did the United States buy from France in 1803?", // t2 Q28
		"How many amendments does the Constitution have?", // t2 Q29
		"What does the Constitution do?", // t2 Q30
		"The idea of self-government is in the first three words of the Constitution. What are these words?", // t2 Q31
		"What is the name of the President of the United States now?", // t2 Q32
		"Who makes federal laws?", // t2 Q33
		"We elect a U.S. Senator for how many years?", // t2 Q34
		"What is the \"rule of law\"?", // t2 Q35
		"Where is the Statue of Liberty?", // t2 Q36
		"What did Martin Luther King, Jr. do?", // t2 Q37
		"Who was President during World War I?", // t2 Q38
		"What group of people was taken to America and sold as slaves?", // t2 Q39
		"What stops one branch of government from becoming too powerful?", // t2 Q40
		"What is one reason colonists came to America?", // t2 Q41
		"Who is the Commander in Chief of the military?", // t2 Q42
		"Who is the \"Father of Our Country\"?", // t2 Q43
		"What is the name of the Speaker of the House of Representatives now?", // t2 Q44
		"We elect a President for how many years?", // t2 Q45
		"Who did the United States fight in World War II?" // t2 Q46
	};
}
