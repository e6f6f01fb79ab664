/*
 * Drives the business rules designer's lifecycle for the container. initApp initializes the static
 * action, exception and message handlers, points the CORTICON_HOME system property at a newly
 * created temporary directory, registers one open handler for models and model shortcuts, and
 * installs the tabbed pane in the component's panel. startApp and destroyApp both remove the
 * designer's temporary directory, and stopApp does nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.component;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer.BRDesignerOpenHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessageHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception.BRDesignerLocalPersistenceException;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.common.ADebug;

public class BRDesignerComponentHandler implements IComponentHandler
{
    private BRDesignerComponent mComponent;
    
    public BRDesignerComponentHandler(BRDesignerComponent component)
    {
        mComponent = component;
    }
    
    /**
     * this method perform all operation which must be done before application starts. Setup of the
     * preperties and registring value for the core
     * 
     * @throws AUserCancelException
     *             if user cancels the modal dialog
     */
    public void initApp() throws AUserCancelException
    {
        
        try
        {
            // All three are initialized in one try block, so a failure in the first skips the
            // other two. The exception is only printed, and initApp goes on.
            BRDesignerActionManager.init(mComponent);
            BRDesignerExceptionHandler.init(mComponent);
            BRDesignerMessageHandler.init(mComponent);
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
        
        try
        {
            // The property receives the path returned by createTempABRDDir. If creating the
            // directory fails, the property keeps its previous value and startup continues.
            System.setProperty("CORTICON_HOME",
                BRDesignerLocalTempFileManager.getInstance().createTempABRDDir());
        }
        catch (BRDesignerLocalPersistenceException e)
        {
            ADebug.printStackTrace(e);
        }
       
        // Register the handlers
        BRDesignerOpenHandler openHandler = new BRDesignerOpenHandler(mComponent);
        ICommandController commandController = mComponent.getContainer().getCommandController();
        // One open handler instance serves both node kinds, so models and model shortcuts open
        // through the same code.
        commandController.registerHandler(ANodeKind.MODEL, openHandler);
        
        commandController.registerHandler(ANodeKind.MODELSHORTCUT, openHandler);
        BRDesignerTabbedPane pane = new BRDesignerTabbedPane(mComponent); 
        // The pane is stored on the component before it is added to the panel, so getTabbedPane on
        // the component returns it from here on.
        mComponent.setTabbedPane(pane);
        mComponent.getPanel().add(pane);
    }
    
    /**
     * with this method start the application after init
     */
    public void startApp()
    {
        try
        {
            // A BRDesignerLocalPersistenceException from the removal is printed and does not stop
            // startup.
            BRDesignerLocalTempFileManager.getInstance().removeTempBusinessRulesDesignerDir();
        }
        catch (BRDesignerLocalPersistenceException e)
        {
            ADebug.printStackTrace(e);
        }
    }
    
    /**
     * 
     * this method perform all operation which must be done before application stops.
     */
    public void stopApp()
    {
    }
    
    /**
     * 
     * this method perform all operation which must be done befor the application is destroyed.
     */
    public void destroyApp()
    {
        try
        {
            // Same removal as in startApp, so the directory is cleaned up at both start and
            // destruction. Failures are only printed.
            BRDesignerLocalTempFileManager.getInstance().removeTempBusinessRulesDesignerDir();
        }
        catch (BRDesignerLocalPersistenceException e)
        {
            ADebug.printStackTrace(e);
        }
    }
    
}
