package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.metamodel.AttributeDescriptor;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;
import com.quadetro.aris.common.xmlsoap.model.bpel.TCorrelationPatternType;
import com.quadetro.aris.common.xmlsoap.model.bpel.TRoles;

import java.util.HashMap;

/**
 * The set of BPEL process attributes can be mapped to ARIS model attributes.
 * This class provide infrastructure for the mapping and transformations of
 * attribute values.
 * 
 */

public final class AttributeMapping
{

  /**
   * Sentinel returned by getArisAttrTypeNum for names absent from the map; -1 cannot collide with
   * any type number registered in init.
   */
  public static final int NO_ARIS_ATTRIBUTE = -1;
  // the same!
  public static final int AT_EPC_ELEMENT_GUID = 3605;
  public static final int AT_EPC_MODEL_GUID = 3605;
  public static final int AT_BPEL_MODEL_GUID = 3606;
  public static final int AT_BPEL_ZIPARCHIVE = 3366;
  /**
   * Maps the attribute name of a BPEL element to its ARIS equivalent.
   */
  private static HashMap bpel2ArisAttr = null;
  /**
   * Returns the ARIS attribut type number.
   * @param attrDesc the attribute descriptor.
   * @return the ARIS attribut type number associated to this bpel attribute, or NO_ARIS_ATTRIBUTE if there is no such number assigned.
   */
  public static int getArisAttrTypeNum(
      AttributeDescriptor
        attrDesc)
  {
    // The map is built lazily on first lookup, so every reader must pass through init before
    // touching bpel2ArisAttr.
    init();
    String attrName;
    Entry entry;
    // Lookup is by exact, case-sensitive name; a name without an entry yields NO_ARIS_ATTRIBUTE
    // rather than an exception.
    attrName = attrDesc.getName();
    entry = (Entry) bpel2ArisAttr.get(attrName);
    if (entry == null) {
      return NO_ARIS_ATTRIBUTE;
    }
    return entry.arisAttrType;
  }

  /**
   * Constructs the ARIS value (Integer) for one of the possible Bpel
   * boolean values.
   * @return the ARIS value, or null if the value has no equivalent.
   */
  public static Integer toArisValue(
    final TBoolean bpelVal)
    {
      // Compares by identity against the constants; any other value, including null, gives null
      // instead of throwing.
      if (bpelVal == TBoolean.YES) {
        return new Integer(5);
      }
      else if (bpelVal == TBoolean.NO) {
        return new Integer(4);
      }
      else {
        return null;
      }
    }

  /**
   * Constructs the ARIS value (Integer) for one of the possible Bpel
   * role values.
   * @return the ARIS value, or null if the value has no equivalent.
   */
  public static Integer toArisValue(final TRoles bpelVal)
  {
    // Same rule as the boolean mapping: only the two known roles map, everything else including
    // null gives null.
    if (bpelVal == TRoles.MYROLE) {
      return new Integer(1467);
    }
    else if (bpelVal == TRoles.PARTNERROLE) {
      return new Integer(1468);
    }
    else {
      return null;
    }
  }

  /**
   * Constructs the ARIS value (Integer) for one of the possible Bpel
   * correlation pattern values.
   * @return the ARIS value, or null if the value has no equivalent.
   */
  public static Integer toArisValue(
    final TCorrelationPatternType bpelVal)
  {
    // Only the three known patterns map; null or any other value gives null.
    if (bpelVal == TCorrelationPatternType.IN) {
      return new Integer(1462);
    }
    else if (bpelVal == TCorrelationPatternType.OUT) {
      return new Integer(1463);
    }
    else if (bpelVal == TCorrelationPatternType.OUT_IN) {
      return new Integer(1464);
    }
    else {
      return null;
    }
  }

  /**
   * Only static members, so instances are never created.
   */
  private AttributeMapping()
  {
  }

  private static void init()
  {
    // Builds the map once; later calls return here.
    if (null != bpel2ArisAttr) {
      return;
    }
    // Must be assigned before the entry calls below, since entry() puts into this field.
    bpel2ArisAttr = new HashMap();
    // Names must be unique; a repeated name would replace the earlier entry because HashMap keeps
    // one value per key.
    entry("name", 1);
    entry("suppressJoinFailure", 2384);
    entry("abstractProcess", 2382);
    entry("enableInstanceCompensation", 2387);
    entry("queryLanguage", 2385);
    entry("expressionLanguage", 2386);
    entry("joinCondition", 2383);
    entry("transitionCondition", 2397);
    entry("opaque", 2401);
    entry("createInstance", 2389);
    entry("condition", 2395);
    entry("initiate", 2392);
    entry("pattern", 2393);
    entry("query", 2402);
    entry("endpointReference", 2399);
    entry("expression", 2403);
  }

  /**
   * Creates a new entry for the map.
   * @param bpelAttrName the name of the attribute generating the new entry
   * @param arisAttr the equivalent attribute in ARIS UCS
   */
  private static void entry(final String bpelAttrName, final int arisAttr)
  {
    Entry entry;
    entry = new Entry(bpelAttrName, arisAttr);
    bpel2ArisAttr.put(bpelAttrName, entry);
  }

  /**
   * Entry holding a map entry.
   */
  static private final class Entry
  {
    private final String bpelAttrName;
    private final int arisAttrType;

    /**
     * Creates a new entry for the map.
     * @param bpelAttrName the name of the attribute generating the new entry
     * @param arisAttrType the equivalent attribute in ARIS UCS
     */
    public Entry(final String bpelAttrName, final int arisAttrType)
    {
      this.bpelAttrName = bpelAttrName;
      this.arisAttrType = arisAttrType;
    }
  }

}
// public class AttributeMapping
