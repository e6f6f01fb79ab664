/*
 * Defines a fixed set of help-set descriptors. Each one pairs an integer help type from IHelp with
 * a help name and two flags, read back through canMerge and onlyEnHelpExists. The constructors are
 * private, so the public static constants are the only instances, and code compares them by
 * identity, as isMethodHelp does. getHelpSetTypeFromInt turns an integer key back into its
 * constant through a switch and rejects keys it has no case for. Several constants share a help
 * name, and some share a help type, so neither value alone identifies a constant.
 */
package com.quadetro.framework.help;

public class AHelpSetType
{
  public final static AHelpSetType NONE = new AHelpSetType(IHelp.NONE, "", false);

  /**
   * Several product constants here and below reuse the help names "bdes" and "barch" while keeping
   * distinct help types, so getHelpName cannot tell them apart; compare the instances or
   * getHelpType instead.
   */
  public final static AHelpSetType PRODUCT_DESIGNER = new AHelpSetType(IHelp.PRODUCT_DESIGNER, "bdes", true);
  public final static AHelpSetType PRODUCT_ARCHITECT = new AHelpSetType(IHelp.PRODUCT_ARCHITECT, "barch", true);
  public final static AHelpSetType PRODUCT_UMLDESIGNER = new AHelpSetType(IHelp.PRODUCT_UMLDESIGNER, "bdes", true);
  public final static AHelpSetType PRODUCT_SOADESIGNER = new AHelpSetType(IHelp.PRODUCT_SOADESIGNER, "bdes", true);
  /**
   * The field is spelled SOAARCHTICT while its key is IHelp.PRODUCT_SOAARCHITECT (61); the switch
   * below returns this field for 61.
   */
  public final static AHelpSetType PRODUCT_SOAARCHTICT = new AHelpSetType(IHelp.PRODUCT_SOAARCHITECT, "barch", true);
  public final static AHelpSetType PRODUCT_DESIGNER_MYSAP = new AHelpSetType(IHelp.PRODUCT_DESIGNER_MYSAP, "bdes", true);
  public final static AHelpSetType PRODUCT_ARCHITECT_MYSAP = new AHelpSetType(IHelp.PRODUCT_ARCHITECT_MYSAP, "barch", true);

  public final static AHelpSetType PRODUCT_BO = new AHelpSetType(IHelp.PRODUCT_BO, "bo", true);
  /**
   * Unlike the other product constants, SMARTINPUT is built with canMerge false.
   */
  public final static AHelpSetType PRODUCT_SMARTINPUT = new AHelpSetType(IHelp.PRODUCT_SMARTINPUT, "boinput", false);
  public final static AHelpSetType PRODUCT_SITEADMIN = new AHelpSetType(IHelp.PRODUCT_SITEADMIN, "siteadmin", true);
  public final static AHelpSetType PRODUCT_CONVERTER = new AHelpSetType(IHelp.PRODUCT_CONVERTER, "converter", true);
  public final static AHelpSetType PRODUCT_SYMBOLEDITOR = new AHelpSetType(IHelp.PRODUCT_SYMBOLEDITOR, "symboleditor", true);
  public final static AHelpSetType PRODUCT_ITARCHITECT = new AHelpSetType(IHelp.PRODUCT_ITARCHITECT, "barch", true);
  public final static AHelpSetType PRODUCT_ITDESIGNER = new AHelpSetType(IHelp.PRODUCT_ITDESIGNER, "bdes", true);

  public final static AHelpSetType PRODUCT_GOVERNANCE = new AHelpSetType(IHelp.PRODUCT_GOVERNANCE, "barch", true);

  public final static AHelpSetType ADMINISTRATION = new AHelpSetType(IHelp.ADMINISTRATION, "administration", true);
  public final static AHelpSetType ATTRMAINTAIN = new AHelpSetType(IHelp.ATTRMAINTAIN, "attrmaintain", true);
  /**
   * BO is not a new instance but a second name for PRODUCT_BO, so BO == PRODUCT_BO. This relies on
   * PRODUCT_BO being declared above: static fields initialize in textual order, and the qualified
   * reference would read null if it were moved below its target.
   */
  public final static AHelpSetType BO = AHelpSetType.PRODUCT_BO;
  public final static AHelpSetType BPMLEXPORT = new AHelpSetType(IHelp.BPMLEXPORT, "bpmlexport", true);
  public final static AHelpSetType BPELIMPORT = new AHelpSetType(IHelp.BPELIMPORT, "bpelimport", true);
  public final static AHelpSetType PUBLISHER = new AHelpSetType(IHelp.PUBLISHER, "publisher", true);
  /**
   * BPSCRIPT and SCRIPTLANGUAGE are the only constants built with the four-argument constructor,
   * so they alone report onlyEnHelpExists true; both also report canMerge false.
   */
  public final static AHelpSetType BPSCRIPT =
      new AHelpSetType(IHelp.BPSCRIPT, "bpscript", false, true);
  public final static AHelpSetType CHANGEMANAGEMENT =
      new AHelpSetType(IHelp.CHANGEMANAGEMENT, "changemanagement", true);
  public final static AHelpSetType CONSOLIDATION =
      new AHelpSetType(IHelp.CONSOLIDATION, "consolidation", true);
  public final static AHelpSetType DESIGNER = new AHelpSetType(IHelp.DESIGNER, "designer", true);
  public final static AHelpSetType EXPLORER_ONEDB =
      new AHelpSetType(IHelp.EXPLORER_ONEDB, "exploreronedb", true);
  public final static AHelpSetType EXPLORER_MULTISRV =
      new AHelpSetType(IHelp.EXPLORER_MULTISRV, "explorermultisrv", true);
  public final static AHelpSetType HOME = new AHelpSetType(IHelp.HOME, "home", true);
  public final static AHelpSetType LOTUSNOTES = new AHelpSetType(IHelp.LOTUSNOTES, "lotusnotes",
                                                                 true);
  public final static AHelpSetType MACRO = new AHelpSetType(IHelp.MACRO, "macro", true);
  public final static AHelpSetType MATRIXEDITOR =
      new AHelpSetType(IHelp.MATRIXEDITOR, "matrixeditor", true);
  public final static AHelpSetType MERGE_ONEDB = new AHelpSetType(IHelp.MERGE_ONEDB, "mergeonedb",
                                                                  true);
  public final static AHelpSetType MERGE_MULTISRV =
      new AHelpSetType(IHelp.MERGE_MULTISRV, "mergemultisrv", true);
  public final static AHelpSetType MODELGENERATION =
      new AHelpSetType(IHelp.MODELGENERATION, "modelgeneration", true);
  public final static AHelpSetType MODELCOMPARISON =
      new AHelpSetType(IHelp.MODELCOMPARISON, "modelcomparison", true);
  public final static AHelpSetType NETWEAVER = new AHelpSetType(IHelp.NETWEAVER, "netweaver", true);
  public final static AHelpSetType REPORT = new AHelpSetType(IHelp.REPORT, "report", true);
  public final static AHelpSetType SCRIPTEDITOR =
      new AHelpSetType(IHelp.SCRIPTEDITOR, "scripteditor", true);
  public final static AHelpSetType SCRIPTLANGUAGE =
      new AHelpSetType(IHelp.SCRIPTLANGUAGE, "scptlang", false, true);
  public final static AHelpSetType SEMANTICCHECK =
      new AHelpSetType(IHelp.SEMANTICCHECK, "semanticcheck", true);
  public final static AHelpSetType UML = new AHelpSetType(IHelp.UML, "uml", true);
  public final static AHelpSetType VARIANT_ONEDB =
      new AHelpSetType(IHelp.VARIANT_ONEDB, "variantonedb", true);
  public final static AHelpSetType VARIANT_MULTISRV =
      new AHelpSetType(IHelp.VARIANT_MULTISRV, "variantmultisrv", true);
  public final static AHelpSetType XMLEXPORTIMPORT =
      new AHelpSetType(IHelp.XMLEXPORTIMPORT, "xmlexportimport", true);
  /**
   * Like BO, CONVERTER is the same instance as PRODUCT_CONVERTER and depends on being declared
   * after it.
   */
  public final static AHelpSetType CONVERTER = AHelpSetType.PRODUCT_CONVERTER;

  public final static AHelpSetType SOA = new AHelpSetType(IHelp.SOA, "soa", true);

  public final static AHelpSetType BRD = new AHelpSetType(IHelp.BRD, "brd", true);

  public final static AHelpSetType SIMULATION = new AHelpSetType(IHelp.SIMULATION, "simulation", true);
  
  /**
   * @deprecated replaced by {@link #MTEXECUTION}
   */ 
  @Deprecated
  public final static AHelpSetType TRANSFORMATION = new AHelpSetType(IHelp.TRANSFORMATION, "transformation", true);

  /**
   * MTEXECUTION has the same key, 49, as the deprecated TRANSFORMATION, so
   * getHelpSetTypeFromInt(49) returns MTEXECUTION.
   */
  public final static AHelpSetType MTEXECUTION = new AHelpSetType(IHelp.MTEXECUTION, "mtexecution", true);  
  
  public final static AHelpSetType MTADMIN = new AHelpSetType(IHelp.MTADMIN, "mtadmin", true);
  
  public final static AHelpSetType VERSIONING = new AHelpSetType(IHelp.VERSIONING, "versioning", true);
  public final static AHelpSetType LOCKING = new AHelpSetType(IHelp.LOCKING, "locking", true);
  
  public final static AHelpSetType DOCUMENTMANAGEMENT = new AHelpSetType(IHelp.DOCUMENTMANAGEMENT, "documentmanagement", true);
  
  public final static AHelpSetType ORACLE = new AHelpSetType(IHelp.ORACLE, "oracle", true);
  
  public final static AHelpSetType BIZTALK_ODXGEN = new AHelpSetType(IHelp.BIZTALK_ODXGEN, "biztalkodxgen", true);
  
  public final static AHelpSetType BIMODELER = new AHelpSetType(IHelp.BIMODELER, "bimodeler", true);
  
  public final static AHelpSetType EASYSIMULATION = new AHelpSetType(IHelp.EASYSIMULATION, "easysimulation", true);
  
  /**
   * METHOD is the instance isMethodHelp tests for; it is built with canMerge false.
   */
  public final static AHelpSetType METHOD = new AHelpSetType(IHelp.METHOD, "ameth", false);
  
  public final static AHelpSetType CUSTOM = new AHelpSetType(IHelp.CUSTOMHELP, "customhelp", false);

  public final static AHelpSetType PPM = new AHelpSetType(IHelp.PPMHELP, "ppm", false);

  public final static AHelpSetType PPM_CTK = new AHelpSetType(IHelp.PPM_CTK, "ppm_ctk", false);
  
  /**
   * These arrays hold references to constants declared above them, which are already set when the
   * arrays are built; a constant declared further down would still be null at this point.
   */
  public final static AHelpSetType[] HELPSETS_DESIGNER = { DESIGNER, METHOD };
  public final static AHelpSetType[] HELPSETS_PCA = {BO};
  public final static AHelpSetType   DIALOGEDITOR = new AHelpSetType(IHelp.DIALOGEDITOR, "dialogeditor", true);
  public final static AHelpSetType   AGEDESIGNER = new AHelpSetType(IHelp.AGEDESIGNER, "agedesigner", true);
  // shares the help type of AGEDESIGNER
  public final static AHelpSetType   AGEFUNCTIONS = new AHelpSetType(IHelp.AGEDESIGNER, "agefunctions", true);
    
  public final static AHelpSetType   PROCESSADMIN = new AHelpSetType(IHelp.PROCESSADMIN, "processadmin", true);
  
  public final static AHelpSetType   BP_CONNECTIVITY = new AHelpSetType(IHelp.BP_CONNECTIVITY, "bpconnectivity", false);
  
  public final static AHelpSetType   TCE = new AHelpSetType(IHelp.TCE, "tce", true);
  
  public final static AHelpSetType   EXPRESS = new AHelpSetType(IHelp.INTERNAL_HELP_EXPRESS, "express_embedded", true);
    
  /**
   * Stores the four values as given, with no checks, so the pairing of key and name is fixed
   * entirely by the constant declarations above.
   */
  private AHelpSetType(int helpType, String helpName, boolean canMerge,
                       boolean onlyEnExists)
  {
    m_iHelpType = helpType;
    m_sHelpName = helpName;
    m_bCanMerge = canMerge;
    m_onlyEnExists = onlyEnExists;
  }

  /**
   * Same as the four-argument form with onlyEnExists false.
   */
  private AHelpSetType(int helpType, String helpName, boolean canMerge)
  {
    m_iHelpType = helpType;
    m_sHelpName = helpName;
    m_bCanMerge = canMerge;
    m_onlyEnExists = false;
  }

  public int getHelpType()
  {
    return m_iHelpType;
  }

  public String getHelpName()
  {
    return m_sHelpName;
  }

  public boolean canMerge()
  {
    return m_bCanMerge;
  }

  public boolean onlyEnHelpExists()
  {
    return m_onlyEnExists;
  }

  /**
   * Assigned once in a constructor and never reassigned in this class, so each constant's values
   * stay fixed for its lifetime.
   */
  private int m_iHelpType;
  private String m_sHelpName;
  private boolean m_bCanMerge;
  private boolean m_onlyEnExists;

  /**
   * Maps an IHelp key to its constant through a switch. Any int without a case throws
   * IllegalArgumentException with the value in the message; for example, 14 or 42 throw because
   * IHelp assigns no constant to them. Because IHelp.BO equals PRODUCT_BO (6), a single case
   * serves both and returns PRODUCT_BO, which is the same object as BO.
   */
  public static AHelpSetType getHelpSetTypeFromInt(int iHelpSetType)
  {
    switch (iHelpSetType)
    {
      case IHelp.ADMINISTRATION:
        return ADMINISTRATION;
      case IHelp.ATTRMAINTAIN:
        return ATTRMAINTAIN;
      case IHelp.BPMLEXPORT:
        return BPMLEXPORT;
      case IHelp.BPELIMPORT:
        return BPELIMPORT;
      case IHelp.PUBLISHER:
        return PUBLISHER;
      case IHelp.BPSCRIPT:
        return BPSCRIPT;
        
      case IHelp.CHANGEMANAGEMENT:
        return CHANGEMANAGEMENT;
      case IHelp.CONSOLIDATION:
        return CONSOLIDATION;
      case IHelp.DESIGNER:
        return DESIGNER;
      case IHelp.EXPLORER_ONEDB:
        return EXPLORER_ONEDB;
      case IHelp.EXPLORER_MULTISRV:
        return EXPLORER_MULTISRV;
      case IHelp.HOME:
        return HOME;
      case IHelp.LOTUSNOTES:
        return LOTUSNOTES;
      case IHelp.MACRO:
        return MACRO;
      case IHelp.MATRIXEDITOR:
        return MATRIXEDITOR;
      case IHelp.MERGE_ONEDB:
        return MERGE_ONEDB;
      case IHelp.MODELGENERATION:
        return MODELGENERATION;
      case IHelp.MODELCOMPARISON:
        return MODELCOMPARISON;
      case IHelp.NETWEAVER:
        return NETWEAVER;
      case IHelp.REPORT:
        return REPORT;
      case IHelp.SCRIPTEDITOR:
        return SCRIPTEDITOR;
      case IHelp.SCRIPTLANGUAGE:
        return SCRIPTLANGUAGE;
      case IHelp.SEMANTICCHECK:
        return SEMANTICCHECK;
      case IHelp.UML:
        return UML;
      case IHelp.VARIANT_ONEDB:
        return VARIANT_ONEDB;
      case IHelp.XMLEXPORTIMPORT:
        return XMLEXPORTIMPORT;
      case IHelp.NONE:
        return NONE;

      case IHelp.PRODUCT_DESIGNER:
        return PRODUCT_DESIGNER;
      case IHelp.PRODUCT_ARCHITECT:
        return PRODUCT_ARCHITECT;
      case IHelp.PRODUCT_UMLDESIGNER:
        return PRODUCT_UMLDESIGNER;
      case IHelp.PRODUCT_DESIGNER_MYSAP:
        return PRODUCT_DESIGNER_MYSAP;
      case IHelp.PRODUCT_ARCHITECT_MYSAP:
        return PRODUCT_ARCHITECT_MYSAP;
      case IHelp.PRODUCT_BO:
        return PRODUCT_BO;
      case IHelp.PRODUCT_SMARTINPUT:
        return PRODUCT_SMARTINPUT;
      case IHelp.PRODUCT_CONVERTER:
        return PRODUCT_CONVERTER;
      case IHelp.PRODUCT_SITEADMIN:
        return PRODUCT_SITEADMIN;
      case IHelp.SOA:
        return SOA;
      case IHelp.BRD:
        return BRD;
      case IHelp.SIMULATION:
        return SIMULATION;
      // IHelp.TRANSFORMATION is also 49, so adding a case for it would be a duplicate case label
      // and would not compile.
      case IHelp.MTEXECUTION:
        return MTEXECUTION;
      case IHelp.MTADMIN:
        return MTADMIN;
      case IHelp.EASYSIMULATION:
        return EASYSIMULATION;
      case IHelp.MERGE_MULTISRV:
        return MERGE_MULTISRV;
      case IHelp.METHOD:
        return METHOD;
      case IHelp.CUSTOMHELP:
        return CUSTOM;
      case IHelp.PPMHELP:
        return PPM;
      case IHelp.PPM_CTK:
        return PPM_CTK;
      case IHelp.VARIANT_MULTISRV:
        return VARIANT_MULTISRV;
      case IHelp.DIALOGEDITOR:
        return DIALOGEDITOR;
      case IHelp.AGEDESIGNER:
        return AGEDESIGNER;
      case IHelp.PRODUCT_SYMBOLEDITOR:
        return PRODUCT_SYMBOLEDITOR;
      // getHelpSetTypeFromInt(59) returns AGEFUNCTIONS, but AGEFUNCTIONS.getHelpType() returns 57,
      // and getHelpSetTypeFromInt(57) gives AGEDESIGNER; the lookup does not round-trip for this
      // constant.
      case IHelp.AGEFUNCTIONS:
        return AGEFUNCTIONS;
      case IHelp.PRODUCT_ITDESIGNER:
        return PRODUCT_ITDESIGNER;
      case IHelp.PRODUCT_SOADESIGNER:
        return PRODUCT_SOADESIGNER;
      case IHelp.PROCESSADMIN:
        return PROCESSADMIN;
      case IHelp.PRODUCT_ITARCHITECT:
        return PRODUCT_ITARCHITECT;
      case IHelp.PRODUCT_SOAARCHITECT:
        return PRODUCT_SOAARCHTICT;
      case IHelp.BP_CONNECTIVITY:
        return BP_CONNECTIVITY;
      case IHelp.TCE:
        return TCE;
      case IHelp.INTERNAL_HELP_EXPRESS:
    	return EXPRESS;
      // Any key with no case above ends here, so callers passing stored or external ints must be
      // ready for this unchecked exception.
      default:
        throw new IllegalArgumentException("the help set " + iHelpSetType
            + " doesn't exist!");
    }
  }

  /**
   * AHelpSetType does not override equals, so this is an identity check against METHOD. A null
   * argument or any other constant yields false.
   */
  public static boolean isMethodHelp(AHelpSetType helpSetType) {
  	return METHOD.equals(helpSetType);
  }
}
