/*
 * Collects optional filters for a process instance search, such as an instance id, date ranges and
 * lists of statuses, versions and simulation runs, which IProcessServerAccess.getInstanceList
 * takes as input. A new object from getInstance has every filter null and isValid false. Callers
 * set only the filters they need, and null means a filter was not set. Setters store the given
 * list itself, so later changes to that list show up here.
 */
package com.quadetro.aris.client.components.agebase.common.process.server;

import com.quadetro.age.common.datatypes.datetime.ADateRange;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AInstanceSearchCriteria {

	private IAGEGUID m_guid;
	private List<AProcessInstanceStatus> m_statusList;
	private List<AProcessVersion> m_versionList;
	private ADateRange m_startDateRange;
	private ADateRange m_endDateRange;
	private String m_initiatorName;
	private String m_processName;
	private List<ASimulationRun> m_simulationRunList;
	/**
	 * Defaults to false and changes only through setValid; nothing in this class derives it from
	 * the filters.
	 */
	private boolean m_valid;

	/**
	 * Returns a new empty criteria object on every call, not a shared one.
	 */
	public static AInstanceSearchCriteria getInstance() {
		return new AInstanceSearchCriteria();
	}

	public boolean isValid() {
		return m_valid;
	}

	public void setValid(boolean valid) {
		m_valid = valid;
	}

	public IAGEGUID getGuid() {
		return m_guid;
	}

	public void setGuid(IAGEGUID guid) {
		m_guid = guid;
	}

	public List<AProcessInstanceStatus> getStatusList() {
		return m_statusList;
	}

	public void setStatusList(List<AProcessInstanceStatus> statusList) {
		m_statusList = statusList;
	}

	public List<AProcessVersion> getVersionList() {
		return m_versionList;
	}

	public void setVersionList(List<AProcessVersion> versionList) {
		m_versionList = versionList;
	}

	/**
	 * Replaces the whole version list with a one-element ArrayList, so a later call drops earlier
	 * versions while the list stays mutable for callers that add more. A null version yields a
	 * list holding one null.
	 */
	public void setVersion(AProcessVersion version) {
		setVersionList(new ArrayList<>(Collections.singletonList(version)));
	}

	public ADateRange getStartDateRange() {
		return m_startDateRange;
	}

	public void setStartDateRange(ADateRange startDateRange) {
		m_startDateRange = startDateRange;
	}

	public ADateRange getEndDateRange() {
		return m_endDateRange;
	}

	public void setEndDateRange(ADateRange endDateRange) {
		m_endDateRange = endDateRange;
	}

	public String getInitiatorName() {
		return m_initiatorName;
	}

	public void setInitiatorName(String initiatorName) {
		m_initiatorName = initiatorName;
	}

	public String getProcessName() {
		return m_processName;
	}

	public void setProcessName(String processName) {
		m_processName = processName;
	}

	public List<ASimulationRun> getSimulationRunList() {
		return m_simulationRunList;
	}

	public void setSimulationRunList(List<ASimulationRun> simulationRunList) {
		m_simulationRunList = simulationRunList;
	}

	/**
	 * Works like setVersion for simulation runs: the list becomes exactly [simulationRun] and
	 * replaces any earlier list.
	 */
	public void setSimulationRun(ASimulationRun simulationRun) {
		setSimulationRunList(new ArrayList<ASimulationRun>(Collections.singletonList(simulationRun)));
	}

	/**
	 * Summarises only the filters that are set, each as name=value followed by a semicolon;
	 * simulation runs and the valid flag are never printed. For example, criteria with only
	 * initiator U and process name P give "m_initiatorName=U;m_processName=P;", and a fresh object
	 * gives an empty string.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (m_guid != null) {
			// The id is printed through toExtendedString rather than its toString.
			sb.append("instanceId=").append(m_guid.toExtendedString()).append(";");
		}
		if (m_statusList != null) {
			sb.append("statusList=").append(m_statusList).append(";");
		}
		if (m_startDateRange != null) {
			sb.append("startDateRange=").append(toString(m_startDateRange)).append(";");
		}
		if (m_endDateRange != null) {
			sb.append("endDateRange=").append(toString(m_endDateRange)).append(";");
		}
		if (m_initiatorName != null) {
			sb.append("m_initiatorName=").append(m_initiatorName).append(";");
		}
		if (m_processName != null) {
			sb.append("m_processName=").append(m_processName).append(";");
		}
		if (m_versionList != null) {
			sb.append("m_versionList=").append(m_versionList).append(";");
		}
		return sb.toString();
	}

	/**
	 * Formats one date range; both callers check the range for null first, because it is
	 * dereferenced here without a check.
	 */
	private static String toString(ADateRange dateRange) {
		StringBuilder sb = new StringBuilder();
		sb.append("{startDate=").append(dateRange.getStartDate()).append(" ");
		sb.append("{endDate=").append(dateRange.getEndDate()).append("}");
		return sb.toString();
	}
}
