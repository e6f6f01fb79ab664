/*
 * Shared base for the link edge symbols that decides which presentations may serve as a link's
 * end. Its one check rejects edges and plain links and accepts instances, with link objects
 * allowed only through their object element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementReuseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

abstract class LinkEdgeSymbolbase extends UmlEdgePresentationElementReuseSymbol{
    protected LinkEdgeSymbolbase(UmlMetaclass umlmetaclass, boolean bindToEdgeType){
        super(umlmetaclass, bindToEdgeType);
    }

    /**
     * Edge presentations are rejected before any model lookup. The link object test comes before
     * the link test, so an element that passes instanceof for both is decided by the
     * object-element check instead of being refused.
     */
    protected final boolean canUsePresentationAsInstance(Presentation presentation){
        if(presentation instanceof EdgePresentation)
            return false;
        IUmlModelElement modelelement = getModelElement(presentation);
        if(modelelement instanceof IUmlLinkObject)
            return UmlLinkUtilities.isObjectElementOfLinkObject(getPresentationElement(presentation));
        if(modelelement instanceof IUmlLink)
            return false;
        return modelelement instanceof IUmlInstance;
    }

}
