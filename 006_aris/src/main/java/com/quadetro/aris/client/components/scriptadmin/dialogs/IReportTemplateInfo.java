/*
 * Setter and getter pair for a report template held as an AMinimalScriptInfo.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;

public interface IReportTemplateInfo {
	
	public AMinimalScriptInfo getReportTemplate();
	
	public void setReportTemplate(AMinimalScriptInfo scriptInfo);

}
