/*
 * Declares two model-creation calls that take a session, generation options and initial values.
 * Each returns an IResultProgressBI from which progress, error details and the new model's OID are
 * read.
 */
package com.quadetro.aris.cltech.common.core.modelgeneration;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IModelGenerationCompBI
  extends IArisComponentBI
{
  public abstract IResultProgressBI createModel(long sessionId, VModelGenerationOptions options, VModelInitialValues initialValues)
    throws ServerException;
  
  public abstract IResultProgressBI createModelEx(long sessionId, VModelGenerationOptionsEx options, VModelInitialValues initialValues)
    throws ServerException;
}
