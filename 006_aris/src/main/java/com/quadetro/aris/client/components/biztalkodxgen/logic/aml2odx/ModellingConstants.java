/*
 * Four message-related kinds: type, assignment, name and transform.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx;

public enum ModellingConstants {
	MessageType,
	MessageAssignment,
	MessageName,
	MessageTransform;
}
