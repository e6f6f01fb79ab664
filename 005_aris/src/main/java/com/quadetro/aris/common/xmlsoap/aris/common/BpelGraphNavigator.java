/*
 * Walks a BPEL graph from its process start along successor links, calling the injected element
 * handler for every node it reaches. It descends into containers: flow, sequence, while and switch
 * nodes pass their start activities to handleActivities. Type 1025 nodes go to handleScope, which
 * keeps them on a scope stack until a type 1026 node closes them. During each callback the handler
 * gets this navigator and can ask for the current scope, the enclosing scope and the process
 * start. The visited set and scope stack are per-run state that navigate() resets, and
 * getProcessStart() returns null until navigate() has run.
 */
package com.quadetro.aris.common.xmlsoap.aris.common;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

public class BpelGraphNavigator implements IBpelGraphNavigation
{   
    private final IArisBpelGraph arisBpelGraph;
    
    /**
     * Holds nodes whose handling has finished; handleNode reports a cycle when it meets one of
     * them again.
     */
    private final HashSet visitedNodes = new HashSet(); 
    
    private final IBpelElementHandler elementHandler;    
    
    /**
     * Holds the scope nodes that are open, with the innermost on top. handleScope pushes a node on
     * entry and pops it once the closing node is reached, so the stack mirrors the current
     * nesting.
     */
    private final Stack scopes = new Stack();    

    /**
     * Set by navigate() before traversal begins, so handlers can read it during the walk.
     */
    private IArisBpelNode processStart = null;  
    
    private final Locale locale;
    
    public BpelGraphNavigator(IArisBpelGraph aGraph, IBpelElementHandler anElementHandler, Locale aLocale)
    { 
        arisBpelGraph = aGraph;
        elementHandler = anElementHandler;
        locale = aLocale;
    }
    
    public final IArisBpelGraph getArisBpelGraph()
    {
        return arisBpelGraph;   	
    }    // getArisBpelGraph()

	public final IArisBpelNode getCurrentScope()
	{
		return scopes.empty() ? null : (IArisBpelNode) scopes.peek();
	}   	// getCurrentScope()
	
	public final IArisBpelNode getSuperiorScope(IArisBpelNode aBpelNode)
	{
		if (scopes.empty())
			return null;

		// lastIndexOf returns -1 for a node that is not on the stack and 0 for the outermost
		// scope; both give null. Example: with the stack [A, B, C], C yields B and A yields null.
		int index = scopes.lastIndexOf(aBpelNode);
		if (index <= 0)
			return null;   // Es gibt kein übergeordnetes Scope.

		// Vorgänger im Stack ist übergeordnetes Scope
		return (IArisBpelNode) scopes.get(index - 1);
	}   // getSuperiorScope()
    
    public final IArisBpelNode getProcessStart()
    {
    	return processStart;
    }    	// getProcessStart()

    public final void navigate() throws ProcessMalformedException, ArisBpelExcpetion
    {
    	// Clearing lets a repeated navigate() start from an empty visited set and scope stack.
    	visitedNodes.clear();   // Initialisieren.
    	scopes.clear();
    	
    	// Prozessstart finden und Navigation anstoßen.
    	processStart = ArisBpelUtils.getProcessStart(arisBpelGraph, locale);
    	navigateProcess(processStart);
    }    // navigate()
    
    private void handleEdge(IArisBpelEdge anEdge)
    	throws ArisBpelExcpetion, ProcessMalformedException
    {
    	elementHandler.handleEdge(this, anEdge);
    }    // handleEdge()

	private void handleNode(IArisBpelNode aBpelNode)
		throws ArisBpelExcpetion, ProcessMalformedException
	{
        // The cycle check runs before the handler, so the handler never sees a node twice.
        if (visitedNodes.contains(aBpelNode))
            ArisBpelUtils.throwProcessMalformedException(aBpelNode, "PROCESSMALFORMED.CYCLE_IN_BPEL_GRAPH.ERR", locale);

        elementHandler.handleNode(this, aBpelNode);

		// Node types that are not listed here have no children to descend into; they are only
		// passed to the handler.
		int activityType = aBpelNode.getDefinition().getType();
		switch (activityType)
		{
		case 1027:   // Flow
			handleFlow(aBpelNode);
			break;
			
		case 1031:   // Switch
			handleSwitch(aBpelNode);
			break;
			
		case 1028:   // Sequence
			handleSequence(aBpelNode);
			break;
			
		case 1034:   // While
			handleWhile(aBpelNode);
			break;		
		}   // switch() ...
		
        // A node is marked visited only after its children have been handled, so later walks that
        // reach it again are reported as a cycle.
        visitedNodes.add(aBpelNode);
    }   // handleNode()

    private void handleWhile(IArisBpelNode aBpelNode)
    	throws ArisBpelExcpetion, ProcessMalformedException
    {
	    // A while node has at most one start activity, reached over a type 598 edge; null means an
	    // empty body and nothing is walked.
	    IArisBpelNode aBpelNode0 = ArisBpelUtils.findStartActivity(aBpelNode, 598, locale);
	    if (aBpelNode0 != null)
	        handleActivities(aBpelNode0);
    }    // handleWhile()
    
    private void handleFlow(IArisBpelNode aBpelNode)
		throws ArisBpelExcpetion, ProcessMalformedException
	{
    	// Each branch of the flow is walked to its end before the next branch starts, in the order
    	// the list returns them.
    	List startList = ArisBpelUtils.getStartActivities(aBpelNode, 598);
		Iterator iterator = startList.iterator();
		while (iterator.hasNext())
		{
			IArisBpelNode aStartNode = (IArisBpelNode) iterator.next();
			handleActivities(aStartNode);		   
		}
	}   // handleFlow()

    private void handleSequence(IArisBpelNode aBpelNode)
		throws ArisBpelExcpetion, ProcessMalformedException
    {
    	// Eine Sequence startet nur in GENAU EINEM child node!
    	IArisBpelNode aStartNode = ArisBpelUtils.findStartActivity(aBpelNode, 601, locale);
    	if (aStartNode != null)
        	handleActivities(aStartNode);
    }   // handleSequence()
       
    private void handleSwitch(IArisBpelNode aSwitchNode)
		throws ArisBpelExcpetion, ProcessMalformedException
    {
		// Für jeden Switch-Start extra handeln.
		List outgoingEdges = ArisBpelUtils.getOutgoingEdges(aSwitchNode, 603); 
    	Iterator iterator = outgoingEdges.iterator();
    	while (iterator.hasNext())
    	{
    		IArisBpelEdge anEdge = (IArisBpelEdge) iterator.next();
    		IArisBpelNode aSwitchStart = anEdge.getTarget();
    		// Every target of a type 603 edge must itself be a start activity; otherwise the
    		// branch is reported as malformed.
    		if (!ArisBpelUtils.isStartActivity(aSwitchStart))
	            ArisBpelUtils.throwProcessMalformedException(aSwitchStart, "PROCESSMALFORMED.FRIST_ACTIVITY_HAS_PREDECESSOR.ERR", locale);
    		
    		// The handler sees the branch edge before any node of that branch.
    		handleEdge(anEdge);
    		handleActivities(aSwitchStart);
    	}
    }       // handleSwitch()

    /**
     * Beginnt mit dem angegebenen Knoten und folgt den 'succed' Kanten.
     * Jeder Knoten wird behandelt, Scopes samt ihrem Inhalt
     * bis zum zugehörigen 'scopeEnd'.
     * 
     * @param aStartNode Aufsetzpunkt der Knotenbehandlung
     * @throws ProcessMalformedException 
     */
    private void handleActivities(IArisBpelNode aStartNode)
		throws ArisBpelExcpetion, ProcessMalformedException
    {
        IArisBpelNode aBpelNode = aStartNode;
        // A start activity must have no incoming type 477 edge, because the walk could otherwise
        // enter a chain in its middle.
        if (ArisBpelUtils.getIncomingEdges(aStartNode, 477).size() > 0)
            ArisBpelUtils.throwProcessMalformedException(aStartNode, "PROCESSMALFORMED.FRIST_ACTIVITY_HAS_PREDECESSOR.ERR", locale);
        
        do
        {
        	// handleScope returns the scope's closing node, so the successor lookup below
        	// continues after the whole scope.
        	if (aBpelNode.getDefinition().getType() == 1025)
        		aBpelNode = handleScope(aBpelNode);
        	else
        		handleNode(aBpelNode);
        	aBpelNode = ArisBpelUtils.getSuccessor(aBpelNode, locale);
        }
        while (aBpelNode != null);
    }    // handleActivities() 

    private void navigateProcess(IArisBpelNode aBpelNode)
    	throws ProcessMalformedException, ArisBpelExcpetion
    {
        do
        {
        	// Unlike handleActivities, the top-level walk does no predecessor check and stops
        	// early at a type 1021 node.
        	int type = aBpelNode.getDefinition().getType();
        	if (type == 1025)
        		aBpelNode = handleScope(aBpelNode);	
        	else
        	{
        		handleNode(aBpelNode);
        		// Navigation endet an diesem Knotentyp.
        		if (type == 1021)
        			return;
        	}	
        	aBpelNode = ArisBpelUtils.getSuccessor(aBpelNode, locale);
        }
        while (aBpelNode != null);
    }    

    private IArisBpelNode handleScope(IArisBpelNode aBpelNode)
    	throws ProcessMalformedException, ArisBpelExcpetion
    {
    	// The push comes before handleNode, so getCurrentScope() returns this scope inside the
    	// handler's callback for the scope node itself.
    	scopes.push(aBpelNode);
    	handleNode(aBpelNode);
    	
    	// Die mit 'succed' gekennzeichneten Knoten rekursiv besuchen,
    	// bis das zum Scope gehörende 'scopeEnd' Element gefunden wird.
		IArisBpelNode aSuccessor = ArisBpelUtils.getSuccessor(aBpelNode, locale);
    	while (aSuccessor != null)
    	{
    		// A nested scope is walked recursively, and the loop then resumes after that scope's
    		// own closing node.
    		if (aSuccessor.getDefinition().getType() == 1025)
    			aSuccessor = handleScope(aSuccessor);	    		
    		else if (aSuccessor.getDefinition().getType() == 1026)
    		{
    			handleNode(aSuccessor);
    			break;
    		}
    		else
    			handleNode(aSuccessor);	
    		aSuccessor = ArisBpelUtils.getSuccessor(aSuccessor, locale);
    	}     
    	
    	// A null successor here means the chain ended before any type 1026 node closed the scope.
    	if (aSuccessor == null)
            ArisBpelUtils.throwProcessMalformedException(aBpelNode, "PROCESSMALFORMED.SCOPE_WITHOUT_SCOPE_END.ERR", locale);

    	scopes.pop();
    	// The caller continues from the successor of this closing node.
    	return aSuccessor;
    }    // handleScope()

}   // class BpelGraphNavigator
