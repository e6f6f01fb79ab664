package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.Token;
import antlr.collections.AST;

/**
 * Real-Literal
 *
 * Unterstuetzt NaN und Infinity
 */
public class RealLiteralExprNode extends LiteralExprNode 
{
  private Double literalValue=null;

  // ----------------------------------------------------------------------
  // Implement abstract
  // ----------------------------------------------------------------------
  /*
   * {@see LiteralExprNode#getLiteralType#}
   */
  public int getLiteralType()
  {
    // Fixed literal type code for real literals.
    return 3;
  }

  /*
   * {@see LiteralExprNode#getLiteral#}
   */
  public String getLiteral()
  {
    // literalValue is null if the token text did not parse, so call this only after a successful
    // initialize(Token) or initialize(int, String).
    return literalValue.toString();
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
    literalValue = null;
    try
    {
      literalValue = new Double(Double.parseDouble(text));
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    super.initialize(type, text);
  }

  public void initialize(Token tok)
  {
    literalValue = null;
    String nodeText = tok.getText();
    
    try
    {
      // parseDouble also accepts "NaN" and "Infinity" with an optional sign. Example: "1.5" stores
      // 1.5 and the node text becomes "1.5 (Real)".
      literalValue = new Double(Double.parseDouble(nodeText));
      nodeText = "" + nodeText + " (Real)";
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // On failure literalValue stays null and only the node text records the bad input.
      nodeText = "Illegal real literal '" + nodeText + "'";
    }
    super.setText(nodeText);
  }

  public void initialize(AST t)
  {
    // Only token or type-and-text initialization fills literalValue, so this path is refused outright.
    throw new RuntimeException("Illegal call of RealLiteralExprNode.initialize(AST parm1)");
  }
}
