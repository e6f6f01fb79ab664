package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.aris.common.IConverterFlagConstants;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * panel which settings can be made relating to what has to be transferred
 * respective what will be overwritten
 *
 */
public class AConfigSettingsPanel extends AConverterPanel implements IConverterFlagConstants {

    /** holdes all table entries which defines which description should be displayed and
     * also which checkboxes are associated to it
     */
    private ArrayList m_listRowHandler;

    /**
     * initialize constructor
     *
     * @param inputAction associated input action
     */
    public AConfigSettingsPanel(IConverterActionInput inputAction) {
        super(inputAction);
    }

    /** {@inheritDoc} */
    @Override
    protected void createControls() {
        // initialize table settings holding text (with resource id) and transfer and its associated overwrite checkbox
        // all combinations will be used to create the table on the panel
        m_listRowHandler = new ArrayList();

        // A value of -1 creates no checkbox, because createCheckBox returns null for any value
        // below 1, so this row is a heading label only. Each real value is a separate bit. No two
        // may overlap, because saving ORs them together and loading tests them with AND.
        addRowHandler("ACONFIGSETTINGSDIALOG.LABEL.TITLE.LEFT.DBI", -1, -1);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.TEMPLATE.DBI", 1, 2);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.FONT.DBI", 16, 32);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.CHARTDEF.DBI", 4, 8);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.FILTER.DBI", 64, 128);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.QUERY.DBI", 32768, 65536);
        // Heading for the method extension group, with no checkboxes of its own. The three rows
        // below are its entries.
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.METHEXT.DBI", -1, -1);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.METHEXT.NAME.DBI", 512, 1024);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.METHEXT.SYMBOL.DBI", 8192, 16384);
        addRowHandler("ACONFIGSETTINGSDIALOG.CHECKBOX.METHEXT.ATTRASSIGN.DBI", 2048, 4096);
    }

    /**
     * adds a new row descriptor to m_listRowHandler
     *
     * @param descriptionID resource id for description
     * @param transfer transfer value
     * @param overwrite overwrite value
     */
    private void addRowHandler(String descriptionID, int transfer, int overwrite) {
        // List order is display order, and also the order in which rows are saved and
        // re-initialized.
        m_listRowHandler.add(new ASpecialRowHandler(descriptionID, createCheckBox(transfer), createCheckBox(overwrite)));
    }

    /**
     * creates a checkbox depending on the settings
     *
     * @param data value which be set to the checkbox
     *
     * @return null if no checkbox should be created otherwise a
     *         valid ACheckBoxWithData
     */
    private static ACheckBoxWithData createCheckBox(int data) {
        // Zero or negative gives null, and a null checkbox makes the whole row a plain label.
        return 0 < data ? new ACheckBoxWithData(data) : null;
    }

    /** {@inheritDoc} */
    @Override
    protected void createPanel() {
        add(new ALabel(getResourceString("ACONFIGSETTINGSDIALOG.LABEL.TITLE.DBI")));
        // The header uses the same columns 3 and 4 as createRow, so the titles line up above the
        // checkboxes.
        add(createTransferAndOverwriteRow());

        // creates all the rows for the table
        for (Iterator it = m_listRowHandler.iterator(); it.hasNext();) {
            // Rows are added in the order they were registered in createControls.
            addRow((ASpecialRowHandler)it.next());
        }
        fillGap();
    }

    /** adds a row to the table
     * @param handlerRow definition of the row */
    private void addRow(ASpecialRowHandler handlerRow) {
        if (null != handlerRow) {
            addRow(handlerRow.getDescriptionID(),
                    handlerRow.getTransferCheckBox(),
                    handlerRow.getOverwriteCheckBox());
        }
    }

    /** adds one row to the table, based on definition passed
     *
     * @param descriptionID resource ID for description
     * @param cbTransfer transfer checkbox
     * @param cbOverwrite overwrite checkbox
     */
    private void addRow(String descriptionID, ACheckBoxWithData cbTransfer, ACheckBoxWithData cbOverwrite) {
        // Both checkboxes come from the same row definition, so they are either both null or both
        // present.
        if (null == cbTransfer || null == cbOverwrite) {
            //no checkboxes for this row, only a label
            add(new ALabel(getResourceString(descriptionID)));
        } else {
            add(createRow(descriptionID, cbTransfer, cbOverwrite));
        }
    }

    /**
     * create first row containing (title transfer and overwrite text)
     *
     * @return compound which contains row
     */
    private ARow createTransferAndOverwriteRow() {
        ARow row = new ARow();
        // Columns 3 and 4 must match those used in createRow to keep the titles aligned.
        row.add(3, 1, new ALabel(getResourceString("ACONFIGSETTINGSDIALOG.LABEL.CHOOSE.TITLE.DBI")), AResizing.NONE, AAnchor.CENTER);
        row.add(4, 1, new ALabel(getResourceString("ACONFIGSETTINGSDIALOG.LABEL.OVERWRITE.TITLE.DBI")), AResizing.NONE, AAnchor.CENTER);
        row.add(5, new APanel(), AResizing.HORIZONTAL);
        return row;
    }

    /** {@inheritDoc} */
    @Override
    public boolean saveDataToModel() {
        // The result is an OR of every selected checkbox's bit. For example, template transfer
        // (1), template overwrite (2) and font transfer (16) give 19. Label rows add 0.
        int configSettings = 0;

        for (Iterator it = m_listRowHandler.iterator(); it.hasNext();) {
            configSettings |= ((ASpecialRowHandler)it.next()).getDataResult();
        }

        getDataModel().setConfigSettings(configSettings);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void activatePage() {
        super.activatePage();

        // sets all checkboxes depending on current settings
        int configSettings = getDataModel().getConfigSettings();
        // depending if the source can backup queries the corresponding checkbox
        // should be selectable or not
        boolean canSourceSystemBackupQueries = getDataModel().canSourceSystemBackupQueries();
        // depending if user symbols must be transferred, corresponding user symbols
        // checkbox must be checked and disabled (not clickable)
        boolean mustTransferUserSymbols = getDataModel().mustTransferUserSymbols();

        for (Iterator it = m_listRowHandler.iterator(); it.hasNext();) {
            // only used if getDataModel().canSourceSystemBackupQueries() == false or getDataModel().mustTransferUserSymbols() == true
            ((ASpecialRowHandler)it.next()).initializeRow(configSettings, mustTransferUserSymbols,
                    canSourceSystemBackupQueries);
        }
    }

    /**
     * creates one row containing description and transfer and overwrite
     * checkboxes. will only be called if cbTransfer and cbOverwrite != null
     *
     * @param descriptionID resource if used for description text
     * @param cbTransfer transfer checkbox
     * @param cbOverwrite overwrite checkbox
     *
     * @return a valid row containing all pieces
     */
    private ARow createRow(String descriptionID, ACheckBox cbTransfer, ACheckBox cbOverwrite) {
        ARow row = new ARow();
        row.add(1, new APanel(), AResizing.NONE);
        row.add(2, new ALabel(getResourceString(descriptionID)), AResizing.HORIZONTAL);
        row.add(3, 1, cbTransfer, AResizing.NONE, AAnchor.CENTER);
        row.add(4, 1, cbOverwrite, AResizing.NONE, AAnchor.CENTER);
        row.add(5, new APanel(), AResizing.HORIZONTAL);
        return row;
    }

    /**
     * internal class to store data to be stored in the checkbox directly
     * to be able to read it easier afterwards based on the selected checkboxes.
     *
     */
    private static class ACheckBoxWithData extends ACheckBox {
        private final int m_nData;

        /**
         * initializing constructor
         *
         * @param nData data which represents what flag should be returned
         *              if checkbox is checked
         */
        public ACheckBoxWithData(int nData) {
            m_nData = nData;
        }

        /**
         * @return data associated to this checkbox
         */
        public int getData() {
            return m_nData;
        }
    }

    /**
     * internal class to store one row from transfer configuration table.
     * it basically holds transfer and overwrite checkbox and how checks
     * works
     *
     */
    private static class ASpecialRowHandler {
        /** holds descriptionID of this row */
        private final String m_descriptionID;

        /** holds transfer checkbox in this row */
        private final ACheckBoxWithData m_cbTransfer;
        /** holds overwrite checkbox in this row */
        private final ACheckBoxWithData m_cbOverwrite;

        /** holds current listener for transfer configuration, already registered
         *  if initializeRow is called listener will be removed and added again */
        private ItemListener m_listener;

        /**
         * initializing constructor
         *
         * @param descriptionID text / description on left side
         * @param cbTransfer checkbox which enables the overwrite setting if checked
         * @param cbOverwrite overwrite checkbox
         */
        public ASpecialRowHandler(String descriptionID, ACheckBoxWithData cbTransfer, ACheckBoxWithData cbOverwrite) {
            m_descriptionID = descriptionID;

            m_cbTransfer = cbTransfer;
            m_cbOverwrite = cbOverwrite;

            if (null != m_cbTransfer && null != m_cbOverwrite) {
                // The listener sits only on the transfer checkbox. Toggling transfer drives the
                // overwrite checkbox; the reverse never happens.
                m_listener = new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        // Both checkboxes of every registered row are ACheckBoxWithData, so this
                        // guard only ignores events from other sources.
                        if (e.getSource() instanceof ACheckBoxWithData) {
                            handleSelection(e.getStateChange() == ItemEvent.SELECTED);
                        }
                    }
                };
                m_cbTransfer.addItemListener(m_listener);
            }
        }

        /** checked = enable overwrite checkbox / unchecked disable overwrite checkbox
         *  and also deselect it
         */
        private void handleSelection(boolean bCheck) {
            // Checking transfer only enables overwrite, leaving it unchecked. Unchecking clears and
            // locks it.
            m_cbOverwrite.setSelected(bCheck && m_cbOverwrite.isSelected());
            m_cbOverwrite.setEnabled(bCheck);
        }

        /** @return description id associated to this one row */
        public String getDescriptionID() {
            return m_descriptionID;
        }

        /**
         * @return transfer checkbox
         */
        public ACheckBoxWithData getTransferCheckBox() {
            return m_cbTransfer;
        }

        /**
         * @return overwrite checkbox
         */
        public ACheckBoxWithData getOverwriteCheckBox() {
            return m_cbOverwrite;
        }

        /** @return evaluated settings for this row */
        public int getDataResult() {
            int settings = 0;
            // A null checkbox contributes 0, so label rows yield 0.
            return settings |
                   getDataResult(m_cbTransfer) | getDataResult(m_cbOverwrite);
        }

        /**
         * should be called before activate to set current state of the checkboxes
         * of this row
         *
         * @param configSettings configuration settings
         * @param mustTransferUserSymbols true / false
         * @param bCanSourceSystemBackupQueries true / false
         */
        public void initializeRow(int configSettings, boolean mustTransferUserSymbols,
                boolean bCanSourceSystemBackupQueries) {

            if (null != m_cbTransfer && null != m_cbOverwrite) {
                // ACheckBox has no method to set selection without
                // causing an event
                //-> temporarily remove and and add listener again
                    m_cbTransfer.removeItemListener(m_listener);

                    // Overwrite is restored first, with the listener detached, so setting transfer
                    // cannot reset it. For example, settings 1 leaves template transfer checked
                    // and overwrite unchecked but enabled.
                    setSelectionState(m_cbOverwrite, configSettings, mustTransferUserSymbols, bCanSourceSystemBackupQueries);
                    setSelectionState(m_cbTransfer, configSettings, mustTransferUserSymbols, bCanSourceSystemBackupQueries);

                    // update overwrite checkbox based on transfer if not selected
                    if (!m_cbTransfer.isSelected()) {
                        // deselect and disable overwrite checkbox
                        handleSelection(false);
                    }
                    // Removing and re-adding the listener around each initialization keeps exactly
                    // one registration.
                    m_cbTransfer.addItemListener(m_listener);
            }
        }

        /**
         * sets selection state and enabled state for one checkbox Data contained
         *
         * @param acbwd ACheckBoxWithData where selected and enabled state should
         *            be set
         * @param configSettings configuration settings
         * @param mustTransferUserSymbols true = user symbols must be transferred
         * @param bCanSourceSystemBackupQueries true = source system can back up queries
         */
        private void setSelectionState(ACheckBoxWithData acbwd,
                int configSettings, boolean mustTransferUserSymbols,
                boolean bCanSourceSystemBackupQueries) {
            boolean bChecked = mustSelected(acbwd, configSettings);
            boolean bEnabled = true;

            // The cases match flag values, so they only touch the checkbox carrying that value.
            // That is symbol transfer (8192) and query transfer (32768). Their overwrite boxes
            // follow through initializeRow.
            switch (acbwd.getData()) {
            case (8192): {
                // transfer user symbols
                if (mustTransferUserSymbols) {
                    // The checkbox is checked and locked whatever the stored settings say.
                    bEnabled = false;
                    bChecked = true;
                }
                break;
            }

            case (32768): {
                // transfer queries
                if (!bCanSourceSystemBackupQueries) {
                    // The checkbox is unchecked and locked even if the stored bit was set, so the
                    // next save drops the bit. Query overwrite (65536) then gets disabled because
                    // transfer is off.
                    bChecked = false;
                    bEnabled = false;
                }
                break;
            }
            }

            acbwd.setEnabled(bEnabled);
            acbwd.setSelected(bChecked);
        }

        /**
         * determines if the checkbox must be selected or not
         *
         * @param acbwd ACheckBoxWithData whichs settings must be checked
         * @param configSettings define which checkboxes must be selected
         *
         * @return if this checkbox must be checked depending of configuration
         */
        private static boolean mustSelected(ACheckBoxWithData acbwd, int configSettings) {
            // Example: settings 3 & 2 is nonzero, so template overwrite is selected. Settings 1 &
            // 2 is 0, so it is not.
            return 0 != (configSettings & acbwd.getData());
        }

        /**
         * if cb is not null, based on selection status its affects
         * will be returned
         *
         * @param cb ACheckBoxWithData to evalutate
         *
         * @return if checkbox not null and selected affected value otherwise 0
         */
        private static int getDataResult(ACheckBoxWithData cb) {
            if (null != cb) {
                // Only selected checkboxes contribute their bit.
                return cb.isSelected() ? cb.getData() : 0;
            } else {
                return 0;
            }
        }
    }
}
