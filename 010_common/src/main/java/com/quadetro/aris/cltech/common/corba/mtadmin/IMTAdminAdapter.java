/*
 * Client-side implementation of IMTAdminBI that forwards each call to a CORBA IMTAdmin stub given
 * at construction. Every method follows the same path: it opens a log entry with _entering,
 * converts core-side arguments (GUIDs, localized data, template information, model initial values,
 * transformation ids, info objects) to their wire forms through static convertors, calls the stub,
 * converts the result back, and closes the log entry with _exiting in a finally block. Failures
 * are translated the same way each time. A remote ServerException goes through
 * ServerExceptionConvertor, selected CORBA system exceptions map to matching framework exceptions,
 * and any other CORBA system exception becomes RemoteException. CLExceptions pass unchanged and
 * anything else is wrapped in UnknownException. The only state used is the stub handed to the base
 * constructor, which _stub reads back through _getStub and casts to IMTAdmin on every call.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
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

/**
 * IMTAdmin adapter
 *
 */
public class IMTAdminAdapter
    extends AAdapter
    implements IMTAdminBI
{
  /**
   * constructs an adapter for specified stub
   *
   * @param stub server stub
   */
  public IMTAdminAdapter ( IMTAdmin stub )
  {
    // Hands the stub to AAdapter, which keeps it. Every method later reads it back through _stub
    // and casts it to IMTAdmin, so the object passed here is the one all remote calls go to.
    super ( stub );
  }


  /**
   * delegates <CODE>getTransformations</CODE> to server stub
   *
   * @param contextId  context Id
   * @return list of MT information
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTransformations
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] getTransformations ( long contextId )
      throws ServerException
  {
    // The string given to _entering labels this call's log entry, and the finally block pairs it
    // with _exiting. Keep the literal in step with the method name if the method is renamed, or
    // log entries will name the wrong operation.
    ILogInfo log = _entering ( "getTransformations" );

    try
    {
      // contextId goes to the stub unchanged. The stub returns the CORBA form of the
      // transformation list, which VMTInfoConvertor (resolved without an import) maps to the core
      // VMTInfo array declared as the return type, written fully qualified.
      return VMTInfoConvertor.convert ( _stub ().getTransformations ( contextId ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // The server-side ServerException arrives as the CORBA-side type, named in full because the
      // core ServerException is imported. ServerExceptionConvertor builds the exception that is
      // actually thrown to the caller, so this error is translated rather than wrapped.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      // Java takes the first catch whose type matches, and it rejects a subclass catch placed
      // after its superclass. These specific CORBA system exceptions must therefore stay ahead of
      // the org.omg.CORBA.SystemException branch, or they would all collapse into RemoteException.
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      // By the standard CORBA meaning, TRANSIENT reports that the request could not reach the
      // object for now and may succeed if repeated. It surfaces as TransientException, which keeps
      // that case distinct from a permanent failure.
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      // COMM_FAILURE means communication broke while the request was under way. The original CORBA
      // exception is passed to the CommException constructor rather than dropped.
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE maps to NoResponseException, again carrying the CORBA exception it was built
      // from.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      // BAD_OPERATION from the ORB becomes the framework's BadOperationException, so callers need
      // no org.omg types to tell this case apart.
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      // BAD_PARAM, raised when the ORB or server rejects a passed value as invalid, becomes
      // BadParamException.
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Worked case: a CORBA INTERNAL or MARSHAL exception matches none of the six branches above,
      // lands here, and reaches the caller as RemoteException wrapping the original.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // Framework exceptions raised inside the try, for instance by a convertor, are rethrown
      // untouched so the Exception branch below does not rewrap them. Exceptions thrown from the
      // earlier catch blocks never reach this branch, because sibling catches do not see each
      // other's throws.
      throw ex;
    }
    catch ( Exception ex )
    {
      // Any remaining exception, checked or runtime, such as a NullPointerException raised while
      // converting, reaches the caller as UnknownException. Errors are not caught here and
      // propagate unchanged.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Runs after a normal return and after each of the throws above, so every _entering call is
      // matched by exactly one _exiting.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getTransformation</CODE> to server stub
   *
   * @param contextId context Id
   * @param mtGuid  guid of MT
   * @return information about MT or null
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTransformation
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo getTransformation ( long contextId, VGUID mtGuid )
      throws ServerException
  {
    // Opens the log entry under this operation's own name, distinct from the plural
    // getTransformations.
    ILogInfo log = _entering ( "getTransformation" );

    try
    {
      // The core VGUID is converted to its wire form before the call. The single result comes back
      // through the single-object overload of the same VMTInfoConvertor that handles the array in
      // getTransformations.
      return VMTInfoConvertor.convert ( _stub ().getTransformation ( contextId,  VGUIDConvertor.convert ( mtGuid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // As in every method here that declares ServerException, the remote error is converted, not
      // wrapped in UnknownException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      // OBJECT_NOT_EXIST, which CORBA raises when the reference no longer denotes a live object,
      // becomes ObjectNotExistException.
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Any CORBA system exception without its own branch ends up as RemoteException, keeping ORB
      // types out of the caller's code.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // Passes framework exceptions through unchanged; removing this branch would let the
      // Exception catch below turn them into UnknownException.
      throw ex;
    }
    catch ( Exception ex )
    {
      // Non-CORBA, non-framework failures end here, for example a runtime exception thrown by
      // VGUIDConvertor while converting mtGuid.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry whether the lookup returned or failed.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>generateTransformation</CODE> to server stub
   *
   * @param transformationGuid   transformation guid
   * @param entityGuids entity guids
   * @param targetFormatType  format of target file
   * @return progress of the generation
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#generateTransformation
   */
  public IGenerateProgressBI generateTransformation ( VGUID transformationGuid, VGUID[] entityGuids, long targetFormatType )
      throws ServerException
  {
    // Begins the log entry for the generation request before any argument is converted, so
    // conversion failures are logged under this name too.
    ILogInfo log = _entering ( "generateTransformation" );

    try
    {
      // The single transformation GUID and the GUID array both go through VGUIDConvertor, the
      // array through its array overload. targetFormatType travels as a plain long. The returned
      // CORBA progress object is passed to IGenerateProgressConvertor to obtain the core
      // IGenerateProgressBI this method declares.
      return IGenerateProgressConvertor.convert ( _stub ().generateTransformation ( VGUIDConvertor.convert ( transformationGuid ),
          VGUIDConvertor.convert ( entityGuids ), targetFormatType ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // A server-side refusal to start the generation reaches the caller through
      // ServerExceptionConvertor.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      // A temporary ORB failure while starting the generation is reported as TransientException,
      // not as the generic RemoteException.
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // This branch must remain after the six specific CORBA catches above, since they are
      // subclasses of SystemException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Wraps anything unexpected, including a failure inside IGenerateProgressConvertor, in
      // UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry even when the stub call or one of the three conversions throws.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getReleasedTransformations</CODE> to server stub
   *
   * @param category category of the released transformations to read
   * @return array of information
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getReleasedTransformations
   */
  public VMTTransformationInfo[] getReleasedTransformations ( String category )
      throws ServerException
  {
    // Log entry for the category-filtered read of released transformations.
    ILogInfo log = _entering ( "getReleasedTransformations" );

    try
    {
      // The category string goes to the stub unchanged. Only the result array is converted, by
      // VMTTransformationInfoConvertor, into core VMTTransformationInfo objects.
      return VMTTransformationInfoConvertor.convert ( _stub ().getReleasedTransformations ( category ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote ServerException conversion, identical to the other methods that declare it.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      // Lost communication during the category read is reported as CommException.
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Unlisted CORBA system exceptions become RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Matches the _entering call that opened this method's log entry.
      _exiting ( log );
    }
  }

  
  /**
   * delegates <CODE>getReleasedTransformation</CODE> to server stub
   *
   * @param id transformation to read
   * @return information
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getReleasedTransformation
   */
  public VMTTransformationInfo getReleasedTransformation ( VMTTransformationID id )
      throws ServerException
  {
    // Log entry for reading a single released transformation.
    ILogInfo log = _entering ( "getReleasedTransformation" );

    try
    {
      // Conversion runs in both directions: VMTTransformationIDConvertor turns the core id into
      // its wire form, and VMTTransformationInfoConvertor maps the single returned record back
      // through its single-object overload.
      return VMTTransformationInfoConvertor.convert ( _stub ().getReleasedTransformation ( VMTTransformationIDConvertor.convert ( id ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-reported errors for this id are converted rather than wrapped.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE from the ORB becomes NoResponseException, carrying the original exception.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // A runtime failure inside either convertor would surface here as UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry on every exit path.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getReleasedTransformationCategories</CODE> to server stub
   *
   * @return list of categories
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getReleasedTransformationCategories
   */
  public String[] getReleasedTransformationCategories ( )
      throws ServerException
  {
    // Log entry for the parameterless category listing.
    ILogInfo log = _entering ( "getReleasedTransformationCategories" );

    try
    {
      // The String array from the stub is returned as is, with no convertor involved, so the
      // caller receives exactly the array the stub produced.
      return _stub ().getReleasedTransformationCategories ( );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Even with no arguments, the server can still raise its ServerException, which is converted
      // here.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      // TRANSIENT during this read maps to TransientException.
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // CLExceptions are rethrown unchanged; with no conversion step in this method, any one
      // reaching here comes from the stub call.
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Pairs with the _entering call above.
      _exiting ( log );
    }
  }

  
  /**
   * delegates <CODE>removeReleasedTransformation</CODE> to server stub
   *
   * @param id transformation to remove
   * @return true if removed, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#removeReleasedTransformation
   */
  public boolean removeReleasedTransformation ( VMTTransformationID id )
      throws ServerException
  {
    // Log entry for removing a released transformation.
    ILogInfo log = _entering ( "removeReleasedTransformation" );

    try
    {
      // The id is converted with VMTTransformationIDConvertor. The boolean reply from the stub is
      // returned directly with no mapping, so true and false carry the server's own meaning.
      return _stub ().removeReleasedTransformation ( VMTTransformationIDConvertor.convert ( id ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the server's ServerException for a failed removal.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE maps to NoResponseException; the javadoc'd boolean result is not produced on
      // this path.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Anything unexpected leaves as UnknownException instead of a false return value.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry after either the boolean return or a throw.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>removeReleasedTransformationCategory</CODE> to server stub
   *
   * @param category  category which will be removed
   * @return success code
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#removeReleasedTransformationCategory
   */
  public boolean removeReleasedTransformationCategory ( String category )
      throws ServerException
  {
    // Log entry for removing a whole category of released transformations.
    ILogInfo log = _entering ( "removeReleasedTransformationCategory" );

    try
    {
      // The category name and the boolean reply both cross the stub unchanged; no convertor is
      // used in this call.
      return _stub ().removeReleasedTransformationCategory ( category );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Conversion of the remote ServerException, as elsewhere.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE here likewise becomes NoResponseException.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Unexpected failures become UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Always paired with the _entering above.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>releaseTransformation</CODE> to server stub
   *
   * @param contextId  Context Id
   * @param id transformation to release
   * @return true if released, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#releaseTransformation
   */
  public boolean releaseTransformation ( long contextId, VGUID id )
      throws ServerException
  {
    // Log entry for releasing a transformation.
    ILogInfo log = _entering ( "releaseTransformation" );

    try
    {
      // contextId passes through as a long, and the id is turned into its wire GUID by
      // VGUIDConvertor. The boolean from the stub is returned as given.
      return _stub ().releaseTransformation ( contextId, VGUIDConvertor.convert (  id ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // A release rejected by the server is converted through ServerExceptionConvertor.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      // BAD_OPERATION from the ORB becomes BadOperationException.
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Wraps any remaining exception in UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry regardless of outcome.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getAllProfiles</CODE> to server stub
   *
   * @param contextId  context Id
   * @param specificGUID guid of MT that should considered for profiles filter
   * @return all profile information for specified Transformation
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllProfiles
   */
  public VMTProfileInfo[] getAllProfiles ( long contextId, VGUID specificGUID )
      throws ServerException
  {
    // Log entry for the full profile listing.
    ILogInfo log = _entering ( "getAllProfiles" );

    try
    {
      // specificGUID is converted before the call. The profile array comes back through
      // VMTProfileInfoConvertor's array overload, the same convertor getProfile and addProfile use
      // for single profiles.
      return VMTProfileInfoConvertor.convert ( _stub ().getAllProfiles ( contextId, VGUIDConvertor.convert ( specificGUID ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors during the listing are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      // A temporary failure is reported as TransientException.
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Unmatched exceptions become UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getAvailableProfiles</CODE> to server stub
   *
   * @param contextId  context Id
   * @param specificGUID guid of MT that should considered for profiles filter
   * @return all profile information for specified Transformation
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAvailableProfiles
   */
  public VMTProfileInfo[] getAvailableProfiles ( long contextId, VGUID specificGUID )
      throws ServerException
  {
    // Log entry named for the available-profiles query, kept separate from getAllProfiles in the
    // logs.
    ILogInfo log = _entering ( "getAvailableProfiles" );

    try
    {
      // Same argument and result conversion as getAllProfiles; only the stub operation differs, so
      // a change to how either method converts its input should be mirrored in the other.
      return VMTProfileInfoConvertor.convert ( _stub ().getAvailableProfiles ( contextId, VGUIDConvertor.convert ( specificGUID ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // The server's ServerException is converted, not wrapped.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Other CORBA system exceptions fall through to RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Ends the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getAllPatterns</CODE> to server stub
   *
   * @param contextId    context Id
   * @param pProfile profile GUID
   * @param pCategory category GUID
   * @param correctMode     ARIS lowest version mode
   * @return pattern mapping to Profile and Category
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllPatterns
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[] getAllPatterns ( long contextId, VGUID pProfile, VGUID pCategory, int correctMode )
      throws ServerException
  {
    // Log entry for the pattern query.
    ILogInfo log = _entering ( "getAllPatterns" );

    try
    {
      // The two GUIDs are converted separately and passed in profile-then-category order, the same
      // order as the parameters. correctMode travels unchanged as an int, and the pattern array is
      // mapped back by VMTPatternInfoConvertor.
      return VMTPatternInfoConvertor.convert ( _stub ().getAllPatterns ( contextId, VGUIDConvertor.convert ( pProfile ), VGUIDConvertor.convert ( pCategory ), correctMode ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-side errors for this query are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      // Communication lost mid-request becomes CommException.
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Catch-all for anything not mapped above.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getPattern</CODE> to server stub
   *
   * @param contextId    context Id
   * @param patternGuid GUID of MT_PATTERN
   * @return pattern
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getPattern
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo getPattern ( long contextId, VGUID patternGuid )
      throws ServerException
  {
    // Log entry for the single-pattern read.
    ILogInfo log = _entering ( "getPattern" );

    try
    {
      // patternGuid is converted to its wire form, and the single result goes through
      // VMTPatternInfoConvertor's single-object overload.
      return VMTPatternInfoConvertor.convert ( _stub ().getPattern ( contextId, VGUIDConvertor.convert ( patternGuid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the remote ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      // BAD_OPERATION maps to BadOperationException.
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Unexpected exceptions become UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Pairs with _entering.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getCategory</CODE> to server stub
   *
   * @param contextId    context Id
   * @param categoryGuid GUID of MT_CATEGORY
   * @return category
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getCategory
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo getCategory ( long contextId, VGUID categoryGuid )
      throws ServerException
  {
    // Log entry for the single-category read.
    ILogInfo log = _entering ( "getCategory" );

    try
    {
      // The category GUID is converted, and the returned category info is mapped back by
      // VMTCategoryInfoConvertor, which also serves getAllPatternCategories, addCategory and
      // saveCategory.
      return VMTCategoryInfoConvertor.convert ( _stub ().getCategory ( contextId, VGUIDConvertor.convert ( categoryGuid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted as in every other method that declares ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      // A reference to an object the ORB no longer finds yields ObjectNotExistException.
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Any remaining exception becomes UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getProfile</CODE> to server stub
   *
   * @param contextId    context Id
   * @param profileGuid GUID of MT_PROFILE
   * @return profile
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getProfile
   */
  public VMTProfileInfo  getProfile ( long contextId, VGUID profileGuid )
      throws ServerException
  {
    // Log entry for the single-profile read.
    ILogInfo log = _entering ( "getProfile" );

    try
    {
      // profileGuid is converted, and the result returns through VMTProfileInfoConvertor.
      return VMTProfileInfoConvertor.convert ( _stub ().getProfile ( contextId, VGUIDConvertor.convert ( profileGuid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-side ServerException conversion.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      // BAD_PARAM becomes BadParamException.
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getAllPatternCategories</CODE> to server stub
   *
   * @param contextId        context Id
   * @param patternProfile     GUID of Profile
   * @param correctMode     ARIS lowest version mode
   * @return category info
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllPatternCategories
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo [] getAllPatternCategories ( long contextId, VGUID patternProfile, int correctMode )
      throws ServerException
  {
    // Log entry for listing pattern categories.
    ILogInfo log = _entering ( "getAllPatternCategories" );

    try
    {
      // Only the profile GUID needs conversion. correctMode passes as an int, and the category
      // array is mapped back by VMTCategoryInfoConvertor.
      return VMTCategoryInfoConvertor.convert ( _stub ().getAllPatternCategories ( contextId, VGUIDConvertor.convert ( patternProfile ), correctMode ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE becomes NoResponseException.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Anything else becomes UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Ends the log entry on all paths.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getAllCategoriesAndPatterns</CODE> to server stub
   *
   * @param contextId        context Id
   * @param categoryGUID      GUID of category
   * @param correctMode     ARIS lowest version mode
   * @return category info
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllCategoriesAndPatterns
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo [] getAllCategoriesAndPatterns ( long contextId, VGUID categoryGUID, int correctMode )
      throws ServerException
  {
    // Log entry for the combined category-and-pattern listing.
    ILogInfo log = _entering ( "getAllCategoriesAndPatterns" );

    try
    {
      // The category GUID is converted and correctMode passes unchanged. The result array uses its
      // own VMTCategoryAndPatternsInfoConvertor, not the plain category or pattern convertors.
      return VMTCategoryAndPatternsInfoConvertor.convert ( _stub ().getAllCategoriesAndPatterns ( contextId, VGUIDConvertor.convert ( categoryGUID ), correctMode ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the server's ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // CORBA system exceptions without a dedicated branch become RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getTableMapping</CODE> to server stub
   *
   * @param contextId    context Id
   * @param guid GUID of profile
   * @return mapping profile class
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTableMapping
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo getTableMapping ( long contextId, VGUID guid )
      throws ServerException
  {
    // Log entry for the table mapping read.
    ILogInfo log = _entering ( "getTableMapping" );

    try
    {
      // The profile GUID is converted, and the mapping object is returned through
      // VMTTableMappingInfoConvertor.
      return VMTTableMappingInfoConvertor.convert ( _stub ().getTableMapping ( contextId, VGUIDConvertor.convert ( guid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE maps to NoResponseException.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Catch-all wrap into UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getDefaultConnectionsInfo</CODE> to server stub
   *
   * @param contextId    context Id
   * @param guid GUID of profile
   * @return information about Default connections for a profile.
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getDefaultConnectionsInfo
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo getDefaultConnectionsInfo ( long contextId, VGUID guid )
      throws ServerException
  {
    // Log entry for reading default connections.
    ILogInfo log = _entering ( "getDefaultConnectionsInfo" );

    try
    {
      // The GUID is converted, and the result is mapped by VMTDefaultConnectionsInfoConvertor into
      // the core type named in the signature.
      return VMTDefaultConnectionsInfoConvertor.convert ( _stub ().getDefaultConnectionsInfo ( contextId, VGUIDConvertor.convert ( guid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-side errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE becomes NoResponseException.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>addTransformation</CODE> to server stub
   *
   * @param contextId           context Id
   * @param localizedData       array of localized data information
   * @param version             version
   * @param author              name of author
   * @param defaultCategory     name of default category
   * @param description         description
   * @param comment             further text of the transformation
   * @param isBuiltIn           true if mt is builtin, false otherwise
   * @param isDefault           true if mt is default , false otherwise
   * @param isReadOnly          true if mt is readonly , false otherwise
   * @param isReleased          true if mt is released , false otherwise
   * @param deleteInProduction  true if mt allows to delete from production, false otherwise
   * @param modelInitialValues  model initial values object
   * @param templateInfo        templateInfo - template guid and context Ids
   * @param correctMode     ARIS lowest version mode
   * @return created entry
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addTransformation
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo addTransformation ( long contextId, VMTLocalizedData[] localizedData, String version, String author, String defaultCategory, String description, String comment, boolean isBuiltIn, boolean isDefault, boolean isReadOnly, boolean isReleased, boolean deleteInProduction, ModelInitialValues modelInitialValues, VTemplateInformation[] templateInfo, int correctMode )
      throws ServerException
  {
    // Log entry for creating a transformation.
    ILogInfo log = _entering ( "addTransformation" );

    try
    {
      // Arguments go to the stub by position. Five strings and five booleans cross unconverted,
      // while the localized data, model initial values and template info go through their
      // convertors. Swapping two of the booleans would still compile but change their meaning, so
      // keep this order aligned with the stub. The created entry comes back through
      // VMTInfoConvertor.
      return VMTInfoConvertor.convert ( _stub ().addTransformation ( contextId, VMTLocalizedDataConvertor.convert ( localizedData ),
              version, author, defaultCategory, description, comment, isBuiltIn, isDefault, isReadOnly, isReleased, deleteInProduction,
              ModelInitialValuesConvertor.convert ( modelInitialValues ),
              VTemplateInformationConvertor.convert ( templateInfo ), correctMode ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // A creation the server rejects is reported through ServerExceptionConvertor.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // Framework exceptions from any of the three argument convertors pass through unchanged.
      throw ex;
    }
    catch ( Exception ex )
    {
      // Other failures, including runtime errors during argument conversion, become
      // UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry even if conversion failed before the stub was reached.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>addPattern</CODE> to server stub
   *
   * @param contextId       context Id
   * @param profileGuid     profile GUID
   * @param categoryGuid    category GUID
   * @param correctMode     ARIS lowest version mode
   * @param localizedData   localized information
   * @param version         originator version
   * @param author          author name
   * @param modelInitialValues  model initial values object
   * @param templateInfo        templateInfo - template guid and context Ids
   * @return addition pattern information object
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addPattern
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo addPattern ( long contextId, VGUID profileGuid, VGUID categoryGuid, int correctMode, VMTLocalizedData[] localizedData, String version, String author, ModelInitialValues modelInitialValues, VTemplateInformation [] templateInfo )
      throws ServerException
  {
    // Log entry for adding a pattern.
    ILogInfo log = _entering ( "addPattern" );

    try
    {
      // Converts the profile and category GUIDs, the localized data, the model initial values and
      // the template info. correctMode, version and author pass unchanged, in the stub's
      // positional order, and the created pattern is mapped back by VMTPatternInfoConvertor.
      return VMTPatternInfoConvertor.convert ( _stub ().addPattern ( contextId, VGUIDConvertor.convert ( profileGuid ), VGUIDConvertor.convert ( categoryGuid ), correctMode, VMTLocalizedDataConvertor.convert ( localizedData ), version, author, ModelInitialValuesConvertor.convert ( modelInitialValues ), VTemplateInformationConvertor.convert ( templateInfo ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server rejections are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Unexpected failures become UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>addCategory</CODE> to server stub
   *
   * @param contextId       context Id
   * @param profileGuid     profile GUID
   * @param correctMode     ARIS lowest version mode
   * @param localizedData   localized information
   * @return addition category information object
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addCategory
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo addCategory ( long contextId, VGUID profileGuid, int correctMode, VMTLocalizedData[] localizedData )
      throws ServerException
  {
    // Log entry for adding a category.
    ILogInfo log = _entering ( "addCategory" );

    try
    {
      // The profile GUID and localized data are converted, and correctMode goes across as an int.
      // The new category is returned through VMTCategoryInfoConvertor.
      return VMTCategoryInfoConvertor.convert ( _stub ().addCategory ( contextId, VGUIDConvertor.convert ( profileGuid ), correctMode, VMTLocalizedDataConvertor.convert ( localizedData ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the remote ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      // BAD_PARAM from the ORB becomes BadParamException.
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>addProfile</CODE> to server stub
   *
   * @param contextId            context Id
   * @param mtGuid               mt guid
   * @param localizedData        array of localized data information
   * @param isReadOnly           true if mt is readonly , false otherwise
   * @param modelInitialValues   model initial values object
   * @param templateInformation  templateInfo - template guid and context Ids
   * @return addition profile information object
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addProfile
   */
  public VMTProfileInfo addProfile ( long contextId, VGUID mtGuid, VMTLocalizedData[] localizedData, boolean isReadOnly, ModelInitialValues modelInitialValues, VTemplateInformation [] templateInformation )
      throws ServerException
  {
    // Log entry for adding a profile.
    ILogInfo log = _entering ( "addProfile" );

    try
    {
      // The transformation GUID, localized data, model initial values and template information are
      // converted, and isReadOnly passes as a boolean. The created profile comes back through
      // VMTProfileInfoConvertor.
      return VMTProfileInfoConvertor.convert ( _stub ().addProfile ( contextId, VGUIDConvertor.convert ( mtGuid ), VMTLocalizedDataConvertor.convert ( localizedData ), isReadOnly, ModelInitialValuesConvertor.convert ( modelInitialValues ), VTemplateInformationConvertor.convert ( templateInformation ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-side errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Everything else becomes UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>deleteTransformation</CODE> to server stub
   *
   * @param contextId     context Id
   * @param mtGuid        mt guid
   * @return true if deleted, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deleteTransformation
   */
  public boolean deleteTransformation ( long contextId, VGUID mtGuid )
      throws ServerException
  {
    // Log entry for deleting a transformation.
    ILogInfo log = _entering ( "deleteTransformation" );

    try
    {
      // The GUID is converted, and the stub's boolean result is returned unchanged.
      return _stub ().deleteTransformation ( contextId, VGUIDConvertor.convert ( mtGuid ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // A refused deletion reported as a server error is converted here, separate from a false
      // return.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      // OBJECT_NOT_EXIST becomes ObjectNotExistException.
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>deletePattern</CODE> to server stub
   *
   * @param contextId         context Id
   * @param patternGuid       pattern guid
   * @param forceDeletionGuid force deletion guid
   * @return true if deleted, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deletePattern
   */
  public boolean deletePattern ( long contextId, VGUID patternGuid, VGUID forceDeletionGuid )
      throws ServerException
  {
    // Log entry for deleting a pattern.
    ILogInfo log = _entering ( "deletePattern" );

    try
    {
      // Both the pattern GUID and the force-deletion GUID go through VGUIDConvertor, in that
      // order, and the boolean from the stub is returned as is.
      return _stub ().deletePattern ( contextId, VGUIDConvertor.convert ( patternGuid ), VGUIDConvertor.convert ( forceDeletionGuid ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Catch-all wrap into UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>deleteCategory</CODE> to server stub
   *
   * @param contextId         context Id
   * @param categoryGuid      category guid
   * @param forceDeletionGuid force deletion guid
   * @return true if deleted, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deleteCategory
   */
  public boolean deleteCategory ( long contextId, VGUID categoryGuid, VGUID forceDeletionGuid )
      throws ServerException
  {
    // Log entry for deleting a category.
    ILogInfo log = _entering ( "deleteCategory" );

    try
    {
      // Same shape as deletePattern: two GUIDs converted in parameter order, boolean returned
      // unchanged.
      return _stub ().deleteCategory ( contextId, VGUIDConvertor.convert ( categoryGuid ), VGUIDConvertor.convert ( forceDeletionGuid ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the server's ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      // TRANSIENT becomes TransientException.
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>deleteProfile</CODE> to server stub
   *
   * @param contextId         context Id
   * @param profileGuid       profile guid
   * @param forceDeletionGuid force deletion guid
   * @return true if deleted, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deleteProfile
   */
  public boolean deleteProfile ( long contextId, VGUID profileGuid, VGUID forceDeletionGuid )
      throws ServerException
  {
    // Log entry for deleting a profile.
    ILogInfo log = _entering ( "deleteProfile" );

    try
    {
      // Converts the profile GUID and the force-deletion GUID, then returns the stub's boolean.
      return _stub ().deleteProfile ( contextId, VGUIDConvertor.convert ( profileGuid ), VGUIDConvertor.convert ( forceDeletionGuid ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Unexpected exceptions become UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>renameTransformation</CODE> to server stub
   *
   * @param contextId           context Id
   * @param mtGuid              mt guid
   * @param description         description
   * @return true if renamed, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renameTransformation
   */
  public boolean renameTransformation ( long contextId, VGUID mtGuid, String description )
      throws ServerException
  {
    // Log entry for renaming a transformation.
    ILogInfo log = _entering ( "renameTransformation" );

    try
    {
      // Only the GUID is converted; the description string and the boolean reply pass unchanged.
      return _stub ().renameTransformation ( contextId, VGUIDConvertor.convert ( mtGuid ), description);
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the remote ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      // COMM_FAILURE becomes CommException.
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>renamePattern</CODE> to server stub
   *
   * @param contextId               context Id
   * @param pattern                 pattern
   * @param forceRenameGuid         guid of new category to which substitution pattern belongs
   * @param description             description
   * @return true if renamed, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renamePattern
   */
  public boolean renamePattern ( long contextId, VGUID pattern, VGUID forceRenameGuid, String description )
      throws ServerException
  {
    // Log entry for renaming a pattern.
    ILogInfo log = _entering ( "renamePattern" );

    try
    {
      // The pattern GUID and forceRenameGuid are converted in that order, and the description
      // passes as is.
      return _stub ().renamePattern ( contextId, VGUIDConvertor.convert ( pattern ),  VGUIDConvertor.convert ( forceRenameGuid ), description);
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Other CORBA system exceptions become RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>renameCategory</CODE> to server stub
   *
   * @param contextId               context Id
   * @param pCategory               category GUID
   * @param pNewProfile             new parental profile GUID
   * @param description             description
   * @return true if renamed, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renameCategory
   */
  public boolean renameCategory ( long contextId, VGUID pCategory, VGUID pNewProfile, String description )
      throws ServerException
  {
    // Log entry for renaming a category.
    ILogInfo log = _entering ( "renameCategory" );

    try
    {
      // Converts the category GUID and the new profile GUID, then passes the description; the
      // boolean result is returned unchanged.
      return _stub ().renameCategory ( contextId, VGUIDConvertor.convert (  pCategory ),  VGUIDConvertor.convert (  pNewProfile ), description);
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE becomes NoResponseException.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>renameProfile</CODE> to server stub
   *
   * @param contextId               context Id
   * @param pProfile                profile GUID
   * @param pNewMT                  new MT GUID
   * @param description             description
   * @return true if renamed, false otherwise
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renameProfile
   */
  public boolean renameProfile ( long contextId, VGUID pProfile, VGUID pNewMT, String description )
      throws ServerException
  {
    // Log entry for renaming a profile.
    ILogInfo log = _entering ( "renameProfile" );

    try
    {
      // The profile GUID and the new transformation GUID are converted, in the stub's order, with
      // the description unchanged.
      return _stub ().renameProfile ( contextId, VGUIDConvertor.convert (  pProfile ), VGUIDConvertor.convert (  pNewMT ), description);
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts server-side errors.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // CLExceptions pass through unchanged.
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>saveTransformation</CODE> to server stub
   *
   * @param contextId               context Id
   * @param mt           mt Info
   * @return success code
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#saveTransformation
   */
  public boolean saveTransformation ( long contextId, com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo mt )
      throws ServerException
  {
    // Log entry for saving a transformation.
    ILogInfo log = _entering ( "saveTransformation" );

    try
    {
      // Here VMTInfoConvertor runs the other way, from the core VMTInfo to its wire form, through
      // an overload taking the core type. The boolean reply is returned directly.
      return _stub ().saveTransformation ( contextId, VMTInfoConvertor.convert (  mt ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // A save the server rejects is converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Wraps unexpected failures, such as one raised during conversion of mt, in
      // UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>savePattern</CODE> to server stub
   *
   * @param contextId               context Id
   * @param pattern           pattern Info
   * @return success code
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#savePattern
   */
  public boolean savePattern ( long contextId, com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo pattern )
      throws ServerException
  {
    // Log entry for saving a pattern.
    ILogInfo log = _entering ( "savePattern" );

    try
    {
      // The core pattern info is converted to its wire form by VMTPatternInfoConvertor's
      // core-to-CORBA overload before the call.
      return _stub ().savePattern ( contextId, VMTPatternInfoConvertor.convert (  pattern ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      // COMM_FAILURE becomes CommException.
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>saveCategory</CODE> to server stub
   *
   * @param contextId               context Id
   * @param category           category Info
   * @return success code
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#saveCategory
   */
  public boolean saveCategory ( long contextId, com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo category )
      throws ServerException
  {
    // Log entry for saving a category.
    ILogInfo log = _entering ( "saveCategory" );

    try
    {
      // VMTCategoryInfoConvertor converts the core category to its wire form, and the stub's
      // boolean is returned unchanged.
      return _stub ().saveCategory ( contextId, VMTCategoryInfoConvertor.convert (  category ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the remote ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      // BAD_OPERATION becomes BadOperationException.
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>saveProfile</CODE> to server stub
   *
   * @param contextId               context Id
   * @param profile           profile Info
   * @param mt                mt guid
   * @return success code
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#saveProfile
   */
  public boolean saveProfile ( long contextId, VMTProfileInfo profile, VGUID mt )
      throws ServerException
  {
    // Log entry for saving a profile.
    ILogInfo log = _entering ( "saveProfile" );

    try
    {
      // The profile is converted by VMTProfileInfoConvertor and the transformation GUID by
      // VGUIDConvertor, passed profile first, then GUID.
      return _stub ().saveProfile ( contextId, VMTProfileInfoConvertor.convert (  profile ), VGUIDConvertor.convert (  mt ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Other CORBA system exceptions become RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>duplicateTransformation</CODE> to server stub
   *
   * @param contextId           context Id
   * @param mtGuid              guid of MT that should be duplicated
   * @return information about duplicated MT.
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#duplicateTransformation
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo duplicateTransformation ( long contextId, VGUID mtGuid )
      throws ServerException
  {
    // Log entry for duplicating a transformation.
    ILogInfo log = _entering ( "duplicateTransformation" );

    try
    {
      // The source GUID is converted, and the info about the new copy is mapped back by
      // VMTInfoConvertor.
      return VMTInfoConvertor.convert ( _stub ().duplicateTransformation ( contextId, VGUIDConvertor.convert ( mtGuid ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>duplicatePattern</CODE> to server stub
   *
   * @param contextId         context Id
   * @param patternGuid       guid of pattern that should be duplicated
   * @param pNewMT            new MT guid
   * @return information about duplicated pattern.
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#duplicatePattern
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo duplicatePattern ( long contextId, VGUID patternGuid, VGUID pNewMT )
      throws ServerException
  {
    // Log entry for duplicating a pattern.
    ILogInfo log = _entering ( "duplicatePattern" );

    try
    {
      // Converts the pattern GUID and the target transformation GUID, then maps the copy's pattern
      // info back through VMTPatternInfoConvertor.
      return VMTPatternInfoConvertor.convert ( _stub ().duplicatePattern ( contextId, VGUIDConvertor.convert ( patternGuid ), VGUIDConvertor.convert ( pNewMT )  ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-side errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      // NO_RESPONSE becomes NoResponseException.
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>duplicateProfile</CODE> to server stub
   *
   * @param contextId       context Id
   * @param mtGuid          guid of profile that should be duplicated
   * @param pNewMT          new MT guid
   * @return information about duplicated profile.
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#duplicateProfile
   */
  public VMTProfileInfo duplicateProfile ( long contextId, VGUID mtGuid, VGUID pNewMT )
      throws ServerException
  {
    // Log entry for duplicating a profile.
    ILogInfo log = _entering ( "duplicateProfile" );

    try
    {
      // The first GUID parameter, then pNewMT, are converted and passed in that order; the
      // resulting profile comes back through VMTProfileInfoConvertor.
      return VMTProfileInfoConvertor.convert ( _stub ().duplicateProfile ( contextId, VGUIDConvertor.convert ( mtGuid ), VGUIDConvertor.convert ( pNewMT ) ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Converts the server's ServerException.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Unlisted CORBA system exceptions become RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>changeCategory</CODE> to server stub
   *
   * @param contextId             context Id
   * @param patternGuid           pattern guid
   * @param pNewCatGuid           pNewCatGuid
   * @param pNewProfileGuid       pNewProfileGuid
   * @return success code
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#changeCategory
   */
  public boolean changeCategory ( long contextId, VGUID patternGuid, VGUID pNewCatGuid, VGUID pNewProfileGuid )
      throws ServerException
  {
    // Log entry for moving a pattern to another category.
    ILogInfo log = _entering ( "changeCategory" );

    try
    {
      // Three GUIDs are converted one by one, in the order pattern, new category, new profile,
      // matching the stub; the boolean result passes through.
      return _stub ().changeCategory ( contextId, VGUIDConvertor.convert ( patternGuid ), VGUIDConvertor.convert ( pNewCatGuid ), VGUIDConvertor.convert (  pNewProfileGuid ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      // Catch-all wrap into UnknownException.
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getTransformationConstants</CODE> to server stub
   *
   * @param contextId             context Id
   * @param transformationGuid    tranformation guid
   * @return list of transformation constants
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTransformationConstants
   */
  public String[] getTransformationConstants ( long contextId, VGUID transformationGuid )
      throws ServerException
  {
    // Log entry for reading transformation constants.
    ILogInfo log = _entering ( "getTransformationConstants" );

    try
    {
      // The transformation GUID is converted, and the String array from the stub is returned
      // without conversion.
      return _stub ().getTransformationConstants ( contextId, VGUIDConvertor.convert ( transformationGuid ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Server-side errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // CLExceptions are rethrown unchanged.
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getAvailablePluginOperators</CODE> to server stub
   *
   * @return list of operator names
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAvailablePluginOperators
   */
  public String[] getAvailablePluginOperators ( )
      throws ServerException
  {
    // Log entry for the plugin operator listing.
    ILogInfo log = _entering ( "getAvailablePluginOperators" );

    try
    {
      // No arguments and no result conversion; the operator names are returned exactly as the stub
      // supplied them.
      return _stub ().getAvailablePluginOperators ( );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // The server's ServerException is still converted, even though this call takes no input.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry.
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getSupportedTransformationTypes</CODE> to server stub
   *
   * @param contextId             context Id
   * @return list of supported transformation types
   * @exception ServerException
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getSupportedTransformationTypes
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo [] getSupportedTransformationTypes ( long contextId )
      throws ServerException
  {
    // Log entry for listing supported transformation types.
    ILogInfo log = _entering ( "getSupportedTransformationTypes" );

    try
    {
      // contextId passes unchanged, and the type array is mapped by
      // VMTTransformationTypeInfoConvertor.
      return VMTTransformationTypeInfoConvertor.convert ( _stub ().getSupportedTransformationTypes ( contextId) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException convEx )
    {
      // Remote errors are converted.
      throw ServerExceptionConvertor.convert ( convEx );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      // Other CORBA system exceptions become RemoteException.
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      throw ex;
    }
    catch ( Exception ex )
    {
      throw new UnknownException ( ex );
    }
    finally
    {
      _exiting ( log );
    }
  }


  /**
   * delegates <CODE>getVersionNr</CODE> to server stub
   *
   * @return version as int
   * @referencedAs com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getVersionNr
   */
  public int getVersionNr ( )
  {
    // Unlike the other methods, this one declares no exceptions. Every exception it throws itself
    // must therefore be unchecked, which shows that the framework exception types built in these
    // catch blocks are unchecked.
    ILogInfo log = _entering ( "getVersionNr" );

    try
    {
      // The int from the stub is returned unchanged, with no convertor involved.
      return _stub ().getVersionNr ( );
    }
    catch ( org.omg.CORBA.OBJECT_NOT_EXIST convEx )
    {
      // There is no ServerException branch here, matching the absence of a throws clause. The
      // CORBA system exceptions are mapped just as in the other methods.
      throw new ObjectNotExistException ( convEx );
    }
    catch ( org.omg.CORBA.TRANSIENT convEx )
    {
      throw new TransientException ( convEx );
    }
    catch ( org.omg.CORBA.COMM_FAILURE convEx )
    {
      throw new CommException ( convEx );
    }
    catch ( org.omg.CORBA.NO_RESPONSE convEx )
    {
      throw new NoResponseException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_OPERATION convEx )
    {
      throw new BadOperationException ( convEx );
    }
    catch ( org.omg.CORBA.BAD_PARAM convEx )
    {
      throw new BadParamException ( convEx );
    }
    catch ( org.omg.CORBA.SystemException ex )
    {
      throw new RemoteException ( ex );
    }
    catch ( CLException ex )
    {
      // CLExceptions pass through unchanged here as well.
      throw ex;
    }
    catch ( Exception ex )
    {
      // Remaining failures become UnknownException, so a caller of this version query still sees
      // only framework or runtime types.
      throw new UnknownException ( ex );
    }
    finally
    {
      // Closes the log entry opened at the start of the call.
      _exiting ( log );
    }
  }


  /**
   * gets server stub
   *
   * @return server stub
   */
  private IMTAdmin _stub ()
  {
    // Reads the stub stored by the base class and casts it on every call. The constructor accepts
    // only an IMTAdmin, so the cast holds for the stub passed to super there.
    return ( IMTAdmin ) _getStub ();
  }
}
