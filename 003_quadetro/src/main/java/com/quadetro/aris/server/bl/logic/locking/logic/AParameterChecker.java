/*
 * Argument guards that throw IllegalArgumentException naming the parameter, or "p_object" when no
 * name is given.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.utils.text.ATextHelper;

public class AParameterChecker {

	public static void checkNull(Object p_object, String p_objectName) {
		if (p_object == null) {
			throw new IllegalArgumentException(ATextHelper.FormatString("Parameter '%1' null not allowed", p_objectName != null ? p_objectName : "p_object"));
		}
	}

	/**
	 * A null argument also fails, because instanceof is false for null.
	 */
	public static void checkSupportsIHasGroupInterface(Object p_object, String p_objectName) {
		if ((p_object instanceof IHasGroup) == false) {
			throw new IllegalArgumentException(ATextHelper.FormatString("Parameter '%1' does not support 'IHasGroup' interface", p_objectName != null ? p_objectName : "p_object"));
		}
	}
}
