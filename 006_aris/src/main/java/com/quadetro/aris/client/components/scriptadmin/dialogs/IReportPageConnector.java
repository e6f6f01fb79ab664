/*
 * Extends IPageConnector with the state shared by report assistant pages: the page-0 read view,
 * the component ID, context item kinds, available output formats, the report template and the
 * selected nodes. Kinds and formats are set and fetched as int arrays, and the template is set and
 * fetched as an AMinimalScriptInfo.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageConnector;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;

public interface IReportPageConnector extends IPageConnector {

	public IAssistantData.IReadPage0Data getPage0Data();

	public int getComponentID();

	public void setContextItemKinds(int[] itemKinds);

	public int[] getContextItemKinds();

	public void setAvailableOutputFormats(int[] availableOutputFormats);

	public int[] getAvailableOutputFormats();

	public AMinimalScriptInfo getReportTemplate();

	public void setReportTemplate(AMinimalScriptInfo scriptInfo);

	public INodeId[] getSeletcedNodes();

}
