/*
 * Accepts only existing entries whose name ends in .cpf and whose part before the last four
 * characters AArisGUIDFactory can turn into a GUID, so listFiles with this filter yields just the
 * GUID-named content files.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.completecontent;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This is a simple implementation of a filefilter to extract all
 * cpf Files from sysconfig Content.
 */

class AFileNameFilter implements FilenameFilter
{


  public AFileNameFilter()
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
        // Any exception from the conversion is swallowed and leaves convertResult null, which
        // rejects the name; a name under four characters makes substring throw and is rejected the
        // same way.
        convertResult = new AArisGUIDFactory().createGUID(name.substring(0, name.length() - 4));
      }
    catch(Exception e)
      {                        
      }
    if(result)
      {
        if(convertResult != null)
          {
            result = true;
          }
        else
          {
            result = false;
          }
      }
    else
      {
        result = false;
      }
    return result;
  }
}
