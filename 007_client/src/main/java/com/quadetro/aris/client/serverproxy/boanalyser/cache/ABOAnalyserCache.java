/*
 * Loads all analysis template infos and all analysis instance infos from the server once, in the
 * constructor, and then returns those same arrays without refreshing them. Both loads go through
 * the BO analyser proxy for the context's server context. If either call throws
 * AServerAccessException, that array stays null, so callers of the getters must handle null.
 */
package com.quadetro.aris.client.serverproxy.boanalyser.cache;

import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boanalyser.IBOAnalyserProxy;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstanceInfo;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;

/**
 * Caches the template and instance infos on client side.
 */
public class ABOAnalyserCache 
{  
	ATemplateInfo[] m_templates = null;
	AAnalysisInstanceInfo[] m_instances = null;	
	IDatabaseContext m_pContext = null;
	
	public ABOAnalyserCache(IDatabaseContext pDatabaseContext)
	{
		// The context has to be stored first, because both loaders below read m_pContext.
		m_pContext = pDatabaseContext;
		m_templates = getAllTemplates();
		m_instances = getAllInstances();		
	}
	
    public ATemplateInfo[] getTemplateInfos()
    {
    	return m_templates;
	}

	public AAnalysisInstanceInfo[] getInstances()
	{
		return m_instances;
	}
	
   	private ATemplateInfo[] getAllTemplates()
    {
    	try
        {
    		// A proxy is fetched on each call rather than kept in a field.
    		IBOAnalyserProxy analyserProxy = AServerProxyFactory.getBOAnalyserProxy(m_pContext.getServerContext());
        	return analyserProxy.getAllTemplateInfos(m_pContext);
        }
        catch(AServerAccessException ex)
        {
        	return null;
        }    
    }
   
	private AAnalysisInstanceInfo[] getAllInstances()
    {
    	try
        {
    		IBOAnalyserProxy analyserProxy = AServerProxyFactory.getBOAnalyserProxy(m_pContext.getServerContext());
        	return analyserProxy.getInstances(m_pContext);
        }
        catch(AServerAccessException ex)
        {
        	return null;
        }    
    }
    
  
}
