package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Base of the file access statements (Open, Print #, Input #, Line Input #, Close, Seek, Put).
 * All share one tree node type; getFileStatementType tells them apart.
 */
public abstract class FileStatementNode extends ArisVBTree
{
  public static final int FST_OPEN      = 1;
  public static final int FST_PRINT     = 2;
  public static final int FST_INPUT     = 3;
  public static final int FST_LINEINPUT = 4;
  public static final int FST_CLOSE     = 5;
  public static final int FST_GET       = 6;
  public static final int FST_SEEK      = 7;
  public static final int FST_PUT       = 8;

  public int getTreeNodeType() {
    return 83;
  }

  public abstract int getFileStatementType();
}
