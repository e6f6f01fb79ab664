/*
 * Converts between StubHolder, which pairs a key with a remote stub, and the core
 * IXMLSchemaResultProgressBI, in single, array and two-level array forms. A user-defined convertor
 * registered under the IXMLSchemaResultProgress class name overrides the built-in mapping in both
 * single-value directions, and the array forms delegate to those single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IXMLSchemaResultProgressConvertor
{
  public IXMLSchemaResultProgressConvertor() {}
  
  public static IXMLSchemaResultProgressBI convert(StubHolder holder)
  {
    // A null holder maps to null, while the array forms below map a null array to an empty one.
    if (holder == null)
      return null;
    IConvertor userDefConv = ARegistry.getUserDefConvertor(IXMLSchemaResultProgress.class.getName());
    if (userDefConv != null)
      return (IXMLSchemaResultProgressBI)userDefConv.convert(holder);
    // On the default path the key and stub become an IXMLSchemaResultProgressAdapter, so
    // holder.getStub() must be an IXMLSchemaResultProgress.
    return new IXMLSchemaResultProgressAdapter(holder.getKey(), (IXMLSchemaResultProgress)holder.getStub());
  }
  
  public static StubHolder convert(IXMLSchemaResultProgressBI adapter)
  {
    if (adapter == null)
      return null;
    IConvertor userDefConv = ARegistry.getUserDefConvertor(IXMLSchemaResultProgress.class.getName());
    if (userDefConv != null)
      return (StubHolder)userDefConv.convert(adapter);
    // Without a user convertor the adapter must be an AAdapter, such as one built by the method
    // above; any other implementation fails this cast.
    AAdapter adapterImpl = (AAdapter)adapter;
    return new StubHolder(adapterImpl._getKey(), (IXMLSchemaResultProgress)adapterImpl._getStub());
  }
  
  public static StubHolder[] convert(IXMLSchemaResultProgressBI[] adapter)
  {
    // An array {a, null} becomes {holder for a, null}: null elements stay null, and only a null
    // array becomes a zero-length one.
    if (adapter == null)
      return new StubHolder[0];
    StubHolder[] stub = new StubHolder[adapter.length];
    for (int i = 0; i < adapter.length; i++)
      stub[i] = convert(adapter[i]);
    return stub;
  }
  
  public static StubHolder[][] convert(IXMLSchemaResultProgressBI[][] adapter)
  {
    if (adapter == null)
      return new StubHolder[0][];
    StubHolder[][] stub = new StubHolder[adapter.length][];
    // Rows go through the one-level overload, so a null row comes back as an empty row rather than
    // null.
    for (int i = 0; i < adapter.length; i++)
      stub[i] = convert(adapter[i]);
    return stub;
  }
  
  public static IXMLSchemaResultProgressBI[] convert(StubHolder[] stub)
  {
    if (stub == null)
      return new IXMLSchemaResultProgressBI[0];
    IXMLSchemaResultProgressBI[] adapter = new IXMLSchemaResultProgressBI[stub.length];
    for (int i = 0; i < stub.length; i++)
      adapter[i] = convert(stub[i]);
    return adapter;
  }
  
  public static IXMLSchemaResultProgressBI[][] convert(StubHolder[][] stub)
  {
    if (stub == null)
      return new IXMLSchemaResultProgressBI[0][];
    IXMLSchemaResultProgressBI[][] adapter = new IXMLSchemaResultProgressBI[stub.length][];
    for (int i = 0; i < stub.length; i++)
      adapter[i] = convert(stub[i]);
    return adapter;
  }
}
