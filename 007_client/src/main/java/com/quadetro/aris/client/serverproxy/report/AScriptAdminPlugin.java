/*
 * Implements the script-admin plugin with no importable OEM scripts.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.plugins.IScriptAdminPlugin;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.LinkedList;

/**
 * Dummy implementation of {@link IScriptAdminPlugin}
 */
public class AScriptAdminPlugin implements IScriptAdminPlugin
{
  /**
   * The empty body leaves the list unchanged and never throws.
   */
  public void addImportableOEMScripts(LinkedList<AImportableScript> p_list, IScriptAdminBI p_scriptadminbi, IArchiveSequenceInfo p_archiveSequenceInfo)
          throws AReportProxyException
  {
  }

}
