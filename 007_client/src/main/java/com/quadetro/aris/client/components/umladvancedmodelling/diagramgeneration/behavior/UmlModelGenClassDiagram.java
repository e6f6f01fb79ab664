/*
 * Generates class diagrams, with extra handling for associations and links that are not binary.
 * Before the inherited element collection runs, such an association adds the types at its ends,
 * and such a link adds the instances at its ends. When presentations are created, such an
 * association or link gets its own node. It then gets one edge per end, connecting that node to
 * the participant. Binary associations and links are left entirely to the superclass.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlModelGenClassDiagram extends UmlModelGenSimpleDiagram {

    public UmlModelGenClassDiagram(UmlDesignerComponent diagramDesignerComponent, UmlDiagramGenerationAction action) {
        super(diagramDesignerComponent, action);
    }

    protected List getUmlModelElements(List alDiagramElements) throws ServerException {
        // Additions are gathered separately and appended after the loop, so the added types and
        // instances are not themselves inspected. They may duplicate elements already in the list.
        ArrayList result = new ArrayList();
        for (int i = 0; i < alDiagramElements.size(); i++) {
            IUmlModelElement element = (IUmlModelElement)alDiagramElements.get(i);
            if (element instanceof IUmlAssociation) {
                IUmlAssociation association = (IUmlAssociation)element;
                if (!association.isBinary()) {
                    // For a ternary association between A, B and C, the types A, B and C are
                    // added.
                    for (Iterator it = association.getConnections().iterator(); it.hasNext(); ) {
                        IUmlAssociationEnd end = (IUmlAssociationEnd)it.next();
                        result.add(end.getType());
                    }
                }
            } 
            else if (element instanceof IUmlLink) {
                IUmlLink link = (IUmlLink)element;
                if (!link.isBinary()) {
                    for (Iterator it = link.getOwnedLinkEnds().iterator(); it.hasNext(); ) {
                        IUmlLinkEnd end = (IUmlLinkEnd)it.next();
                        result.add(end.getInstance());
                    }
                }
            }
        }
        // The caller's list is changed in place before it is handed to the superclass.
        alDiagramElements.addAll(result);
        return super.getUmlModelElements(alDiagramElements);
    }

    protected void createAssociationAndLinkPresentations(IUmlModelElement association) throws UmlScriptingException,
            AFinalizeException {
        // The superclass runs first in every case. Edges for the ends are added afterwards and
        // only for associations and links that are not binary.
        super.createAssociationAndLinkPresentations(association);
        boolean bcreateEdges = false;
        Iterator it = null;
        if (association instanceof IUmlAssociation) {
            IUmlAssociation uassoc = (IUmlAssociation)association;
            if (!uassoc.isBinary()) {
                it = uassoc.getConnections().iterator();
                bcreateEdges = true;
            }
        } else {
            // Every element that is not an IUmlAssociation is cast to IUmlLink, so the caller must
            // pass only these two kinds.
            IUmlLink ulink = (IUmlLink)association;
            if (!ulink.isBinary()) {
                it = ulink.getOwnedLinkEnds().iterator();
                bcreateEdges = true;
            }
        }

        if (bcreateEdges) {
            // A node is created only if the element has none in m_presentationMap yet, so an
            // existing node is not duplicated.
            if (!m_presentationMap.containsKey(association)) {
                createNodePresentation(association, getParent(association));
            }
            // The iterator is non-null here because bcreateEdges is set only together with it.
            for (; it.hasNext(); ) {
                IUmlModelElement end = (IUmlModelElement)it.next();
                IUmlModelElement source = null;
                IUmlModelElement target = null;
                if (end instanceof IUmlAssociationEnd) {
                    IUmlAssociationEnd assocEnd = (IUmlAssociationEnd)end;
                    // For an association end, the edge runs from the end's type to the owning
                    // association.
                    source = assocEnd.getType();
                    target = assocEnd.getOwner();
                }
                if (end instanceof IUmlLinkEnd) {
                    IUmlLinkEnd linkEnd = (IUmlLinkEnd)end;
                    // For a link end the direction is reversed: from the link to the instance. The
                    // end itself is the edge's model element.
                    source = linkEnd.getLink();
                    target = linkEnd.getInstance();
                }
                createEdgePresentation(source, target, end);
            }
        }
    }

}
