/*
 * Client-side proxy for the ISolar interface. Each operation takes one of two paths. If the target
 * object lives in another process, the proxy writes the arguments into a request in declaration
 * order, sends it through the ORB and reads the result from the reply. If the object is
 * collocated, the call goes straight to the servant's ISolarOperations implementation. Every
 * method loops until one path completes: a RemarshalException sends the request again, and a null
 * servant object sends control back to the locality check. A user exception is matched by
 * repository id against the exceptions the operation declares and becomes UNKNOWN otherwise. On
 * the local path, the VSOID arguments of every operation except syncEx pass through an ORB stream
 * before the servant sees them.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.solar.ISolarPackage.MethodConfigurationListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so every remote call goes through the ORB delegate bound to this reference.
 * No instance fields are kept; each call builds its own request and reply streams, so calls share
 * no mutable state in this class.
 */
public class _ISolarStub extends ObjectImpl implements ISolar
{
    /**
     * Called by the ORB and by ObjectImpl when the reference's type is checked, for example while
     * narrowing a reference to ISolar.
     */
    @Override
    public String[] _ids()
    {
        // Hands out the shared static array itself, so callers must not modify its elements.
        return __ids;
    }
    /**
     * The most derived interface comes first and the IArisComponent base follows. Removing the
     * second id would stop this reference from being accepted where the base interface is
     * expected.
     */
    private static final String __ids[] = { "IDL:solar/ISolar:1.0","IDL:aris/IArisComponent:1.0"};
    /**
     * Takes no arguments and returns nothing. A normal return means the server answered without
     * raising WebSolarException.
     */
    public void isAvailable() throws WebSolarException
    {
        // The same literal names the remote operation in the request and the operation looked up
        // on a collocated servant. It must equal the operation name the server dispatches on.
        final String $method = "isAvailable";
        ServantObject $so;
        // Runs until one pass either returns a result, throws, or obtains a local servant object
        // and breaks out to the collocated call below.
        while(true) {
            // Locality is checked again on every pass, so a reference whose servant stops being
            // collocated after a failed local lookup is retried over the remote path.
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    // The true flag asks for a response. That is why _invoke waits and why a
                    // server-side exception can come back to this caller at all.
                    OutputStream $out = _request($method, true);
                    // _invoke sends the request and blocks for the reply. A declared exception
                    // raised by the server arrives as ApplicationException, and a request to
                    // resend arrives as RemarshalException.
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    // The exception's stream is stored in $in so the finally block releases the
                    // error reply just as it would a normal one.
                    $in = $ex.getInputStream();
                    // The repository id names the user exception the server raised. Only if it
                    // matches a declared exception is the rest of the stream unmarshalled into
                    // that typed exception.
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    // Runs on every exit from the try: normal return, rethrown exception, and a
                    // retry after RemarshalException. That way a reply stream is never left
                    // unreleased, even on a pass where $in was never assigned.
                    _releaseReply($in);
                } 
                // Reached only after a RemarshalException, because every other exit from the try
                // returns or throws. The next pass builds a completely new request.
                continue;
            }
            // The operations class tells the ORB which interface the servant must implement. A
            // null result means the collocated call cannot go ahead, and the loop starts over with
            // the locality check.
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        // The cast relies on the servant implementing ISolarOperations, the type that was passed
        // to _servant_preinvoke.
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            $self.isAvailable();
        } finally {
            // Every non-null result of _servant_preinvoke must be paired with this call. It sits
            // in finally so it runs even when the servant throws.
            _servant_postinvoke($so);
        }
    }

    /**
     * Declares two user exceptions, so the remote error branch below tests two ids before falling
     * back to UNKNOWN.
     */
    public ConflictLine[] getConflicts(SAPR3Connection connection, String singlePackage, boolean keepCRCs, ConflictLine[] vsoIdsToCheck, int additional) throws WebSolarException, ErrorCodeException
    {
        // The name is shared by the remote request and the local servant lookup, as in every
        // operation of this proxy.
        final String $method = "getConflicts";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // Arguments are written in signature order: connection, singlePackage,
                    // keepCRCs, the conflict lines, then additional. The server reads them in that
                    // order, so reordering these writes would misparse the request.
                    SAPR3ConnectionHelper.write($out,connection);
                    // write_wstring sends the package name as a wide string, matching a wstring
                    // parameter in the interface.
                    $out.write_wstring(singlePackage);
                    $out.write_boolean(keepCRCs);
                    ConflictLineListHelper.write($out,vsoIdsToCheck);
                    // write_long writes a 32-bit IDL long, which maps to the Java int additional.
                    $out.write_long(additional);
                    $in = _invoke($out);
                    // The reply body holds only the conflict list. Its helper reads it and returns
                    // it directly, so no result variable is needed.
                    return ConflictLineListHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // WebSolarException is tested first, then ErrorCodeException. An id matching
                    // neither, for instance from a server with a newer interface, ends as UNKNOWN
                    // with the id in its message.
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            // A null servant object sends the loop back to the locality check instead of calling
            // the servant.
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The local call passes all five arguments as they are, including the vsoIdsToCheck
            // array; no stream round trip happens for this operation.
            return $self.getConflicts(connection,singlePackage,keepCRCs,vsoIdsToCheck,additional);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns a boolean and also fills remainingContext, which serves as an out argument. The
     * holder must be non-null, because the remote path assigns its value field.
     */
    public boolean proofContext(SAPR3Connection connection, LogicalComponent[] existingContext, String singlePackage, String additional, LogicalComponentListOfListHolder remainingContext) throws WebSolarException, ErrorCodeException
    {
        final String $method = "proofContext";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // Sends connection, the existing context list, then the two strings.
                    // remainingContext is not written, because out arguments travel only in the
                    // reply.
                    SAPR3ConnectionHelper.write($out,connection);
                    LogicalComponentListHelper.write($out,existingContext);
                    $out.write_wstring(singlePackage);
                    $out.write_wstring(additional);
                    // The reply carries the boolean result first and the out argument after it.
                    $in = _invoke($out);
                    // The boolean must be read before the list-of-lists. Swapping these two reads
                    // would interpret the stream's bytes as the wrong types.
                    boolean $result = $in.read_boolean();
                    // The holder is filled before the method returns, so the caller sees the out
                    // value whenever the boolean comes back.
                    remainingContext.value = LogicalComponentListOfListHelper.read($in);
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    // Releases either the normal reply or the exception reply, whichever pass is
                    // ending.
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The holder is passed straight to the servant. On this path the stub does not assign
            // remainingContext.value itself; any value comes from the servant.
            return $self.proofContext(connection,existingContext,singlePackage,additional,remainingContext);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns nothing and declares only WebSolarException; a reply with an ErrorCodeException id
     * ends as UNKNOWN here.
     */
    public void setContext(DatabaseInfo profile, VSOID[] aVsoIds, LogicalComponent[] context) throws WebSolarException
    {
        final String $method = "setContext";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // Wire order: profile, then the VSOID list, then the logical component list.
                    DatabaseInfoHelper.write($out,profile);
                    VSOIDList_tHelper.write($out,aVsoIds);
                    LogicalComponentListHelper.write($out,context);
                    $in = _invoke($out);
                    // The request has no return value, so reaching this line after _invoke is the
                    // whole success case.
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            // Collocated lookup, retried by the loop while it yields null.
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // the servant gets a copy of the list
            OutputStream $out = _orb().create_output_stream();
            // Only aVsoIds goes through the stream round trip. profile and context reach the
            // servant as the caller's own references.
            VSOIDList_tHelper.write($out,aVsoIds);
            // The input stream reads back exactly the bytes just written, so the value read equals
            // what the remote path would have sent.
            InputStream $in = $out.create_input_stream();
            VSOID[] _tmp_aVsoIds = VSOIDList_tHelper.read($in);
            // The servant receives the array read from the stream, not the caller's aVsoIds
            // reference.
            $self.setContext(profile,_tmp_aVsoIds,context);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns project data for a connection and database profile; both user exceptions are
     * possible.
     */
    public ProjectData[] getProjects(SAPR3Connection connection, DatabaseInfo profile) throws WebSolarException, ErrorCodeException
    {
        final String $method = "getProjects";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // connection is written before profile, matching the signature order the
                    // server expects.
                    SAPR3ConnectionHelper.write($out,connection);
                    DatabaseInfoHelper.write($out,profile);
                    $in = _invoke($out);
                    // The whole reply is one list of project data, read and returned in a single
                    // step.
                    return ProjectDataListHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // Both arguments go to the servant unchanged; there is no VSOID argument to
            // round-trip.
            return $self.getProjects(connection,profile);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns an object reference rather than a value. The helper turns the reply into a usable
     * IProgressResultsFileTransfer reference.
     */
    public IProgressResultsFileTransfer createScenarioPool(SAPR3Connection connection, DatabaseInfo profile, VSOID rootNode, String componentName, ContextResolver[] rootContext, Option options) throws WebSolarException
    {
        final String $method = "createScenarioPool";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    SAPR3ConnectionHelper.write($out,connection);
                    DatabaseInfoHelper.write($out,profile);
                    // rootNode is written with the single-VSOID helper, while rootContext is a
                    // list written by its own list helper.
                    VSOIDHelper.write($out,rootNode);
                    $out.write_wstring(componentName);
                    ContextResolverListHelper.write($out,rootContext);
                    OptionHelper.write($out,options);
                    $in = _invoke($out);
                    // Reading an object reference through its helper yields a reference of the
                    // right interface type that the caller can invoke on.
                    return IProgressResultsFileTransferHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The stream comes from this reference's ORB, so the VSOID is marshalled the same way
            // the remote path would do it.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,rootNode);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_rootNode = VSOIDHelper.read($in);
            // rootNode is replaced by its stream-read counterpart. connection, profile,
            // componentName, rootContext and options are passed unchanged.
            return $self.createScenarioPool(connection,profile,_tmp_rootNode,componentName,rootContext,options);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Takes a list of root VSOIDs and declares both user exceptions. syncScenario's argument order
     * and exceptions differ from this one.
     */
    public IProgressResultsFileTransfer sync(SAPR3Connection connection, DatabaseInfo profile, VSOID[] roots, Option options, String productiveComponent, ContextResolver[] initContext) throws WebSolarException, ErrorCodeException
    {
        final String $method = "sync";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    SAPR3ConnectionHelper.write($out,connection);
                    DatabaseInfoHelper.write($out,profile);
                    // The roots list is written with the VSOID list helper, so the server receives
                    // the element count and each id in order.
                    VSOIDList_tHelper.write($out,roots);
                    OptionHelper.write($out,options);
                    // productiveComponent comes after options on the wire here, following this
                    // method's signature.
                    $out.write_wstring(productiveComponent);
                    ContextResolverListHelper.write($out,initContext);
                    $in = _invoke($out);
                    // The result is an object reference read from the reply.
                    return IProgressResultsFileTransferHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            OutputStream $out = _orb().create_output_stream();
            // roots is written and read back as a whole list, and the servant is handed the array
            // from the stream.
            VSOIDList_tHelper.write($out,roots);
            InputStream $in = $out.create_input_stream();
            VSOID[] _tmp_roots = VSOIDList_tHelper.read($in);
            // Only roots differs from what the caller passed; every other argument reaches the
            // servant as is.
            return $self.sync(connection,profile,_tmp_roots,options,productiveComponent,initContext);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns nothing. Apart from a normal return, the caller learns the outcome only through
     * WebSolarException.
     */
    public void isScenario(DatabaseInfo profile, VSOID aVsoId) throws WebSolarException
    {
        final String $method = "isScenario";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    DatabaseInfoHelper.write($out,profile);
                    // profile precedes the single VSOID on the wire.
                    VSOIDHelper.write($out,aVsoId);
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The single aVsoId is round-tripped through a stream before the servant call, as for
            // the other VSOID arguments.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aVsoId);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aVsoId = VSOIDHelper.read($in);
            // The servant receives _tmp_aVsoId, so it works on the stream-read value and not on
            // the caller's object.
            $self.isScenario(profile,_tmp_aVsoId);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Takes the same kinds of values as sync but writes options last, after initContext, and
     * declares no ErrorCodeException.
     */
    public IProgressResultsFileTransfer syncScenario(SAPR3Connection connection, DatabaseInfo profile, VSOID[] root, String productiveComponent, ContextResolver[] initContext, Option options) throws WebSolarException
    {
        final String $method = "syncScenario";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    SAPR3ConnectionHelper.write($out,connection);
                    DatabaseInfoHelper.write($out,profile);
                    // root is a VSOID list despite the singular name and is written with the list
                    // helper.
                    VSOIDList_tHelper.write($out,root);
                    $out.write_wstring(productiveComponent);
                    ContextResolverListHelper.write($out,initContext);
                    // options is the last value in this request, so the server reads it after the
                    // context resolvers.
                    OptionHelper.write($out,options);
                    $in = _invoke($out);
                    // The reply holds a single object reference.
                    return IProgressResultsFileTransferHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            OutputStream $out = _orb().create_output_stream();
            VSOIDList_tHelper.write($out,root);
            InputStream $in = $out.create_input_stream();
            // The servant receives the stream-read array in place of the caller's root.
            VSOID[] _tmp_root = VSOIDList_tHelper.read($in);
            return $self.syncScenario(connection,profile,_tmp_root,productiveComponent,initContext,options);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns an int read from the reply. Only WebSolarException is declared.
     */
    public int doHandshake(SAPR3Connection connection) throws WebSolarException
    {
        final String $method = "doHandshake";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // The connection is the only argument.
                    SAPR3ConnectionHelper.write($out,connection);
                    $in = _invoke($out);
                    // The result is a 32-bit IDL long read as a Java int, and it is the only value
                    // in the reply.
                    return $in.read_long();
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The servant's int result is returned directly.
            return $self.doHandshake(connection);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns nothing directly. The node information comes back through the aNodeInfo holder,
     * which must be non-null because the remote path assigns its value.
     */
    public void getProjectNodeInfo(SAPR3Connection connection, DatabaseInfo profile, VSOID definition, NodeInformationHolder aNodeInfo) throws WebSolarException
    {
        final String $method = "getProjectNodeInfo";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    SAPR3ConnectionHelper.write($out,connection);
                    DatabaseInfoHelper.write($out,profile);
                    // definition is the last value written; aNodeInfo is not sent, because it is
                    // an out argument.
                    VSOIDHelper.write($out,definition);
                    $in = _invoke($out);
                    // The reply contains only the out value, and it is stored in the holder before
                    // the method returns.
                    aNodeInfo.value = NodeInformationHelper.read($in);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // definition is round-tripped through a stream. The holder goes to the servant
            // unchanged, so only the servant can fill it on this path.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,definition);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_definition = VSOIDHelper.read($in);
            $self.getProjectNodeInfo(connection,profile,_tmp_definition,aNodeInfo);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns a string list through the aLinkedSystems holder and declares both user exceptions.
     */
    public void getLinkedSystems(DatabaseInfo profile, VSOID aOrgUnitLkp, StringListHolder aLinkedSystems) throws WebSolarException, ErrorCodeException
    {
        final String $method = "getLinkedSystems";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    DatabaseInfoHelper.write($out,profile);
                    // Wire order: profile, then the org unit VSOID.
                    VSOIDHelper.write($out,aOrgUnitLkp);
                    $in = _invoke($out);
                    // The holder's value is replaced by the list read from the reply; any earlier
                    // value in the holder is discarded.
                    aLinkedSystems.value = StringListHelper.read($in);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // Only aOrgUnitLkp is round-tripped; the holder is passed to the servant as is.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aOrgUnitLkp);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aOrgUnitLkp = VSOIDHelper.read($in);
            $self.getLinkedSystems(profile,_tmp_aOrgUnitLkp,aLinkedSystems);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns nothing and declares both user exceptions.
     */
    public void createFunction(DatabaseInfo profile, VSOID parentVsoID, FunctionCreate function, Option options) throws WebSolarException, ErrorCodeException
    {
        final String $method = "createFunction";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    DatabaseInfoHelper.write($out,profile);
                    // Order is profile, parent VSOID, the function description, then options; the
                    // server unmarshals in the same order.
                    VSOIDHelper.write($out,parentVsoID);
                    FunctionCreateHelper.write($out,function);
                    OptionHelper.write($out,options);
                    $in = _invoke($out);
                    // A normal reply has no body for this operation, so the method simply returns.
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // parentVsoID goes through the stream. function and options reach the servant as the
            // caller's objects.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,parentVsoID);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_parentVsoID = VSOIDHelper.read($in);
            $self.createFunction(profile,_tmp_parentVsoID,function,options);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Takes only a connection and returns a list read by its helper.
     */
    public DocumentationType[] getDocumentationTypes(SAPR3Connection connection) throws WebSolarException, ErrorCodeException
    {
        final String $method = "getDocumentationTypes";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    SAPR3ConnectionHelper.write($out,connection);
                    $in = _invoke($out);
                    // The documentation type list is the reply's only content.
                    return DocumentationTypeListHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else if(_id.equals(ErrorCodeExceptionHelper.id()))
                        throw ErrorCodeExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The connection goes to the servant unchanged.
            return $self.getDocumentationTypes(connection);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Involves two database profiles, a source and a target. The source item is a VSOID, but the
     * target template id is a plain int.
     */
    public IProgressResultsFileTransfer transformTemplate(DatabaseInfo source, VSOID aSourceVsoID, DatabaseInfo target, int aTargetTemplateVsoID) throws WebSolarException
    {
        final String $method = "transformTemplate";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    DatabaseInfoHelper.write($out,source);
                    // The source profile and its VSOID are written before the target profile,
                    // matching the signature order.
                    VSOIDHelper.write($out,aSourceVsoID);
                    DatabaseInfoHelper.write($out,target);
                    // aTargetTemplateVsoID is written with write_long as a 32-bit integer, not
                    // with the VSOID helper.
                    $out.write_long(aTargetTemplateVsoID);
                    $in = _invoke($out);
                    return IProgressResultsFileTransferHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // Only aSourceVsoID is round-tripped. The int target id needs no such step because it
            // is a primitive.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aSourceVsoID);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aSourceVsoID = VSOIDHelper.read($in);
            // source and target profiles are passed to the servant unchanged.
            return $self.transformTemplate(source,_tmp_aSourceVsoID,target,aTargetTemplateVsoID);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Sends one wide string and expects no result.
     */
    public void addMethodConfiguration(String aPackageName) throws WebSolarException
    {
        final String $method = "addMethodConfiguration";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // The package name is the whole request body.
                    $out.write_wstring(aPackageName);
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        // The string goes directly to the servant.
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            $self.addMethodConfiguration(aPackageName);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation header that _request prepares.
     */
    public String[] getMethodConfigurations() throws WebSolarException
    {
        final String $method = "getMethodConfigurations";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    $in = _invoke($out);
                    // The list helper is nested under ISolarPackage, unlike the other list helpers
                    // used in this proxy.
                    return MethodConfigurationListHelper.read($in);
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The servant's array is returned to the caller directly.
            return $self.getMethodConfigurations();
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Returns a wide string read from the reply after the configuration name is sent.
     */
    public String deleteMethodConfiguration(String strConfigurationName) throws WebSolarException
    {
        final String $method = "deleteMethodConfiguration";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    $out.write_wstring(strConfigurationName);
                    $in = _invoke($out);
                    // The result string is the only value in the reply.
                    String $result = $in.read_wstring();
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The servant's string result is returned unchanged.
            return $self.deleteMethodConfiguration(strConfigurationName);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * One wide string in and one wide string out; only WebSolarException is declared.
     */
    public String setEditableConfiguration(String strClientID) throws WebSolarException
    {
        final String $method = "setEditableConfiguration";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    $out.write_wstring(strClientID);
                    $in = _invoke($out);
                    // The reply carries just the returned wide string.
                    String $result = $in.read_wstring();
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            return $self.setEditableConfiguration(strClientID);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Same request and reply shape as setEditableConfiguration; the operation name alone selects a
     * different server operation.
     */
    public String setCurrent(String strConfigurationName) throws WebSolarException
    {
        final String $method = "setCurrent";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    $out.write_wstring(strConfigurationName);
                    $in = _invoke($out);
                    // Reads the single wide-string result.
                    String $result = $in.read_wstring();
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            return $self.setCurrent(strConfigurationName);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Sends one wide string and returns one wide string, with the same error handling as the other
     * single-string operations.
     */
    public String getProjectConfiguration(String aProjGuid) throws WebSolarException
    {
        final String $method = "getProjectConfiguration";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    $out.write_wstring(aProjGuid);
                    $in = _invoke($out);
                    // The string result is read as the reply's sole content.
                    String $result = $in.read_wstring();
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            return $self.getProjectConfiguration(aProjGuid);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * The VSOID comes first in the signature and on the wire, followed by the database info and
     * the option.
     */
    public String getRootConfiguration(VSOID aProdSystemId, DatabaseInfo aDatabaseInfo, Option aOption) throws WebSolarException
    {
        final String $method = "getRootConfiguration";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // The VSOID is written before the database info; the server expects that
                    // order.
                    VSOIDHelper.write($out,aProdSystemId);
                    DatabaseInfoHelper.write($out,aDatabaseInfo);
                    OptionHelper.write($out,aOption);
                    $in = _invoke($out);
                    // The result is one wide string.
                    String $result = $in.read_wstring();
                    return $result;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // aProdSystemId is round-tripped through a stream. aDatabaseInfo and aOption are
            // passed unchanged.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aProdSystemId);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aProdSystemId = VSOIDHelper.read($in);
            return $self.getRootConfiguration(_tmp_aProdSystemId,aDatabaseInfo,aOption);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Sends four values and expects no result. A normal reply means the server accepted the
     * request without raising WebSolarException.
     */
    public void logConfigurationInfo(VSOID aProdSystemId, DatabaseInfo aDatabaseInfo, Option aOption, String aText) throws WebSolarException
    {
        final String $method = "logConfigurationInfo";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    VSOIDHelper.write($out,aProdSystemId);
                    DatabaseInfoHelper.write($out,aDatabaseInfo);
                    OptionHelper.write($out,aOption);
                    // aText is written last, after the VSOID, database info and option.
                    $out.write_wstring(aText);
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // Only the VSOID is round-tripped before the servant call.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aProdSystemId);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aProdSystemId = VSOIDHelper.read($in);
            $self.logConfigurationInfo(_tmp_aProdSystemId,aDatabaseInfo,aOption,aText);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Takes two provider strings after the VSOID, database info and option, and returns nothing.
     */
    public void logDifferentConfigurationInfo(VSOID aProdSystemId, DatabaseInfo aDatabaseInfo, Option aOption, String aNavProvider, String aProdProvider) throws WebSolarException
    {
        final String $method = "logDifferentConfigurationInfo";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    VSOIDHelper.write($out,aProdSystemId);
                    DatabaseInfoHelper.write($out,aDatabaseInfo);
                    OptionHelper.write($out,aOption);
                    // The two provider strings are written in signature order; swapping these
                    // writes would swap the values the server sees.
                    $out.write_wstring(aNavProvider);
                    $out.write_wstring(aProdProvider);
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The VSOID is round-tripped, while both strings go to the servant as is.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aProdSystemId);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aProdSystemId = VSOIDHelper.read($in);
            $self.logDifferentConfigurationInfo(_tmp_aProdSystemId,aDatabaseInfo,aOption,aNavProvider,aProdProvider);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Has the same parameter list and wire layout as logDifferentConfigurationInfo; only the
     * operation name in $method tells the server which one is meant.
     */
    public void logConfigurationChangedInfo(VSOID aProdSystemId, DatabaseInfo aDatabaseInfo, Option aOption, String aNavProvider, String aProdProvider) throws WebSolarException
    {
        final String $method = "logConfigurationChangedInfo";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    VSOIDHelper.write($out,aProdSystemId);
                    DatabaseInfoHelper.write($out,aDatabaseInfo);
                    OptionHelper.write($out,aOption);
                    // Provider strings follow the option in the same order as the signature.
                    $out.write_wstring(aNavProvider);
                    $out.write_wstring(aProdProvider);
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // aProdSystemId is round-tripped through a stream before the servant call, as in the
            // other log operations.
            OutputStream $out = _orb().create_output_stream();
            VSOIDHelper.write($out,aProdSystemId);
            InputStream $in = $out.create_input_stream();
            VSOID _tmp_aProdSystemId = VSOIDHelper.read($in);
            $self.logConfigurationChangedInfo(_tmp_aProdSystemId,aDatabaseInfo,aOption,aNavProvider,aProdProvider);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Sends one wide string and returns nothing.
     */
    public void removeCorruptedMethodConfiguration(String aStrConfigurationName) throws WebSolarException
    {
        final String $method = "removeCorruptedMethodConfiguration";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    // The configuration name is the only argument.
                    $out.write_wstring(aStrConfigurationName);
                    $in = _invoke($out);
                    return;
                } catch(ApplicationException $ex) {
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    if(_id.equals(WebSolarExceptionHelper.id()))
                        throw WebSolarExceptionHelper.read($in);
                    else 
                        throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The name goes directly to the servant.
            $self.removeCorruptedMethodConfiguration(aStrConfigurationName);
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Declares no user exceptions, so the caller sees only system exceptions such as UNKNOWN.
     */
    public int getVersionNr()
    {
        final String $method = "getVersionNr";
        ServantObject $so;
        while(true) {
            if(!_is_local()) {
                InputStream $in = null;
                try {
                    OutputStream $out = _request($method, true);
                    $in = _invoke($out);
                    // The int result is read as an IDL long and is the reply's only content.
                    return $in.read_long();
                } catch(ApplicationException $ex) {
                    // The exception stream is still stored so that the finally block releases it.
                    $in = $ex.getInputStream();
                    String _id = $ex.getId();
                    // With no declared exceptions, every user exception id ends up as UNKNOWN,
                    // with the id kept in the message.
                    throw new UNKNOWN("Unexpected User Exception: "+_id);
                } 
                catch(RemarshalException $rm) {
                    // the request is sent again
                } finally {
                    _releaseReply($in);
                } 
                continue;
            }
            $so = _servant_preinvoke($method,_ob_opsClass);
            if($so != null)
                break;
        }
        ISolarOperations $self = (ISolarOperations)$so.servant;
        try {
            // The servant's int is returned directly.
            return $self.getVersionNr();
        } finally {
            _servant_postinvoke($so);
        }
    }

    /**
     * Passed to every _servant_preinvoke call as the type a collocated servant must implement, and
     * the type used for the cast that follows.
     */
    public final static java.lang.Class _ob_opsClass = ISolarOperations.class;

    /**
     * Uses the same two-path protocol as the methods above in another layout. The local branch
     * sits in an else, a null servant object leads to continue, and a remarshal falls through the
     * empty catch to the next pass of the loop.
     */
    public com.quadetro.aris.cltech.common.corba.solar.ProjectDataEx[] getProjectsEx(com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection sapR3, com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db) throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
    {
        // The loop ends only by return or throw. There is no break here, because the local call
        // happens inside the loop.
        while (true)
        {
            // Locality is tested on each pass, as in the other operations.
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The operation name is written out here and again in the local lookup below;
                    // both literals must stay identical.
                    org.omg.CORBA.portable.OutputStream _os = _request("getProjectsEx", true);
                    // sapR3 is written before db, following the signature order.
                    com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionHelper.write(_os, sapR3);
                    com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoHelper.write(_os, db);
                    _is = _invoke(_os);
                    // The result list is read into a local variable and then returned. The finally
                    // block still releases the reply stream first.
                    com.quadetro.aris.cltech.common.corba.solar.ProjectDataEx[] _result = com.quadetro.aris.cltech.common.corba.solar.ProjectDataExListHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // The id decides which declared exception is unmarshalled from the stream
                    // fetched on the next line.
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Each matching branch throws, so the checks need no else; control reaches the
                    // UNKNOWN line only when neither id matches.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionHelper.read(_is);
                    }
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Runs for a normal return, a thrown exception and the remarshal case, so each
                    // pass gives its reply stream back.
                    _releaseReply(_is);
                }
            }
            else
            {
                // A null result makes the loop start over, which may then take the remote branch
                // if the object is no longer local.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProjectsEx", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                ISolarOperations $self = (ISolarOperations)_so.servant;
                try
                {
                    // Both arguments reach the servant unchanged, and _servant_postinvoke runs
                    // after the servant returns or throws.
                    return $self.getProjectsEx(sapR3, db);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a connection and a wide-string guid and returns a single node information value read
     * by its helper.
     */
    public com.quadetro.aris.cltech.common.corba.solar.SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection sapR3, String guid) throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getSolarTCEProjectNodeInfo", true);
                    // The connection is written before the guid.
                    com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionHelper.write(_os, sapR3);
                    // The guid travels as a wide string and is not converted to a VSOID.
                    _os.write_wstring(guid);
                    _is = _invoke(_os);
                    // The single result value is the whole reply.
                    com.quadetro.aris.cltech.common.corba.solar.SolarTCEProjectNodeInfo _result = com.quadetro.aris.cltech.common.corba.solar.SolarTCEProjectNodeInfoHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // WebSolarException is checked before ErrorCodeException; any other id becomes
                    // UNKNOWN.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionHelper.read(_is);
                    }
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // Same local lookup as getProjectsEx, using this operation's name.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSolarTCEProjectNodeInfo", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                ISolarOperations $self = (ISolarOperations)_so.servant;
                try
                {
                    // sapR3 and guid are passed straight to the servant.
                    return $self.getSolarTCEProjectNodeInfo(sapR3, guid);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends seven values: the six that sync sends, plus an OptionEx written last. The content
     * string takes the place that productiveComponent holds in sync.
     */
    public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer syncEx(com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection sapR3Conn, com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo db, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] configIDs, com.quadetro.aris.cltech.common.corba.solar.Option optsProcess, String content, com.quadetro.aris.cltech.common.corba.solar.ContextResolver[] contextRes, com.quadetro.aris.cltech.common.corba.solar.OptionEx syncOptionEx) throws com.quadetro.aris.cltech.common.corba.solar.WebSolarException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("syncEx", true);
                    com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionHelper.write(_os, sapR3Conn);
                    com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoHelper.write(_os, db);
                    // configIDs is written with the VSOID list helper, so the server receives the
                    // count followed by each id.
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_os, configIDs);
                    com.quadetro.aris.cltech.common.corba.solar.OptionHelper.write(_os, optsProcess);
                    _os.write_wstring(content);
                    com.quadetro.aris.cltech.common.corba.solar.ContextResolverListHelper.write(_os, contextRes);
                    // The extended option object comes last; the server reads it after the context
                    // resolvers.
                    com.quadetro.aris.cltech.common.corba.solar.OptionExHelper.write(_os, syncOptionEx);
                    _is = _invoke(_os);
                    // The reply holds one object reference, read through its helper.
                    com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // The two declared user exceptions are tested in the same order as in sync.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionHelper.read(_is);
                    }
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                // A null servant object sends the loop back to the locality check.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("syncEx", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                ISolarOperations $self = (ISolarOperations)_so.servant;
                try
                {
                    // On this path configIDs and every other argument reach the servant as the
                    // caller's own objects; unlike sync, no stream round trip is made.
                    return $self.syncEx(sapR3Conn, db, configIDs, optsProcess, content, contextRes, syncOptionEx);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
