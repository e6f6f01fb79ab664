/*
 * Bundles the services one export shares: writer, indent manager, item counter, method provider,
 * resource bundle, GUI locale, export properties, logger, progress step, run data and the content
 * filtering callback. Code holding an IGlobals reaches each service through it.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.server.bl.logic.aml.writer.AItemCounter;
import com.quadetro.aris.server.bl.logic.aml.writer.AXMLExportProperties;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Interface to store and provide export globals
 */
public interface IGlobals {

	public IWriter getWriter();

	public IIndentMgr getIndentMgr();

	public AItemCounter getItemCounter();

	public IMethodProvider getMethodProvider();

	public IResourceBundle getBundle();

	public Locale getGUILocale();

	public AXMLExportProperties getExportProperties();

	public ILog getLogger();

	public IProgressStep getProgressStep();

	public IExportRun getExportRun();

	public IExportRunCommon getExportRunCommon();

	public IContenFilteringCallback getContentFilteringCallback();

}
