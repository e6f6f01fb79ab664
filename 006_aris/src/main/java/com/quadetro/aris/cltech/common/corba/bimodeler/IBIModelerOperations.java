/*
 * CORBA operations interface for the BI modeler. On top of the base component operations, it adds
 * an availability check, three InfoArea queries keyed by a connection and a database descriptor,
 * and a sync call.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public interface IBIModelerOperations extends IArisComponentOperations {
    /**
     * Reports unavailability only by throwing.
     */
    void isAvailable()
            throws WebBIModelerException;

    InfoArea[] getInfoAreas(SAPR3Connection SAPR3Connection, DatabaseInfo DatabaseInfo)
            throws WebBIModelerException, ErrorCodeException;

    InfoArea[] getRootInfoAreas(SAPR3Connection SAPR3Connection, DatabaseInfo DatabaseInfo)
            throws WebBIModelerException, ErrorCodeException;

    InfoArea[] getChildInfoAreas(SAPR3Connection SAPR3Connection, DatabaseInfo DatabaseInfo)
            throws WebBIModelerException, ErrorCodeException;

    void sync(SAPR3Connection SAPR3Connection, DatabaseInfo DatabaseInfo, VSOID[] ids, InfoArea[] infoAreas)
            throws WebBIModelerException, ErrorCodeException;
}
