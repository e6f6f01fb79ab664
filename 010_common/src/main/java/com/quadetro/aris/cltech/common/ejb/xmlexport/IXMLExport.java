/*
 * Remote export component offering four ways to start an XML export, each taking a postfix string,
 * a language value and a connection ID. Three take a dedicated options object and one takes source
 * objects plus target-group objects. Every method returns a StubHolder, the key-and-stub form used
 * across this package, and may fail with ServerException or RemoteException.
 */
package com.quadetro.aris.cltech.common.ejb.xmlexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;

public interface IXMLExport extends IArisComponent
{

    StubHolder startExport(String postfix, long language, VXMLExportOptions vExportOptions, long connectionID)
    throws ServerException, java.rmi.RemoteException;

    StubHolder startESRExport(String postfix, long language, VXMLExportOptionsESR vExportOptionsESR, long connectionID)
    throws ServerException, java.rmi.RemoteException;

    StubHolder startExpressExport(String postfix, long language, VXMLExportOptionsExpress vExportOptionsExpress, long connectionID)
    throws ServerException, java.rmi.RemoteException;

    /**
     * This variant takes arrays of source objects and target-group objects instead of an options
     * object.
     */
    StubHolder startAlignSpaceExport(String postfix, long language, VSOID[] srcObjects, VSOID targetGroup[], long connectionID)
    throws ServerException, java.rmi.RemoteException;

}
