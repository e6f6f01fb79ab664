package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for IResultProgress. It follows the same remote-or-local pattern as the other stubs,
 * with one retry loop per operation.
 */
public class _IResultProgressStub
    extends ObjectImpl
    implements IResultProgress
{
  /**
   * Four repository ids, most derived first. _ids() reports all of them, so the stub also stands
   * for each base interface.
   */
  private static final String _ob_ids_[] = {
    "IDL:mtexecution/IResultProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"
  };
  public String[] _ids() { return _ob_ids_; }

    /**
     * Passed to _servant_preinvoke so that only a servant implementing these operations is handed
     * back.
     */
    public static final Class _ob_opsClass = IResultProgressOperations.class;
  public VMTExecutionReturn[] getResults() {
      // A RemarshalException or a null servant restarts the call from the top, and _is_local() is
      // checked again. There is no retry limit.
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getResults", true);
                                          _is = _invoke(_os);
                      return VMTExecutionReturnList_tHelper.read(_is);
                      
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      // This operation declares no user exceptions, so any one received is
                      // reported as UNKNOWN carrying its repository id.
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      // Releases whichever stream was taken, the normal reply or the exception
                      // body. It is still null after a RemarshalException.
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("getResults", _ob_opsClass);
              // Null means the servant cannot be used in process for this call. The continue goes
              // back to the loop top instead of failing.
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  // The servant must not return null, or reading the length throws
                  // NullPointerException. The array is copied through a stream so the caller
                  // cannot change the servant's array or its elements.
                  VMTExecutionReturn[] _result = $self.getResults();
                  // Marshal the result through a stream so the caller gets its own copy
                  org.omg.CORBA.portable.OutputStream _$out = _orb().create_output_stream();
                  int len0 = _result.length;
                  // A length prefix is written, then the elements. For example, three returns
                  // write 3 and then three VMTExecutionReturn values, and the copy is sized from
                  // the prefix read back.
                  _$out.write_ulong(len0);
                  for (int i0 = 0; i0 < len0; i0++) {
                      VMTExecutionReturnHelper.write(_$out, _result[i0]);
                  }
                  org.omg.CORBA.portable.InputStream _$in = _$out.create_input_stream();
                  int len1 = _$in.read_ulong();
                  VMTExecutionReturn[] _copy = new VMTExecutionReturn[len1];
                  for (int i1 = 0; i1 < len1; i1++) {
                      _copy[i1] = VMTExecutionReturnHelper.read(_$in);
                  }
                  return _copy;
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public IFileTransfer GetFileTransfer() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("GetFileTransfer", true);
                                          _is = _invoke(_os);
                      return IFileTransferHelper.read(_is);
                      
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  // An object reference is returned as is on both paths. Only the reference is
                  // passed, never the object behind it.
                  return $self.GetFileTransfer();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public boolean hasFinished() throws eProcessingError {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("hasFinished", true);
                                          _is = _invoke(_os);
                      // An IDL boolean is a single octet in the reply, read here as a Java
                      // boolean.
                      return _is.read_boolean();
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      // This is the only operation here that declares a user exception. When the
                      // id matches, the eProcessingError body is unmarshalled from the exception
                      // stream and thrown, and the finally block still releases that stream. Any
                      // other id becomes UNKNOWN.
                      if(_id.equals(eProcessingErrorHelper.id()))
                        throw eProcessingErrorHelper.read(_is);
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("hasFinished", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  return $self.hasFinished();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
/**
 * The out parameter arrives after the return value: the octet is read first, then the wide string.
 * additionalInfo must be non-null, because its value field is assigned on both paths.
 */
public byte getProgress(StringHolder additionalInfo) {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getProgress", true);
                                          _is = _invoke(_os);
$in = _is;
// An IDL octet lands in a signed Java byte, so values above 127 read negative. For example, 200
// arrives as -56.
byte _result = $in.read_octet();
additionalInfo.value = $in.read_wstring();
return _result;
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("getProgress", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  // On the local path the servant receives the caller's holder and fills it
                  // itself. No stream copy is made.
                  return $self.getProgress(additionalInfo);
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public void abort() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      // Even with no result, the true flag asks for a reply. Abort therefore waits
                      // for the server's answer, and a system exception raised there reaches the
                      // caller.
                      OutputStream _os = _request("abort", true);
                                          _is = _invoke(_os);
                      // A void reply has nothing to read. The reply stream is still released in
                      // the finally block.
                      return;
                      
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("abort", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  $self.abort();
                  return;
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public String getShortMessage() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getShortMessage", true);
                                          _is = _invoke(_os);
                      // The message travels as a wide string. Reading it with read_string would
                      // misread the reply.
                      return _is.read_wstring();
                      
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("getShortMessage", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  return $self.getShortMessage();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public long getDuration() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getDuration", true);
                                          _is = _invoke(_os);
                      // An IDL long long is 64 bits, which matches the Java long return.
                      return _is.read_longlong();
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("getDuration", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  return $self.getDuration();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public boolean isActionSuccessful() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("isActionSuccessful", true);
                                          _is = _invoke(_os);
                      return _is.read_boolean();
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  return $self.isActionSuccessful();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
public Message[] getMessages() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getMessages", true);
                                          _is = _invoke(_os);
                      return MessageList_tHelper.read(_is);
                      
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              ServantObject $so = _servant_preinvoke("getMessages", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IResultProgressOperations $self = (IResultProgressOperations) $so.servant;
              try {
                  // Unlike getResults, this path makes no copy: the caller gets the array exactly
                  // as the servant returned it.
                  return $self.getMessages();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
  }
