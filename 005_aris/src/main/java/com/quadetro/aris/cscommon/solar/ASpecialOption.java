package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;

/**
 * An instance of the class holds special-data for the synchronization with Solar.
 * <p>
 * Example on creating this container for 'special-data':
 * <pre><code>
 *      ASpecialOption optParam = new ASpecialOption( "{abc365ef-...}", true );
 * </code></pre>
 * In this case the values are set: <tt>Template must be assigned</tt> and <tt>fad's must get relayout</tt>.
 * </p>
 * @see ATransferOption
 */
public class ASpecialOption {

//****************************************************************************
//*** Variable Declarations
//****************************************************************************


    /**
     * If non-<code>null</code>, this value is used to inject the corresponding template for model(s) into an existing document.
     */
    private String m_sTemplate;

    /**
     * If <code>true</code>, syncronization assures that all fad's in model(s) win a relayout when transferred to Solar Project Server.
     */
    private boolean m_bRelayoutFad;


//****************************************************************************
//*** Constructors and Destructors
//****************************************************************************


    /**
     * Constructor.
     *
     * @param sTemplate The template-string. May be <code>null</code> if no value has been specified - then no template is assigned.
     * @param bRelayoutFad If <code>true</code>, syncronization assures that all fad's in model(s) win a relayout.
     */
    public ASpecialOption( String sTemplate, boolean bRelayoutFad )
    {
        // The template reference is kept as given. Null means no template is assigned, and
        // getTemplateGuid then returns null.
        m_sTemplate = sTemplate;
        m_bRelayoutFad = bRelayoutFad;
    }

    /*
     * Creates the option from the special-part of an Option.
     */
    ASpecialOption( Option optParam )
    {
        // Only the special-part of the Option is read. optParam and its m_optSpecial must both be
        // non-null, or a NullPointerException is thrown here.
        m_sTemplate = optParam.m_optSpecial.m_sTemplateGuid;
        m_bRelayoutFad = optParam.m_optSpecial.m_bRelayoutFad;
    }

    /*
     * Creates the option from the special-part of an OptionEx.
     */
    ASpecialOption( OptionEx optParam )
    {
        // This uses the same mapping as the Option constructor. optParam and its m_optSpecial must
        // both be non-null here as well.
        m_sTemplate = optParam.m_optSpecial.m_sTemplateGuid;
        m_bRelayoutFad = optParam.m_optSpecial.m_bRelayoutFad;
    }




//****************************************************************************
//*** Get-Methods
//****************************************************************************

    /**
     * Returns the template-string.
     *
     * @return The string containing the GUID for the template. May be <code>null</code>.
     */
    public String getTemplateGuid()
    {
        return m_sTemplate;
    }


    /**
     * Returns the whether relayout of fad should occur.
     *
     * @return boolean If <code>true</code>, synchronization assures that all fad's in model(s) win a relayout.
     */
    public boolean isRelayoutFad()
    {
        return m_bRelayoutFad;
    }


//****************************************************************************
//*** Set-Methods
//****************************************************************************

    /**
     * Sets the template (a string which represents the GUID) as String.
     *
     * @param sTemplateGuid The template-GUID as String.
     */
    public void setTemplateGuid( String sTemplateGuid )
    {
        // Null is accepted and clears a template set earlier, so getTemplateGuid returns null
        // afterwards.
        m_sTemplate = sTemplateGuid;
    }


    /**
     * Sets the fad-relayout flag.
     *
     * @param bFlag If <code>true</code>, synchronization assures that all fad's in model(s) win a relayout.
     */
    public void setRelayoutFad( boolean bFlag )
    {
        m_bRelayoutFad = bFlag;
    }

}
