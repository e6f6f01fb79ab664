/*
 * Defines a fixed set of module types, each pairing a module name with the id of its main
 * component. Because the constructor is private, the static instances are the only ones and can be
 * compared with ==. getModuleTypeForComponent maps a main component's id to its type and accepts
 * more ids than each type's own main id. getModuleTypeForId matches names ignoring case. Both
 * methods throw IllegalArgumentException when nothing matches.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.Assertions;

/**
 * Type-safe enum of module types
 */
public class AModuleType
{
	// !!! Further explanation for each module type should be listed both in the class file or/and in the resource file !!!  

	public final static AModuleType 
		HOME = new AModuleType( "Home", 95),
		EXPLORER = new AModuleType( "Explorer", 16),
		DESIGNER  = new AModuleType( "Designer", 101),
		MATRIXMODELLER  = new AModuleType( "Matrixeditor", 22),
	  	ADMINISTRATION  = new AModuleType( "Administration", 19),
		SCRIPTEDITOR  = new AModuleType( "Scripteditor", 81),
		BRDESIGNER  = new AModuleType( "BRDesigner", 200),
		DIALOGEDITOR  = new AModuleType( "DIA_EDITOR", 190),
		JUPITER  = new AModuleType( "JU_STANDARD", 195),
		JUPITER_SEARCHRESULTS  = new AModuleType( "JU_RESULT", 198),
		BO_ANALYSIS  = new AModuleType( "BO_Analysis", 61),
		BO_EVALUATION  = new AModuleType( "BO_Evaluation", 42),
		BO_DATAMANAGEMENT  = new AModuleType( "BO_Datamanagement", 44),
		BO_DATAINPUT  = new AModuleType( "BO_Datainput", 43),
		BO_ADMINISTRATION  = new AModuleType( "BO_Administration", 40),
		BO_RULESEDITOR  = new AModuleType( "BO_RulesEditor", 301),
		SYMBOLEDITOR  = new AModuleType( "SymbolEditor", 84),
		SITEADMIN  = new AModuleType( "SITEADMIN", 97),
		SIMULATION  = new AModuleType( "Simulation", 137),
		DEMO  = new AModuleType( "DEMO_Module", 998),	
		FORMEDITOR  = new AModuleType( "FormEditor", 212),
		PROCESS_ADMINISTRATION  = new AModuleType("ProcessAdministration", 220),
		TASK_ADMINISTRATION  = new AModuleType("TaskAdministration", 217),
		MODELTRANSFORMATION  = new AModuleType("ModelTransformation", 181);

	
	
	/**
	 * Component id given at construction; getModuleTypeForComponent maps this id, and sometimes
	 * further ids, back to this instance.
	 */
	private final int m_mainComponent;
	private final String m_moduleName; // Eindeutiger ID-String, muss identisch sein zu dem der Modulerweiterung!
	
	
	/**
	 * Private, so the constants above are the only instances.
	 */
	private AModuleType( String moduleName, int mainComponent) 
	{
		m_moduleName = moduleName;
		m_mainComponent = mainComponent;
	}
	

	/**
	 * The id string of the module
	 */
	public String getModuleName()
	{
		return m_moduleName;
	}
	
	/**
	 * The id of the root component
	 */
	public int getMainComponentId()
	{
		return m_mainComponent;
	}

	
	/**
	 * Returns the name, so string concatenation and logging show the module name.
	 */
	public String toString()
	{
		return m_moduleName;
	}
	
	public static AModuleType getModuleTypeForComponent(IClientComponent component)
	{
		// Checks through Assertions.assertArgument that the component's pane handler reports a
		// module main component before the id is mapped.
		Assertions.assertArgument( component.getComponentPaneHandler().isModuleMainComponent(), "the component isn't a main component");
		
		int componentId = component.getComponentId();
        // Several ids lead to the same type, for example both 95 and 400 give HOME.
        switch (componentId)
        {
            //HOME
            case 95: return HOME;
            case 400: return HOME;
            //EXPLORER
            case 16: return EXPLORER;
            //DESIGNER
            case 101: return DESIGNER;
            case 102: return DESIGNER;//can this happens?
            //BRDESIGNER
            case 200: return BRDESIGNER;
            //DIALOGEDITOR 
            case 190: return DIALOGEDITOR;
            // Ids 190 to 193 all give DIALOGEDITOR.
            case 191: return DIALOGEDITOR;
            case 192: return DIALOGEDITOR;
            case 193: return DIALOGEDITOR;
            //JUPITER 
            case 194: return JUPITER;
            // Ids 194 to 196 give JUPITER, and 197 and 198 give JUPITER_SEARCHRESULTS.
            case 195: return JUPITER;
            case 196: return JUPITER;
            case 197: return JUPITER_SEARCHRESULTS;
            case 198: return JUPITER_SEARCHRESULTS;
            //MATRIXMODELLER 
            case 22: return MATRIXMODELLER;
            //ADMINISTRATION
            case 19: return ADMINISTRATION;
            //PROCESS_ADMINISTRATION
            case 220: return PROCESS_ADMINISTRATION;
            //SCRIPTEDITOR
            case 81: return SCRIPTEDITOR;
            // 118 also gives SCRIPTEDITOR, besides its main id 81.
            case 118: return SCRIPTEDITOR;
            //SYMBOLEDITOR 
            case 84: return SYMBOLEDITOR;
            //SITEADMIN
            case 97: return SITEADMIN;
            //SIMULATION
            case 137: return SIMULATION;
            // 124 and 126 to 129 give SIMULATION; 125 has no case.
            case 124: return SIMULATION;
            case 126: return SIMULATION;
            case 127: return SIMULATION;
            case 128: return SIMULATION;
            case 129: return SIMULATION;
            //BO_RULESEDITOR
            case 301: return BO_RULESEDITOR;
            
            //BO_ANALYIS
            case 61: return BO_ANALYSIS;
            
            //BO_EVALUATION
            case 42: return BO_EVALUATION;
            
            //BO_DATAINPUT
            case 43: return BO_DATAINPUT;
            
            //BO_DATAMANAGEMENT
            case 44: return BO_DATAMANAGEMENT;
            
            //BO_ADMIN
            case 40: return BO_ADMINISTRATION;
            
            //FORMEDITOR
            case 212: return FORMEDITOR;
            
            //TASK ADMINISTRATION
            case 217: return TASK_ADMINISTRATION;
            
            //MODELTRANSFORMATION
            case 180: return MODELTRANSFORMATION;
            // 180, 181 and 183 give MODELTRANSFORMATION; 182 has no case.
            case 181: return MODELTRANSFORMATION;
            case 183: return MODELTRANSFORMATION;
            
        }
       
		
		// Reached for every id without a case, including DEMO's main id 998.
		throw new IllegalArgumentException("the module doesn't exist for the component: " + component);
		
	}
	
	/**
	 * Compares id with each name in turn using equalsIgnoreCase, for example "designer" gives
	 * DESIGNER. A null id matches no name and ends in the exception.
	 */
	public static AModuleType getModuleTypeForId(String id)
	{
		if (HOME.getModuleName().equalsIgnoreCase(id))
		{
			return HOME;
		}
		
		else if (EXPLORER.getModuleName().equalsIgnoreCase(id))
		{
			return EXPLORER;
		}
		
		else if (DESIGNER.getModuleName().equalsIgnoreCase(id))
		{
			return DESIGNER;
		}
		
		else if (BRDESIGNER.getModuleName().equalsIgnoreCase(id))
		{
			return BRDESIGNER;
		}
		
		else if (MATRIXMODELLER.getModuleName().equalsIgnoreCase(id))
		{
			return MATRIXMODELLER;
		}
		
		else if (ADMINISTRATION.getModuleName().equalsIgnoreCase(id))
		{
			return ADMINISTRATION;
		}
		
		else if (SCRIPTEDITOR.getModuleName().equalsIgnoreCase(id))
		{
			return SCRIPTEDITOR;
		}
		
		else if (BO_ANALYSIS.getModuleName().equalsIgnoreCase(id))
		{
			return BO_ANALYSIS;
		}
		
		else if (BO_EVALUATION.getModuleName().equalsIgnoreCase(id))
		{
			return BO_EVALUATION;
		}
		
		else if (BO_DATAMANAGEMENT.getModuleName().equalsIgnoreCase(id))
		{
			return BO_DATAMANAGEMENT;
		}
		
		else if (BO_DATAINPUT.getModuleName().equalsIgnoreCase(id))
		{
			return BO_DATAINPUT;
		}
		
		else if (BO_ADMINISTRATION.getModuleName().equalsIgnoreCase(id))
		{
			return BO_ADMINISTRATION;
		}
		
		else if (BO_RULESEDITOR.getModuleName().equalsIgnoreCase(id))
		{
			return BO_RULESEDITOR;
		}
		
		else if (SYMBOLEDITOR.getModuleName().equalsIgnoreCase(id))
		{
			return SYMBOLEDITOR;
		}
		
		else if (SITEADMIN.getModuleName().equalsIgnoreCase(id))
		{
			return SITEADMIN;
		}
		
		else if (SIMULATION.getModuleName().equalsIgnoreCase(id))
		{
			return SIMULATION;
		}

		else if (DIALOGEDITOR.getModuleName().equalsIgnoreCase(id))
		{
			return DIALOGEDITOR;
		}

		else if (JUPITER.getModuleName().equalsIgnoreCase(id))
		{
			return JUPITER;
		}
		
		else if (JUPITER_SEARCHRESULTS.getModuleName().equalsIgnoreCase(id))
		{
			return JUPITER_SEARCHRESULTS;
		}
		
		else if (FORMEDITOR.getModuleName().equalsIgnoreCase(id))
		{
			return FORMEDITOR;
		}
		
		else if (PROCESS_ADMINISTRATION.getModuleName().equalsIgnoreCase(id))
		{
			return PROCESS_ADMINISTRATION;
		}
		else if (TASK_ADMINISTRATION.getModuleName().equalsIgnoreCase(id))
		{
			return TASK_ADMINISTRATION;
		}
		else if(MODELTRANSFORMATION.getModuleName().equalsIgnoreCase(id))
		{
			return MODELTRANSFORMATION;
		}
		
		// DEMO has no branch, so its name "DEMO_Module" also ends here.
		throw new IllegalArgumentException("The module doesn't exist for the id: " + id);
		
	}
	
}
