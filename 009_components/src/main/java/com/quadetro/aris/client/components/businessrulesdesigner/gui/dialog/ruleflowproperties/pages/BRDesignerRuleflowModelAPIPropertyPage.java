/*
 * Builds a dialog page that shows and edits a ruleflow's model settings, all read from
 * getDiagramModelAPI(): the work-document entity, major and minor version, version label,
 * effective and expiration dates, each with separate hour, minute and second fields, a rule count
 * and a description. initializePage builds the panel through initPanelItems. That method creates
 * and fills every field, then registers listeners that set the inherited mDataChangedByUser flag
 * on any edit. apply writes the values back through saveChangeData only when that flag is set and
 * the state manager reports the model as writable. Dates are split into day and time-of-day on
 * load and recombined on save.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.common.BRDesignerArrowUpIntField;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ABRDesignerRuleflowPropertyPage;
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
import com.quadetro.kernel.interfaces.modules.framework.support.IEnabledSupport;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class BRDesignerRuleflowModelAPIPropertyPage extends ABRDesignerRuleflowPropertyPage {

	/**
	 * Lists all entity names; a single space stands for "no work document" in both the list and
	 * the selection.
	 */
	private IComboBox mWorkDocumentBox;

	/**
	 * The version fields are always disabled, so saving writes back the values they were loaded
	 * with.
	 */
	private BRDesignerArrowUpIntField mMajorVersionField;
	private BRDesignerArrowUpIntField mMinorVersionField;
	private ATextField mVersionLabelField;
	private ADateTextField mExpireDateField;
	private ADateTextField mEffectiveDateField;
	/**
	 * Hour, minute and second fields for the two dates, created in initTimeFields and combined
	 * with their date field in saveChangeData.
	 */
	private AIntField mHourFieldExpiration;
	private AIntField mHourFieldEffective;
	private AIntField mMinuteFieldExpiration;
	private AIntField mMinuteFieldEffective;
	private AIntField mSecoundFieldExpiration;
	private AIntField mSecoundFieldEffective;
	private ATextArea mCommentsTextArea;

	public BRDesignerRuleflowModelAPIPropertyPage(String name, BRDesignerRuleflow ruleflow) {
		// Passes the help topic key and null through to the shared ruleflow page base class.
		super(name, "HID_RULEFLOW_PANE_PROPERTY.HLP", null, ruleflow);
	}

	@Override
	public void initializePage() {
		setPanel(initPanelItems());
	}

	public String getPageId() {
		return "BRDesignerRuleflowModelAPIProperyPage";
	}

	private ALayoutablePanel initPanelItems() {
		ALayoutablePanel ctnPropertiesPage = new ALayoutablePanel();
		// Replaces an empty first entry with a single space, the same placeholder selected below
		// when no work-document entity is set; saveChangeData maps it back to an empty string.
		String[] tempArray = getDiagramModelAPI().getListEntityNames().toArray(new String[0]);
		if (tempArray[0].length() == 0)
			tempArray[0] = " ";
		mWorkDocumentBox = AGuiFramework.createComboBox(tempArray);
		String tempValue = getDiagramModelAPI().getWorkDocumentEntityName();
		mWorkDocumentBox.setSelectedItem(tempValue != null && tempValue.length() > 0 ? tempValue : " ");

		// Every field is filled from the model before addDataModifiedLiestener runs, so loading
		// values does not mark the page as changed.
		mMajorVersionField = new BRDesignerArrowUpIntField(getDiagramModelAPI().getMajorVersion(), "");
		mMinorVersionField = new BRDesignerArrowUpIntField(getDiagramModelAPI().getMinorVersion(), "");
		mVersionLabelField = new ATextField(getDiagramModelAPI().getVersionLabel());
		mExpireDateField = createDateTextField(getDiagramModelAPI().getExpirationDate());
		mEffectiveDateField = createDateTextField(getDiagramModelAPI().getEffectiveDateStart());
		// Shown only: the rule count is a local, padded with three leading spaces, disabled below
		// and never read back.
		ATextField mRuleNumberField = new ATextField(
				"   " + String.valueOf(getDiagramModelAPI().getTotalNumberOfRules()));
		// Must run before the listener and disable calls below, which use mCommentsTextArea and
		// the time fields these two methods create.
		AScrollPane panelComment = createCommentsArea();
		initTimeFields();

		// These three stay disabled even when the model is writable.
		disableComponents(
				new IEnabledSupport[] { mRuleNumberField, mMajorVersionField, mMinorVersionField });
		addDataModifiedLiestener();
		ARow rowWorkDocument = new ARow();
		ARow rowMajorVersion = new ARow();
		ARow rowMinorVersion = new ARow();
		ARow rowVersionLabel = new ARow();
		ARow rowEffectiveDate = new ARow();
		ARow rowExpireDate = new ARow();
		ARow rowRuleNumbers = new ARow();
		ARow rowComments = new ARow();

		// Each call puts a localized label at row position 0 and the component at the given
		// position (2 when none is given), then adds the row to the panel.
		addToPanel(rowWorkDocument, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.WorkDocumentEntity.DBI",
				mWorkDocumentBox);
		addToPanel(rowMinorVersion, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.MinorVersion.DBI",
				mMinorVersionField, 0);
		addToPanel(rowMajorVersion, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.MajorVersion.DBI",
				mMajorVersionField, 0);
		addToPanel(rowVersionLabel, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.VersionLabel.DBI",
				mVersionLabelField);
		// The effective-date row holds the date field, a time label and the three time fields; the
		// expiration row below follows the same pattern.
		addToPanel(rowEffectiveDate, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.EffectiveDate.DBI",
				new IJComponentSupport[] { mEffectiveDateField,
						new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.EffectiveTime.DBI")),
						mHourFieldEffective, mMinuteFieldEffective, mSecoundFieldEffective });
		addToPanel(rowExpireDate, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.ExpireDate.DBI",
				new IJComponentSupport[] { mExpireDateField,
						new ALabel(getBundleString("BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.ExpireTime.DBI")),
						mHourFieldExpiration, mMinuteFieldExpiration, mSecoundFieldExpiration });
		addToPanel(rowRuleNumbers, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.RulesNumber.DBI",
				mRuleNumberField, 0);
		addToPanel(rowComments, ctnPropertiesPage, "BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.Comments.DBI",
				panelComment, 1);

		ctnPropertiesPage.fillGap();
		// Read-only model: every editable control is disabled, and the two version fields also get
		// setDisabled(true).
		if (!(mController.getStateManager().isWritable())) {
			disableComponents(
					new IEnabledSupport[] { mCommentsTextArea, mVersionLabelField, mWorkDocumentBox, mExpireDateField,
							mEffectiveDateField, mHourFieldEffective, mHourFieldExpiration, mMinuteFieldEffective,
							mMinuteFieldExpiration, mSecoundFieldEffective, mSecoundFieldExpiration, mMajorVersionField,
							mMinorVersionField });
			mMinorVersionField.setDisabled(true);
			mMajorVersionField.setDisabled(true);
		}

		return ctnPropertiesPage;
	}

	@Override
	public boolean apply() {
		saveChangeData();
		return true;
	}

	private void saveChangeData() {
		// Both conditions must hold, so edits made while the model is read-only are dropped.
		if (mDataChangedByUser && mController.getStateManager().isWritable()) {
			Object tempObject = mWorkDocumentBox.getSelectedItem();
			getDiagramModelAPI().setWorkDocumentEntity(
					tempObject != null && !" ".equals(tempObject) ? tempObject.toString() : "");
			// Versions are written on the ruleflow found through the model API, not through a
			// setter on the model API itself.
			getDiagramModelAPI().findRuleflow().setMajorVersion((mMajorVersionField.getValue()));
			getDiagramModelAPI().findRuleflow().setMinorVersion(mMinorVersionField.getValue());
			getDiagramModelAPI().setVersionLabel(mVersionLabelField.getText());
			// Dates are written only if at least one date field holds a date; then both are
			// written, and an empty field becomes null through getDateAndTime. When both fields
			// are empty, the stored dates are left unchanged.
			if (null != mEffectiveDateField.getDate() || null != mExpireDateField.getDate()) {
				getDiagramModelAPI().setEffectiveDateStart(getDateAndTime((mEffectiveDateField.getDate()),
						mHourFieldEffective.getValue(), mMinuteFieldEffective.getValue(),
						mSecoundFieldEffective.getValue()));
				getDiagramModelAPI().setExpirationDate(getDateAndTime((mExpireDateField.getDate()),
						mHourFieldExpiration.getValue(), mMinuteFieldExpiration.getValue(),
						mSecoundFieldExpiration.getValue()));
			}
			getDiagramModelAPI().setRuleflowDescription(mCommentsTextArea.getText());

		}
	}

	private ADateTextField createDateTextField(Date tempDate) {
		// Uses the medium date style and a common bundle for the page bundle's locale; the parent
		// frame is passed to the field.
		ADateTextField newdate = new ADateTextField(getController().getBRDesignerComponent().getParentFrame(),
				tempDate, DateFormat.MEDIUM, ACommonBundle.getBundle(getBundle().getLocale()));
		return newdate;
	}

	private void initTimeFields() {
		// Valid ranges are 0-23 for hours and 0-59 for minutes and seconds; each field also gets a
		// localized message for values outside its range.
		int maximumHour = 23, maximumMinutes = 59, maximumSeconds = 59, minimumTime = 0;
		mHourFieldExpiration = new AIntField(minimumTime, maximumHour,
				getBundleString("BRDESIGNER.ruleflow.InvalidGapMessageHour.INF"));
		mHourFieldEffective = new AIntField(minimumTime, maximumHour,
				getBundleString("BRDESIGNER.ruleflow.InvalidGapMessageHour.INF"));
		mMinuteFieldExpiration = new AIntField(minimumTime, maximumMinutes,
				getBundleString("BRDESIGNER.ruleflow.InvalidGapMessageMinute.INF"));
		mMinuteFieldEffective = new AIntField(minimumTime, maximumMinutes,
				getBundleString("BRDESIGNER.ruleflow.InvalidGapMessageMinute.INF"));
		mSecoundFieldExpiration = new AIntField(minimumTime, maximumSeconds,
				getBundleString("BRDESIGNER.ruleflow.InvalidGapMessageSecound.INF"));
		mSecoundFieldEffective = new AIntField(minimumTime, maximumSeconds,
				getBundleString("BRDESIGNER.ruleflow.InvalidGapMessageSecound.INF"));

		// Time fields are set only when the matching stored date exists; otherwise they keep the
		// value the AIntField constructor gives them.
		if (null != getDiagramModelAPI().getExpirationDate()) {
			int[] expirationTime = getHourMinuteSecound(getDiagramModelAPI().getExpirationDate());
			mHourFieldExpiration.setValue(expirationTime[0]);
			mMinuteFieldExpiration.setValue(expirationTime[1]);
			mSecoundFieldExpiration.setValue(expirationTime[2]);
		}
		if (null != getDiagramModelAPI().getEffectiveDateStart()) {
			int[] effectiveTime = getHourMinuteSecound(getDiagramModelAPI().getEffectiveDateStart());
			mHourFieldEffective.setValue(effectiveTime[0]);
			mMinuteFieldEffective.setValue(effectiveTime[1]);
			mSecoundFieldEffective.setValue(effectiveTime[2]);
		}
	}

	private void addToRow(ARow row, String labelKey, IJComponentSupport component) {
		// Default component position 2 applies to every single-component row added without an
		// explicit position.
		addToRow(row, labelKey, component, 2);
	}

	private void addToRow(ARow row, String labelKey, IJComponentSupport component, int iPos) {
		row.add(new ALabel(getBundleString(labelKey)), 0);
		row.add(component, iPos);
	}

	private void addToRow(ARow row, String labelKey, IJComponentSupport[] componentArray) {
		// The first component goes at the default position; every further one is added at position
		// 0.
		addToRow(row, labelKey, componentArray[0]);
		if (componentArray.length > 0)
			for (int iPos = 1; iPos < componentArray.length; iPos++) {
				row.add(componentArray[iPos], 0);
			}
	}

	private void addToPanel(ARow row, ALayoutablePanel panel) {
		// Each row is added to the panel with the same two arguments, 2 and 2.
		panel.add(row, 2, 2);
	}

	private void addToPanel(ARow row, ALayoutablePanel panel, String labelKey, IJComponentSupport component) {
		addToRow(row, labelKey, component);
		addToPanel(row, panel);
	}

	private void addToPanel(ARow row, ALayoutablePanel panel, String labelKey, IJComponentSupport component, int iPos) {
		addToRow(row, labelKey, component, iPos);
		addToPanel(row, panel);
	}

	private void addToPanel(ARow row, ALayoutablePanel panel, String labelKey, IJComponentSupport[] componentArray) {
		addToRow(row, labelKey, componentArray);
		addToPanel(row, panel);
	}

	private void addDataModifiedLiestener() {
		// One instance of each listener class is shared by all the controls of its kind; the
		// comments area gets its own key listener in createCommentsArea.
		DatacChangedActionListener dataChangedActionListener = new DatacChangedActionListener();
		DatacChangedListener datacChangedListener = new DatacChangedListener();
		DateChangeListener dateChangeListener = new DateChangeListener();
		// Date fields are watched through their text documents, so typing into them also counts as
		// a change.
		mEffectiveDateField.getDocument().addDocumentListener(dateChangeListener);
		mExpireDateField.getDocument().addDocumentListener(dateChangeListener);
		mVersionLabelField.getDocument().addDocumentListener(new TextFieldChangeListener());
		mWorkDocumentBox.addActionListener(dataChangedActionListener);
		mHourFieldEffective.addChangeListener(datacChangedListener);
		mHourFieldExpiration.addChangeListener(datacChangedListener);
		mMinuteFieldEffective.addChangeListener(datacChangedListener);
		mMinuteFieldExpiration.addChangeListener(datacChangedListener);
		mSecoundFieldEffective.addChangeListener(datacChangedListener);
		mSecoundFieldExpiration.addChangeListener(datacChangedListener);
		mMajorVersionField.addChangeListener(datacChangedListener);
		mMinorVersionField.addChangeListener(datacChangedListener);
	}

	private AScrollPane createCommentsArea() {
		mCommentsTextArea = new ATextArea();
		// The stored description is set before the key listener is added, so loading it does not
		// set the change flag.
		mCommentsTextArea.setText(getDiagramModelAPI().getRuleflowDescription());
		AScrollPane panelComment = new AScrollPane(mCommentsTextArea);
		mCommentsTextArea.setBorder(ALookAndFeel.createGroupBoxBorder());
		mCommentsTextArea.setWrapStyleWord(true);
		mCommentsTextArea.setLineWrap(true);

		// Any key release counts as a change, including keys that leave the text as it was.
		mCommentsTextArea.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				mDataChangedByUser = true;
			}
		});

		return panelComment;
	}

	/**
	 * Keeps only the calendar day of tempDate and replaces its time of day with the given fields,
	 * in the default time zone.
	 */
	private Date getDateAndTime(Date tempDate, int hour, int minute, int secound) {
		// an empty date field yields no date
		if (tempDate == null)
			return null;
		// Day 7 of month 11 formats as "07.11.<year>", splits into {"07", "11", "<year>"} and
		// becomes GregorianCalendar(year, 10, 7, hour, minute, second), because Calendar months
		// count from 0.
		final SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
		String date = formatter.format(tempDate);
		String[] dates = date.split("\\.");

		return new GregorianCalendar(Integer.valueOf(dates[2]).intValue(), Integer.valueOf(dates[1]).intValue() - 1,
				Integer.valueOf(dates[0]).intValue(), hour, minute, secound).getTime();
	}

	private int[] getHourMinuteSecound(Date tempDate) {
		// Date.toString() yields "EEE MMM dd HH:mm:ss zzz yyyy" in the default time zone, so token
		// 3 holds the time: "14:30:15" gives {14, 30, 15}.
		String[] vd_vt = tempDate.toString().split(" ");
		String[] timeString = vd_vt[3].split(":");
		int[] timeInt = new int[3];
		for (int i = 0; i < timeInt.length; i++) {
			timeInt[i] = Integer.valueOf(timeString[i]);
		}
		return timeInt;
	}

	/**
	 * Combo-box selection events set the shared change flag.
	 */
	private class DatacChangedActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			mDataChangedByUser = true;
		}
	}

	/**
	 * Value changes of the time and version fields set the shared change flag.
	 */
	private class DatacChangedListener implements ChangeListener {

		public void stateChanged(ChangeEvent e) {
			mDataChangedByUser = true;
		}
	}

	/**
	 * All three document events, including attribute changes, count as an edit of a date field.
	 */
	private class DateChangeListener implements DocumentListener {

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
	 * Document events of the version-label field set the shared change flag.
	 */
	private class TextFieldChangeListener implements DocumentListener {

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
}
