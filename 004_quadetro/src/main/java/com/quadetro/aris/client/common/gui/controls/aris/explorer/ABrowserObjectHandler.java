/*
 * Adapts one server-side explorer object to a node handler for the explorer tree. It supplies the
 * node's display name, icon, and rules for editing and expanding. Renames and new groups or models
 * go to the server through an explorer proxy chosen by the node's server context. After a group or
 * model is created, the control is told about the new node and inline name editing starts. Dialog
 * texts come from a resource bundle in the interface locale; deletion is always refused.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IObjDefShortcut;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ABrowserObjectHandler extends DefaultNodeHandler implements IDeleteHandler {
  /**
   * Consulted by canExpand: a node the handler reports as not a leaf is always expandable.
   */
  private final IBrowserControlHandler m_handler;
  private final IExplorerObject m_object;
  private final IClientComponent m_component;
  /**
   * Interface-locale bundle used for dialog titles and texts, and as the fallback source of
   * default names for new groups and models.
   */
  private final IResourceBundle m_bundle;

  public ABrowserObjectHandler(IBrowserControlHandler handler, IExplorerObject object, IClientComponent component) {
    m_handler = handler;
    m_object = object;
    m_component = component;
    m_bundle = ACommonBundle.getBundle(m_component.getContainer().getLocaleController().getInterfaceLocale());
    // Nodes start read-only; the create methods make the new node's handler editable just before
    // direct editing, and setName makes it read-only again.
    setEditable(false);
  }

  public IExplorerObject getExplorerObject() {
    return m_object;
  }

  public IIdentifier getID() {
    return getExplorerObject().getNodeId();
  }

  /**
   * Model and object-definition shortcuts answer with the id of the object they point to; objects
   * that are neither shortcuts nor model revisions give null.
   */
  public IIdentifier getTargetID() {
    if (m_object instanceof IModelShortcut) {
      return ((IModelShortcut) m_object).getTargetID();
    } else if (m_object instanceof IObjDefShortcut) {
      return ((IObjDefShortcut) m_object).getTargetID();
    } else if (m_object.getNodeId().getKind() == ANodeKind.MODELREVISION) {
      return ((IObjDefShortcut) m_object).getTargetID();
    } else {
      return null;
    }
  }

  public String getDisplayName(AExplorerNode node) {
    // models, object definitions and their shortcuts show their type name in brackets
    String displayName;
    if ((getExplorerObject() instanceof IModel) || (getExplorerObject() instanceof IModelShortcut) || (getExplorerObject() instanceof IObjDefShortcut)
            || (getExplorerObject() instanceof IObjDef)) {
      // If the type name cannot be read (AMethodException), the plain name is shown instead, so
      // typed objects still get a label.
      try {
        displayName = getExplorerObject().getDisplayableName() + " [" + getExplorerObject().getTypeName() + "]";
      } catch (AMethodException e) {
        displayName = getExplorerObject().getDisplayableName();
      }
    } else {
      displayName = getExplorerObject().getDisplayableName();
    }
    return displayName;
  }

  public Icon getIcon(boolean selected) {
    return getExplorerObject().getIcon(selected);
  }

  /**
   * Returns the plain original name, without the bracketed type that getDisplayName adds.
   */
  public String getName() {
    return getExplorerObject().getOriginalName();
  }

  public RenameReturnValue setName(String name) {
    // Editing ends whatever the outcome, including the early return for an unchanged name.
    setEditable(false);
    // An unchanged name succeeds without any server call.
    if (name.equals(getExplorerObject().getOriginalName())) {
      return RenameReturnValue.SUCCESS;
    }

    // The local name is set before the server call, so it is already changed when the server
    // rejects the rename.
    super.setName(name);

    INodeId nodeId = m_object.getNodeId();
    IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext());
    try {
      explorerProxy.rename(nodeId, name, false);
    } catch (AExplorerProxyException e) {
      // error code 1: an item with this name already exists
      if (e.getErrorCode() == 1L) {
        // Results 0 and 2 are JOptionPane's OK and cancel values: OK asks for another try, cancel
        // (also given when the dialog is closed) fails, any other result counts as SUCCESS.
        final int result = showRenameDialog(getExplorerObject().getItemKindNum());
        if (0 == result) {
          return RenameReturnValue.RETRY;
        } else if (JOptionPane.CANCEL_OPTION == result) {
          return RenameReturnValue.FAIL;
        } else {
          return RenameReturnValue.SUCCESS;
        }
      }
      // Every error code other than the name conflict shows the server's message and fails.
      showErrorMessage(e.getMessage());
      return RenameReturnValue.FAIL;
    }

    // Only a rename the server accepted ends here as SUCCESS.
    return RenameReturnValue.SUCCESS;
  }

  /**
   * Creates a group with the default name under the given parent node, inserts it into the control
   * and opens its name for editing; returns the new id, or null after showing the error.
   */
  public INodeId createGroup(ABrowserControl browserControl, INodeId id) {
    ensureLoadedOptions();
    try {
      INodeId nodeid = createGroup(id);
      final IExplorerControl control = browserControl.getExplorerComp().getControl();
      notifyNodeInserted(control, id, nodeid);
      ((DefaultNodeHandler) control.getSelectionController().getSelectedNodes()[0].getNodeHandler()).setEditable(true);
      // Deferring with invokeLater lets the pending Swing events, including the insertion and
      // selection updates, run before the editor opens.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          control.startDirectEdit();
        }
      });

      return nodeid;
    } catch (AExplorerProxyException ex) {
      showErrorMessage(ex.getMessage());
      return null;
    }
  }

  /**
   * Creates a model with the default name and starts direct editing of its name.
   * 
   * @param browserControl
   * @param id
   * @param nModelDialogFlags
   * @return INodeId
   */
  public INodeId createModelWithoutOpen(ABrowserControl browserControl, INodeId id, int nModelDialogFlags) {
    // Model options are made sure to be loaded before each create.
    ensureLoadedOptions();
    try {
      // The model dialog flags are passed unchanged to the server's createModel; the name is the
      // default model name.
      INodeId nodeid = createModel(id, nModelDialogFlags);
      startDirectEdit(browserControl, id, nodeid);
      return nodeid;
    } catch (AExplorerProxyException ex) {
      showErrorMessage(ex.getMessage());
      return null;
    }
  }

  /**
   * Shared end step of node creation: inserts the new node under its parent, gives the pane focus
   * so the editor can take keystrokes, then starts editing later on the event thread.
   */
  public void startDirectEdit(ABrowserControl browserControl, INodeId id, INodeId nodeid) {
    final IExplorerControl control = browserControl.getExplorerComp().getControl();
    notifyNodeInserted(control, id, nodeid);
    control.getPane().requestFocus();
    ((DefaultNodeHandler) control.getSelectionController().getSelectedNodes()[0].getNodeHandler()).setEditable(true);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        control.startDirectEdit();
      }
    });
  }

  public void notifyNodeInserted(IExplorerControl control, INodeId id, INodeId nodeid) {
    control.getValidateController().notifyNodeInserted(id, nodeid, true);
  }

  /**
   * Uses the default model name in the parent's database language, with the interface language as
   * fallback.
   */
  public INodeId createModel(INodeId id, int type) throws AExplorerProxyException {
    return createModel(id, getDefaultModelName(id), type);
  }

  private INodeId createGroup(INodeId id) throws AExplorerProxyException {
    IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(id.getServerContext());
    INodeId groupid = explorerProxy.createGroup(id, getDefaultGroupName(id));
    return groupid;
  }

  private INodeId createModel(INodeId id, String name, int modelDialogFlags) throws AExplorerProxyException {
    IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(id.getServerContext());
    // The client container is handed to the proxy along with name and flags.
    INodeId nodeid = explorerProxy.createModel(id, name, modelDialogFlags, m_component.getContainer());
    return nodeid;
  }

  private String getDefaultGroupName(INodeId parent) {
    return getDefaultNameByProperty(parent, "ID_NEW_GROUP.STR");
  }

  private String getDefaultModelName(INodeId parent) {
    return getDefaultNameByProperty(parent, "ID_NEW_MODEL.STR");
  }

  /**
   * Looks up a localized default name in the language of the parent's database. With a null
   * parent, no database context, the NULL_DATABASE context, a login that is not an IArisLoginInfo,
   * or no string in that bundle, the interface-locale bundle is used instead.
   */
  private String getDefaultNameByProperty(INodeId parent, String property) {
    String name = null;

    if (parent != null) {
      IDatabaseContext db = parent.getDatabaseContext();
      if (db != null && !db.equals(ANodeIdFactory.NULL_DATABASE)) {
        ILoginInfo li = db.getLoginInfo();
        if (li instanceof IArisLoginInfo) {
          IArisLoginInfo arisLoginInfo = (IArisLoginInfo) li;

          // The database language's locale id is converted to a Locale to pick the bundle.
          IResourceBundle bundle = ACommonBundle.getBundle(ALocaleConverter.getLocale(arisLoginInfo.getDbLanguage().m_localeId));
          name = bundle.getString(property);
        }
      }
    }

    if (name == null) {
      name = m_bundle.getString(property);
    }

    return name;

  }

  private int showRenameDialog(int modelKind) {
    String title = m_bundle.getString("ID_AINFORMNAMECONFLICT_DIALOG_TITLE.DBT");
    // The two buttons give 0 or 2, as read by setName.
    int optionType = JOptionPane.OK_CANCEL_OPTION;
    int messageType = JOptionPane.ERROR_MESSAGE;
    String message = null;
    Icon icon = null; // no icon

    if (modelKind == ANodeKind.GROUP.getItemKind()) {
      message = m_bundle.getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEGROUP_LABEL.STR");
    } else {
      // every other kind uses the model text
      message = m_bundle.getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEMODEL_LABEL.STR");
    }

    // Modal confirm dialog over the container's parent frame; its button result goes straight back
    // to setName.
    int result = AOptionPane.showConfirmDialog(m_component.getContainer().getParentFrame(), message, title, optionType, messageType, icon);

    return result;
  }

  public boolean canEdit() {
    // Every node kind except a database may be renamed.
    return ANodeKind.DATABASE != m_object.getNodeId().getKind();
  }

  public boolean canExpand() {
    // A node is expandable if the handler says it may have children, or if it is a server,
    // database or group, even when the handler calls it a leaf.
    return !m_handler.isLeaf(m_object.getNodeId()) || canExpand(m_object.getNodeId().getKind());
  }

  private boolean canExpand(ANodeKind nodeKind) {
    return (nodeKind == ANodeKind.SERVER || nodeKind == ANodeKind.DATABASE || nodeKind == ANodeKind.GROUP);
  }

  public boolean canDelete() {
    return false; // do not delete
  }

  public boolean delete() {
    return false; // do not delete
  }

  /**
   * No other nodes depend on this one, which fits with deletion never being allowed.
   */
  public AExplorerNode[] getDependedNodes() {
    return new AExplorerNode[0];
  }

  private void showErrorMessage(String message) {
    int messageType = JOptionPane.ERROR_MESSAGE;
    // Error title in the interface locale; the message text itself is passed through unchanged.
    String title = m_bundle.getString("ID_MESSAGE_ERROR_OCCURED.DBT");
    AOptionPane.showMessageDialog(m_component.getContainer().getParentFrame(), message, title, messageType);
  }

  private void ensureLoadedOptions() {
    AModelOption.ensureLoaded();
  }

}
