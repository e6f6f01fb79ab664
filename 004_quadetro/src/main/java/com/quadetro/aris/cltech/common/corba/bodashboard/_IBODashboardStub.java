/*
 * Client-side proxy for the dashboard service: each method either sends a CORBA request to a
 * remote object or, when the target lives in the same process, calls the servant directly. Remote
 * calls marshal the arguments in order (the session id through DbSessionIdHelper, then the request
 * struct), invoke, and unmarshal the reply with the matching helper. A ServerException from the
 * server is rebuilt and rethrown, and any other user exception becomes UNKNOWN. Every method runs
 * inside a loop that starts over after a remarshal request or a failed local servant lookup. _ids
 * and _ob_opsClass tell the ORB which interfaces this object supports and which operations type a
 * local servant must implement.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

public class _IBODashboardStub extends org.omg.CORBA.portable.ObjectImpl
    implements IBODashboard
{
    /**
     * Returns the repository ids of both supported interfaces, with the dashboard one listed
     * first.
     */
    public String[] _ids()
    {
        return _ob_ids_;
    }

    public String getVersion()
        throws ServerException
    {
        // The loop only repeats when the ORB asks to remarshal (the empty catch below) or when no
        // local servant is available; every other path returns or throws.
        while(true)
        {
            // _is_local decides between marshalling over the ORB and a direct call on a servant in
            // this process.
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                boolean $ex = false;
                try
                {
                    String $result;
                    // The operation name must match the IDL operation, and true asks for a reply,
                    // which the read below depends on.
                    org.omg.CORBA.portable.OutputStream $out = _request("getVersion", true);
                    $in = _invoke($out);
                    $result = $in.read_wstring();
                    return $result;
                }
                catch(org.omg.CORBA.portable.ApplicationException $ex1)
                {
                    $in = $ex1.getInputStream();
                    String _id = $ex1.getId();
                    // The reply stream of a user exception is decoded only when its repository id
                    // is ServerException's; anything else surfaces as a CORBA UNKNOWN system
                    // exception carrying the id.
                    if(_id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException $rm)
                {}
                finally
                {
                    // Runs on every exit, including return and throw, so the reply stream is
                    // handed back to the ORB; $in is still null here when no reply was obtained.
                    _releaseReply($in);
                }
            }
            else
            {
                // A null ServantObject means the local servant cannot be used for this call, so
                // the loop retries and re-checks _is_local.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getVersion", _ob_opsClass);
                if($so == null)
                {
                    continue;
                }
                IBODashboardOperations $self = (IBODashboardOperations)$so.servant;
                try
                {
                    return $self.getVersion();
                }
                finally
                {
                    // Paired with _servant_preinvoke on every path, including exceptions thrown by
                    // the servant.
                    _servant_postinvoke($so);
                }
            }
        }
    }

    public VBODashboardResultRow[] getData(long clientID, VBODashboardRequest req)
        throws ServerException
    {
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                boolean $ex = false;
                try
                {
                    VBODashboardResultRow $result[];
                    org.omg.CORBA.portable.OutputStream $out = _request("getData", true);
                    // Arguments must stay in the IDL parameter order on the wire: clientID first,
                    // then req.
                    DbSessionIdHelper.write($out, clientID);
                    VBODashboardRequestHelper.write($out, req);
                    $in = _invoke($out);
                    $result = VBODashboardResultHelper.read($in);
                    return $result;
                }
                catch(org.omg.CORBA.portable.ApplicationException $ex1)
                {
                    $in = $ex1.getInputStream();
                    String _id = $ex1.getId();
                    if(_id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException $rm)
                {}
                finally
                {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getData", _ob_opsClass);
                if($so == null)
                {
                    continue;
                }
                IBODashboardOperations $self = (IBODashboardOperations)$so.servant;
                try
                {
                    // Locally the arguments go straight to the servant without marshalling, so the
                    // servant receives the very req object the caller passed.
                    return $self.getData(clientID, req);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    public VBOSheetInfo[] getSheets(long clientID)
        throws ServerException
    {
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                boolean $ex = false;
                try
                {
                    VBOSheetInfo $result[];
                    org.omg.CORBA.portable.OutputStream $out = _request("getSheets", true);
                    // Only the session id is sent; the reply is a sheet info list decoded by
                    // VBOSheetInfoListHelper.
                    DbSessionIdHelper.write($out, clientID);
                    $in = _invoke($out);
                    $result = VBOSheetInfoListHelper.read($in);
                    return $result;
                }
                catch(org.omg.CORBA.portable.ApplicationException $ex1)
                {
                    $in = $ex1.getInputStream();
                    String _id = $ex1.getId();
                    if(_id.equals(ServerExceptionHelper.id()))
                    {
                        throw ServerExceptionHelper.read($in);
                    }
                    else
                    {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                }
                catch(org.omg.CORBA.portable.RemarshalException $rm)
                {}
                finally
                {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getSheets", _ob_opsClass);
                if($so == null)
                {
                    continue;
                }
                IBODashboardOperations $self = (IBODashboardOperations)$so.servant;
                try
                {
                    return $self.getSheets(clientID);
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    public int getVersionNr()
    {
        while(true)
        {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                boolean $ex = false;
                try
                {
                    int $result;
                    org.omg.CORBA.portable.OutputStream $out = _request("getVersionNr", true);
                    $in = _invoke($out);
                    // The version number travels as an IDL long, which maps to a Java int.
                    $result = $in.read_long();
                    return $result;
                }
                catch(org.omg.CORBA.portable.ApplicationException $ex1)
                {
                    $in = $ex1.getInputStream();
                    String _id = $ex1.getId();
                    // getVersionNr declares no user exceptions, so any user exception reply is
                    // reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException $rm)
                {}
                finally
                {
                    _releaseReply($in);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getVersionNr", _ob_opsClass);
                if($so == null)
                {
                    continue;
                }
                IBODashboardOperations $self = (IBODashboardOperations)$so.servant;
                try
                {
                    return $self.getVersionNr();
                }
                finally
                {
                    _servant_postinvoke($so);
                }
            }
        }
    }

    private static final String _ob_ids_[] = {
        "IDL:bodashboard/IBODashboard:1.0", 
        "IDL:aris/IArisComponent:1.0"
    };

    /**
     * Passed to _servant_preinvoke so that a local servant is used only if it implements
     * IBODashboardOperations.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bodashboard.IBODashboardOperations.class;

}
