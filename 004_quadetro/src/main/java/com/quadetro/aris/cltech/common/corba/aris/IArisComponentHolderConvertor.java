/*
 * Converts between this package's IArisComponentHolder and the core IArisComponentHolder by
 * creating a new holder of the target type and converting its reference through
 * IArisComponentConvertor, with element-wise overloads for one- and two-dimensional arrays.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class IArisComponentHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder convert(IArisComponentHolder internal)
  {
    if (internal == null)
      return null;

    com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder binding = new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder();

    // The stub is wrapped in a new IArisComponentAdapter, so the new holder holds a different
    // object than the source; a null reference stays null.
    binding.value = com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor.convert(internal.value);

    return binding;
  }

  public static IArisComponentHolder convert(com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder binding)
  {
    if (binding == null)
      return null;

    IArisComponentHolder stub = new IArisComponentHolder();

    // The core reference must be an AAdapter wrapping an IArisComponent, because
    // IArisComponentConvertor casts it to reach the stub.
    stub.value = com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor.convert(binding.value);

    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[] convert(IArisComponentHolder[] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[0];

    com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[] binding = new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[stub.length];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = IArisComponentHolderConvertor.convert(stub[i]);
    }

    return binding;
  }

  public static com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[][] convert(IArisComponentHolder[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[0][];

    com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[][] binding = new com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[stub.length][];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = IArisComponentHolderConvertor.convert(stub[i]);
    }

    return binding;
  }

  public static IArisComponentHolder[] convert(com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[] binding)
  {
    if (binding == null)
      return new IArisComponentHolder[0];

    IArisComponentHolder[] stub = new IArisComponentHolder[binding.length];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = IArisComponentHolderConvertor.convert(binding[i]);
    }

    return stub;
  }

  public static IArisComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.IArisComponentHolder[][] binding)
  {
    if (binding == null)
      return new IArisComponentHolder[0][];

    IArisComponentHolder[][] stub = new IArisComponentHolder[binding.length][];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = IArisComponentHolderConvertor.convert(binding[i]);
    }

    return stub;
  }

}
