package com.quadetro.aris.client.components.simulation.experiments;

import com.quadetro.aris.client.components.simulation.common.ISimBaseControlComponent;
import com.quadetro.aris.client.components.simulation.control.ASimControlDataProvider;
import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.components.simulation.experiments.data.AExpConfiguration;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.EOutputFileFormat;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.IResponse;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.io.File;
import java.util.List;

/**
 * Interface of the client component of experiments which uses this experiments controller.
 * 
 */
public interface IExperimentsComponent extends ISimBaseControlComponent {
	/**
	 * @return experiments controller object of this experiments component.
	 */
	AExperimentsController getController();

	/**
	 * Initializes the experiments controller of this component.
	 */
	public void initController();

	/**
	 * @return Array of model I.D.s of the selected models.
	 */
	INodeId[] getSelectedModelIds();

	/**
	 * Method sets the I.D.s of the selected models.
	 * @param models Array of model I.D.s of the selected models.
	 */
	void setSelectedModelIds(INodeId[] models);

	/**
	 * @return Instance variable serverContext which is an object that provides information concerning the server connection.
	 */
	IServerContext getServerContext();

	/**
	 * Method sets serverContext of this experiments component.
	 * @param context object that provides information concerning the server connection.
	 */
	void setSelectedServerContext(IServerContext context);

	/**
	 * Method returns provider which provides properties of control flow objects of models and server data.
	 * @return controlDataProvider object which provides properties of control flow objects of models and server data
	 */
	ASimControlDataProvider getControlDataProvider();

	/**
	 * @return configurations used for this experiment.
	 */
	AExpConfiguration[] getConfigurations();

	/**
	 * Sets an array of experiments configurations which is determined by selected model.
	 * @param configuration experiments configurations determined by selected model.
	 */
	void setConfigurations(AExpConfiguration[] configuration);

	/**
	 * @return control object which provides communication between experiments component and server.
	 */
	ASimControlProvider getControlProvider();

	/**
	 * @return True indicates that the results of an experiment will be opened. 
	 */
	boolean isDisplayResult();

	/**
	 * Method changes value of boolean variable "displayResult". 
	 * This value is determined in the wizard page "Output Parameters".
	 * @param displayResult value of boolean variable "displayResult". If set to true the result of an experiment will be opened.
	 */
	void setDisplayResult(boolean displayResult);

	/**
	 * @return True indicates that the detailed output of the results of an experiment has been activated. 
	 */
	boolean isGenerateDetailedOutput();

	/**
	 * Method changes value of boolean variable "detailedOutput". 
	 * This value is determined in the wizard page "Output Parameters".
	 * @param detailedOutput value of boolean variable "detailedOutput". 
	 * If set to true the detailed output of the results of an experiment will be activated.
	 */
	void setGenerateDetailedOutput(boolean detailedOutput);

	/**
	 * This method returns responses of all questions including their answers.
	 * @return responses belonging to questions that were answered by the selected configuration.
	 */
	List<IResponse> getWizardResponses();

	/**
	 * This method sets the list of all responses at once.
	 * @param responses a list of all responses where every response stands for a question and its answer.
	 */
	void setWizardResponses(List<IResponse> responses);

	/**
	 * Method returns the selected file.
	 * @return File to which the results of the experiment are written.
	 */
	File getSelectedFile();

	/**
	 * Method takes from the file choosing component of the wizard the directory and filename and sets it for later usage.
	 * @param selectedFile File to which the results of the experiment are written.
	 */
	void setSelectedFile(File selectedFile);

	/**
	 * @return File format, in which the results of the experiment will be written.
	 */
	EOutputFileFormat getSelectedFileFormat();

	/**
	 * Method takes from the file choosing component of the wizard selected the file format and sets it for later usage.
	 * @param fileFormat File format, in which the results of the experiment will be written. 
	 */
	public void setSelectedFileFormat(EOutputFileFormat fileFormat);

	/**
	 * @return Number of iterations that were made in the experiment.
	 */
	int getNumberOfReplications();

	/**
	 * This method sets the number of iterations for the experiment provided by the user.
	 * @param numberOfIterations Number of iterations that were made in the experiment.
	 */
	void setNumberOfReplications(int numberOfIterations);

	/**
	 * Method returns all varied factor objects selected by the user for the experiment.
	 * @return List of varied factor objects.
	 */
	List<ASimObjectItemWithData> getWizardFactors();

	/**
	 * Method sets list of factors selected by the user for the current experiment.
	 * @param factors List of varied factor objects.
	 */
	void setWizardFactors(List<ASimObjectItemWithData> factors);

	/**
	 * Returns true if experiment uses factor variation, false otherwise. It's necessary to have this information, because
	 * the factor variation checkbox can be checked, without having chosen any factors. Later, at printing the overview, this
	 * could be misleading.
	 * @return True if experiment uses factor variation, false otherwise.
	 */
	boolean isUsedFactorVariation();

	/**
	 * Sets the property if experiment uses factor variation.
	 * @param usedFactorVariation True if experiment uses factor variation, false otherwise.
	 */
	void setUsedFactorVariation(boolean usedFactorVariation);

	/**
	 * @return Current database context (return value: IDatabaseContext object).
	 */
	IDatabaseContext getDatabaseContext();

	/**
	 * Sets client data of current instance of simulation.
	 * @param databaseContext The database context to set.
	 */
	void setDatabaseContext(IDatabaseContext databaseContext);

	/**
	 * Initializes all server providers.
	 */
	void initProviders();

	/**
	 * This method creates a MiniTab project file.
	 * @param srcFile The source file must be provided with the complete path.
	 * @param targetFile The target file must be provided with the complete path.
	 * @return true in case of success, false in ERROR case.
	 */
	boolean createMiniTabprojectFile(String srcFile, String targetFile);

	/**
	 * This method checks if the MiniTab project file creator is installed on the client machine.
	 * @return true if a valid installation of MiniTab is detected, false otherwise
	 */
	boolean isMiniTabInstalled();

	/**
	 * Checks whether the server of the given context can be connected.
	 * @param serverContext the server context to be checked
	 * @return true if the server can be connected, false if an error occurred
	 */
	public boolean checkServer(IServerContext serverContext);
}
