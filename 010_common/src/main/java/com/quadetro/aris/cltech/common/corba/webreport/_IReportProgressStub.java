/*
 * Client-side proxy for the IReportProgress remote interface: each public method forwards one
 * named operation either over the ORB or straight to an in-process servant. Every method uses the
 * same loop. When the object is remote, it marshals arguments into a request, invokes it, and
 * unmarshals the reply. When it is local, it borrows the servant through _servant_preinvoke and
 * returns it with _servant_postinvoke. A RemarshalException or a null servant restarts the loop,
 * so the path is chosen again on each pass. User exceptions in a reply become the declared Java
 * exception where one exists, otherwise CORBA UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateData;
import com.quadetro.aris.cltech.common.corba.webreportbase.ADialogStateDataHelper;

public class            _IReportProgressStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IReportProgress
{
    /**
     * Repository IDs this stub answers for, most derived first; ObjectImpl's _is_a compares
     * against these, so a reference to this stub also passes checks for the two inherited progress
     * interfaces.
     */
    private static final   String[] _ob_ids_ = {
        "IDL:webreport/IReportProgress:1.0",
        "IDL:progress/IProgress:1.0",
        "IDL:progress/IActionResult:1.0"
    };

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify its entries.
     */
    public String [] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Expected servant type handed to every _servant_preinvoke call; the returned servant is cast
     * to this interface, so a collocated servant must implement IReportProgressOperations.
     */
    final public static java.lang.Class _ob_opsClass = IReportProgressOperations.class;

    /**
     * Fetches the current message text; the reply body is a single wide string read with
     * read_wstring.
     */
    public String getCurrentMessage()
    {
          // Loops until a branch returns or throws: a RemarshalException in the remote branch or a
          // null servant in the local branch falls through to the next pass, which checks
          // _is_local() again.
          while (true)
          {
            // Remote branch, taken when _is_local() reports no collocated servant, so the
            // operation travels as a marshalled request and reply.
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                // A RemarshalException is swallowed so the loop resends the whole request; an
                // ApplicationException means the reply carries a user exception, and this
                // operation declares none.
                try
                {
                    // The true flag asks for a reply, so _invoke waits until the server answers or
                    // a system exception is raised.
                    _out = _request("getCurrentMessage", true);
                    _in = _invoke(_out);
                    String _result = _in.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    // The exception ID is used only to build the message: getCurrentMessage
                    // declares no user exceptions, so any user exception arriving here is reported
                    // as CORBA UNKNOWN.
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   // Releases the reply stream on every exit, including the return above; _in is
                   // still null when the request failed before a reply arrived.
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getCurrentMessage", _ob_opsClass);
                // A null ServantObject means the local servant could not be used for this call;
                // continuing restarts the loop, so the remote branch is taken if _is_local() now
                // reports false.
                if (_so == null) {
                    continue;
                }
                // The cast depends on _ob_opsClass; the servant may be used only between preinvoke
                // and postinvoke.
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.getCurrentMessage();
                }
                finally
                {
                    // Runs even if the servant throws, so every successful _servant_preinvoke is
                    // matched by exactly one _servant_postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the current state as an IDL long, which maps to a 32-bit Java int, using the same
     * remote/local loop as getCurrentMessage.
     */
    public int getCurrentState()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("getCurrentState", true);
                    _in = _invoke(_out);
                    // The reply holds only the state value, read with read_long to match the IDL
                    // long return type.
                    int _result = _in.read_long();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getCurrentState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.getCurrentState();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the current report result; CoReportResultHelper unmarshals the struct from the
     * reply, while the local branch returns whatever object the servant returns.
     */
    public CoReportResult getCurrentResult()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("getCurrentResult", true);
                    _in = _invoke(_out);
                    CoReportResult _result = CoReportResultHelper.read(_in);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getCurrentResult", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.getCurrentResult();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Resumes the script with the supplied dialog state and returns the server's boolean answer;
     * unlike the getters, it declares ReportException, which is rebuilt from the reply when the
     * server raises it.
     */
    public boolean continueScript(ADialogStateData _sdwstate)
        throws ReportException
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("continueScript", true);
                    // The dialog state is the only in-argument and is written after the request
                    // header and before _invoke sends the request.
                    ADialogStateDataHelper.write(_out, _sdwstate);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    // Compares the reply's repository ID with ReportException's; on a match, the
                    // exception body is unmarshalled from the same stream and thrown, and any
                    // other user exception becomes UNKNOWN.
                    if (_id.equals (ReportExceptionHelper.id())) {
                        throw ReportExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("continueScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    // Locally, the caller's ADialogStateData instance is passed to the servant
                    // without marshalling, so the servant sees that same object.
                    return _self.continueScript(_sdwstate);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Calls a dialog function identified by a 64-bit dialog ID, a function ID and a control value,
     * and returns the resulting report result; ReportException is mapped back as in
     * continueScript.
     */
    public CoReportResult callDialogFunc(ADialogStateData _sdwstate, long _dlgid, int _funcid, int _control)
        throws ReportException
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("callDialogFunc", true);
                    // Arguments are written in IDL order: state, then the 64-bit dialog ID via
                    // write_longlong, then two 32-bit ints; the server reads them in this order,
                    // so reordering these writes corrupts the call.
                    ADialogStateDataHelper.write(_out, _sdwstate);
                    _out.write_longlong(_dlgid);
                    _out.write_long(_funcid);
                    _out.write_long(_control);
                    _in = _invoke(_out);
                    CoReportResult _result = CoReportResultHelper.read(_in);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals (ReportExceptionHelper.id())) {
                        throw ReportExceptionHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("callDialogFunc", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.callDialogFunc(_sdwstate, _dlgid, _funcid, _control);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks whether processing has finished; the server may instead raise eProcessingError, which
     * this stub rethrows as that type.
     */
    public boolean hasFinished()
        throws eProcessingError
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("hasFinished", true);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    // eProcessingError is the only user exception mapped here; it is read from the
                    // reply stream that the ApplicationException supplies.
                    if (_id.equals (eProcessingErrorHelper.id())) {
                        throw eProcessingErrorHelper.read(_in);
                    }
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("hasFinished", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.hasFinished();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns progress as a byte and passes the current action text back through the caller's
     * StringHolder; the remote branch assigns into _currentAction.value, so the holder must not be
     * null.
     */
    public byte getProgress(org.omg.CORBA.StringHolder _currentAction)
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("getProgress", true);
                    _in = _invoke(_out);
                    // The return value precedes out-parameters in the reply, so the octet is read
                    // before the wide string. An IDL octet maps to a signed Java byte: an octet of
                    // 200 arrives as -56, and (b & 0xFF) gives back 200.
                    byte _result = _in.read_octet();
                    _currentAction.value = _in.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getProgress", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    // Locally, the caller's holder is handed to the servant unchanged; whatever
                    // value the servant stores there is what the caller sees.
                    return _self.getProgress(_currentAction);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Asks the server to stop processing; it returns nothing but still waits for the server's
     * reply.
     */
    public void abort()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("abort", true);
                    // The reply has no body; because a response was requested, a system exception
                    // from the server still surfaces here.
                    _in = _invoke(_out);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("abort", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    // The void servant call is followed by an explicit return so that the loop
                    // ends.
                    _self.abort();
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        } 
    }

    /**
     * Fetches the short message text as a wide string, with the same loop and exception handling
     * as getCurrentMessage.
     */
    public String getShortMessage()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("getShortMessage", true);
                    _in = _invoke(_out);
                    String _result = _in.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getShortMessage", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.getShortMessage();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the duration as an IDL long long, read with read_longlong into a 64-bit Java long;
     * no unit conversion is applied here.
     */
    public long getDuration()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("getDuration", true);
                    _in = _invoke(_out);
                    long _result = _in.read_longlong();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getDuration", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.getDuration();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reports whether the action succeeded as a plain boolean; no user exceptions are declared, so
     * any the server raises become UNKNOWN.
     */
    public boolean isActionSuccessful()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("isActionSuccessful", true);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("isActionSuccessful", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.isActionSuccessful();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Fetches the message list; MessageList_tHelper unmarshals the whole sequence from the reply,
     * and locally the servant's array is returned as it is.
     */
    public Message[] getMessages()
    {
          while (true)
          {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _in = null;
                org.omg.CORBA.portable.OutputStream _out = null;
                try
                {
                    _out = _request("getMessages", true);
                    _in = _invoke(_out);
                    Message[] _result = MessageList_tHelper.read(_in);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _ex) { }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _id   = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
                }
                finally
                {
                   _releaseReply(_in);
                }
            }
            else
            {
                // Direct call !
                final org.omg.CORBA.portable.ServantObject _so =
                     _servant_preinvoke("getMessages", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                IReportProgressOperations _self = 
                    (IReportProgressOperations) _so.servant;
                try
                {
                    return _self.getMessages();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

} // class _IReportProgressStub
