/*
 * CORBA-side servant for IBmcCmdbExportResult built on AServant. It exposes no operations of its
 * own, only its interface name and typed access to the IDelegate given at construction.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBmcCmdbExportResultServant extends AServant implements IBmcCmdbExportResultOperations
{
    public IBmcCmdbExportResultServant(IDelegate di)
    {
       super(di);
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBmcCmdbExportResult";
    }

    private IBmcCmdbExportResultBI _delegate()
    {
       // The stored delegate must be an IBmcCmdbExportResultBI; any other type fails here with
       // ClassCastException.
       return (IBmcCmdbExportResultBI) _getDelegate();
    }
}
