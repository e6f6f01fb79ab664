package com.quadetro.dl.logic.base.qpleng.parser;

import antlr.ANTLRHashString;
import antlr.ByteBuffer;
import antlr.CharBuffer;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;

/**
 * Lexer of the query plan language, in the form of an ANTLR 2 lexer, for {@link APlanParser}.
 * Keywords are matched ignoring case; identifiers keep their case. Token texts keep the quotes of
 * CHAR_LITERAL ('...', as in SQL, with '' for a quote) and STRING_LITERAL ("..."), and the colon
 * of PARAMIDENT (":name"). White space and comments (// and /* *&#47;) are skipped.
 */
public class APlanLexer extends antlr.CharScanner implements QPLTokenTypes, TokenStream
 {
public APlanLexer(InputStream in) {
	this(new ByteBuffer(in));
}
public APlanLexer(Reader in) {
	this(new CharBuffer(in));
}
public APlanLexer(InputBuffer ib) {
	this(new LexerSharedInputState(ib));
}
public APlanLexer(LexerSharedInputState state) {
	super(state);
	caseSensitiveLiterals = false;
	setCaseSensitive(true);
	literals = new Hashtable();
	literals.put(new ANTLRHashString("define", this), new Integer(LITERAL_define));
	literals.put(new ANTLRHashString("plan", this), new Integer(LITERAL_plan));
	literals.put(new ANTLRHashString("as", this), new Integer(LITERAL_as));
	literals.put(new ANTLRHashString("select", this), new Integer(LITERAL_select));
	literals.put(new ANTLRHashString("lock", this), new Integer(LITERAL_lock));
	literals.put(new ANTLRHashString("type", this), new Integer(LITERAL_type));
	literals.put(new ANTLRHashString("pd", this), new Integer(LITERAL_pd));
	literals.put(new ANTLRHashString("ux", this), new Integer(LITERAL_ux));
	literals.put(new ANTLRHashString("dx", this), new Integer(LITERAL_dx));
	literals.put(new ANTLRHashString("boundary", this), new Integer(LITERAL_boundary));
	literals.put(new ANTLRHashString("unbound", this), new Integer(LITERAL_unbound));
	literals.put(new ANTLRHashString("bound", this), new Integer(LITERAL_bound));
	literals.put(new ANTLRHashString("from", this), new Integer(LITERAL_from));
	literals.put(new ANTLRHashString("recursively", this), new Integer(LITERAL_recursively));
	literals.put(new ANTLRHashString("reached", this), new Integer(LITERAL_reached));
	literals.put(new ANTLRHashString("by", this), new Integer(LITERAL_by));
	literals.put(new ANTLRHashString("true", this), new Integer(LITERAL_true));
	literals.put(new ANTLRHashString("false", this), new Integer(LITERAL_false));
	literals.put(new ANTLRHashString("where", this), new Integer(LITERAL_where));
	literals.put(new ANTLRHashString("or", this), new Integer(LITERAL_or));
	literals.put(new ANTLRHashString("and", this), new Integer(LITERAL_and));
	literals.put(new ANTLRHashString("not", this), new Integer(LITERAL_not));
	literals.put(new ANTLRHashString("teq", this), new Integer(LITERAL_teq));
	literals.put(new ANTLRHashString("using", this), new Integer(LITERAL_using));
	literals.put(new ANTLRHashString("wildcards", this), new Integer(LITERAL_wildcards));
	literals.put(new ANTLRHashString("tnfeq", this), new Integer(LITERAL_tnfeq));
	literals.put(new ANTLRHashString("is", this), new Integer(LITERAL_is));
	literals.put(new ANTLRHashString("null", this), new Integer(LITERAL_null));
	literals.put(new ANTLRHashString("like", this), new Integer(LITERAL_like));
	literals.put(new ANTLRHashString("in", this), new Integer(LITERAL_in));
}

public Token nextToken() throws TokenStreamException {
	Token theRetToken=null;
tryAgain:
	for (;;) {
		int _ttype = Token.INVALID_TYPE;
		resetText();
		try {   // for char stream error handling
			try {   // for lexical error handling
				switch ( LA(1)) {
				case '\t':  case '\n':  case '\u000c':  case '\r':
				case ' ':
				{
					mWS(true);
					theRetToken=_returnToken;
					break;
				}
				case ';':
				{
					mSEMI(true);
					theRetToken=_returnToken;
					break;
				}
				case '(':
				{
					mLPAREN(true);
					theRetToken=_returnToken;
					break;
				}
				case ')':
				{
					mRPAREN(true);
					theRetToken=_returnToken;
					break;
				}
				case ',':
				{
					mCOMMA(true);
					theRetToken=_returnToken;
					break;
				}
				case '[':
				{
					mLSQUARE(true);
					theRetToken=_returnToken;
					break;
				}
				case ']':
				{
					mRSQUARE(true);
					theRetToken=_returnToken;
					break;
				}
				case '{':
				{
					mLCURLY(true);
					theRetToken=_returnToken;
					break;
				}
				case '}':
				{
					mRCURLY(true);
					theRetToken=_returnToken;
					break;
				}
				case '*':
				{
					mSTAR(true);
					theRetToken=_returnToken;
					break;
				}
				case '+':
				{
					mPLUS(true);
					theRetToken=_returnToken;
					break;
				}
				case '-':
				{
					mMINUS(true);
					theRetToken=_returnToken;
					break;
				}
				case '=':
				{
					mEQUAL(true);
					theRetToken=_returnToken;
					break;
				}
				case '!':
				{
					mNOT_EQUAL(true);
					theRetToken=_returnToken;
					break;
				}
				case ':':
				{
					mPARAMIDENT(true);
					theRetToken=_returnToken;
					break;
				}
				case '\'':
				{
					mCHAR_LITERAL(true);
					theRetToken=_returnToken;
					break;
				}
				case '"':
				{
					mSTRING_LITERAL(true);
					theRetToken=_returnToken;
					break;
				}
				case '.':  case '0':  case '1':  case '2':
				case '3':  case '4':  case '5':  case '6':
				case '7':  case '8':  case '9':
				{
					mNUM_INT(true);
					theRetToken=_returnToken;
					break;
				}
				default:
					if ((LA(1)=='<') && (LA(2)=='=')) {
						mLEQ(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='<') && (LA(2)=='>')) {
						mNOT_EQUAL(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='>') && (LA(2)=='=')) {
						mREQ(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='/') && (LA(2)=='/')) {
						mSL_COMMENT(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='/') && (LA(2)=='*')) {
						mML_COMMENT(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='<')) {
						mLESSTHAN(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='>')) {
						mMORETHAN(true);
						theRetToken=_returnToken;
					}
					else if ((LA(1)=='/')) {
						mDIV(true);
						theRetToken=_returnToken;
					}
					else if (isIdentStart(LA(1))) {
						mIDENT(true);
						theRetToken=_returnToken;
					}
				else {
					if (LA(1)==EOF_CHAR) {uponEOF(); _returnToken = makeToken(Token.EOF_TYPE);}
				else {throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());}
				}
				}
				if ( _returnToken==null ) continue tryAgain; // found SKIP token
				_ttype = _returnToken.getType();
				_returnToken.setType(_ttype);
				return _returnToken;
			}
			catch (RecognitionException e) {
				throw new TokenStreamRecognitionException(e);
			}
		}
		catch (CharStreamException cse) {
			if ( cse instanceof CharStreamIOException ) {
				throw new TokenStreamIOException(((CharStreamIOException)cse).io);
			}
			else {
				throw new TokenStreamException(cse.getMessage());
			}
		}
	}
}

	private static boolean isIdentStart(char c) {
		return (c>='a' && c<='z') || (c>='A' && c<='Z') || c=='_' || c=='$';
	}

	private static boolean isIdentPart(char c) {
		return isIdentStart(c) || (c>='0' && c<='9');
	}

	/** Creates the token of a rule from the text matched since _begin; a SKIP token gives null. */
	private void returnToken(boolean _createToken, int _ttype, int _begin) {
		Token _token=null;
		if ( _createToken && _ttype!=Token.SKIP ) {
			_token = makeToken(_ttype);
			_token.setText(new String(text.getBuffer(), _begin, text.length()-_begin));
		}
		_returnToken = _token;
	}

	public final void mWS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; int _begin=text.length();
		_ttype = WS;
		{   // ( ... )+
		int _cnt=0;
		for (;;) {
			switch ( LA(1)) {
			case ' ':
			{
				match(' ');
				break;
			}
			case '\t':
			{
				match('\t');
				break;
			}
			case '\u000c':
			{
				match('\f');
				break;
			}
			case '\r':
			{
				match('\r');
				if ((LA(1)=='\n')) {
					match('\n');
				}
				newline();
				break;
			}
			case '\n':
			{
				match('\n');
				newline();
				break;
			}
			default:
			{
				if ( _cnt>=1 ) { break; } else {throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());}
			}
			}
			if ( !(LA(1)==' ' || LA(1)=='\t' || LA(1)=='\u000c' || LA(1)=='\r' || LA(1)=='\n') ) break;
			_cnt++;
		}
		}
		_ttype = Token.SKIP;
		returnToken(_createToken, _ttype, _begin);
	}

	public final void mSL_COMMENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; int _begin=text.length();
		_ttype = SL_COMMENT;
		match("//");
		{   // ( ... )*
		for (;;) {
			if ((LA(1)!='\n') && (LA(1)!='\r') && (LA(1)!=EOF_CHAR)) {
				matchNot('\n');
			}
			else {
				break;
			}
		}
		}
		_ttype = Token.SKIP;
		returnToken(_createToken, _ttype, _begin);
	}

	public final void mML_COMMENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; int _begin=text.length();
		_ttype = ML_COMMENT;
		match("/*");
		{   // ( ... )*
		for (;;) {
			if ((LA(1)=='*') && (LA(2)=='/')) {
				break;
			}
			else if ((LA(1)=='\r')) {
				match('\r');
				if ((LA(1)=='\n')) {
					match('\n');
				}
				newline();
			}
			else if ((LA(1)=='\n')) {
				match('\n');
				newline();
			}
			else if ((LA(1)!=EOF_CHAR)) {
				matchNot(EOF_CHAR);
			}
			else {
				throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
			}
		}
		}
		match("*/");
		_ttype = Token.SKIP;
		returnToken(_createToken, _ttype, _begin);
	}

	public final void mSEMI(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match(';');
		returnToken(_createToken, SEMI, _begin);
	}

	public final void mLPAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('(');
		returnToken(_createToken, LPAREN, _begin);
	}

	public final void mRPAREN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match(')');
		returnToken(_createToken, RPAREN, _begin);
	}

	public final void mCOMMA(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match(',');
		returnToken(_createToken, COMMA, _begin);
	}

	public final void mLSQUARE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('[');
		returnToken(_createToken, LSQUARE, _begin);
	}

	public final void mRSQUARE(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match(']');
		returnToken(_createToken, RSQUARE, _begin);
	}

	public final void mLCURLY(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('{');
		returnToken(_createToken, LCURLY, _begin);
	}

	public final void mRCURLY(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('}');
		returnToken(_createToken, RCURLY, _begin);
	}

	public final void mSTAR(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('*');
		returnToken(_createToken, STAR, _begin);
	}

	public final void mPLUS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('+');
		returnToken(_createToken, PLUS, _begin);
	}

	public final void mMINUS(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('-');
		returnToken(_createToken, MINUS, _begin);
	}

	public final void mDIV(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('/');
		returnToken(_createToken, DIV, _begin);
	}

	public final void mEQUAL(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('=');
		returnToken(_createToken, EQUAL, _begin);
	}

	/** "!=" or "&lt;&gt;". */
	public final void mNOT_EQUAL(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		if ((LA(1)=='!')) {
			match("!=");
		}
		else {
			match("<>");
		}
		returnToken(_createToken, NOT_EQUAL, _begin);
	}

	public final void mLESSTHAN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('<');
		returnToken(_createToken, LESSTHAN, _begin);
	}

	public final void mMORETHAN(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('>');
		returnToken(_createToken, MORETHAN, _begin);
	}

	public final void mLEQ(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match("<=");
		returnToken(_createToken, LEQ, _begin);
	}

	public final void mREQ(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match(">=");
		returnToken(_createToken, REQ, _begin);
	}

	/** An identifier; keywords are told apart by the literals table (ignoring case). */
	public final void mIDENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; int _begin=text.length();
		_ttype = IDENT;
		if (!isIdentStart(LA(1))) {
			throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
		}
		consume();
		{   // ( ... )*
		for (;;) {
			if (isIdentPart(LA(1))) {
				consume();
			}
			else {
				break;
			}
		}
		}
		_ttype = testLiteralsTable(_ttype);
		returnToken(_createToken, _ttype, _begin);
	}

	/** ':' followed by an identifier; the text keeps the colon. */
	public final void mPARAMIDENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match(':');
		if (!isIdentStart(LA(1))) {
			throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
		}
		consume();
		for (;;) {
			if (isIdentPart(LA(1))) {
				consume();
			}
			else {
				break;
			}
		}
		returnToken(_createToken, PARAMIDENT, _begin);
	}

	/** '...' as in SQL: a quote inside is written twice. */
	public final void mCHAR_LITERAL(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('\'');
		{   // ( ... )*
		for (;;) {
			if ((LA(1)=='\'') && (LA(2)=='\'')) {
				match("''");
			}
			else if ((LA(1)!='\'') && (LA(1)!='\n') && (LA(1)!='\r') && (LA(1)!=EOF_CHAR)) {
				matchNot('\'');
			}
			else {
				break;
			}
		}
		}
		match('\'');
		returnToken(_createToken, CHAR_LITERAL, _begin);
	}

	/** "..." with the escapes of Java. */
	public final void mSTRING_LITERAL(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('"');
		{   // ( ... )*
		for (;;) {
			if ((LA(1)=='\\')) {
				mESC(false);
			}
			else if ((LA(1)!='"') && (LA(1)!='\n') && (LA(1)!='\r') && (LA(1)!=EOF_CHAR)) {
				matchNot('"');
			}
			else {
				break;
			}
		}
		}
		match('"');
		returnToken(_createToken, STRING_LITERAL, _begin);
	}

	protected final void mESC(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		match('\\');
		switch ( LA(1)) {
		case 'n':  case 'r':  case 't':  case 'b':
		case 'f':  case '"':  case '\'':  case '\\':
		{
			consume();
			break;
		}
		case 'u':
		{
			{   // ( ... )+
			do {
				match('u');
			} while (LA(1)=='u');
			}
			mHEX_DIGIT(false);
			mHEX_DIGIT(false);
			mHEX_DIGIT(false);
			mHEX_DIGIT(false);
			break;
		}
		default:
		{
			throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
		}
		}
		returnToken(_createToken, ESC, _begin);
	}

	protected final void mHEX_DIGIT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		char c = LA(1);
		if ((c>='0' && c<='9') || (c>='a' && c<='f') || (c>='A' && c<='F')) {
			consume();
		}
		else {
			throw new NoViableAltForCharException(c, getFilename(), getLine(), getColumn());
		}
		returnToken(_createToken, HEX_DIGIT, _begin);
	}

	/**
	 * A '.' alone is DOT; digits give NUM_INT; a fraction, an exponent or a float suffix make it
	 * NUM_FLOAT (".5", "1.", "1.5e3", "2f").
	 */
	public final void mNUM_INT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _ttype; int _begin=text.length();
		_ttype = NUM_INT;
		if ((LA(1)=='.')) {
			match('.');
			_ttype = DOT;
			if ((LA(1)>='0' && LA(1)<='9')) {
				matchDigits();
				if ((LA(1)=='e'||LA(1)=='E')) {
					mEXPONENT(false);
				}
				if (isFloatSuffix(LA(1))) {
					mFLOAT_SUFFIX(false);
				}
				_ttype = NUM_FLOAT;
			}
		}
		else {
			matchDigits();
			if ((LA(1)=='.') && !isIdentStart(LA(2))) {
				match('.');
				_ttype = NUM_FLOAT;
				if ((LA(1)>='0' && LA(1)<='9')) {
					matchDigits();
				}
			}
			if ((LA(1)=='e'||LA(1)=='E')) {
				mEXPONENT(false);
				_ttype = NUM_FLOAT;
			}
			if (isFloatSuffix(LA(1))) {
				mFLOAT_SUFFIX(false);
				_ttype = NUM_FLOAT;
			}
		}
		returnToken(_createToken, _ttype, _begin);
	}

	private void matchDigits() throws RecognitionException, CharStreamException {
		matchRange('0','9');
		while ((LA(1)>='0' && LA(1)<='9')) {
			matchRange('0','9');
		}
	}

	private static boolean isFloatSuffix(char c) {
		return c=='f' || c=='F' || c=='d' || c=='D';
	}

	protected final void mEXPONENT(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		if ((LA(1)=='e')) {
			match('e');
		}
		else {
			match('E');
		}
		if ((LA(1)=='+')) {
			match('+');
		}
		else if ((LA(1)=='-')) {
			match('-');
		}
		matchDigits();
		returnToken(_createToken, EXPONENT, _begin);
	}

	protected final void mFLOAT_SUFFIX(boolean _createToken) throws RecognitionException, CharStreamException, TokenStreamException {
		int _begin=text.length();
		if (isFloatSuffix(LA(1))) {
			consume();
		}
		else {
			throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
		}
		returnToken(_createToken, FLOAT_SUFFIX, _begin);
	}

}
