package com.quadetro.aris.cltech.common.core.configcommon;

/**
 * Wraps one VModelTemplateFlagValidityEnumBI reference, so that a call can return it through a
 * parameter. The public field may be null.
 */
public class VModelTemplateFlagValidityEnumHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    /* constants */

    /** for reliable serialization see Object.writeObject() */
    static final long serialVersionUID = -2775923652961683506L;

    /* members */
    /** the attribute value */
    public VModelTemplateFlagValidityEnumBI value;
    /* constructors */
    /**
     * default constructor
     */
    public VModelTemplateFlagValidityEnumHolder()
    {
    }
    /**
     * constructor
     * @param initial the value to initialize this holder with
     */
    public VModelTemplateFlagValidityEnumHolder(VModelTemplateFlagValidityEnumBI initial)
    {
        // Stores the given reference, not a copy; the holder and the caller see the same object.
        value = initial;
    }
}
