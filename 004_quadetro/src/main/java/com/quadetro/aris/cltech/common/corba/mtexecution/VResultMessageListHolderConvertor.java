/*
 * Copies message-list holders between the CORBA and core forms, both ways, singly and in one- and
 * two-level arrays. Each scalar call makes a new holder and converts the held array with the array
 * overload of VResultMessageConvertor. As a result every message is copied element by element and
 * no array is shared with the source. The array overloads call the next-simpler overload for each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VResultMessageListHolderConvertor {
	
	/**
	 * A null holder itself gives null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder convert(VResultMessageListHolder vResultMessageListHolder) {
		if (vResultMessageListHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder();
		// Because the array overload is used, a holder whose value is null gets an empty array as
		// its value, never null; a holder with [m1, null] gets [converted m1, null].
		result.value = VResultMessageConvertor.convert(vResultMessageListHolder.value);
		
		return result;
	}
	
	public static VResultMessageListHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder vResultMessageListHolder) {
		if (vResultMessageListHolder == null) {
			return null;
		}
		
		VResultMessageListHolder result = new VResultMessageListHolder();
		// The reverse direction applies the same rule: a null core array becomes an empty CORBA
		// array in the new holder.
		result.value = VResultMessageConvertor.convert(vResultMessageListHolder.value);
		
		return result;
	}
	
	/**
	 * A null array of holders gives an empty array; null holders inside it stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[] convert(VResultMessageListHolder[] vResultMessageListHolder) {
		if (vResultMessageListHolder == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[vResultMessageListHolder.length];
		for (int i = 0; i < vResultMessageListHolder.length; ++i) {
			result[i] = convert(vResultMessageListHolder[i]);
		}
		
		return result;
	}
	
	/**
	 * Rows are converted with the one-level overload, so a null row becomes an empty array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[][] convert(VResultMessageListHolder[][] vResultMessageListHolder) {
		if (vResultMessageListHolder == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[vResultMessageListHolder.length][];
		for (int i = 0; i < vResultMessageListHolder.length; ++i) {
			result[i] = convert(vResultMessageListHolder[i]);
		}
		
		return result;
	}
	
	public static VResultMessageListHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[] vResultMessageListHolder) {
		if (vResultMessageListHolder == null) {
			return new VResultMessageListHolder[0];
		}
		
		VResultMessageListHolder[] result = new VResultMessageListHolder[vResultMessageListHolder.length];
		for (int i = 0; i < vResultMessageListHolder.length; ++i) {
			result[i] = convert(vResultMessageListHolder[i]);
		}
		
		return result;
	}
	
	public static VResultMessageListHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessageListHolder[][] vResultMessageListHolder) {
		if (vResultMessageListHolder == null) {
			return new VResultMessageListHolder[0][];
		}
		
		VResultMessageListHolder[][] result = new VResultMessageListHolder[vResultMessageListHolder.length][];
		for (int i = 0; i < vResultMessageListHolder.length; ++i) {
			result[i] = convert(vResultMessageListHolder[i]);
		}
		
		return result;
	}

}
