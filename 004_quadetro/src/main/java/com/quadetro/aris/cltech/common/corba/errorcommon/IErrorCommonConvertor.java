package com.quadetro.aris.cltech.common.corba.errorcommon;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public class IErrorCommonConvertor {

  /**
   * Constructor for an IErrorCommonConvertor
   */
  public IErrorCommonConvertor() {
  } // constructor

  /**
   * Convert a COR proxy into an adapter
   * 
   * @param stub Proxy to Convert
   * @return The physical adapter for <code>stub</code>
   */
  public static IErrorCommonBI convert(IErrorCommon stub) {
    // A null stub maps to null. Each non-null stub gets a new adapter, so two calls never return
    // the same instance.
    if(stub == null)
      return null;
    else
      return new IErrorCommonAdapter(stub);
  } // public static IErrorCommonBI convert(IErrorCommon stub)

  /**
   * Convert a BI proxy into a COR stub
   * 
   * @param adapter Adapter
   * @return Proxy being delegated to by the given
   *         <code>adapter</code>
   */
  public static IErrorCommon convert(IErrorCommonBI adapter) {
    // Assumes every IErrorCommonBI here is an AAdapter. Any other implementation fails the cast
    // with ClassCastException.
    if(adapter == null)
      return null;
    else
      return(IErrorCommon)((AAdapter)adapter)._getStub();
  } // public static IErrorCommon convert(IErrorCommonBI adapter)

  /**
   * Convert a BI proxy array into a COR-stub array
   * 
   * @param adapterArray BI Proxy array
   * @return COR-Stub array
   */
  public static IErrorCommon[] convert(IErrorCommonBI[] adapterArray) {
    if(adapterArray == null){
      // A null array gives an empty array, never null. Null elements stay null in the result.
      return new IErrorCommon[0];
    } else {
      IErrorCommon[] out = new IErrorCommon[adapterArray.length];
      for(int i = 0; i < adapterArray.length; i++)
        out[i] = convert(adapterArray[i]);
      return out;
    }
  } // public static IErrorCommon[] convert(IErrorCommonBI[] adapterArray)

  /**
   * Convert a BI proxy array into a COR-stub array
   * 
   * @param adapterArray BI Proxy array
   * @return COR-Stub array
   */
  public static IErrorCommon[][] convert(IErrorCommonBI[][] adapterArray) {
    if(adapterArray == null){
      // Rows are built by the one-dimensional convert, so a null row becomes an empty array rather
      // than null.
      return new IErrorCommon[0][];
    } else {
      IErrorCommon[][] out = new IErrorCommon[adapterArray.length][];
      for(int i = 0; i < adapterArray.length; i++)
        out[i] = convert(adapterArray[i]);
      return out;
    }
  } // public static IErrorCommon[][] convert(IErrorCommonBI[][] adapterArray)

  /**
   * Convert a COR stub array into a BI proxy array
   * 
   * @param stubArray Stub array
   * @return BI proxy array
   */
  public static IErrorCommonBI[] convert(IErrorCommon[] stubArray) {
    if(stubArray == null){
      // The same rules apply in this direction: null gives an empty array, and null entries stay
      // null.
      return new IErrorCommonBI[0];
    } else {
      IErrorCommonBI[] out = new IErrorCommonBI[stubArray.length];
      for(int i = 0; i < stubArray.length; i++)
        out[i] = convert(stubArray[i]);
      return out;
    }
  } // public static IErrorCommonBI[] convert(IErrorCommon[] stubArray)

  /**
   * Convert a COR stub array into a BI proxy array
   * 
   * @param stubArray Stub array
   * @return BI proxy array
   */
  public static IErrorCommonBI[][] convert(IErrorCommon[][] stubArray) {
    if(stubArray == null){
      // Here too a null row becomes an empty array.
      return new IErrorCommonBI[0][];
    } else {
      IErrorCommonBI[][] out = new IErrorCommonBI[stubArray.length][];
      for(int i = 0; i < stubArray.length; i++)
        out[i] = convert(stubArray[i]);
      return out;
    }
  } // public static IErrorCommonBI[][] convert(IErrorCommon[][] stubArray)
  
} // class IErrorCommonConvertor
