/*
 * Dispatches incoming IBPExportProgress requests on the server side. _invoke maps the operation
 * name to an index by binary search over a sorted name table. It then calls the matching abstract
 * operation, which a subclass implements, and marshals the result into a reply obtained from the
 * ResponseHandler. None of the operations take in-parameters, so the request stream is never read.
 * _all_interfaces and _this report the interface ids and the typed object reference for the
 * servant.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/** Server-side skeleton for the IBPExportProgress interface.
*/
public abstract class IBPExportProgressPOA extends Servant
 implements IBPExportProgressOperations, InvokeHandler
{

  /**
   * Repository ids returned by _all_interfaces for any POA and object id; this interface's own id
   * comes first, followed by the two progress ids.
   */
  static final String [] _ob_ids_ = {
    "IDL:businesspublisher/IBPExportProgress:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0"};

  /**
   * Narrows the untyped reference from _this_object to IBPExportProgress through the helper.
   */
  public IBPExportProgress _this()
  {
    return IBPExportProgressHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes orb on to _this_object.
   */
  public IBPExportProgress _this(ORB orb)
  {
    return IBPExportProgressHelper.narrow(super._this_object(orb));
  }

  @Override
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
  {
    // operation names, sorted for the binary search below
    String[] _ob_names = {
      "GetStatisticValues",
      "abort",
      "getDuration",
      "getMessages",
      "getProgress",
      "getShortMessage",
      "hasFinished",
      "isActionSuccessful"};

    // Half-open binary search over [left, right); the table must stay sorted by String.compareTo,
    // which puts GetStatisticValues first because uppercase letters sort before lowercase. Example
    // for "abort": m=4 gives getProgress, which is greater, so right=4; m=2 gives getDuration,
    // greater, so right=2; m=1 matches and the index becomes 1.
    int _ob_left = 0;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    while (_ob_left < _ob_right)
    {
      int _ob_m = (_ob_left + _ob_right) / 2;
      int _ob_res = _ob_names[_ob_m].compareTo ($method);
      if (_ob_res == 0)
      {
        _ob_index = _ob_m;
        break;
      }
      else if (_ob_res > 0)
        _ob_right = _ob_m;
      else
        _ob_left = _ob_m + 1;
    }

    // retry without a leading underscore
    if (_ob_index == -1 && $method.charAt (0) == '_')
    {
      _ob_left = 0;
      _ob_right = _ob_names.length;
      // E.g. "_abort" finds nothing in the first pass, then "abort" matches index 1 and is
      // dispatched exactly like abort.
      String _ob_ami_op = $method.substring (1);
      while (_ob_left < _ob_right)
      {
        int _ob_m = (_ob_left + _ob_right) / 2;
        int _ob_res = _ob_names[_ob_m].compareTo (_ob_ami_op);
        if (_ob_res == 0)
        {
          _ob_index = _ob_m;
          break;
        }
        else if (_ob_res > 0)
          _ob_right = _ob_m;
        else
          _ob_left = _ob_m + 1;
      }
    }

    OutputStream out = null;

    // Case numbers are positions in _ob_names, so adding an operation means inserting its name in
    // sorted order and renumbering the cases after it; any name still unmatched falls to default
    // and raises BAD_OPERATION.
    switch (_ob_index)
    {
       case 0:  // GetStatisticValues
       {
         VBPExportResult $result = this.GetStatisticValues ();
         out = $rh.createReply();
         VBPExportResultHelper.write (out, $result);
         break;
       }

       case 1:  // abort
       {
         this.abort ();
         out = $rh.createReply();
         break;
       }

       case 2:  // getDuration
       {
         long $result = (long)0;
         $result = this.getDuration ();
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 3:  // getMessages
       {
         Message $result[] = null;
         $result = this.getMessages ();
         out = $rh.createReply();
         MessageList_tHelper.write (out, $result);
         break;
       }

       case 4:  // getProgress
       {
         // The implementation fills the holder; the reply writes the octet return value before the
         // holder's string, and that order must match what the client reads.
         StringHolder id = new StringHolder ();
         byte $result = (byte)0;
         $result = this.getProgress (id);
         out = $rh.createReply();
         out.write_octet ($result);
         out.write_wstring (id.value);
         break;
       }

       case 5:  // getShortMessage
       {
         String $result = null;
         $result = this.getShortMessage ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 6:  // hasFinished
       {
         // hasFinished is the only operation that declares a user exception; an eProcessingError
         // produces an exception reply instead of a normal reply.
         try {
           boolean $result = this.hasFinished ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (eProcessingError $ex) {
           out = $rh.createExceptionReply ();
           eProcessingErrorHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // isActionSuccessful
       {
         boolean $result = false;
         $result = this.isActionSuccessful ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       default:
         throw new BAD_OPERATION ();
    }

    return out;
  } // _invoke

} // class IBPExportProgressPOA
