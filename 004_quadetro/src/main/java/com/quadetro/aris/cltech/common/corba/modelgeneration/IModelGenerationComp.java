package com.quadetro.aris.cltech.common.corba.modelgeneration;

/**
 * CORBA object type for model generation, combining its operations with IArisComponent and
 * IDLEntity.
 */
public interface IModelGenerationComp extends com.quadetro.aris.cltech.common.corba.modelgeneration.IModelGenerationCompOperations, com.quadetro.aris.cltech.common.corba.aris.IArisComponent, org.omg.CORBA.portable.IDLEntity {}
