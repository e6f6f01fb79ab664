package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.consolidation.AConsolidationMasterCheckResult;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.debugger.clientserver.ABreakpointInformation;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Node navigation, SWC locking scopes, and many yes/no queries about which actions or display
 * elements apply.
 */
public interface ICommandController extends IContainerController
{
  /**
   * reasonToOpenNode takes one of the fixed AOpenNodeReason constants. No other instance can be
   * created, so the only other value possible is null.
   */
  public boolean openNode(INodeId nodeId, boolean openEditor, boolean switchModule, boolean showMessage, AOpenNodeReason reasonToOpenNode);
  public boolean gotoNode(INodeId nodeId, boolean important);
  /**
   * Handlers are registered per node kind.
   */
  public void registerHandler(ANodeKind nodeKind, ICommandHandler handler);
  /**
   * Removal needs both the node kind and the handler, so a handler registered for several kinds
   * must be removed once per kind.
   */
  public void ungisterHandler(ANodeKind nodeKind, ICommandHandler handler);
	
  /**
   * Starts a SWC-concerning action (modification) in scope of which no SWC change may take place
   * (e.g. by another thread called method). Locks SWC and SWCV per default.
   * Must be closed by CommandController.endSWCConcerningAction().
   * @param oid OID of the item, the SWC/SWCV of which shall be locked.
   * @return VSwcVersionInfo of the SWCV of the item.
   * @see #beginSWCConcerningAction(ASelectionInfo, int, boolean)
   */
  public VSwcVersionInfo beginSWCConcerningAction(IOID oid);
	
  /**
   * Starts a SWC-concerning action (modification) in scope of which no SWC change may take place
   * (e.g. by another thread called method).
   * Must be closed by CommandController.endSWCConcerningAction().
   * @param oid OID of the item, the SWC/SWCV of which shall be locked.
   * @param lockType Use ServerDataDefs.LOCK_TYPE_NEW_LOCK_SWC for a workgroup connection. ServerDataDefs.LOCK_TYPE_NEW_LOCK for a standard connection. 
   * @param lock if false, no lock will be set, but no SWC change will be allowed after this method has been called.
   * @return VSwcVersionInfo of the SWCV of the item.
   * @see #beginSWCConcerningAction(ASelectionInfo, int, boolean)
   */
  public VSwcVersionInfo beginSWCConcerningAction(IOID oid, int lockType, boolean lock);
	
  /**
   * Starts a SWC-concerning action (modification) in scope of which no SWC change may take place
   * (e.g. by another thread called method).
   * Must be closed by CommandController.endSWCConcerningAction().
   * @param selectionInfo
   * @param lockType Use ServerDataDefs.LOCK_TYPE_NEW_LOCK_SWC for a workgroup connection. ServerDataDefs.LOCK_TYPE_NEW_LOCK for a standard connection. 
   * @param lock if false, no lock will be set, but no SWC change will be allowed after this method has been called.
   * @return VSwcVersionInfo of the SWCV of the selected items.
   */
  public VSwcVersionInfo beginSWCConcerningAction(ASelectionInfo selectionInfo, int lockType, boolean lock);
	
  /**
   * Starts a SWC-concerning action (modification) in scope of which no SWC change may take place
   * (e.g. by another thread called method).
   * Must be closed by CommandController.endSWCConcerningAction().
   * @param swcv swcv ID
   * @param lockType Use ServerDataDefs.LOCK_TYPE_NEW_LOCK_SWC for a workgroup connection. ServerDataDefs.LOCK_TYPE_NEW_LOCK for a standard connection. 
   * @param lock
   * @return VSwcVersionInfo of the SWCV.
   * @see #beginSWCConcerningAction(ASelectionInfo, int, boolean)
   */
  public VSwcVersionInfo beginSWCConcerningAction(short swcv, int lockType, boolean lock);
  
  /**
   *  locks swc and swcv
   * @param swcv swcv ID
   * @return VSwcVersionInfo of the SWCV.
   * @see #beginSWCConcerningAction(ASelectionInfo, int, boolean)
   */
  public VSwcVersionInfo beginSWCConcerningAction(short swcv);
  
  /**
   * Tries to lock the selected scripts' SWC/SWCVs.
   * @return VSwcVersionInfo of the SWCV.
   */
  public VSwcVersionInfo beginSWCConcerningScriptAction();
  
  /**
   * Closes whichever beginSWCConcerningAction overload was called. Exactly one end belongs to
   * every begin. Call it in a finally block so an exception between the two does not leave the
   * scope open.
   */
  public void endSWCConcerningAction();
  
  public boolean needsLockingBeforeChange(INodeId nodeId);
  
  public boolean isVisibleInAssignmentWizard(IOID templateOID, INodeId nodeId);
  
  public boolean canSaveNewTextAndComDefsWithoutOccs();
  
  /**
   * Compares two items by their object OIDs.
   */
  public boolean sameSWC(IOID oID1, IOID oID2);
  
  /**
   * Compares by short SWCV ids, the same id type taken by beginSWCConcerningAction(short, ...).
   */
  public boolean sameSWC(short swcVID1, short swcVID2);
  
  public boolean isMasterCreatableForSWCV(IOID originalMasterOid, IOID newSWCVOID);
  
  public boolean isCreateStandardFontSelectable();
  
  /**
   * "...has been changed" means only: the data container knows that there are unsaved changes.
   * @param scriptName
   */
  public void scriptHasBeenChanged(IStringObjectId scriptName);

  public boolean SWCIsOriginal(INodeId nodeId);

  public boolean assignNameToNewlyCreatedCOMAndModelTextDefs();

  /**
   * isPDFOpen is an int, not a boolean. Its accepted values are not fixed by this signature.
   */
  public void openBusinessObjectLinkToNode(INodeId nodeToOpen, int isPDFOpen);

  public INodeId[] createCustomReportNodeIDs(INodeId[] selectedNodes);

  public boolean hasScriptXIObjectsContext();

  public boolean isScriptPropertiesReadonly(AScriptInfo scriptInfo);

  public IBrowserControl createBrowserControl(IClientComponent owner, IBrowserControlHandler handler);

  public ABrowserControl createBrowserControl(IClientComponent owner, IBrowserControlHandler handler, INodeId selectionId, boolean allowNone);

  public ABrowserDialog createBrowserDialog(Frame owner, IClientComponent clientComponent, 
      IBrowserControlHandler handler, String text, String tooltip, char iconType, IDatabaseContext ctx);

  public boolean useOnlyLoadedAttributesForDesignerTooltips();

  public void notifyAboutScriptSave();

  public void sendSelectionChangedIfNeeded();

  /**
   * The result is an AGUIDPair holding a template GUID and an SWCV GUID.
   */
  public AGUIDPair templateGUIDToGUIDPair(IGUID templateGUID);

  /**
   * Takes the AGUIDPair form back to a single IGUID.
   */
  public IGUID templateGUIDPairToGUIDExtended(AGUIDPair gUIDPair);

  public String appendShortSWCVInfoToGuid(String templateGUID);

  public void setSwcvForNewScript(AScriptInfo script);

  public boolean checkVBScriptsAllowed();

  public AFileChooserFilter[] filterScriptImportTypes(AFileChooserFilter[] types, IResourceBundle resourceBundle);

  /**
   * True means the file is not allowed, the reverse sense of the neighbouring checks.
   */
  public boolean isNotAllowedScriptImportFile(int selectedScriptEncategory, String fileName);

  /**
   * Takes an int, while getSWCVNameFromShort and the other SWCV ids use short. A short passed here
   * widens without loss.
   */
  public String getSWCVGUIDAsStringFromShort(int swcv);

  public boolean canImportUsersAndUserGroups();

  public void exitDebugMode(AScriptInfo scriptInfo);

  public boolean isSOLARAllowed();

  public boolean handleFailedLogin(String messageText);

  /**
   * Returns a short, the same id type used by the short SWCV overloads above.
   */
  public short getScriptSwcv();

  public void setScriptIdToExecute(String oscName);

  public String getSWCVNameFromShort(short shortID);

  public void refreshOnDesignerExecuted(INodeId modelIdToRefresh);

  public boolean useDefaultIdsProperties();

  public boolean isValidGroupForNewModel(INodeId selectedNode);

  public boolean useChooseDatabasePage();

  public boolean includeSemanticChecks();

  public AConsolidationMasterCheckResult masterValidForConsolidation(INodeId masterId, INodeId[] shownComponentIds);

  public Map<Integer, String> getESRTypesForReport();

  public boolean checkMustRestrictEventMacros();

  public boolean isVisibleInVariantWizard(IOID oID, INodeId groupDBID);

  public boolean mustAllowImportExportInSynchMode();

  /**
   * Overload keyed by node id. The next line answers the same question for a plain OID.
   */
  public String getAdditionalNodeDescriptionOfNodeIDForTree(INodeId nodeID);
  public String getAdditionalNodeDescriptionOfNodeIDForTree(IOID oID);

	public boolean isReportProgressModal();

  public void importFont(Collection<VFontStyleSheetInfo> fonts, int charset);

  public boolean hasDatabaseProperties();

  public boolean hasMultipleServers();

  public void refreshOutsideNavigation();

  public boolean showInfoAboutFakeObjects();

  public boolean showModelLinkInModelProperties();

  public boolean showDatabaseInProperties();

  /**
   * Takes the container as an argument, so the answer applies to that container only.
   */
  public boolean isOpenedScript(IClientContainer container, String scriptName);

  /**
   * Checks for valid selection (valid = at least one object is a model).
   */
  public boolean isValidItemsForVariant(INodeId[] selectedItems);

  /**
   * Interface members are public even without the modifier, so this method is as visible as its
   * neighbours.
   */
  String[] getSWCVDescription(INodeId nodeID);

  /**
   * Declared as ArrayList rather than List, so implementations must return that class or a
   * subclass.
   */
  public ArrayList<ABreakpointInformation> getBreakpointInformations(CoScriptInfo info);

  public boolean needsToReloadExplorerNodes();
  
  public boolean isRestrictedFromOuterFramework();

  /**
   * Returns true if the script edit action map must be recreated.
   */
  public boolean mustReinitializeScriptEditActionMap();

  public boolean mustUpdateRootContainerAtGUIPatternCreation();

  public Frame getParentFrame(AARISClientContainer container);

  public boolean isCreateModelAllowed(INodeId selectedNode);

  public boolean isCreateVariantAllowed();

  public boolean mustRefreshTemplatesOnApplyTemplate();

  /**
   * Fields are public and non-final, so a pair can be changed after it is handed out. The
   * constructor does not check either value for null.
   */
  public static class AGUIDPair
  {
    public IGUID m_guidTemplate; 
    public IGUID m_guidSWCV;
    
    public AGUIDPair(IGUID guidTemplate, IGUID guidSWCV)
    {
      m_guidTemplate = guidTemplate;
      m_guidSWCV = guidSWCV;
    }
  }
}
