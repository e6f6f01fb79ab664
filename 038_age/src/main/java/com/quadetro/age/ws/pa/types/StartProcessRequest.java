package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;
import com.quadetro.age.common.XML;

import java.io.Serializable;

/**
 * Asks to start an instance of a process version with its input message and selection context.
 */
public class StartProcessRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_process;
    private XML m_inputMessage;
    private XML m_oldSelectionContext;

    public GUID getProcess()
    {
        return m_process;
    }

    public void setProcess(GUID process)
    {
        m_process = process;
    }

    public XML getInputMessage()
    {
        return m_inputMessage;
    }

    public void setInputMessage(XML inputMessage)
    {
        m_inputMessage = inputMessage;
    }

    public XML getOldSelectionContext()
    {
        return m_oldSelectionContext;
    }

    public void setOldSelectionContext(XML oldSelectionContext)
    {
        m_oldSelectionContext = oldSelectionContext;
    }
}
