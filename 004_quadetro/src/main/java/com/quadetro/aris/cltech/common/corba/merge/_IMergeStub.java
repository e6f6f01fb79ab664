/*
 * Client-side CORBA stub that forwards merge, copy, variant and XML-import requests to a remote or
 * in-process IMerge object. Every operation runs the same retry loop. When the target is
 * in-process, it takes the servant from the ORB, round-trips its complex arguments through an ORB
 * stream, and calls the servant directly. Otherwise it marshals the arguments into a request,
 * invokes it, and unmarshals the reply. A RemarshalException restarts the loop. A
 * WinMergeException reply is rethrown as itself, and any other user exception becomes CORBA
 * UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoHelper;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Stub side of IMerge. All state lives in the ObjectImpl delegate plus the two static fields at
 * the end, so one stub can be shared by callers once a delegate is attached.
 */
public class _IMergeStub extends ObjectImpl implements IMerge
{

    // Constructors
    public _IMergeStub()
    {
    }

    /**
     * Returns the repository ids the ORB uses for type checks. This is the static __ids array
     * itself, not a copy, so callers must not modify it.
     */
    @Override
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Starts a merge and returns the server's progress result object. SessionId, OutputXMLObjects
     * and MergeInfo are sent in that order, which must match the order the server unmarshals them.
     */
    public IMergeProgressResult startMerge(long SessionId, VSOID OutputXMLObjects[], VMergeInfo MergeInfo) throws WinMergeException
    {
        // The loop ends only by returning or throwing. An empty RemarshalException catch or a null
        // servant sends control back here, so the whole local/remote choice is repeated with fresh
        // streams.
        while(true)
        {
            // Decided on every pass, because the delegate's view of whether the target is
            // co-located can change between a retry and the next attempt.
            if(_is_local())
            {
                // Asks the ORB for the co-located servant, checked against IMergeOperations
                // through _ob_opsClass. A non-null result must be paired with _servant_postinvoke
                // in the finally block.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startMerge", _ob_opsClass);
                // A null servant means the local call cannot proceed now, so the loop retries and
                // may fall through to the remote path on the next pass.
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VSOID _tmpOutputXMLObjects[];
                    // Writes the caller's VSOID array to an ORB stream and reads it back. The
                    // servant therefore works on the unmarshaled array rather than the reference
                    // the caller passed, as a remote call would.
                    var_out = _orb().create_output_stream();
                    VSOIDList_tHelper.write(var_out, OutputXMLObjects);
                    var_in = var_out.create_input_stream();
                    _tmpOutputXMLObjects = VSOIDList_tHelper.read(var_in);
                    // SessionId is a primitive and MergeInfo is handed over without the stream
                    // round-trip, so only OutputXMLObjects goes through marshaling on this path.
                    IMergeProgressResult _result = _self.startMerge(SessionId, _tmpOutputXMLObjects, MergeInfo);
                    return _result;
                }
                finally
                {
                    // Runs whether the servant returns or throws, releasing what
                    // _servant_preinvoke set up for this call.
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                // The true flag requests a two-way call. _invoke then waits for and returns the
                // reply stream instead of treating the call as oneway.
                var_out_s = _request("startMerge", true);
                // The session id is written with SessionIdHelper. getVariantInfo uses
                // DbSessionIdHelper for the same kind of long.
                SessionIdHelper.write(var_out_s, SessionId);
                VSOIDList_tHelper.write(var_out_s, OutputXMLObjects);
                VMergeInfoHelper.write(var_out_s, MergeInfo);
                // Sends the request and blocks for the reply. A user exception arrives as
                // ApplicationException, and a forward or relocation arrives as RemarshalException,
                // which retries the loop.
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                // The repository id names the user exception type. The exception's own stream
                // holds its marshaled body and is stored in var_in_s so the finally block releases
                // it.
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                // Only WinMergeException is declared by this operation, so only that id is decoded
                // back into a typed Java exception.
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                // Any other repository id is outside this operation's contract and is reported as
                // the CORBA system exception UNKNOWN, carrying the id in its message.
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                // Releases whichever reply stream was last assigned, either the normal reply or
                // the exception body. On a retry the next pass starts with new null locals.
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Same flow as startMerge with an extra VExtendedGroupInfo written last. The wire order is
     * SessionId, OutputXMLObjects, MergeInfo, ExtendedGroupInfo.
     */
    public IMergeProgressResult startExtendedMerge(long SessionId, VSOID OutputXMLObjects[], VMergeInfo MergeInfo, VExtendedGroupInfo ExtendedGroupInfo)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startExtendedMerge", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VSOID _tmpOutputXMLObjects[];
                    VExtendedGroupInfo _tmpExtendedGroupInfo;
                    // Both structured arguments share one stream. They must be read back in the
                    // order written, list first and group info second, or the reads would misparse
                    // each other's bytes.
                    var_out = _orb().create_output_stream();
                    VSOIDList_tHelper.write(var_out, OutputXMLObjects);
                    VExtendedGroupInfoHelper.write(var_out, ExtendedGroupInfo);
                    var_in = var_out.create_input_stream();
                    _tmpOutputXMLObjects = VSOIDList_tHelper.read(var_in);
                    _tmpExtendedGroupInfo = VExtendedGroupInfoHelper.read(var_in);
                    // MergeInfo again skips the round-trip and reaches the servant as the caller's
                    // own reference, while the other two are the re-read values.
                    IMergeProgressResult _result = _self.startExtendedMerge(SessionId, _tmpOutputXMLObjects, MergeInfo, _tmpExtendedGroupInfo);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                // The operation name string must match the server's IDL operation name exactly, or
                // the server cannot dispatch the request.
                var_out_s = _request("startExtendedMerge", true);
                SessionIdHelper.write(var_out_s, SessionId);
                VSOIDList_tHelper.write(var_out_s, OutputXMLObjects);
                VMergeInfoHelper.write(var_out_s, MergeInfo);
                VExtendedGroupInfoHelper.write(var_out_s, ExtendedGroupInfo);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Sends a single VCopyInfo and returns the progress result. Only WinMergeException is mapped
     * back to a typed exception.
     */
    public IMergeProgressResult createDefCopy(VCopyInfo CopyInfo)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createDefCopy", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VCopyInfo _tmpCopyInfo;
                    var_out = _orb().create_output_stream();
                    VCopyInfoHelper.write(var_out, CopyInfo);
                    var_in = var_out.create_input_stream();
                    // The servant receives the CopyInfo rebuilt from the stream, matching what a
                    // remote servant would unmarshal.
                    _tmpCopyInfo = VCopyInfoHelper.read(var_in);
                    IMergeProgressResult _result = _self.createDefCopy(_tmpCopyInfo);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                // The only argument is CopyInfo, so the request body is that one structure.
                var_out_s = _request("createDefCopy", true);
                VCopyInfoHelper.write(var_out_s, CopyInfo);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Identical in shape to createDefCopy. Only the operation name sent to the server and the
     * servant method called differ.
     */
    public IMergeProgressResult createOccCopy(VCopyInfo CopyInfo)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createOccCopy", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VCopyInfo _tmpCopyInfo;
                    var_out = _orb().create_output_stream();
                    VCopyInfoHelper.write(var_out, CopyInfo);
                    var_in = var_out.create_input_stream();
                    _tmpCopyInfo = VCopyInfoHelper.read(var_in);
                    IMergeProgressResult _result = _self.createOccCopy(_tmpCopyInfo);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                // Operation name "createOccCopy" selects the server-side method. The argument
                // layout is the same single VCopyInfo.
                var_out_s = _request("createOccCopy", true);
                VCopyInfoHelper.write(var_out_s, CopyInfo);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Creates a variant from CopyInfo, a list of VSOIDPair entries and extended group info, all
     * three of which are marshaled on both paths.
     */
    public IMergeProgressResult createVariant(VCopyInfo CopyInfo, VSOIDPair UserInfo[], VExtendedGroupInfo ExtendedGroupInfo)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVariant", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VCopyInfo _tmpCopyInfo;
                    VSOIDPair _tmpUserInfo[];
                    VExtendedGroupInfo _tmpExtendedGroupInfo;
                    // The write order CopyInfo, UserInfo, ExtendedGroupInfo is mirrored by the
                    // three reads below. Changing one side without the other corrupts the values.
                    var_out = _orb().create_output_stream();
                    VCopyInfoHelper.write(var_out, CopyInfo);
                    VSOIDPairList_tHelper.write(var_out, UserInfo);
                    VExtendedGroupInfoHelper.write(var_out, ExtendedGroupInfo);
                    var_in = var_out.create_input_stream();
                    _tmpCopyInfo = VCopyInfoHelper.read(var_in);
                    _tmpUserInfo = VSOIDPairList_tHelper.read(var_in);
                    _tmpExtendedGroupInfo = VExtendedGroupInfoHelper.read(var_in);
                    IMergeProgressResult _result = _self.createVariant(_tmpCopyInfo, _tmpUserInfo, _tmpExtendedGroupInfo);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                // Same argument order as the local path, so local and remote servants receive
                // identically shaped input.
                var_out_s = _request("createVariant", true);
                VCopyInfoHelper.write(var_out_s, CopyInfo);
                VSOIDPairList_tHelper.write(var_out_s, UserInfo);
                VExtendedGroupInfoHelper.write(var_out_s, ExtendedGroupInfo);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Another single-VCopyInfo operation following the createDefCopy pattern.
     */
    public IMergeProgressResult createMaster(VCopyInfo CopyInfo)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createMaster", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VCopyInfo _tmpCopyInfo;
                    var_out = _orb().create_output_stream();
                    VCopyInfoHelper.write(var_out, CopyInfo);
                    var_in = var_out.create_input_stream();
                    _tmpCopyInfo = VCopyInfoHelper.read(var_in);
                    IMergeProgressResult _result = _self.createMaster(_tmpCopyInfo);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                // Operation name "createMaster" distinguishes this call on the wire, since its
                // body is the same VCopyInfo as the other copy calls.
                var_out_s = _request("createMaster", true);
                VCopyInfoHelper.write(var_out_s, CopyInfo);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Returns variant info per object and also updates the caller's GroupInfoList holder in place.
     * This is an inout parameter: its value is sent, and the server's reply replaces it.
     */
    public VObjDefVariantInfo[] getVariantInfo(long SessionId, VSOID OutputVSOIds[], VGroupInfoList_tHolder GroupInfoList)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVariantInfo", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VSOID _tmpOutputVSOIds[];
                    int var_size;
                    VObjDefVariantInfo var_val[];
                    var_out = _orb().create_output_stream();
                    VSOIDList_tHelper.write(var_out, OutputVSOIds);
                    // The holder's current value is marshaled as the in-half of the inout
                    // argument, so the holder's value must be set before the call.
                    VGroupInfoList_tHelper.write(var_out, GroupInfoList.value);
                    var_in = var_out.create_input_stream();
                    _tmpOutputVSOIds = VSOIDList_tHelper.read(var_in);
                    // The holder is given the re-read list before the servant sees it, so the
                    // servant works on the round-tripped value held in the caller's holder object.
                    GroupInfoList.value = VGroupInfoList_tHelper.read(var_in);
                    // The servant may replace GroupInfoList.value, and that new value is what gets
                    // round-tripped below.
                    var_val = _self.getVariantInfo(SessionId, _tmpOutputVSOIds, GroupInfoList);
                    // The local result is marshaled by hand, as a count followed by the elements,
                    // instead of through VObjDefVariantInfoList_tHelper. It is written on a fresh
                    // stream together with the holder's out-value.
                    var_out = _orb().create_output_stream();
                    // var_val must be non-null, since its length is read directly. An empty array
                    // writes a count of 0 and produces an empty result.
                    var_size = var_val.length;
                    var_out.write_ulong(var_size);
                    for(int var_i = 0; var_i < var_size; var_i++)
                        VObjDefVariantInfoHelper.write(var_out, var_val[var_i]);

                    VGroupInfoList_tHelper.write(var_out, GroupInfoList.value);
                    var_in = var_out.create_input_stream();
                    // Reads the count back and allocates exactly that many slots. For example, 3
                    // written elements give a length-3 array filled by three reads.
                    var_size = var_in.read_ulong();
                    VObjDefVariantInfo var_storeval[] = new VObjDefVariantInfo[var_size];
                    for(int var_i = 0; var_i < var_size; var_i++)
                        var_storeval[var_i] = VObjDefVariantInfoHelper.read(var_in);

                    // Read after the array because it was written after the array, so the caller's
                    // holder ends up with the round-tripped out-value.
                    GroupInfoList.value = VGroupInfoList_tHelper.read(var_in);
                    VObjDefVariantInfo _result[] = var_storeval;
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                var_out_s = _request("getVariantInfo", true);
                // This operation encodes the session id with DbSessionIdHelper, unlike the others
                // here, and the server reads it with the matching type.
                DbSessionIdHelper.write(var_out_s, SessionId);
                VSOIDList_tHelper.write(var_out_s, OutputVSOIds);
                VGroupInfoList_tHelper.write(var_out_s, GroupInfoList.value);
                var_in_s = _invoke(var_out_s);
                // The reply holds the return list first and then the inout group list, so the
                // result must be read before the holder value.
                VObjDefVariantInfo var_result_s[] = VObjDefVariantInfoList_tHelper.read(var_in_s);
                // Overwrites the caller's holder with the server's out-value. This only happens on
                // a normal reply, so a thrown exception leaves the holder with the caller's input.
                GroupInfoList.value = VGroupInfoList_tHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Returns an IFileTransfer object reference for the given session. Its only argument is a
     * long, so the local path needs no stream round-trip.
     */
    public IFileTransfer prepareMergeFromXMLFile(long sessionId)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("prepareMergeFromXMLFile", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    // The servant's IFileTransfer reference is returned as is, with no marshaling,
                    // since object references are passed by reference.
                    IFileTransfer iFileTransfer = _self.prepareMergeFromXMLFile(sessionId);
                    return iFileTransfer;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                var_out_s = _request("prepareMergeFromXMLFile", true);
                SessionIdHelper.write(var_out_s, sessionId);
                var_in_s = _invoke(var_out_s);
                // Unmarshals an object reference from the reply, giving the caller a proxy for the
                // server's file-transfer object.
                IFileTransfer iFileTransfer = IFileTransferHelper.read(var_in_s);
                return iFileTransfer;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Starts a merge from a transferred XML file, taking import options and an IFileTransfer
     * reference such as the one prepareMergeFromXMLFile returns.
     */
    public IMergeProgressResult startMergeFromXMLFile(long SessionId, VMergeImportOptions MergeInfo, IFileTransfer DataFile)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startMergeFromXMLFile", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VMergeImportOptions _tmpMergeInfo;
                    var_out = _orb().create_output_stream();
                    VMergeImportOptionsHelper.write(var_out, MergeInfo);
                    var_in = var_out.create_input_stream();
                    _tmpMergeInfo = VMergeImportOptionsHelper.read(var_in);
                    // Only MergeInfo is round-tripped. DataFile is an object reference and is
                    // handed to the servant unchanged, along with the primitive SessionId.
                    IMergeProgressResult _result = _self.startMergeFromXMLFile(SessionId, _tmpMergeInfo, DataFile);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                var_out_s = _request("startMergeFromXMLFile", true);
                SessionIdHelper.write(var_out_s, SessionId);
                VMergeImportOptionsHelper.write(var_out_s, MergeInfo);
                // Writes the reference last, after SessionId and options, matching the IDL
                // parameter order.
                IFileTransferHelper.write(var_out_s, DataFile);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Extended form of startMergeFromXMLFile that adds VExtendedGroupInfo before the data file.
     * The wire order is SessionId, MergeInfo, ExtendedGroupInfo, DataFile.
     */
    public IMergeProgressResult startExtendedMergeFromXMLFile(long SessionId, VMergeImportOptions MergeInfo, VExtendedGroupInfo ExtendedGroupInfo, IFileTransfer DataFile)
        throws WinMergeException
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startExtendedMergeFromXMLFile", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    OutputStream var_out;
                    org.omg.CORBA.portable.InputStream var_in;
                    VMergeImportOptions _tmpMergeInfo;
                    VExtendedGroupInfo _tmpExtendedGroupInfo;
                    var_out = _orb().create_output_stream();
                    VMergeImportOptionsHelper.write(var_out, MergeInfo);
                    VExtendedGroupInfoHelper.write(var_out, ExtendedGroupInfo);
                    var_in = var_out.create_input_stream();
                    _tmpMergeInfo = VMergeImportOptionsHelper.read(var_in);
                    _tmpExtendedGroupInfo = VExtendedGroupInfoHelper.read(var_in);
                    // MergeInfo and ExtendedGroupInfo come from the stream, while SessionId and
                    // DataFile are passed through directly.
                    IMergeProgressResult _result = _self.startExtendedMergeFromXMLFile(SessionId, _tmpMergeInfo, _tmpExtendedGroupInfo, DataFile);
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                var_out_s = _request("startExtendedMergeFromXMLFile", true);
                SessionIdHelper.write(var_out_s, SessionId);
                VMergeImportOptionsHelper.write(var_out_s, MergeInfo);
                VExtendedGroupInfoHelper.write(var_out_s, ExtendedGroupInfo);
                // The file reference is written after the group info, so the server must read the
                // arguments in this same order.
                IFileTransferHelper.write(var_out_s, DataFile);
                var_in_s = _invoke(var_out_s);
                IMergeProgressResult var_result_s = IMergeProgressResultHelper.read(var_in_s);
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                if(_rep_id.equals(WinMergeExceptionHelper.id()))
                    throw WinMergeExceptionHelper.read(var_in_s);
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Returns the server's version number. It declares no user exceptions, so it cannot throw
     * WinMergeException.
     */
    public int getVersionNr()
    {
        while(true)
        {
            if(_is_local())
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
                if(_so == null)
                    continue;
                com.quadetro.aris.cltech.common.corba.merge.IMergeOperations _self = (IMergeOperations)_so.servant;
                try
                {
                    int _result = _self.getVersionNr();
                    return _result;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            OutputStream var_out_s = null;
            org.omg.CORBA.portable.InputStream var_in_s = null;
            try
            {
                var_out_s = _request("getVersionNr", true);
                var_in_s = _invoke(var_out_s);
                // The IDL long reply is read as a 32-bit Java int.
                int var_result_s = var_in_s.read_long();
                return var_result_s;
            }
            catch(RemarshalException e_s)
            {
            }
            catch(ApplicationException e2)
            {
                String _rep_id = e2.getId();
                var_in_s = e2.getInputStream();
                // With no declared user exceptions, every ApplicationException id here ends as
                // UNKNOWN.
                throw new UNKNOWN("Unexpected User Exception: " + _rep_id);
            }
            finally
            {
                _releaseReply(var_in_s);
            }
        }
    }

    /**
     * Repository ids this stub answers to: the merge interface first and the inherited aris
     * interface second. They are returned by _ids for type checks.
     */
    private static final String __ids[] = {
        "IDL:merge/IMerge:1.0", "IDL:aris/IArisComponent:1.0"
    };
    /**
     * The operations interface that _servant_preinvoke requires the co-located servant to
     * implement before the cast to IMergeOperations.
     */
    public static final Class _ob_opsClass = IMergeOperations.class;

}
