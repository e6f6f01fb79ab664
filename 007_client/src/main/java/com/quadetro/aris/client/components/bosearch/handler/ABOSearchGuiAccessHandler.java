package com.quadetro.aris.client.components.bosearch.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.bosearch.ABOSearchComponent;
import com.quadetro.aris.client.components.bosearch.gui.ABOSearchDialog;
import com.quadetro.aris.client.components.bosearch.gui.ABOSearchDialogInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Responsible for providing the search action that appears in the pop-up menu.
 *
 */
public class ABOSearchGuiAccessHandler implements IGuiAccessHandler {

  private static final int OP_BO_SEARCH = 1;

  private ABOSearchComponent m_searchComponent;

  public ABOSearchGuiAccessHandler(ABOSearchComponent analysisComponent) {
    m_searchComponent = analysisComponent;
  }

  /**
   * Nothing to add to GUI bar.
   * {@inheritDoc}
   */
  public void createGuiBarAccess(IGuiBarAccess primaryBar, IGuiBarAccess secondaryBar) {
    // nothing to add to gui bar
  }

  /**
   * Add to pop-up menu.
   */
  public void createPopupAccess(IPopupAccess itemManager, IClientEvent event) {
    // The search entry is offered only while the analysis, evaluation or data input module is
    // selected.
    if (isCorrectModuleSelected()) {
      INodeId[] ids = event.getSelectedNodes();
      if (isValidSelection(ids)) {
        // A new action is built for each pop-up event, carrying the nodes selected at that time.
        itemManager.addPopupAction(null, new APopupAction(OP_BO_SEARCH, ids));
      }
    }
  }

  private boolean isValidSelection(INodeId[] nodeIds) {
    // The empty check must come first, because isTruelySelected reads nodeIds[0].
    return nodeIds != null && nodeIds.length > 0 && isTruelySelected(nodeIds);
  }

  private boolean isTruelySelected(INodeId[] nodeIds) {
    // The contexts are compared by reference, so the first node must carry the very same context
    // object the component last used.
    return m_searchComponent.getLastDBContext() != null && m_searchComponent.getLastDBContext() == nodeIds[0].getDatabaseContext();
  }

  private boolean isCorrectModuleSelected() {
    return m_searchComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_ANALYSIS)
    		|| m_searchComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_EVALUATION)
    		|| m_searchComponent.getContainer().getModuleController().isModuleSelected(AModuleType.BO_DATAINPUT);
  }

  /**
   * @param op
   * @param area
   *          e.g. "POPUP"
   * @return
   */
  private String getOpName(int op, String area) {
    return getBundle().getString(createResKey(op, area, "MNI"));
  }

  private char getOpMnemonic(int op, String area) {
    return getBundle().getMnemonic(createResKey(op, area, "MNI"));
  }

  public IResourceBundle getBundle() {
    return m_searchComponent.getBundle();
  }

  /**
   * Creates resource key.
   *
   * @param op
   *          operation
   * @param postfix
   *          key suffix, e.g. MNI
   * @return key
   */
  private static String createResKey(int op, String area, String postfix) {
    // For OP_BO_SEARCH and area "POPUP" this gives "MAINWND.POPUP.Search.MNI".
    return "MAINWND." + area + "." + getNameID(op) + "." + postfix;
  }
  
  private static String getNameID(int op) {
    // An unknown operation gives an empty ID, which produces keys like "MAINWND.POPUP..MNI".
    String result = "";
    switch (op) {
    case OP_BO_SEARCH:
      result = "Search";
      break;
    }
    return result;
  }

  private static Icon getOpIcon(int op) {
    Icon result = null;
    switch (op) {
    case OP_BO_SEARCH:
      result = AIconType.SEARCH.getIcon();
      break;
    }
    return result;
  }

  private static int getOpSection(int op) {
    // Every operation is placed in menu section 1100.
    int result = 1100;
    switch (op) {
    }
    return result;
  }

  /**
   * Determines if the menu item representing the specified operation is visible.
   *
   * @param op
   * @param ids
   *          the object ids to be used as the operation input
   * @return state
   */
  private AGuiActionState isPopupItemVisible(int op, INodeId[] ids) {
    if (ids == null || ids.length == 0) {
      return AGuiActionState.INVISIBLE;
    }
    switch (op) {
    case OP_BO_SEARCH:
      // Only the first node decides: it must be a database node whose context is connected.
      // Otherwise the item is hidden.
      if (ids[0].getKind() == ANodeKind.DATABASE
          && ids[0].getDatabaseContext().isConnected()) {
        return AGuiActionState.ACTIVE;
      }
      return AGuiActionState.INVISIBLE;
    default:
      return AGuiActionState.INVISIBLE;
    }
  }

  /**
   * Executes the operation.
   * 
   * @param op
   *          operation id (<code>OP_XXX</code>)
   * @param ids
   *          the object ids to be used as the operation input
   */
  public void executeOperation(int op, INodeId[] ids) {
    switch (op) {
    case OP_BO_SEARCH:
      search(ids);
      return;
    }
  }

  private void search(INodeId[] opArgs) {
    if (opArgs == null || opArgs.length == 0) {
      return;
    }
    // Only the first selected node is passed to the dialog.
    new ABOSearchDialog(new ABOSearchDialogInput(opArgs[0], m_searchComponent, getCurrentSheet(), getBundle())).showDialog();
  }

  private INodeId getCurrentSheet() {
    return m_searchComponent.getCurrentSheet();
  }

  /**
   * The base class for the component-specific actions - takes care of basic initialization.
   */
  private abstract class AAbstractAction extends AGuiAction {
    protected int m_iOp;
    protected INodeId[] m_OpArgs = null;

    /**
     * Creates a new action.
     */
    protected AAbstractAction(int operation, String name, String description) {
      super(name, getOpIcon(operation), description, AGuiActionState.ACTIVE, getOpSection(operation));
      m_iOp = operation;
    }

    /**
     * Returns the operation (<code>OP_XXX</code>).
     *
     * @return operation
     */
    public int getOperation() {
      return m_iOp;
    }

    /**
     * {@inheritDoc}
     */
    protected void execute() {
      // The operation runs with the node ids captured when the action was created, not with the
      // current selection.
      executeOperation(m_iOp, m_OpArgs);
    }

  }

  /**
   * The pop-up action.
   */
  private class APopupAction extends AAbstractAction {

    static final String COMPONENT_KEY = "POPUP";

    /**
     * Creates a pop-up action.
     */
    public APopupAction(int operation, INodeId[] opArgs) {
      super(operation, getOpName(operation, COMPONENT_KEY), null);
      setMnemonic(getOpMnemonic(operation, COMPONENT_KEY));
      m_OpArgs = opArgs;
      // Visibility is evaluated once, when the action is built, so a later change in the
      // connection state does not update it.
      setState(isPopupItemVisible(operation, opArgs));
    }

  }

}
