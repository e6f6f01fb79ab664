package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * Analysis operations. Each takes the caller's id first and fails with ServerException. Templates
 * are addressed by VNodeId and read without an adapter. Instances are created, fetched and saved
 * through the adapter and come back as VBOAnalysisInstance. saveInstance returns VBOItemPair
 * results, and releaseLock frees an instance lock by its int id.
 */
public interface IBOAnalysisBI extends IArisWebComponentBI
{

    /**
     *  Reads a specific analysis template without adapter.
     */
    public VBOAnalysisTemplate getTemplate (
        final long id, final VNodeId templateId)
        throws ServerException;


    /**
     *  Creates an analysis instance in the adapter.
     */
    public VBOAnalysisInstance creatInstance (
        final long id, final VNodeId templateId, final VNodeId[] nodes,
        final VNodeId[] cols, final VNodeId[] rows)
        throws ServerException;


    /**
     *  Gets an existing analysis instance from the adapter.
     */
    public VBOAnalysisInstance getInstance (
        final long id, final VNodeId instanceId)
        throws ServerException;


    /**
     *  Gets an array of existing analysis instances from the adapter.
     */
    public VBOAnalysisInstance[] getAllInstances (final long id)
        throws ServerException;


    /**
     * Get the information about all instances.
     */
    public VBOAnalysisInstanceInfo[] getInstances (final long id)
        throws ServerException;


    /**
     *  Saves an analysis instance.
     */
    public VBOItemPair[] saveInstance (
        final long id, final VBOAnalysisInstance instance)
        throws ServerException;


    /**
     *  Release instance lock.
     */
    public void releaseLock (final long id, final int lockId)
        throws ServerException;

    /**
     * Get all templates without adapter.
     */
    public VBOTemplateInfo[] getTemplateInfos (final long id)
        throws ServerException;
}
