/*
 * Shared base for item records read from AML that collect attribute values and carry a global id.
 * addAttribute checks each incoming value against the method's rules before storing it in the
 * record's own AAttributeMap. getAttributes first adds default values for four attribute type
 * numbers and then returns that same map. The global id is created on first request unless
 * setGlobalID supplied one. Subclasses supply the item kind number and may override getTypeNum;
 * both the checks and the defaults use these numbers.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttributeMap;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IAMLMethod;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IItemKind;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.utils.container.AArrayConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

abstract class ABaseRecord extends ARecordBase implements IItemKind {
   /**
    * getAttributes returns this reference itself, so callers receive the live map rather than a
    * copy.
    */
   private final AAttributeMap m_mapAttributes;
   private IGUID m_oGuid = null;

   ABaseRecord() {
      this.m_mapAttributes = new AAttributeMap();
   }

   /**
    * Returns 0 unless a subclass overrides it; the allowed-attribute checks below are keyed on
    * this number.
    */
   int getTypeNum() {
      return 0;
   }

   protected abstract int getItemKindNum();

   public void addAttribute(AAttrValue attrValue, IAMLMethod iamlMethod) {
      // Attribute type 1389 skips every check and is always stored.
      if (1389 == attrValue.getATN()) {
         this.m_mapAttributes.addAttribute(attrValue, iamlMethod);
      } else {
         // Attribute type numbers that the full method lists as user-defined attribute base types;
         // the generic check below excludes values of these types.
         HashSet allowedBaseTypes = AArrayConverter.getSet(iamlMethod.getFullMethod().getIAttributeMethod().getAttrTypeNumsForUserDefinedAttributeBaseTypes());
         if (this instanceof AModelRecord) {
            AModelRecord modelRec = (AModelRecord)this;
            // Model records keep a value if it is allowed for the model's standard or derived
            // type, or is virtual, or is a base type. The value is dropped only when none of the
            // three holds.
            if (!iamlMethod.isAllowedAttr(this.getItemKindNum(), modelRec.getTypeNumForStandardOrDerivedModel(iamlMethod), attrValue.getATN()) && !iamlMethod.isVirtualAttr(attrValue.getATN()) && !allowedBaseTypes.contains(attrValue.getATN())) {
               return;
            }

            this.m_mapAttributes.addAttribute(attrValue, iamlMethod);
         }

         // Runs for every record, and for model records it runs after the branch above. Here the
         // value must be allowed for getTypeNum() and must be neither virtual nor a base type.
         if (iamlMethod.isAllowedAttr(this.getItemKindNum(), this.getTypeNum(), attrValue.getATN()) && !iamlMethod.isVirtualAttr(attrValue.getATN()) && !allowedBaseTypes.contains(attrValue.getATN())) {
            this.m_mapAttributes.addAttribute(attrValue, iamlMethod);
         }

      }
   }

   private void createDefaultAttributes(IAMLMethod iamlMethod) {
      // Each default is added only if the full method allows it for this kind and type and
      // contains(type, 0) finds no entry. As a result, repeated getAttributes calls add nothing
      // twice and do not overwrite imported values.
      if (iamlMethod.isAllowedAttrInFullMethod(this.getItemKindNum(), this.getTypeNum(), 1009) && !this.m_mapAttributes.contains(1009, 0)) {
         this.m_mapAttributes.addUnchecked(new AAttrValue("XMLIMPORT", 0, 1009, null));
      }

      if (iamlMethod.isAllowedAttrInFullMethod(this.getItemKindNum(), this.getTypeNum(), 1290) && !this.m_mapAttributes.contains(1290, 0)) {
         this.m_mapAttributes.addUnchecked(new AAttrValue("XMLIMPORT", 0, 1290, null));
      }

      if (iamlMethod.isAllowedAttrInFullMethod(this.getItemKindNum(), this.getTypeNum(), 1008) && !this.m_mapAttributes.contains(1008, 0)) {
         // Types 1008 and 1175 get the current time as text, while 1009 and 1290 above get the
         // fixed string XMLIMPORT.
         this.m_mapAttributes.addUnchecked(new AAttrValue(getCurrentTime(), 0, 1008, null));
      }

      if (iamlMethod.isAllowedAttrInFullMethod(this.getItemKindNum(), this.getTypeNum(), 1175) && !this.m_mapAttributes.contains(1175, 0)) {
         this.m_mapAttributes.addUnchecked(new AAttrValue(getCurrentTime(), 0, 1175, null));
      }

   }

   private static String getCurrentTime() {
      // The quoted ';' is a literal, so the result is time, semicolon, then date. The time zone
      // comes from ATimeHelper.getStdTimeZone rather than the JVM default.
      SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss.SSS';'MM/dd/yyyy");
      f.setTimeZone(ATimeHelper.getStdTimeZone());
      return f.format(new Date());
   }

   public AAttributeMap getAttributes(IAMLMethod iamlMethod) {
      // Defaults are added on every call before returning, so the map includes them only once this
      // method has run.
      this.createDefaultAttributes(iamlMethod);
      return this.m_mapAttributes;
   }

   public IGUID getGlobalID() {
      // Creates the id on first request and reuses it afterwards; after setGlobalID(null), the
      // next call generates a new one.
      if (this.m_oGuid == null) {
         this.m_oGuid = AGUIDGenerator.theInstance().createNewGUID();
      }

      return this.m_oGuid;
   }

   public void setGlobalID(IGUID guid) {
      this.m_oGuid = guid;
   }
}
