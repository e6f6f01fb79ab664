/*
 * Declares how a notation lexer is given ANTLR shared input state by its caller.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior;

import antlr.LexerSharedInputState;

public interface IUmlModelElementNotationLexer {
   public void setLexerSharedInputState(LexerSharedInputState inputState);
}
