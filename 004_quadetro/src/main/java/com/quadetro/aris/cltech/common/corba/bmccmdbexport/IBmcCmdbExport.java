package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

/**
* Corba interface: IBmcCmdbExport
*/



public interface IBmcCmdbExport
    extends IBmcCmdbExportOperations, 
    com.quadetro.aris.cltech.common.corba.aris.IArisComponent,
    org.omg.CORBA.portable.IDLEntity
{
}
