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

public interface ICommandController
    extends IContainerController
{
    /**
     * A class nested in an interface is implicitly public and static, so it is created without a
     * controller instance. Both fields are public and not final, so holders of a pair can replace
     * either GUID.
     */
    public class AGUIDPair {

        public IGUID m_guidTemplate;
        public IGUID m_guidSWCV;
    
        public AGUIDPair(IGUID in_guidTemplate, IGUID in_guidSWCV){
            m_guidTemplate = in_guidTemplate;
            m_guidSWCV = in_guidSWCV;
        }
    }

    /**
     * Four boolean flags in a row, so argument order matters and the compiler will not catch
     * swapped flags.
     */
    boolean openNode(INodeId nodeId, boolean hasCustomReportRestriction, boolean absoluteRoot, boolean selectNode, AOpenNodeReason openNodeReason);

    boolean gotoNode(INodeId nodeId, boolean hasCustomReportRestriction);

    void registerHandler(ANodeKind nodeKind, ICommandHandler handler);

    /**
     * Counterpart of registerHandler, taking the same node kind and handler pair.
     */
    void ungisterHandler(ANodeKind nodeKind, ICommandHandler handler);
    
    /**
     * Overloads pick the SWC by selection info, by OID or by short SWCV id. The lockMode and
     * endActionAutomatically arguments appear only on some of them.
     */
    VSwcVersionInfo beginSWCConcerningAction(ASelectionInfo selInfo,
    		int lockMode, boolean endActionAutomatically);
    
    VSwcVersionInfo beginSWCConcerningAction(IOID oidSWC);
    
    VSwcVersionInfo beginSWCConcerningAction(IOID oidSWC, int lockMode, boolean endActionAutomatically);

    /**
     * The short SWCV id has the same type as getScriptSwcv and getSWCVNameFromShort.
     * getSWCVGUIDAsStringFromShort takes int, which a short widens to without loss.
     */
    VSwcVersionInfo beginSWCConcerningAction(short SWCV, int lockMode, boolean endActionAutomatically);
    
    VSwcVersionInfo beginSWCConcerningAction(short SWCV);
    
    VSwcVersionInfo beginSWCConcerningScriptAction();
    
    /**
     * Takes no arguments, so it applies to whichever action is currently begun.
     */
    void endSWCConcerningAction();
    
    /**
     * Checks whether the given node must be locked before it is changed.
     * 
     * @param node the node.
     * @return true, if locking is needed before a change.
     */
    boolean needsLockingBeforeChange(INodeId node);
    
    /**
     * Checks, if the given node is visible in assignment wizard.
     * 
     * @param selectedNodeOID
     * @param masterSeletedNodeOID
     * @return true if visible in Assignment Wizard
     */
    boolean isVisibleInAssignmentWizard(IOID selectedNodeOID, INodeId masterSeletedNodeOID);
    
    /**
     * Checks, if the creation of new text and com definitions is allow for occurrence-less models.
     * 
     * @return true, if allowed
     */
    boolean canSaveNewTextAndComDefsWithoutOccs();

    /**
     * Checks, if both SWCs are equal.
     * 
     * @return true, if both SWCs are equal
     */
    boolean sameSWC(IOID first, IOID second);
    
    /**
     * Checks, if both SWCs given as SWCV ids are equal.
     * 
     * @return true, if both SWCs are equal
     */
    boolean sameSWC(short first, short second);
    
    /**
     * Must all creatable objects below the given master be restricted to the
     * SWCV (the container SWCV from LOCK_SWCS or the SWCV of the master,
     * if LOCK_WORKSPACE is used)?
     * 
     * @param master the master node
     * @param SWCV the SWCV
     * @return true, if the creatable objects are restricted to the SWCV
     */
    boolean isMasterCreatableForSWCV(IOID master, IOID SWCV);
    
    /**
     * @return Whether the action ACreateStandardFontAction is selectable
     */
    boolean isCreateStandardFontSelectable();

	/**
	 * Notifies that the given script has been changed.
	 */
	void scriptHasBeenChanged(IStringObjectId strObj);

	/**
	 * Returns whether the given SWC is the original SWC (none of the auto-generated SWC version)
	 * @param containerNode
	 * @return true if not touched by the auto-generating code, false otherwise
	 */
	boolean SWCIsOriginal(INodeId containerNode);
	
	/**
	 * Control method on assigning dummy names for newly created COM and Model text definitions 
	 */
	boolean assignNameToNewlyCreatedCOMAndModelTextDefs();
    
    /**
     * linkType is a plain int with no enumeration behind it.
     */
    void openBusinessObjectLinkToNode(INodeId nodeId, int linkType);
    
	/**
	 * Returns an array of node IDs of a report to create, from a given array of nodeIDs
	 * @param nodeIDs Array of node IDs
	 * @return new array with changed node IDs
	 */
	INodeId[] createCustomReportNodeIDs(INodeId[] nodeIDs);

	boolean hasScriptXIObjectsContext();
	
	/**
	 * The public modifier is implicit on interface methods, so public and package-style
	 * declarations here mean the same.
	 */
	public boolean isScriptPropertiesReadonly(AScriptInfo scrInfo);

	/**
	 * This overload returns the IBrowserControl interface. The overload with context and
	 * includeIndirect returns the concrete ABrowserControl.
	 */
	public IBrowserControl createBrowserControl(IClientComponent comp, IBrowserControlHandler handler);
	
	public ABrowserControl createBrowserControl(IClientComponent comp, IBrowserControlHandler handler, INodeId context, boolean includeIndirect);
	
	/**
	 * showType is a single char and dbContext picks the database the dialog browses.
	 */
	public ABrowserDialog createBrowserDialog(Frame dialogParent, IClientComponent comp, IBrowserControlHandler handler,
			String caption, String okCaption, char showType, IDatabaseContext dbContext);
	
	/**
	 * Returns whether only loaded attributes must be used inside tooltip.
	 * @return boolean - true, if only loaded attributes must be used inside tooltip, false otherwise.
	 */
	boolean useOnlyLoadedAttributesForDesignerTooltips();
	
	/**
	 * Notify about save of a script.
	 */
	public void notifyAboutScriptSave();

	/**
	 * Sends a selection changed event if needed.
	 */
	public void sendSelectionChangedIfNeeded();
	
	/**
	 * Method for converting an escaped template GUID into a internal GUID
	 * used for the referenced GUID catalog object. This method appends the SWC version
	 * info to the GUID catalog object.
	 * @param in_guidTemplate GUID of template
	 * @return AGUIDPair internal GUIDs of template and catalog object (incl.
	 * SWC version)
	 */
	public AGUIDPair templateGUIDToGUIDPair(IGUID in_guidTemplate);
	/**
	 * Method for converting template GUID pairs into an extended GUID format. 
	 * This extended GUID format includes the ID of the template object with
	 * information about the SWC version.
     *
     * @param inGUIDPair The GUID pair.
	 * @return The extended guid.
	 */
	public IGUID templateGUIDPairToGUIDExtended(AGUIDPair inGUIDPair);

    /**
     * Method for converting plain GUID strings into an extended GUID
     * format. This extended GUID format includes the ID of the template object with
     * information about the SWC version.
     *
     * @param in_guid The plain GUID.
     * @return The extended guid.
     */
    public String appendShortSWCVInfoToGuid(String in_guid);

	/**
	 * sets the swcv and swcv mode of the given script to the opened (or last opened) swc. Used for
	 * creation of a new script
	 * @param script the script whose swcv props shall be set
	 */
	void setSwcvForNewScript(AScriptInfo script);

	/**
	 * Test if vb scripts are allowed
	 * @return True if vb scripts are allowed
	 */
	boolean checkVBScriptsAllowed();

	/**
	 * Returns whether semantic checks are included.
	 * @return true, if semantic checks are included
	 */
	boolean includeSemanticChecks(); 
	/**
	 * Checks whether the master is valid for a consolidation with the given children.
	 * @param master
	 * @param children
	 * @return the result of the check
	 */
	AConsolidationMasterCheckResult masterValidForConsolidation(INodeId master, INodeId[] children);

	/**
	 * Filters the types for the script import dialog.
	 * @param filters Array of filters, collected from the client script implementation
	 * @param resources Resource bundle (for i18n)
	 * @return New array, maybe another array because script application filters will be added.
	 */
    public AFileChooserFilter[] filterScriptImportTypes(
        AFileChooserFilter[] filters, IResourceBundle resources);

	/**
	 * Checks whether the given file must not be imported.
	 * @return True if the client must not import the file.
	 */
	public boolean isNotAllowedScriptImportFile(int oidType, String type);

	/**
	 * Gets the SWCV ID (AGUID.toString) from the SWCV short
	 * @param nshort SWCV short
	 * @return ID (AGUID.toString).
	 */
	String getSWCVGUIDAsStringFromShort(int nshort);
	
	/**
	 * Returns whether the users and user groups can be imported in this system
	 * @return True if the import is allowed
	 */
	boolean canImportUsersAndUserGroups();
    
	/**
	 * Called when the database content will be re-synchronized.
	 */
	public void refreshOutsideNavigation();
	
	/**
	 * Exit the debug mode, when the user explicitly stop the debugger or when the debugger gives control to
	 * the script in normal mode and finishes
	 * @param startingScriptInfo - the script - first in the list of Debugger scripts, which
	 * has started debugging 
	 */
	public void exitDebugMode(AScriptInfo startingScriptInfo);
	
	/**
	 * Returns whether SOLAR is allowed.
	 * @return true, if SOLAR is allowed
	 */
	public boolean isSOLARAllowed();
	
	/**
	 * Handles a failed login.
	 * @param userName - the entered username
	 * @return boolean - true, if the failed login was handled
	 */
	boolean handleFailedLogin(String userName);
	
	/**
	 * Delivers the short value of the SWCV used for scripts.
	 * @return short the short value of the SWCV
	 */
	short getScriptSwcv();
	
	/**
	 * Sets the id of the script to execute.
	 * @param scriptId - the script id
	 */
    public void setScriptIdToExecute(String scriptId);
    
	/**
	 * Gets the SWCV Name from the SWCV short
	 * @param mid SWCV short
	 * @return Name.
	 */
	public String getSWCVNameFromShort(short mid);
	
	/**
	 * Refreshes the necessary parts after a report or script was executed.
	 * @param context - the selected node
	 */ 
	public void refreshOnDesignerExecuted(INodeId context);
	
	/**
	 * Returns whether the default properties are used.
	 * @return true/false
	 */
    public boolean useDefaultIdsProperties();

	/**
	 * Checks whether the given node is a valid group for a new model.
	 * @param nodeId - the node in the navigation tree.
	 * @return true if the node is a valid group
	 */
	boolean isValidGroupForNewModel(INodeId nodeId);
	
	/**
	 * Returns whether the additional dialog page for the database selection must be displayed.
	 * @return true, if the page must be displayed
	 */
	boolean useChooseDatabasePage();

	/**
	 * Keys are Integer and values String, so a lookup with a primitive int autoboxes.
	 */
	Map<Integer, String> getESRTypesForReport();

	boolean checkMustRestrictEventMacros();

	boolean isVisibleInVariantWizard(IOID selectedNodeOID, INodeId masterSelectedNodeId);

	boolean mustAllowImportExportInSynchMode();

	/**
	 * Overloaded by INodeId and by IOID. A null argument matches both and will not compile without
	 * a cast.
	 */
	String getAdditionalNodeDescriptionOfNodeIDForTree(INodeId nodeId);

	String getAdditionalNodeDescriptionOfNodeIDForTree(IOID oid);

	boolean isReportProgressModal();

	/**
	 * mode is a plain int passed alongside the fonts.
	 */
	void importFont(Collection<VFontStyleSheetInfo> fonts, int mode);

	boolean hasDatabaseProperties();

	boolean hasMultipleServers();

	boolean showInfoAboutFakeObjects();

	boolean showModelLinkInModelProperties();

	boolean showDatabaseInProperties();

	boolean isOpenedScript(IClientContainer container, String scriptId);
	
	/**
	 * Checks whether the given nodes are valid items for a variant.
	 * @param secl - the selected nodes
	 * @return true, if the nodes are valid
	 */
	boolean isValidItemsForVariant(INodeId[] secl);

    /**
     * @param nodeId
     * @return [0] --> Technical value
     * @return [1] --> Translated term
     */
	public String[] getSWCVDescription(INodeId nodeId);

	/**
	 * Connect the loaded information to the read information from the server
	 * @param coScriptInfo - script information provided from the designer
	 * @return the breakpoint information
	 */
	public ArrayList<ABreakpointInformation> getBreakpointInformations(CoScriptInfo coScriptInfo);
	
	/**
	 * Returns whether the functionality is restricted by an outer framework.
	 */
	boolean isRestrictedFromOuterFramework();
	
	/**
	 * Returns whether the initialization of the script editor popup menu must be re-executed.
	 */
	boolean mustReinitializeScriptEditActionMap();
	
	/**
	 * Updates the root container in the GUIPattern class
	 * @return true, if the custom navigation class must call updateRootContainer() method
	 */
	boolean mustUpdateRootContainerAtGUIPatternCreation();
	
	/**
	 * Returns the parent frame to be used for dialogs.
	 * @param ownerFrame - the frame, which owns the dialog.
	 * @return - a parent frame to be used for the dialog.
	 */
	public Frame getParentFrame(AARISClientContainer ownerFrame);

    /**
     * Checks, if a new model may be created below the given node.
     * 
     * @param node enclosing node
     * @return true, if a new model may be created below the node
     */
	boolean isCreateModelAllowed(INodeId node);

    /**
     * A variant can be created within a variant model only.
     * If another selection was made recently, check it.
     * 
     * @return true, if a new variant may be created
     */
    boolean isCreateVariantAllowed();

    /**
     * Returns whether the templates must be refreshed when a template is applied.
     * 
     * @return true, if the templates must be refreshed
     */
    boolean mustRefreshTemplatesOnApplyTemplate();
}
