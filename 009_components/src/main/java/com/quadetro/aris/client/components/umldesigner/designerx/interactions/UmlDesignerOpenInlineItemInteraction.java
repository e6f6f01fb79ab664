package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlElementEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.event.KeyEvent;
import java.util.List;

/**
 * Interaction to open the property dialogs of inline items in the UML designer by ENTER or DoubleClick.
 */
public class UmlDesignerOpenInlineItemInteraction extends DefaultBaseInteraction
{
	/**
	 * Reentrancy guard; set only while an open is in progress.
	 */
	private boolean m_isOpening = false;

	/**
     * Create a new instance.
     */
    public UmlDesignerOpenInlineItemInteraction()
    {
    	super();
    }
    
	public boolean isChangingInteraction()
	{
		return false;
	}

    /**
     * Handle ENTER key pressed.
     * 
     * @return true if the inline item was opened, otherwise false.
     */
    @Override
	public boolean keyPressed(KeyEvent keyEvent)
	{
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
			return openModelElement();
		else
			return false;
	}

    /**
     * Handle DoubleClick event.
     * 
     * @param mouseEvent The mouse event
     * @return true if the inline item was opened, otherwise false.
     */
    public boolean mouseReleased(DesignerMouseEvent mouseEvent)
	{
		// Only a left double click that is not a drag or popup trigger opens the item.
		if (!mouseEvent.getMouseDragged() && mouseEvent.isDoubleClick() && mouseEvent.isLeftButtonPressed() && !mouseEvent.isPopupTrigger())
			return openModelElement();
		else
			return false;
	}

    /**
     * Open the property dialog for model element for a given sub item.
     * 
     * @return true if the model element was open, otherwise false.
     */
    private boolean openModelElement()
	{
    	// Blocks reentrant calls while a dialog is being shown, so a second Enter or double click
    	// arriving in that time opens nothing.
    	if (m_isOpening)
    		return false;
    	
    	try
    	{
    		m_isOpening = true;
    		IUmlModelElement modelElement = getModelElementToOpen();
			if (modelElement == null)
				return false;
			
			return openModelElement(modelElement);	
    	}
    	finally
    	{
    		// Reset in finally so the guard is cleared on early return and when the lookup or
    		// dialog throws.
    		m_isOpening = false;
    	}
	}

    private boolean openModelElement(IUmlModelElement modelElement)
    {
		IUmlElementEditor elementEditor = getElementEditor();
		if (elementEditor != null)
		{
			elementEditor.showPropertiesDialog(new UmlDesignerUmlElementItem(modelElement));
			return true;
		}

		return false;
    }

	private IUmlElementEditor getElementEditor()
	{
		UmlDesignerComponent component = UmlDesignerUtilities.getDesignerComponent(getDesignerDocument());
		if (component == null)
			return null;
		
		return component.getElementEditor();
	}
	
	/**
	 * Get the model element of the single selected inline sub item.
	 * 
	 * @return The model element or null if it could not be obtained.
	 */
	private IUmlModelElement getModelElementToOpen()
	{
		IUmlSubItemHandler subItemHandler = getActiveSubItemHandler();
		if (subItemHandler == null)
			return null;
		
		List selectedInlineSubItems = subItemHandler.getSubItemContainer().getSelectionHandler().getSelectedItems();
		// Nothing opens when zero or several sub items are selected.
		if (selectedInlineSubItems.size() != 1)
			return null;
		
		// The cast requires the selected items to be UmlInlineSubItem instances.
		UmlInlineSubItem inlineSubItem = (UmlInlineSubItem)selectedInlineSubItems.get(0);
		
		return inlineSubItem.getModelElement();
	}
	
	private IUmlSubItemHandler getActiveSubItemHandler()
	{
		UmlDesignerSelectionController selectionController = (UmlDesignerSelectionController) getDesignerDocument().getSelectionController();
		return selectionController.getActiveSubItemHandler();
	}
}
