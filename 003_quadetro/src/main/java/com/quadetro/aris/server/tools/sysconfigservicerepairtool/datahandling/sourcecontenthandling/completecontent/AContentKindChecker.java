package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling.completecontent;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentFileParser;
import com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.logging.ALogging;
import com.quadetro.utils.guidgen.AGUIDGenerator;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helps classifying the different CPF Files by their content.
 */
public class AContentKindChecker
{

  public AContentKindChecker()
  {};


  /**
   * Method to compute all CPF files and writes the GUID and the content entry in a Map 
   *
   * @param pathToContent
   * @return Map<IGUID, Map.Entry<Short, File>>
   */
  public static Map<IGUID, Map.Entry<Short, File>> readCPFFiles(File pathToContent)
  {
    // Stays null when the filter accepts no file, so an empty directory yields null rather than an
    // empty map. pathToContent must be an existing directory, because listFiles returns null
    // otherwise.
    Map<IGUID, Map.Entry<Short, File>> theContentMap = null;
    AFileNameFilter fileFilter = new AFileNameFilter();
    File[] cpfFilesInDir;

    cpfFilesInDir = pathToContent.listFiles(fileFilter);
    if(cpfFilesInDir.length > 0)
      {
        theContentMap = new HashMap<IGUID, Map.Entry<Short, File>>();
      }

    for(File f : cpfFilesInDir)
      {
        Map.Entry<Short, File> entry = null;
        // The filter only passes names ending in ".cpf", so indexOf finds the suffix. For example,
        // "abc.cpf" gives the GUID string "abc".
        int subStrIdx = f.getName().indexOf(".cpf");
        String guidString = f.getName().substring(0, subStrIdx);
        IGUID fileGUID = new AArisGUIDFactory().createGUID(guidString);
        AContentFileParser contentFileParser = new AContentFileParser(f);

        entry = new AbstractMap.SimpleEntry<Short, File>(contentFileParser.getType(), f);

        if(entry != null)
          {
            theContentMap.put(fileGUID, entry);
          }
        else
          {
            ALogging.printMessage("Could not add the Entry with the GUID " + fileGUID);
          }
      }
    return theContentMap;
  }

  /**
   * Returns a set of files, which are passed to the MethodExtensionParser.
   * If MethodExtension.cpf, Language.cpf, Content.cpf are not found an error
   * will occur.
   *
   * @param pathToContent
   * @return Set<File>
   */
  public static Set<File> checkNonGUIDFiles(File pathToContent) throws FileNotFoundException
  {
    File[] cpfFilesInDir;
    // FileFilter to get all non GUID Files in an array
    ANonGUIDFileFilter nonGuidFileFilter = new ANonGUIDFileFilter();

    cpfFilesInDir = pathToContent.listFiles(nonGuidFileFilter);
    Set<File> result = new HashSet<File>();
    List<String> fileNamesFound = new ArrayList<String>(); 

    for(File cpfFile : cpfFilesInDir)
      {
        // Names are compared ignoring case, so "Content.CPF" counts as the content file.
        if(cpfFile.getName().equalsIgnoreCase("methodextension.cpf") || cpfFile.getName().equalsIgnoreCase("language.cpf") || cpfFile.getName().equalsIgnoreCase("content.cpf"))
          {
            result.add(cpfFile);
          }
        else
            fileNamesFound.add(cpfFile.getName());
      }

    // On a case-sensitive file system, names differing only in case are all kept, so the result
    // may hold more than three files.
    boolean existingMethodExtensionFile = false;
    boolean existingContentFile = false;
    boolean existingLanguageFile = false;
    for(File methodExtensionFile : result)
      {
        if(methodExtensionFile.getName().equalsIgnoreCase("methodextension.cpf"))
          {
            existingMethodExtensionFile = true;
            continue;
          }
        if(methodExtensionFile.getName().equalsIgnoreCase("content.cpf"))
          {
            existingContentFile = true;
            continue;
          }
        if(methodExtensionFile.getName().equalsIgnoreCase("language.cpf"))
          {
            existingLanguageFile = true;
            continue;
          }
      }
    if(existingMethodExtensionFile == true && existingContentFile == true && existingLanguageFile == true)
      {
        //All three files were found and will be returned for further actions.
      }
    else
      {
        // The message lists every missing file. The exception is thrown even when only one of the
        // three is absent.
        StringBuffer missingFiles = new StringBuffer();
        missingFiles.append("The following Config Files are missing:" + "\n");
        if(existingMethodExtensionFile == false)
          {
            missingFiles.append(" - MethodExtension.cpf\n");
          }
        if(existingContentFile == false)
          {
            missingFiles.append(" - content.cpf\n");
          }
        if(existingLanguageFile == false)
          {
            missingFiles.append(" - language.cpf\n");
          }

        throw new FileNotFoundException(missingFiles.toString());
      }
    return result;
  }

  /**
   * Reads all GUID-named CPF Files of the directory and maps their GUID
   * to the content entry.
   *
   * @param pathToDir
   * @return Map<IGUID, Map.Entry<Short, File>>
   */
  static Map<IGUID, Map.Entry<Short, File>> readCPFFiles(String pathToDir)
  {
    // Unlike the File overload, this one derives a new GUID per file with the generator and builds
    // the key through the server runtime's factory.
    File pathToContent = new File(pathToDir);

    Map<IGUID, Map.Entry<Short, File>> theContentMap = null;
    AFileNameFilter fileFilter = new AFileNameFilter();
    File[] cpfFilesInDir;
    cpfFilesInDir = pathToContent.listFiles(fileFilter);
    if(cpfFilesInDir.length > 0)
      {
        theContentMap = new HashMap<IGUID, Map.Entry<Short, File>>();
      }

    for(File f : cpfFilesInDir)
      {
        Map.Entry<Short, File> entry = null;
        int subStrIdx = f.getName().indexOf(".cpf");
        String guidString = f.getName().substring(0, subStrIdx);
        // Generate a new GUID for the CPF File from the old GUID
        AGUIDGenerator guidGen = new AGUIDGenerator(guidString, pathToDir);
        guidGen.createNewGUID();

        // Depends on the server runtime instance being available when this runs.
        IGUID fileGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(guidString);

        AContentFileParser contentFileParser = new AContentFileParser(f);
        
        short kindType = contentFileParser.getType();
        // Files whose type is -1 are left out of the map.
        if(kindType != -1)
          {
            entry = new AbstractMap.SimpleEntry<Short, File>(kindType, f);
            theContentMap.put(fileGUID, entry);
          }
      }
    return theContentMap;
  }
}
