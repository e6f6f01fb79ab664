package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.plugins.IScriptAdminPlugin;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.LinkedList;

/**
 * This plugin provides the functionality to get the OEM scripts and change
 * their name and description.
 */
public class AESRScriptAdminPlugin implements IScriptAdminPlugin
{
	/**
	 * Replaces the entries of the given list whose name matches an OEM script
	 * found on the server by a new importable script.
	 * @param nameAndDescriptions the importable scripts already known
	 * @param scriptAdmin the entry point to the server script administration
	 * @param asnForRequest the archive sequence info used for the request
	 * @throws AReportProxyException if the server access fails
	 */
	public void addImportableOEMScripts(LinkedList<AImportableScript> nameAndDescriptions, IScriptAdminBI scriptAdmin, IArchiveSequenceInfo asnForRequest) throws AReportProxyException {
		try {
			// get all report definitions
			CoReportDefinitionInfo[] definitions = scriptAdmin.getCommonFiles(
					2,
					AASNConvertor.toVASN(new AArchiveSequenceInfo(asnForRequest.getASN(),0)));
			
			for(int i = 0 ; i < definitions.length ; i++)
			{
				// but keep only the OEM ones, only scripts, and only js ones
				if(definitions[i].m_nComponentID != 2
						&& definitions[i].m_sGUID.endsWith(".js")
						&& !definitions[i].m_sGUID.startsWith("atsall"))
				{
					// Every entry with an equal name is replaced in place, not only the first, so
					// the list never grows; a definition matching no name leaves the list
					// unchanged.
					for(int j = 0 ; j < nameAndDescriptions.size() ; j++)
					{
						// replace the entry with the same name
						if(nameAndDescriptions.get(j).getName().equals(definitions[i].m_sLocalizedName))
							nameAndDescriptions.set(j, new AImportableScript(definitions[i].m_sLocalizedName,
									AXIHelper.chopSwcvInfoIfNecessary(definitions[i].m_sLocalizedName), false));		
					}
				}
			}
		} catch (ScriptAdminException eCS) {
			// ScriptAdminException is caught first so its own message field is passed on.
			throw new AReportProxyException(eCS.message);
		} catch (CLException ex) {
			String sMsg = ex.getLocalizedMessage();
			// A null localized message becomes "", so the proxy exception always gets a non-null
			// message.
			throw new AReportProxyException(sMsg != null ? sMsg : "");
		}
	}
}
