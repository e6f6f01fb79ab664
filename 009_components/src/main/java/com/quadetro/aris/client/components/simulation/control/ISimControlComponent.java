package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.common.ISimBaseControlComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.awt.event.ActionListener;

/**
 * Logical interface of the business simulator control component.
 * 
 */
public interface ISimControlComponent extends ISimBaseControlComponent {
	
	/**
	 * To be called when the components has been added to the document.
	 * 
	 * @param dbContext
	 */
	public void storeDBContext(IDatabaseContext dbContext);


	/**
	 * To be called before simulation starts.
	 * 
	 * @param nodeIDs
	 */
	public void storeINodeIds(INodeId[] nodeIDs);

	/**
	 * Sets current simulation step.
	 * Call this method before start simulation or when user changes current step.
	 * 
	 * @param step current simulation step
	 */
	void setStep(int step);

	/**
	 * Gets current simulation step.
	 * 
	 * @return current simulation step
	 */
	public int getStep();

	
	/**
	 * Inits simulation controller without starting it.
	 * This method should be used for demo simulations only
	 * as normal simulation controller logic is handled by
	 * macro simulation components.
	 * 
	 * @param delay
	 * @param dataProvider
	 */
	void initSimulationController(int delay, ActionListener dataProvider);

	/**
	 * Starts simulation controller thread.
	 * This method should be used for demo simulations only
	 * as normal simulation controller logic is handled by
	 * macro simulation components.
	 * <p>
	 * Precondition: simulation controller must be initialized
	 * using {@link #initSimulationController(int, ActionListener)}.
	 */
	void startSimulationController();

	/**
	 * Stops simulation controller without resetting data provider.
	 * Data provider can be re-registered using method 
	 * {@link #initSimulationController(int, ActionListener)}. 
	 * This method should be used for demo simulations only.
	 * Normally simulation is stopped using method {@link #stopSimulation()}.
	 */
	void stopSimulationController();
	
	
	/**
	 * Sets simulation controller delay.
	 * This method can be invoked in all simulation states.
	 * Has effect only for demo simulations.
	 * 
	 * @param delay
	 */
	void setSimulationControllerDelay(int delay);

	/**
	 * Provides simulation control information, e.g. current step.
	 * 
	 * @return control information
	 */
	ISimControlInfo getControlInfo();
	
	
	
	/**
	 * Gets last selected simulation module.
	 * @return AModuleType
	 */
	public AModuleType getLastSelectedModule();
	
	/**
	 * Sets simulation module to be restored when the
	 * simulation module is start the next time.
	 * @param moduletype
	 */
	public void setLastSelectedModule(AModuleType moduletype);
	

	/**
	 * Starts new simulation. Does nothing if simulation is already running.
	 * 
	 * @param nodeIDs
	 * @param timeFrameId
	 */
	void startSimulation(INodeId[] nodeIDs, int timeFrameId, ActionListener dataProvider, int simulationMethod);

	/**
	 * Stops simulation, i.e. stops simulation controller, resets simulation objects and model
	 * in analysis space. Does nothing if simulation is not running.
	 */
	void stopSimulation();
	
	/**
	 * Returns currently selected server context.
	 * Value can be <code>null</code> if there are no server contexts available.
	 *
	 * @return currently selected server context
	 * 
	 */
	IServerContext getSelectedServerContext();

	/**
	 * Sets currently selected server context.
	 * Passed value must be not <code>null</code>.
	 * 
	 * @param serverContext selected server context, must be not <code>null</code>
	 * 
	 */
	void setSelectedServerContext(IServerContext serverContext);
	
	
	/**
	 * Return flag indicates whether the simulation preparation was
	 * already executed.
	 * @return isSimulationPrepared true = done
	 */
	public boolean isSimulationPrepared();
	
	/**
	 * Sets the flag which indicates the status of simulation preparation. 
	 * This flag is only valid if there have been no changes in the model.
	 * @param isSimulationPrepared
	 */
	public void setSimulationPrepared(boolean isSimulationPrepared);						


	/**
	 * Access {@link ASimControlDataProvider} of this control component.
	 * @return control data provider, not null
	 */
	public ASimControlDataProvider getControlDataProvider();
	
	
	/**
	 * Access {@link ASimControlProvider} of this control component.
	 * Should be called using AClientContext of simulation model/simulation
	 * control component to retrieve same connection instances.
	 * 
	 * @return control provider, not null
	 */
	public ASimControlProvider getControlProvider();
}
