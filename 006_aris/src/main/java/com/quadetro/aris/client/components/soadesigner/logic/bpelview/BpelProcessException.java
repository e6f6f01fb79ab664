/*
 * Exception tagged with one of four integer kinds; getMessage builds its text from a fixed prefix
 * followed by a sentence chosen by kind.
 */
package com.quadetro.aris.client.components.soadesigner.logic.bpelview;

public class BpelProcessException extends Exception {

	public static final int NO_PROCESS_MODEL = 0;
	public static final int NO_PROCESS_START = 1;
	public static final int ILLEGAL_SCOPE_END_EXCEPTION = 2;
	public static final int ILLEGAL_PROCESS_END_EXCEPTION = 3;

	private int type;

	public BpelProcessException(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		StringBuffer sb = new StringBuffer();
		sb.append("Malformed BPEL process exception.");
		// NO_PROCESS_MODEL and any other value have no case, so they produce only the prefix;
		// prefix and detail are appended with no separator.
		switch (getType()) {
		case NO_PROCESS_START:
			sb.append("No process start element found.");
			break;
		case ILLEGAL_SCOPE_END_EXCEPTION:
			sb.append("No scope parent found.");
			break;
		case ILLEGAL_PROCESS_END_EXCEPTION:
			sb.append("Found a parent scope for process end.");
			break;
		}
		return sb.toString();
	}
}
