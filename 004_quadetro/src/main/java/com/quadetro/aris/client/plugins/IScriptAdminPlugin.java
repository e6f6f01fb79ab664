/*
 * Plugin hook that adds importable OEM scripts, receiving a list of AImportableScript, an
 * IScriptAdminBI and a wished archive sequence, and reporting failure as AReportProxyException.
 */
package com.quadetro.aris.client.plugins;

import com.quadetro.aris.client.serverproxy.report.AImportableScript;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.LinkedList;

public interface IScriptAdminPlugin extends IPluginBase
{
   void addImportableOEMScripts(LinkedList<AImportableScript> anImportableFromFolderList, IScriptAdminBI aScriptAdminBI, final IArchiveSequenceInfo aWishedSequenceInfo)
      throws AReportProxyException;

}
