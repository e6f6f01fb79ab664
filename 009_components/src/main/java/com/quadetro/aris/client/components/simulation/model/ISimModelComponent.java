package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.simulation.common.ISimComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;

import java.util.List;

/**
 * This interface provides base connection for consistency between animation component and model component
 * 
 */
public interface ISimModelComponent extends ISimComponent {

	/**
	 * Method that initializes simulation process
	 */
	public void initModels();

	/**
	 * Method that return all models that are currently in simulation
	 * 
	 * @return array of models
	 */
	public INodeId[] getModels();

	/**
	 * Method that resets current animation
	 */
	public void resetModels();

	/**
	 * Method that initializes animation on a models added to quene for animation
	 */
	public int initAnimation();

	/**
	 * Method that reset animation on a models added to quene for animation
	 */
	public int resetAnimation();

	/**
	 * Method that returns component to condition before simulation occur
	 */
	public void terminateAnimation();

	/**
	 * Method that returns model to condition before simulation occur
	 */
	public void terminateModels();

	/**
	 * Method that saves model results according to set parameters
	 * 
	 * @param aCheckedRadioNum - which attributes are selected to export
	 * @param aExportRows - if rows are selected for export
	 * @param aExportAllRows - if all rows are selected for export
	 */
	public void saveResults(int aCheckedRadioNum, boolean aExportRows, boolean aExportAllRows);

	/**
	 * Method that run animation on all models in queue for animation
	 * 
	 * @param aDelay - delay that needs to pass before each change in animation is shown
	 */
	public void animateModels(int aDelay) throws AServerAccessException, InterruptedException;

	/**
	 * Method that display dialog that enables user change custom animation rules for selected objects
	 */
	public void showOptionsForSelectedObjectsDialog();
	
	/**
	 * Method that updates the options of the selected objects
	 */
	public void updateOptionsForSelectedObjects();
	
	/**
	 * Method that updates generic animation configuration commands
	 */
	public void refreshAnimOptions();
	
	/**
	 * Method that returns model type
	 */
	public int getSimModelType();
	
	/**
	 * Method that is getting specific provider according to model type
	 * @return data provider specific
	 */
	public ASimModelDataProvider getModelDataProvider();
	
	/**
	 * The list parameter carries an m prefix like a field, but it is a plain argument. It holds
	 * the object definitions that the fillAll flag applies to.
	 */
	public void setFillAllAttrsForObjects(boolean fillAll, List<IObjDef> mModelsItems);
}
