package com.quadetro.aris.cltech.common.corba.scimport;

/**
 * Static converters between the CORBA-specific and the core ISCImportHolder, in both directions,
 * for single holders and for one- and two-dimensional arrays. The overload used is picked by the
 * static type of the argument.
 */
public class ISCImportHolderConvertor {

	/**
	 * Converts a CORBA-specific ISCImportHolder to a core ISCImportHolder
	 *
	 * @param cImportHolder CORBA-specific ISCImportHolder
	 * @return ISCImportHolder core ISCImportHolder
	 */

	public static com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder convert(final ISCImportHolder cImportHolder){

		// A null holder maps to null, not to an empty holder.
		if(cImportHolder == null){
			return null;
		}

		com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder cImportHolderCore = new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder();
		// The held value goes through ISCImportConvertor, and a new holder is always returned, so
		// the result never shares the caller's holder object.
		cImportHolderCore.value = ISCImportConvertor.convert(cImportHolder.value);    

		return cImportHolderCore;
	}

	/**
	 * Converts a core ISCImportHolder to a CORBA-specific ISCImportHolder
	 *
	 * @param cImportHolderCore core ISCImportHolder
	 * @return ISCImportHolder CORBA-specific ISCImportHolder
	 */
	public static ISCImportHolder convert(final com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder cImportHolderCore){

		if(cImportHolderCore == null){
			return null;
		}

		ISCImportHolder cImportHolder = new ISCImportHolder();
		cImportHolder.value = ISCImportConvertor.convert(cImportHolderCore.value);  


		return cImportHolder;
	}

	/**
	 * Converts an array of CORBA-specific ISCImportHolder to an array of core ISCImportHolder
	 *
	 * @param cImportHolderList array of CORBA-specific ISCImportHolders
	 * @return ISCImportHolder[] array of core ISCImportHolders
	 */
	public static com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[] convert(final ISCImportHolder[] cImportHolderList){ 

		// A null array yields an empty array rather than null, unlike the single-holder overload.
		if(cImportHolderList == null){
			return new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[0];
		}

		com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[] cImportHolderCoreList = new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[cImportHolderList.length];

		// Length and order are kept. A null element stays null through the single-holder overload.
		for(int intCountList=0;intCountList<cImportHolderList.length;++intCountList){

			cImportHolderCoreList[intCountList] = ISCImportHolderConvertor.convert(cImportHolderList[intCountList]);

		}

		return cImportHolderCoreList;
	}

	/**
	 * Converts a two dimensional array of CORBA-specific ISCImportHolder to a two dimensional array of core ISCImportHolder
	 *
	 * @param cImportHolderList2 two dimensional array of CORBA-specific ISCImportHolders
	 * @return ISCImportHolder[][] two dimensional array of core ISCImportHolders
	 */
	public static com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[][] convert(final ISCImportHolder[][] cImportHolderList2){

		if(cImportHolderList2 == null){
			return new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[0][];
		}

		// Only the outer dimension is allocated here. Each row is built by the one-dimensional
		// overload, so a null row comes back as an empty row, not null.
		com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[][] cImportHolderCoreList2 = new com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[cImportHolderList2.length][];

		for(int intCountList=0;intCountList<cImportHolderList2.length;++intCountList){

			cImportHolderCoreList2[intCountList] = ISCImportHolderConvertor.convert(cImportHolderList2[intCountList]);

		}

		return cImportHolderCoreList2;
	}

	/**
	 * Converts an array of core ISCImportHolder to an array of CORBA-specific ISCImportHolder
	 *
	 * @param cImportHolderCoreList array of core ISCImportHolders
	 * @return ISCImportHolder[] array of CORBA-specific ISCImportHolders
	 */
	public static ISCImportHolder[] convert(final com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[] cImportHolderCoreList){

		if(cImportHolderCoreList == null){
			return new ISCImportHolder[0];
		}      

		ISCImportHolder[] cImportHolderList = new ISCImportHolder[cImportHolderCoreList.length];

		for(int intCountList=0;intCountList<cImportHolderCoreList.length;++intCountList){

			cImportHolderList[intCountList] = ISCImportHolderConvertor.convert(cImportHolderCoreList[intCountList]);

		}

		return cImportHolderList;
	}

	/**
	 * Converts a two dimensional array of core ISCImportHolder to a two dimensional array of CORBA-specific ISCImportHolder
	 *
	 * @param cImportHolderCoreList2 two dimensional array of core ISCImportHolders
	 * @return ISCImportHolder[][] two dimensional array of CORBA-specific ISCImportHolders
	 */
	public static ISCImportHolder[][] convert(final com.quadetro.aris.cltech.common.core.scimport.ISCImportHolder[][] cImportHolderCoreList2){

		// A null outer array gives an empty outer array. Null rows inside become empty rows in the
		// loop below.
		if(cImportHolderCoreList2 == null){
			return new ISCImportHolder[0][];
		}      

		ISCImportHolder[][] cImportHolderList2 = new ISCImportHolder[cImportHolderCoreList2.length][];

		for(int intCountList=0;intCountList<cImportHolderCoreList2.length;++intCountList){

			cImportHolderList2[intCountList] = ISCImportHolderConvertor.convert(cImportHolderCoreList2[intCountList]);

		}

		return cImportHolderList2;
	}
}
