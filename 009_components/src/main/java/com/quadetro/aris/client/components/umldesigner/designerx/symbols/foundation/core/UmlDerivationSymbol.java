/*
 * An abstraction edge whose stereotype is the predefined derive kind; all other behaviour is
 * inherited from UmlAbstractionSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

public class UmlDerivationSymbol extends UmlAbstractionSymbol {

    public UmlDerivationSymbol() { super(UmlPredefinedStereotypeKind.DERIVE); }

}
