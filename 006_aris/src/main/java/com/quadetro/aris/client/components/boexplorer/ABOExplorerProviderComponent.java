package com.quadetro.aris.client.components.boexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.common.bo.logic.ABOAccessRightsHelper;
import com.quadetro.aris.client.common.explorer.handler.ANodeProviderHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.boexplorer.handler.ABOExplorerGuiAccessHandler;
import com.quadetro.aris.client.components.boexplorer.properties.AResourceFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 * <b> Komponente zum Aufsetzen der Handler für den BOExplorer </b>
 */
public class ABOExplorerProviderComponent extends ABOClientComponent implements IExplorerAccessHandler {
  
  /**
   * Konstruktor
   * @param container	Clientcontainer
   */
  public ABOExplorerProviderComponent(IClientContainer container) {
    // registerHandlers runs inside the constructor, so the GUI access handler is registered before
    // any caller can use the component.
    super(container);
    registerHandlers();
  }

  @Override
  public int getComponentId() {
    // Komponenten-ID des BOExplorers
    return 34;
  }

  /**
   * Registriert die Handler für den BOExplorer
   */
  private void registerHandlers() {
    registerHandler(new ABOExplorerGuiAccessHandler(this));
  }

  @Override
  public INodeId[] getSystemFilters() {
    // Returns a new empty array on every call, so no system filters apply.
    return new INodeId[0];
  }
  
  @Override
  public AServerProxyType[] getUsedServerProxys() {
    // Only the BOEXPLORER proxy is used. Every proxy lookup below goes through
    // AServerProxyFactory.getBOExplorerProxy.
    return new AServerProxyType[] { AServerProxyType.BOEXPLORER };
  }

  @Override
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
    // A new node provider handler is built on each call, and the profile is not consulted.
    return new INodeProviderHandler[] { new ANodeProviderHandler(getContainer()) };
  }

  @Override
  public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
    // No tree toolbar, table definition, table toolbar or configuration bar is supplied for any
    // profile, so callers receive null for each.
    return null;
  }

  @Override
  public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
    return null;
  }

  @Override
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
    return null;
  }

  @Override
  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
    return null;
  }

  @Override
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
    return new IDeleteControllerICustomHandler() {
      
      @Override
      public boolean canDelete(AExplorerNode[] nodes) {
        // Every node must pass the single-node check. An empty array yields true.
        for (int i = 0; i < nodes.length; i++)
          if (!this.canDelete((INodeId)nodes[i].getNodeHandler().getID()))
            return false;
        return true;
      }
      
      @SuppressWarnings("boxing")
      @Override
      public void delete(AExplorerNode[] nodes) {
        // The wait cursor is set before the confirmation dialog and reset in finally, so it is
        // also reset when the user declines.
        AGuiHelper.setWaitCursor(getContainer().getParentFrame(), true);
        try{
          // Only the first node decides whether a confirmation is asked and which proxy is used.
          // So nodes must hold at least one entry, and all nodes are deleted through the first
          // node's server context.
          IBOExplorerObject explorerObject = getExplorerObject((INodeId)nodes[0].getNodeHandler().getID());
          if (!shouldDelete(explorerObject, nodes.length))
            return;

          final INodeId[] nodeIds = new INodeId[nodes.length];
          for (int i = 0; i < nodes.length; i++)
            nodeIds[i] = (INodeId)nodes[i].getNodeHandler().getID();

          try {
            // A server failure is shown to the user and not rethrown. The parent reload, change
            // marking and deletion notice below are then skipped.
            getExplorerProxy((INodeId)nodes[0].getNodeHandler().getID()).delete(nodeIds);
          } catch (AServerAccessException e) {
            operationFailed(e);
            return;
          }
          // Only the first node's parent is reloaded. All nodes are marked changed.
          explorerObject.getParent().reload();
          for (int i = 0; i < nodes.length; i++)
            nodes[i].getNodeHandler().setChanged(true);
          getContainer().getUpdateController().notifyNodesDeleted(ABOExplorerProviderComponent.this, nodeIds);
        } finally {
          AGuiHelper.setWaitCursor(getContainer().getParentFrame(), false);
        }
      }
      
      @Override
      public boolean canDelete(INodeId nodeId) {        
        // These structural kinds can never be deleted, whatever the rights.
        if (nodeId.getKind() == ANodeKind.NET || nodeId.getKind() == ANodeKind.SERVER ||
          nodeId.getKind() == ANodeKind.DATABASE || nodeId.getKind() == ANodeKind.BO_DIMENSION_TYPE ||
          nodeId.getKind() == ANodeKind.BO_INSTANCES_FOLDER || nodeId.getKind() == ANodeKind.BO_FOLDER ||
          nodeId.getKind() == ANodeKind.BO_COCKPIT_FOLDER || nodeId.getKind() == ANodeKind.BO_NODE ||
          nodeId.getKind() == ANodeKind.BO_TEMPLATES_FOLDER)
          return false;

        // Deletion needs both the module right and the object's own delete right.
        return ABOAccessRightsHelper.hasModulRightToEditAndDelete(nodeId, getContainer())
                && this.hasDeleteRight(nodeId);
      }

      private boolean hasDeleteRight(INodeId nodeId) {
        // The access rights are read from the cached object of the node's server proxy and tested
        // as a bit field.
        final int accessRights = getCachedObjectObject(nodeId).getAccessRights();
        // Flag 4 = Löschrecht, -1 = uneingeschränkte Rechte
        return (AFlagHelper.getFlag(accessRights, 4) || (accessRights == -1));
      }
    };
  }

  /**
   * Methode fragt ab, ob der Nutzer wirklich das Element/die Elemente löschen möchte.
   * @param explorerObject		Das erste ExplorerObjekt, welches gelöscht werden soll
   * @param nrObjectsToDelete	Die Anzahl aller Objekte, die gelöscht werden sollen
   * @return true, wenn das/die Objekt/e gelöscht werden soll/en, false sonst
   */
  private boolean shouldDelete(IBOExplorerObject explorerObject, int nrObjectsToDelete) {
    // Only templates ask for confirmation, and all other kinds return true without a dialog. The
    // kind of the first object decides for the whole selection.
    if(explorerObject.getCachedObject().getItemKind() != ANodeKind.BO_TEMPLATE)
      return true;

    final IResourceBundle bundle = getBundle();
    // A single object shows its own name, while several objects show a generic name from the
    // bundle.
    final String name = (nrObjectsToDelete == 1 ? explorerObject.getDisplayableName() : bundle
        .getString("DIALOG.DeleteTemplate.DefaultName.STR")); //$NON-NLS-1$
    final String templateTypes = (nrObjectsToDelete == 1 ? bundle
        .getString("DIALOG.DeleteTemplate.SingleTemplate.STR") : bundle //$NON-NLS-1$
        .getString("DIALOG.DeleteTemplate.MultipleTemplates.STR")); //$NON-NLS-1$
    // The message takes two arguments in this order: the name, then the singular or plural
    // template wording.
    final String message = ATextHelper.FormatString(
        bundle.getString("DIALOG.DeleteTemplate.Message.WRG"), new String[] { name, templateTypes }); //$NON-NLS-1$

    // Returns true only when the user answers yes.
    return AOptionPane.showYesNoDialog(getParentFrame(),
        message, getBundle().getString("DIALOG.DeleteTemplate.Title.DBT"), //$NON-NLS-1$
        3, false);
  }

  /**
   * Methode erfragt ein ExplorerObjekt für eine bestimmte NodeId
   * @param nodeId	Die NodeId, für welche die Methode das zugehörige ExplorerObjekt erfragt
   * @return das ExplorerObjekt der Node
   */
  private static IBOExplorerObject getExplorerObject(INodeId nodeId){
    return getExplorerProxy(nodeId).getExplorerObject(nodeId);
  }
  
  /**
   * Methode erfragt das CachedObject für eine bestimmte NodeId <br>
   * @param nodeId	Die NodeId, für welche die Methode das zugehörige CachedObject erfragt
   * @return	Das CachedObject, welches zur NodeId passt
   */
  private static ABOCachedObject getCachedObjectObject(INodeId nodeId){
    return getExplorerProxy(nodeId).getCachedObject(nodeId);
  }

  /**
   * Methode erfragt den BOExplorerproxy
   * @param nodeId	Die NodeId, für welche die Methode den zugehörigen BOExplorerproxy erfragt
   * @return	Der BOExplorerproxy, welcher zu der NodeId passt
   */
  private static IBOExplorerProxy getExplorerProxy(INodeId nodeId) {
    // The proxy is chosen by the node's server context, so nodes on different servers get
    // different proxies.
    return AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext());
  }
  
  /**
   * Methode erfragt das Resourcebundle für die Oberflächensprache des Clientcontainers
   * @return Das ResourceBundle
   */
  private IResourceBundle getBundle(){
    return AResourceFactory.getBundle(this.getContainer().getLocaleController().getInterfaceLocale());
  }

  /**
   * Zeigt eine MessageBox mit dem Lokalisierten Text der Exception
   * @param e	Exception, durch welche der Nutzer informiert wird
   */
  private void operationFailed(AServerAccessException e) {
    final String title = this.getBundle().getString("Exception.Message.Title.DBT"); //$NON-NLS-1$ 
    // The exception's localized text is shown unchanged.
    AMessageDialog.showError(this.getContainer().getParentFrame(), e.getLocalizedMessage(), title);
  }
}
