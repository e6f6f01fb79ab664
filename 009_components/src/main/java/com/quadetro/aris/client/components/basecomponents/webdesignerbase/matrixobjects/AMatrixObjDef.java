/*
 * Adapts an object definition (AObjDef) to the matrix object-definition interface. It forwards
 * item type name and default symbol number to the wrapped definition, which it reaches through the
 * inherited getArisObject.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.method.IMiscMethod;

/**
 * NOT THREAD-SAFE
 */
public final class AMatrixObjDef extends AMatrixAttrDefObject implements IMatrixObjDef
{
	AMatrixObjDef(AObjDef objDef)
	{
		super(objDef);
	}
	
	/**
	 * The cast holds because the only constructor accepts an AObjDef and hands it to the
	 * superclass as the wrapped object.
	 */
	AObjDef getObjDef()
	{
		return (AObjDef)getArisObject();
	}

	public String getItemTypeName(IMiscMethod miscMethod)
	{
		return getObjDef().getItemTypeName(miscMethod);
	}

	public int getDefaultSymbolNum()
	{
		return getObjDef().getDefaultSymbolNum();
	}

}
