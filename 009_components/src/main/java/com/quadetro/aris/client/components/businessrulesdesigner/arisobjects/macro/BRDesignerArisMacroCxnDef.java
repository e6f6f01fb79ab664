/*
 * Connection-definition wrapper that takes an ICxnDef. Because of this, the casts in its getters
 * and the inherited getArisAttrDefObject hold for the object passed in.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisCxnDef;

public final class BRDesignerArisMacroCxnDef extends BRDesignerArisMacroBaseCxnDef implements IBRDesignerArisCxnDef {

	public BRDesignerArisMacroCxnDef(ICxnDef cxnDef) {
		super(cxnDef);
		
	}
	
	@Override
	public ICxnDef getArisCxnDef() {
		return (ICxnDef) mMacroBaseCxnDef;
	}

	@Override
	public ICxnDef getArisObject() {
		return (ICxnDef)mMacroBaseCxnDef;
	}

}
