/*
 * Converts TransferOptionExHolder objects between the CORBA holder and the core holder class, in
 * both directions, for single holders, arrays and 2D arrays. A single holder is rebuilt as a new
 * holder of the other kind whose value is converted by TransferOptionExConvertor, so a null value
 * stays null. The array forms map each element through the single form and return an empty array
 * for null input.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class TransferOptionExHolderConvertor
{
	/**
	 * A null holder gives null; otherwise a new core holder whose value is a fresh struct, except
	 * for the document-type list, which is shared with the source.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder convert(TransferOptionExHolder obj)
	{
		if (obj == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder objCore = new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder();
			objCore.value = com.quadetro.aris.cltech.common.corba.solar.TransferOptionExConvertor.convert(obj.value);
			return objCore;
		}
	}

	/**
	 * Reverse direction with the same null handling.
	 */
	public static TransferOptionExHolder convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder objCore)
	{
		if (objCore == null)
		{
			return null;
		}
		else
		{
			TransferOptionExHolder obj = new TransferOptionExHolder();
			obj.value = com.quadetro.aris.cltech.common.corba.solar.TransferOptionExConvertor.convert(objCore.value);
			return obj;
		}
	}

	/**
	 * A null array gives a zero-length array; null holders inside it stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[] convert(TransferOptionExHolder[] objList)
	{
		if (objList == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[] objListCore = new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[objList.length];
			for (int i=0; i < objList.length; i++)
			{
				objListCore[i] = convert(objList[i]);
			}
			return objListCore;
		}
	}

	/**
	 * Null rows come back as zero-length arrays, because the array overload never returns null.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[][] convert(TransferOptionExHolder[][] objListList)
	{
		if (objListList == null)
		{
			return new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[][] objListListCore = new com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[objListList.length][];
			for (int i=0; i < objListList.length; i++)
			{
				objListListCore[i] = convert(objListList[i]);
			}
			return objListListCore;
		}
	}

	public static TransferOptionExHolder[] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[] objListCore)
	{
		if (objListCore == null)
		{
			return new TransferOptionExHolder[0];
		}
		else
		{
			TransferOptionExHolder[] objList = new TransferOptionExHolder[objListCore.length];
			for (int i=0; i < objListCore.length; i++)
			{
				objList[i] = convert(objListCore[i]);
			}
			return objList;
		}
	}

	public static TransferOptionExHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.TransferOptionExHolder[][] objListListCore)
	{
		if (objListListCore == null)
		{
			return new TransferOptionExHolder[0][];
		}
		else
		{
			TransferOptionExHolder[][] objListList = new TransferOptionExHolder[objListListCore.length][];
			for (int i=0; i < objListListCore.length; i++)
			{
				objListList[i] = convert(objListListCore[i]);
			}
			return objListList;
		}
	}
}
