/*
 * Server-side dispatch for the IBOAdmin CORBA interface. The ORB hands each incoming request to
 * _invoke, which looks up the operation name in a sorted table. The matching private _OB_op_
 * method then reads the arguments from the request stream, calls the abstract operation a subclass
 * implements, and writes the result into a reply. A ServerException thrown by an operation becomes
 * an exception reply carrying that exception instead of a normal reply. The class keeps no
 * per-request state; the only shared data is the static array of repository ids it reports.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

/**
 * Subclasses supply the IBOAdminOperations methods; the _OB_op_ helpers reach them through this,
 * so the skeleton itself holds no implementation.
 */
public abstract class IBOAdminPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminOperations {

    // Constructor
    public IBOAdminPOA() {
    }

    /**
     * Repository ids returned by _all_interfaces, with the boadmin interface id first, followed by
     * two further interface ids this servant also claims to support.
     */
    static final String[] _ob_ids_ = {
        "IDL:boadmin/IBOAdmin:1.0",
        "IDL:web/IArisWebComponent:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    /**
     * Gets the object reference for this servant through the inherited _this_object and narrows it
     * to the typed IBOAdmin interface with the helper.
     */
    public com.quadetro.aris.cltech.common.corba.boadmin.IBOAdmin _this() {
        return com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but passes the given ORB to _this_object so the reference is
     * obtained with that ORB.
     */
    public com.quadetro.aris.cltech.common.corba.boadmin.IBOAdmin _this(org.omg.CORBA.ORB orb) {
        return com.quadetro.aris.cltech.common.corba.boadmin.IBOAdminHelper.narrow(super._this_object(orb));
    }

    /**
     * Ignores both arguments and returns the same shared array for any POA and object id, so
     * callers must not modify its contents.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream result;

        // Names are in ascending String.compareTo order, which the binary search needs, and each
        // position must equal the case number in the switch below. A new operation must therefore
        // go into its sorted place, and every later case must be renumbered to match.
        String[] names = {"backupDb", "changePasswd", "checkRuleKey", "closeSession", "createFileTransfer",
                          "createNewDb", "deleteDb", "getArisComponent", "getRulesFiles", "getRulesInfo",
                          "getTemplates", "getVersionNr", "importRule", "importTemplate", "initNewDb",
                          "renameDb", "restoreDb", "testAdminPassword"};
        // Binary search method name
        int left = 0;
        // right is exclusive, so the live search window is names[left] through names[right - 1].
        int right = names.length;
        // -1 means no name matched; it survives both searches only for unknown names and then
        // reaches the default case.
        int index = -1;
        // Trace for "deleteDb": middle 9 is "getRulesInfo", which sorts after it, so right becomes
        // 9; middle 4 is "createFileTransfer", which sorts before it, so left becomes 5; middle 7
        // is "getArisComponent", so right becomes 7; middle 6 matches and index is 6.
        do {
           int middle = (left + right) / 2;
           // A positive result means the table entry sorts after opName, so the upper half is
           // dropped; a negative one drops the lower half including middle.
           int compareResult = names[middle].compareTo(opName);
           if (compareResult == 0) {
                index = middle;
                break;
           }
           if (compareResult > 0) {
                right = middle;
           } else {
                left = middle + 1;
           }
        } while (left < right);

        if (index == -1) {
            // see if we've had local operation
            boolean isLocalOp = (opName.charAt(0) == '_');
            if (isLocalOp) {
                // The first search left the window narrowed around where the name would sit, so
                // both bounds are reset before searching again.
                right = names.length;
                left = 0;
                // For example "_renameDb" becomes "renameDb" and dispatches to index 15 exactly
                // like the plain name. A name with no leading underscore, or whose stripped form
                // is still not in the table, keeps index -1.
                opName = opName.substring(1);
                do {
                   int middle = (left + right) / 2;
                   int compareResult = names[middle].compareTo(opName);
                   if (compareResult == 0) {
                       index = middle;
                       break;
                   }
                   if (compareResult > 0) {
                       right = middle;
                   } else {
                       left = middle + 1;
                   }
                } while (left < right);
            }
        }
        // Error check - index == -1 -> BAD_OPERATION
        switch (index) {
           // Each case passes the untouched input stream and the handler to the operation's
           // helper, which consumes the arguments and returns the reply stream it built.
           case 0: // backupDb
                result = _OB_op_backupDb(_input, handler);
                break;
           case 1: // changePasswd
                result = _OB_op_changePasswd(_input, handler);
                break;
           case 2: // checkRuleKey
                result = _OB_op_checkRuleKey(_input, handler);
                break;
           case 3: // closeSession
                result = _OB_op_closeSession(_input, handler);
                break;
           case 4: // createFileTransfer
                result = _OB_op_createFileTransfer(_input, handler);
                break;
           case 5: // createNewDb
                result = _OB_op_createNewDb(_input, handler);
                break;
           case 6: // deleteDb
                result = _OB_op_deleteDb(_input, handler);
                break;
           case 7: // getArisComponent
                result = _OB_op_getArisComponent(_input, handler);
                break;
           case 8: // getRulesFiles
                result = _OB_op_getRulesFiles(_input, handler);
                break;
           case 9: // getRulesInfo
                result = _OB_op_getRulesInfo(_input, handler);
                break;
           case 10: // getTemplates
                result = _OB_op_getTemplates(_input, handler);
                break;
           case 11: // getVersionNr
                result = _OB_op_getVersionNr(_input, handler);
                break;
           case 12: // importRule
                result = _OB_op_importRule(_input, handler);
                break;
           case 13: // importTemplate
                result = _OB_op_importTemplate(_input, handler);
                break;
           case 14: // initNewDb
                result = _OB_op_initNewDb(_input, handler);
                break;
           case 15: // renameDb
                result = _OB_op_renameDb(_input, handler);
                break;
           case 16: // restoreDb
                result = _OB_op_restoreDb(_input, handler);
                break;
           case 17: // testAdminPassword
                result = _OB_op_testAdminPassword(_input, handler);
                break;
           default:
                // Unknown names reach the client as a CORBA system exception, not as a
                // ServerException reply.
                throw new org.omg.CORBA.BAD_OPERATION();
           }

        // The stream returned is either a normal reply or an exception reply, depending on whether
        // the operation threw ServerException.
        return result;
    }

    /**
     * Reads a session id and then a wide-string database name, and replies with the
     * progress-and-file-transfer object reference returned by backupDb. Arguments must be read in
     * the same order the client wrote them, or every later value is misread.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_backupDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // The session id travels as a 64-bit value read through its helper; other operations
            // read a different session id type through DbSessionIdHelper.
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
            String dbname = _input.read_wstring();

            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = this.backupDb(sid, dbname);
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            // Only ServerException is turned into an exception reply here. Any other exception,
            // including a failure while reading arguments, leaves this method and passes back
            // through _invoke to the ORB.
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a database session id, then the old and new password as wide strings. changePasswd
     * returns nothing, so the normal reply carries no body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_changePasswd(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
            String old = _input.read_wstring();
            String _new = _input.read_wstring();

            this.changePasswd(sid, old, _new);
            _output = handler.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a session id and a wide-string key, and writes the boolean answer as the whole reply
     * body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_checkRuleKey(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
            String key = _input.read_wstring();

            boolean _result = this.checkRuleKey(sid, key);
            _output = handler.createReply();
            _output.write_boolean(_result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Takes a database session id rather than the plain session id used by backupDb and
     * checkRuleKey; the reply is empty on success.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_closeSession(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);

            this.closeSession(sid);
            _output = handler.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads only a session id, and marshals the returned file-transfer object reference through
     * its helper so the client receives a callable reference.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_createFileTransfer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);

            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = this.createFileTransfer(sid);
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * The long that createNewDb returns is written as a database session id. That is the same type
     * changePasswd, closeSession, getRulesInfo, getTemplates, importRule, importTemplate and
     * initNewDb read, so the client can pass it straight to them.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_createNewDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
            String dbname = _input.read_wstring();

            long _result = this.createNewDb(sid, dbname);
            _output = handler.createReply();
            // Writing through DbSessionIdHelper rather than write_longlong keeps the reply matched
            // to the declared result type.
            com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * No session id is read; the request carries just the wide-string database name and a force
     * flag.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_deleteDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            String dbname = _input.read_wstring();
            boolean force = _input.read_boolean();

            this.deleteDb(dbname, force);
            _output = handler.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * The moniker is read with read_string, a narrow string, unlike the wide strings used
     * everywhere else, so the client must marshal it the same way.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // Reading this as a wide string instead would misinterpret the bytes the client wrote
            // for a narrow string.
            String moniker = _input.read_string();

            com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result = this.getArisComponent(moniker);
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * getRulesFiles takes no arguments, so the input stream is not read at all before the call.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getRulesFiles(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {

            com.quadetro.aris.cltech.common.corba.boadmin.VBORulesFiles _result = this.getRulesFiles();
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.boadmin.VBORulesFilesHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a database session id and marshals the returned rules-info value through its helper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getRulesInfo(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);

            com.quadetro.aris.cltech.common.corba.boadmin.VBORulesInfo _result = this.getRulesInfo(sid);
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.boadmin.VBORulesInfoHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a database session id and marshals the returned template-file list through its helper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getTemplates(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);

            com.quadetro.aris.cltech.common.corba.boadmin.VBOTemplateFiles _result = this.getTemplates(sid);
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.boadmin.VBOTemplateFilesHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * No try block, because getVersionNr declares no ServerException. The int result is written
     * with write_long because a CORBA long is 32 bits wide.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        int _result = this.getVersionNr();
        _output = handler.createReply();
        _output.write_long(_result);
        return _output;
    }

    /**
     * Reads a database session id and four wide strings, and passes them by position in the order
     * read. The boolean result is the reply body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_importRule(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
            String name = _input.read_wstring();
            String version = _input.read_wstring();
            String language = _input.read_wstring();
            String fileName = _input.read_wstring();

            boolean _result = this.importRule(sid, name, version, language, fileName);
            _output = handler.createReply();
            _output.write_boolean(_result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a database session id and three wide strings; importTemplate returns nothing, so a
     * successful reply is empty.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_importTemplate(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
            String name = _input.read_wstring();
            String version = _input.read_wstring();
            String fileName = _input.read_wstring();

            this.importTemplate(sid, name, version, fileName);
            _output = handler.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a database session id, then a sequence of strings through stringlistHelper, which
     * yields a Java String array.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_initNewDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
            String[] names = stringlistHelper.read(_input);

            this.initNewDb(sid, names);
            _output = handler.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * No session id; reads the old and new wide-string names and then the force flag, matching
     * renameDb's parameter order.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_renameDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            String oldName = _input.read_wstring();
            String newName = _input.read_wstring();
            boolean force = _input.read_boolean();

            this.renameDb(oldName, newName, force);
            _output = handler.createReply();
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * Reads a session id, a wide-string file name, a file-transfer object reference and a force
     * flag, in that order. It replies with the progress object reference that restoreDb returns.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_restoreDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            long sid = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
            String arisdbfileName = _input.read_wstring();
            // The file-transfer argument arrives as an object reference, so restoreDb receives a
            // proxy to the client-side object through the helper.
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer visFile = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_input);
            boolean force = _input.read_boolean();

            com.quadetro.aris.cltech.common.corba.progress.IProgress _result = this.restoreDb(sid, arisdbfileName, visFile, force);
            _output = handler.createReply();
            com.quadetro.aris.cltech.common.corba.progress.IProgressHelper.write(_output, _result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

    /**
     * No session id; the database name and password are both read as wide strings, and the boolean
     * outcome is the reply body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_testAdminPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            String DBName = _input.read_wstring();
            String passwd = _input.read_wstring();

            boolean _result = this.testAdminPassword(DBName, passwd);
            _output = handler.createReply();
            _output.write_boolean(_result);
        } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException cfe) {
            _output = handler.createExceptionReply();
            com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, cfe);
        }
        return _output;
    }

} // class IBOAdminPOA
