/*
 * Converts IBOLogin holders between the CORBA package and the core package, singly and as one- and
 * two-level arrays. Each single conversion makes a fresh holder and converts its value through
 * IBOLoginConvertor, so a CORBA reference becomes a new adapter and an adapter gives back its
 * stored stub.
 */
package com.quadetro.aris.cltech.common.corba.bo;

/**
 * Konvertierung zwischen generierter Transferklasse und Prozedurklasse
 */
public class IBOLoginHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder convert(IBOLoginHolder holder)
  {
    if (holder == null)
      return null;
    com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder result = new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder();
    // A holder with a null value gives a new holder with a null value, since IBOLoginConvertor
    // maps null to null.
    result.value = IBOLoginConvertor.convert(holder.value);
    return result;
  }

  public static IBOLoginHolder convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder holder)
  {
    if (holder == null)
      return null;
    IBOLoginHolder result = new IBOLoginHolder();
    // The held object must be an adapter that IBOLoginConvertor can unwrap; otherwise the cast
    // there fails.
    result.value = IBOLoginConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[] convert(IBOLoginHolder[] holder)
  {
    // Null arrays become empty arrays, while null holders inside an array stay null.
    if (holder == null)
      return new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[0];
    com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[] result = new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[holder.length];
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[][] convert(IBOLoginHolder[][] holder)
  {
    if (holder == null)
      return new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[0][];
    com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[][] result = new com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[holder.length][];
    // Null inner rows turn into empty rows, so {{h}, null} gives {{h'}, {}}.
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

  public static IBOLoginHolder[] convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[] holder)
  {
    if (holder == null)
      return new IBOLoginHolder[0];
    IBOLoginHolder[] result = new IBOLoginHolder[holder.length];
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

  public static IBOLoginHolder[][] convert(com.quadetro.aris.cltech.common.core.bo.IBOLoginHolder[][] holder)
  {
    if (holder == null)
      return new IBOLoginHolder[0][];
    IBOLoginHolder[][] result = new IBOLoginHolder[holder.length][];
    for (int i = 0; i < holder.length; i++)
      result[i] = convert(holder[i]);
    return result;
  }

}
