/*
 * Opens the general display options dialog for the selected items of the UML designer, behind the
 * format/design popup and menu entries. It overrides two hooks of DisplayOptionsBaseAction that
 * both receive the working-set list: canShowPropertiesDialog decides whether the dialog is offered
 * at all, and getPageId picks the property page to open from the kind of element selected. When
 * the selection is mixed or of an unsupported kind, getPageId yields null instead of a page id.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.DisplayOptionDialogHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.GeneralDisplayPropertyDialog;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;

import java.util.Iterator;
import java.util.List;

public class GeneralDisplayOptionsAction extends DisplayOptionsBaseAction
{

	public GeneralDisplayOptionsAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet)
	{
		super(designerContainer, "GeneralDisplayOptions", new ActionConfig(
	      APopupActionConfig.FORMAT_DESIGN, AMenuActionConfig.FORMAT_DESIGN), workingSet);
	}

	/**
	 * Takes the first item's UML element as the reference; every further item must have a diagram
	 * element whose metaclass is the same object (compared with !=, not equals). For example,
	 * three selected node presentation elements of one metaclass give the node presentation page,
	 * while adding one edge ends the loop with null.
	 */
	protected String getPageId(List workingSet)
  {
		// An empty selection has no first element to inspect, so no page is chosen.
		if(workingSet.isEmpty())
			return null;
		IUmlElement umlElement = DataAccessUtilities.getUmlElement((IUmlDesignerItem)workingSet.get(0));
		if(umlElement == null)
			return null;
		int size = workingSet.size();
		// The loop starts at index 1 because index 0 supplies the reference element.
		for(int i = 1; i < size; i++)
		{
			IUmlDiagramElement diagramElement = DataAccessUtilities.getDiagramElement((IUmlDesignerItem)workingSet.get(i));
			if(diagramElement == null)
				return null;
			if(umlElement.getMetaclass() != diagramElement.getMetaclass())
				return null;
		}

		// The instanceof checks run in this order and the first match wins, so an element that
		// implements several of these interfaces gets the earliest page listed.
		if(umlElement instanceof IUmlDiagram)
			return PageId.ViewOptionsPage.getId();
		if(umlElement instanceof IUmlNodePresentationElement)
			return DisplayOptionDialogHelper.getNodePresentationElementPropertyPageId();
		if(umlElement instanceof IUmlEdgePresentationElement)
			return DisplayOptionDialogHelper.getEdgePresentationElementPropertyPageId();
		if(umlElement instanceof IUmlRectangularGraphicElement)
			return DisplayOptionDialogHelper.getRectGraphicsOptionPageId();
		if(umlElement instanceof IUmlTextualGraphicElement)
			return DisplayOptionDialogHelper.getTextGraphicsOptionPageId();
		// Any other element kind has no general display page.
		return null;
  }

	/**
	 * Returns true as soon as one item has display properties, so a single qualifying element in a
	 * mixed selection is enough; an empty list returns false.
	 */
	protected boolean canShowPropertiesDialog(List workingSet)
	{
		Iterator it = workingSet.iterator();
		do
		{
			if(!it.hasNext())
				break;
			IUmlDesignerItem item = (IUmlDesignerItem)it.next();
			IUmlElement element = DataAccessUtilities.getUmlElement(item);
			if(hasProperties(element))
				return true;
		} while(true);
		return false;
	}

	/**
	 * Diagrams always qualify, and diagram elements qualify only if the dialog reports display
	 * options for them. Any other element gives false, and so does null, because instanceof is
	 * false for null.
	 */
	private boolean hasProperties(IUmlElement element)
	{
		if(element instanceof IUmlDiagram)
			return true;
		if(element instanceof IUmlDiagramElement)
			return GeneralDisplayPropertyDialog.hasDisplayOptions((IUmlDiagramElement)element);
		else
			return false;
	}
}
