package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Put #n, record, var: the stream number and the other arguments.
 */
public class PutStatementNode extends FileStatementNode
{
  public int getFileStatementType() {
    return FST_PUT;
  }
}
