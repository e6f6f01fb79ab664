/*
 * Holds the data of one list box entry: its text, optional icon, tooltip, text color, enabled flag
 * and a test identifier. Items sort case-insensitively by their text. A grayed copy of the icon is
 * derived for disabled display and cached until the icon changes.
 */
package com.quadetro.aris.client.common.gui.controls.listbox;

import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.Color;
import java.awt.Image;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AListBoxItem
implements Comparable
{ 
    ////////////////////////////////////////////////////////////////////////////////
    // 
    //  ATTRIBUTES
    // 
    ////////////////////////////////////////////////////////////////////////////////

    protected String  m_sToolTip;
    private   String  m_sText;
    private   boolean m_bIsEnabled;
    /**
     * Defaults to the look-and-feel black until setTextColor changes it.
     */
    private Color m_textColor = ALookAndFeel.getBlack();

    private Icon    m_icon;
    private Icon    m_disabledIcon;
    private String  m_testId;

    /**************************************************************************
     * AListBoxItem constructor.
     * 
     * @param sText item's text
     **************************************************************************
     */
    public AListBoxItem( String sText )
    {
        this( sText, null);
    }
    
    /**************************************************************************
     * AListBoxItem constructor.
     * 
     * @param sText
     **************************************************************************
     */
    public AListBoxItem(String sText, Icon icon)
    {
        // The tooltip defaults to the item text.
        this( sText, icon, sText);
    }
    
    /**************************************************************************
     * AListBoxItem constructor.
     * 
     * @param sText item's text
     * @param sToolTip text for ToolTip-Display
     **************************************************************************
     */
    public AListBoxItem( String sText, Icon icon, String sToolTip)
    {
        // Text is mandatory at construction because toString and compareTo depend on it.
        if( sText == null )
        {
            throw new IllegalArgumentException(  );
        }

        m_sText = sText;
        m_bIsEnabled = true;
        setIcon( icon );
        m_sToolTip = sToolTip;
        m_disabledIcon = null;
    }
    
    public String getToolTipText()
    {
        return m_sToolTip;
    }
    
    public boolean isEnabled()
    {
        return m_bIsEnabled;
    }
    
    public void setEnabled( boolean b )
    {
        m_bIsEnabled = b;
    }
    
    @Override
    public String toString()
    {
        return m_sText;
    }
    
    /**************************************************************************
     * compares the String-representations of the items
     * @param o
     * @return
     **************************************************************************
     */
    public int compareTo( Object o )
    {
        // Compares the two toString results without regard to case, so "apple" sorts before
        // "Banana". Any object can be compared, and null throws NullPointerException.
        return toString().compareToIgnoreCase( o.toString() );
     }
    
    public void setTextColor(Color textColor) {
        m_textColor = textColor;
    }
    
    public Color getTextColor() {
        return m_textColor;
    }

    public void setIcon( Icon icon )
    {
        m_icon = icon;
        // Clears the cached disabled icon so that getDisabledIcon derives it from the new icon.
        m_disabledIcon = null;
    }

    public Icon getDisabledIcon()
    {
        /****************************************************************
         * Erzeugt ein Disabled Icon und speichert es ab.
         **************************************************************** */
        if( m_disabledIcon == null )
        {
            try
            {
                // Icons of this type supply their own disabled form, which is returned without
                // caching.
                if( getIcon() instanceof AWMFIcon )
                {
                    return ((AWMFIcon) getIcon()).getDisabledIcon();
                }
                // Any other icon must be an ImageIcon. A null icon or another type throws, is
                // caught and yields null without caching, so the next call tries again.
                Image image = GrayFilter.createDisabledImage( ((ImageIcon) getIcon()).getImage() );
                m_disabledIcon = new ImageIcon( image );
                return m_disabledIcon;
            }
            catch( Exception ex ){}
            return null;
        }
        else
        {
            return m_disabledIcon;
        }
    }

    public Icon getIcon()
    {
        return m_icon;
    }
    
    public void setToolTipText(String toolTipText)
    {
        // An empty string is stored as null, meaning no tooltip; null itself is stored as it is.
        if( toolTipText!=null && toolTipText.length()==0 )
        {
            m_sToolTip = null;
        }
        else
        {
            m_sToolTip = toolTipText;
        }
    }

    public void setText( String value )
    {
        m_sText = value;
    }

    public void setTestId(String value)
    {
       m_testId = value;
    }

    public String getTestId()
    {
       return m_testId;
    }

}
