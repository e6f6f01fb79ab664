package com.quadetro.aris.cltech.server.corba.win;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

    /**
     * Interface IArisWinComponent.
     * Main interface for WIN-components. Provides the component version number.
     * The names of the global components are given by the constants
     * PERSISTENCE and CONVERTERCOMPONENT.
     */
public abstract class IArisWinComponentPOA extends Servant
 implements IArisWinComponentOperations, InvokeHandler
{

  // Operation names, sorted for binary search
  private static final String[] _methods = { "getVersionNr" };

  public IArisWinComponent _this ()
  {
    return IArisWinComponentHelper.narrow (super._this_object ());
  }

  public IArisWinComponent _this (ORB orb)
  {
    return IArisWinComponentHelper.narrow (super._this_object (orb));
  }

  public OutputStream _invoke (String $method, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    // Index into _methods, or -1 when the name is unknown.
    int __method = _find (_methods, $method);
    // attribute accessors may be called with a leading underscore
    if (__method == -1 && $method.charAt (0) == '_')
      __method = _find (_methods, $method.substring (1));

    // Case labels are indexes into _methods. A new operation means keeping the array sorted and
    // renumbering the cases to match.
    switch (__method)
    {
  /**
   * Returns the current component version number.<br>
   * @return component version number in operational use
   */
       case 0:  // win/IArisWinComponent/getVersionNr
       {
         int $result = 0;
         $result = this.getVersionNr ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       default:
         // Operation names not found in _methods are reported to the caller as BAD_OPERATION.
         throw new BAD_OPERATION ();
    }

    return out;
  } // _invoke

  /**
   * Binary search over the half-open range [low, high). It requires names to be sorted by
   * String.compareTo.
   */
  private static int _find (String[] names, String name)
  {
    int low = 0;
    int high = names.length;
    while (low < high)
    {
      int mid = (low + high) / 2;
      int cmp = names[mid].compareTo (name);
      if (cmp == 0)
        return mid;
      if (cmp > 0)
        high = mid;
      else
        low = mid + 1;
    }
    return -1;
  }

  // Type strings for this class and its superclases
  static final String[] _ob_ids_ = {
    "IDL:win/IArisWinComponent:1.0",
    "IDL:aris/IArisComponent:1.0"
  };

  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // _is_a checks against a servant of this class succeed for this interface and for its base
    // IArisComponent.
    return _ob_ids_;
  }

}
