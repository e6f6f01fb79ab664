/*
 * Defines a fixed set of client module types, each a name paired with a main component id, and
 * finds the type for a component or for a name. The constructor is private, so the static
 * constants are the only instances and can be compared by reference. getModuleTypeForComponent
 * maps a component id through a switch in which several ids lead to the same type, while
 * getModuleTypeForId compares the name case-insensitively with each constant in turn; both throw
 * IllegalArgumentException when nothing matches.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.Assertions;

/**
 * Typ eines Client-Moduls
 *
 */
public class AModuleType
{
  /**
   * static getModuleTypeForComponent
   * @param component  main component of the module
   * @return AModuleType
   */
  public static AModuleType getModuleTypeForComponent(IClientComponent component)
  {
    // The component must be a module main component; this is checked before its id is read.
    Assertions.assertArgument(component.getComponentPaneHandler().isModuleMainComponent(), "the component isn't a main component");

    final int compID = component.getComponentId();
    // Most cases return the constant whose main component id equals the case value, but 102 also
    // yields DESIGNER, 118 yields SCRIPTEDITOR, and six ids yield SIMULATION, whose own id is 137.
    // DEMO is reached by no case. A new module needs a case here as well as a branch in
    // getModuleTypeForId.
    switch(compID)
    {
      case 95:
        return HOME;
      case 16:
        return EXPLORER;
      case 101:
        return DESIGNER;
      case 200:
        return BRDESIGNER;
      case 22:
        return MATRIXMODELLER;
      case 19:
        return ADMINISTRATION;
      case 97:
        return SITEADMIN;
      case 81:
        return SCRIPTEDITOR;
      case 61:
        return BO_ANALYSIS;
      case 44:
        return BO_DATAMANAGEMENT;
      case 43:
        return BO_DATAINPUT;
      case 42:
        return BO_EVALUATION;
      case 40:
        return BO_ADMINISTRATION;
      case 301:
        return BO_RULESEDITOR;
      case 84:
        return SYMBOLEDITOR;
      case 102:
        return DESIGNER;
      case 118:
        return SCRIPTEDITOR;
      case 124:
      case 126:
      case 127:
      case 128:
      case 129:
      case 137:
        return SIMULATION;
      default:
        throw new IllegalArgumentException("the module doesn't exist for the component: " + component);
    }
  }

  /**
   * static getModuleTypeForId
   * @param id   module name
   * @return AModuleType
   */
  public static AModuleType getModuleTypeForId(String id)
  {
    // The constants are initialised with the class, before any caller can reach this method, so
    // their names are available although they are declared below. A null id matches no branch and
    // ends in the exception; "explorer" returns EXPLORER, and "siteadmin" returns SITEADMIN
    // despite its upper-case name.
    if(HOME.getModuleName().equalsIgnoreCase(id))
    {
      return HOME;
    }
    else if(EXPLORER.getModuleName().equalsIgnoreCase(id))
    {
      return EXPLORER;
    }
    else if(DESIGNER.getModuleName().equalsIgnoreCase(id))
    {
      return DESIGNER;
    }
    else if(BRDESIGNER.getModuleName().equalsIgnoreCase(id))
    {
      return BRDESIGNER;
    }
    else if(MATRIXMODELLER.getModuleName().equalsIgnoreCase(id))
    {
      return MATRIXMODELLER;
    }
    else if(ADMINISTRATION.getModuleName().equalsIgnoreCase(id))
    {
      return ADMINISTRATION;
    }
    else if(SCRIPTEDITOR.getModuleName().equalsIgnoreCase(id))
    {
      return SCRIPTEDITOR;
    }
    else if(BO_ANALYSIS.getModuleName().equalsIgnoreCase(id))
    {
      return BO_ANALYSIS;
    }
    else if(BO_EVALUATION.getModuleName().equalsIgnoreCase(id))
    {
      return BO_EVALUATION;
    }
    else if(BO_DATAMANAGEMENT.getModuleName().equalsIgnoreCase(id))
    {
      return BO_DATAMANAGEMENT;
    }
    else if(BO_DATAINPUT.getModuleName().equalsIgnoreCase(id))
    {
      return BO_DATAINPUT;
    }
    else if(BO_ADMINISTRATION.getModuleName().equalsIgnoreCase(id))
    {
      return BO_ADMINISTRATION;
    }
    else if(BO_RULESEDITOR.getModuleName().equalsIgnoreCase(id))
    {
      return BO_RULESEDITOR;
    }
    else if(SYMBOLEDITOR.getModuleName().equalsIgnoreCase(id))
    {
      return SYMBOLEDITOR;
    }
    else if(SITEADMIN.getModuleName().equalsIgnoreCase(id))
    {
      return SITEADMIN;
    }
    else if(SIMULATION.getModuleName().equalsIgnoreCase(id))
    {
      return SIMULATION;
    }

    // DEMO has no branch, so its name "DEMO_Module" also lands here.
    throw new IllegalArgumentException("The module doesn't exist for the id: " + id);
  }

  public final static AModuleType HOME = new AModuleType("Home", 95);

  public final static AModuleType EXPLORER = new AModuleType("Explorer", 16);

  public final static AModuleType DESIGNER = new AModuleType("Designer", 101);

  public final static AModuleType MATRIXMODELLER = new AModuleType("Matrixeditor", 22);

  public final static AModuleType ADMINISTRATION = new AModuleType("Administration", 19);

  public final static AModuleType SCRIPTEDITOR = new AModuleType("Scripteditor", 81);

  public final static AModuleType BRDESIGNER = new AModuleType("BRDesigner", 200);

  public final static AModuleType BO_ANALYSIS = new AModuleType("BO_Analysis", 61);

  public final static AModuleType BO_EVALUATION = new AModuleType("BO_Evaluation", 42);

  public final static AModuleType BO_DATAMANAGEMENT = new AModuleType("BO_Datamanagement", 44);

  public final static AModuleType BO_DATAINPUT = new AModuleType("BO_Datainput", 43);

  public final static AModuleType BO_ADMINISTRATION = new AModuleType("BO_Administration", 40);

  public final static AModuleType BO_RULESEDITOR = new AModuleType("BO_RulesEditor", 301);

  public final static AModuleType SYMBOLEDITOR = new AModuleType("SymbolEditor", 84);

  public final static AModuleType SITEADMIN = new AModuleType("SITEADMIN", 97);

  public final static AModuleType SIMULATION = new AModuleType("Simulation", 137);
  
  /**
   * Neither lookup method returns this constant; it is reachable only through this field.
   */
  public final static AModuleType DEMO = new AModuleType("DEMO_Module", 998);

  private final String m_moduleName;

  /**
   * Returned by getMainComponentId; for DESIGNER, SCRIPTEDITOR and SIMULATION it is only one of
   * several ids that map to the type.
   */
  private final int m_mainComponent;

  private AModuleType(String moduleName, int mainComponent)
  {
    m_moduleName = moduleName;
    m_mainComponent = mainComponent;
  }

  public String getModuleName()
  {
    return m_moduleName;
  }

  public int getMainComponentId()
  {
    return m_mainComponent;
  }

  @Override
  public String toString()
  {
    // Gives the module name, the same text getModuleTypeForId accepts.
    return m_moduleName;
  }

}
