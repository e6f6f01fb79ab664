/*
 * Two-letter codes naming product packages, and arrays that group those codes into package sets.
 * Several names share one code: ARCHITECT_DEMO is ARCHITECT, and MYSAP_DOT_COM,
 * CONNECTIVITY_APPLICATION and BPEL_IMPORT all hold "be".
 */
package com.quadetro.aris.common.akm;

public interface ILicenseKeyConstants {

  // Product package constants
  //===================================================================================================================================================
 
  public static final String ARCHITECT               = "Pb";
  /**
   * Same string as ARCHITECT, so a comparison cannot tell the demo and full package apart.
   */
  public static final String ARCHITECT_DEMO          =  ARCHITECT;
  
  public static final String BPA_DEMO                = "Ko";
  
  public static final String WEBDESIGNER             = "Pw";

  public static final String TOOLSET                 = "Pt";


  public static final String MYSAP_DOT_COM           = "be";
  public static final String UMLDESIGNER_APPLICATION = "um";
  public static final String UMLDESIGNER_STANDALONE  = "Pu";
  public static final String SOA_DESIGNER            = "sa";
  public static final String BPEL_WSDL               = "xb";
  
  public static final String BUSINESS_OPTIMIZER      = "Po";
  public static final String BO_SMART_INPUT          = "Py";
  
  /**
   * Equal to MYSAP_DOT_COM and BPEL_IMPORT, so the three constants compare equal.
   */
  public static final String CONNECTIVITY_APPLICATION = "be";
  public static final String WEBPUBLISHER_CHANGEMANAGEMENT = "cm";
  public static final String BPML_EXPORT             = "bp";
  public static final String BPEL_IMPORT             = "be";
  public static final String LOTUS_NOTES             = "no";
  
  public static final String DEMO                    = "Pi";
  
  public static final String BUSINESS_PUBLISHER      = "dp";
  public static final String METHOD_SAP              = "ba";
  public static final String METHOD_ESR              = "al";
  public static final String METHOD_ESR_ARIS         = "ay";
  public static final String METHOD_EA               = "au";
  public static final String BUSINESS_RULES_DESIGNER = "br";
  public static final String BUSINESS_SIMULATOR      = "bs";
  public static final String BIZTALK_ODXGEN          = "bz";
  public static final String BI_MODELER              = "bi";


  /**
   * The array references are final but their elements are not, so a caller writing into one of
   * these arrays changes it for every other user.
   */
  public static final String[] PACKAGES_ARCHITECT_DESIGNER = new String[]
    { ARCHITECT
    , WEBDESIGNER
    , UMLDESIGNER_APPLICATION
    , UMLDESIGNER_STANDALONE
    , SOA_DESIGNER
    , BUSINESS_RULES_DESIGNER
    };

  /**
   * Differs from PACKAGES_ARCHITECT_DESIGNER only by DEMO in place of BUSINESS_RULES_DESIGNER.
   */
  public static final String[] PACKAGES_ARCHITECT_DESIGNER_DEMO = new String[]
    { ARCHITECT
    , WEBDESIGNER
    , UMLDESIGNER_APPLICATION
    , UMLDESIGNER_STANDALONE
    , SOA_DESIGNER
    , DEMO
    };
  
  public static final String[] PACKAGES_ARCHITECT_DEMO = new String[]
    { ARCHITECT
    , DEMO
    };

  public static final String[] PACKAGES_ONLY_ARCHITECT = new String[]
    { ARCHITECT
    };

  /**
   * The UML and SOA designer codes, all three also contained in PACKAGES_ARCHITECT_DESIGNER.
   */
  public static final String[] PACKAGES_UML_DESIGNER = new String[]
    { UMLDESIGNER_APPLICATION
    , UMLDESIGNER_STANDALONE
    , SOA_DESIGNER
    };
  
  /**
   * Holds the two business optimizer codes.
   */
  public static final String[] PACKAGES_BO = new String[]
    { BUSINESS_OPTIMIZER
    , BO_SMART_INPUT
    };
  
}
