/*
 * Converts VDMS file transfer items between the corba-package class and the core dmsintegration
 * class of the same name, in both directions, for single objects and for one- and two-dimensional
 * arrays. A single item is rebuilt field by field: the file transfer reference goes through
 * IFileTransferConvertor and the file item through VDMSFileItemConvertor. This class only pairs
 * those results and walks the arrays. Array overloads call the single overload per element, and
 * two-dimensional ones call the one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public class VDMSFileTransferItemConvertor
{
  /**
   * Null input gives null; otherwise both fields of a new core item are filled from the two
   * converters and stored exactly as they return them.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem convert(VDMSFileTransferItem item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem();

  	result.m_fileTransfer = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(item.m_fileTransfer);
  	result.m_vdmsFileItem = VDMSFileItemConvertor.convert(item.m_vdmsFileItem);
  	return result;
  }

  /**
   * Reverse of the overload above: a core item becomes a new corba item, and null maps to null.
   */
  public static VDMSFileTransferItem convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	VDMSFileTransferItem result = new VDMSFileTransferItem();

  	result.m_fileTransfer = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(item.m_fileTransfer);
  	result.m_vdmsFileItem = VDMSFileItemConvertor.convert(item.m_vdmsFileItem);
  	return result;

  }

  /**
   * A null array gives a zero-length array rather than null, while null elements inside a non-null
   * array stay null.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[] convert(VDMSFileTransferItem[] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[0];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row turns into an empty row: the
   * two-row input {null, {t}} gives {{}, {t'}}.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[][] convert(VDMSFileTransferItem[][] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[0][];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Same null and per-element rules as the core-bound array overloads above, applied in the corba
   * direction.
   */
  public static VDMSFileTransferItem[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[] item)
  {
  	if (item == null)
  	{
  		return new VDMSFileTransferItem[0];
  	}
  
  	int length = item.length;
  
  	VDMSFileTransferItem[] result = new VDMSFileTransferItem[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Same per-row rule as the core-bound two-dimensional overload: a null row comes back as an
   * empty row.
   */
  public static VDMSFileTransferItem[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileTransferItem[][] item)
  {
  	if (item == null)
  	{
  		return new VDMSFileTransferItem[0][];
  	}
  
  	int length = item.length;
  
  	VDMSFileTransferItem[][] result = new VDMSFileTransferItem[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }
}
