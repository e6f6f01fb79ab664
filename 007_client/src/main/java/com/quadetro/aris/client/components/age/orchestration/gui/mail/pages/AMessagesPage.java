/*
 * Collects the subject, body, attachments and encoding of an email on one wizard page. The
 * constructor builds the form and then, in init, copies any given initial data over the defaults.
 * A document listener on the subject field recomputes m_canntNext on each insert or removal and
 * fires a state change, so the page reports that it cannot go on while the subject is blank. The
 * attachments button opens a file chooser, adds the chosen file to m_attachmentsList and appends
 * its name to the attachments text. deactivate copies every input into the shared wizard data.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.mail.pages;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.aris.client.components.agebase.common.renderers.AEncodingTypesComboBoxRenderer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.LinkedList;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Configure wizardpage to enter messages
 */
public class AMessagesPage extends ADefaultWizardPage
{
    private static final String HID_AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_HLP = "HID_AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.HLP";
    
    /**
     * Dialog title key for the attachment file chooser; like the other constants it is looked up
     * through m_bundle.
     */
    private static final String ID_AGE_CONFIGURE_EMAIL_ACTIVITY_FILE_CHOOSER_DBT = "ID_AGE_CONFIGURE_EMAIL_ACTIVITY_FILE_CHOOSER.DBT";
    
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_SUBJECT_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Subject.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ATTACHMENTS_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Attachments.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ENCODING_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Encoding.STR";
    
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ADD_ATTACHMENTS_BTN = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.AddAttachments.BTN";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_TEMPLATES_BTN = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Templates.BTN";
    
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_FILE_CHOOSER_APPROVE_BTN = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.FileChooser.Approve.BTN";

    /**
     * Files chosen with the attachments button, in the order chosen, with repeats kept. init fills
     * only the text field, so this list starts empty even when initial data carries attachment
     * text.
     */
    private final LinkedList<File> m_attachmentsList = new LinkedList<File>();

    private final IResourceBundle m_bundle;

    private ATextField m_subjectTextField;
    private ATextField m_attachmentsTextField;
    private ATextArea m_bodyTextArea;
    private AComboBox m_encodingComboBox;

    /**
     * True means the page must not move on; it starts true so a page without subject text begins
     * blocked.
     */
    private boolean m_canntNext = true;
    
    private final AEmailWizardData m_wizardData;

    /**
     * initialData may be null and only seeds the form; results go to wizardData when deactivate
     * runs.
     */
    public AMessagesPage(AEmailWizardData wizardData, AGEOrchestrationComponent component, String title, AEmailWizardData initialData)
    {
        super(title);
        m_bundle = component.getBundle();
        m_wizardData = wizardData;
        fillMainPanel(initialData);
    }

    /**
     * init the wizard page gui
     */
    private void fillMainPanel(AEmailWizardData initialData)
    {
        m_subjectTextField = new ATextField();
        // The listener is attached before init runs, so document events caused by setting an
        // initial subject also reach updateCanntNext and can clear the block.
        m_subjectTextField.getDocument().addDocumentListener(new ADocumentListener());

        m_bodyTextArea = new ATextArea();

        m_attachmentsTextField = new ATextField();

        AButton addAttachmentsButton = new AButton(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ADD_ATTACHMENTS_BTN));
        AButton templatesButton = new AButton(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_TEMPLATES_BTN));

        // possible encodings, in enum order
        m_encodingComboBox = new AComboBox(AEncodingType.values());
        //default
        m_encodingComboBox.setSelectedItem(AEncodingType.UNICODE);
        // The renderer turns each AEncodingType item into display text taken from the bundle.
        m_encodingComboBox.setRenderer(new AEncodingTypesComboBoxRenderer(m_bundle));

        addAttachmentsButton.addActionListener(new AAttachmentsActionListener());

        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_SUBJECT_STR)), AResizing.NONE);
            row.add(m_subjectTextField, AResizing.HORIZONTAL);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new AScrollPane(m_bodyTextArea), AResizing.BOTH);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ATTACHMENTS_STR)), AResizing.NONE);
            row.add(m_attachmentsTextField, AResizing.HORIZONTAL);
            row.add(addAttachmentsButton, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ENCODING_STR)), AResizing.NONE);
            row.add(m_encodingComboBox, AResizing.NONE);
            row.add(templatesButton, AResizing.NONE);
            m_Panel.add(row);
        }
        
        // init runs last so initial values replace the defaults set above, for example a stored
        // ASCII encoding replaces UNICODE.
        init(initialData);
    }

    private void init(AEmailWizardData initialData)
    {
        // With null initial data all fields stay empty and UNICODE stays selected; a null encoding
        // likewise keeps UNICODE.
        if (initialData != null)
        {
            final String subject = initialData.getSubject();
            final String body = initialData.getBody();
            final AEncodingType encoding = initialData.getEncoding();
            final String attachmentsAllAdded = initialData.getAttachments();
            
            m_subjectTextField.setText(subject);
            m_bodyTextArea.setText(body);
            m_attachmentsTextField.setText(attachmentsAllAdded);
            if(encoding!=null)
                m_encodingComboBox.setSelectedItem(encoding);
        }
    }

    public String getHelpId()
    {
        return m_bundle.getString(HID_AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_HLP);
    }

    /**
     * Returns true while the subject is empty or whitespace only.
     */
    public boolean getCanntNext()
    {
        return m_canntNext;
    }

    private class ADocumentListener implements DocumentListener
    {
        public void insertUpdate(DocumentEvent e)
        {
            updateCanntNext();
        }

        public void removeUpdate(DocumentEvent e)
        {
            updateCanntNext();
        }

        /**
         * Attribute-only changes cannot alter the subject text, so they need no recheck.
         */
        public void changedUpdate(DocumentEvent e)
        {
        }

        private void updateCanntNext()
        {
            // The flag is reset first and cleared only for subject text with something besides
            // whitespace: "   " trims to length 0 and stays blocked, while " Hi " clears it. The
            // state change is fired after every insert or removal, even when the flag did not
            // change.
            m_canntNext = true;

            String subject = m_subjectTextField.getText();

            if (subject != null && subject.trim().length() > 0)
            {
                m_canntNext = false;
            }
            fireStateHasChanged();
        }
    }

    @Override
    public void deactivate()
    {
        // The file list and the attachment text are stored separately; typing in the text field
        // changes only the text, not the list. The cast holds because the combo is filled only
        // with AEncodingType.values().
        m_wizardData.setAttachmentsAllAdded(m_attachmentsList);
        m_wizardData.setAttachments(m_attachmentsTextField.getText());
        m_wizardData.setBody(m_bodyTextArea.getText());
        m_wizardData.setSubject(m_subjectTextField.getText());
        
        m_wizardData.setEncoding((AEncodingType) m_encodingComboBox.getSelectedItem());
    }

    private class AAttachmentsActionListener implements ActionListener
    {
        /**
         * Every added name gets this separator after it, so the text always ends with "; " after
         * an addition.
         */
        private static final String SEPERATOR_STRING = "; ";

        public void actionPerformed(ActionEvent e)
        {
            AFileChooser chooser = new AFileChooser();
            chooser.setDialogTitle(m_bundle.getString(ID_AGE_CONFIGURE_EMAIL_ACTIVITY_FILE_CHOOSER_DBT));
            // One file per click; several attachments take repeated clicks.
            chooser.setMultiSelectionEnabled(false);
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);

            int dialogResult = chooser.showDialog(m_Panel, 
                                m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_FILE_CHOOSER_APPROVE_BTN));

            File selectedFile = chooser.getSelectedFile();

            // Nothing is added unless the dialog was approved.
            if (dialogResult == JFileChooser.APPROVE_OPTION && selectedFile != null && selectedFile.exists())
            {
                // Only approved choices of a file that exists at that moment reach this point; the
                // list and the text grow together here.
                m_attachmentsList.add(selectedFile);
                
                String seperatorAddFileName = selectedFile.getName() + SEPERATOR_STRING;
                String oldAttachments = m_attachmentsTextField.getText();

                // Non-blank text is extended: "a.txt; " plus b.pdf gives "a.txt; b.pdf; ". Empty
                // or whitespace-only text is replaced, so "  " becomes "b.pdf; ".
                if (oldAttachments != null && oldAttachments.trim().length() > 0)
                {
                    m_attachmentsTextField.setText(oldAttachments + seperatorAddFileName);
                }
                else
                {
                    m_attachmentsTextField.setText(seperatorAddFileName);
                }
            }
        }
    }

}
