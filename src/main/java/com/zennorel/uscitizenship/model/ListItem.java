/*
 * Plain holder pairing a row's display title with its position index; title starts null and index
 * zero.
 */
package com.zennorel.uscitizenship.model;

public class ListItem {


	
	private int index;

	
	private String title;


	public int getIndex() {
		return index;
	}


	public void setIndex(int index) {
		this.index = index;
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		this.title = title;
	}




	
}
