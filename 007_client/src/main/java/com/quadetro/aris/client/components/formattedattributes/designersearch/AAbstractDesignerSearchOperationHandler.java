/*
 * Shared base for the operation handlers behind the designer search controls. It computes their
 * GUI state from the selected module and the selected model, and it gives subclasses access to the
 * search field, the container and the designer objects. Subclasses implement execute and call
 * getState when they need to check availability.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.ATextField;

public abstract class AAbstractDesignerSearchOperationHandler implements IOperationHandler {
	
	private final IClientContainer m_container;
	private final ATextField m_searchField;
	
	protected AAbstractDesignerSearchOperationHandler (final IClientContainer container, final ATextField searchField) {
		m_container = container;
		m_searchField = searchField;
	}
	
	/**
	 * The event is ignored, so the state depends only on what is currently selected.
	 */
	@Override
	public AGuiActionState getState(IClientEvent p_event) {
		return getState();
	}
	
	/**
	 * Returns INVISIBLE outside the designer module. Inside it, the state is ACTIVE when a
	 * designer component has a selected model that is not a UML model, and INACTIVE otherwise,
	 * which includes the case where there is no designer component at all.
	 */
	protected AGuiActionState getState() {
		if (isDesignerModuleSelected()) {
			if (isArisDesignerModelSelected()) {
				return AGuiActionState.ACTIVE;
			} else {
				return AGuiActionState.INACTIVE;
			}
		} else {
			return AGuiActionState.INVISIBLE;
		}
	}

	private boolean isArisDesignerModelSelected() {
		final ADesignerComponent designerComponent = ADesignerComponent.getDesignerComponent(getContainer());
		if (designerComponent != null) {
			final AModel selectedModel = designerComponent.getSelectedModel();
			if (selectedModel != null && !selectedModel.isUmlModel()) {
				return true;
			}
		}
		return false;
	}

	private boolean isDesignerModuleSelected() {
		return AModuleType.DESIGNER.equals(m_container.getModuleController().getTypeOfSelectedModule());
	}
	
	@Override
	public int[] getEventsForUpdate() {
		// An empty array means no event ids are registered to trigger a state update.
		return new int[0];
	}
	
	protected final ADesignerComponent getDesignerClientComponent() {
		return ADesignerComponent.getDesignerComponent(getContainer());
	}
	
	protected final IClientContainer getContainer() {
		return m_container;
	}
	
	/**
	 * This accessor and getDesignerComponent follow the chain from the client component through
	 * the selected modeling panel without null checks. They therefore expect a designer component
	 * with a selected modeling panel, which an ACTIVE state makes likely but does not guarantee.
	 */
	protected final DesignerDocument getDesignerDocument() {
		return getDesignerComponent().getDesignerDocument();
	}
	
	protected final DesignerComponent getDesignerComponent() {
		return getDesignerClientComponent().getSelectedModelingPanel().getDesignerComponent();
	}
	
	protected ATextField getSearchField() {
		return m_searchField;
	}
}
