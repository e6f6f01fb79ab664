package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The purpose to implement this interface is to define most important methods to do the parsing
 * mechanism.
 */

public interface IContentFileManager
{
  /**
   * Starts the reading mechanism of the provided sysconfig directory.
   */
  public void startParsingMechanism() throws FileNotFoundException;

  /**
   * Depends on startParsingMechanism having run, and must itself run before parseConventionTypes
   * and parseMethExtTypes.
   */
  public void sortSysConfigFileList();

  public void parseConventionTypes();
  
  public void parseMethExtTypes();
  
  /**
   * Checks if the "source directory" already exists.
   */
  public boolean sourceDirectoryExists(File p_sourceDir);

  /**
   * Checks if the "source directory" is not empty and contains files.
   */
  public boolean directoryContainsFiles(File p_sourceDir);

}
