/*
 * Client proxy for a remote ICopyError; ICopyErrorHelper sets its delegate, and _ids lists its own
 * repository id first, then the base's.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class _ICopyErrorStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements ICopyError
{

  private static final String[] _ob_ids_ = new String[]{"IDL:mergeerrors/ICopyError:1.0", "IDL:errorcommon/IErrorCommon:1.0"};

  public String[] _ids()
  {
    return _ob_ids_;
  }

  // Operations interface implemented by this stub
  public static final Class _ob_opsClass = ICopyErrorOperations.class;

}
