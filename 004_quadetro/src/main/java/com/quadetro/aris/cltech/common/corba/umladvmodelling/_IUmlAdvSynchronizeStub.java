/*
 * Client-side proxy for the IUmlAdvSynchronize CORBA interface: each operation either calls a
 * servant in the same process directly or sends a request through the ORB and decodes the reply.
 * Every method runs the same loop and leaves it only by returning or throwing. The local branch
 * obtains the servant with _servant_preinvoke, calls it and releases it with _servant_postinvoke
 * in a finally block. The remote branch builds a request, invokes it, reads the reply fields in
 * their IDL order and releases the reply stream in finally. A RemarshalException restarts the
 * loop, and any user exception an operation does not declare becomes UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.progress.Message;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IUmlAdvSynchronizeStub extends ObjectImpl implements IUmlAdvSynchronize {

    /**
     * Repository IDs this reference reports: the interface's own ID plus the two progress
     * interfaces, whose operations (hasFinished, getProgress, isActionSuccessful and so on) this
     * class also implements.
     */
    private static final String[] _ob_ids_ = {"IDL:umladvmodelling/IUmlAdvSynchronize:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so a caller that changed it would
     * change it for every instance.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    // Get the IUmlAdvSynchronizeOperations class
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvSynchronizeOperations.class;

    /**
     * The local branch sends the servant's result through a CDR stream and returns the decoded
     * array, so the caller gets a separate copy, as a remote caller would. The remote branch
     * decodes the sequence with VMovedElementsInfoListHelper.
     */
    public com.quadetro.aris.cltech.common.corba.umladvmodelling.VMovedElementsInfo[] getMovedElements() {
        ObjectImpl _self = this;
        // Only a return or a throw leaves this loop; a failed servant lookup or a remarshal
        // request sends control back to the top to try again.
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("getMovedElements", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                // The cast relies on the operations class that was passed to _servant_preinvoke
                // above.
                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    // The servant must return a non-null array, because its length is written to
                    // the stream next.
                    VMovedElementsInfo[] kcResult = _localServant.getMovedElements();
                    {
                        // We use a local CDR encoder/decoder to emulate parameters marshalling
                        org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                        // The count goes first and each element follows, matching the sequence
                        // layout the reading loop below expects: three elements give the count 3
                        // followed by three encoded records.
                        $out.write_ulong(kcResult.length);
                        for( int i=0; i<kcResult.length; i++  ) {
                            com.quadetro.aris.cltech.common.corba.umladvmodelling.VMovedElementsInfoHelper.write( $out, kcResult[ i ] );;
                        }
                        // Reads back exactly what was just written; the array built here is new
                        // and shares no element objects with kcResult.
                        org.omg.CORBA.portable.InputStream $in = $out.create_input_stream();
                        int $len = $in.read_ulong();
                        VMovedElementsInfo[] $copy = new VMovedElementsInfo[ $len ];
                        for( int i=0; i<$len; i++  ) {
                            $copy[ i ] = com.quadetro.aris.cltech.common.corba.umladvmodelling.VMovedElementsInfoHelper.read( $in );;
                        }
                        return $copy;
                    }
                } finally {
                    // Runs even when the servant throws, so each successful preinvoke is matched
                    // by one postinvoke.
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                // Starts as null and is set only once a reply or exception stream exists, so the
                // finally block passes on whichever stream was obtained.
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The second argument asks for a response, so _invoke waits for the reply
                    // before decoding.
                    org.omg.CORBA.portable.OutputStream $out = _request("getMovedElements", true);
                    _is = _invoke($out);
                    // Decodes the same length-prefixed layout that the local branch writes by
                    // hand.
                    return com.quadetro.aris.cltech.common.corba.umladvmodelling.VMovedElementsInfoListHelper.read( _is );
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    // The exception's stream is kept in _is so that the finally block releases it
                    // as well.
                    _is = _ex.getInputStream();
                    // The operation declares no user exceptions, so any user exception it receives
                    // is reported as UNKNOWN with its repository ID in the message.
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    // Releases the reply on every exit from the try; after a remarshal the loop
                    // then sends a fresh request.
                    _self._releaseReply(_is);
                }
            }
        }
    }

    /**
     * The only operation here that declares a user exception. In the local branch the servant's
     * eProcessingError passes straight through. In the remote branch it is recognised by its
     * repository ID and decoded into a typed exception.
     */
    public boolean hasFinished()
      	throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
    {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("hasFinished", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    boolean kcResult = _localServant.hasFinished();
                    return kcResult;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("hasFinished", true);
                    _is = _invoke($out);
                    boolean result = _is.read_boolean();
                    return result;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    // A match on the eProcessingError repository ID decodes the exception body
                    // from the same stream; any other ID falls through to UNKNOWN.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id())) {
                        throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read( _is );
                    } else {
                        throw new UNKNOWN( "Unexpected User Exception: " + _id );
                    }
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

    /**
     * ri_message is an out parameter. Locally the servant fills the holder itself; remotely its
     * value is taken from the reply after the return value.
     */
    public byte getProgress(org.omg.CORBA.StringHolder ri_message) {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("getProgress", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    byte kcResult = _localServant.getProgress(ri_message);
                    return kcResult;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getProgress", true);
                    _is = _invoke($out);
                    // The octet return value comes before the wide-string out parameter, and
                    // reversing these reads would misparse the reply.
                    byte result = _is.read_octet();
                    ri_message.value = _is.read_wstring();
                    return result;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Returns nothing, but because a response is requested, the remote call still blocks until the
     * reply arrives and still surfaces remote exceptions.
     */
    public void abort() {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("abort", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    _localServant.abort();
                    return;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("abort", true);
                    _is = _invoke($out);
                    return;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

    public java.lang.String getShortMessage() {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("getShortMessage", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    java.lang.String kcResult = _localServant.getShortMessage();
                    return kcResult;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getShortMessage", true);
                    _is = _invoke($out);
                    // The message is sent as a wide string, so read_wstring must be used here
                    // rather than read_string.
                    java.lang.String result = _is.read_wstring();
                    return result;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

    public long getDuration() {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("getDuration", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    long kcResult = _localServant.getDuration();
                    return kcResult;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getDuration", true);
                    _is = _invoke($out);
                    // The duration travels as a 64-bit longlong, which fits Java's long exactly.
                    long result = _is.read_longlong();
                    return result;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

    public boolean isActionSuccessful() {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("isActionSuccessful", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    boolean kcResult = _localServant.isActionSuccessful();
                    return kcResult;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("isActionSuccessful", true);
                    _is = _invoke($out);
                    boolean result = _is.read_boolean();
                    return result;
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

    /**
     * Unlike getMovedElements, the local branch returns the servant's own array without copying
     * it, so the caller and the servant share one array. The remote branch decodes MessageList_t.
     */
    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages() {
        ObjectImpl _self = this;
        while(true) {
            if (_self._is_local()) {
                ServantObject _so = _self._servant_preinvoke("getMessages", _ob_opsClass);
                if (_so == null) {
                    // The servant location failed. Try again to find the servant location, using this _self content
                    continue;
                }

                IUmlAdvSynchronizeOperations _localServant = (IUmlAdvSynchronizeOperations) _so.servant;
                try {
                    Message[] kcResult = _localServant.getMessages();
                    return kcResult;
                } finally {
                    _self._servant_postinvoke(_so);
                }
            }
            else {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getMessages", true);
                    _is = _invoke($out);
                    return com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read( _is );
                } catch (ApplicationException _ex) {
                    String _id = _ex.getId();
                    _is = _ex.getInputStream();
                    throw new UNKNOWN( "Unexpected User Exception: " + _id );
                } catch (RemarshalException _rm) {
                    // The invocation apparently failed, try again
                } finally {
                    _self._releaseReply(_is);
                }
            }
        }
    }

}
