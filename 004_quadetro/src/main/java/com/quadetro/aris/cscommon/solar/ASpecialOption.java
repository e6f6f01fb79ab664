package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;

/**
 * Class representing the available special options that
 * are available for use within the client and that
 * need to be transferred to and from the server.
 */
public class ASpecialOption {
    /**
     * The template guid is stored as given; the default options use "", and null is kept and
     * returned unchanged.
     */
    private String m_sTemplate;
    private boolean m_bRelayoutFad;

    /**
     * Creates a special option for a given template and relayout needs.
     *
     * @param sTemplate     The guid of the template.
     * @param bRelayout     whether a relayout should be performed
     */
    public ASpecialOption(String sTemplate, boolean bRelayout) {
        m_sTemplate = sTemplate;
        m_bRelayoutFad = bRelayout;
    }

    /**
     * Creates the object from a given Solar option.
     *
     * @param optCurrent The Solar option to convert.
     */
    ASpecialOption(Option optCurrent) {
        // Package-private; copies the guid and relayout flag from the special part of the Solar
        // option, so a null part throws NullPointerException.
        m_sTemplate = optCurrent.m_optSpecial.m_sTemplateGuid;
        m_bRelayoutFad = optCurrent.m_optSpecial.m_bRelayoutFad;
    }

    /**
     * Retrieves the current template guid
     *
     * @return the template guid.
     */
    public String getTemplateGuid() {
        return m_sTemplate;
    }

    /**
     * Returns whether a relayout must be performed.
     *
     * @return <code>true</code> if a relayout must be performed.
     */
    public boolean isRelayoutFad() {
        return m_bRelayoutFad;
    }

    /**
     * Sets the current template guid
     *
     * @param sTemplate The template guid.
     */
    public void setTemplateGuid(String sTemplate) {
        m_sTemplate = sTemplate;
    }

    /**
     * Sets whether a relayout has to be performed.
     *
     * @param bRelayout whether a relayout must be performed.
     */
    public void setRelayoutFad(boolean bRelayout) {
        m_bRelayoutFad = bRelayout;
    }
}
