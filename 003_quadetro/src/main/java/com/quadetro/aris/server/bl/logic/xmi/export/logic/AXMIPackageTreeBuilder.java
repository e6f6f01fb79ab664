/*
 * Collects the UML elements of a package or diagram for XMI export and arranges them into an
 * AXMIPackageTree of namespace nodes. For a package, a wrapper is first run in collect-connections
 * mode. The collector methods (addNameSpace, addConnection, addPotentialLostObject,
 * addGrabbedObject, addContextRaisedSignal) fill the lists and sets that buildTree then turns into
 * nodes. Collected namespaces become complete-export nodes, while connections and lost objects
 * become partial nodes or nested elements. Diagrams contribute a subset of their model elements
 * that depends on the diagram type. Elements without namespace ownership go to the unnested set,
 * and objects and links from interaction diagrams are held aside for separate export.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.logic;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.IUmlElementCollector;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapperFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.ADynamicReloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AXMIPackageTreeBuilder implements IUmlElementCollector
{
	private AXMIExporterSetProvider m_oExporterSetProvider;
	private IInterfaceProvider m_oInterfaceProvider;
	private IUmlWrapperFactory m_oUmlWrapperFactory;
	private AXMIPackageTree m_oPackageTree;
	/**
	 * Namespaces reported through addNameSpace, which parseNamespaceHierarchie turns into
	 * complete-export nodes; being a list, it keeps repeated entries.
	 */
	private ArrayList m_NameSpaceElements = new ArrayList();
	/**
	 * Elements reported through addConnection; parseConnections reloads each one and places it in
	 * the tree.
	 */
	private ArrayList m_Connections = new ArrayList();
	/**
	 * Elements the main walk may miss, together with every namespace above them as added by
	 * addPotentialLostObject; getLostObjects reduces it by the grabbed objects.
	 */
	private HashSet m_PotentialLostObjects = new HashSet();
	/**
	 * Elements reported through addGrabbedObject; their count is returned by getObjectAmount, and
	 * they are removed from the lost objects.
	 */
	private HashSet m_GrabbedObjects = new HashSet();
	/**
	 * Elements whose getElementOwnershipToNamespace is null, so there is no namespace node to nest
	 * them under.
	 */
	private HashSet m_UnNestedElements = new HashSet();
	/**
	 * Maps each IUmlBehavioralFeature to the Set of IUmlSignal registered for it.
	 */
	private Map m_contextRaisedSignals = new HashMap();
	/**
	 * Objects and links found on collaboration and sequence diagrams; being a list, the same
	 * element can appear more than once.
	 */
	private ArrayList m_objectLinkList = new ArrayList();
	
	public AXMIPackageTreeBuilder(AXMIExporterSetProvider oExporterSetProvider, IInterfaceProvider oInterfaceProvider, IUmlWrapperFactory umlWrapperFactory)
	{
		m_oExporterSetProvider = oExporterSetProvider;
		m_oInterfaceProvider = oInterfaceProvider;
		m_oUmlWrapperFactory = umlWrapperFactory;
		m_oPackageTree = new AXMIPackageTree();
	}

	/**
	 * @return The Number of grabbed objects
	 */
	public int getObjectAmount(){
		return m_GrabbedObjects.size();
	}
	
	/**
	 * @return HashSet of the elements without a namespace
	 */
	public HashSet getUnNestedElements()
	{
		return m_UnNestedElements;		
	}
	
	/**
	 * @return A FilterSet of the collected objects and links (for example CollaborationDiagramLinks)
	 *         which have not been exported yet.
	 */
	public Set getObjectsAndLinks2Export(){
		// The lookup key is the element id prefixed with "ID."; only elements the exporter set
		// does not yet report as exported are kept, and the HashSet drops repeated list entries.
		HashSet filterSet = new HashSet();
		for (Iterator iter = m_objectLinkList.iterator(); iter.hasNext();) {
			IUmlElement element = (IUmlElement) iter.next();
			String idString = element.getElementBase().getIdString();
			if(!m_oExporterSetProvider.isUmlElementAlreadyExported("ID." + idString))
				filterSet.add(element);
		}
		return filterSet;
	}
	
	public AXMIPackageTree getPackageTree()
	{
		return m_oPackageTree;
	}

	/**
	 * For a package the order matters: the wrapper run must fill the collected lists before the
	 * namespace and connection passes read them, and complete-export nodes are put in before
	 * connections add partial ones. An element that is neither a package nor a diagram is ignored.
	 */
	public void buildTree(IUmlElement oUMLElement, AWrapperConfiguration oWrapperConfiguration)
	{
		
		
		
			if (oUMLElement instanceof IUmlPackage) {
				runThroughWrapperHierarchie(oWrapperConfiguration, (IUmlPackage) oUMLElement);
				parseNamespaceHierarchie((IUmlPackage) oUMLElement);
				parseConnections();
				if (oWrapperConfiguration.withEmbeddedDiagrams()) {
					ArrayList embeddedDiagramList = m_oPackageTree.getEmbeddedDiagrams((IUmlPackage) oUMLElement, m_oInterfaceProvider);
					for (Iterator iter = embeddedDiagramList.iterator(); iter.hasNext();) {
						IUmlDiagram diagram = (IUmlDiagram) iter.next();
						// With dynamic content off, embedded statechart, activity, collaboration
						// and sequence diagrams are skipped.
						if ((!oWrapperConfiguration.withDynamicContent()) &&	(isDynamicDiagram(diagram)))	
							continue;
						parseDiagram(diagram);
					}
				}
			}
			else if (oUMLElement instanceof IUmlDiagram) 
						parseDiagram((IUmlDiagram) oUMLElement);

	}

	/**
	 * @param oUmlDiagram = A UmlDiagram.   
	 *       
	 * @return true or false
	 * 
	 * @note: This method decides by the diagramtype If it is in the category DynamicContent
	 *
	 */
	private boolean isDynamicDiagram(IUmlDiagram oUmlDiagram){
		if((oUmlDiagram instanceof IUmlStateChartDiagram) || (oUmlDiagram instanceof IUmlActivityDiagram) || 
			(oUmlDiagram instanceof IUmlCollaborationDiagram) || (oUmlDiagram instanceof IUmlSequenceDiagram))
			return true;
		else
			return false;				
}

	/**
	 * Namespaces among the selected elements become partial-export nodes. Every other element is
	 * cast to IUmlModelElement and nested under its owning namespace, or kept as unnested when it
	 * has no ownership.
	 */
	private void parseDiagram(IUmlDiagram oUmlDiagram) 
	{
		Iterator elementIterator = getSubQuantityPresentationElements(oUmlDiagram);
		
		while (elementIterator.hasNext()) {
			IUmlElement umlElement = (IUmlElement) elementIterator.next();
			if (isItANamespace(umlElement)){
				this.addNamespace2Tree(((IUmlNamespace) umlElement), false);
			}
			else
			{		
				IUmlElementOwnership namespaceOwnership = ((IUmlModelElement) umlElement).getElementOwnershipToNamespace();
				if (namespaceOwnership == null) 
					m_UnNestedElements.add(umlElement);
				else
				{
					IUmlNamespace nmSpace = namespaceOwnership.getNamespace();
					m_oPackageTree.addNestedElement(nmSpace, umlElement);
				}
			}
		}
		// Called once after all elements of the diagram were added, as each parse pass does.
		m_oPackageTree.createParentChildHierarchie();
	}

	
	/**
	 * completeExport false marks a namespace reached only through a connection or a diagram;
	 * AXMIPackageTreeExporter then writes just its listed nested elements for it.
	 */
	private void addNamespace2Tree(IUmlNamespace umlNamespace, boolean completeExport)
	{
		ANameSpaceNode nameSpaceNode = new ANameSpaceNode( umlNamespace );
		nameSpaceNode.setCompleteExport(completeExport);
		m_oPackageTree.putInTree(nameSpaceNode);
		m_oPackageTree.parsePackagePathTillRoot( umlNamespace, false);
		
	}

	private void parseConnections()
	{
		IUmlElement umlElement;
		
		for (Iterator iter = m_Connections.iterator(); iter.hasNext();) {
			umlElement = (IUmlElement) iter.next();
			// Each element is reloaded through ADynamicReloader before its type is tested, so the
			// namespace check and the ownership lookup use the reloaded instance.
			umlElement = this.dynamicReload(umlElement);		
			
			
			if(isItANamespace(umlElement)){
				this.addNamespace2Tree(((IUmlNamespace) umlElement), false);				
			}
			else {
	
				this.addNoNamespace2Tree(umlElement);
			}
		}

		// Lost objects are those reported as potential but never grabbed; they are placed by the
		// same rules as connections.
		HashSet lostObjects = this.getLostObjects();
		for (Iterator iter = lostObjects.iterator(); iter.hasNext();) {
			umlElement = (IUmlElement) iter.next();
			umlElement = this.dynamicReload(umlElement);
			
			if(isItANamespace(umlElement)){
				this.addNamespace2Tree(((IUmlNamespace) umlElement), false);
			}
			else {
				this.addNoNamespace2Tree(umlElement);
				
			}
		}
		m_oPackageTree.createParentChildHierarchie();
	}

	/**
	 * Casts to IUmlModelElement, so callers must pass only model elements.
	 */
	private void addNoNamespace2Tree(IUmlElement umlElement){
		
		IUmlModelElement modelElement = (IUmlModelElement) umlElement;
		IUmlElementOwnership nmSpacOwner = modelElement.getElementOwnershipToNamespace();
		if (nmSpacOwner == null){
			m_UnNestedElements.add(umlElement);
	
		}
		else
		{
			IUmlNamespace nmSpace = nmSpacOwner.getNamespace();
			m_oPackageTree.addNestedElement(nmSpace, umlElement);
		}
	}
	
	private IUmlElement dynamicReload(IUmlElement umlElement){
		
		return ADynamicReloader.dynamicReload(umlElement, m_oInterfaceProvider);

	}	
	
	/**
	 * The start package and every namespace collected by the wrapper run are marked for complete
	 * export; collected elements that are not namespaces are skipped here.
	 */
	private void parseNamespaceHierarchie(IUmlPackage oUmlPackage)
	{
		ANameSpaceNode topNode = new ANameSpaceNode(oUmlPackage);
		topNode.setCompleteExport(true);
		m_oPackageTree.putInTree(topNode);
		m_oPackageTree.parsePackagePathTillRoot(oUmlPackage, false);
		
		for (Iterator iter2 = m_NameSpaceElements.iterator(); iter2.hasNext();) {
			IUmlElement elem = (IUmlElement) iter2.next();
			
			if(isItANamespace(elem )){
				ANameSpaceNode nameSpaceNode = new ANameSpaceNode( (IUmlNamespace)elem );
				nameSpaceNode.setCompleteExport(true);
				m_oPackageTree.putInTree(nameSpaceNode);

			}
			
		}
		m_oPackageTree.createParentChildHierarchie();	
	}

	/**
	 * Collect-connections mode is on only for the length of this run, so the shared configuration
	 * is back in normal mode afterwards; a null wrapper adds nothing to the lists.
	 */
	private void runThroughWrapperHierarchie( AWrapperConfiguration oWrapperConfiguration, IUmlPackage oUmlPackage)
	{
		oWrapperConfiguration.setCollectConnectionsModus(true);

		IUmlWrapper treeRunnerWrapper = m_oUmlWrapperFactory.createUMLWrapper(oUmlPackage, m_oInterfaceProvider, m_oExporterSetProvider, oWrapperConfiguration);
		if (treeRunnerWrapper != null) {
			treeRunnerWrapper.startExportElement();
			treeRunnerWrapper.endExportElement();
		}								
		oWrapperConfiguration.setCollectConnectionsModus(false);
	}

	
	private boolean isItANamespace(IUmlElement umlElement){
		if (umlElement instanceof IUmlNamespace)
			return true;
		else 
			return false;
	}
	
	/**
	 * Chooses the filter by diagram type, testing statechart and activity before collaboration and
	 * sequence; every other type uses the general filter.
	 */
	private Iterator getSubQuantityPresentationElements(IUmlDiagram oUmlDiagram){

		if((oUmlDiagram instanceof IUmlStateChartDiagram) || (oUmlDiagram instanceof IUmlActivityDiagram))
			return this.getfilteredPres4StatechartAndActivity(oUmlDiagram).iterator();		
		else if((oUmlDiagram instanceof IUmlCollaborationDiagram) || (oUmlDiagram instanceof IUmlSequenceDiagram) )
			return this.getfilteredPres4CollabAndSeq(oUmlDiagram).iterator();			
		else
			return this.getfilteredPresentations(oUmlDiagram).iterator();	
	}
	
	
	/**
	 * Returns the state machine when the diagram is a state machine diagram and has one, plus the
	 * constraints, comments and objects shown on the diagram; all other shown elements are left
	 * out.
	 */
	private Set getfilteredPres4StatechartAndActivity(IUmlDiagram oUmlDiagram){
	
		HashSet returnSet = new HashSet();
		
		if(oUmlDiagram instanceof IUmlStateMachineDiagram ){
			IUmlStateMachine oUmlStateMachine = ((IUmlStateMachineDiagram) oUmlDiagram).getStateMachine();
			if (oUmlStateMachine != null){
				returnSet.add(oUmlStateMachine);
			}			
		}
		
		Collection presentationElements = oUmlDiagram.getPresentationElements();
		for (Iterator iter = presentationElements.iterator(); iter.hasNext();) {
			IUmlPresentationElement presentationElement = (IUmlPresentationElement) iter.next();
			IUmlModelElement modelElement =  presentationElement.getModelElement();
			if(modelElement != null){
				if((modelElement instanceof IUmlConstraint) || ( modelElement instanceof IUmlComment) || (modelElement instanceof IUmlObject)  )
					returnSet.add(modelElement);
			}
		}
			
		return Collections.unmodifiableSet(returnSet);			
			
	}

	
	/**
	 * Casts to IUmlInteractionDiagram, so only collaboration and sequence diagrams may reach here.
	 * The interaction instance set, constraints and comments are returned, while objects and links
	 * are appended to m_objectLinkList for getObjectsAndLinks2Export.
	 */
	private Set getfilteredPres4CollabAndSeq(IUmlDiagram oUmlDiagram)
	{
		HashSet returnSet = new HashSet();
		IUmlInteractionDiagram interactionDiagram = (IUmlInteractionDiagram) oUmlDiagram;
		IUmlInteractionInstanceSet interactionSet = interactionDiagram.getInteractionInstanceSet();
		
		if (interactionSet != null){
			returnSet.add(interactionSet);
		}

		Collection presentationElements = oUmlDiagram.getPresentationElements();
		for (Iterator iter = presentationElements.iterator(); iter.hasNext();) {
			IUmlPresentationElement presentationElement = (IUmlPresentationElement) iter.next();
			IUmlModelElement modelElement =  presentationElement.getModelElement();
		
			if(modelElement instanceof IUmlConstraint || modelElement instanceof IUmlComment)
				returnSet.add(modelElement);
			else if (( modelElement instanceof IUmlObject) || (modelElement instanceof IUmlLink) )
				this.m_objectLinkList.add(modelElement);
		}
		
		return Collections.unmodifiableSet(returnSet);
	}
		
	
	
	
	/**
	 * Keeps every shown model element, except that an association end is replaced by its owner and
	 * a link end by its link. Because the result is a set, both ends of one association give a
	 * single entry.
	 */
	private Set getfilteredPresentations(IUmlDiagram oUmlDiagram){
		
		HashSet returnSet = new HashSet();
		
		Collection presentationElements = oUmlDiagram.getPresentationElements();
		for (Iterator iter = presentationElements.iterator(); iter.hasNext();) {
			IUmlPresentationElement presentationElement = (IUmlPresentationElement) iter.next();
			IUmlModelElement modelElement =  presentationElement.getModelElement();
			if ( (modelElement instanceof IUmlAssociationEnd )  || (modelElement instanceof IUmlLinkEnd)  ){
				if(modelElement instanceof IUmlAssociationEnd){
					IUmlAssociationEnd amnEnd = (IUmlAssociationEnd) modelElement;
					returnSet.add(amnEnd.getOwner());
				}
				if(modelElement instanceof IUmlLinkEnd){
					IUmlLinkEnd linkEnd	= (IUmlLinkEnd) modelElement;
					returnSet.add(linkEnd.getLink());
				}				
				
					
			}
			else if (modelElement != null){
					returnSet.add(modelElement);	
				}
		}
		return Collections.unmodifiableSet(returnSet);
		
	}

	/**
	 * Removes the grabbed elements from the potential set itself and returns that live set, so
	 * later calls see the reduced content. Example: potential {A, P1} and grabbed {A} leave {P1}.
	 */
	public HashSet getLostObjects()
	{
		m_PotentialLostObjects.removeAll(m_GrabbedObjects);
		return m_PotentialLostObjects;
	}

	public void addNameSpace(IUmlNamespace oUmlNamespace)
	{
				
		m_NameSpaceElements.add(oUmlNamespace);
	}

	public boolean containsNamespace(IUmlNamespace oUmlNamespace)
	{
		return m_NameSpaceElements.contains(oUmlNamespace);
	}

	public void addConnection(IUmlElement oUmlElement)
	{

		m_Connections.add(oUmlElement);
	}

	/**
	 * Adds the element, then walks up its namespace chain adding each namespace. The walk stops at
	 * the first namespace already in the set, whose ancestors were added along with it, or right
	 * after adding a top-level package. Example: signal S in package P2 inside top-level P1 adds
	 * S, P2 and P1; a later element in P2 adds itself and stops at P2.
	 */
	public void addPotentialLostObject(IUmlElement oUmlElement)
	{

		m_PotentialLostObjects.add(oUmlElement);
		if (oUmlElement instanceof IUmlModelElement){
			IUmlModelElement modelEle = (IUmlModelElement) oUmlElement;
			IUmlNamespace nameSps = modelEle.getNamespace();
			while (nameSps != null) {
				if (!m_PotentialLostObjects.contains(nameSps)) {
					m_PotentialLostObjects.add(nameSps);
					if (nameSps instanceof IUmlPackage) {
						if (((IUmlPackage) nameSps).isTopLevel())
							break;
					}
					nameSps = nameSps.getNamespace();
				}
				else
					break;
			}
		}
	}

	public void addGrabbedObject(IUmlElement oUmlElement)
	{

		m_GrabbedObjects.add(oUmlElement);
	}
	/**
	 * Associates a context-raised signal with a behavioral feature of the context element
	 * in order to be able to export this signal into the BehavioralFeature's namespace.
	 * 
	 * @param behavioralFeature the behavioral feature of the context element
	 * @param umlSignal the context-raised signal
	 */
	public void addContextRaisedSignal(IUmlBehavioralFeature behavioralFeature, IUmlSignal umlSignal) {
		// Signals are grouped per feature in a HashSet created on first use, so a given signal is
		// stored once per feature.
		Set signals = (Set)m_contextRaisedSignals.get(behavioralFeature);
		if (signals == null) {
			signals = new HashSet();
			m_contextRaisedSignals.put(behavioralFeature, signals);
		}
		signals.add(umlSignal);
		// If this runs before parseConnections and the signal is never grabbed, the signal is
		// placed in the tree there as a lost object.
		addPotentialLostObject(umlSignal);
		
	}
	/**
	 * Returns all context-raised signals that were registered during the tree walk through.
	 * 
	 * @return a map from the behavioral feature of the context element to a set of 
	 * raised signals. 
	 */
	public Map getContextRaisedSignals() {
		// Returns the live map, not a copy.
		return m_contextRaisedSignals;
	}
}
