/*
 * Converts between the CORBA IArisComponent stub and the IArisComponentBI interface: stubs are
 * wrapped in a new IArisComponentAdapter and a binding is unwrapped back to its stub, for single
 * values and for one- and two-dimensional arrays.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IArisComponentConvertor
{
  public static IArisComponentBI convert(IArisComponent stub)
  {
    if (stub == null)
      return null;

    // Each call builds a new adapter, so converting one stub twice gives two distinct objects.
    return new IArisComponentAdapter(stub);
  }

  public static IArisComponent convert(IArisComponentBI binding)
  {
    if (binding == null)
      return null;

    // The binding must be an AAdapter holding an IArisComponent, or the casts throw
    // ClassCastException.
    return (IArisComponent)((AAdapter)binding)._getStub();
  }

  public static IArisComponent[] convert(IArisComponentBI[] binding)
  {
    if (binding == null)
      return new IArisComponent[0];

    IArisComponent[] stub = new IArisComponent[binding.length];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = IArisComponentConvertor.convert(binding[i]);
    }

    return stub;
  }

  public static IArisComponent[][] convert(IArisComponentBI[][] binding)
  {
    if (binding == null)
      return new IArisComponent[0][];

    IArisComponent[][] stub = new IArisComponent[binding.length][];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = IArisComponentConvertor.convert(binding[i]);
    }

    return stub;
  }

  public static IArisComponentBI[] convert(IArisComponent[] stub)
  {
    if (stub == null)
      return new IArisComponentBI[0];

    IArisComponentBI[] binding = new IArisComponentBI[stub.length];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = IArisComponentConvertor.convert(stub[i]);
    }

    return binding;
  }

  public static IArisComponentBI[][] convert(IArisComponent[][] stub)
  {
    if (stub == null)
      return new IArisComponentBI[0][];

    IArisComponentBI[][] binding = new IArisComponentBI[stub.length][];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = IArisComponentConvertor.convert(stub[i]);
    }

    return binding;
  }

}
