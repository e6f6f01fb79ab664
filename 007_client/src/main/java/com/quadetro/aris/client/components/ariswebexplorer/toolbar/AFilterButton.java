/*
 * A toggle for filtering explorer nodes that keeps its checked state per module in the user
 * registry and mirrors it into a visibility setting defined by the subclass. The module comes from
 * the profile type and picks section EXPLORERFILTER with the suffix Explorer, Designer, Matrix or
 * BRDesigner. setSelected always writes the registry. Only when the value differs from the
 * subclass's current state does it also save that state and send a refresh event.
 */
package com.quadetro.aris.client.components.ariswebexplorer.toolbar;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;

public abstract class AFilterButton extends AExplorerToolBarButton implements IFilterCheckBox {
	private final AExplorerProfileType m_profileType;

	public AFilterButton(AExplorerProviderComponent explorerComp, AExplorerProfileType profileType, String nameKey, String tooltipKey) {
		// Filter buttons are built without an icon, and their label and tooltip come from the
		// bundle keys the subclass passes in.
		super(explorerComp, getString(explorerComp, nameKey), getString(explorerComp, tooltipKey), null);
		// This has to be assigned before the check below, because getFilterSection reads it.
		m_profileType = profileType;
		// If the profile type matches none of the four modules, no initial state is applied.
		// Otherwise setSelected runs inside this constructor, so the subclass overrides it calls
		// run before the subclass's own constructor body.
		if (null != getFilterSection()) {
			setSelected(isInitialSelected());
		}
	}

	protected abstract AUserPropertyType getRegistrySection();

	// default used when the registry holds no value
	protected abstract boolean getInitialDefault();

	protected abstract boolean isSelected(AExplorerProfileType profileType);

	protected abstract void saveSelectionState(AExplorerProfileType profileType, boolean selected);

	public boolean isInitialSelected() {
		return ARegistry.getInstance().getBooleanProperty(getFilterSection(), getRegistrySection(), getInitialDefault());
	}

	@Override
	public void setSelected(boolean selected) {
		// The registry is written even when the state does not change.
		ARegistry.getInstance().setBooleanProperty(getFilterSection(), getRegistrySection(), selected);
		// E.g. if the registry is set to true and the subclass already reports visible, only the
		// registry write happens and no refresh is sent.
		if (selected != isSelected(m_profileType)) {
			saveSelectionState(m_profileType, selected);
			sendRefreshEvent();
		}
	}

	private AUserSectionType getFilterSection() {
		if (isExplorerModul()) {
			return AUserSectionType.EXPLORERFILTER.concatSuffix("Explorer");
		} else if (isDesignerModul()) {
			return AUserSectionType.EXPLORERFILTER.concatSuffix("Designer");
		} else if (isMatrixModul()) {
			return AUserSectionType.EXPLORERFILTER.concatSuffix("Matrix");
		} else if(isBRDesignerModul()) {
			return AUserSectionType.EXPLORERFILTER.concatSuffix("BRDesigner");
		}
		return null;
	}

	protected boolean isExplorerModul() {
		// Explorer, Designer and Matrix are matched by comparing the profile type's string form
		// with two names each, while the BR designer check below compares the constants by
		// identity.
		return m_profileType.toString().equals("EXPLORER_MULTISRV")
				|| m_profileType.toString().equals("EXPLORER_ONEDB");
	}

	protected boolean isDesignerModul() {
		return m_profileType.toString().equals("DESIGNER_MULTISRV")
				|| m_profileType.toString().equals("DESIGNER_ONEDB");
	}

	protected boolean isMatrixModul() {
		return m_profileType.toString().equals("MATRIX_MULTISRV")
				|| m_profileType.toString().equals("MATRIX_ONEDB");
	}

	private boolean isBRDesignerModul() {
		return m_profileType == AExplorerProfileType.BRDESIGNER_NAVIGATION_MULTI_SERVER_EXPLORER
				|| m_profileType == AExplorerProfileType.BRDESIGNER_NAVIGATION_ONE_DATABASE_EXPLORER;
	}
}
