package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.core.webreport.IReportProgressBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts between StubHolder (a key plus a remote stub) and IReportProgressBI. A convertor
 * registered in ARegistry under the IReportProgress class name replaces the default mapping in
 * both directions.
 */
public class IReportProgressConvertor {

  /**
   * Converts a holder object (EJB stub holder) into an adapter (if no user-defined convertor is specified).
   */

  public static IReportProgressBI convert(StubHolder sh) {
    // Null maps to null before the registry is consulted.
    if (sh == null)
      return null;
    else {
      // The lookup happens on every call, not once per class.
      IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor(IReportProgress.class.getName());
      if (userDefinedConvertor != null)
        return (IReportProgressBI) userDefinedConvertor.convert(sh);
      else
        return new IReportProgressAdapter(sh.getKey(), (IReportProgress) sh.getStub());
    }
  }

  /**
   * Converts an adapter into an EJB stub holder or invokes the user-defined convertor.
   */

  public static StubHolder convert(IReportProgressBI cl) {
    if (cl == null)
      return null;
    else {
      IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor(IReportProgress.class.getName());
      if (userDefinedConvertor != null)
        return (StubHolder) userDefinedConvertor.convert(cl);
      else {
        // Without a user-defined convertor, cl must be an AAdapter, such as the adapter built by
        // the overload above. Any other IReportProgressBI implementation fails here with a
        // ClassCastException.
        com.quadetro.aris.common.cl.framework.ejb.AAdapter h = (com.quadetro.aris.common.cl.framework.ejb.AAdapter) cl;
        return new StubHolder(h._getKey(), (IReportProgress) h._getStub());
      }
    }
  }


  /**
   * Converts an array (whose elements are converted from adapters to EJB stubs
   * or to objects returned from the user-defined convertor).
   */

  public static StubHolder[] convert(IReportProgressBI[] clList) {
    // A null array yields an empty array, never null. Null elements stay null.
    if (clList == null)
      return new StubHolder[0];
    else {
      StubHolder[] l = new StubHolder[clList.length];
      for (int i = 0; i < clList.length; i++)
        l[i] = IReportProgressConvertor.convert(clList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array (whose elements are converted from adapters to EJB stubs
   * or to objects returned from the user-defined convertor).
   */

  public static StubHolder[][] convert(IReportProgressBI[][] clList) {
    if (clList == null)
      return new StubHolder[0][];
    else {
      // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
      StubHolder[][] l = new StubHolder[clList.length][];
      for (int i = 0; i < clList.length; i++)
        l[i] = IReportProgressConvertor.convert(clList[i]);
      return l;
    }
  }

  /**
   * Converts an array (whose elements are converted from EJB stubs to adapters
   * if no user-defined convertor is specified).
   */

  public static IReportProgressBI[] convert(StubHolder[] stubHolderList) {
    if (stubHolderList == null)
      return new IReportProgressBI[0];
    else {
      IReportProgressBI[] l = new IReportProgressBI[stubHolderList.length];
      for (int i = 0; i < stubHolderList.length; i++)
        l[i] = IReportProgressConvertor.convert(stubHolderList[i]);
      return l;
    }
  }

  /**
   * Converts a two-dimensional array (whose elements are converted from EJB stubs
   * to adapters if no user-defined convertor is specified).
   */

  public static IReportProgressBI[][] convert(StubHolder[][] stubHolderList) {
    if (stubHolderList == null)
      return new IReportProgressBI[0][];
    else {
      IReportProgressBI[][] l = new IReportProgressBI[stubHolderList.length][];
      for (int i = 0; i < stubHolderList.length; i++)
        l[i] = IReportProgressConvertor.convert(stubHolderList[i]);
      return l;
    }
  }
}
