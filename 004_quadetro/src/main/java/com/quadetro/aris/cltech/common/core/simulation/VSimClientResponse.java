/*
 * Describes one response chosen for an experiment by object id, statistic id, column id and type
 * in public fields; setSelectedResponses takes an array of these.
 */
package com.quadetro.aris.cltech.common.core.simulation;

public class VSimClientResponse implements java.io.Serializable,
        com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = 2690622375950506985L;
	/* features */

    public String m_objectId;
    public int m_statId;
    public int m_columnId;
    public int m_type;

    public VSimClientResponse() {}

    public VSimClientResponse(String _objectId,
			    int _statId,
			    int _columnId,
			    int _type)
{
  m_objectId = _objectId;
  m_statId = _statId;
  m_columnId = _columnId;
  m_type = _type;
}

    /**
     * Returns a fixed identifier string for this type.
     */
    public String _getCLID() {
 return "IDL:simulation/VSimClientResponse:1.0";
}

}
