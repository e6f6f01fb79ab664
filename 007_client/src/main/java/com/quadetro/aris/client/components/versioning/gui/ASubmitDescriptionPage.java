/*
 * A wizard page that collects the changelist description and shows the submitting user in a
 * disabled field. The text area's document caps the description at MAX_LENGTH characters. m_state
 * is true once the text is non-empty; each time caretUpdate sees it flip, it copies the text into
 * the submit data and notifies the wizard. deactivate copies the text again, so edits made without
 * such a flip still reach the submit data.
 */
package com.quadetro.aris.client.components.versioning.gui;

import com.quadetro.aris.client.components.versioning.data.AVersioningSubmitData;
import com.quadetro.aris.client.components.versioning.gui.identification.AVersioningTestID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Input of changelist description as well as user presentation
 */
class ASubmitDescriptionPage extends ADefaultWizardPage implements CaretListener {
    
	private ATextArea m_descriptionArea;
    /**
     * Stays false until some text is entered; the wizard reads it through isInValidState.
     */
    private boolean m_state = false;
    private final String m_user;
    private final AVersioningSubmitData m_versioningSubmitData;
    private final IResourceBundle m_bundle;
    
    /**
     * A limit on the whole document's length in characters, enforced for typing and pasting alike.
     */
    private static final int MAX_LENGTH = 1000;
    
    public ASubmitDescriptionPage(final String user, final AVersioningSubmitData versioningSubmitData, final IResourceBundle bundle) {
        super(bundle.getString("ID_REVISION_TABLE_DESCRIPTION.TBT"));
        m_bundle = bundle;
        m_versioningSubmitData = versioningSubmitData;
        m_user = user;
        createControls();
        createLayout();
    }
    
    private void createControls() {
        {
            m_descriptionArea = new ATextArea();
            m_descriptionArea.setDocument(new PlainDocument() {
               // A null string is ignored. Otherwise the input is cut to the remaining room: with
               // 990 characters present, a 25-character paste keeps its first 10. At 1000
               // characters the first check is skipped, and the second one rejects any non-empty
               // string.
               public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                    if (str == null) 
                        return;
                    // do not transgress max size, return only the string which fits into the document
                    if (getLength() < MAX_LENGTH) {
                        int max = MAX_LENGTH - getLength(); 
                        str = max < str.length() ? str.substring(0, max) : str;
                    }
                    if (str.length() + getLength() <= MAX_LENGTH) {
                        super.insertString(offs, str, a);
                    }
                }
            });
            m_descriptionArea.setName(AVersioningTestID.DESCRIPTIONPAGE_DESCRIPTIONAREA_ID.toString());
            m_descriptionArea.setBorder(BorderFactory.createEmptyBorder(2, 5, 0, 0));
            m_descriptionArea.addCaretListener(this);
        }
    }
    
    private void createLayout() {
        // User 
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_USER.DBI")), AResizing.NONE);
            ATextField textField = new ATextField(m_user);
            // Shown disabled so the user name cannot be edited.
            textField.setEnabled(false);
            row.add(textField, AResizing.HORIZONTAL);
            m_Panel.add(row);
        }
        // Description
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString("ID_CHANGE_LIST_INFO_DESCRIPTION.DBI")), AResizing.NONE);
            APanel descriptionPanel = new APanel(new BorderLayout());
			descriptionPanel.add(
                    new AScrollPane(m_descriptionArea,  
                            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), BorderLayout.CENTER);
            row.add(descriptionPanel, AResizing.BOTH);
            m_Panel.add(row);
        }
    }

    // the page is valid once a description has been entered
    public boolean isInValidState() {
        return m_state;
    }

    public String getHelpId() {
        return m_bundle.getString("HID_VERSIONING_WIZ_DESCRIPTION.HLP");
    }
    
    public void caretUpdate(CaretEvent e) {
        if (e.getSource() == m_descriptionArea) {
            // Caret events fire on every edit and caret move, but the text is copied only when it
            // changes between empty and non-empty. Typing "ab" copies just "a".
            boolean newState = m_descriptionArea.getText().length() > 0;
            if (newState != m_state) {
                m_state = newState;
                m_versioningSubmitData.setDescription(m_descriptionArea.getText());
                fireStateHasChanged();
            }
        }
    }
    
    /**
     * Because caretUpdate copies only on those flips, the text is copied again on leaving the page
     * so the latest edits reach the submit data.
     */
    public void deactivate() {
        // just for sure: if the page is left, the changed comment is definitely taken over!
        m_versioningSubmitData.setDescription(m_descriptionArea.getText());        
        super.deactivate();
    }

    public void activate() {
        super.activate();
        // Puts the focus on the description as soon as the page is shown.
        m_descriptionArea.requestFocus();
    }

}
