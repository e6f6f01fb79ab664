/*
 * Integer literal node that reads its token text as decimal, or as hex or octal after an &H or &O
 * prefix, and stores both the value and the radix mode. initialize(Token) is the only path here
 * that sets the value, and the node text becomes either the parsed number or an error message.
 * Call it with a valid literal before getLiteral, getLiteralValue or getExpressionText, which read
 * the stored value.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.Token;
import antlr.collections.AST;

public class IntegerLiteralExprNode extends LiteralExprNode
{
  public final static int INTMODE_DEC = 1;
  public final static int INTMODE_OCT = 2;
  public final static int INTMODE_HEX = 3;

  private Integer literalValue = null;
  private int intMode = INTMODE_DEC;

  public int getLiteralType() {
    return LIT_INTEGER;
  }

  public String getLiteral() {
    return literalValue.toString();
  }

  public int getLiteralValue() {
    return literalValue.intValue();
  }

  public String getExpressionText() {
    return literalValue.toString();
  }

  public int getIntMode() {
    return intMode;
  }

  public void initialize(int type, String text) {
    super.initialize(type, text);
  }

  public void initialize(Token token)
  {
    this.literalValue = null;
    String str = token.getText().trim();
    // A prefixed literal needs at least three characters, so a digit follows the prefix; "&H"
    // alone falls to the decimal branch and is reported as illegal.
    if ((str.length() > 2) && (str.charAt(0) == '&')) {
      str = str.toUpperCase();
      // Upper-casing first lets &h and &o match too. Example: "&hFF" becomes "&HFF", parses to 255
      // in base 16, and the node text becomes "255".
      if (str.charAt(1) == 'H') {
        String strHex = str.substring(2, str.length());
        try {
          literalValue = new Integer(Integer.parseInt(strHex, 16));
          str = literalValue.toString();
        }
        catch (Exception ex) {
          ex.printStackTrace();
          str = "Illegal (hex) integer literal '" + str + "'";
        }
        // Set whether or not the parse worked, so the mode reflects the prefix alone.
        this.intMode = INTMODE_HEX;
      }
      else if (str.charAt(1) == 'O') {
        // Example: "&O17" parses to 15 in base 8; a digit 8 or 9 fails and yields the oct error
        // text.
        String strOct = str.substring(2, str.length());
        try {
          literalValue = new Integer(Integer.parseInt(strOct, 8));
          str = literalValue.toString();
        }
        catch (Exception ex) {
          ex.printStackTrace();
          str = "Illegal (oct) integer literal '" + str + "'";
        }
        this.intMode = INTMODE_OCT;
      }
      else {
        // Any other & prefix leaves the value null and the mode unchanged.
        str = "Illegal integer literal '" + str + "'";
      }
    }
    else {
      try {
        // parseInt rejects values beyond the int range, such as "3000000000". Valid text keeps its
        // digits plus a suffix, so "42" becomes "42 (Integer)".
        literalValue = new Integer(Integer.parseInt(str));
        str += " (Integer)";
      }
      catch (Exception e) {
        e.printStackTrace();
        str = "Illegal integer literal '" + str + "'";
      }
      this.intMode = INTMODE_DEC;
    }
    super.setText(str);
  }

  /**
   * The value is parsed only from a token, so building from another AST node is refused.
   */
  public void initialize(AST ast) {
    throw new RuntimeException("Illegal call of " +
                               "IntegerLiteralExprNode.initialize(AST parm1)");
  }
}
