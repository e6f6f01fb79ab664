package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

/**
 * Operations the simulation control side calls on the model component to load models, drive
 * animation and save results.
 */
public interface ISimModelComponent extends IClientComponent {

	/**
	 * Resource bundle for the container's current interface locale, looked up on each call.
	 */
	public IResourceBundle getBundle();

	/** initialize models from sim init data */
	public void initModels();

	/** get models */
	public INodeId[] getModels();

	/** reset models */
	public void resetModels();

	/** initialize the animation */
	public int initAnimation();

	/** reset the animation */
	public int resetAnimation();

	/** terminate the animation */
	public void terminateAnimation();

	/** terminate the models */
	public void terminateModels();

	/** save the results from the sim data */
	public void saveResults(int processedSteps, boolean allInstances, boolean cumulativeValues);

	/** animate the models from the sim data */
	public void animateModels(int processedSteps) throws AServerAccessException;

	/** open the dialog to enter the options from selected simulation objects */
	public void showOptionsForSelectedObjectsDialog();

	/** if the options for the selected simulation objects in the dialog were changed, set them in the backend */
	public void updateOptionsForSelectedObjects();

	/** update animation options in the animation controller */
	public void refreshAnimOptions();

	/** get the simulation model type */
	public int getSimModelType();

	/** get animation data provider */
	public ASimModelDataProvider getModelDataProvider();

	/**
	 * Sets "Fill all attributes for object" flag for given objects
	 * 
	 * @param flag
	 * @param defList - list of IObjDefs for which to switch the flag
	 */
	public void setFillAllAttrsForObjects(boolean flag, List<IObjDef> defList);

}
