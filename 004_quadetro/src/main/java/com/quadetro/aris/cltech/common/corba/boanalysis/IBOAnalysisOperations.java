/*
 * Declares the analysis operations a client can call over CORBA: reading templates, template infos
 * and instances, creating an instance from a template plus node, column and row ids, saving an
 * instance, and releasing a lock. Every operation takes a long session id as its first argument
 * and can fail with ServerException.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.web.IArisWebComponentOperations;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public abstract interface IBOAnalysisOperations extends IArisWebComponentOperations
{
  public abstract VBOAnalysisTemplate getTemplate(long sessionId, VNodeId templateId)
    throws ServerException;

  public abstract VBOAnalysisInstance creatInstance(long sessionId, VNodeId templateId, VNodeId[] nodeIds, VNodeId[] columnIds, VNodeId[] rowIds)
    throws ServerException;

  public abstract VBOAnalysisInstance getInstance(long sessionId, VNodeId instanceId)
    throws ServerException;

  public abstract VBOAnalysisInstance[] getAllInstances(long sessionId)
    throws ServerException;

  public abstract VBOAnalysisInstanceInfo[] getInstances(long sessionId)
    throws ServerException;

  /**
   * Returns an array of VBOItemPair, not the saved instance.
   */
  public abstract VBOItemPair[] saveInstance(long sessionId, VBOAnalysisInstance instance)
    throws ServerException;

  /**
   * The lock is named by an int id, unlike the VNodeId arguments used elsewhere.
   */
  public abstract void releaseLock(long sessionId, int lockId)
    throws ServerException;

  public abstract VBOTemplateInfo[] getTemplateInfos(long sessionId)
    throws ServerException;
}
