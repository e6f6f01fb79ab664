package com.quadetro.aris.server.services.rpts.converter;

import antlr.ANTLRException;
import antlr.debug.misc.ASTFrame;

import com.quadetro.aris.server.services.rpts.converter.mapping.ConstantMapping;
import com.quadetro.aris.server.services.rpts.converter.mapping.MethodMapping;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;

import java.io.InputStream;
import java.io.StringReader;

/**
 * Convertert für die Übersetzung von ArisVB Skripten nach JavaScript.
 */
public class ArisVBToJSConverter {

  /**
   * init passes this name to Class.forName to find the mapping XML files, so it must match this
   * class's real name and package.
   */
  private static final String __className = "com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverter";
  private static final boolean PRINTTREE = false; 
    
  private ConverterState converterState;
  private ArisVBToJSConverterRules converterRules;
  private String vbScript, includeScript;
  private ArisVBLexer includeLexer, lexer;
  private ArisVBParser includeParser, parser;
  /**
   * The mappings are static, so every conversion shares the set loaded once by init.
   */
  private static MethodMapping methodMapping = null;
  private static ConstantMapping constantMapping = null;
  private static String sConvertertools;
  private boolean bShowAST, bAppendMainCall;
  
  private static boolean bInitialized = false;

  /**
   * Retourniert diese Methode den aktuellen ConverterState.
   */
  public ConverterState getConverterState() {
    return converterState;
  }

  /**
   * Führt die Konvertierung von einem VBScript nach JavaScript durch und gibt den konvertierten JavaScript-Code als String zurück.
   * 
   * @param vbScript Der VBScript.
   * @param bShowAST Gibt an, ob der AST des VBScript angezeigt werden soll oder nicht.
   * @param bAppendMainCall Gibt an, ob am Ende des konvertierten JavaScripts die Main Methode aufgerufen werden soll.
   * @param includeScript Der VBScript des Includes.
   * @return Der konvertierte JavaScriptcode.
   */
  public static String convert(String vbScript, boolean bShowAST, boolean bAppendMainCall, String includeScript) throws ConverterException { 
	  // The mappings load only on the first call; after that init returns at once.
	  init();
    // Comments are rewritten first, while the line breaks still exist, because adjustComments
    // resets its quotation and comment state at every CR or LF.
    String noLineBreaks = adjustBadLineBreaks(adjustComments(vbScript));
    ArisVBToJSConverter converter = new ArisVBToJSConverter(noLineBreaks, bShowAST, bAppendMainCall, includeScript);
    
    return converter.performConversion(); 
  }
  
  /**
   * Joins continued lines: a blank, an underscore, CRLF and any leading blanks of the next line
   * become one space. Example: "x = 1 + _\r\n    2" becomes "x = 1 + 2". A continuation ending in
   * a lone LF is left unchanged.
   */
  static String adjustBadLineBreaks(String vbScript)
  {
  	return vbScript.replaceAll("\\p{Blank}_\\r\\n\\p{Blank}*", " "); //$NON-NLS-1$
  }
  
  /**
   * Rewrites REM comments into the single-quote form and leaves text inside double quotes
   * unchanged. The quotation and comment state lasts only until the next CR or LF.
   */
  private static String adjustComments(String vbScript)
  {
  	StringBuffer sb = new StringBuffer();
  	
  	int cnt = 0;
  	boolean bInQuotation = false;
  	boolean bLineBegin = true;
  	boolean bFoundREM = false;
  	int bREMOffset = 0;
  	boolean bInSingleQuoteComment = false;
  	
  	while (cnt < vbScript.length())
  	{
  		char c = vbScript.charAt(cnt);
  		boolean appendChar = true;
  		boolean bLineBeginWasFalseBefore = false;
  		switch (c)
  		{
  		case '\r':
  		case '\n':
  		{
  			// There is no break here, so CR and LF fall through to the blank case and also mark
  			// the next character as a line start.
  			bLineBeginWasFalseBefore = true;
  			if (bInSingleQuoteComment)
  				bInSingleQuoteComment= false;
  			if (bInQuotation)
  				bInQuotation = false;
  			if (bFoundREM)
  			{
  				bFoundREM = false;
  			}
  		}
  		case ' ':
  		{
  			bLineBeginWasFalseBefore = true;
  		}
  		break;
  		
  		case '"':
  		{  
  			// Inside a comment a double quote does not open or close a string.
  			if (bInSingleQuoteComment || bFoundREM)
  			{
  				// no quotation, we are in a comment	
  			}
  			else
  			{
  				bInQuotation = !bInQuotation;
  			}
  		}
  		break;
  		
  		case'\'':
  		{
  			// A single quote inside a string is literal text, not the start of a comment.
  			if (bInQuotation)
  			{
  				// is already open quotiation, no new comment!
  			}
  			else
  			{
  				bInSingleQuoteComment = true;
  			}
  		}
  		break;
  		
  		case 'r':
  		case 'R':
  		{
			// bLineBegin is true at the start of the input and after any space, CR or LF, so REM
			// is recognised after a blank in mid-line too. Case is ignored, and REM must be
			// followed by a space, CR or LF, so a word such as "Remark" is not touched.
			if (	bLineBegin     && 
					!bInQuotation  && 
					!bFoundREM     && 
					!bInSingleQuoteComment && 
					cnt + 3 < vbScript.length() &&
					(	 (vbScript.charAt(cnt+1) == 'e' || 
					 vbScript.charAt(cnt+1) == 'E' ) &&
					 (vbScript.charAt(cnt+2) == 'm' || 
					 vbScript.charAt(cnt+2) == 'M' ) &&
					 (vbScript.charAt(cnt+3) == ' ' ||
						 vbScript.charAt(cnt+3) == '\r' ||
							 vbScript.charAt(cnt+3) == '\n' )
					)
				)
			{
  				// Marks the rest of the line as a comment, so quotes in it no longer toggle
  				// quotation.
  				bFoundREM = true;
  				// The 'R' is not appended. The quote replaces it, and cnt + 2 plus the loop's
  				// cnt++ skip "em" while keeping the blank or line break that follows. Example:
  				// "REM x" becomes "' x".
  				appendChar = false;
  				// Replace REM with ' 
  				sb.append("'");
  				
  				// skip the " em"
  				cnt = cnt + 2;
			}
  		}
  		}
  		
  		// The line-start mark lasts for one character only. It is set again below when this
  		// character was a blank or a line break.
  		if (bLineBegin)
  			bLineBegin = false;
  		
  		if (bLineBeginWasFalseBefore)
  			bLineBegin = true;
  		
  		if (appendChar)
  			sb.append(c);
  		
  		cnt++;
  	}
  	return sb.toString();
  }
 
  /**
   * Initialisiert die Mapping Daten für Methoden und Konstanten.
   */
  public static void init() throws ConverterException 
  {
  	if(bInitialized){
  		return;
  	}
  	//init mapping of methods
    try {
      // Resources are resolved relative to this class's package. A missing file gives a null
      // stream, which ends in an exception that is wrapped here.
      InputStream is = Class.forName(__className).getResourceAsStream("methodmappings.xml");
      methodMapping = new MethodMapping(is);
      is.close();
    }
    catch (Exception ex) {
      throw new ConverterException("Error initializing method mappings", ex);
    }

    //init mapping of constants
    try {
      InputStream is = Class.forName(__className).getResourceAsStream("constantmappings.xml");
      constantMapping = new ConstantMapping(is);
      is.close();
    }
    catch (Exception ex) {
      throw new ConverterException("Error initializing constant mappings", ex);
    }
    
    // This is set only after both mappings have loaded. If either fails, the flag stays false and
    // the next call tries again.
    bInitialized = true;
  }
  
  /**
   * Erzeugt einen neuen ArisVBToJSConverter.
   * @param vbScript Der VBScript.
   * @param bShowAST Gibt an, ob der AST des VBScript angezeigt werden soll oder nicht.
   * @param bAppendMainCall Gibt an, ob am Ende des konvertierten JavaScripts die Main Methode aufgerufen werden soll.
   * @param includeScript Der VBScript des Includes.
   */
  private ArisVBToJSConverter(String vbScript, boolean bShowAST, boolean bAppendMainCall, String includeScript) throws ConverterException {
    this.bShowAST = bShowAST;
    this.bAppendMainCall = bAppendMainCall;
    
    //setup main objects for conversion
    converterState = new ConverterState(methodMapping, constantMapping);
    // The rules share converterState with this converter, so state left by converting the include
    // is visible to the main script.
    converterRules = new ArisVBToJSConverterRules(converterState);

    // create AST for includescript if there is one
   
    if (includeScript != null) {
      // prepare input vb code (add one line feed at end)
      this.includeScript = includeScript + "\n ";
    
      StringReader includeReader = new StringReader(this.includeScript);
      // The lexer and parser are only created here; parsing happens in performConversion.
      includeLexer = new ArisVBLexer(includeReader);
      includeParser = new ArisVBParser(includeLexer);
    }
    else {
      includeParser = null;
    }   
    
    // prepare input vb code (add one line feed at end)
    this.vbScript = vbScript + "\n ";
      
    //create AST tree for vb script
    StringReader reader = new StringReader(this.vbScript);
    lexer = new ArisVBLexer(reader);
    parser = new ArisVBParser(lexer);
  }
  
  /**
   * Führt wirklich die Konvertierung durch und retourniert den konvertierten JavaScriptcode.
   */
  @SuppressWarnings("deprecation")
  private String performConversion() throws ConverterException {
	    
	  // ast holds the include's tree first and then the main script's tree, which is the one
	  // displayed.
	  ArisVBTree ast = null;
    StringBuffer scriptBuffer = new StringBuffer();
    
    try { 
    	
    	
      // The include is converted before the main script and its result code is discarded, so only
      // the state it leaves behind carries over. Holder usage evaluation is off for it and
      // switched back on for the main script.
      if (includeParser != null) {
        // parse include script
        converterState.disableHolderUsageEvaluation();
        includeParser.setASTNodeClass("com.quadetro.aris.server.services.rpts.converter.tree.TokenNode");
        includeParser.arisvbscript();
        ast = (ArisVBTree)includeParser.getAST();
        
        converterRules.applyRule(ast);	    
      }
      
      //inform conversion state that the main call will have to be appended
      converterState.setAppendMainCall(bAppendMainCall);
      
      // parse vb script
	  converterState.enableHolderUsageEvaluation();
      // The parser must build TokenNode nodes, because the result of getAST is cast to ArisVBTree.
      parser.setASTNodeClass("com.quadetro.aris.server.services.rpts.converter.tree.TokenNode");
      parser.arisvbscript();
      //get AST
      ast = (ArisVBTree)parser.getAST();
            
      // convert the code
      ComplexResultCodeElement codeElement = new ComplexResultCodeElement();
      converterRules.applyRuleForStart(ast,codeElement);
      
      //retrieve headerCode
      scriptBuffer.append(converterState.getHeadCode());
      
      //retrieve converted code  
      scriptBuffer.append(codeElement.getCode());      
     
      //if show copy AST was set, display the ast
      if (bShowAST) {
        // Opens a window showing the main script's tree after conversion; this needs a graphical
        // environment.
        ASTFrame frame = new ASTFrame("AST Tree", ast);
        frame.setSize(600,400);
        ViewApplication.show(frame);
      }
      
    }
    catch (ANTLRException ex) {      
      // Parser errors are wrapped. A ConverterException from the rules passes through unchanged.
      throw new ConverterException("Error parsing vb input", ex);
    }
    catch (ConverterException ex) {
      throw ex;     
    }

    //return script as string
    return scriptBuffer.toString();
  }
}
