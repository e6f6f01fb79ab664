/*
 * Converts holder objects between the CORBA-side IPersistenceServiceHolder and the core package's
 * holder of the same name. Each conversion builds a fresh holder and converts its value with
 * IPersistenceServiceConvertor, wrapping a stub in an adapter or unwrapping an adapter to its
 * stub. The array overloads repeat this for each element.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class IPersistenceServiceHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder convert(IPersistenceServiceHolder holder)
  {
    if (holder == null) return null;
    // A new holder is returned, not the given one, so a value set on the result later is not seen
    // through the source holder; to move a changed value back, the result must be converted again.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder();
    // A null value stays null, since the single-reference convert returns null for null.
    result.value = IPersistenceServiceConvertor.convert(holder.value);
    return result;
  }

  public static IPersistenceServiceHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder holder)
  {
    if (holder == null) return null;
    IPersistenceServiceHolder result = new IPersistenceServiceHolder();
    result.value = IPersistenceServiceConvertor.convert(holder.value);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[] convert(IPersistenceServiceHolder[] holder)
  {
    // A null array gives an empty array; a null element gives a null entry, because the
    // single-holder overload returns null for it.
    if (holder == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[0];
    com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[holder.length];
    for (int i=0;i<holder.length;i++) result[i] = convert(holder[i]);
    return result;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[][] convert(IPersistenceServiceHolder[][] holder)
  {
    if (holder == null) return new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[0][];
    // Each row goes through the one-dimensional overload, so a null row comes back as an empty
    // row: {null, {h}} becomes {{}, {convert(h)}}.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[][] result = new com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[holder.length][];
    for (int i=0;i<holder.length;i++) result[i] = convert(holder[i]);
    return result;
  }

  public static IPersistenceServiceHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[] holder)
  {
    if (holder == null) return new IPersistenceServiceHolder[0];
    IPersistenceServiceHolder[] result = new IPersistenceServiceHolder[holder.length];
    for (int i=0;i<holder.length;i++) result[i] = convert(holder[i]);
    return result;
  }

  public static IPersistenceServiceHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceHolder[][] holder)
  {
    if (holder == null) return new IPersistenceServiceHolder[0][];
    IPersistenceServiceHolder[][] result = new IPersistenceServiceHolder[holder.length][];
    for (int i=0;i<holder.length;i++) result[i] = convert(holder[i]);
    return result;
  }
}
