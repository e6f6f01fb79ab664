/*
 * Converts save-failure holders between the core and CORBA forms, either one at a time or as one-
 * and two-dimensional arrays. A holder is converted by creating a new holder of the other kind and
 * passing its value through VSaveFailedInfoConvertor, so the record mapping rules are kept there.
 * The array overloads call the single overloads once per element, and the two-dimensional ones
 * call the one-dimensional ones once per row. Null holders map to null, and null arrays map to
 * empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
* conversion between core.webdesigner.VSaveFailedInfoHolder and webdesigner.VSaveFailedInfoHolder
*/
public class VSaveFailedInfoHolderConvertor
{

  /**
  * converts a webdesigner.VSaveFailedInfoHolder instance to a core.webdesigner.VSaveFailedInfoHolder instance
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder corbaS)
  {

    // A null holder gives null, but a holder whose value is null gives a new holder with a null
    // value, because the record converter also maps null to null.
    if (corbaS == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder();

    // The holder is new, so assigning to the result's value later never changes the input holder.
    javaS.value = VSaveFailedInfoConvertor.convert ( corbaS.value );

    return javaS;

  }

  /**
  * converts a core.webdesigner.VSaveFailedInfoHolder instance to a webdesigner.VSaveFailedInfoHolder instance
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder javaS)
  {

    // This mirrors the CORBA-to-core case: a null holder returns null, and a null value is carried
    // over as null.
    if (javaS == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder();

    corbaS.value = VSaveFailedInfoConvertor.convert ( javaS.value );

    return corbaS;

  }

  /**
  * converts an array of webdesigner.VSaveFailedInfoHolder instances to an array of core.webdesigner.VSaveFailedInfoHolder instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[] corbaS)
  {

    // A null array gives a zero-length array, so loops over the result need no null check, while
    // null holders inside the array stay null.
    if (corbaS == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[] javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[corbaS.length];
    for (int i = 0; i < corbaS.length; i++)
    {
      javaS[i] = convert( corbaS[i] );
    }

    return javaS;

  }

  /**
  * converts an array of arrays of webdesigner.VSaveFailedInfoHolder instances to an array of array of core.webdesigner.VSaveFailedInfoHolder instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[][] corbaS)
  {

    if (corbaS == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[0][];
    }

    // Only the outer rows are allocated here, and a row that is null becomes a zero-length row
    // through the one-dimensional overload.
    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[][] javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[corbaS.length][];
    for (int i = 0; i < corbaS.length; i++)
    {
      javaS[i] = convert( corbaS[i] );
    }

    return javaS;

  }

  /**
  * converts an array of core.webdesigner.VSaveFailedInfoHolder instances to an array of webdesigner.VSaveFailedInfoHolder instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[] javaS)
  {

    // This is the core-to-CORBA mirror, with the same length and order; a null array gives a
    // zero-length array.
    if (javaS == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[] corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[javaS.length];
    for (int i = 0; i < javaS.length; i++)
    {
      corbaS[i] = convert( javaS[i] );
    }

    return corbaS;

  }

  /**
  * converts an array of arrays of core.webdesigner.VSaveFailedInfoHolder instances to an array of array of webdesigner.VSaveFailedInfoHolder instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoHolder[][] javaS)
  {

    if (javaS == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[0][];
    }

    // Each row goes through the one-dimensional overload, so null rows come back empty, not null.
    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[][] corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoHolder[javaS.length][];
    for (int i = 0; i < javaS.length; i++)
    {
      corbaS[i] = convert( javaS[i] );
    }

    return corbaS;

  }

}
