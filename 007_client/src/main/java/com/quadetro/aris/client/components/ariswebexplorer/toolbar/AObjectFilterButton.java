/*
 * Filter checkbox that toggles visibility of object definitions in the explorer network. It reads
 * and writes its state through the network's object-visibility flag per profile entry, is stored
 * under the object filter registry section, and starts unchecked by default.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AObjectFilterButton extends AFilterButton {

	public AObjectFilterButton(AExplorerProviderComponent explorer,
			AExplorerProfileType optionName) {
		super(explorer, optionName, "EXPLORER.TOOLBAR.ObjectFilter.STR", "EXPLORER.TOOLBAR.ObjectFilter.TTP");
		setTestID(AToolBarItemID.CHECKBOX_OBJECTS_ID);
	}

	@Override
	protected AUserPropertyType getRegistrySection() {
		return AUserPropertyType.ARIS_FILTER_OBJECT;
	}

	@Override
	protected boolean getInitialDefault() {
		return false;
	}

	@Override
	protected boolean isSelected(AExplorerProfileType optionName) {

		return getExplorerComp().getNetwork().isObjectVisible(optionName);
	}

	@Override
	protected void saveSelectionState(AExplorerProfileType profileEntryID, boolean state) {
		getExplorerComp().getNetwork().setObjectVisible(profileEntryID, state);		
	}

	/**
	 * Only object definitions and their shortcuts fall under this filter; every other node kind
	 * yields false.
	 */
	public boolean isRelevantForNodeKind(ANodeKind kind) {
		return ANodeKind.OBJDEF == kind || ANodeKind.OBJDEFSHORTCUT == kind;
	}

 }
