/*
 * Client-side proxy for IBPTemplateTransfer that forwards transferTemplate and its
 * VBPTemplateTransfer argument. It uses the same retry loop as the other transfer stubs. The
 * remote branch marshals the argument, invokes it and maps a CreateExportException reply back to
 * that type. The local branch runs the servant between _servant_preinvoke and _servant_postinvoke.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _IBPTemplateTransferStub extends org.omg.CORBA.portable.ObjectImpl
  implements IBPTemplateTransfer
{
  private static final String[] IDS = { "IDL:transfer/IBPTemplateTransfer:1.0" };

  @SuppressWarnings("rawtypes")
  public static final Class _ob_opsClass = IBPTemplateTransferOperations.class;

  public String[] _ids() { return IDS; }

  public void transferTemplate(VBPTemplateTransfer parTemplateTransfer)
    throws CreateExportException
  {
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try
        {
          _output = _request("transferTemplate", true);

          VBPTemplateTransferHelper.write(_output, parTemplateTransfer);
          _input = _invoke(_output);
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException _e) {
        }
        catch (org.omg.CORBA.portable.ApplicationException _e) {
          String _id = _e.getId();

          _input = _e.getInputStream();

          if (_id.equals(CreateExportExceptionHelper.id()))
          {
            throw CreateExportExceptionHelper.read(_input);
          }

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on every exit from the remote branch, including thrown exceptions and remarshals;
          // _input is still null if no reply stream was ever obtained.
          _releaseReply(_input);
        }
        continue;
      }org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("transferTemplate", _ob_opsClass);
      // A null ServantObject sends the loop round again, so _is_local() is rechecked and the call
      // may fall back to the remote branch.
      if (_so == null) continue;
      IBPTemplateTransferOperations _self = (IBPTemplateTransferOperations)_so.servant;
      try
      {
        _self.transferTemplate(parTemplateTransfer);
      }
      finally {
        _servant_postinvoke(_so);
      }
      return;
    }
  }
}
