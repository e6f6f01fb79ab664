/*
 * Abstract skeleton that turns incoming requests for the XML schema result progress interface into
 * calls on the abstract operation methods, which a subclass such as the tie supplies. A static
 * table maps each operation name to a case number. _invoke looks up the name, calls the matching
 * method, then asks the response handler for a reply stream and writes the result and any out
 * value into it. _all_interfaces reports the repository ids this servant supports.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper;
import com.quadetro.aris.cltech.common.corba.progress.Message;
import com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper;

import org.omg.CORBA.BAD_OPERATION;

public abstract class IXMLSchemaResultProgressPOA extends org.omg.PortableServer.Servant
 implements com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Filled once by the static block and only read afterwards; each number must match a case label
   * in _invoke, for example getProgress maps to 3 and case 3 handles it.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getImportResult", new java.lang.Integer (0));
    _methods.put ("GetFileTransfer", new java.lang.Integer (1));
    _methods.put ("hasFinished", new java.lang.Integer (2));
    _methods.put ("getProgress", new java.lang.Integer (3));
    _methods.put ("abort", new java.lang.Integer (4));
    _methods.put ("getShortMessage", new java.lang.Integer (5));
    _methods.put ("getDuration", new java.lang.Integer (6));
    _methods.put ("isActionSuccessful", new java.lang.Integer (7));
    _methods.put ("getMessages", new java.lang.Integer (8));
  }

  /**
   * Repository ids reported by _all_interfaces: the schema result interface first, then the
   * progress interfaces whose operations it also dispatches.
   */
  static final String[] _ob_ids_ = {"IDL:wsdlimport/IXMLSchemaResultProgress:1.0", "IDL:progress/IProgressResultsFileTransfer:1.0", "IDL:progress/IProgress:1.0", "IDL:progress/IActionResult:1.0"};

  public com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgress _this() 
  {
    // Obtains an object reference for this servant from the ORB runtime and narrows it to the
    // typed interface.
    return com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressHelper.narrow(
    super._this_object());
  }

  public com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgress _this(org.omg.CORBA.ORB orb) 
  {
    return com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // operation names may also arrive with a leading underscore
    if (__method == null && $method.charAt (0) == '_')
      __method = (java.lang.Integer)_methods.get ($method.substring (1));
    // An unknown name becomes a CORBA BAD_OPERATION system exception instead of a reply.
    if (__method == null)
      throw new BAD_OPERATION ();

    switch (__method.intValue ())
    {
       case 0:  // wsdlimport/IXMLSchemaResultProgress/getImportResult
       {
         // The operation runs before the reply is created, so an unchecked exception it throws
         // leaves no reply and propagates out of _invoke.
         VXMLSchemaImportResult $result = this.getImportResult ();
         out = $rh.createReply();
         com.quadetro.aris.cltech.common.corba.wsdlimport.VXMLSchemaImportResultHelper.write (out, $result);
         break;
       }

       case 1:  // progress/IProgressResultsFileTransfer/GetFileTransfer
       {
         IFileTransfer $result = this.GetFileTransfer ();
         out = $rh.createReply();
         com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write (out, $result);
         break;
       }

       case 2:  // progress/IProgress/hasFinished
       {
         try {
           boolean $result = false;
           $result = this.hasFinished ();
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (eProcessingError $ex)
         {
           // The declared user exception is sent as an exception reply carrying the marshalled
           // eProcessingError rather than as a normal result.
           out = $rh.createExceptionReply ();
           eProcessingErrorHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // progress/IProgress/getProgress
       {
         // The holder starts empty and getProgress fills it; it is written after the octet return
         // value, matching the reply layout of return value first, then out parameters.
         org.omg.CORBA.StringHolder usedFilter = new org.omg.CORBA.StringHolder ();
         byte $result = (byte)0;
         $result = this.getProgress (usedFilter);
         out = $rh.createReply();
         out.write_octet ($result);
         out.write_wstring (usedFilter.value);
         break;
       }

       case 4:  // progress/IProgress/abort
       {
         this.abort ();
         // abort returns nothing, so the reply carries no body.
         out = $rh.createReply();
         break;
       }

       case 5:  // progress/IProgress/getShortMessage
       {
         String $result = null;
         $result = this.getShortMessage ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 6:  // progress/IProgress/getDuration
       {
         long $result = (long)0;
         $result = this.getDuration ();
         out = $rh.createReply();
         // A Java long is sent as a 64-bit IDL long long.
         out.write_longlong ($result);
         break;
       }

       case 7:  // progress/IActionResult/isActionSuccessful
       {
         boolean $result = false;
         $result = this.isActionSuccessful ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 8:  // progress/IActionResult/getMessages
       {
         Message $result[] = null;
         $result = this.getMessages ();
         out = $rh.createReply();
         MessageList_tHelper.write (out, $result);
         break;
       }

       // Only reachable if the table held a number without a case here.
       default:
         throw new BAD_OPERATION ();
    }

    // Every case either assigns out or throws, so a normal return carries a reply stream.
    return out;
  }

  /**
   * Ignores both arguments and returns the shared static array itself, not a copy.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

} // class IXMLSchemaResultProgressPOA
