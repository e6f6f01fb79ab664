/*
 * Declares the integer keys for help types and the help-ID file names. It also declares the two
 * operations a help provider offers: getHelpId maps a help type to an ID, and getComponent returns
 * an AWT component. AHelpSetType switches on these keys, so any key used there must be a
 * compile-time constant distinct from the others in that switch. Some names alias the same number,
 * so an int alone cannot tell them apart.
 */
package com.quadetro.framework.help;

import java.awt.Component;

public interface IHelp
{
  public final static int NONE = 0;
  public final static int PRODUCT_DESIGNER = 1;
  public final static int PRODUCT_ARCHITECT = 2;
  public final static int PRODUCT_UMLDESIGNER = 3;
  public final static int PRODUCT_DESIGNER_MYSAP = 4;
  public final static int PRODUCT_ARCHITECT_MYSAP = 5;
  public final static int PRODUCT_BO = 6;
  public final static int PRODUCT_SMARTINPUT = 7;
  public final static int PRODUCT_SITEADMIN = 8;
  public final static int PRODUCT_CONVERTER = 9;
  public final static int PRODUCT_SYMBOLEDITOR = 10;  
    
  public final static int ADMINISTRATION = 11;
  public final static int ATTRMAINTAIN = 12;
  /**
   * BO is an alias with the same value as PRODUCT_BO (6), not a separate key.
   */
  public final static int BO = PRODUCT_BO;
  public final static int BPMLEXPORT = 13;
  /**
   * The numbering skips 14 here; BPSCRIPT below takes 39, out of sequence, and 40 is not assigned.
   */
  public final static int BPELIMPORT = 15;
  public final static int PUBLISHER = 16;
  public final static int BPSCRIPT = 39; 
  public final static int CHANGEMANAGEMENT = 17;
  public final static int CONSOLIDATION = 18;
  public final static int DESIGNER = 19;
  public final static int EXPLORER_ONEDB = 20;
  public final static int EXPLORER_MULTISRV = 21;
  public final static int HOME = 22;
  public final static int LOTUSNOTES = 23;
  public final static int MACRO = 24;
  public final static int MATRIXEDITOR = 25;
  public final static int MERGE_ONEDB = 26;
  public final static int MODELGENERATION = 27;
  public final static int NETWEAVER = 28;
  public final static int REPORT = 29;
  public final static int SCRIPTEDITOR = 30;
  public final static int SCRIPTLANGUAGE = 31;
  public final static int SEMANTICCHECK = 32;
  public final static int UML = 33;  
  public final static int VARIANT_ONEDB = 34;
  public final static int XMLEXPORTIMPORT = 35;
  public final static int METHOD = 36;
  public final static int MERGE_MULTISRV = 37;
  public final static int VARIANT_MULTISRV = 38;
 
  public final static int SOA = 41;
	
  // 42 und 43 nicht vergeben
  
  public final static int ORACLE = 44;
  /**
   * 46 is not assigned; the keys continue at 47.
   */
  public final static int SIMULATION = 45;
  public final static int VERSIONING = 47;
  public final static int LOCKING = 48;
  /**
   * @deprecated see {@link #MTEXECUTION}
   */
  @Deprecated
  public final static int TRANSFORMATION = 49;  
  /**
   * MTEXECUTION has the same value, 49, as the deprecated TRANSFORMATION, so code holding 49
   * cannot tell which name was used.
   */
  public final static int MTEXECUTION = 49;
  public final static int MODELCOMPARISON = 50;
  public final static int DOCUMENTMANAGEMENT = 51;
  
  public final static int BRD = 52; 
  public final static int BIZTALK_ODXGEN = 53;
  public final static int BIMODELER = 54;
  public final static int MTADMIN = 55;
  public final static int DIALOGEDITOR = 56;
  public final static int AGEDESIGNER = 57;
  public final static int PROCESSADMIN = 58;
  public final static int AGEFUNCTIONS = 59;
  public final static int PRODUCT_SOADESIGNER = 60;
  public final static int PRODUCT_SOAARCHITECT = 61;
  public final static int PRODUCT_ITDESIGNER = 62;
  public final static int PRODUCT_ITARCHITECT = 63;
    
  public final static int PRODUCT_GOVERNANCE = 64;
  public final static int BP_CONNECTIVITY = 65;

  /**
   * Keys from 100 upward sit apart from the contiguous block below 66; a new key must not reuse
   * any value already listed, or a switch over these keys gets a duplicate label.
   */
  public final static int PPMHELP   = 100;
  public final static int PPM_CTK = 101;
  public final static int TCE = 102;
  public final static int EASYSIMULATION = 103;
  
  public final static int CUSTOMHELP = 200;
  
  public static final int INTERNAL_HELP_EXPRESS = 201;
  
  /**
   * These are help-ID strings in the same ".HLP" form that getHelpId returns.
   */
  public final static String HID_UNAVAILABLE = "HID_UNAVAILABLE.HLP";
  public final static String HID_DEFAULT_START_PAGE = "HID_DEFAULT_START_PAGE.HLP";
  public final static String HID_ERRORCODE_NOT_FOUND = "HID_ERRORCODE_NOT_FOUND.HLP";
  
  /**
   * Gives back the help ID for the specified HelpSetType.
   * @return String - the help ID
   */
  public String getHelpId(int helpType);
  
  /**
   * Returns an AWT component, whose content and lifetime are up to the implementing class.
   */
  public Component getComponent();

}
