/*
 * Builds and runs an editor panel for a notification activity. It has text fields for name and
 * subject, a channel combo box, a multiline text area, recipient and attachment object lists with
 * add and remove buttons, and processing and exception metrics. createControls builds the
 * controls, createPanel lays them out in rows and wires the button listeners, initializeData
 * copies an INotificationDataModel into the controls, and writeUIDataToModel copies the edited
 * values back. Both lists report selection changes to this panel, which then recomputes whether
 * each remove button may be enabled. Input controls and buttons are created disabled when the
 * panel is read-only.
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
import com.quadetro.framework.gui.layout.ALayoutablePanel;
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
 * UI panel for notification activities.
 */
public class ANotificationPanel
        extends AExtensionPanel
        implements ListSelectionListener
{
    // controls
    private ITextField m_notName;
    private ITextField m_notSubject;
    /**
     * Filled in initializeData from the model's channel mapping; writeUIDataToModel reads it back
     * only when the selected item is an AVTCBItem.
     */
    private IComboBox m_notChannel;
    private ITextArea m_notText;

    // receiver
    private AObjDefListButtonHandler m_receiverButtonHandler;
    /**
     * These buttons are created in createRecipientsCtrlRow rather than createControls, so they
     * stay null until createPanel has built that row.
     */
    private AOracleButton m_receiverAddButton;
    private AOracleButton m_receiverRemoveButton;
    private AObjDefListPanel m_receiverPanel = null;

    // metrics
    private AActivityMetrics m_metrics;

    // attachments
    private AObjDefListPanel m_notAttachments;
    /**
     * Created in createControls; their listeners are attached in createAttachmentButtonListeners.
     */
    private AOracleButton m_attachmentAddButton;
    private AOracleButton m_attachmentRemoveButton;

    
    /**
     * The same handler passed to the superclass, kept under its IGUIDataHandler type so the
     * recipient and attachment add buttons can open the existing-object selection dialog.
     */
    final private IGUIDataHandler m_dataHandler;
    
    public ANotificationPanel(IExtensionDialogInput input, IExtensionDataHandler dataHandler)
    {
        super(input, dataHandler);
        m_dataHandler = dataHandler;
    }

    @Override
    protected void createControls()
    {
        // name control
        m_notName = AGuiFramework.createTextField(null, null, 25);
        // Each control is enabled only when the panel is editable.
        m_notName.setEnabled(!isReadOnly());

        // subject control
        m_notSubject = AGuiFramework.createTextField(null, null, 25);
        m_notSubject.setEnabled(!isReadOnly());

        // notification channel control
        m_notChannel = AGuiFramework.createComboBox(new Object[0]);
        m_notChannel.setEnabled(!isReadOnly());

        // text control
        m_notText = AGuiFramework.createTextArea(null);
        m_notText.setEnabled(!isReadOnly());

        // receiver control
        m_receiverPanel = new AObjDefListPanel(getInput());
        // Selection changes in this list call valueChanged, which refreshes the enabled state of
        // the remove buttons.
        m_receiverPanel.addListSelectionListener(this);        
        // The handler creates its own add and remove buttons bound to the receiver list; see
        // createObjDefPanelHandler for its object type and add mode.
        m_receiverButtonHandler = createObjDefPanelHandler(m_receiverPanel,
                                                           "ADD_RECEIVER_DLG_RECEIVER_TITLE.DBT");
        if (!isReadOnly()) {
            // In editable mode both handler buttons start disabled; setStates later asks to enable
            // them.
            m_receiverButtonHandler.setButtonStates(false, false);
        }

        // metrics control
        m_metrics = AActivityMetrics.createProcessingAndExceptionMetrics(getBundle());
        m_metrics.setEnabled(!isReadOnly());

        // attachment control
        m_notAttachments = new AObjDefListPanel(getInput());
        // The attachment list reports to the same valueChanged as the receiver list.
        m_notAttachments.addListSelectionListener(this);
        m_attachmentAddButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon("htadd.png"));
        m_attachmentAddButton.setToolTipText(this.getResourceString("BUTTON_ADD.BTN"));
        m_attachmentAddButton.setEnabled(!isReadOnly());
        m_attachmentRemoveButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon("htremove.png"));
        m_attachmentRemoveButton.setToolTipText(this.getResourceString("BUTTON_REMOVE.BTN"));
        // The remove button starts enabled in editable mode until updateStateAttachmentButtons
        // runs in initializeData and applies the selection rule.
        m_attachmentRemoveButton.setEnabled(!isReadOnly());
    }

    // --------------------------------------------------------------------------------
    @Override
    protected final void createPanel()
    {
        // set name row
        add(createActivityNameRow());

        // set subject row
        add(createSubjectRow());

        // set channel row
        add(createChannelRow());

        // set text row
        add(createTextRow());

        // set receiver control row
        add(createRecipientsCtrlRow(), 12, -10);

        // set receiver row
        add(createRecipientsRow());

        // attachments buttons
        add(createAttachmentControlButtons(), 12, -10);

        // attachments and metrics
        add(createMetricsAttachmentRow());

        // add listeners to buttons
        createReceiverButtonListeners();
        // Listener wiring has to come after the rows are added, because the receiver buttons only
        // exist once createRecipientsCtrlRow has run; wiring them earlier would dereference null.
        createAttachmentButtonListeners();
    }
    
    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createActivityNameRow()
    {
        // Each form row puts its label in column 0 and its control in column 1.
        IGuiFrameworkRow oRow = AGuiFramework.createRow();
        oRow
                .add(0, AGuiFramework.createLabel(getResourceString("NAME.DBI"), '\0', null),
                        0);
        oRow.add(1, m_notName, 2);
        return oRow;
    }

    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createSubjectRow()
    {
        IGuiFrameworkRow oRow = AGuiFramework.createRow();
        oRow.add(0,
                 AGuiFramework
                         .createLabel(getResourceString("NT_SUBJECT.DBI"), '\0', null),
                 0);
        oRow.add(1, m_notSubject, 2);
        return oRow;
    }

    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createChannelRow()
    {
        IGuiFrameworkRow oRow = AGuiFramework.createRow();
        oRow.add(0,
                 AGuiFramework
                         .createLabel(getResourceString("NT_CHANNEL.DBI"), '\0', null),
                 0);
        oRow.add(1, m_notChannel, 0);
        return oRow;
    }

    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createTextRow()
    {
        IGuiFrameworkRow oRow = AGuiFramework.createRow();
        oRow.add(0,
                 AGuiFramework.createLabel(getResourceString("NT_TEXT.DBI"), '\0', null),
                 0);

        // The text area is wrapped in a vertical scroll pane that keeps at least
        // MIN_MULTILINE_CONTROL_SIZE.
        oRow.add(1, AUIDataHelper.createMinSizeVScrollPaneISC(m_notText,
                                                              IExtensionDialogHandler.MIN_MULTILINE_CONTROL_SIZE),
                 1);
        return oRow;
    }
    
    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createRecipientsCtrlRow()
    {
        IGuiFrameworkRow oRow = AGuiFramework.createRow();

        // label
        IGuiFrameworkRow oMainRow = AGuiFramework.createRow();
        // The inner row holds the role label and the button panel together; the outer row wraps it
        // so createPanel can add it with its own spacing arguments.
        oMainRow.add(1, AGuiFramework.createLabel(getResourceString("NT_ROLE.DBI"), '\0', null), 0);

        // panel with control buttons
        IPanel oButtonPanel = AGuiFramework.createPanel();

        // add button
        m_receiverAddButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon("htadd.png"));
        m_receiverAddButton.setToolTipText(this.getResourceString("BUTTON_ADD.BTN"));

        // The enabled state follows read-only mode; the remove button is recomputed later by
        // updateStateReceiverButtons.
        m_receiverAddButton.setEnabled(!isReadOnly());
        oButtonPanel.add(m_receiverAddButton);

        // remove button
        m_receiverRemoveButton = new AOracleButton(AOracleIconFactory.getFactory().getIcon("htremove.png"));
        m_receiverRemoveButton.setToolTipText(this.getResourceString("BUTTON_REMOVE.BTN"));

        m_receiverRemoveButton.setEnabled(!isReadOnly());
        oButtonPanel.add(m_receiverRemoveButton);

        // add all we have
        oMainRow.add(oButtonPanel, 0, 13);
        oRow.add(oMainRow);
        return oRow;
    }

    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createRecipientsRow()
    {
        IGuiFrameworkRow oRow = AGuiFramework.createRow();
        oRow.add(0,
                 AGuiFramework
                         .createLabel(getResourceString("NT_RECIPIENTS.DBI"), '\0', null),
                 0);
        oRow.add(1, m_receiverPanel, 1);
        return oRow;
    }

    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createAttachmentControlButtons()
    {
        // row with control buttons
        IGuiFrameworkRow row = AGuiFramework.createRow();

        // The empty border is set on the underlying Swing container, which is cast to JComponent;
        // a container of any other type would throw ClassCastException.
        IPanel panel = AGuiFramework.createPanel();
        ((JComponent) panel.getAWTContainer()).setBorder(BorderFactory.createEmptyBorder());
        panel.add(m_attachmentAddButton);
        panel.add(m_attachmentRemoveButton);

        // add all we have
        row.add(panel, 0, 13);
        return row;
    }

    // --------------------------------------------------------------------------------
    private IGuiFrameworkRow createMetricsAttachmentRow()
    {
        IGuiFrameworkRow oRow = AGuiFramework.createRow();
        // Metrics and attachments share one nested row inside a layoutable panel, so they appear
        // side by side: metrics in column 0, the attachment label in column 1 and the list in
        // column 2.
        ALayoutablePanel oAttachmentAndMetricsPanel = new ALayoutablePanel();
        
        IGuiFrameworkRow oAttachmentAndMetricsRow = AGuiFramework.createRow();
        oAttachmentAndMetricsRow.add(0, m_metrics.getPanel(), 1);

        // header and attachment list
        oAttachmentAndMetricsRow.add(1,
                                     AGuiFramework.createLabel(getResourceString("NT_ATTACHMENTS.DBI"), '\0', null),
                                     0);
        oAttachmentAndMetricsRow.add(2, m_notAttachments, 2);
        
        oAttachmentAndMetricsPanel.add(oAttachmentAndMetricsRow);
        oRow.add(0, oAttachmentAndMetricsPanel, 2);
        
                
        return oRow;
    }

    // --------------------------------------------------------------------------------
    @Override
    protected void initializeData(IExtensionDataModel model)
    {
        // The model must be an INotificationDataModel; any other type fails here with
        // ClassCastException.
        INotificationDataModel notificationModel = (INotificationDataModel) model;
        // The name is read through the model's name object, and writeUIDataToModel writes it back
        // the same way.
        m_notName.setText(notificationModel.getNameObject().getName());
        m_notSubject.setText(notificationModel.getSubject());
        m_notText.setText(notificationModel.getText());

        // receiver
        m_receiverPanel.setObjDefInfos(notificationModel.getReceivers());

        // attachments
        m_notAttachments.setObjDefInfos(notificationModel.getAttachments());

        // set combo box
        AUIDataHelper.fillComboBox(notificationModel.getChannelValueMapping(), m_notChannel,
                                   notificationModel.getChannel());
        // The remove buttons are refreshed only after both lists and the combo box are filled, so
        // their state reflects the loaded entries and the current selection.
        updateStateAttachmentButtons();        
        updateStateReceiverButtons();

        // metrics
        m_metrics.readFromDataModel(notificationModel.getActivityMetrics());
    }

    // --------------------------------------------------------------------------------
    @Override
    protected void setStates()
    {
        // After the superclass sets its states, both receiver handler buttons are requested
        // enabled; the handler still keeps its remove button disabled unless its list has items
        // and a selection.
        super.setStates();
        m_receiverButtonHandler.setButtonStates(true, true);
    }

    // --------------------------------------------------------------------------------
    private AObjDefListButtonHandler createObjDefPanelHandler(AObjDefListPanel objdefPanel,
                                                              String sDialogTitle)
    {
        // Uses the superclass data handler, object type 78 and single-step adding turned off, so
        // the handler's selection dialog is given the entries already in the list.
        return new AObjDefListButtonHandler(getInput().getBundle(), getDataHandler(), objdefPanel,
                                            sDialogTitle, 78, false);
    }

    // --------------------------------------------------------------------------------
    @Override
    protected void writeUIDataToModel(IExtensionDataModel model)
    {
        // The superclass writes its shared data first, before the notification-specific fields are
        // set.
        super.writeUIDataToModel(model);
        INotificationDataModel notificationModel = (INotificationDataModel) model;

        notificationModel.setSubject(m_notSubject.getText());
        notificationModel.getNameObject().setName(m_notName.getText());
        notificationModel.setText(m_notText.getText());

        // set channel
        Object finalmodifiedChannelOption =  m_notChannel.getSelectedItem();
        // Only an AVTCBItem carries a model value; if nothing is selected or the item has another
        // type, the model keeps its previous channel.
        if (finalmodifiedChannelOption instanceof AVTCBItem) {
            notificationModel
                    .setChannel( ((AVTCBItem) finalmodifiedChannelOption).getValueTypeValue());
        }
        
        // receiver
        notificationModel.setReceivers(m_receiverPanel.getAllObjDefInfos());

        // attachments
        notificationModel.setAttachments(m_notAttachments.getAllObjDefInfos());

        // metrics
        m_metrics.writeToDataModel(notificationModel.getActivityMetrics());
    }
    
    /**
     * Recipient add opens the existing-object dialog with object type 78 and the current
     * recipients, appends any returned definitions and refreshes the remove button; recipient
     * remove drops the selected recipients.
     */
    private void createReceiverButtonListeners()
    {
        m_receiverAddButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                
                IObjDefInfo[] objDefInfos = 
                        m_dataHandler.getExistingObjDefs("ADD_RECIPIENT_DLG_TITLE.DBT", 78, m_receiverPanel.getAllObjDefInfos(), false);
                
                // A null or empty result adds nothing and leaves the button state as it was.
                if (null!=objDefInfos && objDefInfos.length>0) {
                    m_receiverPanel.addObjDefInfos(objDefInfos);
                    updateStateReceiverButtons();
                }
            }
        });
        
        m_receiverRemoveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                m_receiverPanel.removeSelectedObjDefs();
                updateStateReceiverButtons();
            }
        });
    }
    
    /**
     * Works like the receiver listeners, but the dialog offers object type 58 and the result goes
     * into the attachment list.
     */
    private void createAttachmentButtonListeners()
    {
        m_attachmentAddButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // use existing object dialog to select attachment
                IObjDefInfo[] objDefInfos = 
                        m_dataHandler.getExistingObjDefs(
                            "ADD_ATTACHMENT_DLG_TITLE.DBT", 
                            58, 
                            m_notAttachments.getAllObjDefInfos(), 
                            false);

                // A null or empty result leaves the attachment list and its remove button
                // unchanged.
                if (null!=objDefInfos && objDefInfos.length>0) {
                    m_notAttachments.addObjDefInfos(objDefInfos);
                    updateStateAttachmentButtons();
                }
            }
        });
        
        m_attachmentRemoveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                m_notAttachments.removeSelectedObjDefs();
                updateStateAttachmentButtons();
            }
        });
    }

    @Override
    public void valueChanged(ListSelectionEvent e) 
    {
        // a selection has been triggered
        // in one of our list panels
        updateStateAttachmentButtons();
        // Both sets of remove buttons are refreshed whichever list fired, because the event's
        // source is never inspected.
        updateStateReceiverButtons();
    }

    /**
     * Remove is enabled only when the panel is editable, the list is not empty and an entry is
     * selected; for example, three entries with selected index -1 leave it disabled.
     */
    private void updateStateAttachmentButtons()
    {       
        if (!isReadOnly() && (m_notAttachments.getNumEntries() > 0) && (m_notAttachments.getSelectedIndex() >= 0)) {
            m_attachmentRemoveButton.setEnabled(true);
        } else {
            m_attachmentRemoveButton.setEnabled(false);
        }
    }
    
    /**
     * Applies the same rule to the recipient list and the recipient remove button.
     */
    private void updateStateReceiverButtons()
    {       
        if (!isReadOnly() && (m_receiverPanel.getNumEntries() > 0) && (m_receiverPanel.getSelectedIndex() >= 0)) {
            m_receiverRemoveButton.setEnabled(true);
        } else {
            m_receiverRemoveButton.setEnabled(false);
        }
    }
}
