package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.model.behavior.UmlActivityGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Seite fuer die Auswahl des Ziel-ActivityDiagramms 
 */
public class UmlDiagramGenSelectActivityGraphPage extends UmlDiagramGenSelectStatemachinePage
{
    /**
     * Everything is inherited from the state machine page. Only the hooks below switch the target
     * to activity graphs.
     */
    public UmlDiagramGenSelectActivityGraphPage(HashMap mapInputElements,
    									                          ArrayList alExecuteTasks,
    													          UmlAdvModellingComponent  component,
    													          EnvironmentAndMethodInfo  envMethodInfo,				
    													          ModelOption               modelOption )
    {
    	super( mapInputElements, alExecuteTasks, component, envMethodInfo, modelOption );
    }

    /**
     * Retrieves the UmlStateMachine instance which represents the result.
     * If no result instance exists an instance is created now.
     */
    protected IUmlStateMachine getNewStateMachine()
    {
        // The graph is created lazily, once, and the same instance is returned on every later
        // call. It is named "ActivityGraph" and passes null as the second argument.
        if ( m_NewUmlStateMachine == null )
        {
            m_NewUmlStateMachine = m_umlRuntimeEnvironment.getElementFactory().createActivityGraph( "ActivityGraph", null );
        }
        return m_NewUmlStateMachine;
    }

    /**
     * Gibt den fuer den Labeltext verwendeten String zurueck
     * Wird von UmlDiagramGenSelectStatemachinePage verwendet
     */
    protected String getTargetTypLabelString()
    {
        // The superclass calls this to label the target selection.
        return m_bundle.getString( "ID_UML_INPUTSELECTION_MODELGEN_TARGET_ACTIVITYGRAPH.STR" );
    }

    /**
     * Gibt den fuer den Neuanlegen-Eintrag in der Combo verwendeten String zurueck
     * Wird von UmlDiagramGenSelectStatemachinePage verwendet
     */
    protected String getNewTargetItemString()
    {
        // The superclass calls this for the entry in the combo that creates a new target.
        return m_bundle.getString( "ID_UML_INPUTSELECTION_MODELGEN_CREATE_ACTIVITYGRAPH.STR" );
    }

    /**
     * Liefert die Hilfe-ID dieser Seite.
     */
    public String getHelpId()
    {
        return m_bundle.getString( "HID_UMLADVMODELLING_MODELGEN_ACTIVITYGRAPH_DLG.HLP" );
    }

	/**
	 * Liefert den Seitentitel.
     */
    public String getTitle()
    {
        return m_bundle.getString("UMLGENERATE_DIAGRAM_SELECT_ACTIVITYGRAPH.Title.DBT");
    }

	/**
	* Ueberprueft, ob es zu <code>controlFlow</code> zugehoerige Diagramme gibt.
	*/
	protected boolean hasDiagramm( IUmlStateMachine controlFlow)
	{
		// Only a UmlActivityGraph can supply activity diagrams here. Any other type logs a debug
		// message and counts as having none.
		if ((controlFlow instanceof UmlActivityGraph) )
		{
			// alle Diagramme dieses UmlActivityGraph
			Iterator alStateMachineDiagrams = ((UmlActivityGraph)controlFlow).getActivityDiagrams( ).iterator( );
			// This is true as soon as the graph has at least one activity diagram.
			return  (!alStateMachineDiagrams.hasNext( ) ?  false:true);
		}
		// falscher Typ -> keine Diagramme
		ADebug.println( "UmlDiagramGenSelectActivityGraphPage erwartet UmlActivityGraph" );
		return false;
	}   
}
