package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * m_setRefAVTNums is static and shared. Every public entry point rebuilds it before reading
 * values, and all of them are synchronized so that one call's set is not replaced while another is
 * still converting. getAttrValueConverted relies on the set already being built.
 */
public class AChartHelper
{
	// set of ref attr avts, for witch at least 2 different avt nums exist - these attributes must be converted
	// !! must be synchronized, to prevent multithread-ref-usage of setRefAVTNums !!
	static HashSet<Integer> m_setRefAVTNums = null;
	
	public static synchronized double [] getData(IItem[] aItems, int attrTypeNum, int nContextLocale)
	{
		double[] data = new double[aItems.length];

		// analyse the items (eval mask refs)
		int [] attrTypeNums = {attrTypeNum}; 
		// The set must be built before getAttrValue runs, because conversion reads it.
		m_setRefAVTNums = getRefAVTNums2Convert(aItems, attrTypeNums, nContextLocale);

		for (int i = 0; i < aItems.length; i++)
		{
			data[i] = getAttrValue(aItems[i], attrTypeNum, nContextLocale);
		}
		return data;
	}

	public static synchronized double [] getData(IItem aItem, int[] attrTypeNums, int nContextLocale)
	{
		double[] data = new double[attrTypeNums.length];

		// analyse the items (eval mask refs)
		IItem [] items = {aItem};
		m_setRefAVTNums = getRefAVTNums2Convert(items, attrTypeNums, nContextLocale);

		for (int i = 0; i < attrTypeNums.length; i++)
		{
			data[i] = getAttrValue(aItem, attrTypeNums[i], nContextLocale);
		}
		return data;
	}

	/** rowsInElement - true: 1 element (item) as one row in data - false: the element (item) represents one column in data */
	public static synchronized double [][] getMultiData(IItem[] aItems, int[] attrTypeNums, int nContextLocale, boolean rowsInElement)
	{
		// With rowsInElement true the result is indexed [item][attr], otherwise [attr][item]. For
		// example, 3 items and 2 types give 3x2 in the first case and 2x3 in the second.
		double[][] data = null;

		// analyse the items (eval mask refs)
		m_setRefAVTNums = getRefAVTNums2Convert(aItems, attrTypeNums, nContextLocale);

		if (rowsInElement)
		{
			data = new double[aItems.length][attrTypeNums.length];
			for (int i = 0; i < aItems.length; i++)
			{
				for (int j = 0; j < attrTypeNums.length; j++)
				{
					data[i][j] = getAttrValue(aItems[i], attrTypeNums[j], nContextLocale);
				}
			}
		}
		else
		{
			data = new double[attrTypeNums.length][aItems.length];
			for (int i = 0; i < attrTypeNums.length; i++)
			{
				for (int j = 0; j < aItems.length; j++)
				{
					data[i][j] = getAttrValue(aItems[j], attrTypeNums[i], nContextLocale);
				}
			}
		}
		
		return data;
	}

	public static synchronized String[] getNames(IItem[] aItems, int nContextLocale)
	{
		String[] names = new String[aItems.length];
		for (int i = 0; i < aItems.length; i++)
		{
			names[i] = aItems[i].Name(nContextLocale);
		}
		return names;
	}

	public static synchronized String [] getNames(IItem aItem, int[] attrTypeNums, int nContextLocale)
	{
		String[] names = new String[attrTypeNums.length];
		IAttributeMethod attrMethod = getAttrMethod(aItem);
		for (int i = 0; i < attrTypeNums.length; i++)
		{
			try {
				// Any failure in the lookup leaves an empty name instead of stopping the loop.
				names[i] = attrMethod.getAttrTypeTblEntry(attrTypeNums[i]).AttrTypeName;
			} catch (Throwable t) {
				names[i] = ""; //$NON-NLS-1$
			}
		}
		return names;
	}

	/** rowsInElement - true: 1 element (item) as one row in data - false: the element (item) represents one column in data */
	public static synchronized String [] getNames(IItem[] aItems, int[] attrTypeNums, int nContextLocale, boolean rowsInElement)
	{
		// In column mode only the first item names the attribute types. With no items, every name
		// is an empty string.
		String[] names;
		if (rowsInElement)
		{
			names = getNames(aItems, nContextLocale);
		}
		else
		{
			// only single item is supported
			names = new String[attrTypeNums.length];
			if (aItems.length > 0)
			{
				names = getNames(aItems[0], attrTypeNums, nContextLocale);
			}
			else
			{
				for (int i = 0; i < attrTypeNums.length; ++i)
				{
					names[i] = ""; //$NON-NLS-1$
				}
			}
		}
		return names;
	}
	
	
	////////////////////////////////////////////////////////////////////////////////////////////

	
	// return attr values in db or mask values
	// return 1.7E+308 as default, if not evaluatable
	private static double getAttrValue(IItem aItem, int attrTypeNum, int nContextLocale)
	{
		// 1.7E+308 is the fallback for values that cannot be read as numbers. Date, time and
		// timestamp values are returned as epoch milliseconds.
		AAttr attr = (AAttr)aItem.Attribute(attrTypeNum, nContextLocale);
		if (attr instanceof AAttrDateDef)
		{
			AAttrDateDef attrDateDef = (AAttrDateDef)attr;
			return attrDateDef.MeasureValue().getTime();
		}
		else if (attr instanceof AAttrDoubleDef)
		{
			AAttrDoubleDef attrDoubleDef = (AAttrDoubleDef)attr;
			return attrDoubleDef.MeasureValue();
		}
		// double values in difference measure units must be converted
		else if (attr instanceof AAttrDoubleAndLongDef)
		{
			return getAttrValueConverted(aItem, attr);
		}
		else if (attr instanceof AAttrLongDef)
		{
			// base types 2 and 3 are not evaluated as numbers
			IAttributeMethod attrMethod = getAttrMethod(aItem);
			try {
				int baseTypeNum = attrMethod.getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
				// Long attributes with base type 2 or 3 are not returned here. Execution falls
				// through to the later checks, and since those do not match, the result is the
				// fallback value.
				if (baseTypeNum != 2 && baseTypeNum != 3)
				{
					AAttrLongDef attrLongDef = (AAttrLongDef)attr;
					return (Integer)attrLongDef.MeasureValue();
				}
			} catch (Throwable e) {
				return 1.7E+308;
			}
		}
		// This is a plain if, not else-if, so long attributes skipped above still reach this
		// check.
		if (attr instanceof AAttrTimeDef)
		{
			AAttrTimeDef attrTimeDef = (AAttrTimeDef)attr;
			return attrTimeDef.MeasureValue().getTime();
		}
		else if (attr instanceof AAttrTimePeriodDef)
		{
			AAttrTimePeriodDef attrTimePeriodDef = (AAttrTimePeriodDef)attr;
			return attrTimePeriodDef.MeasureValue();
		}
		else if (attr instanceof AAttrTimeStampDef)
		{
			AAttrTimeStampDef attrTimeStampDef = (AAttrTimeStampDef)attr;
			return attrTimeStampDef.MeasureValue().getTime();
		}
		return 1.7E+308;
	}

	private static double getAttrValueConverted(IItem aItem, AAttr attr)
	{
		AAttrDoubleAndLongDef attrDoubleDef = (AAttrDoubleAndLongDef)attr;
		double dValue = attrDoubleDef.MeasureValue();
		
		// Scaling is applied only when this reference unit is used by at least two units across
		// the analysed items. When one unit is used throughout, the raw values are kept. For
		// example, 2.5 with BasQuot 60 becomes 150.
		if (m_setRefAVTNums.size() > 0)
		{
			IAttributeMethod attrMethod = getAttrMethod(aItem);
			try {
				AttrValueTypeTbl attrValueTypeEntry = attrMethod.getAttrValueTypeTblEntry(attr.getAttrTypeNum(), attr.MeasureUnitTypeNum());
				int attrValueTypeNum = attrValueTypeEntry.AttrValueTypeNum;
				int refValueTypeNum = attrValueTypeEntry.BasQuotRefAttrValueTypeNum;
				// don't use refvalue, if it is the attr value
				if (attrValueTypeNum != refValueTypeNum)
				{
					if (m_setRefAVTNums.contains(new Integer(refValueTypeNum)))
					{
						dValue *= attrValueTypeEntry.BasQuot;
					}
				}
			} catch (AMethodException e) {
				Logger.getLogger("com.quadetro.aris.server.Exceptions")
						.log(Level.INFO, "- AChartHelper.getAttrValueConverted", e);
			}
		}
		return dValue;
	}

	/**
	 * Builds the set of reference units that need conversion. All items are looked up through the
	 * method of the first item. Empty input gives an empty set.
	 */
	private static HashSet getRefAVTNums2Convert(IItem[] aItems, int[] attrTypeNums, int nContextLocale)
	{
		HashSet setRefAVTNums = new HashSet();
		
		// analyse the items to find different units of same reference units
		if (aItems.length > 0)
		{
			IAttributeMethod attrMethod = getAttrMethod(aItems[0]);
			// summary map from reference unit to its units
			HashMap mapAvtNums = new HashMap();
			// iterate the items / attrTypeNums
			for (int i = 0; i < aItems.length; i++)
			{
				for (int j = 0; j < attrTypeNums.length; j++)
				{
					AAttr attr = (AAttr)aItems[i].Attribute(attrTypeNums[j], nContextLocale);

					try {
						// if attr of double or long with unit
						if (attr instanceof AAttrDoubleAndLongDef && attrMethod.getAttrTypeTblEntry(attr.getAttrTypeNum()).AttrBaseTypeNum == 15 && attr.MeasureUnitTypeNum() >= 0)
						{
							AttrValueTypeTbl attrValueTypeEntry = attrMethod.getAttrValueTypeTblEntry(attr.getAttrTypeNum(), attr.MeasureUnitTypeNum());
							int attrValueTypeNum = attrValueTypeEntry.AttrValueTypeNum;
							int refValueTypeNum = attrValueTypeEntry.BasQuotRefAttrValueTypeNum;

							// if the unit has no ref unit - do nothing
							if (refValueTypeNum != 0)
							{
								if (!mapAvtNums.containsKey(new Integer(refValueTypeNum)))
								{
									mapAvtNums.put(new Integer(refValueTypeNum), new HashSet());
								}
								((HashSet)mapAvtNums.get(new Integer(refValueTypeNum))).add(new Integer(attrValueTypeNum));
							}
						}
					} catch (AMethodException e) {
						Logger.getLogger("com.quadetro.aris.server.Exceptions")
								.log(Level.INFO, "- AChartHelper.getRefAVTNums2Convert", e);
					}
				}

			}
			// collect the ref units used by more than one unit
			Iterator iterator = mapAvtNums.keySet().iterator();
			while (iterator.hasNext())
			{
				Object refAvtNum = iterator.next();
				// if more than one unit (count of units > 1)
				if (((Set)mapAvtNums.get(refAvtNum)).size() > 1)
				{
					// - values of this ref unit must be converted
					setRefAVTNums.add(refAvtNum);
				}
			}
		}
		return setRefAVTNums;
	}

	/**
	 * This assumes the item is an AItem and the active filter is an AMethodFilter. Any other type
	 * throws ClassCastException.
	 */
	private static IAttributeMethod getAttrMethod(IItem aItem)
	{
		AMethodFilter filter = (AMethodFilter) ((AItem)aItem).getArisReportRoot().getActiveFilter();
		return filter.m_Method.getIAttributeMethod();
	}

}
