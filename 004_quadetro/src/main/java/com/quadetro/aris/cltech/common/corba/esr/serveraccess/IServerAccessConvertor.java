package com.quadetro.aris.cltech.common.corba.esr.serveraccess;

import com.quadetro.aris.cltech.common.core.esr.serveraccess.IServerAccessBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Schnittstelle zum ESR Server Access
 * 
 */
public class IServerAccessConvertor {

  /**
   * Constructor for an IServerAccessConvertor
   */
  public IServerAccessConvertor() {
  } // constructor

  /**
   * Convert a COR proxy into an adapter
   * 
   * @param stub Proxy to Convert
   * @return The physical adapter for <code>stub</code>
   */
  public static IServerAccessBI convert(IServerAccess stub) {
    // A null stub maps to null. Every other stub gets a new adapter, so repeated calls never share
    // an instance.
    if(stub == null)
      return null;
    else
      return new IServerAccessAdapter(stub);
  } // public static IServerAccessBI convert(IServerAccess stub)

  /**
   * Convert a BI proxy into a COR stub
   * 
   * @param adapter Adapter
   * @return Proxy being delegated to by the given
   *         <code>adapter</code>
   */
  public static IServerAccess convert(IServerAccessBI adapter) {
    // Works only for adapters that extend AAdapter. Any other IServerAccessBI fails the cast with
    // ClassCastException.
    if(adapter == null)
      return null;
    else
      return(IServerAccess)((AAdapter)adapter)._getStub();
  } // public static IServerAccess convert(IServerAccessBI adapter)

  /**
   * Convert a BI proxy array into a COR-stub array
   * 
   * @param adapterArray BI Proxy array
   * @return COR-Stub array
   */
  public static IServerAccess[] convert(IServerAccessBI[] adapterArray) {
    if(adapterArray == null){
      // A null array yields an empty array, never null. Null elements remain null.
      return new IServerAccess[0];
    } else {
      IServerAccess[] out = new IServerAccess[adapterArray.length];
      for(int i = 0; i < adapterArray.length; i++)
        out[i] = convert(adapterArray[i]);
      return out;
    }
  } // public static IServerAccess[] convert(IServerAccessBI[] adapterArray)

  /**
   * Convert a BI proxy array into a COR-stub array
   * 
   * @param adapterArray BI Proxy array
   * @return COR-Stub array
   */
  public static IServerAccess[][] convert(IServerAccessBI[][] adapterArray) {
    if(adapterArray == null){
      // Each row comes from the one-dimensional convert, so a null row becomes an empty array, not
      // null.
      return new IServerAccess[0][];
    } else {
      IServerAccess[][] out = new IServerAccess[adapterArray.length][];
      for(int i = 0; i < adapterArray.length; i++)
        out[i] = convert(adapterArray[i]);
      return out;
    }
  } // public static IServerAccess[][] convert(IServerAccessBI[][] adapterArray)

  /**
   * Convert a COR stub array into a BI proxy array
   * 
   * @param stubArray Stub array
   * @return BI proxy array
   */
  public static IServerAccessBI[] convert(IServerAccess[] stubArray) {
    if(stubArray == null){
      // The same rules apply this way: an empty array for null, with null entries kept.
      return new IServerAccessBI[0];
    } else {
      IServerAccessBI[] out = new IServerAccessBI[stubArray.length];
      for(int i = 0; i < stubArray.length; i++)
        out[i] = convert(stubArray[i]);
      return out;
    }
  } // public static IServerAccessBI[] convert(IServerAccess[] stubArray)

  /**
   * Convert a COR stub array into a BI proxy array
   * 
   * @param stubArray Stub array
   * @return BI proxy array
   */
  public static IServerAccessBI[][] convert(IServerAccess[][] stubArray) {
    if(stubArray == null){
      // A null row becomes an empty array here too.
      return new IServerAccessBI[0][];
    } else {
      IServerAccessBI[][] out = new IServerAccessBI[stubArray.length][];
      for(int i = 0; i < stubArray.length; i++)
        out[i] = convert(stubArray[i]);
      return out;
    }
  } // public static IServerAccessBI[][] convert(IServerAccess[][] stubArray)
  
} // class IServerAccessConvertor
