/*
 * Text definition for the designer. It is built from a fresh action object for a model, from an
 * existing action object, or as a copy of another definition; updateIDs does nothing.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.arisobjects.IArisTextDef;
import com.quadetro.aris.cscommon.webactionobject.VTextDefActionObjectImpl;

public class ATextDef extends ADef implements IArisTextDef, IDesignerTextDef
{
    public ATextDef(AModel aModel)
    {
        super(new VTextDefActionObjectImpl(null), aModel);
    }

	public ATextDef(VTextDefActionObject add, ADesignerContext context)
    {
		super(add, context);
	}
    
    public ATextDef(ATextDef def) {
        // The copy gets a new empty action object, and the source definition is passed to the
        // super constructor.
        super(def, new VTextDefActionObjectImpl(null), def);
    }

    public void updateIDs()
    {
    }
}
