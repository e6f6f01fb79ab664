/*
 * Holds ten fixed stereotype guids and one oid slot for each. The guids are built in the
 * constructor from string literals through the server runtime's GUID factory and have no setters,
 * so they stay fixed for the object's life. The oids start null and are set only from outside,
 * when SoaServiceNavigation resolves the array from getAllGuids against the database. After that,
 * callers read guids for stereotype comparisons and oids for use case parameters.
 */
package com.quadetro.aris.server.bl.logic.soadesigner;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AServerRuntime;

/**
 * Package-private, so it is created and used only by classes in this package, such as
 * SoaServiceNavigation.
 */
class SoaStereotypeGuids {
   /**
    * The guid fields are assigned once, in the constructor, and are never changed afterwards.
    */
   private IGUID m_guid_XsdGlobalElement;
   private IGUID m_guid_XsdComplexType;
   private IGUID m_guid_XsdSimpleType;
   private IGUID m_guid_XsdDataType;
   private IGUID m_guid_WsdlMessageType;
   private IGUID m_guid_WsdlPart;
   private IGUID m_guid_WsdlParameter;
   private IGUID m_guid_WsdlOperation;
   private IGUID m_guid_WsdlPorttype;
   private IGUID m_guid_WsdlDefinition;
   /**
    * The oid fields stay null until a setter runs; a guid the lookup does not find leaves its oid
    * null, and that null goes unchanged into AUCParamOID.
    */
   private IOID m_oid_XsdGlobalElement;
   private IOID m_oid_XsdComplexType;
   private IOID m_oid_XsdSimpleType;
   private IOID m_oid_XsdDataType;
   private IOID m_oid_WsdlMessageType;
   private IOID m_oid_WsdlPart;
   private IOID m_oid_WsdlParameter;
   private IOID m_oid_WsdlOperation;
   private IOID m_oid_WsdlPorttype;
   private IOID m_oid_WsdlDefinition;

   /**
    * Vorinitialisierte Guids
    */
   public SoaStereotypeGuids() {
      // The runtime singleton must be available when this object is built, since every guid is
      // created through its factory.
      IGUIDFactory m_guidFactory = AServerRuntime.theInstance().getGUIDFactory();
      this.m_guid_XsdGlobalElement = m_guidFactory.createGUID("27fbfeb0-a2fe-11da-353c-001143e1e431");
      this.m_guid_XsdComplexType = m_guidFactory.createGUID("1f0bae00-a230-11da-353c-001143e1e431");
      this.m_guid_XsdSimpleType = m_guidFactory.createGUID("1f0bae12-a230-11da-353c-001143e1e431");
      this.m_guid_XsdDataType = m_guidFactory.createGUID("1bcd2c6c-9952-11da-353c-001143e1e431");
      this.m_guid_WsdlMessageType = m_guidFactory.createGUID("e96bf0a5-2bf8-11da-3279-000bcd20fc6e");
      this.m_guid_WsdlPart = m_guidFactory.createGUID("e96bf0ad-2bf8-11da-3279-000bcd20fc6e");
      this.m_guid_WsdlParameter = m_guidFactory.createGUID("e96bf0ab-2bf8-11da-3279-000bcd20fc6e");
      this.m_guid_WsdlOperation = m_guidFactory.createGUID("e96bf0a9-2bf8-11da-3279-000bcd20fc6e");
      this.m_guid_WsdlPorttype = m_guidFactory.createGUID("e96bf0af-2bf8-11da-3279-000bcd20fc6e");
      this.m_guid_WsdlDefinition = m_guidFactory.createGUID("e96bf0a1-2bf8-11da-3279-000bcd20fc6e");
   }

   /**
    * alle guids
    * @return Ein Array von IGUID
    */
   public IGUID[] getAllGuids() {
      // A new ten-element array is built on each call, so changing it leaves the fields untouched;
      // the caller matches results by guid equality, so the element order is not relied on.
      return new IGUID[] { this.m_guid_XsdGlobalElement, this.m_guid_XsdComplexType, this.m_guid_XsdSimpleType,
            this.m_guid_XsdDataType, this.m_guid_WsdlMessageType, this.m_guid_WsdlPart, this.m_guid_WsdlParameter,
            this.m_guid_WsdlOperation, this.m_guid_WsdlPorttype, this.m_guid_WsdlDefinition, };
   }

   /**
    * @return the guid_WsdlMessageType
    */
   public IGUID getGuid_WsdlMessageType() {
      // The returned guids are compared with equals against object guids, both when resolving oids
      // and when checking stereotypes.
      return this.m_guid_WsdlMessageType;
   }


   /**
    * @return the guid_XsdComplexType
    */
   public IGUID getGuid_XsdComplexType() {
      return this.m_guid_XsdComplexType;
   }


   /**
    * @return the guid_XsdDataType
    */
   public IGUID getGuid_XsdDataType() {
      return this.m_guid_XsdDataType;
   }


   /**
    * @return the guid_XsdGlobalElement
    */
   public IGUID getGuid_XsdGlobalElement() {
      return this.m_guid_XsdGlobalElement;
   }


   /**
    * @return the guid_XsdSimpleType
    */
   public IGUID getGuid_XsdSimpleType() {
      return this.m_guid_XsdSimpleType;
   }

   /**
    * @return the guid_WsdlDefinition
    */
   public IGUID getGuid_WsdlDefinition() {
      return this.m_guid_WsdlDefinition;
   }

   /**
    * @return the guid_WsdlOperation
    */
   public IGUID getGuid_WsdlOperation() {
      return this.m_guid_WsdlOperation;
   }

   /**
    * @return the guid_WsdlPorttype
    */
   public IGUID getGuid_WsdlPorttype() {
      return this.m_guid_WsdlPorttype;
   }

   /**
    * @return the guid_WsdlParameter
    */
   public IGUID getGuid_WsdlParameter() {
      return this.m_guid_WsdlParameter;
   }
   
   /**
    * @return the guid_WsdlPart
    */
   public IGUID getGuid_WsdlPart() {
      return this.m_guid_WsdlPart;
   }
   
   // Ioids
   /**
    * @return the oid_WsdlMessageType
    */
   public IOID getOid_WsdlMessageType() {
      // The oid getters return null until the matching setter has run.
      return this.m_oid_WsdlMessageType;
   }

   /**
    * @param oid_wsdlMessageType the oid_WsdlMessageType to set
    */
   public void setOid_WsdlMessageType(IOID oid_wsdlMessageType) {
      // Each setter overwrites its slot, so a later successful resolution replaces whatever an
      // earlier one stored.
      this.m_oid_WsdlMessageType = oid_wsdlMessageType;
   }

   /**
    * @return the oid_WsdlParameter
    */
   public IOID getOid_WsdlParameter() {
      return this.m_oid_WsdlParameter;
   }

   /**
    * @param oid_wsdlParameter the oid_WsdlParameter to set
    */
   public void setOid_WsdlParameter(IOID oid_wsdlParameter) {
      this.m_oid_WsdlParameter = oid_wsdlParameter;
   }

   /**
    * @return the oid_WsdlPart
    */
   public IOID getOid_WsdlPart() {
      return this.m_oid_WsdlPart;
   }

   /**
    * @param oid_wsdlPart the oid_WsdlPart to set
    */
   public void setOid_WsdlPart(IOID oid_wsdlPart) {
      this.m_oid_WsdlPart = oid_wsdlPart;
   }

   /**
    * @return the oid_XsdComplexType
    */
   public IOID getOid_XsdComplexType() {
      return this.m_oid_XsdComplexType;
   }

   /**
    * @param oid_xsdComplexType the oid_XsdComplexType to set
    */
   public void setOid_XsdComplexType(IOID oid_xsdComplexType) {
      this.m_oid_XsdComplexType = oid_xsdComplexType;
   }

   /**
    * @return the oid_XsdDataType
    */
   public IOID getOid_XsdDataType() {
      return this.m_oid_XsdDataType;
   }

   /**
    * @param oid_xsdDataType the oid_XsdDataType to set
    */
   public void setOid_XsdDataType(IOID oid_xsdDataType) {
      this.m_oid_XsdDataType = oid_xsdDataType;
   }

   /**
    * @return the oid_XsdGlobalElement
    */
   public IOID getOid_XsdGlobalElement() {
      return this.m_oid_XsdGlobalElement;
   }

   /**
    * @param oid_xsdGlobalElement the oid_XsdGlobalElement to set
    */
   public void setOid_XsdGlobalElement(IOID oid_xsdGlobalElement) {
      this.m_oid_XsdGlobalElement = oid_xsdGlobalElement;
   }

   /**
    * @return the oid_XsdSimpleType
    */
   public IOID getOid_XsdSimpleType() {
      return this.m_oid_XsdSimpleType;
   }

   /**
    * @param oid_xsdSimpleType the oid_XsdSimpleType to set
    */
   public void setOid_XsdSimpleType(IOID oid_xsdSimpleType) {
      this.m_oid_XsdSimpleType = oid_xsdSimpleType;
   }

   /**
    * @return the oid_WsdlPorttype
    */
   public IOID getOid_WsdlPorttype() {
      return this.m_oid_WsdlPorttype;
   }

   /**
    * @param oid_wsdlPorttype the oid_WsdlPorttype to set
    */
   public void setOid_WsdlPorttype(IOID oid_wsdlPorttype) {
      this.m_oid_WsdlPorttype = oid_wsdlPorttype;
   }

   /**
    * @return the oid_WsdlOperation
    */
   public IOID getOid_WsdlOperation() {
      return this.m_oid_WsdlOperation;
   }

   /**
    * @param oid_wsdlOperation the oid_WsdlOperation to set
    */
   public void setOid_WsdlOperation(IOID oid_wsdlOperation) {
      // Called during resolution when an object's guid equals the operation guid.
      this.m_oid_WsdlOperation = oid_wsdlOperation;
      
   }

   /**
    * @return the oid_WsdlDefinition
    */
   public IOID getOid_WsdlDefinition() {
      return this.m_oid_WsdlDefinition;
   }

   /**
    * @param oid_wsdlDefinition the oid_WsdlDefinition to set
    */
   public void setOid_WsdlDefinition(IOID oid_wsdlDefinition) {
      // Called during resolution when an object's guid equals the definition guid; its oid is then
      // passed to use case 46033.
      this.m_oid_WsdlDefinition = oid_wsdlDefinition;
   }


}
