/*
 * Edge symbol for a realization drawn to a lollipop interface. The source must be shown by a node
 * symbol that reports it realizes lollipops, and the target must be a lollipop interface. The
 * symbol is hidden from the symbol bar and claims only edges that already count as realizations to
 * a lollipop. It complements UmlRealizationSymbol, which rejects exactly those edges and ends.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

public final class UmlLollipopRealizationSymbol extends UmlEdgePresentationElementSymbol {

   public UmlLollipopRealizationSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class), false);
   }

   @Override
   protected boolean canUsePresentationAsSource(Presentation presentation) {
      // The source check is decided by the symbol behind the presentation rather than by the model
      // element's type.
      final UmlSymbol symbol = UmlDesignerUtilities.getSymbol(presentation);
      // Any presentation not shown by a node symbol is rejected outright, which also keeps the
      // cast below from failing.
      if (!(symbol instanceof UmlNodePresentationElementSymbol)) {
         return false;
      }
      return ((UmlNodePresentationElementSymbol) symbol).isRealizingLollipops();
   }

   @Override
   protected boolean canUsePresentationAsTarget(Presentation presentation) {
      // Accepts a target only if its presentation element is a lollipop interface; this is the
      // same test the general realization symbol negates.
      return UmlInterfaceUtilities.isLollipopInterface(getPresentationElement(presentation));
   }

   @Override
   protected IUmlModelElement getNewModelElement(UmlDesignerComponent uml, Presentation sourcePresentation, Presentation targetPresentation) {
      return uml.getElementFactory().createRealization(getNameForNewModelElement(uml),
            getModelElement(sourcePresentation),
            getModelElement(targetPresentation),
            null);
   }

   @Override
   public boolean isVisibleInSymbolBar() {
      return false;
   }

   @Override
   protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
      return UmlInterfaceUtilities.isRealizationToLollipop(edgePresentationElement);
   }
}
