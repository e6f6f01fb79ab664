/*
 * Dispatches incoming CORBA requests for a server administration interface to the abstract
 * operations of IServerAdminOperations, which a concrete subclass must implement. _invoke finds
 * the operation name in a sorted name table by binary search and hands the request stream to the
 * matching private handler. That handler unmarshals the arguments in a fixed order, calls the
 * operation and writes either the result or a ServerException into a reply from the
 * ResponseHandler. The only shared state is the constant repository ID array that _all_interfaces
 * returns; handlers keep nothing between requests.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ObjectInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePairList_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.sessionadministration.VSessionListHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base: a subclass supplies the IServerAdminOperations methods, and the POA calls
 * _invoke on it for every request, since it implements InvokeHandler.
 */
public abstract class IServerAdminPOA
    extends Servant
    implements InvokeHandler, IServerAdminOperations {
        
    /**
     * Repository IDs of the interfaces this servant supports, with IServerAdmin first and the
     * inherited interfaces after it. The ORB reads this list through _all_interfaces to decide
     * which interface types a reference to this servant satisfies, so a newly inherited interface
     * has to be added here too.
     */
    static final String[] _ob_ids_ = {
        "IDL:serveradmin/IServerAdmin:1.0",
        "IDL:aris/IArisComponent:1.0",
        "IDL:databaseadministration/IDatabaseAdministration:1.0",
        "IDL:configurationadministration/IConfigurationAdministration:1.0",
        "IDL:adminuseradministration/IAdminUserAdministration:1.0"
    };

    /**
     * Gets this servant's object reference from the POA machinery and narrows it to IServerAdmin,
     * so callers receive a typed stub instead of a plain org.omg.CORBA.Object.
     */
    public IServerAdmin _this() {
        return IServerAdminHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but passes the ORB to _this_object so the reference can be
     * produced for that specific ORB.
     */
    public IServerAdmin _this(org.omg.CORBA.ORB orb) {
        return IServerAdminHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same static ID list for every POA and object ID, because one servant class
     * always presents the same set of interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Entry point the POA uses for each request: the operation name picks a handler index, and the
     * handler's reply stream is returned to the ORB. An unknown name ends in BAD_OPERATION, and
     * only ServerException is turned into an exception reply; other exceptions from a handler
     * leave this method.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        // Operation names sorted by String.compareTo, which puts uppercase-initial names before
        // lowercase ones. The binary search below only works while this order holds, and each
        // name's position must equal its case label in the switch, so a new operation has to be
        // inserted in sorted order and every later case number shifted by one.
        String[] method_names = {
            "BackupConfig",
            "BackupDatabase",
            "BackupDatabaseArchive",
            "BackupDatabaseFull",
            "ChangeAdminUserPassword",
            "CopyDb",
            "CreateArchivedDb",
            "CreateConfigFileTransfer",
            "CreateDb",
            "CreateFileTransfer",
            "DeleteDb",
            "ListDbs",
            "MaintainDb",
            "RenameDb",
            "RestoreConfig",
            "RestoreDb",
            "RestoreDbArchive",
            "RestoreDbBasic",
            "RestoreDbFull",
            "RestoreDbWithUserSymbols",
            "RestoreMergeConfig",
            "SemanticReorgDb",
            "TestAdminUserPassword",
            "getArchivingSequenceDescriptions",
            "getDatabaseState",
            "getLatestArchivingSequenceNumber",
            "getSessions",
            "getVersionNr",
            "killSession",
            "sendEmail",
            "testUserPassword"
        };

        // Half-open search range: ifl is the first candidate, ifu is one past the last, and ix
        // stays -1 until a match is found.
        int ifl=0, ifu=method_names.length, icmp=0, ix=-1;
        // Binary search. Example for "DeleteDb" over 31 names: i=15 "RestoreDb" is greater, so
        // ifu=15; i=7 "CreateConfigFileTransfer" is smaller, so ifl=8; i=11 "ListDbs" is greater,
        // so ifu=11; i=9 "CreateFileTransfer" is smaller, so ifl=10; i=10 matches and ix=10.
        while(ifl<ifu) {
        int i = (ifl + ifu) / 2;
        icmp = method_names[i].compareTo(method);
            if (icmp == 0) { ix = i; break; }
        // A table entry greater than the requested name means the match can only lie below i, so
        // the upper bound shrinks to i; otherwise the search continues above i.
        if (icmp > 0) ifu = i;
        else ifl = i+1;
        }
        // Second attempt for names that start with an underscore, so that "_getSessions" still
        // reaches the getSessions handler. It runs only after the exact-name search has failed,
        // which means an exact match always takes precedence.
        if (ix==-1 && method.charAt(0) == '_') {
            ifl = 0;
        ifu = method_names.length;
            // Strips exactly one leading underscore. A name such as "__getSessions" therefore
            // searches for "_getSessions", which is not in the table.
            String sub_method = method.substring(1);
            while(ifl<ifu) {
            int i = (ifl + ifu) / 2;
            int r = method_names[i].compareTo(sub_method);
            if (r == 0) { ix = i; break; }
            if (r > 0) ifu = i;
            else ifl = i+1;
            }
        }

        // Filled in by the chosen handler. A ServerException does not leave it null, because the
        // handler returns an exception reply instead.
        org.omg.CORBA.portable.OutputStream _output = null;
        // Case numbers are positions in method_names, not values taken from the request, so the
        // two lists must change together.
        switch(ix) {
            case 0: //BackupConfig
                _output = _OB_op_BackupConfig(_input, handler);
                break;
            case 1: //BackupDatabase
                _output = _OB_op_BackupDatabase(_input, handler);
                break;
            case 2: //BackupDatabaseArchive
                _output = _OB_op_BackupDatabaseArchive(_input, handler);
                break;
            case 3: //BackupDatabaseFull
                _output = _OB_op_BackupDatabaseFull(_input, handler);
                break;
            case 4: //ChangeAdminUserPassword
                _output = _OB_op_ChangeAdminUserPassword(_input, handler);
                break;
            case 5: //CopyDb
                _output = _OB_op_CopyDb(_input, handler);
                break;
            case 6: //CreateArchivedDb
                _output = _OB_op_CreateArchivedDb(_input, handler);
                break;
            case 7: //CreateConfigFileTransfer
                _output = _OB_op_CreateConfigFileTransfer(_input, handler);
                break;
            case 8: //CreateDb
                _output = _OB_op_CreateDb(_input, handler);
                break;
            case 9: //CreateFileTransfer
                _output = _OB_op_CreateFileTransfer(_input, handler);
                break;
            case 10: //DeleteDb
                _output = _OB_op_DeleteDb(_input, handler);
                break;
            case 11: //ListDbs
                _output = _OB_op_ListDbs(_input, handler);
                break;
            case 12: //MaintainDb
                _output = _OB_op_MaintainDb(_input, handler);
                break;
            case 13: //RenameDb
                _output = _OB_op_RenameDb(_input, handler);
                break;
            case 14: //RestoreConfig
                _output = _OB_op_RestoreConfig(_input, handler);
                break;
            case 15: //RestoreDb
                _output = _OB_op_RestoreDb(_input, handler);
                break;
            case 16: //RestoreDbArchive
                _output = _OB_op_RestoreDbArchive(_input, handler);
                break;
            case 17: //RestoreDbBasic
                _output = _OB_op_RestoreDbBasic(_input, handler);
                break;
            case 18: //RestoreDbFull
                _output = _OB_op_RestoreDbFull(_input, handler);
                break;
            case 19: //RestoreDbWithUserSymbols
                _output = _OB_op_RestoreDbWithUserSymbols(_input, handler);
                break;
            case 20: //RestoreMergeConfig
                _output = _OB_op_RestoreMergeConfig(_input, handler);
                break;
            case 21: //SemanticReorgDb
                _output = _OB_op_SemanticReorgDb(_input, handler);
                break;
            case 22: //TestAdminUserPassword
                _output = _OB_op_TestAdminUserPassword(_input, handler);
                break;
            case 23: //getArchivingSequenceDescriptions
                _output = _OB_op_getArchivingSequenceDescriptions(_input, handler);
                break;
            case 24: //getDatabaseState
                _output = _OB_op_getDatabaseState(_input, handler);
                break;
            case 25: //getLatestArchivingSequenceNumber
                _output = _OB_op_getLatestArchivingSequenceNumber(_input, handler);
                break;
            case 26: //getSessions
                _output = _OB_op_getSessions(_input, handler);
                break;
            case 27: //getVersionNr
                _output = _OB_op_getVersionNr(_input, handler);
                break;
            case 28: //killSession
                _output = _OB_op_killSession(_input, handler);
                break;
            case 29: //sendEmail
                _output = _OB_op_sendEmail(_input, handler);
                break;
            case 30: //testUserPassword
                _output = _OB_op_testUserPassword(_input, handler);
                break;
            // Neither search matched, so the request names an operation this interface does not
            // have, and the client receives a CORBA system exception.
            default:
                throw new BAD_OPERATION();
        }
        // Whether it holds a normal or an exception reply, this stream is what the ORB sends back
        // to the caller.
        return _output;
    }

    /**
     * Reads only the session ID, calls BackupConfig and returns the IFileTransfer reference it
     * gives, marshalled as an object reference. The client then talks to that transfer object
     * directly.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupConfig(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        // Declared outside the try so that the result written on success is the value the
        // operation returned.
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // call method
        try {
            // Arguments are read before the try block, so a failure while unmarshalling is not
            // turned into a ServerException reply here.
            _result = this.BackupConfig(sessionId);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IFileTransferHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            // createExceptionReply is used instead of createReply, so the client sees a user
            // exception and not a normal result. A reply created with createReply on the success
            // path cannot be turned into an exception reply afterwards, which is why the result is
            // written only after the operation has returned.
            ServerExceptionHelper.write(_out, ex);
        }
        // After the try/catch exactly one reply stream has been created, either the normal one or
        // the exception one.
        return _out;
    }

    /**
     * Unmarshals a session ID and a DbInfo, calls BackupDatabase and writes back the returned
     * progress-and-file-transfer reference.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupDatabase(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // Order matters: the client stub writes the session ID first and the DbInfo second, and
        // reading them in any other order would misinterpret the bytes.
        dbInfo = DbInfoHelper.read(_input);
        // call method
        try {
            _result = this.BackupDatabase(sessionId, dbInfo);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressResultsFileTransferHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Like BackupDatabase, but a third argument, a minimum archiving sequence number, follows the
     * DbInfo.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupDatabaseArchive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        int minArchivingSequenceNumber = 0;
        com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // The sequence number is read through ASN_tHelper into a Java int, so the client must
        // marshal it with the same type for the stream positions to line up.
        minArchivingSequenceNumber = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.read(_input);
        // call method
        try {
            _result = this.BackupDatabaseArchive(sessionId, dbInfo, minArchivingSequenceNumber);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressResultsFileTransferHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Unmarshals exactly the same argument layout as BackupDatabaseArchive (session ID, DbInfo,
     * minimum sequence number) and also returns an IProgressResultsFileTransfer. Only the
     * operation it calls is different.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_BackupDatabaseFull(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        int minArchivingSequenceNumber = 0;
        com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        minArchivingSequenceNumber = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.read(_input);
        // call method
        try {
            _result = this.BackupDatabaseFull(sessionId, dbInfo, minArchivingSequenceNumber);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressResultsFileTransferHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Void operation taking a session ID, a user name and a new password. A successful reply
     * carries no body.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_ChangeAdminUserPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String userName = null;
        String newPassword = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // Both the user name and the password arrive as narrow strings through read_string, unlike
        // the wide-string names used by other operations here, so the client must write them the
        // same way.
        userName = _input.read_string();
        newPassword = _input.read_string();
        // call method
        try {
            // The operation returns nothing, so after it succeeds the handler only creates the
            // empty reply.
            this.ChangeAdminUserPassword(sessionId, userName, newPassword);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, the source DbInfo and a new database name, calls CopyDb and replies
     * without a result value.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_CopyDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        String newDbName = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // The new name is a wide string, which lets names outside the narrow character set reach
        // the server unchanged.
        newDbName = _input.read_wstring();
        // call method
        try {
            this.CopyDb(sessionId, dbInfo, newDbName);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Takes a session ID and a DbInfo and returns nothing. A ServerException raised by
     * CreateArchivedDb becomes the exception reply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateArchivedDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // call method
        try {
            this.CreateArchivedDb(sessionId, dbInfo);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same shape as BackupConfig: a session ID in, an IFileTransfer reference out. Only the
     * operation called differs.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateConfigFileTransfer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // call method
        try {
            _result = this.CreateConfigFileTransfer(sessionId);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IFileTransferHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Session ID and DbInfo in, empty reply out. The unmarshalling order is identical to
     * CreateArchivedDb and MaintainDb.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // call method
        try {
            this.CreateDb(sessionId, dbInfo);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Unmarshals only the session ID and returns a new IFileTransfer reference. RestoreConfig and
     * the RestoreDb variants read such a reference as their input.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_CreateFileTransfer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // call method
        try {
            _result = this.CreateFileTransfer(sessionId);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IFileTransferHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, a DbInfo and a force flag and replies with no value.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_DeleteDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        boolean force = false;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // The force flag comes last, after the DbInfo. A client that omits it leaves the stream
        // short, and the read fails before DeleteDb is called.
        force = _input.read_boolean();
        // call method
        try {
            this.DeleteDb(sessionId, dbInfo, force);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, calls ListDbs and writes the returned ExtDbInfo array with
     * DbInfoList_tHelper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_ListDbs(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        // The element type is ExtDbInfo although the list helper is named for DbInfo. Marshalling
        // uses DbInfoList_tHelper, so the array must be one that helper accepts.
        com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo[] _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // call method
        try {
            _result = this.ListDbs(sessionId);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            DbInfoList_tHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Session ID and DbInfo in, nothing out. A failure reported by MaintainDb is a ServerException
     * that reaches the client.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_MaintainDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // call method
        try {
            this.MaintainDb(sessionId, dbInfo);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, the DbInfo, the new name and a force flag, in that order, then calls
     * RenameDb and replies with no value.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RenameDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        String newDbName = null;
        boolean force = false;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        newDbName = _input.read_wstring();
        // The boolean follows the wide-string name here, whereas DeleteDb reads it directly after
        // the DbInfo. Each handler's order has to match its own operation signature.
        force = _input.read_boolean();
        // call method
        try {
            this.RenameDb(sessionId, dbInfo, newDbName, force);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID and an IFileTransfer object reference and passes both to RestoreConfig.
     * The reference can point at an object outside this server, so the operation reaches the
     * backup data through remote calls on it.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreConfig(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // IFileTransferHelper.read turns the marshalled reference into a typed IFileTransfer proxy
        // before the operation sees it.
        backup = IFileTransferHelper.read(_input);
        // call method
        try {
            this.RestoreConfig(sessionId, backup);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads the session ID, the target database name as a wide string, a backup IFileTransfer
     * reference and a flag for clearing the audit log. It then returns the IProgress reference
     * produced by RestoreDb.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String databaseName = null;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup = null;
        boolean clearAuditLog = false;
        com.quadetro.aris.cltech.common.corba.progress.IProgress _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        databaseName = _input.read_wstring();
        backup = IFileTransferHelper.read(_input);
        // The audit-log flag is the last value for this operation. Unlike the backup operations,
        // the target database here is a plain name and not a DbInfo.
        clearAuditLog = _input.read_boolean();
        // call method
        try {
            _result = this.RestoreDb(sessionId, databaseName, backup, clearAuditLog);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Argument and result layout is identical to RestoreDb; only the operation invoked differs.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbArchive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String databaseName = null;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup = null;
        boolean clearAuditLog = false;
        com.quadetro.aris.cltech.common.corba.progress.IProgress _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        databaseName = _input.read_wstring();
        backup = IFileTransferHelper.read(_input);
        clearAuditLog = _input.read_boolean();
        // call method
        try {
            _result = this.RestoreDbArchive(sessionId, databaseName, backup, clearAuditLog);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Like RestoreDb, with a minimum archiving sequence number read after the audit-log flag.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbBasic(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String databaseName = null;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup = null;
        boolean clearAuditLog = false;
        int minArchivingSequenceNumber = 0;
        com.quadetro.aris.cltech.common.corba.progress.IProgress _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        databaseName = _input.read_wstring();
        backup = IFileTransferHelper.read(_input);
        clearAuditLog = _input.read_boolean();
        // The sequence number is the fifth and last argument and is read with the same ASN_tHelper
        // as the backup archive operations.
        minArchivingSequenceNumber = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.read(_input);
        // call method
        try {
            _result = this.RestoreDbBasic(sessionId, databaseName, backup, clearAuditLog, minArchivingSequenceNumber);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Same five-argument layout and IProgress result as RestoreDbBasic; only the operation called
     * differs.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbFull(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String databaseName = null;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup = null;
        boolean clearAuditLog = false;
        int minArchivingSequenceNumber = 0;
        com.quadetro.aris.cltech.common.corba.progress.IProgress _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        databaseName = _input.read_wstring();
        backup = IFileTransferHelper.read(_input);
        clearAuditLog = _input.read_boolean();
        minArchivingSequenceNumber = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.read(_input);
        // call method
        try {
            _result = this.RestoreDbFull(sessionId, databaseName, backup, clearAuditLog, minArchivingSequenceNumber);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads the session ID, a wide-string database name, a backup reference and a list of integer
     * value pairs, then returns an IProgress reference. There is no audit-log flag here.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreDbWithUserSymbols(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String databaseName = null;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup = null;
        com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] fixSymbolCols = null;
        com.quadetro.aris.cltech.common.corba.progress.IProgress _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        databaseName = _input.read_wstring();
        backup = IFileTransferHelper.read(_input);
        // The pair list is read with ValuePairIntList_tHelper, the same helper RestoreMergeConfig
        // uses to write its result.
        fixSymbolCols = ValuePairIntList_tHelper.read(_input);
        // call method
        try {
            _result = this.RestoreDbWithUserSymbols(sessionId, databaseName, backup, fixSymbolCols);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IProgressHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, a configuration backup reference and an options integer, calls
     * RestoreMergeConfig and writes back the list of integer value pairs it returns.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_RestoreMergeConfig(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer configBackup = null;
        int restoreMergeConfigOptions = 0;
        com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt[] _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        configBackup = IFileTransferHelper.read(_input);
        // read_long reads the IDL 32-bit long, which matches the Java int parameter. IDL long long
        // would need read_longlong instead.
        restoreMergeConfigOptions = _input.read_long();
        // call method
        try {
            // A null or empty result array is passed straight to ValuePairIntList_tHelper.write;
            // nothing here checks it.
            _result = this.RestoreMergeConfig(sessionId, configBackup, restoreMergeConfigOptions);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            ValuePairIntList_tHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, a DbInfo and a locale, calls SemanticReorgDb and writes the returned
     * VObjectInfo array with ObjectInfoList_tHelper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_SemanticReorgDb(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        int locale = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.VObjectInfo[] _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // The locale is read through LocaleId_tHelper into an int, after the DbInfo.
        locale = LocaleId_tHelper.read(_input);
        // call method
        try {
            // The locale int is passed through unchanged; this handler does not check its range.
            _result = this.SemanticReorgDb(sessionId, dbInfo, locale);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            ObjectInfoList_tHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID and two narrow strings and returns TestAdminUserPassword's boolean as a
     * single CORBA boolean.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_TestAdminUserPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String userName = null;
        String password = null;
        boolean _result = false;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        userName = _input.read_string();
        password = _input.read_string();
        // call method
        try {
            // A false result is still a normal reply. Only a ServerException produces the
            // exception reply.
            _result = this.TestAdminUserPassword(sessionId, userName, password);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            _out.write_boolean(_result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, a DbInfo and a VArchivingSequenceFilter, and returns an IASNDescIterator
     * reference, so the client receives the descriptions through that iterator object rather than
     * as one array.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getArchivingSequenceDescriptions(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter filter = null;
        com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // The filter is the third value in the stream, after the DbInfo.
        filter = VArchivingSequenceFilterHelper.read(_input);
        // call method
        try {
            _result = this.getArchivingSequenceDescriptions(sessionId, dbInfo, filter);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            IASNDescIteratorHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID and a DbInfo and writes the returned array of value pairs with
     * ValuePairList_tHelper.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getDatabaseState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        // This ValuePair type comes from the databaseadministration package, unlike the ariscommon
        // ValuePairInt used by RestoreMergeConfig, so each list needs its own helper.
        com.quadetro.aris.cltech.common.corba.databaseadministration.ValuePair[] _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // call method
        try {
            _result = this.getDatabaseState(sessionId, dbInfo);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            ValuePairList_tHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Session ID and DbInfo in; the int result is written back through ASN_tHelper, the same type
     * the backup and restore handlers read as their minimum sequence number.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getLatestArchivingSequenceNumber(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        // Stays 0 only on the exception path, and in that case it is never written.
        int _result = 0;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // call method
        try {
            _result = this.getLatestArchivingSequenceNumber(sessionId, dbInfo);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID and a database name, then writes the VSession array returned by
     * getSessions.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getSessions(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        String dbName = null;
        com.quadetro.aris.cltech.common.corba.sessionadministration.VSession[] _result = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // The database name here is a narrow string, while CopyDb, RenameDb and the restore
        // handlers read names as wide strings.
        dbName = _input.read_string();
        // call method
        try {
            _result = this.getSessions(sessionId, dbName);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            VSessionListHelper.write(_out, _result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads no arguments from _input and has no catch block, because getVersionNr declares no
     * ServerException; anything it throws leaves _invoke.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Written back with write_long, a 32-bit IDL long that matches the Java int.
        int _result = 0;
        // call method
        _result = this.getVersionNr();
        // create successful reply
        _out = handler.createReply();
        // put operation result
        _out.write_long(_result);
        return _out;
    }

    /**
     * Reads two session IDs, the caller's first and then the one to end, followed by a
     * narrow-string message, and replies with no value.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_killSession(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        long sessionIdToKill = 0;
        String message = null;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        // The second session ID goes through the same SessionIdHelper as the first, so both arrive
        // as Java long values.
        sessionIdToKill = SessionIdHelper.read(_input);
        message = _input.read_string();
        // call method
        try {
            this.killSession(sessionId, sessionIdToKill, message);
            // create successful reply
            _out = handler.createReply();
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * The only handler here that reads no session ID. The stream holds just a VEmailInfo, which is
     * passed to sendEmail, and its boolean result is written back.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_sendEmail(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        com.quadetro.aris.cltech.common.corba.serveradmin.VEmailInfo dbInfo = null;
        boolean _result = false;
        // Read arguments
        dbInfo = VEmailInfoHelper.read(_input);
        // call method
        try {
            // The VEmailInfo is held in the variable named dbInfo; it is the only argument
            // sendEmail receives.
            _result = this.sendEmail(dbInfo);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            _out.write_boolean(_result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

    /**
     * Reads a session ID, a DbInfo, a user name, a password and an ignoreExpiration flag in that
     * order, and returns testUserPassword's boolean.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_testUserPassword(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) {
        org.omg.CORBA.portable.OutputStream _out = null;
        // Arguments
        long sessionId = 0;
        com.quadetro.aris.cltech.common.corba.databaseadministration.DbInfo dbInfo = null;
        String userName = null;
        String password = null;
        boolean ignoreExpiration = false;
        boolean _result = false;
        // Read arguments
        sessionId = SessionIdHelper.read(_input);
        dbInfo = DbInfoHelper.read(_input);
        // The user name is a wide string but the password on the next line is narrow, so the
        // client must marshal each with the matching string type.
        userName = _input.read_wstring();
        password = _input.read_string();
        // The expiration flag is the final argument. Reading it last keeps the stream aligned with
        // the five-parameter order of the testUserPassword call.
        ignoreExpiration = _input.read_boolean();
        // call method
        try {
            _result = this.testUserPassword(sessionId, dbInfo, userName, password, ignoreExpiration);
            // create successful reply
            _out = handler.createReply();
            // put operation result
            _out.write_boolean(_result);
        } catch(ServerException ex) {
            // Throw user defined exception
            _out = handler.createExceptionReply();
            ServerExceptionHelper.write(_out, ex);
        }
        return _out;
    }

}
