/*
 * Converts holders of save-failure arrays between the core and CORBA forms, one at a time or as
 * one- and two-dimensional arrays. Each holder's array goes through the array overloads of
 * VSaveFailedInfoConvertor, which convert it element by element. The array-of-holder overloads
 * loop over the single-holder overloads, and the two-dimensional ones loop over the
 * one-dimensional ones. A null holder maps to null, and a null array of holders maps to an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
* conversion between core.webdesigner.VSaveFailedInfoListHolder and webdesigner.VSaveFailedInfoListHolder
*/
public class VSaveFailedInfoListHolderConvertor
{

  /**
  * converts a webdesigner.VSaveFailedInfoListHolder instance to a core.webdesigner.VSaveFailedInfoListHolder instance
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder corbaS)
  {

    // A null holder gives null, but a holder with a null array gives a holder with an empty array,
    // because the array converter turns null into length 0.
    if (corbaS == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder();

    // For example, a value of {a, null} becomes {a', null}, keeping the same length and the null
    // element.
    javaS.value = VSaveFailedInfoConvertor.convert ( corbaS.value );

    return javaS;

  }

  /**
  * converts a core.webdesigner.VSaveFailedInfoListHolder instance to a webdesigner.VSaveFailedInfoListHolder instance
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder javaS)
  {

    // This is the core-to-CORBA mirror: a null holder returns null, and a null value array becomes
    // a zero-length array.
    if (javaS == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder();

    corbaS.value = VSaveFailedInfoConvertor.convert ( javaS.value );

    return corbaS;

  }

  /**
  * converts an array of webdesigner.VSaveFailedInfoListHolder instances to an array of core.webdesigner.VSaveFailedInfoListHolder instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[] corbaS)
  {

    // A null array gives a zero-length array, while null holders inside it stay null.
    if (corbaS == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[0];
    }

    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[] javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[corbaS.length];
    for (int i = 0; i < corbaS.length; i++)
    {
      javaS[i] = convert( corbaS[i] );
    }

    return javaS;

  }

  /**
  * converts an array of arrays of webdesigner.VSaveFailedInfoListHolder instances to an array of array of core.webdesigner.VSaveFailedInfoListHolder instances
  */
  public static com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[][] convert (com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[][] corbaS)
  {

    if (corbaS == null)
    {
      return new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[0][];
    }

    // Only the outer rows are allocated, and a null row becomes a zero-length row through the
    // one-dimensional overload.
    com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[][] javaS = new com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[corbaS.length][];
    for (int i = 0; i < corbaS.length; i++)
    {
      javaS[i] = convert( corbaS[i] );
    }

    return javaS;

  }

  /**
  * converts an array of core.webdesigner.VSaveFailedInfoListHolder instances to an array of webdesigner.VSaveFailedInfoListHolder instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[] javaS)
  {

    // This is the core-to-CORBA mirror of the array case above, with the same length and order.
    if (javaS == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[0];
    }

    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[] corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[javaS.length];
    for (int i = 0; i < javaS.length; i++)
    {
      corbaS[i] = convert( javaS[i] );
    }

    return corbaS;

  }

  /**
  * converts an array of arrays of core.webdesigner.VSaveFailedInfoListHolder instances to an array of array of webdesigner.VSaveFailedInfoListHolder instances
  */
  public static com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[][] convert (com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder[][] javaS)
  {

    if (javaS == null)
    {
      return new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[0][];
    }

    // Rows are converted in order, and null rows come back as zero-length rows.
    com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[][] corbaS = new com.quadetro.aris.cltech.common.corba.webdesigner.VSaveFailedInfoListHolder[javaS.length][];
    for (int i = 0; i < javaS.length; i++)
    {
      corbaS[i] = convert( javaS[i] );
    }

    return corbaS;

  }

}
