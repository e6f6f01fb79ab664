/*
 * Symbol for activation nodes on a sequence diagram, which need a parent presentation. Creation
 * reuses the parent's model element instead of making a new one. It then builds the node through
 * the base class and inserts it into the parent's presentation element. Presenting an activation
 * registers its activation, lifeline anchor point and embedding handlers.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ActivationEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ActivationEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ActivationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior.ObjectLifelineAnchorPointHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlSequenceDiagramUtilities;

import java.awt.Dimension;
import java.awt.Rectangle;

public final class UmlActivationSymbol extends UmlNodePresentationElementSymbol
{

    public UmlActivationSymbol()
    {
        // Bound to the object metaclass with the binding flag set; which object nodes are
        // activations is decided separately by isSymbolForNodePresentationElement.
        super(UmlMetaclass.fromRuntimeInterface(com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject.class), true);
    }

    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement iumlnodepresentationelement)
    {
        // Only node presentations that the sequence diagram utilities classify as activations
        // belong to this symbol, even though the metaclass is that of objects.
        return UmlSequenceDiagramUtilities.isActivation(iumlnodepresentationelement);
    }

    public boolean needParentPresentation()
    {
        // An activation cannot be created on its own; creation depends on the parent passed in the
        // create data.
        return true;
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent umldesignercomponent, INodePresentationCreateData inodepresentationcreatedata)
        throws UmlDesignerException
    {
        // Without a parent this logs a debug message and returns null rather than throwing.
        // Otherwise it returns the parent's model element, so the activation shares the model
        // element of the presentation it is placed on.
        if(inodepresentationcreatedata.getParent() == null)
        {
            ADebug.println("UmlActivationSymbol.createNewModelElement hat keinen Parent \u00fcbergeben bekommen!");
            return null;
        } else
        {
            return UmlDesignerUtilities.getModelElement(inodepresentationcreatedata.getParent());
        }
    }

    protected boolean isCreateNewModelElementUndoable()
    {
        // Returns false; the model element here is taken from the parent, not newly created.
        return false;
    }

    protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent umldesignercomponent, IUmlModelElement iumlmodelelement, Rectangle rectangle, INodePresentationCreateData inodepresentationcreatedata)
        throws UmlDesignerException
    {
        // Both the parent and its presentation element are required; if either is missing a debug
        // message is logged and null is returned before the base class builds anything.
        if(inodepresentationcreatedata.getParent() == null)
        {
            ADebug.println("UmlActivationSymbol.createNewModelElement hat keinen Parent \u00fcbergeben bekommen!");
            return null;
        }
        IUmlPresentationElement iumlpresentationelement = UmlDesignerUtilities.getPresentationElement(inodepresentationcreatedata.getParent());
        if(iumlpresentationelement == null)
        {
            ADebug.println("UmlActivationSymbol.createNewModelElement hat keinen Parent \u00fcbergeben bekommen!");
            return null;
        }
        IUmlNodePresentationElement iumlnodepresentationelement = super.createNewNodePresentationElement(umldesignercomponent, iumlmodelelement, rectangle, inodepresentationcreatedata);
        // This step nests the newly built activation node under the parent's presentation element.
        iumlpresentationelement.insertPresentationElement(iumlnodepresentationelement);
        return iumlnodepresentationelement;
    }

    public Dimension getInitialSize()
    {
        return UmlInitialSizeConstants.DEFAULT_ACTIVATION_DIMENSION;
    }

    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement iumldiagramelement)
    {
        super.initPresentationImpl(presentation, iumldiagramelement);
        // The handler constructors get the presentation cast to NodePresentation and the diagram
        // element cast to a node presentation element, so this symbol expects node presentations
        // only.
        presentation.registerHandler(new ActivationHandler((NodePresentation)presentation, (IUmlNodePresentationElement)iumldiagramelement));
        presentation.registerHandler(new ObjectLifelineAnchorPointHandler((NodePresentation)presentation));
        registerEmbeddingActionHandler(presentation, new ActivationEmbeddingActionHandler());
        registerEmbeddingLocationHandler(presentation, new ActivationEmbeddingLocationHandler());
    }

    public ResizeOperation getResizeOperationForNewElements()
    {
        // New activations are resized by height, as ResizeOperation.HEIGHT states.
        return ResizeOperation.HEIGHT;
    }
}
