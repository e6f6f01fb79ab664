package com.quadetro.aris.client.components.bmccmdbintegration.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.components.bmccmdbintegration.logic.ABmcCmdbExportOptions;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;

/**
 * Wizard Page for general settings
 */
public class ABmcCmdbExportSettingsPage extends ABmcCmdbExportWizardPage
{
    private ACheckBox m_SubtreeCheckBox;
    private Locale[] m_allLanguages;
    private AComboBox m_languageChooser;

    private AIntField m_assignmentDepthField;
    private AComboBox m_assignmentDepthCombo;

    /**
     * Combo indices. Each must match the position of its text in createAssignmentDepthControl: N
     * uses the number field, NO means 0, ALL means -1.
     */
    private static final int DEPTH_N = 0;
    private static final int DEPTH_NO = 1;
    private static final int DEPTH_ALL = 2;

    /**
     * Creates the page.
     *
     * @param bundle
     *          the bundle providing the UI texts in language
     * @param aModel
     *          the simple model shared among the wizard pages
     */
    public ABmcCmdbExportSettingsPage(ABmcCmdbExportOptions aModel, IResourceBundle bundle)
    {
        super("EXPORT.WIZARD.SETTINGS.TITLE.DBT", bundle, aModel);
    }

    @Override
    protected String getHelpIdProperty()
    {
        return "EXPORT.WIZARD.SETTINGS.HID";
    }

    @Override
    protected void saveModelData()
    {
        getModel().setSubtree(isSubtree());
        getModel().setLanguage(getLanguage());
        getModel().setAssignmentDepth(getAssignmentDepth());
    }

    @Override
    protected void loadModelData()
    {
        // createPanel has built every control before this runs, including the subtree checkbox
        // when it is not shown.
        setSubtree(getModel().isSubtree());
        setLanguage(getModel().getLanguage());
        setAssignmentDepth(getModel().getAssignmentDepth());
    }

    @Override
    protected ALayoutablePanel createPanel()
    {
        ALayoutablePanel panel;
        // Main panel
        panel = new ALayoutablePanel();
        panel.add(createSubTreeControl(), ASpace.LINESPACE, ASpace.LINESPACE);
        panel.add(createLanguageControl(), ASpace.LINESPACE, ASpace.LINESPACE);
        panel.add(createAssignmentDepthControl(), ASpace.LINESPACE, ASpace.LINESPACE);
        panel.fillGap();

        return panel;
    }

    private ARow createSubTreeControl()
    {
        m_SubtreeCheckBox = new ACheckBox(getString("EXPORT.WIZARD.SETTINGS.Subtree.DBI"));
        ARow row = new ARow();
        // Requires a non-empty selection. The checkbox is shown only when the first item is a
        // group. For models it is still created, so isSubtree and setSubtree keep working.
        if (getModel().getSelectedItems()[0].getKind() == ANodeKind.GROUP)
        {
            setMnemonic(m_SubtreeCheckBox, "EXPORT.WIZARD.SETTINGS.Subtree.DBI");
            row.add(m_SubtreeCheckBox, AResizing.HORIZONTAL);
        }
        return row;
    }

    /**
     * @return
     *          row containing language chooser
     */
    private ARow createLanguageControl()
    {
        // setLanguages must have been called first. A null array fails here with a
        // NullPointerException, an empty one with the exception below.
        if (m_allLanguages.length == 0)
            throw new IllegalArgumentException("Need at least one language to choose from");

        // The combo lists every server language, labelled in the UI locale. loadModelData then
        // selects the model's language.
        m_languageChooser = ALanguageControlFactory.createLanguageCombo(m_allLanguages,
            getLocale(), ALanguageControlFactory.getSelectedLanguageItem(m_languageChooser), null);

        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.add("EXPORT.WIZARD.SETTINGS.Languages.DBI", ALabelPosition.LEFT, m_languageChooser);
        panel.fillGap();
        return new ARow(panel);
    }

    /**
     * @return
     *          row containing the assignment depth controls
     */
    private ARow createAssignmentDepthControl()
    {
        // An explicit depth is accepted from 1 to 10. Out-of-range input uses the bundle's
        // message.
        m_assignmentDepthField = new AIntField(1, 10, getString("EXPORT.WIZARD.SETTINGS.DepthOutOfRange.INF"));
        m_assignmentDepthCombo = new AComboBox(new String[] {
            getString("EXPORT.WIZARD.SETTINGS.Depth.N.DBI"),
            getString("EXPORT.WIZARD.SETTINGS.Depth.NO.DBI"),
            getString("EXPORT.WIZARD.SETTINGS.Depth.ALL.DBI")});
        // The number field is editable only while the N entry is selected; NO and ALL ignore it.
        m_assignmentDepthCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent aEvent)
            {
                m_assignmentDepthField.setEnabled(m_assignmentDepthCombo.getSelectedIndex() == DEPTH_N);
            }
        });
        ALabelPanel panel = new ALabelPanel(getBundle());
        panel.setBorder(BorderFactory.createTitledBorder(getString("EXPORT.WIZARD.SETTINGS.AssignmentDepth.Panel.DBI")));
        panel.add("EXPORT.WIZARD.SETTINGS.AssignmentDepth.Combo.DBI", ALabelPosition.LEFT, m_assignmentDepthCombo);
        panel.add("EXPORT.WIZARD.SETTINGS.AssignmentDepth.Int.DBI", ALabelPosition.LEFT, m_assignmentDepthField);
        panel.fillGap();
        return new ARow(panel);
    }

    /**
     * Defines the list of languages the choice is from
     * @param allLanguages
     *          the available languages (must not be empty)
     */
    public void setLanguages(Locale[] allLanguages)
    {
        // Kept as given and read only when the panel is built.
        m_allLanguages = allLanguages;
    }

    /**
     * Sets state of the sub tree checkbox
     * @param subtree
     *          indicates whether the sub tree should be exported
     */
    private void setSubtree(boolean subtree)
    {
        m_SubtreeCheckBox.setSelected(subtree);
    }

    /**
     * @return
     *          true if the child nodes of a selected group should be included, false otherwise
     */
    private boolean isSubtree()
    {
        return m_SubtreeCheckBox.isSelected();
    }

    /**
     * Defines the language that is currently chosen
     * @param language
     *          the language to select
     */
    private void setLanguage(Locale language)
    {
        ALanguageControlFactory.setSelectedLanguageItem(m_languageChooser, getLocale(), language, null);
    }

    /**
     * @return
     *          the currently selected language
     */
    private Locale getLanguage()
    {
        return ALanguageControlFactory.getSelectedLanguageItem(m_languageChooser);
    }

    /**
     * @param assignmentDepth
     *          the depth up to which objects should be included in the export because of assignments to objects
     *          that are included due to selection.
     */
    private void setAssignmentDepth(int assignmentDepth)
    {
        // 0 selects NO and -1 selects ALL, both resetting the field to 0. Any other value, e.g. 3,
        // goes into the field and leaves the combo index unchanged.
        switch (assignmentDepth)
        {
            case 0:
                m_assignmentDepthCombo.setSelectedIndex(DEPTH_NO);
                m_assignmentDepthField.setValue(0);
                break;
            case -1:
                m_assignmentDepthCombo.setSelectedIndex(DEPTH_ALL);
                m_assignmentDepthField.setValue(0);
                break;
            default:
                m_assignmentDepthField.setValue(assignmentDepth);
        }

    }

    /**
     * @return
     *      The depth up to which objects should be included in the export because of assignments to objects
     *      that are included due to selection.
     *      Or -1 if all objects reachable should be included
     */
    private int getAssignmentDepth()
    {
        // Inverse of setAssignmentDepth: N with field 4 gives 4, NO gives 0, ALL gives -1. Any
        // other index throws.
        switch (m_assignmentDepthCombo.getSelectedIndex())
        {
            case DEPTH_N:
                return m_assignmentDepthField.getValue();
            case DEPTH_NO:
                return 0;
            case DEPTH_ALL:
                return -1;
            default:
                throw new IndexOutOfBoundsException("Unexpected index from combo box");
        }
    }
}
