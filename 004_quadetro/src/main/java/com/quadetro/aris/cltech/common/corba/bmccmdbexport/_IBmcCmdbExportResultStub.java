/*
 * Client-side proxy for the export result object that declares no operations; it only reports its
 * single repository id and names the operations class used for local servant lookups.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Class to implement the call back interface
 * <code>IBmcCmdbExportResult</code>
 */

public class _IBmcCmdbExportResultStub extends ObjectImpl implements IBmcCmdbExportResult
{
  private static final java.lang.String[] _ob_ids_ = {"IDL:bmccmdbexport/IBmcCmdbExportResult:1.0"};

  public java.lang.String[] _ids()
  {
    return _ob_ids_;
  }

  public final static java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportResultOperations.class;

} // class _IBmcCmdbExportResultStub
