/*
 * Lets the user choose the source and target arrow styles for the selected connection types of a
 * template, next to the base panel's properties. Each end has a checkbox that says whether the
 * arrow is set and a combo box holding the style. createControls builds the four controls,
 * createListener wires them, and addTopControls lays them out, so the controls must exist before
 * the other two run. A user change goes through applySourceArrow or applyTargetArrow into the
 * ICxnPropertiesSelection. The matching set...SelectionState method then redraws that end from the
 * stored selection, with its listeners detached so the redraw does not fire another apply.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.ACxnArrowComboBox;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ACxnPropertiesChooserPanel extends APropertiesChooserPanelBase
{
    /**
     * Taken from the template input in the constructor and passed to both combo boxes when their
     * arrow lists are rebuilt.
     */
    private IMethod m_method;
    private ATwoStateCheckBoxEx m_sourceArrowCustomize;
    private ItemListener        m_sourceArrowCustomizeListener;
    private ACxnArrowComboBox   m_sourceArrowComboBox;
    private ItemListener        m_sourceArrowComboBoxListener;
    private ATwoStateCheckBoxEx m_targetArrowCustomize;
    private ItemListener        m_targetArrowCustomizeListener;
    private ACxnArrowComboBox   m_targetArrowComboBox;
    private ItemListener        m_targetArrowComboBoxListener;

    /**
     * Fields are assigned only after super returns, so code run from the base constructor would
     * still see m_method as null.
     */
    public ACxnPropertiesChooserPanel(ATemplateInput templateInput)
    {
        super(templateInput);
        m_method = templateInput.getMethod();
        
    }

    @Override
    protected void addTopControls()
    {
        // Expects createControls to have filled the four arrow fields already, because they are
        // added to rows here.
        super.addTopControls();

        // add source arrow
        ARow sourceArrow = new ARow();
        sourceArrow.add(m_sourceArrowCustomize, AResizing.NONE);
        sourceArrow.add(m_sourceArrowComboBox, AResizing.HORIZONTAL);
        add(sourceArrow);

        // add target arrow
        ARow targetArrow = new ARow();
        targetArrow.add(m_targetArrowCustomize, AResizing.NONE);
        targetArrow.add(m_targetArrowComboBox, AResizing.HORIZONTAL);
        add(targetArrow);
    }

    protected void createListener()
    {
        super.createListener();
        // Reacts to every item event, both check and uncheck, because applySourceArrow itself
        // reads whether the box is selected.
        m_sourceArrowCustomizeListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                applySourceArrow();
            }
        };

        m_sourceArrowComboBoxListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                // Combo boxes fire a DESELECTED event for the old item and a SELECTED event for
                // the new one; only the SELECTED event is handled, so each change applies once.
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    if (m_sourceArrowCustomize.isSelected())
                    {
                        applySourceArrow();
                    }
                    else
                    {
                        // enabling the checkbox will call applySourceArrow
                        m_sourceArrowCustomize.setSelected(true);
                    }
                }
            }
        };

        m_targetArrowCustomizeListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                applyTargetArrow();
            }
        };

        m_targetArrowComboBoxListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    if (m_targetArrowCustomize.isSelected())
                    {
                        applyTargetArrow();
                    }
                    else
                    {
                        // enabling the checkbox will call applyTargetArrow
                        m_targetArrowCustomize.setSelected(true);
                    }
                }
            }
        };
    }

    /**
     * Writes the source arrow state from the controls into the selection, then redraws the
     * controls from the stored result. A style of -2 or less, the conflict marker value used in
     * this panel, is never stored, so picking the marker item changes nothing.
     */
    private void applySourceArrow()
    {
        if (m_sourceArrowCustomize.isSelected())
        {
            int sourceArrowSelection = m_sourceArrowComboBox.getSelectedArrow();
            if (-2 < sourceArrowSelection)
            {
                // store new style in property object
                ((ICxnPropertiesSelection)getSelection()).setSourceArrow(sourceArrowSelection);
            }
        }
        else
        {
            // disable arrow style setting
        	((ICxnPropertiesSelection)getSelection()).setSourceArrowNotConfigured();
        }
        // Redrawing from the selection, not from the controls, keeps the controls showing what the
        // selection actually holds, including any marker the selection reports.
        setSourceArrowSelectionState();
    }

    /**
     * deactivates the listeners for all controls of source arrow panel (please call addSourceArrowListener when completing
     * changes)
     */
    private void removeSourceArrowListener()
    {
        m_sourceArrowCustomize.removeItemListener(m_sourceArrowCustomizeListener);
        m_sourceArrowComboBox.removeItemListener(m_sourceArrowComboBoxListener);
    }

    /** activates the listeners for all controls of source arrow panel (disabled by removeSourceArrowListener) */
    private void addSourceArrowListener()
    {
        m_sourceArrowCustomize.addItemListener(m_sourceArrowCustomizeListener);
        m_sourceArrowComboBox.addItemListener(m_sourceArrowComboBoxListener);
    }

    /**
     * sets the controls of source arrow panel according to selection
     */
    private void setSourceArrowSelectionState()
    {
        // Done first, because setState, removeItemAt and setSelectedArrow below can fire item
        // events that would call applySourceArrow again and loop.
        removeSourceArrowListener();

        // remove conflict marker item (if any)
        int nConflictMarkerItemIndex = m_sourceArrowComboBox.findItem(-2);
        if (-1 != nConflictMarkerItemIndex)
            m_sourceArrowComboBox.removeItemAt(nConflictMarkerItemIndex);

        // An int rather than a boolean, so the checkbox can show more than two states; 0 means not
        // configured.
        int rbEnable = ((ICxnPropertiesSelection)getSelection()).isSourceArrowConfigured();
        m_sourceArrowCustomize.setState(rbEnable);

        int nArrowStyle = ((ICxnPropertiesSelection)getSelection()).getSourceArrow();
        // -2 here means the selection has no single source arrow. A marker item is added and
        // selected: "not configured" when rbEnable is 0, otherwise "configured but different".
        if (-2 == nArrowStyle)
        {
            if (0 == rbEnable)
            {
                m_sourceArrowComboBox.addTextItem(nArrowStyle, getResourceString("ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI"));
            }
            else
            {
                m_sourceArrowComboBox.addTextItem(nArrowStyle, getResourceString("ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI"));
            }
        }
        m_sourceArrowComboBox.setSelectedArrow(nArrowStyle);

        addSourceArrowListener();
    }

    /**
     * Mirrors applySourceArrow for the target end, with the same -2 rule and the same redraw
     * afterwards.
     */
    private void applyTargetArrow()
    {
        if (m_targetArrowCustomize.isSelected())
        {
            int targetArrowSelection = m_targetArrowComboBox.getSelectedArrow();
            if (-2 < targetArrowSelection)
            {
                // store new style in property object
                ((ICxnPropertiesSelection)getSelection()).setTargetArrow(targetArrowSelection);
            }
        }
        else
        {
            // disable arrow style
        	((ICxnPropertiesSelection)getSelection()).setTargetArrowNotConfigured();
        }
        setTargetArrowSelectionState();
    }

    /**
     * deactivates the listeners for all controls of target arrow panel (please call addTargetArrowListener when completing
     * changes)
     */
    private void removeTargetArrowListener()
    {
        m_targetArrowCustomize.removeItemListener(m_targetArrowCustomizeListener);
        m_targetArrowComboBox.removeItemListener(m_targetArrowComboBoxListener);
    }

    /**
     * activates the listeners for all controls of target arrow panel (disabled by removeTargetArrowListener)
     */
    private void addTargetArrowListener()
    {
        m_targetArrowCustomize.addItemListener(m_targetArrowCustomizeListener);
        m_targetArrowComboBox.addItemListener(m_targetArrowComboBoxListener);
    }

    /**
     * sets the controls of target arrow panel according to selection
     */
    private void setTargetArrowSelectionState()
    {
        // Detached for the same reason as in setSourceArrowSelectionState: programmatic updates
        // must not call applyTargetArrow.
        removeTargetArrowListener();

        // remove conflict marker item (if any)
        int nConflictMarkerItemIndex = m_targetArrowComboBox.findItem(-2);
        if (-1 != nConflictMarkerItemIndex)
            m_targetArrowComboBox.removeItemAt(nConflictMarkerItemIndex);

        int rbEnable = ((ICxnPropertiesSelection)getSelection()).isTargetArrowConfigured();
        m_targetArrowCustomize.setState(rbEnable);

        int nArrowStyle = ((ICxnPropertiesSelection)getSelection()).getTargetArrow();
        // Same marker handling as the source end: with no single style, the -2 item is labelled by
        // whether the target arrow is configured.
        if (-2 == nArrowStyle)
        {
            nArrowStyle = -2;
            if (0 == rbEnable)
            {
                m_targetArrowComboBox.addTextItem(nArrowStyle, getResourceString("ID_NEWTEMPLATE_WIZARD.NOT_CONFIGURED.LBI"));
            }
            else
            {
                m_targetArrowComboBox.addTextItem(nArrowStyle, getResourceString("ID_NEWTEMPLATE_WIZARD.CONFIGURED_BUT_DIFFERENT.LBI"));
            }
        }
        m_targetArrowComboBox.setSelectedArrow(nArrowStyle);

        addTargetArrowListener();
    }

    /** reset control state based on current property selection */
    protected void setControlSelectionState()
    {
        super.setControlSelectionState();
        // Listeners are detached before the arrow lists are rebuilt, because filling the combo
        // boxes can fire selection events. The two set...SelectionState calls below reattach them.
        removeTargetArrowListener();
        removeSourceArrowListener();
        // The type numbers of the currently selected connections decide which arrows each combo
        // box offers.
        int[] arrBaseTypeNums = ((ICxnPropertiesSelection)getSelection()).getCxnTypeNums();
        String dontUseArrow = getResourceString("ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.NOT_USE_ARROWS.LBI");
        String standardArrow = getResourceString("ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.ARIS_STANDARD_ARROWS.LBI");
        // Both combo boxes get the same types and labels; the calls differ only in the boolean
        // argument, true for the source box and false for the target box.
        m_sourceArrowComboBox.setCxnBaseTypeNums(m_method, arrBaseTypeNums, true, null, standardArrow, dontUseArrow);
        m_targetArrowComboBox.setCxnBaseTypeNums(m_method, arrBaseTypeNums, false, null, standardArrow, dontUseArrow);
        setSourceArrowSelectionState();
        setTargetArrowSelectionState();
    }

    protected void createControls()
    {
        super.createControls();
        m_sourceArrowCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.SourceArrow.DBI");
        m_sourceArrowCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_SOURCE_ARROW.toString());
        m_sourceArrowComboBox = new ACxnArrowComboBox();
        m_sourceArrowComboBox.setName(AConfigurationDialogElementID.COMBOBOX_TEMPLATE_SOURCE_ARROW.toString());
        m_targetArrowCustomize = createCheckBox("ID_NEWTEMPLATE_WIZARD.CxnPropertiesPage.TargetArrow.DBI");
        m_targetArrowCustomize.setName(AConfigurationDialogElementID.CHECKBOX_TEMPLATE_TARGET_ARROW.toString());
        m_targetArrowComboBox = new ACxnArrowComboBox();
        m_targetArrowComboBox.setName(AConfigurationDialogElementID.COMBOBOX_TEMPLATE_TARGET_ARROW.toString());
    }

    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // nested controls are not yet covered by nested component classes; so need to add components here
        IHasReadOnlyState[] cxnarrowcontrols = {m_sourceArrowCustomize, m_sourceArrowComboBox, m_targetArrowCustomize, m_targetArrowComboBox};
        IHasReadOnlyState[] basePanelDisabled = super.getReadOnlyComponents();
        // Arrow controls come first and the base panel's controls follow. The target array is
        // sized to the sum of both lengths, so nothing is dropped.
        IHasReadOnlyState[] result = (IHasReadOnlyState[])AArrayHelper.concat(cxnarrowcontrols, basePanelDisabled, new IHasReadOnlyState[cxnarrowcontrols.length + basePanelDisabled.length]);
        return result;
    }
}
