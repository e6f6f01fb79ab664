/*
 * Converts ProviderPropList_t holders between this CORBA package and the core.dmsintegration
 * package, in both directions, for single holders, arrays and arrays of arrays. A single holder
 * gets a new holder whose value comes from VDMSProviderPropertyConvertor.convert. The array
 * overloads call the next smaller overload slot by slot, so the null rules compose: a null holder
 * becomes null, and a null array becomes an empty one. Java picks the overload from the argument's
 * static type, so a bare null argument is ambiguous and needs a cast.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class ProviderPropList_tHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder convert(com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder propHolder)
	{
		// A null holder maps to null, not to an empty holder, so null slots in an input array stay
		// null in the result.
		if(propHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder holder = new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder();
		holder.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyConvertor.convert(propHolder.value);
		
		
		return holder;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder propHolder)
	{
		if(propHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder holder = new com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder();
		// Same step as the overload above in reverse; the resulting holder can then be marshalled
		// through its _write method.
		holder.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProviderPropertyConvertor.convert(propHolder.value);
		
		
		return holder;
	}
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[] propHolderList)
	{
		// Null input yields an empty array, unlike the single-holder overload, so callers can loop
		// over the result without a null check.
		if(propHolderList == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[0];
		
		// The result has the input's length, and slot i is always filled from input slot i.
		com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[] coreList = new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[propHolderList.length];
		for (int i = 0; i < propHolderList.length; i++) {
			coreList[i] = convert(propHolderList[i]);
        }
		
		return coreList;
	}
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[][] propHolderListList)
	{
		// A null outer array becomes an empty outer array. Null inner arrays become empty inner
		// arrays through the one-dimensional overload, e.g. {{h, null}, null} converts to {{h',
		// null}, {}}.
		if(propHolderListList == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[0][];
		
		com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[][] coreLists = new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[propHolderListList.length][];
		for (int i = 0; i < propHolderListList.length; i++) {
			coreLists[i] = convert(propHolderListList[i]);
        }
		
		return coreLists;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[] propHoldercoreList)
	{
		// Reverse direction of the array overload above, with the same empty-array-for-null rule.
		if(propHoldercoreList == null)
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[0];
		
		com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[] holders = new com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[propHoldercoreList.length];
		for (int i = 0; i < propHoldercoreList.length; i++) {
			holders[i] = convert(propHoldercoreList[i]);
        }
		
		return holders;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[][] propHoldercoreListList)
	{
		if(propHoldercoreListList == null)
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[0][];
		
		// Only the outer dimension is allocated here; each row is the array returned by the
		// one-dimensional overload.
		com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[][] holderLists = new com.quadetro.aris.cltech.common.corba.dmsintegration.ProviderPropList_tHolder[propHoldercoreListList.length][];
		for (int i = 0; i < propHoldercoreListList.length; i++) {
			holderLists[i] = convert(propHoldercoreListList[i]);
        }
		
		return holderLists;
	}

}
