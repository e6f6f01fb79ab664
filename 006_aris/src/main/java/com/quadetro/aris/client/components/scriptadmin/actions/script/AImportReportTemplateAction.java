/*
 * Specializes AImportScriptAction for report template files. It offers only the 'art' extension,
 * passed through the command controller's import-type filter. It refuses VB scripts for every node
 * and lists the existing items as the report templates of the target folder.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Action-Klasse fuer das Importieren von Standardberichtsvorlagen
 */
public class AImportReportTemplateAction extends AImportScriptAction
{

	public AImportReportTemplateAction(IResourceProvider resourceProvider, INodeId[] aSelNodes)
	{
		super(resourceProvider, aSelNodes);
	}

	/**
	 * iNodeType is ignored. The single art filter goes to filterScriptImportTypes, and that call's
	 * result, not this array, is returned.
	 */
	protected AFileChooserFilter[] getFileFilters(IResourceBundle bundle, int iNodeType)
	{
		AFileChooserFilter[] filters = new AFileChooserFilter[1];

		filters[0] = new AFileChooserFilter("art", bundle.getString("ID_DESC_EXP_TEMPLATE_FILE.DBI"));

		return getResourceProvider().getIContainer().getCommandController().filterScriptImportTypes(filters, bundle);
	}

	/**
	 * Returns false for every node, whatever id is passed.
	 */
	protected boolean checkVBScriptsAllowed(INodeId id)
	{
		return false;
	}

	/**
	 * Always art, whatever the node type.
	 */
	protected String getNeededFileExtension(int iNodeType)
	{
		return "art";
	}

	/**
	 * Only the interface locale and scriptFolderId reach the proxy; iNodeType and the full folder
	 * path are unused. A proxy failure is logged and yields an empty array, so callers see no
	 * existing templates instead of an exception.
	 */
	protected AMinimalScriptInfo[] getExistingItems(IScriptAdminProxy proxy, int iNodeType,
		IResourceProvider resourceProvider, String sReportTemplateFolderFullPath, INodeId scriptFolderId)
	{
		try
		{
			return proxy.getReportTemplates(resourceProvider.getInterfaceLocale(), scriptFolderId);
		}
		catch(AReportProxyException e)
		{
			AClientDebug.printStackTrace(e);
		}

		return new AMinimalScriptInfo[0];
	}

}
