/*
 * Acts as the client-side proxy for the merge service: each method either sends a two-way request
 * to a remote object or, when the target servant lives in the same process, calls that servant
 * directly. On the remote path, arguments are marshalled in parameter order into the request
 * stream. The reply is then unmarshalled, and a WinMergeException from the server is turned back
 * into a Java exception. On the local path, value-type arguments are first written to and read
 * back from a scratch CDR stream, so the servant works on its own copies. Both paths restart the
 * whole method when the ORB asks for a retry. The only state involved is the ORB delegate
 * inherited from ObjectImpl.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfo2Helper;
import com.quadetro.aris.cltech.common.corba.mergecommon.VMergeInfoHelper;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeException;
import com.quadetro.aris.cltech.common.corba.mergecommon.WinMergeExceptionHelper;

/**
 * IDL:merge/IMerge:1.0
 */
public class _IMergeStub extends org.omg.CORBA.portable.ObjectImpl
    implements IMerge
{
    /**
     * Repository IDs this proxy answers to, the most derived interface first and then its base
     * interface. The ORB uses them for type checks such as _is_a and for narrowing.
     */
    private static final String[] _ob_ids_ =
    {
        "IDL:merge/IMerge:1.0",
        "IDL:aris/IArisComponent:1.0",
    };

    /**
     * Passed to every _servant_preinvoke call as the expected operations type, so that a
     * co-located servant can be cast to IMergeOperations.
     */
    public static final Class _ob_opsClass =
        com.quadetro.aris.cltech.common.corba.merge.IMergeOperations.class;

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }


    /**
     * Starts a merge of the given source objects and returns a handle to follow its progress. Like
     * every operation here, it chooses between a remote invocation and a direct call on a
     * co-located servant.
     */
    public IMergeProgressResult startMerge
    (
        final long sessionId,
        final VSOID[] sources,
        final VMergeInfo mergeInfo
    )
            throws WinMergeException
    {
        // _is_local is asked again on each entry, so a retry from either branch can switch to the
        // other branch if the object's location has changed.
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                // The second argument true asks for a response, making this a two-way call whose
                // reply carries the result or an exception.
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("startMerge", true);

                // Arguments must be written in the same order and with the same helpers the server
                // reads them with: session id, then source list, then merge info. Reordering these
                // writes would corrupt the request.
                SessionIdHelper.write(_os,sessionId);
                VSOIDList_tHelper.write(_os,sources);
                VMergeInfoHelper.write(_os,mergeInfo);

                // Sends the request and blocks until the reply arrives; the returned stream is
                // positioned at the return value.
                _is = _invoke(_os);

                // The return value is an object reference, so the progress handle may itself point
                // at a remote object.
                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // The ORB signals that the request has to be marshalled again, for example after
                // being forwarded to another location. The method therefore repeats from the start
                // with the same arguments.
                return startMerge(sessionId,sources,mergeInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                // A user exception came back: its repository ID identifies the type, and the
                // exception's stream is positioned at its body.
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                // WinMergeException is the only user exception this operation declares. Any other
                // ID cannot be decoded here and is reported as the CORBA system exception UNKNOWN
                // carrying that ID.
                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                // Runs on every exit from the remote branch, including after an exception body was
                // read, so the reply stream is handed back to the ORB exactly once.
                _releaseReply(_is);
            }
        }
        else
        {
            // Asks the ORB for the co-located servant, checked against the operations class; this
            // must be balanced by _servant_postinvoke in the finally block below.
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("startMerge",_ob_opsClass);

            if(_so == null)
            {
                // A null ServantObject means the servant cannot be used directly right now. The
                // method calls itself again so that _is_local is re-evaluated and the remote
                // branch can be taken instead.
                return startMerge(sessionId,sources,mergeInfo);
            }
            else
            {
                // The servant field is typed as Object; the cast relies on the servant
                // implementing IMergeOperations, which the class passed to _servant_preinvoke
                // specifies.
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Only the source list goes through the stream here. sessionId is a primitive,
                    // and mergeInfo is passed to the servant as received.
                    VSOIDList_tHelper.write(_os,sources);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    // The array read back is a fresh instance, so the servant cannot alter the
                    // caller's VSOID elements and later caller changes do not reach the servant.
                    final VSOID[] souceSafe = VSOIDList_tHelper.read(_is);

                    return _self.startMerge(sessionId,souceSafe,mergeInfo);
                }
                finally
                {
                    // Releases the servant obtained by _servant_preinvoke even when the servant
                    // throws, including WinMergeException, which propagates to the caller
                    // unchanged.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same flow as startMerge, with an extra VExtendedGroupInfo argument that is marshalled last
     * on the wire and deep-copied on the local path.
     */
    public IMergeProgressResult startExtendedMerge
    (
            final long sessionId,
            final VSOID[] sources,
            final VMergeInfo mergeInfo,
            final VExtendedGroupInfo groupInfo
    )
            throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("startExtendedMerge", true);

                // Request layout: session id, source list, merge info, extended group info,
                // matching the parameter order of the operation.
                SessionIdHelper.write(_os,sessionId);
                VSOIDList_tHelper.write(_os,sources);
                VMergeInfoHelper.write(_os,mergeInfo);
                VExtendedGroupInfoHelper.write(_os,groupInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Repeats the full call after the ORB requests re-marshalling; the arguments are
                // unchanged, so the new request is identical.
                return startExtendedMerge(sessionId,sources,mergeInfo,groupInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                // Only WinMergeException is decoded; its helper reads the body from the exception
                // stream obtained just above.
                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                            (
                                    "Unexpected User Exception: "
                                            + _id
                            );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("startExtendedMerge",_ob_opsClass);

            if(_so == null)
            {
                // No usable local servant, so the call is retried and _is_local decides the path
                // again.
                return startExtendedMerge(sessionId,sources,mergeInfo,groupInfo);
            }
            else
            {
                final IMergeOperations _self =
                        (IMergeOperations) _so.servant;

                try
                {
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VSOIDList_tHelper.write(_os,sources);
                    // The group info is written right after the sources into the same scratch
                    // stream, so both copies come from one buffer.
                    VExtendedGroupInfoHelper.write(_os,groupInfo);

                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    final VSOID[] souceSafe = VSOIDList_tHelper.read(_is);
                    // Reads must follow the write order, sources first and then group info,
                    // because the stream is sequential. Swapping them would decode bytes of the
                    // wrong type.
                    final VExtendedGroupInfo groupInfoSafe = VExtendedGroupInfoHelper.read(_is);

                    // mergeInfo goes to the servant without a copy; the source list and the group
                    // info are the copied instances.
                    return _self.startExtendedMerge(sessionId,souceSafe,mergeInfo,groupInfoSafe);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Variant of startMerge that takes VMergeInfo2 instead of VMergeInfo and is sent under its own
     * operation name.
     */
    public IMergeProgressResult startMerge2
    (
            final long sessionId,
            final VSOID[] sources,
            final VMergeInfo2 mergeInfo
    )
            throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                    null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                        _request("startMerge2", true);

                SessionIdHelper.write(_os,sessionId);
                VSOIDList_tHelper.write(_os,sources);
                // VMergeInfo2Helper must be used here rather than VMergeInfoHelper, because the
                // server decodes this operation's third argument as VMergeInfo2.
                VMergeInfo2Helper.write(_os,mergeInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Retry requested by the ORB; the method is re-entered from the top.
                return startMerge2(sessionId,sources,mergeInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                // Any user exception ID other than WinMergeException ends up as UNKNOWN below.
                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                            (
                                    "Unexpected User Exception: "
                                            + _id
                            );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("startMerge2",_ob_opsClass);

            if(_so == null)
            {
                // Re-enters the method so the local-or-remote decision is made again.
                return startMerge2(sessionId,sources,mergeInfo);
            }
            else
            {
                final IMergeOperations _self =
                        (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VSOIDList_tHelper.write(_os,sources);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    // Fresh copy of the sources for the servant; mergeInfo is handed over as
                    // received.
                    final VSOID[] souceSafe = VSOIDList_tHelper.read(_is);

                    return _self.startMerge2(sessionId,souceSafe,mergeInfo);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Combines VMergeInfo2 with an extended group info; otherwise it follows startExtendedMerge
     * step for step.
     */
    public IMergeProgressResult startExtendedMerge2
            (
                    final long sessionId,
                    final VSOID[] sources,
                    final VMergeInfo2 mergeInfo,
                    final VExtendedGroupInfo groupInfo
            )
            throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                    null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                        _request("startExtendedMerge2", true);

                SessionIdHelper.write(_os,sessionId);
                VSOIDList_tHelper.write(_os,sources);
                VMergeInfo2Helper.write(_os,mergeInfo);
                // The group info follows the VMergeInfo2 argument on the wire, as the fourth
                // parameter.
                VExtendedGroupInfoHelper.write(_os,groupInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Re-marshalling requested by the ORB: the request is rebuilt from scratch with
                // the same four arguments.
                return startExtendedMerge2(sessionId,sources,mergeInfo,groupInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                            (
                                    "Unexpected User Exception: "
                                            + _id
                            );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("startExtendedMerge2",_ob_opsClass);

            if(_so == null)
            {
                // The servant was not available for a direct call, so both the locality check and
                // the call are repeated.
                return startExtendedMerge2(sessionId,sources,mergeInfo,groupInfo);
            }
            else
            {
                final IMergeOperations _self =
                        (IMergeOperations) _so.servant;

                try
                {
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VSOIDList_tHelper.write(_os,sources);
                    // Sources and group info share one scratch stream and are read back below in
                    // the same order.
                    VExtendedGroupInfoHelper.write(_os,groupInfo);

                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    final VSOID[] souceSafe = VSOIDList_tHelper.read(_is);
                    // The second value read from the stream is the group info, written second
                    // above.
                    final VExtendedGroupInfo groupInfoSafe = VExtendedGroupInfoHelper.read(_is);

                    return _self.startExtendedMerge2(sessionId,souceSafe,mergeInfo,groupInfoSafe);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a single copy description and returns a progress handle; there is no session id
     * argument here.
     */
    public IMergeProgressResult createDefCopy
    (
        final VCopyInfo copyInfo
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("createDefCopy", true);

                // The copy description is the only request argument.
                VCopyInfoHelper.write(_os,copyInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Full retry after the ORB asks for the request to be re-marshalled.
                return createDefCopy(copyInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                // The exception body is read from the stream supplied with the
                // ApplicationException, not from the normal reply stream.
                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("createDefCopy",_ob_opsClass);

            if(_so == null)
            {
                // Retried when no servant is handed out, letting the remote branch take over if
                // the object is no longer local.
                return createDefCopy(copyInfo);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VCopyInfoHelper.write(_os,copyInfo);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    // The servant receives this decoded copy of the copy description, not the
                    // caller's instance.
                    final VCopyInfo copyInfoSafe = VCopyInfoHelper.read(_is);

                    return _self.createDefCopy(copyInfoSafe);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Like createDefCopy, but it also sends a list of table ids as a second argument.
     */
    public IMergeProgressResult createDefCopyWithConfiguredResultMap
    (
        final VCopyInfo copyInfo,
            final int[] configuredAssignTableIds
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("createDefCopyWithConfiguredResultMap", true);

                VCopyInfoHelper.write(_os, copyInfo);
                // The int array is marshalled with the table id list helper after the copy
                // description, matching the parameter order.
                TableIdList_tHelper.write(_os, configuredAssignTableIds);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Repeats the call with the same copy info and table ids when the ORB requests
                // re-marshalling.
                return createDefCopyWithConfiguredResultMap(copyInfo, configuredAssignTableIds);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("createDefCopyWithConfiguredResultMap", _ob_opsClass);

            if(_so == null)
            {
                // No direct servant access was granted, so the method starts over and checks
                // locality again.
                return createDefCopyWithConfiguredResultMap(copyInfo, configuredAssignTableIds);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VCopyInfoHelper.write(_os, copyInfo);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    final VCopyInfo copyInfoSafe = VCopyInfoHelper.read(_is);

                    // Only copyInfo is copied through the stream; the table id array reaches the
                    // servant as received.
                    return _self.createDefCopyWithConfiguredResultMap(copyInfoSafe, configuredAssignTableIds);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same request shape as createDefCopy, a single VCopyInfo, but sent under its own operation
     * name.
     */
    public IMergeProgressResult createOccCopy
    (
        final VCopyInfo copyInfo
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("createOccCopy", true);

                // The single copy description is written as the whole request body.
                VCopyInfoHelper.write(_os,copyInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // The ORB asked for re-marshalling, so the operation is sent again from scratch.
                return createOccCopy(copyInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("createOccCopy",_ob_opsClass);

            if(_so == null)
            {
                // Falls back to re-entering the method when the servant cannot be used in-process.
                return createOccCopy(copyInfo);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VCopyInfoHelper.write(_os,copyInfo);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    // The decoded copy keeps the caller's VCopyInfo separate from anything the
                    // servant changes.
                    final VCopyInfo copyInfoSafe = VCopyInfoHelper.read(_is);

                    return _self.createOccCopy(copyInfoSafe);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a copy description, a list of object id pairs and extended group info, and returns a
     * progress handle.
     */
    public IMergeProgressResult createVariant
    (
        final VCopyInfo copyInfo,
            final VSOIDPair[] vSOIDPairs,
            final VExtendedGroupInfo extendedInfo
    )
    throws WinMergeException
    {
        if (false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("createVariant", true);

                VCopyInfoHelper.write(_os, copyInfo);
                // The pair list goes between the copy info and the group info, the order the
                // server reads them.
                VSOIDPairList_tHelper.write(_os, vSOIDPairs);
                VExtendedGroupInfoHelper.write(_os, extendedInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Retry after a re-marshal request, with all three arguments unchanged.
                return createVariant(copyInfo, vSOIDPairs, extendedInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("createVariant", _ob_opsClass);

            // Null from _servant_preinvoke leads to a repeated call and a fresh locality check.
            if (_so == null)
            {
                return createVariant(copyInfo, vSOIDPairs, extendedInfo);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VCopyInfoHelper.write(_os, copyInfo);
                    // All three arguments are written into one scratch stream here, so each
                    // reaches the servant as a separate copy.
                    VSOIDPairList_tHelper.write(_os, vSOIDPairs);
                    VExtendedGroupInfoHelper.write(_os, extendedInfo);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    // The three reads mirror the three writes above: copy info, then pairs, then
                    // group info. Any change to one sequence must be made to the other.
                    final VCopyInfo copyInfoSafe = VCopyInfoHelper.read(_is);
                    final VSOIDPair[] idPairsSafe = VSOIDPairList_tHelper.read(_is);
                    final VExtendedGroupInfo extendedInfoSafe = VExtendedGroupInfoHelper.read(_is);

                    return _self.createVariant(copyInfoSafe, idPairsSafe, extendedInfoSafe);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes a copy description only, like createDefCopy and createOccCopy, under the operation
     * name createMaster.
     */
    public IMergeProgressResult createMaster
    (
        final VCopyInfo copyInfo
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("createMaster", true);

                // The copy description is marshalled as the only argument.
                VCopyInfoHelper.write(_os,copyInfo);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // The request is rebuilt and sent again when the ORB signals re-marshalling.
                return createMaster(copyInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("createMaster",_ob_opsClass);

            if(_so == null)
            {
                // Repeats the call so that the remote branch can run if no co-located servant is
                // available.
                return createMaster(copyInfo);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VCopyInfoHelper.write(_os,copyInfo);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    // The servant gets the decoded copy of the copy description.
                    final VCopyInfo copyInfoSafe = VCopyInfoHelper.read(_is);

                    return _self.createMaster(copyInfoSafe);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }        
    }

    /**
     * Returns variant information for the given sources. groupInfo is an in-out holder: its
     * current value is sent to the server and then replaced with the value the server returns.
     */
    public VObjDefVariantInfo[] getVariantInfo
    (
        final long dbSessionId,
        final VSOID[] source,
            final VGroupInfoList_tHolder groupInfo
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("getVariantInfo", true);

                // The session id is written with DbSessionIdHelper here, while most other
                // operations in this proxy use SessionIdHelper.
                DbSessionIdHelper.write(_os,dbSessionId);
                VSOIDList_tHelper.write(_os,source);
                // The holder's current value is sent as the in-out argument's input.
                VGroupInfoList_tHelper.write(_os,groupInfo.value);

                _is = _invoke(_os);

                // In the reply, the return value comes first and the in-out value after it, so
                // these two reads must stay in this order.
                final VObjDefVariantInfo[] _result = VObjDefVariantInfoList_tHelper.read(_is);
                // The holder is updated only when the reply is read successfully; on an exception
                // it keeps the value the caller put in.
                groupInfo.value = VGroupInfoList_tHelper.read(_is);

                return _result;
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Retry after the ORB requests re-marshalling. The holder still contains its
                // original value at this point, because it is only written after a successful
                // reply.
                return getVariantInfo(dbSessionId,source,groupInfo);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("getVariantInfo",_ob_opsClass);

            if(_so == null)
            {
                // The whole method, including the holder handling, is repeated when no servant is
                // handed out.
                return getVariantInfo(dbSessionId,source,groupInfo);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VSOIDList_tHelper.write(_os,source);
                    // The holder's input value is copied together with the sources, so the servant
                    // never sees the caller's group info instances.
                    VGroupInfoList_tHelper.write(_os,groupInfo.value);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    final VSOID[] sourceSafe = VSOIDList_tHelper.read(_is);
                    // The holder now contains the copy, and the servant receives the holder
                    // itself, so it can replace the value in place as an out value.
                    groupInfo.value = VGroupInfoList_tHelper.read(_is);

                    final VObjDefVariantInfo[] _result = _self.getVariantInfo(dbSessionId,sourceSafe,groupInfo);

                    // Copies the result back through a second stream so the caller does not share
                    // objects with the servant. The array is written by hand as a length followed
                    // by each element.
                    final org.omg.CORBA.portable.OutputStream _os1 = _orb().create_output_stream();
                    final int _size = _result.length;
                    _os1.write_ulong(_size);
                    for(int _i=0; _i < _size; _i++)
                        VObjDefVariantInfoHelper.write(_os1,_result[_i]);

                    VGroupInfoList_tHelper.write(_os1,groupInfo.value);
                    final org.omg.CORBA.portable.InputStream _is1 = _os1.create_input_stream();

                    // Worked example: if the servant returned 3 entries, 3 is written as a ulong
                    // followed by three elements; here 3 is read back, an array of length 3 is
                    // allocated and filled in order. An empty result writes 0, skips both loops
                    // and returns a zero-length array.
                    final int _sizeSafe = _is1.read_ulong();
                    final VObjDefVariantInfo[] _resultSafe = new VObjDefVariantInfo[_sizeSafe];
                    for(int _i=0; _i < _sizeSafe; _i++)
                        _resultSafe[_i] = VObjDefVariantInfoHelper.read(_is1);

                    // The holder's value the servant left behind is also replaced by a copy, read
                    // after the result elements because it was written after them.
                    groupInfo.value = VGroupInfoList_tHelper.read(_is1);

                    return _resultSafe;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }

    }

    /**
     * Obtains a file transfer object for a merge from an XML file. The returned IFileTransfer is
     * of the type that startMergeFromXMLFile and startExtendedMergeFromXMLFile take as their input
     * file.
     */
    public IFileTransfer prepareMergeFromXMLFile
    (
        final long dbSessionId
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("prepareMergeFromXMLFile", true);

                // The parameter is named dbSessionId but is written with SessionIdHelper, as
                // startMerge writes its session id.
                SessionIdHelper.write(_os,dbSessionId);

                _is = _invoke(_os);

                // The result is an object reference, read with IFileTransferHelper rather than a
                // value type.
                return IFileTransferHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Re-sends the request after a re-marshal signal from the ORB.
                return prepareMergeFromXMLFile(dbSessionId);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("prepareMergeFromXMLFile",_ob_opsClass);

            if(_so == null)
            {
                // Retried so the local-or-remote choice is made again.
                return prepareMergeFromXMLFile(dbSessionId);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // No stream copy is made on this path, since the only argument is a primitive
                    // and the result is an object reference.
                    return _self.prepareMergeFromXMLFile(dbSessionId);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Starts a merge from an XML file using the given import options and a file transfer object,
     * and returns a progress handle.
     */
    public IMergeProgressResult startMergeFromXMLFile
    (
        final long dbSessionId,
        final VMergeImportOptions importOptions,
        final  IFileTransfer inputFile
    )
    throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                    _request("startMergeFromXMLFile", true);

                // Request layout: session id, import options, then the file transfer reference.
                SessionIdHelper.write(_os,dbSessionId);
                VMergeImportOptionsHelper.write(_os,importOptions);
                // An object reference is marshalled as a reference, so the server may call back
                // into the caller's IFileTransfer object.
                IFileTransferHelper.write(_os,inputFile);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Repeats the whole invocation when the ORB requires re-marshalling.
                return startMergeFromXMLFile(dbSessionId,importOptions,inputFile);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                    (
                        "Unexpected User Exception: "
                        + _id
                    );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("startMergeFromXMLFile",_ob_opsClass);

            if(_so == null)
            {
                // Re-enters the method so that a missing local servant leads to a fresh locality
                // check.
                return startMergeFromXMLFile(dbSessionId,importOptions,inputFile);
            }
            else
            {
                final IMergeOperations _self =
                    (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    VMergeImportOptionsHelper.write(_os,importOptions);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    final VMergeImportOptions importOptionsSafe = VMergeImportOptionsHelper.read(_is);

                    // Only the import options are copied; the file transfer reference is passed
                    // through as an object reference.
                    return _self.startMergeFromXMLFile(dbSessionId,importOptionsSafe,inputFile);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same as startMergeFromXMLFile, plus extended group info, which is placed between the import
     * options and the file reference on the wire.
     */
    public IMergeProgressResult startExtendedMergeFromXMLFile
            (
                    final long dbSessionId,
                    final VMergeImportOptions importOptions,
                    final VExtendedGroupInfo extendedGroupInfo,
                    final  IFileTransfer inputFile
            )
            throws WinMergeException
    {
        if(false == _is_local())
        {
            org.omg.CORBA.portable.InputStream _is =
                    null;

            try
            {
                final org.omg.CORBA.portable.OutputStream _os =
                        _request("startExtendedMergeFromXMLFile", true);

                // The wire order is session id, options, group info, file reference. The fourth
                // parameter comes after the group info, which is the third parameter.
                SessionIdHelper.write(_os,dbSessionId);
                VMergeImportOptionsHelper.write(_os,importOptions);
                VExtendedGroupInfoHelper.write(_os,extendedGroupInfo);
                IFileTransferHelper.write(_os,inputFile);

                _is = _invoke(_os);

                return IMergeProgressResultHelper.read(_is);
            }
            catch (final org.omg.CORBA.portable.RemarshalException _rm)
            {
                // Retry with all four arguments after a re-marshal request.
                return startExtendedMergeFromXMLFile(dbSessionId,importOptions,extendedGroupInfo,inputFile);
            }
            catch (final org.omg.CORBA.portable.ApplicationException _ax)
            {
                final String _id = _ax.getId();
                _is = _ax.getInputStream();

                if (_id.equals(WinMergeExceptionHelper.id()))
                {
                    throw WinMergeExceptionHelper.read(_is);
                }
                else
                {
                    throw new org.omg.CORBA.UNKNOWN
                            (
                                    "Unexpected User Exception: "
                                            + _id
                            );
                }
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            final org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("startExtendedMergeFromXMLFile",_ob_opsClass);

            if(_so == null)
            {
                // No direct servant, so the method runs again and re-checks locality.
                return startExtendedMergeFromXMLFile(dbSessionId,importOptions,extendedGroupInfo,inputFile);
            }
            else
            {
                final IMergeOperations _self =
                        (IMergeOperations) _so.servant;

                try
                {
                    // Copy the parameters through a stream so the servant gets its own instances
                    final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Options and group info are copied through one stream and read back in the
                    // same order below.
                    VMergeImportOptionsHelper.write(_os,importOptions);
                    VExtendedGroupInfoHelper.write(_os,extendedGroupInfo);
                    final org.omg.CORBA.portable.InputStream _is = _os.create_input_stream();

                    final VMergeImportOptions importOptionsSafe = VMergeImportOptionsHelper.read(_is);
                    final VExtendedGroupInfo extendedGroupInfoSafe = VExtendedGroupInfoHelper.read(_is);

                    // The copies of the options and group info are passed together with the
                    // uncopied file transfer reference.
                    return _self.startExtendedMergeFromXMLFile(dbSessionId,importOptionsSafe, extendedGroupInfoSafe, inputFile);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Queries a version number. The operation has no arguments and declares no user exception, so
     * it has nothing to copy and no WinMergeException to map.
     */
    public int getVersionNr()
    {
        if(_is_local() == false)
        {
            org.omg.CORBA.portable.InputStream _is =
                null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os =
                    _request("getVersionNr", true);

                _is = _invoke(_os);

                // read_long decodes a 32-bit IDL long, which maps directly onto a Java int.
                int _result = _is.read_long();
                return _result;

            }
            catch (org.omg.CORBA.portable.RemarshalException _rx)
            {
                // Re-marshal requested: the call is simply repeated.
                return getVersionNr();
            }
            catch (org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                _is = _ax.getInputStream();
                // No user exceptions are declared for this operation, so any ApplicationException
                // is reported as UNKNOWN with its repository ID.
                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
            }
            finally
            {
                _releaseReply(_is);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr",_ob_opsClass);
            // Without a usable servant the method recurses, and _is_local is evaluated again on
            // re-entry.
            if(_so == null)
                return getVersionNr();

            IMergeOperations _self = (IMergeOperations)_so.servant;
            try
            {
                // The servant's result is returned directly, because an int is a primitive and
                // needs no copy.
                return _self.getVersionNr();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }


}
