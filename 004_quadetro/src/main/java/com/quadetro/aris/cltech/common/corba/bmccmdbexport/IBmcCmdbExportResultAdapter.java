/*
 * Wraps an IBmcCmdbExportResult stub as the core result interface. It adds no operations, and
 * _stub() only casts the stub held by the base class.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* BusinessInterface Implementation: IBmcCmdbExportResultAdapter
*/



public class IBmcCmdbExportResultAdapter
    extends
    com.quadetro.aris.common.cl.framework.corba.AAdapter
    implements
    com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI
{
    public IBmcCmdbExportResultAdapter(IBmcCmdbExportResult _stub)
    { super(_stub); }
    
     private IBmcCmdbExportResult _stub()
    { return (IBmcCmdbExportResult)_getStub(); }
}
