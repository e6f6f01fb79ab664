/*
 * Holds a process's id, server context and editable name for the process tree. Identity rests on
 * the id and server context alone, so two objects for the same process on the same server are
 * equal whatever their names, while compareTo sorts them by name.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.tree.IProcessObject;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;

public final class AProcess implements IProcessObject<AProcess> {

    private final IGUID m_id;
    private final IServerContext m_serverContext;
    /**
     * The only mutable field, and it takes no part in equals or hashCode, so setName leaves a
     * stored object's hash unchanged.
     */
    private String m_name;

    public AProcess(IGUID id, String name, IServerContext serverContext) {
        m_id = id;
        m_name = name;
        m_serverContext = serverContext;
    }

    public IGUID getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AProcess that = (AProcess) o;

        // Two null ids count as equal; a null on one side only makes the objects differ.
        if (m_id != null ? !m_id.equals(that.m_id) : that.m_id != null) return false;
        if (m_serverContext != null ? !m_serverContext.equals(that.m_serverContext) : that.m_serverContext != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // only the fields compared in equals, so equal processes hash alike
        int result = m_id != null ? m_id.hashCode() : 0;
        result = 31 * result + (m_serverContext != null ? m_serverContext.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Id=" + m_id + " Name=" + m_name + " ServerContext=" + m_serverContext;
    }

    /**
     * Orders by name through AGEUtil.Common.compareStrings; a null other counts as equal and
     * yields 0.
     */
    public int compareTo(AProcess other) {
        if (other != null) {
            return AGEUtil.Common.compareStrings(this.getName(), other.getName());
        } else {
            return 0;
        }
    }

}
