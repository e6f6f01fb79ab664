/*
 * Holds one session's rules and mapping XML documents and drives the compiler manager singleton
 * with them, keyed by the session id. The expected order is: load rules and mapping (from a file
 * or a string), set the IBORules, then compile. createImportFile should come before run, because
 * run passes the import file field as it stands. The query getters all go through getCompiler,
 * which asks the manager for the compiler of this session id. Progress is logged to the session's
 * IBOOut.
 */
package com.quadetro.aris.server.bl.logic.bo.rules;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOOutManager;
import com.quadetro.aris.server.bl.logic.bo.helper.IBOOut;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompiler;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesCompilerManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze.ABOModelInfo;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODomException;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.ul.bo.IBORules;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ABORules {
  private IBOOut       m_Out;
  private ABODom       m_Rules    = new ABODom();
  private ABODom       m_Mapping  = new ABODom();
  /**
   * Stays null until createImportFile succeeds.
   */
  private File         m_ImportFile;
  private Long         m_SessionId = null;
  private IBORules m_IBORules;

  public ABORules(long aSessionId) throws IOException {
    m_SessionId = new Long(aSessionId);
    // The output channel is fetched once per session id and reused by every later log call.
    m_Out = ABOOutManager.get(aSessionId);
  }

  public Long getDBSesionId() {
    return m_SessionId;
  }

  private void loadFromFile(String aFilename, ABODom aDom, boolean aValidate) throws ABOException {
    try {
      // The third argument asks the DOM to validate while loading.
      aDom.load(new FileInputStream(aFilename), null, aValidate);
    }
    catch (FileNotFoundException e) {
        // A missing file gets its own rules code. All other DOM failures are translated by
        // createException.
        throw new ABORulesException(IBORulesExceptionConstant.XML_FILE_NOT_FOUND, e, ""); //$NON-NLS-1$
    }
    catch (ABODomException e) {
      throw ABORulesException.createException(e);
    }
  }

  private void loadFromString(String aValue, ABODom aDom, boolean aValidate) throws ABOException {
    try {
      aDom.loadFromString(aValue, null, aValidate);
    }
    catch (ABODomException e) {
      throw ABORulesException.createException(e);
    }
  }

  public void loadRulesFromFile(String aFilename, boolean aValidate) throws ABOException {
    getOut().println("Load Rules" + aFilename); //$NON-NLS-1$
    loadFromFile(aFilename, m_Rules, aValidate);
    getOut().println("Load Rules Ready"); //$NON-NLS-1$
  }

  public void loadRulesFromString(String aValue, boolean aValidate) throws ABOException {
    getOut().println("Load Rules"); //$NON-NLS-1$
    loadFromString(aValue, m_Rules, aValidate);
    getOut().println("Load Rules Ready"); //$NON-NLS-1$
  }
  public void loadMappingFromString(String aValue, boolean aValidate) throws ABOException {
    getOut().println("Load Mapping"); //$NON-NLS-1$
    loadFromString(aValue, m_Mapping, aValidate);
    getOut().println("Load Mapping Ready"); //$NON-NLS-1$
  }

  public void loadMappingFromFile(String aFilename, boolean aValidate) throws ABOException {
    getOut().println("Load Mapping" + aFilename); //$NON-NLS-1$
    loadFromFile(aFilename, m_Mapping, aValidate);
    getOut().println("Load Mapping Ready"); //$NON-NLS-1$
  }

  /**
   * compile passes this value on as it stands, so it must be set before compile is called.
   */
  public void setIBORules(IBORules iBORules) {
    m_IBORules = iBORules;
  }
  
  public void compile() throws ABOException {
    getOut().println(""); //$NON-NLS-1$
    getOut().println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>"); //$NON-NLS-1$
    getOut().println(""); //$NON-NLS-1$
    // The wall-clock start of the run is logged in ISO 8601 form before compiling begins.
    getOut().println(ATimeHelper.getDateAsISO8601(System.currentTimeMillis()));
    getOut().println(""); //$NON-NLS-1$

    getOut().println("Compile Rules"); //$NON-NLS-1$

    long oCompileStart = System.currentTimeMillis();

    // Both documents are handed to the manager together, so rules and mapping must already be
    // loaded.
    ABORulesCompilerManager.instance().compile(m_Rules, m_Mapping, getDBSesionId(), m_IBORules, getOut());

    long oCompileEnd = System.currentTimeMillis();

    // The elapsed time is the difference of two currentTimeMillis readings taken around the
    // compile call.
    getOut().println("Time: " + (oCompileEnd - oCompileStart) + " ms"); //$NON-NLS-1$ //$NON-NLS-2$
    getOut().println("Compile Rules finished"); //$NON-NLS-1$
  }

  public ABORulesCompiler getCompiler() {
    return ABORulesCompilerManager.instance().getCompiler(getDBSesionId());
  }

  public void run() {
    // Performs no export, only logs.
    getOut().println("DO NOTHING");  //$NON-NLS-1$
  }

  public ABOModelInfo[] run(IBOGraphNode[] aStartNodes, IWritableProgressWithResult aExportProgress, boolean fullExport,
                            boolean withAttributes, long aSessionRetry, boolean aFileCreation) throws ABOException {
    getOut().println("Export start"); //$NON-NLS-1$

    // The import file from createImportFile is passed on, or null if it was never created.
    ABOModelInfo[] oSaveModels = ABORulesCompilerManager.instance().run(getDBSesionId(),
                                                                        aStartNodes, m_ImportFile, aExportProgress, fullExport,
                                                                        withAttributes, aSessionRetry, aFileCreation);

    getOut().println("Export finished"); //$NON-NLS-1$

    return oSaveModels;
  }


  /**
   * create temporary file for import
   */
  public String createImportFile() throws ABORulesException {
    try {
      // The file is created in the default temporary directory with prefix Import and suffix .xml.
      m_ImportFile = File.createTempFile("Import", ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
      return m_ImportFile.getAbsolutePath();
    }
    catch (Exception e) {
      getOut().printStackTrace(e);
      // Any failure is logged with its stack trace and rethrown with error code 0.
      throw new ABORulesException(0, e, "error create import file"); //$NON-NLS-1$
    }
  }

  public void destroy(long aId) {
    // The id passed in, not this object's session id, selects what the manager destroys.
    ABORulesCompilerManager.instance().destroy(aId);

  }

  public int[] getStartingModelTypNums() {
    return getCompiler().getStartingModelTypNums();
  }

  public String getMethodFilter() {
    return getCompiler().getMethodFilter();
  }

  public Integer[] getOTN() {
    return getCompiler().getOTN();
  }

  public Integer[] getCTN() {
    return getCompiler().getCTN();
	}

  public Integer[] getATN() {
    return getCompiler().getATN();
  }

  public IBOOut getOut() {
    return m_Out;
  }

  public boolean isMiniSimPossible() {
    return getCompiler().isMiniSimPossible();
  }

}
