/*
 * Maps IChangeManagementHolder objects of this package to and from the holder of the same name in
 * the core package, one object, one-dimensional array or two-dimensional array at a time. Each
 * holder conversion builds a new holder and converts its value through IChangeManagementConvertor.
 * The array overloads loop over the input and call the single-element overloads, so both
 * directions follow the same null rules.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

/**
 * Convertor class for: IChangeManagementHolder
 * 
 */
public class IChangeManagementHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder convert (IChangeManagementHolder object)
  {
    // A null holder yields null, whereas the array overloads below turn a null array into an empty
    // one.
    if (object == null) return null;
    com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder();

    obj.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.IChangeManagementConvertor.convert(object.value);

    return obj;
  }

  public static IChangeManagementHolder convert (com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder object)
  {
    if (object == null) return null;
    IChangeManagementHolder obj = new IChangeManagementHolder ();

    obj.value = IChangeManagementConvertor.convert (object.value);

    return obj;
  }

  public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[] convert (IChangeManagementHolder[] object)
  {
    // Null input gives a zero-length array, not null. Null elements inside a non-null array stay
    // null, because the single overload maps null to null.
    if (object == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[0];
    com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[] obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[object.length];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[][] convert (IChangeManagementHolder[][] object)
  {
    // Rows are converted through the one-dimensional overload, so a null row becomes an empty row:
    // {null, {h}} converts to {{}, {h'}}, and the outer length is kept.
    if (object == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[0][];
    com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[][] obj = new com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[object.length][];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static IChangeManagementHolder[] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[] object)
  {
    if (object == null) return new IChangeManagementHolder[0];
    IChangeManagementHolder[] obj = new IChangeManagementHolder[object.length];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }

  public static IChangeManagementHolder[][] convert (com.quadetro.aris.cltech.common.core.webchangemanagement.IChangeManagementHolder[][] object)
  {
    // The same shape rules apply in the reverse direction: the outer length is preserved and null
    // rows become zero-length rows.
    if (object == null) return new IChangeManagementHolder[0][];
    IChangeManagementHolder[][] obj = new IChangeManagementHolder[object.length][];

    for (int iCount = 0; iCount < object.length; iCount++)
    {
      obj[iCount] = convert (object[iCount]);
    }
    return obj;
  }
}
