package com.quadetro.aris.common.basedesigner.mail;

import com.quadetro.aris.common.basedesigner.serialization.SerializableEnumeration;

/**
 * Description for the mail priority.
 */
public interface IMailPriorityDescription {

    /**
     * Prioritys for a mail message.
     */
    static final class IMailPriority extends SerializableEnumeration {

        // constants for an unknown priority and for priority high, middle and low
        public static final IMailPriority UNKNOWN = new IMailPriority("UNKNOWN");
        public static final IMailPriority HIGH    = new IMailPriority("HIGH");
        public static final IMailPriority NORMAL  = new IMailPriority("NORMAL");
        public static final IMailPriority LOW     = new IMailPriority("LOW");

        // final data members
        private final String m_priority;
        
        /* 
         * Private C'tor to create predefined mail priorities.
         */
        private IMailPriority(String priority) {
            // The constructor is private, so the four constants are the only instances and may be
            // compared by identity.
            super();
            m_priority = priority;
        }

        /**
         * Provide this mail priority as human readable string.
         * 
         * @return this mail priority as human readable string (not null)
         */
        public final String toString() {
            // Returns the constant's own name, e.g. "HIGH" for HIGH.
            return m_priority;
        }

        /**
         * Returns <code>true</code> when this priority is a valid priority.
         * 
         * @return <code>true</code> when this priority is a valid priority, <code>false</code> otherwise
         */
        public final boolean isValidPriority() {
            // Identity comparison: only UNKNOWN is invalid, so HIGH, NORMAL and LOW all pass.
            return this != UNKNOWN;
        }

    }


    /** Returns the key for the mail priority */
    public abstract String getKey();

    /** Returns the mail priority as a string */
    public abstract String asString(IMailPriority priority);

    /** Instances the mail priority from a string */
    public abstract IMailPriority getPriority(String priority);

}
