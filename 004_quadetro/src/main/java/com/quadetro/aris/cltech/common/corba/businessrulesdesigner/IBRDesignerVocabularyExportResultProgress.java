package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

/**
 * CORBA part of the interface to get the progress of a export vocabulary call and the result when the server has completed the call. 
 */
public interface IBRDesignerVocabularyExportResultProgress
	extends IBRDesignerVocabularyExportResultProgressOperations,
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer, 
		org.omg.CORBA.portable.IDLEntity
{   
	
} // IBRDesignerVocabularyExportResultProgress
