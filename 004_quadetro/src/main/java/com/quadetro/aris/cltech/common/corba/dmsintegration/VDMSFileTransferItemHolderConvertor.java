/*
 * Converts VDMS file transfer item holders between the corba-package class and the core
 * dmsintegration class of the same name, in both directions. Each direction has a single-holder
 * overload plus one- and two-dimensional array overloads. Arrays call the single overload per
 * element, and two-dimensional arrays call the one-dimensional overload per row. The wrapped item
 * is converted by VDMSFileTransferItemConvertor, which in turn converts the file transfer and file
 * item fields.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public class VDMSFileTransferItemHolderConvertor
{
  /**
   * A null holder gives null; otherwise a new core holder's value is whatever
   * VDMSFileTransferItemConvertor returns for the input's value.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder convert(VDMSFileTransferItemHolder item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder();

  	result.value = VDMSFileTransferItemConvertor.convert(item.value);
  	return result;
  }

  /**
   * Reverse of the overload above, with the same null rule.
   */
  public static VDMSFileTransferItemHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	VDMSFileTransferItemHolder result = new VDMSFileTransferItemHolder();

  	result.value = VDMSFileTransferItemConvertor.convert(item.value);
  	return result;

  }

  /**
   * A null array gives a zero-length array, while null elements stay null in the result.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[] convert(VDMSFileTransferItemHolder[] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[0];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * A null row becomes an empty row via the one-dimensional overload: {{h}, null} converts to
   * {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[][] convert(VDMSFileTransferItemHolder[][] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[0][];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Corba-bound counterpart of the array overloads above, with the same null rules.
   */
  public static VDMSFileTransferItemHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[] item)
  {
  	if (item == null)
  	{
  		return new VDMSFileTransferItemHolder[0];
  	}
  
  	int length = item.length;
  
  	VDMSFileTransferItemHolder[] result = new VDMSFileTransferItemHolder[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  public static VDMSFileTransferItemHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItemHolder[][] item)
  {
  	if (item == null)
  	{
  		return new VDMSFileTransferItemHolder[0][];
  	}
  
  	int length = item.length;
  
  	VDMSFileTransferItemHolder[][] result = new VDMSFileTransferItemHolder[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }
}
