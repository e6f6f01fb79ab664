/*
 * Remote interface of the merge component, whose every operation takes a key string as its first
 * argument and may fail with WinMergeException or RemoteException. Most operations return a
 * StubHolder, which IMergeAdapter turns into a core-side object through the matching convertor.
 * getVariantInfo returns a RetvalHolder instead, so it can carry both a return value and an
 * out-parameter. prepareMergeFromXMLFile returns a file-transfer stub, and that same type is what
 * the file argument of the two XML-file merge operations expects.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

/**
 * getVersionNr(String), which IMergeAdapter calls through this interface, is inherited from
 * IArisComponent, the only supertype.
 */
public interface IMerge extends
		com.quadetro.aris.cltech.common.ejb.aris.IArisComponent {

	/**
	 * The returned StubHolder is wrapped on the client by IMergeProgressResultConvertor into a
	 * core progress-result object.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder startMerge(
			java.lang.String key,
			long flags,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo info)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * This is the same as startMerge with an added VExtendedGroupInfo. The two *2 operations below
	 * repeat this pair with VMergeInfo2 in place of VMergeInfo.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder startExtendedMerge(
			java.lang.String key,
			long flags,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo info,
			com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfo groupInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	public com.quadetro.aris.cltech.common.ejb.StubHolder startMerge2(
			java.lang.String key,
			long flags,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo2 info)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	public com.quadetro.aris.cltech.common.ejb.StubHolder startExtendedMerge2(
			java.lang.String key,
			long flags,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo2 info,
			com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfo groupInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	public com.quadetro.aris.cltech.common.ejb.StubHolder createDefCopy(
			java.lang.String key,
			com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo defCopyInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * This differs from createDefCopy only by the int[] resultFacetMap. The adapter forwards that
	 * array as it is, because a primitive array needs no convertor.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder createDefCopyWithConfiguredResultMap(
			java.lang.String key,
			com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo defCopyInfo,
			int[] resultFacetMap)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	public com.quadetro.aris.cltech.common.ejb.StubHolder createOccCopy(
			java.lang.String key,
			com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo occCopyInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * The replacements array of VSOIDPair and the group info are each converted by their own
	 * convertor in the adapter before this call.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder createVariant(
			java.lang.String key,
			com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo createVariantInfo,
			com.quadetro.aris.cltech.common.ejb.merge.VSOIDPair[] replacements,
			com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfo groupInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	public com.quadetro.aris.cltech.common.ejb.StubHolder createMaster(
			java.lang.String key,
			com.quadetro.aris.cltech.common.ejb.merge.VCopyInfo createMasterInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * The adapter reads the VObjDefVariantInfo[] result from getRetval() and the updated
	 * group-info holder from getHolder(0). An implementation must therefore place that holder at
	 * index 0 of the RetvalHolder.
	 */
	public com.quadetro.aris.cltech.common.ejb.RetvalHolder getVariantInfo(
			java.lang.String key,
			long infoMask,
			com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.ejb.merge.VGroupInfoList_tHolder groupInfo)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * The result is turned into a file-transfer object on the client, not into a progress result
	 * like the other operations.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder prepareMergeFromXMLFile(
			java.lang.String key, long language)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * The file argument is the StubHolder form of a file-transfer object, the same form that
	 * prepareMergeFromXMLFile returns.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder startMergeFromXMLFile(
			java.lang.String key,
			long fileId,
			com.quadetro.aris.cltech.common.ejb.merge.VMergeImportOptions options,
			com.quadetro.aris.cltech.common.ejb.StubHolder file)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

	/**
	 * This is the XML-file merge with an added VExtendedGroupInfo, in the same way
	 * startExtendedMerge extends startMerge.
	 */
	public com.quadetro.aris.cltech.common.ejb.StubHolder startExtendedMergeFromXMLFile(
			java.lang.String key,
			long fileId,
			com.quadetro.aris.cltech.common.ejb.merge.VMergeImportOptions options,
			com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfo groupInfo,
			com.quadetro.aris.cltech.common.ejb.StubHolder file)
			throws com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException,
			java.rmi.RemoteException;

}
