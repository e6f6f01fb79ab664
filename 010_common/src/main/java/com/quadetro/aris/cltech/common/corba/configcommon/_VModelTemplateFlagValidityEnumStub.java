/*
 * Client-side CORBA stub for a configcommon interface with no operations. Despite the enum-like
 * name, it is an object reference type that reports one repository ID and its operations class.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class _VModelTemplateFlagValidityEnumStub 
    extends org.omg.CORBA.portable.ObjectImpl 
    implements VModelTemplateFlagValidityEnum
{

  private static final String [] _ob_ids_ = 
  {
    "IDL:configcommon/VModelTemplateFlagValidityEnum:1.0"
  };

  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Kept so the stub matches the shape of stubs that dispatch to colocated servants. No operation
   * here uses it.
   */
  public static final java.lang.Class _ob_opsClass = VModelTemplateFlagValidityEnumOperations.class;


}
