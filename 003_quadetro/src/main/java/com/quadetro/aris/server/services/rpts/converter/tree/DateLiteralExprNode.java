package com.quadetro.aris.server.services.rpts.converter.tree;

/**
 * Date literal such as #1/15/2000#. Its children are integer literals with the parts of the
 * date in the order of the JavaScript Date constructor: year, month (counted from 0), day, and
 * hours, minutes and seconds when the literal has a time.
 */
public class DateLiteralExprNode extends LiteralExprNode
{
  public int getLiteralType() {
    return LIT_DATE;
  }

  public String getLiteral() {
    return super.getText();
  }

  public String getExpressionText() {
    return super.getText();
  }
}
