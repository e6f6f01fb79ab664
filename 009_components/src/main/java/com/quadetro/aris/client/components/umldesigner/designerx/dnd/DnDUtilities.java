/*
 * Static helpers for copying and drag-and-drop in the UML designer. checkRuntimeEnvironment
 * rejects an element that belongs to another runtime environment than the designer.
 * createItemsForClipboard turns designer items into clipboard entries, wrapping diagram elements
 * as drag-and-drop elements of the current diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements.UmlDndDiagramElement;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.dndelements.UmlDndElementContainer;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DnDUtilities
{
    private DnDUtilities()
    {
    }

    /**
     * Compares runtime environments by identity. On a mismatch, it throws UmlDesignerException
     * with a message localized for the component's locale. DiagramElementCopier calls this for
     * each element before copying it.
     */
    public final static void checkRuntimeEnvironment(UmlDesignerComponent designerComponent, IUmlElement elementToCopy)
            throws UmlDesignerException
    {
        if (elementToCopy.getRuntimeEnvironment() == designerComponent.getRuntimeEnvironment())
        {
            return;
        }

        String message = UmlDesignerResourceBundle.getBundle(designerComponent.getLocale())
                .getString("COPYDIAGRAMELEMENTS.DIFFERENTRUNTIMEENVIRONMENT.STR");
        throw new UmlDesignerException(message);
    }

    /**
     * Items without a diagram element pass through unchanged and come first in the result. Diagram
     * elements follow in input order, each resolved in a container built from all the diagram's
     * elements. An element for which the container finds no drag-and-drop element is dropped from
     * the result.
     */
    public final static List createItemsForClipboard(UmlDesignerComponent designerComponent, List items)
    {
        List clipboardElements = new ArrayList();

        List diagramElements = new ArrayList();
        for (Iterator itItems = items.iterator(); itItems.hasNext();)
        {
            IUmlDesignerItem item = (IUmlDesignerItem) itItems.next();
            IUmlDiagramElement diagramElement = DataAccessUtilities.getDiagramElement(item);
            if (diagramElement != null)
            {
                diagramElements.add(diagramElement);
            }
            else
            {
                clipboardElements.add(item);
            }
        }

        List allElements = designerComponent.getDiagram().getDiagramElements();
        UmlDndElementContainer container = new UmlDndElementContainer(allElements);
        for (Iterator itDet = diagramElements.iterator(); itDet.hasNext();)
        {
            IUmlDiagramElement diagramElement = (IUmlDiagramElement) itDet.next();

            UmlDndDiagramElement dndElement = container.findDndElement(diagramElement);
            if (dndElement != null)
            {
                clipboardElements.add(new UmlDesignerUmlElementItem(dndElement));
            }
        }

        return clipboardElements;
    }
}
