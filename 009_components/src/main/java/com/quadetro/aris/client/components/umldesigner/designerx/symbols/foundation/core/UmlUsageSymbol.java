/*
 * Dependency-style edge symbol that creates a usage between the model elements of the two
 * connected presentations.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;

public class UmlUsageSymbol extends UmlDependencyBaseSymbol {

   public UmlUsageSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlUsage.class), false);
   }

   @Override
   protected IUmlModelElement createNewModelElement(UmlDesignerComponent uml, Presentation sourcePresentation, Presentation targetPresentation) {
      return uml.getElementFactory().createUsage(getNameForNewModelElement(uml), getModelElement(sourcePresentation), getModelElement(targetPresentation), null);
   }
}
