/*
 * Parses the inline text of a UML operation into notation tokens held by a
 * UmlNotationTokenContainer. The text takes the form: optional visibility, any number of
 * stereotypes, an optional slash, the name, a parenthesised parameter list, an optional colon with
 * return types, and an optional braced property. Callers set the container, and usually the cursor
 * position, before calling notation(), which clears the container and resets the parameter and
 * stereotype counters. Each rule records its tokens through addThisSimpleToken, which also marks
 * the token under the cursor and its search pattern, while openListBox marks the empty slot right
 * after an opening delimiter. Every rule catches its own recognition errors, reports them and
 * skips to a recovery set, so a partly typed declaration still yields the tokens read so far.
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
 * ANTLR parser for parsing an operation declaration.
 */
public class UmlOperationNotationParser extends LLkParser
		implements UmlOperationNotationParserTokenTypes, IUmlModelElementNotationParser {

	/** syntax report */
	private UmlNotationHintHandler m_SyntaxReport = new UmlNotationHintHandler(UmlOperationNotationParser._tokenNames);

	/** cursor position for highlighting of currently editable item */
	private int m_cursorPosition = 0;

	/** running index of parameters when adding them to the container */
	private int m_ParameterIndex = 0;

	/** running index of stereotypes when adding them to the container */
	private int m_StereotypeIndex = 0;

	/** the token container which represents the tokens of the tree item */
	private UmlNotationTokenContainer umlNotationContainer = null;

	/** cursor position for highlighting of currently editable item */
	public void setCursorPosition(int position) {
		// The value is compared with zero-based token offsets in addThisSimpleToken and
		// openListBox, and stays 0 until this is called.
		this.m_cursorPosition = position;
	}

	/** set the current notation container as a base for the parse process */
	public void setNotationContainer(UmlNotationTokenContainer notationContainer) {
		// Must be called before notation(), which calls startParsing() on this container first;
		// reportError also reads its locale, and every parsed token is added to it.
		this.umlNotationContainer = notationContainer;
	}

	/**
	 * openListBox wrap a listbox around the following token depending on its
	 * model, if the token there is the current token (considering the cursor
	 * position).
	 * 
	 */
	private void openListBox(UmlNotationTokenKind tokenKind) throws TokenStreamException {

		// LT(0) is the token just matched, the opening delimiter; column minus one plus its length
		// is the offset right after it, e.g. "<<" at column 3 gives 2 + 2 = 4.
		int thisTokenStart = LT(0).getColumn() - 1 + LT(0).getText().length();

		// check if this is the token at cursor position
		if (tokenKind.isBrowseable() 
				&& m_cursorPosition == thisTokenStart) {

			String theNextText = LT(1).getText();
			int theNextStart = 0;

			// A null text or a closing ">>", "»" or "}" means nothing stands between the
			// delimiters yet, so an empty entry is placed at the cursor; otherwise the following
			// token's own text and zero-based start are used.
			if (theNextText == null 
					|| theNextText.startsWith(">>") 
					|| theNextText.startsWith("\u00bb") 
					|| theNextText.startsWith("}")) {
				// no next token
				theNextText = "";
				theNextStart = thisTokenStart;
			} else {
				// work with the next token
				theNextStart = LT(1).getColumn() - 1;
			}

			// For FEATURE_STEREOTYPE this takes the next stereotype index, which is given back
			// here so the real stereotype token that follows gets the same index.
			IUmlNotationToken tokenAtCursor = createNotationToken(tokenKind, theNextText, theNextStart);
			if (tokenKind == UmlNotationTokenKind.FEATURE_STEREOTYPE) {
				m_StereotypeIndex--;
			}

			// The pattern is empty because the cursor sits right after the delimiter, before any
			// typed character.
			UmlNotationSearchToken searchToken = new UmlNotationSearchToken(tokenAtCursor, "", thisTokenStart);
			umlNotationContainer.setSearchPatternToken(searchToken);
		}
	}

	/**
	 * create a token for the currently active token of the parser and mark it
	 * in the container if it is at the cursor position
	 */
	private IUmlNotationToken addThisSimpleToken(UmlNotationTokenKind theModel) throws TokenStreamException {
		// Passes offset 0, so the token starts at the consumed token's own column.
		return addThisSimpleToken(theModel, 0);
	}

	/**
	 * create a token for the currently active token of the parser and mark it
	 * in the container if it is at the cursor position
	 */
	private IUmlNotationToken addThisSimpleToken(UmlNotationTokenKind theModel, int startOffset) throws TokenStreamException {
		// LT(0) is the token just consumed by match(); its column minus one is the zero-based
		// start, moved by startOffset.
		String tokenText = new String(LT(0).getText());
		int tokenStart = LT(0).getColumn() - 1 + startOffset;

		if (!theModel.isCaseSensitive()) {
			tokenText = tokenText.toLowerCase();
		}

		IUmlNotationToken theToken = createNotationToken(theModel, tokenText, tokenStart);

		// check if this is the token at cursor position
		if (m_cursorPosition > theToken.getStartPosition() && m_cursorPosition <= theToken.getStartPosition() + tokenText.length()) {

			// The cursor counts as inside when it lies after the token's start and at most at its
			// end, e.g. "foo" starting at 4 matches cursor 5, 6 or 7 but not 4.
			umlNotationContainer.setTokenAtCursor(theToken);

			// the search pattern only covers the text up to the cursor position
			if (theModel.isBrowseable()) {
				// Cursor minus start gives the typed prefix, e.g. cursor 6 on "foo" at 4 yields
				// "fo".
				String symbolUntilCursor = tokenText.substring(0, m_cursorPosition - tokenStart);
				UmlNotationSearchToken searchToken = new UmlNotationSearchToken(theToken, symbolUntilCursor, tokenStart);
				umlNotationContainer.setSearchPatternToken(searchToken);
			}
		}

		// The caller decides whether to add the token by itself or fold it into a parameter token.
		return theToken;
	}

	/** create a token of the given kind */
	private IUmlNotationToken createNotationToken(UmlNotationTokenKind theModel, String tokenText, int tokenStart) {
		UmlNotationToken theToken = null;
		if (theModel == UmlNotationTokenKind.FEATURE_STEREOTYPE) {
			// Each stereotype takes the next index, so stereotypes are numbered in order of
			// appearance; openListBox gives back the index it took.
			theToken = new UmlNotationStereotypeToken(m_StereotypeIndex++, theModel, tokenText, tokenStart);
		} else if (theModel == UmlNotationTokenKind.OPERATION_PARAMETER_TYPE) {
			// Parameter and return types become model element tokens, which the cast of the type
			// part in addThisParameterToken requires.
			theToken = new UmlNotationModelElementToken(theModel, tokenText, tokenStart);
		} else {
			theToken = new UmlNotationToken(theModel, tokenText, tokenStart);
		}
		return theToken;
	}

	/**
	 * create a parameter token from its parts
	 */
	private IUmlNotationToken addThisParameterToken(IUmlNotationToken direction, IUmlNotationToken name,
							IUmlNotationToken type, IUmlNotationToken cardinality,
							IUmlNotationToken value) {

		// Parameters and return values share m_ParameterIndex, so return entries are numbered
		// after the parameters, e.g. two parameters and one return type give indices 0, 1 and 2;
		// any part may be null, which the casts let through.
		return new UmlNotationParameterToken(m_ParameterIndex++,
												(UmlNotationToken)direction, 
												(UmlNotationToken)name, 
												(UmlNotationModelElementToken)type, 
												(UmlNotationToken)cardinality, 
												(UmlNotationToken)value);
	}

	/**
	 * add this token to the token container
	 */
	private void addIUmlNotationToken(IUmlNotationToken theToken) {
		umlNotationContainer.addParsedToken(theToken);
	}

	/**
	 * Nothing in this class resets this handler between calls to notation().
	 */
	public UmlNotationHintHandler getParserReport() {
		return m_SyntaxReport;
	}

	/**
	 * Get the result of the parse action: the member token
	 * 
	 */
	public UmlNotationTokenContainer getMemberTokenContainer() {
		// Returns the container given to setNotationContainer, filled by the last notation() run.
		return this.umlNotationContainer;
	}

	/**
	 * Every rule's catch block sends its exception here, and the container's locale is passed
	 * along with it.
	 */
	public void reportError(RecognitionException ex) {
		if (ex != null) {
			m_SyntaxReport.addItem(ex, umlNotationContainer.getLocale());
		}
	}
	
	/**
	 * Plain messages go to the same handler without a locale, and reportWarning below does the
	 * same, so warnings are not kept apart from errors here.
	 */
	public void reportError(String message) {
		m_SyntaxReport.addItem(message);
	}
	
	public void reportWarning(String message) {
		m_SyntaxReport.addItem(message);
	}

	/**
	 * A lookahead depth of 2 is what param needs to tell a direction followed by a name from a
	 * lone name; this constructor sets no token source or tokenNames, which setTokenStream
	 * supplies.
	 */
	public UmlOperationNotationParser() {
		super(2);
	}

	protected UmlOperationNotationParser(TokenBuffer tokenBuf, int k) {
		super(tokenBuf,k);
		// tokenNames lets the base parser name tokens in its own mismatch messages.
		tokenNames = _tokenNames;
	}

	public UmlOperationNotationParser(TokenBuffer tokenBuf) {
		this(tokenBuf,2);
	}

	protected UmlOperationNotationParser(TokenStream lexer, int k) {
		super(lexer,k);
		tokenNames = _tokenNames;

	}

	public UmlOperationNotationParser(TokenStream lexer) {
		this(lexer,2);
	}

	public UmlOperationNotationParser(ParserSharedInputState state) {
		super(state,2);
		tokenNames = _tokenNames;

	}

	
	/**
	 * Wraps the stream in a new TokenBuffer so the same parser can run on new input, and sets
	 * tokenNames because the no-argument constructor leaves it unset.
	 */
	public void setTokenStream(TokenStream stream) {
		TokenBuffer buf = new TokenBuffer(stream);
		this.setTokenBuffer(buf);
		super.setTokenBuffer(buf);
		this.tokenNames = _tokenNames;
	}
	
/**
 * Any error not caught by a sub-rule is reported here, one token is consumed and the rest skipped
 * up to _tokenSet_0; the whole input must end at EOF.
 */
public final void notation() throws RecognitionException, TokenStreamException {
		
		try {
									// start parsing anew to clear the container
							umlNotationContainer.startParsing();

			{
				// Reset on each run so a reused parser numbers parameters and stereotypes from 0
				// again.
				m_ParameterIndex=0;				
				m_StereotypeIndex=0;				
				{
				// Each optional part is chosen by one token of lookahead; a token that can neither
				// start the part nor follow it raises NoViableAltException, caught at the end of
				// this rule.
				switch ( LA(1)) {
				case VISIBILITY:
				{
					visibility();
					break;
				}
				case SLASH:
				case LPAREN_ST:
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
				{
				_loop266:
				do {
					if ((LA(1)==LPAREN_ST)) {
						stereotypes();
					}
					else {
						break _loop266;
					}
					
				} while (true);
				}
				{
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
				// The slash is optional, but only the name may come instead, so a stereotype after
				// the slash is rejected.
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				operationname();
				match(LPAREN);
				{
				// An IDENTIFIER starts the parameter list, while RPAREN means empty parentheses.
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
				// After ")" only a colon, "{" or the end of input may follow.
				switch ( LA(1)) {
				case COLON:
				{
					match(COLON);
					returntypes();
					break;
				}
				case EOF:
				case LCURLY:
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
				// Anything left after the property, or after the return types when no property
				// follows, fails here.
				match(EOF);
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			// Consuming first skips at least the offending token before searching for the recovery
			// set.
			consume();
			consumeUntil(_tokenSet_0);
		}
	}
	
	public final void visibility() throws RecognitionException, TokenStreamException {
		
		try {
			{
				match(VISIBILITY);
							addIUmlNotationToken(
							addThisSimpleToken(UmlNotationTokenKind.FEATURE_VISIBILITY));
						
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_1);
		}
	}
	
	public final void stereotypes() throws RecognitionException, TokenStreamException {
		
		try {
			{
				match(LPAREN_ST);
							// openListBox runs after "<<" is matched and before the identifier, so
							// it sees the delimiter as LT(0) and the following text as LT(1).
							openListBox(UmlNotationTokenKind.FEATURE_STEREOTYPE);
						
				match(IDENTIFIER);
							// This token gets the same index that openListBox handed back.
							addIUmlNotationToken(
							addThisSimpleToken(UmlNotationTokenKind.FEATURE_STEREOTYPE));
						
				match(RPAREN_ST);
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_1);
		}
	}
	
	public final void derived() throws RecognitionException, TokenStreamException {
		
		try {
			{
				match(SLASH);
							addIUmlNotationToken(
							addThisSimpleToken(UmlNotationTokenKind.DERIVED));
						
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_2);
		}
	}
	
	public final void operationname() throws RecognitionException, TokenStreamException {
		
		try {
			{
				match(IDENTIFIER);
							addIUmlNotationToken(
							addThisSimpleToken(UmlNotationTokenKind.FEATURE_NAME));
						
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_3);
		}
	}
	
	public final void parameterlist() throws RecognitionException, TokenStreamException {
		
		try {
			{
				param();
				{
				_loop273:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						param();
					}
					else {
						break _loop273;
					}
					
				} while (true);
				}
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_4);
		}
	}
	
	public final void returntypes() throws RecognitionException, TokenStreamException {
		
		try {
			{
				returntype();
				{
				_loop276:
				do {
					if ((LA(1)==COMMA)) {
						match(COMMA);
						returntype();
					}
					else {
						break _loop276;
					}
					
				} while (true);
				}
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_5);
		}
	}
	
	public final void property() throws RecognitionException, TokenStreamException {
		
		try {
			{
				match(LCURLY);
							// Same empty-slot marking as for stereotypes, for a cursor right after
							// "{".
							openListBox(UmlNotationTokenKind.OPERATION_PROPERTY);
						
				match(IDENTIFIER);
							addIUmlNotationToken(
							addThisSimpleToken(UmlNotationTokenKind.OPERATION_PROPERTY));
						
				match(RCURLY);
			}
		}
		catch (RecognitionException ex) {
						reportError(ex);
						
			consume();
			consumeUntil(_tokenSet_0);
		}
	}
	
	public final void param() throws RecognitionException, TokenStreamException {
		
		try {
			IUmlNotationToken          typeToken = null;
			IUmlNotationToken          multiToken = null;
			IUmlNotationToken          defaultToken = null;
			{
				IUmlNotationToken directionToken = null;
				// Two identifiers in a row mean the first is a direction, as in "in count"; this
				// needs the two-token lookahead set in the constructor.
				if ((LA(1) == IDENTIFIER) && (LA(2) == IDENTIFIER)) {
					match(IDENTIFIER);
							directionToken = addThisSimpleToken(
									UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION);
				}
				match(IDENTIFIER);
							IUmlNotationToken nameToken = addThisSimpleToken(
									UmlNotationTokenKind.OPERATION_PARAMETER_NAME);
						
				{
				// A colon introduces a type; otherwise the next token must be one that may follow
				// a parameter name.
				switch ( LA(1)) {
				case COLON:
				{
					match(COLON);
					match(IDENTIFIER);
								typeToken = addThisSimpleToken(
								UmlNotationTokenKind.OPERATION_PARAMETER_TYPE);
							
					break;
				}
				case COMMA:
				case RPAREN:
				case MULTIPLICITY:
				case DEFAULTVALUE:
				{
					{
					break;
					}
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case MULTIPLICITY:
				{
					match(MULTIPLICITY);
								multiToken = addThisSimpleToken(
								UmlNotationTokenKind.MULTIPLICITY);
							
					break;
				}
				case COMMA:
				case RPAREN:
				case DEFAULTVALUE:
				{
					{
					break;
					}
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case DEFAULTVALUE:
				{
					match(DEFAULTVALUE);
								defaultToken = addThisSimpleToken(
								UmlNotationTokenKind.OPERATION_DEFAULT_VALUE);
							
					break;
				}
				case COMMA:
				case RPAREN:
				{
					{
					break;
					}
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
						// The parts are only collected above, so the container gets one parameter
						// token per parameter; an error before this point adds none for this
						// parameter, though a part under the cursor has already been marked.
						addIUmlNotationToken(addThisParameterToken(directionToken,
									nameToken, typeToken, multiToken, defaultToken));
					
			}
		}
		catch (RecognitionException ex) {
					reportError(ex);
					
			consume();
			consumeUntil(_tokenSet_6);
		}
	}
	
	public final void returntype() throws RecognitionException, TokenStreamException {
		
		try {
			// Each return value is stored as a parameter with a synthetic "return " direction at
			// offset 0 and no name; it never appears in the text, so it is not checked against the
			// cursor.
			UmlNotationToken           directionToken = 
					new UmlNotationToken(UmlNotationTokenKind.OPERATION_PARAMETER_DIRECTION, "return ", 0);
						IUmlNotationToken nameToken = null;
						IUmlNotationToken typeToken = null;
						IUmlNotationToken multiToken = null;
						IUmlNotationToken defaultToken = null;
				
			{
				{
				// The type may be left out, so a return entry with only a multiplicity or default
				// is accepted.
				switch ( LA(1)) {
				case IDENTIFIER:
				{
					match(IDENTIFIER);
								typeToken = addThisSimpleToken(
								UmlNotationTokenKind.OPERATION_PARAMETER_TYPE);
							
					break;
				}
				case COMMA:
				case EOF:
				case MULTIPLICITY:
				case DEFAULTVALUE:
				case EQUAL:
				case LCURLY:
				{
					{
					break;
					}
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case MULTIPLICITY:
				{
					match(MULTIPLICITY);
								multiToken = addThisSimpleToken(
								UmlNotationTokenKind.MULTIPLICITY);
							
					break;
				}
				case COMMA:
				case EOF:
				case DEFAULTVALUE:
				case EQUAL:
				case LCURLY:
				{
					{
					break;
					}
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case DEFAULTVALUE:
				{
					match(DEFAULTVALUE);
								defaultToken = addThisSimpleToken(
								UmlNotationTokenKind.OPERATION_DEFAULT_VALUE);
							
					break;
				}
				case EQUAL:
				{
					// An EQUAL not followed by a value token is accepted and recorded nowhere.
					match(EQUAL);
					break;
				}
				case EOF:
				case LCURLY:
				case COMMA:
				{
					{
					break;
					}
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
						addIUmlNotationToken(addThisParameterToken(directionToken,
									nameToken, typeToken, multiToken, defaultToken));
						
			}
		}
		catch (RecognitionException ex) {
					reportError(ex);
					
			consume();
			consumeUntil(_tokenSet_7);
		}
	}
	
	
	/**
	 * Display names indexed by token type code, e.g. IDENTIFIER (9) maps to "$identifer$"; the
	 * hint handler and base parser receive them for messages.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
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
		"$initialvalue$",
		"=",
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
		"[",
		"]"
	};
	
	/**
	 * These bit sets are the recovery sets passed to consumeUntil in each rule's catch block; in
	 * an ANTLR BitSet, bit n of the longs stands for token type n.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 896L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 512L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 16L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 32L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 65538L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 4128L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 69634L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	
}
