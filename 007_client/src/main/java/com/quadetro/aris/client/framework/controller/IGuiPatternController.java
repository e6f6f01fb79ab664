package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.container.data.component.AGuiPattern;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Image;

/**
 * Interface for simple (and mostly technical) access methods for the client GUI pattern.
 * In 'normal' cases the client framework don't need and don't have to know, which concrete
 * pattern type is used, so this interface belongs to the framework, not to the pattern type.
 */
public interface IGuiPatternController
    extends IContainerController
{
    /**
     * Declares AFinalizeException, as do the license check and getCurrentPattern.
     */
    void createGuiPattern(IResourceBundle resources)
        throws AFinalizeException;
    void destroy();
    
    /**
     * Loads the layout of the docking framework containers that getModuleBarDockingContainer
     * belongs to.
     */
    void loadDockingLayout();
    
    /**
     * Retrieve the instance of the dockingframework container which represents the moduleBar container
     * @return the IDockableContainer instance of the moduleBar
     */
    IDockableContainer getModuleBarDockingContainer();
    
    /**
     * Retrieve the IModuleBar instance of the Pattern
     * @return the ModuleBar instance
     */
    IModuleBar getModuleBar();
    
    /**
     * Retrieve the ARIS client application logo. 
     * @return the client logo
     */
    Image getApplicationLogo();
    
    /**
     * Retrieve the ARIS client application title. 
     * @return the client title
     */
    String getApplicationTitle();
    
    
    /**
     * Get the access control for ComponentMode 
     * @return true if login is configured for the ComponentMode, false otherwise
     */
    boolean isComponentLoginEnabled();
    
    
    boolean isStoreJideLayout();


    void checkIsGuiPatternAllowedByLicenseKey() throws AFinalizeException;


    /**
     * Sets the flag that isStoreJideLayout reports.
     */
    void setStoreJideLayout(boolean in_storeJideLayout);
    
	public AGuiPattern getCurrentPattern() throws AFinalizeException;
}
