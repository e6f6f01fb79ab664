/*
 * Pastes clipboard items into the open UML diagram. It is active only when a diagram component
 * exists, the diagram is writable, and DndHelper.canPaste accepts the clipboard items. On
 * execution it tries three strategies in turn and stops at the first that reports it handled the
 * paste: linking or opening diagrams against a single selected presentation, then inserting the
 * items as inline sub-items of a target presentation, and finally starting a paste interaction on
 * the component. A UmlDesignerException from either of the first two is shown to the user and ends
 * the action without trying the later strategies.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.ClipboardContent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.PasteEffect;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DndHelper;

import java.util.List;

public class PastePresentationsAction extends UmlDesignerComponentAction {

	public PastePresentationsAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
		super(designerContainer, AGuiActionType.PASTE, 
				new ActionConfig(APopupActionConfig.PASTE, AMenuActionConfig.EDIT_PASTE, 
				3), workingSet);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerComponentAction#isActiveImpl()
	 */
	protected boolean isActiveImpl() {
		// The checks run from cheapest to dearest, so the clipboard is read only for a present,
		// writable diagram.
		UmlDesignerComponent component = getUmlDesignerComponent();
		if (component == null) {
			return false;
		} else if (component.isDiagramReadOnly()) {
			return false;
		}
		
		ClipboardContent clipboardContent = getDesignerContainer().getClipboardContent();
		List clipboardItems = clipboardContent.getItems();
		if (DndHelper.canPaste(clipboardItems) == false) {
			return false;
		}
		
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.actions.UmlDesignerComponentAction#actionPerformed()
	 */
	protected void actionPerformed() {
		UmlDesignerComponent component = getUmlDesignerComponent();
		if (component == null) {
			return;
		}
		
		ClipboardContent clipboardContent = getDesignerContainer().getClipboardContent();
		List clipboardItems = clipboardContent.getItems();
		try {
			// The selected presentation is null when zero or several presentations are selected,
			// and linkOrOpenDiagrams receives it as null in that case.
			if (DndHelper.linkOrOpenDiagrams(component, getSingleSelectedPresentation(), clipboardItems)) {
				return;
			}
		} catch (UmlDesignerException ude) {
			showErrorMessage(ude);
			return;
		}

		// A null target skips the inline insert and falls through to the paste interaction.
		Presentation insertInlineSubItemsPresentation = getPresentationToInsertInlineSubItems(component);
		if (insertInlineSubItemsPresentation != null) {
			try {
				if (DndHelper.insertItemsAsInlineSubItems(insertInlineSubItemsPresentation, null, clipboardItems, 
						clipboardContent.getPasteEffect() == PasteEffect.COPY)) {
					return;
				}
			} catch (UmlDesignerException ude) {
				showErrorMessage(ude);
				return;
			}
		}

		// This line is reached only when neither earlier strategy returned true, and it is not
		// wrapped in the exception handling used above.
		DndHelper.startPasteInteraction(component, clipboardItems);
	}

	private Presentation getSingleSelectedPresentation() {
		Presentation[] presentations = getPresentations();
		// Exactly one selected presentation yields it; zero or two or more yield null.
		if (presentations.length == 1) {
			return presentations[0];
		}
		return null;
	}
	
	private Presentation getPresentationToInsertInlineSubItems(UmlDesignerComponent component) {
		Presentation result = null;
		Presentation[] presentations = getPresentations();
		if (presentations.length == 1) {
			result = presentations[0];		
		} else {
			// With zero or several selected presentations, the presentation holding a
			// sub-selection is used instead, which may be null.
			result = UmlDesignerUtilities.getSelectionController(component).getPresentationWithSubSelection();		
		}
		return result;
	}
}
