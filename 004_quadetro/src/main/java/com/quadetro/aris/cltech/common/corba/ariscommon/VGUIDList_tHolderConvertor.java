package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Converts holders of VGUID lists between the CORE and CORBA packages. The overload chosen decides
 * the direction.
 */
public class VGUIDList_tHolderConvertor {

	/**
	 * Konvertiert einen CORBA-Holder für einen VGUID-Listen-Typ in einen CORE-Holder für VGUID-Listen-Typ.
	 * 
	 * @param holder CORBA-Holder für einen VGUID-Listen-Typ
	 * 
	 * @return CORE-Holder für einen VGUID-Listen-Typ zu dem CORBA-Holder für einen VGUID-Listen-Typ 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder convert(VGUIDList_tHolder holder) {
		// A null holder gives null, whereas a null array of holders gives an empty array.
		if(holder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder();
		// The whole list is converted in one VGUIDConvertor.convert call on the array, not element
		// by element here.
		clResult.value = VGUIDConvertor.convert(holder.value);
		return clResult;
	}

	/**
	 * Konvertiert einen CORE-Holder für einen VGUID-Listen-Typ in einen CORBA-Holder für einen VGUID-Listen-Typ.
	 * 
	 * @param holder CORE-Holder für einen VGUID-Listen-Typ
	 * 
	 * @return CORBA-Holder für einen VGUID-Listen-Typ zu dem CORE-Holder für einen VGUID-Listen-Typ 
	 */
	public static VGUIDList_tHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder holder) {
		if(holder == null) {
			return null;
		}
		VGUIDList_tHolder corbaResult = new VGUIDList_tHolder();
		corbaResult.value = VGUIDConvertor.convert(holder.value);
		return corbaResult;
	}

	/**
	 * Konvertiert einen Array von CORBA-Holdern für VGUID-Listen-Typen in einen Array von CORE-Holdern für VGUID-Listen-Typen.
	 * 
	 * @param holders CORBA-Holder für VGUID-Listen-Typen
	 * 
	 * @return CORE-Holder für VGUID-Listen-Typen zu den CORBA-Holdern für VGUID-Listen-Typen 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[] convert(VGUIDList_tHolder[] holders) {
		// A null array gives an empty array. Null elements stay null because the single-holder
		// overload returns null for them.
		if(holders == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[] clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[holders.length];
		for(int i = 0; i < holders.length; i++) {
			clResult[i] = convert(holders[i]);
		}
		return clResult;
	}

	/***
	 * Konvertiert eine zweidimensionales Array von CORBA-Holdern für VGUID-Listen-Typen in ein zweidimensionales Array von CORE-Holdern für VGUID-Listen-Typen.
	 * 
	 * @param holders2d CORBA-Holder für VGUID-Listen-Typen
	 * 
	 * @return CORE-Holder für VGUID-Listen-Typen zu dem CORBA-Holdern für VGUID-Listen-Typen 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[][] convert(VGUIDList_tHolder[][] holders2d) {
		if(holders2d == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[][] clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[holders2d.length][];
		for(int i = 0; i < holders2d.length; i++) {
			clResult[i] = convert(holders2d[i]);
		}
		return clResult;
	}

	/**
	 * Konvertiert einen Array von CORE-Holdern für VGUID-Listen-Typen in einen Array von CORBA-Holdern für VGUID-Listen-Typen.
	 * 
	 * @param holders CORE-Holder für VGUID-Listen-Typen
	 * 
	 * @return CORBA-Holder für VGUID-Listen-Typen zu den CORE-Holdern für VGUID-Listen-Typen 
	 */
	public static VGUIDList_tHolder[] convert(
			com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[] holders) {
		// A null array gives an empty array, never null; the result has the same length as the
		// input.
		if(holders == null) {
			return new VGUIDList_tHolder[0];
		}
		VGUIDList_tHolder[] corbaResult = new VGUIDList_tHolder[holders.length];
		for(int i = 0; i < holders.length; i++) {
			corbaResult[i] = convert(holders[i]);
		}
		return corbaResult;
	}

	/**
	 * Konvertiert ein zweidimensionales Array von CORE-Holdern für VGUID-Listen-Typen in ein zweidimensionales Array von CORBA-Holdern für VGUID-Listen-Typen.
	 * 
	 * @param holders2D CORE-Holder für VGUID-Listen-Typen
	 * 
	 * @return CORBA-Holder für VGUID-Listen-Typen zu den CORE-Holdern für VGUID-Listen-Typen 
	 */
	public static VGUIDList_tHolder[][] convert(
			com.quadetro.aris.cltech.common.core.ariscommon.VGUIDList_tHolder[][] holders2D) {
		if(holders2D == null) {
			return new VGUIDList_tHolder[0][];
		}
		VGUIDList_tHolder[][] corbaResult = new VGUIDList_tHolder[holders2D.length][];
		for(int i = 0; i < holders2D.length; i++) {
			corbaResult[i] = convert(holders2D[i]);
		}
		return corbaResult;
	}
}
