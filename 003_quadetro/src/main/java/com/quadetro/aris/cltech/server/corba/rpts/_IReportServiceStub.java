/*
 * Client-side proxy for the remote report service. Each public method either sends the call over
 * the ORB or, when the servant lives in the same process, calls it directly. On the remote path it
 * opens a request by operation name, writes the arguments in declared order, invokes it, decodes
 * the reply with a helper and releases the reply stream in a finally block. On the local path it
 * gets the servant from _servant_preinvoke, casts it to IReportServiceOperations and hands it back
 * through _servant_postinvoke. Every method loops until one path returns or throws, so a remarshal
 * request or a missing local servant causes another attempt.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so _request, _invoke, _releaseReply, _is_local and the servant pre/post
 * hooks all go through the delegate set on this object; the stub needs that delegate before any
 * method here is called.
 */
public class _IReportServiceStub extends ObjectImpl implements IReportService { 

    /**
     * Repository ids this proxy reports, most derived first; the second entry names the base
     * service interface that the report service extends.
     */
    private static final String[] _ob_ids_ = {
        "IDL:rpts/IReportService:1.0",
        "IDL:baseservice/IBaseService:1.0"
    }; 

    /**
     * Returns the shared static array itself, so every stub reports the same ids and callers must
     * not modify the array.
     */
    public String[] _ids() { return _ob_ids_; }

    /**
     * Expected servant type passed to each _servant_preinvoke call; the local path's cast to
     * IReportServiceOperations relies on the servant matching it.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.server.corba.rpts.IReportServiceOperations.class; 

    /**
     * Fetches a byte sequence for the named script. Every operation in this class repeats the loop
     * below, so a change to retry or release handling must be repeated in each method.
     */
    public byte[] getScriptConfiguration (String vbsName) {
        // Only a return or a thrown exception leaves this loop. A RemarshalException swallowed on
        // the remote path, or a null ServantObject on the local path, falls through to another
        // pass.
        while(true) {
            // Evaluated again on every pass, so a retry can switch between remote and local
            // dispatch if the ORB's answer changes.
            if (!this._is_local()) { 
                // Declared outside the try so the finally block can pass whatever reply stream was
                // obtained to _releaseReply; it is still null if _request or _invoke failed first.
                InputStream in = null;
                try { 
                    // The second argument true asks for a reply, so _invoke blocks until the
                    // server answers; the operation name must match the server's IDL operation
                    // exactly.
                    OutputStream out = _request("getScriptConfiguration", true);
                    // Arguments are marshalled in IDL declaration order and the server reads them
                    // in the same order, so adding or reordering parameters must change both sides
                    // together.
                    out.write_string(vbsName); 
                    in = _invoke(out); 
                    // Decodes the reply as an octet sequence into a new byte array; returning here
                    // still runs the finally block.
                    return octetlistHelper.read(in); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    // A user exception arrived but this operation declares none, so it is rethrown
                    // as a CORBA system exception that carries only the repository id.
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    // Runs on every outcome of a remote attempt, including the pass that ends in a
                    // RemarshalException, so each attempt's reply stream is handed back before the
                    // loop retries.
                    this._releaseReply(in);
                } 
            }
            else { 
                // Asks the ORB for the co-located servant; a null result means local dispatch is
                // not possible on this pass.
                ServantObject so = _servant_preinvoke("getScriptConfiguration", _ob_opsClass);
                // Retrying instead of failing lets the next pass evaluate _is_local again and
                // possibly go remote.
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    // The stub passes vbsName and returns the servant's array by reference,
                    // without the copy that marshalling through streams makes on the remote path.
                    return servant.getScriptConfiguration(vbsName);
                }
                finally { 
                    // Must pair with every successful _servant_preinvoke, even when the servant
                    // throws, which is why it sits in finally.
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Same dispatch pattern as getScriptConfiguration: sends htmName and returns the template
     * bytes.
     */
    public byte[] getHTMLTemplate (String htmName) {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("getHTMLTemplate", true);
                    out.write_string(htmName); 
                    in = _invoke(out); 
                    return octetlistHelper.read(in); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("getHTMLTemplate", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.getHTMLTemplate(htmName);
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Same pattern, sending subDir; the reply is again decoded as a plain octet sequence.
     */
    public byte[] getHTMLDir (String subDir) {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("getHTMLDir", true);
                    out.write_string(subDir); 
                    in = _invoke(out); 
                    return octetlistHelper.read(in); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("getHTMLDir", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.getHTMLDir(subDir);
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Takes no arguments, so the request carries only the operation name before _invoke.
     */
    public byte[] getVBSTemplate () {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("getVBSTemplate", true);
                    in = _invoke(out); 
                    return octetlistHelper.read(in); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("getVBSTemplate", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.getVBSTemplate();
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Sends a numeric id and a directory name and returns the server's boolean answer.
     */
    public boolean check (int id, String subDir) {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("check", true);
                    // A Java int travels as an IDL long, a 4-byte value. So for check(7, "a") the
                    // body is the 4-byte 7 followed by the encoded string "a".
                    out.write_long(id); 
                    out.write_string(subDir); 
                    in = _invoke(out); 
                    // The reply body is a single boolean, read directly without a helper.
                    return in.read_boolean(); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    // Named _id because the parameter id is already in scope.
                    String _id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("check", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.check(id, subDir);
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Sends raw bytes plus a location string and decodes a structured result through
     * VClientReportResultDataHelper.
     */
    public VClientReportResultData executeVBS (byte rawData[], String location) {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("executeVBS", true);
                    // The byte array is written first, as an octet sequence through its helper,
                    // and the location string follows it.
                    octetlistHelper.write(out, rawData); 
                    out.write_string(location); 
                    in = _invoke(out); 
                    return VClientReportResultDataHelper.read(in); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("executeVBS", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.executeVBS(rawData, location);
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Returns nothing but still asks for a reply, so a normal return means the server answered the
     * call; a failure in transport surfaces as an exception from _invoke.
     */
    public void isAlive () {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("isAlive", true);
                    in = _invoke(out); 

                    // The reply carries no result, so nothing is read before returning.
                    return;
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("isAlive", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    servant.isAlive();
                     return;
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Returns the boolean the server sends back for the restart request.
     */
    public boolean restart () {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("restart", true);
                    in = _invoke(out); 
                    return in.read_boolean(); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("restart", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.restart();
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Like isAlive, a void operation that still waits for the reply before returning.
     */
    public void shutdown () {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("shutdown", true);
                    in = _invoke(out); 

                    return;
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("shutdown", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    servant.shutdown();
                     return;
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Same void, reply-waiting form as shutdown, with no arguments.
     */
    public void killServer () {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("killServer", true);
                    in = _invoke(out); 

                    return;
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("killServer", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    servant.killServer();
                     return;
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

    /**
     * Returns the server state as an array of value pairs decoded by ValuePairListHelper.
     */
    public ValuePair[] getState () {
        while(true) {
            if (!this._is_local()) { 
                InputStream in = null;
                try { 
                    OutputStream out = _request("getState", true);
                    in = _invoke(out); 
                    return ValuePairListHelper.read(in); 
                }
                catch (RemarshalException re) {}
                catch (ApplicationException ae) {
                    String id = ae.getId();
                    in = ae.getInputStream(); 
                    throw new UNKNOWN("Unexpected User Exception: " + id);
                }
                finally {
                    this._releaseReply(in);
                } 
            }
            else { 
                ServantObject so = _servant_preinvoke("getState", _ob_opsClass);
                if (so == null)
                    continue; 
                IReportServiceOperations servant = (IReportServiceOperations) so.servant;
                try { 
                    return servant.getState();
                }
                finally { 
                    _servant_postinvoke(so); 
                } 
            } 
        } 
    } 

}
