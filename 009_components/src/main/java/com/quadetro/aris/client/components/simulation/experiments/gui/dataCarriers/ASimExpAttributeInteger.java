/*
 * Holds an integer experiment attribute as a low/high/step range and expands that range into the
 * values an experiment runs over. Text from table edits reaches setLowValue, setHighValue and
 * setStepValue, typed values reach setValueByType, and getValueByType reads them back by the
 * ASimExpFactor value-type constants. An instance built with the protected constructor acts as a
 * template: createAttrFromEmptyAttr builds a named instance whose range starts collapsed on one
 * value, and getFactorValues expands the current range.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ASimLongEditor;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticLongValue;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellEditor;

public class ASimExpAttributeInteger extends ASimExpAttribute {

	/**
	 * Value the range was created from; setValueToDefault collapses low and high back onto it.
	 */
	private int mValue;
	private int mLow;
	private int mHigh;
	private int mStep;
	private int mDefaultValue =0;
	private int mDefaultStepValue = 1;
	
	protected ASimExpAttributeInteger(int attrNum, int defaultValue,int defaultStepValue ) 
	{
		super(attrNum);
		mDefaultValue = defaultValue;
		mDefaultStepValue = defaultStepValue;
	}

	private ASimExpAttributeInteger(int value, int attrNum, String attrName) 
	{
		super(attrNum, attrName);
		mValue = value;
		mLow = value;
		mHigh = value;
		// Takes this new object's field initialiser value of 1, not the step given to the
		// template's constructor, because the template's fields are not copied.
		mStep = mDefaultStepValue;
	}

	public void setValueToDefault()
	{
		mLow = mValue;
		mHigh = mValue;
		mStep = mDefaultStepValue;
	}
	
	/**
	 * Each call wraps the current mHigh in a new table value; its cell editor is built on first
	 * request and cached, bound to this attribute and VALUE_TYPE_HIGH.
	 */
	public ITableValue getHighAsTableValue() {
		
		return new ALongValue(mHigh)
		{
			public TableCellEditor getCellEditor() 
			{
				if ( m_editor == null)
					m_editor = new ASimLongEditor(ASimExpAttributeInteger.this, ASimExpFactor.VALUE_TYPE_HIGH, this);
				return m_editor;
			}

		};
	}

	public ITableValue getLowAsTableValue() {

		return new ALongValue(mLow)
		{
			public TableCellEditor getCellEditor() 
			{
				if ( m_editor == null)
					m_editor = new ASimLongEditor(ASimExpAttributeInteger.this, ASimExpFactor.VALUE_TYPE_LOW, this);
				return m_editor;
			}

		};
	}

	public ITableValue getStepAsTableValue() {

		return new ALongValue(mStep)
		{
			public TableCellEditor getCellEditor() 
			{
				if ( m_editor == null)
					m_editor = new ASimLongEditor(ASimExpAttributeInteger.this, ASimExpFactor.VALUE_TYPE_STEP, this);
				return m_editor;
			}

		};
	}

	/**
	 * Parses with Integer.valueOf; null, empty, non-numeric or out-of-int-range text returns false
	 * and keeps mHigh, and no check against mLow is made.
	 */
	public boolean setHighValue(String value) 
	{
		if ( value != null && value.length()>0 )
		{
			try
			{
				mHigh = Integer.valueOf(value);
			}
			catch( NumberFormatException e)
			{
				return false;
			}
		}
		else{
			return false;
		}
		
		return true;	
		
	}

	public boolean setLowValue(String value) 
	{
		if ( value != null && value.length()>0 )
		{
			try
			{
				mLow = Integer.valueOf(value);
			}
			catch( NumberFormatException e)
			{
				return false;
			}
		}
		else
			return false;

		return true;	
	}

	public boolean setStepValue(String value) 
	{
		if ( value != null && value.length()>0 )
		{
			try
			{
				int step = Integer.valueOf(value);
				// Zero and negative steps are refused so the loop in getFactorValues advances.
				if ( step<=0)
					return false;
				mStep = step;
			}
			catch( NumberFormatException e)
			{
				return false;
			}
		}
		else
			return false;

		return true;	
	}

	public Object getValueByType(byte valueType)
	{
		switch (valueType)
		{
			case ASimExpFactor.VALUE_TYPE_LOW: return mLow;
			case ASimExpFactor.VALUE_TYPE_HIGH: return mHigh; 
			case ASimExpFactor.VALUE_TYPE_STEP: return mStep; 
		}
		return 0;
	}

	public void setValueByType(Object value, byte valueType) 
	{
		if ( value instanceof Number )
		{
			// Fractions are truncated by intValue, e.g. 2.7 becomes 2; a step that ends up 0 or
			// below is dropped without notice, and non-Number values are ignored.
			int tmpValue = ((Number)value).intValue();
			switch (valueType)
			{
				case ASimExpFactor.VALUE_TYPE_LOW: mLow = tmpValue; break;
				case ASimExpFactor.VALUE_TYPE_HIGH: mHigh = tmpValue; break;
				case ASimExpFactor.VALUE_TYPE_STEP: 
				{
					if ( tmpValue>0)
						mStep = tmpValue; 
					break;
				}
			}
			
		}
	}

	public ASimExpAttribute createAttrFromEmptyAttr(Object value, String attrName) {
		if ( value instanceof Number )
		{
			return new ASimExpAttributeInteger(((Number)value).intValue(),this.getAttrNum(), attrName);

		}
		// Non-numeric input falls back to the template's default value.
		return new ASimExpAttributeInteger(mDefaultValue,this.getAttrNum(), attrName);
	}

	public List<ASimExpCombinedValue> getFactorValues()
	{
		List<ASimExpCombinedValue> values = new ArrayList<ASimExpCombinedValue>();
		int start = mLow;
		int end = mHigh;
		int current = start;
		// Counting in a long keeps i += mStep from wrapping past Integer.MAX_VALUE, which would
		// otherwise keep i <= end true forever.
		for(  long i = start; i<=end; i+=mStep)
		{
			current = (int) i;
			values.add( new ASimExpCombinedValue( 
										String.valueOf(current),
										new ASimStatisticLongValue(Integer.valueOf(current), ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale())
					));
		}
		// Appends mHigh when the step skips it: low 1, high 10, step 4 gives 1, 5, 9, then 10. If
		// low exceeds high the loop never runs, current stays at low, and only high is returned.
		if ( current != end)
			values.add( new ASimExpCombinedValue( 
						String.valueOf(end),
						new ASimStatisticLongValue(Integer.valueOf(end), ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale())
						));

		return values;
	}

}
