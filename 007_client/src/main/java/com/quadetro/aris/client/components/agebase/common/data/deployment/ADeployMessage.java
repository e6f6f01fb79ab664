package com.quadetro.aris.client.components.agebase.common.data.deployment;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.agebase.common.messages.AAGEMessage;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Collections;
import java.util.List;

/**
 * Represents a result of the deploy as message.
 */
public final class ADeployMessage {

    private final IGUID m_modelId;

    private final List<IGUID> m_objIdList;

    private final List<IGUID> m_cxnIdList;

    private final AAGEMessage m_message;

    private final IDatabaseContext m_databaseContext;

    /**
     * The lists are stored as given and not copied, so a caller that later changes a list also
     * changes what this message reports.
     */
    public ADeployMessage(final IGUID modelId, final List<IGUID> objIdList,
            final List<IGUID> cxnIdList, final AAGEMessage message, final IDatabaseContext context) {
        m_modelId = modelId;
        m_objIdList = objIdList;
        m_cxnIdList = cxnIdList;
        m_message = message;
        m_databaseContext = context;
    }

    /**
     * @return the <code>GUID</code> of the model containing objects which are described in with
     * this <code>DeployMessage</code>
     */
    public IGUID getModelId() {
        return m_modelId;
    }

    /**
     * @return the <code>List</code> with the <code>GUID</code>s of objects belonging to the model
     * which are described in this <code>DeployMessage</code>
     */
    public List<IGUID> getObjIdList() {
        return m_objIdList;
    }

    /**
     * @return the <code>List</code> with the <code>GUID</code>s of connections belonging to the
     * model which are described in this <code>DeployMessage</code>
     */
    public List<IGUID> getCxnIdList() {
        return m_cxnIdList;
    }

    /**
     * @return the <code>DeployMessage</code>
     */
    public AAGEMessage getMessage() {
        return m_message;
    }

    /**
     * @return the <code>DatabaseContext</code> of this <code>Database</code>
     */
    public IDatabaseContext getDatabaseContext() {
        return m_databaseContext;
    }

    /** Creates a simple pure message to the global database context only. */
    public static ADeployMessage createPureMessage(final String text, final ESeverity severity) {
        // A pure message refers to no model, so the model id is the factory's null GUID rather
        // than null.
        final IGUID root = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();

        // The same immutable empty list serves as both the object and the connection list, so
        // adding to either list of a pure message throws UnsupportedOperationException.
        final List<IGUID> emptyList = Collections.emptyList();

        // Only the severity and the text carry content; the numeric fields are zero, the third
        // string is empty and the array has no entries.
        final AAGEMessage aageMessage = new AAGEMessage(
                0,
                0,
                severity, text, "",
                new String[0]
            );

        // ANodeIdFactory.NULL_DATABASE takes the place of a real context, as the Javadoc's "global
        // database context" describes.
        return new ADeployMessage(root, emptyList, emptyList, aageMessage, ANodeIdFactory.NULL_DATABASE);
    }

    /** Creates a simple pure message for the given database context. */
    public static ADeployMessage createPureMessage(
            final IDatabaseContext dbContext, final String text, final ESeverity severity) {
        final IGUID root = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();

        final List<IGUID> emptyList = Collections.emptyList();

        final AAGEMessage aageMessage = new AAGEMessage(
                0,
                0,
                severity, text, "",
                new String[0]
            );

        // dbContext is passed through unchecked, so a null argument gives a message whose
        // getDatabaseContext returns null.
        return new ADeployMessage(root, emptyList, emptyList, aageMessage, dbContext);
    }
}
