/*
 * Dispatches CORBA requests for the XML model import/export interface to the abstract operations a
 * subclass supplies. _invoke finds the operation by binary search over the sorted __method_names,
 * retrying once without a leading underscore. Each _OB_op_ helper unmarshals the arguments in
 * their declared order, calls the operation on this, and marshals the result. A ServerException
 * from prepareImport, startImport or startExport becomes an exception reply, and startImport and
 * startExport return an IResultProgress reference to the other interface in this package.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public abstract class IXMLModelImportExportPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IXMLModelImportExportOperations
{

    /**
     * Repository ids answered by this servant: the first names this interface and the second names
     * a further interface it answers to.
     */
    static final String[] _ob_ids_ = {
        "IDL:xmlmodelimportexport/IXMLModelImportExport:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    /**
     * Typed object reference for this servant, narrowed through the helper.
     */
    public IXMLModelImportExport _this()
    {
        return IXMLModelImportExportHelper.narrow(super._this_object());
    }

    /**
     * Variant that obtains the reference through the given ORB.
     */
    public IXMLModelImportExport _this(final org.omg.CORBA.ORB orb)
    {
        return IXMLModelImportExportHelper.narrow(super._this_object(orb));
    }

    public java.lang.String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId)
    {
        return _ob_ids_;
    }

    /**
     * Uses the same two-pass lookup as the result-progress dispatcher, over four names; a name
     * that is not found either way throws BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final java.lang.String method, final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        int method_index = 0;
        boolean exact_match = true;
        // binary search over the sorted operation names
        {
           // u = 3 is the last index of __method_names. Example for "startImport": m=1 gives
           // "prepareImport" < "startImport" so l=2; m=2 gives "startExport" < "startImport"
           // because 'E' precedes 'I', so l=3; then m=3 matches.
           int l = 0, u = 3, m = 0, c=0;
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
           // The loop ends with l > u only when it ran out without a match.
           if(l > u)
              exact_match = false;
        }
        // retry without a leading underscore
        if( !exact_match && method.charAt( 0 ) == '_' )
        {
           int l = 0, u = 3, m = 0, c=0;
           // Example: for "_startExport" the stripped name matches index 2.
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

        // The -1 fallback keeps an unmatched name from reaching case 0, because method_index
        // starts at 0.
        switch(exact_match? method_index :-1)
        {
            case 0:
                return _OB_op_getVersionNr(_input, handler);
            case 1:
                return _OB_op_prepareImport(_input, handler);
            case 2:
                return _OB_op_startExport(_input, handler);
            case 3:
                return _OB_op_startImport(_input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }

    }

    /**
     * The version is marshalled as a CORBA long, a 32-bit value matching Java int.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        int _result = 0;
        _result = this.getVersionNr();
        org.omg.CORBA.portable.OutputStream _output = handler.createReply();
        _output.write_long(_result);
        return _output;
    }

    /**
     * The session id is read before the try, so a failure while unmarshalling it is not turned
     * into a ServerException reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_prepareImport(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
        long sessionId = 0L;
        sessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
        try
        {
            _result = this.prepareImport(sessionId);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_output,_result);
            return _output;
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            org.omg.CORBA.portable.OutputStream _output= handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output,e);
            return _output;
        }
    }

    /**
     * Arguments are read in the order sessionId, dbSessionId, options, and the caller must marshal
     * them in that same order or each read picks up the wrong data.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_startExport(final org.omg.CORBA.portable.InputStream _input,final org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress _result = null;
        long sessionId = 0L;
        long dbSessionId = 0L;
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptions options = null;
        sessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
        dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
        options = com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptionsHelper.read(_input);
        try
        {
            _result = this.startExport(sessionId, dbSessionId, options);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressHelper.write(_output,_result);
            return _output;
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            org.omg.CORBA.portable.OutputStream _output= handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output,e);
            return _output;
        }
    }

    /**
     * Reads four arguments in their declared order, the last being an IFileTransfer reference read
     * by its helper; only a ServerException from startImport itself is caught.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_startImport(final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
    {
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress _result = null;
        long sessionId = 0L;
        long dbSessionId = 0L;
        com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VImportOptions options = null;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer = null;
        sessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
        dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
        options = com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VImportOptionsHelper.read(_input);
        fileTransfer = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_input);

        try
        {
            _result = this.startImport(sessionId, dbSessionId, options, fileTransfer);
            org.omg.CORBA.portable.OutputStream _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgressHelper.write(_output,_result);
            return _output;
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e)
        {
            org.omg.CORBA.portable.OutputStream _output= handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output,e);
            return _output;
        }
    }


    /**
     * Sorted by String.compareTo, so "startExport" precedes "startImport" because 'E' < 'I'; the
     * switch cases follow these indices.
     */
    private static final String[] __method_names = new String[] {
        "getVersionNr",
        "prepareImport",
        "startExport",
        "startImport"
    };

}
