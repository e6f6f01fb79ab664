/*
 * Defines the user-setting section names that ARegistry uses as the type attribute of its user
 * nodes, as a set of named constants. The constructor is private, so outside code gets sections
 * only from these constants or from concatPrefix and concatSuffix. Each instance holds one name,
 * which ARegistry reads through getSectionName. Two instances with the same name are different
 * objects, since equals is not overridden, so only the name decides which config node is used.
 */
package com.quadetro.aris.client.common.cfg;

/**
 * AUserSectionType
 * @see ARegistry
 */
public class AUserSectionType {
  
  /**
   * Each name is written unchanged into the config path, and ARegistry compares section names with
   * equals, so letter case matters: "R3_Solar" and "r3_solar" would be different sections.
   */
  public static final AUserSectionType GENERAL              = new AUserSectionType("general");
  public static final AUserSectionType LOGIN                = new AUserSectionType("login");
  public static final AUserSectionType LOCALES              = new AUserSectionType("locales");
  public static final AUserSectionType LICENSE              = new AUserSectionType("license");
  public static final AUserSectionType REPORT               = new AUserSectionType("report");
  public static final AUserSectionType SEMCHECK             = new AUserSectionType("semanticcheck");
  public static final AUserSectionType MACRO                = new AUserSectionType("macro");
  /**
   * The dialog, dialogfactory and optionsdialog sections are among those ARegistry maps its
   * IConfigAccess sources to.
   */
  public static final AUserSectionType DIALOG               = new AUserSectionType("dialog");
  public static final AUserSectionType DIALOGFACTORY        = new AUserSectionType("dialogfactory");
  public static final AUserSectionType OPTIONSDIALOG        = new AUserSectionType("optionsdialog");
  public static final AUserSectionType HOME                 = new AUserSectionType("home");
  public static final AUserSectionType DESIGNER             = new AUserSectionType("designer");
  public static final AUserSectionType LAYOUT               = new AUserSectionType("layout");
  public static final AUserSectionType SPLIT                = new AUserSectionType("split");
  public static final AUserSectionType MERGE                = new AUserSectionType("merge");
  public static final AUserSectionType CONVERTER            = new AUserSectionType("converter");
  public static final AUserSectionType MODELGEN             = new AUserSectionType("modelgen");
  public static final AUserSectionType MODELCOMP            = new AUserSectionType("modelcomp");
  public static final AUserSectionType CONSOLIDATION        = new AUserSectionType("consolidation");
  public static final AUserSectionType BO_MERGE             = new AUserSectionType("bo_merge");
  public static final AUserSectionType PROXY_SSL            = new AUserSectionType("proxy_ssl");
  public static final AUserSectionType MODULEBAR            = new AUserSectionType("modulebar");
  public static final AUserSectionType XML_EXPORT           = new AUserSectionType("xmlexport");
  public static final AUserSectionType XML_IMPORT           = new AUserSectionType("xmlimport");
  public static final AUserSectionType SERVER               = new AUserSectionType("server");       
  public static final AUserSectionType UML                  = new AUserSectionType("uml");
  public static final AUserSectionType GFX = new AUserSectionType("gfx");

  /**
   * R3_Solar and the r3 section below are separate sections, because names are matched exactly.
   */
  public static final AUserSectionType R3_SOLAR             = new AUserSectionType("R3_Solar");
  
  public static final AUserSectionType MODEL                = new AUserSectionType("model");
  public static final AUserSectionType TEST                 = new AUserSectionType("testsection");

  public static final AUserSectionType R3                   = new AUserSectionType("r3");

  public static final AUserSectionType BI_MODELER           = new AUserSectionType("BI_Modeler");

  public static final AUserSectionType ESR_CON = new AUserSectionType("ESR_CON");   
  
  public static final AUserSectionType EXPLORER_VIEW        = new AUserSectionType("explorerview");
  public static final AUserSectionType SEARCH               = new AUserSectionType("search");
  public static final AUserSectionType EXPLORERFILTER       = new AUserSectionType("explorerfilter");

  public static final AUserSectionType WEBPUBLISHER         = new AUserSectionType("webpublisher");

  public static final AUserSectionType MATRIX               = new AUserSectionType("matrix");

  public static final AUserSectionType CLIENTNETWORK        = new AUserSectionType("clientnetwork");

  public static final AUserSectionType BMC_CMDB_EXPORT      = new AUserSectionType("bmccmdbexport");

  public static final AUserSectionType SIMULATION            = new AUserSectionType("simulation");  
  public static final AUserSectionType VERSIONING           = new AUserSectionType("versioning");  
  public static final AUserSectionType SOLAR                = new AUserSectionType("solar");

  public static final AUserSectionType LOCKING              = new AUserSectionType("locking");
  
  /**
   * Named "jide" in the config, this is the section ARegistry uses for the JIDE access source.
   */
  public static final AUserSectionType JIDE_LAYOUT          = new AUserSectionType("jide");   
  public static final AUserSectionType CLOSABLE_PANELS      = new AUserSectionType("closablepanels");
  public static final AUserSectionType DOCUMENT_MANAGEMENT  = new AUserSectionType("documentmanagement");

  public static final AUserSectionType SOA = new AUserSectionType("soa");

  public static final AUserSectionType BRDESIGNER = new AUserSectionType("brdesigner");

  public static final AUserSectionType OEM = new AUserSectionType("oem");

  public static final AUserSectionType CONNECTION = new AUserSectionType("connection");

  public static final AUserSectionType INFO = new AUserSectionType("info");

  public static final AUserSectionType SDN_HELP = new AUserSectionType("sdn_help");                                                               

  public static final AUserSectionType BIZTALKODXGEN = new AUserSectionType("biztalkodxgen");

  public static final AUserSectionType AGE = new AUserSectionType("age");
  public static final AUserSectionType BALLOONTIPS = new AUserSectionType("balloontips");
  public static final AUserSectionType EXPRESS_HOME = new AUserSectionType("express_home");
  public static final AUserSectionType MT_DESIGNER = new AUserSectionType("mt_designer");
  public static final AUserSectionType MT_EXECUTION = new AUserSectionType("mt_execution");
  public static final AUserSectionType PATTERN = new AUserSectionType("pattern");
  public static final AUserSectionType SPELLCHECKER = new AUserSectionType("spellchecker");
  public static final AUserSectionType STRUCTURE_EDITOR = new AUserSectionType("structure_editor");
  public static final AUserSectionType VISIOIMPORT = new AUserSectionType("visioimport");
  public static final AUserSectionType WM_DESIGNER_INTEGRATION = new AUserSectionType("wm_designer_integration");

  // instance-related class properties
  private final String m_sectionName;

  /**
   * Private, so no section can be created from outside except through the concat methods.
   */
  private AUserSectionType(String sectionName){
    m_sectionName = sectionName;
  }

  /**
   * Returns the string stored at construction, which ARegistry puts after "user^type=" in its node
   * paths.
   */
  public String getSectionName(){
    return m_sectionName;
  }
 
  /**
   * Returns a new section named prefix + ":" + this name. DIALOG.concatPrefix("default") gives
   * "default:dialog", the fallback section ARegistry searches.
   */
  public AUserSectionType concatPrefix(String prefix) {
    return new AUserSectionType(concat(prefix, getSectionName()));          
  }
  
  /**
   * Returns a new section named this name + ":" + suffix, so LOGIN.concatSuffix("x") gives
   * "login:x", and the constant itself is unchanged.
   */
  public AUserSectionType concatSuffix(String suffix) {        
    return new AUserSectionType(concat(getSectionName(), suffix));          
  }
   
  /**
   * A null first part makes new StringBuffer throw, while a null second part is appended as the
   * text "null".
   */
  private static String concat(String part1, String part2) {
    return new StringBuffer(part1).append(":").append(part2).toString();
  }

  @Override
  public String toString() {
    // Gives the bare section name, so a section can be joined into strings directly.
    return m_sectionName;
  }
}
