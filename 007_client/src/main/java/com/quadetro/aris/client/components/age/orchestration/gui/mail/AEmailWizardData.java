/*
 * Holds what the email wizard collects: To, Cc and Bcc recipients, attachments, subject, body,
 * encoding, the email object definition and a send-only-to-involved flag for each recipient field.
 * Each recipient field is kept twice: an AllAdded list of every participant added, and a list of
 * policy/participant pairs. The string setters setTo, setCc and setBcc rebuild the pairs by
 * filtering the matching AllAdded list against a name string through AParticipantHelper, so the
 * AllAdded setter has to be called first. The list overloads replace the pairs directly, and the
 * getValid...Participants getters return the stored lists themselves.
 */
package com.quadetro.aris.client.components.age.orchestration.gui.mail;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.IDFDiagramGeneratorData;
import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantHelper;
import com.quadetro.aris.common.datatypes.APair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * group of information collected by a wizard to implement the activity.
 */
public class AEmailWizardData implements IDFDiagramGeneratorData
{
    /**
     * Every participant added for the To field, and the source that setTo(String) filters; null
     * until setToAllAdded is called, as are the Cc and Bcc lists below.
     */
    private List<AParticipant> m_toAllAdded;
    private List<AParticipant> m_ccAllAdded;
    private List<AParticipant> m_bccAllAdded;

    /**
     * Attachment files gathered by the wizard; null until setAttachmentsAllAdded is called.
     */
    private List<File> m_attachmentsAllAdded;

    /**
     * Each entry pairs a performers group policy with the participants it covers; the three lists
     * start empty and are replaced whole by their setters.
     */
    private List<APair<PerformersGroupPolicy, List<AParticipant>>> m_to =
            new ArrayList<APair<PerformersGroupPolicy, List<AParticipant>>>();
    private List<APair<PerformersGroupPolicy, List<AParticipant>>> m_cc =
            new ArrayList<APair<PerformersGroupPolicy, List<AParticipant>>>();
    private List<APair<PerformersGroupPolicy, List<AParticipant>>> m_bcc =
            new ArrayList<APair<PerformersGroupPolicy, List<AParticipant>>>();

    private String m_attachments;
    private String m_subject;
    private String m_body;


    /**
     * Null until set; AEmailWizardHandler.handleFinish asserts that it is non-null before
     * generating the mapping.
     */
    private AEncodingType m_encoding = null;

    private IObjDef emailObjectDef;

    /**
     * The three flags default to false and are stored independently per recipient field.
     */
    private boolean m_sendOnlyToInvolvedTo = false;

    private boolean m_sendOnlyToInvolvedCc = false;
    private boolean m_sendOnlyToInvolvedBcc = false;

    public boolean isSendOnlyToInvolvedTo()
    {
        return m_sendOnlyToInvolvedTo;
    }

    public void setSendOnlyToInvolvedTo(boolean sendOnlyToInvolvedTo)
    {
        m_sendOnlyToInvolvedTo = sendOnlyToInvolvedTo;
    }

    public boolean isSendOnlyToInvolvedCc()
    {
        return m_sendOnlyToInvolvedCc;
    }

    public void setSendOnlyToInvolvedCc(boolean sendOnlyToInvolvedCc)
    {
        m_sendOnlyToInvolvedCc = sendOnlyToInvolvedCc;
    }

    public boolean isSendOnlyToInvolvedBcc()
    {
        return m_sendOnlyToInvolvedBcc;
    }

    public void setSendOnlyToInvolvedBcc(boolean sendOnlyToInvolvedBcc)
    {
        m_sendOnlyToInvolvedBcc = sendOnlyToInvolvedBcc;
    }

    public List<File> getAttachmentsAllAdded()
    {
        return m_attachmentsAllAdded;
    }

    public void setAttachmentsAllAdded(List<File> AttachmentsAllAdded)
    {
        m_attachmentsAllAdded = AttachmentsAllAdded;
    }

    /**
     * Renders the Bcc pairs as one string through AParticipantHelper; getCcAsString and
     * getToAsString do the same for their lists.
     */
    public String getBccAsString()
    {
        return AParticipantHelper.getParticipantListAsString(m_bcc);
    }

    /**
     * Replaces m_bcc with the entries of m_bccAllAdded that match the given name list, so
     * setBccAllAdded has to be called first.
     */
    public void setBcc(String bcc)
    {
        m_bcc = AParticipantHelper.getValidParticipantsFromNameList(m_bccAllAdded,bcc);
    }

    public List<AParticipant> getBccAllAdded()
    {
        return m_bccAllAdded;
    }

    public void setBccAllAdded(List<AParticipant> bccAllAdded)
    {
        m_bccAllAdded = bccAllAdded;
    }

    public String getBody()
    {
        return m_body;
    }

    public void setBody(String body)
    {
        m_body = body;
    }

    public String getCcAsString()
    {
        return AParticipantHelper.getParticipantListAsString(m_cc);
    }

    public void setCc(String cc)
    {
        m_cc = AParticipantHelper.getValidParticipantsFromNameList(m_ccAllAdded,cc);
    }

    public List<AParticipant> getCcAllAdded()
    {
        return m_ccAllAdded;
    }

    public void setCcAllAdded(List<AParticipant> ccAllAdded)
    {
        m_ccAllAdded = ccAllAdded;
    }

    public AEncodingType getEncoding()
    {
        return m_encoding;
    }

    public void setEncoding(AEncodingType encoding)
    {
        m_encoding = encoding;
    }

    public String getSubject()
    {
        return m_subject;
    }

    public void setSubject(String subject)
    {
        m_subject = subject;
    }

    public String getToAsString()
    {
        return AParticipantHelper.getParticipantListAsString(m_to);
    }

    /**
     * Overload taking ready-built pairs: stores the given list as it is, without the name
     * filtering that setCc(String) applies.
     */
    public void setCc(List<APair<PerformersGroupPolicy, List<AParticipant>>> cc)
    {
        m_cc = cc;
    }

    public void setBcc(List<APair<PerformersGroupPolicy, List<AParticipant>>> bcc)
    {
        m_bcc = bcc;
    }

    public void setTo( List<APair<PerformersGroupPolicy, List<AParticipant>>> to)
    {
        m_to = to;
    }

    /**
     * Filters m_toAllAdded by the given names; with m_toAllAdded not yet set, the helper receives
     * null.
     */
    public void setTo(String to)
    {
        m_to = AParticipantHelper.getValidParticipantsFromNameList(m_toAllAdded,to);
    }

    public List<AParticipant> getToAllAdded()
    {
        return m_toAllAdded;
    }

    public void setToAllAdded(List<AParticipant> toAllAdded)
    {
        m_toAllAdded = toAllAdded;
    }

    public String getAttachments()
    {
        return m_attachments;
    }

    public void setAttachments(String attachments)
    {
        m_attachments = attachments;
    }

    public IObjDef getEmailObjectDef()
    {
        return emailObjectDef;
    }

    public void setEmailObjectDef(IObjDef emailObjectDef)
    {
        this.emailObjectDef = emailObjectDef;
    }

    /**
     * @return all valid TO-Participants
     */
    public List<APair<PerformersGroupPolicy, List<AParticipant>>> getValidToParticipants()
    {
        // Returns the stored list itself, so changes made by the caller alter this data object.
        return m_to;
    }

    /**
     * @return all valid CC-Participants
     */
    public List<APair<PerformersGroupPolicy, List<AParticipant>>> getValidCCParticipants()
    {
        return m_cc;
    }

    /**
     * @return all valid BCC-Participants
     */
    public List<APair<PerformersGroupPolicy, List<AParticipant>>> getValidBCCParticipants()
    {
        return m_bcc;
    }
}
