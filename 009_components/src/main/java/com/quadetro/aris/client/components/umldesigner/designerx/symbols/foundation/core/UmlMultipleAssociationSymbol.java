/*
 * Node symbol that shows an association as a node of its own rather than as an edge. Creation asks
 * the factory for an association named with the locale's symbol text, and the node gets a fixed
 * default size that cannot be resized.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public class UmlMultipleAssociationSymbol extends UmlNodePresentationElementSymbol {

   public UmlMultipleAssociationSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class), true);
   }

   @Override
   protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
      return super.isSymbolForNodePresentationElement(nodePresentationElement) &&
             nodePresentationElement.getModelElement() instanceof IUmlAssociation;
   }

   @Override
   protected IUmlModelElement createNewModelElement(UmlDesignerComponent uml, INodePresentationCreateData parameter) throws UmlDesignerException {
      return uml.getElementFactory().createAssociation(getSymbolText(uml.getLocale()), null);
   }

   @Override
   public Dimension getInitialSize() {
      return UmlInitialSizeConstants.DEFAULT_MULTIPLE_ASSOCIATION_DIMENSION;
   }

   @Override
   public ResizeOperation getResizeOperation() {
      return ResizeOperation.NONE;
   }
}
