/*
 * Persists the user's newline-key choice as a string under the designer section of the registry,
 * using each enum constant's toString form. getNewLineType maps the stored string back to an
 * ANewlineType and falls back to UNDEFINED_ENTER when nothing is stored; setNewLineType writes
 * only the two pressed types.
 */
package com.quadetro.aris.client.common.gui.registryHelper;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.controls.INewLineHandler.ANewlineType;

/**
 * This class serves as a helper to manage the registry handling of the newline
 * pressed state.
 */
public final class ANewLineRegistryHelper {

	private static final AUserSectionType USER_SECTION_TYPE = AUserSectionType.DESIGNER;
	private static final AUserPropertyType USER_PROPERTY_TYPE = AUserPropertyType.DESIGNER_NEW_LINE;
	
	private static final String USE_ENTER = ANewlineType.PRESSED_ENTER.toString();
	private static final String USE_STRG_ENTER = ANewlineType.PRESSED_CTRL_ENTER.toString();

	/**
	 * Also serves as the default for the registry read, so an absent entry reads back as this
	 * string.
	 */
	private static final String NOTSET = ANewlineType.UNDEFINED_ENTER.toString();

	private ANewLineRegistryHelper() {
		// never
	}

	public static ANewlineType getNewLineType() {
		ARegistry reg = ARegistry.getInstance();
		String result = reg.getStringProperty(USER_SECTION_TYPE, USER_PROPERTY_TYPE, NOTSET);

		if (result.equals(NOTSET)) {
			return ANewlineType.UNDEFINED_ENTER;
		} else if (result.equals(USE_ENTER)) {
			return ANewlineType.PRESSED_ENTER;
		} else if (result.equals(USE_STRG_ENTER)) {
			return ANewlineType.PRESSED_CTRL_ENTER;
		} else {
			// Any other stored string fails the debug assertion and the method returns null.
			ADebug.Assert(false);
			return null;
		}
	}

	public static void setNewLineType(ANewlineType useStrgEnter) {
		ARegistry reg = ARegistry.getInstance();

		String result = "";
		// Other types leave the registry untouched, and a null argument throws
		// NullPointerException at this equals call.
		if (useStrgEnter.equals(ANewlineType.PRESSED_CTRL_ENTER) || useStrgEnter.equals(ANewlineType.PRESSED_ENTER)) {

			if (useStrgEnter.equals(ANewlineType.PRESSED_ENTER)) {
				result = USE_ENTER;
			}
			if (useStrgEnter.equals(ANewlineType.PRESSED_CTRL_ENTER)) {
				result = USE_STRG_ENTER;
			}

			reg.setProperty(USER_SECTION_TYPE, USER_PROPERTY_TYPE, result);

		}
	}

}
