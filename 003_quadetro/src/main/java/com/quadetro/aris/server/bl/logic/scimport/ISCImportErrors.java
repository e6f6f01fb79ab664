/*
 * Numeric error codes for Solution Composer import failures, numbered consecutively from 41800,
 * which is the code for unhandled errors.
 */
package com.quadetro.aris.server.bl.logic.scimport;

public abstract interface ISCImportErrors
{
  public static final int UNHANDLED_ERROR = 41800;
  public static final int ZIPFILE_NOT_FOUND_ERROR = 41801;
  public static final int ZIPFILE_READ_ERROR = 41802;
  public static final int DIRECTORY_STRUCTURE_ERROR = 41803;
}
