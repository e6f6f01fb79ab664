/*
 * Parses the one-line text notation of a UML reception into notation tokens held in a
 * UmlNotationTokenContainer. The notation is an optional visibility, the SIGNAL prefix, any number
 * of stereotypes, an optional derived slash, a name, a parenthesized parameter list, optional
 * return types after a colon and an optional property in braces. Callers set the container and
 * cursor position before calling notation(), the entry rule, which descends through one method per
 * grammar rule. Each rule records what it matched through addThisSimpleToken, which also marks the
 * token under the cursor and the search prefix typed so far. Recognition errors are caught in each
 * rule, reported to the hint handler from getParserReport, and followed by skipping to a recovery
 * token set.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.container.UmlNotationTokenContainer;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationParameterToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationSearchToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationStereotypeToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationTokenKind;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.IUmlModelElementNotationParser;

/**
 * A two-token lookahead ANTLR parser. Besides plain parsing, it keeps cursor-related state so the
 * container can tell which token the caret is in and what pattern to offer for completion.
 */
public class UmlReceptionNotationParser extends LLkParser implements UmlReceptionNotationParserTokenTypes, IUmlModelElementNotationParser {

    /** The notation parse report (Syntax Errors, Warnings etc...) */
    private UmlNotationHintHandler m_SyntaxReport = new UmlNotationHintHandler(UmlReceptionNotationParser._tokenNames);
    
    /**
     * Zero-based character offset of the caret in the notation text. It is compared with token
     * columns minus one, because ANTLR columns start at 1.
     */
    private int m_cursorPosition = 0;
    /**
     * Running index given to each parameter and return-type token. notation() sets it back to 0,
     * so return types are numbered after the parameters, e.g. two parameters take 0 and 1 and the
     * return type takes 2.
     */
    private int m_ParameterIndex = 0;
    /**
     * Running index for stereotype tokens, reset to 0 by notation(); createNotationToken
     * increments it and openListBox takes one step back.
     */
    private int m_StereotypeIndex = 0;


    /**
     * Keeps all the necessary informations about the notation tokens.
     */
    private UmlNotationTokenContainer umlNotationContainer = null;
    
    
    /**
     * Sets the m_cursorPosition.
     * @param cursorPosition The m_cursorPosition to set
     */
    public void setCursorPosition( int cursorPosition )
    {
        this.m_cursorPosition = cursorPosition;
    }

    /**
     * Sets the notation token container.
     * @param container The container to set
     */
    public void setNotationContainer( UmlNotationTokenContainer container )
    {
        this.umlNotationContainer = container;
    }
    
    /** Sets the search pattern token if the cursor is placed right after the last token. */
    private void openListBox (UmlNotationTokenKind eTokenKind) throws TokenStreamException {
      
        // Zero-based offset just past the last consumed token, e.g. "<<" at column 8 gives 8 - 1 +
        // 2 = 9.
        int iTokenEndPosOfLastToken = LT(0).getColumn() - 1 + LT(0).getText().length();
        // Only a caret exactly at that end offset opens the list. A caret inside or before the
        // token is handled by addThisSimpleToken instead.
        if (eTokenKind.isBrowseable() && m_cursorPosition == iTokenEndPosOfLastToken) {
                String sTokenText = LT(1).getText();
                int iTokenPosition = 0;
                // a missing or closing next token yields an empty pattern at the end of the last token
                if (sTokenText == null || sTokenText.startsWith(">>") || sTokenText.startsWith("\u00bb") || sTokenText.startsWith("}")) {
                    iTokenPosition = iTokenEndPosOfLastToken;
                    sTokenText = "";
                } else {
                    iTokenPosition = LT(1).getColumn() - 1;
                }
        // Otherwise the next token's own text and zero-based start become the pattern token, so a
        // name already typed after the delimiter is offered as the search text.
        IUmlNotationToken umlNotationPatternToken = createNotationToken(eTokenKind, sTokenText, iTokenPosition);
        if (eTokenKind == UmlNotationTokenKind.FEATURE_STEREOTYPE) {
            // Gives back the index createNotationToken just used for the pattern token, so the
            // stereotype matched next receives that same index.
            m_StereotypeIndex--;
        }
        // The search token carries an empty typed pattern and is anchored at the end of the
        // delimiter, not at the pattern token's start.
        umlNotationContainer.setSearchPatternToken(new UmlNotationSearchToken(umlNotationPatternToken, "", iTokenEndPosOfLastToken));        }
    }
    
    /**
     * Creates a IUmlNotationToken of the given kind from the last matched token.
     */
    private IUmlNotationToken addThisSimpleToken (UmlNotationTokenKind eTokenKind) throws TokenStreamException {
      return addThisSimpleToken(eTokenKind, 0);
    }

    /**
     * Creates a IUmlNotationToken of the given kind from the last matched token, shifted by the
     * given column offset, and records it as the token at the cursor if the cursor lies within it.
     */
    private IUmlNotationToken addThisSimpleToken (UmlNotationTokenKind eTokenKind, int iColumnOffset) throws TokenStreamException {
      String sTokenText = new String(LT(0).getText());
      // The offset lets a caller place the token to the right of the lexer column; the
      // one-argument overload passes 0.
      int startPosInText = (LT(0).getColumn() - 1) + iColumnOffset;
      // Kinds that ignore case are stored lower-cased, so later lookups compare lower-case text.
      if (!eTokenKind.isCaseSensitive()) {
        sTokenText = sTokenText.toLowerCase();
      }
      IUmlNotationToken currentToken = createNotationToken(eTokenKind, sTokenText, startPosInText);
      // get the actual notation token if existent
      if (m_cursorPosition > currentToken.getStartPosition() && 
          m_cursorPosition <= currentToken.getStartPosition() + sTokenText.length()) {
        // Reached when the caret is strictly after the token start and at most at its end. For
        // example, "abc" at column 5 starts at 4 and accepts carets 5 to 7; a caret at 4 sits
        // before the token and does not count.
        umlNotationContainer.setTokenAtCursor(currentToken);
        if (eTokenKind.isBrowseable()) {
          // The typed prefix runs up to the caret: with "abc" starting at 4 and the caret at 6,
          // the pattern is "ab".
          String sPatternText = sTokenText.substring (0,m_cursorPosition-startPosInText);
          umlNotationContainer.setSearchPatternToken(new UmlNotationSearchToken(currentToken,sPatternText,startPosInText));
        }
      }
      return currentToken;
    }
    
    /**
     * Creates the notation token matching the given kind.
     * @param eTokenKind
     * @param text
     * @param startPosInText
     * @return the created token
     */
    private IUmlNotationToken createNotationToken (UmlNotationTokenKind eTokenKind, String text, int startPosInText) {
      IUmlNotationToken umlNotationToken = null;
      
      if (eTokenKind == UmlNotationTokenKind.FEATURE_STEREOTYPE) {
          // Every stereotype token takes the next index; openListBox gives back the one its pattern
          // token takes, so the stereotype parsed after it gets the same index.
          umlNotationToken = new UmlNotationStereotypeToken(m_StereotypeIndex++,eTokenKind, text, startPosInText);
      } else if (eTokenKind == UmlNotationTokenKind.OPERATION_PARAMETER_TYPE) {  
        // Parameter types become model element tokens; addThisParameterToken casts the type part
        // to that class, so this mapping must stay in step with it.
        umlNotationToken = new UmlNotationModelElementToken (eTokenKind, text, startPosInText);
      } else {
        umlNotationToken = new UmlNotationToken (eTokenKind, text, startPosInText);
      }
      return umlNotationToken;
    }
    
    /**
     * Creates a parameter token from the given part tokens.
     */
    private IUmlNotationToken addThisParameterToken(IUmlNotationToken direction
                                              , IUmlNotationToken name
                                              , IUmlNotationToken type
                                              , IUmlNotationToken multiplicity
                                              , IUmlNotationToken defaultValue) 
    {
       // The part arguments may be null, and only this composite token is added to the container,
       // never its parts on their own.
       return new UmlNotationParameterToken(this.m_ParameterIndex++, (UmlNotationToken)direction, (UmlNotationToken) name
                , (UmlNotationModelElementToken) type, (UmlNotationToken) multiplicity
                , (UmlNotationToken) defaultValue );
    }    
    
    /**
     * Adds a <code>IUmlNotationToken</code> to the <code>IUmlNotationToken</code> container.
     */
    private void addIUmlNotationToken (IUmlNotationToken attributeNotationToken) {
        umlNotationContainer.addParsedToken(attributeNotationToken);
    }

    /**
     * Getter of m_SyntaxReport
     * @return Returns the m_SyntaxReport.
     */
    public UmlNotationHintHandler getParserReport()
    {
        return this.m_SyntaxReport;
    }
    
    /**
     * Returns the UmlNotationTokenContainer with the parsed IUmlNotationTokens
     * @return UmlNotationTokenContainer
     */
    public UmlNotationTokenContainer getMemberTokenContainer() {
        return umlNotationContainer;
    }
            
    public void reportError(RecognitionException e)
    {
        if (e != null) {
        // The message is localized with the container's locale, so the container must be set
        // before any error can occur; a null exception is ignored.
        m_SyntaxReport.addItem(e, umlNotationContainer.getLocale());
        }
    }

    public void reportError(String s)
    {
        // String errors and warnings both go into the same report, without a locale.
        m_SyntaxReport.addItem(s);
    }

    public void reportWarning(String s)
    {
        m_SyntaxReport.addItem(s);
    }

public UmlReceptionNotationParser() {
  // Two tokens of lookahead are needed because param() tells a direction from a parameter name by
  // checking whether a second identifier follows.
  super(2);
}

/**
 * Gives a parser built with the no-argument constructor its input. It wraps the token stream in a
 * buffer and sets the token names used in error messages.
 */
public void setTokenStream(TokenStream lexer) {
  TokenBuffer tokenBuf = new TokenBuffer(lexer);
  setTokenBuffer(tokenBuf);
  super.setTokenBuffer(tokenBuf);
  tokenNames = _tokenNames;
}

protected UmlReceptionNotationParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

public UmlReceptionNotationParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected UmlReceptionNotationParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public UmlReceptionNotationParser(TokenStream lexer) {
  this(lexer,2);
}

public UmlReceptionNotationParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
}

	public final void notation() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			// Each run starts from fresh counters, so parameter and stereotype indexes begin at 0
			// for every parse of the same parser.
			umlNotationContainer.startParsing(); m_ParameterIndex = 0; m_StereotypeIndex = 0;
			// Visibility is optional; any token other than VISIBILITY or SIGNAL here is a syntax
			// error.
			switch ( LA(1)) {
			case VISIBILITY:
			{
				visibility();
				break;
			}
			case SIGNAL:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			match(SIGNAL);
			{
			_loop17:
			do {
				// Zero or more stereotype groups, each opened by LPAREN_ST.
				if ((LA(1)==LPAREN_ST)) {
					stereotypes();
				}
				else {
					break _loop17;
				}
				
			} while (true);
			}
			{
			// The derived slash is optional but, with or without it, the name identifier must
			// follow.
			switch ( LA(1)) {
			case SLASH:
			{
				derived();
				break;
			}
			case IDENTIFIER:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			operationname();
			match(LPAREN);
			{
			// An empty list goes straight to RPAREN; otherwise the list must start with an
			// identifier.
			switch ( LA(1)) {
			case IDENTIFIER:
			{
				parameterlist();
				break;
			}
			case RPAREN:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(RPAREN);
			{
			// Return types come only after a colon; without one the notation may end or continue
			// with a property.
			switch ( LA(1)) {
			case COLON:
			{
				match(COLON);
				returntypes();
				break;
			}
			case LCURLY:
			case EOF:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			// At most one property block is accepted before the end of input.
			switch ( LA(1)) {
			case LCURLY:
			{
				property();
				break;
			}
			case EOF:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			// Requiring EOF makes trailing text a syntax error instead of being silently ignored.
			match(EOF);
		}
		catch (RecognitionException ex) {
			// Recovery pattern shared by every rule: report the error, drop the offending token,
			// then skip to the rule's recovery set so parsing can resume there.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
	}
	
	public final void visibility() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			match(VISIBILITY);
			addIUmlNotationToken(addThisSimpleToken(UmlNotationTokenKind.FEATURE_VISIBILITY));
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
	}
	
	public final void stereotypes() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			match(LPAREN_ST);
			// Called right after the opening delimiter, so a caret placed just behind "<<" yields
			// a search pattern even when no name has been typed yet.
			openListBox(UmlNotationTokenKind.FEATURE_STEREOTYPE);
			match(IDENTIFIER);
			addIUmlNotationToken(addThisSimpleToken(UmlNotationTokenKind.FEATURE_STEREOTYPE));
			match(RPAREN_ST);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_2);
		}
	}
	
	public final void derived() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			match(SLASH);
			addIUmlNotationToken(addThisSimpleToken(UmlNotationTokenKind.DERIVED));
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_3);
		}
	}
	
	public final void operationname() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			match(IDENTIFIER);
			addIUmlNotationToken(addThisSimpleToken(UmlNotationTokenKind.FEATURE_NAME));
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_4);
		}
	}
	
	public final void parameterlist() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			param();
			{
			_loop5:
			do {
				// Parameters are comma-separated; parsing stops at the first token that is not a
				// comma.
				if ((LA(1)==COMMA)) {
					match(COMMA);
					param();
				}
				else {
					break _loop5;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
	}
	
	public final void returntypes() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			returntype();
			{
			_loop11:
			do {
				if ((LA(1)==COMMA)) {
					match(COMMA);
					returntype();
				}
				else {
					break _loop11;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
	}
	
	public final void property() throws RecognitionException, TokenStreamException {
		
		
		try {      // for error handling
			match(LCURLY);
			// Same completion hook as for stereotypes, triggered by a caret right after "{".
			openListBox(UmlNotationTokenKind.OPERATION_PROPERTY);
			match(IDENTIFIER);
			addIUmlNotationToken(addThisSimpleToken(UmlNotationTokenKind.OPERATION_PROPERTY));
			match(RCURLY);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
	}
	
	public final void param() throws RecognitionException, TokenStreamException {
		
		
		IUmlNotationToken direction = null, name = null, type = null;
		IUmlNotationToken multiplicity = null, defaultValue = null;;
		
		try {      // for error handling
			// Two identifiers in a row mean the first one is a direction, e.g. "in x : T"; a
			// single identifier is the name.
			if ((LA(1)==IDENTIFIER) && (LA(2)==IDENTIFIER)) {
				match(IDENTIFIER);
				direction = addThisSimpleToken(UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION);
			}
			match(IDENTIFIER);
			name = addThisSimpleToken(UmlNotationTokenKind.OPERATION_PARAMETER_NAME);
			{
			switch ( LA(1)) {
			case COMMA:
			case EQAUL:
			case DEFAULTVALUE:
			case MULTIPLICITY:
			case RPAREN:
			{
				break;
			}
			// A colon must be followed by the type identifier, which becomes a model element
			// token.
			case COLON:
			{
				match(COLON);
				match(IDENTIFIER);
				type = addThisSimpleToken(UmlNotationTokenKind.OPERATION_PARAMETER_TYPE);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case COMMA:
			case EQAUL:
			case DEFAULTVALUE:
			case RPAREN:
			{
				break;
			}
			case MULTIPLICITY:
			{
				match(MULTIPLICITY);
				multiplicity = addThisSimpleToken(UmlNotationTokenKind.MULTIPLICITY);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case COMMA:
			case RPAREN:
			{
				break;
			}
			// A bare EQAUL token is consumed without recording a default value.
			case EQAUL:
			{
				match(EQAUL);
				break;
			}
			case DEFAULTVALUE:
			{
				match(DEFAULTVALUE);
				// Only a DEFAULTVALUE token yields the default value part of the parameter.
				defaultValue = addThisSimpleToken(UmlNotationTokenKind.OPERATION_DEFAULT_VALUE);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			// The parts are kept in local variables, so only the combined parameter token reaches
			// the container, under the next parameter index.
			addIUmlNotationToken(addThisParameterToken(direction, name, type, multiplicity, defaultValue));
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
	}
	
	public final void returntype() throws RecognitionException, TokenStreamException {
		
		
		// Return entries use a fixed "return " direction at position 0 and never have a name.
		IUmlNotationToken direction = new UmlNotationToken(UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION,"return ",0);
		IUmlNotationToken name = null, type = null;
		IUmlNotationToken multiplicity = null, defaultValue = null;;
		
		try {      // for error handling
			{
			// The type is optional, so ": {x}" still yields a return entry, with no type.
			switch ( LA(1)) {
			case COMMA:
			case MULTIPLICITY:
			case DEFAULTVALUE:
			case LCURLY:
			case EOF:
			{
				break;
			}
			case IDENTIFIER:
			{
				match(IDENTIFIER);
				type = addThisSimpleToken(UmlNotationTokenKind.OPERATION_PARAMETER_TYPE);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case COMMA:
			case DEFAULTVALUE:
			case LCURLY:
			case EOF:
			{
				break;
			}
			case MULTIPLICITY:
			{
				match(MULTIPLICITY);
				multiplicity = addThisSimpleToken(UmlNotationTokenKind.MULTIPLICITY);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case COMMA:
			case LCURLY:
			case EOF:
			{
				break;
			}
			case DEFAULTVALUE:
			{
				match(DEFAULTVALUE);
				defaultValue = addThisSimpleToken(UmlNotationTokenKind.OPERATION_DEFAULT_VALUE);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			// Return entries share the parameter counter, so their indexes follow those of the
			// parameters.
			addIUmlNotationToken(addThisParameterToken(direction, name, type, multiplicity, defaultValue));
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
	}
	
	
	/**
	 * Display names indexed by token type code, used in error messages and by the hint handler.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"$receptionprefix$",
		"(",
		")",
		":",
		"$derived$",
		"<<",
		"$identifer$",
		">>",
		"$visibility$",
		",",
		"$multiplicity$",
		"EQAUL",
		"$initialvalue$",
		"{",
		"}",
		"$whitespace$",
		"STRING",
		"ESC",
		"MULTISTR",
		"DIGIT",
		"INTEGER",
		"CHARACTER",
		"..",
		"=",
		"[",
		"]"
	};
	
	/**
	 * Each mk_tokenSet_N builds the bit words of a BitSet whose set bit positions are token type
	 * codes; the matching _tokenSet_N is the set its rule skips to after an error.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	/**
	 * Recovery set for notation() and property().
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 16L, 0L};
		return data;
	}
	/**
	 * Recovery set for visibility().
	 */
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 1792L, 0L};
		return data;
	}
	/**
	 * Recovery set for stereotypes().
	 */
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 1024L, 0L};
		return data;
	}
	/**
	 * Recovery set for derived().
	 */
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 32L, 0L};
		return data;
	}
	/**
	 * Recovery set for operationname().
	 */
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 64L, 0L};
		return data;
	}
	/**
	 * Recovery set for parameterlist().
	 */
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 131074L, 0L};
		return data;
	}
	/**
	 * Recovery set for returntypes().
	 */
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 8256L, 0L};
		return data;
	}
	/**
	 * Recovery set for param().
	 */
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 139266L, 0L};
		return data;
	}
	/**
	 * Recovery set for returntype().
	 */
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	
}
