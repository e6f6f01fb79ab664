/*
 * Contract for a service that stores, fetches and removes released transformations, each
 * identified by a VMTTransformationID and grouped by category string. File contents travel as
 * IFileTransferBI objects. It extends IBaseServiceBI, and every method declared here may throw the
 * checked TransformationServiceException.
 */
package com.quadetro.aris.cltech.common.core.transformationservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;

public interface ITransformationServiceBI extends IBaseServiceBI {
    boolean addReleasedTransformation(VMTTransformationID transformationId,
            IFileTransferBI file)
                    throws TransformationServiceException;

    IFileTransferBI getReleasedTransformation(VMTTransformationID transformationId)
            throws TransformationServiceException;

    /**
     * Takes a category name and returns a single IFileTransferBI, not one per transformation.
     */
    IFileTransferBI getAllReleasedTransformations(String category)
            throws TransformationServiceException;

    boolean removeReleasedTransformation(VMTTransformationID transformationId)
            throws TransformationServiceException;

    /**
     * Works on a whole category by name, unlike the single-id removal above.
     */
    boolean removeReleasedTransformationCategory(String category)
            throws TransformationServiceException;

    IFileTransferBI getFileTransfer(VMTTransformationID transformationId)
            throws TransformationServiceException;

    String[] getAllReleasedTransformationCategories()
            throws TransformationServiceException;
}
