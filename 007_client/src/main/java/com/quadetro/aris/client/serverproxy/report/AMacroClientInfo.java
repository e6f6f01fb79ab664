package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Carries the name, code, string table and UI locale of one macro run, plus the selection built
 * from the selected nodes.
 */
public class AMacroClientInfo extends AReportClientInfo
{
	/** the macro's name */
	protected String m_sMacroName;
	
	/** the javascript code to execute */
	protected String m_sMacroCode;
	
	/** the macro's stringtable */
	protected ALocaleData m_macroStringTable[];

	/** the current UI locale */
	protected java.util.Locale m_uiLocale;
	
	AMacroClientInfo(int nComponentID, IServerContext iContext, long clientSessionID, long dbSessionID, String macroID, IConfigManager configMgr) {
		super(nComponentID, iContext, clientSessionID, dbSessionID, macroID, configMgr);
	}

	/**
	 * get the macro's name
	 * @return the name
	 */
	public String getMacroName() {
		return(m_sMacroName);
	}
	
	/**
	 * get the macro's code
	 * @return the code
	 */
	public String getMacroCode() {
		return(m_sMacroCode);
	}
	
	/**
	 * the macro's string table
	 * @return array of ALocaleData-instances
	 */
	public ALocaleData[] getMacroStringTable() {
		return(m_macroStringTable);
	}
	
	/**
	 * the UI locale
	 * @return the locale
	 */
	public java.util.Locale getUILocale() {
		return(m_uiLocale);
	}
	
	/** sets the script's name */
	public void setMacroName(String name) {
		m_sMacroName = name;
	}
	
	/** sets the script's code */
	public void setMacroCode(String code) {
		m_sMacroCode = code;
	}
		
	/** sets the script's string table */
	public void setMacroStringTable(java.util.Locale uiLocale, ALocaleData stringTable[]) {
		m_uiLocale = uiLocale;
		m_macroStringTable = stringTable;
	}
	
	/**
	 * Creates a selection and an ID
	 * @param scriptInfo the related script info 
	 * @param selectedNodes the selected nodes
	 * @param iContext the server context
	 * @param configCtrl the config controller providing the user config
	 * @return the info
	 * @throws AReportProxyException if the info cannot be created
	 */
	public static AMacroClientInfo create(AScriptInfo scriptInfo, INodeId[] selectedNodes, IServerContext iContext, IConfigController configCtrl) throws AReportProxyException {
		
		// prepare ids
		SessionIDs ids = getSessionIDs(selectedNodes, iContext);
		
		AMacroClientInfo clientInfo;
		try {
			clientInfo = new AMacroClientInfo(scriptInfo.getComponentID(), iContext, ids.m_nClientSessionID, ids.m_nDbSessionID, scriptInfo.getID(), configCtrl.getUserConfig());
		
			// create context and add it (1033 = English US)
			clientInfo.setContext(selectedNodes, 1033);
			
			// get the code
			if(scriptInfo instanceof AEventScriptInfo)
			{
				AEventScriptInfo eventInfo = (AEventScriptInfo)scriptInfo;
				clientInfo.setMacroCode(eventInfo.getCode());
			}
			
			return clientInfo;
		} catch (AFinalizeException e) {
			throw new AReportProxyException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Sets the given string table together with the UI locale.
	 * @param localeData array of ALocaletables
	 * @param sLang the current language (Language in aris)
	 * @param sLanguTable the UI locale
	 */
	private void selectStringTable(ALocaleData localeData[], Locale sLang, Locale sLanguTable) {
		setMacroStringTable(sLanguTable, localeData);
	}
	
	/**
	 * loads the script (if it's not already there) and the associated
	 * string table
	 * @param language the UI locale
	 * @return true if the script was found
	 * @throws AReportProxyException if something goes wrong
	 */
	public boolean loadScriptAndStringTable(Locale language) throws AReportProxyException {
		// retrieve script and its stringtable
		IScriptAdminProxy scriptProxy = getServerProxy(m_iServerContext);
		// The ARIS language of this info selects the code, while the UI locale passed in selects
		// the name.
		Locale currentLanguage = ALocaleConverter.getLocale(getLanguage());
		AScriptInfo scriptInfo = null;
		try
		{
			scriptInfo = scriptProxy.getScriptInfo(m_coReportInfo.m_nComponentID, null, getScriptID(), false);
		}
		catch(AReportProxyLockException ex)
		{
			// a locked script is treated as not found
		}
		// A locked script also reaches the not-found branch, because scriptInfo is still null.
		if(scriptInfo != null) {
			setMacroName(scriptInfo.getName(language));
			selectStringTable(scriptInfo.getStringTable(), currentLanguage, language);
			
			// get the code only if it was not set before
			if(m_sMacroCode == null)
			{
				// Assumes the helper returns an AScriptAdminProxy, and needs at least one selected
				// node, so setContext must run first.
				setMacroCode(((AScriptAdminProxy)scriptProxy).getMacroCode(
					m_coReportInfo.m_nComponentID, getScriptID(), currentLanguage, m_selectedNodes[0]));
			}
			return(true);
		}
		// Not-found resets all three to empty values instead of null, replacing any code set by
		// create.
		setMacroName("");
		setMacroStringTable(language, new ALocaleData[0]);
		setMacroCode(""); // the script does not appear to exist
		return(false);
	}
	
	/**
	 * Gets the script admin proxy.
	 * @param iContext the server context
	 * @return the script admin proxy
	 */
	private IScriptAdminProxy getServerProxy(IServerContext iContext) {
		return(AScriptProxyHelper.getScriptAdminProxy(iContext));
	}
	
	/**
	 * builds the macro selection infos for the selected nodes
	 */
	@Override
	public void setContext(INodeId[] selection, int language)
	{
		// Stored before building the selections because loadScriptAndStringTable later reads the
		// first node.
		m_selectedNodes = selection;
		LinkedList<ASelectionInfo> selections = new LinkedList<ASelectionInfo>();
		// Nodes that cannot be converted are dropped, so the array given to the base class can be
		// shorter than the selection and indexes need not match.
		for(int i = 0 ; i < m_selectedNodes.length ; i++)
		{
			if(m_selectedNodes[i].getKind() == ANodeKind.DATABASE)
			{
				try
				{
					selections.add(new AMacroSelectionInfo(10001, 0, AClientRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, (short)-2)));
				}
				catch(AOIDCreationException ex)
				{
					// ignored, the node is skipped
				}
			}
			// filters are selected by their GUID
			else if(m_selectedNodes[i].getKind() == ANodeKind.FILTER)
			{
				// Filter nodes must carry an AGlobalObjectId; this cast is outside the try, so a
				// ClassCastException reaches the caller.
				IGUID filterGUID = ((AGlobalObjectId)m_selectedNodes[i].getObjectId()).getGUID();
				try
				{
					selections.add(new AMacroSelectionInfo(
						145,
						0,
						filterGUID, AClientRuntime.theInstance().getOIDFactory()));
				}
				catch(AOIDCreationException ex)
				{
					// ignored, the node is skipped
				}				
			}
			else if(!m_selectedNodes[i].getObjectId().isPermanent()) {
				// Non-permanent objects are passed as the node itself, since no OID is used for
				// them.
				selections.add(new AMacroSelectionInfo(m_selectedNodes[i].getKind().getItemKind(), getItemType(m_selectedNodes[i]), m_selectedNodes[i]));
			} else {
				try {			
					// Permanent IDs that are not ILocalObjectId add no selection and raise no
					// error.
					if(m_selectedNodes[i].getObjectId() instanceof ILocalObjectId)
					{
						IOID oid = ((ILocalObjectId)m_selectedNodes[i].getObjectId()).getOID();
						selections.add(new AMacroSelectionInfo(
							m_selectedNodes[i].getKind().getItemKind(),
							getItemType(m_selectedNodes[i]),
							oid));
					}
				} catch (Exception e) {
					// ignored, the node is skipped
				}
			}
		}
		AMacroSelectionInfo[] aiSelection =
			selections.toArray(
				new AMacroSelectionInfo[selections.size()]);
		super.setContext(aiSelection, language);
	}	
}
