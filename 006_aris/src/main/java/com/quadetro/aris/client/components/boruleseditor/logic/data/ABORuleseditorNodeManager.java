/*
 * Builds a project's rules-editor tree. The constructor first loads combo-box definitions from the
 * project's DOM into the shared ABORuleseditorComboBoxes instance. It then stores the root element
 * returned by ABORuleseditorNodeElement.init as the document.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import org.w3c.dom.Node;

public class ABORuleseditorNodeManager {
    private ABORuleseditorNodeElement m_Document = null;

    public ABORuleseditorNodeManager(ABORuleseditorProjectManager project) {
        System.currentTimeMillis();
        
        buildComboBoxes(project);

        setDocument(ABORuleseditorNodeElement.init(project));
    }
    
    private void buildComboBoxes(final ABORuleseditorProjectManager project) {
        final IBORuleseditorDomManager dom = project.getStructure().getDom();
        final Node comboBox_XPath = dom.getSingelNode("/Tree/ComboBox");
        // Without a "/Tree/ComboBox" node, initBoxes is skipped and the shared combo boxes are
        // left untouched.
        if (comboBox_XPath != null) {
            ABORuleseditorComboBoxes.theInstance().initBoxes(dom.getChildList(comboBox_XPath), project);
        }
    }

    public ABORuleseditorNodeElement getDocument() {
        return m_Document;
    }

    private void setDocument(ABORuleseditorNodeElement m_Document) {
        this.m_Document = m_Document;
    }

    /**
     * Delegates to the root element set in the constructor.
     */
    public void erase() {
        this.m_Document.erase();
    }
}
