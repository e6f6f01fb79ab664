package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

/**
 * Converts VNodeIdList holders between corba and core forms; the element conversion is left to
 * VNodeIdConvertor.
 */
public class VNodeIdListHolderConvertor {

	/**
	 * Converts an instance of the corba holder class to the normal one.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder convert(VNodeIdListHolder obj) {
		// A null holder gives null; otherwise a new holder is always built.
		if (obj == null) {
			return null;
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder result =
				new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder();
			result.value = VNodeIdConvertor.convert(obj.value);
			
			return result;
		}
	}

	/**
	 * Converts an instance of the normal holder class to the corba one.
	 */
	public static VNodeIdListHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder obj) {
		if (obj == null) {
			return null;
		} else {
			VNodeIdListHolder result =
				new VNodeIdListHolder();
			result.value = VNodeIdConvertor.convert(obj.value);
			
			return result;
		}
	}

	/**
	 * Converts an array of corba holders to an array of normal holders.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[] convert(VNodeIdListHolder[] obj) {
		// A null array gives an empty array; null holders inside stay null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder result[] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of corba holders to an array of arrays of normal holders.
	 */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[][] convert(VNodeIdListHolder[][] obj) {
		// Inner arrays go through the one-level overload, so a null inner array becomes empty
		// instead of null.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[0][];
		} else {
			com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder result[][] =
				new com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of normal holders to an array of corba holders.
	 */
	public static VNodeIdListHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[] obj) {
		// Same null rules in the core-to-corba direction.
		if (obj == null) {
			return new VNodeIdListHolder[0];
		} else {
			VNodeIdListHolder result[] =
				new VNodeIdListHolder[obj.length];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}

	/**
	 * Converts an array of arrays of normal holders to an array of arrays of corba holders.
	 */
	public static VNodeIdListHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VNodeIdListHolder[][] obj) {
		if (obj == null) {
			return new VNodeIdListHolder[0][];
		} else {
			VNodeIdListHolder result[][] =
				new VNodeIdListHolder[obj.length][];
			for (int i = 0; i < obj.length; i++) {
				result[i] = convert(obj[i]);
			}	
			
			return result;
		}
	}
}
