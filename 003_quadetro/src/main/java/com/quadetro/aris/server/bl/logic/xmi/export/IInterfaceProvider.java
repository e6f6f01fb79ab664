/*
 * Single access point through which exporter parts obtain shared services: indentation, logging,
 * progress, properties, the output writer, the item counter, the data loader, the text bundle, the
 * XMI item base, configuration, ID bookkeeping and the UML element collector.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIProperties;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Interface for setting and returning the objects and data
 * needed for the exporter.
 *
 */

public interface IInterfaceProvider
{

	public IIndentManager getIndentManager();
	
	public ILogger getLogger();
	
	public IProgressStepper getProgressStepper();

	public AXMIProperties getProperties();
    
    public IXMIWriter getWriter();
	
	public AXMIItemCounter getItemCounter();
    
    public IDataLoader getDataLoader();
    
    public IResourceBundle getBundle();
    
    /**
     * Lets long-running code stop the export by throwing AXMIAbortException once the user has
     * cancelled.
     */
    public void checkUserAbort() throws AXMIAbortException;
    
    public AXmiItemBase getXmiItemBase();
    
    public IConfigProvider getConfigProvider();
    
    public IXMIExporterSetHolderFiller getExporterSetHolderFiller();
    
    public IUmlElementCollector getUmlElementCollector();
    
}
