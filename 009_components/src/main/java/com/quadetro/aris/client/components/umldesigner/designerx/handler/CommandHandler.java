/*
 * Extends the default designer command handling with UML-specific follow-up work, wrapping each
 * override in a begin/finish multiple-command pair so the base edit and its follow-ups form one
 * compound command. Embedding first checks or creates nesting relationships between the parent and
 * child model elements and drops children that cannot be nested. It then deletes edges that only
 * showed those relationships, adds realization edges to lollipop interfaces, and re-applies bounds
 * and content-based sizes. Unembedding removes the nesting relationships after the base step.
 * During embed, set-bounds and direct edit, the component's automatic bound adaptation is switched
 * off and switched back on in finally blocks, and node sizes collected before each change are
 * adapted afterwards.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultCommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.DefaultDirectEditableItem;
import com.quadetro.aris.client.components.umldesigner.designerx.directedit.DirectEditModelElementValue;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.UmlPasteCommandData;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingData;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings.NestingRelationshipFactory;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineDirectEditableItem;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.EdgeElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.InterfaceUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.PresentationUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CommandHandler extends DefaultCommandHandler {
    /**
     * UML component used to reach the diagram metainfo, the locale, model-element operations and
     * the auto-adapt-bounds switch.
     */
    private final UmlDesignerComponent m_designerComponent;

    public CommandHandler(UmlDesignerComponent designerComponent) {
        super(designerComponent.getDesignerComponent().getDesignerDocument());
        ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein");
        m_designerComponent = designerComponent;
    }

    // 
    // Funktionalität von EMBED
    // 

    @Override
    public void embedPresentations(IEmbedCommandCreateData embedData) {
        // The component's automatic bound adaptation is off while the embed runs, and the finally
        // block switches it back on and closes the compound command even if embedding throws. This
        // method is also called from pastePresentations inside that method's own multiple command.
        ICommandController commandController = getCommandController();
        try {
            commandController.beginMultipleCommand();
            getUmlDesignerComponent().disableAutoAdaptBounds();
            embedPresentationsImpl(embedData);
        } finally {
            getUmlDesignerComponent().enableAutoAdaptBounds();
            commandController.finishMultipleCommand();
        }
    }

    private void embedPresentationsImpl(IEmbedCommandCreateData embedData) {

        // Only children for which preparePresentationToEmbed returned true are passed on; if none
        // remain, nothing is embedded and no sizes change.
        List presentations = preparePresentationsToEmbed(embedData);
        if (presentations.size() == 0) {
            return;
        }
        Presentation[] eNodes = (Presentation[]) presentations.toArray(new Presentation[presentations.size()]);
        // The nodes to resize are collected from the filtered children before the base embed runs
        // and are resized at the very end.
        NodePresentation[] pOld = getPresentationsToAdaptSize(presentations);

        // New create data with the same parent but only the accepted children, so rejected
        // children stay where they were.
        EmbedCommandCreateData newData = new EmbedCommandCreateData(embedData.getParent(), eNodes);
        super.embedPresentations(newData);

        // Runs after the base embed, so lollipop children are already embedded when realization
        // edges to them are created.
        createRealizationsToLollipops(newData);
        
        adaptEmbeddedBounds(eNodes);

        adaptSize(pOld);
    }
    
    private void adaptEmbeddedBounds(Presentation[] eNodes){
        // Writes each embedded node's current bounding rectangle back through MoveResizeHelper in
        // one batch, so the bounds handling runs for the new parent; non-node presentations are
        // filtered out, and a null or empty result skips the call.
        NodePresentation[] nodePresentations = PresentationHelper.getNodePresentations(eNodes);
        if(nodePresentations != null && nodePresentations.length > 0){
            int len = nodePresentations.length;
            BoundingRectParameter[] params = new BoundingRectParameter[len];
            for (int i = 0; i < len; i++) {
                params[i] = new BoundingRectParameter(nodePresentations[i], nodePresentations[i].getBoundingRect());
            }
            MoveResizeHelper.setBoundingRect(params, true);
        }
    }

    private void createRealizationsToLollipops(EmbedCommandCreateData embedData) {
        Presentation parent = embedData.getParent();

        // Only a node parent that carries a model element gets realization edges; any other parent
        // ends the step here.
        if (!isRealizingOfLollipop(parent)) {
            return;
        }

        Presentation[] presentations = embedData.getPresentations();
        for (int i = 0; i < presentations.length; i++) {
            createRealizationToLollipop(parent, presentations[i]);
        }
    }

    // ACHTUNG: es wird keine Operation erzeugt, vielleicht sollte dies auch
    // nicht gemacht werden?!?
    private void createRealizationToLollipop(Presentation parent, Presentation presentation) {
        // Children that are not lollipop interface nodes get no realization edge.
        if (!isLollipopPresentation(presentation)) {
            return;
        }

        UmlSymbol realizationSymbol =
                m_designerComponent.getDiagramMetainfo().getSymbolByClass(UmlLollipopRealizationSymbol.class);
        // Without a lollipop realization symbol in the diagram metainfo, no edge can be made.
        if (!(realizationSymbol instanceof UmlLollipopRealizationSymbol)) {
            return;
        }

        EdgePresentation[] edges = presentation.getIncomingEdges();
        // If any incoming edge of the lollipop already is a realization to a lollipop, no second
        // one is added.
        for (int i = 0; i < edges.length; i++) {
            IUmlPresentationElement ep = UmlDesignerUtilities.getPresentationElement(edges[i]);
            if (UmlInterfaceUtilities.isRealizationToLollipop(ep)) {
                return;
            }
        }

        UmlLollipopRealizationSymbol realizationSymbol2 = (UmlLollipopRealizationSymbol) realizationSymbol;
        EdgeElementMetainfo emi = new EdgeElementMetainfo(realizationSymbol2, m_designerComponent.getLocale());

        // The edge runs from parent to lollipop along a path computed from both bounding
        // rectangles. Both casts hold because isRealizingOfLollipop and isLollipopPresentation
        // have already required NodePresentation.
        PlaceEdgeCommandCreateData pc =
                new PlaceEdgeCommandCreateData(emi, parent, presentation, null, null, InterfaceUtilities
                        .getPathForRealizationToLollipop(this.m_designerComponent,
                                ((NodePresentation) parent).getBoundingRect(),
                                ((NodePresentation) presentation).getBoundingRect()), true);

        try {
            EdgePresentation epNew = realizationSymbol2.createNewEdge(this.m_designerComponent, pc);
            // A created edge is added to the component and embedded in the parent; a null result
            // adds nothing, and a UmlDesignerException leaves this child without an edge while the
            // embed goes on.
            if (epNew != null) {
                this.m_designerComponent.addPresentation(epNew);
                parent.addEmbeddedPresentation(epNew);
            }
        } catch (UmlDesignerException e) {
        }
    }

    private boolean isLollipopPresentation(Presentation presentation) {
        if (!(presentation instanceof NodePresentation)) {
            return false;
        }
        UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
        if (!(symbol instanceof UmlInterfaceLollipopSymbol)) {
            return false;
        }

        return UmlInterfaceUtilities.isLollipopInterface(UmlDesignerUtilities.getPresentationElement(presentation));
    }

    private boolean isRealizingOfLollipop(Presentation parent) {
        if (!(parent instanceof NodePresentation)) {
            return false;
        }
        return (UmlDesignerUtilities.getModelElement(parent) != null);
    }

    /**
     * Bereitet zum setzen der Teilpräsentationen in einen bestehenden
     * Container diese Präsentationen auf. Die Relationen zu den Elternklassen
     * werden angepasst.
     */
    private List preparePresentationsToEmbed(IEmbedCommandCreateData embedData) {
        // Accepted children keep their input order.
        ArrayList eNodes = new ArrayList();
        Presentation[] presentations = embedData.getPresentations();

        for (int i = 0; i < presentations.length; i++) {
            Presentation presentation = presentations[i];
            boolean isPrepared = preparePresentationToEmbed(embedData.getParent(), presentation);
            if (isPrepared) {
                eNodes.add(presentation);
            }
        }
        return eNodes;
    }

    /**
     * Erstellt ggf. eine notwendige Nesting-Relation.
     */
    private boolean preparePresentationToEmbed(Presentation vaterPresentation, Presentation eNode) {
        // If the parent or the child has no model element, no relationship is needed and the child
        // is accepted as it is.
        IUmlModelElement parentME = UmlDesignerUtilities.getModelElement(vaterPresentation);
        IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(eNode);
        if (parentME == null || modelElement == null) {
            // Leider keine Keine Nesting-Relationships mehr.
            return true;
        }

        // The factory is chosen by the pair of parent and child symbols; a null factory means this
        // pair has no nesting relationship, so the child is accepted.
        NestingRelationshipFactory fac =
                NestingData.getNestingRelationshipFactory(
                    UmlDesignerUtilities.getSymbol(vaterPresentation),
                    UmlDesignerUtilities.getSymbol(eNode));

        // ohne Factory gibt es keine Nesting-Relation
        if (fac == null) {
            return true;
        }

        // An existing relationship counts as success, and edges between the two presentations that
        // show it are deleted, since the nesting now expresses it.
        if (fac.existsRelationship(getUmlDesignerComponent(), parentME, modelElement)) {
            this.deleteEdgesOfNestingRelationship(fac, vaterPresentation, eNode, parentME, modelElement);
            return true;
        }

        // If the relationship can neither be found nor created, the child is rejected and stays
        // outside the parent.
        if (!fac.canCreateRelationship(getUmlDesignerComponent(), parentME, modelElement)) {
            return false;
        }
        try {
            // After a successful creation the edge drawn for the new relationship is deleted; a
            // false result or an exception rejects the child, and the exception message goes to
            // debug output.
            boolean success = fac.createRelationship(getUmlDesignerComponent(), parentME, modelElement);
            if (success) {
                deleteEdgesOfNestingRelationship(fac, vaterPresentation, eNode, parentME, modelElement);
            }
            return success;
        } catch (UmlDesignerException e) {
            ADebug.println("CommandHandler.embedPresentations:  Excpetion: " + e.getErrorMessage());
            return false;
        }
    }

    /**
     * Löscht die Kante, die wegen einer Nesting-Relation erzeugt wurde.
     */
    private void deleteEdgesOfNestingRelationship(NestingRelationshipFactory fac,
                                                  Presentation vaterPresentation, Presentation eNode,
                                                  IUmlModelElement parentME, IUmlModelElement modelElement) {

        // Only edges between the two presentations whose model element is this very relationship
        // object (compared by identity) are deleted; other edges stay.
        IUmlModelElement rel = fac.getRelationship(getUmlDesignerComponent(), parentME, modelElement);
        if (rel == null) {
            return;
        }
        Collection es = PresentationUtilities.getEdgesBetween(vaterPresentation, eNode);
        List edges = new ArrayList();
        for (Iterator iter = es.iterator(); iter.hasNext();) {
            Presentation p = (Presentation) iter.next();
            if (UmlDesignerUtilities.getModelElement(p) == rel) {
                edges.add(p);
            }
        }
        if (edges.size() == 0) {
            return;
        }
        deletePresentations(PresentationHelper.toArray(edges));
    }

    // 
    // Funktionalität von UNEMBED
    // 

    @Override
    public void unembedPresentations(IUnembedCommandCreateData unembedData) {
        // Each child's former parent is recorded before the base unembed, because
        // removeNestingRelationship needs the old parent-child pairs afterwards. Unlike embedding,
        // auto-adapt-bounds is not switched off here.
        ICommandController commandController = getCommandController();
        try {
            commandController.beginMultipleCommand();
            ArrayList presentations = new ArrayList();
            Presentation[] eNodes = unembedData.getPresentations();
            for (int i = 0; i < eNodes.length; i++) {
                presentations.add(new Pair(eNodes[i].getParentPresentation(), eNodes[i]));
            }
            NodePresentation[] pOld = getPresentationsToAdaptSize(eNodes);

            super.unembedPresentations(unembedData);
            for (Iterator iter = presentations.iterator(); iter.hasNext();) {
                Pair pair = (Pair) iter.next();
                // Relationships are removed only after the base step, each one with the parent
                // that child had before.
                removeNestingRelationship((Presentation) pair.getFirst(), (Presentation) pair.getSecond());
            }

            adaptSize(pOld);

        } finally {
            commandController.finishMultipleCommand();
        }
    }

    /**
     * Löscht die Nesting-Relation.
     */
    private void removeNestingRelationship(Presentation parentPresentation, Presentation nestingNode) {
        IUmlModelElement vater = UmlDesignerUtilities.getModelElement(parentPresentation);
        IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(nestingNode);
        if (vater == null || modelElement == null) {
            // Leider keine Keine Nesting-Relationships mehr.
            return;
        }

        NestingRelationshipFactory fac =
                NestingData.getNestingRelationshipFactory(
                    UmlDesignerUtilities.getSymbol(parentPresentation),
                    UmlDesignerUtilities.getSymbol(nestingNode));

        // ohne Factory gibt es keine Nesting-Relation
        if (fac == null) {
            return;
        }
        fac.removeRelationship(getUmlDesignerComponent(), vater, modelElement);
    }

    // 
    // ohne Befehlsintegration
    // 

    /**
     * En-Bändeln, aber <b>ohne</b> Befehlsintegration.
     * 
     * @param pElements
     *            Liste der <b>NodePresentations</b>, die nicht mehr enkapsulliert
     *            werden sollen.
     */
    public void unembedPresentationsOnly(List pElements) {
        // Opens no multiple command and removes no nesting relationships, unlike
        // unembedPresentations; an empty list does nothing. The toArray cast requires every
        // element to be a Presentation.
        if (pElements.size() == 0) {
            return;
        }

        NodePresentation[] pOld = getPresentationsToAdaptSize(pElements);
        Presentation[] nodes = (Presentation[]) pElements.toArray(new Presentation[pElements.size()]);
        super.unembedPresentations(new UnembedCommandCreateData(nodes));

        adaptSize(pOld);
    }

    @Override
    public boolean directEdit(Presentation presentation, IDirectEditableItem item, IDirectEditValue value) {
        
        // Inline editable items are not handled here; the method returns false without editing.
        if (item instanceof UmlInlineDirectEditableItem) {
            return false;
        }
        // A model-element value on a default item replaces the whole node presentation and does
        // not go through the base edit.
        if (item instanceof DefaultDirectEditableItem && (value instanceof DirectEditModelElementValue)) {
            DefaultDirectEditableItem deItem = (DefaultDirectEditableItem) item;
            DirectEditModelElementValue dValue = (DirectEditModelElementValue) value;
            return replacePresentation(deItem , dValue);
        }
        
        ICommandController commandController = getCommandController();
        try {
            commandController.beginMultipleCommand();
            UmlDesignerComponent designerComponent = getUmlDesignerComponent();
            designerComponent.disableAutoAdaptBounds();
            // After a successful base edit, every presentation of the component is resized to
            // content. Auto-adapt is off at that point, so only this explicit pass resizes.
            boolean success = super.directEdit(presentation, item, value);
            if (success) {
                UmlUtilities.adaptSizeOfAllPresentations(designerComponent, true);
            }
            return success;
        } finally {
            getUmlDesignerComponent().enableAutoAdaptBounds();
            commandController.finishMultipleCommand();
        }
    }

    private boolean replacePresentation(DefaultDirectEditableItem item , DirectEditModelElementValue value) {
        ICommandController commandController = getCommandController();
        try {
            commandController.beginMultipleCommand();
            Presentation presentation = item.getPresentation();
            IUmlPresentationElement pe = UmlDesignerUtilities.getPresentationElement(presentation);
            // Early returns inside the try still pass through the finally, which closes the
            // compound command.
            if (!(pe instanceof IUmlNodePresentationElement)) {
                return false;
            }
            UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
            if (!(symbol instanceof UmlNodePresentationElementSymbol)) {
                return false;
            }
            IUmlNodePresentationElement npe = (IUmlNodePresentationElement) pe;
            IUmlModelElement oldME = npe.getModelElement();
            UmlNodePresentationElementSymbol nodeSymbol = (UmlNodePresentationElementSymbol) symbol;
            Presentation parent = presentation.getParentPresentation();
            IUmlModelElement newME = value.getModelElement();
            // Choosing the model element the node already shows counts as success, and nothing
            // changes.
            if (oldME.equals(newME)) {
                return true;
            }
            Rectangle bounds = npe.getBounds();
            // The new node gets the old node's symbol, parent and bounds with the chosen model
            // element. Only if it was created is the old model element deleted through the
            // component; a null result returns false and deletes nothing.
            NodePresentation newPresentation =
                    getUmlDesignerComponent().createNewNodePresentation(nodeSymbol, newME, parent, bounds);
            if (newPresentation == null) {
                return false;
            }
            getUmlDesignerComponent().deleteModelElement(oldME);
            return true;
        } finally {
            commandController.finishMultipleCommand();
        }
    }

    @Override
    public EdgePresentation placeEdge(IEdgePresentationCreateData createData) {
        ICommandController commandController = getCommandController();
        try {
            commandController.beginMultipleCommand();
            // Source and target go into a set, so for an edge from a node to itself that node is
            // counted once. Their sizes are collected before the edge is placed and adapted
            // afterwards.
            HashSet set = new HashSet();
            set.add(createData.getSource());
            set.add(createData.getTarget());
            NodePresentation[] pOld = getPresentationsToAdaptSize(set);
            EdgePresentation result = super.placeEdge(createData);
            adaptSize(pOld);
            return result;
        } finally {
            commandController.finishMultipleCommand();
        }
    }
    
    @Override
    public void setBounds(IBoundingRectParameter[] parameters) {
        ICommandController commandController = getCommandController();
        UmlDesignerComponent designerComponent = getUmlDesignerComponent();
        try {
            commandController.beginMultipleCommand();
            designerComponent.disableAutoAdaptBounds();
            setBoundsImpl(parameters);
        } finally {
            designerComponent.enableAutoAdaptBounds();
            commandController.finishMultipleCommand();
        }
    }

    private void setBoundsImpl(IBoundingRectParameter[] parameters) {
        // Only nodes that adapt their size to content are tracked, each paired with the parent it
        // has before the bounds change.
        ArrayList presentations = new ArrayList();
        for (int i = 0; i < parameters.length; i++) {
            NodePresentation presentation = parameters[i].getNodePresentation();
            if (UmlUtilities.isAdaptSizeToContent(presentation)) {
                presentations.add(new Pair(presentation, presentation.getParentPresentation()));
            }
        }

        super.setBounds(parameters);

        ArrayList handledPresentations = new ArrayList();
        for (Iterator iter = presentations.iterator(); iter.hasNext();) {
            Pair value = (Pair) iter.next();
            Presentation presentation = (Presentation) value.getFirst();
            Presentation formerParent = (Presentation) value.getSecond();
            // Tracked nodes whose parent changed during the base set-bounds are resized; the
            // others keep the bounds just set. Example: three parameters, two of them for
            // adapt-to-content nodes, and one of those moved into another container, so adaptSize
            // receives one node.
            if (presentation.getParentPresentation() != formerParent) {
                handledPresentations.add(presentation);
            }
        }
        adaptSize(PresentationHelper.toNodeArray(handledPresentations));
    }

    @Override
    public Presentation[] pastePresentations(IPastePresentationsData pasteData) {
        // Paste data of any other type raises a soft assert and falls back to the plain base
        // paste.
        if (!(pasteData instanceof UmlPasteCommandData)) {
            ADebug.SoftAssert(false, "CommandHandler.pastePresentations: pasteData ist kein UmlPasteCommandData");
            return super.pastePresentations(pasteData);
        }
        UmlPasteCommandData data = (UmlPasteCommandData) pasteData;
        // Only drops and pastes embed into the target; for any other cause the base paste result
        // is returned unchanged.
        if (data.getCause() != NewPresentationCause.DROP && data.getCause() != NewPresentationCause.PASTE) {
            return super.pastePresentations(data);
        }
        
        ICommandController commandController = getCommandController();
        try {
            commandController.beginMultipleCommand();
            Presentation[] pastedPresentations = super.pastePresentations(data);
            Presentation dropTarget = data.getParentPresentation();
            // All pasted presentations are embedded in the drop target through embedPresentations,
            // so nesting relationships and lollipop edges are handled as for a manual embed. A
            // null target or an empty or null result skips this.
            if (dropTarget != null && pastedPresentations != null && pastedPresentations.length > 0) {
                // embed everything in the drop target
                embedPresentations(new EmbedCommandCreateData(dropTarget, pastedPresentations));
            }
            return pastedPresentations;
        } finally {
            commandController.finishMultipleCommand();
        }
    }

    protected final UmlDesignerComponent getUmlDesignerComponent() {
        return m_designerComponent;
    }

    protected final void adaptSize(NodePresentation[] nodes) {
        // An empty array does nothing; otherwise the nodes are first marked adapt-size-to-content
        // and then resized with the designer pane's graphics.
        if (nodes.length == 0) {
            return;
        }
        UmlUtilities.setPresentationsIsAdaptSizeToContent(nodes, true);
        UmlUtilities.adaptSize(nodes, getDesignerDocument().getDesignerPane().getAGraphics(), true);
    }

    protected final NodePresentation[] getPresentationsToAdaptSize(Collection presentations) {
        return UmlUtilities.getPresentationsToAdaptSize(presentations);
    }

    protected final NodePresentation[] getPresentationsToAdaptSize(Presentation[] presentations) {
        // The array is wrapped as a list view and uses the same lookup as the collection overload.
        return UmlUtilities.getPresentationsToAdaptSize(Arrays.asList(presentations));
    }

}
