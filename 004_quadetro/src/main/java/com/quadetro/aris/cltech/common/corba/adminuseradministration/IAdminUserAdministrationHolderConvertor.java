/*
 * Converts between the CORBA holder and the core package's holder of the same name, singly or in
 * one- and two-dimensional arrays. Each conversion makes a new holder and converts its value with
 * IAdminUserAdministrationConvertor, so a stub becomes a fresh adapter and an adapter is unwrapped
 * to its stub. A null holder stays null, and a null array becomes an empty array. A null value
 * inside a holder converts to null.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

public class IAdminUserAdministrationHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder convert(IAdminUserAdministrationHolder stub)
  {
    if (stub == null)
    {
      return null;
    }
    // A new holder is returned, so a value written into it later does not reach the holder passed
    // in.
    com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder adapter = new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder();
    adapter.value = IAdminUserAdministrationConvertor.convert(stub.value);
    return adapter;
  }

  public static IAdminUserAdministrationHolder convert(com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder adapter)
  {
    if (adapter == null)
    {
      return null;
    }
    IAdminUserAdministrationHolder stub = new IAdminUserAdministrationHolder();
    // Fails with ClassCastException when the core holder holds a BI object that is not an
    // AAdapter, because the convertor unwraps by casting.
    stub.value = IAdminUserAdministrationConvertor.convert(adapter.value);
    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[] convert(IAdminUserAdministrationHolder[] stubs)
  {
    if (stubs == null)
    {
      // Returns an empty array, not null, so callers can loop over the result without a null
      // check.
      return new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[0];
    }
    com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[] adapters = new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[stubs.length];
    for (int i = 0; i < stubs.length; i++)
    {
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }

  public static com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[][] convert(IAdminUserAdministrationHolder[][] stubs)
  {
    if (stubs == null)
    {
      return new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[0][];
    }
    com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[][] adapters = new com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[stubs.length][];
    for (int i = 0; i < stubs.length; i++)
    {
      // A null inner row comes back as an empty array, so {{h}, null} turns into {{converted h},
      // {}}.
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }

  public static IAdminUserAdministrationHolder[] convert(com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[] adapters)
  {
    if (adapters == null)
    {
      return new IAdminUserAdministrationHolder[0];
    }
    IAdminUserAdministrationHolder[] stubs = new IAdminUserAdministrationHolder[adapters.length];
    for (int i = 0; i < adapters.length; i++)
    {
      // Null holders in the array stay null in the result.
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IAdminUserAdministrationHolder[][] convert(com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationHolder[][] adapters)
  {
    if (adapters == null)
    {
      return new IAdminUserAdministrationHolder[0][];
    }
    IAdminUserAdministrationHolder[][] stubs = new IAdminUserAdministrationHolder[adapters.length][];
    for (int i = 0; i < adapters.length; i++)
    {
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

} // class IAdminUserAdministrationHolderConvertor
