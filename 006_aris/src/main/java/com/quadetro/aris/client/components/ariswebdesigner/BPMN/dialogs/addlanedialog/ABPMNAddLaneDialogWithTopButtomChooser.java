/*
 * Extends the add-lane dialog with two radio buttons that choose whether new lanes go before or
 * after the existing ones. They are labelled top/bottom for horizontal containers and left/right
 * otherwise. createControlsAndRowsInternal creates the buttons, lets the superclass create the
 * spinner, and builds the rows through the overridden createRows, which adds the button panel
 * under the spinner row. On confirmation, the superclass result supplies the lane count and the
 * selected button supplies the type. Building the controls for a container whose children include
 * a non-lane occurrence fails with IllegalStateException.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.dialogs.addlanedialog;

import com.quadetro.aris.client.components.ariswebdesigner.BPMN.dialogs.addlanedialog.ABPMNAddLaneDialogInfo.AddLaneType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Collection;
import java.util.List;

import javax.swing.ButtonGroup;

class ABPMNAddLaneDialogWithTopButtomChooser extends ABPMNAddLaneDialog
{
    private static final String HELP_ID = "HID_BPMN_ADD_LANE_DIALOG_WITH_TOP_BOTTOM_CHOOSER.HLP";

    private static final String ADD_TO_TOP_PROPERTY = "BPMN.DIALOG.ADD_LANE_DIALOG.ADD_LANE_TO_TOP.OBTN";
    private static final String ADD_TO_BOTTOM_PROPERTY = "BPMN.DIALOG.ADD_LANE_DIALOG.ADD_LANE_TO_BOTTOM.OBTN";
    private static final String ADD_TO_LEFT_PROPERTY = "BPMN.DIALOG.ADD_LANE_DIALOG.ADD_LANE_TO_LEFT.OBTN";
    private static final String ADD_TO_RIGHT_PROPERTY = "BPMN.DIALOG.ADD_LANE_DIALOG.ADD_LANE_TO_RIGHT.OBTN";

    private ARadioButton m_addLanesToTopOrLeftRadioBttn;
    private ARadioButton m_addLanesToBottomOrRightRadioBttn;

    protected ABPMNAddLaneDialogWithTopButtomChooser(final Component parentComponent, final IResourceBundle bundle, final AObjOcc bpmnContainer)
    {
        super(parentComponent, bundle, bpmnContainer);
    }

    @Override
    protected ABPMNAddLaneDialogInfo createSuccessFullAddLaneDialogInfo()
    {
        // Only the lane count is taken from the base result. It is re-wrapped with the chosen type
        // through the two-argument createSuccessful, which throws for counts of zero or less.
        final ABPMNAddLaneDialogInfo parentAddLaneDialogInfo = super.createSuccessFullAddLaneDialogInfo();
        return ABPMNAddLaneDialogInfo.createSuccessful(
                getAddLaneType(),
                parentAddLaneDialogInfo.m_numberOfLanes
        );
    }

    private AddLaneType getAddLaneType()
    {
        // Top also stands for left in vertical containers, since the same field holds the left
        // button there. If neither button reports selected, a RuntimeException is thrown.
        if (m_addLanesToTopOrLeftRadioBttn.isSelected())
        {
            return AddLaneType.TopAddLaneType;
        }
        else if (m_addLanesToBottomOrRightRadioBttn.isSelected())
        {
            return AddLaneType.BottomAddLaneType;
        }
        throw new RuntimeException();
    }

    @Override
    protected List<IGuiFrameworkRow> createControlsAndRowsInternal()
    {
        // The buttons must exist first, since the overridden createRows, which is also reached
        // from the superclass call, places them.
        createRadioButtons();
        // This call runs for its side effect of creating the spinner. The rows it returns are
        // discarded and built again by createRows below.
        super.createControlsAndRowsInternal();
        return createRows();
    }

    private void createRadioButtons()
    {
        m_addLanesToTopOrLeftRadioBttn = getTopOrLeftRadioButton();
        m_addLanesToBottomOrRightRadioBttn = getBottomOrRightRadioButton();
        // In an empty container both buttons are disabled but keep their state, which
        // getAddLaneType still reads.
        if (isEmptyBPMNContainer())
        {
            m_addLanesToBottomOrRightRadioBttn.setEnabled(false);
            m_addLanesToTopOrLeftRadioBttn.setEnabled(false);
        }

        // Grouping makes the two buttons mutually exclusive, so selecting one deselects the other.
        final ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_addLanesToTopOrLeftRadioBttn);
        buttonGroup.add(m_addLanesToBottomOrRightRadioBttn);
    }

    private ARadioButton getBottomOrRightRadioButton()
    {
        if(isHorizontal())
        {
            final ARadioButton bottomRadioButton = new ARadioButton(getTextForAddLanesToBottom(), false);
            bottomRadioButton.setMnemonic(getMnemonicForAddLanesToBottom());
            return bottomRadioButton;
        }
        final ARadioButton rightRadioButton = new ARadioButton(getTextForAddLanesToRight(), false);
        rightRadioButton.setMnemonic(getMnemonicForAddLanesToRight());
        return rightRadioButton;
    }

    private ARadioButton getTopOrLeftRadioButton()
    {
        if(isHorizontal())
        {
            final ARadioButton topRadioButton = new ARadioButton(getTextForAddLanesToTop(), true);
            topRadioButton.setMnemonic(getMnemonicForAddLanesToTop());
            return topRadioButton;
        }

        final ARadioButton leftRadioButton = new ARadioButton(getTextForAddLanesToLeft(), true);
        leftRadioButton.setMnemonic(getMnemonicForAddLanesToLeft());
        return leftRadioButton;
    }

    private boolean isEmptyBPMNContainer()
    {
        // Children that are not AObjOcc are skipped, and any occurrence that is not a lane throws
        // IllegalStateException. A container holding only lanes counts as not empty.
        final Collection<? extends IDesignerHasUnion> children = m_bpmnContainer.getChildren();
        if (children.isEmpty())
        {
            return true;
        }
        for (final IDesignerHasUnion designerHasUnion : children)
        {
            if (designerHasUnion instanceof AObjOcc && !getBPMNHelper().isLane(designerHasUnion))
            {
                throw new IllegalStateException("pool must be either empty or only contain lanes");
            }
        }
        return false;
    }

    @Override
    protected List<IGuiFrameworkRow> createRows()
    {
        final List<IGuiFrameworkRow> rows = super.createRows();
        final ALayoutablePanel radioButtonPanel = new ALayoutablePanel();
        // The top or left button comes first, then the bottom or right one, in a single panel
        // appended after the spinner row built by the superclass.
        radioButtonPanel.add(new ARow(m_addLanesToTopOrLeftRadioBttn, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE);
        radioButtonPanel.add(new ARow(m_addLanesToBottomOrRightRadioBttn, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
        rows.add(new ARow(radioButtonPanel, AResizing.HORIZONTAL));
        return rows;
    }

    private String getTextForAddLanesToTop()
    {
        return m_bundle.getString(ADD_TO_TOP_PROPERTY);
    }

    private String getTextForAddLanesToBottom()
    {
        return m_bundle.getString(ADD_TO_BOTTOM_PROPERTY);
    }

    private String getTextForAddLanesToRight()
    {
        return m_bundle.getString(ADD_TO_RIGHT_PROPERTY);
    }

    private String getTextForAddLanesToLeft()
    {
        return m_bundle.getString(ADD_TO_LEFT_PROPERTY);
    }

    private char getMnemonicForAddLanesToTop()
    {
        return m_bundle.getMnemonic(ADD_TO_TOP_PROPERTY);
    }

    private char getMnemonicForAddLanesToBottom()
    {
        return m_bundle.getMnemonic(ADD_TO_BOTTOM_PROPERTY);
    }

    private char getMnemonicForAddLanesToRight()
    {
        return m_bundle.getMnemonic(ADD_TO_RIGHT_PROPERTY);
    }

    private char getMnemonicForAddLanesToLeft()
    {
        return m_bundle.getMnemonic(ADD_TO_LEFT_PROPERTY);
    }

    /**
     * Left-to-right orientation is treated as horizontal, which selects the top and bottom labels.
     */
    private boolean isHorizontal()
    {
        return getBPMNHelper().isLeftToRightOrientation(m_bpmnContainer);
    }

    /**
     * Supplies this dialog's own help topic in place of the plain dialog's.
     */
    @Override
    protected String getHelpId()
    {
        return m_bundle.getString(HELP_ID);
    }
}
