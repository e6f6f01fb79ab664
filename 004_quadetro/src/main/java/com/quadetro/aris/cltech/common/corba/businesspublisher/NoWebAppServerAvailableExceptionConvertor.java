/*
 * Converts NoWebAppServerAvailableException between the CORBA class here and the core package's
 * class, singly and in one- and two-dimensional arrays. No field is read from the source. Each
 * conversion constructs a new exception of the target type with its no-argument constructor, so
 * only the fact of the exception crosses over.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class NoWebAppServerAvailableExceptionConvertor {

	public static NoWebAppServerAvailableException convert(com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException value) {
		if (value == null) { return null; }
		// The source is checked only for null. Its message and stack trace are not carried over,
		// and the new CORBA exception's message is its repository id.
		NoWebAppServerAvailableException nodeInfo = new NoWebAppServerAvailableException();
	
		return nodeInfo;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException convert(NoWebAppServerAvailableException nodeInfo) {
		if (nodeInfo == null) { return null; }
		// Likewise, the core exception is built fresh, with nothing taken from nodeInfo.
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException value = new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException();
	
		return value;
	}

	public static NoWebAppServerAvailableException[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[] nodeInfoArray) {
		// A null array gives a zero-length array. Otherwise the length is kept and null entries
		// map to null.
		if (nodeInfoArray == null) { return new NoWebAppServerAvailableException[0]; }
		NoWebAppServerAvailableException[] nodeInfoNewArray = new NoWebAppServerAvailableException[nodeInfoArray.length];
		
		for (int i = 0; i < nodeInfoArray.length; i++) {
			nodeInfoNewArray[i] = convert(nodeInfoArray[i]);
		}
		
		return nodeInfoNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[] convert(NoWebAppServerAvailableException[] nodeInfoArray) {
		// The same rule holds in the core direction: an empty array for null, and one result per
		// element otherwise.
		if (nodeInfoArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[0]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[] nodeInfoNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[nodeInfoArray.length];
		
		for (int i = 0; i < nodeInfoArray.length; i++) {
			nodeInfoNewArray[i] = convert(nodeInfoArray[i]);
		}
		
		return nodeInfoNewArray;
	}

	public static NoWebAppServerAvailableException[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[][] nodeInfoArray) {
		// Rows go through the one-dimensional overload, so a null row turns into an empty row:
		// {null, {e}} becomes {{}, {e'}}.
		if (nodeInfoArray == null) { return new NoWebAppServerAvailableException[0][]; }
		NoWebAppServerAvailableException[][] nodeInfoNewArray = new NoWebAppServerAvailableException[nodeInfoArray.length][];
		
		for (int i = 0; i < nodeInfoArray.length; i++) {
			nodeInfoNewArray[i] = convert(nodeInfoArray[i]);
		}
		
		return nodeInfoNewArray;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[][] convert(NoWebAppServerAvailableException[][] nodeInfoArray) {
		if (nodeInfoArray == null) { return new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[0][]; }
		com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[][] nodeInfoNewArray = new com.quadetro.aris.cltech.common.core.businesspublisher.NoWebAppServerAvailableException[nodeInfoArray.length][];
		
		for (int i = 0; i < nodeInfoArray.length; i++) {
			nodeInfoNewArray[i] = convert(nodeInfoArray[i]);
		}
		
		return nodeInfoNewArray;
	}
	
}
