/*
 * Moves keyboard focus into the designer search field and fills it with the text currently
 * selected in the designer. If the selected component is not one of the listed component ids, the
 * work goes instead to the search component with id 74, when it exists. Otherwise any active
 * direct edit is finished first, the selected text is copied into the field, and the focus request
 * is scheduled on the Swing event queue while the background is animated to yellow.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.search.logic.ASearchComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ATextField;

import java.awt.Color;

import javax.swing.SwingUtilities;

public class ADesignerMoveFocusInSearchTextFieldOperationHandler extends AAbstractDesignerSearchOperationHandler {
	
	/**
	 * The same object the base class holds, kept here for direct access.
	 */
	private final ATextField m_searchField;
	
	public ADesignerMoveFocusInSearchTextFieldOperationHandler(final IClientContainer container, final ATextField searchField) {
		super(container, searchField);
		m_searchField = searchField;
	}

	@Override
	public void execute() {
		// Does nothing unless the base state is ACTIVE, that is, the designer module is open and a
		// non-UML model is selected.
		if (getState() != AGuiActionState.ACTIVE){
			return;
		}
		if (!isDesignerOrInfoComponentSelected()) {
			final ASearchComponent searchComponent = getSearchComponent(getContainer());
			// If no search component exists, execution falls through to the designer path below.
			if (searchComponent != null) {
				searchComponent.executeSearchAction();
				return;
			}
		}
		
		// A null selection leaves the field's current text unchanged, but focus still moves to the
		// field.
		final String stringSelection = AMacroDesignerHelper.getTextOfSelection(getContainer());
		// Runs before setText and before the focus change, so any active direct edit is finished
		// first.
		preventFocusLost();
		if (stringSelection != null) {
			m_searchField.setText(stringSelection);
			m_searchField.selectAll();
		}
		setFocusToSearchTextField();
	}
	
	private boolean isDesignerOrInfoComponentSelected() {
		final IClientComponent component = getContainer().getSelectionController().getSelectedComponent();
		// Compares the selected component's id against five fixed component ids.
		return component.getComponentId() == 1 || 
				component.getComponentId() == 21 || 
				component.getComponentId() == 102 || 
				component.getComponentId() == 101 || 
				component.getComponentId() == 7;
	}
	
	/**
	 * Finishes an active direct edit in a web designer tab. Other tab types are not touched, and
	 * any exception from the lookup or from finishing the edit is swallowed, so execute always
	 * goes on.
	 */
	private void preventFocusLost() {
		IDesignerTabItem selectedTabItem = null;
		try {
			selectedTabItem = ADesignerClientHelper.getTabItem(getDesignerClientComponent().getSelectedModel());
			if (selectedTabItem instanceof AWebDesignerTabItem) {
				AWebDesignerTabItem tabItem =((AWebDesignerTabItem)selectedTabItem);
				if (tabItem.getDesignerComponent().getDesignerPane().getDirectEditController().isDirectEditActive()) {
					tabItem.getDesignerComponent().getDesignerPane().getDirectEditController().finishDirectEdit();
				}
			}
		} catch (final Exception ex) {
			// errors while finishing the direct edit are ignored
		}
	}

	private void setFocusToSearchTextField() {
		// Focus is requested later on the event queue. selectAll runs again there so that the
		// whole text is selected once the field has focus.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				m_searchField.requestFocusInWindow();
				m_searchField.selectAll();
			}
		});
		// Starts at once and does not wait for the deferred focus request.
		ADesignerSearchHelper.changeBackgroundAnimated(m_searchField, Color.YELLOW);
	}
	
	public static ASearchComponent getSearchComponent(final IClientContainer container) {
		// Returns null when the container has no component controller. Otherwise it returns
		// whatever is registered under id 74, cast to ASearchComponent.
		ASearchComponent result = null;
		final IComponentController componentController = container.getComponentController();
		if (componentController != null) {
			result = (ASearchComponent) componentController.getClientComponent(74);
		}
		return result;
	}
}
