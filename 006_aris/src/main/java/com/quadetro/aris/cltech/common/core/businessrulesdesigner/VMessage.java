/*
 * Serializable message value pairing an int level with text.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessage implements Serializable, ICLObject {
	static final long serialVersionUID = -5743075287774971774L;
	public int                mMessageLevel;
	public String             mMessage;

	/** Default Constructor **/
	public VMessage() {

	}

	/** Constructor with Fields **/
	public VMessage(int pMessageLevel, String pMessage) {
		// Neither argument is checked, so any level and a null message are kept; the default
		// constructor leaves the level 0 and the text null.
		mMessageLevel = pMessageLevel;
		mMessage = pMessage;
	}

	public String _getCLID() {
		return "IDL:businessrulesdesigner/VMessage:1.0";
	}
}
