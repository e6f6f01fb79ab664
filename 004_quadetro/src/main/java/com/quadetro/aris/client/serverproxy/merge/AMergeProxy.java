/*
 * Gives callers one merge proxy that hands each operation to one of three specialised proxies:
 * rapid merge, copy/variant, and variant info. Each specialised proxy is created on first use from
 * the server access handler passed to the constructor, and is then cached in a field for reuse.
 * Every operation that returns an IMergeResult builds a small anonymous callback and runs it
 * through createResult. The variant info lookup calls its proxy directly. Any AMergeException from
 * a delegate reaches the caller unchanged.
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

/**
 * Implementation of a merge server proxy.
 */
public class AMergeProxy implements IMergeProxy {
	/**
	 * Callback used by every IMergeResult operation below; the public method's parameters are
	 * final so the anonymous implementation can capture them.
	 */
	private interface IMergeResultCreator {
		public IMergeResult createResult() throws AMergeException;
	}

	/**
	 * Set once by the constructor and handed to each specialised proxy when it is first created.
	 */
	private IServerAccessHandler m_serverAccessHandler = null;

	/**
	 * Each of these stays null until its getter is first called, so an operation only creates the
	 * proxy it needs.
	 */
	private IRapidMergeProxy m_rapidMergeProxy = null;
	private IVariantInfoProxy m_variantInfoProxy = null;
	private IMergeCopyProxy m_copyProxy = null;

	public AMergeProxy(IServerAccessHandler p_serverAccessHandler) {
		m_serverAccessHandler = p_serverAccessHandler;
	}

	/*
	 * @see com.quadetro.aris.client.framework.serveraccess.IServerProxy#getProxyType()
	 */
	public AServerProxyType getProxyType() {
		return AServerProxyType.MERGE;
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IRapidMergeProxy#startMergeFromXMLFile(String, AMergeModel, Locale,
	 *      IProgress)
	 */
	public IMergeResult startMergeFromXMLFile(final String p_sImportFileName, final AMergeModel p_model, final Locale p_guiLocale, final IProgress p_progress)
			throws AMergeException {
		// Goes through getRapidMergeProxy, so the first merge call creates the
		// ARapidMergeProxyImpl.
		return createResult(new IMergeResultCreator() {
			public IMergeResult createResult() throws AMergeException {
				return getRapidMergeProxy().startMergeFromXMLFile(p_sImportFileName, p_model, p_guiLocale, p_progress);
			}
		});
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IRapidMergeProxy#startMerge( AMergeModel, Locale, IProgress )
	 */
	public IMergeResult startMerge(final AMergeModel p_model, final Locale p_guiLocale, final IProgress p_progress) throws AMergeException {
		return createResult(new IMergeResultCreator() {
			public IMergeResult createResult() throws AMergeException {
				return getRapidMergeProxy().startMerge(p_model, p_guiLocale, p_progress);
			}
		});
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IMergeCopyProxy#createDefCopy( ICopyInfo, IProgress )
	 */
	public IMergeResult createDefCopy(final ICopyInfo p_info, final IProgress p_progress) throws AMergeException {
		// The four copy and variant operations all share the single proxy returned by
		// getCopyProxy.
		return createResult(new IMergeResultCreator() {
			public IMergeResult createResult() throws AMergeException {
				return getCopyProxy().createDefCopy(p_info, p_progress);
			}
		});
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IMergeCopyProxy#createOccCopy( ICopyInfo, IProgress )
	 */
	public IMergeResult createOccCopy(final ICopyInfo p_info, final IProgress p_progress) throws AMergeException {
		return createResult(new IMergeResultCreator() {
			public IMergeResult createResult() throws AMergeException {
				return getCopyProxy().createOccCopy(p_info, p_progress);
			}
		});
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IMergeCopyProxy#createVariant( ICreateVariantInfo, IProgress )
	 */
	public IMergeResult createVariant(final ICreateVariantInfo p_info, final IProgress p_progress) throws AMergeException {
		return createResult(new IMergeResultCreator() {
			public IMergeResult createResult() throws AMergeException {
				return getCopyProxy().createVariant(p_info, p_progress);
			}
		});
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IMergeCopyProxy#createMaster( ICopyInfo, IProgress )
	 */
	public IMergeResult createMaster(final ICopyInfo p_info, final IProgress p_progress) throws AMergeException {
		return createResult(new IMergeResultCreator() {
			public IMergeResult createResult() throws AMergeException {
				return getCopyProxy().createMaster(p_info, p_progress);
			}
		});
	}

	/*
	 * @see com.quadetro.aris.client.serverproxy.merge.IVariantInfoProxy#getVariantInfo( INodeId[] )
	 */
	public AUseVariantModel getVariantInfo(INodeId[] p_ids) throws AMergeException {
		// Not wrapped in a callback, because the result is an AUseVariantModel rather than an
		// IMergeResult.
		return getVariantInfoProxy().getVariantInfo(p_ids);
	}

	/**
	 * Runs the callback at once and returns its result; exceptions propagate as thrown.
	 */
	private IMergeResult createResult(IMergeResultCreator p_resultCreator) throws AMergeException {
		return p_resultCreator.createResult();
	}

	private IServerAccessHandler getServerAccessHandler() {
		return m_serverAccessHandler;
	}

	/**
	 * The first call creates the implementation with the stored handler, and later calls return
	 * that same instance.
	 */
	public IRapidMergeProxy getRapidMergeProxy() {
		if (null == m_rapidMergeProxy) {
			m_rapidMergeProxy = new ARapidMergeProxyImpl(getServerAccessHandler());
		}
		return m_rapidMergeProxy;
	}

	public IVariantInfoProxy getVariantInfoProxy() {
		if (null == m_variantInfoProxy) {
			m_variantInfoProxy = new AVariantInfoProxyImpl(getServerAccessHandler());
		}
		return m_variantInfoProxy;
	}

	public IMergeCopyProxy getCopyProxy() {
		if (null == m_copyProxy) {
			m_copyProxy = new ACopyProxyImpl(getServerAccessHandler());
		}
		return m_copyProxy;
	}
}
