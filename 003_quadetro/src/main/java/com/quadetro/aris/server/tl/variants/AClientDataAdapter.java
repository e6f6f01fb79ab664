package com.quadetro.aris.server.tl.variants;

import com.quadetro.aris.cltech.common.core.variantstypes.SVariantInfo;
import com.quadetro.aris.cltech.common.core.variantstypes.VariantType;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 * This class contains static methods to convert to data which should be
 * returned to the client to the corresponding client data.
 */

class AClientDataAdapter {

  /**
   * Converts a <code>IVariantInfo[]</code> instance to a corresponding
   * <code>SVariantInfo[]</code> instance for the client.
   *
   * @param   infos <code>IVariantInfo[]</code> instance.
   * @return  The corresponding <code>SVariantInfo[]</code> value.
   */
  static SVariantInfo[] convertVariantInfos(IVariantInfo[] infos) {
    // The result has the same length and order as the input. An empty input gives an empty array.
    SVariantInfo[] result = new SVariantInfo[infos.length];
    for (int i = 0; i < infos.length; ++i) {
      result[i] = AClientDataAdapter.createVariantInfo(infos[i]);
    }
    return result;
  }

  /**
   * Converts a <code>IVariantInfo</code> instance to a corresponding
   * <code>SVariantInfo</code> instance for the client.
   *
   * @param   info <code>IVariantInfo</code> instance.
   * @return  The corresponding <code>SVariantInfo</code> value.
   */
  private static SVariantInfo createVariantInfo(IVariantInfo info) {
    SVariantInfo result = new SVariantInfo();
    // The ID is converted to the client OID form. Name, type and group path are assigned from the
    // info.
    result.m_oidVariant = AConvertor.toVSOID(info.getID());
    result.m_sName = info.getName();
    result.m_Type = AClientDataAdapter.getVariantType(info.getType());
    result.m_sGroupPath = info.getGroupPath();
    return result;
  }

  /**
   * Converts a <code>AVariantType</code> instance to a corresponding
   * <code>VariantType</code> instance for the client.
   *
   * @param   type <code>AVariantType</code> instance.
   * @return  The corresponding <code>VariantType</code> value.
   */
  private static VariantType getVariantType(AVariantType type) {
    // Only the values 0 to 3 are mapped. Any other value throws IllegalArgumentException, which
    // aborts the whole array conversion.
    switch (type.getValue()){
      case 0:
        return VariantType.VARIANT;
      case 1:
        return VariantType.MASTER;
      case 2:
        return VariantType.MASTER_NOT_IN_DB;
      case 3:
        return VariantType.MASTER_NOT_READABLE;
      default:
        throw new IllegalArgumentException("unknown type specified");
    }
  }

}
