/*
 * Converts IProcessControl references between the EJB-side StubHolder form and the core
 * IProcessControlBI form, in single, array and two-dimensional array shapes. The single-value
 * methods first ask ARegistry for a user-defined convertor and delegate to it if one exists.
 * Otherwise they wrap the stub in an IProcessControlAdapter, or unwrap an AAdapter back into a
 * StubHolder. The array methods apply the single-value conversions element by element.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Generated conversion operations for conversion between EJB and BI interfaces
 */
public class IProcessControlConvertor
{
  public static IProcessControlBI convert(StubHolder p_stubHolder)
  {
    if (p_stubHolder == null)
    {
      return null;
    }
    // The lookup key is the EJB interface's class name, and both directions use the same key, so a
    // registered convertor must accept either a StubHolder or a BI object.
    IConvertor convertor = ARegistry.getUserDefConvertor(IProcessControl.class.getName());
    if (convertor != null)
    {
      return (IProcessControlBI)convertor.convert(p_stubHolder);
    }
    return new IProcessControlAdapter(p_stubHolder.getKey(), (IProcessControl)p_stubHolder.getStub());
  } // convert


  public static StubHolder convert(IProcessControlBI p_if)
  {
    if (p_if == null)
    {
      return null;
    }
    IConvertor convertor = ARegistry.getUserDefConvertor(IProcessControl.class.getName());
    if (convertor != null)
    {
      return (StubHolder)convertor.convert(p_if);
    }
    // Without a registered convertor, the BI object must be an AAdapter, such as one built by
    // convert(StubHolder); any other implementation fails here with a ClassCastException.
    AAdapter clImpl = (AAdapter)p_if;
    return new StubHolder(clImpl._getKey(), (IProcessControl)clImpl._getStub());
  } // convert


  public static StubHolder[] convert(IProcessControlBI[] p_if)
  {
    // A null array yields an empty array rather than null, while null elements still map to null;
    // for example {a, null} becomes {holderOfA, null}.
    if (p_if == null)
    {
      return new StubHolder[0];
    }
    StubHolder[] result = new StubHolder[p_if.length];
    for (int i = 0; i < p_if.length; ++i)
    {
      result[i] = convert(p_if[i]);
    }
    return result;
  } // convert
  
  
  public static StubHolder[][] convert(IProcessControlBI[][] p_if)
  {
    if (p_if == null)
    {
      return new StubHolder[0][];
    }
    // Rows are left unallocated here and filled by the one-dimensional convert, so a null row
    // comes back as an empty row, not null.
    StubHolder[][] result = new StubHolder[p_if.length][];
    for (int i = 0; i < p_if.length; ++i)
    {
      result[i] = convert(p_if[i]);
    }
    return result;
  } // convert
  
  
  public static IProcessControlBI[] convert(StubHolder[] p_stubHolder)
  {
    if (p_stubHolder == null)
    {
      return new IProcessControlBI[0];
    }
    IProcessControlBI[] result = new IProcessControlBI[p_stubHolder.length];
    for (int i = 0; i < p_stubHolder.length; ++i)
    {
      result[i] = convert(p_stubHolder[i]);
    }
    return result;
  } // convert
  
  
  /**
   * This mirrors the BI-to-stub case, with the same rule that null rows become empty arrays.
   */
  public static IProcessControlBI[][] convert(StubHolder[][] p_stubHolder)
  {
    if (p_stubHolder == null)
    {
      return new IProcessControlBI[0][];
    }
    IProcessControlBI[][] result = new IProcessControlBI[p_stubHolder.length][];
    for (int i = 0; i < p_stubHolder.length; ++i)
    {
      result[i] = convert(p_stubHolder[i]);
    }
    return result;
  } // convert

} // end of IProcessControlConvertor
