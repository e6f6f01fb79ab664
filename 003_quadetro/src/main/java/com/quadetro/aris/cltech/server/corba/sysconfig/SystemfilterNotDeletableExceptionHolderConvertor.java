/*
 * Translates SystemfilterNotDeletableExceptionHolder objects between the CORBA package's holder
 * and the core sysconfig holder with the same simple name, in both directions, plus one- and
 * two-dimensional arrays of them. A single-holder overload creates a target holder and sets its
 * value by calling SystemfilterNotDeletableExceptionConvertor on the source value. Because that
 * convertor returns null for null and otherwise a new instance built without reading its input,
 * the new holder carries either null or a fresh exception with no data from the old one. The array
 * overloads delegate slot by slot down to the single-holder methods.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class SystemfilterNotDeletableExceptionHolderConvertor {

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder convert(
    SystemfilterNotDeletableExceptionHolder corbaSystemfilterNotDeletableExceptionHolder)
  {
    // A null holder maps to null, not to a holder with a null value; the array overloads rely on
    // this to keep null slots.
    if(corbaSystemfilterNotDeletableExceptionHolder == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder
      systemfilterNotDeletableExceptionHolder = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder();
    // If the source holder's value is null the new holder's value is null too; otherwise it is a
    // new core exception that takes nothing from the CORBA one.
    systemfilterNotDeletableExceptionHolder.value =
      SystemfilterNotDeletableExceptionConvertor.convert(corbaSystemfilterNotDeletableExceptionHolder.value);

    return systemfilterNotDeletableExceptionHolder;
  }

  public static SystemfilterNotDeletableExceptionHolder convert(
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder systemfilterNotDeletableExceptionHolder)
  {
    if(systemfilterNotDeletableExceptionHolder == null)
    {
      return null;
    }
    // The CORBA holder's no-argument constructor leaves value unset, so the assignment below
    // always decides what it holds.
    SystemfilterNotDeletableExceptionHolder corbaSystemfilterNotDeletableExceptionHolder =
        new SystemfilterNotDeletableExceptionHolder();
    // A non-null core value becomes a new CORBA exception whose message is only the repository id
    // string.
    corbaSystemfilterNotDeletableExceptionHolder.value =
        SystemfilterNotDeletableExceptionConvertor.convert(systemfilterNotDeletableExceptionHolder.value);

    return corbaSystemfilterNotDeletableExceptionHolder;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[] convert(
      SystemfilterNotDeletableExceptionHolder[] corbaSystemfilterNotDeletableExceptionHolders)
  {
    // A null array yields a zero-length array rather than null, so the result can be looped over
    // without a check.
    if(corbaSystemfilterNotDeletableExceptionHolders == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[]
      systemfilterNotDeletableExceptionHolders = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[corbaSystemfilterNotDeletableExceptionHolders.length];
    // The result keeps the input's length and order; for {h, null} it holds {h', null}.
    for(int i = 0 ; i < corbaSystemfilterNotDeletableExceptionHolders.length ; i++)
    {
      systemfilterNotDeletableExceptionHolders[i] = convert(corbaSystemfilterNotDeletableExceptionHolders[i]);
    }

    return systemfilterNotDeletableExceptionHolders;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[][] convert(
        SystemfilterNotDeletableExceptionHolder[][] corbaSystemfilterNotDeletableExceptionHolders)
  {
    if(corbaSystemfilterNotDeletableExceptionHolders == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[0][];
    }
    // Only the outer dimension is allocated; each row is null until the loop assigns it.
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[][]
      systemfilterNotDeletableExceptionHolders = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[corbaSystemfilterNotDeletableExceptionHolders.length][];
    for(int i = 0 ; i < corbaSystemfilterNotDeletableExceptionHolders.length ; i++)
    {
      // The one-dimensional overload maps a null row to a zero-length array, so {{h}, null}
      // becomes {{h'}, {}}, whereas null holders inside a row stay null.
      systemfilterNotDeletableExceptionHolders[i] = convert(corbaSystemfilterNotDeletableExceptionHolders[i]);
    }

    return systemfilterNotDeletableExceptionHolders;
  }

  public static SystemfilterNotDeletableExceptionHolder[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[] systemfilterNotDeletableExceptionHolders)
  {
    // Core-to-CORBA arrays follow the same rule: null gives an empty CORBA holder array, never
    // null.
    if(systemfilterNotDeletableExceptionHolders == null)
    {
      return new SystemfilterNotDeletableExceptionHolder[0];
    }
    SystemfilterNotDeletableExceptionHolder[] corbaSystemfilterNotDeletableExceptionHolders =
        new SystemfilterNotDeletableExceptionHolder[systemfilterNotDeletableExceptionHolders.length];
    for(int i = 0 ; i < systemfilterNotDeletableExceptionHolders.length ; i++)
    {
      // Each element goes through the single-holder overload, so a null core holder leaves a null
      // CORBA slot.
      corbaSystemfilterNotDeletableExceptionHolders[i] = convert(systemfilterNotDeletableExceptionHolders[i]);
    }

    return corbaSystemfilterNotDeletableExceptionHolders;
  }

  public static SystemfilterNotDeletableExceptionHolder[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableExceptionHolder[][] systemfilterNotDeletableExceptionHolders)
  {
    if(systemfilterNotDeletableExceptionHolders == null)
    {
      return new SystemfilterNotDeletableExceptionHolder[0][];
    }
    SystemfilterNotDeletableExceptionHolder[][] corbaSystemfilterNotDeletableExceptionHolders =
        new SystemfilterNotDeletableExceptionHolder[systemfilterNotDeletableExceptionHolders.length][];
    for(int i = 0 ; i < systemfilterNotDeletableExceptionHolders.length ; i++)
    {
      // Rows are converted by the one-dimensional overload just above, so null rows come back as
      // zero-length CORBA rows.
      corbaSystemfilterNotDeletableExceptionHolders[i] = convert(systemfilterNotDeletableExceptionHolders[i]);
    }

    return corbaSystemfilterNotDeletableExceptionHolders;
  }

}
