/*
 * Picks out the fixed-name configuration files that sit beside the GUID-named ones: a name passes
 * only when it denotes an existing entry and its base matches one of three words, ignoring case.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.completecontent;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filters by the file name to distinguish the non GUID CPF-Files.
 */
class ANonGUIDFileFilter implements FilenameFilter
{


  ANonGUIDFileFilter()
  {
    super();
  }

  public boolean accept(File dir, String name)
  {
    boolean result = false;
    IGUID convertResult = null;

    if(dir == null || name == null)
      return result;

    File f = new File(dir.getAbsolutePath() + File.separator + name);

    if(!f.exists())
      return result;

    result = name.endsWith(".cpf");
    try
      {
        convertResult = new AArisGUIDFactory().createGUID(name.substring(0, name.length() - 4));
      }
    catch(Exception e)
      {
      }
    // Split the name from the cpf ending
    String nameWithoutFileEnding = name.length() < 4 ? name : name.substring(0, name.length() - 4);

    // The base is the name minus its last four characters, whatever they are, so methodextension
    // and content pass on the base alone, while language also needs the .cpf ending and a base
    // that does not convert to a GUID.
    if(nameWithoutFileEnding.equalsIgnoreCase("methodextension") || nameWithoutFileEnding.equalsIgnoreCase("content") || (nameWithoutFileEnding.equalsIgnoreCase("language") && result && convertResult == null))
      {
        result = true;
      }
    else
      {
        result = false;
      }
    return result;
  }
}
