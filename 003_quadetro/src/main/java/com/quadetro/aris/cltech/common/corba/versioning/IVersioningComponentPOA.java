/*
 * Decodes remote requests for the versioning component, calls one of seven abstract operations
 * that a subclass provides, and encodes the outcome. _invoke finds the operation by binary search
 * over a sorted name table and dispatches to the matching _OB_op_ method. Each of those methods
 * except the version query reads a session id first and then its other arguments in a fixed order.
 * Each of them turns a ServerException into an exception reply rather than letting it escape. The
 * three operations that return iterators send them as interface references through their helpers.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator;
import com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHelper;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceFilterHelper;

/**
* IDL:versioning/IVersioningComponent:1.0
*/
public abstract class IVersioningComponentPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IVersioningComponentOperations
{
  /**
   * Reports the inherited IArisComponent id after the component's own id, so a client can narrow
   * to either.
   */
  static final String[] _ob_ids_ = {
    "IDL:versioning/IVersioningComponent:1.0",
    "IDL:aris/IArisComponent:1.0"
  };

  /**
  * <code>_this_object</code> is an inherited method from class org.omg.PortableServer.Servant.
  * which has the same objective as POA:servant_to_reference, 
  * i.e. returns the object reference associated with the target servant. 
  **/
  public IVersioningComponent _this()
  {
    // Narrows the untyped reference from _this_object to IVersioningComponent.
    return IVersioningComponentHelper.narrow(super._this_object());
  }

  public IVersioningComponent _this(org.omg.CORBA.ORB orb)
  {
    return IVersioningComponentHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Both arguments are ignored; every servant returns this same static array.
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String elementReference_, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_) 
  {
    // The search below needs this lexicographic order, and each index must equal its case label.
    // Adding an operation therefore means re-sorting the table and renumbering the cases. Example:
    // "hasRevisions" probes mid 3 and then mid 5, both of which compare lower, and matches at mid
    // 6.
    String[] names = { "archive", "getArchivedItems", "getArchivingSequenceDescriptions", "getLatestArchivingSequenceNumber", "getRevisionInfos", "getVersionNr", "hasRevisions" };
    int idx = 0;
    int length = names.length;
    int result = -1;
    while( idx < length ) {
      int mid = (idx + length) / 2;
      int cmp = names[mid].compareTo(elementReference_);
      if (cmp == 0)
      {
        result = mid;
        break;
      }
      if (cmp > 0)
      {
        length = mid;
      }
      else
      {
        idx = mid + 1;
      }
    }

		// underscore accepted
    if( result == -1 && elementReference_.charAt(0) == '_') {
      // Runs only after a miss on a name beginning with '_'; the name is retried without that
      // character, so "_archive" dispatches as "archive".
      idx = 0;
      length = names.length;
      elementReference_ = elementReference_.substring(1);
      while( idx < length ) {

        int mid = (idx+length) / 2;
        int cmp = names[mid].compareTo(elementReference_);
        if (cmp == 0) {
          result = mid;
          break;
        }
        if (cmp > 0) {
          length = mid;
        } else {
          idx = mid + 1;
        }
      }
    }

    org.omg.CORBA.portable.OutputStream out = null;

    switch (result)
    {
      case 0: // archive
        out = _OB_op_archive(in, forward_);
        break;

      case 1: // getArchivedItems
        out = _OB_op_getArchivedItems(in, forward_);
        break;

      case 2: // getArchivingSequenceDescriptions
        out = _OB_op_getArchivingSequenceDescriptions(in, forward_);
        break;

      case 3: // getLatestArchivingSequenceNumber
        out = _OB_op_getLatestArchivingSequenceNumber(in, forward_);
        break;

      case 4: // getRevisionInfos
        out = _OB_op_getRevisionInfos(in, forward_);
        break;

      case 5: // getVersionNr
        out = _OB_op_getVersionNr(in, forward_);
        break;

      case 6: // hasRevisions
        out = _OB_op_hasRevisions(in, forward_);
        break;

      default:
        // Unknown operation names are rejected with BAD_OPERATION.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_archive (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    IVersioningProgressResult _ob_result = null;
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      // Arguments are read in the order the client writes them: session id, object id list,
      // wide-string comment, options. Reading them in a different order would misparse the stream.
      long dbSessionId_in = DbSessionIdHelper.read(in);
      VSOID[] vsoids_in = VSOIDList_tHelper.read(in);
      String comment_in = in.read_wstring();
      VVersioningOptions vers_opts_in = VVersioningOptionsHelper.read(in);
      IVersioningProgressResult _ob_result_var = archive(dbSessionId_in,vsoids_in,comment_in,vers_opts_in);
      // The normal reply is created only after archive returns, so a ServerException never leaves
      // a half-written reply behind.
      out = forward_.createReply();
      IVersioningProgressResultHelper.write(out,_ob_result_var);
    } catch ( ServerException _ob_a0) {
      // Only ServerException becomes a reply here; any unchecked exception propagates out of
      // _invoke.
      out = forward_.createExceptionReply();
      ServerExceptionHelper.write(out,_ob_a0);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getArchivedItems (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    IRevisionEntryIterator _ob_result = null;
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      long dbSessionId_in = DbSessionIdHelper.read(in);
      // The archiving sequence number is read as an int through ASN_tHelper.
      int arcSeqNr_in = ASN_tHelper.read(in);
      IRevisionEntryIterator _ob_result_var = getArchivedItems(dbSessionId_in,arcSeqNr_in);
      out = forward_.createReply();
      IRevisionEntryIteratorHelper.write(out,_ob_result_var);
    } catch ( ServerException _ob_a0) {
      out = forward_.createExceptionReply();
      ServerExceptionHelper.write(out,_ob_a0);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getArchivingSequenceDescriptions (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    IASNDescIterator _ob_result = null;
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      long dbSessionId_in = DbSessionIdHelper.read(in);
      // The filter follows the session id in the request.
      VArchivingSequenceFilter asFilter_in = VArchivingSequenceFilterHelper.read(in);
      IASNDescIterator _ob_result_var = getArchivingSequenceDescriptions(dbSessionId_in,asFilter_in);
      out = forward_.createReply();
      // The iterator is written as an interface reference through its helper, not as a data array.
      IASNDescIteratorHelper.write(out,_ob_result_var);
    } catch ( ServerException _ob_a0) {
      out = forward_.createExceptionReply();
      ServerExceptionHelper.write(out,_ob_a0);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getLatestArchivingSequenceNumber (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    int _ob_result = 0;
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      long dbSessionId_in = DbSessionIdHelper.read(in);
      int _ob_result_var = getLatestArchivingSequenceNumber(dbSessionId_in);
      out = forward_.createReply();
      // Written with ASN_tHelper, the same type that getArchivedItems uses to read its sequence
      // number.
      ASN_tHelper.write(out,_ob_result_var);
    } catch ( ServerException _ob_a0) {
      out = forward_.createExceptionReply();
      ServerExceptionHelper.write(out,_ob_a0);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getRevisionInfos (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    IRevisionInfoIterator _ob_result = null;
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      long dbSessionId_in = DbSessionIdHelper.read(in);
      // A single object id is read here, unlike the list that archive reads.
      VSOID vsoid_in = VSOIDHelper.read(in);
      IRevisionInfoIterator _ob_result_var = getRevisionInfos(dbSessionId_in,vsoid_in);
      out = forward_.createReply();
      IRevisionInfoIteratorHelper.write(out,_ob_result_var);
    } catch ( ServerException _ob_a0) {
      out = forward_.createExceptionReply();
      ServerExceptionHelper.write(out,_ob_a0);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    int _ob_result = 0;
    // Takes no arguments and declares no ServerException, so there is no try block. The Java int
    // goes out through write_long, which is the CORBA 32-bit long.
    int _ob_result_var = getVersionNr();
   
    org.omg.CORBA.portable.OutputStream out = forward_.createReply();
    out.write_long(_ob_result_var);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_hasRevisions (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    boolean _ob_result = false;
    org.omg.CORBA.portable.OutputStream out = null;
    try {
      long dbSessionId_in = DbSessionIdHelper.read(in);
      VSOID vsoid_in = VSOIDHelper.read(in);
      boolean _ob_result_var = hasRevisions(dbSessionId_in,vsoid_in);
      out = forward_.createReply();
      // The boolean result is written directly, with no helper.
      out.write_boolean(_ob_result_var);
    } catch ( ServerException _ob_a0) {
      out = forward_.createExceptionReply();
      ServerExceptionHelper.write(out,_ob_a0);
    }
    return out;
  }

}
