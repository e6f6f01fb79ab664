/*
 * Serves method tables to clients through the server component layer. Each table request looks up
 * the client session from its handle, asks the shared transfer method creator for the full method
 * by GUID, in the locale for the given locale id and for the session's client OEM profile, and
 * returns either the data with its checksum or only the checksum. Method errors from the creator
 * reach the caller as server exceptions with code 0.
 */
package com.quadetro.aris.server.tl.method;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.method.IMethodComponentBI;
import com.quadetro.aris.cltech.common.core.method.WebMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.methodimpl.logic.ATransferMethodCreator;
import com.quadetro.aris.server.methodimpl.logic.AWebMethod;
import com.quadetro.utils.locale.ALocaleConverter;

/**
 * Transfer layer implementation of interface
 * {@link com.quadetro.aris.cltech.common.core.method.IMethodComponent}.
 */
public class AWebMethodComponent extends AArisComponent implements IMethodComponentBI {

    /**
     * Obtained once in the constructor and shared by both table requests.
     */
    private final ATransferMethodCreator m_TransferMethodCreator;

    public AWebMethodComponent(String name) throws ServerException {
        super(name);
        // Any Throwable while getting the creator, errors included, stops construction as a server
        // exception with code -1 and the original throwable as cause.
        try {
            m_TransferMethodCreator = ATransferMethodCreator.theInstance();
        } catch (Throwable th)   {
            throw AServerExceptionFactory.createServerException(th.getMessage(),
                    -1, th);
        }
    }

    public int getVersionNr() {
        return 1;
    }

    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.method.IMethodComponent";
    }

    public String getSymbolicName() {
        return "METHOD";
    }

    public AValueTypeInfo[] getValueTypes() {
        return new AValueTypeInfo[0];
    }

    public WebMethod getTransferMethodTables(long hSession, int iLocaleId, String sMethodGuid) throws ServerException {
        try {
            ASession session = getSession(hSession);
            AWebMethod webMethod =
                    m_TransferMethodCreator.getFullMethod(sMethodGuid, ALocaleConverter.getLocale(iLocaleId), session.getClientOEMProfile());
            // Packs the generated table data and its checksum into the transfer value sent back to
            // the client.
            return new WebMethod(webMethod.m_Data, webMethod.m_CheckSum);
        } catch (AMethodException ex) {
            throw AServerExceptionFactory.createServerException(ex.getMessage(),
                    0, ex);
        }
    }

    public byte[] getTransferMethodTablesChecksum(long hSession, int iLocaleId, String sMethodGuid) throws ServerException {
        try {
            ASession session = getSession(hSession);
            // Builds the full method exactly as getTransferMethodTables does, then returns only
            // its checksum and drops the data.
            AWebMethod webMethod = m_TransferMethodCreator.getFullMethod(sMethodGuid, ALocaleConverter.getLocale(iLocaleId), session.getClientOEMProfile());
            return webMethod.m_CheckSum;
        } catch (AMethodException ex) {
            throw AServerExceptionFactory.createServerException(ex.getMessage(),
                    0, ex);
        }
    }

    @Override
    public boolean isSupportingUniqueOneToNCxns() throws ServerException {
        // Read from the server configuration on every call rather than cached here.
        return AArisServerCfgReader.theInstance().isSupportingUniqueOneToNCxns();
    }
}
