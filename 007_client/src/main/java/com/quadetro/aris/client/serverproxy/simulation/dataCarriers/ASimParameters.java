package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimParameters;
import com.quadetro.aris.cltech.common.core.simulation.VSimStartEnd;
import com.quadetro.aris.cltech.common.core.simulation.VSimStartEndKind;

/**
 * ASimParameters represents some basic parameters for the
 * simulation like times and switches. 
 */
public class ASimParameters {

	private VSimParameters mParameters;
	private ASimDate mStartDate;
	private VSimStartEndKind mStartEndKind;

	/**
	 * Constructor for ASimParameters.
	 * @param
	 * 		aStartDate the start of the simulation time
	 * @param
	 * 		anEndDate the end of the simulation time
	 * @param aHorizon
	 * 		the simulation horizon 
	 * @param kind
	 * 		the kind of ESimStartEndKind which determines the behaviour of the simulation
	 * @param aStatisticsInterval
	 * 		the time offset for when statistics should be gatherered
	 * @param aStepInterval
	 * 		time offset in which steps the simulator should be stepped, if he's animated
	 * @param isAnimated
	 * 		indicating if the simulation should be animated 
	 * @param theSelectedSimStatIDs
	 * 		a array of all activated statistics for the simulation
	 * @param locale
	 * 		the locale string
	 */
	public ASimParameters(	ASimDate aStartDate, ASimDate anEndDate,
							long aHorizon, ESimStartEndKind kind,													
							long aStatisticsInterval, long aStepInterval,
							boolean isAnimated, int[] theSelectedSimStatIDs, String locale) {
		// The start date, end date, horizon and kind are bundled into one VSimStartEnd; the
		// remaining values go to VSimParameters directly.
		this.mParameters = new VSimParameters(
								new VSimStartEnd(	aStartDate.getVSimDate(), anEndDate.getVSimDate(),
								aHorizon, kind.getStartEndKind()),
								aStatisticsInterval, aStepInterval, isAnimated, theSelectedSimStatIDs, locale);
			// The ASimDate is kept so that getStart() returns the same instance that was passed
			// in; the end date is held only inside the wrapped parameters.
			this.mStartDate = aStartDate;
			// The kind is read back from the built parameters, so getDurationKind() reflects what
			// VSimStartEnd stored.
			this.mStartEndKind = this.mParameters.m_SimStartEnd.m_StartEndKind;
	}

	/**
	 * Getter for the duration of the start/end settings
	 * <code>getDuration</code>
	 * @return long
	 *		the duration of simulation time the simulation horizon
	 */
	public long getDuration() {
		return this.mParameters.m_SimStartEnd.m_Duration;
	}

	/**
	 * Determines the kind of the simulation time.
	 * @see ESimStartEndKind
	 * <code>getDurationKind</code>
	 * @return ESimStartEndKind
	 *		the kind of simulation
	 */
	public ESimStartEndKind getDurationKind() {
		// Values 0 to 3 map to the four ESimStartEndKind constants; any other value falls back to
		// ABSOLUTE_START_AND_END instead of failing.
		switch (mStartEndKind.value()){
		case 0 : return ESimStartEndKind.ABSOLUTE_START_AND_END;
		case 1 : return ESimStartEndKind.RELATIVE_START_AND_END;
		case 2 : return ESimStartEndKind.ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
		case 3 : return ESimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
		default : return ESimStartEndKind.ABSOLUTE_START_AND_END;
			
		}
	}

	/**
	 * Get the statisticsinterval offset.
	 * <code>getDetailStatisticsUpdateInterval</code>
	 * @return long
	 *		statistic interval offset
	 */
	public long getDetailStatisticsUpdateInterval() {
		return this.mParameters.m_detailStatisticInterval;
	}

	/**
	 * Getter for the stepinterval offset.
	 * <code>getStepInterval</code>
	 * @return long
	 *		stepinterval offset
	 */
	public long getStepInterval() {
		return this.mParameters.m_stepInterval;
	}

	/**
	 * Returns if the model is animated
	 * <code>isModelAnimated</code>
	 * @return boolean
	 *		true if the model is animated,
	 *		false otherwise.
	 */
	public boolean isModelAnimated() {
		return this.mParameters.m_IsModelAnimated;
	}

	/**
	 * Getter for the array with the statisticsIDs
	 * <code>getSelectedStatisticsIDs</code>
	 * @return int[] the array with the statisticsIDs
	 */
	public int[] getSelectedStatisticsIDs() {
		return this.mParameters.m_statisticIDs;
	}

	/**
	 * Getter for the locale string
	 * <code>getLocale</code>
	 * @return String
	 *		locale string
	 */
	public String getLocale() {
		return this.mParameters.m_locale;
	}

	/**
	 * Returns the VSimParameters this class is wrapped around.
	 * <code>getValue</code>
	 * @return VSimParameters
	 *		the VSimParameters
	 */
	public VSimParameters getValue() {
		return this.mParameters;
	}

	/**
	 * Getter for the ASimDate of the start time.
	 * @return
	 *		ASimDate the start date
	 */
	public ASimDate getStart() {
		return this.mStartDate;
	}

}
