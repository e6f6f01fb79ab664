/*
 * Translates SystemfilterNotEditableExceptionHolder objects between the CORBA package's holder and
 * the core sysconfig holder of the same simple name, in both directions, and over one- and
 * two-dimensional arrays. A single-holder overload creates the target holder and sets its value
 * through SystemfilterNotEditableExceptionConvertor. That convertor returns null for null and
 * otherwise a new exception built without reading its input, so a converted holder holds either
 * null or a fresh exception with none of the original's data. The array overloads hand each slot
 * to the next lower overload until the single-holder methods do the work.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class SystemfilterNotEditableExceptionHolderConvertor {

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder convert(
    SystemfilterNotEditableExceptionHolder corbaSystemfilterNotEditableExceptionHolder)
  {
    // A null holder maps to null rather than to a holder with a null value, which keeps null slots
    // when called from the array overloads.
    if(corbaSystemfilterNotEditableExceptionHolder == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder
      systemfilterNotEditableExceptionHolder = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder();
    // A null value stays null; a non-null value becomes a new core exception that takes nothing
    // from the CORBA instance.
    systemfilterNotEditableExceptionHolder.value =
      SystemfilterNotEditableExceptionConvertor.convert(corbaSystemfilterNotEditableExceptionHolder.value);

    return systemfilterNotEditableExceptionHolder;
  }

  public static SystemfilterNotEditableExceptionHolder convert(
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder systemfilterNotEditableExceptionHolder)
  {
    if(systemfilterNotEditableExceptionHolder == null)
    {
      return null;
    }
    // The new CORBA holder starts with an unset value, so the assignment below alone decides what
    // it holds.
    SystemfilterNotEditableExceptionHolder corbaSystemfilterNotEditableExceptionHolder =
        new SystemfilterNotEditableExceptionHolder();
    // A non-null core value turns into a CORBA exception whose message is just the repository id
    // string.
    corbaSystemfilterNotEditableExceptionHolder.value =
        SystemfilterNotEditableExceptionConvertor.convert(systemfilterNotEditableExceptionHolder.value);

    return corbaSystemfilterNotEditableExceptionHolder;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[] convert(
      SystemfilterNotEditableExceptionHolder[] corbaSystemfilterNotEditableExceptionHolders)
  {
    // A null array yields a zero-length array instead of null, so callers can iterate the result
    // at once.
    if(corbaSystemfilterNotEditableExceptionHolders == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[]
      systemfilterNotEditableExceptionHolders = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[corbaSystemfilterNotEditableExceptionHolders.length];
    // Length and order are kept: {h, null, g} becomes {h', null, g'}.
    for(int i = 0 ; i < corbaSystemfilterNotEditableExceptionHolders.length ; i++)
    {
      systemfilterNotEditableExceptionHolders[i] = convert(corbaSystemfilterNotEditableExceptionHolders[i]);
    }

    return systemfilterNotEditableExceptionHolders;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[][] convert(
        SystemfilterNotEditableExceptionHolder[][] corbaSystemfilterNotEditableExceptionHolders)
  {
    if(corbaSystemfilterNotEditableExceptionHolders == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[0][];
    }
    // Only the outer dimension is allocated; rows remain null until the loop fills each one.
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[][]
      systemfilterNotEditableExceptionHolders = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[corbaSystemfilterNotEditableExceptionHolders.length][];
    for(int i = 0 ; i < corbaSystemfilterNotEditableExceptionHolders.length ; i++)
    {
      // The one-dimensional overload returns a zero-length array for a null row, so {{h}, null}
      // becomes {{h'}, {}}, whereas null holders inside a row remain null.
      systemfilterNotEditableExceptionHolders[i] = convert(corbaSystemfilterNotEditableExceptionHolders[i]);
    }

    return systemfilterNotEditableExceptionHolders;
  }

  public static SystemfilterNotEditableExceptionHolder[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[] systemfilterNotEditableExceptionHolders)
  {
    // The core-to-CORBA direction follows the same rule: an empty CORBA holder array for null
    // input.
    if(systemfilterNotEditableExceptionHolders == null)
    {
      return new SystemfilterNotEditableExceptionHolder[0];
    }
    SystemfilterNotEditableExceptionHolder[] corbaSystemfilterNotEditableExceptionHolders =
        new SystemfilterNotEditableExceptionHolder[systemfilterNotEditableExceptionHolders.length];
    for(int i = 0 ; i < systemfilterNotEditableExceptionHolders.length ; i++)
    {
      // Each element goes through the single-holder overload, so a null core holder leaves a null
      // slot.
      corbaSystemfilterNotEditableExceptionHolders[i] = convert(systemfilterNotEditableExceptionHolders[i]);
    }

    return corbaSystemfilterNotEditableExceptionHolders;
  }

  public static SystemfilterNotEditableExceptionHolder[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableExceptionHolder[][] systemfilterNotEditableExceptionHolders)
  {
    if(systemfilterNotEditableExceptionHolders == null)
    {
      return new SystemfilterNotEditableExceptionHolder[0][];
    }
    SystemfilterNotEditableExceptionHolder[][] corbaSystemfilterNotEditableExceptionHolders =
        new SystemfilterNotEditableExceptionHolder[systemfilterNotEditableExceptionHolders.length][];
    for(int i = 0 ; i < systemfilterNotEditableExceptionHolders.length ; i++)
    {
      // Rows are converted by the one-dimensional overload above, so null rows come back as
      // zero-length CORBA rows.
      corbaSystemfilterNotEditableExceptionHolders[i] = convert(systemfilterNotEditableExceptionHolders[i]);
    }

    return corbaSystemfilterNotEditableExceptionHolders;
  }

}
