/*
 * Answers the client's feature and copy/paste questions with fixed values and keeps no state, so
 * calls can come in any order. Eleven listed functionality flags are on and all others are off.
 * Pasting from other databases is allowed, with object definitions always copied and attribute
 * languages converted. Attribute handling rejects two item kinds and builds a removal set from
 * shared constants, widened for two node item kinds.
 */
package com.quadetro.aris.client.container.gui.plugins;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.express.IExpressConstants;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Functionality plugin for the Express client.
 *
 */
public class AExpressFunctionalityPlugin implements IFunctionalityPlugin {

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#isFunctionalityEnabled(com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum)
	 */
	public boolean isFunctionalityEnabled(AFunctionalityEnum functionality) {

		// Enum constants not listed skip the switch and reach the final false, so a newly added
		// flag starts disabled; a null argument throws NullPointerException at the switch.
		switch (functionality) {
		case ATTR_ALLATTRIBUTESVISIBLE:
		case REDUCED_ATTRIBUTES:
		case SHOW_HIDDEN_SYMBOLS:
		case EXTENDED_LAYOUT:
		case DEFAULT_PAGESETUP_LOCAL:
		case NEW_LOOK_AND_FEEL:
		case ATTR_NAME_BOLD:
		case OPTIONS_FORNEWMODELS:
		case EXPORT_GRAPHIC_IN_TOOLBAR:
		case ATTR_EXPRESS_MODEL_TYPE:
		case INSERT_OBJECTS:
			return true;
		}

		return false;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#createDefCopiesAlways()
	 */
	public boolean createDefCopiesAlways() {
		return true;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#allowPasteFromOtherDBs()
	 */
	public boolean allowPasteFromOtherDBs() {
		return true;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#convertAttrLanguagesUponPaste()
	 */
	public boolean convertAttrLanguagesUponPaste() {
		return true;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#isItemKindAllowedForAttributes(int)
	 */
	public boolean isItemKindAllowedForAttributes(int itemKind) {
		// these two item kinds are not allowed
		switch (itemKind) {
		// Only these two numeric kinds are rejected; every other value, including zero or
		// negatives, falls to the default and is accepted.
		case 10012:
		case 30004:
			return false;
		default:
			return true;
		}
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#getAttributesToBeRemoved(com.quadetro.aris.client.framework.identification.ANodeKind)
	 */
	public Set<Integer> getAttributesToBeRemoved(ANodeKind nodekind) {
		// A new set is built on every call, so a caller may modify it without changing later
		// results, and ids present in both constant arrays collapse to one entry.
		Set<Integer> keys = new HashSet<Integer>();
		keys.addAll(Arrays.asList(IExpressConstants.NOT_ALLOWED_ATTRIBUTES));
		// connection item kinds also lose the connection specific attributes
		if (nodekind != null && (nodekind.getItemKind() == 30001 || nodekind.getItemKind() == 10008)) {
			// For example, item kind 30001 or 10008 gets both arrays merged, while a null node
			// kind or any other item kind gets only the base array.
			keys.addAll(Arrays.asList(IExpressConstants.NOT_ALLOWED_ATTRIBUTES_FOR_CXNS));
		}

		return keys;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#mustUpdateFonts()
	 */
	public boolean mustUpdateFonts() {
		// Fonts are left as they are after a cross-database paste, and no template is applied
		// after pasting into a different model.
		return false;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#applyTemplateAfterPasteIntoDifferentModel()
	 */
	public boolean applyTemplateAfterPasteIntoDifferentModel() {
		return false;
	}

}
