package com.quadetro.aris.client.serverproxy.mtexecution;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.common.AMTTransformationID;
import com.quadetro.aris.common.mt.common.AMTTransformationInfo;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mt.execution.AMTInfo;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Execution side of model transformation. In AMTExecutionProxy, empty guids make
 * executeTransformation upload the source XML held in the options, and a chunkSize of zero or less
 * selects the unchunked call. A server that lacks the needed operations surfaces as
 * AMTExecutionProxyException with MT_EXEC_SERVER_TOO_OLD.
 */
public interface IMTExecutionProxy extends IServerProxy {

	/**
	 * Executes a Model Transformation
	 * 
	 * @param guids
	 *            model guids to transform
	 * @param tguid
	 *            transformation id
	 * @param odt
	 *            AExecutionOptions
	 * @param dbSessionID
	 * @param chunkSize
	 * @exception ServerException
	 *                if server communication fails
	 * @throws AMTExecutionProxyException 
	 * @throws IOException 
	 */
	public IResultProgressBI executeTransformation(IGUID[] guids, AMTTransformationID tguid, AMTExecutionOptions odt, long dbSessionID, long chunkSize) throws ServerException, IOException, AMTExecutionProxyException;

	/**
	 * Gets all transformations available for the database session.
	 * 
	 * @param dbSessionID
	 * @return list of <code>AMTInfo</code> references
	 */
	public ArrayList<AMTInfo> getAvailableTransformations(long dbSessionID)
			throws ServerException;
	
	/**
	 * Gets all model transformations that are released.
	 * 
	 * @return <code>AMTTransformationInfo</code> reference array
	 */
	public AMTTransformationInfo[] getReleasedTransformations() throws AMTExecutionProxyException, ServerException;
	
    /**
     * Gets a transformation.
     * 
     * @param dbContext
     * @param tguid
     */
    public AMTTransformationInfo getTransformation(IDatabaseContext dbContext, IGUID tguid)
            throws AMTExecutionProxyException, ServerException;

}
