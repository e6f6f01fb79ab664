package com.quadetro.aris.common.basedesigner.mail.helper;

/**
 * Common constants for mail messages.
 */
public abstract class MailConstants {

    /** Mail header 'X-Priority' */
    public static final String HDR_PRIORITY = "X-Priority";

}
