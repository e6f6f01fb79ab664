/*
 * Maps report references between the CORBA IReport and the core IReportBI type, singly and in
 * arrays. CORBA references are wrapped in a new IReportAdapter, and core references are unwrapped
 * by asking the adapter for its stub. Null singles map to null and null arrays to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IReportConvertor
{
  public IReportConvertor() {}
  
  public static IReportBI convert(IReport iReport)
  {
    if (iReport == null) {
      return null;
    }
    
    // Each call makes a new adapter, so converting one reference twice yields two distinct
    // wrappers.
    return new IReportAdapter(iReport);
  }
  

  public static IReport convert(IReportBI iReportBI)
  {
    if (iReportBI == null) {
      return null;
    }
    
    // Needs an AAdapter whose stub is an IReport; any other IReportBI implementation fails here
    // with ClassCastException.
    return (IReport)((AAdapter)iReportBI)._getStub();
  }
  

  public static IReport[] convert(IReportBI[] iReportBI)
  {
    if (iReportBI == null) {
      return new IReport[0];
    }
    
    IReport[] iReport = new IReport[iReportBI.length];
    
    for (int i = 0; i < iReportBI.length; i++) {
      iReport[i] = convert(iReportBI[i]);
    }
    
    return iReport;
  }
  
  public static IReport[][] convert(IReportBI[][] iReportBI) {
    if (iReportBI == null) {
      return new IReport[0][];
    }
    
    IReport[][] iReport = new IReport[iReportBI.length][];
    
    for (int i = 0; i < iReportBI.length; i++) {
      // A null row becomes an empty row through the one-dimensional overload.
      iReport[i] = convert(iReportBI[i]);
    }
    
    return iReport;
  }
  
  public static IReportBI[] convert(IReport[] iReport) {
    if (iReport == null) {
      return new IReportBI[0];
    }
    
    IReportBI[] iReportBI = new IReportBI[iReport.length];
    
    for (int i = 0; i < iReport.length; i++) {
      iReportBI[i] = convert(iReport[i]);
    }
    
    return iReportBI;
  }
  
  public static IReportBI[][] convert(IReport[][] iReport) {
    if (iReport == null) {
      return new IReportBI[0][];
    }
    
    IReportBI[][] iReportBI = new IReportBI[iReport.length][];
    
    for (int i = 0; i < iReport.length; i++) {
      iReportBI[i] = convert(iReport[i]);
    }
    
    return iReportBI;
  }
}
