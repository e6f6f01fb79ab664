/*
 * Wraps failures of variant requests in an AException that carries an error code and a message
 * resource key. The constructor overload, which Java picks from the argument's static type,
 * decides both. Each specific communication exception passes its own code and a matching key. A
 * ServerException passes its m_shErrorCode field, and any other exception gets code -1.
 * ServerException and the generic Exception both map to the unknown-error key.
 */
package com.quadetro.aris.client.serverproxy.variants;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;

/**
 * Exception thrown during processing of requests for variants.
 */
public class AVariantsException extends AException {

    /**
     * Appended to every key; for example, the generic case yields "ID_ERROR_UNKNOWN.ERR".
     */
    private static final String RES_SUFFIX_ERR = ".ERR"; //$NON-NLS-1$
    
	private String m_sResourceKey;
	
	public AVariantsException(BadOperationException e) {
		super(e.getCode(), e);
		m_sResourceKey = "ID_ERROR_CORBA_BAD_OPERATION" + RES_SUFFIX_ERR;
	}
	
	public AVariantsException(CommException e) {
		super(e.getCode(), e);
		m_sResourceKey = "ID_ERROR_CORBA_COMM_FAILURE" + RES_SUFFIX_ERR;
	}
	
	/**
	 * Fallback for any exception without a more specific overload. A caller whose variable is
	 * typed Exception always lands here, even when the runtime object is one of the specific
	 * types.
	 */
	public AVariantsException(Exception e) {
		super(-1L, e);
		m_sResourceKey = "ID_ERROR_UNKNOWN" + RES_SUFFIX_ERR;
	}
	
	public AVariantsException(ObjectNotExistException e) {
		super(e.getCode(), e);
		m_sResourceKey = "ID_ERROR_CORBA_OBJECT_NOT_EXIST" + RES_SUFFIX_ERR;
	}
	
	public AVariantsException(ServerException e) {
		super(e.m_shErrorCode, e);
		m_sResourceKey = "ID_ERROR_UNKNOWN" + RES_SUFFIX_ERR;
	}
	
	public AVariantsException(RemoteException e) {
		super(e.getCode(), e);
		m_sResourceKey = "ID_ERROR_CORBA_GENERAL" + RES_SUFFIX_ERR;
	}
	
	public AVariantsException(TransientException e) {
		super(e.getCode(), e);
		m_sResourceKey = "ID_ERROR_CORBA_TRANSIENT" + RES_SUFFIX_ERR;
	}
	
	public AVariantsException(UnknownException e) {
		super(e.getCode(), e);
		m_sResourceKey = "ID_ERROR_CORBA_UNKNOWN" + RES_SUFFIX_ERR;
	}
	
	/** 
	 * Returns a resource key that is associated with this exception. The 
	 * full resource key may be retrieved dynamically by cascading several 
	 * resource files. 
	 * @return The resource key associated with this exception.
	 */
	public String getResourceKey() {
		return m_sResourceKey;
	}

}
