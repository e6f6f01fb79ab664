/*
 * Converts ESCmpOp holders between the corba and core packages in both directions, singly and in
 * one- and two-dimensional arrays. A single conversion makes a new target holder and gives the
 * held operator to ESCmpOpConvertor, which maps it by numeric value. Null holders map to null, and
 * null arrays map to zero-length arrays. The array overloads build results of equal length by
 * calling the next smaller overload.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class ESCmpOpHolderConvertor
{
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder newHolder = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder();
    // A null held value comes through as null, because ESCmpOpConvertor returns null for null.
    newHolder.value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpConvertor.convert(holder.value);
    return newHolder;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder holder)
  {
    if (holder == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder newHolder = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder();
    // The reverse mapping looks the number up in the corba table, so a core value above 5 raises
    // BAD_PARAM here.
    newHolder.value = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpConvertor.convert(holder.value);
    return newHolder;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[] holders)
  {
    if (holders == null) {
      // A zero-length result replaces null, so callers can always loop over the result. A null
      // holder inside the array stays null.
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[0];
    }
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[] newHolders = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[holders.length];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[][] convert(com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[0][];
    }
    // Rows are converted by the one-dimensional overload, so an input of {null} gives one empty
    // row, not a null row.
    com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[][] newHolders = new com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[holders.length][];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[] holders)
  {
    if (holders == null) {
      // In the core-to-corba direction, a null array likewise becomes an empty array.
      return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[0];
    }
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[] newHolders = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[holders.length];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }

  public static com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.ESCmpOpHolder[][] holders)
  {
    if (holders == null) {
      return new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[0][];
    }
    // Only the outer array is sized here, and each row is produced by the core-to-corba
    // one-dimensional overload.
    com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[][] newHolders = new com.quadetro.aris.cltech.server.corba.winpersistenceservice.ESCmpOpHolder[holders.length][];
    for (int i = 0; i < holders.length; ++i) {
      newHolders[i] = convert(holders[i]);
    }
    return newHolders;
  }
}
