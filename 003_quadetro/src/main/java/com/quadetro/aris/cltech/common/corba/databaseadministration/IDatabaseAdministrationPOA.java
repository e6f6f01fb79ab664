/*
 * Serves the database administration interface over CORBA by turning incoming requests into calls
 * on abstract operations that a subclass or tie must supply. _invoke finds the operation name by
 * binary search in a sorted name table, retrying once without a leading underscore, and switches
 * on the position found to one private handler per operation. Each handler reads its arguments
 * from the request stream in a fixed order, calls the operation, then writes the result into a
 * normal reply, or writes a ServerException into an exception reply. Names missing from the table
 * end in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.corba.ariscommon.ValuePairIntList_tHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgress;
import com.quadetro.aris.cltech.common.corba.progress.IProgressHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Skeleton base: a concrete servant implements the IDatabaseAdministrationOperations methods, and
 * the ORB hands each request for it to _invoke through InvokeHandler.
 */
public abstract class IDatabaseAdministrationPOA
  extends Servant
  implements InvokeHandler, IDatabaseAdministrationOperations
{
  /**
   * Returns a typed reference for this servant by narrowing the generic object reference that the
   * Servant base class yields for it.
   */
  public IDatabaseAdministration _this()
  {
    return IDatabaseAdministrationHelper.narrow(super._this_object());
  }
  
  /**
   * Same as _this(), but obtains the reference through the given ORB.
   */
  public IDatabaseAdministration _this(org.omg.CORBA.ORB orb)
  {
    return IDatabaseAdministrationHelper.narrow(super._this_object(orb));
  }
  
  /**
   * The single repository id this servant reports; one static array is shared by all instances.
   */
  static final String[] _ob_ids_ = { "IDL:databaseadministration/IDatabaseAdministration:1.0" };
  
  /**
   * Ignores the POA and object id and reports the same interface list for every object this
   * servant incarnates.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }
  
  /**
   * Dispatches one request: finds opName's position in the name table, then runs the matching
   * handler, which reads the arguments from _is and builds the reply through rh.
   */
  public OutputStream _invoke(String opName, InputStream _is, ResponseHandler rh)
  {
    // Must stay sorted by String.compareTo, which orders by character code, so capitalized names
    // come before lowercase ones such as getDatabaseState. Each position must match its case in
    // the switch below, so adding an operation means inserting it in order and renumbering every
    // later case.
    String[] _opsArray = { "BackupDatabase", "BackupDatabaseArchive", "BackupDatabaseFull", "CopyDb", "CreateArchivedDb",
      "CreateDb", "CreateFileTransfer", "DeleteDb", "ListDbs", "MaintainDb", "RenameDb", "RestoreDb",
      "RestoreDbArchive", "RestoreDbBasic", "RestoreDbFull", "RestoreDbWithUserSymbols", "SemanticReorgDb",
      "getArchivingSequenceDescriptions", "getDatabaseState", "getLatestArchivingSequenceNumber",
      "testUserPassword" };
    // Half-open search range [low, high); index stays -1 unless an exact match is found.
    int low = 0;
    int high = _opsArray.length;
    int index = -1;
    while (low < high)
    {
      // Example for ListDbs: range 0 to 21 gives mid 10, RenameDb sorts after it so high becomes
      // 10; mid 5, CreateDb sorts before it so low becomes 6; mid 8 is ListDbs, so index is 8.
      int mid = (low + high) / 2;
      // A positive result means the table entry sorts after opName, so a match can only lie in the
      // lower half.
      int compResult = _opsArray[mid].compareTo(opName);
      if (compResult == 0) {
        index = mid;
        break;
      }
      if (compResult > 0) {
        high = mid;
      } else {
        // Otherwise the entry sorts before opName, and the search continues above mid.
        low = mid + 1;
      }
    }
    // retry without a leading underscore
    if ((index == -1) && (opName.charAt(0) == '_'))
    {
      // Restarts over the full table for the name with its first character removed, so a request
      // named _ListDbs also reaches index 8.
      low = 0;
      high = _opsArray.length;
      // substring(1) drops only one character, so a name with two leading underscores still finds
      // no match.
      String nonInterfaceOpName = opName.substring(1);
      while (low < high)
      {
        int mid = (low + high) / 2;
        int compResult = _opsArray[mid].compareTo(nonInterfaceOpName);
        if (compResult == 0) {
          index = mid;
          break;
        }
        if (compResult > 0) {
          high = mid;
        } else {
          low = mid + 1;
        }
      }
    }
    // Case numbers are table positions; index -1, from a name found in neither search, matches no
    // case and falls through to the throw.
    switch (index)
    {
    case 0: 
      return _OB_op_BackupDatabase(_is, rh);
    case 1: 
      return _OB_op_BackupDatabaseArchive(_is, rh);
    case 2: 
      return _OB_op_BackupDatabaseFull(_is, rh);
    case 3: 
      return _OB_op_CopyDb(_is, rh);
    case 4: 
      return _OB_op_CreateArchivedDb(_is, rh);
    case 5: 
      return _OB_op_CreateDb(_is, rh);
    case 6: 
      return _OB_op_CreateFileTransfer(_is, rh);
    case 7: 
      return _OB_op_DeleteDb(_is, rh);
    case 8: 
      return _OB_op_ListDbs(_is, rh);
    case 9: 
      return _OB_op_MaintainDb(_is, rh);
    case 10: 
      return _OB_op_RenameDb(_is, rh);
    case 11: 
      return _OB_op_RestoreDb(_is, rh);
    case 12: 
      return _OB_op_RestoreDbArchive(_is, rh);
    case 13: 
      return _OB_op_RestoreDbBasic(_is, rh);
    case 14: 
      return _OB_op_RestoreDbFull(_is, rh);
    case 15: 
      return _OB_op_RestoreDbWithUserSymbols(_is, rh);
    case 16: 
      return _OB_op_SemanticReorgDb(_is, rh);
    case 17: 
      return _OB_op_getArchivingSequenceDescriptions(_is, rh);
    case 18: 
      return _OB_op_getDatabaseState(_is, rh);
    case 19: 
      return _OB_op_getLatestArchivingSequenceNumber(_is, rh);
    case 20: 
      return _OB_op_testUserPassword(_is, rh);
    }
    // Unknown operation names are reported to the caller as the standard CORBA BAD_OPERATION
    // system exception.
    throw new BAD_OPERATION();
  }
  
  /**
   * Pattern shared by all handlers below: arguments are read in the exact order the client wrote
   * them, so reordering one read misaligns every later one. The reply is created only after the
   * operation returns, so a ServerException never leaves a half-written normal reply; any other
   * exception is not caught here and leaves the method.
   */
  private OutputStream _OB_op_BackupDatabase(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    IProgressResultsFileTransfer _result = null;
    try
    {
      // The session id comes first in every request, followed by the database descriptor where the
      // operation takes one.
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      _result = BackupDatabase(session, dbi);
      // The result is written only after createReply, because the reply stream does not exist
      // before that call.
      _os = rh.createReply();
      IProgressResultsFileTransferHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      // Switches to an exception reply and marshals the ServerException so the client can raise it
      // as the operation's declared exception.
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Like BackupDatabase, with one extra ASN_t value read after the descriptor and passed as first.
   */
  private OutputStream _OB_op_BackupDatabaseArchive(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    int first = 0;
    IProgressResultsFileTransfer _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      first = ASN_tHelper.read(_is);
      _result = BackupDatabaseArchive(session, dbi, first);
      _os = rh.createReply();
      IProgressResultsFileTransferHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Same layout as the archive backup handler, but the ASN_t value is passed as last.
   */
  private OutputStream _OB_op_BackupDatabaseFull(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    int last = 0;
    IProgressResultsFileTransfer _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      last = ASN_tHelper.read(_is);
      _result = BackupDatabaseFull(session, dbi, last);
      _os = rh.createReply();
      IProgressResultsFileTransferHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Void operation: the normal reply carries no body, so its arrival alone signals success.
   */
  private OutputStream _OB_op_CopyDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    String newName = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      // The new name is read as a wide string, so the client must send it as a wstring, not a
      // narrow string.
      newName = _is.read_wstring();
      CopyDb(session, dbi, newName);
      _os = rh.createReply();
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  private OutputStream _OB_op_CreateArchivedDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      CreateArchivedDb(session, dbi);
      _os = rh.createReply();
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  private OutputStream _OB_op_CreateDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      CreateDb(session, dbi);
      _os = rh.createReply();
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Takes only the session id and replies with the IFileTransfer returned by the operation,
   * marshalled as an object reference.
   */
  private OutputStream _OB_op_CreateFileTransfer(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    IFileTransfer _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      _result = CreateFileTransfer(session);
      _os = rh.createReply();
      IFileTransferHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  private OutputStream _OB_op_DeleteDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    boolean xorbConsistent = false;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      // Flag read after the descriptor and passed through unchanged as xorbConsistent.
      xorbConsistent = _is.read_boolean();
      DeleteDb(session, dbi, xorbConsistent);
      _os = rh.createReply();
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Replies with the ExtDbInfo array written by DbInfoList_tHelper; an empty array yields an empty
   * sequence in the reply.
   */
  private OutputStream _OB_op_ListDbs(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    ExtDbInfo[] _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      _result = ListDbs(session);
      _os = rh.createReply();
      DbInfoList_tHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  private OutputStream _OB_op_MaintainDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      MaintainDb(session, dbi);
      _os = rh.createReply();
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Reads descriptor, wide-string new name and flag in that order before calling RenameDb.
   */
  private OutputStream _OB_op_RenameDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    String newName = null;
    boolean clearAttrMapDirectory = false;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      newName = _is.read_wstring();
      clearAttrMapDirectory = _is.read_boolean();
      RenameDb(session, dbi, newName, clearAttrMapDirectory);
      _os = rh.createReply();
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Restore requests carry no descriptor: they read a wide-string file name, an IFileTransfer
   * reference and a flag, and reply with an IProgress reference.
   */
  private OutputStream _OB_op_RestoreDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    String fileName = null;
    IFileTransfer fileTransfer = null;
    boolean clearAttrMapDirectory = false;
    IProgress _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      fileName = _is.read_wstring();
      fileTransfer = IFileTransferHelper.read(_is);
      clearAttrMapDirectory = _is.read_boolean();
      _result = RestoreDb(session, fileName, fileTransfer, clearAttrMapDirectory);
      _os = rh.createReply();
      IProgressHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Same wire layout and reply as RestoreDb; only the operation called differs.
   */
  private OutputStream _OB_op_RestoreDbArchive(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    String fileName = null;
    IFileTransfer fileTransfer = null;
    boolean clearAttrMapDirectory = false;
    IProgress _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      fileName = _is.read_wstring();
      fileTransfer = IFileTransferHelper.read(_is);
      clearAttrMapDirectory = _is.read_boolean();
      _result = RestoreDbArchive(session, fileName, fileTransfer, clearAttrMapDirectory);
      _os = rh.createReply();
      IProgressHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Extends the RestoreDb layout with a trailing ASN_t archiving sequence number.
   */
  private OutputStream _OB_op_RestoreDbBasic(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    String fileName = null;
    IFileTransfer fileTransfer = null;
    boolean clearAttrMapDirectory = false;
    int archivingSequenceNumber = 0;
    IProgress _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      fileName = _is.read_wstring();
      fileTransfer = IFileTransferHelper.read(_is);
      clearAttrMapDirectory = _is.read_boolean();
      archivingSequenceNumber = ASN_tHelper.read(_is);
      _result = RestoreDbBasic(session, fileName, fileTransfer, clearAttrMapDirectory, archivingSequenceNumber);
      _os = rh.createReply();
      IProgressHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Identical argument layout to RestoreDbBasic, dispatched to RestoreDbFull instead.
   */
  private OutputStream _OB_op_RestoreDbFull(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    String fileName = null;
    IFileTransfer fileTransfer = null;
    boolean clearAttrMapDirectory = false;
    int archivingSequenceNumber = 0;
    IProgress _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      fileName = _is.read_wstring();
      fileTransfer = IFileTransferHelper.read(_is);
      clearAttrMapDirectory = _is.read_boolean();
      archivingSequenceNumber = ASN_tHelper.read(_is);
      _result = RestoreDbFull(session, fileName, fileTransfer, clearAttrMapDirectory, archivingSequenceNumber);
      _os = rh.createReply();
      IProgressHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Where the other restores read a flag, this one reads a ValuePairInt list, placed last.
   */
  private OutputStream _OB_op_RestoreDbWithUserSymbols(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    String fileName = null;
    IFileTransfer fileTransfer = null;
    ValuePairInt[] userSymbolsMap = null;
    IProgress _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      fileName = _is.read_wstring();
      fileTransfer = IFileTransferHelper.read(_is);
      userSymbolsMap = ValuePairIntList_tHelper.read(_is);
      _result = RestoreDbWithUserSymbols(session, fileName, fileTransfer, userSymbolsMap);
      _os = rh.createReply();
      IProgressHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Reads a LocaleId_t after the descriptor and replies with the VObjectInfo array written by
   * ObjectInfoList_tHelper.
   */
  private OutputStream _OB_op_SemanticReorgDb(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    int searchlocale = 0;
    VObjectInfo[] _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      searchlocale = LocaleId_tHelper.read(_is);
      _result = SemanticReorgDb(session, dbi, searchlocale);
      _os = rh.createReply();
      ObjectInfoList_tHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Reads a filter after the descriptor and replies with an IASNDescIterator reference, so the
   * reply carries an object reference rather than the descriptions themselves.
   */
  private OutputStream _OB_op_getArchivingSequenceDescriptions(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    VArchivingSequenceFilter filter = null;
    IASNDescIterator iterator = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      filter = VArchivingSequenceFilterHelper.read(_is);
      iterator = getArchivingSequenceDescriptions(session, dbi, filter);
      _os = rh.createReply();
      IASNDescIteratorHelper.write(_os, iterator);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Replies with the ValuePair array written by ValuePairList_tHelper.
   */
  private OutputStream _OB_op_getDatabaseState(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    ValuePair[] _result = null;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      _result = getDatabaseState(session, dbi);
      _os = rh.createReply();
      ValuePairList_tHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * The int result is written with ASN_tHelper, the same type the backup and restore handlers use
   * to read sequence numbers.
   */
  private OutputStream _OB_op_getLatestArchivingSequenceNumber(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    int _result = 0;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      _result = getLatestArchivingSequenceNumber(session, dbi);
      _os = rh.createReply();
      ASN_tHelper.write(_os, _result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
  
  /**
   * Argument order is session, descriptor, group, password, then the privilege flag.
   */
  private OutputStream _OB_op_testUserPassword(InputStream _is, ResponseHandler rh)
  {
    OutputStream _os = null;
    long session = 0L;
    DbInfo dbi = null;
    String group = null;
    String pwd = null;
    boolean chkPrivileges = false;
    boolean _result = false;
    try
    {
      session = SessionIdHelper.read(_is);
      dbi = DbInfoHelper.read(_is);
      // The group is read as a wide string but the password that follows as a narrow string, so a
      // client must marshal them with exactly those two types.
      group = _is.read_wstring();
      pwd = _is.read_string();
      chkPrivileges = _is.read_boolean();
      _result = testUserPassword(session, dbi, group, pwd, chkPrivileges);
      _os = rh.createReply();
      // The boolean result is written straight to the stream, with no helper.
      _os.write_boolean(_result);
    }
    catch (ServerException e)
    {
      _os = rh.createExceptionReply();
      ServerExceptionHelper.write(_os, e);
    }
    return _os;
  }
}
