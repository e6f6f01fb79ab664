/*
 * Wraps a base connection definition held in a protected field, which the connection-definition
 * subclass reads. getType forwards to the wrapped object, and getArisAttrDefObject casts it to a
 * full connection definition.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisBaseCxnDef;

public class BRDesignerArisMacroBaseCxnDef implements IBRDesignerArisBaseCxnDef {

	protected IBaseCxnDef mMacroBaseCxnDef = null;
	
	public BRDesignerArisMacroBaseCxnDef(IBaseCxnDef baseCxnDef) {
		mMacroBaseCxnDef = baseCxnDef;
		
	}

	@Override
	public IBaseCxnDef getArisBaseCxnDef() {
		return mMacroBaseCxnDef;
	}

	@Override
	public int getType() {
		// There is no null check here, so a wrapper built with null throws NullPointerException on
		// this call.
		return mMacroBaseCxnDef.getType();
	}

	@Override
	public IBaseCxnDef getArisObject() {
		return mMacroBaseCxnDef;
	}

	/**
	 * Throws ClassCastException when the wrapped object is a base connection definition that is
	 * not an ICxnDef.
	 */
	@Override
	public ICxnDef getArisAttrDefObject() {
		return (ICxnDef) mMacroBaseCxnDef;
	}


}
