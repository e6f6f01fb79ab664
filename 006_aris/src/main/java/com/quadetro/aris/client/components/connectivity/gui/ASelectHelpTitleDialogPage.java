/*
 * Lets the user pick one entry from a list of help titles in a dialog page. The constructor copies
 * the titles and builds a scrollable, headerless table of them with the first row preselected.
 * apply() stores the chosen title and row, and the two getters then return those stored values.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ASelectHelpTitleDialogPage extends ADefaultPage
{
    private String[] m_titles;
    private String m_sSelectedHelpTitle;
    private int m_selRow;
    private AHelpTitlesTable m_helpTitlesTable;
    private IResourceBundle m_resourceBundle = null;

    public JLabel m_DlgTitle;
    /**
     * Constructor
     */
    public ASelectHelpTitleDialogPage(AConnectivityComponent component, String[] titles)
    {
        m_resourceBundle = component.getBundle();
        // The array is copied, so later changes to the caller's array do not alter the rows shown.
        m_titles = new String[titles.length];
        System.arraycopy( titles, 0, m_titles, 0, titles.length );
        setPanel(getPanel());
    }

    public String getHelpId()
    {
        return m_resourceBundle.getString("HID_CONNECTIVITY_SELHELP.HLP");
    }

    private ALayoutablePanel getPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        JPanel helpTitlePanel = new JPanel();
        JLabel label;

        //create panel containing the label and the help titles table
        helpTitlePanel.setLayout(new GridBagLayout());
        label = new JLabel(m_resourceBundle.getString("CONNECTIVITY.SELHELP.COLLECTION.DBI"));
        helpTitlePanel.add(label,
                new GridBagConstraints(0, 0, 1, 1, 0., 0.,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 2, 2, 2), 0, 0));
        
        // The table is built from the copy, so titles must contain at least one entry for the row
        // selection below to succeed.
        m_helpTitlesTable = new AHelpTitlesTable( m_titles );
        m_helpTitlesTable.setPreferredScrollableViewportSize( new Dimension(400, 100) );

        // With no header, only the title rows appear in the scroll pane.
        m_helpTitlesTable.setTableHeader(null);
        // The first row is preselected, so apply yields a title even when the user never clicks a
        // row.
        m_helpTitlesTable.setRowSelectionInterval(0, 0);
        JScrollPane scrollPane = new JScrollPane( m_helpTitlesTable );
        helpTitlePanel.add(scrollPane,
        new GridBagConstraints(0, 1, 1, 1, 0., 0.,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(2, 2, 2, 2), 0, 0));

        ARow row = new ARow();
        row.add(helpTitlePanel, AResizing.HORIZONTAL);

        panel.add(row);
        panel.fillGap();

        return panel;
    }

    public boolean apply()
    {
        // Selection is read only here. Before apply runs, getSelectedTitle returns null and
        // getSelectedRow returns 0.
        m_sSelectedHelpTitle = m_helpTitlesTable.getSelectedTitle();
        m_selRow = m_helpTitlesTable.getSelectedRow();
        return true;
    }

    /**
     * nothing to do on cancel
     * @return true
     */
    public boolean cancel()
    {
        // Leaves any values stored by an earlier apply unchanged.
        return true;
    }
    
    public String getSelectedTitle()
    {
        return m_sSelectedHelpTitle;
    }
    
    public int getSelectedRow()
    {
        return m_selRow;
    }
}
