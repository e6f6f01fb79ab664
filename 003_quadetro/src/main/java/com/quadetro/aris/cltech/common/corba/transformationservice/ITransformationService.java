package com.quadetro.aris.cltech.common.corba.transformationservice;

/**
 * Interface definition: ITransformationService.
 */
public interface ITransformationService extends ITransformationServiceOperations, com.quadetro.aris.cltech.common.corba.baseservice.IBaseService, org.omg.CORBA.portable.IDLEntity
{
}
