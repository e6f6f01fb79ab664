package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Seek #n, position: the stream number and the position expressions.
 */
public class SeekStatementNode extends FileStatementNode
{
  public int getFileStatementType() {
    return FST_SEEK;
  }
}
