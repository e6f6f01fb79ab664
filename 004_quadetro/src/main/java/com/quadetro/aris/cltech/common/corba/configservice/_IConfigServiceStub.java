/*
 * Client-side proxy for the IConfigService CORBA interface: each public method sends one named
 * operation to the server object and hands back its result, either as a return value or through a
 * Holder argument. Every method runs the same two-branch protocol built on ObjectImpl. While
 * _is_local() is false, it marshals the arguments into a request, invokes it, unmarshals the reply
 * and turns a ServerException user exception back into a Java exception. When the servant lives in
 * the same ORB, it calls IConfigServiceOperations directly between _servant_preinvoke and
 * _servant_postinvoke, and most struct and list arguments and results are round-tripped through an
 * ORB stream so caller and servant do not share mutable objects. State shared across calls is the
 * ObjectImpl delegate plus the two static fields at the end, which list the repository ids and
 * name the operations class a local servant must implement.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHolder;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.AttrTypeNumList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfIconAttrList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfNameList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserAttrList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserDefModelList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfUserSymbolList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.ConfigInfoList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.LocaleIdList_tHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.TypeNumList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.UserAttributeNumList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.UserModelNumList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.UserSymbolNumList_tHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefAttributeHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefModelHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VCompleteConfDefSymbolHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDef;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfChartDefHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilter;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFilterHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFont;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfIconAttrStruct;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfInfo;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfNameStruct;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQuery;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfQueryHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplate;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.corba.configcommon.VConfUserAttr;
import com.quadetro.aris.cltech.common.corba.configcommon.VImportOptions;
import com.quadetro.aris.cltech.common.corba.configcommon.VImportOptionsHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtData;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHelper;
import com.quadetro.aris.cltech.common.corba.configcommon.VMethExtDataHolder;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so request creation, invocation, reply release and the colocation checks all
 * come from the ORB delegate behind this reference. It implements IConfigService, so callers can
 * use it wherever that interface is expected.
 */
public class _IConfigServiceStub
  extends ObjectImpl
  implements IConfigService
{
  /**
   * ObjectImpl requires this override; it lists the repository ids of the interfaces this
   * reference claims to support, the IConfigService id first and then the inherited IArisComponent
   * id.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Sends the password as a narrow CORBA string and returns the server's boolean answer. The
   * structure here is the template for every later method in the class: a remote retry loop, a
   * mapping of user exceptions, and a colocated fallback. Later methods differ only in what they
   * write, what they read back and what they copy.
   */
  public boolean CheckConfDBAdminPasswd(String password)
    throws ServerException
  {
    // The loop repeats only when the ORB throws RemarshalException, which the empty catch swallows
    // so the request is rebuilt and resent. Every other exit is a return or a throw. Because
    // _is_local() is re-tested on each pass, a reference that becomes colocated between attempts
    // drops out to the direct-call branch below. Worked case: first attempt remarshals, second
    // returns true, so the body runs twice and the caller sees true.
    while (!_is_local())
    {
      // Declared outside the try so the finally block can release whichever reply stream was
      // obtained, including the one carried by an ApplicationException. It stays null if _request
      // or _invoke throws before any reply exists.
      InputStream replyStream = null;
      try
      {
        // The operation name must match the IDL operation exactly, because the server dispatches
        // on this string. The true argument asks the ORB to expect a reply instead of sending the
        // request one-way.
        OutputStream outputStream = _request("CheckConfDBAdminPasswd", true);
        // Arguments are marshalled in declaration order, and the server reads them back in that
        // same order.
        outputStream.write_string(password);
        // _invoke blocks until the reply arrives and returns a stream positioned at the result. A
        // user exception raised on the server surfaces here as ApplicationException instead.
        replyStream = _invoke(outputStream);
        // The boolean is read directly from the reply; the finally block still runs after the
        // value is taken and releases the stream.
        return replyStream.read_boolean();
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        // The repository id names which IDL user exception the server raised; the exception's own
        // input stream holds its marshalled body.
        String exceptionId = applicationException.getId();
        // Reassigned so that the finally block releases the exception's stream rather than the
        // null left by the failed _invoke.
        replyStream = applicationException.getInputStream();
        // ServerException is the only checked exception this Java signature declares, so it is
        // rebuilt from the stream and rethrown to the caller.
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        // Any other user-exception id cannot be expressed through this signature, so it becomes
        // the CORBA system exception UNKNOWN, which carries the id for diagnosis.
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        // Runs on every path out of the try, returning the reply buffer to the ORB even while an
        // exception is propagating.
        _releaseReply(replyStream);
      }
    }
    // Colocated branch. _servant_preinvoke asks the ORB for the local servant and checks it
    // against _ob_opsClass, which is what makes the cast below valid.
    ServantObject servantObject = _servant_preinvoke("CheckConfDBAdminPasswd", _ob_opsClass);
    // A null result means the servant cannot be used directly right now. Calling the method again
    // re-tests _is_local() and, if the object is no longer local, goes through the remote loop
    // instead.
    if (servantObject == null) {
      return CheckConfDBAdminPasswd(password);
    }
    // The servant implements the operations interface, so the call becomes a plain Java method
    // call with no marshalling. A String and a boolean result need no copying.
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      return operations.CheckConfDBAdminPasswd(password);
    }
    finally
    {
      // _servant_postinvoke must pair with every successful _servant_preinvoke, so it sits in
      // finally and runs even when the servant throws ServerException.
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Same round trip as CheckConfDBAdminPasswd, but for a void operation. The reply has no body, so
   * success simply means _invoke returned without an ApplicationException.
   */
  public void SetConfigDBAdminPasswd(String password)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetConfigDBAdminPasswd", true);
        outputStream.write_string(password);
        replyStream = _invoke(outputStream);
        // Nothing to unmarshal. The return still passes through finally, which releases the empty
        // reply.
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    // Only reached once _is_local() is true; the operation name given here must equal the one the
    // remote branch uses.
    ServantObject servantObject = _servant_preinvoke("SetConfigDBAdminPasswd", _ob_opsClass);
    if (servantObject == null)
    {
      // Re-dispatches through the whole method; this frame then returns without touching any
      // servant.
      SetConfigDBAdminPasswd(password);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      operations.SetConfigDBAdminPasswd(password);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends one VGUID to the Duplicate operation and returns nothing. It is the first method here
   * whose colocated branch copies its argument before handing it to the servant.
   */
  public void Duplicate(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("Duplicate", true);
        // VGUIDHelper fixes the wire layout of the struct, and the server must decode with the
        // same layout or the request is misread.
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    // From here on the guid never crosses a network, yet the copy below still gives the servant
    // value semantics.
    ServantObject servantObject = _servant_preinvoke("Duplicate", _ob_opsClass);
    if (servantObject == null)
    {
      Duplicate(guid);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is written into a fresh ORB output stream and read back as a new VGUID. The
      // servant therefore gets its own instance, and changes it makes cannot reach the caller's
      // object, just as with a real remote call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      // Reading from the input-stream view of the same buffer yields an independent object with
      // equal field values.
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The servant receives only the copy; the caller's guid is left untouched whatever the
      // servant does.
      operations.Duplicate(guidCopy);
    }
    finally
    {
      // Released even if copying or the servant call throws.
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends guid, a locale id and a new name to the Rename operation. write_long emits a 32-bit
   * CORBA long, matching the Java int, and the name goes as a wide string through write_wstring,
   * unlike the narrow write_string used for the password earlier.
   */
  public void Rename(VGUID guid, int localeId, String name)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("Rename", true);
        VGUIDHelper.write(outputStream, guid);
        outputStream.write_long(localeId);
        // The three writes must stay in guid, locale, name order to line up with the server's
        // reads.
        outputStream.write_wstring(name);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("Rename", _ob_opsClass);
    if (servantObject == null)
    {
      Rename(guid, localeId, name);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Only the guid struct is copied. localeId is a primitive and name an immutable String, so
      // both can be passed unchanged.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.Rename(guidCopy, localeId, name);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Out-parameter operation: the caller supplies a ConfigInfoList_tHolder, and the method fills
   * infos.value with the list for the given locale and VASNInfo. The holder must not be null; any
   * earlier value in it is replaced and never sent.
   */
  public void GetFilterInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetFilterInfos", true);
        // The locale id goes as a raw 32-bit long here, followed by the VASNInfo struct.
        outputStream.write_long(localeId);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply body is exactly the out list. Because assignment happens only after the read
        // completes, a failure while decoding leaves the holder's old value in place.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    // Colocated path for the same operation; the servant writes into the caller's holder itself.
    ServantObject servantObject = _servant_preinvoke("GetFilterInfos", _ob_opsClass);
    if (servantObject == null)
    {
      GetFilterInfos(localeId, asnInfo, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills infos.value directly. The result is then serialized and read back so the
      // caller ends up holding a copy rather than the servant's own array.
      operations.GetFilterInfos(localeId, asnInfo, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      // Replaces the servant's list with the deserialized copy; the servant keeps no reference to
      // what the caller now holds.
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Same wire layout as GetFilterInfos (int and VASNInfo in, ConfigInfoList_t out), but it invokes
   * the separate GetEvaluationFilterInfos operation, so the server decides which entries come
   * back.
   */
  public void GetEvaluationFilterInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetEvaluationFilterInfos", true);
        outputStream.write_long(localeId);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // Decoded with the same list helper as GetFilterInfos, because both operations return the
        // same type.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetEvaluationFilterInfos", _ob_opsClass);
    if (servantObject == null)
    {
      GetEvaluationFilterInfos(localeId, asnInfo, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant runs first; the copy that follows matches what the caller would have received
      // from a remote reply.
      operations.GetEvaluationFilterInfos(localeId, asnInfo, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      // After this line the holder no longer shares an array with the servant.
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches one VConfFilter by guid into the holder. The colocated branch copies in both
   * directions: the guid going in and the filter coming out.
   */
  public void GetFilter(VGUID guid, VConfFilterHolder filter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetFilter", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // VConfFilterHelper decodes the whole filter struct from the reply in one call.
        filter.value = VConfFilterHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetFilter", _ob_opsClass);
    if (servantObject == null)
    {
      GetFilter(guid, filter);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // First round trip: the input guid is copied so the servant cannot alter the caller's
      // instance.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.GetFilter(guidCopy, filter);
      // Second round trip: the filter the servant placed in the holder is copied before the caller
      // sees it.
      OutputStream resultOut = _orb().create_output_stream();
      VConfFilterHelper.write(resultOut, filter.value);
      InputStream resultIn = resultOut.create_input_stream();
      // The holder ends up with the copy; the servant's own VConfFilter is no longer referenced
      // from here.
      filter.value = VConfFilterHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the checksum bytes for the filter identified by guid, decoded from the reply by
   * CheckSum_tHelper. There is no holder; the byte array is the method's return value.
   */
  public byte[] GetFilterCheckSum(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetFilterCheckSum", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The returned array is built from the reply before finally releases the stream.
        return CheckSum_tHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetFilterCheckSum", _ob_opsClass);
    if (servantObject == null) {
      return GetFilterCheckSum(guid);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied before the servant call, in the same way as for the other guid-keyed
      // operations.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The servant's return value flows back to the caller from inside the try, so postinvoke
      // still runs afterwards.
      return operations.GetFilterCheckSum(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Replaces the filter stored under guid with the supplied VConfFilter. Both structs travel in
   * one request in the order guid, filter; the server unmarshals in that order, so swapping the
   * two writes would corrupt the call.
   */
  public void SetFilter(VGUID guid, VConfFilter filter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetFilter", true);
        VGUIDHelper.write(outputStream, guid);
        // The whole filter struct follows the guid in the same request body.
        VConfFilterHelper.write(outputStream, filter);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetFilter", _ob_opsClass);
    if (servantObject == null)
    {
      SetFilter(guid, filter);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both arguments share one scratch stream and must be read back in the order they were
      // written, guid first and then filter, or the reads would misalign.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      VConfFilterHelper.write(argumentOut, filter);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // Second read on the same input stream picks up right after the guid's bytes.
      VConfFilter filterCopy = VConfFilterHelper.read(argumentIn);
      operations.SetFilter(guidCopy, filterCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Creates a filter and reports its new identity through the VGUIDHolder. On the remote path only
   * the filter is sent, and guid.value becomes whatever VGUID the server returns, so the holder's
   * earlier content plays no part there.
   */
  public void AddFilter(VGUIDHolder guid, VConfFilter filter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("AddFilter", true);
        VConfFilterHelper.write(outputStream, filter);
        replyStream = _invoke(outputStream);
        // The reply body is only the new guid.
        guid.value = VGUIDHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("AddFilter", _ob_opsClass);
    if (servantObject == null)
    {
      AddFilter(guid, filter);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The filter argument is copied in; the holder itself is handed to the servant, which is
      // expected to set guid.value.
      OutputStream argumentOut = _orb().create_output_stream();
      VConfFilterHelper.write(argumentOut, filter);
      InputStream argumentIn = argumentOut.create_input_stream();
      VConfFilter filterCopy = VConfFilterHelper.read(argumentIn);
      // The servant writes the new guid into the caller's holder object.
      operations.AddFilter(guid, filterCopy);
      OutputStream resultOut = _orb().create_output_stream();
      // The new guid is round-tripped so the caller does not share the servant's VGUID instance.
      VGUIDHelper.write(resultOut, guid.value);
      InputStream resultIn = resultOut.create_input_stream();
      guid.value = VGUIDHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Removes the filter identified by guid. The reply is empty, and the colocated branch copies the
   * guid before the call.
   */
  public void DeleteFilter(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteFilter", true);
        // The guid is the request's only argument.
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteFilter", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteFilter(guid);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Copy of the key so the servant works on its own VGUID.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.DeleteFilter(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends a list of filter guids and receives a single VConfFilter that the server builds from
   * them, returned through the holder.
   */
  public void GetIntersectFilter(VGUID[] guids, VConfFilterHolder filter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetIntersectFilter", true);
        // The whole VGUID array is marshalled by the list helper as one argument.
        VGUIDList_tHelper.write(outputStream, guids);
        replyStream = _invoke(outputStream);
        filter.value = VConfFilterHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetIntersectFilter", _ob_opsClass);
    if (servantObject == null)
    {
      GetIntersectFilter(guids, filter);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDList_tHelper.write(argumentOut, guids);
      InputStream argumentIn = argumentOut.create_input_stream();
      // The whole array is copied, so the servant gets a new array containing new VGUID elements,
      // not just a new outer array.
      VGUID[] guidsCopy = VGUIDList_tHelper.read(argumentIn);
      operations.GetIntersectFilter(guidsCopy, filter);
      OutputStream resultOut = _orb().create_output_stream();
      // The combined filter is copied back the same way GetFilter copies its single result.
      VConfFilterHelper.write(resultOut, filter.value);
      InputStream resultIn = resultOut.create_input_stream();
      filter.value = VConfFilterHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Like GetIntersectFilter but with two guid lists, intersectGuids followed by mergeGuids. They
   * travel as two consecutive list arguments, and the server can tell them apart only by position,
   * so their order must be kept.
   */
  public void GetIntersectMergeFilter(VGUID[] intersectGuids, VGUID[] mergeGuids, VConfFilterHolder filter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetIntersectMergeFilter", true);
        VGUIDList_tHelper.write(outputStream, intersectGuids);
        // Written right after intersectGuids; the server reads the merge list second.
        VGUIDList_tHelper.write(outputStream, mergeGuids);
        replyStream = _invoke(outputStream);
        filter.value = VConfFilterHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetIntersectMergeFilter", _ob_opsClass);
    if (servantObject == null)
    {
      GetIntersectMergeFilter(intersectGuids, mergeGuids, filter);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both lists go into one scratch stream and are read back in the same order, which keeps the
      // two copies from being swapped.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDList_tHelper.write(argumentOut, intersectGuids);
      VGUIDList_tHelper.write(argumentOut, mergeGuids);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID[] intersectGuidsCopy = VGUIDList_tHelper.read(argumentIn);
      VGUID[] mergeGuidsCopy = VGUIDList_tHelper.read(argumentIn);
      operations.GetIntersectMergeFilter(intersectGuidsCopy, mergeGuidsCopy, filter);
      OutputStream resultOut = _orb().create_output_stream();
      VConfFilterHelper.write(resultOut, filter.value);
      InputStream resultIn = resultOut.create_input_stream();
      // The servant's filter is replaced in the holder by its copy before the caller sees it.
      filter.value = VConfFilterHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Merges the filters named in guids, together with a list of VConfInfo entries and a short flags
   * value, and returns the resulting guid through the holder. On the remote path the holder's
   * incoming value is never sent; only guids, infos and flags are marshalled, in that order.
   */
  public void MergeFilter(VGUIDHolder guid, VGUID[] guids, VConfInfo[] infos, short flags)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("MergeFilter", true);
        VGUIDList_tHelper.write(outputStream, guids);
        ConfInfoList_tHelper.write(outputStream, infos);
        // write_short emits a 16-bit CORBA short, and the Java short maps to it bit for bit.
        // Example: flags = -1 travels as all sixteen bits set and reads back as -1.
        outputStream.write_short(flags);
        replyStream = _invoke(outputStream);
        // The only reply content is the merged filter's guid.
        guid.value = VGUIDHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("MergeFilter", _ob_opsClass);
    if (servantObject == null)
    {
      MergeFilter(guid, guids, infos, flags);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid list is copied before the call; infos and flags are passed as given.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDList_tHelper.write(argumentOut, guids);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID[] guidsCopy = VGUIDList_tHelper.read(argumentIn);
      // The servant receives the caller's holder and sets its value.
      operations.MergeFilter(guid, guidsCopy, infos, flags);
      OutputStream resultOut = _orb().create_output_stream();
      VGUIDHelper.write(resultOut, guid.value);
      InputStream resultIn = resultOut.create_input_stream();
      // The merged guid is copied out so the holder no longer refers to the servant's instance.
      guid.value = VGUIDHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Asks the server to generate the filter guid from the database session dbKey, for the given
   * locale, infos and flags. It returns an IProgressResultsFileTransfer object reference rather
   * than filter data.
   */
  public IProgressResultsFileTransfer GenerateFilterFromDatabase(long dbKey, int localeId, VGUID guid, VConfInfo[] infos, short flags)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GenerateFilterFromDatabase", true);
        // The session key is written through DbSessionIdHelper, the marshalling rule for that
        // type, instead of a raw primitive write.
        DbSessionIdHelper.write(outputStream, dbKey);
        // The locale id follows as a plain 32-bit long.
        outputStream.write_long(localeId);
        VGUIDHelper.write(outputStream, guid);
        ConfInfoList_tHelper.write(outputStream, infos);
        // flags closes the request; the five writes must stay in this order to match the server's
        // reads.
        outputStream.write_short(flags);
        replyStream = _invoke(outputStream);
        // The reply carries an object reference, which the helper turns into a usable
        // IProgressResultsFileTransfer proxy.
        return IProgressResultsFileTransferHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GenerateFilterFromDatabase", _ob_opsClass);
    if (servantObject == null) {
      return GenerateFilterFromDatabase(dbKey, localeId, guid, infos, flags);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Only the guid struct is copied; the session key, locale and flags are primitives.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The object the servant returns goes straight back to the caller.
      return operations.GenerateFilterFromDatabase(dbKey, localeId, guidCopy, infos, flags);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Same five-argument request layout as GenerateFilterFromDatabase (session key, locale, guid,
   * info list, flags), sent to a different operation. It also returns an
   * IProgressResultsFileTransfer reference read from the reply.
   */
  public IProgressResultsFileTransfer ReplaceFilterByDatabaseContent(long dbKey, int localeId, VGUID guid, VConfInfo[] infos, short flags)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("ReplaceFilterByDatabaseContent", true);
        DbSessionIdHelper.write(outputStream, dbKey);
        outputStream.write_long(localeId);
        VGUIDHelper.write(outputStream, guid);
        ConfInfoList_tHelper.write(outputStream, infos);
        outputStream.write_short(flags);
        replyStream = _invoke(outputStream);
        // Reply decoding matches the generate variant, because both operations return the same
        // interface type.
        return IProgressResultsFileTransferHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("ReplaceFilterByDatabaseContent", _ob_opsClass);
    if (servantObject == null) {
      return ReplaceFilterByDatabaseContent(dbKey, localeId, guid, infos, flags);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The servant is called with the copied guid; everything else is passed as received.
      return operations.ReplaceFilterByDatabaseContent(dbKey, localeId, guidCopy, infos, flags);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Third operation with the database-and-filter request layout; it differs from the two before it
   * only in the operation name the server dispatches on.
   */
  public IProgressResultsFileTransfer MergeDatabaseContentToFilter(long dbKey, int localeId, VGUID guid, VConfInfo[] infos, short flags)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("MergeDatabaseContentToFilter", true);
        DbSessionIdHelper.write(outputStream, dbKey);
        outputStream.write_long(localeId);
        VGUIDHelper.write(outputStream, guid);
        ConfInfoList_tHelper.write(outputStream, infos);
        outputStream.write_short(flags);
        replyStream = _invoke(outputStream);
        // The returned reference is decoded by the same helper as in the two sibling methods.
        return IProgressResultsFileTransferHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("MergeDatabaseContentToFilter", _ob_opsClass);
    if (servantObject == null) {
      return MergeDatabaseContentToFilter(dbKey, localeId, guid, infos, flags);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // As in the sibling methods, the servant gets the copied guid and its result is returned
      // directly.
      return operations.MergeDatabaseContentToFilter(dbKey, localeId, guidCopy, infos, flags);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches VMethExtData for the given VASNInfo into the holder. On the colocated path the result
   * struct is copied after the servant fills it.
   */
  public void GetMethExt(VASNInfo asnInfo, VMethExtDataHolder data)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethExt", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is decoded into a new VMethExtData, which replaces whatever the holder held.
        data.value = VMethExtDataHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethExt", _ob_opsClass);
    if (servantObject == null)
    {
      GetMethExt(asnInfo, data);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills data.value; the following round trip turns it into a caller-owned copy.
      operations.GetMethExt(asnInfo, data);
      OutputStream resultOut = _orb().create_output_stream();
      VMethExtDataHelper.write(resultOut, data.value);
      InputStream resultIn = resultOut.create_input_stream();
      // The holder now holds the copy, not the servant's struct.
      data.value = VMethExtDataHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends a complete VMethExtData struct to the server. In the colocated case the struct is copied
   * first, so the servant may keep or modify what it receives without affecting the caller's
   * instance.
   */
  public void SetMethodExtention(VMethExtData data)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetMethodExtention", true);
        // The entire struct is the request body.
        VMethExtDataHelper.write(outputStream, data);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetMethodExtention", _ob_opsClass);
    if (servantObject == null)
    {
      SetMethodExtention(data);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Copy of the data so the servant works on an object only it holds.
      OutputStream argumentOut = _orb().create_output_stream();
      VMethExtDataHelper.write(argumentOut, data);
      InputStream argumentIn = argumentOut.create_input_stream();
      VMethExtData dataCopy = VMethExtDataHelper.read(argumentIn);
      operations.SetMethodExtention(dataCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes a batch of user symbols given by their int numbers, marshalled as one list through
   * UserSymbolNumList_tHelper. The reply carries nothing.
   */
  public void DeleteUserSymbols(int[] symbolNums)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteUserSymbols", true);
        // One list argument covers the whole batch, so the whole batch takes a single round trip.
        UserSymbolNumList_tHelper.write(outputStream, symbolNums);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteUserSymbols", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteUserSymbols(symbolNums);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The int array is handed to the servant directly on the colocated path.
      operations.DeleteUserSymbols(symbolNums);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes a single user symbol with a force flag. The number goes as a 32-bit long and then the
   * boolean as a single octet.
   */
  public void DeleteUserSymbol(int symbolNum, boolean force)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteUserSymbol", true);
        outputStream.write_long(symbolNum);
        // force follows the number; the server reads the two values in this order.
        outputStream.write_boolean(force);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteUserSymbol", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteUserSymbol(symbolNum, force);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both arguments are primitives, so they need no copying in the colocated call.
      operations.DeleteUserSymbol(symbolNum, force);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Looks up user symbols for a list of guids in the context of a VASNInfo and returns them in a
   * ConfUserSymbolList_t holder. On the wire the guid list precedes the VASNInfo.
   */
  public void GetUserSymbols(VGUID[] guids, VASNInfo asnInfo, ConfUserSymbolList_tHolder symbols)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetUserSymbols", true);
        VGUIDList_tHelper.write(outputStream, guids);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply holds the symbol list alone.
        symbols.value = ConfUserSymbolList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetUserSymbols", _ob_opsClass);
    if (servantObject == null)
    {
      GetUserSymbols(guids, asnInfo, symbols);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid list is copied before the call; the asnInfo struct is passed as given.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDList_tHelper.write(argumentOut, guids);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID[] guidsCopy = VGUIDList_tHelper.read(argumentIn);
      operations.GetUserSymbols(guidsCopy, asnInfo, symbols);
      OutputStream resultOut = _orb().create_output_stream();
      // The returned symbol list is round-tripped so the caller owns its own array.
      ConfUserSymbolList_tHelper.write(resultOut, symbols.value);
      InputStream resultIn = resultOut.create_input_stream();
      symbols.value = ConfUserSymbolList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns port data for the given symbol guids through a PortMap_tHolder. On the remote path
   * PortMap_tHelper decodes it from the reply.
   */
  public void GetUserDefSymbolPorts(VGUID[] guids, VASNInfo asnInfo, PortMap_tHolder ports)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetUserDefSymbolPorts", true);
        VGUIDList_tHelper.write(outputStream, guids);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The holder receives the decoded port map.
        ports.value = PortMap_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetUserDefSymbolPorts", _ob_opsClass);
    if (servantObject == null)
    {
      GetUserDefSymbolPorts(guids, asnInfo, ports);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDList_tHelper.write(argumentOut, guids);
      InputStream argumentIn = argumentOut.create_input_stream();
      // The guid list is copied before the servant call.
      VGUID[] guidsCopy = VGUIDList_tHelper.read(argumentIn);
      // In the colocated branch the servant writes ports.value itself.
      operations.GetUserDefSymbolPorts(guidsCopy, asnInfo, ports);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the name list for the given VASNInfo into names.value. On the colocated path the servant
   * fills the holder directly.
   */
  public void GetMethodExtNames(VASNInfo asnInfo, ConfNameList_tHolder names)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtNames", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // ConfNameList_tHelper decodes the list of VConfNameStruct entries from the reply.
        names.value = ConfNameList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtNames", _ob_opsClass);
    if (servantObject == null)
    {
      GetMethodExtNames(asnInfo, names);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant writes straight into the caller's holder.
      operations.GetMethodExtNames(asnInfo, names);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends the whole VConfNameStruct array as one list argument; the reply is empty on success.
   */
  public void SetMethodExtNames(VConfNameStruct[] names)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetMethodExtNames", true);
        // The full name list is written in a single helper call.
        ConfNameList_tHelper.write(outputStream, names);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetMethodExtNames", _ob_opsClass);
    if (servantObject == null)
    {
      SetMethodExtNames(names);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The array reaches the colocated servant as passed by the caller.
      operations.SetMethodExtNames(names);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the attribute-group list for a VASNInfo into the ConfUserAttrList_t holder.
   */
  public void GetMethodExtAttrGroups(VASNInfo asnInfo, ConfUserAttrList_tHolder attrGroups)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtAttrGroups", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is exactly the attribute-group list.
        attrGroups.value = ConfUserAttrList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtAttrGroups", _ob_opsClass);
    if (servantObject == null)
    {
      GetMethodExtAttrGroups(asnInfo, attrGroups);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant sets attrGroups.value directly on the colocated path.
      operations.GetMethodExtAttrGroups(asnInfo, attrGroups);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends a full VConfUserAttr array as the new attribute groups; void on success.
   */
  public void SetMethodExtAttrGroups(VConfUserAttr[] attrGroups)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetMethodExtAttrGroups", true);
        // The list helper writes the whole array as one argument.
        ConfUserAttrList_tHelper.write(outputStream, attrGroups);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetMethodExtAttrGroups", _ob_opsClass);
    if (servantObject == null)
    {
      SetMethodExtAttrGroups(attrGroups);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The array is passed directly to the colocated servant.
      operations.SetMethodExtAttrGroups(attrGroups);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the symbol list for a VASNInfo; it uses the same list type as GetUserSymbols but takes
   * no guid filter.
   */
  public void GetMethodExtSymbols(VASNInfo asnInfo, ConfUserSymbolList_tHolder symbols)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtSymbols", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is decoded with the same helper GetUserSymbols uses.
        symbols.value = ConfUserSymbolList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtSymbols", _ob_opsClass);
    if (servantObject == null)
    {
      GetMethodExtSymbols(asnInfo, symbols);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder, and the list is then round-tripped into a caller-owned copy.
      operations.GetMethodExtSymbols(asnInfo, symbols);
      OutputStream resultOut = _orb().create_output_stream();
      ConfUserSymbolList_tHelper.write(resultOut, symbols.value);
      InputStream resultIn = resultOut.create_input_stream();
      // The holder ends with the copied list.
      symbols.value = ConfUserSymbolList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * In-out holder. symbol.value is sent and then overwritten by the version the server returns, so
   * after the call the holder reflects the server's result. Its value must be set before the call,
   * because it is marshalled as input.
   */
  public void SetUserDefSymbol(VCompleteConfDefSymbolHolder symbol)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetUserDefSymbol", true);
        // The current holder value is the request body.
        VCompleteConfDefSymbolHelper.write(outputStream, symbol.value);
        replyStream = _invoke(outputStream);
        // The reply replaces the holder's value with the server's version of the symbol.
        symbol.value = VCompleteConfDefSymbolHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetUserDefSymbol", _ob_opsClass);
    if (servantObject == null)
    {
      SetUserDefSymbol(symbol);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Colocated in-out copy on the way in: the value is round-tripped into the holder before the
      // servant sees it. The struct the caller originally placed there is therefore never handed
      // to the servant.
      OutputStream argumentOut = _orb().create_output_stream();
      VCompleteConfDefSymbolHelper.write(argumentOut, symbol.value);
      InputStream argumentIn = argumentOut.create_input_stream();
      // From here the holder refers to the copy, not to the caller's original object.
      symbol.value = VCompleteConfDefSymbolHelper.read(argumentIn);
      // The servant may replace or edit symbol.value.
      operations.SetUserDefSymbol(symbol);
      OutputStream resultOut = _orb().create_output_stream();
      // The servant's result is round-tripped again, so the caller gets an object the servant does
      // not hold.
      VCompleteConfDefSymbolHelper.write(resultOut, symbol.value);
      InputStream resultIn = resultOut.create_input_stream();
      symbol.value = VCompleteConfDefSymbolHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads icon entries for a VASNInfo. The result uses the same ConfUserSymbolList_t type as the
   * symbol queries, decoded by the same helper.
   */
  public void GetMethodExtIcons(VASNInfo asnInfo, ConfUserSymbolList_tHolder icons)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtIcons", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // Icons arrive through the symbol-list helper.
        icons.value = ConfUserSymbolList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtIcons", _ob_opsClass);
    if (servantObject == null)
    {
      GetMethodExtIcons(asnInfo, icons);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills icons.value; a stream round trip then produces the caller's copy.
      operations.GetMethodExtIcons(asnInfo, icons);
      OutputStream resultOut = _orb().create_output_stream();
      ConfUserSymbolList_tHelper.write(resultOut, icons.value);
      InputStream resultIn = resultOut.create_input_stream();
      icons.value = ConfUserSymbolList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the icon-attribute assignments for a VASNInfo into the ConfIconAttrList_t holder.
   */
  public void GetMethodExtIconAttrAssignment(VASNInfo asnInfo, ConfIconAttrList_tHolder assignments)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtIconAttrAssignment", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply holds the assignment list alone.
        assignments.value = ConfIconAttrList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtIconAttrAssignment", _ob_opsClass);
    if (servantObject == null)
    {
      GetMethodExtIconAttrAssignment(asnInfo, assignments);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder directly on the colocated path.
      operations.GetMethodExtIconAttrAssignment(asnInfo, assignments);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends the complete VConfIconAttrStruct array of assignments; void on success.
   */
  public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] assignments)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetMethodExtIconAttrAssignment", true);
        // The whole array goes as one list argument.
        ConfIconAttrList_tHelper.write(outputStream, assignments);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetMethodExtIconAttrAssignment", _ob_opsClass);
    if (servantObject == null)
    {
      SetMethodExtIconAttrAssignment(assignments);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The array reaches the colocated servant as passed.
      operations.SetMethodExtIconAttrAssignment(assignments);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * No arguments and no result: the request carries only the operation name. Failure comes back as
   * a ServerException or as a CORBA system exception.
   */
  public void ResetMethodExtension()
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        // An empty request body; the operation name alone selects the action.
        OutputStream outputStream = _request("ResetMethodExtension", true);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("ResetMethodExtension", _ob_opsClass);
    if (servantObject == null)
    {
      ResetMethodExtension();
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The colocated call has nothing to copy.
      operations.ResetMethodExtension();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Adds one language by locale id. LocaleId_tHelper defines the wire form of the id, unlike the
   * raw write_long used for locale ids in some other methods.
   */
  public void AddLanguage(int localeId)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("AddLanguage", true);
        // The locale id is the only argument.
        LocaleId_tHelper.write(outputStream, localeId);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("AddLanguage", _ob_opsClass);
    if (servantObject == null)
    {
      AddLanguage(localeId);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // A primitive argument is passed straight through.
      operations.AddLanguage(localeId);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends the full list of locale ids via LocaleIdList_tHelper; void on success.
   */
  public void SetLanguages(int[] localeIds)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetLanguages", true);
        // The list helper writes the whole int array as one argument.
        LocaleIdList_tHelper.write(outputStream, localeIds);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetLanguages", _ob_opsClass);
    if (servantObject == null)
    {
      SetLanguages(localeIds);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The int array is passed directly on the colocated path.
      operations.SetLanguages(localeIds);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * The request body is empty; the reply is the locale-id list, stored in localeIds.value.
   */
  public void GetLanguages(LocaleIdList_tHolder localeIds)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetLanguages", true);
        replyStream = _invoke(outputStream);
        // The decoded list replaces any previous holder value.
        localeIds.value = LocaleIdList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetLanguages", _ob_opsClass);
    if (servantObject == null)
    {
      GetLanguages(localeIds);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder directly.
      operations.GetLanguages(localeIds);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Removes one language by locale id, marshalled through LocaleId_tHelper.
   */
  public void DeleteLanguage(int localeId)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteLanguage", true);
        // The same id encoding as AddLanguage, so both sides agree on the value.
        LocaleId_tHelper.write(outputStream, localeId);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteLanguage", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteLanguage(localeId);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // A primitive argument needs no copying.
      operations.DeleteLanguage(localeId);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads template info entries for a locale and VASNInfo into a ConfigInfoList_t holder. It
   * shares its shape with GetFilterInfos, but writes the locale through LocaleId_tHelper.
   */
  public void GetTemplateInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetTemplateInfos", true);
        // Locale first, then VASNInfo; the server reads in that order.
        LocaleId_tHelper.write(outputStream, localeId);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply carries only the info list.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetTemplateInfos", _ob_opsClass);
    if (servantObject == null)
    {
      GetTemplateInfos(localeId, asnInfo, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // After the servant fills the holder, the list is copied so the caller owns its array.
      operations.GetTemplateInfos(localeId, asnInfo, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches one VConfTemplate by guid into the holder, with copies in both directions on the
   * colocated path.
   */
  public void GetTemplate(VGUID guid, VConfTemplateHolder template)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetTemplate", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // VConfTemplateHelper decodes the full template struct.
        template.value = VConfTemplateHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetTemplate", _ob_opsClass);
    if (servantObject == null)
    {
      GetTemplate(guid, template);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied before the servant call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.GetTemplate(guidCopy, template);
      // The returned template is round-tripped so the caller's holder gets a separate instance.
      OutputStream resultOut = _orb().create_output_stream();
      VConfTemplateHelper.write(resultOut, template.value);
      InputStream resultIn = resultOut.create_input_stream();
      template.value = VConfTemplateHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Replaces the template stored under guid. guid and template are written in that order and read
   * back in that order.
   */
  public void SetTemplate(VGUID guid, VConfTemplate template)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetTemplate", true);
        VGUIDHelper.write(outputStream, guid);
        // The template struct follows the guid in the request body.
        VConfTemplateHelper.write(outputStream, template);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetTemplate", _ob_opsClass);
    if (servantObject == null)
    {
      SetTemplate(guid, template);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both arguments go through one scratch stream; the reads must stay in write order.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      VConfTemplateHelper.write(argumentOut, template);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // This read continues right after the guid's bytes in the same stream.
      VConfTemplate templateCopy = VConfTemplateHelper.read(argumentIn);
      operations.SetTemplate(guidCopy, templateCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Creates a template and returns its new guid through the holder. On the remote path only the
   * template is sent.
   */
  public void AddTemplate(VGUIDHolder guid, VConfTemplate template)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("AddTemplate", true);
        VConfTemplateHelper.write(outputStream, template);
        replyStream = _invoke(outputStream);
        // The reply is only the new guid.
        guid.value = VGUIDHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("AddTemplate", _ob_opsClass);
    if (servantObject == null)
    {
      AddTemplate(guid, template);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The template is copied in; the holder goes to the servant, which sets guid.value.
      OutputStream argumentOut = _orb().create_output_stream();
      VConfTemplateHelper.write(argumentOut, template);
      InputStream argumentIn = argumentOut.create_input_stream();
      VConfTemplate templateCopy = VConfTemplateHelper.read(argumentIn);
      operations.AddTemplate(guid, templateCopy);
      OutputStream resultOut = _orb().create_output_stream();
      // The new guid is copied out before the caller reads it.
      VGUIDHelper.write(resultOut, guid.value);
      InputStream resultIn = resultOut.create_input_stream();
      guid.value = VGUIDHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes the template identified by guid; void reply, and the guid is copied on the colocated
   * path.
   */
  public void DeleteTemplate(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteTemplate", true);
        // The guid is the only argument.
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteTemplate", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteTemplate(guid);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Copies the key before the servant sees it.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.DeleteTemplate(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads chart-definition info entries for a locale and VASNInfo into a ConfigInfoList_t holder.
   */
  public void GetChartDefInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetChartDefInfos", true);
        // The locale goes through its typedef helper, then the VASNInfo.
        LocaleId_tHelper.write(outputStream, localeId);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is exactly the info list.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetChartDefInfos", _ob_opsClass);
    if (servantObject == null)
    {
      GetChartDefInfos(localeId, asnInfo, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder, and the list is then copied out to the caller.
      operations.GetChartDefInfos(localeId, asnInfo, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Like GetChartDefInfos but filtered by an int type instead of a VASNInfo. type is written as a
   * raw 32-bit long, while localeId goes through LocaleId_tHelper.
   */
  public void GetChartDefInfosFromType(int localeId, int type, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetChartDefInfosFromType", true);
        LocaleId_tHelper.write(outputStream, localeId);
        // type follows the locale id, and its position matters to the server.
        outputStream.write_long(type);
        replyStream = _invoke(outputStream);
        // The same reply type as the other info queries.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetChartDefInfosFromType", _ob_opsClass);
    if (servantObject == null)
    {
      GetChartDefInfosFromType(localeId, type, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both arguments are primitives; only the result needs copying.
      operations.GetChartDefInfosFromType(localeId, type, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches one VConfChartDef by guid into the holder; the colocated branch copies the guid going
   * in and the chart definition coming out.
   */
  public void GetChartDef(VGUID guid, VConfChartDefHolder chartDef)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetChartDef", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // VConfChartDefHelper decodes the whole definition.
        chartDef.value = VConfChartDefHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetChartDef", _ob_opsClass);
    if (servantObject == null)
    {
      GetChartDef(guid, chartDef);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The input guid is copied.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.GetChartDef(guidCopy, chartDef);
      // The output definition is copied.
      OutputStream resultOut = _orb().create_output_stream();
      VConfChartDefHelper.write(resultOut, chartDef.value);
      InputStream resultIn = resultOut.create_input_stream();
      chartDef.value = VConfChartDefHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Replaces the chart definition stored under guid. The request order is guid and then
   * definition, and the local copy keeps that order.
   */
  public void SetChartDef(VGUID guid, VConfChartDef chartDef)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetChartDef", true);
        VGUIDHelper.write(outputStream, guid);
        // The definition follows the guid in the request.
        VConfChartDefHelper.write(outputStream, chartDef);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetChartDef", _ob_opsClass);
    if (servantObject == null)
    {
      SetChartDef(guid, chartDef);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // One scratch stream carries both arguments; the reads must stay in write order.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      VConfChartDefHelper.write(argumentOut, chartDef);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The definition copy is read right after the guid copy.
      VConfChartDef chartDefCopy = VConfChartDefHelper.read(argumentIn);
      operations.SetChartDef(guidCopy, chartDefCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Creates a chart definition and returns its new guid through the holder; the remote request
   * carries only the definition.
   */
  public void AddChartDef(VGUIDHolder guid, VConfChartDef chartDef)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("AddChartDef", true);
        VConfChartDefHelper.write(outputStream, chartDef);
        replyStream = _invoke(outputStream);
        // The reply is just the new guid.
        guid.value = VGUIDHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("AddChartDef", _ob_opsClass);
    if (servantObject == null)
    {
      AddChartDef(guid, chartDef);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The definition is copied in; the servant sets the holder's guid.
      OutputStream argumentOut = _orb().create_output_stream();
      VConfChartDefHelper.write(argumentOut, chartDef);
      InputStream argumentIn = argumentOut.create_input_stream();
      VConfChartDef chartDefCopy = VConfChartDefHelper.read(argumentIn);
      operations.AddChartDef(guid, chartDefCopy);
      OutputStream resultOut = _orb().create_output_stream();
      // The new guid is copied out before the caller sees it.
      VGUIDHelper.write(resultOut, guid.value);
      InputStream resultIn = resultOut.create_input_stream();
      guid.value = VGUIDHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes the chart definition identified by guid; void on success.
   */
  public void DeleteChartDef(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteChartDef", true);
        // The guid is the only argument.
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteChartDef", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteChartDef(guid);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The key is copied before the colocated call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.DeleteChartDef(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads font info entries for a locale and VASNInfo into a ConfigInfoList_t holder.
   */
  public void GetFontInfos(int localeId, VASNInfo asnInfo, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetFontInfos", true);
        // The locale goes through its typedef helper, then the VASNInfo.
        LocaleId_tHelper.write(outputStream, localeId);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is exactly the info list.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetFontInfos", _ob_opsClass);
    if (servantObject == null)
    {
      GetFontInfos(localeId, asnInfo, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder, and the list is then copied out to the caller.
      operations.GetFontInfos(localeId, asnInfo, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches one VConfFont by guid into the holder, with copies in both directions on the colocated
   * path.
   */
  public void GetFont(VGUID guid, VConfFontHolder font)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetFont", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // VConfFontHelper decodes the whole font struct.
        font.value = VConfFontHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetFont", _ob_opsClass);
    if (servantObject == null)
    {
      GetFont(guid, font);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The input guid is copied.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.GetFont(guidCopy, font);
      // The output font is copied.
      OutputStream resultOut = _orb().create_output_stream();
      VConfFontHelper.write(resultOut, font.value);
      InputStream resultIn = resultOut.create_input_stream();
      font.value = VConfFontHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Replaces the font stored under guid. guid and font are written and read in that order.
   */
  public void SetFont(VGUID guid, VConfFont font)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("SetFont", true);
        VGUIDHelper.write(outputStream, guid);
        // The font struct follows the guid.
        VConfFontHelper.write(outputStream, font);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("SetFont", _ob_opsClass);
    if (servantObject == null)
    {
      SetFont(guid, font);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both arguments share one scratch stream; the reads must mirror the write order.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      VConfFontHelper.write(argumentOut, font);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The font copy is read after the guid copy.
      VConfFont fontCopy = VConfFontHelper.read(argumentIn);
      operations.SetFont(guidCopy, fontCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Creates a font and returns its new guid through the holder; only the font is sent remotely.
   */
  public void AddFont(VGUIDHolder guid, VConfFont font)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("AddFont", true);
        VConfFontHelper.write(outputStream, font);
        replyStream = _invoke(outputStream);
        // The reply is just the new guid.
        guid.value = VGUIDHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("AddFont", _ob_opsClass);
    if (servantObject == null)
    {
      AddFont(guid, font);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The font is copied in; the servant sets the holder's guid.
      OutputStream argumentOut = _orb().create_output_stream();
      VConfFontHelper.write(argumentOut, font);
      InputStream argumentIn = argumentOut.create_input_stream();
      VConfFont fontCopy = VConfFontHelper.read(argumentIn);
      operations.AddFont(guid, fontCopy);
      OutputStream resultOut = _orb().create_output_stream();
      // The new guid is copied out.
      VGUIDHelper.write(resultOut, guid.value);
      InputStream resultIn = resultOut.create_input_stream();
      guid.value = VGUIDHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes the font identified by guid, with a force flag written after the guid as a single
   * boolean octet.
   */
  public void DeleteFont(VGUID guid, boolean force)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("DeleteFont", true);
        VGUIDHelper.write(outputStream, guid);
        // force must follow the guid to match the server's read order.
        outputStream.write_boolean(force);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("DeleteFont", _ob_opsClass);
    if (servantObject == null)
    {
      DeleteFont(guid, force);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Only the guid is copied; force is a primitive.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.DeleteFont(guidCopy, force);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns an int read with read_long, which decodes a 32-bit CORBA long. The request has no
   * arguments.
   */
  public int GetMethodExtentionVersion()
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtentionVersion", true);
        replyStream = _invoke(outputStream);
        // The reply's only content is the 32-bit number.
        return replyStream.read_long();
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtentionVersion", _ob_opsClass);
    if (servantObject == null) {
      return GetMethodExtentionVersion();
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // A primitive result needs no copying.
      return operations.GetMethodExtentionVersion();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns checksum bytes for a VASNInfo, decoded by CheckSum_tHelper like GetFilterCheckSum but
   * keyed by the struct instead of a guid.
   */
  public byte[] GetMethodExtentionCheckSum(VASNInfo asnInfo)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("GetMethodExtentionCheckSum", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply body is the checksum array.
        return CheckSum_tHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("GetMethodExtentionCheckSum", _ob_opsClass);
    if (servantObject == null) {
      return GetMethodExtentionCheckSum(asnInfo);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant's return value goes straight back to the caller.
      return operations.GetMethodExtentionCheckSum(asnInfo);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Two out holders filled from one reply: the template for guid and the fonts it uses. The reply
   * holds the template first and then the font list, so the two reads must keep that order.
   */
  public void getTemplateAndUsedFonts(VGUID guid, VConfTemplateHolder template, ConfFontList_tHolder fonts)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getTemplateAndUsedFonts", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The first reply value is the template.
        template.value = VConfTemplateHelper.read(replyStream);
        // The second reply value is the font list, read right after the template from the same
        // stream.
        fonts.value = ConfFontList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getTemplateAndUsedFonts", _ob_opsClass);
    if (servantObject == null)
    {
      getTemplateAndUsedFonts(guid, template, fonts);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The input guid is copied before the servant call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getTemplateAndUsedFonts(guidCopy, template, fonts);
      // Both results go into one stream, template then fonts, and are read back in that order;
      // this copies both holders in one pass.
      OutputStream resultOut = _orb().create_output_stream();
      VConfTemplateHelper.write(resultOut, template.value);
      ConfFontList_tHelper.write(resultOut, fonts.value);
      InputStream resultIn = resultOut.create_input_stream();
      template.value = VConfTemplateHelper.read(resultIn);
      // After this line neither holder shares an object with the servant.
      fonts.value = ConfFontList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads query info entries for a locale into a ConfigInfoList_t holder; the locale is written as
   * a raw 32-bit long.
   */
  public void getQueryInfos(int localeId, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getQueryInfos", true);
        outputStream.write_long(localeId);
        replyStream = _invoke(outputStream);
        // The reply is just the info list.
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getQueryInfos", _ob_opsClass);
    if (servantObject == null)
    {
      getQueryInfos(localeId, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder, then the list is copied out.
      operations.getQueryInfos(localeId, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the query info entries for a locale, a list of type numbers and an int mode. The request
   * order is locale, type list, mode.
   */
  public void getExecutableQueryInfos(int localeId, int[] typeNums, int mode, ConfigInfoList_tHolder infos)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getExecutableQueryInfos", true);
        outputStream.write_long(localeId);
        // The type-number array goes as one list between the two int arguments.
        TypeNumList_tHelper.write(outputStream, typeNums);
        // mode is the last argument written.
        outputStream.write_long(mode);
        replyStream = _invoke(outputStream);
        infos.value = ConfigInfoList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getExecutableQueryInfos", _ob_opsClass);
    if (servantObject == null)
    {
      getExecutableQueryInfos(localeId, typeNums, mode, infos);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills infos.value; the round trip below hands the caller a copy.
      operations.getExecutableQueryInfos(localeId, typeNums, mode, infos);
      OutputStream resultOut = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(resultOut, infos.value);
      InputStream resultIn = resultOut.create_input_stream();
      infos.value = ConfigInfoList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches one VConfQuery by guid into the holder, with copies in both directions on the
   * colocated path.
   */
  public void getQuery(VGUID guid, VConfQueryHolder query)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getQuery", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // VConfQueryHelper decodes the full query struct.
        query.value = VConfQueryHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getQuery", _ob_opsClass);
    if (servantObject == null)
    {
      getQuery(guid, query);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The input guid is copied.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getQuery(guidCopy, query);
      // The output query is copied.
      OutputStream resultOut = _orb().create_output_stream();
      VConfQueryHelper.write(resultOut, query.value);
      InputStream resultIn = resultOut.create_input_stream();
      query.value = VConfQueryHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Replaces the query stored under guid; guid first, then the query struct.
   */
  public void setQuery(VGUID guid, VConfQuery query)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("setQuery", true);
        VGUIDHelper.write(outputStream, guid);
        // The query follows the guid in the request body.
        VConfQueryHelper.write(outputStream, query);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("setQuery", _ob_opsClass);
    if (servantObject == null)
    {
      setQuery(guid, query);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // One scratch stream copies both arguments; the reads follow the write order.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      VConfQueryHelper.write(argumentOut, query);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      // The query copy is read after the guid copy.
      VConfQuery queryCopy = VConfQueryHelper.read(argumentIn);
      operations.setQuery(guidCopy, queryCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Creates a query and returns its new guid through the holder; the remote request carries only
   * the query.
   */
  public void addQuery(VGUIDHolder guid, VConfQuery query)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("addQuery", true);
        VConfQueryHelper.write(outputStream, query);
        replyStream = _invoke(outputStream);
        // The reply is only the new guid.
        guid.value = VGUIDHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("addQuery", _ob_opsClass);
    if (servantObject == null)
    {
      addQuery(guid, query);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The query is copied in; the holder goes to the servant to receive the guid.
      OutputStream argumentOut = _orb().create_output_stream();
      VConfQueryHelper.write(argumentOut, query);
      InputStream argumentIn = argumentOut.create_input_stream();
      VConfQuery queryCopy = VConfQueryHelper.read(argumentIn);
      operations.addQuery(guid, queryCopy);
      OutputStream resultOut = _orb().create_output_stream();
      // The new guid is copied out.
      VGUIDHelper.write(resultOut, guid.value);
      InputStream resultIn = resultOut.create_input_stream();
      guid.value = VGUIDHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes the query identified by guid; void on success.
   */
  public void deleteQuery(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("deleteQuery", true);
        // The guid is the only argument.
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("deleteQuery", _ob_opsClass);
    if (servantObject == null)
    {
      deleteQuery(guid);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The key is copied before the colocated call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.deleteQuery(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the int array decoded by AttrTypeNumList_tHelper for the query identified by guid.
   */
  public int[] getQueryAttribute(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getQueryAttribute", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is the number list and becomes the return value.
        return AttrTypeNumList_tHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getQueryAttribute", _ob_opsClass);
    if (servantObject == null) {
      return getQueryAttribute(guid);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied; the servant's array is returned as it comes.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      return operations.getQueryAttribute(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends the infos list, then a parent guid and a child guid, in that order. The two guids must
   * not be swapped, since the server tells them apart only by position.
   */
  public void nestQuery(VConfInfo[] infos, VGUID parentGuid, VGUID childGuid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("nestQuery", true);
        ConfInfoList_tHelper.write(outputStream, infos);
        // The parent guid follows the infos list.
        VGUIDHelper.write(outputStream, parentGuid);
        // The child guid comes last.
        VGUIDHelper.write(outputStream, childGuid);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("nestQuery", _ob_opsClass);
    if (servantObject == null)
    {
      nestQuery(infos, parentGuid, childGuid);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Only the two guids are copied, in parent-then-child order, and read back in that same
      // order so the servant does not get them swapped.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, parentGuid);
      VGUIDHelper.write(argumentOut, childGuid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID parentGuidCopy = VGUIDHelper.read(argumentIn);
      // The second read from the same stream yields the child copy.
      VGUID childGuidCopy = VGUIDHelper.read(argumentIn);
      operations.nestQuery(infos, parentGuidCopy, childGuidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns the server's boolean for the query identified by guid.
   */
  public boolean isPartOfNestedQuery(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("isPartOfNestedQuery", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is a single boolean.
        return replyStream.read_boolean();
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("isPartOfNestedQuery", _ob_opsClass);
    if (servantObject == null) {
      return isPartOfNestedQuery(guid);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied before the call; the boolean result needs no copying.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      return operations.isPartOfNestedQuery(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns an IFileTransfer object reference for the guid rather than data bytes; the caller
   * works with that second remote object afterwards.
   */
  public IFileTransfer xmlExport(VGUID guid)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("xmlExport", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // IFileTransferHelper turns the reference in the reply into a proxy.
        return IFileTransferHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("xmlExport", _ob_opsClass);
    if (servantObject == null) {
      return xmlExport(guid);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied; the returned reference is passed back unchanged.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      return operations.xmlExport(guidCopy);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Sends an IFileTransfer reference, VImportOptions and a VASNInfo, and returns an
   * IProgressResultsFileTransfer reference. The request order is transfer, options, asnInfo.
   */
  public IProgressResultsFileTransfer xmlImport(IFileTransfer fileTransfer, VImportOptions options, VASNInfo asnInfo)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("xmlImport", true);
        // The object reference is marshalled first, so the server can reach the caller-supplied
        // transfer object.
        IFileTransferHelper.write(outputStream, fileTransfer);
        VImportOptionsHelper.write(outputStream, options);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is an object reference, decoded into a proxy.
        return IProgressResultsFileTransferHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("xmlImport", _ob_opsClass);
    if (servantObject == null) {
      return xmlImport(fileTransfer, options, asnInfo);
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // All three arguments go to the colocated servant as passed.
      return operations.xmlImport(fileTransfer, options, asnInfo);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * No arguments; returns an IFileTransfer reference decoded from the reply.
   */
  public IFileTransfer createSysConfigFileTransfer()
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("createSysConfigFileTransfer", true);
        replyStream = _invoke(outputStream);
        // The reply holds only the reference.
        return IFileTransferHelper.read(replyStream);
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("createSysConfigFileTransfer", _ob_opsClass);
    if (servantObject == null) {
      return createSysConfigFileTransfer();
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The reference the servant returns goes straight to the caller.
      return operations.createSysConfigFileTransfer();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches a VCompleteConfDefModel by guid in the context of a VASNInfo into the holder.
   */
  public void getUserModel(VGUID guid, VASNInfo asnInfo, VCompleteConfDefModelHolder model)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getUserModel", true);
        VGUIDHelper.write(outputStream, guid);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // VCompleteConfDefModelHelper decodes the whole model struct.
        model.value = VCompleteConfDefModelHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getUserModel", _ob_opsClass);
    if (servantObject == null)
    {
      getUserModel(guid, asnInfo, model);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied before the servant call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getUserModel(guidCopy, asnInfo, model);
      // The model the servant placed in the holder is round-tripped into a caller-owned copy.
      OutputStream resultOut = _orb().create_output_stream();
      VCompleteConfDefModelHelper.write(resultOut, model.value);
      InputStream resultIn = resultOut.create_input_stream();
      model.value = VCompleteConfDefModelHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the model list for a VASNInfo into the ConfUserDefModelList_t holder.
   */
  public void getMethodExtModels(VASNInfo asnInfo, ConfUserDefModelList_tHolder models)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getMethodExtModels", true);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply is only the model list.
        models.value = ConfUserDefModelList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getMethodExtModels", _ob_opsClass);
    if (servantObject == null)
    {
      getMethodExtModels(asnInfo, models);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The servant fills the holder; the list is copied right after.
      operations.getMethodExtModels(asnInfo, models);
      OutputStream resultOut = _orb().create_output_stream();
      ConfUserDefModelList_tHelper.write(resultOut, models.value);
      InputStream resultIn = resultOut.create_input_stream();
      models.value = ConfUserDefModelList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes one user model by number with a force flag: a 32-bit long followed by a boolean.
   */
  public void deleteUserModel(int modelNum, boolean force)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("deleteUserModel", true);
        outputStream.write_long(modelNum);
        // force follows the number in the request.
        outputStream.write_boolean(force);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("deleteUserModel", _ob_opsClass);
    if (servantObject == null)
    {
      deleteUserModel(modelNum, force);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Both arguments are primitives, so no copying is needed.
      operations.deleteUserModel(modelNum, force);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes several user models by number in one request, using UserModelNumList_tHelper.
   */
  public void deleteUserModels(int[] modelNums)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("deleteUserModels", true);
        // The whole batch is sent as one list argument.
        UserModelNumList_tHelper.write(outputStream, modelNums);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("deleteUserModels", _ob_opsClass);
    if (servantObject == null)
    {
      deleteUserModels(modelNums);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The int array goes to the colocated servant as passed.
      operations.deleteUserModels(modelNums);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Reads the models for a list of guids in a VASNInfo context into the model-list holder. The
   * guid list precedes the VASNInfo.
   */
  public void getUserModels(VGUID[] guids, VASNInfo asnInfo, ConfUserDefModelList_tHolder models)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getUserModels", true);
        VGUIDList_tHelper.write(outputStream, guids);
        VASNInfoHelper.write(outputStream, asnInfo);
        replyStream = _invoke(outputStream);
        // The reply holds only the model list.
        models.value = ConfUserDefModelList_tHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getUserModels", _ob_opsClass);
    if (servantObject == null)
    {
      getUserModels(guids, asnInfo, models);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid list is copied before the call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDList_tHelper.write(argumentOut, guids);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID[] guidsCopy = VGUIDList_tHelper.read(argumentIn);
      operations.getUserModels(guidsCopy, asnInfo, models);
      OutputStream resultOut = _orb().create_output_stream();
      // The returned model list is copied before the caller reads it.
      ConfUserDefModelList_tHelper.write(resultOut, models.value);
      InputStream resultIn = resultOut.create_input_stream();
      models.value = ConfUserDefModelList_tHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * In-out model holder: model.value is sent, and the server's returned version replaces it. The
   * holder must hold a value before the call.
   */
  public void setUserModel(VCompleteConfDefModelHolder model)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("setUserModel", true);
        // The holder's current model is the request body.
        VCompleteConfDefModelHelper.write(outputStream, model.value);
        replyStream = _invoke(outputStream);
        // The returned model overwrites the holder's value.
        model.value = VCompleteConfDefModelHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("setUserModel", _ob_opsClass);
    if (servantObject == null)
    {
      setUserModel(model);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The incoming model is copied into the holder before the servant sees it, so the caller's
      // original struct is never handed over.
      OutputStream argumentOut = _orb().create_output_stream();
      VCompleteConfDefModelHelper.write(argumentOut, model.value);
      InputStream argumentIn = argumentOut.create_input_stream();
      model.value = VCompleteConfDefModelHelper.read(argumentIn);
      // The servant may change or replace model.value.
      operations.setUserModel(model);
      OutputStream resultOut = _orb().create_output_stream();
      // The servant's result is copied again on the way out.
      VCompleteConfDefModelHelper.write(resultOut, model.value);
      InputStream resultIn = resultOut.create_input_stream();
      model.value = VCompleteConfDefModelHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * In-out attribute holder, handled like setUserModel: the value is sent, then replaced by the
   * server's version.
   */
  public void setUserAttribute(VCompleteConfDefAttributeHolder attribute)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("setUserAttribute", true);
        // The current attribute struct is the request body.
        VCompleteConfDefAttributeHelper.write(outputStream, attribute.value);
        replyStream = _invoke(outputStream);
        // The reply overwrites the holder value with the returned attribute.
        attribute.value = VCompleteConfDefAttributeHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("setUserAttribute", _ob_opsClass);
    if (servantObject == null)
    {
      setUserAttribute(attribute);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The copy on the way in keeps the caller's original attribute struct away from the servant.
      OutputStream argumentOut = _orb().create_output_stream();
      VCompleteConfDefAttributeHelper.write(argumentOut, attribute.value);
      InputStream argumentIn = argumentOut.create_input_stream();
      attribute.value = VCompleteConfDefAttributeHelper.read(argumentIn);
      operations.setUserAttribute(attribute);
      OutputStream resultOut = _orb().create_output_stream();
      // The copy on the way out gives the caller an object the servant does not hold.
      VCompleteConfDefAttributeHelper.write(resultOut, attribute.value);
      InputStream resultIn = resultOut.create_input_stream();
      attribute.value = VCompleteConfDefAttributeHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Deletes one user attribute by number with a force flag, written as a long and then a boolean.
   */
  public void deleteUserAttribute(int attrNum, boolean force)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("deleteUserAttribute", true);
        outputStream.write_long(attrNum);
        // force follows the attribute number.
        outputStream.write_boolean(force);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("deleteUserAttribute", _ob_opsClass);
    if (servantObject == null)
    {
      deleteUserAttribute(attrNum, force);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // Primitive arguments go straight to the servant.
      operations.deleteUserAttribute(attrNum, force);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Batch delete of user attributes by number, sent through UserAttributeNumList_tHelper.
   */
  public void deleteUserAttributes(int[] attrNums)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("deleteUserAttributes", true);
        // One list argument carries all the numbers.
        UserAttributeNumList_tHelper.write(outputStream, attrNums);
        replyStream = _invoke(outputStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("deleteUserAttributes", _ob_opsClass);
    if (servantObject == null)
    {
      deleteUserAttributes(attrNums);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The int array reaches the servant as passed.
      operations.deleteUserAttributes(attrNums);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches a VCompleteConfDefModel by guid alone, without the VASNInfo that getUserModel sends.
   */
  public void getUserModelByGUID(VGUID guid, VCompleteConfDefModelHolder model)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getUserModelByGUID", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is the full model struct.
        model.value = VCompleteConfDefModelHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getUserModelByGUID", _ob_opsClass);
    if (servantObject == null)
    {
      getUserModelByGUID(guid, model);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied in.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getUserModelByGUID(guidCopy, model);
      OutputStream resultOut = _orb().create_output_stream();
      // The model is copied out.
      VCompleteConfDefModelHelper.write(resultOut, model.value);
      InputStream resultIn = resultOut.create_input_stream();
      model.value = VCompleteConfDefModelHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches a VCompleteConfDefSymbol by guid into the holder; the local branch copies both
   * directions.
   */
  public void getUserSymbolByGUID(VGUID guid, VCompleteConfDefSymbolHolder symbol)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getUserSymbolByGUID", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is the full symbol struct.
        symbol.value = VCompleteConfDefSymbolHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getUserSymbolByGUID", _ob_opsClass);
    if (servantObject == null)
    {
      getUserSymbolByGUID(guid, symbol);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied before the call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getUserSymbolByGUID(guidCopy, symbol);
      OutputStream resultOut = _orb().create_output_stream();
      // The symbol is copied after the call.
      VCompleteConfDefSymbolHelper.write(resultOut, symbol.value);
      InputStream resultIn = resultOut.create_input_stream();
      symbol.value = VCompleteConfDefSymbolHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches a VCompleteConfDefAttribute by guid into the holder.
   */
  public void getUserAttributeByGUID(VGUID guid, VCompleteConfDefAttributeHolder attribute)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getUserAttributeByGUID", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is the full attribute struct.
        attribute.value = VCompleteConfDefAttributeHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getUserAttributeByGUID", _ob_opsClass);
    if (servantObject == null)
    {
      getUserAttributeByGUID(guid, attribute);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied in.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getUserAttributeByGUID(guidCopy, attribute);
      OutputStream resultOut = _orb().create_output_stream();
      // The attribute is copied out.
      VCompleteConfDefAttributeHelper.write(resultOut, attribute.value);
      InputStream resultIn = resultOut.create_input_stream();
      attribute.value = VCompleteConfDefAttributeHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches an attribute group by guid. The result uses the same VCompleteConfDefAttribute type
   * and helper as getUserAttributeByGUID; only the operation name differs.
   */
  public void getUserAttributeGroupByGUID(VGUID guid, VCompleteConfDefAttributeHolder attributeGroup)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getUserAttributeGroupByGUID", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // Decoded with the attribute helper, because the IDL result type is the same.
        attributeGroup.value = VCompleteConfDefAttributeHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getUserAttributeGroupByGUID", _ob_opsClass);
    if (servantObject == null)
    {
      getUserAttributeGroupByGUID(guid, attributeGroup);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied before the servant call.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getUserAttributeGroupByGUID(guidCopy, attributeGroup);
      OutputStream resultOut = _orb().create_output_stream();
      // The returned group is copied through the attribute helper.
      VCompleteConfDefAttributeHelper.write(resultOut, attributeGroup.value);
      InputStream resultIn = resultOut.create_input_stream();
      attributeGroup.value = VCompleteConfDefAttributeHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches a VConfFilter by guid through the getFilterByGUID operation. Its shape matches
   * GetFilter, but the server dispatches on the different name.
   */
  public void getFilterByGUID(VGUID guid, VConfFilterHolder filter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getFilterByGUID", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is the filter struct.
        filter.value = VConfFilterHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getFilterByGUID", _ob_opsClass);
    if (servantObject == null)
    {
      getFilterByGUID(guid, filter);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied in.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getFilterByGUID(guidCopy, filter);
      OutputStream resultOut = _orb().create_output_stream();
      // The filter is copied out.
      VConfFilterHelper.write(resultOut, filter.value);
      InputStream resultIn = resultOut.create_input_stream();
      filter.value = VConfFilterHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Fetches a VConfTemplate by guid through getTemplateByGUID. Its shape matches GetTemplate, but
   * the operation name is different.
   */
  public void getTemplateByGUID(VGUID guid, VConfTemplateHolder template)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getTemplateByGUID", true);
        VGUIDHelper.write(outputStream, guid);
        replyStream = _invoke(outputStream);
        // The reply is the template struct.
        template.value = VConfTemplateHelper.read(replyStream);
        return;
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        if (exceptionId.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(replyStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getTemplateByGUID", _ob_opsClass);
    if (servantObject == null)
    {
      getTemplateByGUID(guid, template);
      return;
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The guid is copied in.
      OutputStream argumentOut = _orb().create_output_stream();
      VGUIDHelper.write(argumentOut, guid);
      InputStream argumentIn = argumentOut.create_input_stream();
      VGUID guidCopy = VGUIDHelper.read(argumentIn);
      operations.getTemplateByGUID(guidCopy, template);
      OutputStream resultOut = _orb().create_output_stream();
      // The template is copied out.
      VConfTemplateHelper.write(resultOut, template.value);
      InputStream resultIn = resultOut.create_input_stream();
      template.value = VConfTemplateHelper.read(resultIn);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Returns a 32-bit number with no arguments. This is the only method here without a
   * ServerException clause, so every user exception from the server ends up as UNKNOWN.
   */
  public int getVersionNr()
  {
    while (!_is_local())
    {
      InputStream replyStream = null;
      try
      {
        OutputStream outputStream = _request("getVersionNr", true);
        replyStream = _invoke(outputStream);
        // The reply's single long becomes the return value.
        return replyStream.read_long();
      }
      catch (RemarshalException remarshalException) {}catch (ApplicationException applicationException)
      {
        String exceptionId = applicationException.getId();
        replyStream = applicationException.getInputStream();
        // With no declared user exception to match, every ApplicationException id falls through to
        // UNKNOWN.
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(replyStream);
      }
    }
    ServantObject servantObject = _servant_preinvoke("getVersionNr", _ob_opsClass);
    if (servantObject == null) {
      return getVersionNr();
    }
    IConfigServiceOperations operations = (IConfigServiceOperations)servantObject.servant;
    try
    {
      // The primitive result is returned directly.
      return operations.getVersionNr();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }
  
  /**
   * Repository ids reported by _ids(): the IConfigService interface first, then the base
   * IArisComponent interface.
   */
  private static final String[] __ids = {
    "IDL:configservice/IConfigService:1.0", 
    "IDL:aris/IArisComponent:1.0" };
  /**
   * Passed to every _servant_preinvoke call as the type a colocated servant must implement; the
   * casts to IConfigServiceOperations rely on it.
   */
  public static final Class _ob_opsClass = IConfigServiceOperations.class;
}
