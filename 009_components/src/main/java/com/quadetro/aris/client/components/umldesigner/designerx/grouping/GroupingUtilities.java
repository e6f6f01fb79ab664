/*
 * Static helpers behind the grouping commands: they decide what can be grouped or dissolved, build
 * a group element with its node presentation, and dissolve or restore one. A presentation is
 * groupable only if it is not an edge, is not embedded, and has a diagram element that is not
 * embedded either; a group needs at least two of them. createGrouping widens the input with
 * embedded presentations and the edges between them before filling a new group element. Dissolving
 * detaches the members and deletes the group through the document's delete controller, and
 * undoDissolveGrouping uses that controller's undo data to restore the same group presentation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlGroupElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.PresentationUtilities;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class GroupingUtilities {

    private GroupingUtilities() {
        /* static class */
    }

    public static boolean canCreateGrouping( final Presentation[] presentations ) {
        // A null array or one with fewer than two entries can never form a group.
        if (presentations == null || presentations.length < 2) {
            return false;
        }

        int count = 0;
        for (int i = 0, last = presentations.length; i < last; i++) {
            if( canGroupPresentation(presentations[i]) ) {
                count++;
            }
            // Stops at the second groupable entry; for example, [edge, nodeA, nodeB, nodeC]
            // returns true after looking at nodeB.
            if( count >= 2 ) {
                break;
            }
        }

        return count >= 2;
    }

    private static boolean canGroupPresentation(Presentation p) {
        IUmlDiagramElement ude = UmlDesignerUtilities.getDiagramElement(p);
        // A presentation with no diagram element is rejected. Edges are rejected here, but they
        // can still join a group through the edge step in getAllPresentationsToGroup.
        if (!p.isEmbedded() && ude != null && !ude.isEmbedded() && !(p instanceof EdgePresentation)) {
            return true;
        }
        return false;
    }

    static Presentation createGrouping(final UmlDesignerComponent designerComponent, final Presentation[] presentations) {
        // Checked again so that a direct caller gets null instead of an empty or one-member group.
        if( !canCreateGrouping(presentations) ) return null;

        Collection toGroup = getAllPresentationsToGroup(presentations);
        Presentation[] groupedPresentations = (Presentation[])toGroup.toArray(new Presentation[toGroup.size()]);

        final IUmlGroupPresentationElement srcElem = designerComponent
                .getPresentationElementFactory().createGroupPresentationElement(designerComponent.getDiagram(), new UmlGroupElementSymbol().getSettingsKey());
        srcElem.addGroupedElements(UmlDesignerUtilities.getDiagramElements(groupedPresentations));
        final NodePresentation presentation = designerComponent.getDiagramMetainfo().getSymbolForDiagramElement(srcElem).createNodePresentation(srcElem);
        // Without a node presentation, the half-built element is emptied and deleted so that no
        // group element without a presentation is left in the diagram.
        if( presentation == null ) {
            srcElem.removeAllGroupedElements();
            srcElem.delete();
            return null;
        }
        // The presentation is added to the designer only after it was created successfully.
        designerComponent.addPresentation(presentation);
        return presentation;
    }

    static Collection getAllPresentationsToGroup(Presentation[] presentations) {
        // Using a HashSet means duplicate entries in the input are counted once.
        HashSet toGroup = new HashSet();
        for (int i = 0; i < presentations.length; i++) {
            Presentation presentation = presentations[i];
            if( canGroupPresentation(presentation) ) {
                toGroup.add(presentation);
            }
        }

        // Adds the embedded presentations, then the edges between all collected presentations, and
        // repeats while that added a new edge, because new edges can bring further embedded
        // presentations and edges; the loop ends once a pass adds no edge.
        do {
            Collection embedded = PresentationUtilities.getEmbeddedPresentations(toGroup, true);
            toGroup.addAll(embedded);
        } while( toGroup.addAll(PresentationUtilities.getAllEdgesBetween(toGroup)) );

        // Embedded presentations were only needed to find connecting edges; they are dropped so
        // that only top-level presentations, including edges that are not embedded, are grouped
        // directly.
        for( Iterator it = toGroup.iterator(); it.hasNext(); ) {
            Presentation p = (Presentation)it.next();
            if( p.isEmbedded() ) {
                it.remove();
            }
        }
        return toGroup;
    }

    public static boolean canDissolveGrouping(final Presentation groupPresentation) {
        final IUmlDiagramElement de = UmlDesignerUtilities.getDiagramElement(groupPresentation);
        if( !(de instanceof IUmlGroupPresentationElement) ) {
            return false;
        }
        // Dissolving deletes the group presentation, so its delete handler must allow deletion.
        if( de.isEmbedded() || groupPresentation.isEmbedded() || !groupPresentation.getDeleteHandler().canDelete() ) {
            return false;
        }
        return true;
    }

    public static boolean isGrouping(final Presentation presentation) {
        final IUmlDiagramElement de = UmlDesignerUtilities.getDiagramElement(presentation);
        return (de instanceof IUmlGroupPresentationElement);
    }

    static DissolveGroupingData dissolveGrouping(final UmlDesignerComponent designerComponent, final Presentation groupPresentation) {
        // ! we don't need to deselect grouping here because that is the caller's job (eg. CreateGroupingCommand)
        if( !canDissolveGrouping(groupPresentation) ) {
            return null;
        }

        final IUmlDiagramElement de = UmlDesignerUtilities.getDiagramElement(groupPresentation);
        if( !(de instanceof IUmlGroupPresentationElement) ) {
            return null;
        }
        IUmlGroupPresentationElement groupEl = (IUmlGroupPresentationElement) de;
        // remove embedded presentations from group, storing the list for later undo operation
        final Presentation[] presentationsInGroup = groupPresentation.getEmbeddedPresentations(false);
        for( int i = 0; i < presentationsInGroup.length; i++ ) {
            groupPresentation.removeEmbeddedPresentation(presentationsInGroup[i]);
        }
        // remove the group elements from the group model element
        groupEl.removeAllGroupedElements();
        // store all undo data to allow undo operation
        IControllerUndoData undoData = designerComponent.getDesignerComponent().getDesignerDocument().getDeleteController().delete(new Presentation[] { groupPresentation });
        return new DissolveGroupingData(groupPresentation, undoData, presentationsInGroup);
    }

    static void undoDissolveGrouping(final UmlDesignerComponent designerComponent, final DissolveGroupingData undoData) {
        // The deleted group comes back first; only then are its model links and embedded
        // presentations re-added, and finally they are re-sorted.
        designerComponent.getDesignerComponent().getDesignerDocument().getDeleteController().undoDelete(undoData.getDeleteUndoData());

        final Presentation groupPresentation = undoData.getGroupPresentation();
        // The cast relies on the restored presentation still having the group element it had when
        // it was dissolved.
        final IUmlGroupPresentationElement groupElement = (IUmlGroupPresentationElement) UmlDesignerUtilities.getDiagramElement(groupPresentation);
        final Presentation[] presentationsInGroup = undoData.getPresentationsInGroup();
        groupElement.addGroupedElements(UmlDesignerUtilities.getDiagramElements(presentationsInGroup));
        for( int i = 0; i < presentationsInGroup.length; i++ ) {
            groupPresentation.addEmbeddedPresentation(presentationsInGroup[i]);
        }
        groupPresentation.resortEmbeddedPresentations();
    }

}
