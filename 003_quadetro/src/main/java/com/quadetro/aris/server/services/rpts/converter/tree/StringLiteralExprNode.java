/*
 * Holds a string literal in two forms. The value from getLiteral is escaped with backslashes for
 * JavaScript output, while the node text shows the raw literal in double quotes with a " (String)"
 * suffix. Both initializers derive the escaped form from the raw text before any quoting is added.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.Token;
import antlr.collections.AST;

import java.util.regex.Pattern;

/**
 * String-Literal
 */
public class StringLiteralExprNode extends LiteralExprNode 
{
  /**
   * Null until one of the first two initializers runs, so getExpressionText throws
   * NullPointerException if called earlier.
   */
  private String literalValue;

  // Regular Expressions als Instanzvariablen fuer die Konvertierung der
  // Literale. Alternative zu "String.replaceAll", um sicherzustellen, dass
  // Pattern nur bei Klasseninstantiierung compiliert werden.
  private Pattern patternBackslashes = Pattern.compile("\\\\");
  /**
   * Compiled once per instance and reused on every conversion.
   */
  private Pattern patternDoubleQuotes = Pattern.compile("\"");
  private Pattern patternSingleQuotes = Pattern.compile("'");
  
  // ----------------------------------------------------------------------
  // Implement abstract
  // ----------------------------------------------------------------------
  /*
   * {@see LiteralExprNode#getLiteralType#}
   */
  public int getLiteralType()
  {
    return 1;
  }

  /*
   * {@see LiteralExprNode#getLiteral#}
   */
  public String getLiteral()
  {
    return literalValue;
  }

  /*
   * {@see ArisVBTree#getExpressionText}
   */
  public String getExpressionText()
  {
    return literalValue.toString();
  }

  // ----------------------------------------------------------------------
  // Overrides
  // ----------------------------------------------------------------------
  public void initialize(int type, String text)
  {
    // Escapes the raw text, not the quoted display form built on the next line.
    literalValue = convertStringLiteralForJS(text);

    setText("\"" + text + "\"" + " (String)");
    super.initialize(type, text);
  }

  /**
   * Unlike the int-and-text variant, this calls no superclass initializer and sets only the node
   * text.
   */
  public void initialize(Token tok)
  {
    String nodeText = tok.getText();
    literalValue = convertStringLiteralForJS(nodeText);
    nodeText = "\"" + nodeText + "\"" + " (String)";
    setText(nodeText);
  }

  /**
   * Refused because this path would leave literalValue unset.
   */
  public void initialize(AST t)
  {
    throw new RuntimeException("Illegal call of StringLiteralExprNode.initialize(AST parm1)");
  }


  /*
   * Converter fuer String-Literale
   */
  String convertStringLiteralForJS(String literal)
  {
    // Backslashes must be doubled first; otherwise the backslashes added before quotes would be
    // doubled too. For example, a"b becomes a\"b, but with the order reversed it would become
    // a\\"b.
    String convertedLiteral = literal;
    
    // Escaping von Backslashes
    convertedLiteral = patternBackslashes.matcher(convertedLiteral).replaceAll("\\\\\\\\"); 

    // Double Quotes escapen
    convertedLiteral = patternDoubleQuotes.matcher(convertedLiteral).replaceAll("\\\\\"");

    // Single Quotes escapen
    convertedLiteral = patternSingleQuotes.matcher(convertedLiteral).replaceAll("\\\\'");

    return convertedLiteral;
  }

}
