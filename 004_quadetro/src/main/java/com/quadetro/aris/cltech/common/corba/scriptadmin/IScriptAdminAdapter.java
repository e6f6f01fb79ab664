/*
 * Client-side adapter that serves the script administration interface by forwarding each call to a
 * CORBA stub and translating data and failures in both directions. Each public method has the same
 * shape. It logs entry, gets the typed stub, converts core-side arguments such as VASNInfo or
 * CoScriptInfo to their CORBA forms, makes the remote call, converts the result back, and logs
 * exit in a finally block. Failures pass through one fixed catch chain: CORBA domain exceptions
 * become core ones through convertors, and CORBA system exceptions become the framework's own
 * unchecked exception types. The adapter declares no fields of its own and reaches the remote
 * object only through the inherited _getStub().
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoReportDefinitionInfoConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptCategoryConvertor;
import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoConvertor;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.scriptadmin.IScriptAdminBI;
import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * Implements IScriptAdminBI on top of AAdapter. Each operation is a blocking pass-through to the
 * matching IScriptAdmin stub operation, so the return value is whatever the server sent, after
 * conversion. The class adds no caching, retries or argument checks. Any retry after a
 * TransientException or CommException is up to the caller.
 */
public class IScriptAdminAdapter extends AAdapter implements IScriptAdminBI
{
  /**
   * Accepts the CORBA stub for the script admin object. The adapter is usable only with a stub
   * whose operations match the calls below, because every method reaches the remote side through
   * _stub().
   */
  public IScriptAdminAdapter(IScriptAdmin stub)
  {
      // The stub goes straight to the AAdapter constructor. This class keeps no copy of it and
      // performs no checks on it here.
      super(stub);
  }

  /**
   * Lists the script components the server reports. There are no arguments to convert, so the only
   * conversion is on the way back: AScriptComponentInfoConvertor turns the CORBA array into the
   * core AScriptComponentInfo array. The catch chain in this method is the template the other
   * methods repeat, so the notes on it hold for them as well unless a method's own comment says
   * otherwise.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.AScriptComponentInfo[] getScriptComponents() throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      // _entering is called before the try so that the finally block always has the ILogInfo it
      // returned to hand back. If _entering itself throws, the try is never entered and _exiting
      // is not called. The literal is this method's own name. A copied method that keeps the old
      // literal would log under the wrong operation name.
      ILogInfo log = _entering("getScriptComponents");
      try {
          // Java evaluates _stub() first, then makes the remote call, then runs the convertor on
          // the result. A failure at any of the three steps, including the cast inside _stub(),
          // lands in the catch chain below.
          return AScriptComponentInfoConvertor.convert(_stub().getScriptComponents());
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          // The CORBA-side ScriptAdminException raised by the stub never reaches callers as such.
          // The convertor produces the core ScriptAdminException named in this method's throws
          // clause, so callers deal only with core types.
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          // The six specific CORBA system exceptions are each mapped to the framework exception of
          // matching name, built from the caught one. They must come before the SystemException
          // catch, because Java rejects a subclass catch placed after a catch for its superclass.
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          // Example: if the ORB raises TRANSIENT while reaching the server, the caller receives a
          // TransientException constructed from it. The finally block still runs _exiting(log)
          // before the exception leaves the method.
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          // COMM_FAILURE and NO_RESPONSE are kept apart from TRANSIENT, so callers can tell a
          // broken connection or a missing reply from a temporary refusal by exception type.
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          // BAD_OPERATION and BAD_PARAM are ORB-level complaints about the call itself. They are
          // mapped one to one and are not merged into the generic RemoteException below.
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          // Takes every CORBA system exception not listed above, for example
          // org.omg.CORBA.INTERNAL or NO_PERMISSION, and reports it as the generic
          // RemoteException. This catch must come after the specific ones and before the Exception
          // catch.
          throw new RemoteException(e);
      } catch (CLException e) {
          // A CLException raised anywhere inside the try is rethrown untouched. Without this
          // catch, the Exception catch below would wrap it a second time as UnknownException and
          // hide its real type.
          throw e;
      } catch (Exception e) {
          // Last resort for any other Exception, such as a ClassCastException from _stub() or a
          // runtime failure during conversion, which becomes UnknownException. Errors such as
          // OutOfMemoryError are not Exceptions, so they are not caught here and leave the method
          // unchanged.
          throw new UnknownException(e);
      } finally {
          // Runs on a normal return and on every exception path, so each entry logged by _entering
          // is matched by exactly one _exiting for the same ILogInfo.
          _exiting(log);
      }
  }

  /**
   * Returns the common files of one component type as core CoReportDefinitionInfo objects.
   * componentType crosses unchanged and vasn is converted to its CORBA form before the call. The
   * returned CORBA array is converted back by CoReportDefinitionInfoConvertor, the convertor also
   * used by getScriptInfosByCategory, getAllScriptInfosForExecList and
   * getReportDefinitionTemplates.
   */
  public CoReportDefinitionInfo[] getCommonFiles(int componentType, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getCommonFiles");
      try {
          // After the stub lookup, arguments are evaluated left to right, so
          // VASNInfoConvertor.convert(vasn) runs before any network call. A failure inside it is
          // still caught below and reported as UnknownException, unless it is already a
          // CLException.
          return CoReportDefinitionInfoConvertor.convert(_stub().getCommonFiles(componentType, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Sends file content for a component type and returns the int the server reports. daiId,
   * componentType, the byte array and the overwrite flag are sent as they are, and only vasn is
   * converted. Unlike getCommonFiles, this method also declares ScriptAdminLockException, so its
   * chain has one extra catch for the lock case.
   */
  public int addCommonFiles(long daiId, int componentType, byte[] fileContent, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("addCommonFiles");
      try {
          // The fileContent array is handed to the stub by reference. This class neither copies
          // nor inspects it, so an empty array reaches the server exactly as given.
          return _stub().addCommonFiles(daiId, componentType, fileContent, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          // The lock failure has its own convertor and its own core type. Callers can therefore
          // catch the lock case separately from the general ScriptAdminException instead of
          // parsing a message.
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Renames one common file from oldName to newName and returns the server's boolean. Both names
   * cross unchanged, and both the general and the lock domain exception are mapped. A false result
   * is passed back as is: this adapter translates only exceptions, never return values.
   */
  public boolean renameCommonFile( long daiId, int componentType, String oldName, String newName, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("renameCommonFile");
      try {
          // The boolean result is returned directly from the stub call, so no convertor is
          // involved on the way back.
          return _stub().renameCommonFile(daiId, componentType, oldName, newName, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Deletes the named files for a component type and returns the int the server reports. The
   * fileNames array is passed through without checks in this class, so the stub and server decide
   * what an empty or null array means.
   */
  public int deleteCommonFiles(long daiId, int componentType, String[] fileNames, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("deleteCommonFiles");
      try {
          // Only vasn is converted. daiId, componentType, fileNames and overwrite are primitive
          // values or plain arrays that need no core-to-CORBA mapping.
          return _stub().deleteCommonFiles(daiId, componentType, fileNames, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Fetches one common file as raw bytes by name. Unlike the other common-file methods it takes no
   * component type. The returned array goes back to the caller without conversion, and the lock
   * exception is mapped as for the write operations.
   */
  public byte[] getCommonFile(long daiId, String fileName, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("getCommonFile");
      try {
          return _stub().getCommonFile(daiId, fileName, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Reads the category list for a script component type and language. The CORBA result is
   * converted by CoScriptCategoryConvertor, which no other method in this class uses. No lock
   * exception is mapped here, so any checked exception other than ScriptAdminException would reach
   * the Exception catch and surface as UnknownException.
   */
  public CoScriptCategory[] getCategories( int scriptComponentType, String language, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getCategories");
      try {
          // The language string is forwarded untouched, so any normalisation of language codes
          // happens beyond this adapter.
          return CoScriptCategoryConvertor.convert(_stub().getCategories( scriptComponentType, language, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Creates a category at the location described by the categoryPath array and returns the
   * server's boolean. Unlike deleteCategory, it sends no daiId or overwrite flag and maps no lock
   * exception.
   */
  public boolean createCategory( int scriptComponentType, String language, String[] categoryPath, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("createCategory");
      try {
          return _stub().createCategory( scriptComponentType, language, categoryPath, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Counterpart of createCategory that also sends daiId and the overwrite flag and maps the lock
   * exception. The same categoryPath array form identifies the category, and the boolean result is
   * returned unchanged.
   */
  public boolean deleteCategory( long daiId, int scriptComponentType, String language, String[] categoryPath, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("deleteCategory");
      try {
          return _stub().deleteCategory( daiId, scriptComponentType, language, categoryPath, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Renames the category found at oldCatPath to newCatName. The old location is an array while the
   * new name is a single String, and both reach the stub exactly as given. Only the general domain
   * exception is mapped for this method.
   */
  public boolean renameCategory( int scriptComponentType, String language, String[] oldCatPath, String newCatName, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("renameCategory");
      try {
          return _stub().renameCategory( scriptComponentType, language, oldCatPath, newCatName, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Returns report definition infos for one category. Here the category is a single String rather
   * than the array form used by the category methods. The result is converted with
   * CoReportDefinitionInfoConvertor, as in getCommonFiles.
   */
  public CoReportDefinitionInfo[] getScriptInfosByCategory( int scriptComponentType, String language, String category, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getScriptInfosByCategory");
      try {
          // Conversion of the result happens only after the remote call returns. If the call
          // fails, no convertor runs on the way back and the failure goes straight to the catch
          // chain.
          return CoReportDefinitionInfoConvertor.convert(_stub().getScriptInfosByCategory( scriptComponentType, language, category, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Returns all report definition infos for a component type and language, with no category
   * filter, converted the same way as in getScriptInfosByCategory.
   */
  public CoReportDefinitionInfo[] getAllScriptInfosForExecList( int scriptComponentType, String language, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getAllScriptInfosForExecList");
      try {
          return CoReportDefinitionInfoConvertor.convert(_stub().getAllScriptInfosForExecList( scriptComponentType, language, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Returns the event scripts for an object type, limited by the attrTypes int array, and converts
   * them with CoEventMacroConvertor, which no other method here uses. The int array crosses
   * without conversion, and only the general domain exception is mapped.
   */
  public CoEventMacro[] getEventScripts( long daiId, int objectTypeNr, int[] attrTypes, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getEventScripts");
      try {
          // daiId and objectTypeNr are sent as plain numbers. The adapter does not check that they
          // refer to anything on the server; an unknown value is reported only by whatever the
          // stub raises.
          return CoEventMacroConvertor.convert(_stub().getEventScripts( daiId, objectTypeNr, attrTypes, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Adds a script from the compressedMacro bytes and returns the String the server reports. The
   * nine parameters are forwarded in the same order, and only vasn is converted. This class does
   * not compress or decompress anything, so the bytes must already be in the form the server
   * expects.
   */
  public String addVBScript( long daiId, int scriptComponentType, String scriptName, String language, int attributeTypeNr, String scriptLanguage, byte[] compressedMacro, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("addVBScript");
      try {
          // Two String parameters, language and scriptLanguage, sit next to each other in the
          // call. Swapping them would still compile, so their order has to be kept by hand when
          // this call changes.
          return _stub().addVBScript( daiId, scriptComponentType, scriptName, language, attributeTypeNr, scriptLanguage, compressedMacro, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Creates a new script from scriptInfo and the source bytes and returns the server's String
   * result. Two convertors run here, one for scriptInfo and one for vasn. No lock exception is
   * declared or mapped, unlike importScript and setScriptInfo.
   */
  public String addNewScript( long daiId, int scriptComponentType, String language, String category, CoScriptInfo scriptInfo, byte[] scriptSourceCode, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("addNewScript");
      try {
          // Arguments are evaluated left to right, so CoScriptInfoConvertor runs before
          // VASNInfoConvertor. A failure in the first means the second never runs, and either
          // failure ends in the same catch chain.
          return _stub().addNewScript( daiId, scriptComponentType, language, category, CoScriptInfoConvertor.convert(scriptInfo), scriptSourceCode, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Imports a script from the importFile bytes and returns the server's String result. importMode
   * is an int passed through unchanged, so the adapter does not restrict which values are sent.
   * The lock exception is mapped as for the other operations that take an overwrite flag.
   */
  public String importScript( long daiId, int scriptComponentType, String language, String category, int importMode, byte[] importFile, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("importScript");
      try {
          return _stub().importScript( daiId, scriptComponentType, language, category, importMode, importFile, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Exports the scripts under a category path as a byte array that the caller receives untouched.
   * It takes no daiId and maps no lock exception, the same parameter pattern as createCategory.
   */
  public byte[] exportScript( int scriptComponentType, String language, String[] categoryPath, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("exportScript");
      try {
          return _stub().exportScript( scriptComponentType, language, categoryPath, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Deletes the script identified by component type, language and category and returns the
   * server's boolean. The daiId and overwrite arguments and the lock mapping follow the same
   * pattern as deleteCategory.
   */
  public boolean deleteScript( long daiId, int scriptComponentType, String language, String category, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("deleteScript");
      try {
          return _stub().deleteScript( daiId, scriptComponentType, language, category, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Reads one script's info and converts the CORBA result back with CoScriptInfoConvertor. The
   * same convertor name maps core to CORBA in addNewScript and CORBA to core here, with Java
   * choosing the overload by argument type.
   */
  public CoScriptInfo getScriptInfo( long daiId, int scriptComponentType, String language, String category, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("getScriptInfo");
      try {
          // The result convertor runs only on a successful reply. Any exception it raises that is
          // not a CLException is wrapped as UnknownException, even though the remote call itself
          // succeeded.
          return CoScriptInfoConvertor.convert(_stub().getScriptInfo( daiId, scriptComponentType, language, category, overwrite, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Writes script info back to the server and returns its boolean. scriptInfo is converted to
   * CORBA form first and vasn second, and both domain exceptions are mapped as in getScriptInfo.
   */
  public boolean setScriptInfo( long daiId, int scriptComponentType, String language, String category, CoScriptInfo scriptInfo, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("setScriptInfo");
      try {
          return _stub().setScriptInfo( daiId, scriptComponentType, language, category, CoScriptInfoConvertor.convert(scriptInfo), overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Fetches a named file for a component type as raw bytes. It differs from getCommonFile by also
   * sending the component type. The returned array reaches the caller without conversion.
   */
  public byte[] getFile( long daiId, int scriptComponentType, String fileName, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("getFile");
      try {
          return _stub().getFile( daiId, scriptComponentType, fileName, overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Returns the names reported for a zip file's content as a plain String array that needs no
   * conversion. The call sends only the component type, the language and vasn.
   */
  public String[] getZipFileContentNames( int scriptComponentType, String language, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getZipFileContentNames");
      try {
          return _stub().getZipFileContentNames( scriptComponentType, language, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Fetches a script's source as raw bytes. The withoutSavingInfo flag is forwarded untouched. The
   * lock exception is mapped because this read, like other reads here that take daiId, can report
   * a lock failure.
   */
  public byte[] getScript( long daiId, int scriptComponentType, String language, String category, boolean withoutSavingInfo, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("getScript");
      try {
          return _stub().getScript( daiId, scriptComponentType, language, category, withoutSavingInfo, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Stores the macro bytes for a script and returns the server's boolean. The flag named
   * checkAlreadyChecktOut is passed through as given, and both domain exceptions are mapped.
   */
  public boolean setScript( long daiId, int scriptComponentType, String language, String category, byte[] macro, boolean checkAlreadyChecktOut, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("setScript");
      try {
          return _stub().setScript( daiId, scriptComponentType, language, category, macro, checkAlreadyChecktOut, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Sends a new script admin password to the server. The method returns nothing, so success is
   * shown only by a normal return; every failure arrives as one of the mapped exceptions.
   */
  public void changeScriptAdminPassword(String password) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("changeScriptAdminPassword");
      try {
          // No VASNInfo is involved and the String goes across as given. This class does not trim,
          // encode or otherwise change the password.
          _stub().changeScriptAdminPassword(password);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Asks the server to check the given string and returns its boolean verdict unchanged. A false
   * result is an ordinary return value; only transport or domain failures raise exceptions.
   */
  public boolean checkScriptAdminPasswd(String argument) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("checkScriptAdminPasswd");
      try {
          return _stub().checkScriptAdminPasswd(argument);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Fetches an object model definition for an object group and language. It is one of the few
   * domain operations that takes no VASNInfo. CoObjectModelDefinitionConvertor maps the result, as
   * it does for getBrowserObjectModelDefinition.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition getObjectModelDefinition( int objectGroup, String language) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getObjectModelDefinition");
      try {
          return CoObjectModelDefinitionConvertor.convert(_stub().getObjectModelDefinition( objectGroup, language));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Stores a report definition built from scriptInfo and returns the server's String result.
   * checkInRemove is an int forwarded without checks. scriptInfo is converted before vasn, in
   * argument order.
   */
  public String setReportDefinition( long daiId, int checkInRemove, CoScriptInfo scriptInfo, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("setReportDefinition");
      try {
          return _stub().setReportDefinition( daiId, checkInRemove, CoScriptInfoConvertor.convert(scriptInfo), overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Reads a report definition and converts it to core form with CoScriptInfoConvertor.
   * withSourceDefinition is forwarded unchanged, and both domain exceptions are mapped.
   */
  public CoScriptInfo getReportDefinition( long daiId, int scriptComponentType, String language, boolean withSourceDefinition, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("getReportDefinition");
      try {
          return CoScriptInfoConvertor.convert(_stub().getReportDefinition( daiId, scriptComponentType, language, withSourceDefinition, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Asks for a script's source bytes based on a CoScriptInfo rather than a name. scriptInfo and
   * vasn are converted in argument order, the byte result is returned untouched, and only the
   * general domain exception is mapped.
   */
  public byte[] getScriptSourceCodeWithoutSaving( long daiId, CoScriptInfo scriptInfo, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getScriptSourceCodeWithoutSaving");
      try {
          return _stub().getScriptSourceCodeWithoutSaving( daiId, CoScriptInfoConvertor.convert(scriptInfo), VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Stores a report definition template and returns the server's String result. It has the same
   * shape as setReportDefinition but without the checkInRemove argument.
   */
  public String setReportDefinitionTemplate( long daiId, CoScriptInfo scriptInfo, boolean overwrite, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("setReportDefinitionTemplate");
      try {
          return _stub().setReportDefinitionTemplate( daiId, CoScriptInfoConvertor.convert(scriptInfo), overwrite, VASNInfoConvertor.convert(vasn));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Lists report definition templates for a language, converted with
   * CoReportDefinitionInfoConvertor. Only language and vasn are sent, so the call has no component
   * type or category filter.
   */
  public CoReportDefinitionInfo[] getReportDefinitionTemplates( String language, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getReportDefinitionTemplates");
      try {
          return CoReportDefinitionInfoConvertor.convert(_stub().getReportDefinitionTemplates( language, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Reads one report definition template and converts the result with CoScriptInfoConvertor.
   * withSource is forwarded as given, and both domain exceptions are mapped.
   */
  public CoScriptInfo getReportDefinitionTemplate( long daiId, String language, boolean withSource, VASNInfo vasn) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException, com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminLockException
  {
      ILogInfo log = _entering("getReportDefinitionTemplate");
      try {
          return CoScriptInfoConvertor.convert(_stub().getReportDefinitionTemplate( daiId, language, withSource, VASNInfoConvertor.convert(vasn)));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminLockException e) {
          throw ScriptAdminLockExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Searches for usages and converts the result with CoFindUsageResultConvertor. The method
   * declares no throws clause, so the chain has no domain-exception catch, and every exception it
   * throws must be unchecked. A checked exception from the stub would fall to the Exception catch
   * and become UnknownException.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] findUsages( long daiId, int scriptComponentType, String language, String category, boolean withoutSavingInfo, String[] attrTypeNames, VASNInfo vasn)
  {
      ILogInfo log = _entering("findUsages");
      try {
          // attrTypeNames goes over as a plain String array beside the same identifying arguments
          // that getScript takes, including withoutSavingInfo.
          return CoFindUsageResultConvertor.convert(_stub().findUsages( daiId, scriptComponentType, language, category, withoutSavingInfo, attrTypeNames, VASNInfoConvertor.convert(vasn)));
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Releases locks for the given user id and report names. The method returns nothing and maps no
   * domain exception, so only transport failures or the catch-all can reach the caller.
   */
  public void unLock(long AUser_id, String[] reports)
  {
      ILogInfo log = _entering("unLock");
      try {
          // The parameter name AUser_id is kept as declared. The value is sent as a plain long,
          // and the reports array is forwarded without checks.
          _stub().unLock(AUser_id, reports);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Releases the lock on one named script for a component type and checkInRemove value. Like
   * unLock, it has no return value and only the framework exception mapping.
   */
  public void unLockScript( int scriptComponentType, int checkInRemove, String name)
  {
      ILogInfo log = _entering("unLockScript");
      try {
          _stub().unLockScript( scriptComponentType, checkInRemove, name);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Looks up a declaration by type name and a GUID-or-name string under a script group and flags.
   * The result is converted with CoFindDeclarationResultConvertor, and no domain exception is
   * declared.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult findDeclaration( int scriptGroup, int flags, String typeName, String itemGuidOrName)
  {
      ILogInfo log = _entering("findDeclaration");
      try {
          return CoFindDeclarationResultConvertor.convert(_stub().findDeclaration( scriptGroup, flags, typeName, itemGuidOrName));
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * unLockScript with the long session id.
   */
  public void unLockScriptFixed( long sessionId, int componentId, String name)
  {
      // Follows the same logging and mapping pattern as unLockScript. The difference is the long
      // sessionId and componentId sent to the stub's own operation.
      ILogInfo log = _entering("unLockScriptFixed");
      try {
          // The three arguments reach unLockScriptFixed on the stub in the order given, with no
          // conversion, because all are primitives or a String.
          _stub().unLockScriptFixed( sessionId, componentId, name);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * findDeclaration with the long session id.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult findDeclarationFixed( long sessionId, int componentId, String typeName, String itemGuidOrName)
  {
      // Uses the same result convertor as findDeclaration, so callers get the same core result
      // type from both variants.
      ILogInfo log = _entering("findDeclarationFixed");
      try {
          // sessionId and componentId take the places of scriptGroup and flags. The two String
          // arguments are in the same order as in findDeclaration.
          return CoFindDeclarationResultConvertor.convert(_stub().findDeclarationFixed( sessionId, componentId, typeName, itemGuidOrName));
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Asks the server whether developer language is active and returns the boolean as is. The call
   * takes no arguments and maps no domain exception.
   */
  public boolean isDeveloperLanguageActive()
  {
      ILogInfo log = _entering("isDeveloperLanguageActive");
      try {
          return _stub().isDeveloperLanguageActive();
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Fetches the browser object model definition for a work space number and model type. useGuids
   * is forwarded unchanged, and the result is converted like getObjectModelDefinition's.
   */
  public com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition getBrowserObjectModelDefinition( long workSpaceNr, int ModelType, boolean useGuids) throws com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException
  {
      ILogInfo log = _entering("getBrowserObjectModelDefinition");
      try {
          // The ModelType parameter keeps its capitalised name as declared. It is sent as a plain
          // int without range checks.
          return CoObjectModelDefinitionConvertor.convert(_stub().getBrowserObjectModelDefinition( workSpaceNr, ModelType, useGuids));
      } catch (com.quadetro.aris.cltech.common.corba.scriptadmin.ScriptAdminException e) {
          throw ScriptAdminExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Returns the component with the given server id, wrapped for core use by
   * IArisComponentConvertor. This is the only method whose domain failure is ServerException
   * rather than a script admin exception, so it uses ServerExceptionConvertor instead.
   */
  public IArisComponentBI getArisComponent(String serverId) throws ServerException
  {
      ILogInfo log = _entering("getArisComponent");
      try {
          // The returned object comes from a convertor, not from this adapter. Whether further
          // calls on it go remote is decided by that convertor's result.
          return IArisComponentConvertor.convert(_stub().getArisComponent(serverId));
      } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
          // Maps the CORBA ServerException to the core ServerException that the throws clause
          // names. It comes before the system-exception catches, like the domain catches in the
          // other methods.
          throw ServerExceptionConvertor.convert(e);
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Returns the version number the server reports as a plain int. There are no arguments and no
   * domain exception, only the framework mapping of transport failures.
   */
  public int getVersionNr()
  {
      ILogInfo log = _entering("getVersionNr");
      try {
          return _stub().getVersionNr();
      } catch (OBJECT_NOT_EXIST e) {
          throw new ObjectNotExistException(e);
      } catch (TRANSIENT e) {
          throw new TransientException(e);
      } catch (COMM_FAILURE e) {
          throw new CommException(e);
      } catch (NO_RESPONSE e) {
          throw new NoResponseException(e);
      } catch (BAD_OPERATION e) {
          throw new BadOperationException(e);
      } catch (BAD_PARAM e) {
          throw new BadParamException(e);
      } catch (SystemException e) {
          throw new RemoteException(e);
      } catch (CLException e) {
          throw e;
      } catch (Exception e) {
          throw new UnknownException(e);
      } finally {
          _exiting(log);
      }
  }

  /**
   * Single place where the generic stub from the base class is given the IScriptAdmin type. Every
   * operation calls it inside its own try block.
   */
  private IScriptAdmin _stub()
  {
      // A stub of the wrong type makes this cast throw ClassCastException. Because each caller is
      // inside its try, that surfaces as UnknownException rather than escaping raw.
      return (IScriptAdmin)_getStub();
  }

}
