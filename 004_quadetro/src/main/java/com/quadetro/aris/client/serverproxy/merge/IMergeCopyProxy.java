package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;

/**
 * Copy operations. Each reports progress through p_progress and signals failure with
 * AMergeException. AMergeProxy implements them by delegating to a lazily created ACopyProxyImpl.
 */
public interface IMergeCopyProxy {
	/**
	 * Method createOccCopy.
	 * 
	 * @param p_copyInfo
	 *            ICopyInfo
	 * @param p_progress
	 *            IProgress
	 * @return IMergeResult
	 * @throws AMergeException
	 */
	public IMergeResult createOccCopy(ICopyInfo p_copyInfo, IProgress p_progress) throws AMergeException;

	/**
	 * Method createDefCopy.
	 * 
	 * @param p_copyInfo
	 *            ICopyInfo
	 * @param p_progress
	 *            IProgress
	 * @return IMergeResult
	 * @throws AMergeException
	 */
	public IMergeResult createDefCopy(ICopyInfo p_copyInfo, IProgress p_progress) throws AMergeException;

	/**
	 * Method createVariant.
	 * 
	 * @param p_copyInfo
	 *            ICreateVariantInfo
	 * @param p_progress
	 *            IProgress
	 * @return IMergeResult
	 * @throws AMergeException
	 */
	public IMergeResult createVariant(ICreateVariantInfo p_copyInfo, IProgress p_progress) throws AMergeException;

	/**
	 * Method createMaster.
	 * 
	 * @param p_copyInfo
	 *            ICopyInfo
	 * @param p_progress
	 *            IProgress
	 * @return IMergeResult
	 * @throws AMergeException
	 */
	public IMergeResult createMaster(ICopyInfo p_copyInfo, IProgress p_progress) throws AMergeException;
}
