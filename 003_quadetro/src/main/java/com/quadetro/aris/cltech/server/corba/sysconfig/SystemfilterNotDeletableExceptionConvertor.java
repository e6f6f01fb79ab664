/*
 * Maps SystemfilterNotDeletableException instances between the CORBA package's type and the core
 * sysconfig type of the same simple name, in either direction, and lifts that mapping to one- and
 * two-dimensional arrays. The single-object overloads carry no data across: they test for null and
 * otherwise return a new target instance built with its no-argument constructor. The array
 * overloads walk their input by index and delegate each slot to the next lower overload, so the
 * null rules of the single-object methods decide what lands in each slot.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class SystemfilterNotDeletableExceptionConvertor {

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException convert(
    SystemfilterNotDeletableException corbaSystemfilterNotDeletableException)
  {
    // Null in gives null out, which lets the array overloads keep null entries where they were.
    if(corbaSystemfilterNotDeletableException == null)
    {
      return null;
    }
    // Nothing is read from the input, so any detail text it carries is not passed on; the result
    // does not depend on which non-null instance was given.
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException systemfilterNotDeletableException =
      new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException();

    return systemfilterNotDeletableException;
  }

  public static SystemfilterNotDeletableException convert(
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException systemfilterNotDeletableException)
  {
    if(systemfilterNotDeletableException == null)
    {
      return null;
    }
    // The no-argument constructor of the CORBA exception sets its message to the repository id
    // string alone, whatever the core instance held.
    SystemfilterNotDeletableException corbaSystemfilterNotDeletableException =
      new SystemfilterNotDeletableException();

    return corbaSystemfilterNotDeletableException;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[] convert(
      SystemfilterNotDeletableException[] corbaSystemfilterNotDeletableExceptions)
  {
    // A null array yields a zero-length array rather than null, so callers can iterate the result
    // directly.
    if(corbaSystemfilterNotDeletableExceptions == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[]
      systemfilterNotDeletableExceptions = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[corbaSystemfilterNotDeletableExceptions.length];
    // An input of {a, null, b} gives a result of length 3 holding a new instance, null, and
    // another new instance.
    for(int i = 0 ; i < corbaSystemfilterNotDeletableExceptions.length ; i++)
    {
      systemfilterNotDeletableExceptions[i] = convert(corbaSystemfilterNotDeletableExceptions[i]);
    }

    return systemfilterNotDeletableExceptions;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[][] convert(
        SystemfilterNotDeletableException[][] corbaSystemfilterNotDeletableExceptions)
  {
    if(corbaSystemfilterNotDeletableExceptions == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[0][];
    }
    // Only the outer dimension is allocated; rows stay null until the loop fills them from the
    // one-dimensional overload.
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[][]
      systemfilterNotDeletableExceptions = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[corbaSystemfilterNotDeletableExceptions.length][];
    for(int i = 0 ; i < corbaSystemfilterNotDeletableExceptions.length ; i++)
    {
      // The one-dimensional overload turns a null row into a zero-length array, so {{e}, null}
      // becomes {{e'}, {}}, while a null element inside a row stays null.
      systemfilterNotDeletableExceptions[i] = convert(corbaSystemfilterNotDeletableExceptions[i]);
    }

    return systemfilterNotDeletableExceptions;
  }

  public static SystemfilterNotDeletableException[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[] systemfilterNotDeletableExceptions)
  {
    if(systemfilterNotDeletableExceptions == null)
    {
      // Same rule in the core-to-CORBA direction: an empty CORBA array, never null.
      return new SystemfilterNotDeletableException[0];
    }
    SystemfilterNotDeletableException[] corbaSystemfilterNotDeletableExceptions =
        new SystemfilterNotDeletableException[systemfilterNotDeletableExceptions.length];
    for(int i = 0 ; i < systemfilterNotDeletableExceptions.length ; i++)
    {
      corbaSystemfilterNotDeletableExceptions[i] = convert(systemfilterNotDeletableExceptions[i]);
    }

    return corbaSystemfilterNotDeletableExceptions;
  }

  public static SystemfilterNotDeletableException[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException[][] systemfilterNotDeletableExceptions)
  {
    if(systemfilterNotDeletableExceptions == null)
    {
      return new SystemfilterNotDeletableException[0][];
    }
    // Each row goes through the one-dimensional core-to-CORBA overload, so null rows again become
    // zero-length rows.
    SystemfilterNotDeletableException[][] corbaSystemfilterNotDeletableExceptions =
        new SystemfilterNotDeletableException[systemfilterNotDeletableExceptions.length][];
    for(int i = 0 ; i < systemfilterNotDeletableExceptions.length ; i++)
    {
      corbaSystemfilterNotDeletableExceptions[i] = convert(systemfilterNotDeletableExceptions[i]);
    }

    return corbaSystemfilterNotDeletableExceptions;
  }

}
