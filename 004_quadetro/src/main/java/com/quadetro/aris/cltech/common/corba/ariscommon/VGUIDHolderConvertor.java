package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Converts VGUID holders between the CORE and CORBA packages in both directions. The overloads
 * differ only in parameter type, so the argument's package decides the direction.
 */
public class VGUIDHolderConvertor {
	
	/**
	 * Konvertiert einen CORE-Holder für eine VGUID in einen CORBA-Holder für eine VGUID.
	 * 
	 * @param holder CORE-Holder für eine VGUID
	 * 
	 * @return CORBA-Holder für eine VGUID zu dem CORE-Holder für eine VGUID 
	 */
	public static VGUIDHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder holder) {
		// A null holder gives null, not an empty holder. This differs from the array overloads,
		// which turn null into an empty array.
		if(holder == null) {
			return null;
		}
		VGUIDHolder corbaResult = new VGUIDHolder();
		// The wrapped value is passed through VGUIDConvertor.convert, so the result carries a
		// VGUID of the target package.
		corbaResult.value = VGUIDConvertor.convert(holder.value);
		return corbaResult;
	}

	/**
	 * Konvertiert einen CORBA-Holder für eine VGUID in einen CORE-Holder für eine VGUID.
	 * 
	 * @param holder CORBA-Holder für eine VGUID
	 * 
	 * @return CORE-Holder für eine VGUID zu dem CORBA-Holder für eine VGUID 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder convert(VGUIDHolder holder) {
		if(holder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder();
		clResult.value = VGUIDConvertor.convert(holder.value);
		return clResult;
	}

	/**
	 * Konvertiert einen Array von CORBA-Holdern für VGUIDs in einen Array von CORE-Holdern für VGUIDs.
	 * 
	 * @param holders CORBA-Holder für VGUIDs
	 * 
	 * @return CORE-Holder für VGUIDs zu den CORBA-Holdern für VGUIDs 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[] convert(VGUIDHolder[] holders) {
		// A null array gives an empty array, never null. Null elements are still passed to the
		// single-holder overload and come back as null elements.
		if(holders == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[0];
		}
		com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[] clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[holders.length];
		for(int i = 0; i < holders.length; i++) {
			clResult[i] = convert(holders[i]);
		}
		return clResult;
	}

	/***
	 * Konvertiert eine zweidimensionales Array von CORBA-Holdern für VGUIDs in ein zweidimensionales Array von CORE-Holdern für VGUIDs.
	 * 
	 * @param holders2d CORBA-Holder für VGUIDs
	 * 
	 * @return CORE-Holder für VGUIDs zu dem CORBA-Holdern für VGUIDs 
	 */
	public static com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[][] convert(VGUIDHolder[][] holders2d) {
		if(holders2d == null) {
			return new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[0][];
		}
		// Only the outer dimension is allocated here. Each row goes through the one-dimensional
		// overload, so a null row becomes an empty row: {{h}, null} becomes {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[][] clResult = new com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[holders2d.length][];
		for(int i = 0; i < holders2d.length; i++) {
			clResult[i] = convert(holders2d[i]);
		}
		return clResult;
	}

	/**
	 * Konvertiert einen Array von CORE-Holdern für VGUIDs in einen Array von CORBA-Holdern für VGUIDs.
	 * 
	 * @param holders CORE-Holder für VGUIDs
	 * 
	 * @return CORBA-Holder für VGUIDs zu den CORE-Holdern für VGUIDs 
	 */
	public static VGUIDHolder[] convert(
			com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[] holders) {
		if(holders == null) {
			return new VGUIDHolder[0];
		}
		VGUIDHolder[] corbaResult = new VGUIDHolder[holders.length];
		for(int i = 0; i < holders.length; i++) {
			corbaResult[i] = convert(holders[i]);
		}
		return corbaResult;
	}

	/**
	 * Konvertiert ein zweidimensionales Array von CORE-Holdern für VGUIDs in ein zweidimensionales Array von CORBA-Holdern für VGUIDs.
	 * 
	 * @param holders2D CORE-Holder für VGUIDs
	 * 
	 * @return CORBA-Holder für VGUIDs zu den CORE-Holdern für VGUIDs 
	 */
	public static VGUIDHolder[][] convert(
			com.quadetro.aris.cltech.common.core.ariscommon.VGUIDHolder[][] holders2D) {
		if(holders2D == null) {
			return new VGUIDHolder[0][];
		}
		VGUIDHolder[][] corbaResult = new VGUIDHolder[holders2D.length][];
		for(int i = 0; i < holders2D.length; i++) {
			corbaResult[i] = convert(holders2D[i]);
		}
		return corbaResult;
	}
}
