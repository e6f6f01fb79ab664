package com.quadetro.aris.cltech.common.corba.webdesigner;

/**
 * Converts list holders by passing the held array through the array overload of
 * VMovedElementInfoConvertor.
 */
public class VMovedElementInfoListHolderConvertor {

	/**
	 * Converts an instance of the corba holder class to the normal one.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder convert(VMovedElementInfoListHolder obj) {
		// A null holder still gives null.
		if (obj == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder result =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder();
			// A null array value becomes an empty array here, so the converted holder's value is
			// never null.
			result.value = VMovedElementInfoConvertor.convert(obj.value);
			
			return result;
		}
	}

	/**
	 * Converts an instance of the normal holder class to the corba one.
	 */
	public static VMovedElementInfoListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder obj) {
		if (obj == null) {
			return null;
		} else {
			VMovedElementInfoListHolder result =
				new VMovedElementInfoListHolder();
			result.value = VMovedElementInfoConvertor.convert(obj.value);
			
			return result;
		}
	}

	/**
	 * Converts an array of corba holders to an array of normal holders.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[] convert(VMovedElementInfoListHolder[] obj) {
		// A null array gives an empty array; null holders inside stay null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder result[] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of corba holders to an array of arrays of normal holders.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[][] convert(VMovedElementInfoListHolder[][] obj) {
		// Each inner array goes through the one-level overload, so a null inner array becomes
		// empty.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder result[][] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of normal holders to an array of corba holders.
	 */
	public static VMovedElementInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[] obj) {
		// Same null rules in the core-to-corba direction, including the never-null value of each
		// converted holder.
		if (obj == null) {
			return new VMovedElementInfoListHolder[0];
		} else {
			VMovedElementInfoListHolder result[] =
				new VMovedElementInfoListHolder[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of normal holders to an array of arrays of corba holders.
	 */
	public static VMovedElementInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VMovedElementInfoListHolder[][] obj) {
		if (obj == null) {
			return new VMovedElementInfoListHolder[0][];
		} else {
			VMovedElementInfoListHolder result[][] =
				new VMovedElementInfoListHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}
}
