/*
 * Maps profile info between this CORBA struct and the core class of the same name in
 * com.quadetro.aris.cltech.common.core.mtcommon, in both directions, for single values, arrays and
 * two-level arrays. Array overloads loop and call the overload one level down, ending at the
 * single-value methods, which build a new object and convert each field. The localized name list
 * and the GUIDs go through VMTLocalizedDataConvertor and VGUIDConvertor.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VMTProfileInfoConvertor
{

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo convert (VMTProfileInfo cs_in)
  {
    // A null struct maps to null, so null elements inside an array stay null in the result.
    if (cs_in == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo ();
    cc_ret.m_NameAndDescription = VMTLocalizedDataConvertor.convert (cs_in.m_NameAndDescription);
    cc_ret.m_Guid = VGUIDConvertor.convert (cs_in.m_Guid);
    cc_ret.m_ProfileModelGuid = VGUIDConvertor.convert (cs_in.m_ProfileModelGuid);
    cc_ret.m_bIsDefault = cs_in.m_bIsDefault;
    return cc_ret;
  }

  public static VMTProfileInfo convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo cc_in)
  {
    if (cc_in == null)
      return null;
    VMTProfileInfo cs_ret = new VMTProfileInfo ();
    cs_ret.m_NameAndDescription = VMTLocalizedDataConvertor.convert (cc_in.m_NameAndDescription);
    cs_ret.m_Guid = VGUIDConvertor.convert (cc_in.m_Guid);
    cs_ret.m_ProfileModelGuid = VGUIDConvertor.convert (cc_in.m_ProfileModelGuid);
    cs_ret.m_bIsDefault = cc_in.m_bIsDefault;
    return cs_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[] convert (VMTProfileInfo[] cs_in)
  {
    // A null array maps to an empty array, not null, so a null list does not survive a round trip.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[0];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[cs_in.length];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[][] convert (VMTProfileInfo[][] cs_in)
  {
    // Inner rows go through the one-level overload, so a null row becomes an empty row: {{a},
    // null} becomes {{a'}, {}}.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[0][];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[][] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[cs_in.length][];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static VMTProfileInfo[] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[] cc_in)
  {
    // Same null rule as the other direction: a null input yields a zero-length array.
    if (cc_in == null)
		return new VMTProfileInfo[0];

    VMTProfileInfo[] cs_ret = new VMTProfileInfo[cc_in.length];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }

  public static VMTProfileInfo[][] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo[][] cc_in)
  {
    if (cc_in == null)
		return new VMTProfileInfo[0][];

    VMTProfileInfo[][] cs_ret = new VMTProfileInfo[cc_in.length][];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }




}
