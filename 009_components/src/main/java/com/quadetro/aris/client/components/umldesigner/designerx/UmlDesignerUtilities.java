package com.quadetro.aris.client.components.umldesigner.designerx;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneNativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INativeDataHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerEnvironmentController;
import com.quadetro.aris.client.components.umldesigner.designerx.controller.UmlDesignerSelectionController;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.IEmbeddingContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.NodeEmbeddingContainerManager;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.ILineCalculationDataHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlLaneElementHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlMoveableLabelHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlNodePresentationElementHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.UmlPresentationElementHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * hält einige Utility-Methoden für den UmlDesigner bereit.<br>
 */
public final class UmlDesignerUtilities {

    /**
     * Read once at class load. Only the value "true", in any case, enables the flag; an unset
     * property gives false. The flag goes to every MoveTracker created here.
     */
    private static boolean bActivateAdvancedFeatures = "true".equalsIgnoreCase(System.getProperty("ACTIVATE_ADVANCED_FEATURES"));

    /**
     * privater Konstruktor.
     */
    private UmlDesignerUtilities() {
    }

    /**
     * liefert das IUmlDiagramElement zu einem Presentation-Objekt.
     * @param pSource Presentation
     * @return IUmlDiagramElement
     */
    public static IUmlDiagramElement getDiagramElement(Presentation pSource) {
        if (pSource == null) {
            return null;
        }
        Object oNativeData = pSource.getNativeDataHandler().getNativeData();
        if (oNativeData instanceof IUmlDiagramElement) {
            return (IUmlDiagramElement) oNativeData;
        }
        return null;
    }

    /**
     * liefert das IUmlPresentationElement zu einem Presentation-Objekt.
     * @param pSource Presentation
     * @return IUmlPresentationElement
     */
    public static IUmlPresentationElement getPresentationElement(Presentation pSource) {
        if (pSource == null) {
            return null;
        }
        Object oNativeData = pSource.getNativeDataHandler().getNativeData();
        if (oNativeData instanceof IUmlPresentationElement) {
            return (IUmlPresentationElement) oNativeData;
        }
        return null;
    }

    /**
     * liefert das IUmlModelElement zu einem Presentation-Objekt.
     * @param pSource Presentation
     * @return IUmlModelElement
     */
    public static IUmlModelElement getModelElement(Presentation pSource) {
        if (pSource == null) {
            return null;
        }
        Object oNativeData = pSource.getNativeDataHandler().getNativeData();
        // Can still return null when the presentation element has no model element.
        if (oNativeData instanceof IUmlPresentationElement) {
            return ((IUmlPresentationElement) oNativeData).getModelElement();
        }
        return null;
    }

    /**
     * liegt Prüfung, ob dieses Symbol ein Symbol von einer bestimmten Instanz vom Modell-Element ist.<br>
     * @param pSource Presentation
     * @param pElement IUmlModelElement
     * @return boolean
     */
    public static boolean isPresentationOfModelElement(Presentation pSource, IUmlModelElement pElement) {
        // False when the presentation is null or its native data handler is not a UML one.
        UmlPresentationElementHandler pElementHandler = getPresentationElementHandler(pSource);
        if (pElementHandler == null) {
            return false;
        }
        return pElementHandler.isPresentationOfModelElement(pElement);
    }

    /**
     * liefert den UmlPresentationHandler zu einem Presentation-Objekt.
     * @param pSource Presentation
     * @return UmlPresentationElementHandler
     */
    public static UmlPresentationElementHandler getPresentationElementHandler(Presentation pSource) {
        if (pSource == null) {
            return null;
        }
        INativeDataHandler pHandler = pSource.getNativeDataHandler();
        if (!(pHandler instanceof UmlPresentationElementHandler)) {
            return null;
        }
        return (UmlPresentationElementHandler) pHandler;
    }

    /**
     * liefert den UmlPresentationHandler zu einem NodePresentation-Objekt.
     * @param pSource NodePresentation
     * @return UmlNodePresentationElementHandler
     */
    public static UmlNodePresentationElementHandler getNodePresentationElementHandler(NodePresentation pSource) {
        if (pSource == null) {
            return null;
        }
        INativeDataHandler pHandler = pSource.getNativeDataHandler();
        if (!(pHandler instanceof UmlNodePresentationElementHandler)) {
            return null;
        }
        return (UmlNodePresentationElementHandler) pHandler;
    }

    /**
     * liefert das IUmlLanePresentationElement zu einem ILane-Objekt.
     * @param pSource ILane
     * @return IUmlLanePresentationElement
     */
    public static IUmlLanePresentationElement getLanePresentationElement(ILane pSource) {
        if (pSource == null) {
            return null;
        }
        Object oNativeData = pSource.getLaneNativeDataHandler().getNativeData();
        if (oNativeData instanceof IUmlLanePresentationElement) {
            return (IUmlLanePresentationElement) oNativeData;
        }
        return null;
    }

    /**
     * liefert den UmlLaneElementHandler zu einem ILane-Objekt.
     * @param pSource ILane
     * @return UmlLaneElementHandler
     */
    public static UmlLaneElementHandler getLaneElementHandler(ILane pSource) {
        if (pSource == null) {
            return null;
        }
        ILaneNativeDataHandler pHandler = pSource.getLaneNativeDataHandler();
        if (pHandler instanceof UmlLaneElementHandler) {
            return (UmlLaneElementHandler) pHandler;
        }
        return null;
    }

    public static Presentation findPresentation(Presentation[] allPresentations, IUmlDiagramElement diagramElement) {
        // The array itself must not be null; null entries are tolerated by getDiagramElement.
        for (int i = 0; i < allPresentations.length; i++) {
            Presentation presentation = allPresentations[i];
            // Matching is by identity, not equals. A null diagramElement matches the first
            // presentation that has no IUmlDiagramElement, because getDiagramElement returns null
            // for it.
            if (getDiagramElement(presentation) == diagramElement) {
                return presentation;
            }
        }
        return null;
    }

    public static Presentation findPresentation(Collection allPresentations, IUmlDiagramElement diagramElement) {
        // Every entry must be a Presentation, or the cast fails.
        for (Iterator it = allPresentations.iterator(); it.hasNext();) {
            Presentation p = (Presentation) it.next();
            if (getDiagramElement(p) == diagramElement) {
                return p;
            }
        }
        return null;
    }

    /**
     * liefert die UmlDesignerComponent zu einem Presentation-Objekt.
     * @param pSource Presentation
     * @return UmlDesignerComponent
     */
    public static UmlDesignerComponent getDesignerComponent(Presentation pSource) {
        // Unlike the other getters, pSource must not be null here.
        DesignerDocument pDesignerDoc = pSource.getDesignerDocument();
        if (pDesignerDoc == null) {
            return null;
        }
        return getDesignerComponent(pDesignerDoc);
    }

    /**
     * liefert die UmlDesignerComponent zu einem DesignerDocument-Objekt.
     * @param pSource DesignerDocument
     * @return UmlDesignerComponent
     */
    public static UmlDesignerComponent getDesignerComponent(DesignerDocument pSource) {
        IEnvironmentController pEnvironmentController = pSource.getEnvironmentController();
        if (!(pEnvironmentController instanceof UmlDesignerEnvironmentController)) {
            // Still returns null after the assertion call when the designer document belongs to a
            // different designer.
            ADebug.Assert(false, "UmlDiagramElementHandler wird außerhalb des UmlDesigners verwendet!");
            return null;
        }
        return ((UmlDesignerEnvironmentController) pEnvironmentController).getDesignerComponent();
    }

    /**
     * liefert das IUmlDiagram zu einem Presentation-Objekt.<br>
     * 
     * @param pSource - Presentation
     * @return IUmlDiagram - das IUmlDiagram zum Presentation-Objekt, oder null 
     */
    public static IUmlDiagram getDiagram(Presentation pSource) {
        UmlDesignerComponent pComponent = getDesignerComponent(pSource);
        if (pComponent == null) {
            return null;
        }
        return pComponent.getDiagram();
    }

    /**
     * liefert den UmlDesignerSelectionController zur übergebenen UmlDesignerComponent.
     * @param pDesignerComponent UmlDesignerComponent
     * @return UmlDesignerSelectionController
     */
    public static UmlDesignerSelectionController getSelectionController(UmlDesignerComponent pDesignerComponent) {
        // Null when the document uses a selection controller of another type.
        ISelectionController pSelectionController =
            pDesignerComponent.getDesignerComponent().getDesignerDocument().getSelectionController();
        if (pSelectionController instanceof UmlDesignerSelectionController) {
            return (UmlDesignerSelectionController) pSelectionController;
        }
        return null;
    }

    /**
     * wandelt einen Parameter in eine List um, wenn der Parameter nicht null ist.
     * @param pObject Object
     * @return List
     */
    public static List toList(Object pObject) {
        // After the assertion call, a null argument is still added, giving a list with one null
        // entry.
        ADebug.Assert(pObject != null, "Parameter darf nicht null sein!");
        List result = new ArrayList();
        result.add(pObject);
        return result;
    }

    /**
     * liefert die UML-Elemente (ohne null und ohne doppeltes Element) zu einer Liste von Presentation-Objekten.
     * 
     * @param pPresentation Presentation[]
     * @return Liste mit IUmlDiagramElements
     */
    public static List getDiagramElements(Presentation[] pPresentation) {
        List result = new ArrayList();
        if (pPresentation == null) {
            return result;
        }
        for (int i = 0; i < pPresentation.length; i++) {
            if (pPresentation[i] == null) {
                continue;
            }
            IUmlDiagramElement pDiagramElement = getDiagramElement(pPresentation[i]);
            // Duplicates are dropped with equals via contains, keeping first-occurrence order. A
            // null array or nothing found gives an empty list, never null.
            if ((pDiagramElement != null) && (!result.contains(pDiagramElement))) {
                result.add(pDiagramElement);
            }
        }
        return result;
    }

    /**
     * liefert den SubItemHandler zu einer Presentation.<br>
     * @param presentation Presentation
     * @return IUmlSubItemHandler
     */
    public static IUmlSubItemHandler getUmlSubItemHandler(Presentation presentation) {
        // instanceof also rejects null, so a null presentation yields null.
        if (!(presentation instanceof NodePresentation)) {
            return null;
        }

        INodeHandler nodeHandler = ((NodePresentation) presentation).getNodeHandler();
        if (!(nodeHandler instanceof IUmlSubItemHandler)) {
            return null;
        }
        return (IUmlSubItemHandler) nodeHandler;
    }

    /**
     * liefert den IEmbeddingContainer zu einer Presentation.
     * 
     * @param pPresentation Presentation
     * @return IEmbeddingContainer
     */
    public static IEmbeddingContainer getEmbeddingContainerInterface(Presentation pPresentation) {
        // pPresentation must not be null here.
        IEmbeddingActionHandler pEmbedding = pPresentation.getEmbeddingActionHandler();

        if (pEmbedding instanceof IEmbeddingContainer) {
            return (IEmbeddingContainer) pEmbedding;
        }
        return null;
    }

    /**
     * liefert den NodeEmbeddingContainerManager zu einer Presentation.
     * 
     * @param pPresentation NodePresentation
     * @return NodeEmbeddingContainerManager
     */
    public static NodeEmbeddingContainerManager getNodeEmbeddingContainerManager(NodePresentation pPresentation) {
        IEmbeddingContainer pEmbedding = getEmbeddingContainerInterface(pPresentation);

        if (pEmbedding instanceof NodeEmbeddingContainerManager) {
            return (NodeEmbeddingContainerManager) pEmbedding;
        }
        return null;
    }

    /**
     * liefert den Handler fuer ein moveable Label fuer eine Presentation.
     * 
     * @param pPresentation Presentation
     * @return UmlMoveableLabelHandler
     */
    public static UmlMoveableLabelHandler getMoveableLabelHandler(Presentation pPresentation) {
        // A null presentation or a node handler of another type yields null.
        if (!(pPresentation instanceof NodePresentation)) {
            return null;
        }
        INodeHandler pNodeHandler = ((NodePresentation) pPresentation).getNodeHandler();
        if (!(pNodeHandler instanceof UmlMoveableLabelHandler)) {
            return null;
        }
        return (UmlMoveableLabelHandler) pNodeHandler;
    }

    /**
     * liefert das UmlSymbol zu einer Presentation.
     * 
     * @param pPresentation Presentation
     * @return UmlSymbol
     */
    public static UmlSymbol getSymbol(Presentation pPresentation) {
        // pPresentation must not be null; non-UML meta info yields null.
        IElementMetaInfo pMetaInfo = pPresentation.getPresentationMetaInfo();
        return getSymbol(pMetaInfo);
    }

    /**
     * liefert das UmlSymbol zu einer IElementMetaInfo.
     * 
     * @param pMetaInfo IElementMetaInfo
     * @return UmlSymbol, oder null
     */
    public static UmlSymbol getSymbol(IElementMetaInfo pMetaInfo) {
        if (pMetaInfo instanceof UmlDiagramElementMetainfo) {
            return ((UmlDiagramElementMetainfo) pMetaInfo).getSymbol();
        }
        return null;
    }

    /**
     * liefert einen ILineCalculationDataHandler zu einer Presentation oder null, wenn das Objekt keinen ILineCalculationDataHandler zurueckliefern kann.
     * 
     * @param pPresentation Presentation
     * @return ILineCalculationDataHandler
     */
    public static ILineCalculationDataHandler getLineCalculationDataHandler(Presentation pPresentation) {
        // Edge presentations never provide line calculation data; only node handlers are checked.
        if (!(pPresentation instanceof NodePresentation)) {
            return null;
        }
        INodeHandler nodeHandler = ((NodePresentation) pPresentation).getNodeHandler();
        if (nodeHandler instanceof ILineCalculationDataHandler) {
            return (ILineCalculationDataHandler) nodeHandler;
        }
        return null;
    }

    /**
     * öffnet das BrowseForUmlElement-Dialoges zum Suchen eines UML-Elements.<br>
     * @param sTitle String
     * @param pUmlMetaclass UmlMetaclass
     * @param pUmlPredefinedStereotypeKind UmlPredefinedStereotypeKind
     * @param pElementToHidden  IUmlModelElement, welches dem Benutzer nicht zur Auswahl angeboten wird
     */
    public static IUmlModelElement browseForModelElement(UmlDesignerComponent pUmlDesignerComponent, String sTitle,
        UmlMetaclass pUmlMetaclass, UmlPredefinedStereotypeKind pUmlPredefinedStereotypeKind,
        IUmlModelElement pElementToHidden) {

        // Returns null without showing a dialog when no factory or no dialog is available.
        DialogFactory pFactory = pUmlDesignerComponent.getContainer().getDialogFactory();
        if (pFactory == null) {
            return null;
        }

        IBrowseForUmlElementDlg pBrowseDialog = pFactory.getBrowseForUmlElementDlg(pUmlDesignerComponent.getContext());
        if (pBrowseDialog == null) {
            return null;
        }
        
        // The list passed to the dialog holds at most pElementToHidden, and is empty when that is
        // null.
        ArrayList validRootObjects = new ArrayList();
        if (pElementToHidden != null) {
            validRootObjects.add(pElementToHidden);
        }
 
        IUmlElement element = pBrowseDialog.browseElements(sTitle, pUmlMetaclass, pUmlPredefinedStereotypeKind, validRootObjects, true);
        // A selected element that is not an IUmlModelElement is returned as null, the same as no
        // selection.
        return element instanceof IUmlModelElement ? (IUmlModelElement) element : null;
    }
    
    /**
     * öffnet das BrowseForUmlElement-Dialoges zum Suchen eines UML-Elements.<br>
     * @param sTitle String
     * @param pUmlMetaclass UmlMetaclass
     * @param pUmlPredefinedStereotypeKind UmlPredefinedStereotypeKind
     * @param pElementToHidden  IUmlModelElement, welches dem Benutzer nicht zur Auswahl angeboten wird
     */
    public static IUmlModelElement browseForModelElementDirect(UmlDesignerComponent pUmlDesignerComponent, String sTitle,
        UmlMetaclass pUmlMetaclass, UmlPredefinedStereotypeKind pUmlPredefinedStereotypeKind,
        IUmlModelElement pElementToHidden) {

        DialogFactory pFactory = pUmlDesignerComponent.getContainer().getDialogFactory();
        if (pFactory == null) {
            return null;
        }

        IBrowseForUmlElementDlg pBrowseDialog = pFactory.getBrowseForUmlElementDlg(pUmlDesignerComponent.getContext());
        if (pBrowseDialog == null) {
            return null;
        }
        
        ArrayList validRootObjects = new ArrayList();
        if (pElementToHidden != null) {
            validRootObjects.add(pElementToHidden);
        }
 
        // Identical to browseForModelElement except that the dialog's browseElementsDirect is
        // called.
        IUmlElement element = pBrowseDialog.browseElementsDirect(sTitle, pUmlMetaclass, pUmlPredefinedStereotypeKind, validRootObjects, true);
        return element instanceof IUmlModelElement ? (IUmlModelElement) element : null;
    }

    /**
     * liefert eine Liste mit entsprechender UmlDesignerComponentItem zu einer UmlDesignerComponent.<br>
     * @param pUmlDesignerComponent UmlDesignerComponent
     * @return List -- Liste mit entsprechender UmlDesignerComponentItem
     */
    public static List getComponentItems(UmlDesignerComponent pUmlDesignerComponent) {
        ArrayList list = new ArrayList();
        // The list always holds exactly one entry, the component's own item.
        list.add(pUmlDesignerComponent.getDesignerComponentItem());
        return list;
    }

    /**
     * liefert eine Liste mit UmlDesignerPresentationItems zu den Symbolinstanzen.<br>
     * @param pPresentations Presentation[]
     * @return List -- UmlDesignerPresentationItems
     */
    public static List getPresentationItems(Presentation[] pPresentations) {
        List items = new ArrayList();
        // One item per entry, in input order; no entries are filtered out.
        for (int i = 0; i < pPresentations.length; i++) {
            items.add(getPresentationItem(pPresentations[i]));
        }
        return items;
    }

    /**
     * liefert die Liste mit UmlDesignerPresentationItems zu den Symbolinstanzen.<br>
     * @param pPresentations List
     * @return List -- UmlDesignerPresentationItems
     */
    public static List getPresentationItems(List pPresentations) {
        List items = new ArrayList();
        for (Iterator it = pPresentations.iterator(); it.hasNext();) {
            Presentation pPresentation = (Presentation) it.next();
            items.add(getPresentationItem(pPresentation));
        }
        return items;
    }

    /**
     * liefert das UmlDesignerPresentationItem zu einem Presentation-Objekt.<br>
     * @param pPresentation Presentation
     * @return IUmlDesignerPresentationItem
     */
    public static IUmlDesignerPresentationItem getPresentationItem(Presentation pPresentation) {
        return new UmlDesignerPresentationItem(pPresentation);
    }

    /**
     * liefert die selektierten InlineSubItems von dem InlineSubItemHandler als UmlDesignerInlineSubItems.<br>
     * @param subItemHandler - der SubItemHandler
     * @return List von UmlDesignerInlineSubItems.
     */
    public static List getSelectedInlineSubItems(IUmlSubItemHandler subItemHandler) {
        List result = new ArrayList();

        List selectedSubItems = subItemHandler.getSubItemContainer().getSelectionHandler().getSelectedItems();
        for (Iterator it = selectedSubItems.iterator(); it.hasNext();) {
            // Every selected sub-item must be a UmlInlineSubItem, or the cast fails.
            UmlInlineSubItem inlineSubItem = (UmlInlineSubItem) it.next();
            result.add(new UmlDesignerInlineSubItem(inlineSubItem));
        }

        return result;
    }

    /**
     * liefert die UmlDesignerLaneItem zu einer Lane.<br>
     * @param lane - die Lane.
     * @return UmlDesignerLaneItem - die UmlDesignerLaneItem
     */
    public static IUmlDesignerLaneItem getLaneItem(ILane lane) {
        return new UmlDesignerLaneItem(lane);
    }

    /**
     * ChooseElement-Dialog zur Auswahl einer Element.<br>
     * @param title String -- aktuelle Titel
     * @param possibilities List -- Liste mit den IUmlModelElement zum Auswählen
     * @param pUmlDesignerComponent UmlDesignerComponent -- die UmlDesignerComponent
     * @return ISelectElementInfo -- das ausgewählte Element, sonst null
     */
    public static ISelectElementInfo chooseElement(String title, List possibilities, UmlDesignerComponent pUmlDesignerComponent) {
        IResourceBundle resourceBundle = UmlDesignerResourceBundle.getBundle(pUmlDesignerComponent.getLocale());

        // -- Liste mit Elementen erzeugen
        SelectElementInfo[] types = new SelectElementInfo[possibilities.size() + 1];
        types[0] = new SelectElementInfo((resourceBundle.getString("UMLDES_SELECT_EDGE_DLG.NEWEDGE.LBI")));

        for (int i = 0; i < possibilities.size(); i++) {
            // Every entry of possibilities must be an IUmlModelElement, or the cast fails.
            types[i + 1] = new SelectElementInfo((IUmlModelElement) possibilities.get(i));
        }

        String[] names = new String[] { resourceBundle.formatString("UMLDES_SELECT_EDGE_DLG.NAME.TBT", new String[] { title }) };  
        IRow result =
            AListSelectionPane.createListSelectionPane(pUmlDesignerComponent.getContainer()
                .getParentFrame(), pUmlDesignerComponent.getLocale(), "HID_UMLDES_SELECT_EDGE_DLG.HLP", resourceBundle.formatString(
                "UMLDES_SELECT_EDGE_DLG.TITLE.DBT", new String[] { title }), resourceBundle.formatString(
                "UMLDES_SELECT_EDGE_DLG.TEXT.STR", new String[] { title }), names, types, 0);

        // Any result that is not a SelectElementInfo, including null, is returned as null.
        if (result instanceof SelectElementInfo) {
            return (SelectElementInfo) result;
        }
        return null;
    }

    /**
     * ermittelt den TooltipText für alles UML-Modellelement.
     * @param pModelElement das Element, der Inhalt ist leer wenn keins angegeben ist oder auf das Element kein Lesezugriff besteht.
     * @param locale die gewuenschte Locale
     * @return String mit dem Tooltip des Modell Elements in der angegebenen Locale
     */
    public static String getTooltipText(IUmlModelElement pModelElement, Locale locale) {
        // Returns an empty string, not null, for a missing element or one without read access. The
        // tooltip then never shows names of unreadable elements.
        if (pModelElement == null || !pModelElement.getElementBase().hasReadAccess()) {
            return "";
        }

        String sStereotypes = "";
        StringBuffer displayData = new StringBuffer();
        // Each stereotype becomes its own line, indented two spaces and wrapped in guillemets.
        // Example: stereotypes a and b give "\n  «a»\n  «b»". The result is always passed as the
        // last format argument, even when empty.
        for (Iterator it = pModelElement.getStereotypes().iterator(); it.hasNext();) {
            IUmlStereotype stereotype = (IUmlStereotype) it.next();
            displayData.append("\n  \u00AB" + ATextHelper.removeCrLf(stereotype.getDisplayName()) + "\u00BB");
        }
        sStereotypes = displayData.toString();

        String sTooltip;
        if (pModelElement instanceof IUmlRelationship) {
            IUmlRelationship pRelationship = (IUmlRelationship) pModelElement;
            // A relationship with no source or target still gets a tooltip, with an empty string
            // in that slot.
            String sSource = pRelationship.getSource() != null ? pRelationship.getSource().getQualifiedDisplayName() : "";
            String sTarget = pRelationship.getTarget() != null ? pRelationship.getTarget().getQualifiedDisplayName() : "";
            // Line breaks are removed from names, since the tooltip layout supplies its own line
            // breaks between parts.
            sTooltip =
                UmlDesignerResourceBundle.getBundle(locale).formatString("RELATIONSHIP.TOOLTIP.TTP", new String[] {
                    ATextHelper.removeCrLf(pModelElement.getQualifiedDisplayName()), pModelElement.getTypeName(),
                    ATextHelper.removeCrLf(sSource), ATextHelper.removeCrLf(sTarget), sStereotypes });
        } else {
            sTooltip =
                UmlDesignerResourceBundle.getBundle(locale).formatString("MODELELEMENT.TOOLTIP.STR", new String[] {
                    ATextHelper.removeCrLf(pModelElement.getQualifiedDisplayName()), pModelElement.getTypeName(), sStereotypes });
        }
        return ATooltipHelper.createTooltip(sTooltip);
    }

    /**
     * Sammelt alle Objekte(IUmlModelElement) zusammen, welches für die Tooltip für ein bestimmtes Element aus den Presentation benötigt wird.
     */
    public static List<IUmlModelElement> getAllModelElementsRequiredForTooltipText(IUmlModelElement pModelElement) {
        List<IUmlModelElement> result = new ArrayList<IUmlModelElement>();
        // Stereotypes go in first and without a duplicate check. The element, and for
        // relationships the source and target, follow with their namespace chains.
        result.addAll(pModelElement.getStereotypes());
        addWithNamespaceHierachy(pModelElement, result);
        if (pModelElement instanceof IUmlRelationship) {
            addWithNamespaceHierachy(((IUmlRelationship) pModelElement).getSource(), result);
            addWithNamespaceHierachy(((IUmlRelationship) pModelElement).getTarget(), result);
        }
        return result;
    }

    /**
     * The contains check ends the recursion at null or at an element already collected, which also
     * stops cycles in the namespace chain. The ownership object is added before recursing into the
     * namespace.
     */
    private static void addWithNamespaceHierachy(IUmlModelElement pModelElement, List<IUmlModelElement> result) {
        if (pModelElement == null || result.contains(pModelElement)) {
            return;
        }
        result.add(pModelElement);
        if (pModelElement.getElementOwnershipToNamespace() != null) {
            result.add(pModelElement.getElementOwnershipToNamespace());
            addWithNamespaceHierachy(pModelElement.getNamespace(), result);
        }
    }

    /**
     * erzeugt eine neue Lane und inkl. handler.<br>
     * @param lanePresentationElement - das Lane PresentationElement
     * @return DefaultLane - die fertige Lane
     */
    public static ILane createLane(IUmlLanePresentationElement lanePresentationElement) {
        // Lanes are always created vertical, matching the vertical lanes that repairLanePositions
        // renumbers.
        ILane lane = new DefaultLane(LaneOrientation.VERTICAL);
        lane.registerHandler(new UmlLaneElementHandler(lane, lanePresentationElement));
        return lane;
    }
    
    /**
     * Bestimmt den Working Set, abhaengig von den Event und des selektierten Elements beim Event.<br><br>
     * @param pUmlDesignerComponent UmlDesignerComponent, Diagramm
     * @param pEventObject Event
     * @return UmlDesignerWorkingSet, bezieht sich auf die uebergebene Diagramm
     */
    public static UmlDesignerWorkingSet getCurrentWorkingSet(UmlDesignerComponent pUmlDesignerComponent, EventObject pEventObject) {
        return createWorkingSet(pUmlDesignerComponent, pEventObject, null);
    }
    
    /**
     * Liefert einen WorkingSet, zurück mit RootComponent auf die übergebene Diagramm und Liste der ausgewählten Element wie folgt<br>
     * pItemsSet == null und pEventObject.getSource() != LaneHeader --> selektierten Elemente vom Diagramm<br>
     * pItemsSet == null und pEventObject.getSource() == LaneHeader --> LaneHeaders vom Diagramm<br>
     * pItemsSet != null --> übergebene Elemente<br>
     * <br>
     * @param pUmlDesignerComponent UmlDesignerComponent, Diagramm auf den der WorkingSet verweisen soll
     * @param pEventObject Event
     * @param pItemsSet List, Auflistung von Element für den Working Set
     * @return UmlDesignerWorkingSet, bezieht sich auf das uebergebene Diagramm
     */
    public static UmlDesignerWorkingSet createWorkingSet(UmlDesignerComponent pUmlDesignerComponent, EventObject pEventObject, List pItemsSet) {
        // Event ueberpruefen, ob auf LaneHeader oder DesignerPane
        if (pEventObject.getSource() instanceof LaneHeaderControl) {
            return createLaneHeaderWorkingSet(pUmlDesignerComponent, pItemsSet);
        } else {
            return createPaneWorkingSet(pUmlDesignerComponent, pItemsSet);
        }
    }

    /**
     * Liefert einen WorkingSet, zurück mit RootComponent auf Diagramm und Liste der ausgewählten Element<br>
     * oder mit den übergebenen Item-Objekten, wenn diese nicht null sind.<br>
     * @param pUmlDesignerComponent UmlDesignerComponent, Diagramm
     * @param pItemsSet List, Auflistung von Element für den Working Set
     * @return UmlDesignerWorkingSet, bezieht sich auf das uebergebene Diagramm
     */
    private static UmlDesignerWorkingSet createPaneWorkingSet(UmlDesignerComponent pUmlDesignerComponent, List pItemsSet) {
        UmlDesignerComponent pDRootComponent = pUmlDesignerComponent; // bezieht sich auf die Diagramm.
        // A non-null pItemsSet is used as given, even when empty. Only null falls back to the
        // current selection of the diagram.
        List pItems = pItemsSet !=  null ? pItemsSet : pUmlDesignerComponent.getSelectedItems();
        UmlDesignerWorkingSet pChangeTrackerWorkingSet = new UmlDesignerWorkingSet(pDRootComponent, pItems);
        return pChangeTrackerWorkingSet;
    }
    
    /**
     * Liefert einen WorkingSet, zurück mit RootComponent auf Diagramm und Liste der LaneHeaderControls<br>
     * oder mit den übergebenen Item-Objekten, wenn diese nicht null sind.<br>
     * @param pUmlDesignerComponent UmlDesignerComponent, Diagramm
     * @param pItemsSet List, Auflistung von Element für den Working Set
     * @return UmlDesignerWorkingSet, bezieht sich auf die LaneHeader-Component des uebergebenen Diagramms
     */
    private static UmlDesignerWorkingSet createLaneHeaderWorkingSet(UmlDesignerComponent pUmlDesignerComponent, List pItemsSet) {
        // Event kommt von LaneHeaderControl
        UmlDesignerLaneHeaderComponent pLaneHeaderComponent = new UmlDesignerLaneHeaderComponent(pUmlDesignerComponent); // bezieht sich auf die Diagramm.
        List pItems = pItemsSet !=  null ? pItemsSet : pLaneHeaderComponent.getSelectedItems();
        UmlDesignerWorkingSet pLaneHeaderWorkingSet = new UmlDesignerWorkingSet(pLaneHeaderComponent, pItems);
        return pLaneHeaderWorkingSet;
    }

    /**
     * oeffentliche Methode, um aus Presentations-Array ein IUmlPresentationElement-Array zu liefern.<br>
     * keine null im result, wenn das Presentation-Objekt keine Presentation ablegt, dann wird es ignoriert.<br>
     * 
     * @param pPresentation Presentation[] -- Presentations
     * @return IUmlPresentationElement[] -- PresentationElemente
     */
    public static IUmlPresentationElement[] getPresentationElementsArray(Presentation[] pPresentation) {
        List lPresentationElements = new ArrayList();
        // Unlike getDiagramElements, this keeps duplicates and needs a non-null array. The result
        // can be shorter than the input and is empty, never null, when nothing matches.
        for (int i = 0; i < pPresentation.length; i++) {
            IUmlPresentationElement pPresentationElement = getPresentationElement(pPresentation[i]);
            if (pPresentationElement != null) {
                lPresentationElements.add(pPresentationElement);
            }
        }
        return (IUmlPresentationElement[]) lPresentationElements.toArray(new IUmlPresentationElement[lPresentationElements.size()]);
    }

    /**
     * oeffentliche Methode, um aus Presentations-Array ein IUmlDiagramElement-Array zu liefern.<br>
     * keine null im result, wenn das Presentation-Objekt keine Presentation ablegt, dann wird es ignoriert.<br>
     * 
     * @param pPresentation Presentation[] -- Presentations
     * @return IUmlDiagramElement[] -- DiagramElemente
     */
    public static IUmlDiagramElement[] getDiagramElementsArray(Presentation[] pPresentation) {
        List lDiagramElements = new ArrayList();
        // Same rules as getPresentationElementsArray: duplicates stay, entries without a diagram
        // element are skipped, and the array must not be null.
        for (int i = 0; i < pPresentation.length; i++) {
            IUmlDiagramElement pDiagramElement = getDiagramElement(pPresentation[i]);
            if (pDiagramElement != null) {
                lDiagramElements.add(pDiagramElement);
            }
        }
        return (IUmlDiagramElement[]) lDiagramElements.toArray(new IUmlDiagramElement[lDiagramElements.size()]);
    }

    /**
     * ob ein Symbol gruppiert ist.<br>
     * @param pPresentation Presentation
     * @return boolean
     */
    public static boolean isPresentationGrouped(Presentation pPresentation) {
        // Walks all ancestors, not just the direct parent; the presentation itself is not tested.
        // A top-level presentation is never grouped.
        Presentation pParent = pPresentation.getParentPresentation();
        while (pParent != null) { // gibt es ein Parent auf dem pPresentation liegt? wenn ja ist pPresentation gruppiert
            if (GroupingUtilities.isGrouping(pParent)) {
                return true;
            }
            pParent = pParent.getParentPresentation();
        }
        return false;
    }

    /**
     * die Lanes haben aufsteigende Positionsnummern.<br>
     * Abweichende Positionsnummern werden auf die Reihenfolge der vertikalen Lanes im Designer gesetzt.<br>
     * 
     * @param pDesignerComponent UmlDesignerComponent
     */
    public static void repairLanePositions(UmlDesignerComponent pDesignerComponent) {
        ILane[] pLanes = pDesignerComponent.getDesignerComponent().getDesignerDocument().getLaneAdministrationController()
            .getLanes(LaneOrientation.VERTICAL);
        // No vertical lanes means nothing to repair.
        if (pLanes == null || pLanes.length == 0) {
            return;
        }
        // Example: stored positions 0, 2, 5 become 0, 1, 2. Only entries that differ are written
        // and logged. Every vertical lane is expected to carry an IUmlLanePresentationElement.
        for (int i = 0; i < pLanes.length; i++) {
            IUmlLanePresentationElement pLanePresentationElement = getLanePresentationElement(pLanes[i]);
            int iLanePos = pLanePresentationElement.getPosition();
            if (iLanePos != i) {
                pLanePresentationElement.setPosition(i);
                ADebug.println("repairLanePosition von: " + iLanePos + " nach:" + i);
            }
        }
    }
    
    
    /**
     * erzeugt einen UML-spezifischen MoveTracker, um die Symbole umzuhaengen im Diagramm.<br>
     * 
     * @param pSelectedPresentations - selektierte Presentations
     * @return MoveTracker
     */
    public static MoveTracker createMoveTracker(NodePresentation pSelectedPresentations) {
        return new MoveTracker(pSelectedPresentations, bActivateAdvancedFeatures);
    }
    
    /**
     * erzeugt PresentationCreateData, um Kanten direkt zu verbinden.<br>
     * 
     * @param pUmlComponent UmlDesignerComponent
     * @param pMetaInfo IEdgeMetaInfo
     * @param pSourcePresentation Source Presentation
     * @param pTargetPresentation Target Presentation
     * @return PlaceEdgeCommandCreateData
     */
    public static IEdgePresentationCreateData createEdgeCreateData(UmlDesignerComponent pUmlComponent, IEdgeMetaInfo pMetaInfo, Presentation pSourcePresentation, Presentation pTargetPresentation) {
        
        // The grid state is read once and applies to both anchor searches.
        boolean snapToGrid = pUmlComponent.getDesignerComponent().getDesignerPane().getGridLayerHandler().isActive();
        
        Rectangle pSourceRect = PresentationHelper.getBoundingRect(pSourcePresentation);
        Point pSourceP = GeometryHelper.getCenterPoint(pSourceRect);
        int pSourceL = pSourceRect.x;
        int pSourceR = pSourceRect.x + pSourceRect.width - 1;
        int pSourceT = pSourceRect.y;
        int pSourceB = pSourceRect.y + pSourceRect.height - 1;

        Rectangle pTargetRect = PresentationHelper.getBoundingRect(pTargetPresentation);
        Point pTargetP = GeometryHelper.getCenterPoint(pTargetRect);
        int pTargetL = pTargetRect.x;
        int pTargetR = pTargetRect.x + pTargetRect.width - 1;
        int pTargetT = pTargetRect.y;
        int pTargetB = pTargetRect.y + pTargetRect.height - 1;

        //Orientation und Endpositionen um mind. eine Kontrollpunkt ergaenzen
        Point pSourcePos, pTargetPos;
        boolean bHorizontalOrientation;

        // Horizontal separation is tested before vertical, so boxes that are apart on both axes
        // (diagonal neighbours) always get a horizontal edge. Right and bottom are inclusive pixel
        // coordinates (x + width - 1), so boxes that merely touch still count as apart. Example:
        // source x=10, width=20 gives R=29; target x=50 gives L=50; 29 < 50, so the edge leaves
        // the source's right side and enters the target's left side at the centre heights.
        if (pSourceR < pTargetL) {
            pSourcePos = new Point(pSourceR, pSourceP.y);
            pTargetPos = new Point(pTargetL, pTargetP.y);
            bHorizontalOrientation = true;
        } else if (pTargetR < pSourceL) {
            pSourcePos = new Point(pSourceL, pSourceP.y);
            pTargetPos = new Point(pTargetR, pTargetP.y);
            bHorizontalOrientation = true;
        } else if (pSourceB < pTargetT) {
            pSourcePos = new Point(pSourceP.x, pSourceB);
            pTargetPos = new Point(pTargetP.x, pTargetT);
            bHorizontalOrientation = false;
        } else if (pTargetB < pSourceT) {
            pSourcePos = new Point(pSourceP.x, pSourceT);
            pTargetPos = new Point(pTargetP.x, pTargetB);
            bHorizontalOrientation = false;
        } else {
            // Reached only when the boxes overlap on both axes. The edge then runs centre to
            // centre, and the larger centre distance picks the orientation. A tie (|dx| == |dy|)
            // counts as horizontal.
            pSourcePos = new Point(pSourceP.x, pSourceP.y);
            pTargetPos = new Point(pTargetP.x, pTargetP.y);
            bHorizontalOrientation = Math.abs(pTargetP.x - pSourceP.x) >= Math.abs(pTargetP.y - pSourceP.y);
        }

        // ergaenze Kontrollpunkte
        Point firstControlPoint, secondControlPoint;

        // Two control points split the edge at the midpoint of the main axis, with integer
        // division. Example, horizontal: source (29,40), target (50,70) gives (39,40) and (39,70),
        // so the polyline is right, down, right.
        if (bHorizontalOrientation) {
            firstControlPoint = new Point((pSourcePos.x + pTargetPos.x) / 2, pSourcePos.y);
            secondControlPoint = new Point((pSourcePos.x + pTargetPos.x) / 2, pTargetPos.y);
        } else {
            firstControlPoint = new Point(pSourcePos.x, (pSourcePos.y + pTargetPos.y) / 2);
            secondControlPoint = new Point(pTargetPos.x, (pSourcePos.y + pTargetPos.y) / 2);
        }
        
        Point[] pLinePoints = new Point[] {
            pSourcePos,
            firstControlPoint,
            secondControlPoint,
            pTargetPos
        };
        
        // pLinePoints is used only to search for anchors. The anchors found replace the computed
        // end positions, but the control points are kept from the first computation.
        Point startCoords = findNearestAnchorPoint(pSourcePresentation, pMetaInfo, pLinePoints, pSourcePos, true, snapToGrid);
        Point endCoords = findNearestAnchorPoint(pTargetPresentation, pMetaInfo, pLinePoints, pTargetPos, false, snapToGrid);
        Point[] linePoints = new Point[] {
            startCoords,
            firstControlPoint,
            secondControlPoint,
            endCoords
        };
        // The anchors may differ from pSourcePos and pTargetPos, which the control points were
        // aligned to. The line is therefore made orthogonal again. Collinear points are removed
        // only after that, because straightening can produce them.
        linePoints = GeometryHelper.makeLineOrthogonal(linePoints);
        linePoints = GeometryHelper.removeNonDirectionChangingPoints(linePoints);
        
        // PlaceEdgeCommandCreateData takes a DesignerMouseEvent, so a synthetic single press with
        // no modifiers is built at the end anchor. No real mouse input is involved.
        MouseEvent lastEvent = new MouseEvent(pUmlComponent.getDesignerComponent().getDesignerFrame(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),0,endCoords.x,endCoords.y,1,false);
        DesignerMouseEvent dme= new DesignerMouseEvent(lastEvent, false, pUmlComponent.getDesignerComponent().getDesignerPane());
        PlaceEdgeCommandCreateData pcecd = new PlaceEdgeCommandCreateData(pMetaInfo, pSourcePresentation, pTargetPresentation, null, dme, linePoints, true);
        return pcecd;
    }
    
    /**
     * bestimmt den nächstgelegenen Ankerpunkt.<br><br>
     * @param pNearPresentation Presentation
     * @param pMetaInfo IEdgeMetaInfo, Meta-Informationen der Kante
     * @param pLinePoints Punkte zwischen dem der nächste Ankerpunkt gesucht wird
     * @param pNearestCenterPoint Punkt, von d aus der nächste Ankerpunkt bestimmt werden soll
     * @param bIsStart stellt dar, ob Ankerpunkt nach Start oder nach Ende bestimmt werden soll
     * @param bToSnap Rasterfang, ob am Raster gehängt werden muss
     * @return Point, der Ankerpunkt der am naehesten beim vorigen nächstgelegenen Punkt ist
     */
    public static Point findNearestAnchorPoint(Presentation pNearPresentation, IEdgeMetaInfo pMetaInfo, Point[] pLinePoints, Point pNearestCenterPoint, boolean bIsStart, boolean bToSnap) {
        // The two null arguments are optional inputs of AnchorPointHelper that this variant never
        // supplies.
        return AnchorPointHelper.findNearestAnchorPoint(pNearPresentation, pMetaInfo, pLinePoints, pNearestCenterPoint, null, null, bIsStart, bToSnap);
    }
}
