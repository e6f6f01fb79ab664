/*
 * Plain data holder for the IDL struct mtcommon/VTemplateInformation: an int model type and a
 * VGUID, in the same order that VTemplateInformationHelper uses for the TypeCode and the stream.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VTemplateInformation implements IDLEntity {
  private static final String _ob_id = "IDL:mtcommon/VTemplateInformation:1.0";

  public int m_lModelType;
  public VGUID m_TemplateGuid;

  public VTemplateInformation() {
  }

  public VTemplateInformation(final int lModelType, final VGUID TemplateGuid) {
    m_lModelType = lModelType;
    m_TemplateGuid = TemplateGuid;
  }
}
