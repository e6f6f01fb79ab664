package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport;

import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.IOException;

/**
 * This class represents the temporary file (*.ecore) which will be
 * created, while a vocabulary export is running.
 * This temporary file will be created in the server temp directory
 * in a subdirectory "businessrulesdesigner".
 */
public class BRDesignerVocabularyExportFile
{

  private File mTempFile = null;

  BRDesignerVocabularyExportFile()
  {
    String prefix = "BRDesignerVocabularyExport";
    File   tmpFile;
          String sBR_Dir;
    // location <server temp dir>/businessrulesdesigner
    sBR_Dir   = new File(AServerPath.getTempDir(), "businessrulesdesigner").getAbsolutePath();
    try
    {
      File tDir = new File(sBR_Dir);

      // If the directory already exists, the dirs are not created.
      tDir.mkdirs();

      // createTempFile picks a unique name, e.g. BRDesignerVocabularyExport123.ecore, and creates
      // the empty file.
      tmpFile = File.createTempFile( prefix, ".ecore", tDir);
    }
    catch (IOException e)
    {
      // On an I/O failure this falls back to a timestamped name. That path is only named here; it
      // is not created on disk.
      tmpFile = new File(
          sBR_Dir+File.separator+prefix+System.currentTimeMillis()+".ecore");
    }
    this.mTempFile = tmpFile;
  }

  public File getFile()
  {
    return mTempFile;
  }

  public String getPath()
  {
    return mTempFile.getPath();
  }

}
