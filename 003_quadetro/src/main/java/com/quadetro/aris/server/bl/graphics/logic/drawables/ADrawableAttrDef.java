/*
 * Common base for attribute definition wrappers: narrows the wrapped object to IAttrDef, from
 * which subclasses read their type number and values.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.server.arisom.aris.IAttrDef;

public abstract class ADrawableAttrDef extends ADrawable
{

	protected ADrawableAttrDef(IAttrDef attrDef)
	{
		super(attrDef);
	}

	protected IAttrDef getAttrDef()
	{
		return (IAttrDef) getArisObject();
	}

	public int getAttrTypeNum()
	{
		return getAttrDef().getTypeNum();
	}

}
