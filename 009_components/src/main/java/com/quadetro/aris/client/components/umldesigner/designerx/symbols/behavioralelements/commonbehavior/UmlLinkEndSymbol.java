/*
 * Provides the edge symbol that joins a link to a participating instance by creating a link end.
 * The source must be a non-edge presentation of a link, or of a link object only when it is that
 * link object's main element. Targets are checked by the inherited canUsePresentationAsInstance.
 * createNewModelElement casts the two ends to link and instance. The two list methods return the
 * link ends that the link already owns or that the instance already has connected.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

import java.util.List;

public final class UmlLinkEndSymbol extends LinkEdgeSymbolbase {
    /**
     * Constructor.
     */
    public UmlLinkEndSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class), false);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        // Edge presentations are rejected first, so a link drawn as a line cannot start a link end
        // even though its element is an IUmlLink.
        if (presentation instanceof EdgePresentation) {
            return false;
        }

        // A link object is shown through several presentation elements; only the one
        // UmlLinkUtilities reports as its main element may serve as the source.
        if (getModelElement(presentation) instanceof IUmlLinkObject) {
            return UmlLinkUtilities.isMainElementOfLinkObject(getPresentationElement(presentation));
        }

        return getModelElement(presentation) instanceof IUmlLink;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        return canUsePresentationAsInstance(presentation);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component,
                                                     Presentation source,
                                                     Presentation target) {
        // The casts match what the source and target checks accepted; a source element that is not
        // an IUmlLink, or a target that is not an IUmlInstance, would raise ClassCastException
        // here.
        return component.getElementFactory().createLinkEnd(getSymbolText(component.getLocale()),
                (IUmlLink) getModelElement(source), (IUmlInstance) getModelElement(target), null);
    }

    protected List getExistingElementsFromSource(IUmlModelElement source) {
        // Casts the source to IUmlLink and returns the link ends it owns.
        return ((IUmlLink) source).getOwnedLinkEnds();
    }

    protected List getExistingElementsToTarget(IUmlModelElement target) {
        // Casts the target to IUmlInstance and returns the link ends connected to it.
        return ((IUmlInstance) target).getConnectedLinkEnds();
    }
}
