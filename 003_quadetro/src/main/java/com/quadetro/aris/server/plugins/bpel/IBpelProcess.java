/*
 * Extends the item view for a whole process with a name, a filter string, a raw list of imported
 * files, and an input stream for the imported file with a given name.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.io.InputStream;
import java.util.List;

public interface IBpelProcess
  extends IBpelItem
{
  public abstract String getName();
  
  public abstract String getFilter();
  
  public abstract List getImportedFiles();
  
  public abstract InputStream getImportedFile(String fileName);
}
