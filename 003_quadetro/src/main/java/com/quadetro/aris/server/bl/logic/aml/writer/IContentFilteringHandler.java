/*
 * A plugin that supplies the three filtering parts (callback, algorithm and content container) and
 * accepts the filtering options.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions;
import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IContentFilteringHandler extends IPluginBase {
	public IContenFilteringCallback getContenFilteringCallback();
	public IContentFilteringAlgorithm getContentFilteringAlgorithm();
	public IContentFilteringContainer getFilteringContentContainer();
	public void setFilteringOptions(VContentFilteringOptions options);
}
