/*
 * Client-side proxy for the IScriptService CORBA object: each public method carries one call
 * either as a marshalled request to a remote server or as a direct call on a servant living in the
 * same ORB. Every method follows one loop shape. When _is_local() is false, it writes the
 * arguments to a request stream in a fixed order, invokes it, reads a typed reply and maps
 * declared user exceptions by repository id. Otherwise it borrows the colocated servant through
 * _servant_preinvoke, calls it directly and hands the servant back through _servant_postinvoke. A
 * RemarshalException on the remote side, or a null servant on the local side, restarts the loop,
 * so a call leaves only by returning or throwing. The only shared state is the static id array and
 * the operations class; streams and servant handles live within a single pass of one call.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class _IScriptServiceStub extends org.omg.CORBA.portable.ObjectImpl implements IScriptService {
    /**
     * Repository ids this object reports, most-derived interface first and then the inherited base
     * interface, in the standard IDL id format. Type queries on the reference compare against this
     * list, so it has to stay in step with the interface the server implements.
     */
    private static final String[] _ob_ids_ = new String[]{
        "IDL:rpts/IScriptService:1.0", "IDL:baseservice/IBaseService:1.0"
    };
         
    /**
     * Returns the static array itself rather than a copy, so every instance of this class reports
     * the same two ids in the same order.
     */
    public String[] _ids() { return _ob_ids_; }
                                                
    /**
     * Passed to every _servant_preinvoke call as the expected servant type. Each local branch then
     * casts _so.servant to this operations interface, so the class here and the cast target must
     * match.
     */
    public static final Class _ob_opsClass =  com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations.class;
        
    // Method getScriptComponents
    public com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo[] getScriptComponents()  
    {
        // Loops until one branch returns or throws; nothing caps the number of passes. This
        // operation sends no arguments and declares no user exceptions, so any application
        // exception from the server ends as UNKNOWN.
        while(true) {
            // _is_local() is asked again on every pass, so a pass restarted by a remarshal or by a
            // null servant can switch between the remote branch and the in-process branch.
            if (!_is_local()) {
                // Starts null so the finally block can call _releaseReply even when _request or
                // _invoke throws before any reply exists. The stream from a normal reply, or from
                // an application exception, is stored here so that it gets released.
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The true flag marks the request as expecting a response, which the read of
                    // the result array below relies on.
                    org.omg.CORBA.portable.OutputStream _os = _request("getScriptComponents", true);
                    // Sends the request and blocks for the reply. A user exception arrives as
                    // ApplicationException and a forward as RemarshalException. CORBA system
                    // exceptions are not caught here: they leave the method after the finally
                    // block releases any stream.
                    _is = _invoke(_os);
                    // Decodes the entire reply body through the list helper. Nothing here checks
                    // its shape, so the helper must read exactly what the server wrote.
                    com.quadetro.aris.cltech.server.corba.rpts.AScriptComponentInfo _result[] = com.quadetro.aris.cltech.server.corba.rpts.scriptcomponentlistHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    // RemarshalException means the ORB wants the request built again, for instance
                    // after a location forward. continue abandons this stream and rebuilds the
                    // whole request on the next pass, after finally has released the current _is,
                    // which is still null at this point.
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    // The id names the user exception the server raised; since this operation
                    // declares none, no helper comparison follows.
                    String _id = _ax.getId();
                    // Storing the exception's reply stream in _is lets the finally block release
                    // it.
                    _is = _ax.getInputStream();
 
                    // Every application exception reaches the caller as CORBA UNKNOWN with the id
                    // appended. An id X gives the message "Unexpected User Exception: " followed
                    // by X.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    // Runs on every exit from the try and hands the reply stream back to the ORB.
                    // Because it runs after the catch body, any exception body has already been
                    // read from _is before release.
                    _releaseReply(_is);

                }
            }
            else {
                // Borrows the colocated servant for this operation name. The handle returned here
                // must be given back through _servant_postinvoke, which the finally below does.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getScriptComponents", _ob_opsClass);
                // A null handle means the in-process path can't serve this call right now.
                // continue restarts the loop, and _is_local() is re-checked instead of the call
                // failing.
                if (_so == null) {
                    continue;
                }
                 // The cast holds because _ob_opsClass was given to _servant_preinvoke as the
                 // expected type.
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Plain Java call with no marshalling: the servant's return value reaches the
                    // caller as the same object, and any exception the servant throws propagates
                    // unchanged.
                    return _self.getScriptComponents();

                }
             
                finally {
                    // Paired with the successful preinvoke above and runs whether the servant call
                    // returns or throws.
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getCommonFiles
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo[] getCommonFiles(int contextID,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Fetches a CoReportDefinitionInfo array for a context id and a VASNInfo value.
        // ScriptServiceException is the only user exception rebuilt from the reply; any other id
        // becomes UNKNOWN.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCommonFiles", true);
                    // contextID goes first as a 32-bit CORBA long. The server reads arguments by
                    // position, so swapping this write with the VASNInfo write would misalign
                    // every field after it.
                    _os.write_long(contextID);
                    // The VASNInfo helper writes the struct's members in its own fixed order,
                    // right after the context id.
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Decoded as a CoReportDefinitionInfo list, the plain variant, not the
                    // S-suffixed list that later queries read.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfo _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // The stream is kept in _is so the ScriptServiceException helper below can
                    // read the exception body from it before finally releases it.
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Reached only when the id differs from ScriptServiceException's. A lock
                    // exception id, which this operation doesn't declare, would also end here as
                    // UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCommonFiles", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // In-process, the context id and the VASNInfo reference are handed over as
                    // they are, so the servant receives the caller's own object and not an
                    // unmarshalled copy.
                    return _self.getCommonFiles(contextID,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method addCommonFiles
    public int addCommonFiles(int additionFlag, byte data[],  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Uploads a byte block with a flag, a CoLockInfo and a VASNInfo, and returns an int from
        // the server. Both ScriptServiceException and ScriptServiceLockException are recognised in
        // the reply; any other id becomes UNKNOWN.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("addCommonFiles", true);
                    // additionFlag is written as a plain long; this class gives its values no
                    // meaning and passes any int through unchanged.
                    _os.write_long(additionFlag);
                    // The octet-list helper writes a sequence: its length, then the raw bytes. A
                    // 3-element array therefore sends a count of 3 followed by those three bytes.
                    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os, data);
                    // CoLockInfo comes after the data and before VASNInfo, the order in which the
                    // server reads them.
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The int result is read straight from the reply as a CORBA long, with no
                    // range check here.
                    int _result = _is.read_long();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Kept in _is so that both helper reads below, and the final release, work on
                    // the same exception stream.
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Falls through to here only when neither of the two declared ids matched.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addCommonFiles", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // A local servant receives the very byte array passed in, so any change it
                    // makes to the array is visible to the caller. On the remote branch the bytes
                    // were copied into the request.
                    return _self.addCommonFiles(additionFlag,  data,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }


    // Method renameCommonFile
    public boolean renameCommonFile(int contextID, java.lang.String srcName, java.lang.String dstName,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Asks the server to rename one common file from srcName to dstName within a context,
        // under a CoLockInfo, and returns the server's boolean. Both script and lock exceptions
        // are mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("renameCommonFile", true);
                    _os.write_long(contextID);
                    // srcName and then dstName are written as wide strings. Both have the same
                    // type, so reversing these two writes would still marshal and would send each
                    // name in the other's slot.
                    _os.write_wstring(srcName);
                    _os.write_wstring(dstName);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The boolean is read and returned as it is; this class does not turn false
                    // into an exception.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Any other user exception id becomes UNKNOWN here, after the two declared ids
                    // have been ruled out.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("renameCommonFile", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The local call passes the arguments in the same order as the marshalled
                    // request.
                    return _self.renameCommonFile(contextID, srcName, dstName,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method deleteCommonFiles
    public int deleteCommonFiles(int contextID, java.lang.String filenames[] ,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Sends a list of file names for deletion under a CoLockInfo and returns an int; both
        // declared exceptions are mapped from the reply.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("deleteCommonFiles", true);
                    _os.write_long(contextID);
                    // The name array is written as a wide-string sequence, count first and then
                    // each name. An empty array sends a count of 0 and no names.
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, filenames);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Whatever int the server wrote is returned unchanged.
                    int _result = _is.read_long();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Undeclared ids, for example one for an exception this interface does not
                    // list, end here as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteCommonFiles", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the filenames array is shared with the servant, not copied.
                    return _self.deleteCommonFiles(contextID,  filenames,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getCommonFile
    public byte[] getCommonFile(java.lang.String filename,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Reads one common file's bytes by name. Unlike the neighbouring common-file calls, no
        // context id is sent: only the file name, the CoLockInfo and the VASNInfo.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCommonFile", true);
                    // The name is the first field of the request body, so the server's first read
                    // here is a wide string rather than a long.
                    _os.write_wstring(filename);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The whole content comes back as a single octet sequence, held entirely in
                    // memory as one byte array.
                    byte _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Ids other than the two declared exceptions are reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCommonFile", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the byte array the servant returns goes to the caller as the same
                    // object.
                    return _self.getCommonFile(filename,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getScriptInfosByContext
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS[] getScriptInfosByContext(int contextID, java.lang.String category, int categoryType, int insertedDate[], java.lang.String developer[],  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Queries CoScriptInfoS records for a context, category and category type, narrowed by an
        // int array named insertedDate and a string array named developer. Only
        // ScriptServiceException is mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getScriptInfosByContext", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    // categoryType sits between the category string and the two arrays. The server
                    // decodes purely by position, so it must stay there.
                    _os.write_long(categoryType);
                    // insertedDate goes out as a sequence of longs. For {5, 9}, the body gets a
                    // count of 2 followed by 5 and 9.
                    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(_os, insertedDate);
                    // developer follows as a wide-string sequence in the same count-then-elements
                    // form.
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, developer);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Decoded as a CoScriptInfoS list, a different record type from the
                    // CoReportDefinitionInfoS lists read by the next two operations.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoListSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // A lock exception id isn't declared for this query and would become UNKNOWN
                    // like any other unmatched id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getScriptInfosByContext", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The two arrays reach a local servant by reference, together with the strings
                    // and ints.
                    return _self.getScriptInfosByContext(contextID, category, categoryType,  insertedDate,  developer,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getScriptInfosByCategory
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS[] getScriptInfosByCategory(int contextID, java.lang.String category, java.lang.String scriptName,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Looks up CoReportDefinitionInfoS records by context, category and script name;
        // ScriptServiceException is the one declared exception.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getScriptInfosByCategory", true);
                    _os.write_long(contextID);
                    // category and scriptName are both wide strings written back to back. Swapping
                    // them would still marshal, but each value would land in the other's slot.
                    _os.write_wstring(category);
                    _os.write_wstring(scriptName);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Uses the same list helper as getAllScriptInfosForExecList, so both
                    // operations return the same record type.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Unmatched ids become UNKNOWN with the id in the message.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getScriptInfosByCategory", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The local servant call keeps the request's argument order.
                    return _self.getScriptInfosByCategory(contextID, category, scriptName,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getAllScriptInfosForExecList
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS[] getAllScriptInfosForExecList(int contextID, java.lang.String category,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Same request shape as getScriptInfosByCategory without the script name: context id,
        // category, then VASNInfo.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getAllScriptInfosForExecList", true);
                    _os.write_long(contextID);
                    // The category is the only string in this request, so it follows the context
                    // id directly.
                    _os.write_wstring(category);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Read with the same CoReportDefinitionInfoS list helper as the previous
                    // operation.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoS _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoListSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Any user exception other than ScriptServiceException, a lock exception
                    // included, surfaces as UNKNOWN because this operation declares nothing else.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllScriptInfosForExecList", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // In-process the three arguments go straight to the servant.
                    return _self.getAllScriptInfosForExecList(contextID, category,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getEventScripts
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroS[] getEventScripts(int contextID, java.lang.String objType, int eventIDs[],  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Fetches CoEventMacroS records for a context, an object type string and an int array of
        // event ids; ScriptServiceException is the only declared exception.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getEventScripts", true);
                    _os.write_long(contextID);
                    // objType is a wide string, not a numeric code, so it is written with
                    // write_wstring before the id array.
                    _os.write_wstring(objType);
                    // eventIDs uses the same long-list helper as insertedDate elsewhere: the count
                    // first, then each int in array order.
                    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(_os, eventIDs);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The reply is decoded as a CoEventMacroS list.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroS _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Ids that don't match ScriptServiceException end here.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventScripts", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the eventIDs array is shared with the servant rather than copied.
                    return _self.getEventScripts(contextID, objType,  eventIDs,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getScriptInfo
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS getScriptInfo(int contextID, java.lang.String category, java.lang.String itemName,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Reads the CoScriptInfoS for one item in a category, under a CoLockInfo. It returns a
        // single struct, not a list, and maps both script and lock exceptions.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getScriptInfo", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    // itemName follows category; both are wide strings, so their order must not be
                    // swapped.
                    _os.write_wstring(itemName);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The single-struct helper reads one CoScriptInfoS. It is the same helper
                    // setScriptInfo uses to write the struct, so both directions share one field
                    // layout.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS _result = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Neither declared id matched, so the id is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getScriptInfo", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the struct the servant returns reaches the caller without any copy
                    // made here.
                    return _self.getScriptInfo(contextID, category, itemName,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method setScriptInfo
    public boolean setScriptInfo(int contextID, java.lang.String category, java.lang.String itemName,  com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS scriptInfo,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Writes a CoScriptInfoS for an item and returns the server's boolean. The struct sits
        // between the item name and the lock info in the request.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("setScriptInfo", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    // Written with the same CoScriptInfoS helper that getScriptInfo uses to read
                    // it.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper.write(_os, scriptInfo);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // A false reply is returned as an ordinary value; only the two mapped
                    // exception ids are thrown.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Any other application exception becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setScriptInfo", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally scriptInfo is passed by reference, so the servant and the caller
                    // hold the same struct object.
                    return _self.setScriptInfo(contextID, category, itemName,  scriptInfo,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getScript
    public byte[] getScript(int contextID, java.lang.String category, java.lang.String itemName,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Returns an item's body as raw bytes. The request layout matches getScriptInfo exactly;
        // only the reply type differs.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The body arrives as one octet sequence and is returned as one byte array.
                    byte _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Unmatched ids become UNKNOWN, after both declared exceptions have been
                    // tried.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant's byte array is returned as the same object.
                    return _self.getScript(contextID, category, itemName,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method setScript
    public boolean setScript(int contextID, java.lang.String category, java.lang.String itemName, byte body[],  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Stores a new byte body for an item and returns the server's boolean. The body is written
        // after the two strings and before the lock info.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("setScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    // A zero-length body is still a valid sequence with count 0; what an empty
                    // body means is up to the server.
                    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os, body);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The boolean result is returned as read.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Ids other than the two declared exceptions become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the body array is shared with the servant, so the servant's view and
                    // the caller's are the same bytes.
                    return _self.setScript(contextID, category, itemName,  body,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getRelativePath
    public java.lang.String getRelativePath(int contextID, java.lang.String category, java.lang.String itemName)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Resolves a path string for an item. It takes no CoLockInfo or VASNInfo, so the request
        // holds only one long and two wide strings.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getRelativePath", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    _is = _invoke(_os);
                    // The result is a single wide string read from the reply.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Unmatched application exceptions are reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRelativePath", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The local call passes the same three values.
                    return _self.getRelativePath(contextID, category, itemName);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method createCategory
    public boolean createCategory(int contextID, java.lang.String parentCategory, java.lang.String newCategory[],  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Creates categories under a parent category. The new names go as a wide-string array, a
        // boolean comes back, and only ScriptServiceException is mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("createCategory", true);
                    _os.write_long(contextID);
                    // The parent name is a single wide string written before the array of new
                    // names.
                    _os.write_wstring(parentCategory);
                    // newCategory is a sequence, so several names can travel in one request; an
                    // empty array sends a count of 0.
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, newCategory);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The server's boolean is returned unchanged.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Any other id ends as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createCategory", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The newCategory array is handed to a local servant by reference.
                    return _self.createCategory(contextID, parentCategory, newCategory,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method deleteCategory
    public boolean deleteCategory(int contextID, java.lang.String unused, java.lang.String category[],  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Deletes categories named in a string array. A wide string named unused is also sent, and
        // lock exceptions are mapped as well as script exceptions.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("deleteCategory", true);
                    _os.write_long(contextID);
                    // The parameter named unused is still marshalled in its slot. Dropping this
                    // write would shift the category list into the position the server reads as
                    // this string.
                    _os.write_wstring(unused);
                    // The category array follows as a wide-string sequence.
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, category);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The boolean result is returned as read.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Ids that match neither helper become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteCategory", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally every argument, including the one named unused, goes to the servant.
                    return _self.deleteCategory(contextID, unused, category,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method renameCategory
    public boolean renameCategory(int contextID, java.lang.String unused, java.lang.String category[], java.lang.String newName,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Renames the category given by a string array to newName. Unlike deleteCategory it sends
        // no CoLockInfo and maps only ScriptServiceException.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("renameCategory", true);
                    _os.write_long(contextID);
                    // As in deleteCategory, the string named unused keeps its slot ahead of the
                    // array.
                    _os.write_wstring(unused);
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, category);
                    // newName comes after the array and before VASNInfo.
                    _os.write_wstring(newName);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The boolean result is returned as read.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // A lock exception id isn't declared here and becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("renameCategory", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the arguments reach the servant in the same order.
                    return _self.renameCategory(contextID, unused, category, newName,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getCategories
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS[] getCategories(int unused2, java.lang.String unused,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Lists CoScriptCategoryS records. Its first two parameters, unused2 and unused, are still
        // sent as a long and a wide string before the VASNInfo.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCategories", true);
                    // Written even though named unused2, because the server reads a long at this
                    // position.
                    _os.write_long(unused2);
                    _os.write_wstring(unused);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Read with the same category-list helper that getCategoriesAndScripts uses.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryListSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Unmatched ids become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCategories", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally both placeholder arguments go to the servant as given.
                    return _self.getCategories(unused2, unused,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getCategoriesAndScripts
    public com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS[] getCategoriesAndScripts(int contextID, int detail, java.lang.String category, int categoryType, int insertedDate[], java.lang.String developer[],  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Returns category records for a context from the largest request in this class. It sends
        // two longs, a string, a long, a long array, a string array and VASNInfo, in that order.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getCategoriesAndScripts", true);
                    _os.write_long(contextID);
                    // detail is an int sent straight after contextID; this class gives its values
                    // no meaning.
                    _os.write_long(detail);
                    _os.write_wstring(category);
                    // categoryType is written after the category string, matching
                    // getScriptInfosByContext's order for the same three kinds of value.
                    _os.write_long(categoryType);
                    // insertedDate and then developer follow as sequences. For insertedDate {1}
                    // and developer {} the body gets count 1 and value 1, then count 0.
                    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(_os, insertedDate);
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, developer);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The reply uses the same category-list helper as getCategories.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryS _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryListSHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Other application exception ids surface as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCategoriesAndScripts", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally all seven arguments pass to the servant in request order.
                    return _self.getCategoriesAndScripts(contextID, detail, category, categoryType,  insertedDate,  developer,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method addVBScript
    public java.lang.String addVBScript(int contextID, java.lang.String category, java.lang.String itemName, int unused, java.lang.String scriptBody, byte reserved[],  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Sends a script body as text, plus a byte array named reserved, and returns a string from
        // the server. Both exception types are mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("addVBScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    // The int named unused sits between itemName and scriptBody. It must still be
                    // written so that scriptBody lands in the slot the server reads as text.
                    _os.write_long(unused);
                    // scriptBody travels as a wide string, unlike the byte-array bodies of
                    // setScript and addNewScript.
                    _os.write_wstring(scriptBody);
                    // reserved is sent as an octet sequence after the text body; an empty array
                    // sends a count of 0.
                    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os, reserved);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The returned wide string goes to the caller unchanged.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Anything other than the two declared exceptions becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addVBScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally all eight arguments, reserved included, reach the servant by value
                    // or by reference as Java passes them.
                    return _self.addVBScript(contextID, category, itemName,  unused, scriptBody,  reserved,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method addNewScript
    public java.lang.String addNewScript(int contextID, java.lang.String category, java.lang.String itemName,  com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoS scriptInfo, byte body[],  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Creates an item from a CoScriptInfoS plus a byte body and returns a string. It takes no
        // CoLockInfo, so only ScriptServiceException is recognised.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("addNewScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    // The info struct is written before the body, so the server reads the struct
                    // fields and then the octet sequence.
                    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSHelper.write(_os, scriptInfo);
                    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os, body);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The result is one wide string.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // A lock exception id would fall through to UNKNOWN here, since none is
                    // declared.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addNewScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally scriptInfo and body are shared with the servant.
                    return _self.addNewScript(contextID, category, itemName,  scriptInfo,  body,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method importScript
    public java.lang.String importScript(int contextID, java.lang.String category, java.lang.String itemName, int fileType, byte body[],  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Imports a byte body with an int fileType into a category and item and returns a string;
        // lock and script exceptions are both mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("importScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    _os.write_wstring(itemName);
                    // fileType is passed through as any int; nothing here limits it to particular
                    // values.
                    _os.write_long(fileType);
                    // The body follows fileType as an octet sequence.
                    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os, body);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The wide-string reply is returned as read.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Ids other than the two declared ones become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("importScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The body array is shared with a local servant.
                    return _self.importScript(contextID, category, itemName,  fileType, body,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method exportScript
    public byte[] exportScript(int contextID, java.lang.String category,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Returns the bytes for a category, given only a context id and VASNInfo; no lock info is
        // sent and only ScriptServiceException is mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("exportScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The export comes back as a single octet sequence held in memory.
                    byte _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Unmatched ids end as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("exportScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The local servant's byte array is returned as the same object.
                    return _self.exportScript(contextID, category,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method deleteScript
    public boolean deleteScript(int contextID, java.lang.String category, java.lang.String name,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Deletes one item from a category under a CoLockInfo and returns the server's boolean;
        // both exceptions are mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("deleteScript", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    // The item is identified by name, written in the slot where the other item
                    // calls put itemName.
                    _os.write_wstring(name);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The boolean result is returned as read.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Any other id becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteScript", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the arguments pass to the servant unchanged.
                    return _self.deleteScript(contextID, category, name,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getFile
    public byte[] getFile(int contextID, java.lang.String category,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Reads bytes addressed by a context id and category alone, with CoLockInfo and VASNInfo.
        // The parameter named category is the only name sent.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getFile", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The file content is returned as one byte array.
                    byte _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Ids that match neither declared exception become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFile", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // In-process the servant's array is returned directly.
                    return _self.getFile(contextID, category,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method deleteFile
    public boolean deleteFile(int contextID, java.lang.String category,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Same request layout as getFile, but the reply is a boolean instead of bytes.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("deleteFile", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The boolean is returned as read.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Other ids are reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteFile", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the four arguments go straight to the servant.
                    return _self.deleteFile(contextID, category,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method writeFile
    public void writeFile(int contextID, java.lang.String category, byte body[],  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Writes a byte body for a category and returns nothing. The reply carries no value but is
        // still awaited, because the request was created with a response expected.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("writeFile", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    // The body sits between the category and the lock info, the same place as in
                    // setScript's request.
                    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(_os, body);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Returning right after _invoke still runs finally, which releases the empty
                    // reply stream.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Unmatched ids become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("writeFile", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The servant call is void, so the branch returns explicitly after it;
                    // postinvoke still runs in finally.
                    _self.writeFile(contextID, category, body,  lockInfo,  vasnInfo);
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getReportDir
    public java.lang.String getReportDir(int contextID)  
    {
        // Returns a directory string for a context id. It declares no user exceptions, so any
        // application exception becomes UNKNOWN.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getReportDir", true);
                    // The context id is the request's only argument.
                    _os.write_long(contextID);
                    _is = _invoke(_os);
                    // A single wide string is read back.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // With no declared exceptions, every application exception id leads here.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReportDir", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant's string is returned directly.
                    return _self.getReportDir(contextID);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    
    // Method getVersionID
    public java.lang.String getVersionID()  
    {
        // Sends an empty request body and reads back one wide string.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getVersionID", true);
                    _is = _invoke(_os);
                    // The wide string is the whole reply body.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Any application exception is reported as UNKNOWN, since none is declared.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionID", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // In-process the servant's value is returned as is.
                    return _self.getVersionID();

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method getAllScripts
    public byte[] getAllScripts()  
    {
        // Fetches one octet sequence with no arguments and no user exceptions.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getAllScripts", true);
                    _is = _invoke(_os);
                    // The entire result is read into one byte array in memory before the method
                    // returns.
                    byte _result[] = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Every application exception maps to UNKNOWN here.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllScripts", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant's array goes straight to the caller.
                    return _self.getAllScripts();

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method checkScriptAdminPasswd
    public boolean checkScriptAdminPasswd(java.lang.String passwd)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Sends the given password text and returns the server's boolean answer. The check itself
        // happens on the servant side, and only ScriptServiceException is mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("checkScriptAdminPasswd", true);
                    // The password is written as a wide string, the request's only argument.
                    _os.write_wstring(passwd);
                    _is = _invoke(_os);
                    // A false answer comes back as an ordinary result; only a
                    // ScriptServiceException from the server is thrown.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Other ids become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkScriptAdminPasswd", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the string is handed to the servant directly.
                    return _self.checkScriptAdminPasswd(passwd);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    
    // Method changeScriptAdminPassword
    public boolean changeScriptAdminPassword(java.lang.String passwd)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException
    {
        // Same wire shape as checkScriptAdminPasswd: one wide string in, one boolean out, with
        // ScriptServiceException the only mapped exception.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("changeScriptAdminPassword", true);
                    // Only this one string is sent; the method carries no second password or lock
                    // info.
                    _os.write_wstring(passwd);
                    _is = _invoke(_os);
                    // The boolean result is returned as read.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
 
                    // Unmatched ids become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeScriptAdminPassword", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The local servant receives the same string reference.
                    return _self.changeScriptAdminPassword(passwd);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    
    // Method setReportDefinition
    public java.lang.String setReportDefinition(int contextID,  com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition scriptDefinition,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Sends a CoReportScriptAndDefinition with lock info and VASNInfo and returns a string. It
        // shares the struct helper with getReportDefinition, and both exceptions are mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("setReportDefinition", true);
                    _os.write_long(contextID);
                    // The combined struct is written by its helper in one go, right after the
                    // context id.
                    com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHelper.write(_os, scriptDefinition);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // The wide-string reply is returned unchanged.
                    java.lang.String _result = _is.read_wstring();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Any id other than the two declared ones becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setReportDefinition", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the struct is shared with the servant.
                    return _self.setReportDefinition(contextID,  scriptDefinition,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

   
    // Method getReportDefinition
    public  com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition getReportDefinition(int contextID, java.lang.String name,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo,  com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo vasnInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceException,  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Reads a CoReportScriptAndDefinition by name under a CoLockInfo; both exceptions are
        // mapped.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getReportDefinition", true);
                    _os.write_long(contextID);
                    // The name follows the context id as a wide string.
                    _os.write_wstring(name);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper.write(_os, vasnInfo);
                    _is = _invoke(_os);
                    // Decoded by the same helper that encodes the struct in setReportDefinition.
                    com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition _result = com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceExceptionHelper.read(_is);
                //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // Other ids are reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReportDefinition", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant's struct is returned as the same object.
                    return _self.getReportDefinition(contextID, name,  lockInfo,  vasnInfo);

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method lock
    public void lock(int contextID, java.lang.String category,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo)  
        throws  com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockException
    {
        // Requests a lock on a category for a CoLockInfo and returns nothing on success. Failure
        // arrives only as ScriptServiceLockException, the one user exception this operation maps.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("lock", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    // CoLockInfo is the last field; unlike most calls, no VASNInfo follows it.
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    _is = _invoke(_os);
                    // A normal reply with no body means the call succeeded, so nothing is read.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
               //EXCEPTION
                    if (_id.equals(com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.server.corba.rpts.ScriptServiceLockExceptionHelper.read(_is);
 
                    // A ScriptServiceException id would land here and become UNKNOWN, since lock
                    // declares only the lock exception.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lock", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The servant call is void; the explicit return follows it.
                    _self.lock(contextID, category,  lockInfo);
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    
    // Method unLock
    public void unLock(int contextID, java.lang.String category,  com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo)  
    {
        // Releases a lock for a category. It declares no user exceptions, so a server-raised
        // exception of either script type becomes UNKNOWN.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("unLock", true);
                    _os.write_long(contextID);
                    _os.write_wstring(category);
                    // The request mirrors lock's: context id, category, CoLockInfo.
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    _is = _invoke(_os);
                    // Nothing is read from the reply before returning.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Every application exception id ends here.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unLock", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant runs and the branch returns explicitly.
                    _self.unLock(contextID, category,  lockInfo);
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method unLockExclude
    public void unLockExclude( com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo, java.lang.String filenames[] )  
    {
        // Sends a CoLockInfo followed by a name array. Unlike the other lock calls there is no
        // context id or category, and the CoLockInfo comes first.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("unLockExclude", true);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    // The names go as a wide-string sequence; an empty array sends a count of 0.
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_os, filenames);
                    _is = _invoke(_os);
                    // No result is read.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // With no declared exceptions, all ids map to UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unLockExclude", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The filenames array is shared with a local servant.
                    _self.unLockExclude( lockInfo,  filenames );
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

   
    // Method unLockAll
    public void unLockAll( com.quadetro.aris.cltech.server.corba.rpts.CoLockInfo lockInfo )  
    {
        // Sends only a CoLockInfo; the request body is that single struct.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("unLockAll", true);
                    com.quadetro.aris.cltech.server.corba.rpts.CoLockInfoHelper.write(_os, lockInfo);
                    // The empty reply is awaited, then released in finally.
                    _is = _invoke(_os);
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Any application exception is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unLockAll", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the struct goes straight to the servant.
                    _self.unLockAll( lockInfo );
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method isAlive
    public void isAlive()  
    {
        // Round trip with no arguments and no result. A normal return shows only that a reply
        // arrived; any system exception raised by _invoke, such as a failed connection, passes
        // through uncaught.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("isAlive", true);
                    _is = _invoke(_os);
                    // Nothing is read; reaching this return is the whole outcome.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Application exceptions become UNKNOWN, as none is declared.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAlive", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally no request is sent; the servant's method simply runs.
                    _self.isAlive();
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method restart
    public boolean restart()  
    {
        // Takes no arguments and returns a boolean, handing back whatever the server reports
        // without turning false into an exception.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("restart", true);
                    _is = _invoke(_os);
                    // The boolean is the entire reply body.
                    boolean _result = _is.read_boolean();
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Any application exception id maps to UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restart", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // The local servant's boolean is returned directly.
                    return _self.restart();

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method shutdown
    public void shutdown()  
    {
        // Sends a request with no arguments and waits for its reply, so the call returns only
        // after the server has answered.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("shutdown", true);
                    _is = _invoke(_os);
                    // No value is read before returning.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // All application exceptions become UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("shutdown", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant's method runs and the branch returns.
                    _self.shutdown();
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

    // Method killServer
    public void killServer()  
    {
        // Same shape as shutdown: no arguments, no result, reply awaited. Any system exception
        // raised by _invoke passes through uncaught.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("killServer", true);
                    _is = _invoke(_os);
                    // Returns without reading anything from the reply.
                    return;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // With no declared exceptions, every id maps to UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("killServer", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // Locally the servant's method is called directly.
                    _self.killServer();
                    return;

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

   
    // Method getState
    public  com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState()  
    {
        // Returns a ValuePair array; the request has no arguments and the operation declares no
        // user exceptions.
        while(true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("getState", true);
                    _is = _invoke(_os);
                    // The ValuePair list helper decodes the whole reply into an array.
                    com.quadetro.aris.cltech.common.corba.baseservice.ValuePair _result[] = com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.read(_is);
                    return _result;

                }
             
                catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    continue;
                }
                catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
 
                    // Any application exception ends as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally {
                    _releaseReply(_is);

                }
            }
            else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                 com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations _self =  (com.quadetro.aris.cltech.server.corba.rpts.IScriptServiceOperations) _so.servant;
                try {
                    // As in every other operation, the local result is handed straight back to the
                    // caller, and postinvoke runs in finally.
                    return _self.getState();

                }
             
                finally {
                    _servant_postinvoke(_so);

                }
            }
        }
    }

  
}
