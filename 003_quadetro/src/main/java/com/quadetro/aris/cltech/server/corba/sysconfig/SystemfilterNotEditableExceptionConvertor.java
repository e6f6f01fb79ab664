/*
 * Maps SystemfilterNotEditableException instances between the CORBA package's exception type and
 * the core sysconfig type with the same simple name, each way, and extends that to one- and
 * two-dimensional arrays. The single-object overloads only check for null and otherwise return a
 * new target instance from its no-argument constructor, so no state crosses over. The array
 * overloads index through their input and pass each slot to the next lower overload, so what each
 * slot holds follows from the single-object null rule.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class SystemfilterNotEditableExceptionConvertor {

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException convert(
    SystemfilterNotEditableException corbaSystemfilterNotEditableException)
  {
    // Null in gives null out, so the array overloads keep null entries in place.
    if(corbaSystemfilterNotEditableException == null)
    {
      return null;
    }
    // The input is never read, so any detail it carries is dropped; every non-null input gives an
    // equivalent new core instance.
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException systemfilterNotEditableException =
      new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException();

    return systemfilterNotEditableException;
  }

  public static SystemfilterNotEditableException convert(
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException systemfilterNotEditableException)
  {
    if(systemfilterNotEditableException == null)
    {
      return null;
    }
    // The CORBA no-argument constructor uses the repository id alone as the message, whatever the
    // core instance held.
    SystemfilterNotEditableException corbaSystemfilterNotEditableException =
      new SystemfilterNotEditableException();

    return corbaSystemfilterNotEditableException;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[] convert(
      SystemfilterNotEditableException[] corbaSystemfilterNotEditableExceptions)
  {
    // A null array yields a zero-length array rather than null.
    if(corbaSystemfilterNotEditableExceptions == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[]
      systemfilterNotEditableExceptions = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[corbaSystemfilterNotEditableExceptions.length];
    // For an input of {a, null} the result has length 2, with a new instance in slot 0 and null in
    // slot 1.
    for(int i = 0 ; i < corbaSystemfilterNotEditableExceptions.length ; i++)
    {
      systemfilterNotEditableExceptions[i] = convert(corbaSystemfilterNotEditableExceptions[i]);
    }

    return systemfilterNotEditableExceptions;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[][] convert(
        SystemfilterNotEditableException[][] corbaSystemfilterNotEditableExceptions)
  {
    if(corbaSystemfilterNotEditableExceptions == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[0][];
    }
    // The outer array is sized to the input while its rows start null and are filled in the loop.
    com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[][]
      systemfilterNotEditableExceptions = new com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[corbaSystemfilterNotEditableExceptions.length][];
    for(int i = 0 ; i < corbaSystemfilterNotEditableExceptions.length ; i++)
    {
      // The one-dimensional overload turns a null row into a zero-length array, so {{e}, null}
      // becomes {{e'}, {}}, while null elements inside a row stay null.
      systemfilterNotEditableExceptions[i] = convert(corbaSystemfilterNotEditableExceptions[i]);
    }

    return systemfilterNotEditableExceptions;
  }

  public static SystemfilterNotEditableException[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[] systemfilterNotEditableExceptions)
  {
    if(systemfilterNotEditableExceptions == null)
    {
      // Core-to-CORBA conversion also turns a null array into an empty one, never null.
      return new SystemfilterNotEditableException[0];
    }
    SystemfilterNotEditableException[] corbaSystemfilterNotEditableExceptions =
        new SystemfilterNotEditableException[systemfilterNotEditableExceptions.length];
    for(int i = 0 ; i < systemfilterNotEditableExceptions.length ; i++)
    {
      corbaSystemfilterNotEditableExceptions[i] = convert(systemfilterNotEditableExceptions[i]);
    }

    return corbaSystemfilterNotEditableExceptions;
  }

  public static SystemfilterNotEditableException[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException[][] systemfilterNotEditableExceptions)
  {
    if(systemfilterNotEditableExceptions == null)
    {
      return new SystemfilterNotEditableException[0][];
    }
    SystemfilterNotEditableException[][] corbaSystemfilterNotEditableExceptions =
        new SystemfilterNotEditableException[systemfilterNotEditableExceptions.length][];
    for(int i = 0 ; i < systemfilterNotEditableExceptions.length ; i++)
    {
      // Rows pass through the one-dimensional core-to-CORBA overload, so a null row ends up as a
      // zero-length row.
      corbaSystemfilterNotEditableExceptions[i] = convert(systemfilterNotEditableExceptions[i]);
    }

    return corbaSystemfilterNotEditableExceptions;
  }

}
