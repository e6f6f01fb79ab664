package com.quadetro.aris.cltech.common.corba.transformationservice;

/**
 * Interface definition: ITransformationService.
 */
public interface ITransformationServiceOperations extends com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceOperations
{
    /**
     * Operation addReleasedTransformation
     */
    public boolean addReleasedTransformation(com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID trafo, com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer transferStub)
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

    /**
     * Operation getReleasedTransformation
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer getReleasedTransformation(com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID trafo)
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

    /**
     * Operation getAllReleasedTransformations
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer getAllReleasedTransformations(String category)
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

    /**
     * Operation removeReleasedTransformation
     */
    public boolean removeReleasedTransformation(com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID trafo)
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

    /**
     * Operation removeReleasedTransformationCategory
     */
    public boolean removeReleasedTransformationCategory(String category)
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

    /**
     * Operation getFileTransfer
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer getFileTransfer(com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID trafo)
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

    /**
     * Operation getAllReleasedTransformationCategories
     */
    public String[] getAllReleasedTransformationCategories()
        throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException;

}
