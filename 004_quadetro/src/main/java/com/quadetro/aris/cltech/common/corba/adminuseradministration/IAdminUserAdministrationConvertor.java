/*
 * Converts between core IAdminUserAdministrationBI objects and CORBA IAdminUserAdministration
 * stubs, one at a time or in one- and two-dimensional arrays. Stubs are wrapped in a new adapter,
 * and adapters are unwrapped to their stored stub. The array overloads call the element overload
 * for each entry. A null single value stays null, while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

import com.quadetro.aris.cltech.common.core.adminuseradministration.IAdminUserAdministrationBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IAdminUserAdministrationConvertor
{
  public static IAdminUserAdministrationBI convert(IAdminUserAdministration stub)
  {
    if (stub == null)
    {
      return null;
    }
    // Each call makes a new adapter, so converting the same stub twice gives two distinct objects.
    return new IAdminUserAdministrationAdapter(stub);
  }

  public static IAdminUserAdministration convert(IAdminUserAdministrationBI adapter)
  {
    if (adapter == null)
    {
      return null;
    }
    // Only adapters that extend AAdapter can be unwrapped; any other BI implementation fails here
    // with ClassCastException.
    return ((IAdminUserAdministration)((AAdapter)adapter)._getStub());
  }

  public static IAdminUserAdministration[] convert(IAdminUserAdministrationBI[] adapters)
  {
    if (adapters == null)
    {
      return new IAdminUserAdministration[0];
    }
    IAdminUserAdministration[] stubs = new IAdminUserAdministration[adapters.length];
    for (int i = 0; i < adapters.length; i++)
    {
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IAdminUserAdministration[][] convert(IAdminUserAdministrationBI[][] adapters)
  {
    if (adapters == null)
    {
      return new IAdminUserAdministration[0][];
    }
    IAdminUserAdministration[][] stubs = new IAdminUserAdministration[adapters.length][];
    for (int i = 0; i < adapters.length; i++)
    {
      // A null inner row goes to the one-dimensional overload and comes back empty, so {{a}, null}
      // becomes {{stub of a}, {}}.
      stubs[i] = convert(adapters[i]);
    }
    return stubs;
  }

  public static IAdminUserAdministrationBI[] convert(IAdminUserAdministration[] stubs)
  {
    if (stubs == null)
    {
      return new IAdminUserAdministrationBI[0];
    }
    IAdminUserAdministrationBI[] adapters = new IAdminUserAdministrationBI[stubs.length];
    for (int i = 0; i < stubs.length; i++)
    {
      // Null elements stay null because the single overload returns null for them.
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }

  public static IAdminUserAdministrationBI[][] convert(IAdminUserAdministration[][] stubs)
  {
    if (stubs == null)
    {
      return new IAdminUserAdministrationBI[0][];
    }
    IAdminUserAdministrationBI[][] adapters = new IAdminUserAdministrationBI[stubs.length][];
    for (int i = 0; i < stubs.length; i++)
    {
      adapters[i] = convert(stubs[i]);
    }
    return adapters;
  }

} // class IAdminUserAdministrationConvertor
