/*
 * Edge symbol for a link object drawn as a line between two instances, with an object box hung
 * below it. Source and target are checked through the shared instance test, and a new model
 * element is a link object with two link ends. Existing link objects of an instance are offered
 * for reuse if they join the chosen ends. Creating the edge also adds the object box and connector
 * line at the edge's middle point.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.BinaryLinkObjectEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.LinkObjectEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.UmlBinaryLinkObjectHandler;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlEdgePresentationElementHelper;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UmlBinaryLinkObjectSymbol extends LinkEdgeSymbolbase
{

    public UmlBinaryLinkObjectSymbol()
    {
        // Bound to the link object metaclass without binding to the edge type.
        super(UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject.class), false);
    }

    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement iumledgepresentationelement)
    {
        // Matches only when the base check passes and the edge's model element is a link object
        // between the edge's source and target model elements.
        if(!super.isSymbolForEdgePresentationElement(iumledgepresentationelement))
            return false;
        else
            return UmlLinkUtilities.isLinkObjectBetween(iumledgepresentationelement.getModelElement(), iumledgepresentationelement.getSourceModelElement(), iumledgepresentationelement.getTargetModelElement());
    }

    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement iumldiagramelement)
    {
        super.initPresentationImpl(presentation, iumldiagramelement);
        // The handler is given the presentation as an edge presentation and the diagram element as
        // an edge presentation element.
        presentation.registerHandler(new UmlBinaryLinkObjectHandler((EdgePresentation)presentation, (IUmlEdgePresentationElement)iumldiagramelement));
        registerEmbeddingActionHandler(presentation, new LinkObjectEmbeddingActionHandler());
        registerEmbeddingLocationHandler(presentation, new BinaryLinkObjectEmbeddingLocationHandler());
    }

    protected boolean canBeReflexive()
    {
        // Reflexive edges are allowed, so the same instance may be both source and target.
        return true;
    }

    protected IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDesignerComponent umldesignercomponent, IEdgePresentationCreateData iedgepresentationcreatedata, IUmlModelElement iumlmodelelement)
        throws UmlDesignerException
    {
        // The base class creates the edge first; its middle point then anchors the object box,
        // which LinkObjectUtilities places 200 units below that point.
        IUmlEdgePresentationElement iumledgepresentationelement = super.createNewEdgePresentationElement(umldesignercomponent, iedgepresentationcreatedata, iumlmodelelement);
        java.awt.Point point = UmlEdgePresentationElementHelper.getMiddlePoint(iumledgepresentationelement);
        LinkObjectUtilities.createAdditionalLinkObjectElements(umldesignercomponent, iumledgepresentationelement, point);
        return iumledgepresentationelement;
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
        // The link object is named from the symbol text in the designer's locale, while the two
        // link ends take localized default names. The first end connects the source presentation's
        // instance and the second the target's. The casts rely on source and target having passed
        // canUsePresentationAsInstance.
        IUmlLinkObject iumllinkobject = umldesignercomponent.getElementFactory().createLinkObject(getSymbolText(umldesignercomponent.getLocale()), null);
        IResourceBundle iresourcebundle = UmlDesignerResourceBundle.getBundle(umldesignercomponent.getLocale());
        umldesignercomponent.getElementFactory().createLinkEnd(iresourcebundle.getString("LINKEND1.NEWELEMENTNAME.STR"), iumllinkobject, (IUmlInstance)getModelElement(presentation), null);
        umldesignercomponent.getElementFactory().createLinkEnd(iresourcebundle.getString("LINKEND2.NEWELEMENTNAME.STR"), iumllinkobject, (IUmlInstance)getModelElement(presentation1), null);
        return iumllinkobject;
    }

    protected List getExistingElementsFromSource(IUmlModelElement iumlmodelelement)
    {
        // Source and target both use the same list: every link object connected to the instance,
        // whichever end it occupies.
        return getLinkObjects((IUmlInstance)iumlmodelelement);
    }

    protected List getExistingElementsToTarget(IUmlModelElement iumlmodelelement)
    {
        return getLinkObjects((IUmlInstance)iumlmodelelement);
    }

    private List getLinkObjects(IUmlInstance iumlinstance)
    {
        ArrayList arraylist = new ArrayList();
        IUmlLinkEnd iumllinkend;
        // Each link end connected to the instance yields its link. That link is kept only when its
        // metaclass equals the link object metaclass exactly, and an instance with no connected
        // ends gives an empty list.
        for(Iterator iterator = iumlinstance.getConnectedLinkEnds().iterator(); iterator.hasNext(); 
        )
        {
            iumllinkend = (IUmlLinkEnd)iterator.next();
            IUmlLink iumllink = iumllinkend.getLink();
            if(iumllink.getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject.class)))
                arraylist.add(iumllink);
        }

        return arraylist;
    }

    protected boolean canReuseModelElement(UmlDesignerComponent umldesignercomponent, IUmlModelElement iumlmodelelement, IUmlModelElement iumlmodelelement1, IUmlModelElement iumlmodelelement2)
    {
        // A candidate is reused only if it is a link object between the two given elements; the
        // designer argument is not consulted.
        return UmlLinkUtilities.isLinkObjectBetween(iumlmodelelement, iumlmodelelement1, iumlmodelelement2);
    }
}
