package com.quadetro.aris.client.components.simulation.model;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.model.logic.ASimAnimationUtilities;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides simulation model data for animation and results
 */
public class ASimModelDataProvider implements IHasDebugId {

	/**
	 * Method context handed to every createAttrValue call. It stays null until
	 * initModelDataProvider finds a model.
	 */
	private IMethod mMethod;

	public void initModelDataProvider(ASimModel[] models) {
		// Only the first model decides the method, so every model passed together is expected to
		// share one login context. No models, or a first model without a model object, leaves
		// mMethod null.
		if (models != null && models.length > 0 && models[0].getModel() != null)
			mMethod = ((IArisLoginInfo) AObjectAccessor.getNodeId(models[0].getModel()).getDatabaseContext().getLoginInfo()).getCurrentMethod();
		else
			mMethod = null;
	}

	/**
	 * Method that builds class instance that contains input data for animation of models
	 * 
	 * @return to animation prepared simulation model input data
	 */
	public ASimAnimInputData getAnimAttributes(int aSimJobID, boolean cache) throws AServerAccessException, InterruptedException {

		// values and usedStatIDs stay parallel: entry n of values is the object list for the stat
		// ID at entry n of usedStatIDs.
		List values = new ArrayList();
		List usedStatIDs = new ArrayList();

		// Data is fetched before the animation check, so statistics not used for animation are
		// still loaded and cached.
		for (int i = 0; i < ASimStatsDefinition.CUMUL_STAT_ID_MAP.length; i++) {
			// loading to ram all data for statistics
			ASimStatValue[][] simResults = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(aSimJobID, ASimStatsDefinition.CUMUL_STAT_ID_MAP[i], cache);

			// adding only those statistics which are necessary for animation
			if (simResults != null && simResults.length != 0 && ASimStatsDefinition.isStatisticForaNIMATION(ASimStatsDefinition.CUMUL_STAT_ID_MAP[i])) {
				List objectValues = new ArrayList();

				// going through objects
				for (int oCounter = 0; oCounter < simResults.length; oCounter++) {
					// creating complete animation attributes from one object used for current statistics
					ASimAnimationObjectInputData objectData = createAnimObjectInputData(simResults[oCounter], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);

					// Rows with no OID are dropped. createAnimObjectInputData casts the OID to
					// String, so an OID value of another type throws before this point.
					Object objectID = getOID(simResults[oCounter], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);

					// adding information necessary for animation about one object
					if (objectData != null && objectID != null)
						objectValues.add(objectData);
				}

				// adding information necessary about all required statistics and their
				// corresponding objects
				values.add(objectValues);
				// A statistic with data is recorded even if every object was dropped, giving an
				// empty object list.
				usedStatIDs.add(new Integer(ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]));
			}
		}

		String selectedGraphicsOnDiagram = ASimBaseDataProvider.getBaseDataProvider().getSelection(aSimJobID);
		return new ASimAnimInputData(usedStatIDs, values, selectedGraphicsOnDiagram);
	}

	/**
	 * Method that builds class instance that contains animation input data for one model
	 * 
	 * @param aSimJobID - simulation id
	 * @return to animation prepared simulation model input data
	 */
	public ASimAnimInputData getAnimAttributes(int aSimJobID, int[] aStatIDs, boolean cache) {
		// Unlike the overload without aStatIDs, server and interruption errors are only logged,
		// and the caller gets null. aStatIDs must not be null.
		try {
			List values = new ArrayList();
			List usedStatIDs = new ArrayList();

			// usedStatIDs keeps the order of aStatIDs, and a repeated ID gives a repeated entry.
			for (int i = 0; i < aStatIDs.length; i++) {
				// loading to ram all data for statistics
				ASimStatValue[][] simResults = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(aSimJobID, aStatIDs[i], cache);

				// adding only those statistics which are necessary for animation
				if (simResults != null && simResults.length != 0 && ASimStatsDefinition.isStatisticForaNIMATION(aStatIDs[i])) {
					List objectValues = new ArrayList();

					// going through objects
					for (int oCounter = 0; oCounter < simResults.length; oCounter++) {
						// creating complete animation attributes from one object used for current statistics
						ASimAnimationObjectInputData objectData = createAnimObjectInputData(simResults[oCounter], aStatIDs[i]);

						Object objectID = getOID(simResults[oCounter], aStatIDs[i]);

						// adding information necessary for animation about one object
						if (objectData != null && objectID != null)
							objectValues.add(objectData);
					}

					// adding information necessary about all required statistics and their
					// corresponding objects
					values.add(objectValues);
					usedStatIDs.add(new Integer(aStatIDs[i]));
				}
			}

			String selectedGraphicsOnDiagram = ASimBaseDataProvider.getBaseDataProvider().getSelection(aSimJobID);
			return new ASimAnimInputData(usedStatIDs, values, selectedGraphicsOnDiagram);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			IClientLogger.Logger.warning(e, e.getMessage());
		} catch (AServerAccessException e) {
			IClientLogger.Logger.warning(e, e.getMessage());
		}
		return null;
	}

	/**
	 * Method that creates animation input data about one object for needed statistics from their data
	 * 
	 * @param statsValues - complete statistics data
	 * @param statNum - number of statistics we want to create information about
	 * @return animation input data about one object
	 */
	private ASimAnimationObjectInputData createAnimObjectInputData(ASimStatValue[] statsValues, int statNum) {
		// adding oid of current object so we can use it in all other calls
		String oid = (String) getOID(statsValues, statNum);

		// getting attribute numbers for animation, necessary for statNum statistics
		int[] attrNumbers = ASimAnimationUtilities.getSimAnimAttrNumForUpdateAccordingToStatID(statNum);

		// getting indexes where one can find needed values for attrNumbers attributes within statsValues.
		int[] corespondingAttrNumberPosition = ASimStatsDefinition.getMapByStatID(statNum);
		// A slot stays null when its attribute number is missing from the map or when
		// createAttrValue throws.
		Object[] mAvailableValues = new Object[attrNumbers.length];

		// going thru all attribute numbers
		for (int i = 0; i < attrNumbers.length; i++) {
			// k indexes both the map and the row, so the map order must match the column order of
			// statsValues. If an attribute number appears twice in the map, the last match wins.
			for (int k = 0; k < corespondingAttrNumberPosition.length; k++) {
				// finding current attribute num in statistics corresponding attributes
				if (attrNumbers[i] == corespondingAttrNumberPosition[k]) {
					// when found setting value on its corresponding index in mAvailableValues array
					try {
						mAvailableValues[i] = ASimAnimationUtilities.createAttrValue(statsValues[k], corespondingAttrNumberPosition[k], mMethod);
					} catch (AMethodException ex) {
						AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ex));
					}
				}
			}
		}

		// checking the statNum statistics custom attributes
		int[] activeAttributePositions = ASimStatsDefinition.getObjectSpecialIsActivePositions(statNum);

		// if there are custom attributes passed set their values
		if (activeAttributePositions.length > 0) {
			// array of values that will get passed in returned class
			Object[] objectSpecialAttrValues = new Object[activeAttributePositions.length];
			// Each active position is read straight from the row and must be within statsValues.
			for (int i = 0; i < objectSpecialAttrValues.length; i++) {
				// setting animation value to newly created array of values
				objectSpecialAttrValues[i] = ASimAnimationUtilities.createObjectValue(statsValues[activeAttributePositions[i]]);
			}
			// create class input data
			return new ASimAnimationObjectInputData(oid, attrNumbers, mAvailableValues, objectSpecialAttrValues);
		} else {
			// No special values are passed when the statistic defines no active positions.
			return new ASimAnimationObjectInputData(oid, attrNumbers, mAvailableValues);
		}
	}

	/**
	 * Method that creates input data about one object for results from their data
	 * 
	 * @param statsValue - complete statistics data
	 * @return input object data
	 */
	private ASimObjectInputData createResultObjectInputData(ASimStatValue[] statsValue, int statNum) {
		// adding oid of current object so we can use it in all other calls
		String oid = (String) getOID(statsValue, statNum);

		// getting attribute numbers for results, necessary for statNum statistics
		int[] attrNumbers = ASimAnimationUtilities.getSimResultAttrNumAccordingToStatID(statNum);

		// getting indexes where one can find needed values for attrNumbers attributes within statValue.
		int[] corespondingAttrPosition = ASimStatsDefinition.getMapByStatID(statNum);
		Object[] mAvailableValues = new Object[attrNumbers.length];

		// going thru all attribute numbers
		for (int i = 0; i < attrNumbers.length; i++) {
			for (int k = 0; k < corespondingAttrPosition.length; k++) {
				// finding current attribute num in statistics corresponding attributes
				if (attrNumbers[i] == corespondingAttrPosition[k]) {
					// when found setting value on its corresponding index in mAvailableValues array
					try {
						// values equal to the OID of the current object are skipped
						if (statsValue[k].getValue() instanceof String && statsValue[k].getValue().equals(oid)) {
							// Only this column is skipped. A column holding the object's own OID
							// string leaves its slot null, so the OID never appears as a result
							// value.
							continue;
						}
						mAvailableValues[i] = ASimAnimationUtilities.createAttrValue(statsValue[k], corespondingAttrPosition[k], mMethod);
					} catch (AMethodException ex) {
						AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(ex));
					}
				}
			}
		}

		return new ASimObjectInputData(oid, attrNumbers, mAvailableValues);
	}

	/**
	 * @param statValue - complete statistics data
	 * @param statID - ID to statistics we want to create information about
	 * @return object id, or null if no OID position is available
	 */
	private Object getOID(ASimStatValue[] statValue, int statID) {
		// -1 remains when no OID column is known, and the caller then drops the row.
		int position = -1;
		// getting position of OID attribute within statValue
		if (ASimBaseDataProvider.getBaseDataProvider().isExtendedStatsAvaible()) {
			int l = ASimBaseDataProvider.getBaseDataProvider().getCountOfValuesInRow(statID, statID);
			// With extended statistics the OID is the last column. For example, 5 values in a row
			// give position 4.
			position = l - 1; // last value isOID;
		} else {
			position = ASimStatsDefinition.getOIDColumnPosition(statID);
		}
		// A row shorter than the position, or a negative position, gives null instead of an index
		// error.
		if (position >= 0 && position < statValue.length) {

			return statValue[position].getValue();
		}
		return null;
	}

	/**
	 * Method that builds class instance that contains results input data for one model
	 * 
	 * @param aSimJobID - simulation id
	 * @return to animation prepared simulation model input data
	 */
	public ASimResultsInputData getSimResults(int aSimJobID, boolean cache) {
		// Unlike getAnimAttributes, every cumulative statistic that has data is included, with no
		// animation filter.
		try {
			List values = new ArrayList();
			List usedStatIDs = new ArrayList();

			for (int i = 0; i < ASimStatsDefinition.CUMUL_STAT_ID_MAP.length; i++) {
				// loading to ram all data for statistics
				ASimStatValue[][] simResults = ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(aSimJobID, ASimStatsDefinition.CUMUL_STAT_ID_MAP[i], cache);

				// only when statistics value is not null
				if (simResults != null && simResults.length != 0) {
					List objectValues = new ArrayList();

					// going through objects
					for (int oCounter = 0; oCounter < simResults.length; oCounter++) {
						// creating complete results attributes from one object used for current statistics
						ASimObjectInputData objectData = createResultObjectInputData(simResults[oCounter], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);

						Object objectID = getOID(simResults[oCounter], ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]);

						// adding information necessary for results about one object
						if (objectData != null && objectID != null)
							objectValues.add(objectData);
					}

					// adding information necessary about all required statistics and their
					// corresponding objects
					values.add(objectValues);
					usedStatIDs.add(new Integer(ASimStatsDefinition.CUMUL_STAT_ID_MAP[i]));
				}
			}

			// The raw List cast selects the constructor taking a stat ID list and a list of object
			// lists.
			return new ASimResultsInputData(usedStatIDs, values);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			IClientLogger.Logger.warning(e, e.getMessage());
		} catch (AServerAccessException e) {
			IClientLogger.Logger.warning(e, e.getMessage());
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
	 */
	public String getDebugId() {
		// A fixed text, so every instance reports the same debug id.
		return "Simulation Model Data Provider";
	}

}
