/*
 * Receives remote calls on a revision-info iterator and passes them to the GetNextResult and
 * destroy methods that a subclass implements. _invoke looks up the operation name by binary search
 * and dispatches to the matching _OB_op_ method, which writes the reply. _this narrows the
 * servant's reference, and _all_interfaces lists the ids it answers to.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

/**
* IDL:versioning/IRevisionInfoIterator:1.0
*/
public abstract class IRevisionInfoIteratorPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IRevisionInfoIteratorOperations
{
  /**
   * Own repository id first, followed by the inherited destroyable id.
   */
  static final String[] _ob_ids_ = {
    "IDL:versioning/IRevisionInfoIterator:1.0",
    "IDL:destroyable/IDestroyable:1.0"
  };

  /**
  * <code>_this_object</code> is an inherited method from class org.omg.PortableServer.Servant.
  * which has the same objective as POA:servant_to_reference, 
  * i.e. returns the object reference associated with the target servant. 
  **/
  public IRevisionInfoIterator _this()
  {
    return IRevisionInfoIteratorHelper.narrow(super._this_object());
  }

  public IRevisionInfoIterator _this(org.omg.CORBA.ORB orb)
  {
    return IRevisionInfoIteratorHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String elementReference_, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_) 
  {
    // Kept in String.compareTo order, with indices matching the case labels. Example: for
    // "GetNextResult", mid (0+2)/2 = 1 holds "destroy", which compares higher, so length drops to
    // 1 and index 0 matches.
    String[] names = { "GetNextResult", "destroy" };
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
      // A second pass runs only after a miss on an underscore-prefixed name, such as
      // "_GetNextResult", with that first character removed.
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
      case 0: // GetNextResult
        out = _OB_op_GetNextResult(in, forward_);
        break;

      case 1: // destroy
        out = _OB_op_destroy(in, forward_);
        break;

      default:
        // An operation name not found in either pass ends here.
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_GetNextResult (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    VRevisionInfo[] _ob_result = null;
    // Nothing is read from the input; the result array is written as a revision-info list.
    VRevisionInfo[] _ob_result_var = GetNextResult();
   
    org.omg.CORBA.portable.OutputStream out = forward_.createReply();
    VRevisionInfoList_tHelper.write (out,_ob_result_var);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_destroy (org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler forward_)
  {
    destroy();
    // destroy completes before its bodiless reply is created.
    return forward_.createReply();
  }

}
