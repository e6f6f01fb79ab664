package com.quadetro.framework.gui.dialog.implementation;

import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.AStepsPageListCellRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;

/**
 * A help panel for the wizard that contains the list of steps.
 * 
 * 
 * 
 */
public class AWizardHelpPage extends AHelpPanel
{

    private ATabbedPane m_tabbedPane;

    // Elements for wizard's steps panel
    private ATextArea m_StepsLabel;
    private AList m_StepsList;

    private int m_iActualIndex;

    /**
     * Extra pixels added to the font size to get the row height; for example, a 12 pt font gives
     * 32 px rows.
     */
    private static final int DISTANCE_BETWEEN_ROWS = 20;

    @Override
    protected JComponent createContentPane()
    {
        m_tabbedPane = new ATabbedPane();
        // The steps tab is always index 0 and the help tab index 1; isHelpVisible, showHelp and
        // setHelpId depend on these positions.
        m_tabbedPane.insertTab(getBundle().getString("AWizard.StepsPanel.STEPS.TAB"), null,
                createStepsPane(), null, 0);
        insertHelpTab();
        m_tabbedPane.setContentBorderInsets(new Insets(3, 1, 1, 1));
        return m_tabbedPane;
    }

    /**
     * Inserts only when fewer than two tabs exist, so repeated calls never add a second help tab.
     */
    private void insertHelpTab()
    {

        // set help tab if there is no so far
        if (m_tabbedPane.getTabCount() < 2)
            m_tabbedPane.insertTab(getBundle().getString("ABaseDialog.HelpPanel.HELP.LBL"), null,
                    createContentHelpPane(), null, 1);
    }

    /**
     * Creates the panel which displays the wizard's steps.
     * 
     * @return the panel which displays the wizard's steps.
     */
    protected JComponent createStepsPane()
    {
        m_StepsLabel = new ATextArea();
        m_StepsLabel.setEditable(false);

        // specialized renderer for the rows of the steps list
        AStepsPageListCellRenderer cellRenderer = new AStepsPageListCellRenderer(this);

        m_StepsList = new AList()
        {

            {
                // The list is display-only and takes no keyboard focus.
                setFocusable(false);
            }

            // Look-and-feel changes reset these properties in super.updateUI(), so they are
            // reapplied afterwards.
            @Override
            public void updateUI()
            {
                super.updateUI();
                setFixedCellHeight(getFont().getSize() + DISTANCE_BETWEEN_ROWS);
                setBorder(UIManager.getBorder("A_WIZARD_STEPSPAGE_TEXT_BORDER"));
                setBackground(ALookAndFeel.getWizardHelpBackgroundColor());
                setForeground(ALookAndFeel.getBlack());
            }
        };

        m_StepsList.setCellRenderer(cellRenderer);

        m_StepsList.setFixedCellHeight(m_StepsList.getFont().getSize() + DISTANCE_BETWEEN_ROWS);
        m_StepsList.setBorder(UIManager.getBorder("A_WIZARD_STEPSPAGE_TEXT_BORDER"));
        m_StepsList.setBackground(ALookAndFeel.getWizardHelpBackgroundColor());
        m_StepsList.setForeground(ALookAndFeel.getBlack());

        APanel panel = new APanel(new BorderLayout());
        panel.add(m_StepsLabel, BorderLayout.NORTH);
        panel.add(createScrolledPane(m_StepsList), BorderLayout.CENTER);

        return panel;
    }

    @Override
    public boolean isHelpVisible()
    {
        // False before createContentPane has run.
        return ((null != m_tabbedPane) && (1 == m_tabbedPane.getSelectedIndex()));
    }

    /**
     * Sets a message and the wizard's steps list in the panel.
     * 
     * @param label the message displayed above the steps list
     * @param steps the steps displayed as a steps list
     * @param activeStep the active step to be highlighted
     * @param allStepsShown are all steps already shown to the user (will show "many more steps"
     *            otherwise)
     */
    public void setSteps(String label, String[] steps, int activeStep, boolean allStepsShown)
    {
        m_iActualIndex = activeStep;

        // A null or empty label hides the text area, so no blank space is left above the list.
        if ((null == label) || (0 == label.length()))
        {
            // hide the label, it would make only a little empty space there
            // without any benefit for the user
            m_StepsLabel.setText("");
            m_StepsLabel.setVisible(false);
        }
        else
        {
            m_StepsLabel.setText(label);
            m_StepsLabel.setVisible(true);
        }

        DefaultListModel model = new DefaultListModel();

        // Steps are numbered from 1; {"A", "B"} becomes "1. A" and "2. B".
        for (int i = 0; i < steps.length; i++)
            model.addElement((i + 1) + ". " + steps[i]);

        // The "more steps" entry is appended unnumbered after the last step.
        if (!allStepsShown)
        {
            model.addElement(getBundle().getString("AWizard.StepsPanel.MORESTEPS.STR"));
        }

        m_StepsList.setModel(model);

        // scroll the active step into view
        m_StepsList.scrollRectToVisible(new Rectangle(m_StepsList
                .indexToLocation(m_iActualIndex), new Dimension(1, m_StepsList.getFont().getSize()
                + DISTANCE_BETWEEN_ROWS)));

    }

    /**
     * Gets the active step index.
     * 
     * @return the active step's index.
     */
    public int getActualIndex()
    {
        return m_iActualIndex;
    }

    @Override
    public void showHelp()
    {
        // Assumes the help tab exists at index 1.
        m_tabbedPane.setSelectedIndex(1);
        m_tabbedPane.validate();
    }

    @Override
    public void hideHelp()
    {
        showSteps();
    }

    public void showSteps()
    {
        m_tabbedPane.setSelectedIndex(0);
        m_tabbedPane.validate();
        m_tabbedPane.repaint();
    }

    public void addChangeListener(ChangeListener callback)
    {
        if (null != m_tabbedPane)
            m_tabbedPane.addChangeListener(callback);
    }

    @Override
    public void setHelpId(String helpId)
    {
        // A null helpId removes the help tab, and a non-null one restores it if missing.
        super.setHelpId(helpId);
        if (helpId != null)
            insertHelpTab();
        else
            if (m_tabbedPane.getTabCount() > 1)
                m_tabbedPane.removeTabAt(1);
    }

}
