package com.quadetro.aris.server.bl.logic.age.model.bpmn;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * A process: either a whole model's process, built with {@link Builder}, or a sub-process element
 * of another process, which carries the connections of its own diagram.
 */
public class AProcess extends AActivity implements IBPMNProcess
{
    private static final long serialVersionUID = 1L;

    private ESubProcessType m_subProcessType;
    private Collection<IBPMNConnection> m_subProcessConnections = Collections.emptyList();
    private final Collection<IBPMNConnection> m_connections;

    protected AProcess(IBPMNObject template)
    {
        super(template);
        m_connections = new ArrayList<IBPMNConnection>();
    }

    private AProcess(Builder builder)
    {
        super(new ATemplate(builder.m_id, builder.m_defGuid));
        setName(builder.m_name);
        m_connections = builder.m_connections;
    }

    public static AProcess newInstance(IBPMNObject template)
    {
        return new AProcess(template);
    }

    public ESubProcessType getSubProcessType()
    {
        return m_subProcessType;
    }

    public void setSubProcessType(ESubProcessType subProcessType)
    {
        m_subProcessType = subProcessType;
    }

    public Collection<IBPMNConnection> getSubProcessConnections()
    {
        return m_subProcessConnections;
    }

    public void setSubProcessConnections(Collection<IBPMNConnection> subProcessConnections)
    {
        m_subProcessConnections = subProcessConnections != null ? subProcessConnections : Collections.<IBPMNConnection>emptyList();
    }

    /**
     * The process's connections in the order they were added.
     */
    public Collection<IBPMNConnection> getConnections()
    {
        return Collections.unmodifiableCollection(m_connections);
    }

    /**
     * Builds the process of a model from its name, ID, GUID and connections.
     */
    public static class Builder
    {
        private final String m_name;
        private final IARISOIDRef m_id;
        private final IARISGUIDRef m_defGuid;
        private final Collection<IBPMNConnection> m_connections = new ArrayList<IBPMNConnection>();

        public Builder(String name, IARISOIDRef id, IARISGUIDRef defGuid)
        {
            m_name = name;
            m_id = id;
            m_defGuid = defGuid;
        }

        public Builder add(IBPMNConnection connection)
        {
            m_connections.add(connection);
            return this;
        }

        public Builder addAll(Collection<? extends IBPMNConnection> connections)
        {
            m_connections.addAll(connections);
            return this;
        }

        public IBPMNProcess build()
        {
            return new AProcess(this);
        }
    }

    /**
     * The empty element a built process starts from.
     */
    private static final class ATemplate extends ABPMNObject
    {
        private static final long serialVersionUID = 1L;

        ATemplate(IARISOIDRef id, IARISGUIDRef defGuid)
        {
            super(id, defGuid, null);
        }
    }
}
