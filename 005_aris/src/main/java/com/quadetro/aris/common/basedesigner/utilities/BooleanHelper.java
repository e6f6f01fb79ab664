package com.quadetro.aris.common.basedesigner.utilities;

/**
 * Helper methods for primitive and atomic type Boolean.
 *
 */

public abstract class BooleanHelper {
	/**
	 * Generates a string representation of the given boolean value.
	 */
	public static String toString(boolean b, String stringIfTrue, String stringIfFalse) {
		return b ? stringIfTrue : stringIfFalse;
	}

	/**
	 * Generates a string representation of the given boolean value.
	 */
	public static String toString(boolean b) {
		// Goes through the shared Boolean constants, giving "true" or "false".
		return getBoolean(b).toString();
	}

	/**
	 * Generates a string representation of the given Boolean object.
	 */
	public static String toString(Boolean b, String stringIfTrue, String stringIfFalse) {
		// null is handled like false and yields stringIfFalse.
		return Boolean.TRUE.equals(b) ? stringIfTrue : stringIfFalse;
	}

	/**
	 * Returns a atomic Boolean object, which represents the given primitive value.
	 */
	public static Boolean getBoolean(boolean b) {
		return b ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Inverts the given boolean mask and returns an atomic Boolean object.
	 */
	public static Boolean not(boolean b) {
		return b ? Boolean.FALSE : Boolean.TRUE;
	}

	/**
	 * Inverts the given boolean mask and returns an atomic Boolean object.
	 */
	public static Boolean invert(Boolean b) {
		// b must not be null; it is unboxed directly.
		return not(b.booleanValue());
	}

	/**
	 * Inverts the given boolean mask and returns its primitive value.
	 */
	public static boolean not(Boolean b) {
		// null counts as false, so not(null) is true. Unlike invert, this overload returns a
		// primitive.
		return !Boolean.TRUE.equals(b);
	}

	/**
	 * If the two values are equal: 0, else if b1=false und b2=true: -1, otherwise 1. 
	 */
	public static int compareTo(boolean b1, boolean b2) {
		// Orders false before true, the same as Boolean.compareTo.
		if (b1 == b2) return 0;
		else if (!b1 && b2) return -1;
		else return 1;
	}

	/**
	 * If the two values are equal: 0, else if b1=false and b2=true: -1, otherwise 1.<br/><br/>
	 * If one or both objects are <code>null</code>, this method will not throw an exception.
	 * Instead <code>null</code> is treated as smaller than any non-null value.<br/><br/>
	 * <code>null &lt; false &lt; true</code>
	 */
	public static int compareTo(Boolean b1, Boolean b2) {
		// The identity check covers both-null and the shared constants. Equal values held in
		// different Boolean objects fall through to the primitive comparison.
		if (b1 == b2) return 0;
		else if (b1 == null) return -1;
		else if (b2 == null) return 1;
		else return compareTo(b1.booleanValue(), b2.booleanValue());
	}

	/**
	 * Checks whether the array contains the compare value.
	 */
	public static boolean hasAnyValueOf(boolean[] a, boolean compare) {
		// a must not be null. An empty array gives false.
		for (boolean b : a) {
			if (b == compare) {
				return true;
			}
		}
		return false;
	}

    /**
     * Checks whether the value is <code>true</code>.<br/><br/>
     * Returns <code>false</code>, if the parameter is <code>null</code>.
     */
    public static boolean isTrue(Boolean b) {
        // null gives false; any other value is unboxed.
        return b == null ? false : b;
    }
}
