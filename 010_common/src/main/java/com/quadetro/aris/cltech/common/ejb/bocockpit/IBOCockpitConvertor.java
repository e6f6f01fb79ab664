/*
 * Maps cockpit business interfaces to serializable StubHolders and back, singly and as one- and
 * two-dimensional arrays. Both single overloads first ask ARegistry for a user-defined convertor
 * under the IBOCockpit interface name, and hand the whole conversion to it when one is found.
 * Otherwise a BI is unwrapped from its AAdapter into its key and stub, and a holder is wrapped in
 * a new IBOCockpitAdapter.
 */
package com.quadetro.aris.cltech.common.ejb.bocockpit;

import com.quadetro.aris.cltech.common.core.bocockpit.IBOCockpitBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOCockpitConvertor
{

  public static StubHolder convert(IBOCockpitBI theBI)
  {
    if(theBI == null)
      return null;
    IConvertor cConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.bocockpit.IBOCockpit");
    if(cConvertor != null)
      return (StubHolder)cConvertor.convert(theBI);
    // Without a custom convertor, the BI must be an AAdapter whose stub is an IBOCockpit, or these
    // casts throw ClassCastException.
    AAdapter impl = (AAdapter)theBI;
    return new StubHolder(impl._getKey(), (IBOCockpit)impl._getStub());
  }

  public static IBOCockpitBI convert(StubHolder theHolder)
  {
    if(theHolder == null)
      return null;
    IConvertor cConvertor = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.bocockpit.IBOCockpit");
    // The registry is consulted on every call, so a convertor registered later takes effect for
    // later conversions.
    if(cConvertor != null)
      return (IBOCockpitBI)cConvertor.convert(theHolder);
    else
      return new IBOCockpitAdapter(theHolder.getKey(), (IBOCockpit)theHolder.getStub());
  }

  public static StubHolder[] convert(IBOCockpitBI arrBIs[])
  {
    // A null array yields an empty array, and null elements stay null. In the two-dimensional
    // overloads, a null row becomes an empty row.
    if(arrBIs == null)
      return new StubHolder[0];
    StubHolder arrStubHolder[] = new StubHolder[arrBIs.length];
    for(int i = 0; i < arrBIs.length; i++)
      arrStubHolder[i] = convert(arrBIs[i]);

    return arrStubHolder;
  }

  public static IBOCockpitBI[] convert(StubHolder arrStubHolder[])
  {
    if(arrStubHolder == null)
      return new IBOCockpitBI[0];
    IBOCockpitBI arrBIs[] = new IBOCockpitBI[arrStubHolder.length];
    for(int i = 0; i < arrStubHolder.length; i++)
      arrBIs[i] = convert(arrStubHolder[i]);

    return arrBIs;
  }

  public static StubHolder[][] convert(IBOCockpitBI arrArrBIs[][])
  {
    if(arrArrBIs == null)
      return new StubHolder[0][];
    StubHolder arrArrStubHolder[][] = new StubHolder[arrArrBIs.length][];
    for(int i = 0; i < arrArrBIs.length; i++)
      arrArrStubHolder[i] = convert(arrArrBIs[i]);

    return arrArrStubHolder;
  }

  public static IBOCockpitBI[][] convert(StubHolder arrArrStubHolder[][])
  {
    if(arrArrStubHolder == null)
      return new IBOCockpitBI[0][];
    IBOCockpitBI arrArrBIs[][] = new IBOCockpitBI[arrArrStubHolder.length][];
    for(int i = 0; i < arrArrStubHolder.length; i++)
      arrArrBIs[i] = convert(arrArrStubHolder[i]);

    return arrArrBIs;
  }
}
