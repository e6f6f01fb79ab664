/*
 * Client-side CORBA stub that turns each ITransformationService call into either a remote two-way
 * request or a direct call on a servant in the same ORB. Every method follows one pattern: when
 * _is_local() is false it writes the arguments in IDL parameter order into a request stream,
 * invokes it, reads the result, rebuilds a TransformationServiceException reply where the
 * operation declares one, and wraps any other user exception in CORBA UNKNOWN. On a remarshal
 * request the catch block falls through to a recursive call that starts over. In the local branch
 * it fetches the servant with _servant_preinvoke and the _ob_opsClass interface, copies
 * VMTTransformationID arguments through a stream, and pairs the call with _servant_postinvoke in a
 * finally block.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Interface definition: ITransformationService.
 */
public class _ITransformationServiceStub extends org.omg.CORBA.portable.ObjectImpl
        implements com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationService {
    // Type strings for this class and its superclases
    private static final java.lang.String[] _ob_ids_ = { "IDL:transformationservice/ITransformationService:1.0",
            "IDL:baseservice/IBaseService:1.0" };

    /**
     * Repository ids the ORB uses for type checks on this reference, most-derived interface first
     * and then the base service, so a narrow or is_a check for either interface matches.
     */
    @Override
    public java.lang.String[] _ids() {
        return _ob_ids_;
    }

    // Operations

    /**
     * @return See interface ITransformationService.addReleasedTransformation().
     * @exception TransformationServiceException
     *                See interface ITransformationService.addReleasedTransformation().
     * @param id
     *            See interface ITransformationService.addReleasedTransformation().
     * @param filetransfer
     *            See interface ITransformationService.addReleasedTransformation().
     */
    public boolean addReleasedTransformation(
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID id,
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer filetransfer)
            throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // The delegate decides locality; false means the target lives in another process or ORB
        // and the call must go over the wire as a marshalled request.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            boolean __result;

            try {
                // The operation name must match the IDL operation the server dispatches on, and
                // true requests a two-way call, so _invoke blocks until a reply or exception
                // arrives.
                _os = _request("addReleasedTransformation", true);
                // Arguments are written in the same order the server reads them; swapping these
                // two writes would corrupt the request body.
                VMTTransformationIDHelper.write(_os, id);
                IFileTransferHelper.write(_os, filetransfer);
                // _invoke sends the request and returns the reply stream; a remarshal request or a
                // user exception from the server arrives as one of the two exceptions caught below
                // instead.
                _is = _invoke(_os);
                // The reply body for this operation holds a single IDL boolean, read directly from
                // the stream.
                __result = _is.read_boolean();
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // The repository id names which user exception the server raised, and the input
                // stream is positioned at its body, ready for the matching helper.
                String _id = _ax.getId();
                _is = _ax.getInputStream();

                // Only the declared TransformationServiceException is rebuilt and rethrown as its
                // Java type; any other id reaches the UNKNOWN below.
                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Hands the reply stream back to the ORB on every exit path; _is is still null
                // when the call failed before a reply, which the ORB accepts.
                _releaseReply(_is);
            }
        } else {
            // Returns null when the servant cannot be used in-process, for example when it does
            // not implement the class passed here.
            ServantObject _so = _servant_preinvoke("addReleasedTransformation", _ob_opsClass);

            // Without a usable servant the method is called again, and the fresh _is_local() check
            // picks the route for the retry.
            if (_so == null) return addReleasedTransformation(id, filetransfer);

            // The cast relies on the operations class given to _servant_preinvoke, so _ob_opsClass
            // and this interface must stay the same.
            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // Writing the id to a stream and reading it back hands the servant its own copy,
                // so changes the servant makes to it do not reach the caller's object, as they
                // could not over a remote call.
                OutputStream _anyOut = _orb().create_output_stream();
                VMTTransformationIDHelper.write(_anyOut, id);
                id = VMTTransformationIDHelper.read(_anyOut
                        .create_input_stream());

                // filetransfer is an object reference and is passed through unchanged; exceptions
                // thrown by the servant reach the caller directly, not as ApplicationException.
                return _self.addReleasedTransformation(id, filetransfer);
            }

            finally {
                // Every non-null _servant_preinvoke must be matched by this call, even when the
                // servant throws, so the ORB can release what it set up for the local call.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return addReleasedTransformation(id, filetransfer);
    }

    /**
     * @return See interface ITransformationService.getReleasedTransformation().
     * @exception TransformationServiceException
     *                See interface ITransformationService.getReleasedTransformation().
     * @param id
     *            See interface ITransformationService.getReleasedTransformation().
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer getReleasedTransformation(
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID id)
            throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // Same remote-or-local split as addReleasedTransformation, with only the transformation id
        // as argument and a file transfer reference as result.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;

            try {
                // Two-way request: the caller waits for the reference the server sends back.
                _os = _request("getReleasedTransformation", true);
                // The id is the only argument and is written with its generated helper, matching
                // how the server reads it.
                VMTTransformationIDHelper.write(_os, id);
                _is = _invoke(_os);
                // The result is an object reference read through the IFileTransfer helper, giving
                // a proxy to the remote file transfer object.
                __result = IFileTransferHelper.read(_is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Same user exception mapping as in every method that declares
                // TransformationServiceException.
                _is = _ax.getInputStream();

                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Runs on success, on mapped exceptions and on remarshal, before the retry below
                // starts.
                _releaseReply(_is);
            }
        } else {
            // Local path: the servant is looked up for this operation name and checked against the
            // operations interface.
            ServantObject _so = _servant_preinvoke("getReleasedTransformation", _ob_opsClass);

            // Falls back to a fresh call that re-evaluates locality.
            if (_so == null) return getReleasedTransformation(id);

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                OutputStream _anyOut = _orb().create_output_stream();
                VMTTransformationIDHelper.write(_anyOut, id);
                // The id is copied through a stream before the servant sees it, keeping
                // remote-call value semantics in-process.
                id = VMTTransformationIDHelper.read(_anyOut
                        .create_input_stream());

                // The reference returned by the servant goes to the caller as is.
                return _self.getReleasedTransformation(id);
            }

            finally {
                // Paired with the _servant_preinvoke above on every exit path.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return getReleasedTransformation(id);
    }

    /**
     * @return See interface ITransformationService.getAllReleasedTransformations().
     * @exception TransformationServiceException
     *                See interface ITransformationService.getAllReleasedTransformations().
     * @param category
     *            See interface ITransformationService.getAllReleasedTransformations().
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer getAllReleasedTransformations(
            java.lang.String category)
            throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // Category-based lookup; the string argument follows the same remote-or-local split as the
        // id-based calls.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;

            try {
                // Two-way request naming the category-wide lookup.
                _os = _request("getAllReleasedTransformations", true);
                // The category goes out as an IDL wstring, so the server must read a wide string
                // in this position.
                _os.write_wstring(category);
                _is = _invoke(_os);
                // Like getReleasedTransformation, the answer comes back as one IFileTransfer
                // reference, not as an array.
                __result = IFileTransferHelper.read(_is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Stream positioned at the exception body for the helper below.
                _is = _ax.getInputStream();

                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply stream release on every path, including the remarshal fall-through.
                _releaseReply(_is);
            }
        } else {
            // The operation name given here identifies the call to the ORB for the local
            // invocation.
            ServantObject _so = _servant_preinvoke("getAllReleasedTransformations", _ob_opsClass);

            // No usable servant: the call starts over and rechecks locality.
            if (_so == null) return getAllReleasedTransformations(category);

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // The String is passed without a stream copy, unlike the id arguments; Java
                // strings are immutable, so the servant cannot change the caller's value.
                return _self.getAllReleasedTransformations(category);
            }

            finally {
                // Ends the local invocation started by _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return getAllReleasedTransformations(category);
    }

    /**
     * @return See interface ITransformationService.removeReleasedTransformation().
     * @exception TransformationServiceException
     *                See interface ITransformationService.removeReleasedTransformation().
     * @param id
     *            See interface ITransformationService.removeReleasedTransformation().
     */
    public boolean removeReleasedTransformation(
            com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID id)
            throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // Removal by id, returning the server's boolean result.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            boolean __result;

            try {
                // Two-way request, so the boolean result is available once _invoke returns.
                _os = _request("removeReleasedTransformation", true);
                // The id is written with its helper in the same layout the server reads.
                VMTTransformationIDHelper.write(_os, id);
                _is = _invoke(_os);
                // The reply body is a single boolean.
                __result = _is.read_boolean();
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // The id and stream of the raised user exception decide which exception the caller
                // sees.
                _is = _ax.getInputStream();

                // Declared TransformationServiceException comes back as its Java type; anything
                // else falls through to UNKNOWN.
                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Release of the reply stream on every path out of the remote branch.
                _releaseReply(_is);
            }
        } else {
            // In-process path for the removal by id.
            ServantObject _so = _servant_preinvoke("removeReleasedTransformation", _ob_opsClass);

            // Same fallback as the other operations when no servant can be used locally.
            if (_so == null) return removeReleasedTransformation(id);

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                OutputStream _anyOut = _orb().create_output_stream();
                VMTTransformationIDHelper.write(_anyOut, id);
                // Copy of the id made through the ORB stream, so the servant works on its own
                // instance.
                id = VMTTransformationIDHelper.read(_anyOut
                        .create_input_stream());

                // Whatever boolean the servant returns is passed straight back.
                return _self.removeReleasedTransformation(id);
            }

            finally {
                // Mandatory pairing with _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return removeReleasedTransformation(id);
    }

    /**
     * @return See interface ITransformationService.removeReleasedTransformationCategory().
     * @exception TransformationServiceException
     *                See interface ITransformationService.removeReleasedTransformationCategory().
     * @param category
     *            See interface ITransformationService.removeReleasedTransformationCategory().
     */
    public boolean removeReleasedTransformationCategory(String category)
            throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // Category-wide removal; the argument is a plain String, so the local branch needs no
        // copy.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            boolean __result;

            try {
                // Two-way request; the caller waits for the boolean reply.
                _os = _request("removeReleasedTransformationCategory", true);
                // Category written as a wide string, matching the wstring encoding used by
                // getAllReleasedTransformations.
                _os.write_wstring(category);
                _is = _invoke(_os);
                // The reply body is a single boolean.
                __result = _is.read_boolean();
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Prepares the user exception stream for the declared-exception check.
                _is = _ax.getInputStream();

                // Only the declared exception is rebuilt here.
                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply release on all exits from the remote branch.
                _releaseReply(_is);
            }
        } else {
            // Local lookup of the servant for the category removal.
            ServantObject _so = _servant_preinvoke("removeReleasedTransformationCategory", _ob_opsClass);

            // Retry through a new call when the servant cannot be used in-process.
            if (_so == null) return removeReleasedTransformationCategory(category);

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // The category string is passed directly; exceptions from the servant propagate
                // unchanged.
                return _self.removeReleasedTransformationCategory(category);
            }

            finally {
                // Ends the local invocation on every path.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return removeReleasedTransformationCategory(category);
    }

    /**
     * @return See interface ITransformationService.getFileTransfer().
     * @exception TransformationServiceException
     *                See interface ITransformationService.getFileTransfer().
     * @param id
     *            See interface ITransformationService.getFileTransfer().
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer
            getFileTransfer(VMTTransformationID id)
                    throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // Id-based lookup with the same request and reply shape as getReleasedTransformation: an
        // id in, a file transfer reference out.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer __result = null;

            try {
                // Operation name sent to the server for dispatch; two-way.
                _os = _request("getFileTransfer", true);
                // The single id argument, written with its helper.
                VMTTransformationIDHelper.write(_os, id);
                _is = _invoke(_os);
                // Reads the returned reference through the IFileTransfer helper.
                __result = IFileTransferHelper.read(_is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Stream positioned at the user exception body.
                _is = _ax.getInputStream();

                // Declared exception rebuilt; other ids become UNKNOWN below.
                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply stream released whether the call returned, threw or asked for remarshal.
                _releaseReply(_is);
            }
        } else {
            // Servant lookup for the in-process call.
            ServantObject _so = _servant_preinvoke("getFileTransfer", _ob_opsClass);

            // Falls back to a new call that re-checks locality.
            if (_so == null) return getFileTransfer(id);

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                OutputStream _anyOut = _orb().create_output_stream();
                VMTTransformationIDHelper.write(_anyOut, id);
                // Stream copy of the id, as in the other id-taking operations.
                id = VMTTransformationIDHelper.read(_anyOut
                        .create_input_stream());

                // Returns the servant's reference directly to the caller.
                return _self.getFileTransfer(id);
            }

            finally {
                // Paired cleanup for the local call.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return getFileTransfer(id);
    }

    /**
     * @return See interface ITransformationService.getAllReleasedTransformationCategories().
     * @exception TransformationServiceException
     *                See interface ITransformationService.getAllReleasedTransformationCategories().
     */
    public String[] getAllReleasedTransformationCategories()
            throws com.quadetro.aris.cltech.common.corba.transformationservice.TransformationServiceException {
        // Takes no arguments and returns the category names as a string array.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            String[] __result = null;

            try {
                // Request with an empty body; the operation name alone identifies the call.
                _os = _request("getAllReleasedTransformationCategories", true);
                _is = _invoke(_os);
                // The reply is an IDL sequence read through VStringArrayHelper into a Java String
                // array.
                __result = VStringArrayHelper.read(_is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Exception stream for the declared-exception check below.
                _is = _ax.getInputStream();

                // Maps the declared exception back to its Java type.
                if (_id.equals(TransformationServiceExceptionHelper.id())) { throw TransformationServiceExceptionHelper
                        .read(_is); }

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Releases the reply stream on every exit.
                _releaseReply(_is);
            }
        } else {
            // Local servant lookup for the category listing.
            ServantObject _so = _servant_preinvoke("getAllReleasedTransformationCategories", _ob_opsClass);

            // Retries through a new call when no servant can be used locally.
            if (_so == null) return getAllReleasedTransformationCategories();

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // With no arguments there is nothing to copy before the direct servant call.
                return _self.getAllReleasedTransformationCategories();
            }

            finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return getAllReleasedTransformationCategories();
    }

    /**
     * See interface ITransformationService.isAlive().
     */
    public void isAlive() {
        // Declares no user exceptions, so failures reach the caller only as CORBA system
        // exceptions.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
                // Even this void call is two-way, so the caller blocks until the server answers,
                // which makes a normal return a liveness confirmation.
                _os = _request("isAlive", true);
                // The reply carries no body; receiving it is the whole result.
                _is = _invoke(_os);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // With no declared user exceptions, every ApplicationException becomes UNKNOWN
                // below.
                _is = _ax.getInputStream();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply release on every path.
                _releaseReply(_is);
            }
        } else {
            // Local servant lookup for the liveness check.
            ServantObject _so = _servant_preinvoke("isAlive", _ob_opsClass);

            // Void variant of the fallback: call again, then return, since there is no result to
            // pass on.
            if (_so == null) {
                isAlive();
                return;
            }

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // A normal return from the servant counts as alive.
                _self.isAlive();
                return;
            }

            finally {
                // Paired with _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        isAlive();
    }

    /**
     * See interface ITransformationService.restart().
     */
    public boolean restart() {
        // Returns the server's boolean answer and declares no user exceptions.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            boolean __result;

            try {
                // Two-way request, so the caller waits for the server's boolean reply.
                _os = _request("restart", true);
                _is = _invoke(_os);
                // The reply body is a single boolean.
                __result = _is.read_boolean();
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Any user exception here is unexpected and wrapped in UNKNOWN.
                _is = _ax.getInputStream();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply release on every path.
                _releaseReply(_is);
            }
        } else {
            // Local servant lookup.
            ServantObject _so = _servant_preinvoke("restart", _ob_opsClass);

            // Retries through a new call that re-checks locality.
            if (_so == null) return restart();

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // Servant result returned directly.
                return _self.restart();
            }

            finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return restart();
    }

    /**
     * See interface ITransformationService.shutdown().
     */
    public void shutdown() {
        // Void operation with no declared user exceptions, built like isAlive.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
                // Two-way despite returning nothing, so the caller blocks until the server
                // replies.
                _os = _request("shutdown", true);
                // A reply without body completes the call.
                _is = _invoke(_os);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Every user exception id is unexpected for this operation.
                _is = _ax.getInputStream();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply stream release.
                _releaseReply(_is);
            }
        } else {
            // Local servant lookup.
            ServantObject _so = _servant_preinvoke("shutdown", _ob_opsClass);

            // Void fallback: repeat the call and return.
            if (_so == null) {
                shutdown();
                return;
            }

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // In-process call straight to the servant.
                _self.shutdown();
                return;
            }

            finally {
                // Paired cleanup on every path.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        shutdown();
    }

    /**
     * See interface ITransformationService.killServer().
     */
    public void killServer() {
        // Void operation with no declared user exceptions, handled the same way as shutdown.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
                // Two-way request, so the caller waits for the reply.
                _os = _request("killServer", true);
                // The reply has no body; a normal return means the server answered.
                _is = _invoke(_os);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // Any user exception is wrapped in UNKNOWN below.
                _is = _ax.getInputStream();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply release on every path.
                _releaseReply(_is);
            }
        } else {
            // Local servant lookup.
            ServantObject _so = _servant_preinvoke("killServer", _ob_opsClass);

            // Void fallback: repeat the call and return.
            if (_so == null) {
                killServer();
                return;
            }

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // Direct servant call.
                _self.killServer();
                return;
            }

            finally {
                // Ends the local invocation.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        killServer();
    }

    /**
     * See interface ITransformationService.getState().
     */
    public com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState() {
        // Takes no arguments and returns the server state as name-value pairs.
        if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] __result;

            try {
                // Empty-bodied two-way request.
                _os = _request("getState", true);
                _is = _invoke(_os);
                // The reply is a sequence read through ValuePairListHelper into a ValuePair array.
                __result = ValuePairListHelper.read(_is);
                return __result;
            } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                // retried below
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _id = _ax.getId();
                // No user exceptions are declared, so any id is unexpected.
                _is = _ax.getInputStream();

                throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Reply release on every path.
                _releaseReply(_is);
            }
        } else {
            // Local servant lookup.
            ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);

            // Retries through a new call when no local servant is usable.
            if (_so == null) return getState();

            ITransformationServiceOperations _self = (ITransformationServiceOperations) _so.servant;

            try {
                // The servant's array is returned without a stream copy, unlike the id arguments
                // on the way in.
                return _self.getState();
            }

            finally {
                // Paired with _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }

        // Remarshal requested: retry the call
        return getState();
    }

    // Class variables
    public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.transformationservice.ITransformationServiceOperations.class;
} // _ITransformationServiceStub
