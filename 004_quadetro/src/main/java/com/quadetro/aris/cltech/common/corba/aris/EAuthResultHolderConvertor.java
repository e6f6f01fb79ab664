/*
 * Converts between this package's EAuthResultHolder and the core EAuthResultHolder, always
 * building a new holder of the target type and converting the held enum through
 * EAuthResultConvertor. Array overloads allocate a same-length array and convert each element
 * through the next-lower overload, so nesting is handled one level at a time.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public class EAuthResultHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder convert(EAuthResultHolder internal)
  {
    if (internal == null)
      return null;

    // The source holder is not changed, and later writes to either holder do not reach the other.
    com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder binding = new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder();

    // A holder with a null value yields a new holder whose value is also null.
    binding.value = com.quadetro.aris.cltech.common.corba.aris.EAuthResultConvertor.convert(internal.value);

    return binding;
  }

  public static EAuthResultHolder convert(com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder binding)
  {
    if (binding == null)
      return null;

    EAuthResultHolder stub = new EAuthResultHolder();

    stub.value = com.quadetro.aris.cltech.common.corba.aris.EAuthResultConvertor.convert(binding.value);

    return stub;
  }

  public static com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[] convert(EAuthResultHolder[] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[0];

    com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[] binding = new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[stub.length];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = EAuthResultHolderConvertor.convert(stub[i]);
    }

    return binding;
  }

  public static com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[][] convert(EAuthResultHolder[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[0][];

    com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[][] binding = new com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[stub.length][];

    for (int i = 0; i < stub.length; i++)
    {
      binding[i] = EAuthResultHolderConvertor.convert(stub[i]);
    }

    return binding;
  }

  public static EAuthResultHolder[] convert(com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[] binding)
  {
    if (binding == null)
      return new EAuthResultHolder[0];

    EAuthResultHolder[] stub = new EAuthResultHolder[binding.length];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = EAuthResultHolderConvertor.convert(binding[i]);
    }

    return stub;
  }

  public static EAuthResultHolder[][] convert(com.quadetro.aris.cltech.common.core.aris.EAuthResultHolder[][] binding)
  {
    if (binding == null)
      return new EAuthResultHolder[0][];

    EAuthResultHolder[][] stub = new EAuthResultHolder[binding.length][];

    for (int i = 0; i < binding.length; i++)
    {
      stub[i] = EAuthResultHolderConvertor.convert(binding[i]);
    }

    return stub;
  }

}
