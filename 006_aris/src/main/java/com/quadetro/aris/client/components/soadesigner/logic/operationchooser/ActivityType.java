/*
 * Lists the activity kinds; only INVOKE makes operation filtering check the input parameter.
 */
package com.quadetro.aris.client.components.soadesigner.logic.operationchooser;

public enum ActivityType {
	INVOKE,
	REPLY,
	RECEIVE,
	ON_MESSAGE;
}
