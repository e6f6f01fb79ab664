package com.quadetro.report.execution.script.implementation;

import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;

public class ALocalizedScript extends ASourceAndName {

    /* locale data of the script */
    private ILocaleData[] m_aLocaleData;
    /* Semantic check configuration to be used */
    private ISemanticCheckConfiguration m_iSemCheckConfig;


  /** Constructor
  */
  public ALocalizedScript(String sSource, String sCompilationUnit,  ILocaleData[] aLocales, ISemanticCheckConfiguration iSemCheckConfig){
    // Source and compilation unit are passed on to ASourceAndName. Locales and the semantic check
    // configuration are kept here.
    super(sSource, sCompilationUnit);
    // Kept by reference and not copied, so later changes to the caller's array show through
    // getLocaleData.
    m_aLocaleData = aLocales;
    m_iSemCheckConfig = iSemCheckConfig;
  }

  /** getter method for the locale data
  *
  */
  public ILocaleData[] getLocaleData() {    return m_aLocaleData;  }

  /** getter for semantic check configuration to be used
  *
  */
  public ISemanticCheckConfiguration getConfiguration(){ return m_iSemCheckConfig; }

}
