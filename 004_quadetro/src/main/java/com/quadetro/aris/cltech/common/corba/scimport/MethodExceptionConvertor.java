/*
 * Copies the error message between the CORBA MethodException and the core MethodException, in both
 * directions. Each direction has single, array and two-dimensional array overloads. An array
 * overload sends each element through the single overload, and a two-dimensional overload sends
 * each row through the array overload. As a result, null handling composes: a null exception maps
 * to null, but a null array maps to an empty array. For example, the two-dimensional input {null,
 * {e}} becomes {{}, {e'}}, so null rows do not survive the conversion.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class MethodExceptionConvertor {

	/**
	 * Builds a new core exception and copies only m_sErrorMessage. The message text that the CORBA
	 * constructors build from the repository ID and reason is not read.
	 */
	public static com.quadetro.aris.cltech.common.core.scimport.MethodException convert(MethodException cException){

		if(cException == null){
			return null;
		}

		com.quadetro.aris.cltech.common.core.scimport.MethodException cExceptionCore = new com.quadetro.aris.cltech.common.core.scimport.MethodException();
		cExceptionCore.m_sErrorMessage = cException.m_sErrorMessage;    

		return cExceptionCore;
	}

	public static MethodException convert(com.quadetro.aris.cltech.common.core.scimport.MethodException cExceptionCore){

		if(cExceptionCore == null){
			return null;
		}

		// The no-argument constructor sets the result's exception message to the repository ID
		// alone, and the error text travels only in m_sErrorMessage.
		MethodException cException = new MethodException();
		cException.m_sErrorMessage = cExceptionCore.m_sErrorMessage;  


		return cException;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.MethodException[] convert(MethodException[] cExceptionList){ 

		// Returns an empty array, not null, so callers can loop over the result without a null
		// check.
		if(cExceptionList == null){
			return new com.quadetro.aris.cltech.common.core.scimport.MethodException[0];
		}

		com.quadetro.aris.cltech.common.core.scimport.MethodException[] cExceptionCoreList = new com.quadetro.aris.cltech.common.core.scimport.MethodException[cExceptionList.length];

		for(int intCountList=0;intCountList<cExceptionList.length;++intCountList){

			// A null element stays null, because the single overload returns null for it.
			cExceptionCoreList[intCountList] = MethodExceptionConvertor.convert(cExceptionList[intCountList]);

		}

		return cExceptionCoreList;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.MethodException[][] convert(MethodException[][] cExceptionList2){

		if(cExceptionList2 == null){
			return new com.quadetro.aris.cltech.common.core.scimport.MethodException[0][];
		}

		com.quadetro.aris.cltech.common.core.scimport.MethodException[][] cExceptionCoreList2 = new com.quadetro.aris.cltech.common.core.scimport.MethodException[cExceptionList2.length][];

		for(int intCountList=0;intCountList<cExceptionList2.length;++intCountList){

			// Each row goes through the one-dimensional overload, so a null row comes back as a
			// zero-length row rather than null.
			cExceptionCoreList2[intCountList] = MethodExceptionConvertor.convert(cExceptionList2[intCountList]);

		}

		return cExceptionCoreList2;
	}

	public static MethodException[] convert(com.quadetro.aris.cltech.common.core.scimport.MethodException[] cExceptionCoreList){

		// Null input again gives a zero-length array, which matches the core-to-CORBA direction.
		if(cExceptionCoreList == null){
			return new MethodException[0];
		}      

		MethodException[] cExceptionList = new MethodException[cExceptionCoreList.length];

		for(int intCountList=0;intCountList<cExceptionCoreList.length;++intCountList){

			cExceptionList[intCountList] = MethodExceptionConvertor.convert(cExceptionCoreList[intCountList]);

		}

		return cExceptionList;
	}

	public static MethodException[][] convert(com.quadetro.aris.cltech.common.core.scimport.MethodException[][] cExceptionCoreList2){

		if(cExceptionCoreList2 == null){
			return new MethodException[0][];
		}      

		MethodException[][] cExceptionList2 = new MethodException[cExceptionCoreList2.length][];

		for(int intCountList=0;intCountList<cExceptionCoreList2.length;++intCountList){

			// The row type selects the array overload, which turns null rows into empty rows as in
			// the other direction.
			cExceptionList2[intCountList] = MethodExceptionConvertor.convert(cExceptionCoreList2[intCountList]);

		}

		return cExceptionList2;
	}
}
