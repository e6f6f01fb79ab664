/*
 * Builds the general format pages for selected presentations, one each for nodes, edges, rectangle
 * graphics and free texts. addOptionPagesToNode maps each presentation to its diagram element and
 * keeps only those that hasDisplayOptions accepts. It sorts them into four maps keyed by diagram
 * element, then builds one page per non-empty map and adds the pages under the given tree node in
 * the order node, edge, rectangle, text. The constructor captures the component's read-only flag
 * and context once, and every page built by this instance receives those values.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.AFreeformTextPropertyPage;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFreeformtext;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.AGfxObjectPropertyPage;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.gfxobjects.IGfxObject;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.UmlEdgePresentationElementPropertyPage;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.UmlNodePresentationElementPropertyPage;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.UmlRectangularGraphicElementDefaults;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.UmlRectangularGraphicElementProperties;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.UmlTextualGraphicElementDefaults;
import com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general.UmlTextualGraphicElementProperties;
import com.quadetro.aris.common.uml.drawing.behavior.UmlSubstateRegionDrawUtility;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GeneralDisplayPropertyDialog
{

    /**
     * Read once at construction; a later change to the diagram's read-only state is not seen by
     * pages built afterwards with this instance.
     */
    private boolean m_isDiagramReadOnly = false;
    private UmlDesignerContext m_context = null;
    private UmlDesignerComponent m_umlDesignerComponent = null;

    public GeneralDisplayPropertyDialog(final UmlDesignerComponent umlDesignerComponent)
    {
        m_umlDesignerComponent = umlDesignerComponent;
        m_isDiagramReadOnly = umlDesignerComponent.isDiagramReadOnly();
        m_context = umlDesignerComponent.getContext();
    }

    /**
     * Tree-Weiser Zufuegen von Eigenschaften-Knoten 
     * 
     * @param optionsNodeParent     root-Knoten
     * @param presentations         selektierte Objekte
     * @param displayOptionsMap     Diagramm weite Input-Optionen
     */
    public void addOptionPagesToNode(final IExternalTreeNode optionsNodeParent, final List presentations,
        final DisplayOptionsMap displayOptionsMap)
    {
        // Keying by diagram element keeps one entry per element: if two presentations resolve to
        // the same element, the later one replaces the earlier.
        final HashMap nodeMap = new HashMap();
        final HashMap edgeMap = new HashMap();
        final HashMap rectGfxObjMap = new HashMap();
        final HashMap freeFormTxtMap = new HashMap();
        for (int i = 0; i < presentations.size(); i++)
        {
            final Presentation presentation = (Presentation)presentations.get(i);
            final IUmlDiagramElement modelElement = UmlDesignerUtilities.getDiagramElement(presentation);
            // Elements matching more than one interface go into the first matching map in this
            // order. Accepted elements matching none of the four, such as diagrams, are not added
            // to any map.
            if (hasDisplayOptions(modelElement))
            {
                if (modelElement instanceof IUmlNodePresentationElement)
                {
                    nodeMap.put(modelElement, presentation);
                }
                else if (modelElement instanceof IUmlEdgePresentationElement)
                {
                    edgeMap.put(modelElement, presentation);
                }
                else if (modelElement instanceof IUmlRectangularGraphicElement)
                {
                    rectGfxObjMap.put(modelElement, presentation);
                }
                else if (modelElement instanceof IUmlTextualGraphicElement)
                {
                    freeFormTxtMap.put(modelElement, presentation);
                }
            }
        }

        // Capacity four, one slot per page kind.
        final List dialogPages = new ArrayList(4);
        if (!nodeMap.isEmpty())
        {
            // Only the node page receives the diagram-wide display options.
            dialogPages.add(createNodeOptionPage(nodeMap, displayOptionsMap));
        }

        if (!edgeMap.isEmpty())
        {
            dialogPages.add(createEdgeOptionPage(edgeMap));
        }

        if (!rectGfxObjMap.isEmpty())
        {
            dialogPages.add(createRectGraphicsOptionPage(rectGfxObjMap));
        }

        if (!freeFormTxtMap.isEmpty())
        {
            dialogPages.add(createTextGraphicsOptionPage(freeFormTxtMap));
        }

        if (!dialogPages.isEmpty())
        {
            // Pages are added in list order, so the tree always shows node, edge, rectangle and
            // text pages in that sequence when present.
            for (int i = 0; i < dialogPages.size(); i++)
            {
                final ADefaultPropertyAndOptionPage optionPage = (ADefaultPropertyAndOptionPage)dialogPages
                    .get(i);
                optionsNodeParent.addChildNode(optionPage.getTitle(), optionPage);
            }
        }
    }

    /**
     * Bestimmt, ob es einen Eigenschaftendialog fuer die selektierten Elemente des
     * Diagrammes gibt
     * 
     * @param presentations     selektierten Elemente
     * @return                  true: es gibt Eigenschaftendialog
     *                          false: es gibt keinen Eigenschaftendialog        
     */
    public static boolean hasDisplayOptionPages(final List presentations)
    {
        // Returns true at the first accepted element without scanning the rest; an empty list
        // gives false.
        for (int i = 0; i < presentations.size(); i++)
        {
            final Presentation presentation = (Presentation)presentations.get(i);
            final IUmlDiagramElement modelElement = UmlDesignerUtilities.getDiagramElement(presentation);
            if (hasDisplayOptions(modelElement))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Erstellt einen Knoten im Eigenschaftendialog fuer die allgemeine Knotendarstellung
     * 
     * @param map               selektierten Knoten
     * @param displayOptionsMap Diagramm Eigenschaften
     * 
     * @return                  Knoten
     */
    private UmlNodePresentationElementPropertyPage createNodeOptionPage(final HashMap map,
        final DisplayOptionsMap displayOptionsMap)
    {
        // Fills both arrays in one pass over the keys, so nodeElems[i] and nodePres[i] always
        // describe the same element. HashMap iteration order is unspecified, so the order across
        // elements is not stable.
        final IUmlNodePresentationElement[] nodeElems = new IUmlNodePresentationElement[map.size()];
        final NodePresentation[] nodePres = new NodePresentation[map.size()];
        final Iterator it = map.keySet().iterator();
        for (int i = 0; it.hasNext(); i++)
        {
            nodeElems[i] = (IUmlNodePresentationElement)it.next();
            // The stored presentation must be a NodePresentation or this cast throws
            // ClassCastException.
            nodePres[i] = (NodePresentation)map.get(nodeElems[i]);
        }

        final UmlNodePresentationElementPropertyPage nodeOptionPage = new UmlNodePresentationElementPropertyPage(m_context, nodeElems,
            nodePres, displayOptionsMap, m_umlDesignerComponent, m_isDiagramReadOnly);
        return nodeOptionPage;
    }
    
    /**
     * Erstellt einen Knoten im Eigenschaftendialog fuer die allgemeine Kantendarstellung
     * 
     * @param map               selektierten Kanten
     * 
     * @return                  Knoten
     */
    private UmlEdgePresentationElementPropertyPage createEdgeOptionPage(final HashMap map)
    {
        // Same parallel-array fill as the node page; each stored presentation must be an
        // EdgePresentation.
        final IUmlEdgePresentationElement[] edgeElems = new IUmlEdgePresentationElement[map.size()];
        final EdgePresentation[] edgePres = new EdgePresentation[map.size()];
        final Iterator it = map.keySet().iterator();
        for (int i = 0; it.hasNext(); i++)
        {
            edgeElems[i] = (IUmlEdgePresentationElement)it.next();
            edgePres[i] = (EdgePresentation)map.get(edgeElems[i]);
        }

        final UmlEdgePresentationElementPropertyPage edgeOptionPage = new UmlEdgePresentationElementPropertyPage(m_context,
            edgeElems, edgePres, m_umlDesignerComponent, m_isDiagramReadOnly);
        return edgeOptionPage;
    }

    /**
     * Erstellt einen Knoten im Eigenschaftendialog fuer die allgemeine Rechtecke Darstellung
     * 
     * @param rectGfxObjMap     selektiertes Rechteck 
     * 
     * @return                  Knoten
     */
    private AGfxObjectPropertyPage createRectGraphicsOptionPage(final HashMap rectGfxObjMap)
    {
        // Only the keys are used; the presentations stored as values play no part in this page.
        final Iterator it = rectGfxObjMap.keySet().iterator();
        final IGfxObject[] properties = new IGfxObject[rectGfxObjMap.size()];
        for (int i = 0; it.hasNext(); i++)
        {
            final IUmlRectangularGraphicElement rectGfx = (IUmlRectangularGraphicElement)it.next();
            // Each element is wrapped in a properties adapter so the generic graphic page can edit
            // it. The page is bound to the component's current designer document.
            properties[i] = new UmlRectangularGraphicElementProperties(rectGfx);
        }

        return new AGfxObjectPropertyPage(m_umlDesignerComponent.getDesignerComponent().getDesignerDocument(),
            properties, new UmlRectangularGraphicElementDefaults(m_umlDesignerComponent), m_isDiagramReadOnly);
    }

    /**
     * Erstellt einen Knoten im Eigenschaftendialog fuer die allgemeine freie Text Darstellung
     * 
     * @param freeFormMap       selektierter Text
     * 
     * @return                  Knoten
     */
    private AFreeformTextPropertyPage createTextGraphicsOptionPage(final HashMap freeFormMap)
    {
        // Mirrors the rectangle page: keys only, each text element wrapped in its own properties
        // adapter.
        final Iterator it = freeFormMap.keySet().iterator();
        final IFreeformtext[] properties = new IFreeformtext[freeFormMap.size()];
        for (int i = 0; it.hasNext(); i++)
        {
            final IUmlTextualGraphicElement textGfx = (IUmlTextualGraphicElement)it.next();
            properties[i] = new UmlTextualGraphicElementProperties(textGfx);
        }

        return new AFreeformTextPropertyPage(m_umlDesignerComponent.getDesignerComponent().getDesignerDocument(),
            properties, new UmlTextualGraphicElementDefaults(m_umlDesignerComponent), m_isDiagramReadOnly);
    }

    /**
     * Bestimmt, ob es einen Eigenschaftendialog fuer das selektierte Diagrammelement
     * gibt
     * 
     * @param modelElement             das zu analysierende Element
     * 
     * @return                         true: es gibt Eigenschaftendialog
     *                                 false: es gibt keinen Eigenschaftendialog       
     */
    public static boolean hasDisplayOptions(final IUmlDiagramElement modelElement)
    {
        // Substate region nodes are rejected first; otherwise they would pass the general node
        // check below. A null element fails every instanceof test and gets false.
        if ((modelElement instanceof IUmlNodePresentationElement)
            && (((IUmlNodePresentationElement)modelElement).getDrawUtility() instanceof UmlSubstateRegionDrawUtility))
        { // Besondere Knoten fuer Zustandsregionen
            return false;
        }
        // Accepts diagrams as well as the four element kinds that addOptionPagesToNode turns into
        // pages.
        if (modelElement instanceof IUmlDiagram || modelElement instanceof IUmlTextualGraphicElement
            || modelElement instanceof IUmlRectangularGraphicElement
            || modelElement instanceof IUmlNodePresentationElement
            || modelElement instanceof IUmlEdgePresentationElement)
        {
            return true;
        }

        return false;
    }
}
