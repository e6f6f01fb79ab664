package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.common.ADebug;

/**
 * Limits where an action applies through two independent filters. The module types filter treats
 * null as any module. The component ids filter treats an empty list as any component.
 */
public class AComponentContext 
{
	/** Kein Kontext eingestellt. */
	public static final AComponentContext NO_CONTEXT		  				= new AComponentContext(null, new int[0]);
	/** Alle Module bis auf Designer. */
	public static final AComponentContext ALL_BUT_DESIGNER  				= new AComponentContext(new AModuleType[] { AModuleType.HOME, AModuleType.EXPLORER, AModuleType.MATRIXMODELLER, AModuleType.ADMINISTRATION, AModuleType.SCRIPTEDITOR,
																					AModuleType.DIALOGEDITOR, AModuleType.JUPITER, AModuleType.JUPITER_SEARCHRESULTS, AModuleType.BO_ANALYSIS, AModuleType.BO_EVALUATION,
																					AModuleType.BO_DATAMANAGEMENT, AModuleType.BO_DATAINPUT, AModuleType.BO_ADMINISTRATION, AModuleType.BO_RULESEDITOR, AModuleType.SYMBOLEDITOR,
																					AModuleType.SITEADMIN, AModuleType.SIMULATION, AModuleType.DEMO, AModuleType.FORMEDITOR, AModuleType.PROCESS_ADMINISTRATION,
																					AModuleType.TASK_ADMINISTRATION, AModuleType.MODELTRANSFORMATION }, new int[0]);
	/** Alle Bäume und Listen inkl. Admin etc. */
	public static final AComponentContext ALL_TREES_AND_LISTS 				= new AComponentContext((AModuleType[])null, new int[] { 68, 18, 20, 16, 19, 220, 202, 204, 205, 183 });
	/** Alle Bäume und Listen ohne Admin. */
	public static final AComponentContext ALL_TREES_AND_LISTS_WITHOUT_ADMIN	= new AComponentContext((AModuleType[])null, new int[] { 68, 20, 16, 202, 204, 205, 183 });
	/** Alle Bäume und Listen */
	public static final AComponentContext ALL_TREES 						= new AComponentContext(null, new int[] { 68, 18, 20, 202, 204, 205, 183 });
	/** Alle Bäume und Listen */
	public static final AComponentContext ALL_TREES_WITHOUT_ADMIN 			= new AComponentContext((AModuleType[])null, new int[] { 68, 20, 202, 204, 205, 183 });
	/** Nur die Listen */
	public static final AComponentContext ALL_LISTS 						= new AComponentContext(null, new int[] { 16, 19, 220 });
	/** Nur die Liste des Explorers */
	public static final AComponentContext EXPLORER_LIST						= new AComponentContext(null, 16);
	/** Designer oder Designer im Testkit */
	public static final AComponentContext DESIGNER							= new AComponentContext(null, new int[] { 101, 102, 1, 21, 69, 104, 203, 205 });
	/** Designerpane im Designer */
	public static final AComponentContext DESIGNER_DESIGNERPANE				= new AComponentContext(null, new int[] { 101, 102, 1, 21 });
	/** Modell-Zuordnung im Designer und Javanetzwerkdesigner */
	public static final AComponentContext INFO_MODELASSIGNMENT		 		= new AComponentContext(null, new int[] { 10, 31 });
	/** Übergeordnete und untergeordnete Objekte im Designer alle Diagramme */
	public static final AComponentContext INFO_SUPERIOR_OBJ_ASSIGNMENT	   	= new AComponentContext(null, new int[] { 8, 11 });
	/** Modell-Objekte im Informationsbereich */
	public static final AComponentContext INFO_MODELOCCLIST					= new AComponentContext(null, 71);
	/** Objektzuordnungen im Designer und Javanetzwerkdesigner */
	public static final AComponentContext INFO_OBJASSIGNMENT 				= new AComponentContext(null, new int[] { 9, 28 });
	/** Attribute im Designer und Javanetzwerkdesigner */
	public static final AComponentContext INFO_ATTRIBUTES 		   			= new AComponentContext(null, new int[] { 7, 27 });
	/** Beziehungen im Designer und Javanetzwerkdesigner */
	public static final AComponentContext INFO_OBJCXNLIST 					= new AComponentContext(null, new int[] { 12, 29 });
	/** Alle Ansichten im Fenster-Menü, Designer und Javanetzwerkdesigner */
	public static final AComponentContext INFO								= new AComponentContext(null, new int[] { 10, 31, 71, 9, 28, 13, 30, 205 });
	/** Objekt-Liste im Informationsbereich */
	public static final AComponentContext INFO_OBJOCCLIST					= new AComponentContext(null, new int[] { 13, 30 });
	/** Matrix editor im Designer */
	public static final AComponentContext MATRIX_EDITOR						= new AComponentContext(null, 22);
	/** Bäume und Listen im Admin Modul */
	public static final AComponentContext ADMIN_TREE_AND_LIST				= new AComponentContext(null, new int[] { 18, 19, 220, 63, 40 });
	/** Der Admin-Tree im Admin-Module */
	public static final AComponentContext ADMIN_TREE						= new AComponentContext(null, new int[] { 18, 63 });
	/** Die Admin-Listen im Admin-Module */
	public static final AComponentContext ADMIN_LIST 						= new AComponentContext(null, new int[] { 19, 220, 40 });
	/** Script-Editor im Admin-Module */  
	public static final AComponentContext SCRIPT_EDITOR						= new AComponentContext(null, 81);
	/** Script-Tree im Admin-Module */
	public static final AComponentContext SCRIPT_TREE						= new AComponentContext(null, 20);
	/** Alle Bäume und Listen im Admin-Module und Skript-Baum */
	public static final AComponentContext ADMIN_AND_SCRIPT					= new AComponentContext(null, new int[] { 18, 19, 220, 20 });
	/** Alle UML Module into a single context */
	public static final AComponentContext UML								= new AComponentContext(
																				null, new int[] { 69, 104, 101, 102, 1, 21, 203 });
	/** Search view */
	public static final AComponentContext SEARCH							= new AComponentContext(null, new int[] { 74 });
	/** variant management */
	public static final AComponentContext VARIANTS							= new AComponentContext(null, new int[] { 93 });
	/** UML module package tree */
	public static final AComponentContext UML_PACKAGE_TREE					= new AComponentContext(null, new int[] { 69, 203 });
	/** Context containing UML consistency panel */
	public static final AComponentContext UML_CONSISTENCY_PANEL				= new AComponentContext(null, new int[] { 104 });
	/** Context containing SOA service type view */
	public static final AComponentContext SOA_SERVICE_TYPE_VIEW				= new AComponentContext(null, new int[] { 160 });
	/** Context containing SOA software service view */
	public static final AComponentContext SOA_SOFTWARE_SERVICE_VIEW			= new AComponentContext(null, new int[] { 161 });
	
	
	
	
	/** Home Module */
	public static final AComponentContext HOME_MODULE				= new AComponentContext(new AModuleType[] { AModuleType.HOME }, new int[0]);
	/** Explorer Module */
	public static final AComponentContext EXPLORER_MODULE			= new AComponentContext(new AModuleType[] { AModuleType.EXPLORER }, new int[0]);
	/** Designer Module */
	public static final AComponentContext DESIGNER_MODULE_CORE 			= new AComponentContext(new AModuleType[] { AModuleType.DESIGNER });
	/**
	 * The public array constructor leaves components empty, so any component passes.
	 * DESIGNER_MODULE passes when either DESIGNER or BRDESIGNER is selected.
	 */
	public static final AComponentContext DESIGNER_MODULE 			= new AComponentContext(new AModuleType[]{AModuleType.DESIGNER, AModuleType.BRDESIGNER});
	/** Matrix Module */
	public static final AComponentContext MATRIXMODELLER_MODULE		= new AComponentContext(new AModuleType[] { AModuleType.MATRIXMODELLER }, new int[0]);
	/** Administration Module */
	public static final AComponentContext ADMINISTRATION_MODULE = new AComponentContext(new AModuleType[] { AModuleType.ADMINISTRATION }, new int[0]);
	/** Script Editor Module */	
	public static final AComponentContext SCRIPTEDITOR_MODULE    			= new AComponentContext(new AModuleType[] { AModuleType.SCRIPTEDITOR }, new int[0]); 
	
	
	
		/** Einzelner Contexte für Attributansichten im Designer und im Scripteditor*/
	public static final AComponentContext FORMATTED_ATTRIBUTES_AND_SCRIPTEDITOR_MODULE	= new AComponentContext(new AModuleType[] { AModuleType.DESIGNER, AModuleType.SCRIPTEDITOR }, 
																								new int[] { 101,
																											102,
																											1,
																											21,
																											7,
																											27,
																											88,
																											81,
																											205} );
	/** ObjektListe im Designer, JavaNetzwerk-Designer und ModelOberfläche */																									
	public static final AComponentContext INFO_MODELOBJLIST				= new AComponentContext(new int[] { 71 });
	
	/** Symbol-View */
	public static final AComponentContext SYMBOLEDITOR					= new AComponentContext(new int[] { 84 });
	
	/** Attribut-View */
	public static final AComponentContext ATTREDITOR					= new AComponentContext(new int[] { 88 });
	
	/** Attribut-Views (inkl. Designer spezifische Views ) at Designer Module*/
	public static final AComponentContext FORMATTED_ATTRIBUTES	= new AComponentContext(new AModuleType[] { AModuleType.DESIGNER },
																				new int[] { 101,
																							102,
																							1,
																							21,
																							7,
																							27,
																							88,
																							205} );
																							
	/**
	 * Restricts by both filters: module JUPITER and component 196.
	 */
	public static final AComponentContext JUPTITER_NAVIGATION	= 
															new AComponentContext(new AModuleType[] { AModuleType.JUPITER }, new int[] { 196 } );																						
   /** Business Object Rules Editor in Packet Tree (Admin) */	
   public static final AComponentContext BO_RULESEDITOR         = new AComponentContext(null, new int[] { 301, 300 });
  
   /** Pattern Bar */
   public static final AComponentContext PATTERN_BAR_CONTEXT    	= new AComponentContext(null, new int[] { 78 });
   
   /** Fragebogendesigner */
   public static final AComponentContext DialogEditor = new AComponentContext(new AModuleType[] { AModuleType.DIALOGEDITOR }, new int[0]);
   
   /** ARIS Garphical Process Explorer Graph Window */
   public static final AComponentContext AGE_DATAFLOW_MODELER = new AComponentContext(new int[] { 223 });
   
   public static final AComponentContext AGE_DEPLOYMENT = new AComponentContext(new int[] { 215 });
   
   /** ARIS Automation Dashboard Process Explorer */
   public static final AComponentContext AGE_PROCESS_EXEPLORER = new AComponentContext(new int[] { 213, 18 });
   
   /** ARIS Automation Job Monitoring*/
   public static final AComponentContext AGE_AUTOMATION_VIEW = new AComponentContext(new int[] { 218 });
   
   /** ARIS Test Composition Environment */
   public static final AComponentContext TEST_COMPOSITION_ENVIRONMENT = new AComponentContext(new int[] { 227 });
   
   /**
    * Component 181 passes all three of these contexts, and 183 passes the first two.
    */
   public static final AComponentContext TRANSFORMATION_TREE = new AComponentContext(new int[] { 183, 181, 68 });
   public static final AComponentContext TRANSFORMATION_MODULE = new AComponentContext(new int[] { 183, 181 });
   public static final AComponentContext MT_DESIGNER              = new AComponentContext(new int[] { 181 });

   /** Nur DemoKampagne **/
   public static final AComponentContext DEMO = new AComponentContext(null, new int[] { 998 });
   
	/**
	 * Null means no module restriction.
	 */
	private final AModuleType[] m_modules;
	/**
	 * check reads its length, so it must not be null. Empty means every component passes.
	 */
	private final int[] m_components;


	/**
	 * Checks if this command context is valid for a given module.
	 * @param controller_p The given controller supporting the module.
	 * @return Returns true if this command context is valid; otherwise false.
	 */
	public boolean checkModule(IModuleController controller_p)
	{
		// A null module list returns true before the controller is looked at, so a null controller
		// still passes unrestricted contexts.
		AModuleType[] modules_t;

		// Prüfen, ob dieser Kontext mit mindestens einem der Module verknüpft ist.
		if (m_modules == null)
		{
			// JA: Immer Ok.
			return true;
		}

		// A module-restricted context never passes without a controller.
		if (controller_p == null)
			return false;

		modules_t = m_modules;
		// Returns on the first selected module. The array order only changes which is tested
		// first.
		for (int i = 0 , l = modules_t.length; i < l; i++ )
		{
			if (controller_p.isModuleSelected( modules_t[i])) 			
			{
				// Module gefunden, Zugriff Ok.
				return true;
			}
		}

		// Kontext Zugriff nicht zulässig!
		return false;
	}


	/**
	 * Checks if any action registered for the "componentId_p" is valid in this context.
	 * @param componentId_p The component id.
	 * @return Returns true if any action context is valid; otherwise false.
	 */
	public boolean check(int componentId_p)
	{
		if( m_components.length == 0)
		{
			// JA: Immer Ok.
			return true;
		}

		// Linear scan, so duplicate ids are harmless. For example, ALL_TREES_AND_LISTS accepts 220
		// and rejects 1.
		for (int i = 0 ; i < m_components.length; i++ )
		{
			if (componentId_p == m_components[i])
			{
				// Komponente gefunden, Zugriff Ok.
				return true;
			}
		}

		// Komponentenzugriff nicht zulässig!
		return false;
	}


	/**
	 * Module-only context with an empty component list. Null here gives the same behavior as
	 * NO_CONTEXT.
	 */
	public AComponentContext( AModuleType[] sti_p)
	{
		this(sti_p, new int[] {});
	}


	/**
	 * Component-only context: any module passes.
	 */
	public AComponentContext( int[] components_p)
	{
		this(null, components_p);
	}


	/**
	 * Wraps one module and one component in one-element arrays. A null module becomes a null list,
	 * meaning any module.
	 */
	private AComponentContext(AModuleType sti_p, int component_p)
	{
		this(sti_p==null ? null : new AModuleType[] { sti_p } , new int[] { component_p });
	}


	/**
	 * The arrays are stored as passed, so later writes to them by a caller change this context.
	 * Every module entry is checked non-null with ADebug.Assert.
	 */
	private AComponentContext(AModuleType[] modules_p, int[] components_p)
	{
		if (modules_p != null)
		{
			for (int i = 0, k = modules_p.length ; i < k; i++ )
			{
				ADebug.Assert( modules_p[i]!=null, "STOP");
			}
		}
		m_modules = modules_p;
		m_components = components_p;
	}
}
