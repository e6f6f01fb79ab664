/*
 * Receives CORBA requests for the search result iterator and turns each into a call on the
 * abstract operations a subclass implements. _invoke looks the operation name up by binary search.
 * A per-operation method then calls the matching operation and marshals its result into a reply
 * from the ResponseHandler. None of these operations reads arguments from the request, and only
 * hasFinished turns an exception, eProcessingError, into an exception reply.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBOSearchResultIteratorPOA extends Servant
    implements InvokeHandler,
               IBOSearchResultIteratorOperations
{
    public IBOSearchResultIterator _this()
    {
        return IBOSearchResultIteratorHelper.narrow(super._this_object());
    }
    
    public IBOSearchResultIterator _this(ORB orb)
    {
        return IBOSearchResultIteratorHelper.narrow(super._this_object(orb));
    }
    
    /**
     * Repository ids reported by _all_interfaces for any object id; this servant's own interface
     * comes first.
     */
    static final String[] _ob_ids_ = {
        "IDL:bosearch/IBOSearchResultIterator:1.0"
        ,"IDL:progress/IProgress:1.0"
        ,"IDL:progress/IActionResult:1.0"
    };
    
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }
    
    public OutputStream _invoke(final String opName, final InputStream in, final ResponseHandler handler)
    {
        // Binary search
        final String[] opNames = new String[] { "GetNextResult" ,"Release" ,"abort" ,"getDuration" ,"getMessages" ,"getProgress" ,"getShortMessage" ,"hasFinished" ,"isActionSuccessful" };
        // opNames is in String.compareTo order, where upper case sorts before lower case, so
        // GetNextResult and Release come ahead of abort; the search fails if this order is lost,
        // and each index is the case number in the switch. For example, with getProgress, mid 4
        // gives getMessages (lower, lo 5), mid 7 gives hasFinished (higher, hi 7), mid 6 gives
        // getShortMessage (higher, hi 6), and mid 5 matches.
        int lo = 0, hi = opNames.length, mid = -1;
        // opName0 holds the name actually searched for: first the request name, then the name
        // without its leading underscore.
        String opName0 = opName;
        while(lo < hi)
        {
            mid = (lo + hi)/2;
            final int c = opNames[mid].compareTo(opName0);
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
			opName0 = opName.substring(1);
			lo = 0; hi = opNames.length;
			while(lo < hi)
			{
				mid = (lo + hi)/2;
				final int c = opNames[mid].compareTo(opName0);
                if(c == 0)
                { break; }
                else if(c > 0)
                { hi = mid; mid = -1; }
                else
                { lo = mid + 1; mid = -1; }
	        }
		}

        // A mid of -1, left when both searches miss, matches no case and ends in BAD_OPERATION.
        switch(mid)
        {
            case 0: return _OB_op_GetNextResult(in, handler);
            case 1: return _OB_op_Release(in, handler);
            case 2: return _OB_op_abort(in, handler);
            case 3: return _OB_op_getDuration(in, handler);
            case 4: return _OB_op_getMessages(in, handler);
            case 5: return _OB_op_getProgress(in, handler);
            case 6: return _OB_op_getShortMessage(in, handler);
            case 7: return _OB_op_hasFinished(in, handler);
            case 8: return _OB_op_isActionSuccessful(in, handler);
        }
        throw new BAD_OPERATION();
    }
    
    /**
     *  operation GetNextResult
     */
    private OutputStream _OB_op_GetNextResult(final InputStream in, final ResponseHandler handler)
    {
        // The whole array from one GetNextResult call is written into the reply by
        // BOSearchResultList_tHelper.
        final SBOSearchResultNode[] csList = GetNextResult();
        final OutputStream out = handler.createReply();
        BOSearchResultList_tHelper.write(out, csList);
        return out;
    }

    /**
     *  operation Release
     */
    private OutputStream _OB_op_Release(final InputStream in, final ResponseHandler handler)
    {
        // Release and abort answer with an empty reply, created after the call returns.
        Release();
        return handler.createReply();
    }

    /**
     *  operation hasFinished
     */
    private OutputStream _OB_op_hasFinished(final InputStream in, final ResponseHandler handler)
    {
        OutputStream out = null;
        try
        {
            final boolean _r = hasFinished();
            // The reply is begun only after hasFinished returns, so an eProcessingError can be
            // answered with an exception reply instead.
            out = handler.createReply();
            out.write_boolean(_r);
        }
        catch(final eProcessingError ex)
        {
            out = handler.createExceptionReply();
            eProcessingErrorHelper.write(out, ex);
        }
        
        return out;
    }
    
    /**
     *  operation getProgress
     */
    private OutputStream _OB_op_getProgress(final InputStream in, final ResponseHandler handler)
    {
        // The holder receives getProgress's out parameter, which is written after the octet return
        // value, the order in which the reply carries them.
        final StringHolder shortMessage  = new StringHolder();
        final byte _r = getProgress(shortMessage);
        final OutputStream out = handler.createReply();
        out.write_octet(_r);
        out.write_wstring(shortMessage.value);
        return out;
    }

    /**
     *  operation abort
     */
    private OutputStream _OB_op_abort(final InputStream in, final ResponseHandler handler)
    {
        abort();
        return handler.createReply();
    }

    /**
     *  operation getShortMessage
     */
    private OutputStream _OB_op_getShortMessage(final InputStream in, final ResponseHandler handler)
    {
        final String _r = getShortMessage();
        final OutputStream out = handler.createReply();
        // Written as a wide string, as is the short message in getProgress.
        out.write_wstring(_r);
        return out;
    }
    
    /**
     *  operation getDuration
     */
    private OutputStream _OB_op_getDuration(final InputStream in, final ResponseHandler handler)
    {
        final long _r = getDuration();
        final OutputStream out = handler.createReply();
        // The duration goes out as a 64-bit longlong, matching the Java long.
        out.write_longlong(_r);
        return out;
    }

    /**
     *  operation isActionSuccessful
     */
    private OutputStream _OB_op_isActionSuccessful(final InputStream in, final ResponseHandler handler)
    {
        final boolean _r = isActionSuccessful();
        final OutputStream out = handler.createReply();
        out.write_boolean(_r);
        return out;
    }
    
    /**
     *  operation getMessages
     */
    private OutputStream _OB_op_getMessages(final InputStream in, final ResponseHandler handler)
    {
        final Message[] csList = getMessages();
        final OutputStream out = handler.createReply();
        MessageList_tHelper.write(out, csList);
        return out;
    }
}
