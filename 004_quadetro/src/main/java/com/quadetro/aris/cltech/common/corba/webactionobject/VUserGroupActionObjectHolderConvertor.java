/*
 * Converts VUserGroupActionObjectHolder values between the core model's holder and the CORBA
 * holder, singly and in one- and two-dimensional arrays. Each holder is rebuilt with its value
 * converted through VUserGroupActionObjectConvertor, and the array overloads loop over the
 * lower-level overloads.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VUserGroupActionObjectHolderConvertor
{
  public static VUserGroupActionObjectHolder convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder object1 )
  {
    // A null holder gives null; otherwise a new holder is always created, even when its value is
    // null.
    VUserGroupActionObjectHolder result = null;
    if (object1 != null)
    {
      result = new VUserGroupActionObjectHolder();
      // A null value stays null, because the object convertor returns null for null.
      result.value = VUserGroupActionObjectConvertor.convert(object1.value);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder convert( VUserGroupActionObjectHolder object1 )
  {
    com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder result = null;
    if (object1 != null)
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder();
      result.value = VUserGroupActionObjectConvertor.convert(object1.value);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[] convert( VUserGroupActionObjectHolder[] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[] result = null;
    // A null array becomes a zero-length array, while null elements stay null: {h, null} becomes
    // {h', null}.
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[][] convert( VUserGroupActionObjectHolder[][] object1 )
	{
    com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[][] result = null;
    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
    // null} becomes {{h'}, {}}.
    if (object1 == null)
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static VUserGroupActionObjectHolder[] convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[] object1 )
	{
    VUserGroupActionObjectHolder[] result = null;
    // Same rules in the core-to-CORBA direction: a null array gives length zero, and null elements
    // stay null.
    if (object1 == null)
      result = new VUserGroupActionObjectHolder[0];
    else
    {
      result = new VUserGroupActionObjectHolder[object1.length];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }


  public static VUserGroupActionObjectHolder[][] convert( com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObjectHolder[][] object1 )
	{
    VUserGroupActionObjectHolder[][] result = null;
    // Null rows become empty rows here as well.
    if (object1 == null)
      result = new VUserGroupActionObjectHolder[0][];
    else
    {
      result = new VUserGroupActionObjectHolder[object1.length][];
      for (int i=0; i < object1.length; ++i)
        result[i] = convert(object1[i]);
    } /* endif */
    return result;
  }

}
