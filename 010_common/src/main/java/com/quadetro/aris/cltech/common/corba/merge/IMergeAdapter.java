/*
 * Adapts the CORBA merge interface to the core interface IMergeBI. Each method converts its core
 * arguments into CORBA types, calls the stub held by the base adapter, and converts the result
 * back. Every call is bracketed by _entering and _exiting, with _exiting in finally so it runs on
 * both return and throw. Failures are translated in a fixed order: the server's WinMergeException
 * becomes the core WinMergeException, and known CORBA system exceptions become their framework
 * counterparts. Other system exceptions become RemoteException, framework exceptions pass through,
 * and anything else becomes UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2Convertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo2;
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
 * Declares no fields of its own. Every method repeats the same call-and-translate pattern, so a
 * change to the exception mapping has to be made in each one.
 */
public class IMergeAdapter extends AAdapter implements IMergeBI
{
	/**
	 * _stub() relies on the base class handing back an IMerge, which is the type accepted here.
	 */
	public IMergeAdapter(IMerge aPinned)
	{
		super(aPinned);
	}
	
	@Override
	public IMergeProgressResultBI startMerge(long pMergeID, VSOID[] pObjDefList,
			VMergeInfo pMergeInfoList) throws WinMergeException
	{
		// Obtained before the try block so the finally clause can always pass it to _exiting.
		ILogInfo lLI = _entering("startMerge");
		try
		{
			// The arguments are converted inside the try. A failure in a convertor is therefore
			// translated the same way as a failure of the remote call.
			return IMergeProgressResultConvertor.convert(
					_stub().startMerge(pMergeID, VSOIDConvertor.convert(pObjDefList), VMergeInfoConvertor.convert(pMergeInfoList)) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			// The server's user exception is the only checked failure IMergeBI declares, so it is
			// converted to the core type rather than wrapped.
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			// The specific CORBA system exceptions are caught before SystemException, because Java
			// rejects a subclass catch placed after its superclass. Each maps to its own framework
			// exception, so callers can tell, for instance, a transient outage from a missing
			// object.
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			// Any remaining CORBA system exception, such as INTERNAL or MARSHAL, becomes this
			// generic remote failure.
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			// Framework exceptions raised inside the try, for example by a convertor, pass on
			// unchanged. This catch must precede the Exception catch, or they would be wrapped in
			// UnknownException.
			throw e;
		}
		catch (Exception e)
		{
			// Any other Exception, checked or unchecked, is wrapped in UnknownException.
			throw new UnknownException(e);
		}
		finally
		{
			// Runs after the return value is computed or after one of the translated exceptions is
			// thrown.
			_exiting(lLI);
		}
	}
	
	@Override
	public IMergeProgressResultBI startExtendedMerge(long pMergeID, VSOID[] pObjDefList,
			VMergeInfo pMergeInfoList, com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo pGroupInfo) throws WinMergeException
	{
		ILogInfo lLI = _entering("startExtendedMerge");
		try
		{
			// Same as startMerge plus a converted extended group info argument. That conversion
			// sits in the same try, so its failures are translated the same way.
			return IMergeProgressResultConvertor.convert(
					_stub().startExtendedMerge(pMergeID, VSOIDConvertor.convert(pObjDefList),
							VMergeInfoConvertor.convert(pMergeInfoList), VExtendedGroupInfoConvertor.convert(pGroupInfo) ));
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}
	
	@Override
	public IMergeProgressResultBI startMerge2(long pMergeID, VSOID[] pObjDefList,
			VMergeInfo2 pMergeInfoList) throws WinMergeException
	{
		ILogInfo lLI = _entering("startMerge2");
		try
		{
			// The newer merge info type goes through VMergeInfo2Convertor. The other argument and
			// the result are handled as in startMerge.
			return IMergeProgressResultConvertor.convert(
					_stub().startMerge2( pMergeID, VSOIDConvertor.convert(pObjDefList), 
								VMergeInfo2Convertor.convert(pMergeInfoList)) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}

	@Override
	public IMergeProgressResultBI startExtendedMerge2(long pMergeID, VSOID[] pObjDefList,
			VMergeInfo2 pMergeInfoList, com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo pGroupInfo) throws WinMergeException
	{
		ILogInfo lLI = _entering("startExtendedMerge2");
		try
		{
			// Combines the VMergeInfo2 conversion of startMerge2 with the group info conversion of
			// startExtendedMerge.
			return IMergeProgressResultConvertor.convert(
					_stub().startExtendedMerge2(pMergeID, VSOIDConvertor.convert(pObjDefList),
							VMergeInfo2Convertor.convert(pMergeInfoList), VExtendedGroupInfoConvertor.convert(pGroupInfo) ));
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}

	@Override
	public IMergeProgressResultBI createDefCopy(com.quadetro.aris.cltech.common.core.merge.VCopyInfo pCopyInfo)
			throws WinMergeException
	{
		ILogInfo lLI = _entering("createDefCopy");
		try
		{
			// Only the copy info argument is converted. The server's answer is again a progress
			// result, converted for the core side.
			return IMergeProgressResultConvertor.convert(
					_stub().createDefCopy(VCopyInfoConvertor.convert(pCopyInfo)) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}

	@Override
	public IMergeProgressResultBI createDefCopyWithConfiguredResultMap(com.quadetro.aris.cltech.common.core.merge.VCopyInfo pCopyInfo, int[] pConfiguredResultMap) throws WinMergeException {
		ILogInfo lLI = _entering("createDefCopyWithConfiguredResultMap");
		try
		{
			// The int array goes straight to the stub because a primitive array needs no type
			// conversion; only the copy info is converted.
			return IMergeProgressResultConvertor.convert(
					_stub().createDefCopyWithConfiguredResultMap(VCopyInfoConvertor.convert(pCopyInfo), pConfiguredResultMap) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}

	@Override
	public IMergeProgressResultBI createOccCopy(com.quadetro.aris.cltech.common.core.merge.VCopyInfo pCopyInfo)
			throws WinMergeException
	{
		ILogInfo lLI = _entering("createOccCopy");
		try
		{
			// Same shape as createDefCopy, but it calls the stub's createOccCopy operation.
			return IMergeProgressResultConvertor.convert(
					_stub().createOccCopy(VCopyInfoConvertor.convert(pCopyInfo)) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}

	@Override
	public IMergeProgressResultBI createVariant(com.quadetro.aris.cltech.common.core.merge.VCopyInfo pCopyInfo,
			com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] pVariantPair,
			com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo pVariantGroupInfo) throws WinMergeException
	{
		ILogInfo lLI = _entering("createVariant");
		try
		{
			// Three arguments are converted, in order: the copy info, the array of ID pairs, and
			// the group info.
			return IMergeProgressResultConvertor.convert(
					_stub().createVariant(VCopyInfoConvertor.convert(pCopyInfo), VSOIDPairConvertor.convert(pVariantPair), VExtendedGroupInfoConvertor.convert(pVariantGroupInfo)) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}
	
	@Override
	public IMergeProgressResultBI createMaster(com.quadetro.aris.cltech.common.core.merge.VCopyInfo pCopyInfo)
			throws WinMergeException
	{
		ILogInfo lLI = _entering("createMaster");
		try
		{
			// Same shape as createDefCopy, but it calls createMaster on the stub.
			return IMergeProgressResultConvertor.convert(
					_stub().createMaster(VCopyInfoConvertor.convert(pCopyInfo)) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}
	
	@Override
	public com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo[] getVariantInfo(long pRootGroupInfoId, VSOID[] pSel,
			com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder pInfoList) throws WinMergeException
	{
		ILogInfo lLI = _entering("getVariantInfo");
		// Unlike the other methods, the arguments are converted before the try block, so a failure
		// while converting them propagates untranslated. p3 has to live outside the try because
		// the finally clause reads it.
		final long p1 = pRootGroupInfoId;
		final com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] p2 = VSOIDConvertor.convert(pSel);
		// A CORBA-side holder built from the caller's core holder; the server fills its value as
		// an out result.
		final VGroupInfoList_tHolder p3 = VGroupInfoList_tHolderConvertor.convert(pInfoList);

		try
		{
			// Returns the converted variant infos; the group info list reaches the caller
			// separately through the holder.
			return VObjDefVariantInfoConvertor.convert(
					_stub().getVariantInfo(p1, p2, p3) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			// Copies the holder's value back into the caller's holder before _exiting. Because
			// this sits in finally, it also runs when the call failed. An exception thrown by this
			// conversion would replace whichever exception was being propagated.
			pInfoList.value = VGroupInfoConvertor.convert(p3.value);
			_exiting(lLI);
		}
	}
	
	@Override
	public IFileTransferBI prepareMergeFromXMLFile(long pMergeID) throws WinMergeException
	{
		ILogInfo lLI = _entering("prepareMergeFromXMLFile");
		try
		{
			// Returns a file transfer object rather than a progress result. IFileTransferBI is
			// also the type that startMergeFromXMLFile and startExtendedMergeFromXMLFile accept.
			return IFileTransferConvertor.convert( 
					_stub().prepareMergeFromXMLFile(pMergeID) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}
	
	@Override
	public IMergeProgressResultBI startMergeFromXMLFile(long pMergeID,
			com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions pOptions, IFileTransferBI pXmlFile) throws WinMergeException
	{
		ILogInfo lLI = _entering("startMergeFromXMLFile");
		try
		{
			// IFileTransferConvertor is used here in the opposite direction to
			// prepareMergeFromXMLFile, turning the core file transfer object into its CORBA form
			// for the call.
			return IMergeProgressResultConvertor.convert( _stub().startMergeFromXMLFile(
								pMergeID, VMergeImportOptionsConvertor.convert(pOptions),
								IFileTransferConvertor.convert(pXmlFile) ) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}
	
	@Override
	public IMergeProgressResultBI startExtendedMergeFromXMLFile(long pMergeID,
			com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions pOptions,
			com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo pGroupInfo, IFileTransferBI pXmlFile)
			throws WinMergeException
	{
		ILogInfo lLI = _entering("startExtendedMergeFromXMLFile");
		try
		{
			// The merge ID passes through as is. The options, group info and file transfer object
			// are converted in that order.
			return IMergeProgressResultConvertor.convert( _stub().startExtendedMergeFromXMLFile(
								pMergeID, VMergeImportOptionsConvertor.convert(pOptions), 
								VExtendedGroupInfoConvertor.convert(pGroupInfo),
								IFileTransferConvertor.convert(pXmlFile) ) );
		}
		catch (com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException e)
		{
			throw WinMergeExceptionConvertor.convert(e);
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}
	
	@Override
	public int getVersionNr()
	{
		// There is no WinMergeException catch because this method declares none, and the int
		// result needs no conversion.
		ILogInfo lLI = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr();
		}
		catch (OBJECT_NOT_EXIST e)
		{
			throw new ObjectNotExistException(e);
		}
		catch (TRANSIENT e)
		{
			throw new TransientException(e);
		}
		catch (COMM_FAILURE e)
		{
			throw new CommException(e);
		}
		catch (NO_RESPONSE e)
		{
			throw new NoResponseException(e);
		}
		catch (BAD_OPERATION e)
		{
			throw new BadOperationException(e);
		}
		catch (BAD_PARAM e)
		{
			throw new BadParamException(e);
		}
		catch (SystemException e)
		{
			throw new RemoteException(e);
		}
		catch (CLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new UnknownException(e);
		}
		finally
		{
			_exiting(lLI);
		}
	}

	private IMerge _stub()
	{
		// _stub() is always called inside a try block. If the base class holds something other
		// than an IMerge, the resulting ClassCastException reaches callers as UnknownException.
		return (IMerge) _getStub(); 
	}
}
