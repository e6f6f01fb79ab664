package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Close #n: the stream number expression.
 */
public class CloseStatementNode extends FileStatementNode
{
  public int getFileStatementType() {
    return FST_CLOSE;
  }
}
