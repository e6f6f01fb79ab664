/*
 * Client-side proxy for the job handle that createModel returns: callers poll its progress and
 * completion, read its error code and messages, can abort it, and fetch a VSOID through
 * GetModelOID. Each method follows one pattern. Remotely it sends an argument-free request and
 * decodes a typed reply; locally it calls the servant in this process. A RemarshalException or an
 * unavailable local servant restarts the loop. hasFinished is the only method with a declared user
 * exception.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.progress.Message;

public class _IResultProgressStub extends org.omg.CORBA.portable.ObjectImpl implements IResultProgress
{

  /**
   * Three repository ids, this interface first, so the reference also passes type checks as either
   * of the other two listed interfaces.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  private final static String[] __ids = {
    "IDL:modelgeneration/IResultProgress:1.0", 
    "IDL:progress/IProgress:1.0", 
    "IDL:progress/IActionResult:1.0"};

  /**
   * The reply holds one VSOID, decoded by the modelgeneration VSOIDHelper, which passes straight
   * through to the ariscommon helper.
   */
  public VSOID GetModelOID ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream istr = null;
        try
        {
          // true means a reply is awaited; the request carries no arguments.
          org.omg.CORBA.portable.OutputStream ostr = _request ("GetModelOID", true);
          istr = _invoke (ostr);
          VSOID $result = VSOIDHelper.read (istr);
          return $result;
        }
        catch (org.omg.CORBA.portable.RemarshalException $ex)
        {
          // The ORB asks for the request to be rebuilt, for example after a location forward, so
          // the loop sends it again.
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          // No user exception is declared here, so any ApplicationException becomes CORBA UNKNOWN
          // with its repository id.
          String _id = $ex.getId ();
          istr = $ex.getInputStream ();
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on every exit, retries included, so the reply stream goes back to the ORB; istr
          // is still null if _invoke threw anything but an ApplicationException.
          _releaseReply (istr);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("GetModelOID", _ob_opsClass);
        // Null means no local servant is usable right now; the loop starts over and checks
        // _is_local() again.
        if ($so == null)
          continue;
        IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
        try
        {
          {
	// local call: return a copy of the servant's result
	VSOID $result = measuringReporting.GetModelOID ();
	// The copy goes through the ariscommon helper, which gives the same encoding as the remote
	// reply because the modelgeneration helper only delegates to it.
	org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
	com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write ($out, $result);
	org.omg.CORBA.portable.InputStream $in = $out.create_input_stream ();
	VSOID $result2 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read ($in);
	return $result2;
}
        }
        finally
        {
          // Paired with the preinvoke even if the servant throws, so the ORB can release what it
          // set up for the call.
          _servant_postinvoke ($so);
        }
      } // else
    } // while
  } // GetModelOID

  /**
   * Given to _servant_preinvoke as the type the local servant must implement before the stub casts
   * it.
   */
  public final static Class _ob_opsClass = IResultProgressOperations.class;

  /**
   * The reply is one IDL long, a 32-bit int; the local branch returns the servant's value as is.
   */
  public int getErrorCode ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("getErrorCode", true);
        istr = _invoke (ostr);
        int $result = istr.read_long ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        // No user exceptions are declared, so any arriving id is reported as UNKNOWN.
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getErrorCode", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        return measuringReporting.getErrorCode ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // getErrorCode

  /**
   * The reply is an IDL wstring, so read_wstring must decode it; read_string would misread the
   * stream.
   */
  public String getErrorMessage ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("getErrorMessage", true);
        istr = _invoke (ostr);
        String $result = istr.read_wstring ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getErrorMessage", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        // Locally the servant's String is returned directly; Java strings are immutable, so no
        // copy is needed.
        return measuringReporting.getErrorMessage ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // getErrorMessage

  public boolean hasFinished () throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        // The request carries no arguments, and the reply carries one boolean.
        org.omg.CORBA.portable.OutputStream ostr = _request ("hasFinished", true);
        istr = _invoke (ostr);
        boolean $result = istr.read_boolean ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        // An eProcessingError from the server is decoded from the stream and thrown as that
        // checked type; any other user exception id still becomes UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read (istr);
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("hasFinished", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        // Locally the servant's own eProcessingError propagates unchanged through the finally
        // block.
        return measuringReporting.hasFinished ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // hasFinished

  /**
   * short_message is an out parameter: the caller supplies a StringHolder and reads the text from
   * its value after the call.
   */
  public byte getProgress (org.omg.CORBA.StringHolder short_message)
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("getProgress", true);
        istr = _invoke (ostr);
        // A reply lists the return value before out parameters, so the octet must be read before
        // the wstring; a Java byte is signed, so an octet of 200 comes back as -56.
        byte $result = istr.read_octet ();
        // On the remote path the holder is filled only here; if the call throws earlier, the
        // caller's holder keeps its old value.
        short_message.value = istr.read_wstring ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getProgress", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        // The local servant fills the same holder the caller passed.
        return measuringReporting.getProgress (short_message);
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // getProgress

  /**
   * A reply is still awaited though it carries no body, so abort returns only once the server has
   * answered.
   */
  public void abort ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("abort", true);
        istr = _invoke (ostr);
        // There is nothing to decode; the finally block still releases the empty reply stream.
        return;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("abort", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        // A local abort runs in the servant on the calling thread before this returns.
        measuringReporting.abort ();
        return;
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // abort

  /**
   * Same wstring reply as getErrorMessage; this returns the text alone, whereas getProgress pairs
   * it with an octet.
   */
  public String getShortMessage ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("getShortMessage", true);
        istr = _invoke (ostr);
        String $result = istr.read_wstring ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getShortMessage", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        return measuringReporting.getShortMessage ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // getShortMessage

  /**
   * The reply is an IDL long long of 64 bits, hence read_longlong into a Java long; read_long
   * would consume only four of its eight bytes.
   */
  public long getDuration ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("getDuration", true);
        istr = _invoke (ostr);
        long $result = istr.read_longlong ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        // Retries with a freshly built request, as every method here does.
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getDuration", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        return measuringReporting.getDuration ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // getDuration

  /**
   * The reply is one boolean, encoded as a single octet.
   */
  public boolean isActionSuccessful ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("isActionSuccessful", true);
        istr = _invoke (ostr);
        boolean $result = istr.read_boolean ();
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("isActionSuccessful", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        return measuringReporting.isActionSuccessful ();
      }
      finally
      {
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // isActionSuccessful

  /**
   * The reply is a sequence of Message, decoded in full by MessageList_tHelper from the progress
   * package.
   */
  public Message[] getMessages ()
{
  while( true )
  {
    if (!_is_local ())
    {
      org.omg.CORBA.portable.InputStream istr = null;
      try
      {
        org.omg.CORBA.portable.OutputStream ostr = _request ("getMessages", true);
        istr = _invoke (ostr);
        Message $result[] = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read (istr);
        return $result;
      }
      catch (org.omg.CORBA.portable.RemarshalException $ex)
      {
        continue;
      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        String _id = $ex.getId ();
        istr = $ex.getInputStream ();
        throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
      }
      finally
      {
        _releaseReply (istr);
      }
    } // if
    else
    {
      // As in the other methods, a null ServantObject sends the loop round again.
      org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getMessages", _ob_opsClass);
      if ($so == null)
        continue;
      IResultProgressOperations measuringReporting = (IResultProgressOperations)$so.servant;
      try
      {
        return measuringReporting.getMessages ();
      }
      finally
      {
        // Runs even if getMessages throws, which closes the local call.
        _servant_postinvoke ($so);
      }
    } // else
  } // while
} // getMessages

} // class _IResultProgressStub
