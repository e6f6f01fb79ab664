/*
 * Pairs a simulation message with the data-flow editor node and model identifiers it belongs to,
 * and converts lists in both directions. toAMessageWithDFModelList wraps raw messages, deriving
 * each one's Details from a shared template, and toAMessageList writes each editor root back into
 * its message as XML before unwrapping it.
 */
package com.quadetro.aris.client.components.agebase.common.data.process;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ANodeFactory;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.aris.common.age.simulation.AMessage;

import java.util.ArrayList;
import java.util.List;

public class ASimulationMessage {

    private final AMessage m_message;
    private final Details m_details;

    public ASimulationMessage(AMessage message, Details details) {
        m_details = details;
        m_message = message;
    }

    public Details getDetails() {
        return m_details;
    }

    public AMessage getMessage() {
        return m_message;
    }

    /**
     * Returns an empty list for a null or empty input; otherwise details must be non-null. Each
     * pass calls copyDfEditorNode on the same details, which swaps in the node ANodeFactory
     * returns, so for three messages the template's root is replaced three times, each message
     * keeps the node made in its pass, and the template ends up sharing its root with the last
     * message.
     */
    public static List<ASimulationMessage> toAMessageWithDFModelList(Details details, List<AMessage> amessages) {
        final List<ASimulationMessage> retval = new ArrayList<>();
        if (amessages != null && !amessages.isEmpty()) {
            for (AMessage amessage: amessages) {
                retval.add(new ASimulationMessage(amessage, details.copyDfEditorNode()));
            }
        }
        return retval;
    }

    /**
     * Changes the wrapped AMessage objects in place by setting their XML from each editor root,
     * and returns those same objects; each entry needs non-null details and root.
     */
    public static List<AMessage> toAMessageList(List<ASimulationMessage> amessages) {
        final List<AMessage> retval = new ArrayList<>();
        if (amessages != null && !amessages.isEmpty()) {
            for (ASimulationMessage amessage: amessages) {
                AMessage aMessage = amessage.getMessage();
                aMessage.setXml(amessage.getDetails().getDfEditorRoot().asDocument());
                retval.add(aMessage);
            }
        }
        return retval;
    }

    public static class Details {

        private INode m_dfEditorRoot;
        private final String m_activityName;
        private final String m_dfModelGUID;
        private final String m_modelGUID;
        private final String m_occGUID;

        public Details(INode dfEditorRoot, String activityName, String dfModelGUID, String modelGUID, String occGUID) {
            m_activityName = activityName;
            m_dfEditorRoot = dfEditorRoot;
            m_dfModelGUID = dfModelGUID;
            m_modelGUID = modelGUID;
            m_occGUID = occGUID;
        }


        public String getActivityName() {
            return m_activityName;
        }

        public INode getDfEditorRoot() {
            return m_dfEditorRoot;
        }

        public String getDfModelGUID() {
            return m_dfModelGUID;
        }

        public String getModelGUID() {
            return m_modelGUID;
        }

        public String getOccGUID() {
            return m_occGUID;
        }

        public void setDfEditorRoot(INode dfEditorRoot) {
            m_dfEditorRoot = dfEditorRoot;
        }


        /**
         * Replaces this object's own root with the node ANodeFactory.createNode returns for it
         * before building the new Details, so afterwards both objects hold that same node.
         */
        public Details copyDfEditorNode() {
            m_dfEditorRoot = ANodeFactory.createNode(m_dfEditorRoot);
            return new Details(m_dfEditorRoot, m_activityName, m_dfModelGUID, m_modelGUID, m_occGUID);
        }

    }

}
