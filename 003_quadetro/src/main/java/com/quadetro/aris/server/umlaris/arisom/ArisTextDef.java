/*
 * Wraps a text definition (ITextDef). Its package-level getTextDef casts the held object back to
 * that type.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisTextDef;
import com.quadetro.aris.server.arisom.aris.ITextDef;

public class ArisTextDef extends ArisDefinition implements IArisTextDef {

    ArisTextDef(ITextDef textDef, ArisOmEnvironment env) {
        super(textDef, env);
    }

    final ITextDef getTextDef() {
        return (ITextDef) getArisObject();
    }
}
