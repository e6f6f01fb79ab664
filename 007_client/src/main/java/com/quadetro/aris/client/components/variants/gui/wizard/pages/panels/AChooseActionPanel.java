package com.quadetro.aris.client.components.variants.gui.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.panels.AComponentElementsPanel;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.identification.AVariantDialogElementID;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.ButtonGroup;

/**
 * A panel which is used to choose whether to create a variant
 * or to use existing models.
 *
 */
public abstract class AChooseActionPanel extends AComponentElementsPanel {


    /**
     * The radio button for creating a variant.
     */
    private ARadioButton m_CreateButton;

    /**
     * The radio button for using existing models.
     */
    private ARadioButton m_UseExistingButton;


    /**
     * Creates a new <code>AChooseActionPanel</code>.
     *
     * @param input The variant input.
     */
    public AChooseActionPanel (AVariantInput input) {
        super(input.getBundle());

        add(new ARow(new ALabel(getString("ChooseActionInfo", ".DBI"))));

        // The group makes the two radio buttons mutually exclusive.
        ButtonGroup group = new ButtonGroup();
        m_CreateButton    = addRadioButton("CreateVariant", group, this);
        // The element IDs name the buttons so that they can be identified independently of their
        // label text.
        m_CreateButton.setName(AVariantDialogElementID.RADIOBUTTON_CREATE_VARIANT_ID.toString());
        m_UseExistingButton = addRadioButton("UseExisting", group, this);
        m_UseExistingButton.setName(AVariantDialogElementID.RADIOBUTTON_USE_EXISTING_MODELS_ID.toString());

        fillGap();
        // Create is preselected, so shouldCreateVariant returns true until the user picks the
        // other button.
        m_CreateButton.setSelected(true);
    }

    /**
     * @return <code>true</code> if the user wants to create a variant.
     */
    public boolean shouldCreateVariant() {
        // False here means the use-existing button is selected, since the group allows exactly one
        // choice.
        return m_CreateButton.isSelected();
    }
}
