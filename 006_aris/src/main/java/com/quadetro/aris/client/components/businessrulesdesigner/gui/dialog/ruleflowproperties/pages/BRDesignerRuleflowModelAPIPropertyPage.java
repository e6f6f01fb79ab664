/*
 * Builds the model-API properties page of the ruleflow dialog, which shows and edits the diagram's
 * work document entity, major and minor version, version label, effective and expiration
 * date-times, rule count and description. initPanelItems creates every control from the current
 * values of the diagram model API and then registers change listeners. It then lays out one
 * labelled row per property and disables editing when the ruleflow's state manager is not
 * writable. Any edit sets mDataChangedByUser, and apply copies all values back to the model only
 * when that flag is set and the ruleflow is writable. Dates and times are edited in separate
 * fields and joined again by getDateAndTime when saving.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerArrowUpIntField;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerRuleflowPropertyPage;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class BRDesignerRuleflowModelAPIPropertyPage extends ABRDesignerRuleflowPropertyPage {

    private IComboBox mWorkDocumentBox;

    /** The field that contains the major version. */
    private BRDesignerArrowUpIntField mMajorVersionField;

    /** The field that contains the minor version. */
    private BRDesignerArrowUpIntField mMinorVersionField;

    /** The field that contains the version label of the ruleflow diagramm. */
    private ATextField mVersionLabelField;

    /** The field that contains the expire date of the ruleflow diagramm. */
    private ADateTextField mExpireDateField;

    /** The field that contains the effective date from the ruleflow diagramm. */
    private ADateTextField mEffectiveDateField;

    /** The field that contains the expire hour the ruleflow diagramm. */
    private AIntField mHourFieldExpiration;

    /** The field that contains the effective hour from the ruleflow diagramm. */
    private AIntField mHourFieldEffective;

    /** The field that contains the expire minute from the ruleflow diagramm. */
    private AIntField mMinuteFieldExpiration;

    /** The field that contains the effective minute from the ruleflow diagramm. */
    private AIntField mMinuteFieldEffective;

    /** The field that contains the expire seconds from the ruleflow diagramm. */
    private AIntField mSecoundFieldExpiration;

    /** The field that contains the effective seconds from the ruleflow diagramm. */
    private AIntField mSecoundFieldEffective;

    /** A textarea where to enter comments for the diagram */
    private ATextArea mCommentsTextArea;

    /**
     * Creates the page with its help file.
     */
    public BRDesignerRuleflowModelAPIPropertyPage(String name, BRDesignerRuleflow controller) {
        super(name, "HID_RULEFLOW_PANE_PROPERTY.HLP", null, controller);
    }

    @Override
    public void initializePage() {
        setPanel(initPanelItems());
    }

    public String getPageId() {
        return "BRDesignerRuleflowModelAPIProperyPage";
    }

    /**
     * Constructs the panel of this page. All components are initiated and put in a {@link ALayoutablePanel}.
     * 
     * @return returns the panel that contains all the components of this page.
     */
    private ALayoutablePanel initPanelItems() {
        ALayoutablePanel panel = new ALayoutablePanel();
        // Initalize components
        String entityName = getDiagramModelAPI().getWorkDocumentEntityName();
        // The combo box is filled with only the current entity name, or a single space when none
        // is set; saveChangeData writes the selected item back as text.
        mWorkDocumentBox = AGuiFramework.createComboBox(new Object[] { entityName == null ? " " : entityName });
        ADebug.println("getWorkDocumentEntityName: " + getDiagramModelAPI().getWorkDocumentEntityName());
        mMajorVersionField = new BRDesignerArrowUpIntField(getDiagramModelAPI().getMajorVersion(), "");
        mMinorVersionField = new BRDesignerArrowUpIntField(getDiagramModelAPI().getMinorVersion(), "");
        mVersionLabelField = new ATextField(getDiagramModelAPI().getVersionLabel());
        mExpireDateField = createDateTextField(getDiagramModelAPI().getExpirationDate());
        mEffectiveDateField = createDateTextField(getDiagramModelAPI().getEffectiveDateStart());
        // The rule count is display only. The next lines disable it together with both version
        // fields on every page build, so the versions shown cannot be edited here even on a
        // writable ruleflow.
        ATextField numberOfRulesField = new ATextField("   " + String.valueOf(getDiagramModelAPI().getTotalNumberOfRules()));
        AScrollPane commentsPanel = createCommentsArea();
        // The time fields must exist before addDataModifiedLiestener runs, since it registers
        // listeners on them. Registering after all values are filled keeps the initial population
        // from marking the page as changed.
        initTimeFields();
        disableComponents(new ISwingComponent[] { numberOfRulesField, mMajorVersionField, mMinorVersionField });
        addDataModifiedLiestener();

        // Defining Rows
        ARow defineWorkEntityRow = new ARow();
        ARow majorVersionRow = new ARow();
        ARow minorVersionRow = new ARow();
        ARow labelRow = new ARow();
        ARow effectiveRow = new ARow();
        ARow expirationRow = new ARow();
        ARow numberOfRulesRow = new ARow();
        ARow commentRow = new ARow();

        // Adding to panel
        addToPanel(defineWorkEntityRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.WorkDocumentEntity.DBI", mWorkDocumentBox);
        // Rows appear top to bottom in call order, so the minor version row comes above the major
        // version row. Width 0 is passed for both version fields and the rule count and 1 for the
        // comments, while the other rows use the default of 2.
        addToPanel(minorVersionRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.MinorVersion.DBI", mMinorVersionField, 0);
        addToPanel(majorVersionRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.MajorVersion.DBI",mMajorVersionField, 0);
        addToPanel(labelRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.VersionLabel.DBI", mVersionLabelField);
        addToPanel(effectiveRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.EffectiveDate.DBI", new ISwingComponent[] { mEffectiveDateField,
                new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.EffectiveTime.DBI")), mHourFieldEffective, mMinuteFieldEffective,
                mSecoundFieldEffective });
        addToPanel(expirationRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.ExpireDate.DBI", new ISwingComponent[] { mExpireDateField,
                new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.ExpireTime.DBI")), mHourFieldExpiration, mMinuteFieldExpiration,
                mSecoundFieldExpiration });
        addToPanel(numberOfRulesRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.RulesNumber.DBI", numberOfRulesField, 0);
        addToPanel(commentRow, panel, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.Comments.DBI", commentsPanel, 1);

        panel.fillGap();
        // Read-only mode disables every editable control, and the version fields also get
        // setDisabled. saveChangeData checks writability again, so nothing is written even if an
        // event sets the change flag.
        if (!mController.getStateManager().isWritable()) {
            disableComponents(new ISwingComponent[] { mCommentsTextArea, mVersionLabelField, mWorkDocumentBox, mExpireDateField, mEffectiveDateField,
                    mHourFieldEffective, mHourFieldExpiration, mMinuteFieldEffective, mMinuteFieldExpiration, mSecoundFieldEffective, mSecoundFieldExpiration,
                    mMajorVersionField, mMinorVersionField });
            mMinorVersionField.setDisabled(true);
            mMajorVersionField.setDisabled(true);
        }

        return panel;
    }

    @Override
    public boolean apply() {
        saveChangeData();
        return true;
    }

    /**
     * Takes the changes from this page and sets it in the model
     */
    private void saveChangeData() {
        // Returns without writing when nothing was edited or the ruleflow is read-only.
        if (!mDataChangedByUser || !mController.getStateManager().isWritable()) {
            return;
        }
        getDiagramModelAPI().setWorkDocumentEntity(mWorkDocumentBox.getSelectedItem().toString());
        getDiagramModelAPI().findRuleflow().setMajorVersion(mMajorVersionField.getValue());
        getDiagramModelAPI().findRuleflow().setMinorVersion(mMinorVersionField.getValue());
        getDiagramModelAPI().setVersionLabel(mVersionLabelField.getText());
        // Dates are written only when at least one of the two is set; the other may then be stored
        // as null, because getDateAndTime returns null for an empty date. If both are empty, the
        // stored dates are left as they were.
        if (null != mEffectiveDateField.getDate() || null != mExpireDateField.getDate()) {
            getDiagramModelAPI().setEffectiveDateStart(getDateAndTime(mEffectiveDateField.getDate(), mHourFieldEffective.getValue(), mMinuteFieldEffective.getValue(), mSecoundFieldEffective.getValue()));
            getDiagramModelAPI().setExpirationDate(getDateAndTime(mExpireDateField.getDate(), mHourFieldExpiration.getValue(), mMinuteFieldExpiration.getValue(), mSecoundFieldExpiration.getValue()));
        }
        getDiagramModelAPI().setRuleflowDescription(mCommentsTextArea.getText());
    }

    private ADateTextField createDateTextField(Date date) {
        // Both date fields are built with the designer's parent frame and the common bundle for
        // the page's locale; the model's date is passed as given, including null.
        return new ADateTextField(getController().getBRDesignerComponent().getParentFrame(), date, 2, ACommonBundle.getBundle(getBundle().getLocale()));
    }

    /**
     * Init {@link AIntField}s with correct min and max values (hours, minute and seconds).
     */
    private void initTimeFields() {

        // Hour fields accept 0 to 23 and minute and second fields 0 to 59, all starting at 0, so a
        // missing model date leaves its three fields at 0.
        int maxValueHour = 23;
        int maxValueMinute = 59;
        int maxValueSeconds = 59;
        int startValue = 0;
        mHourFieldExpiration = new AIntField(startValue, maxValueHour, "");
        mHourFieldEffective = new AIntField(startValue, maxValueHour, "");
        mMinuteFieldExpiration = new AIntField(startValue, maxValueMinute, "");
        mMinuteFieldEffective = new AIntField(startValue, maxValueMinute, "");
        mSecoundFieldExpiration = new AIntField(startValue, maxValueSeconds, "");
        mSecoundFieldEffective = new AIntField(startValue, maxValueSeconds, "");

        if (null != getDiagramModelAPI().getExpirationDate()) {
            // Hour, minute and second of the existing date go into the three matching fields from
            // indexes 0, 1 and 2.
            int[] timesArray = getHourMinuteSecound(getDiagramModelAPI().getExpirationDate());
            mHourFieldExpiration.setValue(timesArray[0]);
            mMinuteFieldExpiration.setValue(timesArray[1]);
            mSecoundFieldExpiration.setValue(timesArray[2]);
        }

        if (null != getDiagramModelAPI().getEffectiveDateStart()) {
            int[] timesArray = getHourMinuteSecound(getDiagramModelAPI().getEffectiveDateStart());
            mHourFieldEffective.setValue(timesArray[0]);
            mMinuteFieldEffective.setValue(timesArray[1]);
            mSecoundFieldEffective.setValue(timesArray[2]);
        }

    }

    private void addToRow(ARow row, String aBundleKey, ISwingComponent componentToAdd) {
        // The component gets the default column width of 2; the label always gets width 0.
        addToRow(row, aBundleKey, componentToAdd, 2);
    }

    private void addToRow(ARow row, String aBundleKey, ISwingComponent componentToAdd, int columnWidth) {
        row.add(new ALabel(getBundleString(aBundleKey)), 0);
        row.add(componentToAdd, columnWidth);
    }

    private void addToRow(ARow row, String aBundleKey, ISwingComponent[] componenentsToAdd) {
        // The first array element gets the label and the default width, and each further element
        // is appended with width 0. For the effective and expiration rows this places the date
        // field, then the time label, then the hour, minute and second fields.
        addToRow(row, aBundleKey, componenentsToAdd[0]);
        if (componenentsToAdd.length > 0) {
            for (int i = 1; i < componenentsToAdd.length; i++) {
                row.add(componenentsToAdd[i], 0);
            }
        }

    }

    /**
     * Every addToPanel overload first builds the row with the matching addToRow overload and then
     * places it on the panel through this method.
     */
    private void addToPanel(ARow row, ALayoutablePanel panel) {
        panel.add(row, 2, 2);
    }

    private void addToPanel(ARow row, ALayoutablePanel panel, String aBundleKey, ISwingComponent componentToAdd) {
        addToRow(row, aBundleKey, componentToAdd);
        addToPanel(row, panel);
    }

    private void addToPanel(ARow row, ALayoutablePanel panel, String aBundleKey, ISwingComponent componentToAdd, int columnWidth) {
        addToRow(row, aBundleKey, componentToAdd, columnWidth);
        addToPanel(row, panel);
    }

    private void addToPanel(ARow row, ALayoutablePanel panel, String aBundleKey, ISwingComponent[] componenentsToAdd) {
        addToRow(row, aBundleKey, componenentsToAdd);
        addToPanel(row, panel);
    }

    private void addDataModifiedLiestener() {

        // Each listener instance is shared by all the controls it is registered on, since the
        // listeners only set the page's change flag. The comments area is not listed here;
        // createCommentsArea gives it its own key listener.
        DatacChangedActionListener change = new DatacChangedActionListener();
        DatacChangedListener changeListener = new DatacChangedListener();
        DateChangeListener dateChange = new DateChangeListener();
        mEffectiveDateField.getDocument().addDocumentListener(dateChange);
        mExpireDateField.getDocument().addDocumentListener(dateChange);
        mVersionLabelField.getDocument().addDocumentListener(new TextFieldChangeListener());
        mWorkDocumentBox.addActionListener(change);

        mHourFieldEffective.addChangeListener(changeListener);
        mHourFieldExpiration.addChangeListener(changeListener);
        mMinuteFieldEffective.addChangeListener(changeListener);
        mMinuteFieldExpiration.addChangeListener(changeListener);
        mSecoundFieldEffective.addChangeListener(changeListener);
        mSecoundFieldExpiration.addChangeListener(changeListener);
        mMajorVersionField.addChangeListener(changeListener);
        mMinorVersionField.addChangeListener(changeListener);
    }

    /**
     * sets mDataChangedByUser to true, if an ActionEvent occured.
     */
    private class DatacChangedActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            mDataChangedByUser = true;
        }
    }

    /**
     * sets mDataChangedByUser to true, if an ChangeEvent occured.
     */
    private class DatacChangedListener implements ChangeListener {

        /**
         * Registered on the six time fields and both version fields.
         */
        public void stateChanged(ChangeEvent e) {
            mDataChangedByUser = true;
        }

    }

    /**
     * sets mDataChangedByUser to true, if an DocumentEvent occured by change of state.
     */
    private class TextFieldChangeListener implements DocumentListener {

        /**
         * Document events also fire on programmatic text changes, which is why this listener is
         * added only after the version label field has been filled.
         */
        public void insertUpdate(DocumentEvent e) {
            mDataChangedByUser = true;
        }

        public void removeUpdate(DocumentEvent e) {
            mDataChangedByUser = true;
        }

        public void changedUpdate(DocumentEvent e) {
            mDataChangedByUser = true;
        }
    }

    /**
     * sets mDataChangedByUser to true, if an DocumentEvent occured by change of date.
     */
    private class DateChangeListener implements DocumentListener {

        /**
         * Shared by both date fields, so editing either one marks the page changed without
         * recording which date changed.
         */
        public void insertUpdate(DocumentEvent e) {
            mDataChangedByUser = true;
        }

        public void removeUpdate(DocumentEvent e) {
            mDataChangedByUser = true;
        }

        public void changedUpdate(DocumentEvent e) {
            mDataChangedByUser = true;

        }

    }

    /**
     * Generates the text area with the description of the ruleflow and the correct border, wrapped in a scroll pane.
     * 
     * @return the created comments area
     */
    private AScrollPane createCommentsArea() {
        // The description is set before the key listener is attached. That listener fires on every
        // released key, including keys that do not change the text, so even moving the caret with
        // the keyboard marks the page changed.
        mCommentsTextArea = new ATextArea();
        mCommentsTextArea.setText(getDiagramModelAPI().getRuleflowDescription());
        AScrollPane pane = new AScrollPane(mCommentsTextArea);
        mCommentsTextArea.setBorder(ALookAndFeel.createGroupBoxBorder());
        // With line wrapping on, the text area follows the scroll pane's width and long
        // descriptions wrap at word boundaries instead of scrolling sideways.
        mCommentsTextArea.setWrapStyleWord(true);
        mCommentsTextArea.setLineWrap(true);
        mCommentsTextArea.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                mDataChangedByUser = true;
            }
        });
        return pane;
    }

    private Date getDateAndTime(Date aDate, int hour, int minute, int secound) {
        // only one of the two dates may be set
        if (aDate == null) {
            // A null date yields null, so a cleared date is saved as empty while the other date is
            // still written.
            return null;
        }
        // Day, month and year are taken from the formatted text of the date in the default time
        // zone, and the date's own time is dropped. The month is reduced by one because
        // GregorianCalendar counts months from 0; for example, month 11 becomes calendar month
        // index 10. The hour, minute and second come from the arguments.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String dateJustStringWithFormat = sdf.format(aDate);
        String[] dateArray = dateJustStringWithFormat.split("\\.");
        return new GregorianCalendar(Integer.valueOf(dateArray[2]).intValue(), Integer.valueOf(dateArray[1]).intValue() - 1, Integer.valueOf(dateArray[0]).intValue(), hour, minute, secound).getTime();
    }

    private int[] getHourMinuteSecound(Date aDate) {
        // Date.toString separates day name, month name, day, HH:mm:ss, zone and year with spaces,
        // so token 3 is the time of day in the default time zone. Example: a time of 14:05:09
        // yields {14, 5, 9}.
        String[] dateSplitedArray = aDate.toString().split(" ");
        String[] timeArray = dateSplitedArray[3].split(":");
        int[] timeIntArray = new int[3];
        for (int i = 0; i < timeIntArray.length; i++) {
            timeIntArray[i] = Integer.valueOf(timeArray[i]);
        }
        return timeIntArray;
    }

}
