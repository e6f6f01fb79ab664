package com.quadetro.aris.client.components.dialogeditor.editordata;

import com.quadetro.aris.client.components.dialogeditor.componentbar.gui.ComponentBarPanels;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.dialogEditor.datastructure.DialogTypes;

import java.util.List;
import java.util.Locale;

/**
 * The Interface to profile the Dialog Editor against different ARIS databases.
 */
public interface IDialogEditorProfile extends IGuiAccessHandler {
  /**
   * Return a handler of type {@link IDialogEditorOperationsHandler} to handle basic dialog operations like save, saveAs, close, etc
   */
  public IDialogEditorOperationsHandler getOperationsHandler();

  /**
   * Return a handler of type {@link IDialogEditorInspectorHandler} to handle database specific
   * inspector properties
   */
  public IDialogEditorInspectorHandler getInspectorHandler();

  /**
   * Return a handler of type {@link IDialogEditorChangeHandler} to handle all changes the editor
   * does
   *
   * @return a implementation of type IDialogEditorChangeHandler
   */
  public IDialogEditorChangeHandler getChangeHandler();

  /**
   * Return a component handler for your specific profile
   */
  public IDialogEditorComponentsHandler getComponentsHandler();

  /**
   * Return a additional component class path
   * <p/>
   * A additional component class path could be e.g. a subpackage from DBI that differs slightly
   * from the default DBI package(s)
   *
   * @return the additional component class path for this profile as String or null, if no
   *         additional components should be used
   */
  public String getAdditionalComponentClassPath();

  /**
   * Handle a disconnection from the database.
   *
   * @param event the event notifying about the database connection change
   */
  public void handleDBdisconnection(IClientEvent event);

  /**
   * Return a (in the order of insertion) List of all ComponentBarPanels to be shown in the editors
   * tab pane
   */
  public ComponentBarPanels[] getUsedComponentBarPanels();

  /**
   * Return a List of supported DialogTypes
   */
  public List<DialogTypes> getSupportedDialogTypes();

  /**
   * Figure out, if the given <code>nodeId</code> refers to a dialog object
   */
  public Boolean canHandleArisObject(INodeId nodeId);

  /**
   * Return a Collection of all languages currently available in the Database<br>
   * <b>Behaviour for profiles without localisation support:</b><br>
   * Return a List with only one entry - the locale matching the default display language of used
   * ARIS client. In this case:
   * including all other PossibleLocales the return value should contain on all other
   * API functions.<br>
   * <b>Behaviour for profiles with single Locale aware components:</b><br>
   * Return a List with only one entry - the locale matching the default display language of used
   * ARIS client. In this case:
   * excluding all other PossibleLocales the return value should contain on all other
   * API functions.<br>
   * <b>Behaviour for profiles with localisation support:</b><br>
   * Return all languages to be found in the connected Databases language table<br>
   *
   * @return A List of Locales of available languages or a complete set of PossibleLocales
   */
  public List<Locale> getDBavailableLanguages();
}
