/*
 * Shows a read-only summary of the email an activity will send: recipients, subject, encoding,
 * attachments and body. The constructor lays out one caption row per value and keeps the value
 * widgets as fields. Each activate call refills them from the AEmailWizardData passed in.
 * AMessagesPage.deactivate writes subject, body, attachments and encoding into its own
 * AEmailWizardData, so this summary shows that page's input only when both pages are given the
 * same instance.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.mail.pages;

import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.age.orchestration.logic.AGEOrchestrationComponent;
import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

public class AConfirmInputPage extends ADefaultWizardPage
{
    /**
     * Each constant is a resource bundle key, not display text; it is resolved through m_bundle
     * when used.
     */
    private static final String HID_AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_HLP = "HID_AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.HLP";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_TO_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.To.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_CC_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.CC.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_BCC_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.BCC.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_SUBJECT_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.Subject.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_ENCODING_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.Encoding.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_ATTACHMENTS_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Confirm.PAGE.Attachments.STR";
    
    /**
     * These two keys belong to the Messages page key set and are read only by formatEncoding to
     * name the chosen encoding.
     */
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ENCODING_ASCII_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Encoding.ASCII.STR";
    private static final String AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ENCODING_UNICODE_STR = "AGE_CONFIGURE_EMAIL_ACTIVITY.Messages.PAGE.Encoding.Unicode.STR";

    
    private final IResourceBundle m_bundle;
    
    private final AEmailWizardData m_wizardData;
    
    /**
     * The value labels are created once and kept as fields so activate can replace their text on
     * every call without rebuilding the panel.
     */
    private final ALabel m_toLabel = new ALabel();
    private final ALabel m_ccLabel = new ALabel();
    private final ALabel m_bccLabel = new ALabel();

    private final ALabel m_subjectLabel = new ALabel();
    private final ALabel m_attachmentsLabel = new ALabel();
    private final ALabel m_encodingLabel = new ALabel();
    
    private final ATextArea m_bodyTextArea = new ATextArea();
    
    public AConfirmInputPage(AEmailWizardData wizardData, AGEOrchestrationComponent component, String title)
    {
        super(title);
        // The bundle must be assigned before fillMainPanel runs, because every caption in it is
        // looked up through m_bundle.
        m_bundle = component.getBundle();
        m_wizardData = wizardData;
        fillMainPanel();
    }

    /**
     * initialise the wizard page
     */
    private void fillMainPanel()
    {
        {
            // Each block builds one row of a fixed caption and its value label, neither resizing,
            // and adds it to the inherited page panel; rows appear top to bottom in block order:
            // To, CC, BCC, Subject, Encoding, Attachments, then the body.
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_TO_STR)), AResizing.NONE);
            row.add(m_toLabel, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_CC_STR)), AResizing.NONE);
            row.add(m_ccLabel, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_BCC_STR)), AResizing.NONE);
            row.add(m_bccLabel, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_SUBJECT_STR)), AResizing.NONE);
            row.add(m_subjectLabel, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_ENCODING_STR)), AResizing.NONE);
            row.add(m_encodingLabel, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            row.add(new ALabel(m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_ATTACHMENTS_STR)), AResizing.NONE);
            row.add(m_attachmentsLabel, AResizing.NONE);
            m_Panel.add(row);
        }
        {
            ARow row = new ARow();
            // The body is shown for checking only, so it cannot be edited; its scroll pane is the
            // only row allowed to resize in both directions.
            m_bodyTextArea.setEditable(false);
            row.add(new AScrollPane(m_bodyTextArea), AResizing.BOTH);
            m_Panel.add(row);
        }
    }

    public String getHelpId()
    {
        // Returns the text the bundle maps the help key to, not the key itself.
        return m_bundle.getString(HID_AGE_CONFIGURE_EMAIL_ACTIVITY_CONFIRM_PAGE_HLP);
    }

    @Override
    public void activate()
    {
        // Values are read again on each activation, so edits made on an earlier page appear when
        // this page is shown again.
        m_toLabel.setText(m_wizardData.getToAsString());
        m_ccLabel.setText(m_wizardData.getCcAsString());
        m_bccLabel.setText(m_wizardData.getBccAsString());
        
        m_subjectLabel.setText(m_wizardData.getSubject());
        // Attachments are shown as the stored attachment text, not as the list of chosen files.
        m_attachmentsLabel.setText(m_wizardData.getAttachments());
        m_encodingLabel.setText(formatEncoding(m_wizardData.getEncoding()));
        
        m_bodyTextArea.setText(m_wizardData.getBody());
    }

    private String formatEncoding(AEncodingType encoding)
    {
        // A switch on a null enum throws NullPointerException, so activate needs a non-null
        // encoding; for example ASCII maps to the ASCII caption and UNICODE to the Unicode one.
        // With assertions enabled any other value fails with the encoding as the message;
        // otherwise null is returned and becomes the label text.
        switch(encoding)
        {
            case ASCII:
                return m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ENCODING_ASCII_STR);
            case UNICODE:
                return m_bundle.getString(AGE_CONFIGURE_EMAIL_ACTIVITY_MESSAGES_PAGE_ENCODING_UNICODE_STR);
            default:
                assert false : encoding;
                return null;
        }
        
    }
}
