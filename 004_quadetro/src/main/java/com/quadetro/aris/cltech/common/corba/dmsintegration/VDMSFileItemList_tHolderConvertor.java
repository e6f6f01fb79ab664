/*
 * Converts holders of VDMS file item lists between the corba-package class and the core
 * dmsintegration class of the same name, in both directions. Each direction has a single-holder
 * overload and one- and two-dimensional array overloads. The array overloads call the single
 * overload per element, and the two-dimensional ones call the one-dimensional overload per row.
 * The wrapped value is converted by VDMSFileItemConvertor, so item mapping changes belong there.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public class VDMSFileItemList_tHolderConvertor
{
  /**
   * A null holder gives null, not an empty holder; otherwise a new core holder gets whatever
   * VDMSFileItemConvertor returns for the input's value.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder convert(VDMSFileItemList_tHolder item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder();

  	result.value = VDMSFileItemConvertor.convert(item.value);
  	return result;
  }

  /**
   * Reverse of the overload above, with the same null rule.
   */
  public static VDMSFileItemList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	VDMSFileItemList_tHolder result = new VDMSFileItemList_tHolder();

  	result.value = VDMSFileItemConvertor.convert(item.value);
  	return result;

  }

  /**
   * A null array comes back as a zero-length array, unlike the single overload; null elements stay
   * null because the single convert returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[] convert(VDMSFileItemList_tHolder[] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[0];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h, null},
   * null} converts to {{h', null}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[][] convert(VDMSFileItemList_tHolder[][] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[0][];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Corba-bound counterpart of the core-bound array overload, with the same null rules.
   */
  public static VDMSFileItemList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[] item)
  {
  	if (item == null)
  	{
  		return new VDMSFileItemList_tHolder[0];
  	}
  
  	int length = item.length;
  
  	VDMSFileItemList_tHolder[] result = new VDMSFileItemList_tHolder[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  public static VDMSFileItemList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItemList_tHolder[][] item)
  {
  	if (item == null)
  	{
  		return new VDMSFileItemList_tHolder[0][];
  	}
  
  	int length = item.length;
  
  	VDMSFileItemList_tHolder[][] result = new VDMSFileItemList_tHolder[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }
}
