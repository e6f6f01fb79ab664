/*
 * Receives CORBA requests for the search interface and turns each into a call on the abstract
 * operations a subclass supplies. _invoke finds the operation by a binary search over its sorted
 * names. A per-operation method then reads the arguments from the request stream in order, calls
 * the operation, and writes the result or a ServerException into a reply from the ResponseHandler.
 * _this narrows this servant's object reference to IBOSearch, and _all_interfaces reports the
 * repository ids the servant answers to.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBOSearchPOA extends Servant
    implements InvokeHandler,
               IBOSearchOperations
{
    public IBOSearch _this()
    {
        return IBOSearchHelper.narrow(super._this_object());
    }
    
    public IBOSearch _this(ORB orb)
    {
        return IBOSearchHelper.narrow(super._this_object(orb));
    }
    
    /**
     * Repository ids that _all_interfaces reports for every object id; the first is this servant's
     * own interface.
     */
    static final String[] _ob_ids_ = {
        "IDL:bosearch/IBOSearch:1.0"
        ,"IDL:web/IArisWebComponent:1.0"
        ,"IDL:aris/IArisComponent:1.0"
    };
    
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }
    
    public OutputStream _invoke(final String opName, final InputStream in, final ResponseHandler handler)
    {
        // Binary search
        final String[] opNames = new String[] { "getArisComponent" ,"getVersionNr" ,"startBOSearch" };
        // opNames must stay sorted by String.compareTo, and each index is that name's case number
        // in the switch below, so a new name needs both updated. For example, with startBOSearch,
        // mid 1 gives getVersionNr, which sorts lower, so lo becomes 2; mid 2 then matches.
        int lo = 0, hi = opNames.length, mid = -1;
        while(lo < hi)
        {
            mid = (lo + hi)/2;
            final int c = opNames[mid].compareTo(opName);
            // mid goes back to -1 on each miss, so it is -1 exactly when the loop ends without a
            // match, which the retry and the switch rely on.
            if(c == 0)
            { break; }
            else if(c > 0)
            { hi = mid; mid = -1; }
            else
            { lo = mid + 1; mid = -1; }
        }
        
        // If not found, retry without the leading underscore
        if(mid == -1 && opName.charAt(0) == '_')
        {
            // The full range is searched again with the underscore stripped, so _getVersionNr is
            // served as getVersionNr.
            lo = 0; hi = opNames.length;
            final String id = opName.substring(1);
            while(lo < hi)
            {
                mid = (lo + hi)/2;
                final int c = opNames[mid].compareTo(id);
                if(c == 0)
                { break; }
                else if(c > 0)
                { hi = mid; mid = -1; }
                else
                { lo = mid + 1; mid = -1; }
            }
        }

        switch(mid)
        {
            case 0: return _OB_op_getArisComponent(in, handler);
            case 1: return _OB_op_getVersionNr(in, handler);
            case 2: return _OB_op_startBOSearch(in, handler);
        }
        throw new BAD_OPERATION();
    }
    
    /**
     *  operation getArisComponent
     */
    private OutputStream _OB_op_getArisComponent(final InputStream in, final ResponseHandler handler)
    {
        final String symbolicName = in.read_string();
        
        OutputStream out = null;
        
        try
        {
            final IArisComponent _r = getArisComponent(symbolicName);
            // The reply is created only after the call returns, so a thrown ServerException gets
            // an exception reply instead; other exceptions are not caught here.
            out = handler.createReply();
            IArisComponentHelper.write(out, _r);
        }
        catch(final ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        
        return out;
    }
    
    /**
     *  operation getVersionNr
     */
    private OutputStream _OB_op_getVersionNr(final InputStream in, final ResponseHandler handler)
    {
        // No arguments are read; the int goes out as a 32-bit CORBA long.
        final int _r = getVersionNr();
        final OutputStream out = handler.createReply();
        out.write_long(_r);
        return out;
    }

    /**
     *  operation startBOSearch
     */
    private OutputStream _OB_op_startBOSearch(final InputStream in, final ResponseHandler handler)
    {
        // Arguments are read in this fixed order (session id, Db session id, then query), which
        // must be the order the caller wrote them.
        final long sessionId = SessionIdHelper.read(in);
        final long dbSessionId = DbSessionIdHelper.read(in);
        final SQueryInput searchQuery = SQueryInputHelper.read(in);

        OutputStream out = null;
        
        try
        {
            final IBOSearchResultIterator _r = startBOSearch(sessionId, dbSessionId, searchQuery);
            out = handler.createReply();
            IBOSearchResultIteratorHelper.write(out, _r);
        }
        catch(final ServerException ex)
        {
            out = handler.createExceptionReply();
            ServerExceptionHelper.write(out, ex);
        }
        
        return out;
    }
}
