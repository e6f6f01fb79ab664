/*
 * Maps the core StringListHolder to this remote one and back, singly or in arrays. Each call
 * builds a new holder but passes the String array reference across unchanged. Both holders
 * therefore share one array, and a change to its elements shows through both.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

public class StringListHolderConvertor
{
  public StringListHolderConvertor() {}
  
  public static StringListHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder bobj)
  {
    if (bobj == null)
      return null;
    StringListHolder stub = new StringListHolder();
    // The elements are not copied: a null value stays null and an empty array stays the same empty
    // array.
    stub.value = bobj.value;
    return stub;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder convert(StringListHolder stub)
  {
    if (stub == null)
      return null;
    com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder bobj = new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder();
    bobj.value = stub.value;
    return bobj;
  }
  
  public static StringListHolder[] convert(com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[] bobj)
  {
    // A null array gives a zero-length array and null elements stay null; for example {h, null}
    // becomes {copy of h, null}.
    if (bobj == null)
      return new StringListHolder[0];
    StringListHolder[] stub = new StringListHolder[bobj.length];
    for (int i = 0; i < bobj.length; i++)
      stub[i] = convert(bobj[i]);
    return stub;
  }
  
  public static StringListHolder[][] convert(com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[][] bobj)
  {
    if (bobj == null)
      return new StringListHolder[0][];
    StringListHolder[][] stub = new StringListHolder[bobj.length][];
    // Rows are converted by the one-level overload, so a null row turns into an empty row.
    for (int i = 0; i < bobj.length; i++)
      stub[i] = convert(bobj[i]);
    return stub;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[] convert(StringListHolder[] stub)
  {
    // The same null handling applies in this direction.
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[0];
    com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[] bobj = 
      new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[stub.length];
      
    for (int i = 0; i < stub.length; i++)
      bobj[i] = convert(stub[i]);
    return bobj;
  }
  
  public static com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[][] convert(StringListHolder[][] stub)
  {
    if (stub == null)
      return new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[0][];
    com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[][] bobj = 
      new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[stub.length][];
      
    for (int i = 0; i < stub.length; i++)
      bobj[i] = convert(stub[i]);
    return bobj;
  }
}
