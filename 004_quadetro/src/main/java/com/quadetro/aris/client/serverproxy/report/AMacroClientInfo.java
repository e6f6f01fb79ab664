package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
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
import java.util.List;

/**
 * This class holds information about the script and invocation context
 * of a macro.
 *
 */
public class AMacroClientInfo extends AReportClientInfo
{
	/**
	 * The name of the macro.
	 */
	protected String m_sMacroName;
	
	/**
	 * The code of the macro.
	 */
	protected String m_sMacroCode;

	/*
	 * The macros stringtable.
	 */
	protected ALocaleData[] m_macroStringTable;
	
	/**
	 * The language to use. (I.e. the UI language.) 
	 */
	protected java.util.Locale m_uiLocale;
		
	/**
	 * @param nComponentID
	 * @param iContext
	 * @param nClientSessionID
	 * @param nDBSessionID
	 * @param sScriptID
	 * @param userCfg
	 */
	AMacroClientInfo(
			int nComponentID,
			IServerContext iContext,
			long nClientSessionID,
			long nDBSessionID,
			String sScriptID,
			IConfigManager userCfg)
	{
		// Package-private. create is the public way to build an instance.
		super(
			nComponentID, 
			iContext, 
			nClientSessionID, 
			nDBSessionID, 
			sScriptID, 
			userCfg);
	}

	/**
	 * @return Returns the macroName.
	 */
	public String getMacroName() {
		return m_sMacroName;
	}

	/**
	 * @return Returns the macroCode.
	 */
	public String getMacroCode() {
		return m_sMacroCode;
	}

	/**
	 * @return Returns the m_macroStringTable.
	 */
	public ALocaleData[] getMacroStringTable() {
		return m_macroStringTable;
	}

	/**
	 * @return Returns the m_uiLocale.
	 */
	public java.util.Locale getUILocale() {
		return m_uiLocale;
	}

	/**
	 * @param name The macroName to set.
	 */
	public void setMacroName(String name) {
		m_sMacroName = name;
	}

	/**
	 * @param code The macroCode to set.
	 */
	public void setMacroCode(String code) {
		m_sMacroCode = code;
	}
	
	/**
	 * @param language The language to set.
	 * @param stringTable The stringtable language to set.
	 */
	public void setMacroStringTable(java.util.Locale language, ALocaleData[] stringTable)
	{
		m_uiLocale = language;
		m_macroStringTable = stringTable;
	}	
	
	/**
	 * @param scriptInfo
	 * @param aIds
	 * @param iServerContext
	 * @param configuration
	 * @return the created info
	 * @throws AReportProxyException 
	 */
	public static AMacroClientInfo create(
						AScriptInfo scriptInfo,
						INodeId[] aIds,
						IServerContext iServerContext,
						IConfigController configuration)
	throws AReportProxyException 
	{
		// Session ids are resolved before the try, so only AFinalizeException from the steps below
		// is wrapped.
		AReportClientInfo.SessionIDs sessionIds = getSessionIDs(aIds, iServerContext);
		
		try
		{
			AMacroClientInfo info;
			info = new AMacroClientInfo(
					scriptInfo.getComponentID(),
					iServerContext, 
					sessionIds.m_nClientSessionID,
					sessionIds.m_nDbSessionID, 
					scriptInfo.getID(), 
					configuration.getUserConfig());

			// 1033 is the language id of English (US)
			info.setContext(aIds, 1033);
			// Only event scripts carry their code here. For other scripts the code stays null and
			// loadScriptAndStringTable fetches it from the server.
			if(scriptInfo instanceof AEventScriptInfo)
			{ 
				info.setMacroCode(((AEventScriptInfo) scriptInfo).getCode());
			}
			
			return info;
		}
		catch(AFinalizeException afe)
		{
			// The localized message is kept and the cause is attached.
			throw new AReportProxyException( afe.getLocalizedMessage(), afe );
		}
	}
	

	/**
	 * Store the given string table together with the current UI locale.
	 * 
	 * @param macroStringTable the string table to store.
	 * @param scriptUILocale the script UI locale.
	 * @param currentUILocale the current UI locale.
	 */
	private void selectStringTable(
			ALocaleData[] macroStringTable,
			java.util.Locale scriptUILocale,
			java.util.Locale currentUILocale)
	{
		// scriptUILocale is not used. The table is stored as given, under the current UI locale.
		setMacroStringTable(currentUILocale, macroStringTable);
	}

	/**
	 * Returns false when the script is missing or locked. In that case name and code become "" and
	 * the string table becomes empty, so no getter returns null afterwards. The code is fetched
	 * only if it is not already set, and that fetch reads m_selectedNodes[0], so setContext must
	 * have stored at least one node beforehand.
	 */
	public boolean loadScriptAndStringTable(java.util.Locale uiLocale)
	throws AReportProxyException
	{
		AScriptAdminProxy serverProxy = getServerProxy(m_iServerContext);
		// The locale used for the script comes from the info's language. uiLocale only chooses the
		// displayed name.
		java.util.Locale uiLocaleForScript = ALocaleConverter.getLocale(getLanguage());
		AScriptInfo scriptInfo = null;
		
		try
		{
			scriptInfo = serverProxy.getScriptInfo(
																m_coReportInfo.m_nComponentID,
																null,
																getScriptID(),
																false);
		}
		catch(AReportProxyLockException e)
		{
		    // a locked script is treated as not found
		}
		
		if (scriptInfo != null)
		{
			setMacroName(scriptInfo.getName(uiLocale));
			selectStringTable(scriptInfo.getStringTable(), uiLocaleForScript, uiLocale);
			if (m_sMacroCode == null)
			{
				setMacroCode(serverProxy.getMacroCode(m_coReportInfo.m_nComponentID,
																		   getScriptID(),
																		   uiLocaleForScript,
																		   m_selectedNodes[0]));
			}
			return true;
		}
		else
		{
			setMacroName("");
			setMacroStringTable(uiLocale, new ALocaleData[0]);
			setMacroCode("");
			return false;
		}
		
	}

	/**
	 * Get the script administration proxy.
	 * 
	 * @param iServerContext The server context.
	 * @return The proxy.
	 */
	private AScriptAdminProxy getServerProxy(IServerContext iServerContext)
	{
		// Assumes the context returns an AScriptAdminProxy for SCRIPTADMIN. Any other type throws
		// ClassCastException.
		return (AScriptAdminProxy)iServerContext.getProxy( AServerProxyType.SCRIPTADMIN);
	}
	
	/** 
	 * Set the current context.
	 * 
	 * @param ids The node ids of the selected nodes.
	 * @param language The language to use. (I.e. the UI language.)
	 */
	@Override
	public void setContext(INodeId[] ids, int language)
	{
		ASelectionInfo[] aSelectionInfo = null;
		
		// ids is kept as given, but the selection passed on below can be shorter than it. Nodes
		// whose selection info cannot be built are dropped silently, so indexes do not line up
		// with ids.
		m_selectedNodes = ids;
		List <AMacroSelectionInfo> lSelectionInfo = new LinkedList<AMacroSelectionInfo>();
		
		for (int i = 0; i < m_selectedNodes.length; ++i)
		{		
			// A database node becomes a fixed root selection. If the OID cannot be created, the
			// node is dropped.
			if(m_selectedNodes[i].getKind() == ANodeKind.DATABASE)
			{
				try
				{
					// database root selection
					AMacroSelectionInfo info = new AMacroSelectionInfo(10001,
																	   0,
																	   AClientRuntime.theInstance().getOIDFactory().createOID(0, 0, 0, (short)-2));
																	   
					lSelectionInfo.add(info);
				} 
				catch (AOIDCreationException e)
				{
					// ignored
				}
			}
			else
			{
				if(m_selectedNodes[i].getKind() == ANodeKind.FILTER)
				{
					// A filter node must carry an AGlobalObjectId. The cast sits outside the try,
					// so any other id type throws ClassCastException out of this method.
					IGUID filterGuid = ((AGlobalObjectId)m_selectedNodes[i].getObjectId()).getGUID();
					try
					{
						// filter selection
						AMacroSelectionInfo info = new AMacroSelectionInfo(145,
																		   0, 
																		   filterGuid, 
																		   AClientRuntime.theInstance().getOIDFactory());
						lSelectionInfo.add(info);
					} 
					catch (AOIDCreationException e)
					{
						// ignored
					}
				}
				else 
				{
					// A temporary object has no OID yet, so its node id is passed instead.
					if(!m_selectedNodes[i].getObjectId().isPermanent())
					{
						AMacroSelectionInfo info = new AMacroSelectionInfo(m_selectedNodes[i].getKind().getItemKind(), 
																		   getItemType(m_selectedNodes[i]),
																		   m_selectedNodes[i]);
						
						lSelectionInfo.add(info);
					}
					else
					{
						try
						{
							// A permanent object whose id is not an ILocalObjectId is skipped. Any
							// exception in this branch also skips the node.
							if (m_selectedNodes[i].getObjectId() instanceof ILocalObjectId)
							{
								IOID oid = ((ILocalObjectId)m_selectedNodes[i].getObjectId()).getOID();
							
								AMacroSelectionInfo info = new AMacroSelectionInfo(m_selectedNodes[i].getKind().getItemKind(), 
																				   getItemType(m_selectedNodes[i]),
																				   oid);
								lSelectionInfo.add(info);
							}
						} 
						catch (Exception exc)
						{
							// ignored
						}
					}
				}
			}
		}

		// The list is copied into a presized array in selection order.
		aSelectionInfo = new AMacroSelectionInfo[lSelectionInfo.size()];
		aSelectionInfo = (AMacroSelectionInfo[]) lSelectionInfo.toArray(aSelectionInfo);

		super.setContext(aSelectionInfo, language);		
	}
}
