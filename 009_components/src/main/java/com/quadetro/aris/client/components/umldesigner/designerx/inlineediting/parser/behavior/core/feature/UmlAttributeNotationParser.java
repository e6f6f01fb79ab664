/*
 * Parses the one-line attribute notation typed in an inline editor into tokens stored in a
 * UmlNotationTokenContainer. The notation is an optional visibility, stereotypes in << >>, a
 * derived slash, the name, an optional type after a colon, a multiplicity, an initial value and
 * one property in braces. notation() drives a recursive descent with two tokens of lookahead, and
 * each rule turns the token it just matched, LT(0), into a notation token. Along the way the
 * cursor position is compared with token offsets to record the token under the cursor and, for
 * browseable kinds, a search pattern for a completion list. Syntax errors are collected in a hint
 * handler instead of being thrown, and the container and token stream must be set before
 * notation() runs.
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

public class UmlAttributeNotationParser extends LLkParser implements UmlAttributeNotationParserTokenTypes, IUmlModelElementNotationParser
 {

  /**
   * Collects recognition errors and warnings through the reportError/reportWarning overrides
   * below; it gets the static token names so errors can name the expected tokens.
   */
  private UmlNotationHintHandler         m_SyntaxReport = new UmlNotationHintHandler( _tokenNames );
  /**
   * Zero-based character offset of the editing cursor, compared against zero-based token offsets
   * derived from one-based ANTLR columns.
   */
  private int                            m_cursorPosition = 0;
  /**
   * Numbers parameter tokens in creation order; each addThisParameterToken call takes the current
   * value and increments it.
   */
  private int                            m_ParameterIndex = 0;
  /**
   * Numbers stereotype tokens in order of appearance; notation() resets it to 0 on every parse.
   */
  private int                            m_StereotypeIndex = 0;
  private UmlNotationTokenContainer      umlNotationContainer  = null;

  
  public void setCursorPosition( int cursorPosition)    {
     m_cursorPosition = cursorPosition;
  }
  
  public void setNotationContainer( UmlNotationTokenContainer umlNotationToken)
  {
     umlNotationContainer = umlNotationToken;
  }

  /**
   * Offers a completion list when the cursor sits right after the token just matched, for example
   * after "<<" or "{". Example: "<<" at column 1 gives offset 0 + 2 = 2, so a cursor at 2 triggers
   * the list.
   */
  private void openListBox( UmlNotationTokenKind umlNotationTokenType) throws TokenStreamException
  {
     // if the cursor is at the current offset of the tokenstream
     int offset = (LT(0).getColumn()-1) + (LT(0).getText()).length();
     if( (umlNotationTokenType.isBrowseable() == true) && 
         ( m_cursorPosition == offset))
     {
        String lit = LT(1).getText();
        int idx    = 0;
        // With no following text, or with a closing ">>", "}" or "»" next, the pattern is empty
        // and anchored at the cursor; otherwise the next token's text and its start are used.
        if( (lit == null) || (lit.startsWith(">>") == true) || (lit.startsWith("}")== true) || (lit.startsWith("»")== true) ) {
           lit = "";
           idx = offset;
        }
        else
           idx = LT(1).getColumn() -1;
        // cursor is at the end of the tokenstream
        // so open a listbox with all available elements
        int stereotypeIndex = m_StereotypeIndex;
        // Creating a stereotype token advances m_StereotypeIndex, so the index is saved and
        // restored to keep this probe token from shifting the numbering of the real stereotypes.
        IUmlNotationToken token = createNotationToken(umlNotationTokenType, lit, idx);
        m_StereotypeIndex = stereotypeIndex;
        // The search pattern is empty, so the list shows every candidate, not only those matching
        // a prefix.
        umlNotationContainer.setSearchPatternToken( new UmlNotationSearchToken( token, "", offset));
     }
  }


  private IUmlNotationToken addThisSimpleToken( UmlNotationTokenKind kind) throws TokenStreamException 
  {
      return addThisSimpleToken( kind, 0);
  }

  /**
   * Builds a token from the token just matched (LT(0)), with subOffset added to its zero-based
   * start, and checks whether the cursor falls inside it.
   */
  private IUmlNotationToken addThisSimpleToken( UmlNotationTokenKind kind, int subOffset) throws TokenStreamException 
  {
     String lit = new String( LT(0).getText());
     int idx    = LT(0).getColumn()  - 1 + subOffset;

     // Lowercasing happens before the cursor check, so the search prefix below is also lowercase.
     if( kind.isCaseSensitive() == false) 
        lit = lit.toLowerCase();
     
     // The cursor counts as inside when it is after the first character and no further than the
     // end. Example: "int" at column 5 gives idx 4, and a cursor of 6 is inside.
     IUmlNotationToken token  = createNotationToken( kind, lit, idx);

     // set the search pattern token
     if( (m_cursorPosition > token.getStartPosition()) && 
         (m_cursorPosition <= token.getStartPosition()+lit.length() ))
     {
        // set the token who is currently selected
        umlNotationContainer.setTokenAtCursor( token);
        if( kind.isBrowseable() == true)
        {
           // The prefix runs up to the cursor; in the "int" example, substring(0, 6 - 4) yields
           // "in" as the search pattern.
           lit = lit.substring(0, m_cursorPosition - idx );
           umlNotationContainer.setSearchPatternToken( new UmlNotationSearchToken( token, lit, idx));
        }
     }
     return token;
  }


  /**
   * Picks the token class by kind. Stereotypes get the next stereotype index, and attribute types
   * become model-element tokens, which is the class addThisParameterToken requires for its type
   * argument.
   */
  private IUmlNotationToken createNotationToken( UmlNotationTokenKind umlNotationTokenType, String lit, int nOffset)
  {
     UmlNotationToken token = null;
     if( umlNotationTokenType == UmlNotationTokenKind.FEATURE_STEREOTYPE)
        token = new UmlNotationStereotypeToken( m_StereotypeIndex++, umlNotationTokenType, lit, nOffset);
     else
     if( umlNotationTokenType == UmlNotationTokenKind.ATTRIBUTE_TYPE)
        token = new UmlNotationModelElementToken( umlNotationTokenType, lit, nOffset);
     else
        token = new UmlNotationToken( umlNotationTokenType, lit, nOffset);

     return token;
  }
  
  /**
   * Each argument is cast to a concrete class, so the arguments must have been built by
   * createNotationToken with matching kinds; a wrong class raises ClassCastException.
   */
  private IUmlNotationToken  addThisParameterToken( IUmlNotationToken umlNotationTokenPrefix, IUmlNotationToken umlNotationTokenNamed, IUmlNotationToken umlNotationTokenType, IUmlNotationToken umlNotationTokenMult, IUmlNotationToken umlNotationTokenDV  )
  {
     UmlNotationParameterToken token = null;
     token = new UmlNotationParameterToken( m_ParameterIndex++, 
                                           (UmlNotationToken)umlNotationTokenPrefix, 
                                           (UmlNotationToken)umlNotationTokenNamed, 
                                           (UmlNotationModelElementToken)umlNotationTokenType, 
                                           (UmlNotationToken)umlNotationTokenMult, 
                                           (UmlNotationToken)umlNotationTokenDV);

     return token;
  }


  /**
   * Parsed tokens are appended to the container in the order the grammar rules match them.
   */
  private void addIUmlNotationToken( IUmlNotationToken token) 
  {
     umlNotationContainer.addParsedToken( token);
  }



  public UmlNotationHintHandler getParserReport()
  {
     return  m_SyntaxReport;
  }

  public UmlNotationTokenContainer getMemberTokenContainer()
  {
     return umlNotationContainer;
  }


  /**
   * Overrides ANTLR's printing of errors so they are gathered in m_SyntaxReport; a null exception
   * is ignored.
   */
  public void reportError( RecognitionException ex) {
	     if (ex != null) {
		     // Reads the locale from the container, so a container must be set before any error
		     // can be reported.
		     m_SyntaxReport.addItem( ex, umlNotationContainer.getLocale() );
	     }
	  }

  /**
   * String errors and warnings go into the same report with no locale.
   */
  public void reportError( String s ) {
	     m_SyntaxReport.addItem( s );
	  }

  public void reportWarning( String s ) {
	     m_SyntaxReport.addItem( s );
	  }


  /**
   * Lookahead is fixed at two tokens; this constructor leaves no token buffer, so setTokenStream
   * must be called before parsing.
   */
  public UmlAttributeNotationParser() {
     super( 2 );
  }
  
  public UmlAttributeNotationParser( TokenBuffer tokenBuf) { 
     this( tokenBuf, 2 ); 
  }

  /**
   * Wraps the stream in an ANTLR TokenBuffer for lookahead and installs the token names used in
   * error messages.
   */
  public void setTokenStream( TokenStream tstream)
  {
     TokenBuffer tb = new TokenBuffer(tstream);
     setTokenBuffer( tb );
     super.setTokenBuffer( tb );
     tokenNames  = _tokenNames; 
  }
  /**
   * The k parameter sets the lookahead depth; the public constructors pass 2.
   */
  protected UmlAttributeNotationParser( TokenBuffer tokenBuf, int k) {
   super( tokenBuf, k );
   tokenNames  = _tokenNames; 
 }

 public UmlAttributeNotationParser( TokenStream lexer) { 
   this( lexer, 2 ); 
 }

 
 protected UmlAttributeNotationParser( TokenStream lexer, int k) {
   super( lexer, k );
   tokenNames = _tokenNames; 
  }

  public UmlAttributeNotationParser( ParserSharedInputState state) { 
   super( state, 2 );
   tokenNames = _tokenNames; 
  }  

   /**
    * Entry rule: [visibility] stereotype* [derived] name type-and-multiplicity [initial value]
    * [property] EOF. An error caught here, rather than inside a sub-rule, abandons the rest of the
    * line.
    */
   public final void notation() throws RecognitionException, TokenStreamException {
      try{
          // Calls startParsing on the container before any token is added, which also requires the
          // container to be set.
          umlNotationContainer.startParsing();
          m_StereotypeIndex = 0;
          // Visibility is optional, and the lookahead must start one of the later parts, or a
          // NoViableAltException is raised.
          switch(LA(1)){ 
             case IDENTIFIER:	
             case LPAREN_ST:
             case SLASH: /* do nothing */break;
             case VISIBILITY:	
                visibility();
                break;
             default:{ 
                throw new NoViableAltException( LT (1), getFilename() );
             }
          }


          // Stereotypes may repeat; each "<<" starts one more stereotype rule.
          while(LA(1)==LPAREN_ST){ 
             stereotypes();
          }

          // After the stereotypes only a name or a derived slash may follow, so input such as ":
          // int" fails here.
          switch( LA(1)){ 
             case IDENTIFIER: break;
             case SLASH:	
                derived();
                break;
             default:{ 
                throw new NoViableAltException( LT (1), getFilename() ); 
             }
          }

          attributename();
          attributetype();
          // The initial value is optional; at this point only end of input or a property may
          // follow it.
          switch( LA(1)){
             case EOF:
             case LCURLY: break;
             case DEFAULTVALUE:     case EQUAL:
                initialValue();
                break;
             default:{ 
                throw new NoViableAltException( LT (1), getFilename() );
             }
          }

          switch(LA(1)){ 
             case EOF       : break;
             case LCURLY    :	
                property();
                break;
             default:{ throw new NoViableAltException( LT (1), getFilename()); }
          }
          // Requires the whole input to be consumed, so trailing tokens produce an error.
          match( EOF);
       }
       catch( RecognitionException ex)
       {
          reportError( ex);
          // Recovery skips the offending token and then discards tokens up to one in _tokenSet_0,
          // ending the parse.
          consume(); consumeUntil(_tokenSet_0);  
       }
    }

/**
 * Each sub-rule reports its own error and then skips to a token set meant to let the next rule
 * resume; the sets differ per rule.
 */
public final void visibility() throws RecognitionException, TokenStreamException {
   try{
       match( VISIBILITY);
       addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.FEATURE_VISIBILITY));
    }
   catch( RecognitionException ex){
       reportError( ex);
       consume(); consumeUntil(_tokenSet_1);  
    }
 }

/**
 * Matches one "<< name >>" and records the name as a numbered stereotype token.
 */
public final void stereotypes() throws RecognitionException, TokenStreamException {
   try{
       match( LPAREN_ST);
       // Checked right after "<<" so a cursor placed there opens the stereotype list even before a
       // name is typed.
       openListBox( UmlNotationTokenKind.FEATURE_STEREOTYPE);
       match( IDENTIFIER);
       addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.FEATURE_STEREOTYPE));
       match( RPAREN_ST);
    }
   catch( RecognitionException ex){
       reportError( ex);
       consume(); consumeUntil(_tokenSet_1); 
    }
 }

public final void derived() throws RecognitionException, TokenStreamException {
   try{
       match( SLASH);
       addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.DERIVED));
    }
   catch( RecognitionException ex){
       reportError( ex);
       consume(); consumeUntil(_tokenSet_2); 
    }
 }

 /**
  * The name is mandatory; a missing identifier is reported, and parsing continues from the
  * recovery set.
  */
 public final void attributename() throws RecognitionException, TokenStreamException{
    try{ 
        match( IDENTIFIER);
        addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.FEATURE_NAME));
     }
    catch( RecognitionException ex){
        reportError( ex);
        consume(); consumeUntil(_tokenSet_3); 
     }
  }

  /**
   * Handles the optional ": type" and then the optional multiplicity, in that order, so a
   * multiplicity before the type is rejected.
   */
  public final void attributetype() throws RecognitionException, TokenStreamException {
     try{ 
         switch(LA(1)){ 
            case DEFAULTVALUE:   case EOF         :  
            case EQUAL         :  
            case MULTIPLICITY  :  
            case LCURLY        : /* do nothing  */ 
               break;
            case COLON         :	
               match( COLON);
               match( IDENTIFIER);
               // The type name becomes a model-element token, which the designer can resolve to an
               // existing element.
               addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.ATTRIBUTE_TYPE));
               break;
            default: { 
               throw new NoViableAltException( LT (1), getFilename() ); 
            }
         }

         switch( LA(1)){
            case DEFAULTVALUE:case EOF:case EQUAL:case LCURLY: break;
            case MULTIPLICITY: 	
               match( MULTIPLICITY );
               addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.MULTIPLICITY));
               break;
            default: { 
               throw new NoViableAltException( LT (1), getFilename() ); 
            }
         }
      }
      catch( RecognitionException ex){
         reportError( ex);
         consume(); consumeUntil(_tokenSet_4); 
      }
   }

   /**
    * Only the default-value form records a token; a bare "=" is matched but adds nothing to the
    * container.
    */
   public final void initialValue() throws RecognitionException, TokenStreamException{
      try{
          switch(LA(1)){ 
             case EQUAL                 :	
                match( EQUAL);
                break;
             case DEFAULTVALUE          :	
                match( DEFAULTVALUE);
                addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.ATTRIBUTE_INITIAL_VALUE));
                break;
             default:            {
                throw new NoViableAltException( LT (1), getFilename() );
             }
          }
       }
      catch( RecognitionException ex){
          reportError( ex);
          consume(); consumeUntil(_tokenSet_5); 
       }
   }

/**
 * Matches "{ name }" and records the name as a changeability kind; only one property is accepted.
 */
public final void property() throws RecognitionException, TokenStreamException {
   try{
       match( LCURLY);
       // Cursor right after "{" opens the list of changeability kinds.
       openListBox( UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND);
       match( IDENTIFIER);
       addIUmlNotationToken( addThisSimpleToken( UmlNotationTokenKind.ATTRIBUTE_CHANGEABLE_KIND));
       match( RCURLY);
    }
   catch( RecognitionException ex){
       reportError( ex);
       consume(); consumeUntil(_tokenSet_0); 
    }
 }
  /**
   * Bit arrays for the recovery sets, one long per 64 token types, wrapped into the BitSet
   * constants below.
   */
  private static final long[] mk_tokenSet_0() {
    long[] data = { 2L, 0L};
    return data;
  }
  private static final long[] mk_tokenSet_1() {
    long[] data = { 112L, 0L};
    return data;
  }
  private static final long[] mk_tokenSet_2() {
    long[] data = { 64L, 0L};
    return data;
  }
  private static final long[] mk_tokenSet_3() {
    long[] data = { 15874L, 0L};
    return data;
  }
  private static final long[] mk_tokenSet_4() {
    long[] data = { 14338L, 0L};
    return data;
  }
  private static final long[] mk_tokenSet_5() {
    long[] data = { 8194L, 0L};
    return data;
  }

  /**
   * Display names indexed by token type number; for example, LPAREN_ST is 5 and entry 5 is "<<".
   * Error messages and the hint handler use these names.
   */
  public static final String[] _tokenNames = {
    "<0>",
    "EOF",
    "<2>",
    "NULL_TREE_LOOKAHEAD",
    "$derived$",
    "<<",
    "$identifer$",
    ">>",
    "$visibility$",
    ":",
    "$multiplicity$",
    "=",
    "$defaultvalue$",
    "{",
    "}",
    "$whitespace$",
    "ID_MIX",
    "STRING",
    "ESC",
    "MULTISTR",
    "DIGIT",
    "INTEGER",
    "CHARACTER",
    "..",
    "(",
    ")",
    "[",
    "]",
    ","
  };

  /**
   * Recovery sets passed to consumeUntil by the rule methods.
   */
  public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
  public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
  public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
  public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
  public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
  public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());

}
