package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * This interface defines all methods necessary for a print setup dialog handler.
 * 
 */
public interface IPrintSetupDialogHandler extends IOptionsDialogHandler {
	/**
	 * Method that adds a property and option page to this dialog.
	 * 
	 * @param option
	 * The options page that should be added. Must not be null.
	 */
	IExternalTreeNode addPage(IPropertyAndOptionPage option);	
	
    /**
     * Method that returns the backup of print handler data.
     * 
     * @return
     * The backup of print handler.
     */
    IPrintHandler getPrintHandlerBackup();
    
    /**
     * Method that indicates whether this dialog is a stand alone dialog or not.
     *  
     * @return
     * true if this dialog is stand alone, otherwise false. 
     */
    boolean isStandAlone();    
}
