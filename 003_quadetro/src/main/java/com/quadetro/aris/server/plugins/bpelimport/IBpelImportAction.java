/*
 * Declares a raw list of additional files and an input stream of content for a given file name.
 */
package com.quadetro.aris.server.plugins.bpelimport;

import java.io.InputStream;
import java.util.List;

public abstract interface IBpelImportAction
{
  public abstract List getAdditionalFiles();
  
  public abstract InputStream getFileContent(String fileName);
}
