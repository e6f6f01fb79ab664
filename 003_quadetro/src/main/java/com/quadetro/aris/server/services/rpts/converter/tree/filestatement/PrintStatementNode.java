package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Print #n, expr... : the stream number expression followed by the printed expressions.
 */
public class PrintStatementNode extends FileStatementNode
{
  public int getFileStatementType() {
    return FST_PRINT;
  }
}
