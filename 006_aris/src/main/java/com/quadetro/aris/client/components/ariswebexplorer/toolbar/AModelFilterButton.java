/*
 * A filter checkbox for models. It gives AFilterButton the model-filter text keys, the
 * ARIS_FILTER_MODEL user-property section and an initial default of true. It reads and writes
 * model visibility per profile on the explorer's network, and it applies only to model and
 * model-shortcut nodes.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerToolBarItemID;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AModelFilterButton extends AFilterButton {

	public AModelFilterButton(AExplorerProviderComponent explorerComp, AExplorerProfileType profile) {
		super(explorerComp, profile, "EXPLORER.TOOLBAR.ModelFilter.STR", "EXPLORER.TOOLBAR.ModelFilter.TTP");
		setTestID(AExplorerToolBarItemID.CHECKBOX_MODELS_ID);
	}

	protected AUserPropertyType getRegistrySection() {
		return AUserPropertyType.ARIS_FILTER_MODEL;
	}

	protected boolean getInitialDefault() {
		return true;
	}

	protected boolean isSelected(AExplorerProfileType profile) {
		return getExplorerComp().getNetwork().isModelVisible(profile);
	}

	protected void saveSelectionState(AExplorerProfileType profile, boolean isSelected) {
		getExplorerComp().getNetwork().setModelVisible(profile, isSelected);
	}

	public boolean isRelevantForNodeKind(ANodeKind nodeKind) {
		// Both plain models and model shortcuts match; any other kind, such as OBJDEF, returns
		// false.
		return ANodeKind.MODEL == nodeKind || ANodeKind.MODELSHORTCUT == nodeKind;
	}
}
