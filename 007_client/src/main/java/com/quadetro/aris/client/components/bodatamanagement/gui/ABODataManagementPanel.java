/*
 * Hosts an ABODimensionMatrix in a scroll pane, with a row of copy, paste, delete, enable and
 * disable buttons below it, and sends each action to server proxies taken from
 * AServerProxyFactory. The matrix reports selection changes through selectionChanged, which
 * recomputes every button's enabled state from the selected cells' access rights and sheet states.
 * Copy stores the selected node ids, the tree selection and the clipboard source context in
 * fields, and paste later reads them to start a merge dialog and a merge action. Enable and
 * disable refresh the buttons afterwards, while delete notifies the container's update controller.
 */
package com.quadetro.aris.client.components.bodatamanagement.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.bodatamanagement.ABODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialog;
import com.quadetro.aris.client.components.bodatamanagement.gui.merge.wizard.ABOMergeDialogPage;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABOMergeAction;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.bomerge.IBOMergeProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.APanelBorder;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.AFlagHelper;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Listens to its own matrix for both selection changes and key presses, so Ctrl+C in the matrix
 * runs the same copy as the button.
 */
public class ABODataManagementPanel extends JPanel implements ABODimensionMatrix.IBOMatrixSelectionChange, KeyListener
{
  private ABODataManagement m_component;
  private ACopyButton m_copyButton;
  private ADeleteButton m_deleteButton;
  private APasteButton m_pasteButton;
  private ADisableButton m_disableButton;
  private AEnableButton m_enableButton;
  private AScrollPane m_scrollPane;
  private ABODimensionMatrix m_matrix;
  /**
   * Copy state set by copy() and read by paste; a delete resets m_copiedMatrixObjects to null,
   * which keeps paste off until the next copy.
   */
  private INodeId[] m_copiedMatrixObjects = null;
  private INodeId m_sourceTreeSelection = null;
  private ITransferSourceContext m_copiedSourceContext = null;
  /**
   * Bit flags tested against an object's access rights: READ is 1, WRITE 2 and DELETE 4, so each
   * right has its own bit.
   */
  private static final int WRITE = 1 << 1;
  private static final int READ = 1;
  private static final int DELETE = 1 << 2;

  public ABODataManagementPanel(ABODataManagement component)
  {
    super(new BorderLayout());
    m_component = component;
    // initGui must run first because drag-drop and clipboard registration both pass m_matrix,
    // which initTable creates.
    initGui();
    initDragDrop();
    initClipboard();
  }

  private void initClipboard()
  {
    m_component.getContainer().getClipboardController().registerComponent(m_component, m_matrix);
  }

  private void initDragDrop()
  {
    m_component.getContainer().getDragDropController().registerComponent(m_component, m_matrix);
  }

  /**
   * A null base object removes the scroll pane, leaving the center empty. A non-null one recreates
   * the pane only when none is present, so repeated calls with objects keep the same pane.
   */
  public void setBaseObject(INodeId baseObject)
  {
    m_matrix.setBaseObject(baseObject);

    if (baseObject == null)
    {
      if (m_scrollPane != null)
      {
        remove(m_scrollPane);
        m_scrollPane = null;
      }
    }
    else if (m_scrollPane == null)
    {
      m_scrollPane = new AScrollPane(m_matrix);
      addScrollPane();
    }

    // The matrix selection may have changed with the new base object, so the buttons are
    // recomputed before the layout is refreshed.
    updateButtonEnabledStates();
    revalidate();
    repaint();
  }

  private void initGui()
  {
    initTable();
    initButtons();
  }

  private void initButtons()
  {
    m_copyButton = new ACopyButton();
    m_pasteButton = new APasteButton();
    m_deleteButton = new ADeleteButton();
    m_enableButton = new AEnableButton();
    m_disableButton = new ADisableButton();
    // All five buttons must exist before this call because updateButtonEnabledStates sets each
    // one. It also reads m_matrix, which is why initTable runs before initButtons.
    updateButtonEnabledStates();
    ALayoutablePanel buttonPanel = new ALayoutablePanel();
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.add(m_copyButton);
    buttonPanel.add(m_pasteButton);
    buttonPanel.add(m_deleteButton);
    buttonPanel.add(m_enableButton);
    buttonPanel.add(m_disableButton);
    buttonPanel.setBorder(new APanelBorder(false, true, false, false,
        ALookAndFeel.getControlShadow()));
    add(buttonPanel, BorderLayout.SOUTH);
  }

  private void initTable()
  {
    m_matrix = new ABODimensionMatrix(m_component.getBundle());
    m_matrix.addListener(this);
    m_matrix.addKeyListener(this);
    m_scrollPane = new AScrollPane(m_matrix);
    addScrollPane();
  }

  /**
   * Shared by initTable and setBaseObject, so a recreated pane gets the same table border and the
   * center position.
   */
  private void addScrollPane()
  {
    m_scrollPane.setBorder(ALookAndFeel.createPaneTableBorder(m_matrix));
    add(m_scrollPane, BorderLayout.CENTER);
  }

  private INodeId[] getCopiedMatrixObjects()
  {
    return m_copiedMatrixObjects;
  }
  
  public INodeId getSourceTreeSelection()
  {
    return m_sourceTreeSelection;
  }

  /**
   * Captures the selection, the tree selection and the source context at copy time, so a later
   * paste merges from these even if the matrix or tree selection has changed since.
   */
  public void copy()
  {
    setWaitCursor(true);
    try
    {
      m_copiedMatrixObjects = m_matrix.getSelectedNodeIds();
      m_sourceTreeSelection = getLastTreeSelection();
      m_copiedSourceContext =
        m_component.getClipboardHandler().getClipboardSourceHandler().getSourceContext();
      m_component.getContainer().getClipboardController().setClipboardContent(
        new ATransferSourceContext(m_component.getComponentId(), getCopiedMatrixObjects(), null));
    }
    finally
    {
      // Runs even if capturing fails, so the wait cursor is always cleared and paste can become
      // enabled once exactly one object is copied.
      updateButtonEnabledStates();
      setWaitCursor(false);
    }
  }

  /**
   * Server errors are shown in a message dialog instead of propagating, and the buttons are
   * refreshed either way.
   */
  public void activateSyncPoints()
  {
    setWaitCursor(true);
    try
    {
      setSyncPointsActivationState(true);
    }
    catch (AServerAccessException e)
    {
      AOptionPane.showMessageDialog(m_component.getParentFrame(),
          getString("Sync.ActivateSyncError.ERR"), getString("Sync.DeActivateSyncError.DBT"),
          JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      updateButtonEnabledStates();
      setWaitCursor(false);
    }
  }

  public void deactivateSyncPoints()
  {
    setWaitCursor(true);
    try
    {
      setSyncPointsActivationState(false);
    }
    catch (AServerAccessException e)
    {
      AOptionPane.showMessageDialog(m_component.getParentFrame(),
          getString("Sync.DeActivateSyncError.ERR"), getString("Sync.DeActivateSyncError.DBT"),
          JOptionPane.ERROR_MESSAGE);
    }
    finally
    {
      updateButtonEnabledStates();
      setWaitCursor(false);
    }
  }

  /**
   * The cube proxy comes from the first selected node's server context and is used for every node,
   * so an empty selection throws here. Each node is updated in its own call; a failure stops the
   * loop with the earlier nodes already changed.
   */
  private void setSyncPointsActivationState(boolean savePointsEnabled) throws AServerAccessException
  {
    INodeId[] nodes = getSelectedMatrixObjects();
    IBOCubeProxy cubeProxy = AServerProxyFactory.getBOCubeProxy(nodes[0].getServerContext());
    for (int i = 0; i < nodes.length; i++)
    {
      cubeProxy.setSavePointsEnabled(nodes[i], savePointsEnabled);
    }
  }

  /**
   * Casts the database context; a context that does not implement IDatabaseAccessHandler throws
   * ClassCastException here.
   */
  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context)
  {
    return (IDatabaseAccessHandler) context;
  }

  public INodeId getLastTreeSelection()
  {
    return m_matrix.getLastTreeSelection();
  }

  private void setWaitCursor(boolean enabled)
  {
    AGuiHelper.setWaitCursor(m_component.getParentFrame(), enabled);
  }

  /**
   * Refreshes the merge proxy once per node's database context. The proxy comes from the first
   * node's server context, so an empty array throws.
   */
  private static void clearCache(INodeId[] nodes)
  {
    IBOMergeProxy mergeProxy = AServerProxyFactory.getBOMergeProxy(nodes[0].getServerContext());
    for (int i = 0; i < nodes.length; i++)
    {
      mergeProxy.refresh(nodes[i].getDatabaseContext());
    }

  }

  /**
   * An empty selection makes no server call, but the finally block still refreshes the buttons and
   * restores the cursor. Otherwise the whole array goes to the first node's explorer proxy in one
   * call.
   */
  public void enableSheets()
  {
    setWaitCursor(true);
    try
    {
      INodeId[] nodeIds = getSelectedMatrixObjects();
      if (nodeIds.length > 0)
      {
        AServerProxyFactory.getBOExplorerProxy(nodeIds[0].getServerContext()).setEnabled(
            m_component, nodeIds, true, false);
        updateButtonEnabledStates();
        // Revalidate and repaint so the matrix redraws the cells whose enabled state changed.
        m_matrix.revalidate();
        m_matrix.repaint();
      }
    }
    finally
    {
      updateButtonEnabledStates();
      setWaitCursor(false);
    }
  }

  /**
   * Same as enableSheets, except that false is passed as the third argument to setEnabled.
   */
  public void disableSheets()
  {
    setWaitCursor(true);
    try
    {
      INodeId[] nodeIds = getSelectedMatrixObjects();
      if (nodeIds.length > 0)
      {
        AServerProxyFactory.getBOExplorerProxy(nodeIds[0].getServerContext()).setEnabled(
            m_component, nodeIds, false, false);
        updateButtonEnabledStates();
        m_matrix.revalidate();
        m_matrix.repaint();
      }
    }
    finally
    {
      updateButtonEnabledStates();
      setWaitCursor(false);
    }
  }

  private String getString(String key)
  {
    return m_component.getBundle().getString(key);
  }

  /**
   * True when at least one node id is selected or the matrix reports an empty cell as selected, so
   * paste can target a cell that holds no object.
   */
  private boolean isCellSelected()
  {
    return (getSelectedMatrixObjects().length > 0 || isEmptyCellSelected());
  }

  public INodeId[] getSelectedMatrixObjects()
  {
    return m_matrix.getSelectedNodeIds();
  }

  public INodeId[][] getSelectedDimensionPairs()
  {
    return m_matrix.getSelectedDimensionPairs();
  }

  private boolean isEmptyCellSelected()
  {
    return m_matrix.isEmptyCellSelected();
  }

  public INodeId getIdAt(Point point)
  {
    return m_matrix.getIdAt(point);
  }

  public void updateContents()
  {
    m_matrix.updateContents();
    updateButtonEnabledStates();
  }

  /**
   * Called by the matrix on each selection change; the component also updates its own GUI access
   * for the new selection.
   */
  public void selectionChanged(INodeId[] selection)
  {
    updateButtonEnabledStates();
    m_component.updateGuiAccess(selection);
  }

  public void handleMouseReleased(Point point, boolean wasClick, boolean doubleClick)
  {
    m_matrix.handleMouseReleased(point, wasClick, doubleClick);
  }

  /**
   * Each right is checked against all selected objects. With nothing selected, hasRight returns
   * true, so the numCellsSelected and isCellSelected terms are what keep the buttons off. Delete,
   * enable and disable also need a DATABASE node as the last tree selection.
   */
  public void updateButtonEnabledStates()
  {
    boolean hasRightRead = hasRight(READ);
    boolean hasRightWrite = hasRight(WRITE);
    boolean hasRightDelete = hasRight(DELETE);

    INodeId selectedTreeNode = getLastTreeSelection();
    boolean databaseSelected =
        (selectedTreeNode != null && selectedTreeNode.getKind() == ANodeKind.DATABASE);
    int numCellsSelected = getSelectedMatrixObjects().length;

    if (m_component.isRefreshEnabled())
    {
      // Copy and paste are blocked while canEnable is true, that is, while writing is allowed and
      // a disabled sheet is selected.
      m_copyButton.setEnabled(hasRightRead && numCellsSelected > 0 && !isEmptyCellSelected()
          && !canEnable());

      // Example: one object copied, then a different cell with write rights selected, makes each
      // term true. Selecting the copied cell itself fails isTargetDifferentFromSource.
      m_pasteButton.setEnabled(hasRightWrite && isCellSelected() && hasCopiedMatrixObjects()
          && isTargetDifferentFromSource() && !canEnable());

      m_deleteButton.setEnabled(databaseSelected && hasRightDelete && numCellsSelected > 0);

      m_enableButton.setEnabled(databaseSelected && numCellsSelected > 0 && canEnable());

      m_disableButton.setEnabled(databaseSelected && numCellsSelected > 0 && canDisable());
    }
    else
    {
      // When refresh is off, copy, paste and delete are disabled, while enable and disable keep
      // their previous state.
      m_copyButton.setEnabled(false);
      m_pasteButton.setEnabled(false);
      m_deleteButton.setEnabled(false);
    }
  }

  /**
   * Only the first selected node is compared against every copied node. Example: copied [A] with
   * selected [B, A] returns true because only B is checked, and selected [A] returns false. In
   * updateButtonEnabledStates this runs only after hasCopiedMatrixObjects, whose short-circuit
   * keeps copiedNodes non-null here.
   */
  private boolean isTargetDifferentFromSource()
  {
    if (getSelectedMatrixObjects().length == 0)
    {
      return true;
    }

    INodeId selectedNode = getSelectedMatrixObjects()[0];
    INodeId[] copiedNodes = getCopiedMatrixObjects();
    for (int i = 0; i < copiedNodes.length; i++)
    {
      if (copiedNodes[i].equals(selectedNode))
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Every selected object must be in the explorer proxy's cache and carry the requested flag; a
   * missing cache entry counts as lacking the right. The first failing object ends the check, and
   * an empty selection returns true.
   */
  private boolean hasRight(int accessRight)
  {
    INodeId[] nodeIds = getSelectedMatrixObjects();
    for (int i = 0; i < nodeIds.length; i++)
    {
      ABOCachedObject boObject =
        AServerProxyFactory.getBOExplorerProxy(nodeIds[i].getServerContext()).getCachedObject(
          nodeIds[i]);
      if (boObject == null || !AFlagHelper.getFlag(boObject.getAccessRights(), accessRight))
      {
        return false;
      }
    }

    return true;
  }

  public boolean canEnable()
  {
    return hasRight(WRITE) && isDisabledSheetSelected();
  }

  public boolean canDisable()
  {
    return hasRight(WRITE) && isEnabledSheetSelected();
  }

  /**
   * Sync points can be switched on only when every selected node has them off, and switched off
   * only when every node has them on. A mixed selection allows neither.
   */
  public boolean canEnableSyncPoints()
  {
    return hasRight(WRITE) && isEnabledSheetSelected() && areAllSafepointsDisabled();
  }

  public boolean canDisableSyncPoints()
  {
    return hasRight(WRITE) && isEnabledSheetSelected() && areAllSafepointsEnabled();
  }

  private boolean areAllSafepointsEnabled()
  {
    return areAllSafepointsInSameEnabledState(true);
  }

  private boolean areAllSafepointsDisabled()
  {
    return areAllSafepointsInSameEnabledState(false);
  }

  /**
   * Returns false at the first node whose state differs from testEnabled. A server error for a
   * node is only logged and that node is skipped, so a selection where every lookup fails yields
   * true.
   */
  private boolean areAllSafepointsInSameEnabledState(boolean testEnabled)
  {
    boolean result = true;
    INodeId[] nodes = getSelectedMatrixObjects();
    for (int i = 0; i < nodes.length; i++)
    {
      INodeId node = nodes[i];
      try
      {
        if (testEnabled != AServerProxyFactory.getBOCubeProxy(node.getServerContext())
            .isSavePointEnabled(node))
        {
          return false;
        }
      }
      catch (AServerAccessException e)
      {
        ADebug.printStackTrace(e);
      }
    }
    return result;
  }

  private boolean isDisabledSheetSelected()
  {
    // Whether any selected sheet is disabled is decided by the component.
    return m_component.containsDisabledSheet(getSelectedMatrixObjects());
  }

  /**
   * True when at least one selected node is enabled in its explorer proxy. The loop does not stop
   * at a match, so every node is queried, and an empty selection gives false.
   */
  private boolean isEnabledSheetSelected()
  {
    INodeId[] nodeIds = getSelectedMatrixObjects();
    boolean isEnabledSomeSheet = false;
    for (int i = 0; i < nodeIds.length; i++)
    {
      INodeId nodeId = nodeIds[i];
      if (AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext()).isEnabled(nodeId))
      {
        isEnabledSomeSheet = true;
      }
    }
    return isEnabledSomeSheet;
  }

  /**
   * Requires exactly one copied object, because paste passes only index 0 to the merge dialog. A
   * copy of two cells leaves paste disabled.
   */
  private boolean hasCopiedMatrixObjects()
  {
    return m_copiedMatrixObjects != null && m_copiedMatrixObjects.length == 1;
  }

  public void keyPressed(KeyEvent e)
  {
    // The shortcut depends on the copy button's enabled state, so it follows the same rights and
    // selection rules.
    if (e.getKeyCode() == KeyEvent.VK_C && e.isControlDown() && m_copyButton.isEnabled())
    {
      copy();
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Each inner button class only sets its localized label and forwards clicks to a panel method;
   * whether it can be clicked is decided by updateButtonEnabledStates.
   */
  private class ACopyButton extends AButton
  {
    private ACopyButton()
    {
      super(getString("Button.Copy.BTN"));
      addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          copy();
        }
      });
    }
  }

  private class APasteButton extends AButton
  {
    private APasteButton()
    {
      super(getString("Button.Paste.BTN"));
      addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          paste();
        }
      });
    }

    private void paste()
    {
      // The target context is read at paste time, while the source context and source tree
      // selection come from the last copy.
      ITransferTargetContext targetContext =
          m_component.getClipboardHandler().getClipboardTargetHandler().getTargetContext();
      ABOMergeDialogPage dialogPage =
          ABOMergeDialog.startDialog(m_component, getCopiedMatrixObjects()[0], getDatabaseAccess(
              getLastTreeSelection().getDatabaseContext()).getDBSessionId());

      if (dialogPage != null)
      {
        ABOMergeAction mergeAction = new ABOMergeAction(m_component, dialogPage);
        mergeAction.startMerge(m_copiedSourceContext, getSourceTreeSelection(), targetContext,
            m_component.getLastTreeSelection());
      }
    }
  }

  private class ADeleteButton extends AButton
  {
    private ADeleteButton()
    {
      super(getString("Button.Delete.BTN"));
      addActionListener(new ActionListener()
      {

        public void actionPerformed(ActionEvent e)
        {
          String title = getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT");
          // Deletion runs only when the user confirms this yes/no dialog.
          if (AOptionPane.showYesNoDialog(null, getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR"),
                                            title, 2, false))
          {
            delete();
          }
        }
      });
    }

    private void delete()
    {
      setWaitCursor(true);
      try
      {
        // Clears the copy first, so hasCopiedMatrixObjects returns false from here on, even if the
        // delete then fails.
        m_copiedMatrixObjects = null;
        INodeId[] nodesToDelete = getSelectedMatrixObjects();
        if (nodesToDelete.length > 0)
        {
          // One explorer proxy, taken from the first node's server context, deletes all the nodes
          // in a single call.
          IBOExplorerProxy explorerProxy =
            AServerProxyFactory.getBOExplorerProxy(nodesToDelete[0].getServerContext());
          try
          {
            explorerProxy.delete(nodesToDelete);
          }
          catch (AServerAccessException e)
          {
            // A failed delete only shows the error. The cache refresh and the deletion event below
            // are skipped.
            operationFailed(e);
            return;
          }
          // Reached only after a successful delete. The merge caches are refreshed, then the
          // update controller is told which nodes were deleted, with this component as sender.
          clearCache(nodesToDelete);

          AUpdateEvent event = new AUpdateEvent();
          event.notifyNodesDeleted(nodesToDelete);
          m_component.getContainer().getUpdateController().notifyUpdate(m_component, event);
        }
      }
      finally
      {
        setWaitCursor(false);
      }
    }

  }

  /**
   * Shows the exception's localized message in an error dialog over the container's parent frame.
   */
  private void operationFailed(AServerAccessException e)
  {
    String title = m_component.getBundle().getString("Exception.Message.Title.DBT");
    AMessageDialog.showError(m_component.getContainer().getParentFrame(), e.getLocalizedMessage(),
        title);
  }

  /**
   * Clicking calls enableSheets, which acts on the current matrix selection.
   */
  private class AEnableButton extends AButton
  {
    private AEnableButton()
    {
      super(getString("Button.Enable.BTN"));
      addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          enableSheets();
        }
      });
    }
  }

  /**
   * Clicking calls disableSheets, which acts on the current matrix selection.
   */
  private class ADisableButton extends AButton
  {
    private ADisableButton()
    {
      super(getString("Button.Disable.BTN"));
      addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          disableSheets();
        }
      });
    }
  }
}
