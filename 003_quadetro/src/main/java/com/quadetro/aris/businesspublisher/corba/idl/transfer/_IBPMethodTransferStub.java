/*
 * Client-side proxy for IBPMethodTransfer, whose single operation transferMethod either sends its
 * argument as a remote request or, when the target lives in the same process, calls the local
 * servant directly. Both routes sit inside one endless loop. A remarshal signal from the ORB, or a
 * null result from _servant_preinvoke, starts another attempt instead of failing. The remote route
 * maps only CreateExportException back to a typed exception.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public class _IBPMethodTransferStub extends org.omg.CORBA.portable.ObjectImpl
  implements IBPMethodTransfer
{
  /**
   * Sole repository ID this proxy reports through _ids().
   */
  private static final String[] IDS = { "IDL:transfer/IBPMethodTransfer:1.0" };

  @SuppressWarnings("rawtypes")
  public static final Class _ob_opsClass = IBPMethodTransferOperations.class;

  public String[] _ids() { return IDS; }

  public void transferMethod(VBPMethodTransfer parMethod)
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
          _output = _request("transferMethod", true);

          VBPMethodTransferHelper.write(_output, parMethod);
          _input = _invoke(_output);
          return;
        }
        catch (org.omg.CORBA.portable.RemarshalException _e) {
        }
        catch (org.omg.CORBA.portable.ApplicationException _e) {
          String _id = _e.getId();

          _input = _e.getInputStream();

          // Any user exception ID other than CreateExportException's is turned into a CORBA
          // UNKNOWN that carries the unexpected ID.
          if (_id.equals(CreateExportExceptionHelper.id()))
          {
            throw CreateExportExceptionHelper.read(_input);
          }

          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply(_input);
        }
        // Only a RemarshalException reaches this point, because success returns and the
        // ApplicationException branch always throws, so the loop resends the whole request.
        continue;
      }org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("transferMethod", _ob_opsClass);
      if (_so == null) continue;
      IBPMethodTransferOperations _self = (IBPMethodTransferOperations)_so.servant;
      try
      {
        _self.transferMethod(parMethod);
      }
      finally {
        _servant_postinvoke(_so);
      }
      return;
    }
  }
}
