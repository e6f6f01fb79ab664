package com.quadetro.aris.cltech.common.ejb.bocube;

/**
 * Transfer object holding a KPI definition.
 */
public class VBOKPIDefinition 
   implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject 
{

   /** Internal version ID used for serialization. */
   static final long serialVersionUID = -2856498720561978957L;
   
   /**
    * The node ID of the KPI.
    */
   public com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId m_nodeId;
   /**
    * The id of the KPI definition.
    */
   public java.lang.String m_id;
   /**
    * The name of the KPI definition.
    */
   public java.lang.String m_name;
   /**
    * The type name of the KPI.
    */
   public java.lang.String m_typeName;
   /**
    * The group type of the KPI.
    */
   public java.lang.String m_groupType;
   /**
    * Indicates the default visibility of the KPI.
    */
   public boolean m_defaultVisible;
   /**
    * The KPI kind.
    */
   public int m_kind;
   /**
    * Indicates if the KPI is constant.
    */
   public boolean m_isConst;
   /**
    * The access right flags.
    */
   public int m_accessRights;

   
   /**
    * Creates an empty KPI definition.
    */
   public VBOKPIDefinition()
   {
   }

   
   /**
    * Creates a new <code>VBOKPIDefinition</code>.
    */
   public VBOKPIDefinition(com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId nodeId, java.lang.String id, java.lang.String name, java.lang.String typeName, java.lang.String groupType, boolean defaultVisible, int kind, boolean isConst, int accessRights)
   {
      // The constructor performs no checks, so null strings and any int for kind or access rights
      // are accepted. VBOKPIDefinitionConvertor copies exactly these nine fields, so a new field
      // must be added there in both directions.
      this.m_nodeId = nodeId;
      this.m_id = id;
      this.m_name = name;
      this.m_typeName = typeName;
      this.m_groupType = groupType;
      this.m_defaultVisible = defaultVisible;
      this.m_kind = kind;
      this.m_isConst = isConst;
      this.m_accessRights = accessRights;
   }
}
