/*
 * Converts VDMSFileItem between the CORBA struct and the core.dmsintegration class, in both
 * directions, for single items, arrays and arrays of arrays. A single item is copied field by
 * field into a new object. The array overloads loop over the single-item or one-dimensional
 * overloads, so a null item stays null while a null array becomes an empty one. Strings are shared
 * by reference, which is harmless because Java strings are immutable.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class VDMSFileItemConvertor {
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem corbaItem)
	{
		// Null maps to null so that null slots survive array conversion unchanged.
		if(corbaItem == null)
			return null;
		
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem item = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem();
		// Each of the seven fields of the CORBA struct is copied. A field added to VDMSFileItem
		// has to be added here and in the reverse overload, or it is dropped in conversion.
		item.m_documentType = corbaItem.m_documentType;
		item.m_guid = corbaItem.m_guid;
		item.m_isDirectory = corbaItem.m_isDirectory;
		item.m_modifiedDate = corbaItem.m_modifiedDate;
		item.m_name = corbaItem.m_name;
		item.m_path = corbaItem.m_path;
		item.m_personLastChange = corbaItem.m_personLastChange;
		
		return item;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem item)
	{
		if(item == null)
			return null;
		
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem corbaItem = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem();
		// Same seven assignments as the overload above, in the reverse direction.
		corbaItem.m_documentType = item.m_documentType;
		corbaItem.m_guid = item.m_guid;
		corbaItem.m_isDirectory = item.m_isDirectory;
		corbaItem.m_modifiedDate = item.m_modifiedDate;
		corbaItem.m_name = item.m_name;
		corbaItem.m_path = item.m_path;
		corbaItem.m_personLastChange = item.m_personLastChange;
		
		return corbaItem;
	}
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[] corbaArray)
	{
		// A null array yields an empty array, e.g. a null VDMSFileItem[] gives length 0, while {a,
		// null} gives {a', null}.
		if(corbaArray == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[0];
		
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] coreArray = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[corbaArray.length];
		for (int i = 0; i < corbaArray.length; i++) {
			coreArray[i] = convert(corbaArray[i]);
        }
		
		return coreArray;
	}
	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[][] convert(com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[][] corbaArrays)
	{
		// A null outer array gives an empty outer array; null inner arrays become empty inner
		// arrays through the one-dimensional overload.
		if(corbaArrays == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[0][];
		
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[][] coreArrays = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[corbaArrays.length][];
		for (int i = 0; i < corbaArrays.length; i++) {
			coreArrays[i] = convert(corbaArrays[i]);
        }
		
		return coreArrays;
	}
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[] coreArray)
	{
		// Reverse of the one-dimensional overload above, with the same empty-array-for-null rule
		// and index-for-index mapping.
		if(coreArray == null)
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[0];
		
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[] corbaArray = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[coreArray.length];
		for (int i = 0; i < coreArray.length; i++) {
			corbaArray[i] = convert(coreArray[i]);
        }
		
		return corbaArray;
	}
	
	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem[][] coreArrays)
	{
		if(coreArrays == null)
			return new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[0][];
		
		// Only the outer dimension is allocated; each row is the array returned by the
		// one-dimensional overload.
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[][] corbaArrays = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItem[coreArrays.length][];
		for (int i = 0; i < coreArrays.length; i++) {
			corbaArrays[i] = convert(coreArrays[i]);
        }
		
		return corbaArrays;
	}

}
