/*
 * Starts inline editing of the sub-items of one selected presentation in the UML designer
 * component. Both the enablement check and the action go through getPresentationToEdit, so the
 * action is offered and run only when the single selected item is a presentation item whose
 * sub-item handler reports sub-items.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Action to activate inline editing for a single presentation.
 */
public class ActivateUmlInlineEditingAction extends UmlDesignerComponentAction {

	public ActivateUmlInlineEditingAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, "ActivateInlineEditing",
				new ActionConfig(APopupActionConfig.UML_EDITINLINE, AMenuActionConfig.EDIT_EDITINLINE),
				workingSet);
	}
	
	protected boolean isActiveImpl() {
		Presentation prstToEdit = getPresentationToEdit();
		// Allow inline editing to be started only if there is a single presentation with sub-items 
		return prstToEdit != null;
	}

	public KeyStroke getAccelerator() {
		// Shift+F2
		return KeyStroke.getKeyStroke(KeyEvent.VK_F2, KeyEvent.SHIFT_MASK);
	}

	/**
	 * Works the presentation out again instead of relying on an earlier isActiveImpl result, and
	 * returns silently when the component is gone or no editable presentation remains.
	 */
	protected void actionPerformed() {
		UmlDesignerComponent designerComponent = getUmlDesignerComponent();
		if (designerComponent == null)
			return;
		Presentation prstToEdit = getPresentationToEdit();
		if (prstToEdit == null)
			return;
		UmlInlineEditingUtilities.activateInlineEditing(designerComponent, prstToEdit, null);
	}
	
	/**
	 * Returns null when there is no designer component, when the single item is not a presentation
	 * item, or when the presentation has no sub-item handler or its handler has no sub-items.
	 */
	private Presentation getPresentationToEdit() {
		if (getUmlDesignerComponent() == null)
			return null;
		
		IUmlDesignerItem item = getSingleItem();
		if (item instanceof IUmlDesignerPresentationItem) {
			Presentation prst = ((IUmlDesignerPresentationItem) item).getPresentation();
			IUmlSubItemHandler subItemHandler = UmlDesignerUtilities.getUmlSubItemHandler(prst);
			if (subItemHandler != null && subItemHandler.hasSubItems())
				return prst;
		}
		return null;
	}
	
	/**
	 * Returns ALWAYS_ALLOWED as this action's global state pattern.
	 */
	public AGlobalStatePattern getGlobalStatePattern() {
		return AGlobalStatePattern.ALWAYS_ALLOWED;
	}
}
