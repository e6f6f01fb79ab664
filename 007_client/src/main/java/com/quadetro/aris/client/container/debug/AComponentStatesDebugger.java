/*
 * Debug aid that, from construction on, runs a background thread that rewrites an HTML page every
 * half second with the components reported by the container's component controller. Each row shows
 * a component's class name, its dockable's title and whether its state handler reports it visible
 * (V), in the foreground (D) or focussed (F). Sub components and client components are listed in
 * two sections. The page reloads itself every second, so a browser pointed at it follows the
 * states live. The listener callback does nothing, and the four lists are read only by
 * printStates, which logs their names to standard output.
 */
package com.quadetro.aris.client.container.debug;

import com.quadetro.aris.client.common.logic.AComponentPool;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;

import java.io.FileWriter;
import java.util.ArrayList;

public class AComponentStatesDebugger implements IDockableContainerStateListener {
	
	private AARISClientContainer m_container;
	private ArrayList<IClientComponent> m_visibleComponents = new ArrayList<IClientComponent>();
	private ArrayList<IClientComponent> m_foregroundComponents = new ArrayList<IClientComponent>();
	private ArrayList<IClientComponent> m_activeComponents = new ArrayList<IClientComponent>();
	private ArrayList<IClientComponent> m_focussedComponents = new ArrayList<IClientComponent>();

	private boolean m_bStatesChanged = true;
	/**
	 * Loop flag for the poll thread, cleared only when the thread is interrupted, which ends the
	 * loop.
	 */
	private boolean m_bRunning = true;

	public AComponentStatesDebugger(AARISClientContainer container) {
		m_container = container;
		
		// The thread starts in the constructor, so the page is written even if this object is
		// never registered as a listener.
		Thread pollThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while(m_bRunning) {
					try {
						printStatesHTML("C:\\Inetpub\\wwwroot\\states.html");
						Thread.sleep(500);
					}
					catch(InterruptedException excp) {
						m_bRunning = false;
					}
				}
			}
		});
		// As a daemon, the polling thread does not keep the JVM alive at shutdown.
		pollThread.setDaemon(true);
		pollThread.start();
	}

	@Override
	public void dockableContainerStateChanged(IDockableContainer dockableContainer,
			EDockableContainerStateChanges changeType) {
	}
	
	private void printStatesHTML(String filename) {
		String sClientComponentsHTML = "";
		// Starting from an empty array means a missing controller produces only the two section
		// headings and no rows.
		IClientComponent[] components = new IClientComponent[0];
		
		IComponentController controller = m_container.getComponentController();
		
		// Section rows span all five columns of the header that is written later.
		sClientComponentsHTML += "<tr><th colspan=\"5\">Sub components</th>\n";
		if (controller != null) {
			components = controller.getClientSubComponents();
		}
			
		
		for(IClientComponent client : components) {
			if (client.getComponentPaneHandler() != null && client.getComponentPaneHandler().getPanel() == null) {
			}
			
			String sClassName = client.getClass().getSimpleName();
			String sDockName = "";
			
			// A component without a dockable shows an empty name cell.
			IDockableContainer dockable = client.getDockable();
			if(dockable != null) {
				sDockName = dockable.getTitle();
			}

			sClientComponentsHTML += "<tr><td>"+sClassName+"</td><td>"+sDockName+"</td>";
			
			IComponentStateHandler stateHandler = client.getComponentStateHandler();
			
			// The column letters follow the header: V is visible, D is in the foreground and F is
			// focussed; a false flag leaves the cell blank.
			sClientComponentsHTML += "<td>"+(stateHandler.isVisible() ? "V" : "")+"</td>";
			sClientComponentsHTML += "<td>"+(stateHandler.isInForeground() ? "D" : "")+"</td>";
			sClientComponentsHTML += "<td>"+(stateHandler.isFocussed() ? "F" : "")+"</td>";
			
			sClientComponentsHTML += "</tr>\n";
		}
		
		sClientComponentsHTML += "<tr><th colspan=\"5\">Client components</th>\n";
		if (controller != null) {
			// Fetched again only when a controller exists; otherwise components is still the empty
			// array.
			components = controller.getClientComponents();
		}
		
		for(IClientComponent client : components) {
			if (client.getComponentPaneHandler() != null && client.getComponentPaneHandler().getPanel() == null) {
			}

			String sClassName = client.getClass().getSimpleName();
			String sDockName = "";
			
			IDockableContainer dockable = client.getDockable();
			if(dockable != null) {
				sDockName = dockable.getTitle();
			}

			sClientComponentsHTML += "<tr><td>"+sClassName+"</td><td>"+sDockName+"</td>";
			
			IComponentStateHandler stateHandler = client.getComponentStateHandler();
			
			sClientComponentsHTML += "<td>"+(stateHandler.isVisible() ? "V" : "")+"</td>";
			sClientComponentsHTML += "<td>"+(stateHandler.isInForeground() ? "D" : "")+"</td>";
			sClientComponentsHTML += "<td>"+(stateHandler.isFocussed() ? "F" : "")+"</td>";
			
			sClientComponentsHTML += "</tr>\n";
		}
		
		try {
			// FileWriter truncates the file, so each pass replaces the previous snapshot instead
			// of appending to it.
			FileWriter outWriter = new FileWriter(filename);
			// The meta refresh of 1 second makes a browser reload the page, which the thread
			// rewrites every 500 ms.
			outWriter.write("<html><head><meta http-equiv=\"refresh\" content=\"1\"/><style type=\"text/css\">table, td {border:1px solid lightgray; border-collapse:collapse; }</style></head><body><table style=\"font-family:Verdana; font-size:6pt\">\n");
			outWriter.write("<tr><th>Class name</th><th>Component name</th><th>V</th><th>D</th><th>F</th></tr>\n");
			outWriter.write(sClientComponentsHTML);
			outWriter.write("</table></font></body></html>\n");
			outWriter.close();
		}
		catch(Exception e) {
			// debug output only, write errors are ignored
		}
	}
	
	/**
	 * Builds one block that lists the component names of each of the four lists, separated by
	 * commas and resolved through AComponentPool.nameOf, framed by marker lines, and prints it to
	 * standard output.
	 */
	private void printStates() {
		String sOutput = "";
		
		sOutput += "++++++++++++++++++++++++++++++++++++++++++++++++++++++++++\n";
		
		sOutput += "Visible components: \n";
		for(IClientComponent clientComp : m_visibleComponents) {
			sOutput += AComponentPool.nameOf(clientComp.getComponentId()) + ", ";
		}
		
		sOutput += "\nForeground components: \n";
		for(IClientComponent clientComp : m_foregroundComponents) {
			sOutput += AComponentPool.nameOf(clientComp.getComponentId()) + ", ";
		}
		
		sOutput += "\nActive components: \n";
		for(IClientComponent clientComp : m_activeComponents) {
			sOutput += AComponentPool.nameOf(clientComp.getComponentId()) + ", ";
		}
		
		sOutput += "\nFocussed components: \n";
		for(IClientComponent clientComp : m_focussedComponents) {
			sOutput += AComponentPool.nameOf(clientComp.getComponentId()) + ", ";
		}
		
		sOutput += "\n----------------------------------------------------------";
		
		System.out.println(sOutput);
	}
	

}
