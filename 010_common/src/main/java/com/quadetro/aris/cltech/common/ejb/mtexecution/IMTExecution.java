package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo;

import java.rmi.RemoteException;

/**
 * Remote interface of the transformation execution component. Every call takes the caller's key as
 * its first argument and may fail with RemoteException. Results that are remote objects themselves
 * come back wrapped in a StubHolder.
 */
public interface IMTExecution extends IArisComponent
{

    /**
     * The returned StubHolder is turned by the adapter into a result progress object, not a
     * finished result.
     */
    StubHolder executeTransformation(java.lang.String p_key,
                                     long p_principalSession,
                                     long p_libSessionKey,
                                     VMTExecutionOptions p_options,
                                     VGUID[] p_guidArray,
                                     VGUID p_guidLibModel)
               throws java.rmi.RemoteException;

    VMTInfo[] getAvailableTransformations(java.lang.String p_key,
                                          long p_session)
               throws java.rmi.RemoteException;

    /**
     * Rebuilds the transformation rules.
     *
     * @param p_key     - key
     * @param guidModel - guid of model
     * @param guidArray - guids of the elements to rebuild
     * @throws java.rmi.RemoteException
     */

    StubHolder rebuildTransformationRules(java.lang.String p_key,
                                          VGUID guidModel,
                                          VGUID[] guidArray,
                                          long p_principalSession)
               throws java.rmi.RemoteException;

    /**
     *
     * The same as executeTransformation but with extended options.
     *
     */
    StubHolder executeTransformationV2(java.lang.String p_key,
    		long p_arisSession,
    		long p_libSessionKey,
    		VMTExecutionOptionsExt p_opts,
    		VGUID[] p_guidArray,
    		VGUID p_guid)
    		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
    		java.rmi.RemoteException;

    /**
     * 
     * @param p_key The APP key
     * @param p_arisSession Session of Server Repository
     * @param p_opts Options
     * @param p_guidArray List of Model/Object GUIDs for which a transformation should be performed.
     * @param p_transformationID Transformation ID to call
     * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException
     * @throws RemoteException 
     */
    public StubHolder executeTransformationWithId(java.lang.String p_key, long p_arisSession, VMTExecutionOptionsExt p_opts, 
    		VGUID[] p_guidArray,  VMTTransformationID p_transformationID)
    		throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
    		java.rmi.RemoteException;
    
    /**
     * Get the released transformations for a given ObjDef guid
     * @param p_key The APP key
     * @param p_guidObjDef The objDef for which release transformations should be get
     * @return VMTTransformationInfo[]
     * @throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException
     * @throws RemoteException
     */
    VMTTransformationInfo[] getReleasedTransformations( java.lang.String p_key, java.lang.String p_guidObjDef)
                   throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException, java.rmi.RemoteException ;

    /**
     * Returns the transformation for the given guid
     * @param p_key key of the user
     * @param p_session session
     * @param p_guid guid of the transformation
     * @return VMTTransformationInfo
     * @exception ServerException
     * @throws RemoteException 
     */
    VMTTransformationInfo getTransformation(java.lang.String p_key, long p_session, VGUID p_guid)
    			throws ServerException, RemoteException ;
    

	 /**
	  * Returns a StubHolder for a file transfer. The adapter turns it into a file transfer object,
	  * the same type it accepts as inputFile for executeTransformationWithSourceXML.
	  */
	 StubHolder prepareXMLFileTransfer(java.lang.String p_key,long p_arisSession) 
			throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
			java.rmi.RemoteException;

	 
    /**
     * inputFile is a wrapped file transfer of the kind prepareXMLFileTransfer returns, not the
     * file contents.
     */
    StubHolder executeTransformationWithSourceXML(java.lang.String p_key, long p_arisSession, long dbid,
    						VMTExecutionOptionsExt options,
    						StubHolder inputFile,
    						VMTTransformationID p_personalId) throws com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException,
    																						java.rmi.RemoteException;

    /**
     * Unlike getReleasedTransformations, this call also takes a session. The adapter passes its
     * long argument named key here as p_session.
     */
    VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(java.lang.String p_key,
                                                                        java.lang.String p_guidObjDef,
                                                                        long p_session)
                   throws ServerException, RemoteException;
    
}
