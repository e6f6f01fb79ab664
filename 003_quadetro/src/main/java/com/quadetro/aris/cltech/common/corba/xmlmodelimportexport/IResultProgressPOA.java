/*
 * Dispatches incoming CORBA requests for the result-progress interface to the abstract operations
 * a subclass supplies. _invoke looks up the operation name in the sorted __method_names table,
 * retrying once without a leading underscore, and maps the index it finds to one _OB_op_ helper.
 * Each helper reads no arguments, calls the matching operation on this, and marshals the return
 * value into a reply obtained from the ResponseHandler; for getProgress it also marshals the out
 * message. _ob_ids_ lists the repository ids the servant answers to, and _this turns the servant
 * into a typed object reference.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public abstract class IResultProgressPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IResultProgressOperations
{

    /**
     * Repository ids returned by _all_interfaces; the first entry names this interface and the
     * others name further interfaces the same servant answers to.
     */
    static final String[] _ob_ids_ = {
        "IDL:xmlmodelimportexport/IResultProgress:1.0",
        "IDL:progress/IProgressResultsFileTransfer:1.0",
        "IDL:progress/IProgress:1.0",
        "IDL:progress/IActionResult:1.0"
    };

    /**
     * Obtains the object reference for this servant through Servant._this_object and narrows it to
     * the typed IResultProgress reference with the helper.
     */
    public IResultProgress _this()
    {
        return IResultProgressHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but obtains the reference through the given ORB.
     */
    public IResultProgress _this(final org.omg.CORBA.ORB orb)
    {
        return IResultProgressHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores poa and objectId, so every object served by this class reports the same id list.
     */
    public java.lang.String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Returns the reply stream built by the selected helper; a name that matches no operation,
     * either as given or with one leading underscore removed, ends in BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final java.lang.String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        int method_index = 0;
        boolean exact_match = true;
        // binary search over the sorted operation names
        {
           // u = 8 is the last index of the nine-entry __method_names, so adding an operation
           // means changing this bound, the one in the retry, the sorted table and the switch
           // together. Example for "abort": m=4 gives "getMessages" > "abort" so u=3; m=1 gives
           // "GetResult" < "abort" because 'G' sorts before 'a', so l=2; then m=2 matches.
           int l = 0, u = 8, m = 0, c=0;
           while(l <= u)
           {
              m = (l + u) / 2;
              c = __method_names[m].compareTo(method);  
              if(c == 0)
              {
                 method_index = m;
                 break;
              }
              else if(c > 0)
              {
                 u = m - 1;
              }
              else
              {
                 l = m + 1;
              }
           }
           // The loop exits with l <= u only through the break on a match, so l > u means the name
           // was not found.
           if(l > u)
              exact_match = false;
        }
        // retry without a leading underscore
        if( !exact_match && method.charAt( 0 ) == '_' )
        {
           int l = 0, u = 8, m = 0, c=0;
           // Example: for "_getProgress" the first search fails, searchstr becomes "getProgress",
           // and index 5 is found.
           String searchstr = method.substring( 1 );
           while(l <= u)
           {
              m = (l + u) / 2;
              c = __method_names[m].compareTo(searchstr);  
              if(c == 0)
              {
                 method_index = m;
                 exact_match = true;
                 break;
              }
              else if(c > 0)
              {
                 u = m - 1;
              }
              else
              {
                 l = m + 1;
              }
           }
        }

        // method_index stays 0 when nothing matched, so exact_match is checked here to send an
        // unknown name to the default branch instead of to GetFileTransfer.
        switch(exact_match? method_index :-1)
        {
            case 0:
                return _OB_op_GetFileTransfer(_input, handler);
            case 1:
                return _OB_op_GetResult(_input, handler);
            case 2:
                return _OB_op_abort(_input, handler);
            case 3:
                return _OB_op_getDuration(_input, handler);
            case 4:
                return _OB_op_getMessages(_input, handler);
            case 5:
                return _OB_op_getProgress(_input, handler);
            case 6:
                return _OB_op_getShortMessage(_input, handler);
            case 7:
                return _OB_op_hasFinished(_input, handler);
            case 8:
                return _OB_op_isActionSuccessful(_input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }

    }

    /**
     * The operation takes no arguments, so _input is not read; the IFileTransfer result is
     * marshalled by its helper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_GetFileTransfer(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
        _result = this.GetFileTransfer();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_output,_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_GetResult(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResult _result = null;
        _result = this.GetResult();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VResultHelper.write(_output,_result);
        return _output;
    }

    /**
     * abort returns nothing, so the reply is created and sent back without any result written into
     * it.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_abort(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        this.abort();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        return _output;
    }

    /**
     * The duration is sent as a 64-bit CORBA longlong, matching Java long.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getDuration(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        long _result = 0L;
        _result = this.getDuration();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_longlong(_result);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getMessages(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.progress.Message[] _result = null;
        _result = this.getMessages();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.write(_output,_result);
        return _output;
    }

    /**
     * getProgress has an out parameter: the StringHolder collects the message, and the reply
     * carries the octet result first and the wide string second, which is the order a caller must
     * read them in.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getProgress(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        byte _result = 0;
        org.omg.CORBA.StringHolder message = new org.omg.CORBA.StringHolder();
        _result = this.getProgress(message);
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_octet(_result);
        _output.write_wstring(message.value);
        return _output;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_getShortMessage(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        java.lang.String _result = null;
        _result = this.getShortMessage();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_wstring(_result);
        return _output;
    }

    /**
     * Only eProcessingError is turned into an exception reply, written by its helper; any other
     * exception thrown by hasFinished is not caught here and leaves _invoke.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_hasFinished(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        boolean _result = false;
        try
        {
            _result = this.hasFinished();
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            _output.write_boolean(_result);
            return _output;
        }
        catch(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError e)
        {
            org.omg.CORBA.portable.OutputStream _output= handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.write(_output,e);
            return _output;
        }
    }

    /**
     * The boolean result is marshalled directly, with no exception reply path because the
     * operation declares no user exception.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_isActionSuccessful(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        boolean _result = false;
        _result = this.isActionSuccessful();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_boolean(_result);
        return _output;
    }

    /**
     * Operation names in ascending String.compareTo order, which places the capitalised names
     * first; both the binary search and the switch indices depend on this exact order.
     */
    private static final String[] __method_names = new String[] {
        "GetFileTransfer",
        "GetResult",
        "abort",
        "getDuration",
        "getMessages",
        "getProgress",
        "getShortMessage",
        "hasFinished",
        "isActionSuccessful"
    };

}
