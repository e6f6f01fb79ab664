package com.quadetro.aris.common.basedesigner.mail.helper;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.mail.IMailPriorityDescription;
import com.quadetro.aris.common.basedesigner.mail.IMailPriorityDescription.IMailPriority;
import com.quadetro.aris.common.basedesigner.mail.implementation.MailDefaultPriorityDescription;
import com.quadetro.aris.common.basedesigner.mail.implementation.MailOutlookPriorityDescription;

import javax.mail.Message;
import javax.mail.MessagingException;

/**
 * Helper class for mail message priority. In addition of the priority methods, they are provided
 * helper methods to get and set the mail priority of a mail message.
 */
public abstract class MailPriorityHelper {

    // constants
    private static final IMailPriorityDescription DEFAULT_PRIORITY_DESC = new MailDefaultPriorityDescription();
    private static final IMailPriorityDescription OUTLOOK_PRIORITY_DESC = new MailOutlookPriorityDescription();
    /**
     * The order matters: getMailPriority(Message) reads the default description first and falls
     * back to Outlook only when the first yields UNKNOWN.
     */
    private static final IMailPriorityDescription[] PRIORITY_DESCS = new IMailPriorityDescription[] { DEFAULT_PRIORITY_DESC, OUTLOOK_PRIORITY_DESC };

    //setting a validated priority
    /**
     * Set the priority of the message according to the given priority and priority description.
     * 
     * @param message  the message to set the mail priority for
     * @param priority  the mail priority for the message
     * @param priorityDesc  the description for the mail priority
     */
    public static void setMailPriority(Message message, IMailPriorityDescription priorityDesc, IMailPriority priority) {
        // Null arguments are ignored without notice.
        if ((message == null) || (priorityDesc == null) || (priority == null)) {
            return;
        }
        // A MessagingException from setHeader or saveChanges is only printed, so the caller cannot
        // tell that the priority was not set.
        try {
            // UNKNOWN is never written; any priority header already on the message stays
            // unchanged.
            if (priority.isValidPriority()) {
                message.setHeader(priorityDesc.getKey(), priorityDesc.asString(priority));
                message.saveChanges();
            }
        } catch (MessagingException exc) {
            ADebug.printStackTrace(exc);
        }
    }
    
    /**
     * Set the priority of the message according to the given priority.
     * This method will set all known priority descriptions.
     * 
     * @param message  the message to set the mail priority for
     * @param priority  the mail priority for the message
     */
    public static void setMailPriority(Message message, IMailPriority priority) {
        if ((message == null) || (priority == null)) {
            return;
        }
        try {
            if (priority.isValidPriority()) {
                int count = PRIORITY_DESCS.length;
                for (int index = 0; index < count; index++) {
                    IMailPriorityDescription desc = PRIORITY_DESCS[index];
                    // setHeader replaces every existing value under the key, so a previous
                    // priority is overwritten rather than duplicated.
                    message.setHeader(desc.getKey(), desc.asString(priority));
                }
                // saveChanges runs once after all headers are written; a failure on an earlier
                // setHeader skips the remaining descriptions and the save.
                message.saveChanges();
            }
        } catch (MessagingException exc) {
            ADebug.printStackTrace(exc);
        }
    }
    
    // standard setters for pririty

    /**
     * Set the priority of the message according to the given priority description to {@link IMailPriority#HIGH}
     * 
     * @param message  the message to set the mail priority for
     * @param priorityDesc  the description for the mail priority
     */
    public static void setMailPriorityHigh(Message message, IMailPriorityDescription priorityDesc) {
        setMailPriority(message, priorityDesc, IMailPriority.HIGH);
    }
    
    /**
     * Set the priority of the message to {@link IMailPriority#HIGH}
     * This method will set all known priority descriptions.
     * 
     * @param message  the message to set the mail priority for
     */
    public static void setMailPriorityHigh(Message message) {
        int count = PRIORITY_DESCS.length;
        for (int index = 0; index < count; index++) {
            setMailPriority(message, IMailPriority.HIGH);
        }
    }

    /**
     * Set the priority of the message according to the given priority description to {@link IMailPriority#NORMAL}
     * 
     * @param message  the message to set the mail priority for
     * @param priorityDesc  the description for the mail priority
     */
    public static void setMailPriorityNormal(Message message, IMailPriorityDescription priorityDesc) {
        setMailPriority(message, priorityDesc, IMailPriority.NORMAL);
    }
    
    /**
     * Set the priority of the message to {@link IMailPriority#NORMAL}
     * This method will set all known priority descriptions.
     * 
     * @param message  the message to set the mail priority for
     */
    public static void setMailPriorityNormal(Message message) {
        int count = PRIORITY_DESCS.length;
        for (int index = 0; index < count; index++) {
            setMailPriority(message, IMailPriority.NORMAL);
        }
    }
    
    /**
     * Set the priority of the message according to the given priority description to {@link IMailPriority#LOW}
     * 
     * @param message  the message to set the mail priority for
     * @param priorityDesc  the description for the mail priority
     */
    public static void setMailPriorityLow(Message message, IMailPriorityDescription priorityDesc) {
        setMailPriority(message, priorityDesc, IMailPriority.LOW);
    }

    /**
     * Set the priority of the message to {@link IMailPriority#LOW}
     * This method will set all known priority descriptions.
     * 
     * @param message  the message to set the mail priority for
     */
    public static void setMailPriorityLow(Message message) {
        int count = PRIORITY_DESCS.length;
        for (int index = 0; index < count; index++) {
            setMailPriority(message, IMailPriority.LOW);
        }
    }

    /**
     * Get the priority of the message according to the given priority description
     * 
     * @param message  the message to get the mail priority from
     * @param desc  the mail priority description to use
     * 
     * @return the mail priority for the message
     */
    public static IMailPriority getMailPriority(Message message, IMailPriorityDescription desc) {
        // Null arguments yield UNKNOWN instead of an exception.
        if ((message == null) || (desc == null)) {
            return(IMailPriority.UNKNOWN);
        }
        try {
            String[] values = message.getHeader(desc.getKey());
            // A missing header gives UNKNOWN; when the header repeats, only its first value is
            // used.
            if ((values != null) && (0 < values.length)) {
                return(desc.getPriority(values[0]));
            }
        } catch (MessagingException exc) {
            ADebug.printStackTrace(exc);
        }
        return(IMailPriority.UNKNOWN);
    }
    
    /**
     * Get the priority of the message.
     * This method will check all known priority descriptions.
     * 
     * @param message  the message to get the mail priority from
     * 
     * @return the mail priority for the message
     */
    public static IMailPriority getMailPriority(Message message) {
        int count = PRIORITY_DESCS.length;
        IMailPriority priority = IMailPriority.UNKNOWN;
        // Stops at the first known priority, so when both headers are present and disagree, the
        // default description wins.
        for (int index = 0; (index < count) && (priority == IMailPriority.UNKNOWN); index++) {
            priority = getMailPriority(message, PRIORITY_DESCS[index]);
        }
        return(priority);
    }

}
