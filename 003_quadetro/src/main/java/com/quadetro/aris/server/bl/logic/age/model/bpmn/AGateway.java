package com.quadetro.aris.server.bl.logic.age.model.bpmn;

/**
 * A gateway; a fork splits the flow, a join merges it.
 */
public class AGateway extends AFlow
{
    private static final long serialVersionUID = 1L;

    public enum Kind
    {
        FORK,
        JOIN
    }

    private Kind m_kind;

    protected AGateway(IBPMNObject template, Kind kind)
    {
        super(template);
        m_kind = kind;
    }

    public static AGateway newInstance(IBPMNObject template, Kind kind)
    {
        return new AGateway(template, kind);
    }

    public Kind getKind()
    {
        return m_kind;
    }

    public void setKind(Kind kind)
    {
        m_kind = kind;
    }
}
