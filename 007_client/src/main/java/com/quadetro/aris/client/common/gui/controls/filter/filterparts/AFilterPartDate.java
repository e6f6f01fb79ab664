/*
 * Provides a date-range filter part: a row with a "from" and an "until" timestamp editor, each in
 * a bordered panel after a localized label. The constructor builds the row once. Callers place
 * getFilterComponents in their filter UI, read the range through getFrom and getUntil, and use
 * isValid to check that the start does not lie after the end. reset puts both editors on the
 * current moment, which makes the range valid. Validation listeners are kept in a list created on
 * first registration.
 */
package com.quadetro.aris.client.common.gui.controls.filter.filterparts;

import com.quadetro.aris.client.common.gui.controls.filter.ATimestampEditor;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;

public class AFilterPartDate
                          implements IBaseFilterPart
{
////////////////////////////////////////////////////////////////////////////////
//
//  ATTRIBUTES
//
////////////////////////////////////////////////////////////////////////////////
    
    protected ATimestampEditor                  m_from;
    
    protected ATimestampEditor                  m_until;
    
    private ARow                                m_row;

    /**
     * Stays null until the first addFilterValidationListener call creates it, which is why removal
     * checks for null first.
     */
    private List<IFilterValidationListener>     m_filterValidationListeners;
    
    private final String                        m_filterName;
    
    /**
     * Locale used to format both editors. The constructor takes it from the system locale, while
     * the locale argument only selects the resource bundle for the labels and the filter name.
     */
    private Locale                              m_intrerfaceLocale;
    
////////////////////////////////////////////////////////////////////////////////
//
//  CONSTRUCTION
//
////////////////////////////////////////////////////////////////////////////////
    
    public AFilterPartDate(Locale locale)
    {
        assert locale != null;
        IResourceBundle bundle = ACommonBundle.getBundle(locale);
        m_filterName = bundle.getString("ID_FILTER_NAME_DATE.DBI");
        m_intrerfaceLocale = ALocale.getSystemLocale();
        m_row = new ARow();
        createEditor(bundle);
    }
    private void createEditor(IResourceBundle bundle)
    {
        m_row = new ARow();
        m_row.add(new ALabel(bundle.getString("ID_LABLE_FORM.DBI")),//$NON-NLS-1$
                   AResizing.NONE, 
                  AAnchor.NORTH);
               
        // Both editors get a formatter built with the same style arguments and interface locale,
        // so from and until display and parse alike.
        m_from = new ATimestampEditor(ADateFormat.getDateTimeInstance(3, 3, m_intrerfaceLocale, false));
        m_until = new ATimestampEditor(ADateFormat.getDateTimeInstance(3, 3, m_intrerfaceLocale, false));
        // Each editor sits in its own BorderLayout panel that carries the line border, while the
        // editor's own empty border adds 2 pixels above and below inside that frame.
        APanel p = new APanel(new BorderLayout());
        p.add(m_from, BorderLayout.CENTER);
        p.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
        m_from.setBorder(BorderFactory.createEmptyBorder(2,0,2,0));
        // BOTH resizing lets the editor panels take the space left free by the labels, which use
        // NONE.
        m_row.add(p, AResizing.BOTH, AAnchor.NORTH);
        
        m_row.add(new ALabel(bundle.getString("ID_LABLE_UNTIL.DBI")),//$NON-NLS-1$
                   AResizing.NONE, 
                  AAnchor.NORTH);
        
        p = new APanel(new BorderLayout());
        p.add(m_until, BorderLayout.CENTER);
        p.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));
        m_until.setBorder(BorderFactory.createEmptyBorder(2,0,2,0));
        m_row.add(p, AResizing.BOTH, AAnchor.NORTH);

        
    }
////////////////////////////////////////////////////////////////////////////////
//
//  IBaseFilterPart
//
////////////////////////////////////////////////////////////////////////////////
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart#isValid()
     */
    public boolean isValid()
    {
        // compareTo < 1 means less than or equal to zero, so an equal from and until counts as
        // valid. For example, from 10:00 and until 09:00 gives a positive result and the part is
        // invalid.
        return(
                    m_from.getValue().compareTo(m_until.getValue()) < 1
               );
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart#getFilterPartName()
     */
    public String getFilterPartName()
    {
        return m_filterName;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart#addFilterValidationListener(com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener)
     */
    public void addFilterValidationListener(IFilterValidationListener filterValidationListener)
    {
        if (m_filterValidationListeners == null) 
        {
            m_filterValidationListeners = new ArrayList<IFilterValidationListener>();
        }
        m_filterValidationListeners.add(filterValidationListener);
    }
    public void removeFilterValidationListener(IFilterValidationListener filterValidationListener)
    {
        if(m_filterValidationListeners != null)
        {
            m_filterValidationListeners.remove(filterValidationListener);
        }
    }
    /**
     * @return the row with the visible gui elements of the filterpart
     **/
    
    public ARow getFilterComponents()
    {
        return m_row;
    }
    
    public void reset()
    {
        // One Date object for both editors makes from equal to until, so isValid is true right
        // after reset.
        Date now = new Date();
        m_from.setValue(now);
        m_until.setValue(now);
    }
////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC INTERFACE
//
////////////////////////////////////////////////////////////////////////////////
    public Date getFrom()
    {
        // Returns whatever the editor holds, without checking it against isValid.
        return m_from.getValue();
    }
    public Date getUntil()
    {
        return m_until.getValue();
    }
}
