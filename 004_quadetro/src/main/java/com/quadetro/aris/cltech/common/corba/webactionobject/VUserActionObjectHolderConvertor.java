/*
 * Converts VUserActionObjectHolder values between the core model's holder class and the CORBA
 * holder class of the same name, in both directions and for single holders, arrays and
 * two-dimensional arrays. Each single-holder overload builds a fresh holder and converts only its
 * value field through VUserActionObjectConvertor. The array overloads loop over the single
 * overloads, and the two-dimensional ones loop over the one-dimensional ones, so the null rules of
 * each level carry through.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VUserActionObjectHolderConvertor
{
  public static VUserActionObjectHolder convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder object1 )
  {
    // A null holder gives a null result rather than an empty holder; a non-null holder always
    // yields a new holder, never the same instance.
    VUserActionObjectHolder result = null;
    if (object1 != null)
    {
      result = new VUserActionObjectHolder();
      // Only the wrapped value is converted; its own null handling decides what a holder with a
      // null value becomes.
      result.value = VUserActionObjectConvertor.convert(object1.value);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder convert( VUserActionObjectHolder object1 )
  {
    com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder result = null;
    if (object1 != null)
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder();
      result.value = VUserActionObjectConvertor.convert(object1.value);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[] convert( VUserActionObjectHolder[] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[] result = null;
    // A null array becomes a zero-length array, not null, while null elements stay null, so {h,
    // null} becomes {h', null}.
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[][] convert( VUserActionObjectHolder[][] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[][] result = null;
    // Each row goes through the one-dimensional overload, so a null row comes back as an empty
    // array: {{h}, null} becomes {{h'}, {}}.
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static VUserActionObjectHolder[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[] object1 )
	{
    VUserActionObjectHolder[] result = null;
    // Same rules in the core-to-CORBA direction: a null array gives length zero, and null elements
    // stay null.
    if (object1 == null)
      result = new VUserActionObjectHolder[0];
    else
    {
      result = new VUserActionObjectHolder[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static VUserActionObjectHolder[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObjectHolder[][] object1 )
	{
    VUserActionObjectHolder[][] result = null;
    // Null rows become empty rows here too, because the one-dimensional overload never returns
    // null.
    if (object1 == null)
      result = new VUserActionObjectHolder[0][];
    else
    {
      result = new VUserActionObjectHolder[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }

}
