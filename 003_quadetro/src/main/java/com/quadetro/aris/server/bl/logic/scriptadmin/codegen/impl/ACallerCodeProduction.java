package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

/**
 * This class handles an indentation level and that this can be used.
 *
 */

public class ACallerCodeProduction {

  /** the functions code from this code production and childs to it */
  protected StringBuilder m_sbFunctions = new StringBuilder();
  
  /** the code which calls the generated functions */
  protected StringBuilder m_sbFunctionCallerCode = new StringBuilder();

  /** line prefix: one tab per indentation level */
  private String m_prefix;

  /** the indentation number */
  private int m_nIndent;
  
  /**
   * Standard constructor
   * 
   * @param indent the indentation number
   */
  ACallerCodeProduction(int indent) {
    // One tab per level, e.g. indent 2 gives "\t\t". A negative indent gives an empty prefix but
    // is stored unchanged.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < indent; i++) {
      sb.append('\t');
    }
    m_prefix = sb.toString();
    m_nIndent = indent;
  }

  /**
   * Every function line gets the prefix and ends with "\n".
   */
  protected void appendLineToFunctions(String sLine) {
	m_sbFunctions.append(m_prefix);
	m_sbFunctions.append(sLine);
	m_sbFunctions.append("\n");
  }
  
  int getIndent() {
	return m_nIndent;
  }
  
  String getLinePrefix() {
	return m_prefix;
  }
  
  String getCallerCode() {
	return m_sbFunctionCallerCode.toString();
  }
  
  String getFunctionCode() {
	return m_sbFunctions.toString();
  }
}
