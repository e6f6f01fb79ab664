/*
 * Adapts a remote IMerge CORBA stub to the core IMergeBI interface, so callers work only with core
 * types. Every public method follows the same sequence. It opens a log scope with _entering,
 * converts the core arguments to their CORBA counterparts through the matching convertor classes,
 * and invokes the stub. It then converts the CORBA result back and closes the scope with _exiting
 * in a finally block. Failures are translated on the way out: the CORBA WinMergeException becomes
 * the core one, standard CORBA system exceptions become framework exceptions, and anything else
 * becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Merge Component
 */
public class IMergeAdapter extends AAdapter implements IMergeBI {
	
	/**
	 * The stub is stored by the AAdapter base and fetched again through _stub() on every call, so
	 * each method below talks to exactly this remote reference.
	 */
	public IMergeAdapter(IMerge stub) {
		
		super(stub);
	}
	
	public IMergeProgressResultBI startMerge(long arg0, VSOID[] arg1, VMergeInfo arg2) throws WinMergeException {
		// The ILogInfo returned here is the token that the finally block hands to _exiting, so
		// entry and exit logging stay paired on every normal return and every thrown exception.
		ILogInfo li = _entering("startMerge");
		try {
				// Both the VSOID array and the merge info are converted to their CORBA types
				// before the remote call; the long merge id is a primitive and passes through
				// unchanged.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().startMerge(arg0, VSOIDConvertor.convert(arg1), VMergeInfoConvertor.convert(arg2));
				// The CORBA progress-result reference is converted to the core
				// IMergeProgressResultBI type, so no CORBA object leaves the adapter on success.
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				// The CORBA user exception declared by the remote operation is mapped to the core
				// WinMergeException, which is the only checked exception this method declares.
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				// Each specific CORBA system exception is caught before the general
				// SystemException clause, because Java uses the first matching catch; moving that
				// clause up would turn all of them into RemoteException.
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				// Any other CORBA system exception, such as MARSHAL or INTERNAL, falls through to
				// a generic RemoteException that wraps the original.
				throw new RemoteException(e);
				
			} catch(CLException e) {
				// Framework exceptions raised inside the try are rethrown unchanged instead of
				// being wrapped a second time; this clause must stay ahead of the catch for
				// Exception, which would otherwise swallow them.
				throw e;
				
			} catch(Exception e) {
				// Every remaining Exception, including a runtime failure inside a convertor, is
				// wrapped in UnknownException; an Error is not an Exception, so it is not caught
				// here and passes through.
				throw new UnknownException(e);
				
			} finally {
				// This runs after the result has been converted or the mapped exception created,
				// closing the log scope opened by _entering whichever path was taken.
				_exiting(li);
				
		}
	}
	
	public IMergeProgressResultBI startExtendedMerge(long arg0, VSOID[] arg1, VMergeInfo arg2, com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo arg3) throws WinMergeException {
		ILogInfo li = _entering("startExtendedMerge");
		try {
				// Same sequence as startMerge, with the extended group information converted and
				// passed as a fourth argument.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().startExtendedMerge(arg0, VSOIDConvertor.convert(arg1), VMergeInfoConvertor.convert(arg2), VExtendedGroupInfoConvertor.convert(arg3));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	/**
	 * Creates a definition copy.
	 */
	public IMergeProgressResultBI createDefCopy(com.quadetro.aris.cltech.common.core.merge.VCopyInfo arg0) throws WinMergeException {
		ILogInfo li = _entering("createDefCopy");
		try {
				// The single copy description is converted to its CORBA form, and the remote
				// progress result is converted back exactly as in startMerge.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().createDefCopy(VCopyInfoConvertor.convert(arg0));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	/**
	 * Creates an occurrence copy.
	 */
	public IMergeProgressResultBI createOccCopy(com.quadetro.aris.cltech.common.core.merge.VCopyInfo arg0) throws WinMergeException {
		ILogInfo li = _entering("createOccCopy");
		try {
				// Identical in shape to createDefCopy, but it invokes the occurrence-copy
				// operation on the stub.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().createOccCopy(VCopyInfoConvertor.convert(arg0));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	public IMergeProgressResultBI createVariant(com.quadetro.aris.cltech.common.core.merge.VCopyInfo arg0, com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] arg1, com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo arg2) throws WinMergeException {
		ILogInfo li = _entering("createVariant");
		try {
				// Three arguments are converted independently (copy info, the array of VSOID pairs
				// and the extended group info), each through its own convertor, before the single
				// remote call.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().createVariant(VCopyInfoConvertor.convert(arg0), VSOIDPairConvertor.convert(arg1), VExtendedGroupInfoConvertor.convert(arg2));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	/**
	 * Creates a copy for a new master for a variant.
	 */
	public IMergeProgressResultBI createMaster(com.quadetro.aris.cltech.common.core.merge.VCopyInfo arg0) throws WinMergeException {
		ILogInfo li = _entering("createMaster");
		try {
				// Same conversion pattern as createDefCopy, with the remote createMaster
				// operation.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().createMaster(VCopyInfoConvertor.convert(arg0));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	public com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] getVariantInfo(long mergeId, VSOID[] variants, com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder commonGroupList) throws WinMergeException {
		// Unlike the other methods, this one also has an out parameter: the caller's holder
		// receives the common group list computed by the server.
		ILogInfo li = _entering("getVariantInfo");
		long _mergeId = mergeId;
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _variants = VSOIDConvertor.convert(variants);
		// The arguments are converted before the try block, so the CORBA holder _commonGroupList
		// already exists when the finally block reads its value.
		VGroupInfoList_tHolder _commonGroupList = VGroupInfoList_tHolderConvertor.convert(commonGroupList);
		try {
				// The remote call fills _commonGroupList.value as a side effect, besides returning
				// the variant-info array.
				com.quadetro.aris.cltech.common.corba.merge.VObjDefVariantInfo[] result = _stub().getVariantInfo(_mergeId, _variants, _commonGroupList);
				// The returned CORBA array is converted to the core VObjDefVariantInfo array type.
				return VObjDefVariantInfoConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				// copy the out value of the holder back to the caller's holder
				commonGroupList.value = VGroupInfoConvertor.convert(_commonGroupList.value);
				// Runs after the holder copy-back above, which happens on every exit path; even
				// when the remote call throws, the caller's holder is overwritten with whatever
				// the CORBA holder contains at that moment.
				_exiting(li);
				
		}
	}
	
	/**
	 * Prepares a merge from an XML file and returns the file transfer for it.
	 */
	public IFileTransferBI prepareMergeFromXMLFile(long mergeId) throws WinMergeException {
		ILogInfo li = _entering("prepareMergeFromXMLFile");
		try {
				// The server returns a CORBA IFileTransfer reference, turned here into the core
				// IFileTransferBI; the XML-file merge methods below accept an IFileTransferBI of
				// this type back as an argument.
				com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer result = _stub().prepareMergeFromXMLFile(mergeId);
				return IFileTransferConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	/**
	 * Starts a merge from the transferred XML files.
	 */
	public IMergeProgressResultBI startMergeFromXMLFile(long mergeId, com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions im, IFileTransferBI targetFiles) throws WinMergeException {
		ILogInfo li = _entering("startMergeFromXMLFile");
		try {
				// The file-transfer argument goes through IFileTransferConvertor in the opposite
				// direction from prepareMergeFromXMLFile, turning the core object back into the
				// CORBA reference that the server receives.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().startMergeFromXMLFile(mergeId, VMergeImportOptionsConvertor.convert(im), IFileTransferConvertor.convert(targetFiles));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	public IMergeProgressResultBI startExtendedMergeFromXMLFile(long mergeId, com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions im, com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo info, IFileTransferBI preparedFT) throws WinMergeException {
		ILogInfo li = _entering("startExtendedMergeFromXMLFile");
		try {
				// Same as startMergeFromXMLFile, plus the extended group information converted as
				// an extra argument ahead of the file transfer.
				com.quadetro.aris.cltech.common.corba.merge.IMergeProgressResult result = _stub().startExtendedMergeFromXMLFile(mergeId, VMergeImportOptionsConvertor.convert(im), VExtendedGroupInfoConvertor.convert(info), IFileTransferConvertor.convert(preparedFT));
				return IMergeProgressResultConvertor.convert(result);
				
			} catch(com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException ex) {
				throw WinMergeExceptionConvertor.convert(ex);
				
		} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	public int getVersionNr() {
		ILogInfo li = _entering("getVersionNr");
		try {
				// There is no WinMergeException clause and no throws clause here. The framework
				// exceptions thrown below still compile, so they must be unchecked exceptions.
				return _stub().getVersionNr();
				
			} catch(OBJECT_NOT_EXIST e) {
				throw new ObjectNotExistException(e);
				
			} catch(TRANSIENT e) {
				throw new TransientException(e);
				
			} catch(COMM_FAILURE e) {
				throw new CommException(e);
				
			} catch(NO_RESPONSE e) {
				throw new NoResponseException(e);
				
			} catch(BAD_OPERATION e) {
				throw new BadOperationException(e);
				
			} catch(BAD_PARAM e) {
				throw new BadParamException(e);
				
			} catch(SystemException e) {
				throw new RemoteException(e);
				
			} catch(CLException e) {
				throw e;
				
			} catch(Exception e) {
				throw new UnknownException(e);
				
			} finally {
				_exiting(li);
				
		}
	}
	
	private IMerge _stub() {
		// Recovers the stub stored by the constructor; the cast holds because the constructor
		// accepts only an IMerge.
		return (IMerge) _getStub();
	}
	
}
