/*
 * Collects what a process start needs. showAForm may ask the user for the input form and mark the
 * request canceled, needToContinue decides whether to go on, and calculate builds the selection
 * context XML and wraps the form message. Callers must keep that order, since calculate reads the
 * form message set by showAForm and the getters return what calculate produced.
 */
package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.components.agebase.common.context.selection.ASelectionContextHelper;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.server.AbstractProcessServerAccess;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.formeditor.renderer.AFormRenderer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;

import org.apache.commons.lang.StringUtils;

public class AStartRequest
{
    private final AProcessVersion m_version;
    private final INodeId[] m_selectedNodes;

    private final IProcessServerAccess m_access;
    private final IClientContainer m_container;

    private String m_aFormMessage;
    private String m_selectionContextMessage;
    /**
     * Starts as RUN, and showAForm is the only place that turns it into CANCEL.
     */
    private AStartResult.AStartResultType m_type = AStartResult.AStartResultType.RUN;
    
    
    /**
     * Constructor.
     *
     * @param selectedNodes the selected nodes. Used to compute the selection context message
     * @param version the process version. Used to determine whether AForm should be shown
     * @param access server access to run
     */
    public AStartRequest(final INodeId[] selectedNodes, final AProcessVersion version, final AbstractProcessServerAccess access)
    {
        m_selectedNodes = selectedNodes;
        m_version = version;
        m_access = access;
        m_container = access.getContainer();
    }

    /**
     * Does nothing when the version needs no input message. Otherwise a null dialog result, a
     * CANCEL result, a null form message or any exception marks the request canceled; exceptions
     * are only printed.
     */
    public void showAForm()
    {
        // Show AForm dialog
        if (m_version.needsInputMessage())
        {
            try
            {
                final IProcessServerAccess.FormResult result =
                        AbstractProcessServerAccess.showAFormDialog(m_container, m_version.getServerContext(), getAForm(), m_version.getExecutionContext().getLanguage());
                if (result == null || result.getResult() == AFormRenderer.FormResult.CANCEL)
                {
                    m_type = AStartResult.AStartResultType.CANCEL;
                    return;
                }

                m_aFormMessage = result.getFormMessage();
                if (m_aFormMessage == null)
                {
                    m_type = AStartResult.AStartResultType.CANCEL;
                }
            }
            catch (Exception ex)
            {
                m_type = AStartResult.AStartResultType.CANCEL;
                ADebug.printStackTrace(ex);

            }
        }
    }

    /**
     * Fetches the form definition by the version's form id, showing the wait cursor during the
     * server call; the finally clears it even if the call throws.
     */
    private String getAForm()
    {
        try
        {
            AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
            return m_access.getAForm(m_version.getAFormId());
        }
        finally
        {
            AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
        }
    }

    public boolean needToContinue()
    {
        // Goes on when the request is not canceled and needs no input, or when a non-empty form
        // message exists. Example: input is required and the user submits an empty message. The
        // type stays RUN, but the first clause fails on needsInputMessage and isEmpty("") is true,
        // so the result is false.
        return (m_type != AStartResult.AStartResultType.CANCEL && !m_version.needsInputMessage()) || !StringUtils.isEmpty(m_aFormMessage);
    }

    public void calculate()
    {
        // get selection context
        m_selectionContextMessage = ASelectionContextHelper.asXml(m_container, m_selectedNodes);
        // Both messages are set to "" when null so later steps never see null, and the form
        // message is then wrapped even when it is empty.
        if (m_aFormMessage == null)
        {
            m_aFormMessage = "";
        }
        if (m_selectionContextMessage == null)
        {
            m_selectionContextMessage = "";
        }

        // wrap process input message
        m_aFormMessage = AbstractProcessServerAccess.wrapInputMessage(m_aFormMessage);
    }

    public String getAFormMessage()
    {
        return m_aFormMessage;
    }

    public AProcessVersion getVersion()
    {
        return m_version;
    }

    public INodeId[] getSelectedNodes()
    {
        return m_selectedNodes;
    }

    public String getSelectionContextMessage()
    {
        return m_selectionContextMessage;
    }
}
