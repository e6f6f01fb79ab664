/*
 * A filter checkbox for objects. It gives AFilterButton the object-filter text keys, the
 * ARIS_FILTER_OBJECT user-property section and an initial default of false, where the model filter
 * uses true. It reads and writes object visibility per profile on the explorer's network, and it
 * applies only to object-definition and object-definition-shortcut nodes.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerToolBarItemID;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AObjectFilterButton extends AFilterButton {

	public AObjectFilterButton(AExplorerProviderComponent explorerComp, AExplorerProfileType profile) {
		super(explorerComp, profile, "EXPLORER.TOOLBAR.ObjectFilter.STR", "EXPLORER.TOOLBAR.ObjectFilter.TTP");
		setTestID(AExplorerToolBarItemID.CHECKBOX_OBJECTS_ID);
	}

	protected AUserPropertyType getRegistrySection() {
		return AUserPropertyType.ARIS_FILTER_OBJECT;
	}

	protected boolean getInitialDefault() {
		return false;
	}

	protected boolean isSelected(AExplorerProfileType profile) {
		return getExplorerComp().getNetwork().isObjectVisible(profile);
	}

	protected void saveSelectionState(AExplorerProfileType profile, boolean isSelected) {
		getExplorerComp().getNetwork().setObjectVisible(profile, isSelected);
	}

	public boolean isRelevantForNodeKind(ANodeKind nodeKind) {
		// OBJDEF and OBJDEFSHORTCUT match; any other kind, such as MODEL, returns false.
		return ANodeKind.OBJDEF == nodeKind || ANodeKind.OBJDEFSHORTCUT == nodeKind;
	}
}
