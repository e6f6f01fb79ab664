/*
 * Converts between the CORBA and core PortalExportExceptionHolder by building a new holder and
 * converting its value through PortalExportExceptionConvertor, which copies the code and message.
 * A null holder maps to null, and a holder with a null value maps to a new holder that also holds
 * null. Arrays convert element by element through the single overload, and two-dimensional arrays
 * convert row by row through the array overload. A null array becomes an empty array, so {null,
 * {h}} becomes {{}, {h'}}.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class PortalExportExceptionHolderConvertor {

	/**
	 * Only the holder is checked for null; a null value inside it reaches
	 * PortalExportExceptionConvertor, which returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder convert(final PortalExportExceptionHolder cExceptionHolder){

		if(cExceptionHolder == null){
			return null;
		}

		com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder cExceptionHolderCore = new com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder();
		// The new holder gets a freshly built exception instead of sharing the source's exception.
		cExceptionHolderCore.value = PortalExportExceptionConvertor.convert(cExceptionHolder.value);    

		return cExceptionHolderCore;
	}

	public static PortalExportExceptionHolder convert(final com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder cExceptionHolderCore){

		if(cExceptionHolderCore == null){
			return null;
		}

		PortalExportExceptionHolder cExceptionHolder = new PortalExportExceptionHolder();
		// The CORBA result's exception comes from the no-argument constructor plus the copied code
		// and message.
		cExceptionHolder.value = PortalExportExceptionConvertor.convert(cExceptionHolderCore.value);  


		return cExceptionHolder;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[] convert(final PortalExportExceptionHolder[] cExceptionHolderList){ 

		// A null array gives a zero-length array, so the result is never null.
		if(cExceptionHolderList == null){
			return new com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[0];
		}

		com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[] cExceptionHolderCoreList = new com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[cExceptionHolderList.length];

		for(int intCountList=0;intCountList<cExceptionHolderList.length;++intCountList){

			// A null holder element maps to null at the same index.
			cExceptionHolderCoreList[intCountList] = PortalExportExceptionHolderConvertor.convert(cExceptionHolderList[intCountList]);

		}

		return cExceptionHolderCoreList;
	}

	public static com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[][] convert(final PortalExportExceptionHolder[][] cExceptionHolderList2){

		if(cExceptionHolderList2 == null){
			return new com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[][] cExceptionHolderCoreList2 = new com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[cExceptionHolderList2.length][];

		for(int intCountList=0;intCountList<cExceptionHolderList2.length;++intCountList){

			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row.
			cExceptionHolderCoreList2[intCountList] = PortalExportExceptionHolderConvertor.convert(cExceptionHolderList2[intCountList]);

		}

		return cExceptionHolderCoreList2;
	}

	public static PortalExportExceptionHolder[] convert(final com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[] cExceptionHolderCoreList){

		// Null input gives an empty array, which mirrors the other direction.
		if(cExceptionHolderCoreList == null){
			return new PortalExportExceptionHolder[0];
		}      

		PortalExportExceptionHolder[] cExceptionHolderList = new PortalExportExceptionHolder[cExceptionHolderCoreList.length];

		for(int intCountList=0;intCountList<cExceptionHolderCoreList.length;++intCountList){

			// Each element goes through the core-to-CORBA single overload, which keeps null
			// elements null.
			cExceptionHolderList[intCountList] = PortalExportExceptionHolderConvertor.convert(cExceptionHolderCoreList[intCountList]);

		}

		return cExceptionHolderList;
	}

	public static PortalExportExceptionHolder[][] convert(final com.quadetro.aris.cltech.common.core.scimport.PortalExportExceptionHolder[][] cExceptionHolderCoreList2){

		if(cExceptionHolderCoreList2 == null){
			return new PortalExportExceptionHolder[0][];
		}      

		PortalExportExceptionHolder[][] cExceptionHolderList2 = new PortalExportExceptionHolder[cExceptionHolderCoreList2.length][];

		for(int intCountList=0;intCountList<cExceptionHolderCoreList2.length;++intCountList){

			// The row type selects the array overload, so null rows come back as zero-length rows.
			cExceptionHolderList2[intCountList] = PortalExportExceptionHolderConvertor.convert(cExceptionHolderCoreList2[intCountList]);

		}

		return cExceptionHolderList2;
	}
}
