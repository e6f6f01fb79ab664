/*
 * Converts VDMSLanguage values between the corba-package class and the core dmsintegration class
 * of the same name, in both directions, for single objects and for one- and two-dimensional
 * arrays. A single value is converted by copying its one int field into a new object. Array
 * overloads call the single overload per element, and two-dimensional ones call the
 * one-dimensional overload per row, so the output has the same shape as the input.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public class VDMSLanguageConvertor
{
  /**
   * Null gives null; otherwise a new core object gets the same locale id, so a value of 1031 stays
   * 1031.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage convert(VDMSLanguage obj)
  {
  	if (obj == null)
  	{
  		return null;
  	}
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage();

  	result.m_LocaleId = obj.m_LocaleId;
  	return result;
  }

  /**
   * Reverse of the overload above; the int is copied unchanged.
   */
  public static VDMSLanguage convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage obj)
  {
  	if (obj == null)
  	{
  		return null;
  	}
  
  	VDMSLanguage result = new VDMSLanguage();

  	result.m_LocaleId = obj.m_LocaleId;
  	return result;

  }

  /**
   * A null array gives a zero-length array rather than null, while null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[] convert(VDMSLanguage[] obj)
  {
  	if (obj == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[0];
  	}
  
  	int length = obj.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(obj[i]);
  	}
  
  	return result;
  }

  /**
   * A null row becomes an empty row through the one-dimensional overload: {null, {l}} gives {{},
   * {l'}}.
   */
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[][] convert(VDMSLanguage[][] obj)
  {
  	if (obj == null)
  	{
  		return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[0][];
  	}
  
  	int length = obj.length;
  
  	com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(obj[i]);
  	}
  
  	return result;
  }

  /**
   * Corba-bound counterpart of the array overloads above, with the same null rules.
   */
  public static VDMSLanguage[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[] obj)
  {
  	if (obj == null)
  	{
  		return new VDMSLanguage[0];
  	}
  
  	int length = obj.length;
  
  	VDMSLanguage[] result = new VDMSLanguage[length];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(obj[i]);
  	}
  
  	return result;
  }

  public static VDMSLanguage[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[][] obj)
  {
  	if (obj == null)
  	{
  		return new VDMSLanguage[0][];
  	}
  
  	int length = obj.length;
  
  	VDMSLanguage[][] result = new VDMSLanguage[length][];
  
  	for (int i = 0; i < length; i++)
  	{
  		result[i] = convert(obj[i]);
  	}
  
  	return result;
  }
}
