package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.report.execution.result.logic.AFileResult;

import java.io.File;

/**
 * Extracts the content of a report file result to the file system.
 *
 */
public class AFileResultExtractor {

  /**
   * Extracts the content of the file result into a file. If the output
   * path is not specified, the files are extracted into(!) the temp path.
   * The reconstructed main file is returned.
 * @param fileResult
 * @param outPath
 * @return The reconstructed main file, or null if nothing was extracted
 * @throws AException if reconstructing the output fails
 */
public static File extractToPath(AFileResult fileResult, String outPath) throws AException {
    File outputFile;
    // A null or empty path sends the output into the system temp directory.
    if (outPath == null || outPath.length() == 0) {
      // output into(!) the temp path
      outputFile = new File(System.getProperty("java.io.tmpdir"), fileResult.m_sMainFileName);
    }
    else {
      // output into(!) the specified path
      outputFile = new File(outPath, fileResult.m_sMainFileName);
    }

    // create an AArchivator to handle the n-s 'ZIP'-ing
    AArchivator arch = new AArchivator();

    // recreate the result file(s)
    String[] asUsedOutputFilenames = arch.unpack(fileResult.getZIPData(), (outputFile.getParent() + File.separator)); 
    // If unpack wrote no files there is no main file to report, so null is returned.
    if (asUsedOutputFilenames.length == 0) {
    	return null;
    } else {
    	// The main file path is resolved against the names unpack actually used, not taken from
    	// m_sMainFileName alone.
    	return new File(arch.getUsedWritableFilename(outputFile.getAbsolutePath(), asUsedOutputFilenames));
    }
  }
}
