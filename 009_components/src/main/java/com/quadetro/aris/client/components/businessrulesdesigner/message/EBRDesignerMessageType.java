/*
 * Severities that select the dialog kind for designer messages.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.message;

public enum EBRDesignerMessageType {
	DEBUG, INFO, WARRNING, ERROR
}
