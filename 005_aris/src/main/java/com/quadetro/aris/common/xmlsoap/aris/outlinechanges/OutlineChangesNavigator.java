/*
 * Gives a writer the graph, the process start node and scope lookups around one fixed activity
 * node, by implementing IBpelGraphNavigation. All four values are set in the constructor and never
 * change. getCurrentScope asks ArisBpelUtils for the parent scope of that activity, and
 * getSuperiorScope does the same for any scope passed in, so each call moves outward one level.
 * Both lookups use the stored locale and can throw ProcessMalformedException.
 */
package com.quadetro.aris.common.xmlsoap.aris.outlinechanges;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

import java.util.Locale;

/**
 * gives access to the graph, the process start and the scopes around the current activity
 */
public class OutlineChangesNavigator implements IBpelGraphNavigation
{
	private final IArisBpelGraph arisBpelGraph;
	private final IArisBpelNode processStart;
	private final IArisBpelNode currentActivity;
	private final Locale locale;

	public OutlineChangesNavigator(IArisBpelGraph arisBpelGraph, IArisBpelNode processStart,
		IArisBpelNode currentActivity, Locale locale)
	{
		this.locale = locale;
		this.arisBpelGraph = arisBpelGraph;
		this.processStart = processStart;
		this.currentActivity = currentActivity;
	}

	public final IArisBpelGraph getArisBpelGraph()
	{
		return arisBpelGraph;
	}

	public IArisBpelNode getCurrentScope() throws ProcessMalformedException
	{
		return ArisBpelUtils.getParentScope(currentActivity, locale);
	}

	public IArisBpelNode getSuperiorScope(IArisBpelNode currentScope) throws ProcessMalformedException
	{
		// Passing back the previous result climbs one more level of enclosing scope.
		return ArisBpelUtils.getParentScope(currentScope, locale);
	}

	public IArisBpelNode getProcessStart()
	{
		return processStart;
	}
}
