package com.quadetro.aris.common.method;

import com.quadetro.aris.common.IVersionInfo;

/**
 * Interface to provide GUIDs of filter (filter items)
 */
public interface IFilterGuids
{


  /**
   * These literal GUIDs are compile-time constants, so classes using them inline the value;
   * changing one requires recompiling those classes.
   */
  public final static String FULLMETHOD = "dd838074-ac29-11d4-85b8-00005a4053ff";
  public final static String EASYFILTER = "f98555a9-6158-11d4-8582-00005a4053ff";
  public static final String SE_TOOL = "f406dc30-d789-11d6-6021-000423220bad"; //Inhaltsfilter für das Skripttool
  /**
   * Not a GUID: this takes IVersionInfo.VERSION_TEXT, so it follows that value rather than being
   * fixed here.
   */
  public static final String SE_TOOL_VERSION = IVersionInfo.VERSION_TEXT; //Version des Inhaltsfilters für das Skripttool, gekoppelt an ARIS-Version
  public static final String SOA_DESIGNER = "1426ee79-ad9b-40ec-8238-322d6ba9a64f"; //Inhaltsfilter fuer SOA Designer
  public static final String SOA_DESIGNER_VERSION = IVersionInfo.VERSION_TEXT; //Version des Inhaltsfilters fuer den SOA Designer, gekoppelt an ARIS-Version
  public final static String OEM2_SYSTEM_FILTER = "be6f30b0-953b-11dd-4951-a192329082d3";
  /**
   * Nearly identical to FULLMETHOD and the next entry; compare these GUIDs in full.
   */
  public final static String BALANCED_SCORECARD_FILTER = "dd838072-ac29-11d4-85b8-00005a4053ff";
  public final static String EXTENDED_STANDARD_FILTER  = "dd838073-ac29-11d4-85b8-00005a4053ff";
  public final static String ARIS_SIMULATON_FILTER = "29826100-ce1f-11db-4bd0-0014224bb138";
  public final static String ESR_CONNECTIVITY_FILTER = "7086d170-3c65-11dd-72be-001c25146e46";
  public final static String ARIS_PAA_FILTER = "584ef200-f451-11dd-0b6b-c6a4f1ef9511";
  public final static String TRANSFORMATION_DESIGNER_FILTER = "058cfdf0-eecf-11dd-6ee9-b1e61f4ac373";
}
