/*
 * Evaluation info for a script, adding its category, language ID and imported scripts.
 */
package com.quadetro.aris.client.components.converter.dma;

public interface IScriptInfo extends IEvaluationInfo {
	
	public String getCategory();

	public int getScriptLanguageID();

	public IScriptInfo[] getImportInfos();
}
