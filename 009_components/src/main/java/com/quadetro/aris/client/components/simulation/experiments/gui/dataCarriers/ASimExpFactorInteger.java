/*
 * Integer factor that hands the type number, definition and name to ASimExpFactor and keeps the
 * given value in mValue. Its low, high and step table values and getValueByType all return null,
 * and setValueByType changes nothing.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.framework.gui.table.value.ITableValue;

public class ASimExpFactorInteger extends ASimExpFactor {

	private int mValue;
	private int mLow;
	private int mHigh;
	private int mStep;
	
	protected ASimExpFactorInteger(int attrTypeTblNum)
	{
		super(attrTypeTblNum );
	}
	
	protected ASimExpFactorInteger(int attrTypeTblNum, int value, IAttrDefObject def, String attrName)
	{
		super(attrTypeTblNum,def,attrName );
		mValue = value;
	}
	
	@Override
	public ITableValue getHighAsTableValue() {
		
		return null;
	}

	@Override
	public ITableValue getLowAsTableValue() {

		return null;
	}

	@Override
	public ITableValue getStepAsTableValue() {

		return null;
	}

	@Override
	public Object getValueByType(byte valueConst) {

		return null;
	}

	@Override
	public void setValueByType(Object value, byte valueConst) {
		
	}
}
