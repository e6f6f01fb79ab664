/*
 * Copies message level holders between the CORBA and core forms, in both directions, singly and in
 * one- and two-level arrays. Each scalar call builds a new holder and converts its value through
 * VMessageLevelConvertor, so the input holder is left unchanged. The array forms apply the
 * next-simpler overload to each element.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMessageLevelHolderConvertor {
	
	/**
	 * A null holder gives null, while a holder whose value is null gives a new holder whose value
	 * is also null, because the level convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder convert(VMessageLevelHolder vMessageLevelHolder) {
		if (vMessageLevelHolder == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder();
		result.value = VMessageLevelConvertor.convert(vMessageLevelHolder.value);
		
		return result;
	}
	
	public static VMessageLevelHolder convert(com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder vMessageLevelHolder) {
		if (vMessageLevelHolder == null) {
			return null;
		}
		
		VMessageLevelHolder result = new VMessageLevelHolder();
		result.value = VMessageLevelConvertor.convert(vMessageLevelHolder.value);
		
		return result;
	}
	
	/**
	 * A null array gives an empty array; null elements stay null because the scalar overload
	 * returns null for them.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[] convert(VMessageLevelHolder[] vMessageLevelHolder) {
		if (vMessageLevelHolder == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[vMessageLevelHolder.length];
		for (int i = 0; i < vMessageLevelHolder.length; ++i) {
			result[i] = convert(vMessageLevelHolder[i]);
		}
		
		return result;
	}
	
	/**
	 * Rows go through the one-level overload, so a null row becomes a zero-length array in the
	 * result.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[][] convert(VMessageLevelHolder[][] vMessageLevelHolder) {
		if (vMessageLevelHolder == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[0][];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[vMessageLevelHolder.length][];
		for (int i = 0; i < vMessageLevelHolder.length; ++i) {
			result[i] = convert(vMessageLevelHolder[i]);
		}
		
		return result;
	}
	
	/**
	 * The reverse-direction array forms keep the same null rules: a null outer array gives an
	 * empty array, and a null element stays null.
	 */
	public static VMessageLevelHolder[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[] vMessageLevelHolder) {
		if (vMessageLevelHolder == null) {
			return new VMessageLevelHolder[0];
		}
		
		VMessageLevelHolder[] result = new VMessageLevelHolder[vMessageLevelHolder.length];
		for (int i = 0; i < vMessageLevelHolder.length; ++i) {
			result[i] = convert(vMessageLevelHolder[i]);
		}
		
		return result;
	}
	
	public static VMessageLevelHolder[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevelHolder[][] vMessageLevelHolder) {
		if (vMessageLevelHolder == null) {
			return new VMessageLevelHolder[0][];
		}
		
		VMessageLevelHolder[][] result = new VMessageLevelHolder[vMessageLevelHolder.length][];
		for (int i = 0; i < vMessageLevelHolder.length; ++i) {
			result[i] = convert(vMessageLevelHolder[i]);
		}
		
		return result;
	}

}
