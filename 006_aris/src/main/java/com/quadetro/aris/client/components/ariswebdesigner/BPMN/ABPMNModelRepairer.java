/*
 * Repairs nesting and connection consistency in a BPMN model open in the web designer. validate
 * runs fixed steps in order: it repairs recursive embeddings, nests loose objects in the shape
 * that visually contains them through a belongs-to connection, attaches overlapping boundary
 * intermediate events to activities through can-trigger connections, re-nests can-trigger targets
 * under their sources, and finally deletes belongs-to connections that contradict the nesting and
 * duplicate can-trigger connections. Geometry comes from the designer document's node
 * presentations, found through one overlapping finder per repairer, while every edit goes through
 * the macro designer. Most exceptions are caught inside a step and printed, so later steps still
 * run.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.AOverlappingFinder;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ABPMNModelRepairer
{
    /**
     * Macro designer through which every nesting change and deletion is made.
     */
    private final AMacroDesigner m_designer;
    private final AModel m_model;
    private final AOverlappingFinder m_overlappingFinder;
    
    public ABPMNModelRepairer(AMacroDesigner designer, AModel model)
    {
        m_designer = designer;
        m_model = model;
        // Created once from the model and reused by every overlap query in this repairer.
        m_overlappingFinder = new AOverlappingFinder(model);
    }
    
    /**
     * Nesting is created and corrected before the deletions so that the deletion steps judge
     * connections against the updated parents; each step re-reads the model's object occurrences
     * instead of caching them.
     */
    public void validate()
    {
        // validation order is important here!
        new AHasUnion.ARecursiveEmbeddingRepairer(m_model).repairRecursiveEmbeddings();
        createBelongsToNestingIfNecessary();
        validateCanTriggerConnections();
        validateNestingOfBoundaryObjects();
        
        // deletions run last
        deleteInvalidBelongsTo();
        deleteInvalidCanTriggerConnections();
        
    }
    
    private void deleteInvalidBelongsTo()
    {
    	// When the method does not allow the belongs-to connection type, no belongs-to occurrence
    	// is checked or removed.
    	if (!getMethod().isAllowedCxn(getBpmnMethod().getBelongsToCxn()))
    		return;
    	
	    	Collection<AObjOcc> objOccsWithBelongsTo = getObjOccsWithBelongsTo();
	        for (AObjOcc objOcc : objOccsWithBelongsTo)
	        {
	        	// The try sits inside the loop, so a failure on one object only skips that
	        	// object's connections.
	        	try {
		        	// The double cast through the raw Collection only retypes the helper's result
		        	// so it can be iterated as designer connection occurrences.
		        	Collection<IDesignerCxnOccBase> cxnOccs = (Collection<IDesignerCxnOccBase>) (Collection) getBpmnHelper().getBelongsToCxns(objOcc);
		        	for (IDesignerCxnOccBase idesignerCxnOccBase : cxnOccs)
					{
						// the parent might be null, in this case this method will return null ...
						AObjOcc targetFromNesting = getTargetForBelongsToCxn(objOcc);
						
						// For example, an object nested in lane A with a belongs-to connection to
						// lane B loses that connection, and an object without a parent loses all
						// its belongs-to connections.
						if (targetFromNesting == null || !targetFromNesting.equals(idesignerCxnOccBase.getDesignerTarget()))
						{
							// the cxn occ (belongs to) doesn't fit to the nesting
							delete((ACxnOccBase)idesignerCxnOccBase);
						}
					}
	        	} catch (Exception e) {
					e.printStackTrace();
				}
	        }
    }
    
    /**
     * Returns the expected belongs-to target derived purely from nesting; for an attached
     * intermediate event sitting in an activity inside a lane, the lane is returned, and null when
     * that grandparent is missing.
     */
    private AObjOcc getTargetForBelongsToCxn(AObjOcc objOcc)
    {
    	// for nested attached intermediate events the parent of the parent is the target
    	if (getBpmnHelper().isAttachedIntermediateEvent(objOcc) && objOcc.getParent() != null)
    	{
    		return objOcc.getParent().getParent();
    	}
    	
    	return objOcc.getParent();
    }
    
    private void createBelongsToNestingIfNecessary()
    {
    	// One try covers the whole loop, so an exception stops processing of all remaining objects
    	// in this step.
    	try {
    		List<AObjOcc> objOccs = getObjOccsWithoutBelongsTo();
        	for (AObjOcc objOcc : objOccs)
        	{
        		// Null when no presentation contains the object or the container is a grouping, in
        		// which case the object is left as it is.
        		AObjOcc container = getVisualContainerForBelongsTo(objOcc);
        		// The object is both child and source and the container both parent and target, so
        		// the created belongs-to connection runs from object to container.
        		if (container != null)
        			setParentNested(objOcc, container, objOcc, container, getBpmnMethod().getBelongsToCxn());
        	}
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * For each can-trigger connection of a boundary intermediate event, the connection's target is
     * made a child of its source, reusing that connection's definition so no new connection is
     * created.
     */
    private void validateNestingOfBoundaryObjects()
    {
    	Collection<AObjOcc> objOccs = getObjOccsRelevantForCanTrigger();
    	for (AObjOcc intermediateEvent : objOccs)
    	{
    		try {
    			Collection<IDesignerCxnOccBase> cxnOccs = (Collection<IDesignerCxnOccBase>) (Collection) getBpmnHelper().getCanTriggerCxns(intermediateEvent);
				for (IDesignerCxnOccBase idesignerCxnOccBase : cxnOccs) {
					ACxnOcc cxnOcc = (ACxnOcc)idesignerCxnOccBase;
					AObjOcc source = (AObjOcc)cxnOcc.getDesignerSource();
					AObjOcc target = (AObjOcc)cxnOcc.getDesignerTarget();
					
					if (target.getParent() == null || !target.getParent().equals(source))
					{
						// nest the target in the source but use the defined cxn of the cxnocc
						setParentNested(target, source, source, target, cxnOcc.getCxnDef());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
    }
    
    /**
     * For each boundary intermediate event, every activity whose presentation intersects it is
     * offered a can-trigger connection from activity to event plus nesting of the event under that
     * activity; creation is skipped where the method forbids it or such a connection already
     * exists.
     */
    private void validateCanTriggerConnections()
    {
    	try {
    		Collection<AObjOcc> intermediateEvents = getObjOccsRelevantForCanTrigger();
        	
        	for (AObjOcc intermediateEvent : intermediateEvents)
        	{
        		Collection<AObjOcc> activities = getVisualActivitiesForCanTrigger(intermediateEvent);
        		
        		for (AObjOcc activity : activities)
        		{
        			setParentNested(intermediateEvent, activity, activity, intermediateEvent, getBpmnMethod().getCanTriggerCxn());	
        		}
        	}
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    private void deleteInvalidCanTriggerConnections()
    {
    	if (!getMethod().isAllowedCxn(getBpmnMethod().getCanTriggerCxn()))
    		return;
    	
    	try {
    		Collection<AObjOcc> objOccs = getObjOccsRelevantForCanTrigger();
        	for (AObjOcc objOcc : objOccs)
        	{
        		// Duplicates are only searched among the can-trigger connections of the same
        		// event.
        		Collection<IDesignerCxnOccBase> canTriggerCxnOccs = (Collection<IDesignerCxnOccBase>) (Collection) getBpmnHelper().getCanTriggerCxns(objOcc);
        			
        		// Holds only the first occurrence of each source, target, model and type
        		// combination; later matches are deleted instead of added.
        		Set<IDesignerCxnOccBase> processedCxnOccs = new HashSet<IDesignerCxnOccBase>(canTriggerCxnOccs.size());
        		for (IDesignerCxnOccBase canTriggerCxnOcc : canTriggerCxnOccs)
        		{
        			// Uses the field-wise comparison of isEquals rather than Set.contains, because
        			// two distinct occurrences linking the same pair would not be matched by the
        			// set's own lookup.
        			if (contains(processedCxnOccs, canTriggerCxnOcc))
        			{
        				delete((ACxnOccBase)canTriggerCxnOcc);
        			}
        			else
        			{
        				processedCxnOccs.add(canTriggerCxnOcc);
        			}
        		}
        	}
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Occurrences that are not ACxnOcc are ignored without any message, and a failed deletion is
	 * only printed.
	 */
	private void delete(ACxnOccBase canTriggerCxnOcc)
	{
		// only ACxnOcc instances are deleted
		if (canTriggerCxnOcc instanceof ACxnOcc)
		{
			ACxnOcc cxnOcc = (ACxnOcc)canTriggerCxnOcc;
			
			try {
				m_designer.deleteOcc(m_model.getMacroObject(), cxnOcc.getMacroObject());
			} catch (AMacroException e) {
				e.printStackTrace();
			}
		}
	}
    
    /**
     * Linear scan of the kept occurrences, each compared with isEquals.
     */
    private boolean contains(Set<IDesignerCxnOccBase> processedCxnOccs, IDesignerCxnOccBase canTriggerCxnOcc)
	{
		for (IDesignerCxnOccBase processedCxnOcc : processedCxnOccs)
		{
			if (isEquals(processedCxnOcc, canTriggerCxnOcc))
				return true;
		}
		return false;
	}

	/**
	 * Two occurrences count as duplicates when source, target, model and type number all match.
	 */
	private boolean isEquals(IDesignerCxnOccBase cxnOcc1, IDesignerCxnOccBase cxnOcc2)
	{
		// compares source, target, model and type instead of the cxn occs themselves
		
		// source is equal?
		if (!cxnOcc1.getDesignerSource().equals(cxnOcc2.getDesignerSource()))
			return false;
		// target is equal?
		if (!cxnOcc1.getDesignerTarget().equals(cxnOcc2.getDesignerTarget()))
			return false;
		// model is equal?
		if (!cxnOcc1.getDesignerModel().equals(cxnOcc2.getDesignerModel()))
			return false;
		// type is equal?
		if (cxnOcc1.getTypeNum() != cxnOcc2.getTypeNum())
			return false;
		
		return true;
	}
    
    private ABPMNMethod getBpmnMethod()
    {
        // Looked up from the model on every call rather than stored.
        return ABPMNMethod.getBPMNMethod(m_model);
    }
    
    /**
     * Checks that the method allows this connection type between the two symbols in this model
     * type, then creates a connection occurrence with an empty point array from source to target
     * and nests the child under the parent using that occurrence's definition; if a matching
     * occurrence already exists, neither creation nor nesting happens here.
     */
    private void setParentNested(AObjOcc child, AObjOcc parent, AObjOcc source, 
    		AObjOcc target, int cxnDefType)
    {
    	IModel macroModel = m_model.getMacroObject();
        IObjOcc child1MacroOcc = child.getMacroObject();
        IObjOcc parent2MacroOcc = parent.getMacroObject();
        
        int sourceSymbolNum = source.getSymbolNum();
        int targetSymbolNum = target.getSymbolNum();
        
        // check if cxn def can be created
        if (getMethod().isAllowedCxn(m_model.getModelType(), cxnDefType, 
        		sourceSymbolNum, targetSymbolNum))
        {
        	// but check also if the cxn occ already exists!
        	if (!cxnOccExists(source, target, cxnDefType))
            {
        		ICxnDef cxnDefOfNewCxnOcc = m_model.createCxnOcc(new Point[0], 
        				source, target, cxnDefType, true).getCxnDef().getMacroObject();
        		
        		setParent(macroModel, child1MacroOcc, parent2MacroOcc, cxnDefOfNewCxnOcc);
            }
        }
    }

	/**
	 * Variant for an existing definition: only the method permission is checked, then nesting is
	 * applied with that definition, without creating or looking up any occurrence.
	 */
	private void setParentNested(AObjOcc child, AObjOcc parent, AObjOcc source, AObjOcc target, 
    		ACxnDef cxnDef)
    {
    	IModel macroModel = m_model.getMacroObject();
        IObjOcc child1MacroOcc = child.getMacroObject();
        IObjOcc parent2MacroOcc = parent.getMacroObject();
        
        int cxnDefType = cxnDef.getTypeNum();
        int sourceSymbolNum = source.getSymbolNum();
        int targetSymbolNum = target.getSymbolNum();
        
        // check if cxn def can be created
        if (getMethod().isAllowedCxn(m_model.getModelType(), cxnDefType, 
        		sourceSymbolNum, targetSymbolNum))
        {
        	setParent(macroModel, child1MacroOcc, parent2MacroOcc, cxnDef.getMacroObject());
        }
    }
    
    /**
     * A macro failure is printed and swallowed, so callers continue as if nesting succeeded.
     */
    private void setParent(IModel macroModel, IObjOcc child1MacroOcc, IObjOcc parent2MacroOcc, ICxnDef def)
    {
    	try {
			m_designer.setParent(macroModel, child1MacroOcc, parent2MacroOcc, def);
		} catch (AMacroException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Only the source's outgoing connections are scanned, so a connection of the same type running
     * from target to source does not count as existing.
     */
    private boolean cxnOccExists(AObjOcc source, AObjOcc target, int typeNum)
    {
    	for (IDesignerCxnOccBase outgoingCxnOcc : source.getOutgoingCxns())
		{
    		// the type is checked before the target
			if (outgoingCxnOcc.getTypeNum() == typeNum &&
				outgoingCxnOcc.getDesignerTarget().equals(target))
				return true;
		}
    	
    	return false;
    }
    
    private AObjOcc getVisualContainerForBelongsTo(AObjOcc source)
    {
		// Candidates come from the overlapping finder; the containing presentation is then chosen
		// among them by the presentation helper.
		NodePresentation[] overlappingNodes = getPotentiallyOverlappingNodes(source);
		NodePresentation presentation = presentation(source);
		Presentation containingPresentation = PresentationHelper.getContainingPresentation(
				presentation, overlappingNodes, true, false);
		AObjOcc object = (AObjOcc) APresentationFactory.presentationToOcc(containingPresentation);
		
		// don't nest in grouping
		if (object != null && 
				getBpmnMethod().isGrouping(object.getSymbolNum()))
		{
			return null;
		}
		
		return object;
    }
    
    /**
     * Overlapping activities are mapped back to presentations and refined by the presentation
     * helper's intersection test before being returned as object occurrences.
     */
    private Collection<AObjOcc> getVisualActivitiesForCanTrigger(AObjOcc intermediateEvent)
    {
    	Collection<AObjOcc> overlappingActivities = getOverlappingActivities(intermediateEvent);
		NodePresentation presentation = presentation(intermediateEvent);
		
		DesignerDocument document = getDesignerDocument();
		
		Collection<Presentation> overlappingPresentations = APresentationFactory.objOccsToPresentations(
				document, overlappingActivities);
		
		Collection<? extends Presentation> intersectingActivityPresentations = 
			PresentationHelper.getIntersectingPresentations(presentation, overlappingPresentations, true, true);
		
		// The returned list has a fixed size, so callers can read it but not add or remove
		// elements.
		return Arrays.asList(APresentationFactory.presentationsToObjOccs(intersectingActivityPresentations.toArray(
				new Presentation[intersectingActivityPresentations.size()])));
    }
    
    private Collection<AObjOcc> getOverlappingActivities(AObjOcc intermediateEvent)
    {
    	// A set, so an activity reached through several presentations is kept once.
    	Collection<AObjOcc> objOccs = new HashSet<AObjOcc>();
    	
		NodePresentation[] intersectingPresentations = getOverlappingPresentations(intermediateEvent);
		for (AObjOcc objOcc : APresentationFactory.presentationsToObjOccs(intersectingPresentations))
		{
			// includes expanded activities
			boolean isActivity = getBpmnHelper().getBpmnMethod().isActivityForAttachedIntermediateEventsIncludingExpandedActivities(objOcc.getSymbolNum()); 
			if (isActivity)
			{
				objOccs.add(objOcc);
			}
		}
		
		return objOccs;
    }
    
    private Collection<AObjOcc> getAllObjOccs()
    {
        // get all obj occs
		return ADesignerClientHelper.getAllObjOccs(m_model);
    }
    
    /**
     * The finder gives a coarse candidate set; each candidate is kept only if its bounding
     * rectangle actually intersects the source's.
     */
    private NodePresentation[] getOverlappingPresentations(AObjOcc source)
    {
    	NodePresentation[] overlappingNodes = getPotentiallyOverlappingNodes(source);
    	
    	List<NodePresentation> intersectingNodes = new ArrayList<NodePresentation>();
    	for (NodePresentation nodePresentation : overlappingNodes)
		{
			if (ADesignerConnectionHelper.intersects(source.getBoundingRect(), 
					nodePresentation.getBoundingRect()))
			{
				intersectingNodes.add(nodePresentation);
			}
		}
		return intersectingNodes.toArray(new NodePresentation[intersectingNodes.size()]);
    }
    
    private NodePresentation[] getPotentiallyOverlappingNodes(AObjOcc source)
    {
    	// Candidates are looked up around the bounding rectangle of the source's presentation.
    	return m_overlappingFinder.getPotentiallyOverlappingNodes(presentation(source).getBoundingRect());
    }
    
    private NodePresentation presentation(AObjOcc objOcc)
    {
        return (NodePresentation) APresentationFactory.occToPresentation(
				getDesignerDocument(), objOcc);
    }

    private DesignerDocument getDesignerDocument()
    {
    	return ADesignerClientHelper.getDesignerComponent(m_model).getDesignerDocument();
    }
    
    /**
     * Complement of getObjOccsWithBelongsTo over all object occurrences, computed from the model's
     * current state.
     */
    private List<AObjOcc> getObjOccsWithoutBelongsTo()
    {
        Collection<AObjOcc> objOccsWithBelongsTo = getObjOccsWithBelongsTo();
        
        // Copied into a fresh list so removal through the iterator leaves the helper's collection
        // untouched.
        List<AObjOcc> allObjOccs = new ArrayList<AObjOcc>(getAllObjOccs());
        Iterator<AObjOcc> it = allObjOccs.iterator();
        while (it.hasNext())
        {
            AObjOcc next = it.next();
            // The lookup is against a HashSet, so each check is constant time on average.
            if (objOccsWithBelongsTo.contains(next))
            {
                it.remove();
            }
        }
        
        return allObjOccs;
    }
    
    /**
     * An object counts as having a belongs-to connection whenever the helper finds a non-null
     * belongs-to target for it.
     */
    private Collection<AObjOcc> getObjOccsWithBelongsTo()
    {
        Collection<AObjOcc> allObjOccs = getAllObjOccs();
        
        Collection<AObjOcc> result = new HashSet<AObjOcc>();
        for (AObjOcc objOcc : allObjOccs)
        {
            if (getBpmnHelper().getBelongsToTarget(objOcc) != null)
            {
                result.add(objOcc);
            }
        }
        return result;
    }
    
    /**
     * Selects occurrences whose symbol the BPMN method classifies as a boundary intermediate
     * event; the result is a set, so iteration order is not defined.
     */
    private Collection<AObjOcc> getObjOccsRelevantForCanTrigger()
	{
    	Collection<AObjOcc> allObjOccs = getAllObjOccs();
    	
    	Collection<AObjOcc> filteredObjOccs = new HashSet<AObjOcc>();
		for (AObjOcc objOcc: allObjOccs)
		{
			if (getBpmnHelper().getBpmnMethod().isIntermediateEventForBoundary(objOcc.getSymbolNum()))
			{
				filteredObjOccs.add(objOcc);
			}
		}
		
		return filteredObjOccs;
	}
    
	private ABPMNHelper getBpmnHelper()
	{
		return ABPMNHelper.getBPMNHelper(m_model);
	}
	
	private IMethod getMethod()
	{
		// Permission checks use the full method rather than the model's own method object.
		return m_model.getMethod().getFullMethod();
	}
}
