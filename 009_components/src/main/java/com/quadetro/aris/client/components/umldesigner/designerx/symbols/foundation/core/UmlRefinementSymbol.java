/*
 * Abstraction edge symbol fixed to the predefined REFINE stereotype, with all behaviour inherited.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

public class UmlRefinementSymbol extends UmlAbstractionSymbol {

   public UmlRefinementSymbol() {
      super(UmlPredefinedStereotypeKind.REFINE);
   }
}
