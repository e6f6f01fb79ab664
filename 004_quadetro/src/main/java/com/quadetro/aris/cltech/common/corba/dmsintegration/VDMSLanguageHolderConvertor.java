/*
 * Converts VDMSLanguage holders between the corba-package class and the core dmsintegration class
 * of the same name, in both directions. Each direction has a single-holder overload plus one- and
 * two-dimensional array overloads. The array overloads call the single overload per element, and
 * the two-dimensional ones call the one-dimensional overload per row. The wrapped VDMSLanguage is
 * converted by VDMSLanguageConvertor, which copies its locale id.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public class VDMSLanguageHolderConvertor
{
  /**
   * A null holder gives null; otherwise a new core holder gets the converted value, which is null
   * when the input's value is null.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder convert(VDMSLanguageHolder item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder();

  	result.value = VDMSLanguageConvertor.convert(item.value);
  	return result;
  }

  /**
   * Reverse of the overload above, with the same null rules.
   */
  public static VDMSLanguageHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder item)
  {
  	if (item == null)
  	{
  		return null;
  	}
  
  	VDMSLanguageHolder result = new VDMSLanguageHolder();

  	result.value = VDMSLanguageConvertor.convert(item.value);
  	return result;

  }

  /**
   * A null array gives a zero-length array, while null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[] convert(VDMSLanguageHolder[] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[0];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * A null row becomes an empty row: {{h}, null} converts to {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[][] convert(VDMSLanguageHolder[][] item)
  {
  	if (item == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[0][];
  	}
  
  	int length = item.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  /**
   * Corba-bound counterpart of the array overloads above, with the same null rules.
   */
  public static VDMSLanguageHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[] item)
  {
  	if (item == null)
  	{
  		return new VDMSLanguageHolder[0];
  	}
  
  	int length = item.length;
  
  	VDMSLanguageHolder[] result = new VDMSLanguageHolder[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }

  public static VDMSLanguageHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguageHolder[][] item)
  {
  	if (item == null)
  	{
  		return new VDMSLanguageHolder[0][];
  	}
  
  	int length = item.length;
  
  	VDMSLanguageHolder[][] result = new VDMSLanguageHolder[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(item[i]);
  	}
  
  	return result;
  }
}
