/*
 * Edge symbol for a plain link between two instances. It follows the same pattern as the link
 * object symbol, without the object box. Source and target pass the shared instance test, a new
 * link gets two localized link ends, and existing links of an instance can be reused when they
 * join the chosen ends.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.UmlBinaryLinkHandler;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UmlBinaryLinkSymbol extends LinkEdgeSymbolbase
{

    public UmlBinaryLinkSymbol()
    {
        // Bound to the plain link metaclass without binding to the edge type.
        super(UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink.class), false);
    }

    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement iumledgepresentationelement)
    {
        // Matches only when the base check passes and the edge's model element is a link between
        // the edge's source and target model elements.
        if(!super.isSymbolForEdgePresentationElement(iumledgepresentationelement))
            return false;
        else
            return UmlLinkUtilities.isLinkBetween(iumledgepresentationelement.getModelElement(), iumledgepresentationelement.getSourceModelElement(), iumledgepresentationelement.getTargetModelElement());
    }

    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement iumldiagramelement)
    {
        super.initPresentationImpl(presentation, iumldiagramelement);
        // Only this one handler is registered; no embedding handlers are set up for plain links.
        presentation.registerHandler(new UmlBinaryLinkHandler((EdgePresentation)presentation, (IUmlEdgePresentationElement)iumldiagramelement));
    }

    protected boolean canBeReflexive()
    {
        // Reflexive links are allowed, so one instance may be linked to itself.
        return true;
    }

    protected boolean canUsePresentationAsSource(Presentation presentation)
    {
        return canUsePresentationAsInstance(presentation);
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation)
    {
        return canUsePresentationAsInstance(presentation);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent umldesignercomponent, Presentation presentation, Presentation presentation1)
    {
        // The link name comes from getNameForNewModelElement. The first end attaches the source
        // instance and the second the target's, and the casts rely on both having passed
        // canUsePresentationAsInstance.
        IUmlLink iumllink = umldesignercomponent.getElementFactory().createLink(getNameForNewModelElement(umldesignercomponent), null);
        IResourceBundle iresourcebundle = UmlDesignerResourceBundle.getBundle(umldesignercomponent.getLocale());
        umldesignercomponent.getElementFactory().createLinkEnd(iresourcebundle.getString("LINKEND1.NEWELEMENTNAME.STR"), iumllink, (IUmlInstance)getModelElement(presentation), null);
        umldesignercomponent.getElementFactory().createLinkEnd(iresourcebundle.getString("LINKEND2.NEWELEMENTNAME.STR"), iumllink, (IUmlInstance)getModelElement(presentation1), null);
        return iumllink;
    }

    protected List getExistingElementsFromSource(IUmlModelElement iumlmodelelement)
    {
        // Source and target share one lookup, so a link counts whichever end the instance
        // occupies.
        return getLinks((IUmlInstance)iumlmodelelement);
    }

    protected List getExistingElementsToTarget(IUmlModelElement iumlmodelelement)
    {
        return getLinks((IUmlInstance)iumlmodelelement);
    }

    private List getLinks(IUmlInstance iumlinstance)
    {
        ArrayList arraylist = new ArrayList();
        IUmlLinkEnd iumllinkend;
        for(Iterator iterator = iumlinstance.getConnectedLinkEnds().iterator(); iterator.hasNext(); 
        )
        {
            iumllinkend = (IUmlLinkEnd)iterator.next();
            IUmlLink iumllink = iumllinkend.getLink();
            if(iumllink.getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink.class)))
                arraylist.add(iumllink);
        }

        return arraylist;
    }

    protected boolean canReuseModelElement(UmlDesignerComponent umldesignercomponent, IUmlModelElement iumlmodelelement, IUmlModelElement iumlmodelelement1, IUmlModelElement iumlmodelelement2)
    {
        // Reuse requires the candidate to be a link between the two given elements; the designer
        // argument is not consulted.
        return UmlLinkUtilities.isLinkBetween(iumlmodelelement, iumlmodelelement1, iumlmodelelement2);
    }
}
