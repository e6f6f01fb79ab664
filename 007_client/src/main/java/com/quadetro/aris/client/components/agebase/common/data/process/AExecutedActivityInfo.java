/*
 * Details of one executed activity: its input and output messages as dom4j XML documents, its
 * variables, and the executed activities listed as creators of the input message. All four values
 * are set once and returned as stored.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;

import java.util.List;

import org.dom4j.Document;

public class AExecutedActivityInfo {

    private final Document m_inputMessage;

    private final Document m_outputMessage;

    private final List<AVariable> m_variableList;

    /**
     * Points back to AExecutedActivity objects, which in turn hold an info through setInfo, so the
     * two types can reference each other.
     */
    private final List<AExecutedActivity> m_inputMessageCreators;

    public AExecutedActivityInfo(final Document inputMessage, final  Document outputMessage, final List<AVariable> variableList, final List<AExecutedActivity> inputMessageCreators) {
        m_inputMessage = inputMessage;
        m_outputMessage = outputMessage;
        m_variableList = variableList;
        m_inputMessageCreators = inputMessageCreators;
    }

    public Document getInputMessage() {
        return m_inputMessage;
    }

    public Document getOutputMessage() {
        return m_outputMessage;
    }

    public List<AVariable> getVariableList() {
        return m_variableList;
    }

    public List<AExecutedActivity> getInputMessageCreators() {
        return m_inputMessageCreators;
    }
}
