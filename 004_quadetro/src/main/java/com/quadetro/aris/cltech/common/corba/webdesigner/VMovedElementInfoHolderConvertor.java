package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Converts holders between corba and core forms by converting the held value through
 * VMovedElementInfoConvertor.
 */
public class VMovedElementInfoHolderConvertor {

	/**
	 * Converts an instance of the corba holder class to the normal one.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder convert(VMovedElementInfoHolder obj) {
		// A null holder gives null; a holder whose value is null gives a new holder whose value is
		// also null.
		if (obj == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder result =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder();
			result.value = VMovedElementInfoConvertor.convert(obj.value);
			
			return result;
		}
	}

	/**
	 * Converts an instance of the normal holder class to the corba one.
	 */
	public static VMovedElementInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder obj) {
		if (obj == null) {
			return null;
		} else {
			VMovedElementInfoHolder result =
				new VMovedElementInfoHolder();
			result.value = VMovedElementInfoConvertor.convert(obj.value);
			
			return result;
		}
	}

	/**
	 * Converts an array of corba holders to an array of normal holders.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[] convert(VMovedElementInfoHolder[] obj) {
		// A null array gives an empty array; null holders inside stay null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder result[] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of corba holders to an array of arrays of normal holders.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[][] convert(VMovedElementInfoHolder[][] obj) {
		// Inner arrays go through the one-level overload, so a null inner array becomes empty
		// instead of null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder result[][] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of normal holders to an array of corba holders.
	 */
	public static VMovedElementInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[] obj) {
		// Mirror of the corba-to-core array conversion, with the same null rules.
		if (obj == null) {
			return new VMovedElementInfoHolder[0];
		} else {
			VMovedElementInfoHolder result[] =
				new VMovedElementInfoHolder[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of normal holders to an array of arrays of corba holders.
	 */
	public static VMovedElementInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoHolder[][] obj) {
		// Same inner-array rule as the corba-to-core direction: a null row becomes an empty row.
		if (obj == null) {
			return new VMovedElementInfoHolder[0][];
		} else {
			VMovedElementInfoHolder result[][] =
				new VMovedElementInfoHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}
}
