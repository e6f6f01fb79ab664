/*
 * Converts between the core IProcessControlBI interface and the CORBA IProcessControl stub, for
 * single values and for one- and two-dimensional arrays. Going from CORBA to core wraps the stub
 * in a new IProcessControlAdapter, and going from core to CORBA unwraps the stub held by an
 * adapter. The array overloads call the single-value overloads for each element, so null elements
 * stay null, while a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * IProcessControl Convertor
 */
public class IProcessControlConvertor
{

  public static IProcessControlBI convert ( IProcessControl _corbaInstance )
  {
    if(_corbaInstance == null)
      return null;
    // Each call creates a new adapter, so converting the same stub twice gives two distinct
    // objects.
    return new IProcessControlAdapter(_corbaInstance);
  }

  public static IProcessControl convert ( IProcessControlBI xrInstance )
  {
    if(xrInstance == null)
      return null;
    // The cast requires xrInstance to be an AAdapter from the core framework package; any other
    // IProcessControlBI implementation throws ClassCastException here.
    AAdapter _adapter = (AAdapter)xrInstance;
    return (IProcessControl)_adapter._getStub();
  }

  public static IProcessControl[] convert ( IProcessControlBI[] xrInstances )
  {
    if(xrInstances == null)
      return new IProcessControl[0];
    IProcessControl[] corbaInstances = new IProcessControl[xrInstances.length];
    for(int index = 0; index < xrInstances.length;index++){
      corbaInstances[index] = convert( xrInstances[index] );
    }
    return corbaInstances;
  }

  public static IProcessControl[][] convert ( IProcessControlBI[][] xrInstances )
  {
    // Only the outer array is replaced by an empty array when null; a null row inside it becomes
    // an empty row through the one-dimensional overload.
    if(xrInstances == null)
      return new IProcessControl[0][];
    IProcessControl[][] corbaInstances = new IProcessControl[xrInstances.length][];
    for(int index = 0; index < xrInstances.length;index++){
      corbaInstances[index] = convert( xrInstances[index] );
    }
    return corbaInstances;
  }

  public static  IProcessControlBI[] convert ( IProcessControl[] corbaInstances )
  {
    if(corbaInstances == null)
      return new IProcessControlBI[0];
    IProcessControlBI[] xrInstances = new IProcessControlBI[corbaInstances.length];
    for(int index = 0; index < corbaInstances.length;index++){
      xrInstances[index] = convert( corbaInstances[index] );
    }
    return xrInstances;
  }

  public static  IProcessControlBI[][] convert ( IProcessControl[][]  corbaInstances )
  {
    if(corbaInstances == null)
      return new IProcessControlBI[0][];
    IProcessControlBI[][] xrInstances = new IProcessControlBI[corbaInstances.length][];
    for(int index = 0; index < corbaInstances.length;index++){
      xrInstances[index] = convert( corbaInstances[index] );
    }
    return xrInstances;
  }

}
