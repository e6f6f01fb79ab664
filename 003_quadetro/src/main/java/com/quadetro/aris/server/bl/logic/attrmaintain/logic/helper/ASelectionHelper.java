/*
 * Static helpers that narrow OID selections to one item kind and convert between OID arrays, sets
 * and collections. An item kind is mapped to a table ID by AClassID2TableIDConverter, and an OID
 * is kept when its table ID matches. Every conversion passes through a HashSet, so duplicates are
 * dropped and the resulting order is unspecified; null inputs yield empty results.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ASelectionHelper
{
	public ASelectionHelper()
	{
		//standard constructor
	}
	
	public static IOID[] getSelectedItemArrayForItemKinds(IOID[] oidArray, int itemKind)
	{
		// Filters first and then converts, so the returned array contains no duplicates.
		Set setOfSelectedItems = getSelectedItemListForItemKinds(oidArray, itemKind);
		IOID[] result = convertToArray(setOfSelectedItems);
		return result;
	}
	
	
	public static IOID[] getSelectedItemArrayForItemKinds(Set setOfSelectedItems, int itemKind)
	{
		// Turns the set into an array so that the array overload can do the filtering.
		IOID[] oidArray = convertToArray(setOfSelectedItems);
		return getSelectedItemArrayForItemKinds(oidArray, itemKind);
	}
	
	
	public static Set getSelectedItemListForItemKinds(IOID[] oidArray, int itemKind)
	{
		// The table ID is computed before the null check, so the converter is called even when the
		// array is null. Each element is dereferenced, so the array must not contain null entries.
		long tableID = AClassID2TableIDConverter.getTableID(itemKind);
		Set result = new HashSet();
		
		if (null == oidArray)
		{
			return result;
		}
		
		for (int i = 0; i < oidArray.length; i++)
		{
			IOID oid = oidArray[i];
			// Keeps only OIDs stored in the table that belongs to this item kind.
			if (tableID == oid.getTableID())
			{
				result.add(oid);
			}
		}
		
		return result;
	}
	
	
	public static IOID[] convertToArray(Collection setOfSelectedItems)
	{
		if (null == setOfSelectedItems)
		{
			IOID[] emptyOIDArray = new IOID[0];
			return emptyOIDArray;
		}
		
		// toArray fills the presized array; an element that is not an IOID causes an
		// ArrayStoreException.
		IOID[] oidArray = new IOID[setOfSelectedItems.size()];
		setOfSelectedItems.toArray(oidArray);
		return oidArray;
	}
	
	
	public static IOID[] cloneOIDArray(IOID[] oidArray)
	{
		// Returns a new array without duplicates; its order may differ from the input.
		Set oidSet = convertToSet(oidArray);
		return convertToArray(oidSet);
	}
	
	
	public static Set convertToSet(IOID[] oidArray)
	{
		Set result = new HashSet();
		
		if (null == oidArray || 0 == oidArray.length)
		{
			return result;
		}
		
		for (int i = 0; i < oidArray.length; i++)
		{
			IOID oid = oidArray[i];
			result.add(oid);
		}
		
		return result;
	}
	
	
	public static Set convertToSet(IAttrDefObject[] adoArray)
	{
		Set result = new HashSet();
		
		if (null == adoArray || 0 == adoArray.length)
		{
			return result;
		}
		
		for (int i = 0; i < adoArray.length; i++)
		{
			IAttrDefObject object = adoArray[i];
			result.add(object);
		}
		
		return result;
	}
}
