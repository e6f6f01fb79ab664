/*
 * Carries, as a CORBA struct, the attribute definition lists of one object together with its group
 * path, node id, own and master GUIDs and two flags; VAttrDefObjectInfoHelper marshals the fields
 * in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinition;

/**
 * IDL:consolidation/VAttrDefObjectInfo:1.0
 */
public final class VAttrDefObjectInfo
  implements org.omg.CORBA.portable.IDLEntity
{
  /* constants */
  private final static java.lang.String _ob_id = "IDL:consolidation/VAttrDefObjectInfo:1.0";

  /* instance variables  */
  public SAttributeDefinition[] m_AttrDefLists;
  public java.lang.String m_sGroupPath;
  public VSOID m_NodeId;
  public VGUID m_MyGUID;
  public VGUID m_MasterGUID;
  public boolean m_bIsOnlyMasterVariantInfo;
  public boolean m_bUserHasDeletePermission;

  /* constructors */
  public VAttrDefObjectInfo() {
  }

  /**
   * Stores each argument as given, so the array and the id objects are shared with the caller
   * rather than copied; the no-argument constructor instead leaves all references null and both
   * flags false.
   */
  public VAttrDefObjectInfo(SAttributeDefinition[] m_AttrDefLists, java.lang.String m_sGroupPath, VSOID m_NodeId, VGUID m_MyGUID, VGUID m_MasterGUID, boolean m_bIsOnlyMasterVariantInfo, boolean m_bUserHasDeletePermission) {
    this.m_AttrDefLists = m_AttrDefLists;
    this.m_sGroupPath = m_sGroupPath;
    this.m_NodeId = m_NodeId;
    this.m_MyGUID = m_MyGUID;
    this.m_MasterGUID = m_MasterGUID;
    this.m_bIsOnlyMasterVariantInfo = m_bIsOnlyMasterVariantInfo;
    this.m_bUserHasDeletePermission = m_bUserHasDeletePermission;
  }

} // class VAttrDefObjectInfo
