/*
 * Node symbol that creates a node model element through the element factory, named with the symbol
 * text in the designer's locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;

public class UmlNodeSymbol extends UmlNodePresentationElementSymbol {

   public UmlNodeSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), true);
   }

   @Override
   protected IUmlModelElement createNewModelElement(UmlDesignerComponent comp, INodePresentationCreateData parameter) throws UmlDesignerException {
      return comp.getElementFactory().createNode(getSymbolText(comp.getLocale()), null);
   }
}
