/*
 * Declares an empty interface that IAFormSwingInterpreter extends as its common supertype.
 */
package com.quadetro.aris.client.components.basecomponents.dialogeditor.interpreter;

public interface IAFormInterpreter {
}
