/*
 * Edge symbol for general realizations, meaning every realization except one that ends at a
 * lollipop interface. Comments and constraints are refused as sources, and a lollipop interface is
 * refused at either end. It also rejects existing edges that are realizations to a lollipop,
 * leaving those to UmlLollipopRealizationSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

public class UmlRealizationSymbol extends UmlEdgePresentationElementSymbol {

   public UmlRealizationSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class), true);
   }

   @Override
   protected IUmlModelElement getNewModelElement(UmlDesignerComponent uml, Presentation sourcePresentation, Presentation targetPresentation) {
      return uml.getElementFactory().createRealization(getNameForNewModelElement(uml),
                                                       getModelElement(sourcePresentation),
                                                       getModelElement(targetPresentation),
                                                       null);
   }
   
   @Override
   protected boolean canUsePresentationAsSource(Presentation presentation) {
      final IUmlModelElement modelElement = getModelElement(presentation);
      // Rejects comments and constraints by model type. Lollipop interfaces are rejected by their
      // presentation, since a class-form interface has the same model type and must stay allowed.
      return !(modelElement instanceof IUmlConstraint || modelElement instanceof IUmlComment) &&
             !this.isLollipopInterface(presentation);
   }
   
   @Override
   protected boolean canUsePresentationAsTarget(Presentation presentation) {
      // Targets are filtered only by the lollipop test, so comments and constraints remain valid
      // targets.
      return !this.isLollipopInterface(presentation);
   }
   
   private boolean isLollipopInterface(Presentation presentation) {
      // Shared by both end checks; it tests the presentation element, which is where the lollipop
      // flag lives.
      return UmlInterfaceUtilities.isLollipopInterface(this.getPresentationElement(presentation));
   }

   @Override
   protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
      return !UmlInterfaceUtilities.isRealizationToLollipop(edgePresentationElement);
   }
}
