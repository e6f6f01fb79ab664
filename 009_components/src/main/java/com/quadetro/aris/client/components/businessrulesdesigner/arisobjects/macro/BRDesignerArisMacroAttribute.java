/*
 * Wraps a macro attribute; every getter returns it cast to IAttribute, and getValue forwards to
 * the wrapped attribute.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;

public final class BRDesignerArisMacroAttribute extends ABRDesignerArisMacroObject implements IBRDesignerArisAttribute{

	public BRDesignerArisMacroAttribute(IAttribute attribute)
	{
		super(attribute);
	}
	
	public IAttribute getArisAttribute()
	{
		return (IAttribute)mMacroObject;
	}

	@Override
	public Object getValue()
	{
		// If null was passed to the constructor, this returns null instead of throwing, and the
		// other getters also return null.
		if(null != mMacroObject)
		{
			return ((IAttribute)mMacroObject).getValue();
		}
		else
		{
			return null;
		}
	}

	@Override
	public IAttribute getMacroObject() {
		return (IAttribute) mMacroObject;
	}

	@Override
	public IAttribute getArisObject() {
		return (IAttribute) mMacroObject;
	}
}
