/*
 * Classifies a wrapped object definition by comparing the type number of the underlying macro
 * IObjDef with one fixed value per check. Both checks return false for a null argument and
 * otherwise unwrap twice through getArisObjDef.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.IBRDesignerArisObjectIdentifier;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;

public class BRDesignerArisMacroObjectIdentifier implements IBRDesignerArisObjectIdentifier
{
    /** see IBRDesignerArisObjectIdentifier.isUmlClass */
    @Override
    public boolean isUmlClass(IBRDesignerArisObjDef iBRDesignerArisObjDef)
    {
        if (null == iBRDesignerArisObjDef)
        {
            return false;
        }
        
        // The inner object is cast to BRDesignerArisMacroObjDef, so a wrapper whose getArisObjDef
        // returns another implementation throws ClassCastException here instead of returning
        // false.
        return ((BRDesignerArisMacroObjDef)iBRDesignerArisObjDef.getArisObjDef())
            .getArisObjDef().getType() == 90;
    }
    
    /** see IBRDesignerArisObjectIdentifier.isERMEntity */
    @Override
    public boolean isERMEntity(IBRDesignerArisObjDef iBRDesignerArisObjDef)
    {
        if (null == iBRDesignerArisObjDef)
        {
            return false;
        }
        
        return ((BRDesignerArisMacroObjDef)iBRDesignerArisObjDef.getArisObjDef())
            .getArisObjDef().getType() == 139;
    }
}
