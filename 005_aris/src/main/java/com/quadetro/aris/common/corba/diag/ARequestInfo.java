/*
 * Mutable record for one log entry: interception point, request id, operation, interface, rendered
 * parameters and memory figures in megabytes. ARILogger fills it through the setters and logs
 * toString(), which writes one "name = value" line per field in a fixed order.
 */
package com.quadetro.aris.common.corba.diag;

final class ARequestInfo {
	private String m_InterceptionPoint;
	/**
	 * Stays 0 if the request id could not be read.
	 */
	private int m_RequestId;
	private String m_Operation;
	private String m_Interface;
	private String[] m_Params;
	private long m_MaxMem;
	private long m_UsedMem;
	private long m_FreeMem;
	private long m_TotalMem;

	public ARequestInfo(String interceptionPoint) {
		m_InterceptionPoint = interceptionPoint;
	}

	public long getFreeMem() {
		return m_FreeMem;
	}

	public void setFreeMem(long freeMem) {
		m_FreeMem = freeMem;
	}

	public String getInterceptionPoint() {
		return m_InterceptionPoint;
	}

	public void setInterceptionPoint(String interceptionPoint) {
		m_InterceptionPoint = interceptionPoint;
	}

	/**
	 * A missing interface prints a placeholder word instead of null; nothing in ARILogger sets
	 * this field.
	 */
	public String getInterface() {
		if (m_Interface == null) {
			return "unkonwn";
		}
		return m_Interface;
	}

	public void setInterface(String interface1) {
		m_Interface = interface1;
	}

	public long getMaxMem() {
		return m_MaxMem;
	}

	public void setMaxMem(long maxMem) {
		m_MaxMem = maxMem;
	}

	public String getOperation() {
		// A missing operation prints as "unknown".
		if (m_Operation == null) {
			return "unknown";
		}
		return m_Operation;
	}

	public void setOperation(String operation) {
		m_Operation = operation;
	}

	/**
	 * Null params become an empty array, so toString can loop without a null check; a non-null
	 * array is returned as is.
	 */
	public String[] getParams() {
		if (m_Params == null) {
			return new String[0];
		}
		return m_Params;
	}

	public void setParams(String[] params) {
		m_Params = params;
	}

	@Override
	public String toString() {
		ARequestInfo iinfo = this;
		StringBuffer sb = new StringBuffer();
		sb.append("request_id = ");
		sb.append(iinfo.getRequestId()).append("\n");

		sb.append("interception_point = ");
		sb.append(iinfo.getInterceptionPoint()).append("\n");

		sb.append("operation = ");
		sb.append(iinfo.getOperation()).append("\n");

		sb.append("interface = ");
		sb.append(iinfo.getInterface()).append("\n");

		String[] params = iinfo.getParams();
		// One line per parameter, numbered from 0, e.g. "param0 = long(5)". A struct value spans
		// several lines.
		if (params.length > 0) {
			for (int i = 0; i < params.length; i++) {
				String p = params[i];
				sb.append("param");
				sb.append(i);
				sb.append(" = ");
				sb.append(p);
				sb.append("\n");
			}
		}

		
		// The memory values are already whole megabytes, so the suffix is just appended.
		sb.append("maxMem = ");
		sb.append(iinfo.getMaxMem());
		sb.append("MB\n");

		sb.append("totalMem = ");
		sb.append(iinfo.getTotalMem());
		sb.append("MB\n");

		sb.append("usedMem = ");
		sb.append(iinfo.getUsedMem());
		sb.append("MB\n");

		sb.append("freeMem = ");
		sb.append(iinfo.getFreeMem());
		sb.append("MB\n");

		return sb.toString();

	}

	public int getRequestId() {
		return m_RequestId;
	}

	public void setRequestId(int requestId) {
		m_RequestId = requestId;
	}

	public long getTotalMem() {
		return m_TotalMem;
	}

	public void setTotalMem(long totalMem) {
		m_TotalMem = totalMem;
	}

	public long getUsedMem() {
		return m_UsedMem;
	}

	public void setUsedMem(long usedMem) {
		m_UsedMem = usedMem;
	}
}
