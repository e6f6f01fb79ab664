/*
 * Copies save-failure records between the core and CORBA forms in both directions, one record at a
 * time or as one- and two-dimensional arrays. Each record's id field goes through
 * VActionObjectIdConvertor, and its reason string is assigned as the same reference. The array
 * overloads call the single-record overloads once per element, and the two-dimensional ones call
 * the one-dimensional ones once per row, so all nesting ends in the record copy. A null record
 * maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdConvertor;

/**
* conversion between core.webdesigner.VSaveFailedInfo and webdesigner.VSaveFailedInfo
*/
public class VSaveFailedInfoConvertor
{

  /**
  * converts a webdesigner.VSaveFailedInfo instance to a core.webdesigner.VSaveFailedInfo instance
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo corbaS)
  {

    // A null record yields null, not an empty record, so callers of the single overloads still
    // need a null check on the result.
    if (corbaS == null)
    {
      return null;
    }

    // A new core object is built on each call, so the input is never changed, but the output
    // shares the reason string with it.
    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo();

    javaS.m_idOfFailedObject = VActionObjectIdConvertor.convert ( corbaS.m_idOfFailedObject );
    javaS.m_reason = corbaS.m_reason;

    return javaS;

  }

  /**
  * converts a core.webdesigner.VSaveFailedInfo instance to a webdesigner.VSaveFailedInfo instance
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo javaS)
  {

    if (javaS == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo();

    corbaS.m_idOfFailedObject = VActionObjectIdConvertor.convert ( javaS.m_idOfFailedObject );
    corbaS.m_reason = javaS.m_reason;

    return corbaS;

  }

  /**
  * converts an array of webdesigner.VSaveFailedInfo instances to an array of core.webdesigner.VSaveFailedInfo instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] corbaS)
  {

    // A null array becomes a zero-length array, unlike the single-record case, so this result is
    // never null; null elements inside a non-null array stay null because the element overload
    // returns null for them.
    if (corbaS == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[0];
    }

    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[] javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[corbaS.length];
    for (int i = 0; i < corbaS.length; i++)
    {
      javaS[i] = convert( corbaS[i] );
    }

    return javaS;

  }

  /**
  * converts an array of arrays of webdesigner.VSaveFailedInfo instances to an array of array of core.webdesigner.VSaveFailedInfo instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[][] corbaS)
  {

    if (corbaS == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[0][];
    }

    // Only the outer dimension is allocated here, and each row is filled by the one-dimensional
    // overload, so a null row becomes an empty row: {{a}, null} turns into {{a'}, {}}.
    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[][] javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[corbaS.length][];
    for (int i = 0; i < corbaS.length; i++)
    {
      javaS[i] = convert( corbaS[i] );
    }

    return javaS;

  }

  /**
  * converts an array of core.webdesigner.VSaveFailedInfo instances to an array of webdesigner.VSaveFailedInfo instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[] javaS)
  {

    // This is the core-to-CORBA mirror of the array case above, with the same length and order,
    // and a null array becomes a zero-length array.
    if (javaS == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[0];
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[] corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[javaS.length];
    for (int i = 0; i < javaS.length; i++)
    {
      corbaS[i] = convert( javaS[i] );
    }

    return corbaS;

  }

  /**
  * converts an array of arrays of core.webdesigner.VSaveFailedInfo instances to an array of array of webdesigner.VSaveFailedInfo instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfo[][] javaS)
  {

    if (javaS == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[0][];
    }

    // Rows are converted one by one, so a null row again becomes a zero-length row.
    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[][] corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfo[javaS.length][];
    for (int i = 0; i < javaS.length; i++)
    {
      corbaS[i] = convert( javaS[i] );
    }

    return corbaS;

  }

}
