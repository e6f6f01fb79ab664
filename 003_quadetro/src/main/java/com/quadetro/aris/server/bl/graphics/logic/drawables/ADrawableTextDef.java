/*
 * Thin designer wrapper for a text definition; all behaviour comes from ADrawableAttrDefObject,
 * which receives both constructor arguments.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.method.IMethodInstance;

public class ADrawableTextDef extends ADrawableAttrDefObject implements IDesignerTextDef
{
    public ADrawableTextDef(ITextDef tdVal, IMethodInstance inst)
    {
        super(tdVal, inst);
    }
}
