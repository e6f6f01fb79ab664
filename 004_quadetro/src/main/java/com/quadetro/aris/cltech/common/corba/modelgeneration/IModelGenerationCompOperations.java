/*
 * Declares the model generation operations on top of the IArisComponent ones. createModel and
 * createModelEx both take a database session id and initial values, differ only in their options
 * type, return an IResultProgress, and may raise ServerException.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

public interface IModelGenerationCompOperations extends com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations {
    com.quadetro.aris.cltech.common.corba.modelgeneration.IResultProgress createModel(long aDbSessionId, com.quadetro.aris.cltech.common.corba.modelgeneration.VModelGenerationOptions aModelGenerationOptions, com.quadetro.aris.cltech.common.corba.modelgeneration.VModelInitialValues aModelGenerationInitialValues) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
    com.quadetro.aris.cltech.common.corba.modelgeneration.IResultProgress createModelEx(long aDbSessionId, com.quadetro.aris.cltech.common.corba.modelgeneration.VModelGenerationOptionsEx aModelGenerationOptionsEx, com.quadetro.aris.cltech.common.corba.modelgeneration.VModelInitialValues aModelGenerationInitialValues) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
}
