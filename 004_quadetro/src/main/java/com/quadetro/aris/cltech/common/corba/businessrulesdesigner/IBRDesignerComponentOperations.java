package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * IBRDesignerComponent CORBA business rules designer non implemented interface methods. 
 */
public interface IBRDesignerComponentOperations extends 
	com.quadetro.aris.cltech.common.corba.aris.IArisComponentOperations
{
    //interface 	: IBRDesignerComponent
	//method        : IBRDesignerVocabularyExportResultProgress 
	//				  startVocabularyExport(VLoginInfo loginInfo, VSOID[] rootSOs, VBRDesignerVocabularyExportOptions options)
    //throws        : ServerException
    IBRDesignerVocabularyExportResultProgress 
    	startVocabularyExport(
    		VLoginInfo loginInfo, 
    		VSOID[] rootSOs,
    		VBRDesignerVocabularyExportOptions options
    	)
    	throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
	
} // IBRDesignerComponentOperations
