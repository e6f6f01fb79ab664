package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * Diagram operations for the designer: create, rename, move, open, close, delete and link. Most of
 * them report failures as UmlDesignerException.
 */
public interface IUmlDiagramEditor 
{

	
	/**
	 * Die paramenter muessen vorhandene Diagramme referenzieren 
	 * 
	 * @param diagramDescr
	 * @param szNewDiagramName
	 * @throws UmlDesignerException
	 */
	public abstract void renameDiagram(UmlDiagramDescriptor diagramDescr, String szNewDiagramName) throws UmlDesignerException;
	
	
	
	/**
	 * 
	 * Creates a new diagram. If the namespace is <code>null</code> the diagram will be added to the root namspace.
	 * Return the new diagram.
	 * 
	 * @param runtimeEnvironment
	 * @param namespace
	 * @param name
	 * @param diagramType
	 * @return
	 * @throws UmlDesignerException
	 */
	UmlDiagramDescriptor createDiagram(  UmlRuntimeEnvironment runtimeEnvironment,  IUmlNamespace namespace, String name, UmlMetaclass diagramType ) throws UmlDesignerException;
	
	
	
	/**
	 * Weist dem diagramm den neuen namespace zu
	 * 
	 * Diese Methode arbeitet direkt im Querypfad, Sie aktualisiert also keine index datein
	 * und propagiert keine events, sie benachrichtig auch niemanden
	 * 
	 *  
	 * @param diagram
	 * @param parentNamespace
	 * @throws UmlDesignerException
	 */
	void setNamespace( UmlDiagramDescriptor diagram,  IUmlNamespace parentNamespace ) throws UmlDesignerException;

	
	
	/**
	 * deletes the designer document of a uml diagram from the repository
	 * may only be called when not open...
	 * 
	 * @param diagramDescriptor
	 * @throws UmlDesignerException
	 */
	void deleteDiagram( UmlDiagramDescriptor diagramDescriptor ) throws UmlDesignerException;
	

	
	/**
	 * Ermittelt ob das diagramm in irgendeinem Designer geoeffnet ist
	 */
	boolean isDiagramOpen( UmlDiagramDescriptor diagramDescriptor );
	

	/**
	 * Schliesst ggf. das dokument das das diagram repraesentiert
	 * 
	 * @param diagram
	 * @param save speichert ggf. das dokument
	 */
	void closeDiagram( IUmlDiagram diagram,  boolean save ) throws UmlDesignerException;
	
	
	/**
	 * This is the counterpart to isDiagramInNamespaceRoot. createDiagram places a diagram in the
	 * root namespace when it is given a null namespace.
	 */
	void removeDiagramFromNamespaceRoot( UmlDiagramDescriptor diagramDescr ) throws UmlDesignerException;


	/**
	 * Takes a start node and an end node, so one call can cover a range of package tree nodes
	 * rather than a single node.
	 */
	void diagramReloaded( UmlDiagramNode startNode, UmlDiagramNode untilNode );
	

	public abstract IUmlNamespace getDiagramNamespace(UmlDiagramDescriptor diagramDescr);
	
	
	public abstract boolean isDiagramInNamespaceRoot( UmlDiagramDescriptor diagramDescr );
	

	/**
	 * Creating, displaying and focusing are three independent switches. Unlike most operations
	 * here, this one declares no UmlDesignerException.
	 */
	public abstract IUmlDiagram openDiagram( UmlDiagramDescriptor diagramDescr, boolean create, boolean display, boolean focus );

	
	
	public abstract boolean isDiagramVisible( UmlDiagramDescriptor diagramDescr );

	
	/**
	 * Links an existing diagram to a model element. Failures surface as UmlDesignerException.
	 */
	public abstract void linkDiagram( IUmlModelElement modelElement, UmlDiagramDescriptor diagramDescr ) throws UmlDesignerException;
	
}
