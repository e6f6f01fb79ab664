/*
 * Wraps a text definition so it can be used as a UmlDefinition; getArisTextDef casts the wrapped
 * item back to its text-definition type.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisTextDef;

public class UmlArisTextDef extends UmlDefinition{
    public UmlArisTextDef(final IArisTextDef item, final IArisEnvironment factory) {
        super(item, factory);
    }

    public IArisTextDef getArisTextDef() {
        return (IArisTextDef) getArisItem();
    }
}
