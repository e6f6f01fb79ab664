/*
 * Routes each database administration operation either to a remote object through the ORB or
 * straight to a servant in the same process. Every method runs the same loop. When the target is
 * not local, it builds a request named after the operation, writes the arguments in parameter
 * order, invokes it and reads the typed result. When the target is local, it gets the servant from
 * _servant_preinvoke, calls the matching method and always closes with _servant_postinvoke. A
 * RemarshalException restarts the loop. ServerException is rethrown as itself, and any other user
 * exception becomes CORBA UNKNOWN.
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

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IDatabaseAdministrationStub
  extends ObjectImpl
  implements IDatabaseAdministration
{
  /**
   * Repository id list returned by _ids; the ORB compares type ids against it when checking or
   * narrowing a reference, so it names the IDL interface this stub speaks for.
   */
  private static final String[] _ob_ids_ = { "IDL:databaseadministration/IDatabaseAdministration:1.0" };
  
  @Override
  public String[] _ids()
  {
    // Returns the shared static array itself, so a caller that modified it would change the ids
    // for every instance.
    return _ob_ids_;
  }
  
  /**
   * Expected servant type passed to _servant_preinvoke; each local path casts the returned servant
   * to this interface before calling it.
   */
  public static final Class _ob_opsClass = IDatabaseAdministrationOperations.class;
  
  public ExtDbInfo[] ListDbs(long sessionId)
    throws ServerException
  {
    // Assigned only on the local path and read only after the break, where _servant_preinvoke has
    // returned a non-null value.
    ServantObject _so;
    // Retries after remarshal and re-checks locality until a call succeeds or a local servant is found
    while (true)
    {
      // Remote path; the check runs again on each pass, because a remarshal may leave the
      // reference pointing at a colocated object.
      if (!_is_local())
      {
        // Starts as null so the finally block releases whichever reply exists: the normal reply,
        // the exception reply, or none when the failure came before a reply arrived.
        InputStream _input = null;
        try
        {
          // The true flag asks for a reply, which is needed both to return the list and to receive
          // ServerException; the operation name must match the IDL operation exactly.
          OutputStream _output = _request("ListDbs", true);
          // The session id is the sole argument; the server reads arguments in the order they are
          // written.
          SessionIdHelper.write(_output, sessionId);
          _input = this._invoke(_output);
          // The list helper decodes the reply body into an ExtDbInfo array whose length comes from
          // the reply itself.
          ExtDbInfo[] _result = DbInfoList_tHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          // A user exception reply: its repository id names the exception type, and its stream is
          // positioned at the exception body.
          String _id = _ex.getId();
          // Kept in _input so the finally block also releases the exception reply.
          _input = _ex.getInputStream();
          // ServerException is the only user exception these operations declare; it is decoded
          // from the reply and thrown to the caller unchanged.
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          // Any other id has no declared Java exception to map to, so it turns into the unchecked
          // CORBA UNKNOWN with the id in its message.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on return, on a thrown exception and on remarshal, so each attempt gives its
          // reply back to the ORB before the method exits or retries.
          _releaseReply(_input);
        }
        // Reached only after a swallowed RemarshalException, since the try block otherwise returns
        // and the second catch always throws. For example, a forwarded first attempt comes here,
        // loops, re-checks _is_local and sends a fresh request.
        continue;
      }
      // A null result means the colocated servant cannot take this call now, so the loop starts
      // over and may fall back to the remote path.
      _so = _servant_preinvoke("ListDbs", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    // Arguments go directly to the servant without marshalling, and its result is handed back
    // unchanged.
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      ExtDbInfo[] _result = _self.ListDbs(sessionId);
      return _result;
    }
    finally
    {
      // Must pair with every successful preinvoke, even when the servant throws ServerException or
      // a runtime exception, so the ORB can end the local call.
      _servant_postinvoke(_so);
    }
  }
  
  public void CreateDb(long sessionId, DbInfo dbInfo)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Same request pattern as ListDbs, with a second argument added.
          OutputStream _output = _request("CreateDb", true);
          SessionIdHelper.write(_output, sessionId);
          // The DbInfo is written after the session id; writing them in another order would make
          // the server decode the wrong fields.
          DbInfoHelper.write(_output, dbInfo);
          _input = this._invoke(_output);
          // No result is read, but the reply is still awaited because the request asked for one;
          // that is how a ServerException reaches the caller.
          return;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("CreateDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // A ServerException from the servant propagates directly, after the finally block has run
      // postinvoke.
      _self.CreateDb(sessionId, dbInfo);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public void CreateArchivedDb(long sessionId, DbInfo dbInfo)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Same argument layout as CreateDb; the operation name alone selects which server action
          // runs.
          OutputStream _output = _request("CreateArchivedDb", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          _input = this._invoke(_output);
          return;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      // Local dispatch by the operation name; a null servant sends the loop back to the locality
      // check.
      _so = _servant_preinvoke("CreateArchivedDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Calls the servant's own CreateArchivedDb, not CreateDb, even though the arguments are
      // identical.
      _self.CreateArchivedDb(sessionId, dbInfo);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public void DeleteDb(long sessionId, DbInfo dbInfo, boolean deleteAlsoMaintenanceDB)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("DeleteDb", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // The flag is written as a CORBA boolean in third position, after the DbInfo.
          _output.write_boolean(deleteAlsoMaintenanceDB);
          _input = this._invoke(_output);
          return;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("DeleteDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // The flag reaches the local servant as the same Java boolean, with no encoding step.
      _self.DeleteDb(sessionId, dbInfo, deleteAlsoMaintenanceDB);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public void RenameDb(long sessionId, DbInfo dbInfo, String newDbName, boolean overwriteIfExist)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("RenameDb", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // The new name is written as a wide string, followed by the overwrite flag. Wire order:
          // session id, DbInfo, name, flag.
          _output.write_wstring(newDbName);
          _output.write_boolean(overwriteIfExist);
          _input = this._invoke(_output);
          return;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("RenameDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Locally all four arguments pass through in the order of the Java signature.
      _self.RenameDb(sessionId, dbInfo, newDbName, overwriteIfExist);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public void CopyDb(long sessionId, DbInfo dbInfo, String newDbName)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("CopyDb", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // Like RenameDb but without the overwrite flag, so the request ends with the wide-string
          // target name.
          _output.write_wstring(newDbName);
          _input = this._invoke(_output);
          return;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      // Local dispatch uses the operation name CopyDb, matching the remote request name.
      _so = _servant_preinvoke("CopyDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      _self.CopyDb(sessionId, dbInfo, newDbName);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public VObjectInfo[] SemanticReorgDb(long sessionId, DbInfo dbInfo, int csFrom)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("SemanticReorgDb", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // csFrom is written through the LocaleId_t helper rather than a plain int write, so its
          // wire form is whatever that alias defines.
          LocaleId_tHelper.write(_output, csFrom);
          _input = this._invoke(_output);
          // The ObjectInfoList_t helper decodes the reply into a VObjectInfo array.
          VObjectInfo[] _result = ObjectInfoList_tHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("SemanticReorgDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // The local servant returns the VObjectInfo array directly, with no decoding step.
      VObjectInfo[] _result = _self.SemanticReorgDb(sessionId, dbInfo, csFrom);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public void MaintainDb(long sessionId, DbInfo dbInfo)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Takes the same session id and DbInfo pair as CreateDb and returns nothing; only
          // failures reported as ServerException reach the caller.
          OutputStream _output = _request("MaintainDb", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          _input = this._invoke(_output);
          return;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("MaintainDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // A void local call; the return after it only leaves the try so postinvoke can run.
      _self.MaintainDb(sessionId, dbInfo);
      return;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgressResultsFileTransfer BackupDatabase(long session, DbInfo db)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("BackupDatabase", true);
          // The parameters have different names here, but the wire layout is still the session id
          // followed by the DbInfo.
          SessionIdHelper.write(_output, session);
          DbInfoHelper.write(_output, db);
          _input = this._invoke(_output);
          // The reply carries an object reference, which the helper turns into an
          // IProgressResultsFileTransfer; later calls on it go to that object, not to this stub.
          IProgressResultsFileTransfer _result = IProgressResultsFileTransferHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("BackupDatabase", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Locally the servant hands back its own IProgressResultsFileTransfer instance.
      IProgressResultsFileTransfer _result = _self.BackupDatabase(session, db);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgressResultsFileTransfer BackupDatabaseArchive(long sessionId, DbInfo dbInfo, int archivingSequenceNumber)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("BackupDatabaseArchive", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // The archiving sequence number is written through the ASN_t helper after the DbInfo, as
          // the third argument.
          ASN_tHelper.write(_output, archivingSequenceNumber);
          _input = this._invoke(_output);
          IProgressResultsFileTransfer _result = IProgressResultsFileTransferHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("BackupDatabaseArchive", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // The sequence number reaches the servant unchanged as an int.
      IProgressResultsFileTransfer _result = _self.BackupDatabaseArchive(sessionId, dbInfo, archivingSequenceNumber);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgressResultsFileTransfer BackupDatabaseFull(long sessionId, DbInfo dbInfo, int archivingSequenceNumber)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Same three-argument layout as BackupDatabaseArchive; only the operation name tells the
          // server which backup to run.
          OutputStream _output = _request("BackupDatabaseFull", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          ASN_tHelper.write(_output, archivingSequenceNumber);
          _input = this._invoke(_output);
          IProgressResultsFileTransfer _result = IProgressResultsFileTransferHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("BackupDatabaseFull", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Calls the servant's BackupDatabaseFull with the same three values that the remote path
      // writes.
      IProgressResultsFileTransfer _result = _self.BackupDatabaseFull(sessionId, dbInfo, archivingSequenceNumber);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IFileTransfer CreateFileTransfer(long sessionId)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("CreateFileTransfer", true);
          SessionIdHelper.write(_output, sessionId);
          _input = this._invoke(_output);
          // Decodes an IFileTransfer reference; the restore methods in this class take that type
          // as their ftran argument.
          IFileTransfer _result = IFileTransferHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("CreateFileTransfer", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Returns the servant's IFileTransfer without wrapping it.
      IFileTransfer _result = _self.CreateFileTransfer(sessionId);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgress RestoreDb(long sessionId, String filename, IFileTransfer ftran, boolean ignoreOtherDatabases)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("RestoreDb", true);
          SessionIdHelper.write(_output, sessionId);
          // Wire order: session id, the file name as a wide string, the file transfer reference,
          // then the flag. The reference is written as an object reference, not as file content.
          _output.write_wstring(filename);
          IFileTransferHelper.write(_output, ftran);
          _output.write_boolean(ignoreOtherDatabases);
          _input = this._invoke(_output);
          // The IProgress helper decodes an object reference from the reply body.
          IProgress _result = IProgressHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("RestoreDb", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      IProgress _result = _self.RestoreDb(sessionId, filename, ftran, ignoreOtherDatabases);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgress RestoreDbArchive(long sessionId, String filename, IFileTransfer ftran, boolean ignoreOtherDatabases)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Same argument layout as RestoreDb; only the operation name differs.
          OutputStream _output = _request("RestoreDbArchive", true);
          SessionIdHelper.write(_output, sessionId);
          _output.write_wstring(filename);
          IFileTransferHelper.write(_output, ftran);
          _output.write_boolean(ignoreOtherDatabases);
          _input = this._invoke(_output);
          IProgress _result = IProgressHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("RestoreDbArchive", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Calls the servant's RestoreDbArchive, keeping it distinct from RestoreDb on the local path
      // as well.
      IProgress _result = _self.RestoreDbArchive(sessionId, filename, ftran, ignoreOtherDatabases);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgress RestoreDbFull(long sessionId, String filename, IFileTransfer ftran, boolean ignoreOtherDatabases, int archivingSequenceNumber)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("RestoreDbFull", true);
          SessionIdHelper.write(_output, sessionId);
          _output.write_wstring(filename);
          IFileTransferHelper.write(_output, ftran);
          _output.write_boolean(ignoreOtherDatabases);
          // Adds the archiving sequence number as a fifth argument after the flag, written through
          // the ASN_t helper.
          ASN_tHelper.write(_output, archivingSequenceNumber);
          _input = this._invoke(_output);
          IProgress _result = IProgressHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("RestoreDbFull", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Passes all five arguments to the servant in signature order.
      IProgress _result = _self.RestoreDbFull(sessionId, filename, ftran, ignoreOtherDatabases, archivingSequenceNumber);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgress RestoreDbBasic(long sessionId, String filename, IFileTransfer ftran, boolean ignoreOtherDatabases, int archivingSequenceNumber)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          // Same five-argument layout as RestoreDbFull under a different operation name.
          OutputStream _output = _request("RestoreDbBasic", true);
          SessionIdHelper.write(_output, sessionId);
          _output.write_wstring(filename);
          IFileTransferHelper.write(_output, ftran);
          _output.write_boolean(ignoreOtherDatabases);
          ASN_tHelper.write(_output, archivingSequenceNumber);
          _input = this._invoke(_output);
          IProgress _result = IProgressHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("RestoreDbBasic", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // A ServerException from the servant leaves here after postinvoke, just as one decoded on
      // the remote path would.
      IProgress _result = _self.RestoreDbBasic(sessionId, filename, ftran, ignoreOtherDatabases, archivingSequenceNumber);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IProgress RestoreDbWithUserSymbols(long sessionId, String filename, IFileTransfer ftran, ValuePairInt[] userSymbols)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("RestoreDbWithUserSymbols", true);
          SessionIdHelper.write(_output, sessionId);
          _output.write_wstring(filename);
          IFileTransferHelper.write(_output, ftran);
          // The fourth argument is a ValuePairInt array written by its list helper, taking the
          // place of the boolean flag that the other restore calls send.
          ValuePairIntList_tHelper.write(_output, userSymbols);
          _input = this._invoke(_output);
          IProgress _result = IProgressHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("RestoreDbWithUserSymbols", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // The ValuePairInt array goes to the servant without being marshalled.
      IProgress _result = _self.RestoreDbWithUserSymbols(sessionId, filename, ftran, userSymbols);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public ValuePair[] getDatabaseState(long sessionId, DbInfo dbInfo)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getDatabaseState", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          _input = this._invoke(_output);
          // Decoded as a ValuePair array by the ValuePairList_t helper, a different type from the
          // ValuePairInt imported for RestoreDbWithUserSymbols.
          ValuePair[] _result = ValuePairList_tHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("getDatabaseState", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      ValuePair[] _result = _self.getDatabaseState(sessionId, dbInfo);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public boolean testUserPassword(long sessionId, DbInfo dbInfo, String username, String password, boolean sharedLogin)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("testUserPassword", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // The user name is written as a wide string, but the next line writes the password as a
          // narrow string, so the two use different code sets and the server must read each with
          // the matching type.
          _output.write_wstring(username);
          _output.write_string(password);
          _output.write_boolean(sharedLogin);
          _input = this._invoke(_output);
          // The reply body is a single boolean, read directly without a helper.
          boolean _result = _input.read_boolean();
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("testUserPassword", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // The servant receives the password and user name as plain Java strings; the wide/narrow
      // distinction exists only on the wire.
      boolean _result = _self.testUserPassword(sessionId, dbInfo, username, password, sharedLogin);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public int getLatestArchivingSequenceNumber(long sessionId, DbInfo dbInfo)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getLatestArchivingSequenceNumber", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          _input = this._invoke(_output);
          // The int result is read through the ASN_t helper, the same alias used to send sequence
          // numbers to the backup and restore calls.
          int _result = ASN_tHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("getLatestArchivingSequenceNumber", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      // Returns the servant's int unchanged.
      int _result = _self.getLatestArchivingSequenceNumber(sessionId, dbInfo);
      return _result;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  public IASNDescIterator getArchivingSequenceDescriptions(long sessionId, DbInfo dbInfo, VArchivingSequenceFilter iFilter)
    throws ServerException
  {
    ServantObject _so;
    while (true)
    {
      if (!_is_local())
      {
        InputStream _input = null;
        try
        {
          OutputStream _output = _request("getArchivingSequenceDescriptions", true);
          SessionIdHelper.write(_output, sessionId);
          DbInfoHelper.write(_output, dbInfo);
          // The filter is written by its helper as the third argument, after the DbInfo.
          VArchivingSequenceFilterHelper.write(_output, iFilter);
          _input = this._invoke(_output);
          // Returns an IASNDescIterator reference decoded from the reply, not an array of
          // descriptions.
          IASNDescIterator _result = IASNDescIteratorHelper.read(_input);
          return _result;
        }
        catch (RemarshalException _ex) {}catch (ApplicationException _ex)
        {
          String _id = _ex.getId();
          _input = _ex.getInputStream();
          if (_id.equals(ServerExceptionHelper.id())) {
            throw ServerExceptionHelper.read(_input);
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }
      _so = _servant_preinvoke("getArchivingSequenceDescriptions", _ob_opsClass);
      if (_so != null) {
        break;
      }
    }
    IDatabaseAdministrationOperations _self = (IDatabaseAdministrationOperations)_so.servant;
    try
    {
      IASNDescIterator _result = _self.getArchivingSequenceDescriptions(sessionId, dbInfo, iFilter);
      return _result;
    }
    finally
    {
      // Ends the local call whether getArchivingSequenceDescriptions returns or throws.
      _servant_postinvoke(_so);
    }
  }
}
