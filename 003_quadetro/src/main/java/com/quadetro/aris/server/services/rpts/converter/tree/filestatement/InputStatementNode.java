package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Input #n, var...: the stream number and the variables read.
 */
public class InputStatementNode extends FileStatementNode
{
  public int getFileStatementType() {
    return FST_INPUT;
  }
}
