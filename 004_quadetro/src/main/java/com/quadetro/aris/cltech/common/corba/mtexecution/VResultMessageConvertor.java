/*
 * Copies result messages between the CORBA struct and the core type, in both directions, singly
 * and in one- and two-level arrays. Each scalar call creates a fresh object, converts the level
 * through VMessageLevelConvertor and carries the text over. The array overloads call the
 * next-simpler overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VResultMessageConvertor {

	/**
	 * Null input gives null; a null level inside a message stays null because the level convertor
	 * maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage convert(VResultMessage vResultMessage) {
		if (vResultMessage == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage();
		result.m_lMessageLevel = VMessageLevelConvertor.convert(vResultMessage.m_lMessageLevel);
		// The String reference is reused, not duplicated; strings are immutable, so the copy and
		// the source cannot affect each other through it.
		result.m_sMessage = vResultMessage.m_sMessage;
		
		return result;
	}
	
	public static VResultMessage convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage vResultMessage) {
		if (vResultMessage == null) {
			return null;
		}
		
		VResultMessage result = new VResultMessage();
		result.m_lMessageLevel = VMessageLevelConvertor.convert(vResultMessage.m_lMessageLevel);
		result.m_sMessage = vResultMessage.m_sMessage;
		
		return result;
	}
	
	/**
	 * A null array gives a new empty array, so VResultMessageListHolderConvertor always hands a
	 * non-null array to its result holder.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[] convert(VResultMessage[] vResultMessage) {
		if (vResultMessage == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[0];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[vResultMessage.length];
		for (int i = 0; i < vResultMessage.length; ++i) {
			result[i] = convert(vResultMessage[i]);
		}
		
		return result;
	}
	
	/**
	 * Each row is converted by the one-level overload, so a null row comes back as an empty array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[][] convert(VResultMessage[][] vResultMessage) {
		if (vResultMessage == null) {
			return new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[0][];
		}
		
		com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[][] result = new com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[vResultMessage.length][];
		for (int i = 0; i < vResultMessage.length; ++i) {
			result[i] = convert(vResultMessage[i]);
		}
		
		return result;
	}
	
	public static VResultMessage[] convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[] vResultMessage) {
		if (vResultMessage == null) {
			return new VResultMessage[0];
		}
		
		VResultMessage[] result = new VResultMessage[vResultMessage.length];
		for (int i = 0; i < vResultMessage.length; ++i) {
			result[i] = convert(vResultMessage[i]);
		}
		
		return result;
	}
	
	public static VResultMessage[][] convert(com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage[][] vResultMessage) {
		if (vResultMessage == null) {
			return new VResultMessage[0][];
		}
		
		VResultMessage[][] result = new VResultMessage[vResultMessage.length][];
		for (int i = 0; i < vResultMessage.length; ++i) {
			result[i] = convert(vResultMessage[i]);
		}
		
		return result;
	}
	
}
