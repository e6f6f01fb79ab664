/*
 * Builds the client-side description of a report or macro run: the server name, session IDs,
 * script ID, output directory, graphic and page options from the user's model settings, and the
 * selection context derived from the chosen nodes. The create factory first resolves the client
 * and database session IDs through the report proxy. It then picks the macro or report variant by
 * report type, and finally calls setContext, which turns each selected node into an ASelectionInfo
 * for the base class. Graphic options are only assembled when a user configuration is supplied.
 */
package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ALayoutParamSetPersistor;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.cscommon.graphicsprovider.AConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AExtGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.ALayoutParamSet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AReportClientInfo extends AReportInfo
{
    /**
     * Report types 7 and 8 get the AMacroClientInfo subclass and every other type gets this class.
     * Both are handed the same session IDs and user config. A finalize failure during construction
     * is rethrown as AReportProxyException with the same localized message.
     */
    public static AReportClientInfo create(int nReportType, String sScriptId, INodeId[] anodeIds, IServerContext iServerContext, IConfigController config_controller) throws AReportProxyException
    {
        SessionIDs sessionids = getSessionIDs(anodeIds, iServerContext);
        try
        {
            AReportClientInfo areportclientinfo;
            if(nReportType == 7 || nReportType == 8) {
                areportclientinfo = new AMacroClientInfo(nReportType, iServerContext, sessionids.m_nClientSessionID, sessionids.m_nDbSessionID, sScriptId, config_controller.getUserConfig());
            } else {
                areportclientinfo = new AReportClientInfo(nReportType, iServerContext, sessionids.m_nClientSessionID, sessionids.m_nDbSessionID, sScriptId, config_controller.getUserConfig());
            }
            // The selection has to be set after construction because setContext reads the server
            // context and option state set up by the constructor.
            areportclientinfo.setContext(anodeIds, 1033);
            return areportclientinfo;
        }
        catch(AFinalizeException afinalizeexception) {
            throw new AReportProxyException(afinalizeexception.getLocalizedMessage(), afinalizeexception);
        }
    }

    /**
     * The client session ID always comes from the report proxy. The database session ID stays 0
     * when the node array is empty or when the first node's database context is the null database.
     * Only the first node's database is consulted, so a mixed selection uses that node's session.
     */
    protected static SessionIDs getSessionIDs(INodeId[] anodeIds, IServerContext iServerContext) throws AReportProxyException {
        SessionIDs sessionids = new SessionIDs();
        sessionids.m_nDbSessionID = 0;
        AReportProxy areportproxy = (AReportProxy)iServerContext.getProxy(AServerProxyType.REPORT);
        sessionids.m_nClientSessionID = areportproxy.getSessionId();
        if(anodeIds.length > 0 && !anodeIds[0].getDatabaseContext().equals(ANodeIdFactory.NULL_DATABASE)) {
            sessionids.m_nDbSessionID = areportproxy.m_serverAccessHandler.getDatabaseAccess(anodeIds[0].getDatabaseContext()).getDBSessionId();
        }
        return sessionids;
    }

    /* package */ AReportClientInfo(int nReportType, IServerContext iServerContext, long nClientSessionID, long nDbSessionID, String sScriptId, IConfigManager iUserCfg)
    {
        // Reports are written to the user's documents directory unless a caller changes
        // m_sOutputPath later.
        super(iServerContext.getServerName(), nReportType, nClientSessionID, nDbSessionID, sScriptId);

        m_sOutputPath = AClientPath.getDocumentsDir();
        
        m_iServerContext = iServerContext;
        // Without a user configuration no graphic options are set at all, so the base class keeps
        // whatever default it has.
        if (iUserCfg != null)
        {
            ALayoutParamSet lps = ALayoutParamSetPersistor.initFromUserCfg();
            ALayoutParams alayoutparams[] = lps.getAllParams();
            VLayoutParams avlayoutparams[] = new VLayoutParams[alayoutparams.length];
            for(int i = 0; i < alayoutparams.length; i++) {
                avlayoutparams[i] = AConvertor.toVLayoutParams(alayoutparams[i]);
            }
            
            // If the options are not loaded yet, they are loaded on demand. If they are still
            // null, the bit mask stays 0 and none of the named options below are added.
            AModelOption modelOptions = AModelOption.getOptions();
            if (modelOptions == null) {
                modelOptions = AModelOption.ensureLoaded();
            }
            // The mask adds flag values: 1 for print background, 2 for hiding non-configured
            // items, 16 for the outer shape on line breaks, and 0, 64, 128 or 192 for the
            // item-type display format. For example, print background combined with SYMBOL display
            // gives 1 + 64 = 65. A format matching none of the four adds nothing.
            int iOptions = 0;
            if (modelOptions != null) {
                if (modelOptions.getPrintBackground())
                    iOptions += 1;
                {
                    if (modelOptions.getHideNonConfigured())
                        iOptions += 2;
                    if(modelOptions.getOuterShapeForLineBreaks())
                    	iOptions += 16;
                    IDisplayFormat iFormat = modelOptions.getItemTypeDisplayOption();
                    if(iFormat.equals(IItemTypeInfo.OBJECT)) {
                    	iOptions += 0;
                    } else if(iFormat.equals(IItemTypeInfo.SYMBOL)) {
                    	iOptions += 64;
                    } else if(iFormat.equals(IItemTypeInfo.OBJECT_AND_SYMBOL)) {
                    	iOptions += 128;
                    } else if(iFormat.equals(IItemTypeInfo.SYMBOL_AND_OBJECT)) {
                    	iOptions += 192;
                    }
                }
            }
            // The named options below travel alongside the bit mask and the layout parameter set
            // taken from the user configuration.
            AExtGraphicOptions options = new AExtGraphicOptions(iOptions, alayoutparams);
            if (modelOptions != null) {
                options.addOption("bg-color", modelOptions.getBackgroundColor());
                options.addOption("arc-radius", modelOptions.getArcRadius());
                options.addOption("curve-radius", modelOptions.getCurveRadius());
                IInformation defTemp = modelOptions.getDefaultTemplate();
                // The default template option is only sent when a template with a GUID exists.
                if (defTemp != null && defTemp.getGuid() != null)
                    options.addOption("template", defTemp.getGuid().toExtendedString());
                options.addOption("scale", modelOptions.getScale());
                options.addOption("printscale", modelOptions.getPrintScale());
                options.addOption("gridsize", modelOptions.getGridSize());
                options.addOption("specialgrid", modelOptions.getSpecialGrid());
                options.addOption("usegrid", modelOptions.getUseGrid());
                options.addOption("hide-ass-symbol", modelOptions.getHideAssignmentSymbol());
                options.addOption("attr-handling", modelOptions.getObjTextRep());
                options.addOption("client-system-locale", iServerContext.getContainer().getLocaleController().getSystemLocale().getLanguage());
                options.addOption("text-opaque", modelOptions.getTextOpaque());
                options.addOption("user-defined-pagebounds", modelOptions.useUserDefinedPageBounds());
                APageMargins pageOptions = modelOptions.getPageOptions();
                if (pageOptions != null) {
                    options.addOption("page-border-left", pageOptions.getLeft());
                    options.addOption("page-border-top", pageOptions.getTop());
                    options.addOption("page-border-right", pageOptions.getRight());
                    options.addOption("page-border-bottom", pageOptions.getBottom());
                } else {
                    // With no page margins configured, all four page borders fall back to 200.
                    int pageOptionsDefault = 200;
                    options.addOption("page-border-left",  pageOptionsDefault);
                    options.addOption("page-border-top", pageOptionsDefault);
                    options.addOption("page-border-right", pageOptionsDefault);
                    options.addOption("page-border-bottom", pageOptionsDefault);
                }
                options.addOption("page-orientation", modelOptions.getPrintOrientationLandscape());
                options.addOption("page-navigation-marks", modelOptions.getPrintNavigationMarks());
                options.addOption("black-white", modelOptions.getBlackWhite());
                
                // Each model-specific template is sent under the key "template" followed by the
                // map key. Entries whose template GUID is null are skipped.
                HashMap<?, AModelOption.ATemplateLocation> map = modelOptions.getUserdefinedTemplatesForModels();
                if (map != null) {
	                for (Map.Entry<?, AModelOption.ATemplateLocation> entry : map.entrySet()) 
	                {
	                	if(entry.getValue().getGuidTemplate()!=null)
	                		options.addOption("template"+entry.getKey(), entry.getValue().getGuidTemplate().toExtendedString());
	                }
                }                
            }

            setGraphicOptions(options);
        }
    }

    /**
     * Returns -1 for node IDs that do not carry a node type.
     */
    protected int getItemType(INodeId nodeid)
    {
        if(nodeid instanceof IHasNodeType) {
            return ((IHasNodeType)nodeid).getNodeType();
        }
        else {
            return -1;
        }
    }


    public INodeId[] getSelectedNodes()
    {
        return m_selectedNodes;
    }

    public IServerContext getServerContext() 
    {
        return m_iServerContext;
    }

    /**
     * Builds one ASelectionInfo per usable node. Database nodes, filter nodes and permanent
     * objects are included. Other nodes are dropped, as are nodes whose conversion throws, so the
     * resulting array can be shorter than anodeids.
     */
    public void setContext(INodeId[] anodeids, int nSelLanguage)
    {
        // The caller's array is kept by reference, so the shortcut substitution below also changes
        // the array the caller passed in.
        m_selectedNodes = anodeids;
        List <ASelectionInfo> clist = new LinkedList<ASelectionInfo>();
        Method method = null;
        String sLink = "";
        for(int i = 0; i < anodeids.length; i++)
        {
            method = null;
            sLink = "";
            // The getLink lookup searches only methods declared on the node's own runtime class,
            // not inherited ones, and matches the name case-insensitively. If no method is found
            // or the call fails, the link stays an empty string.
            for (Method m : anodeids[i].getClass().getDeclaredMethods())
            {
                if (m.getName().equalsIgnoreCase("getLink"))
                {
                    method = m;
                    break;
                }
            }
            if (method != null)
            {
                try
                {
                    sLink = (String) method.invoke(anodeids[i], null);
                }
                catch (IllegalAccessException e)
                {
                }
                catch (InvocationTargetException e)
                {
                }
            }
            
            if(m_selectedNodes[i].getKind() == ANodeKind.DATABASE)
            {
                try
                {
                    // A database node gets an OID built from zeros plus the SWCV of its local OID.
                    // When the object ID is not an ALocalObjectId, the SWCV is -2.
                    short shortSwcv = -2;
                    if (m_selectedNodes[i].getObjectId() instanceof ALocalObjectId)
                        shortSwcv = ((ALocalObjectId) m_selectedNodes[i].getObjectId()).getOID().getSwcv();
                    
                    clist.add(new ASelectionInfo(
                            10001, 
                            0, 
                            AClientRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, shortSwcv), 
                            AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                            sLink));
                }
                catch (AOIDCreationException e)
                {
                }
            }       
            else if (m_selectedNodes[i].getKind() == ANodeKind.FILTER) {
            	// Filter nodes are expected to carry an AGlobalObjectId, and they are identified
            	// by its GUID rather than by an OID.
            	IGUID guid = ((AGlobalObjectId)m_selectedNodes[i].getObjectId()).getGUID();
            	try {
                	ASelectionInfo as = new ASelectionInfo(145, 0, guid, AClientRuntime.theInstance().getOIDFactory());
                    as.setDataInfo(sLink);
                    clist.add(as);
            	} catch (AOIDCreationException e) {
            	}
            } else if(m_selectedNodes[i].getObjectId().isPermanent())
            {
                try
                {
                    // A node that has a shortcut ID is replaced by that ID before its OID and type
                    // are read, so the selection refers to the shortcut.
                    if (m_selectedNodes[i] instanceof IHasShortcutId) 
                    {
                        m_selectedNodes[i] = ((IHasShortcutId) m_selectedNodes[i]).getShortcutId();
                    }
                        
                    
                    IOID idOID = ((ILocalObjectId)m_selectedNodes[i].getObjectId()).getOID();
                    ASelectionInfo si = new ASelectionInfo(m_selectedNodes[i].getKind().getItemKind(), 
                    					  getItemType(m_selectedNodes[i]),
                    		idOID, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),sLink	  );
                    clist.add(si);
                }
                catch(Exception exception) { }
            }
        }

        // Passes the collected selection to the base class together with the selection language.
        super.setContext(clist.toArray(new ASelectionInfo[clist.size()]), nSelLanguage);
    }


    /**
     * Holds the nodes as last set by setContext, including any shortcut replacements.
     */
    protected INodeId m_selectedNodes[];
    protected IServerContext m_iServerContext;


    /**
     * Carries the pair of session IDs from getSessionIDs to the constructor. Both default to 0.
     */
    protected static class SessionIDs
    {
        long m_nDbSessionID = 0;
        long m_nClientSessionID = 0;
    }
}
