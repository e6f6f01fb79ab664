/*
 * Converts between the CORBA and core MethodExceptionHolder by building a fresh holder and
 * converting its value with MethodExceptionConvertor. A null holder maps to null, while a holder
 * whose value is null maps to a new holder that also holds null. Array overloads convert element
 * by element through the single overload, and two-dimensional overloads convert row by row through
 * the array overload. Null arrays become empty arrays, so for example {null, {h}} becomes {{},
 * {h'}}.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class MethodExceptionHolderConvertor {

	/**
	 * The null check covers only the holder itself; its value is passed on, and
	 * MethodExceptionConvertor returns null for a null value.
	 */
	public static com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder convert(final MethodExceptionHolder cExceptionHolder){

		if(cExceptionHolder == null){
			return null;
		}

		com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder cExceptionHolderCore = new com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder();
		// The value is a new core exception rather than a shared reference, so changing one
		// holder's exception does not affect the other.
		cExceptionHolderCore.value = MethodExceptionConvertor.convert(cExceptionHolder.value);    

		return cExceptionHolderCore;
	}

	public static MethodExceptionHolder convert(final com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder cExceptionHolderCore){

		if(cExceptionHolderCore == null){
			return null;
		}

		MethodExceptionHolder cExceptionHolder = new MethodExceptionHolder();
		// Uses the core-to-CORBA single overload, so the result holds a new CORBA exception that
		// carries only the copied message.
		cExceptionHolder.value = MethodExceptionConvertor.convert(cExceptionHolderCore.value);  


		return cExceptionHolder;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[] convert(final MethodExceptionHolder[] cExceptionHolderList){ 

		// Returns a zero-length array for null input, so callers never receive a null array from
		// this overload.
		if(cExceptionHolderList == null){
			return new com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[0];
		}

		com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[] cExceptionHolderCoreList = new com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[cExceptionHolderList.length];

		for(int intCountList=0;intCountList<cExceptionHolderList.length;++intCountList){

			// A null holder element stays null in the output at the same index.
			cExceptionHolderCoreList[intCountList] = MethodExceptionHolderConvertor.convert(cExceptionHolderList[intCountList]);

		}

		return cExceptionHolderCoreList;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[][] convert(final MethodExceptionHolder[][] cExceptionHolderList2){

		if(cExceptionHolderList2 == null){
			return new com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[][] cExceptionHolderCoreList2 = new com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[cExceptionHolderList2.length][];

		for(int intCountList=0;intCountList<cExceptionHolderList2.length;++intCountList){

			// Rows use the one-dimensional overload, so a null row becomes an empty row.
			cExceptionHolderCoreList2[intCountList] = MethodExceptionHolderConvertor.convert(cExceptionHolderList2[intCountList]);

		}

		return cExceptionHolderCoreList2;
	}

	public static MethodExceptionHolder[] convert(final com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[] cExceptionHolderCoreList){

		// Null input gives an empty array, which mirrors the opposite direction.
		if(cExceptionHolderCoreList == null){
			return new MethodExceptionHolder[0];
		}      

		MethodExceptionHolder[] cExceptionHolderList = new MethodExceptionHolder[cExceptionHolderCoreList.length];

		for(int intCountList=0;intCountList<cExceptionHolderCoreList.length;++intCountList){

			cExceptionHolderList[intCountList] = MethodExceptionHolderConvertor.convert(cExceptionHolderCoreList[intCountList]);

		}

		return cExceptionHolderList;
	}

	public static MethodExceptionHolder[][] convert(final com.quadetro.aris.cltech.common.core.scimport.MethodExceptionHolder[][] cExceptionHolderCoreList2){

		if(cExceptionHolderCoreList2 == null){
			return new MethodExceptionHolder[0][];
		}      

		MethodExceptionHolder[][] cExceptionHolderList2 = new MethodExceptionHolder[cExceptionHolderCoreList2.length][];

		for(int intCountList=0;intCountList<cExceptionHolderCoreList2.length;++intCountList){

			// Each row type selects the array overload, so null rows come back empty here too.
			cExceptionHolderList2[intCountList] = MethodExceptionHolderConvertor.convert(cExceptionHolderCoreList2[intCountList]);

		}

		return cExceptionHolderList2;
	}
}
