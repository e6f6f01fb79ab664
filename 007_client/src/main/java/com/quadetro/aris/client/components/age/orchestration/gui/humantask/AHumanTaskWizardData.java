/*
 * Holds the choices gathered by the human task wizard pages: participant groups, the chosen form,
 * the priority, the escalation target, the user chooser filters and a BPMN flag. The pages fill it
 * through the setters, and createMapping and the mapping generators read it when the wizard
 * finishes. The setters store the given references directly, so later changes to a list or map
 * that was passed in show through here.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.humantask;

import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGeneratorData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;

import java.util.List;
import java.util.Map;

public class AHumanTaskWizardData implements IDFDiagramGeneratorData {
    private List<AParticipantGroup>  m_participantGroups;
    /**
     * This is the chosen form. Null means no form was chosen, and createMapping then switches to
     * the dialog editor instead of building a mapping.
     */
    private IObjDef                   m_screen;
    private TaskPriority    m_priority;
    private boolean                  m_bpmn;
    private IObjOcc                   m_escalatedTo;
    /**
     * This field starts as an empty map, while the other object fields stay null until they are
     * set.
     */
    private Map<String, List<IObjOcc>> m_userChooserFilter = ACollections.newMap();

    public boolean isBpmn() {
        return m_bpmn;
    }

    public void setBpmn(boolean m_bpmn) {
        this.m_bpmn = m_bpmn;
    }

    public IObjDef getScreen() {
        return m_screen;
    }

    public void setScreen(IObjDef m_screen) {
        this.m_screen = m_screen;
    }

    public List<AParticipantGroup> getParticipantGroups() {
        return m_participantGroups;
    }

    public void setParticipantGroups(List<AParticipantGroup> m_participantGroups) {
        this.m_participantGroups = m_participantGroups;
    }

    public TaskPriority getPriority() {
        return m_priority;
    }

    public void setPriority(TaskPriority m_priority) {
        this.m_priority = m_priority;
    }

    public Map<String, List<IObjOcc>> getUserChooserFilter() {
        return m_userChooserFilter;
    }

    public void setUserChooserFilter(Map<String, List<IObjOcc>> m_userChooserFilter) {
        this.m_userChooserFilter = m_userChooserFilter;
    }

    public IObjOcc getEscalatedTo() {
        return m_escalatedTo;
    }

    public void setEscalatedTo(IObjOcc m_escalatedTo) {
        this.m_escalatedTo = m_escalatedTo;
    }
}
