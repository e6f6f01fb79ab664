package com.quadetro.aris.server.services.rpts.converter.tree.filestatement;

/**
 * Open file For mode [Access access] [lock] As #n [Len = length]: the file name, stream number
 * and record length expressions, with the mode, access and lock codes below.
 */
public class OpenStatementNode extends FileStatementNode
{
  public static final int MODE_UNDEFINED = 0;
  public static final int MODE_INPUT     = 1;
  public static final int MODE_OUTPUT    = 2;
  public static final int MODE_APPEND    = 3;
  public static final int MODE_BINARY    = 4;
  public static final int MODE_RANDOM    = 5;

  public static final int ACCESS_UNDEFINED = 0;
  public static final int ACCESS_READ      = 1;
  public static final int ACCESS_WRITE     = 3;
  public static final int ACCESS_READWRITE = 4;

  public static final int LOCK_UNDEFINED  = 0;
  public static final int LOCK_SHARED     = 1;
  public static final int LOCK_READ       = 2;
  public static final int LOCK_WRITE      = 3;
  public static final int LOCK_READWRITE  = 4;

  private int mode = MODE_UNDEFINED;
  private int access = ACCESS_UNDEFINED;
  private int lock = LOCK_UNDEFINED;

  public int getFileStatementType() {
    return FST_OPEN;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public int getAccess() {
    return access;
  }

  public void setAccess(int access) {
    this.access = access;
  }

  public int getLock() {
    return lock;
  }

  public void setLock(int lock) {
    this.lock = lock;
  }
}
