package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.components.simulation.dialogs.ASimDurationOptionsPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimInfoDialogPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimModelDependenciesOptionsPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimStatisticOptionsPage;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * Caches a single options subtree in static fields shared by all callers. The synchronized getter
 * keeps the two fields consistent.
 */
public class ASimOptionsTreeNode{
	private static IExternalTreeNode simulationOptionRoot = null;
	private static IExternalTreeNode previousParent = null;
	
	/** 
	 * creates and adds a root node for the options dialog. The node is cached and only created again when the parent node changes.
	 * @param rootNode the tree node as a parent of experiment root node
	 * @param componentContext the simulation experiment component that is the parent (origin) of the dialog
	 * @return the simulation root node
	 */
	public static synchronized IExternalTreeNode getSimOptionsRootNode(IExternalTreeNode rootNode,ISimBaseControlComponent componentContext){
		// Rebuilt only when the parent differs by equals. A different componentContext with the
		// same parent receives pages built for the first context.
		if (simulationOptionRoot == null || !rootNode.equals(ASimOptionsTreeNode.previousParent)){
			// Recorded before the pages are built, so the next call compares against this parent.
			previousParent = rootNode;
			simulationOptionRoot= rootNode.addChildNode(componentContext.getBundle().getString("SIMULATION_ROOT_DIALOG.DBT")			//$NON-NLS-1$	
	                                   , new ASimInfoDialogPage(componentContext.getBundle(),"OPTION_DIALOG.SIMULATION_INFO.Title.TAB",					//$NON-NLS-1$
											                                    "OPTION_DIALOG.SIMULATION_INFO.Text.DBI",												//$NON-NLS-1$
											                                    "OPTION_DIALOG_SIMULATION_INFO_PAGE"));												//$NON-NLS-1$
	    	
	    	//child dialog pages
			simulationOptionRoot.addChildNode(componentContext.getBundle().getString("OPTION_DIALOG.MODEL_DEPENDENCIES.Title.TAB"),				//$NON-NLS-1$
						                  new ASimModelDependenciesOptionsPage(componentContext));

	    	simulationOptionRoot.addChildNode(componentContext.getBundle().getString("OPTION_DIALOG.SIMULATION_DURATION.Title.TAB"),                //$NON-NLS-1$
	        		new ASimDurationOptionsPage(componentContext.getBundle().getString("OPTION_DIALOG.SIMULATION_DURATION.PageTitle.DBI"), componentContext));   //$NON-NLS-1$

			simulationOptionRoot.addChildNode(componentContext.getBundle().getString("OPTION_DIALOG.SIMULATION_STATISTIC.Title.TAB"),              //$NON-NLS-1$
					new ASimStatisticOptionsPage(componentContext.getBundle().getString("OPTION_DIALOG.SIMULATION_STATISTIC.PageTitle.DBI"), componentContext)); //$NON-NLS-1$

		}
        
        return simulationOptionRoot;
	}


}
