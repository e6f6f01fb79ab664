/*
 * Declares the simulation operations that a servant implements, on top of those inherited from
 * ISimulationComponentOperations. ISimulation combines this interface with ISimulationComponent
 * and IDLEntity, and ISimulationHelper turns CORBA references into that type. Most methods report
 * failure through ServerException. initExtendedStats, getCountOfValuesInRow and
 * setReplicationNumber declare no exception. Statistics calls take losungsnr as an int.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationComponentOperations;

/**
 * ISimulation is the fundamental interface for the simulation server component.
 * 
 * Interface definition: ISimulation
 */

public interface ISimulationOperations extends ISimulationComponentOperations {

	/**
	 * Two ways to initialise: initSimulation takes a plain view string, and initSimulation2 takes
	 * a VSimInitParameters value. Both return a String array.
	 */
	String[] initSimulation(String view) 
		throws ServerException;

	//-----------------------------------------------------------------------
	String[] initSimulation2(VSimInitParameters initParameter)
		throws ServerException;

	//-----------------------------------------------------------------------
	IFileTransfer createFileTransfer()
		throws ServerException;

	//-----------------------------------------------------------------------
	void initExtendedStats();

	//-----------------------------------------------------------------------
	void setWarmupPeriod(long warmupPeriod) 
		throws ServerException;

	//-----------------------------------------------------------------------
	int getCountOfValuesInRow(int statistikType, int chartID);
	//-----------------------------------------------------------------------
	String[] getCumulStatMetaData(int losungsnr) 
		throws ServerException;

	//-----------------------------------------------------------------------
	StatValue[][] getCumulStatData(int losungsnr) 
		throws ServerException;

	//-----------------------------------------------------------------------
	StatValue[][] getWeakPointStats(int losungsnr, String resourceOrPlaceName, int modelType) 
		throws ServerException;

	//-----------------------------------------------------------------------
	VSimStatisticInfo getStatNames(int losungsnr, String occOrVirtualMsgID) 
		throws ServerException;

	//-----------------------------------------------------------------------
	VSimResponse[] getResponses(int losungsnr, String schemaID, int type) 
		throws ServerException;

	//-----------------------------------------------------------------------
	void setSelectedResponses(VSimClientResponse clientResponse[]) 
		throws ServerException;

	//-----------------------------------------------------------------------
	void setReplicationNumber(int replicationNumber);

	//-----------------------------------------------------------------------
	VSimResponseValue[] getResponseValues() 
		throws ServerException;

	//-----------------------------------------------------------------------
	String[] getChartName(int statType, VFormatterArgument[] formatParams, String statResponseName) 
		throws ServerException;

	/**
	 * runSimulation and runSimulationSteps take the same VSimParameters and both return a String
	 * array.
	 */
	String[] runSimulation(VSimParameters simParameters) 
			throws ServerException;

	String[] runSimulationSteps(VSimParameters simParameters) 
			throws ServerException;

	/**
	 * Takes no arguments and returns nothing. The only way it can report failure is a
	 * ServerException.
	 */
	void stopSimulation() 
			throws ServerException;
	
	/**
	 * Receives two counts, priviledgedCount and maxCount, with no unit or relation stated by the
	 * signature.
	 */
	void initCache(int priviledgedCount, int maxCount) 
			throws ServerException;
	
	/**
	 * Each call returns a single VSimStepGroup.
	 */
	VSimStepGroup getNextStepGroup() 
			throws ServerException;
	
	void terminateCache() 
			throws ServerException;
	
	/**
	 * This method and the four after it all take a language string and return a VSimStatistic
	 * array. The ByModelType forms add an int modelID.
	 */
	VSimStatistic[] getStatisticMap(String language)
			throws ServerException;
	
	/**
	 * Writing public and java.lang.String is redundant in an interface, so the contract is the
	 * same as for the unqualified methods.
	 */
	public VSimStatistic[] getCumulStatisticMap(java.lang.String language)
			 throws ServerException;
	
	public VSimStatistic[] getCumulStatisticMapByModelType(java.lang.String language, int modelID)
			throws ServerException;
	
	public VSimStatistic[] getDetailStatisticMap(java.lang.String language)
			throws ServerException;

	public VSimStatistic[] getDetailStatisticMapByModelType(java.lang.String language, int modelID)
			throws ServerException;


	/**
	 * Takes the caller's version string and answers with a String. Failures come back as
	 * ServerException.
	 */
	public String getVersion(java.lang.String clientVersion) 
			throws ServerException;
	
} // interface ISimulationOperations
