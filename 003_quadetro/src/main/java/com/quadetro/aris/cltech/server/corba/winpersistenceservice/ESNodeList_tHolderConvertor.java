/*
 * Converts ESNodeList_t holders between the corba and core packages, in both directions, for
 * single holders and for one- and two-dimensional arrays. A single conversion allocates a new
 * target holder and converts the held node array with VESNodeConvertor, where the per-node mapping
 * lives. Array overloads keep the input length and call the next smaller overload for each entry.
 * A null holder gives null, but a null array gives a zero-length array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESNodeList_tHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder newHolder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder();
    // The corba VESNode array type of holder.value selects the VESNodeConvertor overload that
    // produces core nodes.
    newHolder.value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VESNodeConvertor.convert(holder.value);
    return newHolder;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder newHolder = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder();
    // Here the core holder's value field type picks the overload that maps back to corba nodes.
    newHolder.value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VESNodeConvertor.convert(holder.value);
    return newHolder;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[] holders)
  {
    if (holders == null) {
      // A null array becomes an empty array so callers can iterate directly, while null holders
      // inside it stay null.
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[] newHolders = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[holders.length];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[0][];
    }
    // The rows are left unallocated here and each is produced by the one-dimensional overload, so
    // {null, {h}} becomes {[], [h']}.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[][] newHolders = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[holders.length][];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[] holders)
  {
    if (holders == null) {
      // The core-to-corba direction likewise returns an empty array for null.
      return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[0];
    }
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[] newHolders = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[holders.length];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESNodeList_tHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[0][];
    }
    // Each row goes through the core-to-corba one-dimensional overload, keeping the row count but
    // turning null rows into empty ones.
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[][] newHolders = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESNodeList_tHolder[holders.length][];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }
}
