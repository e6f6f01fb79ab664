package com.quadetro.aris.common.basedesigner.mail.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Helper class with constants for mail part disposition.
 */
public final class MailPartDisposition implements IEnumeration {

    /** Disposition for attachment */
    public static final MailPartDisposition ATTACHMENT = new MailPartDisposition("attachment");

    /** Disposition for inline */
    public static final MailPartDisposition INLINE     = new MailPartDisposition("inline");

    // private data members
    private final String m_disposition;
    
    /**
     * The constructor is private, so ATTACHMENT and INLINE are the only instances and may be
     * compared by identity.
     */
    private MailPartDisposition(String disposition) {
        m_disposition = disposition;
    }

    /**
     * Get a string representation of this part disposition.
     * 
     * @return a string representation of this part disposition
     */
    public final String toString() {
        // Returns the disposition token as given, e.g. "inline".
        return m_disposition;
    }

    /**
     * Returns the mail part disposition to the given mail part disposition string. The return
     * value will possibly be <code>null</code>.
     * 
     * @param disposition  the disposition to get the mail part disposition for 
     * 
     * @return the mail part disposition to the given disposition string
     */
    public static MailPartDisposition getDisposition(String disposition) {
    	// Exact, case-sensitive match: "Attachment", an unknown token or null all return null.
    	return(ATTACHMENT.toString().equals(disposition) ? ATTACHMENT : INLINE.toString().equals(disposition) ? INLINE : null);
    }

}
