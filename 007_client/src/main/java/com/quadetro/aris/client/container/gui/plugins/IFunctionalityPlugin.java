package com.quadetro.aris.client.container.gui.plugins;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

import java.util.Set;

/**
 * This interface defines all possible functional adjustments that need to be provided by the plugin(s).
 * 
 * 
 */
public interface IFunctionalityPlugin extends IPluginBase {

	/**
	 * Returns true if the given functionality is enabled.
	 * 
	 * @param functionality
	 * @return
	 */
	boolean isFunctionalityEnabled(AFunctionalityEnum functionality);

	/**
	 * If this function returns true then during copy as operations a new object definition will be created
	 * (even if pasted into same model).
	 * 
	 * @return
	 */
	boolean createDefCopiesAlways();

	/**
	 * Returns true if pasting from another database is allowed.
	 * 
	 * @return
	 */
	boolean allowPasteFromOtherDBs();

	/**
	 * Returns true if the attribute languages need to be converted during copy/paste.
	 * 
	 * @return
	 */
	boolean convertAttrLanguagesUponPaste();

	/**
	 * Returns true if the given item kind is allowed for attributes.
	 * 
	 * @param itemKind
	 * @return
	 */
	boolean isItemKindAllowedForAttributes(int itemKind);

	/**
	 * Returns a set with all the attribute items that will be removed from the ANodeKind
	 * 
	 * @param nodekind
	 * @return
	 */
	Set<Integer> getAttributesToBeRemoved(ANodeKind nodekind);

	/**
	 * Returns true if the model fonts need to be updated when copy/pasting a model into another database.
	 * 
	 * @return
	 */
	boolean mustUpdateFonts();

	/**
	 * Returns true if the model template needs to be applied to the pasted model.
	 * 
	 * @return
	 */
	boolean applyTemplateAfterPasteIntoDifferentModel();

}
