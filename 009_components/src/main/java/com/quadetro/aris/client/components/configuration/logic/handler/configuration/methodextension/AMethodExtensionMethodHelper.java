/*
 * Adapts one configuration method to the lookups and edits the method-extension handlers need,
 * mixing user-configured values from the IConfigMethod with the underlying IMethod definitions as
 * a fallback. Reads such as group names, icons and symbol numbers check the configured data first
 * and fall back to method data, or return a sentinel such as null, "", -1 or 0. Writes (names,
 * group assignment) go only to the config method, and saveMethodExtension hands them to its save
 * call.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension;

import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Locale;
import java.util.Set;

public class AMethodExtensionMethodHelper implements IMethodDefinitions {
   /**
    * Sole state; every lookup goes through it, including the IMethod, which is fetched again on
    * each call rather than cached.
    */
   private IConfigMethod m_configMethod;

   public AMethodExtensionMethodHelper(IConfigMethod configMethod) {
      this.m_configMethod = configMethod;
   }

   private IMethod getMethod() {
      return this.m_configMethod.getMethod();
   }

   /**
    * Uses the first configured group, or else the method's first allowed parent, and returns null
    * if both are empty. For example, configured groups [] and allowed parents [12, 30] read entry
    * 12, returning its configured name or, if that is null or empty, its table name.
    */
   public String getConfiguredAttrGroupName(Locale locale, int attrTypeNum) {
      int[] configuredAttrGroups = this.m_configMethod.getAttrGroups(attrTypeNum);
      if (0 == configuredAttrGroups.length) {
         configuredAttrGroups = this.getMethod().getAllowedParents(attrTypeNum);
      }

      if (0 == configuredAttrGroups.length) {
         return null;
      } else {
         try {
            AttrTypeTbl attrTypeTblEntry = this.getMethod().getAttrTypeTblEntry(configuredAttrGroups[0]);
            // Item kind 2 is passed together with the group entry's own type number, not with
            // attrTypeNum.
            String configuredName = this.getConfiguredName((short)2, attrTypeTblEntry.AttrTypeNum, locale);
            return null != configuredName && 0 != configuredName.length() ? configuredName : attrTypeTblEntry.AttrTypeName;
         } catch (AMethodException e) {
            // A lookup failure is logged and reported as null, the same as having no group.
            e.printStackTrace();
            return null;
         }
      }
   }

   public String getConfiguredName(short itemKindNum, int typeNum, Locale locale) {
      return this.m_configMethod.getConfiguredName(itemKindNum, typeNum, locale);
   }

   /**
    * Takes the first original parent only; an empty list yields "" rather than null.
    */
   public String getOriginalAttrGroupName(Locale locale, int attrTypeNum) {
      int[] originalParent = this.getMethod().getAllowedOriginalParents(attrTypeNum);
      return originalParent.length > 0 ? this.getMethod().getOriginalAttrTypeName(originalParent[0]) : "";
   }

   public String getOriginalAttrName(int attrTypeNum) {
      return this.getMethod().getOriginalAttrTypeName(attrTypeNum);
   }

   public String getOriginalUnitName(int attrValueTypeNum) {
      return this.getMethod().getOriginalValueTypeName(attrValueTypeNum);
   }

   /**
    * -1 marks an attribute type without any original parent.
    */
   public int getOriginalGroupTypeNum(int attrTypeNum) {
      int[] allowedOriginalParents = this.getMethod().getAllowedOriginalParents(attrTypeNum);
      if (0 == allowedOriginalParents.length) {
         return -1;
      } else {
         return allowedOriginalParents[0];
      }
   }

   public void setConfiguredName(short itemKindNum, Locale locale, int attrTypeNum, String attrName) {
      this.m_configMethod.setName(itemKindNum, attrTypeNum, locale, attrName);
   }

   /**
    * Stores a group only when it differs from the method's allowed parents. With configured [5],
    * allowed [7] and target 7, group 5 is deleted and nothing is added, so
    * getConfiguredAttrGroupName then falls back to 7. With target 9, group 9 is added.
    */
   public void setConfiguredAttrToAttrGroup(int attrTypeNum, int attrGroupTypeNum) {
      int[] configuredAttrGroups = this.m_configMethod.getAttrGroups(attrTypeNum);
      if (this.arrayContainsTypeNum(configuredAttrGroups, attrGroupTypeNum)) {
         return;
      }

      // Only the first configured group is removed, matching the single group that
      // getConfiguredAttrGroupName reads.
      if (0 != configuredAttrGroups.length) {
         this.m_configMethod.deleteAttrGroup(attrTypeNum, configuredAttrGroups[0]);
      }

      int[] allowedParents = this.getMethod().getAllowedParents(attrTypeNum);
      // With no allowed parents, target 0 leaves the attribute without any configured group.
      if (0 == allowedParents.length && 0 == attrGroupTypeNum) {
         return;
      }

      if (!this.arrayContainsTypeNum(allowedParents, attrGroupTypeNum)) {
         this.m_configMethod.addAttrGroup(attrTypeNum, attrGroupTypeNum);
      }

   }

   private boolean arrayContainsTypeNum(int[] arrayToCheck, int attrGroupTypeNum) {
      return AArrayConverter.convertIntArray(arrayToCheck).contains(attrGroupTypeNum);
   }

   public Set getAttrValueTypeList(int attrTypeNum) {
      return this.getMethod().getAllowedAttrValueTypeNums(attrTypeNum);
   }

   public int getAttrValueTypeNum(int attrTypeNum) {
      return attrTypeNum;
   }

   public void saveMethodExtension() {
      this.m_configMethod.saveMethodExtension();
   }

   public String getNameForSymbol(int symbolTypeNum) {
      return this.getMethod().getSymbolName(symbolTypeNum);
   }

   public String getNameForIcon(int iconTypeNum) {
      return this.getMethod().getIconName(iconTypeNum);
   }

   /**
    * A null icon structure gives 0. A structure without a pair for this value type throws instead,
    * so callers must pass value types it holds.
    */
   public Integer getIconNum(int attrTypeNum, int attrValueTypeNum) {
      AIconAttrStruct iconAttributes = this.m_configMethod.getAttributeIcons(attrTypeNum);
      if (iconAttributes == null) {
         return 0;
      } else {
         AAttrValueIconPair[] m_MaintainedIcons = iconAttributes.m_MaintainedIcons;
         AAttrValueIconPair[] icons = m_MaintainedIcons;
         int iconCount = m_MaintainedIcons.length;

         for (int index = 0; index < iconCount; ++index) {
            AAttrValueIconPair pair = icons[index];
            if (pair.m_AttrValueTypeNum == attrValueTypeNum) {
               return pair.m_IconTypeNum;
            }
         }

         throw new IllegalArgumentException("Wrong attribut value type num given! ");
      }
   }

   /**
    * Non-positive symbol numbers and lookup failures both come back as 0.
    */
   public int getOriginalSymbolNumber(int iconTypeNum, int attrValueTypeNum) {
      AttrTypeAttrTypeValueKey aAttrTypeAttrTypeValueKeyEntry;
      try {
         aAttrTypeAttrTypeValueKeyEntry = this.m_configMethod.getMethod().getAttrTypeAttrTypeValueKeyEntry(iconTypeNum, attrValueTypeNum);
         return aAttrTypeAttrTypeValueKeyEntry.SymbolNum <= 0 ? 0 : aAttrTypeAttrTypeValueKeyEntry.SymbolNum;
      } catch (AMethodException e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * True only for node kind 2 whose attribute type the method marks as user-defined.
    */
   public boolean isAttrGroupUserDefined(short nodeKind, int attrTypNum, Locale locale) {
      return nodeKind == 2 && this.getMethod().isUserDefinedAttrType(attrTypNum);
   }

   public String getAUserAttrGroupNames(short nodeKind, int attrTypNum, Locale locale) {
      IAttrTypeData attributeData = this.m_configMethod.getAttributeData(attrTypNum);
      // The name is used only when the stored user type number equals the one asked for and the
      // locale has an entry; otherwise "".
      if (null != attributeData && attributeData.getUserTypeNum() == attrTypNum) {
         AInformation information = (AInformation)attributeData.getUserTypeInformationMap().getLocale2Info().get(locale);
         if (null != information) {
            return information.getName();
         }
      }

      return "";
   }
}
