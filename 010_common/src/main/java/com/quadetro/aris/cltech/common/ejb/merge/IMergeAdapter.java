/*
 * Implements the core IMergeBI interface by forwarding each call to a remote IMerge stub. Every
 * method follows one pattern. The token from _entering is passed to _exiting in a finally block,
 * core arguments are converted to their ejb forms, and the stub is called with the stored key
 * prepended. The ejb result is then converted back to a core type. A WinMergeException from the
 * stub is rethrown as the core WinMergeException, and a RemoteException is wrapped by
 * _createCLException. Because no IMergeBI method here declares RemoteException, what
 * _createCLException returns must be unchecked for these throw statements to compile.
 */
package com.quadetro.aris.cltech.common.ejb.merge;

public class IMergeAdapter extends
		com.quadetro.aris.common.cl.framework.ejb.AAdapter implements
		com.quadetro.aris.cltech.common.core.merge.IMergeBI {

	/**
	 * AAdapter keeps the key and stub and returns them later through _getKey() and _getStub().
	 * IMergeConvertor creates adapters through this constructor from a StubHolder's key and stub.
	 */
	public IMergeAdapter(java.lang.String key, IMerge stub) {
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI startMerge(
			long flags,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo info)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		// _exiting(l) sits in the finally block, so it runs whether the remote call returns,
		// throws a merge error or fails remotely.
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("startMerge");
		try {
			// The path and info are converted before the call. The StubHolder the stub returns is
			// wrapped into a core IMergeProgressResultBI.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.startMerge(
							_getKey(),
							flags,
							com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(path),
							com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfoConvertor.convert(info)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			// This maps the ejb exception type to the core one, so the method's throws clause,
			// which names only the core WinMergeException, is satisfied.
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			// IMergeBI does not declare RemoteException, so it cannot propagate as it is and is
			// wrapped into the framework's exception.
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI startExtendedMerge(
			long flags,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo info,
			com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo groupInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("startExtendedMerge");
		try {
			// The only difference from startMerge is the extra group info, which is converted by
			// VExtendedGroupInfoConvertor before the call.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.startExtendedMerge(
							_getKey(),
							flags,
							com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(path),
							com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfoConvertor.convert(info),
							com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfoConvertor.convert(groupInfo)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI startMerge2(
			long flags,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 info)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("startMerge2");
		try {
			// This takes the VMergeInfo2 form of the merge info, so VMergeInfo2Convertor is used
			// instead of VMergeInfoConvertor.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.startMerge2(
							_getKey(),
							flags,
							com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(path),
							com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo2Convertor.convert(info)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI startExtendedMerge2(
			long flags,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2 info,
			com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo groupInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("startExtendedMerge2");
		try {
			// This combines the VMergeInfo2 conversion of startMerge2 with the group-info
			// conversion of startExtendedMerge.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.startExtendedMerge2(
							_getKey(),
							flags,
							com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(path),
							com.quadetro.aris.cltech.common.ejb.mergecommon.VMergeInfo2Convertor.convert(info),
							com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfoConvertor.convert(groupInfo)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI createDefCopy(
			com.quadetro.aris.cltech.common.core.merge.VCopyInfo defCopyInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("createDefCopy");
		try {
			// Only the copy info needs conversion here. The key comes from the adapter, not from
			// the caller.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.createDefCopy(
							_getKey(),
							com.quadetro.aris.cltech.common.ejb.merge.VCopyInfoConvertor.convert(defCopyInfo)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI createDefCopyWithConfiguredResultMap(
			com.quadetro.aris.cltech.common.core.merge.VCopyInfo defCopyInfo,
			int[] resultFacetMap)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("createDefCopyWithConfiguredResultMap");
		try {
			// resultFacetMap is an int[] and is passed through unchanged. Only the copy info is
			// converted to its ejb form.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.createDefCopyWithConfiguredResultMap(
							_getKey(),
							com.quadetro.aris.cltech.common.ejb.merge.VCopyInfoConvertor.convert(defCopyInfo),
							resultFacetMap));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI createOccCopy(
			com.quadetro.aris.cltech.common.core.merge.VCopyInfo occCopyInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("createOccCopy");
		try {
			// This has the same shape as createDefCopy and uses the same VCopyInfoConvertor for
			// its copy info.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.createOccCopy(
							_getKey(),
							com.quadetro.aris.cltech.common.ejb.merge.VCopyInfoConvertor.convert(occCopyInfo)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI createVariant(
			com.quadetro.aris.cltech.common.core.merge.VCopyInfo createVariantInfo,
			com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] replacements,
			com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo groupInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("createVariant");
		try {
			// Each of the three arguments is converted by its own convertor. The replacements
			// array goes through VSOIDPairConvertor.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.createVariant(
							_getKey(),
							com.quadetro.aris.cltech.common.ejb.merge.VCopyInfoConvertor.convert(createVariantInfo),
							com.quadetro.aris.cltech.common.ejb.merge.VSOIDPairConvertor.convert(replacements),
							com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfoConvertor.convert(groupInfo)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI createMaster(
			com.quadetro.aris.cltech.common.core.merge.VCopyInfo createMasterInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("createMaster");
		try {
			// This has the same shape as createDefCopy. The remote stub decides what the copy info
			// means for a master.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.createMaster(
							_getKey(),
							com.quadetro.aris.cltech.common.ejb.merge.VCopyInfoConvertor.convert(createMasterInfo)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] getVariantInfo(
			long infoMask,
			com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] path,
			com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder groupInfo)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("getVariantInfo");
		try {
			// groupInfo is used as both input and output. Its ejb copy is sent, and afterwards the
			// caller's holder has its value field overwritten, so groupInfo must be non-null. The
			// reply bundles the return value with the returned holders.
			com.quadetro.aris.cltech.common.ejb.RetvalHolder rvh = _stub()
					.getVariantInfo(
							_getKey(),
							infoMask,
							com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(path),
							com.quadetro.aris.cltech.common.ejb.merge.VGroupInfoList_tHolderConvertor.convert(groupInfo));
			// copy the out-parameter returned by the remote call back into the caller's holder
			groupInfo.value = com.quadetro.aris.cltech.common.ejb.merge.VGroupInfoList_tHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.merge.VGroupInfoList_tHolder) rvh.getHolder(0)).value;
			// The retval is cast to the ejb VObjDefVariantInfo[] and then converted to the core
			// array. A different type in the retval would fail this cast with a
			// ClassCastException.
			return com.quadetro.aris.cltech.common.ejb.merge.VObjDefVariantInfoConvertor.convert((com.quadetro.aris.cltech.common.ejb.merge.VObjDefVariantInfo[]) rvh
					.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI prepareMergeFromXMLFile(
			long language)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("prepareMergeFromXMLFile");
		try {
			// The returned StubHolder is converted by IFileTransferConvertor into a core
			// IFileTransferBI. The XML-file merge methods convert a file-transfer object back to a
			// StubHolder with that same convertor.
			return com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(_stub()
					.prepareMergeFromXMLFile(_getKey(), language));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI startMergeFromXMLFile(
			long fileId,
			com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions options,
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI file)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("startMergeFromXMLFile");
		try {
			// The file-transfer object is converted back to its StubHolder form, the same form
			// that prepareMergeFromXMLFile receives from the stub, before it is sent with fileId
			// and the converted options.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.startMergeFromXMLFile(
							_getKey(),
							fileId,
							com.quadetro.aris.cltech.common.ejb.merge.VMergeImportOptionsConvertor.convert(options),
							com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(file)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	public com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI startExtendedMergeFromXMLFile(
			long fileId,
			com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions options,
			com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo groupInfo,
			com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI file)
			throws com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("startExtendedMergeFromXMLFile");
		try {
			// This matches startMergeFromXMLFile, with the group info converted and placed between
			// the options and the file.
			return com.quadetro.aris.cltech.common.ejb.merge.IMergeProgressResultConvertor.convert(_stub()
					.startExtendedMergeFromXMLFile(
							_getKey(),
							fileId,
							com.quadetro.aris.cltech.common.ejb.merge.VMergeImportOptionsConvertor.convert(options),
							com.quadetro.aris.cltech.common.ejb.merge.VExtendedGroupInfoConvertor.convert(groupInfo),
							com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor.convert(file)));
		} catch (com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeException e) {
			throw com.quadetro.aris.cltech.common.ejb.mergecommon.WinMergeExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * getVersionNr comes from the IArisComponent contract. Only RemoteException is caught here, so
	 * the stub method declares no other checked exception.
	 */
	public int getVersionNr() {
		com.quadetro.aris.common.cl.framework.ILogInfo l = _entering("getVersionNr");
		try {
			return _stub().getVersionNr(_getKey());
		} catch (java.rmi.RemoteException e) {
			throw _createCLException(e);
		} finally {
			_exiting(l);
		}
	}

	/**
	 * This narrows the stub stored in AAdapter to IMerge. The constructor only accepts an IMerge
	 * for that slot.
	 */
	private IMerge _stub() {
		return (IMerge) _getStub();
	}

}
