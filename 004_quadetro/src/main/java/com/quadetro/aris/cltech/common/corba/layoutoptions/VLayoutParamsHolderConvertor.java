/*
 * Converts holders between this CORBA package and the core package by building a new holder and
 * converting the wrapped struct through the struct convertor. The array overloads follow that
 * convertor's pattern: null arrays become empty ones, and null rows in two-dimensional arrays
 * become empty rows.
 */
package com.quadetro.aris.cltech.common.corba.layoutoptions;

public class VLayoutParamsHolderConvertor 
{

	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * since the struct convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder convert(VLayoutParamsHolder value)
	{				
		if (value == null)
			return null;

		final com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder ret = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder();
		
		// The wrapped struct is copied rather than shared, so later changes to one holder's value
		// do not reach the other.
		ret.value = VLayoutParamsConvertor.convert(value.value);

		return ret;
	}

	public static VLayoutParamsHolder convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder value)
	{				
		if (value == null)
			return null;

		final VLayoutParamsHolder ret = new VLayoutParamsHolder();		

		ret.value = VLayoutParamsConvertor.convert(value.value);

		return ret;
	}

  /**
   * Null elements stay null in the result, which keeps the input's length.
   */
  public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[] convert(VLayoutParamsHolder[] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[0];

    final com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[] ret =
      new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[value.length];

    for (int i = 0; i < value.length; i++)
    {
      ret[i] = convert(value[i]);
    }

    return ret;
  }

  /**
   * {{h}, null} becomes {{h'}, {}}, because each row goes through the one-dimensional overload.
   */
  public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[][] convert(VLayoutParamsHolder[][] value)
  {
    if (value == null)
      return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[0][];

    final com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[][] ret =
      new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[value.length][];

    for (int i = 0; i < value.length; i++)
    {
      ret[i] = convert(value[i]);
    }

    return ret;
  }
  
	public static VLayoutParamsHolder[] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[] value)
	{
		if (value == null)
			return new VLayoutParamsHolder[0];

		final VLayoutParamsHolder[] ret = new VLayoutParamsHolder[value.length];

		for (int i = 0; i < value.length; i++)
		{
			ret[i] = convert(value[i]);
		}

		return ret;
	}

	public static VLayoutParamsHolder[][] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[][] value)
	{
		if (value == null)
			return new VLayoutParamsHolder[0][];

		final VLayoutParamsHolder[][] ret = new VLayoutParamsHolder[value.length][];

		for (int i = 0; i < value.length; i++)
		{
			ret[i] = convert(value[i]);
		}

		return ret;
	}
	
}
