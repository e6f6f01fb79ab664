/*
 * Text definition object that adds no behaviour of its own; it satisfies IDesignerTextDef and
 * relies entirely on ABPAttrDefObject for its state and methods.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

public final class ABPTextDef extends ABPAttrDefObject implements IDesignerTextDef {

    public ABPTextDef(final IGUID objDefGuid, final IDesignerLanguage baseType,
        final IDesignerLanguage compareType, final IMethod method,
        final ABPAttributeDefHolder attrHolder) {
        // Passes every argument unchanged to the ABPAttrDefObject constructor.
        super(objDefGuid, baseType, compareType, method, attrHolder);
    }

}
