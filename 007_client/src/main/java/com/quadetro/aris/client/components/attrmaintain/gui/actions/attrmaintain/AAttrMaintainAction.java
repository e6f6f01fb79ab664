/*
 * Base for the attribute-maintenance actions. start warns when only part of the selection is
 * persistent and reads the method from the first selected node's login info. It then runs the
 * maintenance wizard, asks for confirmation and lets the subclass's maintainAttributes do the work
 * under a wait cursor. On success it reports through the log-file dialog, notifies the explorer of
 * changed nodes and of changed or deleted attributes per item kind, and sends a client event. On
 * failure it reports the error instead. A single model, created lazily by createModel, is shared
 * by the wizard input, the confirmation texts and the notification.
 */
package com.quadetro.aris.client.components.attrmaintain.gui.actions.attrmaintain;

import com.quadetro.aris.client.common.gui.dialogs.ALogfileOpenDialog;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.attrmaintain.gui.actions.common.AAttrMaintainBaseAction;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.AAttrMaintainWizardHandler;
import com.quadetro.aris.client.components.attrmaintain.logic.IAttrMaintainConstants;
import com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain.AAttrMaintainModel;
import com.quadetro.aris.client.components.attrmaintain.testid.AAttrDialogID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.attrmaintain.AGetAttrMaintainLogFileName;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.AAttributeHandling;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IContentOptions;
import com.quadetro.aris.common.attrmaintain.ITypeOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Subclasses supply only createModel and maintainAttributes. Everything else, including the value
 * handleAction returns, comes from start.
 */
abstract class AAttrMaintainAction extends AAttrMaintainBaseAction implements IAttrMaintainConstants {
  private static final String RES_KEY_PREFIX = "ID_ATTRMAINTAIN_WIZARD";

  /**
   * Written only by the success or failure dialog. A run of start that ends before that point
   * leaves the previous value in place, which is false on a first run.
   */
  private boolean m_bActionResult;

  /**
   * Cached by the first call to getAttrTypeNums and never refreshed afterwards.
   */
  private int[] m_attrTypeNums;
  private AAttrMaintainModel m_Model;

  // set to false by the action factory if the selection
  // contains elements which are not persistent
  private boolean m_persistentSelection = true;


  public AAttrMaintainAction(IActionInput actionInput, INodeId[] selectedNodes) {
    super(actionInput, selectedNodes, "MAINWND.POPUP.ATTRMAINTAIN.MNI", null);
  }


  @Override
  public boolean handleAction() {
    // start reports nothing directly, so the result is whatever the log-file dialog stored in
    // m_bActionResult.
    start();
    return m_bActionResult;
  }

  public void start() {

    // The factory passes only the persistent nodes and clears this flag when some nodes were
    // dropped. The user must then agree to continue with the reduced selection, or the action ends
    // here.
    if (!m_persistentSelection) {
      Frame parentFrame = getActionHelper().getActionInput().getClientComponent().getParentFrame();
      String sMessage = getString(createResKey("MaintainAttributes.NoPersistentSelection", ".INF"));
      String sTitle = getString(createResKey("MaintainAttributes", ".DBT"));

      int response =  AOptionPane.showConfirmDialogComponent(parentFrame, sMessage, sTitle, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      if (JOptionPane.YES_OPTION != response) {
        return;
      }
    }

    // Needs at least one selected node. A null method, which getMethod returns when the login info
    // does not support getCurrentMethod, ends the action without a message.
    IMethod method = getMethod(getActionHelper().getSelectedNode());
    if (method == null) {
      return;
    }

    IActionInput actionInput = getActionHelper().getActionInput();
    // Because of the short-circuit &&, the confirmation dialog appears only after the wizard has
    // returned true.
    if (new AWizard(getParentFrame(),
                    new AAttrMaintainWizardHandler(getInput(actionInput, method),
                                                   getString(RES_KEY_PREFIX + ".WizardTitle.DBT"),
                                                   RES_KEY_PREFIX)
                    ).startDialog(AAttrDialogID.AATTR_MAINTAIN_WIZARD_DIALOG.toString())
        && confirmAction()) {
      // The log-file dialog is created before the maintenance runs, so the same instance reports
      // either outcome.
      String sLogFileName = AGetAttrMaintainLogFileName.getAttrMaintainLogFileName();
      ALogfileOpenDialog logFileOpenDlg = new ALogfileOpenDialog(actionInput.getBundle(),
                                                                 actionInput.getClientComponent(),
                                                                 sLogFileName);

      boolean bSuccess = false;

      // The finally block restores the normal cursor even if maintainAttributes throws.
      try{
        AGuiHelper.setWaitCursor(actionInput.getParentFrame(), true);
        bSuccess = maintainAttributes();
      } finally {
        AGuiHelper.setWaitCursor(actionInput.getParentFrame(), false);
      }

      if (bSuccess) {
        m_bActionResult = logFileOpenDlg.handleSuccess(RES_KEY_PREFIX + ".DBT", createResKey("AttrMaintainSuccess",
                                                                                             ".INF"));
        IClientComponent clientComponent = actionInput.getClientComponent();
        // usage of AExplorerHelper to notify the explorer
        AExplorerHelper.notifyNodesChanged(clientComponent, getActionHelper().getSelectedNodes());
        // usage of AExplorerHelper to notify about the changed attributes
        ANotificationContainer notification = createNotificationContainer();
        // Delete mode sends a deletion notification and every other handling mode sends a change
        // notification. Both use the same kinds, types and attribute numbers.
        if (inDeleteMode()) {
          AExplorerHelper.notifyAttributesDeleted(clientComponent,
                                                  notification.getItemKinds(),
                                                  notification.getItemTypes(),
                                                  notification.getAttrTypeNums());
        } else {
          AExplorerHelper.notifyAttributesChanged(clientComponent,
                                                  notification.getItemKinds(),
                                                  notification.getItemTypes(),
                                                  notification.getAttrTypeNums());
        }
        clientComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(2032,
                                                                                                      clientComponent.getComponentId(),
                                                                                                      new INodeId[0]));
      } else {
        m_bActionResult = logFileOpenDlg.handleFailure(RES_KEY_PREFIX + ".DBT", createResKey("AttrMaintainFailed",
                                                                                             ".ERR"));
      }
    }
  }


  /**
   * Lazily maps each attribute definition of the model to its type number, keeping the order; for
   * example, three definitions give a three-element array. On the path through start this is
   * reached only after confirmAction has found a non-null, non-empty definition list.
   */
  protected int[] getAttrTypeNums() {
    if (m_attrTypeNums == null) {
      IAttributeDefinition[] attrDefs = getModel().getAttributeDefinitions();
      m_attrTypeNums = new int[attrDefs.length];
      for (int i = 0; i < attrDefs.length; i++) {
        m_attrTypeNums[i] = attrDefs[i].getAttrTypeNum();
      }
    }
    return m_attrTypeNums;
  }

  protected abstract AAttrMaintainModel createModel();


  /**
   * Passes the same cached model instance that confirmAction, the mode checks and the notification
   * read later.
   */
  protected AAttrMaintainInput getInput(IActionInput actionInput, IMethod method) {
    return new AAttrMaintainInput(actionInput, getModel(), getActionHelper().getSelectedNodes(), method);
  }


  /**
   * Created on first use and then reused for the lifetime of this action.
   */
  protected AAttrMaintainModel getModel() {
    if (null == m_Model) {
      m_Model = createModel();
    }
    return m_Model;
  }

  // convenience method
  protected Frame getParentFrame() {
    return getActionHelper().getActionInput().getClientComponent().getParentFrame();
  }

  /**
   * Builds a new dialog on every call, with message and note texts taken from the resource bundle.
   */
  protected AServerActionProgressDialog getProgressDialog() {
    return new AServerActionProgressDialog(
        getActionHelper().getActionInput(),
        getString(createResKey("ProgressDialog.Message", ".DBT")),
        getString(createResKey("ProgressDialog.Note", ".PGR")),
        null
    );
  }


  protected abstract boolean maintainAttributes();

  /**
   * A missing or empty definition list cancels the action. The information message is shown only
   * outside delete mode, so a deletion with no attributes ends silently. Otherwise the user
   * confirms using a mode-specific text and title.
   */
  private boolean confirmAction() {
    if (null == getModel().getAttributeDefinitions() || 0 == getModel().getAttributeDefinitions().length) {
      if (!inDeleteMode()) {
        String sMessage = getString(RES_KEY_PREFIX + ".MaintainAttributes.NoAttributeValuesAvailable.INF");
        String sTitle = getString(RES_KEY_PREFIX + ".DBT");
        AOptionPane.showMessageDialog(getParentFrame(), sMessage, sTitle, JOptionPane.INFORMATION_MESSAGE);
      }
      return false;
    } else {
      int iConfirm = AOptionPane.showConfirmDialogComponent(getActionHelper().getActionInput().getClientComponent().getParentFrame(),
          getConfirmText(), getProcessText(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      return (JOptionPane.YES_OPTION == iConfirm);
    }
  }

  /**
   * Builds parallel arrays: one kind code per enabled option, with that option's type array at the
   * same index. Options without types get an empty array. For example, with connections and groups
   * enabled, the kinds hold the codes added under isCxns and isGroups, and the types hold the
   * connection types followed by an empty array.
   */
  private ANotificationContainer createNotificationContainer() {
    AAttrMaintainModel model = getModel();
    int[] attrTypeNums = getAttrTypeNums();

    int[] nullNums = new int[0];

    // the node kinds and item types affected by the maintenance,
    // as close as possible to the event types of the properties explorer

    List itemKinds = new ArrayList();
    List itemTypesPr = new ArrayList();

    // The content options count only when the model implements both interfaces.
    if (model instanceof IContentOptions && model instanceof ITypeOptions ) {

      IContentOptions contentOptions = (IContentOptions) model;
      ITypeOptions typeOptions = (ITypeOptions) model;

      if  ( contentOptions.isCxns() ) {
        itemKinds.add(AIntegerFactory.create(10008));
        int[] cxnTyps = typeOptions.getCxnTyps();
        itemTypesPr.add(cxnTyps);
      }
      if ( contentOptions.isGroups() ) {
        itemKinds.add(AIntegerFactory.create(10003));
        itemTypesPr.add(nullNums);
      }
      if ( contentOptions.isModels() ) {
        itemKinds.add(AIntegerFactory.create(10005));
        int[] modelTyps = typeOptions.getModelTyps();
        itemTypesPr.add(modelTyps);
      }
      if ( contentOptions.isObjects() ) {
        itemKinds.add(AIntegerFactory.create(10009));
        int[] objectTyps = typeOptions.getObjectTyps();
        itemTypesPr.add(objectTyps);
      }
    }

    // Checked independently of the content options, so a model implementing all three interfaces
    // contributes kinds from both blocks.
    if (model instanceof IAttrDatabaseOptions) {

      IAttrDatabaseOptions attrDbOptions = (IAttrDatabaseOptions) model;

      if (attrDbOptions.isUserGroups()) {
        itemKinds.add(AIntegerFactory.create(10007));
        itemTypesPr.add(nullNums);
      }

      if (attrDbOptions.isUsers()) {
        itemKinds.add(AIntegerFactory.create(10006));
        itemTypesPr.add(nullNums);
      }

      if (attrDbOptions.isFontStyleSheets()) {
        itemKinds.add(AIntegerFactory.create(10011));
        itemTypesPr.add(nullNums);
      }

    }

    // Every add to itemKinds is paired with exactly one add to itemTypesPr. The two lists
    // therefore have equal size, and the loop fills every row.
    int[][] itemTypes = new int[itemKinds.size()][];
    Iterator iterator = itemTypesPr.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      itemTypes[i++] = (int[])iterator.next();
    }

    ANotificationContainer container =
        new ANotificationContainer(
            ACollectionHelper.integersToArray(itemKinds),
            itemTypes,
            attrTypeNums);

    return (container);
  }


  /**
   * For example, ("AttrMaintainSuccess", ".INF") gives
   * ID_ATTRMAINTAIN_WIZARD.AttrMaintainSuccess.INF.
   */
  private String createResKey(String sEntry, String sType) {
    return RES_KEY_PREFIX + "." + sEntry + sType;
  }


  /**
   * Overwrite mode is tested before delete mode. Any other handling falls back to the plain
   * maintenance warning text.
   */
  private String getConfirmText() {
    boolean inDeleteMode = inDeleteMode();
    boolean inOverwriteMode = inOverwriteMode();

    String entry = "ConfirmMaintenance";

    if (inOverwriteMode) {
      entry = "ConfirmOverwriteMaintenance";
    } else if (inDeleteMode) {
      entry = "ConfirmDeletion";
    }

    return getString(createResKey(entry, ".WRG"));
  }

  /**
   * Only UnsupportedOperationException is turned into null; other exceptions propagate to start.
   */
  private IMethod getMethod(INodeId nodeId) {
    try {
      return ((IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
    } catch (UnsupportedOperationException e) {
      return null;
    }
  }

  /**
   * Chooses the dialog title with the same mode order as getConfirmText, so the title and the text
   * always match.
   */
  private String getProcessText() {
    boolean inDeleteMode = inDeleteMode();
    boolean inOverwriteMode = inOverwriteMode();

    String entry = "MaintainAttributes";

    if (inOverwriteMode) {
      entry = "MaintainAndOverwriteAttributes";
    } else if (inDeleteMode) {
      entry = "DeleteAttributes";
    }

    return getString(createResKey(entry, ".DBT"));
  }


  private boolean inDeleteMode() {
    return getModel().getAttributeHandling().equals(AAttributeHandling.DELETE_ATTRIBUTES);
  }

  /**
   * Overwrite corresponds to CREATE_AND_MODIFY_ATTRIBUTES. Any handling value other than this or
   * DELETE_ATTRIBUTES counts as plain maintenance.
   */
  private boolean inOverwriteMode() {
    return getModel().getAttributeHandling().equals(AAttributeHandling.CREATE_AND_MODIFY_ATTRIBUTES);
  }

  /**
   * Holds the three arrays handed to the explorer notifications. Row i of the item types belongs
   * to entry i of the item kinds.
   */
  protected static class ANotificationContainer {
    private int[] m_attrTypeNums;
    private int[] m_itemKinds;
    private int[][] m_itemTypes;

    public ANotificationContainer(
        int[] itemKinds,
        int[][] itemTypes,
        int[] attrTypeNums) {
      m_itemKinds = itemKinds;
      m_itemTypes = itemTypes;
      m_attrTypeNums = attrTypeNums;
    }

    public int[] getAttrTypeNums() {
      return m_attrTypeNums;
    }
    public int[] getItemKinds() {
      return m_itemKinds;
    }
    public int[][] getItemTypes() {
      return m_itemTypes;
    }
  }

  /**
   * The factory passes true only when none of the selected nodes was dropped as non-persistent.
   */
  public void setPersistentSelection(boolean b) {
    // set by the action factory
    m_persistentSelection = b;
  }

}
