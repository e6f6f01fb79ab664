/*
 * Gives the opposite answer to the Express plugin for every flag and copy/paste question except
 * the attribute checks, and keeps no state. The same eleven flags are off here and every other
 * flag is on. Pasting from other databases is refused, definitions are not forced to copy and
 * languages are not converted, but fonts are updated and templates applied. Every item kind is
 * allowed for attributes, and none are removed.
 */
package com.quadetro.aris.client.container.gui.plugins;

import com.quadetro.aris.client.framework.identification.ANodeKind;

import java.util.HashSet;
import java.util.Set;

/**
 * Functionality plugin for the standard client.
 *
 */
public class AStandardFunctionalityPlugin implements IFunctionalityPlugin {

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#isFunctionalityEnabled(com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum)
	 */
	public boolean isFunctionalityEnabled(AFunctionalityEnum functionality) {

		// Unlisted constants fall through to the final true, so a newly added flag is enabled by
		// default; a null argument throws NullPointerException at the switch.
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
			return false;
		}

		return true;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#createDefCopiesAlways()
	 */
	public boolean createDefCopiesAlways() {
		return false;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#allowPasteFromOtherDBs()
	 */
	public boolean allowPasteFromOtherDBs() {
		return false;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#convertAttrLanguagesUponPaste()
	 */
	public boolean convertAttrLanguagesUponPaste() {
		return false;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#isItemKindAllowedForAttributes(int)
	 */
	public boolean isItemKindAllowedForAttributes(int itemKind) {
		// Every item kind is accepted, so no attribute filtering happens on this path.
		return true;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#getAttributesToBeRemoved(com.quadetro.aris.client.framework.identification.ANodeKind)
	 */
	public Set<Integer> getAttributesToBeRemoved(ANodeKind nodekind) {
		// The node kind is ignored, so null is accepted, and a fresh empty set is returned each
		// time so callers can add to it safely.
		return new HashSet<Integer>();
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#mustUpdateFonts()
	 */
	public boolean mustUpdateFonts() {
		return true;
	}

	/* 
	 * @see com.quadetro.aris.client.container.gui.plugins.IFunctionalityPlugin#applyTemplateAfterPasteIntoDifferentModel()
	 */
	public boolean applyTemplateAfterPasteIntoDifferentModel() {
		return true;
	}

}
