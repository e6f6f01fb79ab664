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

/**
 * Boot handler of Businessrulesdesigner.
 * <UL> 
 *   <LI> <B>initApp</B>: Creates all necessary
 *        components.
 *   <LI> <B>startApp</B>: Removes the temp directory.
 *   <LI> <B>stopApp</B>: Does nothing.
 *   <LI> <B>destroyApp</B>: Removes the temp directory.
 * </UL>
 */
public class BRDesignerComponentHandler implements IComponentHandler
{
  /**
   * The businessrulesdesigner component.
   */
  private BRDesignerComponent mComponent;

  /**
   * Constructor.
   */
  public BRDesignerComponentHandler(BRDesignerComponent brdComponent)
  {
    mComponent = brdComponent;
  }

  /**
   * Init app.
   */
  public void initApp() throws AUserCancelException
  {
    // initializing the BusinessRulesDesignerActionManager
    try
    {
      // A failure in any of these three inits is only logged, and the inits after it in this block
      // are skipped. The rest of initApp still runs.
      BRDesignerActionManager.init(mComponent);
      
      // initializing the BRDesignerExceptionHandler
      BRDesignerExceptionHandler.init(mComponent);
      
      // initializing the BusinessRulesDesignerMessageHandler
      BRDesignerMessageHandler.init(mComponent);
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
    
    // CORTICON_HOME points to the designer's temp directory
    try
    {
      // The property is set to the path returned for the created temp directory. If creation
      // fails, it is left as it was.
      System.setProperty("CORTICON_HOME", BRDesignerLocalTempFileManager.getInstance().createTempBusinessRulesDesignerDir());
    }
    catch (BRDesignerLocalPersistenceException e)
    {
      ADebug.printStackTrace(e);
    }
    
    BRDesignerOpenHandler openHandler = new BRDesignerOpenHandler(mComponent);
    
    ICommandController commandController = mComponent.getContainer().getCommandController();
    
    // One open handler instance serves both models and model shortcuts.
    commandController.registerHandler(ANodeKind.MODEL, openHandler);
    commandController.registerHandler(ANodeKind.MODELSHORTCUT, openHandler);
    
    BRDesignerTabbedPane tabbedPane = new BRDesignerTabbedPane(mComponent);
    // The tabbed pane is stored on the component before it is shown, since the drag and drop
    // handler and the brokers read it through getComponent().getTabbedPane().
    mComponent.setTabbedPane (tabbedPane);
    
    mComponent.getPanel().add(tabbedPane);
  }

  /**
   * Start app.
   */
  public void startApp()
  {
    // Remove a leftover temp directory, e.g. when the component is unloaded and loaded again in the client.
    try
    {
      BRDesignerLocalTempFileManager.getInstance().removeTempBusinessRulesDesignerDir();
    }
    catch (BRDesignerLocalPersistenceException e)
    {
      ADebug.printStackTrace(e);
    }
  }

  /**
   * Stop app.
   */
  public void stopApp()
  {
  }

  /**
   * Destroy app.
   */
  public void destroyApp()
  {
    try
    {
      // Removal errors are only logged, so shutdown continues.
      BRDesignerLocalTempFileManager.getInstance().removeTempBusinessRulesDesignerDir();
    }
    catch (BRDesignerLocalPersistenceException e)
    {
      ADebug.printStackTrace(e);
    }
  }
}
