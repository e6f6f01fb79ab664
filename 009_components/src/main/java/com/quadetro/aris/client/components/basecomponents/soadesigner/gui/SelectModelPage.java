/*
 * Provides a dialog page where the user picks one model from a tree of groups and models, or
 * creates a new model in a selected group. The page is its own browser handler: the browser asks
 * it which nodes are visible, which are leaves and which selection mode to use. The browser also
 * reports selections and double clicks back to it, and these update the selected node, the create
 * button's enabled state and the page's validity. The create button sits in the browser's button
 * panel and runs ModelCreateAction, which creates the model through the selected node's handler.
 * Closing by OK or by double click may first open the model in a designer to check whether it is
 * read-only and ask the user to confirm.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

public abstract class SelectModelPage extends ADefaultPage
  implements IBrowserControlHandler, ICommonLogger
{
  /**
   * Models the browser may show; newly created models are appended here so isVisible starts
   * accepting them.
   */
  private List<INodeId> m_Models;
  private ALayoutablePanel m_LayoutablePanel;
  private ABrowserControl m_BrowserControl;
  private AButton m_ModelCreateButton;
  /**
   * Last non-empty selection reported by the browser; stays null until the first one.
   */
  private INodeId selectedNode;
  private int[] m_AllowedModelTypes;
  private IClientComponent m_ClientComponent;
  private IResourceBundle bundle;
  
  /**
   * The models list must be non-empty, because its first entry supplies the database context for
   * the browser.
   */
  public SelectModelPage(IClientComponent clientComponent, List<INodeId> models, INodeId preselectedNode, int[] allowedModelTypes)
  {
    bundle = ASOADesignerResourceBundle.getBundle(clientComponent.getContainer().getLocaleController().getInterfaceLocale());
    setTitle(bundle.getString("SELECT_MODEL_PAGE_SELECT_MODEL_DIALOG.DBT"));
    m_Models = models;
    m_ClientComponent = clientComponent;
    m_LayoutablePanel = getContentPane();
    
    // Must be built before the browser control, whose constructor adds this button to its button
    // panel.
    m_ModelCreateButton = new AButton();
    m_ModelCreateButton.setText(getModelCreateButtonText());
    m_ModelCreateButton.setMnemonic(getModelCreateButtonMNE());
    m_ModelCreateButton.addActionListener(new ModelCreateAction());

    m_BrowserControl = new ModelABrowserControl(clientComponent, this, models.get(0).getDatabaseContext());
    m_BrowserControl.setCreateButtonPanelVisible(true);
    
    // Adds the label rows and the browser, with the browser resizing in both directions, followed
    // by an empty row.
    fillPanel();
    
    m_AllowedModelTypes = allowedModelTypes;
    selectPreselectedNode(preselectedNode);
  }

  public IResourceBundle getBundle() {
    return bundle;
  }

  public INodeId getSelectedModel()
  {
    return selectedNode;
  }

  protected abstract String getUserDefinedHelpID();

  protected String getNoWriteErrorMessage()
  {
    return SOAOMResourceBundle.getBundle(bundle.getLocale()).getString("SOA_EXCEPTION.READ_ONLY.ERR");
  }

  protected String getUnknownErrorMessage() {
    return SOAOMResourceBundle.getBundle(bundle.getLocale()).getString("SOA_EXCEPTION.UNKNOWN_ERROR.ERR");
  }

  protected String getMainLabel()
  {
    return bundle.getString("SELECT_MODEL_PAGE.DBI");
  }

  protected String getBrowserLabel() {
    return bundle.getString("SELECT_MODEL_PAGE_GROUP_TREE.DBI");
  }

  protected String getModelCreateButtonText() {
    return bundle.getString("SELECT_MODEL_PAGE_CREATE_MODEL.BTN");
  }

  protected char getModelCreateButtonMNE() {
    return bundle.getMnemonic("SELECT_MODEL_PAGE_CREATE_MODEL");
  }

  /**
   * Uses the first allowed model type given to the constructor; subclasses may choose per group.
   */
  protected int getModelTypeToBeCreated(INodeId group)
  {
    return m_AllowedModelTypes[0];
  }

  protected INodeId getGroupToCreateModelIn(INodeId group)
  {
    return group;
  }

  /**
   * Only a group can take a new model, so a selected model disables the create button.
   */
  protected boolean canModelBeCreated(INodeId group)
  {
    if (group.getKind() == ANodeKind.GROUP) {
      return true;
    }
    return false;
  }

  /**
   * Returning false lets OK and double click close the page without the read-only check.
   */
  protected boolean confirmIfModelReadonly()
  {
    return true;
  }

  protected String getConfirmMessage() {
    return getBundle().getString("SELECT_MODEL_PAGE.CONFIRM_USE_READONLY_MODEL.DBI");
  }

  private void fillPanel() {
    ALabel labelWait = new ALabel(getMainLabel());
    ARow rowWait = new ARow();
    rowWait.add(labelWait, AResizing.HORIZONTAL);
    m_LayoutablePanel.add(rowWait);

    ARow row = new ARow();
    row.add(new ALabel(getBrowserLabel()), AResizing.HORIZONTAL);
    m_LayoutablePanel.add(row);
    m_LayoutablePanel.add(m_BrowserControl, AResizing.BOTH);
 
    ARow rowButton = new ARow();
    m_LayoutablePanel.add(rowButton);
  }

  /**
   * A null preselection leaves the browser's initial selection as it is.
   */
  private void selectPreselectedNode(INodeId preselectedNode) {
    if (preselectedNode != null)
      m_BrowserControl.selectNode(preselectedNode);
  }

  public String getHelpId()
  {
    return getUserDefinedHelpID();
  }

  private class ModelABrowserControl extends ABrowserControl
  {
    public ModelABrowserControl(IClientComponent clientComponent, IBrowserControlHandler browserControlHandler, IDatabaseContext databaseContext)
    {
      super(clientComponent, browserControlHandler, databaseContext);

      m_buttonPanel.add(m_ModelCreateButton);
    }
  }

  private ABrowserObjectHandler getHandlerOfSelectedNode()
  {
    // Takes the first selected node, or null when none is selected; SINGLE mode keeps it to at
    // most one.
    if (m_BrowserControl.getExplorerComp().getControl().getSelectionController().getSelectedNodes().length == 0)
      return null;
    return (ABrowserObjectHandler)m_BrowserControl.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
  }

  private void checkButtonState() {
    if (m_ModelCreateButton != null)
      m_ModelCreateButton.setEnabled(canModelBeCreated(selectedNode));
  }

  /**
   * Dialog validity requires the current selection to be a model, not a group.
   */
  public boolean isInValidState()
  {
    return selectedNode.getKind().equals(ANodeKind.MODEL);
  }

  public boolean isStateValid(INodeId[] nodes)
  {
    if (nodes[0].getKind().equals(ANodeKind.MODEL)) {
      return true;
    }
    return false;
  }

  /**
   * A null or empty selection keeps the previous node and button state, but listeners are still
   * notified.
   */
  public void selectionChanged(INodeId[] nodes)
  {
    if ((nodes != null) && (nodes.length != 0)) {
      selectedNode = nodes[0];
      checkButtonState();
    }

    super.fireStateHasChanged();
  }

  public AExplorerSelectionMode getSelectionMode()
  {
    return AExplorerSelectionMode.SINGLE;
  }

  /**
   * Only a model node closes the page; the browser is destroyed after the dialog closes, and a
   * declined read-only confirmation keeps the page open.
   */
  public void mouseDblClicked(INodeId selectedNode)
  {
    if (isStateValid(new INodeId[] { selectedNode }))
      if (!confirmIfModelReadonly()) {
        super.closeDialogByOk();
        m_BrowserControl.destroy();
      }
      else if (checkModelReadable(selectedNode)) {
        super.closeDialogByOk();
        m_BrowserControl.destroy();
      }
  }

  /**
   * Checks the field selectedNode, not a passed node, so it applies to the latest non-empty
   * selection.
   */
  public void closeDialogByOk()
  {
    if (!confirmIfModelReadonly()) {
      super.closeDialogByOk();
      m_BrowserControl.destroy();
    }
    else if (checkModelReadable(selectedNode)) {
      super.closeDialogByOk();
      m_BrowserControl.destroy();
    }
  }

  public boolean isLeaf(INodeId node)
  {
    return node.getKind().equals(ANodeKind.MODEL);
  }

  public ABrowserViewType getViewType()
  {
    return ABrowserViewType.GROUP_MODEL;
  }

  /**
   * Every group is shown so the tree stays navigable, but models appear only when they are in
   * m_Models.
   */
  public boolean isVisible(INodeId node)
  {
    if (node.getKind().equals(ANodeKind.GROUP)) {
      return true;
    }

    return (node.getKind().equals(ANodeKind.MODEL)) && (m_Models.contains(node));
  }

  private class ModelCreateAction
    implements ActionListener
  {
    /**
     * Does nothing without a selected node or a node handler; for example, with a group selected
     * it creates a model of type m_AllowedModelTypes[0] inside that group.
     */
    public void actionPerformed(ActionEvent e)
    {
      if (selectedNode != null) {
        ABrowserObjectHandler handler = getHandlerOfSelectedNode();
        if (handler != null) {
          INodeId parent = null;
          try {
            parent = getGroupToCreateModelIn(selectedNode);
            INodeId node = handler.createModel(parent, getModelTypeToBeCreated(selectedNode));
            // Registering the node in m_Models makes isVisible show it once the insertion is
            // announced.
            m_Models.add(node);
            handler.notifyNodeInserted(m_BrowserControl.getExplorerComp().getControl(), parent, node);
            // Starts in-place editing on the new node right after insertion.
            handler.startDirectEdit(m_BrowserControl, parent, node);
          }
          catch (AExplorerProxyException ex) {
            String title = ACommonBundle.getBundle(m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale()).getString("ID_MESSAGE_ERROR_OCCURED.DBT");
            String msg = title;

            // Codes 8, 9 and 10 get the read-only message, 0 gets the unknown-error message, and
            // any other code keeps the generic title as the message.
            long errorCode = ex.getErrorCode();
            if ((errorCode == 8L) || (errorCode == 10L) || (errorCode == 9L)) {
              msg = getNoWriteErrorMessage();
            }
            if (errorCode == 0L) {
              msg = getUnknownErrorMessage();
            }
            AMessageDialog.showError(m_ClientComponent.getContainer().getParentFrame(), msg, title);
            ICommonLogger.Logger.severe(ex, ex.getMessage());
          } 
        }
      } 
    }
  }

  // Returns true if the model is writable or the user confirms using it read-only.
  private boolean checkModelReadable(INodeId modelId)
  {
    IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_ClientComponent.getContainer());
    IModel model = (IModel)AMacroObjectFactory.createObject(modelId);
    // Tracks whether the model was already open, so that only a model opened here gets closed
    // again.
    boolean wasOpen = true;
    try {
      if (!designer.isOpen(model)) {
        wasOpen = false;
        // Opens the model only to read its read-only flag.
        designer.openModel(model, false, false, true);
      }
      boolean isReadonly = designer.isReadonly(model);
      // Closes before any dialog is shown, so the model is not held open while the user decides.
      closeModel(designer, model, wasOpen);
      if (isReadonly)
      {
        // A dialog result of 0 counts as confirmation; any other answer returns false.
        boolean confirmed = AMessageDialog.showConfirmDialog(m_ClientComponent.getContainer().getParentFrame(), getConfirmMessage()) == 0;

        return confirmed;
      }
      // On a designer failure the page closes the model it opened, logs and reports the error,
      // then returns false.
      return true; } catch (AMacroException e) {
      closeModel(designer, model, wasOpen);
      ICommonLogger.Logger.severe(e, e.getMessage());
      String title = ACommonBundle.getBundle(m_ClientComponent.getContainer().getLocaleController().getInterfaceLocale()).getString("ID_MESSAGE_ERROR_OCCURED.DBT");
      AMessageDialog.showError(m_ClientComponent.getContainer().getParentFrame(), getUnknownErrorMessage(), title);
    }
    finally
    {
      // The designer is released on every path, including the early returns.
      AMacroDesignerHelper.destroy(designer);
    }
    return false;
  }

  /**
   * Leaves models the user already had open untouched, and ignores any failure while closing.
   */
  private static void closeModel(IDesigner designer, IModel model, boolean wasOpen)
  {
    if (!wasOpen) {
      try {
        designer.closeModel(model);
      }
      catch (AMacroException ex2)
      {
      }
    }
  }
}
