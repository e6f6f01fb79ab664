package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.gui.AResultDisplayDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.ActionProgressDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress.IActionProgress;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.visualize.Impl.AVisualizationResult;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.wsdlimport.BadServerException;
import com.quadetro.aris.client.serverproxy.wsdlimport.IWSDLImportProxy;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Shared base for the WSDL and XSD actions. Dialog titles, texts and result messages are all
 * bundle keys built from the subclass's ActionKind id, e.g. "WSDLImport.DBT" as the error dialog
 * title.
 */
public abstract class ActionBase
{
  IClientComponent component;

  /**
   * @param component the cleint component
   */
  public ActionBase(IClientComponent component)
  {
    this.component = component;
  }

  /**
   * @return the component this action is called from
   */
  protected IClientComponent getComponent()
  {
    return component;
  }

  /**
   * @return parent frame of calling component
   */
  protected final Frame getParentFrame()
  {
    return component.getParentFrame();
  }

  /**
   * @return client container
   */
  protected final IClientContainer getContainer()
  {
    return component.getContainer();
  }

  /**
   * @return component bundle
   */
  protected final IResourceBundle getBundle()
  {
    return AWSDLResourceBundle.getBundle(getComponent());
  }

  /**
   * Displays a message dialog with text taken from exception.
   *
   * @param e {@link Exception}
   */
  protected final void showErrorMessage(Exception e)
  {
    String strMessage = getMessageFromException(e);
    showErrorMessage(strMessage);
  }

  /**
   * @param e {@link Exception}
   * @return message
   */
  protected final String getMessageFromException(Exception e)
  {
    String strMessage;
    strMessage = e.getMessage();
    // The casts through Object let this instanceof check compile whatever the static type of
    // eProcessingError is; for a processing error its cause replaces the exception message.
    if ((Object) e instanceof eProcessingError)
    {
      strMessage = ((eProcessingError) (Object) e).m_sCause;
    }
    // Checked last, so a BadServerException always shows the fixed bundle text.
    if (e instanceof BadServerException)
    {
      strMessage = getBundle().getString("BadServer.ERR");
    }
    // The chosen text is inserted into the kind's template, e.g. key
    // "XMLSchemaImport.Error.Text.INF".
    strMessage = ATextHelper.FormatString(getBundle().getString(getActionKind().getStringId() + ".Error.Text.INF"), strMessage);
    return strMessage;
  }

  /**
   * Displays a message dialog with text taken from exception.
   *
   * @param strMessage Message
   */
  protected final void showErrorMessage(final String strMessage)
  {
    try
    {
      // invokeLater returns at once, so the catch only sees scheduling failures, not errors raised
      // while the dialog is shown.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          AMessageDialog.showError(getParentFrame(), strMessage, getBundle().getString(getActionKind().getStringId() + ".DBT"));
        }
      });
    }

    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * @param nodeId GUID
   * @return whether any of the access permission bits 0 to 2 is set for the node
   */
  protected final boolean hasAccessRights(INodeId nodeId)
  {
    IMacroHandler explorerHandler = AMacroBase.getMacroComponent(getComponent().getContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
    IMacroExplorer explorer = (IMacroExplorer) explorerHandler.getInterface();
    try
    {
      AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
      // A node missing from the returned map unboxes null and ends in the catch, giving false.
      int permissions = ((Integer) explorer.getAccessPermissions(new IGroup[] { (IGroup) macroObject }).get(macroObject)).intValue();
      // Mask 7 covers bits 0 to 2: permissions 4 gives 4 & 7 = 4, true; permissions 8 gives 0,
      // false.
      int check = 7;

      return (permissions & check) != 0;
    }
    catch (Exception e)
    {
      return false;
    }
    finally
    {
      // The explorer interface is released on every path, including the return inside try and any
      // exception.
      explorerHandler.destroy(explorer);
    }
  }


  /**
   * @param nodeId GUID
   * @return whether the read permission bit is set for the node
   */
  protected final boolean hasReadRights(INodeId nodeId)
  {
    IMacroHandler explorerHandler = AMacroBase.getMacroComponent(getComponent().getContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
    IMacroExplorer explorer = (IMacroExplorer) explorerHandler.getInterface();
    try
    {
      AMacroObject macroObject = AMacroObjectFactory.createObject(nodeId);
      int permissions = ((Integer) explorer.getAccessPermissions(new IGroup[] { (IGroup) macroObject }).get(macroObject)).intValue();
      // Bit 0 only: permissions 6 gives 6 & 1 = 0, false; permissions 5 gives 1, true.
      int check = 1;

      return (permissions & check) != 0;
    }
    catch (Exception e)
    {
      return false;
    }
    finally
    {
      explorerHandler.destroy(explorer);
    }
  }

  /**
   * @return {@link IActionProgress}
   */
  protected final IActionProgress getDialogActionProgress()
  {
    return getDialogActionProgress(false);
  }

  /**
   * @param modal passed on to the progress dialog
   * @return {@link IActionProgress}
   */
  protected final IActionProgress getDialogActionProgress(final boolean modal)
  {
    return new ActionProgressDialog(getParentFrame(), getBundle().getString(getActionKind().getStringId() + ".ProgressDialog.DBT"), getBundle().getString(getActionKind().getStringId() + ".ProgressDialog.Note.PGR"), modal);
  }

  /**
   * Returns component of UML
   * @return IMacroHandler
   */
  protected IMacroHandler getUmlMacroComponent()
  {
    final IMacroHandler macroComponent = AMacroBase.getMacroComponent(getContainer().getComponentController(), AMacroInterfaceId.UMLDESIGNER);
    // Callers receive a handler that is already initialised.
    macroComponent.init();
    return macroComponent;
  }

  /**
   * Shows result dialog.
   *
   * @param result the result
   */
  protected void showResult(IWritableActionResult result)
  {
    // A default short message is filled in first, so the dialog gets one if none was set.
    result = setShortMessage(result);
    final AResultDisplayDialog resultDisplayDialog = new AResultDisplayDialog(getComponent(), getBundle().getString(getActionKind().getStringId() + ".RESULT_Title.DBT"), result);

    try
    {
      // invokeAndWait cannot be called from the event dispatch thread, so there the dialog is
      // started directly; from any other thread the caller blocks until startDialog returns.
      if (!EventQueue.isDispatchThread())
      {
        SwingUtilities.invokeAndWait(new Runnable()
        {
          public void run()
          {
             resultDisplayDialog.startDialog();
          }
        });
      }
      else
      {
        resultDisplayDialog.startDialog();
      }
    }
    catch (InterruptedException e)
    {
      // dialog will be closed, ignore exception
    }
    catch (InvocationTargetException e)
    {
      // dialog will be closed, ignore exception
    }
  }

  /**
   * @param result the result.
   * @return short message.
   */
  protected IWritableActionResult setShortMessage(IWritableActionResult result)
  {
    // An existing non-empty short message is kept. Errors win over warnings: a WSDL_EXPORT result
    // with one error and some warnings gets key "WSDL_EXPORT.Result.No.Success.INF".
    if (result.getShortMessage() == null || result.getShortMessage().equals(""))
    {
      StringBuffer buffer = new StringBuffer(getActionKind().getStringId());

      // if result contains errors use the failure message
      if (result.getResultMsgs(new AMsgLevel[] { AMsgLevel.ERROR, }).size() != 0)
      {
        buffer.append(".Result.No.Success.INF");
      }
      // if result contains warnings use the warning message
      else
      {
        if (!result.getResultMsgs(new AMsgLevel[] { AMsgLevel.WARNING, }).isEmpty())
        {
          buffer.append(".Result.Success_WITH_WARNINGS.INF");
        }
        else
        {
          buffer.append(".Result.Success.INF");
        }
      }

      result.setShortMessage(getBundle().getString(buffer.toString()));
    }
    return result;
  }

  /**
   * Evaluates the visualization result.
   * @param visualizationResult the result.
   * @param target where to append.
   */
  protected void evaluateVisualizationResult(AVisualizationResult visualizationResult, IWritableActionResult target)
  {
    // Visualization errors are added as warnings, so they do not switch setShortMessage to the
    // failure text; warnings and infos are copied at their own level.
    target.addMsgs(AMsgLevel.WARNING, visualizationResult.getResultMsgs(new AMsgLevel[] { AMsgLevel.ERROR }));
    target.addMsgs(visualizationResult.getResultMsgs(new AMsgLevel[] { AMsgLevel.WARNING, AMsgLevel.INFO }));
  }

  /**
   * @return the kind
   */
  protected abstract ActionKind getActionKind();

  /**
   * @param nodeId node ID (its database context is expected to be an IDatabaseAccessHandler)
   * @return db session id
   */
  protected final long getDbSessionId(INodeId nodeId)
  {
    // Throws ClassCastException if the node's database context is not an IDatabaseAccessHandler.
    IDatabaseAccessHandler context = (IDatabaseAccessHandler)nodeId.getDatabaseContext();
    return context.getDBSessionId();
  }

  /**
   *
   * @param serverContext server context
   * @return IWSDLImportProxy
   */
  protected final IWSDLImportProxy getWSDLImportProxy(IServerContext serverContext)
  {
    // Valid only when the component is an AWSDLImportComponent; otherwise the cast fails.
    return ((AWSDLImportComponent) getComponent()).getWSDLImportProxy(serverContext);
  }
}
