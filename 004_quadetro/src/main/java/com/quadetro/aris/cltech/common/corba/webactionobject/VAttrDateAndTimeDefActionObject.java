/*
 * Adds a date-and-time value to the attribute-definition action value type. The value is
 * marshalled through VDateAndTimeHelper after the inherited state, and the TypeCode comes from
 * VAttrDateAndTimeDefActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper;

/**
* Value type VAttrDateAndTimeDefActionObject.
*
* IDL type "webactionobject/VAttrDateAndTimeDefActionObject:1.0"
*/

public abstract class VAttrDateAndTimeDefActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime m_DateAndTimeValue = null;

  /**
   * Single repository id for this type, returned by _truncatable_ids.
   */
  private static String[] _OB_truncatableIds_ = {
    "IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0"
    };

  public String[] _truncatable_ids() {return _OB_truncatableIds_;}

  public void _read(org.omg.CORBA.portable.InputStream in)
  {                                                    
    // The base fields must be read first, in the same order _write uses, or the date-and-time
    // value would be read from the wrong position.
    super._read(in);    
    m_DateAndTimeValue=VDateAndTimeHelper.read(in);
  } // _read(org.omg.CORBA.portable.InputStream in)

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {                                             
    super._write(out);    
    VDateAndTimeHelper.write(out,m_DateAndTimeValue);  
  } // _write(org.omg.CORBA.portable.OutputStream out)
  
  public org.omg.CORBA.TypeCode _type() {return VAttrDateAndTimeDefActionObjectHelper.type();}
} // class VAttrDateAndTimeDefActionObject
