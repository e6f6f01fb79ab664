/*
 * Remote interface for model generation, extending IArisComponent. createModel and createModelEx
 * each take a key, an id, options (basic or extended) and initial values, and return a StubHolder.
 * The adapter in this package turns that StubHolder into an IResultProgressBI.
 */
package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponent;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException;

import java.rmi.RemoteException;

public abstract interface IModelGenerationComp
  extends IArisComponent
{
  public abstract StubHolder createModel(String key, long id, VModelGenerationOptions options, VModelInitialValues initialValues)
    throws ServerException, RemoteException;
  
  public abstract StubHolder createModelEx(String key, long id, VModelGenerationOptionsEx options, VModelInitialValues initialValues)
    throws ServerException, RemoteException;
}
