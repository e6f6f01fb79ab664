/*
 * Exposes a remote Solar CORBA object through the core ISolarBI interface, translating values and
 * errors in both directions. Each operation method follows one pattern: it opens a log scope with
 * _entering, converts any core-side arguments into their CORBA counterparts with the matching
 * Convertor, calls the same-named operation on the ISolar stub obtained through _stub(), converts
 * any result back, and closes the scope with _exiting in a finally block. Failures are normalised
 * on the way out: CORBA user exceptions become core exceptions through convertors, listed CORBA
 * system exceptions become framework exception types, and anything else becomes UnknownException.
 * Holder parameters of proofContext, getProjectNodeInfo and getLinkedSystems are copied back to
 * the caller's holder in the finally block. The class declares no fields of its own.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ISolarBI;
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
 * Adapter class for ISolarBI; all methods
 * are delegated to the associated stub, which
 * invokes the actual CORBA operation on the corresponding server object.
 */
public class ISolarAdapter extends AAdapter implements ISolarBI
{

   /**
    * Creates a new ISolarAdapter with the given delegate.
    */
   public ISolarAdapter (ISolar _delegate)
   {
      // The ISolar given here is passed to AAdapter; every operation below reaches the remote
      // object through _stub(), which casts the result of _getStub() back to ISolar.
      super(_delegate);
   }


   /**
    * <code>isAvailable</code> is the operation that will be queried to check
    * if the service is available
    */
   public void isAvailable()
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // The ILogInfo returned here is the token the finally block hands to _exiting, so each entry
      // is paired with one exit whether the call returns normally or throws.
      ILogInfo _lf = _entering("isAvailable");
      try
      {
         // The operation returns nothing, so its outcome reaches the caller only as a normal
         // return or as one of the exceptions mapped below.
         _stub().isAvailable();
      }
      catch (WebSolarException we)
      {
         // The unqualified WebSolarException caught here is the CORBA type from this package; its
         // convertor produces the core WebSolarException named in the throws clause, so callers
         // never see the CORBA user exception itself.
         throw WebSolarExceptionConvertor.convert(we);
      }
      catch (OBJECT_NOT_EXIST ex)
      {
         // The specific CORBA system exceptions are caught one by one before SystemException,
         // their common superclass, because Java rejects a subclass catch placed after its
         // superclass; this ordering lets each common failure keep its own framework type, for
         // example a TRANSIENT becomes TransientException rather than the generic RemoteException.
         throw new ObjectNotExistException(ex);
      }
      catch (TRANSIENT ex)
      {
         throw new TransientException(ex);
      }
      catch (COMM_FAILURE ex)
      {
         // isAvailable declares only WebSolarException yet throws these framework types, which is
         // only possible because they are unchecked exceptions; the same holds in every method
         // below.
         throw new CommException(ex);
      }
      catch (NO_RESPONSE ex)
      {
         throw new NoResponseException(ex);
      }
      catch (BAD_OPERATION ex)
      {
         throw new BadOperationException(ex);
      }
      catch (BAD_PARAM ex)
      {
         throw new BadParamException(ex);
      }
      catch (SystemException ex)
      {
         // Any CORBA system exception not matched by the catches above falls through to this
         // generic RemoteException wrapper; a new specific mapping must be inserted above this
         // clause to take effect.
         throw new RemoteException(ex);
      }
      catch (CLException ex)
      {
         // A CLException is rethrown unchanged so that an already-mapped framework exception is
         // not wrapped a second time by the generic Exception branch below; this clause must stay
         // ahead of that branch.
         throw ex;
      }
      catch (java.lang.Exception ex)
      {
         // Everything left, including a ClassCastException from _stub() or a failure raised inside
         // a convertor called within the try, ends as UnknownException wrapping the original.
         throw new UnknownException(ex);
      }
      finally
      {
         // Runs on success and on every exception path, closing the scope opened by _entering.
         _exiting(_lf);
      }
   }

   /**
    * Fetches conflicts.
    * 
    * @return the list of conflicts
    */
   public com.quadetro.aris.cltech.common.core.solar.ConflictLine [] getConflicts (
      com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn,
      String sPwd,
      boolean bUseARIS,
      com.quadetro.aris.cltech.common.core.solar.ConflictLine [] lcActivity,
      int usageType)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
         com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   {
      // getConflicts shares the isAvailable pattern but also declares the core ErrorCodeException,
      // so it carries one more catch clause for the CORBA ErrorCodeException.
      ILogInfo _lf = _entering("getConflicts");
      try
      {
         // Arguments are converted inline inside the try, so a convertor failure is also mapped by
         // the catches. ConflictLineConvertor.convert is used in both directions: first lcActivity
         // becomes a CORBA array, then the stub's CORBA result becomes core ConflictLine objects.
         // sPwd, bUseARIS and usageType cross unchanged because strings and primitives need no
         // conversion.
         return ConflictLineConvertor.convert(
            _stub().getConflicts(
               SAPR3ConnectionConvertor.convert(conn),
               sPwd,
               bUseARIS,
               ConflictLineConvertor.convert(lcActivity),
               usageType
            )
         );
      }
      catch (WebSolarException ex)
      {
         throw WebSolarExceptionConvertor.convert(ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
      {
         // This catch must precede the generic Exception branch: a CORBA user exception is not a
         // SystemException, so without it the error would end as UnknownException instead of the
         // core ErrorCodeException declared by the method.
         throw ErrorCodeExceptionConvertor.convert(ex);
      }
      catch (OBJECT_NOT_EXIST ex)
      {
         throw new ObjectNotExistException(ex);
      }
      catch (TRANSIENT ex)
      {
         throw new TransientException(ex);
      }
      catch (COMM_FAILURE ex)
      {
         throw new CommException(ex);
      }
      catch (NO_RESPONSE ex)
      {
         throw new NoResponseException(ex);
      }
      catch (BAD_OPERATION ex)
      {
         throw new BadOperationException(ex);
      }
      catch (BAD_PARAM ex)
      {
         throw new BadParamException(ex);
      }
      catch (SystemException ex)
      {
         throw new RemoteException(ex);
      }
      catch (CLException ex)
      {
         throw ex;
      }
      catch (java.lang.Exception ex)
      {
         throw new UnknownException(ex);
      }
      finally
      {
         // Closes the log scope for both the converted return value and every mapped exception.
         _exiting(_lf);
      }
   }

   /**
    * Proofs the given context; the resulting lists are returned through the holder.
    */
   public boolean proofContext (
   com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn,
   com.quadetro.aris.cltech.common.core.solar.LogicalComponent [] context,
   String sPwd,
   String sScenario,
   com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder showCtx)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
      com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   {
      // Here the IN conversions run between _entering and the try, so the exception mapping below
      // covers only the stub call itself, not the conversions.
      ILogInfo _lf = _entering("proofContext");
      // Convert IN parameters to their CORBA counterparts
      com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
      com.quadetro.aris.cltech.common.corba.solar.LogicalComponent[] _context = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentConvertor.convert(context);
      // The password and scenario strings are plain copies handed to the stub unchanged.
      String _sPwd = sPwd;
      String _sScenario = sScenario;
      // The caller's holder is turned into a CORBA holder before the call; the stub fills
      // _showCtx, and the finally block copies its value back into showCtx.
      com.quadetro.aris.cltech.common.corba.solar.LogicalComponentListOfListHolder _showCtx = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentListOfListHolderConvertor.convert(showCtx);
      try
      {
         // The boolean result comes straight from the stub without conversion; the list data the
         // operation produces arrives only through _showCtx.
         return _stub().proofContext(_conn,_context,_sPwd,_sScenario,_showCtx);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _ex)
      {
         throw ErrorCodeExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         // Convert OUT parameters
         showCtx.value = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentConvertor.convert(_showCtx.value);
         // _exiting is called after the OUT copy, so the log scope closes only once showCtx holds
         // the converted value; because the copy sits in finally, it also runs when the call
         // failed, replacing showCtx.value with the converted contents of _showCtx at that point.
         _exiting(_lf);
      }
   }

   /**
    * Sets the context for the given objects.
    */
   public void setContext (
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID [] vsoids,
   com.quadetro.aris.cltech.common.core.solar.LogicalComponent [] context)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // Unlike proofContext, setContext converts its inputs inside the try, so a convertor failure
      // here is mapped by the catches and still reaches _exiting.
      ILogInfo _lf = _entering("setContext");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         // VSOIDConvertor has an array form; here the whole vsoids array is converted in one call,
         // as in sync and syncScenario.
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _vsoids = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(vsoids);
         com.quadetro.aris.cltech.common.corba.solar.LogicalComponent[] _context = com.quadetro.aris.cltech.common.corba.solar.LogicalComponentConvertor.convert(context);
         // Nothing is returned. This method has no ErrorCodeException clause, so a CORBA
         // ErrorCodeException raised by the call would be caught by the generic Exception branch
         // and surface as UnknownException.
         _stub().setContext(_dbInfo,_vsoids,_context);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Return all available projects.
    */
   public com.quadetro.aris.cltech.common.core.solar.ProjectData [] getProjects (com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn, com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
         com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException

   {
      // getProjects needs both a connection and database description; each is converted separately
      // before the stub call.
      ILogInfo _lf = _entering("getProjects");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         // The stub's CORBA ProjectData array is turned into core ProjectData by
         // ProjectDataConvertor before being returned, so the caller never receives CORBA types.
         return com.quadetro.aris.cltech.common.corba.solar.ProjectDataConvertor.convert(_stub().getProjects(_conn,_dbInfo));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _ex)
      {
         // Maps the CORBA error-code exception to the core ErrorCodeException declared in this
         // method's throws clause.
         throw ErrorCodeExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Create the scenario pool.
    */
   public IProgressResultsFileTransferBI createScenarioPool (
   com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn,
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID vsoid,
   String sPwd,
   com.quadetro.aris.cltech.common.core.solar.ContextResolver [] contextResolvers,
   com.quadetro.aris.cltech.common.core.solar.Option opt)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // createScenarioPool declares only WebSolarException, so only that user exception gets a
      // dedicated convertor; all other failures follow the system-exception mapping.
      ILogInfo _lf = _entering("createScenarioPool");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         // The single VSOID is converted with the imported corba.ariscommon VSOIDConvertor, the
         // scalar counterpart of the array form used elsewhere.
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _vsoid = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(vsoid);
         String _sPwd = sPwd;
         // ContextResolverConvertor converts the whole array in one call; the same convertor is
         // used by sync, syncScenario and syncEx.
         com.quadetro.aris.cltech.common.corba.solar.ContextResolver[] _contextResolvers = com.quadetro.aris.cltech.common.corba.solar.ContextResolverConvertor.convert(contextResolvers);
         com.quadetro.aris.cltech.common.corba.solar.Option _opt = com.quadetro.aris.cltech.common.corba.solar.OptionConvertor.convert(opt);
         // The stub returns a CORBA progress object, which IProgressResultsFileTransferConvertor
         // turns into the core IProgressResultsFileTransferBI; sync, syncScenario,
         // transformTemplate and syncEx return their results the same way.
         return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().createScenarioPool(_conn,_dbInfo,_vsoid,_sPwd,_contextResolvers,_opt));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Execute the given input files for synchronization.
    */
   public IProgressResultsFileTransferBI sync (
   com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn,
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID [] inputFiles,
   com.quadetro.aris.cltech.common.core.solar.Option opt,
   String sPwd,
   com.quadetro.aris.cltech.common.core.solar.ContextResolver [] contextResolvers)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
         com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   {
      // sync takes the same kinds of inputs as createScenarioPool but an array of input VSOIDs
      // instead of one, and it also declares ErrorCodeException.
      ILogInfo _lf = _entering("sync");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _inputFiles = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(inputFiles);
         com.quadetro.aris.cltech.common.corba.solar.Option _opt = com.quadetro.aris.cltech.common.corba.solar.OptionConvertor.convert(opt);
         String _sPwd = sPwd;
         com.quadetro.aris.cltech.common.corba.solar.ContextResolver[] _contextResolvers = com.quadetro.aris.cltech.common.corba.solar.ContextResolverConvertor.convert(contextResolvers);
         // Argument order follows the stub's sync signature, where the option precedes the
         // password and contextResolvers comes last; this differs from createScenarioPool, so
         // calls copied between the two must be reordered.
         return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().sync(_conn,_dbInfo,_inputFiles,_opt,_sPwd,_contextResolvers));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _ex)
      {
         // The error-code catch is ahead of the system exceptions and the generic branch, so the
         // core ErrorCodeException reaches the caller instead of UnknownException.
         throw ErrorCodeExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Check the given scenario.
    */
   public void isScenario (
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID scenarioVSOID)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // isScenario converts its database description and scenario VSOID inside the try, so
      // conversion failures are mapped as well.
      ILogInfo _lf = _entering("isScenario");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _scenarioVSOID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(scenarioVSOID);
         // With a void result, the check is reported to the caller only as a normal return or as
         // an exception; WebSolarException is the only user exception converted here.
         _stub().isScenario(_dbInfo,_scenarioVSOID);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Synchronize the given scenario.
    */
   public IProgressResultsFileTransferBI syncScenario (
   com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn,
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID [] xObjectDefinitionVSOIDs,
   String genType,
   com.quadetro.aris.cltech.common.core.solar.ContextResolver [] contextResolvers,
   com.quadetro.aris.cltech.common.core.solar.Option opt)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("syncScenario");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _xObjectDefinitionVSOIDs = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(xObjectDefinitionVSOIDs);
         // genType is a plain string forwarded unchanged.
         String _genType = genType;
         com.quadetro.aris.cltech.common.corba.solar.ContextResolver[] _contextResolvers = com.quadetro.aris.cltech.common.corba.solar.ContextResolverConvertor.convert(contextResolvers);
         com.quadetro.aris.cltech.common.corba.solar.Option _opt = com.quadetro.aris.cltech.common.corba.solar.OptionConvertor.convert(opt);
         // The xObjectDefinitionVSOIDs array keeps its order through VSOIDConvertor's array form
         // before reaching the stub, and the returned CORBA progress object is converted to the
         // core interface.
         return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().syncScenario(_conn,_dbInfo,_xObjectDefinitionVSOIDs,_genType,_contextResolvers,_opt));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Handshake to the SAP server.
    */
   public int doHandshake(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // doHandshake only needs the connection; it is converted inside the try, so a failing
      // conversion is also mapped.
      ILogInfo _lf = _entering("doHandshake");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
         // The int result from the stub crosses unchanged since primitives need no convertor.
         return _stub().doHandshake(_conn);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /*
    * Helper method to check the available project nodes of the given
    * project VSOID.
    */
   public void getProjectNodeInfo (
   com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn,
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID projectVSOID,
   com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder ni)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // As in proofContext, the IN conversions run before the try, so only the stub call is
      // covered by the exception mapping.
      ILogInfo _lf = _entering("getProjectNodeInfo");
      // Convert IN parameters to their CORBA counterparts
      com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
      com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _projectVSOID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(projectVSOID);
      // The caller's NodeInformationHolder becomes a CORBA holder that the stub can fill; its
      // value is copied back in the finally block.
      com.quadetro.aris.cltech.common.corba.solar.NodeInformationHolder _ni = com.quadetro.aris.cltech.common.corba.solar.NodeInformationHolderConvertor.convert(ni);
      try
      {
         // Nothing is returned directly; the node information comes back only through _ni.
         _stub().getProjectNodeInfo(_conn,_dbInfo,_projectVSOID,_ni);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         // Convert OUT parameters
         ni.value = com.quadetro.aris.cltech.common.corba.solar.NodeInformationConvertor.convert(_ni.value);
         // The NodeInformationConvertor copy above runs in finally, so ni.value is replaced even
         // when the call failed; _exiting follows only after that copy.
         _exiting(_lf);
      }
   }

   /*
    * Helper method to retrieve the linked systems. The method returns
    * a list of strings.
    */
   public void getLinkedSystems (
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID Model,
   com.quadetro.aris.cltech.common.core.solar.StringListHolder linkedSystems)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
         com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   {
      // getLinkedSystems also converts IN parameters before the try, so conversion failures are
      // not mapped by the catches below.
      ILogInfo _lf = _entering("getLinkedSystems");
      // Convert IN parameters to their CORBA counterparts
      com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _Model = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(Model);
      // The string-list holder gets its own convertor for the way in, even though its value is
      // copied back without one.
      com.quadetro.aris.cltech.common.corba.solar.StringListHolder _linkedSystems = com.quadetro.aris.cltech.common.corba.solar.StringListHolderConvertor.convert(linkedSystems);
      try
      {
         // The linked systems are delivered only through _linkedSystems; the stub call returns
         // nothing.
         _stub().getLinkedSystems(_dbInfo,_Model,_linkedSystems);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _ex)
      {
         throw ErrorCodeExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         // Convert OUT parameters
         linkedSystems.value = _linkedSystems.value;
         // The holder value was assigned back without a convertor, so the CORBA and core
         // StringListHolder share one value type; that assignment also runs on failure, before the
         // log scope is closed.
         _exiting(_lf);
      }
   }

   /*
    * Create a new SAP function in the ARIS database.
    */
   public void createFunction (
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID functionModel,
   com.quadetro.aris.cltech.common.core.solar.FunctionCreate functionCreate,
   com.quadetro.aris.cltech.common.core.solar.Option opt)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
         com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   {
      // createFunction declares both user exceptions, so both CORBA variants get dedicated
      // convertors below.
      ILogInfo _lf = _entering("createFunction");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _functionModel = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(functionModel);
         // FunctionCreateConvertor converts the description of the function to create; the target
         // model VSOID and the option are converted just around it.
         com.quadetro.aris.cltech.common.corba.solar.FunctionCreate _functionCreate = com.quadetro.aris.cltech.common.corba.solar.FunctionCreateConvertor.convert(functionCreate);
         com.quadetro.aris.cltech.common.corba.solar.Option _opt = com.quadetro.aris.cltech.common.corba.solar.OptionConvertor.convert(opt);
         // Nothing is returned; success is the absence of an exception.
         _stub().createFunction(_dbInfo,_functionModel,_functionCreate,_opt);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _ex)
      {
         throw ErrorCodeExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /*
    * Get the available documentation types.
    */
   public com.quadetro.aris.cltech.common.core.solar.DocumentationType [] getDocumentationTypes (com.quadetro.aris.cltech.common.core.solar.SAPR3Connection conn)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException,
         com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   {
      // getDocumentationTypes needs only the connection argument.
      ILogInfo _lf = _entering("getDocumentationTypes");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.SAPR3Connection _conn = com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(conn);
         // The CORBA DocumentationType array is turned into core DocumentationType objects by
         // DocumentationTypeConvertor before being returned.
         return com.quadetro.aris.cltech.common.corba.solar.DocumentationTypeConvertor.convert(_stub().getDocumentationTypes(_conn));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException _ex)
      {
         throw ErrorCodeExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * transform template
    */
   public IProgressResultsFileTransferBI transformTemplate (
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,
   VSOID template,
   com.quadetro.aris.cltech.common.core.solar.DatabaseInfo targetDbInfo,
   int type)
      throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // transformTemplate declares only WebSolarException, so a CORBA ErrorCodeException would end
      // in the generic branch as UnknownException.
      ILogInfo _lf = _entering("transformTemplate");
      try
      {
         // Convert IN parameters to their CORBA counterparts
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _dbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dbInfo);
         com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _template = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(template);
         // dbInfo and targetDbInfo go through the same DatabaseInfoConvertor, one for the source
         // of the template and one for the target database.
         com.quadetro.aris.cltech.common.corba.solar.DatabaseInfo _targetDbInfo = com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(targetDbInfo);
         // type is an int passed through unchanged; the CORBA progress result is converted to the
         // core interface like the other long-running operations.
         return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().transformTemplate(_dbInfo,_template,_targetDbInfo,type));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Inform the server to remember the specified method configuration.
    */
   public void addMethodConfiguration (String configuration) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      // addMethodConfiguration and the following configuration methods pass only strings, so they
      // call the stub without any convertor.
      ILogInfo _lf = _entering("addMethodConfiguration");
      try
      {
         // The configuration string is forwarded unchanged and nothing is returned.
         _stub().addMethodConfiguration(configuration);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Get the registered method configurations.
    */
   public String [] getMethodConfigurations () throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("getMethodConfigurations");
      try
      {
         // The String array is returned exactly as received from the stub, without a convertor.
         return _stub().getMethodConfigurations();
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Delete the given method configuration
    */
   public String deleteMethodConfiguration (String configuration) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("deleteMethodConfiguration");
      try
      {
         // The string returned by the stub is passed straight to the caller.
         return _stub().deleteMethodConfiguration(configuration);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Set the given configuration as editable configuration.
    */
   public String setEditableConfiguration (String configuration) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("setEditableConfiguration");
      try
      {
         // As with deleteMethodConfiguration, both the argument and the returned string cross
         // unchanged.
         return _stub().setEditableConfiguration(configuration);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Set the given method configuration as currently active
    * configuration.
    */
   public String setCurrent (String configuration) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("setCurrent");
      try
      {
         // setCurrent forwards the configuration name and returns the stub's string result
         // unconverted.
         return _stub().setCurrent(configuration);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Return the method configuration of the given project.
    */
   public String getProjectConfiguration (String projectId) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("getProjectConfiguration");
      try
      {
         // The project id goes to the stub as is, and the configuration string it returns is
         // passed back unchanged.
         return _stub().getProjectConfiguration(projectId);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Get the configuration with the given VSOID.
    */
   public String getRootConfiguration (VSOID rootVSOID,com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,com.quadetro.aris.cltech.common.core.solar.Option opt) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("getRootConfiguration");
      try
      {
         // Conversions are written inline in the call; VSOIDConvertor is the imported
         // corba.ariscommon class, while DatabaseInfoConvertor and OptionConvertor resolve to this
         // package's classes.
         return _stub().getRootConfiguration(VSOIDConvertor.convert(rootVSOID),DatabaseInfoConvertor.convert(dbInfo),OptionConvertor.convert(opt));
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * A new configuration has been compared. Log the given
    * info.
    */
   public void logConfigurationInfo (VSOID rootVSOID,com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,com.quadetro.aris.cltech.common.core.solar.Option opt,String event) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("logConfigurationInfo");
      try
      {
         // The root VSOID, database description and option are converted inline; the event string
         // is passed through.
         _stub().logConfigurationInfo(VSOIDConvertor.convert(rootVSOID),DatabaseInfoConvertor.convert(dbInfo),OptionConvertor.convert(opt),event);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * The project given by the rootVSOID contains two different
    * configurations. Log the given info.
    */
   public void logDifferentConfigurationInfo (VSOID rootVSOID,com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,com.quadetro.aris.cltech.common.core.solar.Option opt,String configuration1,String configuration2) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("logDifferentConfigurationInfo");
      try
      {
         // Both configuration strings are forwarded in the given order, after the three converted
         // arguments.
         _stub().logDifferentConfigurationInfo(VSOIDConvertor.convert(rootVSOID),DatabaseInfoConvertor.convert(dbInfo),OptionConvertor.convert(opt),configuration1,configuration2);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * The configuration of an editable project has been changed. Log the given
    * info.
    */
   public void logConfigurationChangedInfo (VSOID rootVSOID,com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dbInfo,com.quadetro.aris.cltech.common.core.solar.Option opt,String configuration,String event) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("logConfigurationChangedInfo");
      try
      {
         // The configuration and event strings follow the three converted arguments in the stub's
         // parameter order.
         _stub().logConfigurationChangedInfo(VSOIDConvertor.convert(rootVSOID),DatabaseInfoConvertor.convert(dbInfo),OptionConvertor.convert(opt),configuration,event);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Remove the given corrupted method configuration.
    */
   public void removeCorruptedMethodConfiguration (String configuration) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException
   {
      ILogInfo _lf = _entering("removeCorruptedMethodConfiguration");
      try
      {
         // The configuration name is forwarded unchanged; nothing is returned.
         _stub().removeCorruptedMethodConfiguration(configuration);
      }
      catch (WebSolarException _ex)
      {
         throw WebSolarExceptionConvertor.convert(_ex);
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Returns the version number of the server side interface implementer.
    *
    * @return the version number as an integer
    */
   public int getVersionNr()
   {
      // getVersionNr has no throws clause and no WebSolarException catch, so only the system-level
      // mapping applies.
      ILogInfo _lf = _entering("getVersionNr");
      try
      {
         // The int comes straight from the stub; any failure reaches the caller only as one of the
         // unchecked framework exceptions.
         return _stub().getVersionNr();
      }
      catch (OBJECT_NOT_EXIST _ex)
      {
         throw new ObjectNotExistException(_ex);
      }
      catch (TRANSIENT _ex)
      {
         throw new TransientException(_ex);
      }
      catch (COMM_FAILURE _ex)
      {
         throw new CommException(_ex);
      }
      catch (NO_RESPONSE _ex)
      {
         throw new NoResponseException(_ex);
      }
      catch (BAD_OPERATION _ex)
      {
         throw new BadOperationException(_ex);
      }
      catch (BAD_PARAM _ex)
      {
         throw new BadParamException(_ex);
      }
      catch (SystemException _ex)
      {
         throw new RemoteException(_ex);
      }
      catch (CLException _ex)
      {
         throw _ex;
      }
      catch (java.lang.Exception _ex)
      {
         throw new UnknownException(_ex);
      }
      finally
      {
         _exiting(_lf);
      }
   }

   /**
    * Every operation calls this inside its try, so a failed cast is mapped to UnknownException by
    * the generic catch.
    */
   private com.quadetro.aris.cltech.common.corba.solar.ISolar _stub()
   {
      return (com.quadetro.aris.cltech.common.corba.solar.ISolar) _getStub();
   }

    /**
     * Extended form of sync that also converts an OptionEx through OptionExConvertor and passes it
     * last; the fully qualified names resolve to the same convertors and exception types used
     * above, so the log scope, conversions and exception mapping match the other methods.
     */
    public com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI syncEx(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection connection, com.quadetro.aris.cltech.common.core.solar.DatabaseInfo dsSrc, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] models, com.quadetro.aris.cltech.common.core.solar.Option solarOpts, String sSolarKey, com.quadetro.aris.cltech.common.core.solar.ContextResolver[] contextResolvers, com.quadetro.aris.cltech.common.core.solar.OptionEx solarOptsEx) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException, com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("syncEx");
        try
        {
            // Every argument is converted inline inside the try, in the stub's syncEx order with
            // sSolarKey passed unchanged, and the CORBA progress result is converted to the core
            // interface.
            return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(_stub().syncEx(com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(connection), com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(dsSrc), com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor.convert(models), com.quadetro.aris.cltech.common.corba.solar.OptionConvertor.convert(solarOpts), sSolarKey, com.quadetro.aris.cltech.common.corba.solar.ContextResolverConvertor.convert(contextResolvers), com.quadetro.aris.cltech.common.corba.solar.OptionExConvertor.convert(solarOptsEx)));
        }
        catch (com.quadetro.aris.cltech.common.corba.solar.WebSolarException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionConvertor.convert(ex);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * getProjectsEx mirrors getProjects but returns the ProjectDataEx type, using the same
     * connection and database conversions and the same exception mapping.
     */
    public com.quadetro.aris.cltech.common.core.solar.ProjectDataEx[] getProjectsEx(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection connection, com.quadetro.aris.cltech.common.core.solar.DatabaseInfo database) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException, com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getProjectsEx");
        try
        {
            // ProjectDataExConvertor turns the stub's CORBA array into core ProjectDataEx objects
            // before returning.
            return com.quadetro.aris.cltech.common.corba.solar.ProjectDataExConvertor.convert(_stub().getProjectsEx(com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(connection), com.quadetro.aris.cltech.common.corba.solar.DatabaseInfoConvertor.convert(database)));
        }
        catch (com.quadetro.aris.cltech.common.corba.solar.WebSolarException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionConvertor.convert(ex);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }

    /**
     * getSolarTCEProjectNodeInfo returns its result directly instead of through a holder, unlike
     * getProjectNodeInfo.
     */
    public com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo getSolarTCEProjectNodeInfo(com.quadetro.aris.cltech.common.core.solar.SAPR3Connection connection, String sTransactionCodeId) throws com.quadetro.aris.cltech.common.core.solar.WebSolarException, com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo _li = _entering("getSolarTCEProjectNodeInfo");
        try
        {
            // The transaction code id string is passed unchanged, and the CORBA node info returned
            // by the stub is converted by SolarTCEProjectNodeInfoConvertor.
            return com.quadetro.aris.cltech.common.corba.solar.SolarTCEProjectNodeInfoConvertor.convert(_stub().getSolarTCEProjectNodeInfo(com.quadetro.aris.cltech.common.corba.solar.SAPR3ConnectionConvertor.convert(connection), sTransactionCodeId));
        }
        catch (com.quadetro.aris.cltech.common.corba.solar.WebSolarException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.solar.WebSolarExceptionConvertor.convert(ex);
        }
        catch (com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException ex)
        {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionConvertor.convert(ex);
        }
        catch (org.omg.CORBA.OBJECT_NOT_EXIST ex)
        {
            throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(ex);
        }
        catch (org.omg.CORBA.TRANSIENT ex)
        {
            throw new com.quadetro.aris.common.cl.framework.TransientException(ex);
        }
        catch (org.omg.CORBA.COMM_FAILURE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.CommException(ex);
        }
        catch (org.omg.CORBA.NO_RESPONSE ex)
        {
            throw new com.quadetro.aris.common.cl.framework.NoResponseException(ex);
        }
        catch (org.omg.CORBA.BAD_OPERATION ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadOperationException(ex);
        }
        catch (org.omg.CORBA.BAD_PARAM ex)
        {
            throw new com.quadetro.aris.common.cl.framework.BadParamException(ex);
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw new com.quadetro.aris.common.cl.framework.RemoteException(ex);
        }
        catch (com.quadetro.aris.common.cl.framework.CLException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new com.quadetro.aris.common.cl.framework.UnknownException(ex);
        }
        finally
        {
            _exiting(_li);
        }
    }
}
