/*
 * Declares the remote operations for running model transformations and querying them, each keyed
 * by a session key except getReleasedTransformations, which takes a token string. The execute and
 * rebuild calls return an IResultProgressBI, through which a caller later collects execution
 * returns, semantic check results and an XML result transfer. prepareXMLFileTransfer produces an
 * IFileTransferBI of the kind executeTransformationWithSourceXML takes as its source file, so a
 * caller can obtain one from the former and pass it to the latter.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;

public interface IMTExecutionBI extends IArisComponentBI {
    
    /**
     * Unlike the V2 and later variants, this call and rebuildTransformationRules declare no
     * checked ServerException, so callers are not made to handle that type here.
     */
    public IResultProgressBI executeTransformation(long sessionKey, long transformationTypeKey, VMTExecutionOptions options, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] importRepositoryGuids, com.quadetro.aris.cltech.common.core.ariscommon.VGUID ruleSetGuid);

    public VMTInfo[] getAvailableTransformations(long sessionKey);
    
    public IResultProgressBI rebuildTransformationRules(com.quadetro.aris.cltech.common.core.ariscommon.VGUID importRepositoryGuid, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] additionalRepositoryGuids, long sessionKey);
    
    public IResultProgressBI executeTransformationV2(long sessionKey, long transformationTypeKey, VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] importRepositoryGuids, com.quadetro.aris.cltech.common.core.ariscommon.VGUID ruleSetGuid) throws ServerException;

    /**
     * Picks the transformation by a VMTTransformationID instead of a transformation type key plus
     * rule set GUID.
     */
    public IResultProgressBI executeTransformationWithId(long sessionKey, VMTExecutionOptionsExt options, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[] importRepositoryGuids, VMTTransformationID transformationId) throws ServerException;
    
    public VMTTransformationInfo[] getReleasedTransformations(String cltechToken) throws ServerException;
    
    public VMTTransformationInfo getTransformation(long sessionKey, com.quadetro.aris.cltech.common.core.ariscommon.VGUID ruleSetGuid) throws ServerException;
    
    public IFileTransferBI prepareXMLFileTransfer(long sessionKey) throws ServerException;
    
    public IResultProgressBI executeTransformationWithSourceXML(long targetSessionKey, long sourceSessionKey, VMTExecutionOptionsExt options, IFileTransferBI sourceXMLfile, VMTTransformationID transformationId) throws ServerException;
    
    public VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(String authenticationKey, long sessionKey) throws ServerException;
    
}
