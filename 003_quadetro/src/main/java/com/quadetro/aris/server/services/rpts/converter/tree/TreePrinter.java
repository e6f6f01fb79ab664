/*
 * Singleton helper for printing syntax trees. printTree appends a node's toStringTree output.
 * formatTreeString turns such a parenthesised string into one line per node, indented two spaces
 * per nesting level.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

import java.util.StringTokenizer;

/**
 * Drucker für abstract syntax Trees
 */
public class TreePrinter
{

  //
  // Singleton
  //
  private static TreePrinter INSTANCE = new TreePrinter();

  public static TreePrinter getInstance()
  {
    return INSTANCE;
  }

  private TreePrinter()
  {
    // no instance
  }
  
  public void printTree(StringBuffer treeString, ArisVBTree thisNode)
  {
    treeString.append(thisNode.toStringTree());
  }
  
  public String formatTreeString(String treeAsString)
  {
    StringBuffer resultString = new StringBuffer();
    // The true flag returns the parentheses as tokens, which drives the indentation.
    StringTokenizer treeTokenizer = new StringTokenizer(treeAsString, "()", true);
    String indent = "";
    while (treeTokenizer.hasMoreTokens())
    {
      String nodeToken = treeTokenizer.nextToken();
      if (nodeToken.equals("("))
      {
        // add two indentation chars
        indent += "  ";
      }
      else if (nodeToken.equals(")"))
      {
        // remove now two indentation chars
        if (indent.length() == 2)
        {
          // Expects balanced parentheses; at depth zero a stray ")" would reach the substring
          // branch with a negative end index.
          indent = "";
        }
        else
        {
          indent = indent.substring(0, indent.length() - 2);
        }
      }
      else if (nodeToken.trim().length() > 0)
      {
        // The token is appended untrimmed, so its surrounding spaces stay. For example, "(A (B
        // C))" yields "  A " and "    B C".
        resultString.append(indent);
        resultString.append(nodeToken);
        // Each line ends with CRLF.
        resultString.append("\r\n");
      }      
    }
    
    return resultString.toString();           
  }

}
