/*
 * Copies the error code and message between the CORBA PortalExportException and the core
 * PortalExportException, in both directions. Single, array and two-dimensional overloads each
 * exist per direction. Arrays delegate element by element to the single overload, and
 * two-dimensional arrays delegate row by row to the array overload. A null exception maps to null,
 * while a null array maps to an empty array, so {null, {e}} becomes {{}, {e'}}.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class PortalExportExceptionConvertor {

	/**
	 * Creates a fresh core exception and copies the two fields by value. The CORBA exception
	 * message, made of the ID plus any reason, is not read.
	 */
	public static com.quadetro.aris.cltech.common.core.scimport.PortalExportException convert(PortalExportException cException){

		if(cException == null){
			return null;
		}

		com.quadetro.aris.cltech.common.core.scimport.PortalExportException cExceptionCore = new com.quadetro.aris.cltech.common.core.scimport.PortalExportException();
		// The code is copied unchanged as an int; for example, an error code of 7 stays 7 in the
		// core exception.
		cExceptionCore.m_lErrorCode = cException.m_lErrorCode;
cExceptionCore.m_sErrorMessage = cException.m_sErrorMessage;    

		return cExceptionCore;
	}

	public static PortalExportException convert(com.quadetro.aris.cltech.common.core.scimport.PortalExportException cExceptionCore){

		if(cExceptionCore == null){
			return null;
		}

		// The no-argument constructor gives the result a message of the repository ID alone, so
		// only the two fields carry information across.
		PortalExportException cException = new PortalExportException();
		cException.m_lErrorCode = cExceptionCore.m_lErrorCode;
cException.m_sErrorMessage = cExceptionCore.m_sErrorMessage;  


		return cException;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.PortalExportException[] convert(PortalExportException[] cExceptionList){ 

		// A null array yields an empty array, not null.
		if(cExceptionList == null){
			return new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[0];
		}

		com.quadetro.aris.cltech.common.core.scimport.PortalExportException[] cExceptionCoreList = new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[cExceptionList.length];

		for(int intCountList=0;intCountList<cExceptionList.length;++intCountList){

			// Null elements stay null through the single overload.
			cExceptionCoreList[intCountList] = PortalExportExceptionConvertor.convert(cExceptionList[intCountList]);

		}

		return cExceptionCoreList;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.PortalExportException[][] convert(PortalExportException[][] cExceptionList2){

		if(cExceptionList2 == null){
			return new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[0][];
		}

		com.quadetro.aris.cltech.common.core.scimport.PortalExportException[][] cExceptionCoreList2 = new com.quadetro.aris.cltech.common.core.scimport.PortalExportException[cExceptionList2.length][];

		for(int intCountList=0;intCountList<cExceptionList2.length;++intCountList){

			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row.
			cExceptionCoreList2[intCountList] = PortalExportExceptionConvertor.convert(cExceptionList2[intCountList]);

		}

		return cExceptionCoreList2;
	}

	public static PortalExportException[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalExportException[] cExceptionCoreList){

		// Null input gives a zero-length array, which matches the other direction.
		if(cExceptionCoreList == null){
			return new PortalExportException[0];
		}      

		PortalExportException[] cExceptionList = new PortalExportException[cExceptionCoreList.length];

		for(int intCountList=0;intCountList<cExceptionCoreList.length;++intCountList){

			cExceptionList[intCountList] = PortalExportExceptionConvertor.convert(cExceptionCoreList[intCountList]);

		}

		return cExceptionList;
	}

	public static PortalExportException[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalExportException[][] cExceptionCoreList2){

		if(cExceptionCoreList2 == null){
			return new PortalExportException[0][];
		}      

		PortalExportException[][] cExceptionList2 = new PortalExportException[cExceptionCoreList2.length][];

		for(int intCountList=0;intCountList<cExceptionCoreList2.length;++intCountList){

			// The row type selects the array overload, which turns null rows into empty ones.
			cExceptionList2[intCountList] = PortalExportExceptionConvertor.convert(cExceptionCoreList2[intCountList]);

		}

		return cExceptionList2;
	}
}
