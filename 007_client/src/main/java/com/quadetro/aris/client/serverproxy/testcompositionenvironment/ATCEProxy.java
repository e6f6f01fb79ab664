/*
 * Client-side proxy that forwards test composition environment operations to a server
 * IConnectivityBI component obtained through the server access handler. Every public call follows
 * one path: build a DatabaseInfo, convert the client ITCEObject and ITCEOptions to their server
 * forms, invoke the server, and convert the returned test objects back to ITCEObject with the
 * runtime's OID factory. A TCEException from the server is rethrown as ATCEProxyException with the
 * server's code, code string and message. A BadOperationException becomes BAD_OPERATION (-1) with
 * an empty code string. All calls share one server reference, resolved lazily by getServer.
 */
package com.quadetro.aris.client.serverproxy.testcompositionenvironment;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webconnectivity.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityBI;
import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityHelper;
import com.quadetro.aris.cltech.common.core.webconnectivity.TCEException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEObject;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEOptions;

public class ATCEProxy implements ITCEProxy {
	/**
	 * Holds the narrowed server component. It may still be null after construction, in which case
	 * getServer fills it on first use.
	 */
	private IConnectivityBI m_server;
	/**
	 * Supplies the server component, and also the database access that getDbInfo(INodeId) uses.
	 */
	private IServerAccessHandler m_serverAccessHandler = null;

	/**
	 * Stores the handler and tries to narrow the server component at once.
	 */
	public ATCEProxy(IServerAccessHandler serverAccessHandler) {
		m_serverAccessHandler = serverAccessHandler;
		// If narrowing fails, the stack trace is only printed and m_server stays null.
		// Construction still succeeds, and later calls narrow again before reaching the server.
		try {
			m_server = IConnectivityHelper.narrow(m_serverAccessHandler.getBLComponent(getProxyType()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public AServerProxyType getProxyType() {
		return AServerProxyType.TEST_COMPOSITION_ENVIRONMENT;
	}

	/**
	 * If the constructor left the reference null, narrowing is retried here, and a failure becomes
	 * an ATCEProxyException with BAD_OPERATION and the cause's message. Once set, the reference is
	 * reused and never reassigned.
	 */
	private IConnectivityBI getServer() throws ATCEProxyException {
		if (m_server == null) {
			try {
				m_server = IConnectivityHelper.narrow(m_serverAccessHandler.getBLComponent(getProxyType()));
			} catch (Exception e) {
				throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
			}
		}
		return m_server;
	}

	@Override
	public ITCEObject[] getTCETestObjectChildren(INodeId nodeId, ITCEObject tceObject, ITCEOptions tceOptions)
			throws ATCEProxyException {
			try {
				// The server may fill this out-parameter, but this method never reads it, so any
				// text returned there is dropped.
				final StringHolder stringHolder = new StringHolder();
				// getServer() is evaluated before the call's arguments, so an unreachable server
				// fails before getDbInfo or any conversion runs.
				return ATCEObject.convertFromTCETestObjectArrayToITCEObjectArray(
						getServer().getTCETestObjectChildren(getDbInfo(nodeId),
								ATCEObject.convertFromITCEObjectToTCETestObject(tceObject),
								ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), stringHolder),
						AClientRuntime.theInstance().getOIDFactory());

			} catch (TCEException e1) {
				// Keeps the server's numeric code, code string and message, with the original
				// exception as the cause.
				throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
			} catch (BadOperationException e) {
				// BadOperationException carries no server code, so it is given BAD_OPERATION (-1)
				// and an empty code string, and only its message is kept.
				throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
			}
	}

	@Override
	public ITCEObject createTCERoot(ITCEObject tceObject, INodeId nodeId, ITCEOptions tceOptions)
			throws ATCEProxyException {
		try {
			final StringHolder stringHolder = new StringHolder();
			// The node itself is sent as the target of the new root, converted to a VSOID through
			// a VNodeId built from it.
			return ATCEObject.convertFromTCETestObjectToITCEObject(
					getServer().createTCERoot(getDbInfo(nodeId),
							ATCEObject.convertFromITCEObjectToTCETestObject(tceObject),
							ANodeIdFactory.createVNodeId(nodeId).toVSOID(),
							ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), stringHolder),
					AClientRuntime.theInstance().getOIDFactory());
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	@Override
	public ITCEObject[] createTCEChildren(INodeId nodeId, IOID[] targetIds, ITCEObject tceObject, int count, String sapId,
			boolean recursive, ITCEOptions tceOptions) throws ATCEProxyException {
		try {
			final StringHolder stringHolder = new StringHolder();
			// The target ids are converted to VSOIDs as one array, while count, sapId and
			// recursive are passed through unchanged.
			return ATCEObject.convertFromTCETestObjectArrayToITCEObjectArray(getServer().createTCEChildren(getDbInfo(nodeId), AConvertor.toVSOIDs(targetIds),
					ATCEObject.convertFromITCEObjectToTCETestObject(tceObject), count, sapId, recursive,
					ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), stringHolder),
					AClientRuntime.theInstance().getOIDFactory());
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	/**
	 * Makes the same server call as the overload above, but afterwards reads the StringHolder and
	 * hands its text to the caller through sapComponentVariants.
	 */
	@Override
	public ITCEObject[] createTCEChildren(INodeId nodeId, IOID[] targetIds, ITCEObject tceObject, int count, String sapId,
			boolean recursive, ITCEOptions tceOptions, StringBuffer sapComponentVariants) throws ATCEProxyException {
		try {
			final StringHolder stringHolder = new StringHolder();
			ITCEObject[] children = ATCEObject.convertFromTCETestObjectArrayToITCEObjectArray(getServer().createTCEChildren(getDbInfo(nodeId), AConvertor.toVSOIDs(targetIds),
					ATCEObject.convertFromITCEObjectToTCETestObject(tceObject), count, sapId, recursive,
					ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), stringHolder),
					AClientRuntime.theInstance().getOIDFactory());
			// Appended only after the call and the conversion succeed, so the buffer is untouched
			// on any exception. Existing buffer content is kept, not replaced.
			sapComponentVariants.append(stringHolder.getValue());
			return children;
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	@Override
	public ITCEObject[] syncTCEProject(INodeId nodeId, ITCEObject tceProject, ITCEOptions tceOptions, boolean createCopy)
			throws ATCEProxyException {
		try {
			final StringHolder stringHolder = new StringHolder();
			// createCopy is passed straight to the server, and the proxy adds no logic around it.
			return ATCEObject
					.convertFromTCETestObjectArrayToITCEObjectArray(
							getServer().syncTCEProject(getDbInfo(nodeId),
									ATCEObject.convertFromITCEObjectToTCETestObject(tceProject),
									ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), createCopy,
									stringHolder),
							AClientRuntime.theInstance().getOIDFactory());
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	@Override
	public ITCEObject moveTCETestObject(INodeId nodeId, ITCEObject source, ITCEObject target, int index,
			ITCEOptions tceOptions) throws ATCEProxyException {
		try {
			final StringHolder stringHolder = new StringHolder();
			// Both source and target are converted, index is passed unchanged, and the server's
			// single result comes back as one ITCEObject.
			return ATCEObject.convertFromTCETestObjectToITCEObject(getServer().moveTCETestObject(getDbInfo(nodeId),
					ATCEObject.convertFromITCEObjectToTCETestObject(source),
					ATCEObject.convertFromITCEObjectToTCETestObject(target), index,
					ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), stringHolder),
					AClientRuntime.theInstance().getOIDFactory());
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	@Override
	public ITCEObject[] getTCERoots(IServerContext context, IDatabaseContext dbContext, ITCEOptions tceOptions)
			throws ATCEProxyException {
		try {
			final StringHolder stringHolder = new StringHolder();
			// There is no node here, so the database info is built from the given server and
			// database contexts.
			return ATCEObject.convertFromTCETestObjectArrayToITCEObjectArray(getServer().getTCERoots(
					getDbInfo(context, dbContext), ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), stringHolder),
					AClientRuntime.theInstance().getOIDFactory());
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	@Override
	public void deleteTCEObject(INodeId nodeId, ITCEObject tceObject, ITCEOptions tceOptions) throws ATCEProxyException {
		try {
			// The server fills this holder, but it is never read, because the call returns
			// nothing.
			StringHolder sh = new StringHolder();

			getServer().deleteTCETestObject(getDbInfo(nodeId),
					ATCEObject.convertFromITCEObjectToTCETestObject(tceObject),
					ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), sh);
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	@Override
	public void renameTCEObject(INodeId nodeId, ITCEObject tceObject, String newName, ITCEOptions tceOptions) throws ATCEProxyException {
		try {
			StringHolder sh = new StringHolder();

			// newName is forwarded as given, with no null or empty check in this proxy.
			getServer().renameTCETestObject(getDbInfo(nodeId),
					ATCEObject.convertFromITCEObjectToTCETestObject(tceObject), newName,
					ATCEOptions.convertFromITCEOptionsToTCEOptions(tceOptions), sh);
		} catch (TCEException e1) {
			throw new ATCEProxyException(e1.m_lErrorCode, e1.m_sErrorCodeString, e1.m_sErrorMessage, e1);
		} catch (BadOperationException e) {
			throw new ATCEProxyException(ATCEProxyException.TCE_PROXY_ERRORCODE.BAD_OPERATION, "", e.getMessage(), e);
		}
	}

	/**
	 * The server context must be an IServerAccessHandler, or the casts throw ClassCastException.
	 */
	private DatabaseInfo getDbInfo(IServerContext context, IDatabaseContext dbContext) {

		// When there is no session, or reading its id throws ServerException, the call goes on
		// with -1 instead of failing.
		long sessionId = -1;
		ISessionBI session = ((IServerAccessHandler) context).getSession();
		if (session != null) {
			try {
				sessionId = session.getSessionId();
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}

		}

		// Here both the database access and the session come from the passed context.
		return new DatabaseInfo(((IServerAccessHandler) context).getDatabaseAccess(dbContext).getDBSessionId(), sessionId);
	}

	/**
	 * The session comes from the node's server context, but the database access comes from this
	 * proxy's own handler, looked up by the node's database context.
	 */
	private DatabaseInfo getDbInfo(INodeId nodeId) {

		long sessionId = -1;
		// The node's server context must be an IServerAccessHandler for this cast to succeed.
		ISessionBI session = ((IServerAccessHandler) nodeId.getServerContext()).getSession();
		if (session != null) {
			try {
				sessionId = session.getSessionId();
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}

		}

		return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(nodeId.getDatabaseContext()).getDBSessionId(), sessionId);
	}
}
