/*
 * Copies VResultMessage holders between the CORBA and core forms, both ways, singly and in one-
 * and two-level arrays. Each scalar call makes a new holder and converts the contained message
 * with VResultMessageConvertor, so level and text are translated while the source holder is left
 * untouched. The array overloads apply the next-simpler overload to each element.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VResultMessageHolderConvertor {
	
	/**
	 * A null holder gives null; a holder with a null message gives a new holder with a null
	 * message.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder convert(VResultMessageHolder vResultMessageHolder) {
		if (vResultMessageHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder();
		result.value = VResultMessageConvertor.convert(vResultMessageHolder.value);
		
		return result;
	}
	
	/**
	 * The message goes through the other VResultMessageConvertor overload, picked by the static
	 * type of the value field.
	 */
	public static VResultMessageHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder vResultMessageHolder) {
		if (vResultMessageHolder == null) {
			return null;
		}
		
		VResultMessageHolder result = new VResultMessageHolder();
		result.value = VResultMessageConvertor.convert(vResultMessageHolder.value);
		
		return result;
	}
	
	/**
	 * A null array yields an empty array and null elements stay null, so [h, null] becomes
	 * [converted h, null].
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[] convert(VResultMessageHolder[] vResultMessageHolder) {
		if (vResultMessageHolder == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[vResultMessageHolder.length];
		for (int i = 0; i < vResultMessageHolder.length; ++i) {
			result[i] = convert(vResultMessageHolder[i]);
		}
		
		return result;
	}
	
	/**
	 * A null row comes back as a zero-length array because rows are handed to the one-level
	 * overload.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[][] convert(VResultMessageHolder[][] vResultMessageHolder) {
		if (vResultMessageHolder == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[vResultMessageHolder.length][];
		for (int i = 0; i < vResultMessageHolder.length; ++i) {
			result[i] = convert(vResultMessageHolder[i]);
		}
		
		return result;
	}
	
	public static VResultMessageHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[] vResultMessageHolder) {
		if (vResultMessageHolder == null) {
			return new VResultMessageHolder[0];
		}
		
		VResultMessageHolder[] result = new VResultMessageHolder[vResultMessageHolder.length];
		for (int i = 0; i < vResultMessageHolder.length; ++i) {
			result[i] = convert(vResultMessageHolder[i]);
		}
		
		return result;
	}
	
	public static VResultMessageHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageHolder[][] vResultMessageHolder) {
		if (vResultMessageHolder == null) {
			return new VResultMessageHolder[0][];
		}
		
		VResultMessageHolder[][] result = new VResultMessageHolder[vResultMessageHolder.length][];
		for (int i = 0; i < vResultMessageHolder.length; ++i) {
			result[i] = convert(vResultMessageHolder[i]);
		}
		
		return result;
	}

}
