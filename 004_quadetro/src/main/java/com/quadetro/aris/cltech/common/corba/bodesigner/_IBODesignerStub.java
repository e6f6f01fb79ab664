/*
 * Client-side CORBA stub for the IBODesigner interface, turning each Java call into either a
 * remote request or a direct call on a servant in the same process. Every method runs the same
 * retry loop. When `_is_local()` is false it writes the arguments into a two-way request, invokes
 * it and decodes the reply, mapping declared user exceptions to ServerException. Otherwise it
 * fetches the servant with `_servant_preinvoke` (typed by `_ob_opsClass`), passes struct arguments
 * and results through an ORB stream round trip, and must pair each preinvoke with
 * `_servant_postinvoke`. `_ids` reports the repository IDs held in the static `_ob_ids_` array.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so the ORB delegate behind it decides whether a call is local or remote and
 * supplies `_request`, `_invoke`, `_releaseReply` and the servant pre/post hooks used by every
 * method below.
 */
public class _IBODesignerStub
    extends ObjectImpl
    implements IBODesigner
{

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it;
     * the ORB uses these IDs for type checks such as narrowing.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Passed to `_servant_preinvoke` as the type the local servant must implement; the cast to
     * IBODesignerOperations in each method relies on the ORB having checked the servant against
     * this class.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bodesigner.IBODesignerOperations.class;

    /**
     * Returns the symbol list for the given database session. The session id is written through
     * DbSessionIdHelper on the remote path and passed unchanged to the local servant.
     */
    public VOldSymbolInfo[] getAllSymbols(long sessionId)
        throws ServerException
    {
        // The loop runs again only after a RemarshalException on the remote path or a null servant
        // on the local path. Every other outcome returns or throws from inside the loop.
        do
        {
            if (!_is_local())
            {
                // Both streams start as null so the finally block can call `_releaseReply` even
                // when the request fails before a reply exists.
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // The true flag asks for a response, making this a two-way call whose reply
                    // carries the result or an exception.
                    out = _request("getAllSymbols", true);
                    DbSessionIdHelper.write(out, sessionId);
                    in = _invoke(out);
                    // The list helper reads a ulong element count followed by that many structs,
                    // which is the same layout the local path writes by hand below.
                    VOldSymbolInfo aresult[] = VOldSymbolInfoListHelper.read(in);
                    return aresult;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    // The repository id of the user exception decides how the reply body is
                    // decoded.
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    // Only ServerException is declared for this operation, so only that id is
                    // unmarshalled into a typed exception and thrown to the caller.
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    // Any other user exception id is wrapped in the UNKNOWN system exception,
                    // which the caller sees as unchecked.
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    // Runs on success, on retry and on exception, so the reply stream is handed
                    // back to the ORB on every path.
                    _releaseReply(in);
                }
                // Reached only after a RemarshalException, which the ORB raises when the request
                // must be sent again; control returns to the top of the loop.
                continue;
            }
            // Returns null when the ORB will not dispatch this call to a local servant; the loop
            // then checks `_is_local()` again.
            ServantObject servantobject = _servant_preinvoke("getAllSymbols", _ob_opsClass);
            // No postinvoke is needed here because nothing was obtained.
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                VOldSymbolInfo aresult1[] = servant_delegate.getAllSymbols(sessionId);
                // Writes the servant's array into a fresh ORB stream and reads it back, so the
                // caller receives newly built structs rather than the servant's own objects.
                OutputStream _out = _orb().create_output_stream();
                // Uses the same layout as the list helper: for example, three symbols become a
                // ulong 3 followed by three encoded structs.
                int _len = aresult1.length;
                _out.write_ulong(_len);
                for(int _i = 0; _i < _len; _i++)
                    VOldSymbolInfoHelper.write(_out, aresult1[_i]);

                InputStream _in = _out.create_input_stream();
                // Reads the count back as the array size, then decodes exactly that many elements
                // in order.
                int __len = _in.read_ulong();
                VOldSymbolInfo __result[] = new VOldSymbolInfo[__len];
                for(int __i = 0; __i < __len; __i++)
                    __result[__i] = VOldSymbolInfoHelper.read(_in);

                VOldSymbolInfo aVOldSymbolInfo[] = __result;
                return aVOldSymbolInfo;
            }
            finally
            {
                // Must run after every successful preinvoke, including when the servant throws, so
                // the ORB can release what it set up for the local call.
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Same flow as getAllSymbols but under the operation name getAllSymbolsEx, returning
     * VSymbolInfo records encoded with the VSymbolInfo helpers.
     */
    public VSymbolInfo[] getAllSymbolsEx(long sessionId)
        throws ServerException
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    // The operation name must match the server's IDL operation exactly, or the
                    // server cannot dispatch the request.
                    out = _request("getAllSymbolsEx", true);
                    DbSessionIdHelper.write(out, sessionId);
                    in = _invoke(out);
                    VSymbolInfo aresult[] = VSymbolInfoListHelper.read(in);
                    return aresult;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            // The name passed here must equal the remote operation name so that local and remote
            // dispatch reach the same method.
            ServantObject servantobject = _servant_preinvoke("getAllSymbolsEx", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                VSymbolInfo aresult1[] = servant_delegate.getAllSymbolsEx(sessionId);
                OutputStream _out = _orb().create_output_stream();
                int _len = aresult1.length;
                _out.write_ulong(_len);
                for(int _i = 0; _i < _len; _i++)
                    VSymbolInfoHelper.write(_out, aresult1[_i]);

                InputStream _in = _out.create_input_stream();
                int __len = _in.read_ulong();
                VSymbolInfo __result[] = new VSymbolInfo[__len];
                for(int __i = 0; __i < __len; __i++)
                    __result[__i] = VSymbolInfoHelper.read(_in);

                VSymbolInfo aVSymbolInfo[] = __result;
                return aVSymbolInfo;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends the session id and a node id list and returns subject information. On the local path
     * the input list is copied as well as the result.
     */
    public VSubjectInfo[] getSubjectInfos(long sessionId, VNodeId nodeIds[])
        throws ServerException
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = _request("getSubjectInfos", true);
                    DbSessionIdHelper.write(out, sessionId);
                    // Arguments are written in IDL signature order, session id first and then the
                    // list, because the server reads them in that order.
                    NodeIdListHelper.write(out, nodeIds);
                    in = _invoke(out);
                    VSubjectInfo aresult[] = VSubjectInfoListHelper.read(in);
                    return aresult;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("getSubjectInfos", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                // Copies the caller's node id array through a stream so the servant works on its
                // own instances. sessionId is a primitive and is passed directly.
                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                NodeIdListHelper.write(_out, nodeIds);
                InputStream _in = _out.create_input_stream();
                VNodeId _arg1[] = NodeIdListHelper.read(_in);
                VSubjectInfo aresult1[] = servant_delegate.getSubjectInfos(sessionId, _arg1);
                // A second stream, distinct from the argument stream, carries the result so the
                // two encodings never mix.
                OutputStream _out2 = _orb().create_output_stream();
                int _len = aresult1.length;
                _out2.write_ulong(_len);
                for(int _i = 0; _i < _len; _i++)
                    VSubjectInfoHelper.write(_out2, aresult1[_i]);

                InputStream _in2 = _out2.create_input_stream();
                int __len = _in2.read_ulong();
                VSubjectInfo __result[] = new VSubjectInfo[__len];
                for(int __i = 0; __i < __len; __i++)
                    __result[__i] = VSubjectInfoHelper.read(_in2);

                VSubjectInfo aVSubjectInfo[] = __result;
                return aVSubjectInfo;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Sends a session id, one node id, a node id list and a boolean flag, and receives a node id
     * list.
     */
    public VNodeId[] getSiblings(long sessionId, VNodeId nodeId, VNodeId nodeIds[], boolean flag)
        throws ServerException
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = _request("getSiblings", true);
                    DbSessionIdHelper.write(out, sessionId);
                    VNodeIdHelper.write(out, nodeId);
                    NodeIdListHelper.write(out, nodeIds);
                    // The flag is written last, after both node id arguments, to match the order
                    // the server decodes.
                    out.write_boolean(flag);
                    in = _invoke(out);
                    VNodeId aresult[] = NodeIdListHelper.read(in);
                    return aresult;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("getSiblings", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                // Both struct arguments go into one stream and must be read back in the order they
                // were written: the single id first, then the list.
                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                VNodeIdHelper.write(_out, nodeId);
                NodeIdListHelper.write(_out, nodeIds);
                InputStream _in = _out.create_input_stream();
                VNodeId _arg1 = VNodeIdHelper.read(_in);
                VNodeId _arg2[] = NodeIdListHelper.read(_in);
                // flag is a primitive, so it skips the copy and is passed straight to the servant.
                VNodeId aresult1[] = servant_delegate.getSiblings(sessionId, _arg1, _arg2, flag);
                OutputStream _out2 = _orb().create_output_stream();
                int _len = aresult1.length;
                _out2.write_ulong(_len);
                for(int _i = 0; _i < _len; _i++)
                    VNodeIdHelper.write(_out2, aresult1[_i]);

                InputStream _in2 = _out2.create_input_stream();
                int __len = _in2.read_ulong();
                VNodeId __result[] = new VNodeId[__len];
                for(int __i = 0; __i < __len; __i++)
                    __result[__i] = VNodeIdHelper.read(_in2);

                VNodeId aVNodeId[] = __result;
                return aVNodeId;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Single-value variant: sends one node id with the session id and returns one node id.
     */
    public VNodeId getAnalysisGroup(long sessionId, VNodeId nodeId)
        throws ServerException
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = _request("getAnalysisGroup", true);
                    DbSessionIdHelper.write(out, sessionId);
                    VNodeIdHelper.write(out, nodeId);
                    in = _invoke(out);
                    // The reply holds one encoded VNodeId with no count prefix, so VNodeIdHelper
                    // reads it directly.
                    VNodeId vnodeid1 = VNodeIdHelper.read(in);
                    return vnodeid1;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("getAnalysisGroup", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                // The single argument and the result each make one stream round trip, so the
                // caller and the servant never hold the same VNodeId instance.
                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                VNodeIdHelper.write(_out, nodeId);
                InputStream _in = _out.create_input_stream();
                VNodeId _arg1 = VNodeIdHelper.read(_in);
                VNodeId vnodeid1 = servant_delegate.getAnalysisGroup(sessionId, _arg1);
                OutputStream _out2 = _orb().create_output_stream();
                VNodeIdHelper.write(_out2, vnodeid1);
                InputStream _in2 = _out2.create_input_stream();
                VNodeId vnodeid2 = VNodeIdHelper.read(_in2);
                return vnodeid2;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Takes three node id lists and a flag along with the session id and returns VSubjectItem
     * records.
     */
    public VSubjectItem[] searchSubjects(long sessionId, VNodeId nodeIds[], VNodeId nodeIds1[], VNodeId nodeIds2[], boolean flag)
        throws ServerException
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = _request("searchSubjects", true);
                    DbSessionIdHelper.write(out, sessionId);
                    // The three lists are written in parameter order; the server tells them apart
                    // only by position.
                    NodeIdListHelper.write(out, nodeIds);
                    NodeIdListHelper.write(out, nodeIds1);
                    NodeIdListHelper.write(out, nodeIds2);
                    out.write_boolean(flag);
                    in = _invoke(out);
                    VSubjectItem aresult[] = VSubjectItemListHelper.read(in);
                    return aresult;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("searchSubjects", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                // The local copy writes all three lists into one stream.
                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                NodeIdListHelper.write(_out, nodeIds);
                NodeIdListHelper.write(_out, nodeIds1);
                NodeIdListHelper.write(_out, nodeIds2);
                InputStream _in = _out.create_input_stream();
                // The reads must follow the write order exactly; swapping any two would hand the
                // servant the wrong list for that parameter.
                VNodeId _arg1[] = NodeIdListHelper.read(_in);
                VNodeId _arg2[] = NodeIdListHelper.read(_in);
                VNodeId _arg3[] = NodeIdListHelper.read(_in);
                VSubjectItem aresult1[] = servant_delegate.searchSubjects(sessionId, _arg1, _arg2, _arg3, flag);
                OutputStream _out2 = _orb().create_output_stream();
                int _len = aresult1.length;
                _out2.write_ulong(_len);
                for(int _i = 0; _i < _len; _i++)
                    VSubjectItemHelper.write(_out2, aresult1[_i]);

                InputStream _in2 = _out2.create_input_stream();
                int __len = _in2.read_ulong();
                VSubjectItem __result[] = new VSubjectItem[__len];
                for(int __i = 0; __i < __len; __i++)
                    __result[__i] = VSubjectItemHelper.read(_in2);

                VSubjectItem aVSubjectItem[] = __result;
                return aVSubjectItem;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Looks up a component by name and returns an IArisComponent object reference. No session id
     * is sent for this operation.
     */
    public IArisComponent getArisComponent(String componentName)
        throws ServerException
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = _request("getArisComponent", true);
                    // The name is sent as a CORBA string.
                    out.write_string(componentName);
                    in = _invoke(out);
                    // The helper turns the object reference in the reply into a usable
                    // IArisComponent proxy.
                    IArisComponent iariscomponent = IArisComponentHelper.read(in);
                    return iariscomponent;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    if(exceptionId.equals(ServerExceptionHelper.id()))
                        throw ServerExceptionHelper.read(in);
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("getArisComponent", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                // Unlike the struct-returning methods, the local path returns the servant's
                // reference with no stream round trip, and the name string is passed unchanged.
                IArisComponent iariscomponent1 = servant_delegate.getArisComponent(componentName);
                IArisComponent iariscomponent2 = iariscomponent1;
                return iariscomponent2;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Declares no user exceptions. The remote path still catches ApplicationException but can only
     * turn it into UNKNOWN.
     */
    public int getVersionNr()
    {
        do
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                org.omg.CORBA.portable.OutputStream out = null;
                try
                {
                    out = _request("getVersionNr", true);
                    in = _invoke(out);
                    // An IDL long is a 32-bit value, read here into a Java int.
                    int versionNr = in.read_long();
                    return versionNr;
                }
                catch(RemarshalException remarshalexception) { }
                catch(ApplicationException applicationexception)
                {
                    String exceptionId = applicationexception.getId();
                    in = applicationexception.getInputStream();
                    // Unlike the other operations, there is no ServerException branch, so any user
                    // exception id becomes UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            ServantObject servantobject = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if(servantobject == null)
                continue;
            IBODesignerOperations servant_delegate = (IBODesignerOperations)servantobject.servant;
            try
            {
                // A primitive int needs no copy, so the servant's value is returned directly.
                int versionNr1 = servant_delegate.getVersionNr();
                int versionNr2 = versionNr1;
                return versionNr2;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        } while(true);
    }

    /**
     * Repository IDs returned by `_ids`, filled once in the static initializer when the class
     * loads.
     */
    private static final String _ob_ids_[];

    static 
    {
        // The first entry names this interface, and the next two are the interfaces it derives
        // from.
        _ob_ids_ = (new String[] {
            "IDL:bodesigner/IBODesigner:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"
        });
    }
}
