/*
 * Forwards model-transformation execution requests and queries to a server component that the
 * constructor looks up once and narrows to IMTExecutionBI. executeTransformation picks a server
 * call from whether model GUIDs were given and from chunkSize, and falls back to an older call
 * when the newer one raises BadOperationException. With no GUIDs, the source XML from the options
 * is first pushed to the server in chunks by prepareFileTransfer. Query results are converted to
 * client types with the runtime's GUID factory. Where no older call remains, BadOperationException
 * is rethrown as AMTExecutionProxyException with MT_EXEC_SERVER_TOO_OLD.
 */
package com.quadetro.aris.client.serverproxy.mtexecution;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mt.common.AMTCommonConvertor;
import com.quadetro.aris.cscommon.mt.execution.AMTExecutionConvertor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AMTExecutionProxy implements IMTExecutionProxy {
	
	/**
	 * Used for the component lookup, and by getReleasedTransformations for the current session id.
	 */
	private IServerAccessHandler m_serverAccess;
	/**
	 * Set once in the constructor; every server call of this proxy goes through it.
	 */
	private IMTExecutionBI mMTExecutionBI;
	/**
	 * Chunk size in bytes for pushing source XML; full chunks are sent as read, and a shorter last
	 * chunk is copied to an exact-size array.
	 */
	private final int TRANSFER_BUFFER_SIZE = 4096;

	/**
	 * Creates Proxy instance
	 * 
	 * @param serverAccess
	 */
	public AMTExecutionProxy(IServerAccessHandler serverAccess) {
		super();
		m_serverAccess = serverAccess;
		IArisComponentBI componentBI = null;
		// A failed lookup is printed and the constructor fails with BadParamException that
		// carries the ServerException as its cause.
		try {
			componentBI = m_serverAccess.getBLComponent(AServerProxyType.MTEXECUTION);
		} catch (ServerException e) {
			AClientDebug.printStackTrace(e);
			throw new BadParamException(e);
		}
		// narrow throws BadParamException if the looked-up component is not an IAdapter, so a
		// constructed proxy always has this field set.
		mMTExecutionBI = AMTExecutionProxy.narrow(componentBI);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
	 */
	public AServerProxyType getProxyType() {
		return AServerProxyType.MTEXECUTION;
	}

	public IServerAccessHandler getServerAccess() {
		return m_serverAccess;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy#executeTransformation(com.quadetro.aris.common.datatypes.IGUID[], com.quadetro.aris.common.mt.common.AMTTransformationID, com.quadetro.aris.common.mt.execution.AMTExecutionOptions, long, long)
	 */
	public IResultProgressBI executeTransformation(IGUID[] guids, AMTTransformationID tguid, AMTExecutionOptions odt, long dbSessionID, long chunkSize) throws ServerException, IOException, AMTExecutionProxyException {
		// Built once and handed to every converter call below, so each branch sends the same
		// initial model values.
		ModelInitialValues miv = AModelOption.getOptions().createModelInitialValues(false);
		VGUID[] vguids = AConvertor.toVGUIDArray(guids);
		// An empty GUID list selects the XML branch regardless of chunkSize; the models to
		// transform then come from odt's source XML bytes.
		if (vguids.length == 0) {
			try {

				// prepareFileTransfer finishes the whole upload before this execute call is made.
				IFileTransferBI xmlFile = prepareFileTransfer(odt.getSourceXmlByteArray(), dbSessionID);
				return mMTExecutionBI.executeTransformationWithSourceXML(
					dbSessionID,
					chunkSize,
					AMTExecutionConvertor.toCOExt(odt, miv),
					xmlFile,
					AMTCommonConvertor.toCO(tguid));

			} catch (BadOperationException e) {
				// This branch has no older server call to fall back to.
				throw new AMTExecutionProxyException(AMTExecutionProxyException.MT_EXEC_SERVER_TOO_OLD, "", e);
			}
		}
		// Example: chunkSize 500 with GUIDs tries executeTransformationV2; if the server rejects
		// it, the older call gets the plain toCO options and only the transformation GUID, not the
		// full AMTTransformationID.
		if(chunkSize > 0){
			try {	
				return mMTExecutionBI.executeTransformationV2(
					dbSessionID,
					chunkSize,
					AMTExecutionConvertor.toCOExt(odt, miv),
					vguids,
					AConvertor.toVGUID(tguid.getTransformationGUID()));
			} catch (BadOperationException e) {
				return mMTExecutionBI.executeTransformation(					
					dbSessionID,
					chunkSize,
					AMTExecutionConvertor.toCO(odt, miv),
					vguids,
					AConvertor.toVGUID(tguid.getTransformationGUID()));
			}				
		}

		// Reached for chunkSize 0 or below; the full transformation id is sent and no chunk size
		// is passed.
		try {			
			return mMTExecutionBI.executeTransformationWithId(
				dbSessionID,
				AMTExecutionConvertor.toCOExt(odt, miv),
				vguids,
				AMTCommonConvertor.toCO(tguid));
		} catch (BadOperationException e) {
			// The fallback always passes 0L, so chunkSize -1 reaches the server as 0.
			return mMTExecutionBI.executeTransformation(					
				dbSessionID,
				0L,
				AMTExecutionConvertor.toCO(odt, miv),
				vguids,
				AConvertor.toVGUID(tguid.getTransformationGUID()));
		}				

	}
	
	private IFileTransferBI prepareFileTransfer(byte[] xmlData, long dbSessionID) throws ServerException {
		// The file name and PUSH direction are set before any chunk is pushed.
		IFileTransferBI xmlFileBI = mMTExecutionBI.prepareXMLFileTransfer(dbSessionID);
		xmlFileBI.SetFileName("source.xml");
		xmlFileBI.SetTransferDirection(eTransferDirection.PUSH);

		InputStream inxml = new ByteArrayInputStream(xmlData);
		try {
			byte[] buff = new byte[TRANSFER_BUFFER_SIZE];
			byte[] obuff = new byte[TRANSFER_BUFFER_SIZE];
			int read_size = inxml.read(buff);
			while (read_size != -1) {
				// Example: 10000 bytes read as 4096, 4096 and 1808; the first two buffers are
				// pushed directly, the last is copied into a 1808-byte array so no leftover bytes
				// are sent.
				if (read_size == TRANSFER_BUFFER_SIZE) {
					xmlFileBI.PushFileChunk(buff);
				} else {
					byte[] sendBuff = new byte[read_size];
					System.arraycopy(buff, 0, sendBuff, 0, read_size);
					xmlFileBI.PushFileChunk(sendBuff);
				}
				// clear the buffer before reading the next chunk
				System.arraycopy(obuff, 0, buff, 0, obuff.length);
				read_size = inxml.read(buff);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (exFileNameTooLong e) {
			AClientDebug.printStackTrace(e);
		} finally {
			// Runs in finally, so the transfer is marked finished whether the loop ends normally
			// or by an exception.
			xmlFileBI.TransferFinished();
			try {
				inxml.close();
			} catch (IOException e) {
				AClientDebug.printStackTrace(e);
			}
		}
		return xmlFileBI;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy#getAvailableTransformations(long)
	 */
	public ArrayList<AMTInfo> getAvailableTransformations(long dbSessionID)	throws ServerException {
		// Unlike the other queries, this one does not translate BadOperationException.
		return AMTExecutionConvertor.fromCO(mMTExecutionBI.getAvailableTransformations(dbSessionID),
				AClientRuntime.theInstance().getGUIDFactory());
	}
	
	public AMTTransformationInfo[] getReleasedTransformations() throws AMTExecutionProxyException, ServerException {
		try {
			// Tries the key-checking variant first with the current server session id; on
			// BadOperationException control falls through to the plain call.
			return AMTCommonConvertor.fromCO(mMTExecutionBI.getReleasedTransformationsIncludingKeyCheck(
					"",
					m_serverAccess.getSession().getSessionId()),
					AClientRuntime.theInstance().getGUIDFactory());
		} catch (BadOperationException e1) {
			// try without keycheck
		}

		try {
			return AMTCommonConvertor.fromCO(mMTExecutionBI.getReleasedTransformations(""),
					AClientRuntime.theInstance().getGUIDFactory());
		} catch (BadOperationException e2) {
			// Reached only when both variants are rejected.
			throw new AMTExecutionProxyException(AMTExecutionProxyException.MT_EXEC_SERVER_TOO_OLD, "", e2);
		}

	}
	
	public AMTTransformationInfo getTransformation(IDatabaseContext dbContext, IGUID tguid)
			throws AMTExecutionProxyException, ServerException {
		try {
			// Precondition: dbContext must be an IDatabaseAccessHandler, otherwise the cast throws
			// ClassCastException.
			long dbSessionId = ((IDatabaseAccessHandler) dbContext).getDBSessionId();
			VGUID tVguid = AConvertor.toVGUID(tguid);
			return AMTCommonConvertor.fromCO(mMTExecutionBI.getTransformation(dbSessionId, tVguid),
					AClientRuntime.theInstance().getGUIDFactory());
		} catch (BadOperationException e2) {
			throw new AMTExecutionProxyException(AMTExecutionProxyException.MT_EXEC_SERVER_TOO_OLD, "", e2);
		}
	}

	/** 
	 * Narrows the component reference to IMTExecutionBI.
	 * 
	 * @param obj
	 *            the object reference from lookup
	 * @return the narrowed interface
	 */
	public static final IMTExecutionBI narrow(Object obj) {
		// A null argument also fails this test and leads to BadParamException.
		if (obj instanceof IAdapter) {
			// The component is asked by fully qualified interface name for the matching view,
			// which is then cast.
			Object ret = ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI");
			return (IMTExecutionBI) ret;
		}
		throw new BadParamException();
	}

}
