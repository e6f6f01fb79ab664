/*
 * Routes open and goto requests to the command handlers registered for the node's kind, trying
 * them one by one until a handler reports success. The only state is that handler map, filled
 * through registerHandler and emptied through ungisterHandler. The remaining ICommandController
 * methods answer with fixed values that do not depend on their arguments, pass an argument back
 * unchanged, do nothing, or create browser controls and dialogs.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.controller.ICommandController;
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
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.container.AMultiMap;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class ACommandController implements ICommandController
{
    /**
     * Maps an ANodeKind to the set of handlers registered for it; get yields null when no handler
     * was ever added for that kind.
     */
    private AMultiMap m_handlerMap = new AMultiMap();

    /**
     * False when no handler exists for the node's kind or none accepts; stops at the first handler
     * that returns true. The handlers come from a HashSet, so they are not tried in registration
     * order.
     */
    public boolean openNode(INodeId id, boolean modal, boolean preferExternal, boolean openVersion, AOpenNodeReason nodeReason)
    {
        HashSet handlerSet = m_handlerMap.get(id.getKind());
        if (handlerSet == null)
        {
            return false;
        }

        Iterator i = handlerSet.iterator();
        while (i.hasNext())
        {
            ICommandHandler handler = (ICommandHandler) i.next();
            if (handler.openNode(id, modal, preferExternal, openVersion, nodeReason))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Same dispatch as openNode, with the flag passed through unchanged to each handler.
     */
    public boolean gotoNode(INodeId iid, boolean b)
    {
        HashSet handlerSet = m_handlerMap.get(iid.getKind());
        if (handlerSet == null)
        {
            return false;
        }

        Iterator i = handlerSet.iterator();
        while (i.hasNext())
        {
            ICommandHandler handler = (ICommandHandler) i.next();
            if (handler.gotoNode(iid, b))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * A kind can hold several handlers; each call adds one more.
     */
    public void registerHandler(ANodeKind kind, ICommandHandler handler)
    {
        m_handlerMap.put(kind, handler);
    }

    /**
     * Removes only the given handler from the set held for the kind; other handlers stay.
     */
    public void ungisterHandler(ANodeKind kind, ICommandHandler handler)
    {
        m_handlerMap.remove(kind, handler);
    }
    
    /**
     * Every beginSWCConcerningAction overload returns this same instance whatever its arguments,
     * so any change a caller makes to it is seen by all later callers.
     */
    private static VSwcVersionInfo g_VSwcVersionInfo = new VSwcVersionInfo();//-dummy

    public VSwcVersionInfo beginSWCConcerningAction(ASelectionInfo actSelInfo, int nConversionType, boolean bIsEnforceProcessing)
    {
        return g_VSwcVersionInfo;//-dummy
    }
    
    public VSwcVersionInfo beginSWCConcerningAction(IOID IOID)
    {
        return g_VSwcVersionInfo;//-dummy
    }

    public VSwcVersionInfo beginSWCConcerningAction(IOID ioid, int nConversionType, boolean bIsEnforceProcessing)
    {
        return g_VSwcVersionInfo;//-dummy
    }
    
    public VSwcVersionInfo beginSWCConcerningAction( short swcv, int nConversionType, boolean bIsEnforcableProcessing)
    {
        return g_VSwcVersionInfo;//-dummy
    }

    public VSwcVersionInfo beginSWCConcerningAction(short swcv)
    {
        return g_VSwcVersionInfo;//-dummy
    }

    public VSwcVersionInfo beginSWCConcerningScriptAction()
    {
        return g_VSwcVersionInfo;//-dummy
    }

    /**
     * Does nothing, so no state depends on pairing it with a begin call.
     */
    public void endSWCConcerningAction()
    {}

    /**
     * Nothing ever has to be locked before a change here.
     */
    public boolean needsLockingBeforeChange(INodeId nodeId)
    {
        return false;
    }

    public boolean isVisibleInAssignmentWizard(IOID ioid, INodeId nodeId)
    {
        return true;
    }

    public boolean canSaveNewTextAndComDefsWithoutOccs()
    {
        return true;
    }

    /**
     * Any two IOIDs, and in the overload below any two shorts, count as the same.
     */
    public boolean sameSWC(IOID a, IOID b)
    {
        return true;
    }
    
    public boolean sameSWC(short a, short b)
    {
        return true;
    }

    public boolean isMasterCreatableForSWCV(IOID ioidMaster, IOID ioidSwcv)
    {
        return true;
    }

    public boolean isCreateStandardFontSelectable()
    {
        return true;
    }

    public void scriptHasBeenChanged(IStringObjectId stringObjectId)
    {
    }

    public boolean SWCIsOriginal(INodeId nodeId)
    {
        return true;
    }

    public boolean assignNameToNewlyCreatedCOMAndModelTextDefs()
    {
        return false;
    }
    
    public void openBusinessObjectLinkToNode(INodeId _nodeId, int _linkType)
    {
    }
    
    /**
     * Returns the very array it was given, so callers share it with the caller that passed it in.
     */
    public INodeId[] createCustomReportNodeIDs(INodeId[] originalNodeIDs)
    {
        return originalNodeIDs;
    }

    public boolean hasScriptXIObjectsContext()
    {
        return false;
    }

    public boolean isScriptPropertiesReadonly(AScriptInfo scriptInfo)
    {
        return false;
    }

    public IBrowserControl createBrowserControl(IClientComponent client, IBrowserControlHandler handler)
    {
        return new ABrowserControl(client, handler);
    }
    /**
     * Starts at the given node and loads subfolders as requested.
     */
    public ABrowserControl createBrowserControl(IClientComponent client, IBrowserControlHandler handler, INodeId startupNodeID, boolean bLoadSubfolders)
    {
        return new ABrowserControl(client, handler, startupNodeID, bLoadSubfolders);
    }
    
    /**
     * The database context argument is not used; the dialog is always rooted at
     * ANetNodeHandler.NETWORK_ID.
     */
    public ABrowserDialog createBrowserDialog(Frame parent, IClientComponent client, IBrowserControlHandler handler, String caption, String message, char dialogType, IDatabaseContext dbon)
    {
        return new ABrowserDialog(parent, client, handler, caption, message, dialogType, ANetNodeHandler.NETWORK_ID);
    }
    
    public boolean useOnlyLoadedAttributesForDesignerTooltips()
    {
        return false;
    }

    public void notifyAboutScriptSave()
    {
    }

    public void sendSelectionChangedIfNeeded()
    {
    }

    /**
     * Pairs the template GUID with the runtime's null GUID; templateGUIDPairToGUIDExtended takes
     * the template part back, so the round trip gives the original GUID.
     */
    public AGUIDPair templateGUIDToGUIDPair(IGUID guidFromTemplate)
    {
        return new ICommandController.AGUIDPair(guidFromTemplate, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID());
    }

    public IGUID templateGUIDPairToGUIDExtended(AGUIDPair guidPair)
    {
        return guidPair.m_guidTemplate;
    }

    /**
     * Returns the input string unchanged; no version information is added.
     */
    public String appendShortSWCVInfoToGuid(String guidAsString)
    {
        return guidAsString;
    }
    
    public void setSwcvForNewScript(AScriptInfo scriptInfo)
    {
    }
    
    public boolean checkVBScriptsAllowed()
    {
        return true;
    }
    
    public AFileChooserFilter[] filterScriptImportTypes(AFileChooserFilter[] filterTypes, IResourceBundle bundle)
    {
        // nothing is filtered here
        return filterTypes;
    }
    
    public boolean isNotAllowedScriptImportFile(int filterIndex, String filename)
    {
        return false;
    }
    
    /**
     * Empty string for every input, whereas getSWCVNameFromShort returns null, so callers meet
     * both results.
     */
    public String getSWCVGUIDAsStringFromShort(int shortSWCVGUID)
    {
        return "";
    }
    
    public boolean canImportUsersAndUserGroups()
    {
        return true;
    }
    
    public void exitDebugMode(AScriptInfo scriptInfo)
    {
    }

    public boolean isSOLARAllowed()
    {
        return true;
    }

    /**
     * Reports the failed login as handled for every message.
     */
    public boolean handleFailedLogin(String message)
    {
        return true;
    }

    /**
     * Always 0.
     */
    public short getScriptSwcv()
    {
        return 0;
    }

    public void setScriptIdToExecute(java.lang.String value)
    {
    }

    public String getSWCVNameFromShort(short sswcv)
    {
        return null;
    }
    
    public void refreshOnDesignerExecuted(INodeId nodeId)
    {
    }

    public boolean useDefaultIdsProperties()
    {
        return true;
    }

    public boolean isValidGroupForNewModel(INodeId nodeId)
    {
        return true;
    }

    public boolean useChooseDatabasePage()
    {
        return true;
    }

    public boolean includeSemanticChecks()
    {
        return true;
    }

    /**
     * Builds a new result with true, true and null for every master and model list.
     */
    public AConsolidationMasterCheckResult masterValidForConsolidation(INodeId consMaster, INodeId[] models)
    {
        return new AConsolidationMasterCheckResult(true, true, null);
    }
    
    /**
     * An immutable empty map, so callers cannot add entries to it.
     */
    public Map<Integer, String> getESRTypesForReport()
    {
        return Collections.emptyMap();
    }

    public boolean checkMustRestrictEventMacros()
    {
        return false;
    }

    public boolean isVisibleInVariantWizard(IOID assignmentWizardIOID, INodeId nodeId)
    {
        return true;
    }

    public boolean mustAllowImportExportInSynchMode()
    {
        return false;
    }

    /**
     * Empty string for every node, so nothing is appended to tree descriptions; the IOID overload
     * below does the same.
     */
    public String getAdditionalNodeDescriptionOfNodeIDForTree(INodeId nodeId)
    {
        return "";
    }
    
    public String getAdditionalNodeDescriptionOfNodeIDForTree(IOID ioid)
    {
        return "";
    }

    public void importFont(Collection<VFontStyleSheetInfo> fonts, int selectedFilterIx)
    {
    }
    
    public boolean isReportProgressModal( )
    {
        return false;
    }

    public boolean hasDatabaseProperties()
    {
        return true;
    }

    public boolean hasMultipleServers()
    {
        return true;
    }

    public void refreshOutsideNavigation()
    {
    }

    public boolean showDatabaseInProperties()
    {
        return true;
    }

    public boolean showInfoAboutFakeObjects()
    {
        return false;
    }

    public boolean showModelLinkInModelProperties()
    {
        return true;
    }
    
    public boolean isOpenedScript(IClientContainer container, String objectId)
    {
        return false;
    }

    public boolean isValidItemsForVariant(INodeId[] items)
    {
        return true;
    }

    /**
     * Returns null rather than an empty array.
     */
    public String[] getSWCVDescription(INodeId nodeId)
    {
        return null;
    }

    /**
     * A new empty list on every call, which the caller may fill.
     */
    public ArrayList<ABreakpointInformation> getBreakpointInformations(CoScriptInfo coScriptInfo)
    {
        return new ArrayList<ABreakpointInformation>();
    }

    public boolean needsToReloadExplorerNodes()
    {
        return true;
    }

    public boolean isRestrictedFromOuterFramework()
    {
        return false;
    }
    
    public boolean mustReinitializeScriptEditActionMap()
    {
        return false;
    }
    
    public boolean mustUpdateRootContainerAtGUIPatternCreation()
    {
        return true;
    }
    
    /**
     * Finds the frame that encloses the container's content pane.
     */
    public Frame getParentFrame(AARISClientContainer client)
    {
        return AOptionPane.getFrameForComponent(client.getContentPane());
    }

    public boolean isCreateModelAllowed(INodeId nodeId)
    {
        return true;
    }

    public boolean isCreateVariantAllowed()
    {
        return true;
    }

    public boolean mustRefreshTemplatesOnApplyTemplate()
    {
        return false;
    }
}
