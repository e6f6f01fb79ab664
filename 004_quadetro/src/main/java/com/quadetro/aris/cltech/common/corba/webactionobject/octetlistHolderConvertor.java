/*
 * Converts octetlistHolder values between the core model's holder and the CORBA holder, singly and
 * in one- and two-dimensional arrays. No element convertor is needed, because both holders wrap a
 * plain byte[].
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class octetlistHolderConvertor
{
  public static octetlistHolder convert( com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder object1 )
  {
    octetlistHolder result = null;
    if (object1 != null)
    {
      result = new octetlistHolder();
      // The array is assigned, not copied, so both holders share one byte[] and a change made
      // through either one is seen by the other.
      result.value = object1.value;
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder convert( octetlistHolder object1 )
  {
    com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder result = null;
    if (object1 != null)
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder();
      result.value = object1.value;
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[] convert( octetlistHolder[] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[] result = null;
    // A null array becomes a zero-length array, while null elements stay null: {h, null} becomes
    // {h', null}.
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[][] convert( octetlistHolder[][] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[][] result = null;
    // Rows go through the one-dimensional overload, so a null row becomes an empty row rather than
    // null.
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static octetlistHolder[] convert( com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[] object1 )
	{
    octetlistHolder[] result = null;
    // Same rules in the core-to-CORBA direction, and the byte arrays are shared here too.
    if (object1 == null)
      result = new octetlistHolder[0];
    else
    {
      result = new octetlistHolder[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static octetlistHolder[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.octetlistHolder[][] object1 )
	{
    octetlistHolder[][] result = null;
    // Null rows become empty rows here as well.
    if (object1 == null)
      result = new octetlistHolder[0][];
    else
    {
      result = new octetlistHolder[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }

}
