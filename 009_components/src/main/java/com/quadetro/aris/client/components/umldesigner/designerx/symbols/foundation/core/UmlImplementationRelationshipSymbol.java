/*
 * Edge symbol that lets a user draw an implementation relationship from a component to an
 * artifact. The two checks accept a presentation only by the type of its model element: a
 * component at the source end and an artifact at the target end. getNewModelElement then asks the
 * designer's element factory for the relationship between those two elements.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlImplementationRelationshipSymbol extends UmlEdgePresentationElementSymbol {

   public UmlImplementationRelationshipSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlImplementationRelationship.class), true);
   }

   @Override
   protected boolean canUsePresentationAsSource(Presentation presentation) {
      final IUmlModelElement modelElement = getModelElement(presentation);
      return modelElement instanceof IUmlComponent;
   }

   @Override
   protected boolean canUsePresentationAsTarget(Presentation presentation) {
      final IUmlModelElement modelElement = getModelElement(presentation);
      return modelElement instanceof IUmlArtifact;
   }

   @Override
   protected IUmlModelElement getNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) throws UmlDesignerException {
      return component.getElementFactory().createImplementationRelationship((IUmlComponent) getModelElement(sourcePresentation),
                                                                            (IUmlArtifact) getModelElement(targetPresentation));
   }
}
