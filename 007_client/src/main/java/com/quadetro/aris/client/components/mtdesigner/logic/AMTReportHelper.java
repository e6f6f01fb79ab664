/*
 * Loads report scripts from the server and caches them grouped by category for the model
 * transformation client. One cache holds every script the script administration returns, keyed by
 * the first path segment of the GUID, and is filled only once. A second cache holds scripts
 * filtered by model type numbers, keeping the title and description for the requested language
 * plus the script id. It is rebuilt whenever the requested set of model types changes. Failures
 * are rethrown as ServerException and reset the cache state, so the next call retries.
 */
package com.quadetro.aris.client.components.mtdesigner.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.mtadmin.IMTAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminHelper;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.cltech.common.core.webreport.IReportHelper;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class AMTReportHelper
{   
    /**
     * Category name mapped to script infos. Null until the first successful load, and set back to
     * null after a failed one.
     */
    private HashMap<String, ArrayList<CoReportDefinitionInfo>> m_categoriesAndScripts;
    private HashMap<String, ArrayList<AMTScriptInfo>> m_categoriesAndScriptsByModelTypes;
    /**
     * Model type numbers of the last successful filtered load; each new request is compared
     * against them to decide whether to reload.
     */
    private int [] m_modelTypeNums;
    private void initializeCategoriesAndScript(INodeId nodeId, Locale aLocale) throws ServerException
    {
        try
        {
            m_categoriesAndScripts = new HashMap<String, ArrayList<CoReportDefinitionInfo>>();
            IScriptAdminBI scriptAdminBl = IScriptAdminHelper.narrow(getProxy(nodeId.getServerContext()).getServerAccess().getBLComponent(AServerProxyType.SCRIPTADMIN));
            CoReportDefinitionInfo [] reportsInfos = scriptAdminBl.getAllScriptInfosForExecList(1, aLocale.getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
            for (CoReportDefinitionInfo info : reportsInfos)
            {
                // The category is the GUID text before the first slash. For example, GUID
                // "Cat/Sub/Name" files the script under "Cat", and a GUID without a slash is used
                // whole.
                String [] sCatandSub = info.m_sGUID.split("/"); 
                if (sCatandSub != null && sCatandSub.length>0)
                {
                    String scategory = sCatandSub[0];
                    if (scategory !=null)
                    {
                        ArrayList<CoReportDefinitionInfo> scripts = null;
                        if (!m_categoriesAndScripts.containsKey(scategory))
                        {
                            scripts = new ArrayList<CoReportDefinitionInfo>();
                            m_categoriesAndScripts.put(scategory, scripts);    
                        }
                        else
                            scripts = m_categoriesAndScripts.get(scategory);
                        scripts.add(info);
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Clearing the map makes the next getAllCategoriesAndScript call retry the load.
            m_categoriesAndScripts = null;
            String sMessage = e.getLocalizedMessage();
            throw new ServerException(sMessage==null?"":sMessage, 0, new String[0]);//$JL-EXC$
        }
    }
    
    private void initializeCategoriesAndScriptByModelTypes(INodeId nodeId, int [] mtnums, Locale aLocale) throws ServerException
    {
		boolean reload = false;
        // Neu laden nur, wenn sich die Modelltypen seit dem letzten Laden geändert haben
    	if (m_modelTypeNums!=null && m_categoriesAndScriptsByModelTypes!=null && mtnums.length==m_modelTypeNums.length)
    	{
        	for(int size : m_modelTypeNums)
        	{
        		boolean found = false;
        		for( int mtnum : mtnums)
        		{
        			if (mtnum == size)
        			{
        				found = true;
        				break;
        			}
        		}
        		if (!found){
        			reload = true;
        			break;
        		}
        	}
        	if (!reload)
        			return;
    	}
        try
        {
            // A fresh map replaces the old one before the server is queried, so categories left
            // from earlier model types are not carried into this load.
            m_categoriesAndScriptsByModelTypes = new HashMap<String, ArrayList<AMTScriptInfo>>();
            IReportBI bl = IReportHelper.narrow(getProxy(nodeId.getServerContext()).getServerAccess().getBLComponent(AServerProxyType.REPORT));
            // The report query needs both the proxy's server session id and the session id of the
            // node's database.
            IDatabaseAccessHandler databaseNode = getProxy(nodeId.getServerContext()).getServerAccess().getDatabaseAccess(nodeId.getDatabaseContext());
            
            CoScriptCategory [] scriptCategories = bl.getCategoriesAndScripts(1, 
                    getProxy(nodeId.getServerContext()).getSessionId(), 
                    databaseNode.getDBSessionId(), 
                    aLocale.getLanguage(), 
                    10005, mtnums, AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
            
            for (CoScriptCategory info : scriptCategories)
            {
                ArrayList<AMTScriptInfo> scrs = null;
                if (!m_categoriesAndScriptsByModelTypes.containsKey(info.name))
                {
                    scrs = new ArrayList<AMTScriptInfo>();
                    m_categoriesAndScriptsByModelTypes.put(info.name, scrs);
                }
                else
                    scrs = m_categoriesAndScriptsByModelTypes.get(info.name);           
                for(CoScriptInfo script : info.scripts)
                {
                    String title = "", description = "";
                    for(CoLocaleData data : script.m_aLocaleSpecificProperties)
                    {
                        // Takes the title and description whose language matches the locale's. If
                        // several match, the last one wins; if none matches, both stay blank.
                        if (data.m_sLanguage.equals(aLocale.getLanguage()))
                        {
                            title = data.m_title;
                            description = data.m_description;
                        }
                    }
                    AMTScriptInfo scriptinfo = new AMTScriptInfo(title, description, script.m_contextInfo.m_sScriptID);
                    scrs.add(scriptinfo);
                }
            }
			// Recorded only after every category has been built, so the reuse check sees only the
			// types of a completed load.
			m_modelTypeNums = mtnums;
        }
        catch (Exception e)
        {
            // Clearing the stored types forces a reload on the next call, even for the same model
            // types.
            m_modelTypeNums = null;
            String sMessage = e.getLocalizedMessage();
            throw new ServerException(sMessage == null ? "" : sMessage, 0, new String[0]);//$JL-EXC$
        }
    }    
    
    public HashMap<String, ArrayList<CoReportDefinitionInfo>> getAllCategoriesAndScript(INodeId nodeId, Locale aLocale) throws ServerException
    {
        // Loads only on first use; after that the cached map is returned whatever nodeId and
        // locale are passed.
        if (m_categoriesAndScripts==null)
            initializeCategoriesAndScript(nodeId, aLocale);
        return m_categoriesAndScripts;
    }

    public HashMap<String, ArrayList<AMTScriptInfo>> getCategoriesAndScriptByModelTypes(INodeId nodeId, int [] modelTypes, Locale aLocale) throws ServerException
    {
        // Always runs the reuse check, which returns early when the model types match the last
        // load.
        initializeCategoriesAndScriptByModelTypes(nodeId, modelTypes, aLocale);
        return m_categoriesAndScriptsByModelTypes;
    }

    private IMTAdminProxy getProxy(IServerContext serverContext)
    {
        return  (IMTAdminProxy) serverContext.getProxy(AServerProxyType.MTADMIN);
    }
    
    public int[] getModelTypeNums(String[] mtAPINames, IMethod method)
    {
        // The result keeps the order and length of the name array. Each entry is the ModelTypeNum
        // of the table that ATransformationHelper finds for that API name and method.
        int [] mtNums = new int[mtAPINames.length];
        for( int i = 0; i < mtAPINames.length; i++)
        {
            mtNums[i ] = ATransformationHelper.getModelTypeTblByAPIName(mtAPINames[i], method).ModelTypeNum; 
        }
        return mtNums ;
    }
    /**
     * Holder for one filtered script, with no setters: its localized title as name, its localized
     * description, and its script id as GUID. As an inner class, each instance also refers to its
     * enclosing helper.
     */
    public class AMTScriptInfo
    {
        private String m_name;
        private String m_description;
        private String m_GUID;
        public AMTScriptInfo(String name, String description, String GUID)
        {
            m_name = name;
            m_description = description;
            m_GUID = GUID;
        }
        public String getName()
        {
            return m_name;
        }
        public String getDescription()
        {
            return m_description;
        }
        public String getGUID()
        {
            return m_GUID;
        }
    }
}
