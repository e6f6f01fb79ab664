/*
 * Holds one message record (code, subcode, severity, a formatted text, the original text and its
 * parameter strings), set once in the constructor and only read afterwards through the getters.
 */
package com.quadetro.aris.client.components.agebase.common.messages;

import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;

public class AAGEMessage {

    private final int m_code;

    private final int m_subCode;

    private final ESeverity m_severity;

    private final String m_formattedMessage;

    private final String m_originalMessage;

    private final String[] m_parameters;

    public AAGEMessage(int code, int subCode, ESeverity severity, String translatedMessage,
            String originalMessage, String[] parameters) {

        super();

        m_code = code;
        m_subCode = subCode;
        m_severity = severity;
        // The translatedMessage argument is what getFormattedMessage returns.
        m_formattedMessage = translatedMessage;
        m_originalMessage = originalMessage;
        // The array is stored as passed and getParameters hands out that same array, so later
        // changes by the caller or a reader show through.
        m_parameters = parameters;

    }

    public int getCode() {
        return m_code;
    }

    public int getSubCode() {
        return m_subCode;
    }

    public ESeverity getSeverity() {
        return m_severity;
    }

    public String getOriginalMessage() {
        return m_originalMessage;
    }

    public String getFormattedMessage() {
        return m_formattedMessage;
    }

    public String[] getParameters() {
        return m_parameters;
    }

}
