/*
 * Node symbol for an association class drawn as a node. It claims an element only when the model
 * element is an association and the element is the main element of an association class. Creation
 * builds the association class through the factory, lets the base class build the node, and then
 * adds the extra association-class elements anchored at the node's bottom centre. Each
 * presentation gets its own handler plus separate embedding action and location handlers.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.AssociationClassEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.MultipleAssociationClassEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.UmlMultipleAssociationClassHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

final public class UmlMultipleAssociationClassSymbol extends UmlNodePresentationElementSymbol {
   
   public UmlMultipleAssociationClassSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), true);
   }

   @Override
   protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
      // Three conditions must all hold: the base test, a model element that is an association, and
      // the element being marked as the main element of an association class. Secondary elements
      // built by the association-class utilities are therefore left to other symbols.
      return super.isSymbolForNodePresentationElement(nodePresentationElement) &&
             nodePresentationElement.getModelElement() instanceof IUmlAssociation &&
             UmlAssociationUtilities.isMainElementOfAssociationClass(nodePresentationElement);
   }

   @Override
   protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement) {
      // The base setup runs before the extra handlers are registered. The casts assume a node
      // presentation and a node presentation element.
      super.initPresentationImpl(presentation, diagramElement);
      
      // register a special handler.
      presentation.registerHandler(new UmlMultipleAssociationClassHandler((NodePresentation) presentation, (IUmlNodePresentationElement) diagramElement));
      
      // register a special AssociationClassEmbeddingHandler
      this.registerEmbeddingActionHandler(presentation, new AssociationClassEmbeddingActionHandler());
      // The embedding location handler here is the variant for multiple association classes, while
      // the action handler is the general association-class one.
      this.registerEmbeddingLocationHandler(presentation, new MultipleAssociationClassEmbeddingLocationHandler());
   }
   
   @Override
   protected IUmlModelElement createNewModelElement(UmlDesignerComponent uml, INodePresentationCreateData parameter) throws UmlDesignerException {
      // Named with the locale's symbol text; the second factory argument is null.
      return uml.getElementFactory().createAssociationClass(getSymbolText(uml.getLocale()), null);
   }
   
   @Override
   protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent uml, IUmlModelElement modelElement, Rectangle bounds,
                                                                          INodePresentationCreateData parameter) throws UmlDesignerException {
      final IUmlNodePresentationElement newPresentationElement = super.createNewNodePresentationElement(uml, modelElement, bounds, parameter);
      // Reads back the stored bounds instead of the requested ones, because the base class may
      // have changed them.
      final Rectangle newBounds = newPresentationElement.getBounds();
      // The anchor is the horizontal centre on the node's last pixel row. For bounds x=100, y=50,
      // width=40, height=30 it is (120, 79). Integer division rounds odd widths down, so a width
      // of 41 still gives x=120.
      AssociationClassUtilities.createAdditionalAssociationClassElements(uml, newPresentationElement, new Point(newBounds.x + newBounds.width / 2, newBounds.y
            + newBounds.height - 1));
      // The node element is returned once its additional elements have been created.
      return newPresentationElement;
   }

   @Override
   public Dimension getInitialSize() {
      // Uses the same default size as the plain multiple-association symbol.
      return UmlInitialSizeConstants.DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION;
   }

   @Override
   public ResizeOperation getResizeOperation() {
      // Resizing is blocked, so the node keeps its initial size.
      return ResizeOperation.NONE;
   }
}
