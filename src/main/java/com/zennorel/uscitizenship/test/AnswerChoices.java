package com.zennorel.uscitizenship.test;

/**
 * Wrong-answer options for the practice tests, grouped three per question in question order. A
 * question's entry from CorrectAnswers never appears in its group here. Each group belongs to its
 * own question, since entries such as "none of the choices" refer to the options shown beside
 * them.
 */
public class AnswerChoices {

/**
 * DriverAct2 slices this array by position: question i (from 0) gets entries 3*i to 3*i+2. For
 * example, t1 Q3 is i = 2, so it gets entries 6, 7 and 8 ("Zawi Chemi", "Celts", "Slavs").
 * Inserting or dropping one entry shifts the choices of every later question. The array needs at
 * least 3 entries per question in practiceTest1Questions, so 50 questions need 150; with fewer,
 * building the list throws IndexOutOfBoundsException. A text may repeat across questions ("Arctic
 * Ocean" is in Q20 and Q36). Two equal texts in one group would give two identical labels.
 */
static String[] practiceTest1Choices = {
	
	"the War of 1812", // t1 Q1
	"World War I",  // t1 Q1
	"the Revolutionary War", // t1 Q1
	"all people of the state who belong to the Senator's political party", // t1 Q2
	"the state legislatures", // t1 Q2
	"only the people in the state who voted for the Senator", // t1 Q2
	"Zawi Chemi", // t1 Q3
	"Celts", // t1 Q3
	"Slavs", // t1 Q3
	"Secretary of the Interior and Secretary of History", // t1 Q4
	"Secretary of Weather and Secretary of Energy", // t1 Q4
	"Secretary of Health and Human Services and Secretary of the Navy", // t1 Q4
	"Harry Truman", // t1 Q5
	"Calvin Coolidge", // t1 Q5
	"Herbert Hoover", // t1 Q5
	"Philadelphia, PA", // t1 Q6
	"Boston, MA", // t1 Q6
	"New York, NY", // t1 Q6
	"thirty-five (35) and older", // t1 Q7
	"sixteen (16) and older", // t1 Q7
	"twenty-one (21) and older", // t1 Q7
	"founded the Red Cross", // t1 Q8
	"made the first flag of the United States", // t1 Q8
	"the first woman elected to the House of Representatives", // t1 Q8
	"Floridians", // t1 Q9
	"No one", // t1 Q9
	"Canadians", // t1 Q9
	"The Emancipation Proclamation was written.", // t1 Q10
	"The Declaration of Independence was written.", // t1 Q10
	"The Virginia Declaration of Rights was written.", // t1 Q10
	"the inalienable rights", // t1 Q11
	"the Articles of Confederation", // t1 Q11
	"the Declaration of Independence", // t1 Q11
	"eleven (11)", // t1 Q12
	"ten (10)", // t1 Q12
	"twelve (12)", // t1 Q12
	"the Vice President", // t1 Q13
	"the President Pro Tempore", // t1 Q13
	"the Speaker of the House", // t1 Q13
	"George Washington", // t1 Q14
	"Thomas Jefferson", // t1 Q14
	"John Adams", // t1 Q14
	"the Prime Minister", // t1 Q15
	"the Chief Justice", // t1 Q15
	"the Speaker of the House", // t1 Q15
	"create an army", // t1 Q16
	"make treaties", // t1 Q16
	"coin or print money", // t1 Q16
	"You must choose a religion.", // t1 Q17
	"No one can practice a religion.", // t1 Q17
	"You can't choose the time you practice your religion.", // t1 Q17
	"the Speaker of the House", // t1 Q18
	"the Secretary of State", // t1 Q18
	"the President Pro Tempore", // t1 Q18
	"American and Bull-Moose", // t1 Q19
	"Reform and Green", // t1 Q19
	"Democratic-Republican and Whigs", // t1 Q19
	"Indian Ocean", // t1 Q20
	"Arctic Ocean", // t1 Q20
	"Pacific Ocean", // t1 Q20
	"state government", // t1 Q21
	"United Nations", // t1 Q21
	"parliament", // t1 Q21
	"Florida", // t1 Q22
	"Arkansas", // t1 Q22
	"Alabama", // t1 Q22
	"to provide police departments", // t1 Q23
	"to issue driver's licenses", // t1 Q23
	"to provide schooling", // t1 Q23
	"freedom to petition the government and freedom to disobey traffic laws", // t1 Q24
	"freedom of speech and freedom to run for president", // t1 Q24
	"freedom of worship and freedom to make treaties with other countries", // t1 Q24
	"America the Beautiful", // t1 Q25
	"God Bless the U.S.A.", // t1 Q25
	"My Country Tis of Thee", // t1 Q25
	"March 4", // t1 Q26
	"January 1", // t1 Q26
	"June 30", // t1 Q26
	"disobey the laws of the United States", // t1 Q27
	"not defend the Constitution and laws of the United States", // t1 Q27
	"never travel outside the United States", // t1 Q27
	"one hundred (100)", // t1 Q28
	"four hundred forty-one (441)", // t1 Q28
	"two hundred (200)", // t1 Q28
	"Hurricane Andrew struck the United States.", // t1 Q29 
	"The Japanese attacked Pearl Harbor.", // t1 Q29 
	"The accident at Three Mile Island Nuclear Power Plant occurred.", // t1 Q29 
	"the Secretary of State", // t1 Q30
	"the Chief Justice of the Supreme Court", // t1 Q30
	"the Vice President", // t1 Q30
	"decides if a law goes against the Constitution", // t1 Q31
	"resolves disputes", // t1 Q31
	"reviews laws", // t1 Q31
	"because of the state's location", // t1 Q32
	"because of the geographical size of the state", // t1 Q32
	"because the state's Representatives have seniority in the House of Representatives", // t1 Q32
	"the House of Lords and the House of Commons", // t1 Q33
	"the House of Representatives and the courts", // t1 Q33
	"the Senate and the courts", // t1 Q33
	"the beginning of the Declaration of Independence", // t1 Q34
	"the Preamble to the Constitution", // t1 Q34
	"an introduction", // t1 Q34
	"write to a newspaper and call Senators and Representatives", // t1 Q35
	"give an elected official your opinion on an issue and join a community group", // t1 Q35
	"vote and join a civic group", // t1 Q35
	"Atlantic Ocean", // t1 Q36
	"Arctic Ocean", // t1 Q36
	"Southern Ocean", // t1 Q36
	"Only citizens with a job can vote.", // t1 Q37
	"Citizens by birth only can vote.", // t1 Q37
	"Citizens seventeen (17) and older can vote.", // t1 Q37
	"the state where you live", // t1 Q38
	"the President", // t1 Q38
	"Congress", // t1 Q38
	"be respectful of others", // t1 Q39
	"obey the law", // t1 Q39
	"pay taxes", // t1 Q39
	"James Madison", // t1 Q40
	"George Washington", // t1 Q40
	"Abraham Lincoln", // t1 Q40
	"because it was considered lucky to have 13 stripes on the flag", // t1 Q41
	"because the stripes represent the members of the Second Continental Congress", // t1 Q41
	"because the stripes represent the number of signatures on the U.S. Constitution", // t1 Q41
	"Virginia, North Carolina, and Florida", // t1 Q42
	"New York, Kentucky, and Georgia", // t1 Q42
	"Washington, Oregon, and California", // t1 Q42
	"Independent Party", // t1 Q43
	"Green Party", // t1 Q43
	"Republican Party", // t1 Q43
	"Hillary Clinton", // t1 Q44
	"Al Gore", // t1 Q44
	"Dick Cheney", // t1 Q44
	"youngest member of the Constitutional Convention", // t1 Q45
	"inventor of the airplane", // t1 Q45
	"third President of the United States", // t1 Q45
	"freedom of speech", // t1 Q46
	"attend public school", // t1 Q46
	"freedom of religion", // t1 Q46
	"March 15", // t1 Q47
	"May 15", // t1 Q47
	"July 4", // t1 Q47
	"the President Pro Tempore", // t1 Q48
	"the Secretary of State", // t1 Q48
	"the Secretary of the Treasury", // t1 Q48
	"socialist economy", // t1 Q49
	"communist economy", // t1 Q49
	"none of the choices", // t1 Q49
	"World War I", // t1 Q50
	"Korean War", // t1 Q50
	"World War II" // t1 Q50
};

/**
 * Same layout as practiceTest1Choices: three entries per question, in the order of
 * practiceTest2Questions. 46 questions need 138 entries, and the Q46 group ends the array.
 * DriverAct2 reads the groups through Arrays.asList and subList, which give views backed by this
 * array rather than copies. The array is static and not final, so every load of the screen shares
 * it.
 */
static String[] practiceTest2Choices = {
	
	"at age sixteen (16)", // t2 Q1
	"at any age", // t2 Q1
	"men do not have to register", // t2 Q1
	"because of high taxes", // t2 Q2
	"because the British army stayed in their houses", // t2 Q2
	"because they didn't have self-government", // t2 Q2 
	"Civil War", // t2 Q3
	"War of 1812", // t2 Q3
	"Revolutionary War", // t2 Q3
	"the Articles of Confederation", // t2 Q4
	"the Emancipation Proclamation", // t2 Q4
	"the Declaration of Independence", // t2 Q4
	"Rio Grande River", // t2 Q5
	"Colorado River", // t2 Q5
	"Ohio River", // t2 Q5
	"liberty and justice", // t2 Q6
	"life and right to own a home", // t2 Q6
	"life and death", // t2 Q6
	"the District Court", // t2 Q7
	"the Court of Appeals", // t2 Q7
	"the Federal Court", // t2 Q7
	"1776", // t2 Q8
	"1790", // t2 Q8
	"1789", // t2 Q8
	"oil", // t2 Q9
	"sugar", // t2 Q9
	"westward expansion", // t2 Q9
	"Anthony Kennedy", // t2 Q10
	"Barack Obama", // t2 Q10
	"Joe Biden", // t2 Q10
	"July 4, 1789", // t2 Q11
	"December 7, 1787", // t2 Q11
	"September 17, 1787", // t2 Q11
	"six (6)", // t2 Q12
	"four (4)", // t2 Q12
	"eight (8)", // t2 Q12
	"Bermuda", // t2 Q13
	"Haiti", // t2 Q13
	"Cayman Islands", // t2 Q13
	"slavery", // t2 Q14
	"the Great Depression", // t2 Q14
	"climate change", // t2 Q14
	"purchased Alaska", // t2 Q15
	"established the United Nations", // t2 Q15
	"declared war on Great Britain", // t2 Q15
	"four hundred thirty-five (435)", // t2 Q16
	"fifty (50)", // t2 Q16
	"fifty-two (52)", // t2 Q16
	"freed the slaves", // t2 Q17 
	"declared our independence from France", // t2 Q17 
	"gave women the right to vote", // t2 Q17 
	"Rhode Island", // t2 Q18
	"Oregon", // t2 Q18
	"South Dakota", // t2 Q18 
	"Valentine's Day and Presidents' Day", //t2 Q19
	"April Fool's Day and Labor Day", //t2 Q19
	"Citizenship Day and Columbus Day", //t2 Q19 
	"John Adams", //t2 Q20
	"Thomas Jefferson", //t2 Q20
	"Abraham Lincoln", //t2 Q20
	"ended World War I", // t2 Q21
	"gave women the right to vote", // t2 Q21
	"gave the United States independence from Great Britain", // t2 Q21
	"makes laws", // t2 Q22
	"commands the U.S. Armed Forces", // t2 Q22
	"all of the choices", // t2 Q22
	"prohibition", // t2 Q23
	"women's suffrage", // t2 Q23
	"conservation", // t2 Q23
	"April", // t2 Q24
	"July", // t2 Q24
	"October", // t2 Q24
	"to bear arms", // t2 Q25 
	"to vote", // t2 Q25 
	"trial by jury", // t2 Q25 
	"Spanish-American War", // t2 Q26
	"Civil War", // t2 Q26
	"Vietnam War", // t2 Q26 
	"because there were 50 people who originally came to the United States", // t2 Q27 
	"because there were 50 original colonies", // t2 Q27 
	"because there is one star for each president", // t2 Q27
	"Haiti", // t2 Q28
	"Quebec", // t2 Q28 
	"Alaska", // t2 Q28
	"ten (10)", // t2 Q29
	"twenty-one (21)", // t2 Q29 
	"twenty-three (23)", // t2 Q29 
	"sets up the government", //t2 Q30
	"protects basic rights of Americans", //t2 Q30
	"defines the government", //t2 Q30
	"Congress shall make", //t2 Q31
	"We the States", //t2 Q31
	"We the British", //t2 Q31
	"Joe Biden", //t2 Q32
	"George W. Bush", //t2 Q32
	"Bill Clinton", //t2 Q32
	"The Supreme Court", // t2 Q33
	"The President", // t2 Q33
	"The states", // t2 Q33 
	"two (2)", //t2 Q34
	"ten (10)", //t2 Q34
	"four (4)", //t2 Q34
	"Everyone but the President must follow the law.", //t2 Q35
	"Government does not have to follow the law.", //t2 Q35 
	"All laws must be the same in every state.", //t2 Q35
	"Boston Harbor", //t2 Q36 
	"San Francisco Bay", //t2 Q36  
	"Long Island", //t2 Q36
	"became a U.S. Senator", // t2 Q37 
	"fought for women's suffrage", // t2 Q37 
	"ran for President of the United States", // t2 Q37 
	"Theodore Roosevelt", // t2 Q38
	"Harry Truman", // t2 Q38
	"Franklin Roosevelt", // t2 Q38
	"English", // t2 Q39
	"French", // t2 Q39
	"Canadians", // t2 Q39
	"the President", //t2 Q40 
	"freedom of speech", //t2 Q40
	"the people", //t2 Q40
	"to join a civic group", // t2 Q41
	"for the experience traveling across the ocean", // t2 Q41
	"none of the choices", // t2 Q41 
	"the Secretary of Defense", // t2 Q42
	"the Vice President", // t2 Q42 
	"the Attorney General", // t2 Q42
	"Thomas Jefferson", //t2 Q43
	"Patrick Henry", //t2 Q43
	"Abraham Lincoln", //t2 Q43
	"Hillary Clinton", //t2 Q44
	"Joe Biden", //t2 Q44
	"Barack Obama", //t2 Q44
	"two (2)", // t2 Q45
	"eight (8)", // t2 Q45
	"ten (10)", // t2 Q45   
	"the Soviet Union, Germany, and Italy", //t2 Q46
	"Japan, China, and Vietnam", //t2 Q46
	"Austria-Hungary, Japan, and Germany"  //t2 Q46

};
}
