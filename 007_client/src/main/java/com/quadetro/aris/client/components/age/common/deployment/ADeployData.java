package com.quadetro.aris.client.components.age.common.deployment;

import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

import java.util.List;
import java.util.Locale;

/**
 * Groups everything one process deployment needs: the container, the server and database contexts,
 * the process GUID and OID, the selected model, the list that collects output messages, and a flag
 * for a simulated run. AProcessDeploymentThread reads these values on its worker thread and later,
 * on the Swing thread, appends the result messages to the held list. Every field is final and set
 * once in the constructor.
 */
public class ADeployData {

	private final IClientContainer m_container;
	private final IServerContext m_serverContext;
	private final IDatabaseContext m_databaseContext;
	private final IGUID m_processToDeployGUID;
	private final IOID m_processToDeployOID;
	/**
	 * Held by reference rather than copied, so the messages the deployment appends show up in the
	 * caller's own list.
	 */
	private final List<ADeployMessage> m_messagesToOutput;
	private final IModel m_selectedModel;
	private final Locale m_locale;
    /**
     * When true, AProcessDeploymentThread calls deploySimulation instead of deploy, with the same
     * ids.
     */
    private final boolean m_simulated;

	public ADeployData(IClientContainer p_container, IDatabaseContext p_databaseContext, List<ADeployMessage> p_messagesToOutput, IGUID p_processToDeployGUID, IOID p_processToDeployOID, IModel p_selectedModel, IServerContext p_serverContext, boolean p_simulated) {
		m_container = p_container;
		m_databaseContext = p_databaseContext;
		m_messagesToOutput = p_messagesToOutput;
		m_processToDeployGUID = p_processToDeployGUID;
		m_processToDeployOID = p_processToDeployOID;
		m_selectedModel = p_selectedModel;
		m_serverContext = p_serverContext;
		
		// p_container must be non-null. The interface locale is read once here, so a later change
		// of interface language does not affect this deployment's messages.
		m_locale = p_container.getLocaleController().getInterfaceLocale();
        m_simulated = p_simulated;
	}

	public IClientContainer getContainer() {
		return m_container;
	}

	public IDatabaseContext getDatabaseContext() {
		return m_databaseContext;
	}

	public List<ADeployMessage> getMessagesToOutput() {
		return m_messagesToOutput;
	}

	public IGUID getProcessToDeployGUID() {
		return m_processToDeployGUID;
	}

	public IOID getProcessToDeployOID() {
		return m_processToDeployOID;
	}

	public IModel getSelectedModel() {
		return m_selectedModel;
	}

	public IServerContext getServerContext() {
		return m_serverContext;
	}

	public Locale getLocale() {
		return m_locale;
	}

    /**
     * @return the simulated
     */
    public boolean isSimulated()
    {
        return m_simulated;
    }
}
