/*
 * Extends the base script context with the report thread and dialog support that the JavaScript
 * runner attaches, the session and archive sequence used for the version registry, and the bundle
 * used to build the thread and dialog support. updateStringTable folds localized additional files
 * into the string table and configuration map.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.server.bl.logic.webreport.dialog.ADialogSupport;
import com.quadetro.report.execution.script.implementation.ALocalizedScript;
import com.quadetro.report.execution.script.implementation.AScriptWithContext;
import com.quadetro.utils.resource.IResourceBundle;

class AScriptWithContextToRefactor extends AScriptWithContext
{
  /**
   * Set in initSWC after reportThread, because the dialog support is built on that thread.
   */
  public ADialogSupport dialogSupport;
  public AJavaScriptReportThread reportThread;
  public IResourceBundle m_resourceBundle;
  public long m_sessionId;
  public IArchiveSequenceInfo m_ArchiveSeqInfo;

  public AScriptWithContextToRefactor(IResourceBundle resourceBundle)
  {
	super();
	this.m_resourceBundle = resourceBundle;
  }
  
  
  /** merges string tables and configurations of localized additional files */
  protected void updateStringTable()
  {
    // Files are merged in array order; files that are not localized scripts are skipped.
    for(int i=0; i<m_aAdditionalFiles.length; i++)
    {
      if(m_aAdditionalFiles[i] instanceof ALocalizedScript)
      {
        ALocalizedScript alocScript = (ALocalizedScript)m_aAdditionalFiles[i];
        m_stringTable = ALocaleData.mergeStringTables(m_stringTable, alocScript.getLocaleData());
        // Only a configuration with a non-empty identifier is stored, keyed by that identifier.
        if(alocScript.getConfiguration()!=null && alocScript.getConfiguration().getIdentifier().length()>0)
        {
          m_mapScriptConfiguration.put(alocScript.getConfiguration().getIdentifier(),alocScript.getConfiguration());
        }
      }
    }
  
  }
} // class
