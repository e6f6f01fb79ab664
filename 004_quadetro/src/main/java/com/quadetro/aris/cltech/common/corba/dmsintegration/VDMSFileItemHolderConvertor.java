/*
 * Converts VDMSFileItem holders between this CORBA package and the core.dmsintegration package, in
 * both directions, for single holders, arrays and arrays of arrays. A single holder gets a new
 * holder whose value comes from VDMSFileItemConvertor.convert, which copies the struct field by
 * field. The array overloads call the next smaller overload slot by slot, so null holders stay
 * null and null arrays become empty ones. A bare null argument matches several overloads and needs
 * a cast.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSFileItemHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder itemHolder)
	{
		// A null holder maps to null rather than to an empty holder.
		if(itemHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder holder = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder();
		// A held null item stays null, because VDMSFileItemConvertor.convert returns null for null
		// input.
		holder.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemConvertor.convert(itemHolder.value);
		
		
		return holder;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder itemHolder)
	{
		if(itemHolder == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder holder = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder();
		holder.value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemConvertor.convert(itemHolder.value);
		
		
		return holder;
	}
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[] itemHolderList)
	{
		// A null array yields an empty array, so callers can loop over the result without a null
		// check.
		if(itemHolderList == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[0];
		
		// Same length as the input; slot i of the result comes from slot i of the input.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[] coreList = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[itemHolderList.length];
		for (int i = 0; i < itemHolderList.length; i++) {
			coreList[i] = convert(itemHolderList[i]);
        }
		
		return coreList;
	}
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[][] itemHolderListList)
	{
		// A null outer array gives an empty outer array; null rows become empty rows through the
		// one-dimensional overload, e.g. {{h}, null} converts to {{h'}, {}}.
		if(itemHolderListList == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[0][];
		
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[][] coreLists = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[itemHolderListList.length][];
		for (int i = 0; i < itemHolderListList.length; i++) {
			coreLists[i] = convert(itemHolderListList[i]);
        }
		
		return coreLists;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[] itemHoldercoreList)
	{
		// Reverse direction of the array overload above, with the same empty-array-for-null rule.
		if(itemHoldercoreList == null)
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[0];
		
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[] holders = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[itemHoldercoreList.length];
		for (int i = 0; i < itemHoldercoreList.length; i++) {
			holders[i] = convert(itemHoldercoreList[i]);
        }
		
		return holders;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemHolder[][] itemHoldercoreListList)
	{
		if(itemHoldercoreListList == null)
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[0][];
		
		// Only the outer dimension is allocated; each row is the array returned by the
		// one-dimensional overload.
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[][] holderLists = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHolder[itemHoldercoreListList.length][];
		for (int i = 0; i < itemHoldercoreListList.length; i++) {
			holderLists[i] = convert(itemHoldercoreListList[i]);
        }
		
		return holderLists;
	}
}
