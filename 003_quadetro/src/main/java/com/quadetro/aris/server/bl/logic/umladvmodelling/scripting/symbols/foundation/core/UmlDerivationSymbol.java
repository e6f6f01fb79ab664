/*
 * Describes the derivation symbol as an abstraction symbol tagged with the predefined derive
 * stereotype kind.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.scripting.Symbols;

public class UmlDerivationSymbol extends UmlAbstractionSymbol
{
    public UmlDerivationSymbol()
    {
        super(Symbols.UML_SYMBOL_DERIVATION, UmlPredefinedStereotypeKind.DERIVE);
    }
}
