/*
 * Front for all merge operations, delegating to three sub-proxies for rapid merge, copying and
 * variant information. The sub-proxies share the handler given at construction and are each
 * created on first use, then reused. Merge and copy calls are wrapped in an anonymous
 * IMergeResultCreator and run through createResult, while getVariantInfo calls its sub-proxy
 * directly. AMergeException from the sub-proxies passes through unchanged.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

import java.util.Locale;

public class AMergeProxy implements IMergeProxy
{

	/**
	 * Handler supplied at construction and passed to each sub-proxy when it is created.
	 */
	private IServerAccessHandler 	m_serverAccessHandler = null;
	/**
	 * Each of these fields stays null until its getter is first called and then holds the same
	 * instance for the lifetime of this proxy.
	 */
	private IRapidMergeProxy 		m_rapidMergeProxy = null;
	private IVariantInfoProxy		m_variantInfoProxy = null;
	private IMergeCopyProxy 		m_copyProxy = null;
	

	//----------------------------------------------------------------
	public AServerProxyType getProxyType() 
	{
		return AServerProxyType.MERGE;
	}

	//----------------------------------------------------------------
	public AMergeProxy(IServerAccessHandler p_accessHandler) 
	{
		m_serverAccessHandler = p_accessHandler;
	}
	
	//----------------------------------------------------------------
	public IMergeResult startMergeFromXMLFile(
			final String p_sImportFileName, 
			final AMergeModel p_model, 
			final Locale p_guiLocale, 
			final IProgress p_progress) 		throws AMergeException 
    {
    	return createResult(new IMergeResultCreator()
    	{
    	    public IMergeResult createResult() throws AMergeException
			{
                return getRapidMergeProxy().startMergeFromXMLFile(p_sImportFileName, p_model, p_guiLocale, p_progress);
			}
    	});
    }
  	
	//----------------------------------------------------------------
	public IMergeResult startMerge(
			final AMergeModel p_model, 
			final Locale p_guiLocale, 
			final IProgress p_progress)			throws AMergeException 
	{
    	return createResult(new IMergeResultCreator()
    	{
    	    public IMergeResult createResult() throws AMergeException
			{
                return getRapidMergeProxy().startMerge(p_model, p_guiLocale, p_progress);
            }
    	});
	}
	
	//----------------------------------------------------------------
	public IMergeResult createDefCopy(final ICopyInfo p_info, final IProgress p_progress) throws AMergeException
	{
    	return createResult(new IMergeResultCreator()
    	{
    	    public IMergeResult createResult() throws AMergeException
			{
                return getCopyProxy().createDefCopy(p_info, p_progress);
			}
    	});
	}
	
	//----------------------------------------------------------------
	public IMergeResult createOccCopy(final ICopyInfo p_info, final IProgress p_progress) throws AMergeException
	{
		return createResult(new IMergeResultCreator()
    	{
    	    public IMergeResult createResult() throws AMergeException
			{
                return getCopyProxy().createOccCopy(p_info, p_progress);
            }
    	});
	}
	
	//----------------------------------------------------------------
	public IMergeResult createVariant(final ICreateVariantInfo p_info, final IProgress p_progress) throws AMergeException
	{
		return createResult(new IMergeResultCreator()
    	{
    	    public IMergeResult createResult() throws AMergeException
			{
                return getCopyProxy().createVariant(p_info, p_progress);
            }
    	});
	}
	
	//----------------------------------------------------------------
	public IMergeResult createMaster(final ICopyInfo p_info, final IProgress p_progress) throws AMergeException
	{
		return createResult(new IMergeResultCreator()
    	{
    	    public IMergeResult createResult() throws AMergeException
			{
                return getCopyProxy().createMaster(p_info, p_progress);
            }
    	});
	}
	
	//----------------------------------------------------------------
    public AUseVariantModel getVariantInfo(INodeId[] p_oids) throws AMergeException
	{
        return getVariantInfoProxy().getVariantInfo(p_oids);
	}

    //----------------------------------------------------------------
    private IMergeResult createResult(IMergeResultCreator p_creator) throws AMergeException  {
    	return  p_creator.createResult();
    }    
    
    //----------------------------------------------------------------
    private IServerAccessHandler getServerAccessHandler() 
    {
		return m_serverAccessHandler;
	}
	
	//----------------------------------------------------------------
    public IRapidMergeProxy getRapidMergeProxy()
    {
    	// Created on the first request and reused afterwards; the other two getters follow the
    	// same pattern.
    	if (null == m_rapidMergeProxy)
    		m_rapidMergeProxy = new ARapidMergeProxyImpl(getServerAccessHandler());
		return m_rapidMergeProxy;
	}
    
	//----------------------------------------------------------------
    public IVariantInfoProxy getVariantInfoProxy()
    {
    	if (null == m_variantInfoProxy)
    		m_variantInfoProxy = new AVariantInfoProxyImpl(getServerAccessHandler());
		return m_variantInfoProxy;
	}

	//----------------------------------------------------------------
    public IMergeCopyProxy getCopyProxy()
    {
    	if (null == m_copyProxy)
    		m_copyProxy = new ACopyProxyImpl(getServerAccessHandler());
		return m_copyProxy;
	}

	//----------------------------------------------------------------
	private interface IMergeResultCreator
	{
	    IMergeResult createResult() throws AMergeException;
	}
	
}
