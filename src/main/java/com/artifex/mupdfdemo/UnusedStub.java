/*
 * Declares a final class with only a private constructor, so nothing can create an instance of it.
 */
package com.artifex.mupdfdemo;

public final class UnusedStub {

	private UnusedStub() {
	}
}
