package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

/**
 * Class that models a dialog option
 */
public final class DialogOption {

	/**
	 * Possible dialog options
	 */
	public static final DialogOption YES = new DialogOption("YES");
	/**
	 * The constructor is private, so these four constants are the only instances and can be
	 * compared with ==.
	 */
	public static final DialogOption YESTOALL = new DialogOption("YES_TO_ALL");
	public static final DialogOption NO = new DialogOption("NO");
	public static final DialogOption CANCEL = new DialogOption("CANCEL");

	/**
	 * Display value of the option
	 */
	private final String value;

	/**
	 * Private constructor of this class
	 * 
	 * @param value
	 *            display value of the option
	 */
	private DialogOption(String value) {
		// This value is only returned by toString.
		this.value = value;
	}

	/**
	 * Reasonable string representation
	 * 
	 * @return display value
	 */
	@Override
	public String toString() {
		return value;
	}

}
