/*
 * Runs an action that turns one selected message element into an operation occurrence in an
 * allocation diagram. applyAction enables the action only for a single node that passes both
 * DiagramChecks tests. startAction loads port-type data for startNode and lets the user pick an
 * operation in a dialog that createDialog builds and stores in the dialog field. It then reuses or
 * creates the activity, partner link, port type and operation occurrences inside one undo command,
 * and opens and beautifies the diagram. Numeric error codes become resource keys, shown through
 * showErrorDialog or showInformationDialog, and each return path of startAction destroys the macro
 * designer.
 */
package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.common.DiagramChecks;
import com.quadetro.aris.client.components.soadesigner.gui.operationchooser.OperationChooserDialog;
import com.quadetro.aris.client.components.soadesigner.gui.operationchooser.OperationChooserDialogHandler;
import com.quadetro.aris.client.components.soadesigner.gui.operationchooser.OperationChooserPanel;
import com.quadetro.aris.client.components.soadesigner.gui.operationchooser.OperationTreeNode;
import com.quadetro.aris.client.components.soadesigner.gui.operationchooser.PortTypeTreeNode;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.ObjectsDocking;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.OperationChooserDataProvider;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.OperationChooserException;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.OperationChooserInformation;
import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.PortTypes;
import com.quadetro.aris.client.components.soadesigner.utils.BpelDiagramsUtils;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Action to create an Operation in an Allocation diagram according to a selected Message in a Process diagram
 */
public class OperationChooserAction extends ISoaAction {
  /**
   * Used in three places: as the code name for every action config, inside the help id key
   * "HID.SOA_OPERATION_CHOOSER.HLP", and as the dialog handler's code name.
   */
  private String codeName = "SOA_OPERATION_CHOOSER"; //$NON-NLS-1$
  
  /** OperationChooserDialog */
  private OperationChooserDialog dialog = null;
  
  /**
   * Set from selectedNodes[0] at the start of startAction and handed to the data provider.
   */
  private INodeId startNode = null;  // Node the action was started for
  
  public OperationChooserAction(AClientComponent component) {
    super(component);
  }
  
  /**
   * Returns true only for exactly one selected node that is in a BPEL process or allocation
   * diagram and passes the invoke/receive/reply/onMessage check. With any other selection count it
   * returns before a designer is created, so only that path has nothing to destroy.
   */
  @Override
  public boolean applyAction(INodeId[] selectedNodes, int sourceCompId) {
    if (selectedNodes.length != 1)
      return false;
    
    IDesigner designer = getMacroDesigner();
    DiagramChecks checks = new DiagramChecks();
    boolean diagramChecked = checks.isBpelProcessOrAllocationDiagram(designer,
        selectedNodes[0]);
    // The second check runs only when the first passed, so a node outside those diagram types is
    // never tested further.
    if (diagramChecked)
      diagramChecked = checks.isInvokeReceiveReplyOnmessage(designer,
          selectedNodes[0]);
    
    // The designer is released whatever the checks returned.
    AMacroDesignerHelper.destroy(designer);
    
    return diagramChecked;
  }
  
  /** {@inheritDoc} */
  @Override
  public APopupActionConfig[] getAPopupActionConfigs() {
    return new APopupActionConfig[] { APopupActionConfig.SOA_OPERATION_CHOOSER };
  }
  
  /** {@inheritDoc} */
  @Override
  public AMenuActionConfig[] getAMenuActionConfigs() {
    return new AMenuActionConfig[] { AMenuActionConfig.SOA_OPERATION_CHOOSER };
  }
  
  /** {@inheritDoc} */
  @Override
  public String getCodeNameForActionConfig(AGuiActionConfig config) {
    return codeName;
  }
  
  public void reset(IDesigner designer) {
    AMacroDesignerHelper.destroy(designer);
  }
  
  /**
   * Swallows and logs any failure, so the error paths that call this still reach
   * AMacroDesignerHelper.destroy afterwards.
   */
  private void endUndo(IDesigner designer, IModel model) {
    try {
      designer.endUndoCommand(model);
    } catch (Exception e) {
      ADebug.println(e.getMessage());
    }
  }
  
  @Override
  public void startAction() {
    // Expects the inherited selection to hold at least one node, as applyAction ensured.
    startNode = selectedNodes[0];
    
    IDesigner designer = getMacroDesigner();
    SoaDesignerUtils.getBundle(component);
    // The wait cursor stays on while the data provider runs. Both exits below switch it off: the
    // exception path at once, the normal path after the server status is reported.
    AGuiHelper.setWaitCursor(component.getParentFrame(), true);
    
    OperationChooserDataProvider dataProvider = new OperationChooserDataProvider(
        this.startNode, designer);
    dataProvider.run();
    
    OperationChooserInformation operationChooserInformation = null;
    
    try {
      operationChooserInformation = dataProvider
          .getOperationChooserInformation();
    } catch (OperationChooserException e) {
      
      // The exception's type is an error code such as 5 or 9, mapped to a message in
      // handleOperationChooserException.
      handleOperationChooserException(e.getType());
      
      AMacroDesignerHelper.destroy(designer);
      AGuiHelper.setWaitCursor(component.getParentFrame(), false);
      return;
    }
    
    // Only reports the status. Even after a failed connection (status 1) the chooser dialog still
    // opens.
    handleServerConnectionStatus(operationChooserInformation
        .getVariableComparisonState());
    
    AGuiHelper.setWaitCursor(component.getParentFrame(), false);
    
    // createDialog must run before startDialog because it assigns the dialog field read on the
    // next line.
    createDialog(operationChooserInformation.getPortTypes(), Utils
        .getNameAttribute(designer, operationChooserInformation
            .getStartObject()));
    
    boolean ok = dialog.startDialog();
    // False means the user cancelled, so nothing is created and no undo command is opened.
    if (!ok) {
      AMacroDesignerHelper.destroy(designer);
      return;
    }
    
    OperationTreeNode selectedOperation = dialog.getLastSelectedNode();
    IModel processModel = null;
    
    // get allocation diagram where operation occurence should be created
    IModel allocationModel = operationChooserInformation.getStartModel();
    // Here the start model is the process diagram, so it is moved to processModel and the
    // allocation diagram of the start object is fetched or created and opened in its place.
    // Otherwise the start model already is the allocation diagram, and its process diagram is
    // looked up.
    if (operationChooserInformation.isClickedInProcessDiagram()) {
      
      // message in process diagram is clicked: use the allocation diagram
      // of the start object
      processModel = allocationModel;
      DiagramChecks checks = new DiagramChecks();
      allocationModel = checks.getOrCreateAllocationDiagramAndOpen(
          designer,
          operationChooserInformation.getStartObject(),
          189);
    } else {
      // get process diagram to which allocation diagram deals
      processModel = BpelDiagramsUtils.getBpelProcessDiagram(designer,
          allocationModel);
    }
    try {
      // A failure to begin the undo command is only logged; the occurrences are still created.
      designer.beginUndoCommand(allocationModel);
    } catch (AMacroException e) {
      ADebug.println(e.getMessage());
    }
    // create object occurrences
    ObjectsDocking dok = new ObjectsDocking();
    IObjOcc activityOcc = operationChooserInformation.getAllocationActivity();
    // An activity occurrence found by the data provider is reused; only when none exists is one
    // looked up or created next to the start object.
    if (activityOcc == null)
      activityOcc = dok.getOrCreateActivityOcc(designer, allocationModel,
          operationChooserInformation.getStartObject());
    if (activityOcc == null) {
      showErrorDialog("Cannot create act occ"); //$NON-NLS-1$
      endUndo(designer, allocationModel);
      AMacroDesignerHelper.destroy(designer);
      return;
    }
    
    IObjOcc plOcc = null;
    // The partner link from the information object is reused only when it already sits in the
    // allocation diagram; otherwise an occurrence is obtained beside the activity.
    if (operationChooserInformation.isPlOccInAllocationDiagram())
      plOcc = (IObjOcc) operationChooserInformation.getPartnerLink();
    if (plOcc == null)
      plOcc = dok.getOrCreatePartnerLinkOcc(designer, allocationModel,
          activityOcc, operationChooserInformation.getPortTypes()
              .getPartnerLinkObject());
    if (plOcc == null) {
      showErrorDialog("Cannot create pl occ"); //$NON-NLS-1$
      endUndo(designer, allocationModel);
      AMacroDesignerHelper.destroy(designer);
      return;
    }
    
    // The selected operation node's parent is cast to PortTypeTreeNode, so the tree must place
    // every operation under a port-type node.
    IObjOcc ptOcc = dok.getOrCreatePortTypeOcc(designer, allocationModel,
        plOcc, ((PortTypeTreeNode) selectedOperation.getParent())
            .getPortType().getPortTypeObject());
    if (ptOcc == null) {
      showErrorDialog("Cannot create pt occ"); //$NON-NLS-1$
      endUndo(designer, allocationModel);
      AMacroDesignerHelper.destroy(designer);
      return;
    }
    // A nonzero result is kept and reported at the end, but the operation occurrence below is
    // still created.
    int errorCode = dok
        .createPortTypeOccInProcessStartAllocationDiagram(designer,
            processModel, plOcc, ptOcc);
    
    dok.createOperationOcc(designer, allocationModel, ptOcc, activityOcc,
        selectedOperation.getOperation().getOperationObject());
    
    // open modified model and beautify it
    try {
      // Any exception from these two calls is printed and reported below; endUndoCommand always runs.
      designer.openModel(allocationModel, false, true, true);
      designer.beautify(allocationModel);
    } catch (Exception e) {
      e.printStackTrace();
      // An exception maps to code 1 only when no earlier code was set. For example, code 10 from
      // the docking step stays 10 if beautify also throws.
      if (errorCode == 0)
        errorCode = 1;
    } finally {
      endUndo(designer, allocationModel);
    }
    
    // Errors are shown only after endUndo has closed the undo command in the finally block.
    if (errorCode != 0) {
      handleOperationChooserException(errorCode);
    }
    
    AMacroDesignerHelper.destroy(designer);
  }
  
  /**
   * A null start object name is replaced by the untitled text. The dialog title is the
   * "OPERATION_CHOOSER.DBT" text, then " - ", then the name.
   */
  private void createDialog(PortTypes portTypes, String startObjName) {
    if (startObjName == null)
      startObjName = SoaDesignerUtils.getUntitled();
    
    // setup dialog
    final IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
    final String helpId = bundle.getString("HID." + codeName + ".HLP"); //$NON-NLS-1$ //$NON-NLS-2$
    
    OperationChooserPanel panel = new OperationChooserPanel(component);
    ADefaultPropertyAndOptionPage page = new ADefaultPropertyAndOptionPage(
        bundle.getString("OPERATION_CHOOSER.TREE.DBE"), panel) { //$NON-NLS-1$
      // The anonymous page returns the help id built from codeName, so the dialog's help points at
      // this action's topic.
      public String getHelpId() {
        return helpId;
      }
    };
    OperationChooserDialogHandler dialogHandler = new OperationChooserDialogHandler(
        bundle.getString("OPERATION_CHOOSER.DBT") + " - " + startObjName, //$NON-NLS-1$ //$NON-NLS-2$
        codeName, page);
    dialog = new OperationChooserDialog(component.getContainer()
        .getParentFrame(), dialogHandler);
    // The port types reach the panel only after the dialog wraps it, and the user chooses among
    // them.
    panel.setPortTypes(portTypes);
    
  }
  
  /**
   * Codes 1 to 13 each select a resource key. Codes 4 (operation already modelled) and 9 (no
   * operations) open an information dialog; every other code opens an error dialog.
   */
  private void handleOperationChooserException(int errorCode) {
    String mnemotechnicErrorCode = ""; //$NON-NLS-1$
    boolean showAlsoErrorDialog = true;
    switch (errorCode) {
    case 1:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.UNKNOWN_ERROR.ERR"; //$NON-NLS-1$
      break;
    case 2:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.WRITE_LOCK_FAILED.ERR"; //$NON-NLS-1$
      break;
    case 3:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.TO_MANY_ACTIVITY_OCCURENCES.ERR"; //$NON-NLS-1$
      break;
    case 4:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.OPERATION_MODELLED.ERR"; //$NON-NLS-1$
      showAlsoErrorDialog = false;
      break;
    case 5:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.NO_PARTNER_LINK.ERR"; //$NON-NLS-1$
      break;
    case 6:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.MORE_THAN_ONE_PARTNER_LINK.ERR"; //$NON-NLS-1$
      break;
    case 7:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.MORE_THAN_ONE_PARTNER_LINK_DEF_LEVEL.ERR";//$NON-NLS-1$
      break;
    case 8:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.NO_PORTTYPE_LINK.ERR"; //$NON-NLS-1$
      break;
    case 9:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.NO_OPERATIONS.INF"; //$NON-NLS-1$
      showAlsoErrorDialog = false;
      break;
    case 10:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.PROBLEM_IN_ALLOCATION_DIAGRAM_OF_PROCESS_START.ERR";//$NON-NLS-1$
      break;
    case 11:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.PROCESS_START_NOT_DETERMINED.ERR"; //$NON-NLS-1$
      break;
    case 12:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.CANNOT_OPEN_ALLOCATION_DIAGRAM_OF_PROCESS_START.ERR"; //$NON-NLS-1$
      break;
    case 13:
      mnemotechnicErrorCode = "OPERATION_CHOOSER.CANNOT_FIND_PL_OCCURENCE_IN_ALLOCATION_DIAGRAM_OF_PROCESS_STAR.ERR"; //$NON-NLS-1$
      break;
    default:
      break;
    }
    if (showAlsoErrorDialog)
      showErrorDialog(mnemotechnicErrorCode);
    else
      showInformationDialog(mnemotechnicErrorCode);
    
  }
  
  /**
   * Statuses other than 0, 1 and 2 show nothing.
   */
  private void handleServerConnectionStatus(int serverStatus) {
    
    // 0: connection ok
    if (serverStatus == 0)
      return;
    
    // 2: no current server
    if (serverStatus == 2) {
      showInformationDialog("OPERATION_CHOOSER.NO_CURRENT_SERVER.INF"); //$NON-NLS-1$
      return;
    }
    
    // 1: server connection failed
    if (serverStatus == 1)
      showErrorDialog("OPERATION_CHOOSER.SERVER_CONNECTION.ERR"); //$NON-NLS-1$
    
  }
  
  /**
   * When the bundle returns "???" for a key it lacks, the raw key is shown, so an unmapped message
   * still tells which case occurred.
   */
  private void showErrorDialog(String mnemotechnicErrorCode) {
    final IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
    String resolved = bundle.getString(mnemotechnicErrorCode);
    if (resolved.equals("???")) //$NON-NLS-1$
      resolved = mnemotechnicErrorCode;
    String dialogTitle = bundle
        .getString("MAINWND.SOA_OPERATION_CHOOSER.MNI"); //$NON-NLS-1$
    AMessageDialog.showError(component.getContainer().getParentFrame(),
        resolved, dialogTitle);
  }
  
  /**
   * Same key lookup and "???" fallback as showErrorDialog, but opens an information dialog under
   * the same title.
   */
  private void showInformationDialog(String mnemotechnicErrorCode) {
    final IResourceBundle bundle = SoaDesignerUtils.getBundle(component);
    String resolved = bundle.getString(mnemotechnicErrorCode);
    if (resolved.equals("???")) //$NON-NLS-1$
      resolved = mnemotechnicErrorCode;
    String dialogTitle = bundle
        .getString("MAINWND.SOA_OPERATION_CHOOSER.MNI"); //$NON-NLS-1$
    AMessageDialog.showInformation(component.getContainer()
        .getParentFrame(), resolved, dialogTitle);
  }
  
  /** {@inheritDoc} */
  @Override
  public boolean isProfileCheckNeeded() {
    return true;
  }
  
}
