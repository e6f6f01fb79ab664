/*
 * A filter toggle for models that stores its state under ARIS_FILTER_MODEL, shown by default, and
 * mirrors it into the network's model visibility for the given profile type. It is relevant only
 * to model and model-shortcut nodes.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AModelFilterButton extends AFilterButton {

	public AModelFilterButton(AExplorerProviderComponent explorerComp, AExplorerProfileType profileType) {
		super(explorerComp, profileType, "EXPLORER.TOOLBAR.ModelFilter.STR", "EXPLORER.TOOLBAR.ModelFilter.TTP");
		// The super constructor may already have applied the stored state, and sent a refresh,
		// before this test ID is set.
		setTestID(AToolBarItemID.CHECKBOX_MODELS_ID);
	}

	@Override
	protected AUserPropertyType getRegistrySection() {
		return AUserPropertyType.ARIS_FILTER_MODEL;
	}

	@Override
	protected boolean getInitialDefault() {
		return true;
	}

	@Override
	protected boolean isSelected(AExplorerProfileType profileType) {
		// setSelected compares against this value to decide whether to store the new visibility
		// and refresh.
		return getExplorerComp().getNetwork().isModelVisible(profileType);
	}

	@Override
	protected void saveSelectionState(AExplorerProfileType profileType, boolean selected) {
		getExplorerComp().getNetwork().setModelVisible(profileType, selected);
	}

	@Override
	public boolean isRelevantForNodeKind(ANodeKind nodeKind) {
		// Other node kinds, e.g. groups, report false here.
		return (ANodeKind.MODEL == nodeKind) || (ANodeKind.MODELSHORTCUT == nodeKind);
	}
}
