package com.quadetro.aris.cltech.common.corba.method;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;

/**
 * Method table transfer operations. The checksum call takes the same three arguments as
 * getTransferMethodTables, so the two results refer to the same selection. All three operations
 * may throw ServerException, which the adapter converts to the core type.
 */
public interface IMethodComponentOperations extends  com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
    /**
    * -----------------------------------------------------------------------
    * Transfer-Methode fuer Java-KO's.
    *
    * Exception Events:
    *    ServerException: Fehler bei der Server-Bearbeitung
    * -----------------------------------------------------------------------
    */
    WebMethod getTransferMethodTables(long origPrivKey, int transferType, java.lang.String methodObjIds) throws ServerException;

    /**
    * -----------------------------------------------------------------------
    * Checksum fuer Schnellen Vergleich von Methoden-Tabellen
    *
    * Exception Events:
    *    ServerException: Fehler bei der Server-Bearbeitung
    * -----------------------------------------------------------------------
    */
    byte[] getTransferMethodTablesChecksum(long origPrivKey, int transferType, java.lang.String methodObjIds) throws ServerException;

    /**
    * -----------------------------------------------------------------------
    * Prueft, ob der Server eindeutige 1:n-Verbindungen unterstuetzt
    *
    * Exception Events:
    *    ServerException: Fehler bei der Server-Bearbeitung
    * -----------------------------------------------------------------------
    */
    boolean isSupportingUniqueOneToNCxns() throws ServerException;

}
