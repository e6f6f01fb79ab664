/*
 * Dispatches incoming CORBA requests for the site-administration interface to abstract operation
 * methods that a concrete subclass implements. _invoke looks up the request's operation name in a
 * sorted name table by binary search, and the index found selects one private _OB_op_ handler
 * through a switch. Each handler reads the arguments from the request stream in wire order, calls
 * the operation, and writes either the result into a normal reply or a declared user exception
 * into an exception reply. _ob_ids_ holds the repository IDs reported through _all_interfaces, and
 * _this narrows the servant's object reference to ISiteAdmin. The name table, the switch cases and
 * the handler methods must stay aligned, because a name's position in the table is the case number
 * that reaches its handler.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;
import com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ObjectInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairList_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper;

import org.omg.CORBA.BAD_OPERATION;

/**
 * Abstract servant base: a subclass supplies the ISiteAdminOperations methods, and because this
 * class is an InvokeHandler the ORB routes each request for an object bound to such a servant
 * through _invoke.
 */
public abstract class ISiteAdminPOA extends org.omg.PortableServer.Servant implements ISiteAdminOperations, org.omg.CORBA.portable.InvokeHandler {

    /**
     * Repository IDs returned by _all_interfaces, with the first entry naming ISiteAdmin itself
     * and the remaining four naming further interfaces this servant reports. The ORB uses this
     * list for type checks such as _is_a, so an interface missing here is not recognised for this
     * servant.
     */
    static final String[] _ob_ids_ = {"IDL:adminagent/ISiteAdmin:1.0", "IDL:adminagent/IService:1.0", "IDL:databaseadministration/IDatabaseAdministration:1.0", "IDL:configurationadministration/IConfigurationAdministration:1.0", "IDL:adminuseradministration/IAdminUserAdministration:1.0"};

    /**
     * _this_object obtains the CORBA object reference for this servant from its POA context, and
     * ISiteAdminHelper.narrow turns that generic reference into a typed ISiteAdmin.
     */
    public ISiteAdmin _this() {
        return ISiteAdminHelper.narrow(super._this_object());
    }

    /**
     * Same as _this(), but the servant is first connected to the given ORB, so it can be used
     * before the servant has an ORB of its own.
     */
    public ISiteAdmin _this(org.omg.CORBA.ORB orb) {
        return ISiteAdminHelper.narrow(super._this_object(orb));
    }

    /**
     * Both the POA and the object ID are ignored, so every object served by this servant reports
     * the same five interfaces, and every caller gets the same shared static array.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte objectId[]) {
        return _ob_ids_;
    }

    /**
     * Entry point for every request: maps the operation name to an index in operations, switches
     * on that index to the matching handler, and returns the reply stream that handler built. A
     * name that matches nothing ends in BAD_OPERATION, a CORBA system exception that the ORB
     * reports back to the client.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // sorted, searched by binary search
        String operations[] = {
            "BackupConfig", "BackupDatabase", "BackupDatabaseArchive", "BackupDatabaseFull", "ChangeAdminUserPassword", "CopyDb", "CreateArchivedDb", "CreateConfigFileTransfer", "CreateDb", "CreateFileTransfer", 
            "DeleteDb", "ListDbs", "MaintainDb", "RenameDb", "RestoreConfig", "RestoreDb", "RestoreDbArchive", "RestoreDbBasic", "RestoreDbFull", "RestoreDbWithUserSymbols", 
            "RestoreMergeConfig", "SemanticReorgDb", "TestAdminUserPassword", "downloadSystemFile", "getArchivingSequenceDescriptions", "getBaseService", "getDatabaseState", "getFileInfos", "getLatestArchivingSequenceNumber", "getServiceState", 
            "getSessions", "getSystemState", "isAlive", "killSession", "release", "sendEmail", "testUserPassword"
        };
        // i stays -1 unless a match is found; ga and gb bound the half-open range [ga, gb) still
        // to search, which is why gb starts at the array length rather than length - 1.
        int i = -1;
        int ga = 0;
        int gb = operations.length;
        int gc;
        // Halves the range each pass. compareTo orders by character code, so every capitalised
        // name sorts before every lower-case one, which is why TestAdminUserPassword precedes
        // downloadSystemFile. Trace for isAlive over the 37 entries: gc=18 RestoreDbFull sorts
        // lower so ga=19; gc=28 getLatestArchivingSequenceNumber sorts lower so ga=29; gc=33
        // killSession sorts higher so gb=33; gc=31 getSystemState sorts lower so ga=32; gc=32
        // matches and i=32.
        do {
            gc = (ga + gb) / 2;
            // A positive value means the probed name sorts after the requested one, so any match
            // can only lie below gc.
            int cl = operations[gc].compareTo(method);
            if(cl == 0) {
                // The index found here is used directly as the switch case, so the table order
                // decides which handler runs.
                i = gc;
                break;
            }
            if(cl > 0)
                gb = gc;
            else
                ga = gc + 1;
        } while(ga < gb);
        // Second chance for names with a leading underscore: one underscore is dropped and the
        // same search runs again, so _isAlive reaches case 32 just like isAlive. Names already
        // found by the first search skip this step.
        if(i == -1 && method.charAt(0) == '_') {
            // Resets the bounds that the failed first search narrowed; without this the second
            // search would only cover the last range probed.
            ga = 0;
            gb = operations.length;
            String stripped = method.substring(1);
            do {
                gc = (ga + gb) / 2;
                // Compares against the name without its first character, leaving method itself
                // unchanged.
                int cl = operations[gc].compareTo(stripped);
                if(cl == 0) {
                    i = gc;
                    break;
                }
                if(cl > 0)
                    gb = gc;
                else
                    ga = gc + 1;
            } while(ga < gb);
        }
        // Case numbers equal positions in operations. Inserting a new name anywhere but after the
        // last entry shifts every later index by one, so the cases from that point on must be
        // renumbered with the table or requests will reach the wrong handler.
        switch(i) {
        case 0:
            return _OB_op_BackupConfig(_input, handler);
        case 1:
            return _OB_op_BackupDatabase(_input, handler);
        case 2:
            return _OB_op_BackupDatabaseArchive(_input, handler);
        case 3:
            return _OB_op_BackupDatabaseFull(_input, handler);
        case 4:
            return _OB_op_ChangeAdminUserPassword(_input, handler);
        case 5:
            return _OB_op_CopyDb(_input, handler);
        case 6:
            return _OB_op_CreateArchivedDb(_input, handler);
        case 7:
            return _OB_op_CreateConfigFileTransfer(_input, handler);
        case 8:
            return _OB_op_CreateDb(_input, handler);
        case 9:
            return _OB_op_CreateFileTransfer(_input, handler);
        case 10:
            return _OB_op_DeleteDb(_input, handler);
        case 11:
            return _OB_op_ListDbs(_input, handler);
        case 12:
            return _OB_op_MaintainDb(_input, handler);
        case 13:
            return _OB_op_RenameDb(_input, handler);
        case 14:
            return _OB_op_RestoreConfig(_input, handler);
        case 15:
            return _OB_op_RestoreDb(_input, handler);
        case 16:
            return _OB_op_RestoreDbArchive(_input, handler);
        case 17:
            return _OB_op_RestoreDbBasic(_input, handler);
        case 18:
            return _OB_op_RestoreDbFull(_input, handler);
        case 19:
            return _OB_op_RestoreDbWithUserSymbols(_input, handler);
        case 20:
            return _OB_op_RestoreMergeConfig(_input, handler);
        case 21:
            return _OB_op_SemanticReorgDb(_input, handler);
        case 22:
            return _OB_op_TestAdminUserPassword(_input, handler);
        case 23:
            return _OB_op_downloadSystemFile(_input, handler);
        case 24:
            return _OB_op_getArchivingSequenceDescriptions(_input, handler);
        case 25:
            return _OB_op_getBaseService(_input, handler);
        case 26:
            return _OB_op_getDatabaseState(_input, handler);
        case 27:
            return _OB_op_getFileInfos(_input, handler);
        case 28:
            return _OB_op_getLatestArchivingSequenceNumber(_input, handler);
        case 29:
            return _OB_op_getServiceState(_input, handler);
        case 30:
            return _OB_op_getSessions(_input, handler);
        case 31:
            return _OB_op_getSystemState(_input, handler);
        case 32:
            return _OB_op_isAlive(_input, handler);
        case 33:
            return _OB_op_killSession(_input, handler);
        case 34:
            return _OB_op_release(_input, handler);
        case 35:
            return _OB_op_sendEmail(_input, handler);
        case 36:
            return _OB_op_testUserPassword(_input, handler);
        }
        // Reached only when both searches failed, leaving i at -1, which no case covers.
        throw new BAD_OPERATION();
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupConfig(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // Stays null until a reply is chosen: the normal reply on success, or the exception reply
        // when ServerException is caught.
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IFileTransfer $result = null;
            // Reads the session ID from the request, calls the subclass's BackupConfig and keeps
            // the IFileTransfer reference it returns.
            $result = BackupConfig(SessionIdHelper.read(_input));
            // The reply is created only after the operation has returned, so a ServerException
            // thrown by the call leaves no half-written normal reply and the catch can create an
            // exception reply instead.
            _output = handler.createReply();
            IFileTransferHelper.write(_output, $result);
        } catch(ServerException ee) {
            // A ServerException thrown anywhere in the try block becomes a user-exception reply
            // carrying the marshalled exception; any other exception is not caught here and passes
            // up to the ORB.
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupDatabase(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgressResultsFileTransfer $result = null;
            // Arguments are read inside the call expression, and Java evaluates them left to
            // right, so the session ID is read before the DbInfo, in the order the client wrote
            // them. Splitting or reordering these reads would misread the stream.
            $result = BackupDatabase(SessionIdHelper.read(_input), DbInfoHelper.read(_input));
            _output = handler.createReply();
            // The returned IProgressResultsFileTransfer reference is marshalled so the client
            // receives a remote object reference.
            IProgressResultsFileTransferHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupDatabaseArchive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgressResultsFileTransfer $result = null;
            // Same reads as BackupDatabase plus an ASN_t taken last from the stream.
            $result = BackupDatabaseArchive(SessionIdHelper.read(_input), DbInfoHelper.read(_input), ASN_tHelper.read(_input));
            _output = handler.createReply();
            IProgressResultsFileTransferHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupDatabaseFull(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgressResultsFileTransfer $result = null;
            // Takes the same three arguments as BackupDatabaseArchive; only the operation called
            // differs.
            $result = BackupDatabaseFull(SessionIdHelper.read(_input), DbInfoHelper.read(_input), ASN_tHelper.read(_input));
            _output = handler.createReply();
            IProgressResultsFileTransferHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_ChangeAdminUserPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // Two narrow strings follow the session ID and are passed by position, so their order
            // on the wire decides which parameter each becomes. The operation returns nothing, so
            // the normal reply has no body.
            ChangeAdminUserPassword(SessionIdHelper.read(_input), _input.read_string(), _input.read_string());
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_CopyDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // The third argument is read with read_wstring, a wide string, unlike the read_string
            // pair in ChangeAdminUserPassword; the client must write it the same way or every
            // later read goes out of step.
            CopyDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input), _input.read_wstring());
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateArchivedDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // Session ID and DbInfo in, nothing out: a successful call produces a reply with no
            // body.
            CreateArchivedDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input));
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateConfigFileTransfer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IFileTransfer $result = null;
            // Same shape as BackupConfig: only a session ID is read and an IFileTransfer reference
            // is written back.
            $result = CreateConfigFileTransfer(SessionIdHelper.read(_input));
            _output = handler.createReply();
            IFileTransferHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // Same shape as CreateArchivedDb: session ID and DbInfo, with no result written.
            CreateDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input));
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateFileTransfer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IFileTransfer $result = null;
            // Reads only a session ID and returns the new IFileTransfer reference to the client.
            $result = CreateFileTransfer(SessionIdHelper.read(_input));
            _output = handler.createReply();
            IFileTransferHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_DeleteDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // The boolean is read after the DbInfo and is passed on as the third argument.
            DeleteDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input), _input.read_boolean());
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_ListDbs(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            ExtDbInfo $result[] = null;
            // The ExtDbInfo array is written with DbInfoList_tHelper, so the wire form of the list
            // is whatever that helper writes for this type.
            $result = ListDbs(SessionIdHelper.read(_input));
            _output = handler.createReply();
            DbInfoList_tHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_MaintainDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // Session ID and DbInfo, no result; failures only reach the client as ServerException.
            MaintainDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input));
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RenameDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // After the DbInfo come a wide string and then a boolean; the four values go to
            // RenameDb in wire order.
            RenameDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input), _input.read_wstring(), _input.read_boolean());
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreConfig(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // The second argument is an IFileTransfer object reference read from the request, so
            // the operation receives a reference supplied by the caller rather than one created
            // here.
            RestoreConfig(SessionIdHelper.read(_input), IFileTransferHelper.read(_input));
            _output = handler.createReply();
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgress $result = null;
            // Argument order differs from the DbInfo-based operations: after the session ID come a
            // wide string, an IFileTransfer reference and a boolean. The IProgress reference
            // returned is written into the reply.
            $result = RestoreDb(SessionIdHelper.read(_input), _input.read_wstring(), IFileTransferHelper.read(_input), _input.read_boolean());
            _output = handler.createReply();
            IProgressHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbArchive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgress $result = null;
            // Reads exactly the same four arguments as RestoreDb and writes the same kind of
            // IProgress result.
            $result = RestoreDbArchive(SessionIdHelper.read(_input), _input.read_wstring(), IFileTransferHelper.read(_input), _input.read_boolean());
            _output = handler.createReply();
            IProgressHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbBasic(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgress $result = null;
            // Extends the RestoreDb argument list with an ASN_t read last.
            $result = RestoreDbBasic(SessionIdHelper.read(_input), _input.read_wstring(), IFileTransferHelper.read(_input), _input.read_boolean(), ASN_tHelper.read(_input));
            _output = handler.createReply();
            IProgressHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbFull(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgress $result = null;
            // Takes the same five arguments as RestoreDbBasic.
            $result = RestoreDbFull(SessionIdHelper.read(_input), _input.read_wstring(), IFileTransferHelper.read(_input), _input.read_boolean(), ASN_tHelper.read(_input));
            _output = handler.createReply();
            IProgressHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbWithUserSymbols(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IProgress $result = null;
            // The fourth argument is a ValuePairInt sequence read by ValuePairIntList_tHelper, in
            // place of the boolean the other restore variants read.
            $result = RestoreDbWithUserSymbols(SessionIdHelper.read(_input), _input.read_wstring(), IFileTransferHelper.read(_input), ValuePairIntList_tHelper.read(_input));
            _output = handler.createReply();
            IProgressHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreMergeConfig(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            ValuePairInt $result[] = null;
            // read_long reads a CORBA long, which is 32 bits and arrives as a Java int. The
            // ValuePairInt array result goes through the same list helper that
            // RestoreDbWithUserSymbols uses for its input.
            $result = RestoreMergeConfig(SessionIdHelper.read(_input), IFileTransferHelper.read(_input), _input.read_long());
            _output = handler.createReply();
            ValuePairIntList_tHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_SemanticReorgDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            VObjectInfo $result[] = null;
            // A LocaleId_t is read after the DbInfo, and the VObjectInfo array result is
            // marshalled with ObjectInfoList_tHelper.
            $result = SemanticReorgDb(SessionIdHelper.read(_input), DbInfoHelper.read(_input), LocaleId_tHelper.read(_input));
            _output = handler.createReply();
            ObjectInfoList_tHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_TestAdminUserPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            boolean $result = false;
            // The two narrow strings are read in order after the session ID, and the boolean
            // result is written directly with write_boolean rather than through a helper.
            $result = TestAdminUserPassword(SessionIdHelper.read(_input), _input.read_string(), _input.read_string());
            _output = handler.createReply();
            _output.write_boolean($result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_downloadSystemFile(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        // No session ID and no try block: the VFileInfo is read into a local before the call.
        // Since nothing is caught, downloadSystemFile throws no checked exception, and any runtime
        // exception from it reaches the ORB.
        VFileInfo fileInfo = VFileInfoHelper.read(_input);
        IFileTransfer $result = null;
        $result = downloadSystemFile(fileInfo);
        _output = handler.createReply();
        IFileTransferHelper.write(_output, $result);
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getArchivingSequenceDescriptions(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IASNDescIterator $result = null;
            // The VArchivingSequenceFilter is read third, and the result is an IASNDescIterator
            // reference written back to the client.
            $result = getArchivingSequenceDescriptions(SessionIdHelper.read(_input), DbInfoHelper.read(_input), VArchivingSequenceFilterHelper.read(_input));
            _output = handler.createReply();
            IASNDescIteratorHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getBaseService(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            IBaseService $result = null;
            // Reads an eServiceType value instead of a session ID; the only user exception turned
            // into an exception reply is exServiceNotExists, written with its own helper.
            $result = getBaseService(eServiceTypeHelper.read(_input));
            _output = handler.createReply();
            IBaseServiceHelper.write(_output, $result);
        } catch(exServiceNotExists ee) {
            _output = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getDatabaseState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            ValuePair $result[] = null;
            // The result is an array of the databaseadministration ValuePair rather than the
            // ValuePairInt used by the restore operations, so it is written with
            // ValuePairList_tHelper.
            $result = getDatabaseState(SessionIdHelper.read(_input), DbInfoHelper.read(_input));
            _output = handler.createReply();
            ValuePairList_tHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getFileInfos(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        // No arguments are read, so _input is left untouched, and nothing is caught around the
        // call.
        VFileInfo $result[] = null;
        $result = getFileInfos();
        _output = handler.createReply();
        VFileInfoList_tHelper.write(_output, $result);
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getLatestArchivingSequenceNumber(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            int $result = 0;
            // The int result is written with ASN_tHelper, so ASN_t travels here as a Java int.
            $result = getLatestArchivingSequenceNumber(SessionIdHelper.read(_input), DbInfoHelper.read(_input));
            _output = handler.createReply();
            ASN_tHelper.write(_output, $result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getServiceState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            eServiceState $result = null;
            // Each of the two declared exceptions has its own catch and helper; the exception
            // reply must be written with the helper for the thrown type so the client can tell
            // which exception it got.
            $result = getServiceState(VServiceInfoHelper.read(_input));
            _output = handler.createReply();
            eServiceStateHelper.write(_output, $result);
        } catch(exServerNotExists ee) {
            _output = handler.createExceptionReply();
            exServerNotExistsHelper.write(_output, ee);
        } catch(exServiceNotExists ee) {
            _output = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getSessions(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            VSession $result[] = null;
            // Adds exWrongServiceType to the two exceptions getServiceState handles; an exception
            // type not listed here would not be turned into a user-exception reply.
            $result = getSessions(VServiceInfoHelper.read(_input));
            _output = handler.createReply();
            VSessionListHelper.write(_output, $result);
        } catch(exServerNotExists ee) {
            _output = handler.createExceptionReply();
            exServerNotExistsHelper.write(_output, ee);
        } catch(exServiceNotExists ee) {
            _output = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_output, ee);
        } catch(exWrongServiceType ee) {
            _output = handler.createExceptionReply();
            exWrongServiceTypeHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_getSystemState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        // Takes no arguments and writes the VSystemState array with its list helper; like
        // getFileInfos it has no try block.
        VSystemState $result[] = null;
        $result = getSystemState();
        _output = handler.createReply();
        VSystemStateList_tHelper.write(_output, $result);
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_isAlive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        // Takes no arguments and returns nothing, so an empty normal reply tells the caller that
        // the servant answered.
        isAlive();
        _output = handler.createReply();
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_killSession(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            // The service info is read before the session ID, the reverse of the operations that
            // open with a session ID. Four exception types are mapped, more than in any other
            // handler here.
            killSession(VServiceInfoHelper.read(_input), SessionIdHelper.read(_input));
            _output = handler.createReply();
        } catch(exServerNotExists ee) {
            _output = handler.createExceptionReply();
            exServerNotExistsHelper.write(_output, ee);
        } catch(exServiceNotExists ee) {
            _output = handler.createExceptionReply();
            exServiceNotExistsHelper.write(_output, ee);
        } catch(exWrongServiceType ee) {
            _output = handler.createExceptionReply();
            exWrongServiceTypeHelper.write(_output, ee);
        } catch(exCannotKillOwnSession ee) {
            _output = handler.createExceptionReply();
            exCannotKillOwnSessionHelper.write(_output, ee);
        }
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_release(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        // Same shape as isAlive: no arguments, an empty reply once release returns.
        release();
        _output = handler.createReply();
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_sendEmail(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        boolean $result = false;
        // Reads a VEmailInfo with no session ID and writes the boolean result; like
        // downloadSystemFile it has no try block.
        $result = sendEmail(VEmailInfoHelper.read(_input));
        _output = handler.createReply();
        _output.write_boolean($result);
        return _output;
    }

// Methods corresponding to IDL operations
    private org.omg.CORBA.portable.OutputStream _OB_op_testUserPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _output = null;
        try {
            boolean $result = false;
            // Five arguments in wire order: session ID, DbInfo, a wide string, a narrow string and
            // a boolean. Mixing up read_wstring and read_string here would misread every value
            // that follows.
            $result = testUserPassword(SessionIdHelper.read(_input), DbInfoHelper.read(_input), _input.read_wstring(), _input.read_string(), _input.read_boolean());
            _output = handler.createReply();
            _output.write_boolean($result);
        } catch(ServerException ee) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, ee);
        }
        return _output;
    }

}
