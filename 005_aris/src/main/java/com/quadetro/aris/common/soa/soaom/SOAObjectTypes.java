/*
 * Maps each ARIS object type number to an SOA object kind, with a default symbol number, an
 * implementing class and a resource key for its display name. The constants are built first, then
 * a static block indexes them by ARIS type so getSOATypeForArisType can turn a raw number back
 * into a constant. UNDEFINED uses -1 for both numbers and has no class and no name key.
 * getObjectName turns a constant's key into localized text through SOAOMResourceBundle.
 */
package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOABusinessLogicalDataImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOACapabilityImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAFunctionImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAKPIInstanceImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOALogicalDataImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAObjectiveImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAOrganizationalElementImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAProductServiceImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOAServiceTypeImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOASoftwareServiceOperationTypeImpl;
import com.quadetro.aris.common.soa.soaom.impl.objects.SOASoftwareServiceTypeImpl;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SOAObjectTypes implements ISOAObjectTypes
{
  /**
   * The -1 ARIS type here is the value isUndefined compares against, and the static block also
   * indexes UNDEFINED under key -1.
   */
  UNDEFINED                                  (-1,  -1 , null ,                                                                                             null ),
  SERVICE_TYPE                               (294, 1273, SOAServiceTypeImpl.class,                               "SOA_OBJECT_TYPE_NAME.SERVICE_TYPE.STR"),
  SOFTWARE_SERVICE                           (6 ,  1274, SOASoftwareServiceTypeImpl.class,                       "SOA_OBJECT_TYPE_NAME.SOFTWARE_SERVICE_TYPE.STR"),
  CAPABILITY                                 (293, 335 , SOACapabilityImpl.class,                                "SOA_OBJECT_TYPE_NAME.CAPABILITY.STR"),
  KPI_INSTANCE                               (244, 552,  SOAKPIInstanceImpl.class,                               "SOA_OBJECT_TYPE_NAME.KPI_INSTANCE.STR"),
  /**
   * The seven organizational constants differ only in ARIS type and symbol number; they share one
   * implementing class and one name key, so getObjectName returns the same label for all of them.
   */
  ORGANIZATIONAL_ELEMENT_ORG_UNIT_TYPE       (44 , 4,    SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_ORG_UNIT            (43 , 3,    SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_PERSON              (46 , 2,    SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_GROUP               (128, 209,  SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_POSITION            (45 , 143,  SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_PERSON_TYPE         (78 , 1142, SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_LOCATION            (54 , 1139, SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  ORGANIZATIONAL_ELEMENT_EMPLOYEE_VARIABLE   (151, 252,  SOAOrganizationalElementImpl.class,                     "SOA_OBJECT_TYPE_NAME.ORGANIZATIONAL_ELEMENT.STR"),
  /**
   * Technical term and cluster map to the business-data implementation, entity type and class map
   * to the logical-data one, and all four share the DATA name key.
   */
  TECHNICAL_TERM                             (58 , 54,   SOABusinessLogicalDataImpl.class,                       "SOA_OBJECT_TYPE_NAME.DATA.STR"),
  CLUSTER                                    (14 , 507,  SOABusinessLogicalDataImpl.class,                       "SOA_OBJECT_TYPE_NAME.DATA.STR"),
  LOGICAL_DATA_ENTITY_TYPE                   (17 , 5,    SOALogicalDataImpl.class,                               "SOA_OBJECT_TYPE_NAME.DATA.STR"),
  LOGICAL_DATA_CLASS                         (90 , 152,  SOALogicalDataImpl.class,                               "SOA_OBJECT_TYPE_NAME.DATA.STR"),
  SOFTWARE_SERVICE_OPERATION_TYPE            (105, 1275, SOASoftwareServiceOperationTypeImpl.class,              "SOA_OBJECT_TYPE_NAME.SOFTWARE_SERVICE_OPERATION_TYPE.STR"),
  FUNCTION                                   (22,  335,  SOAFunctionImpl.class,  "SOA_OBJECT_TYPE_NAME.FUNCTION.STR"),
  PRODUCT_SERVICE                            (153, 465,  SOAProductServiceImpl.class,  "SOA_OBJECT_TYPE_NAME.PRODUCT_SERVICE.STR"),
  OBJECTIVE                                  (86, 129,  SOAObjectiveImpl.class,  "SOA_OBJECT_TYPE_NAME.OBJECTIVE.STR");
  
  private final int arisType;
  private final int symbolNum;
  private final Class<SOAObjectImpl> implClass;
  private String nameProperty;
  // lookup of the SOA type by its ARIS object type number
  private static Map<Integer, SOAObjectTypes> arisType2SoaType = new HashMap<Integer, SOAObjectTypes>();
  static {
    // Runs after every constant exists, because enum constants are initialized before later static
    // initializers; the ARIS type numbers in the table are all distinct, so no put overwrites
    // another constant.
    for(SOAObjectTypes t : SOAObjectTypes.values()) {
      arisType2SoaType.put(t.getArisType(), t);
    }
  }
  
  
  /**
   * Takes implClass as a raw Class and stores it in the Class<SOAObjectImpl> field; it and
   * nameProperty are null only for UNDEFINED.
   */
  SOAObjectTypes(int arisType, int symbolNum, Class implClass, String nameProperty) {
    this.arisType = arisType;
    this.symbolNum = symbolNum;
    this.implClass = implClass;
    this.nameProperty = nameProperty;
    
  }
  
  public int getArisType() {
    return arisType;
  }

  public int getSymbolNum() {
    return symbolNum;
  }

  public Class<SOAObjectImpl> getImplementingClass() {
      return implClass;
  }
  
  /**
   * Looks the number up in the static map: 46 yields ORGANIZATIONAL_ELEMENT_PERSON, -1 yields
   * UNDEFINED, and a number absent from the table, such as 999, yields null.
   */
  public static SOAObjectTypes getSOATypeForArisType(final int arisType) {
    return arisType2SoaType.get(arisType);
  }
  
  /**
   * True only for -1; this compares numbers directly and does not consult the map.
   */
  public static boolean isUndefined(int arisType) {
    return (arisType == UNDEFINED.getArisType());
  }

  /**
   * Only UNDEFINED has a null key, so it alone returns null without touching the bundle; every
   * other constant looks up its key in the bundle for the given locale.
   */
  public String getObjectName(Locale locale) {
    if (nameProperty == null) return null;
    
    return SOAOMResourceBundle.getBundle(locale).getString(nameProperty);
  }
}
