/*
 * Describes a designer message as a resource key, a type and optional format arguments; shorter
 * constructors chain to the full one, defaulting to INFO and no arguments.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.message;

public class BRDesignerMessage {

	private EBRDesignerMessageType mMessgeType;

	private String mMessageKey;

	private String[] mMessageArguments;

	/**
	 * @param messageType
	 * @param messageKey
	 * @param messageArguments
	 */
	public BRDesignerMessage(final EBRDesignerMessageType messageType, final String messageKey, final String[] messageArguments) {
		mMessgeType = messageType;
		mMessageKey = messageKey;
		// The array is stored as given, so later changes by the caller show up here.
		mMessageArguments = messageArguments;
	}
	
	public BRDesignerMessage(final EBRDesignerMessageType messageType, final String messageKey) {
		this(messageType,messageKey, null);
	}
	
	public BRDesignerMessage(final String messageKey) {
		this(EBRDesignerMessageType.INFO,messageKey);
	}

	/**
	 * @return the msgType
	 */
	public EBRDesignerMessageType getMessageType() {
		return mMessgeType;
	}

	/**
	 * @return the msgKey
	 */
	public String getMessageKey() {
		return mMessageKey;
	}

	/**
	 * @return the messageArguments
	 */
	public String[] getMessageArguments() {
		return mMessageArguments;
	}
	
	public boolean containsMessageArguments(){
		// False for both null and a zero-length array; this decides whether the key is formatted
		// or looked up plainly when displayed.
		return (null != mMessageArguments && 0<mMessageArguments.length);
	}
	
	

}
