package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Line Input #n, var: the stream number expression and the identifier of the variable.
 */
public class LineInputStatementNode extends FileStatementNode
{
  public int getFileStatementType() {
    return FST_LINEINPUT;
  }
}
