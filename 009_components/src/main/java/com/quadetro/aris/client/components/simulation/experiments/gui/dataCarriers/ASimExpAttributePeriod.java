/*
 * Holds a period-valued experiment attribute as low, high and step ASimPeriod values and expands
 * them into run values. Cell text is parsed by getCorrectValue from days:hours:minutes:seconds
 * into periods where one second is 1000, typed values come through setValueByType, and
 * getTableValue wraps each bound in an editable cell whose editor is tied back to this attribute.
 * createAttrFromEmptyAttr turns a template plus a period, or a day/date array read by
 * getDateValue, into a named attribute whose range starts at that value.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues.ASimStatisticPeriodValueEditor;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimExpAttributePeriod extends ASimExpAttribute {

	private ASimPeriod mValue;
	private ASimPeriod mLow;
	private ASimPeriod mHigh;
	private ASimPeriod mStep;
	private ASimPeriod mDefaultValue = new ASimPeriod(0);
	/**
	 * Same scale getCorrectValue produces: 1000 is one second.
	 */
	private ASimPeriod mDefaultStepValue = new ASimPeriod(1000);
	
	protected ASimExpAttributePeriod(int attrNum, ASimPeriod defaultValue, ASimPeriod defaultStepValue) 
	{
		super(attrNum);
		mDefaultValue = defaultValue;
		mDefaultStepValue = defaultStepValue;
		mValue = mDefaultValue;
		mLow = mDefaultValue;
		mHigh = mDefaultValue;
		mStep = mDefaultStepValue;
	}
	
	
	public void setValueToDefault()
	{
		mLow = mValue;
		mHigh = mValue;
		mStep = mDefaultStepValue;
	}

	private ASimExpAttributePeriod(ASimPeriod value, int attrNum, String attrName) {
		super(attrNum, attrName);
		mValue = value;
		mLow = value;
		mHigh = value;
		// Gets this new object's initialiser step of 1000, not the default step of the template
		// that created it.
		mStep = mDefaultStepValue;
	}

	/**
	 * valueType is captured by the anonymous cell so its lazily built editor is bound to the right
	 * bound; the renderer is the shared ASimNumericValueRenderer instance.
	 */
	private ITableValue getTableValue(ASimPeriod value, byte valueType)
	{
		return new ASimStatisticPeriodValue(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale(), value)
		{
			public TableCellEditor getCellEditor() 
			{
				if ( m_editor == null)
					m_editor = new ASimStatisticPeriodValueEditor(ASimExpAttributePeriod.this, valueType, this);
				return m_editor;
			}


			public TableCellRenderer getCellRenderer() 
			{
				if ( m_renderer == null)
					m_renderer = ASimNumericValueRenderer.theInstance();
				return m_renderer;
			}

			public boolean isEditable()
			{
				return true;
			}
		};
	}
	
	public ITableValue getHighAsTableValue() {

		return getTableValue( mHigh, ASimExpFactor.VALUE_TYPE_HIGH);
	}

	public ITableValue getLowAsTableValue() {

		return getTableValue( mLow, ASimExpFactor.VALUE_TYPE_LOW);
	}

	public ITableValue getStepAsTableValue() {

		return getTableValue( mStep, ASimExpFactor.VALUE_TYPE_STEP);
	}

	public boolean setHighValue(String value) 
	{
		ASimPeriod  newPeriod = getCorrectValue(value);
		if ( newPeriod == null)
			return false;
		mHigh=newPeriod;
		return true;	
	}

	public boolean setLowValue(String value) 
	{
		ASimPeriod  newPeriod = getCorrectValue(value);
		if ( newPeriod == null)
			return false;
		mLow=newPeriod;
		return true;	
	}

	public boolean setStepValue(String value) 
	{
		ASimPeriod  newPeriod = getCorrectValue(value);
		// A zero step is refused; parsed periods cannot be negative, so any accepted step is
		// positive.
		if ( newPeriod == null || newPeriod.getTime() == 0)
			return false;
		mStep=newPeriod;
		return true;	
	}
	
	/**
	 * Accepts exactly four colon-separated fields after stripping, e.g. "(1:02:03:04)" gives 1000
	 * * (86400 + 7200 + 180 + 4) = 93784000; anything else returns null.
	 */
	private ASimPeriod  getCorrectValue(String value)
	{
		// value must not be null, because removeBlanksAndBraces calls methods on it before any
		// check.
		String tmpValue = removeBlanksAndBraces(value);
		if ( tmpValue != null && tmpValue.length()>0 )
		{
			final String _DATE_REGEX = "(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";			
			final String _DAYS_TIME_SEPARATOR = ":";

			if ( tmpValue.matches(_DATE_REGEX))
			{
				String[] dateData = tmpValue.split(_DAYS_TIME_SEPARATOR);
				if ( dateData.length == 4 )
				{
					try
					{
						long days = Long.parseLong(dateData[0]);
						long hours = Long.parseLong(dateData[1]);
						long minutes = Long.parseLong(dateData[2]);
						long seconds = Long.parseLong(dateData[3]);
						// The regex limits digit counts, not ranges; this lets minutes and seconds
						// up to 60, hours up to 24 and days up to 9998 through.
						if ( minutes>=61 || minutes < 0 
								|| seconds >=61 || seconds < 0 
								|| hours >= 25  || hours < 0 
								|| days < 0 || days >= 9999  ) // error in format
							return null;
						return new ASimPeriod(1000 * ( days*24*3600+ hours *3600 + minutes *60 + seconds)) ;
					}
					catch( NumberFormatException e)
					{
						return null;
					}
				}
			}
		}
		return null;
	}
	
	
	private String removeBlanksAndBraces( String value)
	{
		// Parentheses become spaces, then every space and comma is removed.
		return value.replace('(', ' ').replace(')', ' ').replaceAll(" ", "").replaceAll(",", "");
	}

	public Object getValueByType(byte valueType)
	{
		switch (valueType)
		{
			case ASimExpFactor.VALUE_TYPE_LOW: return mLow;
			case ASimExpFactor.VALUE_TYPE_HIGH: return mHigh; 
			case ASimExpFactor.VALUE_TYPE_STEP: return mStep; 
		}
		// Unknown value types read as a zero period.
		return new ASimPeriod(0);
	}

	public void setValueByType(Object value, byte valueType) 
	{
		if ( value instanceof ASimPeriod )
		{
			ASimPeriod tmpValue = (ASimPeriod)value;
			switch (valueType)
			{
				case ASimExpFactor.VALUE_TYPE_LOW: mLow = tmpValue; break;
				case ASimExpFactor.VALUE_TYPE_HIGH: mHigh = tmpValue; break;
				case ASimExpFactor.VALUE_TYPE_STEP: 
				{
					// Only strictly positive steps are stored; others are dropped silently.
					if ( tmpValue.getTime()>0)
						mStep = tmpValue; 
					break;
				}
			}
			
		}
	}

	public ASimExpAttribute createAttrFromEmptyAttr(Object value, String attrName ) {
		ASimPeriod period = null;
		if ( value instanceof ASimPeriod )
		{
			period = (ASimPeriod)value;
		}
		else
		{
			period = getDateValue(value);
		}
		
		if ( period != null)
		{
			return new ASimExpAttributePeriod(period,this.getAttrNum(), attrName);
		}
		return null;
	}
	
    protected ASimPeriod getDateValue(Object obj)
    {
        // Expects element 0 as a day count and element 1 as a Date; a null in either slot, or a
        // non-array argument, yields a zero period.
        if( obj != null && obj instanceof Object[]) 
        {
        	Object[] _items = (Object[]) obj;
            try
            {
                if(_items[1] == null || _items[0] == null)
                    return new ASimPeriod(0);
                // A first element that already parses as days:hours:minutes:seconds wins over the
                // date arithmetic.
                ASimPeriod tmp = getCorrectValue(_items[0].toString())  ;
                if ( tmp != null )
                	return tmp;
                Date date = (Date)_items[1];
                Integer day =(Integer)_items[0];
                // Adds each day as 86400000, so day 2 with a date at time 500 gives 172800500;
                // wrong element types end in the ClassCastException branch.
                return new ASimPeriod( date.getTime() + 1000L * 3600 * 24 * day );
            }
            catch(ClassCastException _e)
            {
                return new ASimPeriod(0);
            }
        }
        return new ASimPeriod(0);
    }

	
	public List<ASimExpCombinedValue> getFactorValues()
	{
		List<ASimExpCombinedValue> values = new ArrayList<ASimExpCombinedValue>();
		long start = mLow.getTime();
		long end = mHigh.getTime();
		long current = start;
		// Steps in raw period units while the server string is whole seconds by integer division:
		// low 0, high 2500, step 1000 gives "0", "1", "2", then the appended high also as "2".
		for(  long i = start; i<=end; i+=mStep.getTime())
		{
			current = i;
			values.add( new ASimExpCombinedValue( 
					String.valueOf(current/1000),
					new ASimStatisticPeriodValue(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale(), new ASimPeriod(current))
					));
		}
		if ( current != end)
		{
			// The appended end reuses the mHigh object itself rather than a new period.
			ASimPeriod endPeriod = mHigh;
			values.add( new ASimExpCombinedValue( 
					String.valueOf(endPeriod.getTime()/1000),
					new ASimStatisticPeriodValue(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale(), endPeriod)
					));
		}
		return values;
	}

}
