/*
 * Client-side proxy for IBPWebAppInfoProvider offering three queries without arguments: available
 * layouts, available interface languages and the license key. Each method repeats one loop. A
 * remote target gets an empty request, and the reply is decoded through the matching helper before
 * the stream is released. A local target is called through the servant obtained from
 * _servant_preinvoke, always paired with _servant_postinvoke in finally. None of the operations
 * declares a user exception, so any ApplicationException from the remote side becomes CORBA
 * UNKNOWN.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _IBPWebAppInfoProviderStub extends org.omg.CORBA.portable.ObjectImpl
  implements IBPWebAppInfoProvider
{
  private static final String[] IDS = { "IDL:transfer/IBPWebAppInfoProvider:1.0" };

  @SuppressWarnings("rawtypes")
  public static final Class _ob_opsClass = IBPWebAppInfoProviderOperations.class;

  public String[] _ids() { return IDS; }

  public VBPLayoutInfo[] getAvailableLayouts()
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          // The operation has no parameters, so nothing is written between creating the request
          // and invoking it; true asks the ORB to wait for a reply.
          _output = _request("getAvailableLayouts", true);

          _input = _invoke(_output);
          // Decoding must finish here, before the finally block hands the reply stream back
          // through _releaseReply.
          VBPLayoutInfo[] _result = LayoutInfoList_tHelper.read(_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.RemarshalException _e) {
        }
        catch (org.omg.CORBA.portable.ApplicationException _e) {
          String _id = _e.getId();

          _input = _e.getInputStream();

          // Since getAvailableLayouts declares no user exceptions, any exception reply is
          // unexpected and is reported with its repository ID inside UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableLayouts", _ob_opsClass);
      if (_so == null) continue;
      IBPWebAppInfoProviderOperations _self = (IBPWebAppInfoProviderOperations)_so.servant;
      try
      {
        // Returning from inside try still runs _servant_postinvoke before the value reaches the
        // caller. No statement follows the loop because every path returns, throws or continues.
        return _self.getAvailableLayouts();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages()
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = _request("getAvailableInterfaceLanguages", true);

          _input = _invoke(_output);
          // The reply is an InterfaceLanguageList_t sequence, decoded straight into a
          // VBPInterfaceLanguageInfo array.
          VBPInterfaceLanguageInfo[] _result = InterfaceLanguageList_tHelper.read(_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.RemarshalException _e) {
        }
        catch (org.omg.CORBA.portable.ApplicationException _e) {
          String _id = _e.getId();

          _input = _e.getInputStream();

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableInterfaceLanguages", _ob_opsClass);
      // A local servant that cannot be obtained leads to a retry, not an error.
      if (_so == null) continue;
      IBPWebAppInfoProviderOperations _self = (IBPWebAppInfoProviderOperations)_so.servant;
      try
      {
        return _self.getAvailableInterfaceLanguages();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }

  public VBPLicenseKeyInfo getLicenseKey()
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = _request("getLicenseKey", true);

          _input = _invoke(_output);
          // Unlike the other two queries, the reply is a single struct rather than a sequence.
          VBPLicenseKeyInfo _result = VBPLicenseKeyInfoHelper.read(_input);
          return _result;
        }
        catch (org.omg.CORBA.portable.RemarshalException _e) {
        }
        catch (org.omg.CORBA.portable.ApplicationException _e) {
          String _id = _e.getId();

          _input = _e.getInputStream();

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        continue;
      }org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLicenseKey", _ob_opsClass);
      // Same fallback as the other methods: a null servant restarts the loop and re-evaluates
      // _is_local().
      if (_so == null) continue;
      IBPWebAppInfoProviderOperations _self = (IBPWebAppInfoProviderOperations)_so.servant;
      try
      {
        return _self.getLicenseKey();
      }
      finally {
        _servant_postinvoke(_so);
      }
    }
  }
}
