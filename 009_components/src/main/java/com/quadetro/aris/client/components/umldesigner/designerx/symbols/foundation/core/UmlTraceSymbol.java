/*
 * Abstraction edge symbol fixed to the predefined TRACE stereotype, with all behaviour inherited.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

public class UmlTraceSymbol extends UmlAbstractionSymbol {

   public UmlTraceSymbol() {
      super(UmlPredefinedStereotypeKind.TRACE);
   }
}
