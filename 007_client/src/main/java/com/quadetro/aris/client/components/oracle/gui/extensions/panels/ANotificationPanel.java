/*
 * Shows a notification's name, subject, channel, text, receivers, attachments and processing
 * metrics in an edit panel, and copies them back into an INotificationDataModel. createControls
 * builds most controls, and createPanel then lays them out as rows from top to bottom.
 * initializeData fills the controls from the model, and writeUIDataToModel copies the edited
 * values back. The add and remove buttons change the two object lists through m_dataHandler. Each
 * list change or selection change recomputes whether the remove buttons are enabled, and every
 * editing path is switched off when isReadOnly() is true.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.controls.AOracleButton;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IGUIDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.notification.INotificationDataModel;
import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextArea;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel that displays an INotificationDataModel.
 */

public class ANotificationPanel extends AExtensionPanel implements ListSelectionListener
{
    // Name of the notification
    private ITextField                  m_notName;

    // Subject of the notification
    private ITextField                  m_notSubject;

    // Channel of the notification
    private IComboBox                   m_notChannel;

    // Text of the notification
    private ITextArea                   m_notText;

    // Controls for the receivers of the notification
    private AObjDefListButtonHandler    m_receiverButtonHandler;
    /**
     * Unlike the attachment buttons, these two are created in createRecipientsCtrlRow rather than
     * in createControls, so they stay null until createPanel has built that row.
     */
    private AOracleButton               m_receiverAddButton;
    private AOracleButton               m_receiverRemoveButton;

    /**
     * Receiver list; this panel itself is its selection listener, so a selection change
     * re-evaluates the receiver remove button.
     */
    private AObjDefListPanel            m_receiverPanel = null;

    // Processing metrics
    private AActivityMetrics            m_metrics;

    // List to display the attachments of the notification
    private AObjDefListPanel            m_notAttachments;

    // buttons to add and remove attachments
    private AOracleButton               m_attachmentAddButton;
    /**
     * Created in createControls and only placed into a row later by
     * createAttachmentControlButtons.
     */
    private AOracleButton               m_attachmentRemoveButton;

    // utility method set
    private final IGUIDataHandler       m_dataHandler;

    /**
     * Set the model, dataHandler and resource handler for this panel
     */
    public ANotificationPanel(IExtensionDialogInput input, final IExtensionDataHandler dataHandler)
    {
        super(input, dataHandler);
        // The same handler is kept as an IGUIDataHandler so the add-button listeners can open the
        // selection dialog through getExistingObjDefs.
        m_dataHandler = dataHandler;
    }


    /**
     * Create the controls for this panel
     */
    @Override
    protected void createControls()
    {
        // properties Text Fields
        m_notName = AGuiFramework.createTextField(null, null, 25);
        // Every editable control is enabled only when the panel is not read-only; the same rule is
        // applied to each control below.
        m_notName.setEnabled(!isReadOnly());

        m_notSubject = AGuiFramework.createTextField(null, null, 25);
        m_notSubject.setEnabled(!isReadOnly());

        m_notChannel = AGuiFramework.createComboBox(new Object[0]);
        m_notChannel.setEnabled(!isReadOnly());

        m_notText = AGuiFramework.createTextArea(null);
        m_notText.setEnabled(!isReadOnly());

        m_receiverPanel = new AObjDefListPanel(getInput());
        if (!isReadOnly())
        {
            // The listener is registered only in edit mode, so in read-only mode selecting entries
            // never calls valueChanged.
            m_receiverPanel.addListSelectionListener(this);
        }
        // Built with canAddMultiple false, so when its add button is used, the handler passes the
        // panel's current entries to the dialog.
        m_receiverButtonHandler = createObjDefPanelHandler(m_receiverPanel,
                "ADD_RECEIVER_DLG_RECEIVER_TITLE.DBT");
        if (!isReadOnly())
        {
            // Both handler buttons start disabled; setStates later enables add, and enables remove
            // only if the list has items and a selection.
            m_receiverButtonHandler.setButtonStates(false, false);
        }

        // The metrics block gets the same read-only rule as the other controls, via setEnabled.
        m_metrics = AActivityMetrics.createProcessingAndExceptionMetrics(getBundle());
        m_metrics.setEnabled(!isReadOnly());

        m_notAttachments = new AObjDefListPanel(getInput());
        if (!isReadOnly())
        {
            m_notAttachments.addListSelectionListener(this);
        }

        // Add and remove share icons and tooltips with the receiver buttons; only their listeners
        // differ.
        m_attachmentAddButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon("htadd.png"));
        m_attachmentAddButton.setToolTipText(getResourceString("BUTTON_ADD.BTN"));
        m_attachmentAddButton.setEnabled(!isReadOnly());

        m_attachmentRemoveButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon(
                "htremove.png"));
        m_attachmentRemoveButton.setToolTipText(getResourceString("BUTTON_REMOVE.BTN"));
        m_attachmentRemoveButton.setEnabled(!isReadOnly());
    }


    /**
     * Create the panel
     */
    @Override
    protected final void createPanel()
    {
        // The order of the add calls fixes the vertical order of the rows: name, subject, channel,
        // text, receivers, attachments, metrics.
        add(createActivityNameRow());

        add(createSubjectRow());

        add(createChannelRow());

        add(createTextRow());

        // Each button row is added with the extra arguments 12 and -10 directly above its list
        // row.
        add(createRecipientsCtrlRow(), 12, -10);
        add(createRecipientsRow());

        add(createAttachmentControlButtons(), 12, -10);
        add(createAttachmentsRow());

        add(createMetricsRow());

        if (!isReadOnly())
        {
            // This must run after createRecipientsCtrlRow, because the receiver buttons only exist
            // from then on; calling it earlier would throw a NullPointerException on the null
            // fields.
            createReceiverButtonListeners();
            createAttachmentButtonListeners();
        }
    }


    /**
     * Creates the row that shows the name of the activity
     */
    private IGuiFrameworkRow createActivityNameRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, AGuiFramework.createLabel(getResourceString("NAME.DBI"), '\0', null), 0);
        row.add(1, m_notName, 2);

        return row;
    }


    /**
     * Creates the row that shows the subject of the notification
     */
    private IGuiFrameworkRow createSubjectRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, AGuiFramework.createLabel(getResourceString("NT_SUBJECT.DBI"), '\0', null), 0);
        row.add(1, m_notSubject, 2);

        return row;
    }


    /**
     * Creates the row that shows the channel of the notification
     */
    private IGuiFrameworkRow createChannelRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, AGuiFramework.createLabel(getResourceString("NT_CHANNEL.DBI"), '\0', null), 0);
        row.add(1, m_notChannel, 0);

        return row;
    }


    /**
     * Creates the row that shows the text of the notification
     */
    private IGuiFrameworkRow createTextRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        row.add(0, AGuiFramework.createLabel(getResourceString("NT_TEXT.DBI"), '\0', null), 0);
        // The text area is wrapped in a vertical scroll pane with a minimum size, so long
        // notification texts scroll instead of growing the row.
        row.add(1, AUIDataHelper.createMinSizeVScrollPaneISC(m_notText,
                IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE), 1);

        return row;

    }


    /**
     * Creates the row that shows the controls for adding / removing the
     * notification's recipients
     */
    private IGuiFrameworkRow createRecipientsCtrlRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        IGuiFrameworkRow one = AGuiFramework.createRow();

        one.add(1, AGuiFramework.createLabel(getResourceString("NT_ROLE.DBI"), '\0', null),
                0);
        IPanel three = AGuiFramework.createPanel();
        m_receiverAddButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon(
                "htadd.png"));
        m_receiverAddButton.setToolTipText(getResourceString("BUTTON_ADD.BTN"));
        // Here isReadOnly() only sets the initial state; updateStateReceiverButtons later narrows
        // the remove button to the case where something is selected.
        m_receiverAddButton.setEnabled(!isReadOnly());
        three.add(m_receiverAddButton);

        m_receiverRemoveButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon(
                "htremove.png"));
        m_receiverRemoveButton.setToolTipText(getResourceString("BUTTON_REMOVE.BTN"));
        m_receiverRemoveButton.setEnabled(!isReadOnly());
        three.add(m_receiverRemoveButton);

        one.add(three, 0, 13);

        row.add(one);

        return row;
    }


    /**
     * Creates the row that shows the notification's receiver
     */
    private IGuiFrameworkRow createRecipientsRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        row.add(0, AGuiFramework.createLabel(getResourceString("NT_RECIPIENTS.DBI"), '\0', null),
                0);
        row.add(1, m_receiverPanel, 1);

        return row;
    }


    /**
     * Create buttons for attachment control
     */
    private IGuiFrameworkRow createAttachmentControlButtons()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        IPanel three = AGuiFramework.createPanel();
        ((JComponent) three.getAWTContainer()).setBorder(BorderFactory.createEmptyBorder());
        three.add(m_attachmentAddButton);
        three.add(m_attachmentRemoveButton);

        row.add(three, 0, 13);

        return row;
    }


    /**
     * Creates the row that shows the metrics of the notification
     */
    private IGuiFrameworkRow createMetricsRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();
        // The metrics panel fills the whole row and has no label.
        row.add(0, m_metrics.getPanel(), 2);

        return row;
    }


    /**
     * Creates the row that shows the notification's attachments
     */
    private IGuiFrameworkRow createAttachmentsRow()
    {
        IGuiFrameworkRow row = AGuiFramework.createRow();

        row.add(0, AGuiFramework.createLabel(getResourceString("NT_ATTACHMENTS.DBI"), '\0', null),
                0);
        row.add(1, m_notAttachments, 2);

        return row;
    }


    /**
     * Read out the data from the model and display them in the gui controls
     */
    @Override
    protected void initializeData(IExtensionDataModel model)
    {
        // Any model that is not an INotificationDataModel throws a ClassCastException here.
        INotificationDataModel notModel = (INotificationDataModel) model;

        // Extension related attributes
        m_notName.setText(notModel.getNameObject().getName());
        m_notSubject.setText(notModel.getSubject());
        m_notText.setText(notModel.getText());
        m_receiverPanel.setObjDefInfos(notModel.getReceivers());
        m_notAttachments.setObjDefInfos(notModel.getAttachments());
        // Fills the combo box from the model's channel mapping and passes the current channel as
        // the value to select.
        AUIDataHelper.fillComboBox(notModel.getChannelValueMapping(), m_notChannel, notModel.getChannel());

        // Run after both lists are loaded so the remove buttons match the new contents, e.g. an
        // empty attachment list leaves its remove button disabled.
        updateStateAttachmentButtons();
        updateStateReceiverButtons();

        m_metrics.readFromDataModel(notModel.getActivityMetrics());
    }


    /**
     * Overrides the base class' method to also set the enablement of the
     * add / remove buttons for the list of notification receiver
     */
    @Override
    protected void setStates()
    {
        super.setStates();
        // Both handler buttons follow the read-only flag, but remove is still only enabled when
        // its list has items and a selection.
        m_receiverButtonHandler.setButtonStates(!isReadOnly(), !isReadOnly());
    }


    private AObjDefListButtonHandler createObjDefPanelHandler(AObjDefListPanel panel, String title)
    {
        return new AObjDefListButtonHandler(getInput().getBundle(), getDataHandler(), panel, title,
                78, false);
    }


    /**
     * Write the data from the gui conrols into the model
     */
    @Override
    protected void writeUIDataToModel(IExtensionDataModel model)
    {
        // Extension related properties first
        super.writeUIDataToModel(model);

        INotificationDataModel notModel = (INotificationDataModel) model;

        notModel.setSubject(m_notSubject.getText());
        notModel.getNameObject().setName(m_notName.getText());
        notModel.setText(m_notText.getText());
        Object oChannel = m_notChannel.getSelectedItem();
        // Only an AVTCBItem carries a value-type value; with no selection, getSelectedItem yields
        // null, the instanceof test fails and the model keeps its previous channel.
        if (oChannel instanceof AVTCBItem)
        {
            notModel.setChannel(((AVTCBItem) oChannel).getValueTypeValue());
        }

        // The model's receivers and attachments are replaced with the lists' full current
        // contents, not merged.
        notModel.setReceivers(m_receiverPanel.getAllObjDefInfos());

        notModel.setAttachments(m_notAttachments.getAllObjDefInfos());

        m_metrics.writeToDataModel(notModel.getActivityMetrics());
    }


    /**
     * add the listeners for contols for the notification's receivers
     */
    private void createReceiverButtonListeners()
    {
        m_receiverAddButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Passes the entries already listed, together with the fixed type code 78, to the
                // selection dialog.
                IObjDefInfo[] newRecipients = m_dataHandler.getExistingObjDefs(
                        "ADD_RECIPIENT_DLG_TITLE.DBT", 78, m_receiverPanel
                                .getAllObjDefInfos(), false);
                // A null or zero-length result leaves the list and button states untouched.
                if (null != newRecipients && 0 < newRecipients.length)
                {
                    m_receiverPanel.addObjDefInfos(newRecipients);
                    updateStateReceiverButtons();
                }
            }
        });

        m_receiverRemoveButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Removes whatever is selected, then re-checks the button, because the list may
                // now be empty or have no selection.
                m_receiverPanel.removeSelectedObjDefs();
                updateStateReceiverButtons();
            }
        });
    }


    /**
     * add the listeners for contols for the notification's attachments
     */
    private void createAttachmentButtonListeners()
    {
        m_attachmentAddButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Same flow as adding receivers, but with the attachment dialog title and type
                // code 58.
                IObjDefInfo[] newAttachments = m_dataHandler.getExistingObjDefs(
                        "ADD_ATTACHMENT_DLG_TITLE.DBT", 58, m_notAttachments
                                .getAllObjDefInfos(), false);

                if (null != newAttachments && 0 < newAttachments.length)
                {
                    m_notAttachments.addObjDefInfos(newAttachments);
                    updateStateAttachmentButtons();
                }
            }
        });

        m_attachmentRemoveButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_notAttachments.removeSelectedObjDefs();
                updateStateAttachmentButtons();
            }
        });
    }


    /**
     * Listener for change of list selection
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Both lists share this listener and it cannot tell which one fired, so both remove
        // buttons are re-evaluated on every selection change.
        updateStateAttachmentButtons();
        updateStateReceiverButtons();
    }


    /**
     * updates the state of the remove button for the notification's attachment
     * list
     */
    private void updateStateAttachmentButtons()
    {
        // Three conditions must all hold: edit mode, at least one entry, and a selection. For
        // example, with 3 entries and getSelectedIndex() = -1 the button is disabled.
        if (!isReadOnly() && m_notAttachments.getNumEntries() > 0
                && m_notAttachments.getSelectedIndex() >= 0)
        {
            m_attachmentRemoveButton.setEnabled(true);
        }
        else
        {
            m_attachmentRemoveButton.setEnabled(false);
        }
    }


    /**
     * updates the state of the remove button for the notification's receiver
     * list
     */
    private void updateStateReceiverButtons()
    {
        // Same rule for the receiver list; in read-only mode the button always stays disabled,
        // whatever the list holds.
        if (!isReadOnly() && m_receiverPanel.getNumEntries() > 0
                && m_receiverPanel.getSelectedIndex() >= 0)
        {
            m_receiverRemoveButton.setEnabled(true);
        }
        else
        {
            m_receiverRemoveButton.setEnabled(false);
        }
    }
}
