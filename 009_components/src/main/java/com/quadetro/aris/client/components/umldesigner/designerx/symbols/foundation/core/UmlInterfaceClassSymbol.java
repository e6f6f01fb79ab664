/*
 * Node symbol for an interface drawn in its full class-like form rather than as a lollipop. It
 * shares the interface metaclass with the lollipop symbol, and the two are told apart only by the
 * element's lollipop flag. New elements are made through the element factory, and their flag is
 * cleared right after the presentation element is built.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

import java.awt.Rectangle;

public class UmlInterfaceClassSymbol extends UmlNodePresentationElementSymbol {

   public UmlInterfaceClassSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), true);
   }

   @Override
   protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
      return super.isSymbolForNodePresentationElement(nodePresentationElement) &&
             !UmlInterfaceUtilities.isInterfaceShownAsLollipop(nodePresentationElement);
   }

   @Override
   protected IUmlModelElement createNewModelElement(UmlDesignerComponent uml, INodePresentationCreateData parameter) throws UmlDesignerException {
      return uml.getElementFactory().createInterface(getSymbolText(uml.getLocale()), null);
   }

   @Override
   protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent uml, IUmlModelElement modelElement, Rectangle bounds,
                                                                          INodePresentationCreateData parameter) throws UmlDesignerException {
      // Builds the element through the base class first, because the lollipop flag can only be set
      // on an element that already exists.
      final IUmlNodePresentationElement nodePresentationElement = super.createNewNodePresentationElement(uml, modelElement, bounds, parameter);

      // no lollipop
      UmlInterfaceUtilities.showInterfaceAsLollipop(nodePresentationElement, false);
      // Clearing the flag explicitly makes a freshly created element satisfy
      // isSymbolForNodePresentationElement above, so it maps back to this symbol.
      return nodePresentationElement;
   }
}
