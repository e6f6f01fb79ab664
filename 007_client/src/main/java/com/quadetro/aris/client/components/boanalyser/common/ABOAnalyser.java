/*
 * Drives business-object analysis views in the client. It reacts to client events and popup
 * requests on tree nodes, sheets, templates and instances, runs wizards that build an analysis
 * instance on the server, and opens that instance in a view dialog on a background thread while a
 * progress dialog is shown. A 6411 event from source component 62 may store a node or sheet in
 * m_lastTreeSelection; later open events then go to the select-view wizard with that node in
 * front, otherwise to openView. Server calls go through the analyser proxy, which getProxy returns
 * only for a connected server context. Node-update notifications clear the proxy's cached contents
 * for the affected database.
 */
package com.quadetro.aris.client.components.boanalyser.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.boanalyser.gui.AAnalysisView;
import com.quadetro.aris.client.components.boanalyser.gui.wizards.ACreateViewWizard;
import com.quadetro.aris.client.components.boanalyser.gui.wizards.ASelectViewWizard;
import com.quadetro.aris.client.components.boanalyser.gui.wizards.AViewWizard;
import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.boanalyser.IBOAnalyserProxy;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstanceInfo;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisTemplate;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AIDHelper;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemPair;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeListenerProxy;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.event.SwingPropertyChangeSupport;

public class ABOAnalyser
  extends ABOClientComponent
  implements IEventHandler, IGuiAccessHandler
{
  /**
   * Fires events with this component as source; listeners added through addPropertyChangeListener
   * receive the OBJECT_STATUS change fired on event 5018.
   */
  private final SwingPropertyChangeSupport m_propertySupport;
  /**
   * Node or sheet from the last qualifying 6411 event of component 62; while non-null, 5008/6407
   * events open the select-view wizard with it prepended instead of calling openView. A 6411 from
   * component 62 whose first node is another kind resets it to null.
   */
  private INodeId m_lastTreeSelection = null;
  
  /**
   * Shared empty result, so callers can test the length without a null check.
   */
  private static final ATemplateInfo[] EMPTY_TEMPLATE_INFOS = new ATemplateInfo[0];
  /**
   * Operation code 1 is the only case handled by executeOperation, getNameID, getOpIcon,
   * getOpSection and getPopupItemVisibilityState.
   */
  private static final int OP_SELECT_ANALYSE_VIEW = 1;
  
  public ABOAnalyser(IClientContainer container)
  {
    super(container);
    m_propertySupport = new SwingPropertyChangeSupport(this);
  }
  
  /**
   * processEvent also accepts 5008/6407 events whose source id equals this value.
   */
  public int getComponentId()
  {
    return 36;
  }
  
  /**
   * Returns null for a disconnected server context; every caller tests for null and falls back to
   * an empty, false or null result instead of calling the server.
   */
  private static IBOAnalyserProxy getProxy(IDatabaseContext databaseContext)
  {
    IServerContext serverContext = databaseContext.getServerContext();
    if (!serverContext.isConnected())
    {
      return null;
    }
    return AServerProxyFactory.getBOAnalyserProxy(serverContext);
  }
  
  public AServerProxyType[] getUsedServerProxys()
  {
    return new AServerProxyType[] { AServerProxyType.BOANALYSIS, AServerProxyType.BOEXPLORER };
  }
  
  public void processEvent(IClientEvent event)
  {
    INodeId[] selectedNodes = event.getSelectedNodes();
    // Events with other ids are ignored.
    switch (event.getID())
    {
    case 5008: 
    case 6407: 
      // An empty selection ends handling before the source check.
      if (selectedNodes.length == 0) {
        return;
      }
      // Only events from source components 62, 64, 36 or 42 open a view; events from any other
      // source fall through to break.
      if ((event.getSourceCompId() != 62) && (event.getSourceCompId() != 64) && (event.getSourceCompId() != 36) && (event.getSourceCompId() != 42))
      {
        break;
      }
      // Example: remembered node N and selection [T] give selectView([N, T]), so N is found as the
      // node or sheet and T as the template.
      if (m_lastTreeSelection == null)
      {
        openView(selectedNodes);
      }
      else
      {
        // the remembered tree node/sheet goes first, followed by the current selection
        INodeId[] newSelection = new INodeId[selectedNodes.length + 1];
        newSelection[0] = m_lastTreeSelection;
        for (int i = 0; i < selectedNodes.length; i++) {
          newSelection[(i + 1)] = selectedNodes[i];
        }
        selectView(newSelection);
      }
      break;
    // Event 5009 always goes straight to the select-view wizard with the selection as given.
    case 5009: 
      if (selectedNodes.length == 0) {
        return;
      }
      selectView(selectedNodes);
      break;
    case 5018: 
      // Old value 0 and new value 1 differ, so the change is always delivered to listeners.
      m_propertySupport.firePropertyChange("OBJECT_STATUS", 0, 1);
      break;
    case 6411: 
      // Only selections from component 62 touch the remembered node; 6411 events from other
      // sources leave it unchanged.
      if (selectedNodes.length == 0) {
        return;
      }
      if (event.getSourceCompId() == 62)
      {
        if ((selectedNodes.length > 0) && ((selectedNodes[0].getKind() == ANodeKind.BO_NODE) || (selectedNodes[0].getKind() == ANodeKind.BO_SHEET)))
        {
          m_lastTreeSelection = selectedNodes[0];
        }
        else
        {
          m_lastTreeSelection = null;
          return;
        }
      }
      break;
    }
  }
  
  /**
   * Scans all instance infos on the server with a case-sensitive equals. Returns true only when
   * the server was reached and no instance name matched; a disconnected context or a server error
   * gives false. A null tableName with at least one instance throws NullPointerException.
   */
  public boolean isTableNameUnique(String tableName, IDatabaseContext dbContext)
  {
    try
    {
      IBOAnalyserProxy proxy = getProxy(dbContext);
      if (proxy != null)
      {
        AAnalysisInstanceInfo[] tables = proxy.getInstances(dbContext);
        for (int i = 0; i < tables.length; i++) {
          if (tableName.equals(tables[i].getInstanceName())) {
            return false;
          }
        }
        return true;
      }
      return false;
    }
    catch (AServerAccessException saex) {}
    return false;
  }
  
  /**
   * Requires a non-empty selection; only the first element's database is used.
   */
  private static IDatabaseContext getDatabaseContext(INodeId[] selection)
  {
    return selection[0].getDatabaseContext();
  }
  
  /**
   * Keeps the first node, first sheet and first template found; later entries of a kind already
   * taken are ignored. Example: [N1, S1, N2] gives node N1, sheet S1, template null.
   */
  private void selectView(INodeId[] selection)
  {
    INodeId templateId = null;
    INodeId nodeId = null;
    INodeId sheetId = null;
    for (int i = 0; i < selection.length; i++) {
      if ((selection[i].getKind() == ANodeKind.BO_NODE) && (nodeId == null)) {
        nodeId = selection[i];
      } else if ((selection[i].getKind() == ANodeKind.BO_SHEET) && (sheetId == null)) {
        sheetId = selection[i];
      } else if ((selection[i].getKind() == ANodeKind.BO_TEMPLATE) && (templateId == null)) {
        templateId = selection[i];
      }
    }
    // A template with no node, column or row definitions shows the data-not-found message instead
    // of the wizard. A server error here returns without any message.
    if (templateId != null) {
      try
      {
        // Uses the factory directly rather than getProxy, so no connected check is made before the
        // call.
        IBOAnalyserProxy proxy = AServerProxyFactory.getBOAnalyserProxy(templateId.getServerContext());
        AAnalysisTemplate template = proxy.getTemplate(templateId);
        if ((template.getNodeDef().length == 0) || (template.getColDef().length == 0) || (template.getRowDef().length == 0))
        {
          showMessageAnalyseDataNotFound();
          return;
        }
      }
      catch (AServerAccessException e)
      {
        return;
      }
    }
    // The select wizard returns the template at index 0 followed by three arrays, hence offset 1
    // below; a null result means the wizard was cancelled.
    AViewWizard wizard = createSelectViewWizard(templateId, nodeId, sheetId);
    List result = (List)wizard.startWizard();
    if (result != null)
    {
      AAnalysisInstance instance = createInstance(getTemplate(result), result, 1);
      if (instance != null) {
        // Passed as BO_TEMPLATE so the progress note reads as creating a view.
        openView(instance, ANodeKind.BO_TEMPLATE);
      }
    }
  }
  
  /**
   * Like the other validity helpers, only the first element's kind is examined.
   */
  private static boolean isValidTemplate(INodeId[] selection)
  {
    return (isValidSelection(selection)) && (selection[0].getKind() == ANodeKind.BO_TEMPLATE);
  }
  
  private static boolean isValidInstance(INodeId[] selection)
  {
    return (isValidSelection(selection)) && (selection[0].getKind() == ANodeKind.BO_INSTANCE);
  }
  
  private static boolean isValidAnalysisObject(INodeId[] selection)
  {
    return (isValidSelection(selection)) && ((selection[0].getKind() == ANodeKind.BO_NODE) || (selection[0].getKind() == ANodeKind.BO_SHEET));
  }
  
  private static boolean isValidSelection(INodeId[] selection)
  {
    return (selection != null) && (selection.length > 0) && (selection[0] != null);
  }
  
  /**
   * Valid only for the select wizard, whose result starts with the template.
   */
  private static AAnalysisTemplate getTemplate(List result)
  {
    return (AAnalysisTemplate)result.get(0);
  }
  
  private AViewWizard createSelectViewWizard(INodeId templateId, INodeId nodeId, INodeId sheetId)
  {
    IDatabaseContext dbContext = getDBContext(templateId, nodeId, sheetId);
    // Without a node the wizard is offered every template of the database; with a node only those
    // matching the node's type.
    ATemplateInfo[] existingTemplates = nodeId == null ? getTemplateInfos(dbContext) : getTemplateInfos(nodeId);
    return new ASelectViewWizard(this, dbContext, templateId, nodeId, sheetId, existingTemplates);
  }
  
  /**
   * The template's database wins, then the node's, then the sheet's; null when none is set.
   */
  private static IDatabaseContext getDBContext(INodeId templateId, INodeId nodeId, INodeId sheetId)
  {
    if (templateId != null) {
      return templateId.getDatabaseContext();
    }
    if (nodeId != null) {
      return nodeId.getDatabaseContext();
    }
    if (sheetId != null) {
      return sheetId.getDatabaseContext();
    }
    return null;
  }
  
  /**
   * A null node, a disconnected context or a server error all give the empty array.
   */
  private ATemplateInfo[] getTemplateInfos(INodeId nodeId)
  {
    if (nodeId == null) {
      return EMPTY_TEMPLATE_INFOS;
    }
    IDatabaseContext databaseContext = nodeId.getDatabaseContext();
    try
    {
      IBOAnalyserProxy proxy = getProxy(databaseContext);
      if (proxy != null) {
        return proxy.getTemplateInfos(databaseContext, ANodeIdHelper.getNodeType(nodeId));
      }
      return EMPTY_TEMPLATE_INFOS;
    }
    catch (AServerAccessException e) {}
    return EMPTY_TEMPLATE_INFOS;
  }
  
  private ATemplateInfo[] getTemplateInfos(IDatabaseContext databaseContext)
  {
    try
    {
      IBOAnalyserProxy proxy = getProxy(databaseContext);
      if (proxy != null) {
        return proxy.getAllTemplateInfos(databaseContext);
      }
      return EMPTY_TEMPLATE_INFOS;
    }
    catch (AServerAccessException e) {}
    return EMPTY_TEMPLATE_INFOS;
  }
  
  /**
   * Acts only when the first element is a template or an instance. A template goes through the
   * create wizard; an instance is loaded. A disabled analysed item shows an error instead of the
   * view, and server errors show the generic failure dialog.
   */
  private void openView(INodeId[] selection)
  {
    if ((!isValidTemplate(selection)) && (!isValidInstance(selection))) {
      return;
    }
    try
    {
      AAnalysisInstance instance = createInstance(selection[0]);
      if (instance == null) {
        return;
      }
      if (isEnabled(instance)) {
        openView(instance, selection[0].getKind());
      } else {
        showErrorMessageDisabled();
      }
    }
    catch (AServerAccessException dsaex)
    {
      operationFailed(dsaex);
    }
  }
  
  private void showErrorMessageDisabled()
  {
    AMessageDialog.showError(getParentFrame(), getDisabledMessage(), getDisabledTitle());
  }
  
  private String getDisabledTitle()
  {
    return getBundle().getString("ID_ANALYSE_VIEW.DisabledObjectError.DBT");
  }
  
  private String getDisabledMessage()
  {
    return getBundle().getString("ID_ANALYSE_VIEW.DisabledObjectError.ERR");
  }
  
  /**
   * Looks up the explorer object for the item of the instance's node definition; a missing object
   * counts as enabled.
   */
  private static boolean isEnabled(AAnalysisInstance instance)
  {
    INodeId itemId = instance.getNodeDef().getItemId();
    IBOExplorerProxy explorerProxy = getExplorerProxy(itemId.getServerContext());
    IBOExplorerObject explorerObject = explorerProxy.getExplorerObject(itemId);
    if (explorerObject != null) {
      return explorerObject.isEnabled();
    }
    return true;
  }
  
  /**
   * The progress dialog is created on the calling thread; the view is built and run on a new
   * thread, and openViewProc closes the progress dialog in finally, even when the view throws.
   */
  public void openView(final AAnalysisInstance instance, ANodeKind kind)
  {
    final AProgressDialog progress = new AProgressDialog(getParentFrame(), createNote(kind), "", 100);
    
    new Thread(new Runnable()
    {
      public void run()
      {
        ABOAnalyser.this.openViewProc(instance, progress);
      }
    }).start();
  }
  
  private String createNote(IItemKind kind)
  {
    return getString(getNoteId(kind), "PGR");
  }
  
  /**
   * BO_TEMPLATE gives CreateAnalysisView, every other kind OpenAnalysisView; createNote reads
   * ID_BO_ANALYSIS.<id>.PGR.
   */
  private static String getNoteId(IItemKind kind)
  {
    return kind == ANodeKind.BO_TEMPLATE ? "CreateAnalysisView" : "OpenAnalysisView";
  }
  
  private void openViewProc(AAnalysisInstance instance, AProgressDialog progress)
  {
    try
    {
      AAnalysisView dialog = new AAnalysisView(this, instance);
      dialog.startDialog();
    }
    finally
    {
      progress.close();
    }
  }
  
  /**
   * Templates go through the create wizard and instances are loaded from the server; any other
   * kind or a disconnected context yields null.
   */
  private AAnalysisInstance createInstance(INodeId nodeId)
    throws AServerAccessException
  {
    if (nodeId.getKind() == ANodeKind.BO_TEMPLATE) {
      return createInstanceForTemplate(nodeId);
    }
    if (nodeId.getKind() == ANodeKind.BO_INSTANCE)
    {
      IBOAnalyserProxy proxy = getProxy(nodeId.getDatabaseContext());
      if (proxy != null) {
        return proxy.getInstance(nodeId);
      }
      return null;
    }
    return null;
  }
  
  /**
   * Checks that analysis data exists before showing the wizard. The create wizard's result holds
   * the three arrays from index 0, and a cancelled wizard yields null.
   */
  private AAnalysisInstance createInstanceForTemplate(INodeId nodeId)
    throws AServerAccessException
  {
    IBOAnalyserProxy proxy = getProxy(nodeId.getDatabaseContext());
    if (proxy == null) {
      return null;
    }
    AAnalysisTemplate template = proxy.getTemplate(nodeId);
    if (!template.isDataExists())
    {
      showMessageAnalyseDataNotFound();
      return null;
    }
    ACreateViewWizard wizard = createCreateViewWizard(template);
    List result = (List)wizard.startWizard();
    if (result != null) {
      return createInstance(template, result, 0);
    }
    return null;
  }
  
  private void showMessageAnalyseDataNotFound()
  {
    AMessageDialog.showInformation(getContainer().getParentFrame(), getString("AnalyseDataNotFound", "STR"), getString("AnalyseDataNotFound", "DBT"));
  }
  
  private ACreateViewWizard createCreateViewWizard(AAnalysisTemplate template)
  {
    return new ACreateViewWizard(this, template);
  }
  
  // the wizard result holds the tree objects, entries and sheets as three consecutive arrays starting at indexOffset
  private AAnalysisInstance createInstance(AAnalysisTemplate template, List result, int indexOffset)
  {
    INodeId[] nodeObjects = toArray(Arrays.asList((Object[])result.get(indexOffset)));
    INodeId[] entries = toArray(Arrays.asList((Object[])result.get(indexOffset + 1)));
    INodeId[] sheetObjects = toArray(Arrays.asList((Object[])result.get(indexOffset + 2)));
    // Only the first tree object is used, so the wizard must return a non-empty first array.
    return createInstance(template.getNodeId(), nodeObjects[0], entries, sheetObjects);
  }
  
  /**
   * The wait cursor covers the server call and is reset in finally. Error code 41500 shows the
   * data-not-found message instead of the generic failure dialog; every failure path returns null.
   */
  public AAnalysisInstance createInstance(INodeId templateId, INodeId treeObject, INodeId[] entryObjects, INodeId[] sheetObjects)
  {
    AAnalysisInstance instance = null;
    try
    {
      setWaitCursor(true);
      IBOAnalyserProxy proxy = getProxy(templateId.getDatabaseContext());
      if (proxy != null) {
        instance = proxy.createInstance(templateId, treeObject, entryObjects, sheetObjects);
      }
    }
    catch (AServerAccessException dsaex)
    {
      if (dsaex.getErrorCode() == 41500L)
      {
        showMessageAnalyseDataNotFound();
        return instance;
      }
      operationFailed(dsaex);
    }
    finally
    {
      setWaitCursor(false);
    }
    return instance;
  }
  
  private void setWaitCursor(boolean flag)
  {
    AGuiHelper.setWaitCursor(getContainer().getParentFrame(), flag);
  }
  
  /**
   * Copies the list into a typed array; any element that is not an INodeId causes
   * ArrayStoreException.
   */
  private static INodeId[] toArray(List list)
  {
    return (INodeId[])list.toArray(new INodeId[list.size()]);
  }
  
  /**
   * The server returns item pairs that AIDHelper uses to update the instance's ids, after which
   * event 5010 is sent. A disconnected context saves nothing and sends nothing; server errors
   * propagate to the caller.
   */
  public void saveInstance(AAnalysisInstance instance)
    throws AServerAccessException
  {
    IBOAnalyserProxy proxy = getProxy(instance.getDatabaseAccess());
    if (proxy != null)
    {
      VBOItemPair[] vboItemPairs = proxy.saveInstance(instance);
      AIDHelper.updateIDs(instance.getDatabaseAccess(), vboItemPairs);
      AEventHelper.sendEvent(this, 5010);
    }
  }
  
  public void operationFailed(AServerAccessException dsaex)
  {
    String errMsg = formatErrMsg(dsaex);
    AMessageDialog.showError(getContainer().getParentFrame(), errMsg, getString("OperationFailed", "DBT"));
  }
  
  /**
   * Inserts the exception message into the OperationFailed.DBI format string.
   */
  private String formatErrMsg(AServerAccessException sae)
  {
    String fmt = getString("OperationFailed", "DBI");
    return ATextHelper.FormatString(fmt, sae.getMessage());
  }
  
  public void addPropertyChangeListener(String propName, PropertyChangeListener listener)
  {
    m_propertySupport.addPropertyChangeListener(propName, listener);
  }
  
  /**
   * Removing the plain listener does not drop per-property registrations, which are stored as
   * PropertyChangeListenerProxy wrappers. The loop finds every wrapper around this listener and
   * removes it under its property name; the loop walks the returned array while removing from the
   * support.
   */
  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    m_propertySupport.removePropertyChangeListener(listener);
    for (PropertyChangeListener registered : m_propertySupport.getPropertyChangeListeners()) {
      if ((registered instanceof PropertyChangeListenerProxy) && (((PropertyChangeListenerProxy)registered).getListener() == listener)) {
        m_propertySupport.removePropertyChangeListener(((PropertyChangeListenerProxy)registered).getPropertyName(), listener);
      }
    }
  }
  
  /**
   * Only operation 1 does anything: it runs the select-view wizard on the selection stored in the
   * action.
   */
  private void executeOperation(int iOp, INodeId[] selection)
  {
    switch (iOp)
    {
    case 1: 
      selectView(selection);
    }
  }
  
  public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess guiBarAccess1) {}
  
  /**
   * Popups are built only for source components 62 and 64, and not when the first node is missing
   * or disabled. Both sources add the same operation 1 item.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
  {
    INodeId[] selection = event.getSelectedNodes();
    if ((event.getSourceCompId() != 62) && (event.getSourceCompId() != 64)) {
      return;
    }
    if ((isSelectionInvalid(selection)) || (isObjectDisabled(selection))) {
      return;
    }
    if (event.getSourceCompId() == 62) {
      addPopupItem(popupAccess, 1, selection);
    } else if (event.getSourceCompId() == 64) {
      addPopupItem(popupAccess, 1, selection);
    }
  }
  
  /**
   * A disconnected server or a missing explorer proxy counts as not disabled, leaving the decision
   * to the action's visibility state.
   */
  private static boolean isObjectDisabled(INodeId[] selection)
  {
    IServerContext serverContext = selection[0].getServerContext();
    if (!serverContext.isConnected()) {
      return false;
    }
    IBOExplorerProxy explorerProxy = getExplorerProxy(serverContext);
    if (explorerProxy == null) {
      return false;
    }
    return !getExplorerProxy(serverContext).isEnabled(selection[0]);
  }
  
  private static IBOExplorerProxy getExplorerProxy(IServerContext serverContext)
  {
    return AServerProxyFactory.getBOExplorerProxy(serverContext);
  }
  
  private static boolean isSelectionInvalid(INodeId[] selection)
  {
    return (selection == null) || (selection.length == 0) || (selection[0] == null);
  }
  
  private void addPopupItem(IPopupAccess popupAccess, int iOp, INodeId[] selection)
  {
    popupAccess.addPopupAction(null, new APopupAction(iOp, selection));
  }
  
  /**
   * Operation 1 maps to SelectAnalyseView; other codes give an empty name id.
   */
  private static String getNameID(int iOp)
  {
    switch (iOp)
    {
    case 1: 
      return "SelectAnalyseView";
    }
    return "";
  }
  
  /**
   * Operation 1 uses the BO tables list icon; other codes have none.
   */
  private static Icon getOpIcon(int iOp)
  {
    switch (iOp)
    {
    case 1: 
      return AIconType.BO_TABLES_LIST.getIcon();
    }
    return null;
  }
  
  /**
   * Empty selection, an unselected analysis module or a missing evaluation privilege hide the
   * item. For operation 1 the item is active only if the first node is a node or sheet with at
   * least one template for its type, which costs one server call each time the popup is built.
   */
  private AGuiActionState getPopupItemVisibilityState(int iOp, INodeId[] selection)
  {
    if ((selection == null) || (selection.length == 0)) {
      return AGuiActionState.INVISIBLE;
    }
    if (!isAnalysisModule()) {
      return AGuiActionState.INVISIBLE;
    }
    if (!hasAnalyserFunctionRight(selection[0].getDatabaseContext())) {
      return AGuiActionState.INVISIBLE;
    }
    switch (iOp)
    {
    case 1: 
      boolean templateExists = hasTemplates(selection);
      return templateExists ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
    }
    return AGuiActionState.INVISIBLE;
  }
  
  private boolean isAnalysisModule()
  {
    return getContainer().getModuleController().isModuleSelected(AModuleType.BO_ANALYSIS);
  }
  
  /**
   * A null, NULL_DATABASE or disconnected context has no right. An AAdminException is printed and
   * also treated as no right.
   */
  private static boolean hasAnalyserFunctionRight(IDatabaseContext databaseContext)
  {
    try
    {
      if ((databaseContext == null) || (databaseContext == ANodeIdFactory.NULL_DATABASE) || (!databaseContext.isConnected())) {
        return false;
      }
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(databaseContext, AFunctionPrivilegeHelper.BO_EVALUATION);
    }
    catch (AAdminException e)
    {
      ADebug.printStackTrace(e);
    }
    return false;
  }
  
  private boolean hasTemplates(INodeId[] selection)
  {
    return (isValidAnalysisObject(selection)) && (hasTemplates(selection[0]));
  }
  
  private boolean hasTemplates(INodeId nodeId)
  {
    return getTemplateInfos(nodeId).length != 0;
  }
  
  /**
   * Operation 1 is placed in section 600; other codes fall to 1100.
   */
  private static int getOpSection(int iOp)
  {
    switch (iOp)
    {
    case 1: 
      return 600;
    }
    return 1100;
  }
  
  public IResourceBundle getBundle()
  {
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }
  
  /**
   * Example: getString("OperationFailed", "DBT") reads key ID_BO_ANALYSIS.OperationFailed.DBT.
   */
  private String getString(String subKey, String messageType)
  {
    String id = "ID_BO_ANALYSIS." + subKey + '.' + messageType;
    return getBundle().getString(id);
  }
  
  /**
   * Example: createResKey(1, "POPUP", "MNI") gives MAINWND.POPUP.SelectAnalyseView.MNI.
   */
  private static String createResKey(int iOpKey, String compKey, String dataKey)
  {
    return "MAINWND." + compKey + '.' + getNameID(iOpKey) + '.' + dataKey;
  }
  
  private String getOpName(int iOpKey, String compKey)
  {
    String key = createResKey(iOpKey, compKey, "MNI");
    return getBundle().getString(key);
  }
  
  private char getOpMnemonic(int iOpKey, String compKey)
  {
    // Uses the same MNI key as getOpName; the bundle derives the mnemonic from it.
    String key = createResKey(iOpKey, compKey, "MNI");
    return getBundle().getMnemonic(key);
  }
  
  /**
   * Skips selections whose first node is a server or net node. Only the first node's database
   * cache is cleared. Synchronized so that notifications arriving concurrently clear caches one at
   * a time.
   */
  private synchronized void refreshProxy(INodeId[] selection)
  {
    if ((selection != null) && (selection.length > 0) && (selection[0].getKind() != ANodeKind.SERVER) && (selection[0].getKind() != ANodeKind.NET))
    {
      IBOAnalyserProxy proxy = getProxy(getDatabaseContext(selection));
      if (proxy != null) {
        proxy.removeContentsForDB(getDatabaseContext(selection));
      }
    }
  }
  
  @Override
  public IUpdateHandler.AOwnerType getOwnerType()
  {
    // Every update notification below funnels into refreshProxy with the affected ids.
    return IUpdateHandler.AOwnerType.CACHE;
  }
  
  @Override
  public void notifyNodesCreated(IUpdateHandler.IOwner owner, INodeId parentId, INodeId[] nodeIds)
  {
    refreshProxy(nodeIds);
  }
  
  @Override
  public void notifyNodesDeleted(IUpdateHandler.IOwner owner, INodeId[] nodeIds)
  {
    refreshProxy(nodeIds);
  }
  
  @Override
  public void notifyNodeRenamed(IUpdateHandler.IOwner owner, INodeId nodeId, String newName, INodeId newNodeId)
  {
    // A rename refreshes using the old node id only.
    refreshProxy(new INodeId[] { nodeId });
  }
  
  @Override
  public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] nodeIds)
  {
    refreshProxy(nodeIds);
  }
  
  @Override
  public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] nodeIds, INodeId parentId)
  {
    refreshProxy(nodeIds);
  }
  
  @Override
  public void notifyParentNodesChanged(IUpdateHandler.IOwner owner, INodeId[] nodeIds, INodeId parentId)
  {
    refreshProxy(nodeIds);
  }
  
  @Override
  public void refreshNodes(IUpdateHandler.IOwner owner, INodeId[] nodeIds)
  {
    refreshProxy(nodeIds);
  }
  
  @Override
  public ANodeKind[] getRelevantNodeKinds()
  {
    // Only template nodes are declared relevant for update notifications.
    return new ANodeKind[] { ANodeKind.BO_TEMPLATE };
  }
  
  /**
   * Base for menu actions: the constructor takes icon and section from the operation code.
   * Subclasses must set m_OpArgs, because execute passes it to executeOperation.
   */
  private abstract class AAbstractAction
    extends AGuiAction
  {
    protected int m_iOp;
    protected INodeId[] m_OpArgs;
    
    protected AAbstractAction(int iOp, String opName, String tooltip)
    {
      super(opName, ABOAnalyser.getOpIcon(iOp), tooltip, AGuiActionState.ACTIVE, ABOAnalyser.getOpSection(iOp));
      m_iOp = iOp;
    }
    
    @Override
    public void execute()
    {
      ABOAnalyser.this.executeOperation(m_iOp, m_OpArgs);
    }
  }
  
  /**
   * Name and mnemonic come from the POPUP resource keys. The state is computed once at
   * construction, so visibility reflects the selection and privileges at the moment the popup was
   * built.
   */
  private class APopupAction
    extends ABOAnalyser.AAbstractAction
  {
    static final String COMPONENT_KEY = "POPUP";
    
    APopupAction(int iOp, INodeId[] selection)
    {
      super(iOp, ABOAnalyser.this.getOpName(iOp, "POPUP"), null);
      setMnemonic(getOpMnemonic(iOp, "POPUP"));
      m_OpArgs = selection;
      AGuiActionState state = getPopupItemVisibilityState(iOp, selection);
      setState(state);
    }
  }
}
