package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.List;

/** Class for data provision for the simulation model component
 * 
 */
public class ASimModelDataProvider implements IHasDebugId {
	
	/**
	 * Set only by initModelDataProvider, and null before it runs or after an empty model array. It
	 * is passed to every attribute conversion.
	 */
	private IMethod mMethod;
	
	/**
	 * The component argument is not kept.
	 */
	public ASimModelDataProvider(ASimModelComponent _modelComponent) {
	}
	
	public void initModelDataProvider(ASimModel[] models) {
		// Only the first model's database context supplies the method. A first model without a
		// model object clears mMethod.
		if (models != null && models.length > 0 && models[0].getModel() != null) {
			INodeId nodeId = AObjectAccessor.getNodeId(models[0].getModel());
			IArisLoginInfo loginInfo = (IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo();
			mMethod = loginInfo.getCurrentMethod();
		}
		else {
			mMethod = null;
		}
	} 
	
	/**
	 * Method gets animation data for the next processed step for all supported
	 * types of simulation objects by it application for attribute pairs.
	 * 
	 * @param processedSteps, the number of processed steps
	 * @param current
	 * @return animation data that include data for all supported types of simulation objects
	 * @throws AServerAccessException
	 */
	public ASimAnimInputData getAnimAttributes(int processedSteps, boolean current) throws AServerAccessException {
		// integerIDs and simAnimDataList run in parallel: entry k of each belongs to the same
		// statistic. A statistic with no rows, or one not meant for animation, adds to neither
		// list.
		List simAnimDataList = new ArrayList();
		List integerIDs = new ArrayList();
		for(int i = 0; i < ASimStatsDefinition.CUMUL_STAT_ID_MAP.length; i++) {
			ASimStatValue[][] simStatValues = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(processedSteps, ASimStatsDefinition.CUMUL_STAT_ID_MAP[i], current);
			// A row is dropped when its OID cannot be read. A server failure here propagates to
			// the caller, unlike the overload taking statIDs.
			if (simStatValues != null && simStatValues.length != 0) {
				if(ASimStatsDefinition.isStatisticForaNIMATION(ASimStatsDefinition.CUMUL_STAT_ID_MAP[i])) {
					List simAnimObjDataList = new ArrayList();
					for (int j = 0; j < simStatValues.length; j++) {
						ASimAnimationObjectInputData animObjData = createAnimObjectInputData(simStatValues[j], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);
						Object oid = getOID(simStatValues[j], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);
						if ((animObjData != null) && (oid != null))  {
							simAnimObjDataList.add(animObjData);
						}
					}
					simAnimDataList.add(simAnimObjDataList);
					Integer statID = Integer.valueOf(ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);
					integerIDs.add(statID);
				}
			}
		}
		// The selection is read for the same step as the statistic data.
		String selection = ASimBaseDataProvider.getBaseDataProvider().getSelection(processedSteps);
		ASimAnimInputData animDInputData = new ASimAnimInputData(integerIDs, simAnimDataList, selection);
		return animDInputData;
	}
	
	/** Method gets animation data for the next processed step for the given statistic
	 * types of simulation objects by it application for attribute pairs.
	 * 
	 * @param processedSteps, the number of processed steps
	 * @param statIDs
	 * @param current
	 * @return animation data for the given statistic types, or null if the server access failed
	 */
	public ASimAnimInputData getAnimAttributes(int processedSteps, int[] statIDs, boolean current) {
		// Same collection rules as the other overload, but a server failure is logged and null is
		// returned.
		try {
			List simAnimDataList = new ArrayList();
			List integerIDs = new ArrayList();
			for (int i = 0; i < statIDs.length; i++) {
				ASimStatValue[][] simStatValues = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(processedSteps, statIDs[i], current);
				if (simStatValues != null && simStatValues.length != 0) {
					if(ASimStatsDefinition.isStatisticForaNIMATION(statIDs[i])) {
						List simAnimObjDataList = new ArrayList();
						for (int j = 0; j < simStatValues.length; j++) {
							ASimAnimationObjectInputData animObjData = createAnimObjectInputData(simStatValues[j], statIDs[i]);
							Object oid =  getOID(simStatValues[j], statIDs[i]);
							if(animObjData != null && oid != null) {
								simAnimObjDataList.add(animObjData);
							}
						}
						simAnimDataList.add(simAnimObjDataList);
						Integer statID = Integer.valueOf(statIDs[i]);
						integerIDs.add(statID);
					}
				}
			}
			String selection = ASimBaseDataProvider.getBaseDataProvider().getSelection(processedSteps);
			ASimAnimInputData animDInputData = new ASimAnimInputData(integerIDs, simAnimDataList, selection);
			return animDInputData;
		}
		catch(AServerAccessException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return null;
	}

	/** Creates the animation data for one object
	 * 
	 * @param objectSimData, set of animation values
	 * @param modelTypeID, the id to determine the model type
	 * @return animation data for one object
	 */
	private ASimAnimationObjectInputData createAnimObjectInputData(ASimStatValue[] objectSimData, int modelTypeID) {
		// Each wanted attribute number is matched to the column holding that number in the
		// statistic map. The value is read from that same column of the row, so row columns must
		// follow getMapByStatID order. Example: wanted {4,7}, map {2,4,7} gives columns 1 and 2.
		ASimAnimationObjectInputData objInputData = null;
		// The OID value must be a String; any other type throws ClassCastException.
		String oid = (String)getOID(objectSimData, modelTypeID);
		int[] statIdcs = ASimAnimationUtilities.getSimAnimAttrNumForUpdateAccordingToStatID(modelTypeID);
		int[] statIdxs = ASimStatsDefinition.getMapByStatID(modelTypeID);
		Object[] animAttrValues = new Object[statIdcs.length];
		for(int i = 0; i < statIdcs.length; i++) {
			for(int j = 0; j < statIdxs.length; j++) {
				if(statIdcs[i] == statIdxs[j]) {
					try {
						Object attrValue = ASimAnimationUtilities.createAttrValue(objectSimData[j], statIdxs[j], mMethod);
						animAttrValues[i] = attrValue;
					} 
					catch (AMethodException e) {
						// A failed conversion is logged and leaves that attribute value null.
						// Unmatched attribute numbers stay null too.
						AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
					}
				}
			}
		}
		// Special isActive positions index the row directly, not through the statistic map.
		int[] posOfSpecialCases = ASimStatsDefinition.getObjectSpecialIsActivePositions(modelTypeID);
		if(posOfSpecialCases.length > 0) {
			Object[] animObjectValues = new Object[posOfSpecialCases.length];
			for (int i = 0; i < animObjectValues.length; i++) {
				animObjectValues[i] = ASimAnimationUtilities.createObjectValue(objectSimData[posOfSpecialCases[i]]);
			}
			objInputData = new ASimAnimationObjectInputData(oid, statIdcs, animAttrValues, animObjectValues);
		}
		else {
			objInputData = new ASimAnimationObjectInputData(oid, statIdcs, animAttrValues);
		}
		return objInputData;
	}
	
	/** Creates the result data for one object
	 * 
	 * @param resultSimData, set of result values
	 * @param modelTypeID, the id to determine the model type
	 * @return result data for one object
	 */
	private ASimObjectInputData createResultObjectInputData(ASimStatValue[] resultSimData, int modelTypeID) {
		// Same column matching as the animation variant, using the result attribute numbers
		// instead.
		ASimObjectInputData objInputData = null;
		String oid = (String)getOID(resultSimData, modelTypeID);
		int[] statIdcs = ASimAnimationUtilities.getSimResultAttrNumAccordingToStatID(modelTypeID);
		int[] statIdxs = ASimStatsDefinition.getMapByStatID(modelTypeID);
		Object[] attrValues = new Object[statIdcs.length];
		for(int i = 0; i < statIdcs.length; i++) {
			for(int j = 0; j < statIdxs.length; j++) {
				if(statIdcs[i] == statIdxs[j]) {
					try {
						Object attrValue = ASimAnimationUtilities.createAttrValue(resultSimData[j], statIdxs[j], mMethod);
						attrValues[i] = attrValue;
					} 
					catch (AMethodException e) {
						AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
					}
				}
			}
		}
		objInputData = new ASimObjectInputData(oid, statIdcs, attrValues);
		return objInputData;
	}
	
	
	/**  Helper method for getting Object ID from statistic value
	 * 
	 * @param simStatValueArray
	 * @param statID
	 * @return oid 
	 */
	private Object getOID(ASimStatValue[] simStatValueArray, int statID) {
		Object oid = null;
		// Null is returned when the OID column position is negative or lies beyond the row.
		int index = ASimStatsDefinition.getOIDColumnPosition(statID);
		if (index >= 0 && index < simStatValueArray.length) {
			oid = simStatValueArray[index].getValue();
		}
		return oid;
	}
	
	/** Method gets result data for all supported types of simulation objects
	 * 
	 * @param processedSteps, the number of processed steps
	 * @param current
	 * @return result data that include data for all supported types of simulation objects, or null if the server access failed
	 */
	public ASimResultsInputData getSimResults(int processedSteps, boolean current) {
		try {
			// Unlike the animation data, every cumulative statistic with rows is included, with no
			// animation filter.
			List simObjResultList = new ArrayList();
			List integerIDs = new ArrayList();
			for(int i = 0; i < ASimStatsDefinition.CUMUL_STAT_ID_MAP.length; i++) {
				ASimStatValue[][] simStatValues = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(processedSteps, ASimStatsDefinition.CUMUL_STAT_ID_MAP[i], current);
				if (simStatValues != null && simStatValues.length != 0) {
					List simResultObjList = new ArrayList();
					for (int j = 0; j < simStatValues.length; j++) {
						ASimObjectInputData animObjData = createResultObjectInputData(simStatValues[j], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);
						Object oid = getOID(simStatValues[j], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);
						if ((animObjData != null) && (oid != null))  {
							simResultObjList.add(animObjData);
						}
					}
					simObjResultList.add(simResultObjList);
					Integer statID = Integer.valueOf(ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);
					integerIDs.add(statID);
				}
			}
			ASimResultsInputData resultInputData = new ASimResultsInputData(integerIDs, simObjResultList);
			return resultInputData;
		}
		catch(AServerAccessException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return null;
	}

	/** @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId() */
	public String getDebugId() {
		return "Simulation Model Data Provider";
	}
}
