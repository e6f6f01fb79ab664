/*
 * Drives reading of a sysconfig source directory in a fixed order. startParsingMechanism validates
 * the directory and classifies its files, sortSysConfigFileList splits the GUID-named files into
 * convention and method-extension maps, and then the two parse methods process those maps. Each
 * step reads fields filled by the step before it, so calling out of order leaves it working on
 * null fields.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging.ALogging;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.object.ASysConfigObject;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.completecontent.AContentKindChecker;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.completecontent.AContentKindSorter;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.convention.AConventionFileParser;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.methodextension.AMethodExtensionFileParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Is responsible for reading and checking the content of the provided sysconfig directory.
 */

public class AContentFileManager implements IContentFileManager
{

  private String m_sourceDirectory;
  private File m_SourceDirFile;
  private String m_targetDirectory;
  private File m_TargetDirFile;
  /**
   * Holds each GUID-named file keyed by GUID, paired with its kind number and file handle, as
   * returned by AContentKindChecker.
   */
  private Map<IGUID, Map.Entry<Short, File>> m_CompleteSysConfigContent;
  /**
   * Starts as an empty set so the size check in sortSysConfigFileList works before
   * checkCpfFilesKind has run.
   */
  private Set<File> m_methExtConfFiles = new HashSet<File>();
  private Map<IGUID, ASysConfigObject> m_ConventionContentMap;
  private Map<IGUID, ASysConfigObject> m_MethodExtensionContentMap;

  public AContentFileManager(String p_sourceDirPath)
  {
    this.m_sourceDirectory = p_sourceDirPath;
  }

  public AContentFileManager(String p_sourceDirPath, String p_targetDirPath)
  {
    this.m_sourceDirectory = p_sourceDirPath;
    this.m_targetDirectory = p_targetDirPath;
  }

  public void startParsingMechanism() throws FileNotFoundException
  {
    File sourceDirFile = new File(this.m_sourceDirectory);
    // Also fails when the path exists but names a plain file, because sourceDirectoryExists
    // requires a directory.
    if (!this.sourceDirectoryExists(sourceDirFile))
    {
      throw new FileNotFoundException(
          "Could not find source directory. Please verify if the directory exists.");
    } else
    {
      // Only reached for an existing directory, where listFiles gives an array rather than null.
      if (!this.directoryContainsFiles(sourceDirFile))
      {
        throw new FileNotFoundException(
            "Source directory exists but do not have any content files.");
      } else
      {
        // The field is set only after both checks pass, because checkCpfFilesKind reads it.
        // Calling checkCpfFilesKind on its own first would pass null to the checker.
        this.m_SourceDirFile = sourceDirFile;
        this.checkCpfFilesKind();
      }
    }
  }

  public void checkCpfFilesKind() throws FileNotFoundException
  {
    ALogging
        .printMessage("--------------------------------------------------\n"
            + "Checking File Content of the SysConfig directory.");
    this.m_CompleteSysConfigContent = AContentKindChecker.readCPFFiles(this.m_SourceDirFile);
    // Files that are not named by a GUID are collected separately. Sorting needs at least one of
    // them.
    this.m_methExtConfFiles = AContentKindChecker.checkNonGUIDFiles(this.m_SourceDirFile);
    ALogging.printMessage("End of File checking.\n--------------------------------------------------\n");
  }

  public void sortSysConfigFileList()
  {
    ALogging
        .printMessage("--------------------------------------------------\n"
            + "Start to sort the SysConfig Files in Conventions and MethodExtension content.");
    // Sorting runs only when both GUID files and non-GUID files exist. Otherwise the branches
    // below report on whichever map is still empty. For example, with GUID files present but no
    // non-GUID files on a first call, the convention map is still null, so the convention message
    // prints.
    if (m_CompleteSysConfigContent != null && m_CompleteSysConfigContent.size() > 0
        && m_methExtConfFiles.size() > 0)
    {
      // The sorter keeps its results in static state, so the two getters must be read after
      // sortMap.
      AContentKindSorter.sortMap(m_CompleteSysConfigContent);
      this.m_ConventionContentMap = AContentKindSorter.getConventionContentMap();
      this.m_MethodExtensionContentMap = AContentKindSorter.getMethExtContentMap();
      ALogging.printMessage("End of sorting.\n--------------------------------------------------\n");
    } else if (this.m_ConventionContentMap == null || this.m_ConventionContentMap.size() == 0)
    {
      ALogging.printMessage("There is no Convention content available!");
    } else if (this.m_MethodExtensionContentMap == null || this.m_MethodExtensionContentMap.size() == 0)
    {
      ALogging.printMessage("There is no Method Extension content available!");
    }
  }

  /**
   * Skipped when sorting found no convention content and left the map null.
   */
  public void parseConventionTypes()
  {
    // Without this guard the parser would receive null whenever sorting was skipped.
    if (this.m_ConventionContentMap != null)
      new AConventionFileParser().parsingConventionContent(this.m_ConventionContentMap);
  }

  public void parseMethExtTypes()
  {
    // Passes the map as it stands, which is null if sortSysConfigFileList did not sort.
    new AMethodExtensionFileParser(this.m_MethodExtensionContentMap).startMethExtParsing();
  }

  public boolean sourceDirectoryExists(final File p_sourceFile)
  {
    return (p_sourceFile.exists() && p_sourceFile.isDirectory());
  }

  public boolean directoryContainsFiles(final File p_sourceFile)
  {
    // Counts every entry, subdirectories included. On a path that is not a directory listFiles
    // returns null and this throws, so call it only after sourceDirectoryExists.
    return (p_sourceFile.listFiles().length > 0);
  }

}
