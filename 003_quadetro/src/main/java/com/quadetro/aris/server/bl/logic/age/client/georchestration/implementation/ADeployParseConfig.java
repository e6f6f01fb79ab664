/*
 * Holds the inputs for a deploy parse: database session, model GUID and OID, the error list and a
 * simulation flag. Fields are final, but the error list is kept and returned by reference, so
 * errors added through getErrors land in the caller's list.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;

import java.util.List;

public class ADeployParseConfig {

    private final long m_DbSessionID;
    private final VGUID m_modelGUID;
    private final VSOID m_modelOID;
	private final List<IError> m_errors;
    /**
     * Only stored and returned; nothing here reads it.
     */
    private final boolean m_simulateCheck;

	public ADeployParseConfig(long dbSessionID, List<IError> errors, VGUID modelGUID, VSOID modelOID,
			boolean simulateCheck) {
		super();
		m_DbSessionID = dbSessionID;
		m_errors = errors;
		m_modelGUID = modelGUID;
        m_modelOID = modelOID;
        m_simulateCheck = simulateCheck;
	}

	public long getDbSessionID() {
		return m_DbSessionID;
	}

	public List<IError> getErrors() {
		return m_errors;
	}

	public VGUID getModelGUID() {
		return m_modelGUID;
	}

	public VSOID getModelOID() {
        return m_modelOID;
    }

    public boolean isSimulateCheck() {
        return m_simulateCheck;
    }
}
