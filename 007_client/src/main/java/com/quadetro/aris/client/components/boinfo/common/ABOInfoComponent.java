/*
 * Container for the BO info subcomponents, registering itself with a component pane handler titled
 * from the BO info bundle in the interface locale. It passes events to the container superclass
 * and also repaints the whole parent frame for event 5010. A static helper builds a display string
 * of a ratio node's related subjects. For each subject it asks the BO cube proxy for a long name,
 * falls back to the BO explorer proxy's name, and stops after a fixed number of subjects.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.common.bo.ABOSubComponentContainer;
import com.quadetro.aris.client.components.boinfo.properties.ABOInfoBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.utils.resource.IResourceBundle;

public class ABOInfoComponent extends ABOSubComponentContainer implements IEventHandler {

	/**
	 * Caps how many subject names getNamesOfSubjects writes before it appends "...".
	 */
	private static final int MAX_NUM_OF_SUBJECTS_TO_DISPLAY = 10;

	public ABOInfoComponent(IClientContainer container) {
		super(container);
		// Registered in the constructor so the pane handler exists as soon as the component is
		// created.
		registerHandler(createComponentHandler());
	}

	private AComponentPaneHandler createComponentHandler() {
		return new AComponentPaneHandler(this, getBundle().getString("PROPERTIESCONTAINER.Title.DBT"), getBundle().getString("PROPERTIESCONTAINER.Title.TTP"));
	}

	private IResourceBundle getBundle() {
		return ABOInfoBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
	}

	@Override
	public int getComponentId() {
		return 39;
	}

	@Override
	public void processEvent(IClientEvent event) {
		// The superclass handles every event first; this switch only adds a repaint of the parent
		// frame.
		super.processEvent(event);
		switch (event.getID()) {
		case 5010:
			getContainer().getParentFrame().repaint();
			break;

		default:
			break;
		}

	}

	protected synchronized void updateChildren() {
		getContainerHandler().updateChildren();
	}

	/**
	 * Read the subject nodes of the given ratio node from the server and returns their names concatenated
	 * in a single String
	 * 
	 * @param ratioNode
	 * @return String concatenating the related subjects' names
	 */
	public static String getNamesOfSubjects(IBORatioNode ratioNode) {

		// An empty subject array yields an empty string.
		String subjects = "";
		INodeId subjectID[] = ratioNode.getRelatedSubjectIDs();

		for (int i = 0; i < subjectID.length; i++) {
			INodeId currentID = subjectID[i];
			//try long name (from BOCUBE)
			String name = getLongName(currentID);
			if (name == null) {
				//try short name (from BOEXPLORER)
				name = getShortName(currentID);
			}
			// A subject with neither name adds nothing, but its separator is still written:
			// subjects A, unnamed, C give "A, , C".
			if (name != null) {
				subjects = subjects.concat(name);
			}
			if (i < subjectID.length - 1) {
				subjects = subjects.concat(", ");
			}
			// Stops after the tenth subject. With 12 subjects the result ends "name10, ..."; with
			// exactly 10 it ends "name10" with no "...".
			if (i == MAX_NUM_OF_SUBJECTS_TO_DISPLAY - 1 && i < subjectID.length - 1) {
				subjects = subjects.concat("...");
				break;
			}
		}

		return subjects;
	}

	private static String getShortName(INodeId nodeID) {
		return AServerProxyFactory.getBOExplorerProxy(nodeID.getServerContext()).getName(nodeID);
	}

	private static String getLongName(INodeId nodeID) {
		return AServerProxyFactory.getBOCubeProxy(nodeID.getServerContext()).getLongName(nodeID);
	}
	
	@Override
	public AServerProxyType[] getUsedServerProxys() {
		// Declares no server proxy types, although the static helpers use the BO cube and BO
		// explorer proxies.
		return new AServerProxyType[0];
	}
}
