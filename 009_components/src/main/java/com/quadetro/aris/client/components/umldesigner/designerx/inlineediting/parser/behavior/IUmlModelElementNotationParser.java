/*
 * Defines the calls a caller makes on an inline-editing notation parser. It supplies a token
 * stream, a token container and the cursor position, then runs notation(), and finally reads the
 * collected syntax hints from getParserReport().
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior;

import antlr.RecognitionException;
import antlr.TokenStream;
import antlr.TokenStreamException;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;

public interface IUmlModelElementNotationParser {
   public void setTokenStream(TokenStream stream);
   public void setNotationContainer(UmlNotationTokenContainer container);
   public void notation() throws RecognitionException, TokenStreamException;
   public void setCursorPosition(int position);
   public UmlNotationHintHandler      getParserReport();
}
