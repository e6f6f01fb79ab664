package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Interface definition: IResultProgress (operations only). 
 *  
 */

public interface IResultProgressOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
    /**
     * This is the one operation added to the inherited ones. The adapter converts its result with
     * VXMLImportResultConvertor.
     */
    VXMLImportResult GetStatisticValues();
} // interface IResultProgressOperations
