/*
 * Callback that receives a token's type, its start and end, and its line context.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

public interface ITokenHandler {

   void handleToken(byte type, int start, int end, ATokenMarker.LineContext context);
}
