/*
 * Gives the XMI import code one access point to its collaborators: loggers, item counter, import
 * options, user object manager, progress stepper, resource bundle and GUI locale.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AXmiImportOptions;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public interface IInterfaceProvider {
	
	public ILogger getLogger();  
	public IStatusLogger getStatusLogger();
	public IXmiItemCounter getItemCounter();
	public AXmiImportOptions getImportOptions();
	public IUserObjectManager getUOM();
	public IProgressStepper getProgress();
	public IResourceBundle getBundle();
	public Locale getGUILocale();
}
