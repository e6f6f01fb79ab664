/*
 * Translates StorageNotFoundExceptionHolder objects between the CORBA package's holder type and
 * the core sysconfig holder of the same simple name, in both directions. Each single-holder
 * overload builds a new holder of the target type and fills its value field by passing the source
 * holder's value to StorageNotFoundExceptionConvertor. The one- and two-dimensional array
 * overloads walk their input by index and call the next lower overload for each slot, so all
 * element work ends in the single-holder methods. Core types are written fully qualified because
 * they share simple names with classes in this package.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class StorageNotFoundExceptionHolderConvertor {

  public static com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder convert(
    StorageNotFoundExceptionHolder corbaStorageNotFoundExceptionHolder)
  {
    // A null holder maps to null rather than to an empty holder, so the array overloads keep null
    // slots in the same positions.
    if(corbaStorageNotFoundExceptionHolder == null)
    {
      return null;
    }
    com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder
      storageNotFoundExceptionHolder = new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder();
    // The held value is handed to the other convertor as is, null included, and its result
    // replaces the new holder's default value.
    storageNotFoundExceptionHolder.value =
      StorageNotFoundExceptionConvertor.convert(corbaStorageNotFoundExceptionHolder.value);

    return storageNotFoundExceptionHolder;
  }

  public static StorageNotFoundExceptionHolder convert(
    com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder storageNotFoundExceptionHolder)
  {
    if(storageNotFoundExceptionHolder == null)
    {
      return null;
    }
    // Mirror of the method above for the core-to-CORBA direction; the holder built here is the
    // CORBA-package type.
    StorageNotFoundExceptionHolder corbaStorageNotFoundExceptionHolder =
        new StorageNotFoundExceptionHolder();
    corbaStorageNotFoundExceptionHolder.value =
        StorageNotFoundExceptionConvertor.convert(storageNotFoundExceptionHolder.value);

    return corbaStorageNotFoundExceptionHolder;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[] convert(
      StorageNotFoundExceptionHolder[] corbaStorageNotFoundExceptionHolders)
  {
    // A null array yields a zero-length array, not null, so callers can loop over the result
    // without a null check.
    if(corbaStorageNotFoundExceptionHolders == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[0];
    }
    com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[]
      storageNotFoundExceptionHolders = new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[corbaStorageNotFoundExceptionHolders.length];
    // Slot i of the result always comes from slot i of the input; an input of length 3 with null
    // in slot 1 gives a result of length 3 with null in slot 1.
    for(int i = 0 ; i < corbaStorageNotFoundExceptionHolders.length ; i++)
    {
      storageNotFoundExceptionHolders[i] = convert(corbaStorageNotFoundExceptionHolders[i]);
    }

    return storageNotFoundExceptionHolders;
  }

  public static com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[][] convert(
        StorageNotFoundExceptionHolder[][] corbaStorageNotFoundExceptionHolders)
  {
    if(corbaStorageNotFoundExceptionHolders == null)
    {
      return new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[0][];
    }
    // Only the outer dimension is allocated here; every row starts as null until the loop fills it
    // from the one-dimensional overload.
    com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[][]
      storageNotFoundExceptionHolders = new com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[corbaStorageNotFoundExceptionHolders.length][];
    for(int i = 0 ; i < corbaStorageNotFoundExceptionHolders.length ; i++)
    {
      // Since the one-dimensional overload turns a null row into a zero-length array, an input of
      // {{h}, null} becomes {{h'}, {}}: null rows do not survive, unlike null elements inside a
      // row.
      storageNotFoundExceptionHolders[i] = convert(corbaStorageNotFoundExceptionHolders[i]);
    }

    return storageNotFoundExceptionHolders;
  }

  public static StorageNotFoundExceptionHolder[] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[] storageNotFoundExceptionHolders)
  {
    // Same null rule as the CORBA-to-core direction: the caller gets an empty CORBA holder array,
    // never null.
    if(storageNotFoundExceptionHolders == null)
    {
      return new StorageNotFoundExceptionHolder[0];
    }
    StorageNotFoundExceptionHolder[] corbaStorageNotFoundExceptionHolders =
        new StorageNotFoundExceptionHolder[storageNotFoundExceptionHolders.length];
    for(int i = 0 ; i < storageNotFoundExceptionHolders.length ; i++)
    {
      corbaStorageNotFoundExceptionHolders[i] = convert(storageNotFoundExceptionHolders[i]);
    }

    return corbaStorageNotFoundExceptionHolders;
  }

  public static StorageNotFoundExceptionHolder[][] convert(
        com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundExceptionHolder[][] storageNotFoundExceptionHolders)
  {
    if(storageNotFoundExceptionHolders == null)
    {
      return new StorageNotFoundExceptionHolder[0][];
    }
    // Rows are filled by the one-dimensional core-to-CORBA overload, so a null input row comes
    // back as a zero-length row here too.
    StorageNotFoundExceptionHolder[][] corbaStorageNotFoundExceptionHolders =
        new StorageNotFoundExceptionHolder[storageNotFoundExceptionHolders.length][];
    for(int i = 0 ; i < storageNotFoundExceptionHolders.length ; i++)
    {
      corbaStorageNotFoundExceptionHolders[i] = convert(storageNotFoundExceptionHolders[i]);
    }

    return corbaStorageNotFoundExceptionHolders;
  }

}
