package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.controls.ADateButton;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.SpinnerNumberModel;

/**
 *
 * GUI panel for last modified feature of extended search.
 * 
 */
class ALastModifiedPanel extends ALayoutablePanel implements ISearchComponentConstants
{
    /**
     * Holds a "within last" row with a spinner and a days/months combo, and a "between" row with
     * two date buttons. The mediator keeps these controls consistent.
     */
    private ALastModifiedPanelMediator m_Mediator;
    private AExtSearchPanel m_ExtSearchPanel;
    /**
     * Grouping the two radio buttons makes them mutually exclusive.
     */
    private ButtonGroup m_BtnGrp = new ButtonGroup();

    /**
     * Constructs last modified panel.
     * @param extSearchPanel the extended search panel providing strings and the dialog
     */
    public ALastModifiedPanel(AExtSearchPanel extSearchPanel)
    {
        super();
        m_ExtSearchPanel = extSearchPanel;
        // The mediator must exist before the rows are built, since each create method registers
        // its control with it.
        m_Mediator = new ALastModifiedPanelMediator();
        addWithinLastTimestampRow();
        addBetweenDatesRow();
        // Runs after both rows are built, so every control it touches is already registered.
        m_Mediator.init();
    }
    
    /**
     * @return the end time for search
     */
    public long getEndTime()
    {
        return m_Mediator.getEndTime();
    }

    /**
     * @return the start time for search
     */
    public long getStartTime()
    {
        return m_Mediator.getStartTime();
    }
    
    /* (non-Javadoc)
     * @see java.awt.Component#setEnabled(boolean)
     */
    public void setEnabled(boolean enabled)
    {
        // Only the contained controls are switched; this panel's own enabled flag is left
        // unchanged.
        m_Mediator.setEnabled(enabled);
    }

    /**
     * add between dates (multiple columns) row
     */
    private void addBetweenDatesRow()
    {
        final ARadioButton betweenDatesRadioBtn = createBetweenDatesRadioButton();
        
        final ADateButton fromDateBtn = createFromDateButton();
        
        final APanel centerPanel = new APanel();
        // The "And" label is registered so that it follows the panel's enabled state.
        centerPanel.add(createLabel("And"));
        final ADateButton toDateBtn = createToDateButton();
        
        // group row components
        
        ARow row = new ARow();
        row.add(betweenDatesRadioBtn, AResizing.VERTICAL);
        row.add(fromDateBtn, AResizing.NONE);
        row.add(centerPanel, AResizing.VERTICAL);
        row.add(toDateBtn, AResizing.NONE);
        
        m_BtnGrp.add(betweenDatesRadioBtn);
        
        ALayoutablePanel lmPanel = new ALayoutablePanel();
        lmPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        addPanel(lmPanel, AResizing.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    }

    /**
     * Adds the row "within last timestamp" to this panel.
     */
    private void addWithinLastTimestampRow()
    {
        final ARadioButton withinLastTimestampRadioBtn = createWithinLastTimestampRadioBtn();

        final ASpinner withinLastTimestampSpinner = createWithinLastTimestampSpinner();
        final ADaysMonthsComboBox withinLastTimestampComboBox = createWithinLastTimestampComboBox();
        
        ARow row = new ARow();
        // The combo keeps its preferred size, anchored west. The empty horizontally resizing panel
        // added next takes up any extra width.
        row.add(withinLastTimestampComboBox, AResizing.NONE, AAnchor.WEST);        
        
        ALayoutablePanel lmPanel = new ALayoutablePanel(); 
        lmPanel.add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE);
        lmPanel.addPanel(new ALayoutablePanel(), AResizing.HORIZONTAL);
// panel to get minmum size
        
        ARow row1 = new ARow();
        row1.add(withinLastTimestampRadioBtn, AResizing.VERTICAL);
        row1.add(withinLastTimestampSpinner, AResizing.NONE, AAnchor.WEST);
        row1.add(lmPanel, AResizing.HORIZONTAL, AAnchor.WEST);
        
        m_BtnGrp.add(withinLastTimestampRadioBtn);
        
        lmPanel = new ALayoutablePanel(); 
        lmPanel.add(row1, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        addPanel(lmPanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE);
    }

    /**
     * Creates and returns the "Between dates" radio button.
     * 
     * @return the "Between dates" radio button
     */
    private ARadioButton createBetweenDatesRadioButton()
    {
        String labelStr = m_ExtSearchPanel.getString("Between", ".DBI");
        ARadioButton betweenDatesRadioBtn = new ARadioButton(labelStr);
        // Five pixels of empty space on the right separate the radio button text from the next
        // control.
        betweenDatesRadioBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        m_Mediator.registerBetweenDatesRadioButton(betweenDatesRadioBtn);
        return betweenDatesRadioBtn;
    }

    /**
     * Creates and returns the "from date" date button.
     * 
     * @return the "from date" date button
     */
    private ADateButton createFromDateButton()
    {
        // The date button needs a Frame owner and a bundle for the dialog's locale.
        ADateButton fromDateBtn = new ADateButton(getParentFrame(), ACommonBundle.getBundle(getBundle()
                .getLocale()));
        fromDateBtn.setToolTipText(m_ExtSearchPanel.getString("StartDate", ".TTP"));
        m_Mediator.registerFromDateButton(fromDateBtn);
        return fromDateBtn;
    }

    /**
     * Creates a label with the text for the given key and registers it at the mediator.
     * 
     * @param key identifier for the label text
     * 
     * @return the created label
     */
    private ALabel createLabel(String key)
    {
        ALabel dynamicLabel = new ALabel(m_ExtSearchPanel.getString(key,
                ".DBI"));
        m_Mediator.registerLabel(dynamicLabel);
        return dynamicLabel;
    }

    /**
     * Creates and returns the "to date" date button.
     * 
     * @return the "to date" date button
     */
    private ADateButton createToDateButton()
    {
        ADateButton toDateBtn = new ADateButton(getParentFrame(), ACommonBundle.getBundle(getBundle()
                .getLocale()));
        toDateBtn.setToolTipText(m_ExtSearchPanel.getString("EndDate", ".TTP"));
        m_Mediator.registerToDateButton(toDateBtn);
        return toDateBtn;
    }

    /**
     * Creates and returns the "within last" combo box for time unit selection.
     * 
     * @return the "within last" combo box for time unit selection
     */
    private ADaysMonthsComboBox createWithinLastTimestampComboBox()
    {
        ADaysMonthsComboBox withinLastTimestampComboBox = new ADaysMonthsComboBox(
                m_ExtSearchPanel.getString("Days", ".DBI"),
                m_ExtSearchPanel.getString("Months", ".DBI"));
        m_Mediator.registerWithinLastTimestampComboBox(withinLastTimestampComboBox);
        return withinLastTimestampComboBox;
    }

    /**
     * Creates and returns the "within last" radio button.
     * 
     * @return the "within last" radio button
     */
    private ARadioButton createWithinLastTimestampRadioBtn()
    {
        String labelStr = m_ExtSearchPanel.getString("WithinLast", ".DBI");
        ARadioButton withinLastTimestampRadioBtn = new ARadioButton(labelStr);
        withinLastTimestampRadioBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        m_Mediator.registerWithinLastTimestampButton(withinLastTimestampRadioBtn);
        return withinLastTimestampRadioBtn;
    }

    /**
     * Creates and returns the "within last" spinner.
     * 
     * @return the "within last" spinner
     */
    private ASpinner createWithinLastTimestampSpinner()
    {
        ASpinner withinLastTimestampSpinner = new ASpinner();
        // Initial value 1, minimum 1, step 1, so the span is at least one unit and is always an
        // Integer.
        SpinnerNumberModel intSpinnerModel = new SpinnerNumberModel(1, 1, Integer.MAX_VALUE, 1);
        withinLastTimestampSpinner.setModel(intSpinnerModel);
        m_Mediator.registerLastModifiedTimestampSpinner(withinLastTimestampSpinner);
        return withinLastTimestampSpinner;
    }

    /**
     * @return resource bundle
     */
    private IResourceBundle getBundle()
    {
        return m_ExtSearchPanel.getSearchDialog().getBundle();
    }

    /**
     * @return frame of search dialog
     */
    private Frame getParentFrame()
    {
        Window parentWnd = m_ExtSearchPanel.getSearchDialog().getDialogWindow();
        // When the dialog window is not a Frame, the search component's parent frame is used
        // instead.
        if (parentWnd instanceof Frame)
        {
            return (Frame)parentWnd;
        }
        else
        {
            return m_ExtSearchPanel.getSearchDialog().getSearchComponent().getParentFrame();
        }
    }
}
