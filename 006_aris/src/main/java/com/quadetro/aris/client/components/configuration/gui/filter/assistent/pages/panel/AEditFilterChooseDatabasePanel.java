/*
 * Database-choice page for editing a filter, adding two grouped radio buttons that choose whether
 * content from the database replaces the filter's content or is added to it. Replace is
 * preselected, so replaceContent returns true until the user picks the add option.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

import javax.swing.ButtonGroup;

public class AEditFilterChooseDatabasePanel extends AChooseDatabasePagePanel {
    private ARadioButton m_replaceContent;
    private ARadioButton m_addToContent;

    public AEditFilterChooseDatabasePanel(AFilterInput filterInput) {
        super(filterInput);
        // The buttons must exist before the two add calls below place them.
        createRadioButtons();
        add(m_replaceContent, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
        add(m_addToContent, AResizing.HORIZONTAL, ASpace.NONE, ASpace.LINESPACE);
    }

    public boolean replaceContent() {
        return m_replaceContent.isSelected();
    }

    protected String getRequestID() {
        return "ID_EDITFILTER_WIZARD.ChooseDatabasePage.Request.DBI";
    }

    private void createRadioButtons() {
        m_replaceContent = createRadioButton("ID_EDITFILTER_WIZARD.ChooseDatabasePage.ReplaceContent.DBI", true);
        m_addToContent = createRadioButton("ID_EDITFILTER_WIZARD.ChooseDatabasePage.AddContent.DBI", false);

        // The group makes the two buttons exclusive, which is why replaceContent can read just one
        // of them: adding is the same as not replacing.
        ButtonGroup group = new ButtonGroup();
        group.add(m_replaceContent);
        group.add(m_addToContent);
    }

    /**
     * Label text and mnemonic both come from the same resource key.
     */
    private ARadioButton createRadioButton(String labelName, boolean selected) {
        ARadioButton rb = new ARadioButton(getResourceString(labelName));
        AGuiHelper.setMnemonic(rb, getMnemonicString(labelName));
        rb.setSelected(selected);

        return rb;
    }

}
