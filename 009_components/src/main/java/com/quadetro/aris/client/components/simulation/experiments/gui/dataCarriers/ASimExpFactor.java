package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.framework.gui.table.value.ITableValue;

public abstract class ASimExpFactor {


	private IAttrDefObject mAttrDef;
	private int mAttrTypeTblNum;
	/**
	 * toString returns this placeholder when the factor is built without a name.
	 */
	private String mAttrName= "???";

	/** 
	 * Constants for the different types of values (low, high, step) 
	 */
	public final static byte VALUE_TYPE_LOW = 0;
	public final static byte VALUE_TYPE_HIGH = 1;
	public final static byte VALUE_TYPE_STEP = 2;

	protected ASimExpFactor(int attrTypeTblNum)
	{
		super();
		mAttrTypeTblNum = attrTypeTblNum; 
	}
	
	
	protected ASimExpFactor(int attrTypeTblNum, IAttrDefObject def, String attrName)
	{
		super();
		mAttrTypeTblNum = attrTypeTblNum; 
		mAttrDef = def;
		mAttrName = attrName;
	}
	
	/**
	 * @return the high value
	 */
	public abstract ITableValue getHighAsTableValue() ;

	/**
	 * @return the low value
	 */
	public abstract ITableValue getLowAsTableValue() ;

	/**
	 * @return the step value
	 */
	public abstract ITableValue getStepAsTableValue() ;

	
	/**
	 * returns the corresponding attribute definition object
	 */
	public IAttrDefObject getAttrDef() {
		return mAttrDef;
	}

	/**
	 * returns the number of the attribute type
	 */
	public int getAttrNum() {
		return mAttrTypeTblNum;
	}

	/**
	 * used to get the name of the attribute
	 */
	public String getAttributeName()
	{
		return mAttrName;
	}
	
	@Override
	public String toString() {
		return mAttrName ;
	}

	/**
	 * valueConst is one of the VALUE_TYPE constants.
	 */
	public abstract Object getValueByType(byte valueConst);
	public abstract void setValueByType(Object value, byte valueConst);
}
