/*
 * Shows a template's general information and adds a read-only GUID field and a filter combo box.
 * The locale comes from the IGetLanguage plugin. Each item event from the combo box notifies the
 * registered FilterChangedListeners. showMethodChangedConfirmation lets a caller ask before a
 * filter change is applied. If the user declines, the combo box is reverted and a reset flag is
 * set, which isFilterReset reports until resetFilter clears it. setDataToModel writes the
 * locale-dependent fields first. It then switches the template information to the newly chosen
 * method GUID, if any.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextField;
import com.quadetro.aris.client.common.gui.panels.AInformationPanel;
import com.quadetro.aris.client.components.configuration.gui.common.controls.AFilterComboBox;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

/**
 * The panel showing some general information about the current template,
 * including a filter combo box.
 */
public class ATemplateInformationPanel extends AInformationPanel
{
    /**
     * True only after the user declined a filter change; cleared by resetFilter.
     */
    private boolean m_reset;

    private ATemplateInput m_templateInput;

    private AFilterComboBox m_FilterComboBox;

    /**
     * Raw list of FilterChangedListener objects in registration order; the same listener may be
     * added twice and is then notified twice.
     */
    private ArrayList m_listFilterChangedListener = new ArrayList();

    public ATemplateInformationPanel(ATemplateInput templateInput, String title, INodeId[] modelIds)
    {
        // The locale comes from a static helper because no instance method can run before the
        // super call.
        super(templateInput.getBundle(), templateInput.getTemplateInformation().getInformationMap(), getLocaleForTemplateEditing(templateInput, modelIds), title);

        m_templateInput = templateInput;

        m_FilterComboBox = new AFilterComboBox();
        m_FilterComboBox.init(templateInput.getTemplateInformation().getInfo());
        // Every item event fires the listeners; the event's state change is not inspected.
        m_FilterComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                fireFilterChanged();
            }
        });
        m_FilterComboBox.setName(AConfigurationDialogElementID.COMOBOX_TEMPLATE_FILTER.toString());

        // Called last because createPanel adds m_FilterComboBox, which must already exist.
        createPanel();
    }

    private static Locale getLocaleForTemplateEditing(ATemplateInput templateInput, INodeId[] modelIds)
    {
        // The plugin is looked up on every call, and its result is used without a null check.
        IGetLanguage getLanguage = AClientRuntime.theInstance().getPluginManager()
                .getPlugin(IGetLanguage.class);

        return getLanguage.getLocaleForTemplateEditing(templateInput, modelIds);
    }

    @Override
    public ALabelPanel createPanel()
    {
        // Base fields are laid out first, so the GUID field and the filter follow them.
        super.createPanel();

        ACanonicalTextField nameLabel = new ACanonicalTextField();
        nameLabel.setName(AConfigurationDialogElementID.CANONICALTEXTFIELD_TEMPLATE_GUID.toString());
        nameLabel.setBorder(new EtchedBorder());
        nameLabel.setEditable(false);
        nameLabel.setText(getInformationMap().getID().toString());
        add("ID_TEMPLATEINFORMATIONPANEL.GUIDLABEL.DBI", ALabelPosition.LEFT, nameLabel, AResizing.HORIZONTAL);

        add(new JLabel(getBundle().getString("ID_TEMPLATEINFORMATIONPANEL.FILTERLABELABOVE.DBI"))); //$NON-NLS-1$
        add("ID_TEMPLATEINFORMATIONPANEL.FILTERLABELLEFT.DBI", ALabelPosition.LEFT, m_FilterComboBox, AResizing.HORIZONTAL); //$NON-NLS-1$

        return this;
    }

    /**
     * Show the user a confirmation dialog, asking if he really want to change
     * the filter with the risc of loosing configuration information.
     * 
     * @return True if the user answers positive, otherwise false.
     */
    public boolean showMethodChangedConfirmation()
    {
        // No dialog when the filter is unchanged or the full method is selected; the change is
        // then accepted.
        if (! m_FilterComboBox.filterChanged() || m_FilterComboBox.isFullMethodSelected())
        {
            return true;
        }

        // Only a dialog result of 0 counts as agreement; any other result counts as declining.
        boolean option = 0 == AMessageDialog.showConfirmDialog(m_templateInput.getParentFrame(),
                getBundle().getString("ID_TEMPLATEINFORMATIONPANEL.CONFIRM_FILTER_CHANGE.DBI")); //$NON-NLS-1$

        if (option == false)
        {
            // Declining both records the reset and puts the combo box back to its original filter.
            m_reset = true;
            m_FilterComboBox.resetFilter();
        }

        return option;
    }

    public boolean isFilterReset()
    {
        return m_reset;
    }

    public void setDataToModel()
    {
        setDataToModelFromLocale();

        // Locale data is written before the method change is applied to the template information.
        checkFilterChanged();
    }

    public void checkFilterChanged()
    {
        if (m_FilterComboBox.filterChanged())
        {
            IGUID newGUID = m_FilterComboBox.getNewGUID();
            // A changed filter that yields no GUID leaves the template's method as it is.
            if (null != newGUID)
            {
                m_templateInput.getTemplateInformation().changeMethod(newGUID);
            }
        }
    }

    public void setTemplateInput(ATemplateInput templateInput)
    {
        m_templateInput = templateInput;
    }

    /**
     * Returns the read-only components of this panel.
     */
    public IHasReadOnlyState[] getReadOnlyComponents()
    {
        // Only the name field and the description area are switched by read-only handling.
        return new IHasReadOnlyState[] { getTextNameField(), getDescriptionTextArea() };
    }

    public void addFilterChangedListener(FilterChangedListener listener)
    {
        m_listFilterChangedListener.add(listener);
    }

    public void removeFilterChangedListener(FilterChangedListener listener)
    {
        m_listFilterChangedListener.remove(listener);
    }

    public void fireFilterChanged()
    {
        // Listeners are called in the order they were added.
        Iterator i = m_listFilterChangedListener.iterator();
        while (i.hasNext())
        {
            ((FilterChangedListener) i.next()).filterChanged();
        }
    }

    public void resetFilter()
    {
      // Unlike the decline path, this clears the reset flag while reverting the combo box.
      m_reset = false;
      m_FilterComboBox.resetFilter();  
    }
}
