/*
 * Runs an ANTLR lexer and parser over one notation string and collects the result in a token
 * container built for the model element. The constructor links the parser to the container once.
 * Each parseUmlNotation call gives the lexer a new reader over the text, resets the parser's hint
 * report and starts the notation rule. Syntax problems end up in that report, and its validity
 * flag is the return value. getNotationSyntaxErrorInfo returns null until the first parse.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser;

import antlr.LexerSharedInputState;
import antlr.RecognitionException;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamRecognitionException;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationLexer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationParser;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.io.StringReader;
import java.util.Locale;

/**
       <h1>UmlNotationParser. Parse the uml notation</h1>
 */
public class UmlNotationParser {

    /**
     * Created once in the constructor and handed to the parser, which fills it while parsing;
     * parseUmlNotation does not recreate it.
     */
    private UmlNotationTokenContainer m_umlNotationContainer;
    private IUmlModelElementNotationLexer m_ANTLRLexer;
    private IUmlModelElementNotationParser m_ANTLRParser;
    private Locale m_locale;

    /**
     * Report object taken from the parser on each parse; it is null before the first
     * parseUmlNotation call.
     */
    private UmlNotationHintHandler m_notationHint;

    public UmlNotationParser(IUmlModelElement umlModelElement, IUmlModelElementNotationParser parser, IUmlModelElementNotationLexer lexer) {
        ADebug.Assert(parser != null, "Parameter parser darf nicht null sein!");
        ADebug.Assert(lexer != null, "Parameter lexer darf nicht null sein!");

        m_umlNotationContainer = new UmlNotationTokenContainer(umlModelElement);
        m_ANTLRLexer = lexer;
        m_ANTLRParser = parser;
        m_ANTLRParser.setNotationContainer(m_umlNotationContainer);
        // Locale used when lexer errors are added to the hint report.
        m_locale = umlModelElement.getRuntimeEnvironment().getLocale();
    }

    /**
     * @return syntax error information
     */
    public UmlNotationHintHandler getNotationSyntaxErrorInfo() {
        return m_notationHint;
    }

    /**
     * @return the parsed uml notation
     */
    public UmlNotationTokenContainer getUmlNotationContainer() {
        return m_umlNotationContainer;
    }

    /**
     * parse the uml notation see {@link #getUmlNotationContainer()}
     *
     * @param sNotation
     * @param nCursorPosition
     *               Dient dazu beim parsen dem aktuelle cursor position im Editor zu benoetigen bzw. zu bestimmen.
     * @return true if parsing is successful
     */
    public boolean parseUmlNotation(String sNotation, int nCursorPosition) {
        // A new shared input state replaces any earlier text, so the same lexer and parser pair
        // can be reused for every edit.
        m_ANTLRLexer.setLexerSharedInputState(new LexerSharedInputState(new StringReader(sNotation)));
        m_ANTLRParser.setTokenStream((TokenStream) m_ANTLRLexer);

        try {
            // Fetched and reset before the notation rule runs, because its validity flag becomes
            // the return value of this call.
            m_notationHint = m_ANTLRParser.getParserReport();
            m_notationHint.resetReport();
        	m_ANTLRParser.setCursorPosition(nCursorPosition);
        	m_ANTLRParser.notation();
        }
        catch (RecognitionException e) {
            // Parser recognition errors are only logged here, so the result depends on what the
            // parser has already put in the report.
            ADebug.println("RecognitionException: " + e.getMessage());
        }
        catch (TokenStreamException e) {
            // Lexer errors arrive wrapped in a TokenStreamRecognitionException. Its inner
            // RecognitionException is added to the report, while other stream errors are only
            // logged.
            if(e instanceof TokenStreamRecognitionException) {
                m_notationHint.addItem(((TokenStreamRecognitionException)e).recog, m_locale);
            } else {
                ADebug.println("TokenStreamException: " + e.getMessage());
            }
        }

        return m_notationHint.isNotationValide();
    }

}
