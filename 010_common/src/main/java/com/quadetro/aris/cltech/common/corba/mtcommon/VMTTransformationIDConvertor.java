/*
 * Maps transformation IDs between this CORBA struct and the core class in both directions, for
 * single values, arrays and two-level arrays. Single values get a new object with the name
 * reference assigned as is and the GUID passed through VGUIDConvertor; array overloads loop down
 * to that case.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VMTTransformationIDConvertor
{

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID convert (VMTTransformationID cs_in)
  {
    // A null struct maps to null, so null array elements stay null.
    if (cs_in == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID ();
    // The String reference is assigned directly, so both objects point at the same name, and a
    // null name stays null.
    cc_ret.m_sDbCategoryName = cs_in.m_sDbCategoryName;
    cc_ret.m_TransformationGuid = VGUIDConvertor.convert (cs_in.m_TransformationGuid);
    return cc_ret;
  }

  public static VMTTransformationID convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID cc_in)
  {
    if (cc_in == null)
      return null;
    VMTTransformationID cs_ret = new VMTTransformationID ();
    cs_ret.m_sDbCategoryName = cc_in.m_sDbCategoryName;
    cs_ret.m_TransformationGuid = VGUIDConvertor.convert (cc_in.m_TransformationGuid);
    return cs_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[] convert (VMTTransformationID[] cs_in)
  {
    // A null array becomes an empty array, so null and empty lists are not told apart after
    // conversion.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[0];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[cs_in.length];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[][] convert (VMTTransformationID[][] cs_in)
  {
    // Each row goes through the one-level overload, so {null} converts to {{}}: one empty row.
    if (cs_in == null)
		return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[0][];

    com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[][] cc_ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[cs_in.length][];

    for (int i = 0; i < cs_in.length; i++) cc_ret[i] = convert (cs_in[i]);
    return cc_ret;
  }

  public static VMTTransformationID[] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[] cc_in)
  {
    // Same null rule in this direction: null yields a zero-length array.
    if (cc_in == null)
		return new VMTTransformationID[0];

    VMTTransformationID[] cs_ret = new VMTTransformationID[cc_in.length];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }

  public static VMTTransformationID[][] convert (com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID[][] cc_in)
  {
    if (cc_in == null)
		return new VMTTransformationID[0][];

    VMTTransformationID[][] cs_ret = new VMTTransformationID[cc_in.length][];

    for (int i = 0; i < cc_in.length; i++) cs_ret[i] = convert (cc_in[i]);
    return cs_ret;
  }




}
