/*
 * Converts XML import results between the CORBA struct and the core class, in both directions, for
 * single results and for one- and two-dimensional arrays. A single result is rebuilt field by
 * field: the error array goes through VErrorMessagesConvertor, and the duration and success flag
 * are assigned directly. The array overloads call the next lower overload for each element or row,
 * so null handling follows the same rules at every level.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VXMLImportResultConvertor {
// *****************************
// One Instance Methods
// *****************************	
	/**
	 * convert(VXMLImportResult)
	 *
	 * @param value CORBA VXMLImportResult
	 * @return Corba VXMLImportResult in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult convert(com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult value){
		// A null result maps to null; only the array overloads turn null into an empty array.
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult();
		
		
		// The error array is the only field that is not a primitive. It is passed to
		// VErrorMessagesConvertor, so that method decides what a missing error list turns into.
		coreRep.m_lstErrors = com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessagesConvertor.convert(value.m_lstErrors);
		
		// The duration and success flag are copied unchanged, with no unit or range conversion.
		coreRep.m_lDuration = value.m_lDuration;
		
		coreRep.m_bSuccess = value.m_bSuccess;
		
		return coreRep;	
	}

	/**
	 * convert(VXMLImportResult)
	 *
	 * @param value Corba VXMLImportResult in Core Repreentation
	 * @return CORBA VXMLImportResult 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult value){
		if(value==null)
			return null;
	
		com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult corbaRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult();
		
		
		// The reverse direction uses the same split: the error list goes through
		// VErrorMessagesConvertor and the two primitives are assigned directly.
		corbaRep.m_lstErrors = com.quadetro.aris.cltech.common.corba.xmlimport.VErrorMessagesConvertor.convert(value.m_lstErrors);
		
		corbaRep.m_lDuration = value.m_lDuration;
		
		corbaRep.m_bSuccess = value.m_bSuccess;
		
		return corbaRep;	
	}

// *****************************
// Array Methods
// *****************************	

	/**
	 * convert(VXMLImportResult[])
	 *
	 * @param value CORBA VXMLImportResult[]
	 * @return Corba VXMLImportResult[] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[] value){

		// A null array gives a zero-length array; a null result inside it stays null.
		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[0];
		
		com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[value.length];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VXMLImportResult[][])
	 *
	 * @param value CORBA VXMLImportResult[][]
	 * @return Corba VXMLImportResult[][] in Core Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[][] convert(com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[0][];
		
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example {null, {r}} becomes {{}, {r'}}, and the outer length of 2 is kept.
		com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[][] coreRep=new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[value.length][];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


	/**
	 * convert(VXMLImportResult[])
	 *
	 * @param value Core VXMLImportResult[]
	 * @return Corba VXMLImportResult[] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[] value){

		// The result is never null, and its length equals the input's length.
		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[0];
		
		com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[value.length];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}

	/**
	 * convert(VXMLImportResult[][])
	 *
	 * @param value Core VXMLImportResult[][]
	 * @return Corba VXMLImportResult[][] in Corba Repreentation 
	 */
	public static com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResult[][] value){

		if(value==null)
			return new com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[0][];
		
		// In the core-to-CORBA direction, rows are handled by the one-dimensional overload with
		// the same null-to-empty rule.
		com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[][] coreRep=new com.quadetro.aris.cltech.common.corba.xmlimport.VXMLImportResult[value.length][];
		
		for(int i=0;i < value.length; i++){
			coreRep[i]=convert(value[i]);
		}
		
		return coreRep;
	}


}
