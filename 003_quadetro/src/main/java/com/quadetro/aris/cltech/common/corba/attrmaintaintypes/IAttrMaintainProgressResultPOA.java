/*
 * Dispatches incoming CORBA requests for the progress-result interface to the abstract operations
 * that a subclass implements. _invoke finds the operation name by binary search in a sorted name
 * table and retries once without a leading underscore. The index it finds selects a helper, which
 * calls the operation and writes the result into a reply stream from the response handler. Only
 * hasFinished can produce a user-exception reply, and unknown names raise BAD_OPERATION. The case
 * numbers in the switch must match the order of $method_names.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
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

public abstract class IAttrMaintainProgressResultPOA extends Servant 
    implements InvokeHandler, IAttrMaintainProgressResultOperations
{
  /**
   * Repository ids that _all_interfaces returns for any POA and object id; the first names this
   * interface itself and the rest name further interfaces the servant reports.
   */
  static final String[] _ob_ids_ = {
    "IDL:attrmaintaintypes/IAttrMaintainProgressResult:1.0",
    "IDL:progress/IProgressResultsFileTransfer:1.0",
    "IDL:progress/IProgress:1.0",
    "IDL:progress/IActionResult:1.0"};

  public IAttrMaintainProgressResult _this()
  {
    // Helper.narrow turns the plain object reference from _this_object into a typed
    // IAttrMaintainProgressResult reference.
    return IAttrMaintainProgressResultHelper.narrow(super._this_object());
  }

  public IAttrMaintainProgressResult _this(ORB orb)
  {
    return IAttrMaintainProgressResultHelper.narrow(super._this_object(orb));
  }


  public String[] _all_interfaces (POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }

  public OutputStream _invoke (String method, InputStream _in, ResponseHandler _rh)
  {
    OutputStream _out = null;
    // quick lookup of operation
java.lang.String $method = method;
  int $left = 0;
  int $right = $method_names.length;
  int $size, $comp;
  int $index = -1;
  // String.compareTo orders by UTF-16 code unit, so "GetFileTransfer" with its uppercase G sorts
  // before every lowercase name. For "abort" among the 9 names: size 4 gives "getProgress", which
  // is greater, so right becomes 4; size 2 gives "getDuration", so right becomes 2; size 1 matches
  // and $index is 1.
  while ($left < $right) {
    $size = ($left+$right)/2;
    $comp = $method_names[$size].compareTo ($method);
    if ($comp == 0) {
      $index = $size;
      break;
    }
    else if ($comp > 0) $right = $size;
    else $left = $size + 1;
  }
  // retry without a leading underscore
  if ($left >= $right && $method.charAt(0) == '_') {
    // Reached only after a miss, because a hit breaks out while $left is still below $right. For
    // "_abort" the first search ends with $left and $right both 1, and the second search for
    // "abort" gives index 1.
    $left = 0;
    $right = $method_names.length;
    $method = $method.substring(1);
    while ($left < $right) {
      $size = ($left+$right)/2;
      $comp = $method_names[$size].compareTo ($method);
      if ($comp == 0) {
        $index = $size;
        break;
      }
      else if ($comp > 0) $right = $size;
      else $left = $size + 1;
    }
  }
  // $index stays -1 when neither search matched, which falls through to the default case.
  switch ($index) {
  case 0: // IAttrMaintainProgressResult/GetFileTransfer
  {
    _out = this.___GetFileTransfer (_in, _rh);
    break;
  }
  case 1: // IAttrMaintainProgressResult/abort
  {
    _out = this.___abort (_in, _rh);
    break;
  }
  case 2: // IAttrMaintainProgressResult/getDuration
  {
    _out = this.___getDuration (_in, _rh);
    break;
  }
  case 3: // IAttrMaintainProgressResult/getMessages
  {
    _out = this.___getMessages (_in, _rh);
    break;
  }
  case 4: // IAttrMaintainProgressResult/getProgress
  {
    _out = this.___getProgress (_in, _rh);
    break;
  }
  case 5: // IAttrMaintainProgressResult/getShortMessage
  {
    _out = this.___getShortMessage (_in, _rh);
    break;
  }
  case 6: // IAttrMaintainProgressResult/hasFinished
  {
    _out = this.___hasFinished (_in, _rh);
    break;
  }
  case 7: // IAttrMaintainProgressResult/isActionSuccessful
  {
    _out = this.___isActionSuccessful (_in, _rh);
    break;
  }
  case 8: // IAttrMaintainProgressResult/successful
  {
    _out = this.___successful (_in, _rh);
    break;
  }
  default:
    throw new BAD_OPERATION ();
  }

    return _out;
  }

  // helper methods
  private OutputStream ___GetFileTransfer (InputStream _in, ResponseHandler _rh){
    // None of these operations has in arguments, so the helpers do not read _in.
    IFileTransfer _result = null;
     //call method
    _result = GetFileTransfer();
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    IFileTransferHelper.write (_out, _result);
    return _out;

  }
  private OutputStream ___abort (InputStream _in, ResponseHandler _rh){
    // call method
    abort();
    return _rh.createReply();
  }
  private OutputStream ___getDuration (InputStream _in, ResponseHandler _rh){
    long _result = (long)0;
     //call method
    _result = getDuration();
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    _out.write_longlong (_result);
    return _out;

  }
  private OutputStream ___getMessages (InputStream _in, ResponseHandler _rh){
    Message[] _result = null;
     //call method
    _result = getMessages();
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    MessageList_tHelper.write (_out, _result);
    return _out;

  }
  private OutputStream ___getProgress (InputStream _in, ResponseHandler _rh){
    byte _result = (byte)0;
     //parameter out
    StringHolder message = new StringHolder();
    //call method
    _result = getProgress(message);
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    // The return value is written before the out parameter; message.value is whatever getProgress
    // stored in the new holder.
    _out.write_octet(_result);
    _out.write_wstring( message.value );


    return _out;

  }
  private OutputStream ___getShortMessage (InputStream _in, ResponseHandler _rh){
    String _result = null;
     //call method
    _result = getShortMessage();
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    _out.write_wstring (_result);
    return _out;

  }
  private OutputStream ___hasFinished (InputStream _in, ResponseHandler _rh){
    boolean _result = false;
    OutputStream _out = null;
    try{
     //call method
    _result = hasFinished();
    // return result
    _out = _rh.createReply();

    _out.write_boolean (_result);
    } catch (eProcessingError ex){
        // hasFinished is called before createReply, so when it throws no normal reply has been
        // started; an exception reply is created instead and the error is written into it.
        _out = _rh.createExceptionReply();
        
    	eProcessingErrorHelper.write(_out, ex);
    }
    return _out;

  }
  private OutputStream ___isActionSuccessful (InputStream _in, ResponseHandler _rh){
    boolean _result = false;
     //call method
    _result = isActionSuccessful();
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    _out.write_boolean (_result);
    return _out;

  }
  private OutputStream ___successful (InputStream _in, ResponseHandler _rh){
    boolean _result = false;
     //call method
    _result = successful();
    OutputStream _out = null;
    // return result
    _out = _rh.createReply();

    _out.write_boolean (_result);
    return _out;

  }

  // sorted for the binary search in _invoke
  private static String [] $method_names = {
    "GetFileTransfer",
    "abort",
    "getDuration",
    "getMessages",
    "getProgress",
    "getShortMessage",
    "hasFinished",
    "isActionSuccessful",
    "successful"
  };

}
