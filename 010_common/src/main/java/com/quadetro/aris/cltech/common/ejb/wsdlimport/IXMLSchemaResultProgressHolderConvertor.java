/*
 * Copies between the core and remote IXMLSchemaResultProgressHolder classes, building a new holder
 * each time. The value is converted through IXMLSchemaResultProgressConvertor, which turns a core
 * progress object into a StubHolder and back. No user-defined convertor is looked up at this
 * level, though the value conversion may use one. The array overloads map each element through the
 * single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

public class IXMLSchemaResultProgressHolderConvertor
{
  public IXMLSchemaResultProgressHolderConvertor() {}
  
  public static IXMLSchemaResultProgressHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder bobj)
  {
    if (bobj == null)
      return null;
    // A new holder is returned rather than the argument, so setting value on the result leaves
    // bobj untouched.
    IXMLSchemaResultProgressHolder stub = new IXMLSchemaResultProgressHolder();
    // A null value converts to null, so an empty holder stays empty.
    stub.value = IXMLSchemaResultProgressConvertor.convert(bobj.value);
    return stub;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder convert(IXMLSchemaResultProgressHolder stub)
  {
    if (stub == null)
      return null;
    com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder bobj = 
      new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder();
    
    // Turns the key and stub back into an adapter, or into whatever a registered user convertor
    // yields.
    bobj.value = IXMLSchemaResultProgressConvertor.convert(stub.value);
    return bobj;
  }
  
  public static IXMLSchemaResultProgressHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[] bobj)
  {
    // A null array yields a zero-length array, never null; null elements inside stay null.
    if (bobj == null)
      return new IXMLSchemaResultProgressHolder[0];
    IXMLSchemaResultProgressHolder[] stub = new IXMLSchemaResultProgressHolder[bobj.length];
    for (int i = 0; i < bobj.length; i++)
      stub[i] = convert(bobj[i]);
    return stub;
  }
  
  public static IXMLSchemaResultProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[][] bobj)
  {
    if (bobj == null)
      return new IXMLSchemaResultProgressHolder[0][];
    IXMLSchemaResultProgressHolder[][] stub = new IXMLSchemaResultProgressHolder[bobj.length][];
    // Each row uses the one-level overload, so a null row becomes a zero-length row.
    for (int i = 0; i < bobj.length; i++)
      stub[i] = convert(bobj[i]);
    return stub;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[] convert(IXMLSchemaResultProgressHolder[] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[0];
    com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[] bobj = 
      new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[stub.length];
      
    for (int i = 0; i < stub.length; i++)
      bobj[i] = convert(stub[i]);
    return bobj;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[][] convert(IXMLSchemaResultProgressHolder[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[0][];
    com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[][] bobj = 
      new com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressHolder[stub.length][];
      
    for (int i = 0; i < stub.length; i++)
      bobj[i] = convert(stub[i]);
    return bobj;
  }
}
