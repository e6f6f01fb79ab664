/*
 * Adapts one explorer object into a node for the explorer tree and table, reading its name,
 * identity, icon, tooltip, locale and edit name straight from the wrapped object. Renaming goes to
 * the server's explorer proxy; on a name conflict it asks the user and may retry with overwrite.
 * Change detection compares the object's update number with a snapshot taken at construction and
 * refreshed by setChanged. Table cells are built lazily through createTableCells, and tooltips
 * through getTooltipContent. Subclasses override these two methods and getIcon to add columns,
 * rows or symbol icons.
 */
package com.quadetro.aris.client.components.ariswebexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandlerWithLanguage;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjectNameCell;
import com.quadetro.aris.client.components.ariswebexplorer.table.AObjectTypeCell;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AModel;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AModelShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDef;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjDefShortcut;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AObjOcc;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.swing.Icon;

public class AExplorerObjectHandler extends DefaultNodeHandler implements IDeleteHandler, ITableNodeHandler,
    IHelpHandler, INodeHandlerWithLanguage {

  private final IExplorerObject m_object;
  private final AExplorerProviderComponent m_component;
  /**
   * Built on the first getTableCell call and reused; it is set back to null when a column past the
   * end is requested, so the next call rebuilds it.
   */
  private ArrayList<ITableCell> m_tableCells;
  /**
   * Update number of the wrapped object as last seen by this handler; isChanged compares the
   * object's current number against it.
   */
  private int m_iUpdateNum;

  /**
   * The 0 assignment is replaced at once by the object's current update number, so a new handler
   * reports no change unless the base handler does.
   */
  public AExplorerObjectHandler(AExplorerProviderComponent component, IExplorerObject object) {
    this.m_tableCells = null;
    this.m_iUpdateNum = 0;
    this.m_component = component;
    this.m_object = object;
    this.m_iUpdateNum = m_object.getUpdateNum();
  }

  protected AExplorerProviderComponent getComponent() {
    return this.m_component;
  }

  protected String getString(String key) {
    return this.m_component.getBundle().getString(key);
  }

  protected IExplorerObject getExplorerObject() {
    return this.m_object;
  }

  @Override
  public IIdentifier getID() {
    return getExplorerObject().getNodeId();
  }

  @Override
  public String getDisplayName(AExplorerNode node) {
    return getExplorerObject().getDisplayableName();
  }

  @Override
  public Icon getIcon(boolean selected) {
    return getExplorerObject().getIcon(selected);
  }

  /**
   * The icon is drawn disabled while this node's id is among the source nodes of a clipboard
   * content that is not a copy action. For example, after a non-copy transfer of this node,
   * isIconEnabled returns false until the clipboard changes.
   */
  @Override
  public boolean isIconEnabled() {
    INodeId[] ids = getNodeIdsFromClipboard();
    if (ids != null) {
      for (int i = 0; i < ids.length; i++) {
        if (ids[i].equals(getID())) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns null when the clipboard is empty or holds a copy action, so copied nodes never make
   * isIconEnabled return false.
   */
  private INodeId[] getNodeIdsFromClipboard() {
    IClipboardController clipboardController = m_component.getContainer().getClipboardController();
    ITransferSourceContext clipboardContext = clipboardController.getClipboardContent(false);
    if (null != clipboardContext && !clipboardController.isCopyAction()) {
      return AShortCutHelper.getUnresolvedSourceNodes(clipboardContext);
    }
    return null;
  }

  /**
   * Yields null when the database context is disconnected, or when no method or resource
   * controller is available; callers then get no symbol icon.
   */
  protected Icon getIconForSymbol(int symbol) {
    if (canGetMethodInformations()) {
      IMethod method = getMethod();
      IResourceController resourceController = m_component.getContainer().getResourceController();
      if (null != resourceController && null != method) {
        return resourceController.getIcon(method, symbol, 16, false, false, null);
      }
    }
    return null;
  }

  /**
   * Walks from the node id through its database context and login info to the method currently in
   * use; the symbol icon, allowed-symbol and API-name lookups depend on this method.
   */
  protected IMethod getMethod() {
    return getExplorerObject().getNodeId().getDatabaseContext().getLoginInfo().getCurrentMethod();
  }

  /**
   * True when the base handler reports a change, or when the object's update number has moved
   * since the constructor or the last setChanged.
   */
  public boolean isChanged() {
    return super.isChanged() || getExplorerObject().getUpdateNum() != m_iUpdateNum;
  }

  public void setChanged(boolean changed) {
    super.setChanged(changed);
    // Re-baselines the snapshot so a later isChanged only reacts to updates made after this call.
    m_iUpdateNum = getExplorerObject().getUpdateNum();
  }

  @Override
  public String getName() {
    return getExplorerObject().getOriginalName();
  }

  /**
   * Renames on the server through the explorer proxy for this node's server context. SUCCESS means
   * the server accepted the name; RETRY lets the caller ask for another name; FAIL ends the rename
   * after any error message has been shown.
   */
  @Override
  public RenameReturnValue setName(String name) {
    // An unchanged, non-empty name fails without contacting the server; the base name compared
    // here is the one renameObject stores after each successful rename.
    if (name.length() > 0 && name.equals(super.getName())) {
      return RenameReturnValue.FAIL;
    }

    INodeId id = m_object.getNodeId();
    IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(id.getServerContext());
    try {
      renameObject(explorerProxy, id, name, false);
    } catch (AExplorerProxyException ex) {
      // error code 1: an item with this name already exists
      if (ex.getErrorCode() == 1L) {
        // Dialog result 0 leads to an overwrite attempt or RETRY, depending on the item kind
        // number; result 2 gives RETRY; any other result falls through to FAIL.
        int result = showRenameDialog(getExplorerObject().getNodeId().getKind().getItemKind());
        if (0 == result) {
          // Only these two item kind numbers are renamed again with overwrite set; for every other
          // kind, result 0 returns RETRY instead.
          if (getExplorerObject().getItemKindNum() == 10009 || getExplorerObject().getItemKindNum() == 30002) {
            try {
              renameObject(explorerProxy, id, name, true);
              return RenameReturnValue.SUCCESS;
            } catch (AExplorerProxyException ex1) {
              // A failed overwrite shows the proxy's message and then falls through to FAIL at the
              // end of the catch block.
              m_component.showErrorMessage(ex1.getMessage());
            }
          } else {
            return RenameReturnValue.RETRY;
          }
        } else if (2 == result) {
          return RenameReturnValue.RETRY;
        }
      } else if (ex.getErrorCode() == 3L) {
        // Only the text after the last "::" is appended; without "::" the whole message is.
        int idx = ex.getMessage().lastIndexOf("::");
        String msg = ATextHelper.FormatString(getString("ID_MESSAGE_ITEM_CANNOT_BE_RENAMED"),
            getExplorerObject().getOriginalName());
        // Example: for the message "a::b::reason", lastIndexOf gives 4, so the substring starts at
        // 6 and "reason" follows the formatted text on a new line.
        m_component.showErrorMessage(msg + "\r\n" + ex.getMessage().substring(idx < 0 ? 0 : idx + 2, ex.getMessage().length()));
      } else {
        m_component.showErrorMessage(ex.getMessage());
      }
      return RenameReturnValue.FAIL;
    }
    return RenameReturnValue.SUCCESS;
  }

  /**
   * The proxy call comes first, so when it throws, the base handler's name stays as it was.
   */
  private void renameObject(IExplorerProxy proxy, INodeId id, String name, boolean overwrite)
      throws AExplorerProxyException {
    proxy.rename(id, name, overwrite);
    super.setName(name);
  }

  /**
   * The label is chosen by item kind; only the default branch sets type to 0, and the listed kinds
   * keep -1. The raw dialog result is returned for setName to interpret.
   */
  private int showRenameDialog(int itemKind) {
    int type = -1;
    String text;
    String title = getString("ID_AINFORMNAMECONFLICT_DIALOG_TITLE.DBT");
    switch (itemKind) {

      case 10017:
        text = getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMESHORTCUT_LABEL.STR");
        break;
      case 10003:
        text = getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEGROUP_LABEL.STR");
        break;
      case 10005:
        text = getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEMODEL_LABEL.STR");
        break;
      case 10018:
        text = getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMESHORTCUT_LABEL.STR");
        break;
      default:
        text = getString("ID_AINFORMNAMECONFLICT_DIALOG_RENAMEOBJECT_LABEL.STR");
        type = 0;
        break;
    }
    int rtn = AOptionPane.showConfirmDialog(m_component.getParentFrame(), text, title, type,
        2, null);
    return rtn;
  }

  @Override
  public boolean canDelete() {
    return !AContainerHelper.isReadOnlyNode(m_object.getNodeId());
  }

  @Override
  public boolean delete() {
    return false;
  }

  @Override
  public AExplorerNode[] getDependedNodes() {
    return new AExplorerNode[0];
  }

  /**
   * Column indexes follow the order of the list from createTableCells: 0 is the name cell and 1
   * the type cell in this class.
   */
  @Override
  public ITableCell getTableCell(int col) {
    if (null == m_tableCells)
      m_tableCells = createTableCells();

    if (col > m_tableCells.size()) {
      m_tableCells = null;
      throw new IllegalArgumentException();
    }
    return m_tableCells.get(col);
  }

  /**
   * Subclasses call this and append cells, so later columns keep the indexes given here.
   */
  protected ArrayList<ITableCell> createTableCells() {
    ArrayList<ITableCell> cells = new ArrayList<ITableCell>();
    cells.add(new AObjectNameCell(getExplorerObject(), this));
    cells.add(new AObjectTypeCell(getExplorerObject()));
    return cells;
  }

  /**
   * The help id is "HELPID_" followed by the API name; when getApiName returns null, Java string
   * concatenation appends "null".
   */
  @Override
  public String getHelpId(AHelpSetType helpSetType) {
    return "HELPID_" + getApiName(getExplorerObject());
  }

  @Override
  public AHelpSetType getHelpType() {
    return AHelpSetType.METHOD;
  }

  /**
   * Each branch looks up the object's item type number in the method's model or object type table
   * and reads the API name from that entry. Unknown object kinds give null, and any exception is
   * printed and also gives null.
   */
  protected String getApiName(IExplorerObject obj) {
    try {
      if (obj instanceof AModel) {
        AModel model = (AModel) obj;
        return model.getMethod().getModelTypeTblEntry(model.getItemTypeNum()).a_APIName;
      } else if (obj instanceof AObjDef) {
        AObjDef objDef = (AObjDef) obj;
        return objDef.getMethod().getObjTypeTblEntry(objDef.getItemTypeNum()).a_APIName;
      } else if (obj instanceof AObjOcc) {
        AObjOcc occ = (AObjOcc) obj;
        // An occurrence's item type is a symbol number, so the symbol table entry first supplies
        // the object type number, and that number is then looked up in the object type table.
        int objDefType = occ.getMethod().getSymbolTblEntry(occ.getItemTypeNum()).ObjTypeNum;
        return occ.getMethod().getObjTypeTblEntry(objDefType).a_APIName;
      } else if (obj instanceof AModelShortcut) {
        AModelShortcut shortcut = (AModelShortcut) obj;
        return shortcut.getMethod().getModelTypeTblEntry(shortcut.getItemTypeNum()).a_APIName;
      } else if (obj instanceof AObjDefShortcut) {
        AObjDefShortcut shortcut = (AObjDefShortcut) obj;
        return shortcut.getMethod().getObjTypeTblEntry(shortcut.getItemTypeNum()).a_APIName;
      } else {
        return null;
      }
    } catch (Exception e) {
      ADebug.printStackTrace(e);
      return null;
    }
  }

  /**
   * The name row is always added; the type row is added only when the type name is non-blank after
   * trimming. An AMethodException yields null, and getTooltipText then falls back to the plain
   * display name.
   */
  protected Collection<String[]> getTooltipContent() {
    Collection<String[]> tooltipData = new ArrayList<String[]>();
    try {
      String nameTitle = getString("ID_TOOLTIP_NAME.TTP");
      tooltipData.add(new String[] { nameTitle, getExplorerObject().getDisplayableName() });

      if (getExplorerObject().getTypeName().trim().length() > 0) {
        String typeTitle = getString("ID_TOOLTIP_TYPE.TTP");
        tooltipData.add(new String[] { typeTitle, getExplorerObject().getTypeName() });
      }
      return tooltipData;
    } catch (AMethodException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * A non-null text already on the object is returned as is. Otherwise the text is built only
   * while connected, handed to the object's setTooltipText, and the value that call returns is
   * used. When disconnected, an empty string is passed instead.
   */
  @Override
  public String getTooltipText() {
    String text = getExplorerObject().getTooltipText();
    if (text != null) {
      return text;
    } else if (canGetMethodInformations()) {
      Collection<String[]> tooltipContent = getTooltipContent();
      if (null != tooltipContent) {
        text = ATooltipHelper.createTooltip(tooltipContent);
        return getExplorerObject().setTooltipText(text);
      } else {
        return getExplorerObject().setTooltipText((getExplorerObject().getDisplayableName()));
      }
    } else {
      return getExplorerObject().setTooltipText(""); //$NON-NLS-1$
    }
  }

  /**
   * Connection state of the node's database context; the method lookups for icons and tooltips are
   * attempted only while this holds.
   */
  protected boolean canGetMethodInformations() {
    return getExplorerObject().getNodeId().getDatabaseContext().isConnected();
  }

  @Override
  public Locale getLocaleForEditing() {
    return getExplorerObject().getLocaleForEditing();
  }

  @Override
  public String getNameForRename() {
    return getExplorerObject().getNameForRename();
  }

}
