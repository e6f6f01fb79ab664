/*
 * Adds a byte-array payload to the attribute-definition action value type and marshals it after
 * the inherited state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
* Value type VAttrBlobDefActionObject.
*
* IDL type "webactionobject/VAttrBlobDefActionObject:1.0"
*/

public abstract class VAttrBlobDefActionObject extends com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject
{
  public byte m_BlobValue[] = null;

  /**
   * Holds the single repository id for this type. The convertor reads the first entry as its
   * registry key.
   */
  private static String[] _OB_truncatableIds_ = {
    "IDL:webactionobject/VAttrBlobDefActionObject:1.0"
    };

  public String[] _truncatable_ids() {return _OB_truncatableIds_;}

  public void _read(org.omg.CORBA.portable.InputStream in)
  {                                                    
    // The base state must be read before the octet list, in the same order _write uses. If either
    // side changed its order, the stream would be misaligned.
    super._read(in);    
    m_BlobValue=octetlistHelper.read(in);
  } // _read(org.omg.CORBA.portable.InputStream in)

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {                                             
    super._write(out);    
    octetlistHelper.write(out,m_BlobValue);  
  } // _write(org.omg.CORBA.portable.OutputStream out)
  
  public org.omg.CORBA.TypeCode _type() {return VAttrBlobDefActionObjectHelper.type();}
} // class VAttrBlobDefActionObject
