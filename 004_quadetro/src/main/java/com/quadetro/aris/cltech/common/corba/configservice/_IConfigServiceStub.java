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
 * Client stub for IConfigService. Every operation has two paths: a remote one that marshals a
 * request through the ORB, and a collocated one that calls the servant in this process. Callers
 * see the same signatures and the same exceptions either way. The remote loop is the one that runs
 * first; the collocated path is reached only after _is_local() reports true.
 */
public class _IConfigServiceStub
  extends ObjectImpl
  implements IConfigService
{
  public String[] _ids()
  {
    // Returns the shared static array itself, not a copy. Callers must not modify it, since every
    // stub instance hands out the same array.
    return __ids;
  }
  
  /**
   * Sends one narrow string and returns the boolean from the reply. A ServerException raised by
   * the server is rethrown as is; any other user exception becomes UNKNOWN.
   */
  public boolean CheckConfDBAdminPasswd(String paramString)
    throws ServerException
  {
    // The loop repeats only when the empty RemarshalException catch below swallows a retry signal.
    // Each pass re-tests _is_local(), so a call the ORB asks to re-send can end up on the
    // collocated path instead of being marshalled again.
    while (!_is_local())
    {
      // Declared inside the loop so each attempt starts with no reply stream. If _invoke throws
      // before assigning it, the finally block releases null.
      InputStream localInputStream1 = null;
      try
      {
        // The flag asks for a reply. The operation name is matched exactly by the server, case
        // included, so it must stay identical to the interface's operation.
        OutputStream localOutputStream = _request("CheckConfDBAdminPasswd", true);
        // Arguments are written in declared order with declared types. The server reads them back
        // by position, so a reordered or retyped write corrupts every value after it. They are
        // written inside the loop because a remarshal builds the request from scratch.
        localOutputStream.write_string(paramString);
        localInputStream1 = _invoke(localOutputStream);
        // The result is unmarshalled before the return takes effect, and the finally block
        // releases the reply only afterwards. Any read moved after the release would no longer see
        // the reply data.
        return localInputStream1.read_boolean();
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        // The reply carried a user exception instead of a result. Its repository id says which
        // one.
        String str = localApplicationException.getId();
        // Reassigned so the finally block releases the stream that holds the exception body, not
        // just the normal reply stream.
        localInputStream1 = localApplicationException.getInputStream();
        // ServerException is the only user exception this operation declares. It is therefore the
        // only id turned into a typed, checked exception.
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream1);
        }
        // Any other id cannot pass through the declared throws clause. It becomes the unchecked
        // UNKNOWN system exception, with the id kept in the message.
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        // Runs after a normal return, after a rethrown exception and after a swallowed remarshal.
        // Releasing here on every exit keeps one reply stream from being held per retry.
        _releaseReply(localInputStream1);
      }
    }
    // Collocated path. _ob_opsClass lets the ORB check the servant against the operations
    // interface, and the cast below depends on that check.
    ServantObject localServantObject = _servant_preinvoke("CheckConfDBAdminPasswd", _ob_opsClass);
    if (localServantObject == null) {
      // A null ServantObject means the servant cannot be used directly for this call. Calling the
      // method again repeats the _is_local() decision and may fall back into the remote loop.
      return CheckConfDBAdminPasswd(paramString);
    }
    // The servant field is typed as Object; this cast is valid only for servants accepted for
    // _ob_opsClass.
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The String reaches the servant without a copy. Strings are immutable, so the servant
      // cannot alter the caller's value.
      boolean bool = localIConfigServiceOperations.CheckConfDBAdminPasswd(paramString);return bool;
    }
    finally
    {
      // Every non-null result of _servant_preinvoke must be paired with this call, including when
      // the servant throws.
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one narrow string and expects an empty reply. It shares the wire layout of
   * CheckConfDBAdminPasswd, so the two differ only in operation name and result.
   */
  public void SetConfigDBAdminPasswd(String paramString)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetConfigDBAdminPasswd", true);
        // Written with write_string, an IDL string. Rename uses write_wstring, and each must match
        // what the server reads for that parameter.
        localOutputStream.write_string(paramString);
        localInputStream = _invoke(localOutputStream);
        // The reply has no body. The stream is kept only so the finally block can release it.
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetConfigDBAdminPasswd", _ob_opsClass);
    if (localServantObject == null)
    {
      // Recursion rather than a direct servant call: the null preinvoke result means the local
      // route is unavailable for now.
      SetConfigDBAdminPasswd(paramString);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The String argument needs no copy, so the servant is called directly between preinvoke and
      // postinvoke.
      localIConfigServiceOperations.SetConfigDBAdminPasswd(paramString);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a single VGUID and expects an empty reply. On the collocated path the VGUID is copied
   * first, so the servant never holds the caller's object.
   */
  public void Duplicate(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("Duplicate", true);
        // The VGUID is the only request parameter. Its helper fixes the byte layout, and the
        // server reads the same layout back.
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("Duplicate", _ob_opsClass);
    if (localServantObject == null)
    {
      Duplicate(paramVGUID);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Collocated calls still marshal the VGUID into a scratch stream and read it back. The
      // servant gets its own copy, so changes it makes to the object never reach the caller's
      // VGUID.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      // The input stream reads back exactly the bytes written above, in the same order.
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.Duplicate(localVGUID1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID, a 32-bit long and a wide string, in that order, and expects an empty reply.
   */
  public void Rename(VGUID paramVGUID, int paramInt, String paramString)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("Rename", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        // The Java int goes out as an IDL long, which is 32 bits on the wire, so no value is
        // narrowed.
        localOutputStream.write_long(paramInt);
        // write_wstring sends an IDL wstring. Replacing it with write_string would change the wire
        // type the server reads for this parameter.
        localOutputStream.write_wstring(paramString);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("Rename", _ob_opsClass);
    if (localServantObject == null)
    {
      Rename(paramVGUID, paramInt, paramString);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Only the VGUID is copied for the servant. The int is passed by value and the String is
      // immutable, so neither can be changed behind the caller.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.Rename(localVGUID1, paramInt, paramString);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends an int and a VASNInfo and receives a ConfigInfoList_t into the holder. The int goes out
   * as a plain long, while GetTemplateInfos and similar operations write theirs through
   * LocaleId_tHelper.
   */
  public void GetFilterInfos(int paramInt, VASNInfo paramVASNInfo, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetFilterInfos", true);
        localOutputStream.write_long(paramInt);
        // VASNInfo follows the int. The order must stay int first, because the server reads by
        // position.
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        // Out parameter: whatever the holder held before is ignored and replaced by the list from
        // the reply.
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetFilterInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      GetFilterInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant writes straight into the caller's holder; the int and VASNInfo are passed
      // through uncopied.
      localIConfigServiceOperations.GetFilterInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      // The servant's result is marshalled and read back so the holder ends up with a copy.
      // Objects the servant keeps are not shared with the caller.
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same request and reply layout as GetFilterInfos, under its own operation name: an int and a
   * VASNInfo out, a ConfigInfoList_t back.
   */
  public void GetEvaluationFilterInfos(int paramInt, VASNInfo paramVASNInfo, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetEvaluationFilterInfos", true);
        localOutputStream.write_long(paramInt);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetEvaluationFilterInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      GetEvaluationFilterInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Like GetFilterInfos, the servant fills the caller's holder first, and the list is then
      // replaced by a marshalled copy.
      localIConfigServiceOperations.GetEvaluationFilterInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfFilter into the holder. The holder's previous value is never
   * sent.
   */
  public void GetFilter(VGUID paramVGUID, VConfFilterHolder paramVConfFilterHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetFilter", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      GetFilter(paramVGUID, paramVConfFilterHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in: the servant gets its own VGUID instance.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.GetFilter(localVGUID, paramVConfFilterHolder);
      // Copy-out: the filter the servant stored is replaced by an unmarshalled copy, so later
      // changes on either side stay separate.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VConfFilterHelper.write(localOutputStream1, paramVConfFilterHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and returns the byte sequence read by CheckSum_tHelper from the reply.
   */
  public byte[] GetFilterCheckSum(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetFilterCheckSum", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        // The byte array is unmarshalled in full before the finally block releases the reply.
        return CheckSum_tHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetFilterCheckSum", _ob_opsClass);
    if (localServantObject == null) {
      return GetFilterCheckSum(paramVGUID);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // On the collocated path the servant's byte array is returned without a copy, so caller and
      // servant hold the same array.
      byte[] arrayOfByte = localIConfigServiceOperations.GetFilterCheckSum(localVGUID1);return arrayOfByte;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID followed by a VConfFilter and expects an empty reply.
   */
  public void SetFilter(VGUID paramVGUID, VConfFilter paramVConfFilter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetFilter", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        // The filter is written after the VGUID, and the server reads them in that order.
        VConfFilterHelper.write(localOutputStream, paramVConfFilter);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      SetFilter(paramVGUID, paramVConfFilter);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both arguments go into one scratch stream and must be read back in the order written,
      // VGUID first. Swapping the reads would misparse both values.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      VConfFilterHelper.write(localOutputStream, paramVConfFilter);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      VConfFilter localVConfFilter = VConfFilterHelper.read(localInputStream2);
      localIConfigServiceOperations.SetFilter(localVGUID1, localVConfFilter);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Out-only VGUIDHolder: the request carries only the filter. The VGUID returned by the server
   * replaces the holder's value, and its previous value is never read.
   */
  public void AddFilter(VGUIDHolder paramVGUIDHolder, VConfFilter paramVConfFilter)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("AddFilter", true);
        // The holder is absent from the request, so any value the caller put there has no effect
        // on the server.
        VConfFilterHelper.write(localOutputStream, paramVConfFilter);
        localInputStream = _invoke(localOutputStream);
        paramVGUIDHolder.value = VGUIDHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("AddFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      AddFilter(paramVGUIDHolder, paramVConfFilter);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VConfFilterHelper.write(localOutputStream, paramVConfFilter);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VConfFilter localVConfFilter1 = VConfFilterHelper.read(localInputStream2);
      // The servant writes the new VGUID into the caller's holder. The next lines then replace it
      // with a copy.
      localIConfigServiceOperations.AddFilter(paramVGUIDHolder, localVConfFilter1);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUIDHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVGUIDHolder.value = VGUIDHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one VGUID and expects an empty reply. Its layout is the same as Duplicate and
   * DeleteTemplate.
   */
  public void DeleteFilter(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteFilter", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteFilter(paramVGUID);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      // The servant receives a fresh VGUID decoded from the scratch stream, never the caller's
      // instance.
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.DeleteFilter(localVGUID1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID sequence and receives one VConfFilter into the holder.
   */
  public void GetIntersectFilter(VGUID[] paramArrayOfVGUID, VConfFilterHolder paramVConfFilterHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetIntersectFilter", true);
        // The whole array goes out as a single VGUIDList_t value through its helper, not element
        // by element.
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetIntersectFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      GetIntersectFilter(paramArrayOfVGUID, paramVConfFilterHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The array and every VGUID in it are copied through the scratch stream, so the servant
      // cannot rearrange or alter the caller's array.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID[] arrayOfVGUID = VGUIDList_tHelper.read(localInputStream2);
      localIConfigServiceOperations.GetIntersectFilter(arrayOfVGUID, paramVConfFilterHolder);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VConfFilterHelper.write(localOutputStream1, paramVConfFilterHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends two VGUID sequences, first then second, and receives one VConfFilter. The two lists
   * share a type, so swapping them goes unnoticed on the wire and changes the meaning.
   */
  public void GetIntersectMergeFilter(VGUID[] paramArrayOfVGUID1, VGUID[] paramArrayOfVGUID2, VConfFilterHolder paramVConfFilterHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetIntersectMergeFilter", true);
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID1);
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID2);
        localInputStream = _invoke(localOutputStream);
        paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetIntersectMergeFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      GetIntersectMergeFilter(paramArrayOfVGUID1, paramArrayOfVGUID2, paramVConfFilterHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      // Both lists go into one scratch stream and are read back in the same order, so each keeps
      // its position when the servant is called.
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID1);
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID2);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID[] arrayOfVGUID1 = VGUIDList_tHelper.read(localInputStream2);
      VGUID[] arrayOfVGUID2 = VGUIDList_tHelper.read(localInputStream2);
      localIConfigServiceOperations.GetIntersectMergeFilter(arrayOfVGUID1, arrayOfVGUID2, paramVConfFilterHolder);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VConfFilterHelper.write(localOutputStream1, paramVConfFilterHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID list, a VConfInfo list and a short. The server's new VGUID is returned through
   * the out-only holder, and the holder's incoming value is not sent.
   */
  public void MergeFilter(VGUIDHolder paramVGUIDHolder, VGUID[] paramArrayOfVGUID, VConfInfo[] paramArrayOfVConfInfo, short paramShort)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("MergeFilter", true);
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
        ConfInfoList_tHelper.write(localOutputStream, paramArrayOfVConfInfo);
        // The short is written last, after both sequences, matching the parameter order.
        localOutputStream.write_short(paramShort);
        localInputStream = _invoke(localOutputStream);
        // The reply body holds only the VGUID for the holder; there is no separate return value.
        paramVGUIDHolder.value = VGUIDHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("MergeFilter", _ob_opsClass);
    if (localServantObject == null)
    {
      MergeFilter(paramVGUIDHolder, paramArrayOfVGUID, paramArrayOfVConfInfo, paramShort);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Only the VGUID list is copied. The VConfInfo array and the short reach the servant as the
      // caller's own values.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID[] arrayOfVGUID = VGUIDList_tHelper.read(localInputStream2);
      // The servant fills the caller's holder, which the following lines overwrite with a
      // marshalled copy.
      localIConfigServiceOperations.MergeFilter(paramVGUIDHolder, arrayOfVGUID, paramArrayOfVConfInfo, paramShort);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUIDHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVGUIDHolder.value = VGUIDHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a long through DbSessionIdHelper, an int, a VGUID, a VConfInfo list and a short, in that
   * order. It returns the IProgressResultsFileTransfer reference read from the reply.
   */
  public IProgressResultsFileTransfer GenerateFilterFromDatabase(long paramLong, int paramInt, VGUID paramVGUID, VConfInfo[] paramArrayOfVConfInfo, short paramShort)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GenerateFilterFromDatabase", true);
        // The long is written through DbSessionIdHelper rather than a bare write call, so its wire
        // type is whatever that helper defines.
        DbSessionIdHelper.write(localOutputStream, paramLong);
        localOutputStream.write_long(paramInt);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        ConfInfoList_tHelper.write(localOutputStream, paramArrayOfVConfInfo);
        localOutputStream.write_short(paramShort);
        localInputStream = _invoke(localOutputStream);
        // The reply holds an object reference, which is unmarshalled before the stream is
        // released.
        return IProgressResultsFileTransferHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GenerateFilterFromDatabase", _ob_opsClass);
    if (localServantObject == null) {
      return GenerateFilterFromDatabase(paramLong, paramInt, paramVGUID, paramArrayOfVConfInfo, paramShort);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Only the VGUID is copied. The long, int, VConfInfo array and short are handed to the
      // servant as they are.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // The reference the servant returns goes back to the caller unchanged.
      IProgressResultsFileTransfer localIProgressResultsFileTransfer = localIConfigServiceOperations.GenerateFilterFromDatabase(paramLong, paramInt, localVGUID1, paramArrayOfVConfInfo, paramShort);return localIProgressResultsFileTransfer;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same argument layout and result type as GenerateFilterFromDatabase; only the operation name
   * differs.
   */
  public IProgressResultsFileTransfer ReplaceFilterByDatabaseContent(long paramLong, int paramInt, VGUID paramVGUID, VConfInfo[] paramArrayOfVConfInfo, short paramShort)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        // The five writes must stay in the declared order: session id, int, VGUID, VConfInfo list,
        // short.
        OutputStream localOutputStream = _request("ReplaceFilterByDatabaseContent", true);
        DbSessionIdHelper.write(localOutputStream, paramLong);
        localOutputStream.write_long(paramInt);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        ConfInfoList_tHelper.write(localOutputStream, paramArrayOfVConfInfo);
        localOutputStream.write_short(paramShort);
        localInputStream = _invoke(localOutputStream);
        return IProgressResultsFileTransferHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("ReplaceFilterByDatabaseContent", _ob_opsClass);
    if (localServantObject == null) {
      return ReplaceFilterByDatabaseContent(paramLong, paramInt, paramVGUID, paramArrayOfVConfInfo, paramShort);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // As in GenerateFilterFromDatabase, only the VGUID is copied, and the servant's reference is
      // returned directly.
      IProgressResultsFileTransfer localIProgressResultsFileTransfer = localIConfigServiceOperations.ReplaceFilterByDatabaseContent(paramLong, paramInt, localVGUID1, paramArrayOfVConfInfo, paramShort);return localIProgressResultsFileTransfer;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same argument layout and result type as GenerateFilterFromDatabase and
   * ReplaceFilterByDatabaseContent, under its own operation name.
   */
  public IProgressResultsFileTransfer MergeDatabaseContentToFilter(long paramLong, int paramInt, VGUID paramVGUID, VConfInfo[] paramArrayOfVConfInfo, short paramShort)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("MergeDatabaseContentToFilter", true);
        DbSessionIdHelper.write(localOutputStream, paramLong);
        localOutputStream.write_long(paramInt);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        ConfInfoList_tHelper.write(localOutputStream, paramArrayOfVConfInfo);
        localOutputStream.write_short(paramShort);
        localInputStream = _invoke(localOutputStream);
        return IProgressResultsFileTransferHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("MergeDatabaseContentToFilter", _ob_opsClass);
    if (localServantObject == null) {
      return MergeDatabaseContentToFilter(paramLong, paramInt, paramVGUID, paramArrayOfVConfInfo, paramShort);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // The caller receives the servant's own reference; only the VGUID argument was copied.
      IProgressResultsFileTransfer localIProgressResultsFileTransfer = localIConfigServiceOperations.MergeDatabaseContentToFilter(paramLong, paramInt, localVGUID1, paramArrayOfVConfInfo, paramShort);return localIProgressResultsFileTransfer;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and receives a VMethExtData into the holder, whose previous value is ignored.
   */
  public void GetMethExt(VASNInfo paramVASNInfo, VMethExtDataHolder paramVMethExtDataHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethExt", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramVMethExtDataHolder.value = VMethExtDataHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethExt", _ob_opsClass);
    if (localServantObject == null)
    {
      GetMethExt(paramVASNInfo, paramVMethExtDataHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VASNInfo is not copied, and the servant writes into the caller's holder before the
      // copy-out below.
      localIConfigServiceOperations.GetMethExt(paramVASNInfo, paramVMethExtDataHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      VMethExtDataHelper.write(localOutputStream, paramVMethExtDataHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramVMethExtDataHolder.value = VMethExtDataHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one VMethExtData and expects an empty reply. The operation name is spelled as the server
   * defines it, so it must not be corrected here.
   */
  public void SetMethodExtention(VMethExtData paramVMethExtData)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetMethodExtention", true);
        VMethExtDataHelper.write(localOutputStream, paramVMethExtData);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetMethodExtention", _ob_opsClass);
    if (localServantObject == null)
    {
      SetMethodExtention(paramVMethExtData);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant gets a copy, so it cannot change the caller's VMethExtData.
      OutputStream localOutputStream = _orb().create_output_stream();
      VMethExtDataHelper.write(localOutputStream, paramVMethExtData);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VMethExtData localVMethExtData1 = VMethExtDataHelper.read(localInputStream2);
      localIConfigServiceOperations.SetMethodExtention(localVMethExtData1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends an int list through UserSymbolNumList_tHelper and expects an empty reply. On the
   * collocated path the servant receives the caller's own array.
   */
  public void DeleteUserSymbols(int[] paramArrayOfInt)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteUserSymbols", true);
        UserSymbolNumList_tHelper.write(localOutputStream, paramArrayOfInt);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteUserSymbols", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteUserSymbols(paramArrayOfInt);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.DeleteUserSymbols(paramArrayOfInt);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a 32-bit long and a boolean, in that order, and expects an empty reply.
   */
  public void DeleteUserSymbol(int paramInt, boolean paramBoolean)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteUserSymbol", true);
        localOutputStream.write_long(paramInt);
        // The boolean follows the int on the wire, and the server reads them in this order.
        localOutputStream.write_boolean(paramBoolean);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteUserSymbol", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteUserSymbol(paramInt, paramBoolean);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both arguments are primitives passed by value, so no copy is needed before the servant
      // call.
      localIConfigServiceOperations.DeleteUserSymbol(paramInt, paramBoolean);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID list and a VASNInfo and receives a ConfUserSymbolList_t into the holder.
   */
  public void GetUserSymbols(VGUID[] paramArrayOfVGUID, VASNInfo paramVASNInfo, ConfUserSymbolList_tHolder paramConfUserSymbolList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetUserSymbols", true);
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfUserSymbolList_tHolder.value = ConfUserSymbolList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetUserSymbols", _ob_opsClass);
    if (localServantObject == null)
    {
      GetUserSymbols(paramArrayOfVGUID, paramVASNInfo, paramConfUserSymbolList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      // The VGUID list is copied for the servant. The VASNInfo and the holder are passed through.
      VGUID[] arrayOfVGUID = VGUIDList_tHelper.read(localInputStream2);
      localIConfigServiceOperations.GetUserSymbols(arrayOfVGUID, paramVASNInfo, paramConfUserSymbolList_tHolder);
      // The symbol list the servant stored is replaced by a marshalled copy.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      ConfUserSymbolList_tHelper.write(localOutputStream1, paramConfUserSymbolList_tHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramConfUserSymbolList_tHolder.value = ConfUserSymbolList_tHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID list and a VASNInfo and receives a PortMap_t into the holder.
   */
  public void GetUserDefSymbolPorts(VGUID[] paramArrayOfVGUID, VASNInfo paramVASNInfo, PortMap_tHolder paramPortMap_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetUserDefSymbolPorts", true);
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        // PortMap_tHelper decodes the reply body straight into the caller's holder.
        paramPortMap_tHolder.value = PortMap_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetUserDefSymbolPorts", _ob_opsClass);
    if (localServantObject == null)
    {
      GetUserDefSymbolPorts(paramArrayOfVGUID, paramVASNInfo, paramPortMap_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID[] arrayOfVGUID = VGUIDList_tHelper.read(localInputStream2);
      // The holder is not copied afterwards. The caller's holder ends up referencing whatever
      // object the servant stored there.
      localIConfigServiceOperations.GetUserDefSymbolPorts(arrayOfVGUID, paramVASNInfo, paramPortMap_tHolder);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and receives a ConfNameList_t into the holder.
   */
  public void GetMethodExtNames(VASNInfo paramVASNInfo, ConfNameList_tHolder paramConfNameList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtNames", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfNameList_tHolder.value = ConfNameList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtNames", _ob_opsClass);
    if (localServantObject == null)
    {
      GetMethodExtNames(paramVASNInfo, paramConfNameList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant fills the caller's holder directly, and no copy follows, so caller and servant
      // share the stored list.
      localIConfigServiceOperations.GetMethodExtNames(paramVASNInfo, paramConfNameList_tHolder);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VConfNameStruct array as one ConfNameList_t and expects an empty reply.
   */
  public void SetMethodExtNames(VConfNameStruct[] paramArrayOfVConfNameStruct)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetMethodExtNames", true);
        ConfNameList_tHelper.write(localOutputStream, paramArrayOfVConfNameStruct);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetMethodExtNames", _ob_opsClass);
    if (localServantObject == null)
    {
      SetMethodExtNames(paramArrayOfVConfNameStruct);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The array reaches the servant uncopied, so it sees the caller's elements.
      localIConfigServiceOperations.SetMethodExtNames(paramArrayOfVConfNameStruct);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and receives a ConfUserAttrList_t into the holder.
   */
  public void GetMethodExtAttrGroups(VASNInfo paramVASNInfo, ConfUserAttrList_tHolder paramConfUserAttrList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtAttrGroups", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfUserAttrList_tHolder.value = ConfUserAttrList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtAttrGroups", _ob_opsClass);
    if (localServantObject == null)
    {
      GetMethodExtAttrGroups(paramVASNInfo, paramConfUserAttrList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The holder is filled by the servant and kept as is, with no copy-out step.
      localIConfigServiceOperations.GetMethodExtAttrGroups(paramVASNInfo, paramConfUserAttrList_tHolder);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VConfUserAttr array as one ConfUserAttrList_t and expects an empty reply.
   */
  public void SetMethodExtAttrGroups(VConfUserAttr[] paramArrayOfVConfUserAttr)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetMethodExtAttrGroups", true);
        ConfUserAttrList_tHelper.write(localOutputStream, paramArrayOfVConfUserAttr);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetMethodExtAttrGroups", _ob_opsClass);
    if (localServantObject == null)
    {
      SetMethodExtAttrGroups(paramArrayOfVConfUserAttr);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The caller's array goes to the servant without being copied.
      localIConfigServiceOperations.SetMethodExtAttrGroups(paramArrayOfVConfUserAttr);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and receives a ConfUserSymbolList_t. Its wire layout is the same as
   * GetMethodExtIcons.
   */
  public void GetMethodExtSymbols(VASNInfo paramVASNInfo, ConfUserSymbolList_tHolder paramConfUserSymbolList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtSymbols", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfUserSymbolList_tHolder.value = ConfUserSymbolList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtSymbols", _ob_opsClass);
    if (localServantObject == null)
    {
      GetMethodExtSymbols(paramVASNInfo, paramConfUserSymbolList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant writes into the caller's holder; the copy-out below then replaces the stored
      // list.
      localIConfigServiceOperations.GetMethodExtSymbols(paramVASNInfo, paramConfUserSymbolList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfUserSymbolList_tHelper.write(localOutputStream, paramConfUserSymbolList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfUserSymbolList_tHolder.value = ConfUserSymbolList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Inout holder: its current value is sent, and the value the server returns replaces it. After
   * the call the caller's object is never what the holder refers to.
   */
  public void SetUserDefSymbol(VCompleteConfDefSymbolHolder paramVCompleteConfDefSymbolHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetUserDefSymbol", true);
        // The holder's value is marshalled as the request body, so it must be set before the call.
        VCompleteConfDefSymbolHelper.write(localOutputStream, paramVCompleteConfDefSymbolHolder.value);
        localInputStream = _invoke(localOutputStream);
        // The server's version overwrites the holder on the remote path.
        paramVCompleteConfDefSymbolHolder.value = VCompleteConfDefSymbolHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetUserDefSymbol", _ob_opsClass);
    if (localServantObject == null)
    {
      SetUserDefSymbol(paramVCompleteConfDefSymbolHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in for an inout parameter. Reading back into holder.value means the servant sees a
      // fresh object, and the caller's original is not altered.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VCompleteConfDefSymbolHelper.write(localOutputStream1, paramVCompleteConfDefSymbolHolder.value);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      paramVCompleteConfDefSymbolHolder.value = VCompleteConfDefSymbolHelper.read(localInputStream2);
      // The servant may replace holder.value or change the copied object in place; either way the
      // copy-out below decouples the result.
      localIConfigServiceOperations.SetUserDefSymbol(paramVCompleteConfDefSymbolHolder);
      // Copy-out gives the caller a value that is not shared with the servant.
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefSymbolHelper.write(localOutputStream2, paramVCompleteConfDefSymbolHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefSymbolHolder.value = VCompleteConfDefSymbolHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same layout as GetMethodExtSymbols: a VASNInfo out, a ConfUserSymbolList_t back into the
   * holder.
   */
  public void GetMethodExtIcons(VASNInfo paramVASNInfo, ConfUserSymbolList_tHolder paramConfUserSymbolList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtIcons", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfUserSymbolList_tHolder.value = ConfUserSymbolList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtIcons", _ob_opsClass);
    if (localServantObject == null)
    {
      GetMethodExtIcons(paramVASNInfo, paramConfUserSymbolList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant's result is copied through a scratch stream before the holder is left to the
      // caller.
      localIConfigServiceOperations.GetMethodExtIcons(paramVASNInfo, paramConfUserSymbolList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfUserSymbolList_tHelper.write(localOutputStream, paramConfUserSymbolList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfUserSymbolList_tHolder.value = ConfUserSymbolList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and receives a ConfIconAttrList_t into the holder.
   */
  public void GetMethodExtIconAttrAssignment(VASNInfo paramVASNInfo, ConfIconAttrList_tHolder paramConfIconAttrList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtIconAttrAssignment", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfIconAttrList_tHolder.value = ConfIconAttrList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtIconAttrAssignment", _ob_opsClass);
    if (localServantObject == null)
    {
      GetMethodExtIconAttrAssignment(paramVASNInfo, paramConfIconAttrList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // There is no copy-out here, so the holder keeps the servant's own list.
      localIConfigServiceOperations.GetMethodExtIconAttrAssignment(paramVASNInfo, paramConfIconAttrList_tHolder);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VConfIconAttrStruct array as one ConfIconAttrList_t and expects an empty reply.
   */
  public void SetMethodExtIconAttrAssignment(VConfIconAttrStruct[] paramArrayOfVConfIconAttrStruct)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetMethodExtIconAttrAssignment", true);
        ConfIconAttrList_tHelper.write(localOutputStream, paramArrayOfVConfIconAttrStruct);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetMethodExtIconAttrAssignment", _ob_opsClass);
    if (localServantObject == null)
    {
      SetMethodExtIconAttrAssignment(paramArrayOfVConfIconAttrStruct);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The array is handed to the servant unchanged, so it sees the caller's elements.
      localIConfigServiceOperations.SetMethodExtIconAttrAssignment(paramArrayOfVConfIconAttrStruct);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Takes no arguments; the request carries only the operation name. The reply is empty, and a
   * ServerException is still possible.
   */
  public void ResetMethodExtension()
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        // Nothing is written after _request, and the call is still two-way, so failures come back
        // as exceptions.
        OutputStream localOutputStream = _request("ResetMethodExtension", true);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("ResetMethodExtension", _ob_opsClass);
    if (localServantObject == null)
    {
      ResetMethodExtension();
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.ResetMethodExtension();
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one int through LocaleId_tHelper and expects an empty reply.
   */
  public void AddLanguage(int paramInt)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("AddLanguage", true);
        // Written through the LocaleId_t helper rather than write_long, so the wire type is the
        // one that typedef defines.
        LocaleId_tHelper.write(localOutputStream, paramInt);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("AddLanguage", _ob_opsClass);
    if (localServantObject == null)
    {
      AddLanguage(paramInt);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.AddLanguage(paramInt);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends an int array as one LocaleIdList_t and expects an empty reply. The servant receives the
   * caller's array directly.
   */
  public void SetLanguages(int[] paramArrayOfInt)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetLanguages", true);
        LocaleIdList_tHelper.write(localOutputStream, paramArrayOfInt);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetLanguages", _ob_opsClass);
    if (localServantObject == null)
    {
      SetLanguages(paramArrayOfInt);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.SetLanguages(paramArrayOfInt);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends nothing and receives a LocaleIdList_t into the holder.
   */
  public void GetLanguages(LocaleIdList_tHolder paramLocaleIdList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetLanguages", true);
        localInputStream = _invoke(localOutputStream);
        // The holder's earlier value is discarded for the list read from the reply.
        paramLocaleIdList_tHolder.value = LocaleIdList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetLanguages", _ob_opsClass);
    if (localServantObject == null)
    {
      GetLanguages(paramLocaleIdList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // No copy-out follows, so the holder references the servant's array.
      localIConfigServiceOperations.GetLanguages(paramLocaleIdList_tHolder);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same wire layout as AddLanguage: one LocaleId_t and an empty reply.
   */
  public void DeleteLanguage(int paramInt)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteLanguage", true);
        LocaleId_tHelper.write(localOutputStream, paramInt);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteLanguage", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteLanguage(paramInt);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.DeleteLanguage(paramInt);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a LocaleId_t and a VASNInfo and receives a ConfigInfoList_t into the holder.
   */
  public void GetTemplateInfos(int paramInt, VASNInfo paramVASNInfo, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetTemplateInfos", true);
        // This int goes through LocaleId_tHelper, unlike GetFilterInfos, which writes its int with
        // write_long.
        LocaleId_tHelper.write(localOutputStream, paramInt);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetTemplateInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      GetTemplateInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // After the servant fills the caller's holder, its list is replaced with a marshalled copy.
      localIConfigServiceOperations.GetTemplateInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfTemplate into the holder.
   */
  public void GetTemplate(VGUID paramVGUID, VConfTemplateHolder paramVConfTemplateHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetTemplate", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfTemplateHolder.value = VConfTemplateHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetTemplate", _ob_opsClass);
    if (localServantObject == null)
    {
      GetTemplate(paramVGUID, paramVConfTemplateHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in of the VGUID; the VConfTemplate is copied back out after the call.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.GetTemplate(localVGUID1, paramVConfTemplateHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfTemplateHelper.write(localOutputStream2, paramVConfTemplateHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfTemplateHolder.value = VConfTemplateHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID followed by a VConfTemplate and expects an empty reply.
   */
  public void SetTemplate(VGUID paramVGUID, VConfTemplate paramVConfTemplate)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetTemplate", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        VConfTemplateHelper.write(localOutputStream, paramVConfTemplate);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetTemplate", _ob_opsClass);
    if (localServantObject == null)
    {
      SetTemplate(paramVGUID, paramVConfTemplate);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both values are written into one scratch stream and read back in the same order, VGUID
      // first.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      VConfTemplateHelper.write(localOutputStream, paramVConfTemplate);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      VConfTemplate localVConfTemplate1 = VConfTemplateHelper.read(localInputStream2);
      localIConfigServiceOperations.SetTemplate(localVGUID1, localVConfTemplate1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Out-only VGUIDHolder: only the template is sent, and the new VGUID from the reply replaces the
   * holder's value.
   */
  public void AddTemplate(VGUIDHolder paramVGUIDHolder, VConfTemplate paramVConfTemplate)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("AddTemplate", true);
        VConfTemplateHelper.write(localOutputStream, paramVConfTemplate);
        localInputStream = _invoke(localOutputStream);
        paramVGUIDHolder.value = VGUIDHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("AddTemplate", _ob_opsClass);
    if (localServantObject == null)
    {
      AddTemplate(paramVGUIDHolder, paramVConfTemplate);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VConfTemplateHelper.write(localOutputStream, paramVConfTemplate);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VConfTemplate localVConfTemplate1 = VConfTemplateHelper.read(localInputStream2);
      // The servant fills the caller's holder before the copy-out below replaces the VGUID with
      // its own instance.
      localIConfigServiceOperations.AddTemplate(paramVGUIDHolder, localVConfTemplate1);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUIDHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVGUIDHolder.value = VGUIDHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one VGUID and expects an empty reply.
   */
  public void DeleteTemplate(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteTemplate", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteTemplate", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteTemplate(paramVGUID);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant is given a decoded copy of the VGUID.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.DeleteTemplate(localVGUID1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a LocaleId_t and a VASNInfo and receives a ConfigInfoList_t. Its layout matches
   * GetTemplateInfos.
   */
  public void GetChartDefInfos(int paramInt, VASNInfo paramVASNInfo, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetChartDefInfos", true);
        LocaleId_tHelper.write(localOutputStream, paramInt);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetChartDefInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      GetChartDefInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant fills the caller's holder, which is then replaced by a copy.
      localIConfigServiceOperations.GetChartDefInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a LocaleId_t and a plain 32-bit long, in that order, and receives a ConfigInfoList_t.
   */
  public void GetChartDefInfosFromType(int paramInt1, int paramInt2, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetChartDefInfosFromType", true);
        LocaleId_tHelper.write(localOutputStream, paramInt1);
        // The second int is written with write_long, not a helper, so the two ints use different
        // writers even though both are Java int.
        localOutputStream.write_long(paramInt2);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetChartDefInfosFromType", _ob_opsClass);
    if (localServantObject == null)
    {
      GetChartDefInfosFromType(paramInt1, paramInt2, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both ints are passed by value, so only the result list needs copying.
      localIConfigServiceOperations.GetChartDefInfosFromType(paramInt1, paramInt2, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfChartDef into the holder.
   */
  public void GetChartDef(VGUID paramVGUID, VConfChartDefHolder paramVConfChartDefHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetChartDef", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfChartDefHolder.value = VConfChartDefHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetChartDef", _ob_opsClass);
    if (localServantObject == null)
    {
      GetChartDef(paramVGUID, paramVConfChartDefHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied in and the chart definition copied out, so caller and servant never
      // share either object.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.GetChartDef(localVGUID1, paramVConfChartDefHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfChartDefHelper.write(localOutputStream2, paramVConfChartDefHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfChartDefHolder.value = VConfChartDefHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID followed by a VConfChartDef and expects an empty reply.
   */
  public void SetChartDef(VGUID paramVGUID, VConfChartDef paramVConfChartDef)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetChartDef", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        VConfChartDefHelper.write(localOutputStream, paramVConfChartDef);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetChartDef", _ob_opsClass);
    if (localServantObject == null)
    {
      SetChartDef(paramVGUID, paramVConfChartDef);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both arguments share one scratch stream, so the reads must stay in write order.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      VConfChartDefHelper.write(localOutputStream, paramVConfChartDef);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      VConfChartDef localVConfChartDef1 = VConfChartDefHelper.read(localInputStream2);
      localIConfigServiceOperations.SetChartDef(localVGUID1, localVConfChartDef1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Out-only VGUIDHolder: only the chart definition travels in the request, and the new VGUID
   * comes back in the reply.
   */
  public void AddChartDef(VGUIDHolder paramVGUIDHolder, VConfChartDef paramVConfChartDef)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("AddChartDef", true);
        VConfChartDefHelper.write(localOutputStream, paramVConfChartDef);
        localInputStream = _invoke(localOutputStream);
        paramVGUIDHolder.value = VGUIDHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("AddChartDef", _ob_opsClass);
    if (localServantObject == null)
    {
      AddChartDef(paramVGUIDHolder, paramVConfChartDef);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VConfChartDefHelper.write(localOutputStream, paramVConfChartDef);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VConfChartDef localVConfChartDef1 = VConfChartDefHelper.read(localInputStream2);
      // The servant writes the VGUID into the caller's holder, and the copy-out then replaces it.
      localIConfigServiceOperations.AddChartDef(paramVGUIDHolder, localVConfChartDef1);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUIDHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVGUIDHolder.value = VGUIDHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one VGUID and expects an empty reply.
   */
  public void DeleteChartDef(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteChartDef", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteChartDef", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteChartDef(paramVGUID);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.DeleteChartDef(localVGUID1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a LocaleId_t and a VASNInfo and receives a ConfigInfoList_t, the same layout as
   * GetChartDefInfos.
   */
  public void GetFontInfos(int paramInt, VASNInfo paramVASNInfo, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetFontInfos", true);
        LocaleId_tHelper.write(localOutputStream, paramInt);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetFontInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      GetFontInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // As with the other info lists, the servant's result is replaced by a marshalled copy.
      localIConfigServiceOperations.GetFontInfos(paramInt, paramVASNInfo, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfFont into the holder.
   */
  public void GetFont(VGUID paramVGUID, VConfFontHolder paramVConfFontHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetFont", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfFontHolder.value = VConfFontHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetFont", _ob_opsClass);
    if (localServantObject == null)
    {
      GetFont(paramVGUID, paramVConfFontHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied before the servant call and the font after it.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.GetFont(localVGUID1, paramVConfFontHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfFontHelper.write(localOutputStream2, paramVConfFontHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfFontHolder.value = VConfFontHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID followed by a VConfFont and expects an empty reply.
   */
  public void SetFont(VGUID paramVGUID, VConfFont paramVConfFont)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("SetFont", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        VConfFontHelper.write(localOutputStream, paramVConfFont);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("SetFont", _ob_opsClass);
    if (localServantObject == null)
    {
      SetFont(paramVGUID, paramVConfFont);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The two values are read back from the scratch stream in the order they were written.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      VConfFontHelper.write(localOutputStream, paramVConfFont);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      VConfFont localVConfFont1 = VConfFontHelper.read(localInputStream2);
      localIConfigServiceOperations.SetFont(localVGUID1, localVConfFont1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Out-only VGUIDHolder: only the font is sent, and the reply's VGUID replaces the holder value.
   */
  public void AddFont(VGUIDHolder paramVGUIDHolder, VConfFont paramVConfFont)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("AddFont", true);
        VConfFontHelper.write(localOutputStream, paramVConfFont);
        localInputStream = _invoke(localOutputStream);
        paramVGUIDHolder.value = VGUIDHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("AddFont", _ob_opsClass);
    if (localServantObject == null)
    {
      AddFont(paramVGUIDHolder, paramVConfFont);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VConfFontHelper.write(localOutputStream, paramVConfFont);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VConfFont localVConfFont1 = VConfFontHelper.read(localInputStream2);
      // The servant fills the caller's holder, and the copy-out below swaps in an unshared VGUID.
      localIConfigServiceOperations.AddFont(paramVGUIDHolder, localVConfFont1);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUIDHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVGUIDHolder.value = VGUIDHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and then a boolean and expects an empty reply.
   */
  public void DeleteFont(VGUID paramVGUID, boolean paramBoolean)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("DeleteFont", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        // The boolean follows the VGUID on the wire, matching the parameter order.
        localOutputStream.write_boolean(paramBoolean);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("DeleteFont", _ob_opsClass);
    if (localServantObject == null)
    {
      DeleteFont(paramVGUID, paramBoolean);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Only the VGUID goes through the scratch stream; the boolean is passed by value.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.DeleteFont(localVGUID1, paramBoolean);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends nothing and returns the 32-bit long from the reply as a Java int.
   */
  public int GetMethodExtentionVersion()
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtentionVersion", true);
        localInputStream = _invoke(localOutputStream);
        // read_long decodes an IDL long, which fits a Java int without loss.
        return localInputStream.read_long();
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtentionVersion", _ob_opsClass);
    if (localServantObject == null) {
      return GetMethodExtentionVersion();
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant's int is returned directly; a primitive needs no copy.
      int i = localIConfigServiceOperations.GetMethodExtentionVersion();return i;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and returns the bytes decoded by CheckSum_tHelper.
   */
  public byte[] GetMethodExtentionCheckSum(VASNInfo paramVASNInfo)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("GetMethodExtentionCheckSum", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        return CheckSum_tHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("GetMethodExtentionCheckSum", _ob_opsClass);
    if (localServantObject == null) {
      return GetMethodExtentionCheckSum(paramVASNInfo);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VASNInfo is not copied, and the servant's byte array is returned as is, shared with
      // the caller.
      byte[] arrayOfByte = localIConfigServiceOperations.GetMethodExtentionCheckSum(paramVASNInfo);return arrayOfByte;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one VGUID and receives two out values: a VConfTemplate and a ConfFontList_t. The
   * operation name starts in lower case, and it must be sent exactly so.
   */
  public void getTemplateAndUsedFonts(VGUID paramVGUID, VConfTemplateHolder paramVConfTemplateHolder, ConfFontList_tHolder paramConfFontList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getTemplateAndUsedFonts", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        // The reply holds the template first and the font list second. The reads must keep that
        // order.
        paramVConfTemplateHolder.value = VConfTemplateHelper.read(localInputStream);
        paramConfFontList_tHolder.value = ConfFontList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getTemplateAndUsedFonts", _ob_opsClass);
    if (localServantObject == null)
    {
      getTemplateAndUsedFonts(paramVGUID, paramVConfTemplateHolder, paramConfFontList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in of the VGUID; both holders are filled by the servant and copied out afterwards.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getTemplateAndUsedFonts(localVGUID1, paramVConfTemplateHolder, paramConfFontList_tHolder);
      // Both out values go into one scratch stream and are read back in the same order, template
      // first. Reordering either pair misparses the values.
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfTemplateHelper.write(localOutputStream2, paramVConfTemplateHolder.value);
      ConfFontList_tHelper.write(localOutputStream2, paramConfFontList_tHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfTemplateHolder.value = VConfTemplateHelper.read(localInputStream3);
      paramConfFontList_tHolder.value = ConfFontList_tHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a plain 32-bit long and receives a ConfigInfoList_t into the holder.
   */
  public void getQueryInfos(int paramInt, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getQueryInfos", true);
        localOutputStream.write_long(paramInt);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getQueryInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      getQueryInfos(paramInt, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // After the servant fills the holder, the list is replaced by a copy.
      localIConfigServiceOperations.getQueryInfos(paramInt, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a long, an int list as TypeNumList_t and another long, in that order, and receives a
   * ConfigInfoList_t.
   */
  public void getExecutableQueryInfos(int paramInt1, int[] paramArrayOfInt, int paramInt2, ConfigInfoList_tHolder paramConfigInfoList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getExecutableQueryInfos", true);
        localOutputStream.write_long(paramInt1);
        // The int array sits between the two scalar longs, and the server reads all three by
        // position.
        TypeNumList_tHelper.write(localOutputStream, paramArrayOfInt);
        localOutputStream.write_long(paramInt2);
        localInputStream = _invoke(localOutputStream);
        paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getExecutableQueryInfos", _ob_opsClass);
    if (localServantObject == null)
    {
      getExecutableQueryInfos(paramInt1, paramArrayOfInt, paramInt2, paramConfigInfoList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The int array reaches the servant uncopied; only the result list is copied back.
      localIConfigServiceOperations.getExecutableQueryInfos(paramInt1, paramArrayOfInt, paramInt2, paramConfigInfoList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfigInfoList_tHelper.write(localOutputStream, paramConfigInfoList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfigInfoList_tHolder.value = ConfigInfoList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfQuery into the holder.
   */
  public void getQuery(VGUID paramVGUID, VConfQueryHolder paramVConfQueryHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getQuery", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfQueryHolder.value = VConfQueryHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getQuery", _ob_opsClass);
    if (localServantObject == null)
    {
      getQuery(paramVGUID, paramVConfQueryHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied in and the query copied out, so the caller and servant never share
      // either object.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getQuery(localVGUID1, paramVConfQueryHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfQueryHelper.write(localOutputStream2, paramVConfQueryHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfQueryHolder.value = VConfQueryHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID followed by a VConfQuery and expects an empty reply.
   */
  public void setQuery(VGUID paramVGUID, VConfQuery paramVConfQuery)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("setQuery", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        VConfQueryHelper.write(localOutputStream, paramVConfQuery);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("setQuery", _ob_opsClass);
    if (localServantObject == null)
    {
      setQuery(paramVGUID, paramVConfQuery);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both values share one scratch stream and must be read back in the order written.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      VConfQueryHelper.write(localOutputStream, paramVConfQuery);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      VConfQuery localVConfQuery1 = VConfQueryHelper.read(localInputStream2);
      localIConfigServiceOperations.setQuery(localVGUID1, localVConfQuery1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Out-only VGUIDHolder: the request carries only the query, and the server's VGUID replaces the
   * holder's value.
   */
  public void addQuery(VGUIDHolder paramVGUIDHolder, VConfQuery paramVConfQuery)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("addQuery", true);
        VConfQueryHelper.write(localOutputStream, paramVConfQuery);
        localInputStream = _invoke(localOutputStream);
        paramVGUIDHolder.value = VGUIDHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("addQuery", _ob_opsClass);
    if (localServantObject == null)
    {
      addQuery(paramVGUIDHolder, paramVConfQuery);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VConfQueryHelper.write(localOutputStream, paramVConfQuery);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VConfQuery localVConfQuery1 = VConfQueryHelper.read(localInputStream2);
      // The servant writes the VGUID into the caller's holder, and the copy-out below replaces it.
      localIConfigServiceOperations.addQuery(paramVGUIDHolder, localVConfQuery1);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUIDHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramVGUIDHolder.value = VGUIDHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends one VGUID and expects an empty reply.
   */
  public void deleteQuery(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("deleteQuery", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("deleteQuery", _ob_opsClass);
    if (localServantObject == null)
    {
      deleteQuery(paramVGUID);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.deleteQuery(localVGUID1);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and returns the int list decoded by AttrTypeNumList_tHelper.
   */
  public int[] getQueryAttribute(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getQueryAttribute", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return AttrTypeNumList_tHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getQueryAttribute", _ob_opsClass);
    if (localServantObject == null) {
      return getQueryAttribute(paramVGUID);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // The servant's int array is returned without a copy, so caller and servant share it.
      int[] arrayOfInt = localIConfigServiceOperations.getQueryAttribute(localVGUID1);return arrayOfInt;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VConfInfo list followed by two VGUIDs and expects an empty reply. The two VGUIDs have
   * the same type, so swapping them goes unnoticed on the wire.
   */
  public void nestQuery(VConfInfo[] paramArrayOfVConfInfo, VGUID paramVGUID1, VGUID paramVGUID2)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("nestQuery", true);
        ConfInfoList_tHelper.write(localOutputStream, paramArrayOfVConfInfo);
        VGUIDHelper.write(localOutputStream, paramVGUID1);
        // The second VGUID is written last. The server takes its position as its meaning.
        VGUIDHelper.write(localOutputStream, paramVGUID2);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("nestQuery", _ob_opsClass);
    if (localServantObject == null)
    {
      nestQuery(paramArrayOfVConfInfo, paramVGUID1, paramVGUID2);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Only the two VGUIDs are copied, read back in the same order; the VConfInfo array goes to
      // the servant as the caller's own.
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID1);
      VGUIDHelper.write(localOutputStream, paramVGUID2);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      VGUID localVGUID2 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.nestQuery(paramArrayOfVConfInfo, localVGUID1, localVGUID2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and returns the boolean from the reply.
   */
  public boolean isPartOfNestedQuery(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("isPartOfNestedQuery", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return localInputStream.read_boolean();
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("isPartOfNestedQuery", _ob_opsClass);
    if (localServantObject == null) {
      return isPartOfNestedQuery(paramVGUID);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // The VGUID is copied; the boolean result is a primitive and needs no copy.
      boolean bool = localIConfigServiceOperations.isPartOfNestedQuery(localVGUID1);return bool;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and returns the IFileTransfer reference from the reply.
   */
  public IFileTransfer xmlExport(VGUID paramVGUID)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("xmlExport", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        return IFileTransferHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("xmlExport", _ob_opsClass);
    if (localServantObject == null) {
      return xmlExport(paramVGUID);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream, paramVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      // The reference the servant returns is passed back unchanged.
      IFileTransfer localIFileTransfer = localIConfigServiceOperations.xmlExport(localVGUID1);return localIFileTransfer;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends an IFileTransfer reference, a VImportOptions and a VASNInfo, in that order, and returns
   * an IProgressResultsFileTransfer reference.
   */
  public IProgressResultsFileTransfer xmlImport(IFileTransfer paramIFileTransfer, VImportOptions paramVImportOptions, VASNInfo paramVASNInfo)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("xmlImport", true);
        // The caller's object reference is marshalled as the first argument, ahead of the options.
        IFileTransferHelper.write(localOutputStream, paramIFileTransfer);
        VImportOptionsHelper.write(localOutputStream, paramVImportOptions);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        return IProgressResultsFileTransferHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("xmlImport", _ob_opsClass);
    if (localServantObject == null) {
      return xmlImport(paramIFileTransfer, paramVImportOptions, paramVASNInfo);
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // No argument is copied on this path: the reference, options and VASNInfo all reach the
      // servant as the caller's objects.
      IProgressResultsFileTransfer localIProgressResultsFileTransfer = localIConfigServiceOperations.xmlImport(paramIFileTransfer, paramVImportOptions, paramVASNInfo);return localIProgressResultsFileTransfer;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends nothing and returns the IFileTransfer reference from the reply.
   */
  public IFileTransfer createSysConfigFileTransfer()
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("createSysConfigFileTransfer", true);
        localInputStream = _invoke(localOutputStream);
        return IFileTransferHelper.read(localInputStream);
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("createSysConfigFileTransfer", _ob_opsClass);
    if (localServantObject == null) {
      return createSysConfigFileTransfer();
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant's reference is returned directly.
      IFileTransfer localIFileTransfer = localIConfigServiceOperations.createSysConfigFileTransfer();return localIFileTransfer;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and a VASNInfo and receives a VCompleteConfDefModel into the holder.
   */
  public void getUserModel(VGUID paramVGUID, VASNInfo paramVASNInfo, VCompleteConfDefModelHolder paramVCompleteConfDefModelHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getUserModel", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getUserModel", _ob_opsClass);
    if (localServantObject == null)
    {
      getUserModel(paramVGUID, paramVASNInfo, paramVCompleteConfDefModelHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Only the VGUID is copied in. The VASNInfo is passed through, and the model is copied out
      // after the call.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getUserModel(localVGUID1, paramVASNInfo, paramVCompleteConfDefModelHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefModelHelper.write(localOutputStream2, paramVCompleteConfDefModelHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VASNInfo and receives a ConfUserDefModelList_t into the holder.
   */
  public void getMethodExtModels(VASNInfo paramVASNInfo, ConfUserDefModelList_tHolder paramConfUserDefModelList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getMethodExtModels", true);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfUserDefModelList_tHolder.value = ConfUserDefModelList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getMethodExtModels", _ob_opsClass);
    if (localServantObject == null)
    {
      getMethodExtModels(paramVASNInfo, paramConfUserDefModelList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant fills the caller's holder, whose list is then replaced by a marshalled copy.
      localIConfigServiceOperations.getMethodExtModels(paramVASNInfo, paramConfUserDefModelList_tHolder);
      OutputStream localOutputStream = _orb().create_output_stream();
      ConfUserDefModelList_tHelper.write(localOutputStream, paramConfUserDefModelList_tHolder.value);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      paramConfUserDefModelList_tHolder.value = ConfUserDefModelList_tHelper.read(localInputStream2);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a 32-bit long and a boolean and expects an empty reply, the same layout as
   * DeleteUserSymbol.
   */
  public void deleteUserModel(int paramInt, boolean paramBoolean)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("deleteUserModel", true);
        localOutputStream.write_long(paramInt);
        localOutputStream.write_boolean(paramBoolean);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("deleteUserModel", _ob_opsClass);
    if (localServantObject == null)
    {
      deleteUserModel(paramInt, paramBoolean);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Both arguments are primitives, so the servant is called without any copying.
      localIConfigServiceOperations.deleteUserModel(paramInt, paramBoolean);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends an int array as one UserModelNumList_t and expects an empty reply.
   */
  public void deleteUserModels(int[] paramArrayOfInt)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("deleteUserModels", true);
        UserModelNumList_tHelper.write(localOutputStream, paramArrayOfInt);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("deleteUserModels", _ob_opsClass);
    if (localServantObject == null)
    {
      deleteUserModels(paramArrayOfInt);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The caller's array is passed to the servant as it is.
      localIConfigServiceOperations.deleteUserModels(paramArrayOfInt);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID list and a VASNInfo and receives a ConfUserDefModelList_t into the holder.
   */
  public void getUserModels(VGUID[] paramArrayOfVGUID, VASNInfo paramVASNInfo, ConfUserDefModelList_tHolder paramConfUserDefModelList_tHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getUserModels", true);
        VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
        VASNInfoHelper.write(localOutputStream, paramVASNInfo);
        localInputStream = _invoke(localOutputStream);
        paramConfUserDefModelList_tHolder.value = ConfUserDefModelList_tHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getUserModels", _ob_opsClass);
    if (localServantObject == null)
    {
      getUserModels(paramArrayOfVGUID, paramVASNInfo, paramConfUserDefModelList_tHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      OutputStream localOutputStream = _orb().create_output_stream();
      VGUIDList_tHelper.write(localOutputStream, paramArrayOfVGUID);
      InputStream localInputStream2 = localOutputStream.create_input_stream();
      // The VGUID list is copied for the servant, and the model list is copied back out below.
      VGUID[] arrayOfVGUID = VGUIDList_tHelper.read(localInputStream2);
      localIConfigServiceOperations.getUserModels(arrayOfVGUID, paramVASNInfo, paramConfUserDefModelList_tHolder);
      OutputStream localOutputStream1 = _orb().create_output_stream();
      ConfUserDefModelList_tHelper.write(localOutputStream1, paramConfUserDefModelList_tHolder.value);
      InputStream localInputStream3 = localOutputStream1.create_input_stream();
      paramConfUserDefModelList_tHolder.value = ConfUserDefModelList_tHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Inout holder: its current model is sent, and the server's model replaces it. The collocated
   * path copies the model both in and out.
   */
  public void setUserModel(VCompleteConfDefModelHolder paramVCompleteConfDefModelHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("setUserModel", true);
        // The holder's value is the whole request body, so it must be set before the call.
        VCompleteConfDefModelHelper.write(localOutputStream, paramVCompleteConfDefModelHolder.value);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("setUserModel", _ob_opsClass);
    if (localServantObject == null)
    {
      setUserModel(paramVCompleteConfDefModelHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in replaces holder.value with a fresh object, so the caller's original model is left
      // untouched by the servant.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VCompleteConfDefModelHelper.write(localOutputStream1, paramVCompleteConfDefModelHolder.value);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream2);
      localIConfigServiceOperations.setUserModel(paramVCompleteConfDefModelHolder);
      // Copy-out after the servant call, so the returned model is not shared with the servant.
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefModelHelper.write(localOutputStream2, paramVCompleteConfDefModelHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Inout holder for a VCompleteConfDefAttribute, handled like setUserModel: the value is sent,
   * then replaced by the server's version.
   */
  public void setUserAttribute(VCompleteConfDefAttributeHolder paramVCompleteConfDefAttributeHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("setUserAttribute", true);
        VCompleteConfDefAttributeHelper.write(localOutputStream, paramVCompleteConfDefAttributeHolder.value);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("setUserAttribute", _ob_opsClass);
    if (localServantObject == null)
    {
      setUserAttribute(paramVCompleteConfDefAttributeHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The copy-in and copy-out around the servant call keep the caller's object and the
      // servant's object apart.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VCompleteConfDefAttributeHelper.write(localOutputStream1, paramVCompleteConfDefAttributeHolder.value);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream2);
      localIConfigServiceOperations.setUserAttribute(paramVCompleteConfDefAttributeHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefAttributeHelper.write(localOutputStream2, paramVCompleteConfDefAttributeHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a 32-bit long and a boolean and expects an empty reply.
   */
  public void deleteUserAttribute(int paramInt, boolean paramBoolean)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("deleteUserAttribute", true);
        localOutputStream.write_long(paramInt);
        localOutputStream.write_boolean(paramBoolean);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("deleteUserAttribute", _ob_opsClass);
    if (localServantObject == null)
    {
      deleteUserAttribute(paramInt, paramBoolean);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.deleteUserAttribute(paramInt, paramBoolean);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends an int array as one UserAttributeNumList_t and expects an empty reply. The servant
   * receives the caller's array uncopied.
   */
  public void deleteUserAttributes(int[] paramArrayOfInt)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("deleteUserAttributes", true);
        UserAttributeNumList_tHelper.write(localOutputStream, paramArrayOfInt);
        localInputStream = _invoke(localOutputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("deleteUserAttributes", _ob_opsClass);
    if (localServantObject == null)
    {
      deleteUserAttributes(paramArrayOfInt);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      localIConfigServiceOperations.deleteUserAttributes(paramArrayOfInt);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VCompleteConfDefModel into the holder.
   */
  public void getUserModelByGUID(VGUID paramVGUID, VCompleteConfDefModelHolder paramVCompleteConfDefModelHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getUserModelByGUID", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getUserModelByGUID", _ob_opsClass);
    if (localServantObject == null)
    {
      getUserModelByGUID(paramVGUID, paramVCompleteConfDefModelHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied in and the model copied out, as in getUserModel but with no VASNInfo
      // argument.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getUserModelByGUID(localVGUID1, paramVCompleteConfDefModelHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefModelHelper.write(localOutputStream2, paramVCompleteConfDefModelHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefModelHolder.value = VCompleteConfDefModelHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VCompleteConfDefSymbol into the holder.
   */
  public void getUserSymbolByGUID(VGUID paramVGUID, VCompleteConfDefSymbolHolder paramVCompleteConfDefSymbolHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getUserSymbolByGUID", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefSymbolHolder.value = VCompleteConfDefSymbolHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getUserSymbolByGUID", _ob_opsClass);
    if (localServantObject == null)
    {
      getUserSymbolByGUID(paramVGUID, paramVCompleteConfDefSymbolHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in of the VGUID, and copy-out of the symbol after the servant has filled the holder.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getUserSymbolByGUID(localVGUID1, paramVCompleteConfDefSymbolHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefSymbolHelper.write(localOutputStream2, paramVCompleteConfDefSymbolHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefSymbolHolder.value = VCompleteConfDefSymbolHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VCompleteConfDefAttribute into the holder.
   */
  public void getUserAttributeByGUID(VGUID paramVGUID, VCompleteConfDefAttributeHolder paramVCompleteConfDefAttributeHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getUserAttributeByGUID", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getUserAttributeByGUID", _ob_opsClass);
    if (localServantObject == null)
    {
      getUserAttributeByGUID(paramVGUID, paramVCompleteConfDefAttributeHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied before the call, and the attribute is copied after it.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getUserAttributeByGUID(localVGUID1, paramVCompleteConfDefAttributeHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefAttributeHelper.write(localOutputStream2, paramVCompleteConfDefAttributeHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Same types and layout as getUserAttributeByGUID. Only the operation name tells the server
   * which lookup to run.
   */
  public void getUserAttributeGroupByGUID(VGUID paramVGUID, VCompleteConfDefAttributeHolder paramVCompleteConfDefAttributeHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getUserAttributeGroupByGUID", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getUserAttributeGroupByGUID", _ob_opsClass);
    if (localServantObject == null)
    {
      getUserAttributeGroupByGUID(paramVGUID, paramVCompleteConfDefAttributeHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // Copy-in and copy-out, mirroring getUserAttributeByGUID.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getUserAttributeGroupByGUID(localVGUID1, paramVCompleteConfDefAttributeHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VCompleteConfDefAttributeHelper.write(localOutputStream2, paramVCompleteConfDefAttributeHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVCompleteConfDefAttributeHolder.value = VCompleteConfDefAttributeHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfFilter, the same layout as GetFilter under a different
   * operation name.
   */
  public void getFilterByGUID(VGUID paramVGUID, VConfFilterHolder paramVConfFilterHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getFilterByGUID", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getFilterByGUID", _ob_opsClass);
    if (localServantObject == null)
    {
      getFilterByGUID(paramVGUID, paramVConfFilterHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied in and the filter copied out.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getFilterByGUID(localVGUID1, paramVConfFilterHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfFilterHelper.write(localOutputStream2, paramVConfFilterHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfFilterHolder.value = VConfFilterHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Sends a VGUID and receives a VConfTemplate, the same layout as GetTemplate under its own
   * operation name.
   */
  public void getTemplateByGUID(VGUID paramVGUID, VConfTemplateHolder paramVConfTemplateHolder)
    throws ServerException
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getTemplateByGUID", true);
        VGUIDHelper.write(localOutputStream, paramVGUID);
        localInputStream = _invoke(localOutputStream);
        paramVConfTemplateHolder.value = VConfTemplateHelper.read(localInputStream);
        return;
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        if (str.equals(ServerExceptionHelper.id())) {
          throw ServerExceptionHelper.read(localInputStream);
        }
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getTemplateByGUID", _ob_opsClass);
    if (localServantObject == null)
    {
      getTemplateByGUID(paramVGUID, paramVConfTemplateHolder);
      return;
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The VGUID is copied in and the template copied out.
      OutputStream localOutputStream1 = _orb().create_output_stream();
      VGUIDHelper.write(localOutputStream1, paramVGUID);
      InputStream localInputStream2 = localOutputStream1.create_input_stream();
      VGUID localVGUID1 = VGUIDHelper.read(localInputStream2);
      localIConfigServiceOperations.getTemplateByGUID(localVGUID1, paramVConfTemplateHolder);
      OutputStream localOutputStream2 = _orb().create_output_stream();
      VConfTemplateHelper.write(localOutputStream2, paramVConfTemplateHolder.value);
      InputStream localInputStream3 = localOutputStream2.create_input_stream();
      paramVConfTemplateHolder.value = VConfTemplateHelper.read(localInputStream3);
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * The only operation here with no throws clause. It sends nothing and returns the 32-bit long
   * from the reply.
   */
  public int getVersionNr()
  {
    while (!_is_local())
    {
      InputStream localInputStream = null;
      try
      {
        OutputStream localOutputStream = _request("getVersionNr", true);
        localInputStream = _invoke(localOutputStream);
        return localInputStream.read_long();
      }
      catch (RemarshalException localRemarshalException) {}catch (ApplicationException localApplicationException)
      {
        // No user exception is declared, so every id arriving here, ServerException included,
        // becomes UNKNOWN.
        String str = localApplicationException.getId();
        localInputStream = localApplicationException.getInputStream();
        throw new UNKNOWN("Unexpected User Exception: " + str);
      }
      finally
      {
        _releaseReply(localInputStream);
      }
    }
    ServantObject localServantObject = _servant_preinvoke("getVersionNr", _ob_opsClass);
    if (localServantObject == null) {
      return getVersionNr();
    }
    IConfigServiceOperations localIConfigServiceOperations = (IConfigServiceOperations)localServantObject.servant;
    try
    {
      // The servant's int is returned directly.
      int i = localIConfigServiceOperations.getVersionNr();return i;
    }
    finally
    {
      _servant_postinvoke(localServantObject);
    }
  }
  
  /**
   * Repository ids this stub answers to, this interface first and the inherited one second. They
   * must match the server's ids exactly, version suffix included.
   */
  private static final String[] __ids = {
    "IDL:configservice/IConfigService:1.0", 
    "IDL:aris/IArisComponent:1.0" };
  /**
   * Passed to every _servant_preinvoke so a collocated servant is used only if it implements
   * IConfigServiceOperations. The casts after each preinvoke rely on this.
   */
  public static final Class _ob_opsClass = IConfigServiceOperations.class;
}
