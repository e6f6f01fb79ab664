package com.quadetro.aris.common.xmlsoap.aris.common;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

/**
 * <p> Interface zum Navigieren durch einen BPEL-Graphen. </p>
 */
public interface IBpelGraphNavigation 
{
	/**
	 * Meldet den BPEL-Graphen, durch den navigiert wird.
	 * 
	 * @return der BPEL-Graph
	 */
	public IArisBpelGraph getArisBpelGraph();

	/**
	 * Meldet das Scope, innerhalb dessen sich der Navigationspfad 
	 * zur Zeit befindet.
	 * 
	 * @return das direkt umschließende Scope oder <code>null</code>
	 * @throws ProcessMalformedException
	 */
	public IArisBpelNode getCurrentScope()
		throws ProcessMalformedException;

	/**
	 * Meldet das Scope, welches das angegebene Scope umschließt.
	 * 
	 * @param aBpelNode Knoten
	 * @return das übergeordnete Scope oder <code>null</code>
	 * @throws ProcessMalformedException
	 */
	public IArisBpelNode getSuperiorScope(IArisBpelNode aBpelNode)
		throws ProcessMalformedException;
 
	/**
	 * Meldet den Knoten, mit dem der BPEL-Graph startet.
	 * 
	 * @return Startknoten des BPEL-Graphen
	 */
	public IArisBpelNode getProcessStart();
}   // interface IBpelGraphNavigation
