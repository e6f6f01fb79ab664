/*
 * Declares the read side of an explorer profile together with handler registration and component
 * construction; IMutableExplorerProfile extends it with methods that narrow node kinds and
 * operations. In AExplorerProfile, the handlers registered through these overloads are handed to
 * each component built by getExplorerTreeComponent or getExplorerTableComponent.
 */
package com.quadetro.aris.client.framework.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;

import java.util.Collection;

/**
 * Profil, dass den Aufbau der Komponenten beschreibt.
 * = benötigte Controller, Handler etc.
 */
public interface IExplorerProfile
{
	AExplorerProfileType getProfileType();
	
	ANodeKind getRootNodeKind();

	Collection getLeafNodeKinds();

	Collection getAllowedNodeKinds();

	public Collection getAllowedOperations();

	/**
	 * Takes an array, unlike the single-handler overloads; AExplorerProfile keeps only the first
	 * handler of each class.
	 */
	public void registerHandlers(INodeProviderHandler[] handler);

	public INodeProviderHandler[] getNodeProviders();

	public void registerHandler(ITableDefHandler handler);

	public void registerHandler(IToolBarHandler handler);
	
	public void registerHandler(IConfigurationBarHandler handler);
	
	public void registerHandler(ITableToolBarHandler handler);
	
	public void registerHandler(IDeleteControllerICustomHandler handler);
	
	public AExplorerTreeComponent getExplorerTreeComponent();

	public AExplorerTableComponent getExplorerTableComponent();

	/**
	 * Returns a separate copy that can be narrowed without changing this profile; in
	 * AExplorerProfile, registered handlers are not carried over.
	 */
	public IMutableExplorerProfile createMutable();

}
