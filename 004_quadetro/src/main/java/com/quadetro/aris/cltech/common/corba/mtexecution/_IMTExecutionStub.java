/*
 * Client-side CORBA stub for the IMTExecution interface, covering starting a model transformation,
 * listing the available transformations, rebuilding transformation rules and reading a version
 * number. Every method runs the same loop. If the target is remote, it writes the arguments into a
 * request, invokes it and decodes the reply. If the servant lives in the same process, it fetches
 * the servant, copies the non-primitive arguments through an ORB stream and calls the servant
 * directly. A RemarshalException, or a null servant from _servant_preinvoke, sends control back to
 * the top of the loop to try again.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits the delegate plumbing from ObjectImpl (request creation, invocation, reply release,
 * local-servant lookup), so each interface method here only handles marshalling for its own
 * operation.
 */
public class _IMTExecutionStub
    extends ObjectImpl
    implements IMTExecution
{
  /**
   * Repository ids this reference claims to support: the most derived interface first, then its
   * IDL base interface.
   */
  private static final String _ob_ids_[] = {
    "IDL:mtexecution/IMTExecution:1.0", "IDL:aris/IArisComponent:1.0"
  };
  /**
   * Returns the shared static array itself, so a caller that writes into it changes the ids for
   * every instance.
   */
  public String[] _ids() { return _ob_ids_; }

    /**
     * Passed to _servant_preinvoke as the type the collocated servant must implement, which makes
     * the later cast to IMTExecutionOperations valid.
     */
    public static final Class _ob_opsClass = IMTExecutionOperations.class;
  /**
   * Returns a progress object rather than a finished result, so the transformation runs on after
   * this call and is polled through IResultProgress.
   */
  public IResultProgress executeTransformation(long nDbSessionId, long nTargetDbSessionId, VMTExecutionOptions mtOptions, VGUID guidInputModels[], VGUID guidOutputFolder) {
      // The loop only exits by return or by throwing; a remarshal request or a vanished local
      // servant makes it try again, possibly switching between the remote and local paths.
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      // The true flag marks a two-way call, so _invoke waits for and returns a
                      // reply stream.
                      OutputStream _os = _request("executeTransformation", true);
                                          // Arguments must be written in exactly the IDL parameter
                                          // order, because the server reads them back
                                          // positionally.
                                          DbSessionIdHelper.write(_os, nDbSessionId);
DbSessionIdHelper.write(_os, nTargetDbSessionId);
VMTExecutionOptionsHelper.write(_os, mtOptions);
VGUIDList_tHelper.write(_os, guidInputModels);
VGUIDHelper.write(_os, guidOutputFolder);
                      // The reply stream is kept in _is so the finally block can release it after
                      // the result has been read.
                      _is = _invoke(_os);
                      return IResultProgressHelper.read(_is);
                      
                  } catch(RemarshalException _ex) {
                      // Thrown if the call needs to be restarted, continue the loop
                  } catch(ApplicationException _ex) {
                      // Get the java exception id of the CORBA exception
                      String _id = _ex.getId();

                      // Get the CORBA exception as a Java Input Stream (released
                      // in the finally block)
                      _is = _ex.getInputStream();                                        
                      // This operation declares no user exceptions, so any user exception reported
                      // by the server is turned into a CORBA UNKNOWN that carries the received
                      // repository id.
                      throw new UNKNOWN("Unexpected User Exception: " + _id);
                  } finally {
                      _releaseReply(_is);
                  }
          } else {
              // Returns null when the servant can no longer be used locally, in which case
              // continue reruns the _is_local check.
              ServantObject $so = _servant_preinvoke("executeTransformation", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IMTExecutionOperations $self = (IMTExecutionOperations) $so.servant;
              try {
                  // Only the object-typed arguments are round-tripped through a stream so the
                  // servant gets its own copies, as a remote call would give it; the two session
                  // ids are primitives and are passed as they are.
                  org.omg.CORBA.portable.OutputStream _$out = _orb().create_output_stream();
                                      VMTExecutionOptionsHelper.write(_$out, mtOptions);
VGUIDList_tHelper.write(_$out, guidInputModels);
VGUIDHelper.write(_$out, guidOutputFolder);
org.omg.CORBA.portable.InputStream _$in = _$out.create_input_stream();
VMTExecutionOptions mtOptions_$in = VMTExecutionOptionsHelper.read(_$in);
VGUID[] guidInputModels_$in = VGUIDList_tHelper.read(_$in);
VGUID guidOutputFolder_$in = VGUIDHelper.read(_$in);
return $self.executeTransformation(nDbSessionId, nTargetDbSessionId, mtOptions_$in, guidInputModels_$in, guidOutputFolder_$in);

              } finally {
                  // Pairs with _servant_preinvoke and runs even when the servant throws, so the
                  // ORB's local-call state is always released.
                  _servant_postinvoke($so);
              }
          }
      }
      }
/**
 * Lists the transformations available for the given database session; the remote path decodes a
 * sequence through VMTInfoList_tHelper.
 */
public VMTInfo[] getAvailableTransformations(long nDbSessionId) {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getAvailableTransformations", true);
                                          DbSessionIdHelper.write(_os, nDbSessionId);
                      _is = _invoke(_os);
                      return VMTInfoList_tHelper.read(_is);
                      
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
              ServantObject $so = _servant_preinvoke("getAvailableTransformations", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IMTExecutionOperations $self = (IMTExecutionOperations) $so.servant;
              try {
                  // In the local path the servant's array is marshalled into a length-prefixed
                  // sequence and read back, so the caller never holds the servant's own array or
                  // elements.
                  VMTInfo[] _result = $self.getAvailableTransformations(nDbSessionId);
                  // Marshal the result through a stream so the caller gets its own copy
                  org.omg.CORBA.portable.OutputStream _$out = _orb().create_output_stream();
                  int len0 = _result.length;
                  // The element count goes first, so the reader knows how many entries follow: for
                  // three results, 3 is written, then three VMTInfo values, and len1 reads back 3.
                  _$out.write_ulong(len0);
                  for (int i0 = 0; i0 < len0; i0++) {
                      VMTInfoHelper.write(_$out, _result[i0]);
                  }
                  org.omg.CORBA.portable.InputStream _$in = _$out.create_input_stream();
                  int len1 = _$in.read_ulong();
                  VMTInfo[] _copy = new VMTInfo[len1];
                  for (int i1 = 0; i1 < len1; i1++) {
                      _copy[i1] = VMTInfoHelper.read(_$in);
                  }
                  return _copy;
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
/**
 * The database session id comes last here, unlike executeTransformation, and the wire order
 * follows that signature.
 */
public IResultProgress rebuildTransformationRules(VGUID guidScope, VGUID guidTransformations[], long nDbSessionId) {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("rebuildTransformationRules", true);
                                          VGUIDHelper.write(_os, guidScope);
VGUIDList_tHelper.write(_os, guidTransformations);
DbSessionIdHelper.write(_os, nDbSessionId);
                      _is = _invoke(_os);
                      return IResultProgressHelper.read(_is);
                      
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
              ServantObject $so = _servant_preinvoke("rebuildTransformationRules", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IMTExecutionOperations $self = (IMTExecutionOperations) $so.servant;
              try {
                  // As in executeTransformation, only the two GUID arguments are copied through a
                  // stream; nDbSessionId is a primitive and goes straight to the servant.
                  org.omg.CORBA.portable.OutputStream _$out = _orb().create_output_stream();
                                      VGUIDHelper.write(_$out, guidScope);
VGUIDList_tHelper.write(_$out, guidTransformations);
org.omg.CORBA.portable.InputStream _$in = _$out.create_input_stream();
VGUID guidScope_$in = VGUIDHelper.read(_$in);
VGUID[] guidTransformations_$in = VGUIDList_tHelper.read(_$in);
return $self.rebuildTransformationRules(guidScope_$in, guidTransformations_$in, nDbSessionId);

              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
/**
 * Takes no arguments, so the remote request carries only the operation name.
 */
public int getVersionNr() {
      for (;;) {
          if (!_is_local()) {
                  InputStream _is = null;
                  org.omg.CORBA.portable.InputStream $in = null;
                  try {
                      OutputStream _os = _request("getVersionNr", true);
                                          _is = _invoke(_os);
                      // IDL long is 32 bits, which read_long maps to a Java int.
                      return _is.read_long();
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
              ServantObject $so = _servant_preinvoke("getVersionNr", _ob_opsClass);
              if ($so == null) {
                  continue;
              }
              IMTExecutionOperations $self = (IMTExecutionOperations) $so.servant;
              try {
                  // A primitive result needs no copying, so the local path returns the servant's
                  // value directly.
                  return $self.getVersionNr();
                  
              } finally {
                  _servant_postinvoke($so);
              }
          }
      }
      }
  }
