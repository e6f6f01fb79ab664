/*
 * JUnit 3 test for the package-private escaping method, so it must stay in the same package. setUp
 * gives each test a fresh node.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import junit.framework.TestCase;

/**
 * TDD: @see #StringLiteralExprNode#convertStringLiteralForJS
 */
public class TestStringLiteralExprNode extends TestCase
{
  private StringLiteralExprNode stringLiteralExprNode = null;
  
  public TestStringLiteralExprNode(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    super.setUp();
    stringLiteralExprNode = new StringLiteralExprNode();
  }

  protected void tearDown() throws Exception
  {
    stringLiteralExprNode = null;
    super.tearDown();
  }

  public void testConvertStringLiteralForJS()
  {
    // -- Test: Konvertierung von Backslashes, Single und Double Quotes.
    String base [] = new String[] {"abc","a\\b","a\\\\b","\\a\\b","ab\\\\","a\"b\"c","a'b'c",     "a\\'b'c\\"};
    // Each eval entry is the expected output for the base entry at the same index, so both arrays
    // must keep the same length and order. For example, a'b'c must become a\'b\'c.
    String eval [] = new String[] {"abc","a\\\\b","a\\\\\\\\b","\\\\a\\\\b","ab\\\\\\\\","a\\\"b\\\"c","a\\'b\\'c",     "a\\\\\\'b\\'c\\\\"};
    for (int idx=0; idx<base.length; idx++)
    {
      String check = eval[idx];
      String in = base[idx];
      String out = stringLiteralExprNode.convertStringLiteralForJS(in);
      assertEquals("return value", check, out);
    }
  }
}
