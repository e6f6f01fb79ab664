/*
 * Describes each predefined pattern as an enum constant that pairs a fixed GUID string with a
 * resource-bundle key, and turns that pair into three things on demand: a GUID object, a localized
 * display name and the XML pattern content. The name is looked up through AResourceFactory's
 * bundle for the requested locale. The XML is read from the classpath next to this class, using
 * the GUID as the file name and preferring a variant for the current OEM profile. Nothing is
 * cached, so each call repeats the lookup.
 */
package com.quadetro.aris.client.common.patterns;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.InputStream;
import java.util.Locale;

/**
 * Enum of the available predefined patterns.
 * 
 */
public enum APredefinedPattern {

  /**
   * Each constant's first argument selects its XML resource file and its GUID, and the second is
   * only a bundle key. Most *_EXPRESS constants reuse the key of the constant they follow, so both
   * show the same display name while loading different files.
   */
  APPLICATIONS_1("603f6d30-3ed1-11de-53e8-85701917f3aa", "APPLICATIONS_1.Name.DBI"),
  /**
   * Shares the APPLICATIONS_1 name key, so getName cannot tell it apart from APPLICATIONS_1; only
   * its GUID and resource file differ.
   */
  APPLICATIONS_1_APP_SYS_TYPE_DGM("7e470998-f978-11de-0591-00016ccc11ff", "APPLICATIONS_1.Name.DBI"),
  APPLICATIONS_1_EXPRESS("c690d2d0-71db-11de-7c35-dfef50d71e00", "APPLICATIONS_1.Name.DBI"),
  APPLICATIONS_2("603f6d31-3ed1-11de-53e8-85701917f3aa", "APPLICATIONS_2.Name.DBI"),
  APPLICATIONS_2_EXPRESS("434f0710-71dc-11de-7c35-dfef50d71e00", "APPLICATIONS_2.Name.DBI"),
  DOMAIN_1("603f6d33-3ed1-11de-53e8-85701917f3aa", "DOMAIN_1.Name.DBI"),
  DOMAIN_1_EXPRESS("fca40e00-71db-11de-7c35-dfef50d71e00", "DOMAIN_1.Name.DBI"),
  DOMAIN_2("603f6d34-3ed1-11de-53e8-85701917f3aa", "DOMAIN_2.Name.DBI"),
  DOMAIN_2_EXPRESS("5d05f970-71dc-11de-7c35-dfef50d71e00", "DOMAIN_2.Name.DBI"),
  ENTITIES("0a4f9910-3ef2-11de-12b8-a3b22fb25fc6", "ENTITIES.Name.DBI"),
  ENTITIES_EXPRESS("d3355d80-71db-11de-7c35-dfef50d71e00", "ENTITIES.Name.DBI"),
  ENTITY_ATTRIBUTES("0a4f9911-3ef2-11de-12b8-a3b22fb25fc6", "ENTITY_ATTRIBUTES.Name.DBI"),
  ENTITY_ATTRIBUTES_EXPRESS("07b58abf-71de-11de-0911-8ece0e4a5d8a", "ENTITY_ATTRIBUTES.Name.DBI"),
  RELATIONSHIP_1("0a4f9912-3ef2-11de-12b8-a3b22fb25fc6", "RELATIONSHIP_1.Name.DBI"),
  RELATIONSHIP_2("0a4f9913-3ef2-11de-12b8-a3b22fb25fc6", "RELATIONSHIP_2.Name.DBI"),
  CLUSTER("0a4f9914-3ef2-11de-12b8-a3b22fb25fc6", "CLUSTER.Name.DBI"),

  FLOW_1("8c9a59a0-3efc-11de-075b-9e33b3839b9a", "FLOW_1.Name.DBI"),
  FLOW_1_EXPRESS("81947eb0-71dc-11de-7c35-dfef50d71e00", "FLOW_1.Name.DBI"),
  SPLIT("8c9a59a1-3efc-11de-075b-9e33b3839b9a", "SPLIT.Name.DBI"),
  SPLIT_EXPRESS("b3f8ff30-71db-11de-7c35-dfef50d71e00", "SPLIT.Name.DBI"),
  PARALLEL("8c9a59a2-3efc-11de-075b-9e33b3839b9a", "PARALLEL.Name.DBI"),
  PARALLEL_EPRESS("f2651c30-71dc-11de-7c35-dfef50d71e00", "PARALLEL.Name.DBI"),
  ALLOCATION_1("8c9a59a3-3efc-11de-075b-9e33b3839b9a", "ALLOCATION_1.Name.DBI"),
  ALLOCATION_1_EXPRESS("93ffe090-71db-11de-7c35-dfef50d71e00", "ALLOCATION_1.Name.DBI"),
  ALLOCATION_2("8c9a59a4-3efc-11de-075b-9e33b3839b9a", "ALLOCATION_2.Name.DBI"),
  ALLOCATION_2_EXPRESS("8b7f8420-71db-11de-7c35-dfef50d71e00", "ALLOCATION_2.Name.DBI"),
  ALLOCATION_3("8c9a59a5-3efc-11de-075b-9e33b3839b9a", "ALLOCATION_3.Name.DBI"),
  ALLOCATION_3_EXPRESS("4ad56890-71db-11de-7c35-dfef50d71e00", "ALLOCATION_3.Name.DBI"),
  FLOW_2("8c9a59a6-3efc-11de-075b-9e33b3839b9a", "FLOW_2.Name.DBI"),
  FLOW_2_EXPRESS("df751670-71dc-11de-7c35-dfef50d71e00", "FLOW_2.Name.DBI"),

  MAIN_PROCESSES("925a78a0-3f80-11de-73a9-d0a35d4e5f85", "MAIN_PROCESSES.Name.DBI"),
  MAIN_PROCESSES_EXPRESS("924a9a00-71dc-11de-7c35-dfef50d71e00", "MAIN_PROCESSES.Name.DBI"),
  HIERARCHY("925a78a1-3f80-11de-73a9-d0a35d4e5f85", "HIERARCHY.Name.DBI"),
  HIERARCHY_EXPRESS("258f5db0-71dc-11de-7c35-dfef50d71e00", "HIERARCHY.Name.DBI"),

  NETWORKS_1("342a7670-3f82-11de-0918-9a763c3a659a", "NETWORKS_1.Name.DBI"),
  NETWORKS_1_EXRPESS("117de260-71dc-11de-7c35-dfef50d71e00", "NETWORKS_1.Name.DBI"),
  NETWORKS_2("342a7671-3f82-11de-0918-9a763c3a659a", "NETWORKS_2.Name.DBI"),
  NETWORKS_2_EXPRESS("dac602c0-71db-11de-7c35-dfef50d71e00", "NETWORKS_2.Name.DBI"),
  NETWORKS_3("342a7672-3f82-11de-0918-9a763c3a659a", "NETWORKS_3.Name.DBI"),
  NETWORKS_3_EXPRESS("a0909520-71db-11de-7c35-dfef50d71e00", "NETWORKS_3.Name.DBI"),
  HARDWARE_1("342a7673-3f82-11de-0918-9a763c3a659a", "HARDWARE_1.Name.DBI"),
  HARDWARE_1_EXPRESS("34b0cf40-71dc-11de-7c35-dfef50d71e00", "HARDWARE_1.Name.DBI"),
  HARDWARE_2("342a7674-3f82-11de-0918-9a763c3a659a", "HARDWARE_2.Name.DBI"),
  HARDWARE_2_EXPRESS("4f7a1c00-71dc-11de-7c35-dfef50d71e00", "HARDWARE_2.Name.DBI"),
  DOMAIN("342a7675-3f82-11de-0918-9a763c3a659a", "DOMAIN.Name.DBI"),
  DOMAIN_EXPRESS("7719b1d0-71dc-11de-7c35-dfef50d71e00", "DOMAIN.Name.DBI"),

  TWO_LEVELS("df968f00-3f85-11de-3e9c-8c9c61ee3bdb", "TWO_LEVELS.Name.DBI"),
  TWO_LEVELS_EXPRESS("9c90e960-71dc-11de-7c35-dfef50d71e00", "TWO_LEVELS.Name.DBI"),
  THREE_LEVELS("df968f01-3f85-11de-3e9c-8c9c61ee3bdb", "THREE_LEVELS.Name.DBI"),
  THREE_LEVELS_EXPRESS("a4ee5480-71dc-11de-7c35-dfef50d71e00", "THREE_LEVELS.Name.DBI"),
  ROLES_AND_PERSONS("df968f02-3f85-11de-3e9c-8c9c61ee3bdb", "ROLES_AND_PERSONS.Name.DBI"),
  ROLES_AND_PERSONS_EXPRESS("6633a250-71db-11de-7c35-dfef50d71e00", "ROLES_AND_PERSONS.Name.DBI"),

  ARIS_HOUSE("491e3740-3f89-11de-325c-8bee16ed61a1", "ARIS_HOUSE.Name.DBI"),
  MIND_MAP("491e3741-3f89-11de-325c-8bee16ed61a1", "MIND_MAP.Name.DBI"),
  FREE_FORM_HIERARCHY("491e3759-3f89-11de-325c-8bee16ed61a1", "FREE_FORM_HIERARCHY.Name.DBI"),
  FREE_FORM_HIERARCHY_EXPRESS("037d5913-75f4-11de-3744-93a9a8ff88a3", "FREE_FORM_HIERARCHY.Name.DBI"),
  UP_AND_DOWN("491e375a-3f89-11de-325c-8bee16ed61a1", "UP_AND_DOWN.Name.DBI"),
  LEFT_AND_RIGHT("a8da271b-7448-11de-5571-cd7d4d8d1d34", "LEFT_AND_RIGHT.Name.DBI"),

  APPLICATION_SYSTEM_TYPE("2bf92fc5-ef1b-11de-2a4a-00016ccc11ff", "APPLICATION_SYSTEM_TYPE.Name.DBI"),
  PRODUCTS("2bf92fdc-ef1b-11de-2a4a-00016ccc11ff", "PRODUCTS.Name.DBI"),
  REQUIREMENTS("36eac53d-ef19-11de-2a4a-00016ccc11ff", "REQUIREMENTS.Name.DBI"),
  SERVICE_ARCHITECTURE_1("61b566d4-ef1a-11de-2a4a-00016ccc11ff", "SERVICE_ARCHITECTURE_1.Name.DBI"),
  SERVICE_ARCHITECTURE_2("61b566d5-ef1a-11de-2a4a-00016ccc11ff", "SERVICE_ARCHITECTURE_2.Name.DBI"),
  SERVICE_ARCHITECTURE_3("61b566d7-ef1a-11de-2a4a-00016ccc11ff", "SERVICE_ARCHITECTURE_3.Name.DBI"),
  TECHNICAL_TERMS("628efab5-ef16-11de-2a4a-00016ccc11ff", "TECHNICAL_TERMS.Name.DBI"),
  KPI_ALLOCATION("628efadc-ef16-11de-2a4a-00016ccc11ff", "KPI_ALLOCATION.Name.DBI"),
  SERVICE_ALLOCATION("7a9d0d34-ef18-11de-2a4a-00016ccc11ff", "SERVICE_ALLOCATION.Name.DBI"),
  SYSTEM_CAPABILITIES("bd0ce6ef-ef13-11de-2a4a-00016ccc11ff", "SYSTEM_CAPABILITIES.Name.DBI"),
  SYSTEM_DESCRIPTION("bd0ce6f0-ef13-11de-2a4a-00016ccc11ff", "SYSTEM_DESCRIPTION.Name.DBI"),
  REQUIREMENT_DESCRIPTION("f6578d05-ef18-11de-2a4a-00016ccc11ff", "REQUIREMENT_DESCRIPTION.Name.DBI"),
  WORK_BREAKDOWN_STRUCTURE("205c04c4-efa4-11de-2a4a-00016ccc11ff", "WORK_BREAKDOWN_STRUCTURE.Name.DBI"),
  NETWORKS("3289189a-efb8-11de-2a4a-00016ccc11ff", "NETWORKS.Name.DBI"),
  SPLIT_PROCESS("513d178a-efb9-11de-2a4a-00016ccc11ff", "SPLIT_PROCESS.Name.DBI"),
  GATEWAY("77ab0901-efaa-11de-2a4a-00016ccc11ff", "GATEWAY.Name.DBI"),
  FLOW("8252e61d-efba-11de-2a4a-00016ccc11ff", "FLOW.Name.DBI"),
  ALLOCATION_1_FAD("939e43d7-efb7-11de-2a4a-00016ccc11ff", "ALLOCATION_1_FAD.Name.DBI"),
  ALLOCATION_2_FAD("939e43d8-efb7-11de-2a4a-00016ccc11ff", "ALLOCATION_2_FAD.Name.DBI"),
  ALLOCATION_3_FAD("939e43d9-efb7-11de-2a4a-00016ccc11ff", "ALLOCATION_3_FAD.Name.DBI"),
  RISK_HIERARCHY("ae732e9b-efa5-11de-2a4a-00016ccc11ff", "RISK_HIERARCHY.Name.DBI"),
  SPLIT_BPMN("b7562096-efa9-11de-2a4a-00016ccc11ff", "SPLIT_BPMN.Name.DBI"),
  DATA_EXCHANGE_1("c04a90fc-efa8-11de-2a4a-00016ccc11ff", "DATA_EXCHANGE_1.Name.DBI"),
  DATA_EXCHANGE_2("c04a910d-efa8-11de-2a4a-00016ccc11ff", "DATA_EXCHANGE_2.Name.DBI"),
  CRITICAL_SUCCESS_FACTOR("c04a910e-efa8-11de-2a4a-00016ccc11ff", "CRITICAL_SUCCESS_FACTOR.Name.DBI"),
  OBJECTIVES("c04a910f-efa8-11de-2a4a-00016ccc11ff", "OBJECTIVES.Name.DBI"),
  STRUCTURAL_ELEMENTS_1("cee86af6-efb9-11de-2a4a-00016ccc11ff", "STRUCTURAL_ELEMENTS_1.Name.DBI"),
  STRUCTURAL_ELEMENTS_2("cee86b09-efb9-11de-2a4a-00016ccc11ff", "STRUCTURAL_ELEMENTS_2.Name.DBI"),
  TASK_ALLOCATION("cee86b10-efb9-11de-2a4a-00016ccc11ff", "TASK_ALLOCATION.Name.DBI"),
  SPLIT_PROCESS_2("d9ddc23b-efbd-11de-2a4a-00016ccc11ff", "SPLIT_PROCESS_2.Name.DBI"),
  PARALLEL_2("d9ddc23c-efbd-11de-2a4a-00016ccc11ff", "PARALLEL_2.Name.DBI"),
  SYSTEM_DESCRIPTION_2("d9ddc241-efbd-11de-2a4a-00016ccc11ff", "SYSTEM_DESCRIPTION_2.Name.DBI"),
  PARALLEL_3("f7000c63-efb8-11de-2a4a-00016ccc11ff", "PARALLEL_3.Name.DBI"),
  NETWORKS_1_ND("ab67fb6b-f972-11de-0591-00016ccc11ff", "NETWORKS_1_ND.Name.DBI"),
  NETWORKS_2_ND("ab67fb6d-f972-11de-0591-00016ccc11ff", "NETWORKS_2_ND.Name.DBI"),
  NETWORKS_3_ND("ab67fb6e-f972-11de-0591-00016ccc11ff", "NETWORKS_3_ND.Name.DBI"),
  HARDWARE_1_ND("ab67fb6c-f972-11de-0591-00016ccc11ff", "HARDWARE_1_ND.Name.DBI"),
  HARDWARE_2_ND("ab67fb6f-f972-11de-0591-00016ccc11ff", "HARDWARE_2_ND.Name.DBI"),
  MODEL_HEADER("acff1bb0-ebed-11de-3719-00016ccc11ff", "MODEL_HEADER.Name.DBI"),
  ;

  /**
   * Textual GUID; it is the base of both resource file names built in getResource and the input to
   * getGuid.
   */
  String m_guid;
  /**
   * Key into the predefinedPattern bundle, not display text; getName resolves it per locale.
   */
  String m_name;

  /**
   * Stores both strings unchanged; nothing checks their format here, so a malformed GUID only
   * shows up when getGuid or getResource uses it.
   */
  APredefinedPattern(String guid, String name) {
    m_guid = guid;
    m_name = name;
  }

  /**
   * Returns the raw string given to the constructor, which is the same text used to build the
   * resource file names.
   */
  public String getGuidAsString() {
    return m_guid;
  }

  /**
   * Builds a new GUID object from m_guid on every call through a new factory instance, so callers
   * that need it repeatedly may want to keep the result.
   */
  public IGUID getGuid() {
    return new AArisGUIDFactory().createGUID(m_guid);
  }

  /**
   * Looks up m_name in the bundle for the given locale on every call; constants that share a key
   * return identical text.
   */
  public String getName(Locale locale) {
    return AResourceFactory.getBundle(locale).getString(m_name);
  }

  public InputStream getResource() {
    // check for an OEM-profile specific pattern or use\provide a default one!
    String profileSpecific = getGuidAsString() + "_" + AOEMProfile.getCurrentProfile() + ".xml";
    // Fallback name without a profile suffix, for example
    // "603f6d30-3ed1-11de-53e8-85701917f3aa.xml" for APPLICATIONS_1, used when no profile-specific
    // file exists.
    String common = getGuidAsString() + ".xml";
    // A relative name given to Class.getResourceAsStream resolves inside this class's package, so
    // the XML files must sit in the same package path on the classpath. For APPLICATIONS_1 and a
    // profile whose string form is P, this tries "603f6d30-3ed1-11de-53e8-85701917f3aa_P.xml"
    // first.
    InputStream is = APredefinedPattern.class.getResourceAsStream(profileSpecific);
    // Class.getResourceAsStream returns null when the resource is missing, which is the signal to
    // try the common file.
    if (is == null) {
      is = APredefinedPattern.class.getResourceAsStream(common);
    }
    // Still null if neither file exists, so callers must check for null; a returned stream is
    // opened here but never closed, so the caller must close it.
    return is;
  }
}
