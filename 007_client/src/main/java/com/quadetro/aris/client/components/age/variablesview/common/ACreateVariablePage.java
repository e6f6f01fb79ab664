/*
 * Builds a dialog page that creates or edits a variable or constant from a name, a value type, an
 * optional scope or target group, and a value editor that is swapped to match the selected type.
 * The constructor selects the given variable's name, type and scope, builds the rows, and then
 * loads its stored value into the editor for that type. Each value editor is registered in a map
 * keyed by type, and getVariableValue reads that map to turn the editor's content into the stored
 * string. apply builds the resulting AVariable, checking and encrypting passwords, and callers
 * read it through getVariable and, for constants with a group, getGroupNodeId.
 */
package com.quadetro.aris.client.components.age.variablesview.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.gui.filechooser.ASupportedFileType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.common.renderers.variable.AQNameComboBoxRenderer;
import com.quadetro.aris.client.components.age.common.renderers.variable.AVariableTypeComboBoxRenderer;
import com.quadetro.aris.client.components.age.common.renderers.variable.AVariableValueTypeComboBoxRenderer;
import com.quadetro.aris.client.components.age.variablesview.properties.AGEVariablesViewBundle;
import com.quadetro.aris.client.components.age.variablesview.testid.AVariableViewDialogElementsID;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariable;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableScope;
import com.quadetro.aris.client.components.agebase.common.data.variable.AVariableType;
import com.quadetro.aris.client.components.agebase.common.gui.APeriodChooser;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.controls.ADateTextField;
import com.quadetro.framework.gui.controls.editors.ANumericField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.namespace.QName;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class ACreateVariablePage extends ADefaultPage {
	private static final ASupportedFileType[] SUPPORTED_FILE_TYPES = new ASupportedFileType[] { ASupportedFileType.XSD };
	/**
	 * Joins the schema file path and the element's local part in a COMPLEX value;
	 * initValueComponent splits stored values on the same "#" character.
	 */
	private static final String COMPLEX_VALUE_SEPERATOR = "#";
	/**
	 * The same pattern is used to parse stored dates in initValueComponent and to format them in
	 * getVariableValue, so a stored date round-trips.
	 */
	private final DateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Display texts for the boolean combo box, filled from the bundle in the constructor; the two
	 * index constants below fix the order as false at 0 and true at 1.
	 */
	private static final String[] BOOLEAN_VALUES = new String[2];
	private static final int BOOLEAN_TRUE_INDEX = 1;
	private static final int BOOLEAN_FALSE_INDEX = 0;
	/**
	 * The value panel currently shown inside m_valuePanelContainer; ValueTypeActionListener
	 * removes it and adds a rebuilt one whenever the type changes.
	 */
	private ALayoutablePanel m_currentValuePanel = null;
	private ALayoutablePanel m_valuePanelContainer = new ALayoutablePanel();
	private ALabel m_labelValue;
	/**
	 * Placeholder until getMainPanel replaces it with the real confirm-password row, so
	 * getValueRow can hide it during the first build.
	 */
	private ARow m_passwordConfirmRow = new ARow();
	private final IResourceBundle m_bundle;
	private final IResourceBundle m_commonBundle;

	private final ATextField m_name = new ATextField();
	private final AComboBox m_scope = new AComboBox(AVariableScope.values());
	private final AComboBox m_valueType;
	/**
	 * Holds the most recently built editor for each type; rebuilding for a type overwrites the
	 * entry, so lookups always reach the editor that is on screen.
	 */
	private final Map<AVariableType, JComponent> m_value = new HashMap<AVariableType, JComponent>();
	private final ActionType m_type;
	private String m_helpId;
	/**
	 * Result of apply, and null until apply succeeds with a type and a scope selected.
	 */
	private AVariable m_variable;
	private final APasswordField m_confirmPassword = new APasswordField("");
	private final AComboBox m_complexQNames = new AComboBox();
	private ATextBrowseButton m_groupBrowse;
	private IDatabaseContext m_dbContext;
	private IClientComponent m_clientComponent;
	/**
	 * The target group for new constants, set by the factory and replaced when the user picks a
	 * group in the browser.
	 */
	private INodeId m_currentGroupNodeId;

	/**
	 * The value-type box must exist before fillMainPanel, because init selects the variable's type
	 * in it and the value panel is built for that selection.
	 */
	public ACreateVariablePage(Locale locale, AVariable variable, ActionType type) {
		m_bundle = AGEVariablesViewBundle.getBundle(locale);
		m_commonBundle = AGEBundleProvider.getCommonBundle(locale);
		m_helpId = m_bundle.getString("HID.AGE.VARIABLESVIEW.CreateEdit.PAGE.HLP");
		m_type = type;
		m_valueType = createValueTypeComboBox();

		m_valueType.setName(AVariableViewDialogElementsID.NewVariableDialog_Type.toString());
		m_name.setName(AVariableViewDialogElementsID.NewVariableDialog_Name.toString());
		m_confirmPassword.setName(AVariableViewDialogElementsID.NewVariableDialog_ConfirmPassword.toString());
		m_scope.setName(AVariableViewDialogElementsID.NewVariableDialog_Scope.toString());
		
		// Filled before fillMainPanel, because the BOOLEAN editor copies these texts when it is
		// created.
		BOOLEAN_VALUES[BOOLEAN_TRUE_INDEX] = m_bundle.getString("AGE.VARIABLESVIEW.Create.VALUE.TRUE.DBI");
		BOOLEAN_VALUES[BOOLEAN_FALSE_INDEX] = m_bundle.getString("AGE.VARIABLESVIEW.Create.VALUE.FALSE.DBI");

		fillMainPanel(variable);

	}

	/**
	 * The constructor cannot receive these contexts, so they are assigned afterwards, and the
	 * group name is shown only once m_clientComponent is set, because showNameOfCurrentGroup needs
	 * it to reach the explorer macro interface.
	 */
	public static ACreateVariablePage getCreateConstantWithGroupPage(IClientComponent clientComponent,
			Locale locale, IDatabaseContext dbContext, INodeId currentGroupNodeId) {
		// An empty AVariable passes through init, which falls back to the helper's default type
		// and scope.
		ACreateVariablePage page = new ACreateVariablePage(locale, new AVariable(),
				ActionType.CREATE_CONSTANT_WITH_GROUP);
		page.m_dbContext = dbContext;
		page.m_clientComponent = clientComponent;
		page.m_currentGroupNodeId = currentGroupNodeId;
		
		if(page.m_currentGroupNodeId != null){
			page.showNameOfCurrentGroup();
		}
		

		return page;
	}

	/**
	 * Constant actions offer seven types, including DURATION, LOCALE and PASSWORD, while variable
	 * actions offer only STRING, BOOLEAN, INTEGER and DATE.
	 */
	private AComboBox createValueTypeComboBox() {
		AComboBox box = new AComboBox();

		if (m_type == ActionType.CREATE_CONSTANT || m_type == ActionType.CREATE_CONSTANT_WITH_GROUP
				|| m_type == ActionType.EDIT_CONSTANT) {
			box.addItem(AVariableType.STRING);
			box.addItem(AVariableType.BOOLEAN);
			box.addItem(AVariableType.INTEGER);
			box.addItem(AVariableType.DATE);
			box.addItem(AVariableType.DURATION);
			box.addItem(AVariableType.LOCALE);
			box.addItem(AVariableType.PASSWORD);
		} else {
			box.addItem(AVariableType.STRING);
			box.addItem(AVariableType.BOOLEAN);
			box.addItem(AVariableType.INTEGER);
			box.addItem(AVariableType.DATE);
		}

		// When editing, the box is disabled, so an existing entry keeps its type.
		if (m_type == ActionType.EDIT_CONSTANT || m_type == ActionType.EDIT_VARIABLE) {
			box.setEnabled(false);
		}

		return box;
	}

	/**
	 * The order matters: init selects the type before the rows are built, initValueComponent needs
	 * the editors already registered in m_value, and the type listener is attached last so that
	 * init's selection does not trigger a rebuild.
	 */
	private void fillMainPanel(AVariable variable) {
		init(variable);
		addRowToMainPanel(getMainPanel());
		initValueComponent(variable);
		m_Panel.fillGap();
		m_complexQNames.setRenderer(new AQNameComboBoxRenderer());
		m_scope.setRenderer(new AVariableTypeComboBoxRenderer(m_commonBundle));
		m_valueType.setRenderer(new AVariableValueTypeComboBoxRenderer(m_commonBundle));
		m_valueType.addActionListener(new ValueTypeActionListener());
		m_name.getDocument().addDocumentListener(new ANameDocumentListener());
	}

	/**
	 * Wraps the form panel in a horizontally resizing row of the page panel.
	 */
	private void addRowToMainPanel(ALayoutablePanel panel) {
		ARow row = new ARow();

		row.add(panel, AResizing.HORIZONTAL);
		m_Panel.add(row);
	}

	/**
	 * Rows appear in this order: name, then the target group (only for
	 * CREATE_CONSTANT_WITH_GROUP), then type, then scope (only for the variable actions), then
	 * value, then the hidden confirm-password row.
	 */
	private ALayoutablePanel getMainPanel() {
		// name row
		ARow rowName = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.VARIABLESVIEW.Create.NAME.DBI", m_name);
		rowName.add(m_name, AResizing.HORIZONTAL);

		// type row
		ARow rowType = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.VARIABLESVIEW.Create.TYPE.DBI", m_valueType);
		rowType.add(m_valueType, AResizing.NONE);

		ALayoutablePanel panel = new ALayoutablePanel();
		panel.add(rowName);
		if (m_type == ActionType.CREATE_CONSTANT_WITH_GROUP)
			panel.add(getGroupSelectionRow());

		// For constants no scope row is shown, but apply still reads m_scope, which keeps the
		// scope selected by init.
		panel.add(rowType);

		// scope row
		if (m_type == ActionType.CREATE_VARIABLE || m_type == ActionType.EDIT_VARIABLE) {
			ARow rowScope = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.VARIABLESVIEW.Create.SCOPE.DBI", m_scope);
			rowScope.add(m_scope, AResizing.NONE);
			panel.add(rowScope);
		}
		// value row
		m_labelValue = new ALabel(m_bundle.getString("AGE.VARIABLESVIEW.Create.VALUE.DBI"));
		// m_labelValue must be created before createValuePanel, because getValueRow sets its text,
		// mnemonic and target.
		ARow rowValue = new ARow();
		m_currentValuePanel = createValuePanel();
		rowValue.add(m_labelValue, AResizing.NONE);
		m_valuePanelContainer.addPanel(m_currentValuePanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE,
				ASpace.NONE, ASpace.NONE);
		rowValue.add(m_valuePanelContainer, AResizing.HORIZONTAL);
		panel.add(rowValue);

		// confirm password row
		m_passwordConfirmRow = getConfirmPassRow();
		panel.add(m_passwordConfirmRow);
		// Hidden here even for a password type; the task that getValueRow queues for PASSWORD
		// shows it again afterwards.
		m_passwordConfirmRow.setVisible(false);

		return panel;

	}

	/**
	 * Each call builds new editor components and registers them in m_value, so values typed into
	 * the previous editor are not carried over.
	 */
	private ALayoutablePanel createValuePanel() {
		ALayoutablePanel valuePanel = new ALayoutablePanel();
		valuePanel.setBorder(BorderFactory.createEmptyBorder(-5, -5, -5, -5));
		valuePanel.add(getValueRow());

		// Only COMPLEX adds a second row, which holds the schema element chooser under the file
		// row.
		AVariableType type = currentType();
		switch (type) {
		case COMPLEX: {
			valuePanel.add(getComplexRow());
			break;
		}

		default: {
			break;
		}
		}

		return valuePanel;
	}

	private ARow getComplexRow() {
		ARow complexRow = AGEUtil.UI.createAttachedLabelRow(m_bundle, "AGE.VARIABLESVIEW.Create.COMPLEX.Element.DBI",
				m_complexQNames);
		complexRow.add(m_complexQNames, AResizing.HORIZONTAL);
		return complexRow;
	}

	/**
	 * The browse control is created once and reused, and its text field is read-only, so the group
	 * can only be changed through the browser dialog.
	 */
	private ARow getGroupSelectionRow() {
		ARow groupSelectionRow = new ARow();
		groupSelectionRow.add(AGuiFramework.createLabel(m_bundle.getString("AGE.VARIABLESVIEW.Create.TARGET.DBI"),
				m_bundle.getMnemonic("AGE.VARIABLESVIEW.Create.TARGET.DBI"), null), 0);

		if (m_groupBrowse == null) {
			m_groupBrowse = new ATextBrowseButton(new ATextField(""));
			m_groupBrowse.getBrowseButton().setName(AVariableViewDialogElementsID.NewVariableDialog_Target.toString());
			m_groupBrowse.getTextField().setEditable(false);
			m_groupBrowse.getBrowseButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent actionEvent) {
					// A cancelled or non-group choice returns null and leaves the current group
					// unchanged.
					INodeId groupId = chooseTargetGroup();
					if (groupId != null) {
						m_currentGroupNodeId = groupId;
						showNameOfCurrentGroup();
					}
				}

			});
		}
		groupSelectionRow.add(m_groupBrowse, 2);

		return groupSelectionRow;
	}

	/**
	 * Returns null when the box does not exist yet or its selection is not an AVariableType.
	 */
	private AVariableType currentType() {
		Object selectedItem = null;
		if (m_valueType != null)
			selectedItem = m_valueType.getSelectedItem();
		else
			return null;

		if (selectedItem instanceof AVariableType) {
			return (AVariableType) selectedItem;
		}
		return null;
	}

	private AVariableScope currentScope() {
		Object selectedItem = m_scope.getSelectedItem();
		if (selectedItem instanceof AVariableScope) {
			return (AVariableScope) selectedItem;
		}

		return null;
	}

	private ARow getConfirmPassRow() {
		ARow confirmRow = AGEUtil.UI.createAttachedLabelRow(m_bundle,
				"AGE.VARIABLESVIEW.Create.ConfimPassword.DBI", m_confirmPassword);
		confirmRow.add(m_confirmPassword, AResizing.HORIZONTAL);
		return confirmRow;
	}

	/**
	 * Missing parts fall back to an empty name and the helper's default type and scope.
	 */
	private void init(AVariable variable) {

		if (variable == null) {
			return;
		}

		String name = variable.getName();
		AVariableType valueType = variable.getValueType();
		AVariableScope scope = variable.getScope();
		if (StringUtils.isEmpty(name))
			name = "";
		if (null == valueType)
			valueType = AVariablesViewHelper.DEFAULT_VARIABLE_VALUE_TYPE;

		if (null == scope)
			scope = AVariablesViewHelper.DEFAULT_VARIABLE_SCOPE;

		m_name.setText(name);
		m_valueType.setSelectedItem(valueType);
		m_scope.setSelectedItem(scope);

	}

	/**
	 * Skips loading when there is no type, no stored value, or no registered editor for the type.
	 */
	private void initValueComponent(AVariable variable) {
		if (null == variable)
			return;

		AVariableType valueType = variable.getValueType();
		if (null == valueType)
			return;

		String value = variable.getValue();
		JComponent component = m_value.get(valueType);
		if (StringUtils.isEmpty(value) || null == component)
			return;

		switch (valueType) {
		case COMPLEX: {
			// A valid value has exactly two parts. For example, "/s/a.xsd#order" gives the file
			// "/s/a.xsd" and the element "order", while "a.xsd#" gives a single part and nothing
			// is loaded.
			String[] valueSplit = StringUtils.split(value, "#");
			if (ArrayUtils.isEmpty(valueSplit) || valueSplit.length != 2)
				break;

			String filename = valueSplit[0];
			String seschemaFilename = valueSplit[1];

			// Reloads the schema from the stored path and fills the element box, selecting the
			// element whose local part matches the stored name; with no match the selection is
			// null.
			List<QName> qnames = XSDHelper.elementsAsStringList(XSDHelper.getSchema(new File(filename)));
			if (qnames == null || qnames.isEmpty())
				break;

			QName selected = null;
			for (QName name : qnames) {
				m_complexQNames.addItem(name);
				if (name.getLocalPart().equals(seschemaFilename)) {
					selected = name;
				}
			}

			m_complexQNames.setSelectedItem(selected);

			if (component instanceof ATextField) {
				ATextField textField = (ATextField) component;
				textField.setText(value);
			}

			break;
		}
		case BOOLEAN: {
			if (component instanceof AComboBox) {
				AComboBox booleanValue = (AComboBox) component;
				// Any text other than "true" (ignoring case) parses as false and selects index 0.
				boolean bValue = Boolean.parseBoolean(value);
				if (bValue)
					booleanValue.setSelectedIndex(BOOLEAN_TRUE_INDEX);
				else
					booleanValue.setSelectedIndex(BOOLEAN_FALSE_INDEX);
			}

			break;
		}

		case LOCALE: {
			if (component instanceof ALocaleChooser) {
				ALocaleChooser locale = (ALocaleChooser) component;
				locale.setSelectedLocale(value);
			}
			break;
		}
		case DATE: {
			if (component instanceof ADateTextField) {
				try {
					// Parses the year-month-day pattern; if the text does not match, the raw
					// string is put into the field as text.
					Date date = m_dateFormat.parse(value);
					ADateTextField dateField = (ADateTextField) component;
					dateField.setDate(date);
				} catch (Exception e) {
					ATextField textField = (ATextField) component;
					textField.setText(value);
				}
			}

			break;
		}
		case INTEGER:
		case STRING: {
			if (component instanceof ATextField) {
				ATextField textField = (ATextField) component;
				textField.setText(value);
			}
			break;
		}
		case PASSWORD: {
			if (component instanceof APasswordField) {
				// The stored value is decrypted; if decryption throws or returns null, the stored
				// text itself is used. Both fields get the same text so that the confirm check in
				// apply passes unchanged.
				String decrypt = null;
				try {
					decrypt = APasswordHelper.decryptPassword(value);
				} catch (Exception e) {
					decrypt = value;
				}
				if (decrypt == null)
					decrypt = value;

				((APasswordField) component).setText(decrypt);
				m_confirmPassword.setText(decrypt);
			}
			break;
		}

		case DURATION: {
			if (component instanceof APeriodChooser) {
				try {
					// If the stored duration cannot be parsed, the editor is reset to 0 seconds.
					ADuration duration = new ADuration(value);
					ADuration.PeriodTypes type = duration.getPeriodType();
					int intValue = duration.getPeriodValue();
					((APeriodChooser) component).getValueSpinner().setValue(intValue);
					((APeriodChooser) component).getPeriodComboBox().setSelectedItem(type);
				} catch (Exception e) {
					((APeriodChooser) component).getValueSpinner().setValue(0);
					((APeriodChooser) component).getPeriodComboBox().setSelectedItem(ADuration.PeriodTypes.seconds);
				}			
			}

			break;
		}

		}

	}

	/**
	 * Besides building the editor row, this sets the value label text and mnemonic for the type
	 * and hides the confirm-password row; only PASSWORD shows that row again.
	 */
	private ARow getValueRow() {

		String valueBundleString = "";
		AVariableType type = currentType();

		switch (type) {
		case COMPLEX: {
			valueBundleString = "AGE.VARIABLESVIEW.Create.COMPLEX.DBI";
			break;
		}
		case PASSWORD: {
			valueBundleString = "AGE.VARIABLESVIEW.Create.Password.DBI";
			break;
		}
		default: {
			valueBundleString = "AGE.VARIABLESVIEW.Create.VALUE.DBI";
		}
		}
		m_labelValue.setText(m_bundle.getString(valueBundleString));
		m_labelValue.setMnemonic(m_bundle.getMnemonic(valueBundleString));
		m_passwordConfirmRow.setVisible(false);

		ARow valueRow = new ARow();

		if (type == null)
			return null;

		switch (type) {
		case STRING: {
			ATextField textField = new ATextField();
			textField.setName(AVariableViewDialogElementsID.NewVariableDialog_StringValue.toString());
			valueRow.add(textField, AResizing.HORIZONTAL);
			// Text changes call fireStateHasChanged so that the dialog re-evaluates
			// isInValidState.
			textField.getDocument().addDocumentListener(new ANameDocumentListener());
			m_value.put(AVariableType.STRING, textField);
			break;
		}
		case BOOLEAN: {
			// Selecting index 1 means true, matching BOOLEAN_TRUE_INDEX in getVariableValue.
			AComboBox booleanValue = new AComboBox(BOOLEAN_VALUES);
			booleanValue.setName(AVariableViewDialogElementsID.NewVariableDialog_BooleanValue.toString());
			valueRow.add(booleanValue, AResizing.NONE);
			valueRow.add(new ALayoutablePanel(), AResizing.HORIZONTAL);
			m_value.put(AVariableType.BOOLEAN, booleanValue);
			break;
		}
		case INTEGER: {
			ANumericField numericField = new ANumericField(true, 1000);
			numericField.setName(AVariableViewDialogElementsID.NewVariableDialog_IntegerValue.toString());
			valueRow.add(numericField, AResizing.HORIZONTAL);
			numericField.getDocument().addDocumentListener(new ANameDocumentListener());
			m_value.put(AVariableType.INTEGER, numericField);
			break;
		}
		case COMPLEX: {
			ATextField textField = new ATextField();
			AButton button = new AButton(m_bundle.getString("AGE.VARIABLESVIEW.Create.FileChooser.Browse.BTN"));
			button.setName(AVariableViewDialogElementsID.NewVariableDialog_ComplexValue.toString());
			button.addActionListener(new BrowseActionListener());
			// The path field is read-only; only BrowseActionListener fills it, along with the
			// element list.
			textField.setEditable(false);
			valueRow.add(textField, AResizing.HORIZONTAL);
			valueRow.add(button, AResizing.NONE);
			m_value.put(AVariableType.COMPLEX, textField);
			break;
		}
		case DATE: {
			ADateTextField textField = new ADateTextField(null, ACommonBundle.getBundle(m_bundle.getLocale()));
			textField.setName(AVariableViewDialogElementsID.NewVariableDialog_DateValue.toString());
			Dimension preferredSize = textField.getPreferredSize();
			// Widens the date field's preferred size by 4 pixels.
			preferredSize.setSize(preferredSize.getWidth() + 4, preferredSize.getHeight());
			textField.setPreferredSize(preferredSize);
			valueRow.add(textField, AResizing.NONE);
			valueRow.add(new ALayoutablePanel(), AResizing.HORIZONTAL);
			m_value.put(AVariableType.DATE, textField);
			break;
		}
		case LOCALE: {
			ALocaleChooser chooser = new ALocaleChooser(m_bundle.getLocale());
			chooser.setName(AVariableViewDialogElementsID.NewVariableDialog_LocaleValue.toString());
			valueRow.add(chooser, AResizing.HORIZONTAL);
			valueRow.add(new ALayoutablePanel(), AResizing.HORIZONTAL);
			m_value.put(AVariableType.LOCALE, chooser);
			break;
		}

		case PASSWORD: {
			APasswordField textField = new APasswordField("");
			textField.setName(AVariableViewDialogElementsID.NewVariableDialog_PasswordValue.toString());
			valueRow.add(textField, AResizing.HORIZONTAL);
			textField.getDocument().addDocumentListener(new ANameDocumentListener());
			// Queued instead of run at once, because this method hides the row above and
			// getMainPanel hides it again after the first build; the task reads
			// m_passwordConfirmRow when it runs and shows the row then.
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					m_passwordConfirmRow.setVisible(true);
				}
			});
			m_value.put(AVariableType.PASSWORD, textField);
			break;
		}

		case DURATION: {
			// The period chooser uses the interface locale, not the bundle locale used by the
			// other editors.
			Locale locale = ALocale.getInterfaceLocale(null);
			APeriodChooser periodField = new APeriodChooser(locale);
			periodField.setName(AVariableViewDialogElementsID.NewVariableDialog_DurationValue.toString());
			valueRow.add(periodField, AResizing.HORIZONTAL);
			m_value.put(AVariableType.DURATION, periodField);
			break;
		}

		}

		// Links the label to the new editor so that its mnemonic moves focus to the field.
		m_labelValue.setLabelFor(m_value.get(type));

		return valueRow;
	}

	/**
	 * Only the variable actions need validation: the name must contain a non-whitespace character,
	 * so "  " is rejected. Constant actions always count as valid.
	 */
	@Override
	public boolean isInValidState() {
		if (m_type != ActionType.CREATE_VARIABLE && m_type != ActionType.EDIT_VARIABLE)
			return true;
		String name = m_name.getText();
		return name != null && name.trim().length() > 0;
	}

	public void setHelpId(String helpId) {
		m_helpId = helpId;
	}

	public String getHelpId() {
		return m_helpId;
	}

	/**
	 * Returns an empty string when there is no editor for the type or it has no usable value, such
	 * as a COMPLEX file with no element selected or an empty date.
	 */
	private String getVariableValue(AVariableType type) {
		String value = "";
		JComponent component = m_value.get(type);

		switch (type) {
		case COMPLEX: {
			if (component instanceof ATextField) {
				Object selectedQName = m_complexQNames.getSelectedItem();
				if (selectedQName instanceof QName)
					value = ((ATextField) component).getText() + COMPLEX_VALUE_SEPERATOR
							+ ((QName) selectedQName).getLocalPart();
			}
			break;
		}
		case BOOLEAN: {
			if (component instanceof AComboBox) {
				AComboBox box = (AComboBox) component;
				// Index 1 gives "true"; any other index, including -1 for no selection, gives
				// "false".
				value = Boolean.valueOf(box.getSelectedIndex() == BOOLEAN_TRUE_INDEX).toString();
			}

			break;
		}
		case LOCALE: {
			if (component instanceof ALocaleChooser) {
				ALocaleChooser locale = (ALocaleChooser) component;
				value = locale.getSelectedLocaleAsString();
			}
			break;
		}
		case DATE: {
			if (component instanceof ADateTextField) {
				ADateTextField date = (ADateTextField) component;
				if (date.getDate() != null)
					value = m_dateFormat.format(date.getDate());
			}
			break;
		}
		case INTEGER: {
			if (component instanceof ANumericField) {
				// the stored value always uses a point as decimal separator
				value = ((ANumericField) component).getText().replace(',', '.');
			}
			break;
		}
		case STRING: {
			if (component instanceof ATextField) {
				ATextField textField = (ATextField) component;
				value = textField.getText();
			}
			break;
		}
		case PASSWORD: {
			if (component instanceof APasswordField) {
				APasswordField passwordField = (APasswordField) component;
				// Returns the plain text; apply compares it with the confirmation and encrypts it
				// before storing.
				value = new String(passwordField.getPassword());
			}
			break;
		}
		case DURATION: {
			if (component instanceof APeriodChooser) {
				APeriodChooser periodField = (APeriodChooser) component;
				// The number and the period unit are combined into ADuration's string form, which
				// is the same form initValueComponent parses.
				value = new ADuration(periodField.getValue().intValue(), periodField.getPeriodType()).getStringValue();
			}
			break;
		}
		}

		return value;
	}

	public AVariable getVariable() {
		return m_variable;
	}
	
	public INodeId getGroupNodeId() {
		return m_currentGroupNodeId;
	}

	/**
	 * Returns false only when the passwords differ, which keeps the page open. If no type or scope
	 * is selected it returns true and leaves m_variable unchanged.
	 */
	@Override
	public boolean apply() {
		super.apply();
		AVariableType type = currentType();
		AVariableScope scope = currentScope();
		if (type != null && scope != null) {
			// The name is trimmed, so " a " is stored as "a".
			String name = m_name.getText().trim();
			String value = getVariableValue(type);

			if (type == AVariableType.PASSWORD) {
				boolean passwordEqual = checkPassword(value);
				if (!passwordEqual)
					return false;
				else
					value = APasswordHelper.encryptPassword(value);
			}

			// The second constructor argument is passed as null.
			m_variable = new AVariable(name, null, scope, value, type);
		}

		return true;
	}

	/**
	 * On a mismatch, a warning is shown and both password fields are cleared, so the user has to
	 * type them again.
	 */
	private boolean checkPassword(String password) {
		String confirm = new String(m_confirmPassword.getPassword());
		if (!password.equals(confirm)) {
			AMessageDialog.showWarning(m_Panel,
					m_bundle.getString("AGE.VARIABLESVIEW.Create.PasswordsNotEqual.WRG"), getTitle());
			m_confirmPassword.setText("");
			JComponent passwordFeld = m_value.get(AVariableType.PASSWORD);
			if (passwordFeld instanceof APasswordField) {
				((APasswordField) passwordFeld).setText("");
			}
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Opens a browser limited to groups with single selection and returns the chosen group node,
	 * or null if the dialog is cancelled or the selection is not a group.
	 */
	private INodeId chooseTargetGroup() {
		ABrowserControlHandler browserCtrlHandler = new ABrowserControlHandler(
				ABrowserViewType.GROUP_ONLY) {

			@Override
			public boolean isStateValid(final INodeId[] nodeIDs) {
				// The OK state requires at least one selected node, and the first one must be a
				// group.
				return nodeIDs != null && nodeIDs.length != 0 && nodeIDs[0].getKind() == ANodeKind.GROUP;
			}

			@Override
			public boolean isVisible(final INodeId nodeId) {
				// When the page has a database context that is not connected, database nodes are
				// shown only if they belong to that context; all other nodes use the default
				// visibility.
				if (m_dbContext != null && m_dbContext != ANodeIdFactory.NULL_DATABASE && !m_dbContext.isConnected()
						&& nodeId.getKind() == ANodeKind.DATABASE)
					return nodeId.getDatabaseContext().equals(m_dbContext);
				else
					return super.isVisible(nodeId);
			}

			@Override
			public AExplorerSelectionMode getSelectionMode() {
				return AExplorerSelectionMode.SINGLE;
			}
		};

		// The browser is opened on the connected database if there is one, otherwise on the server
		// of the database context, and otherwise with no context.
		IServerContext serverContext = m_dbContext != null ? m_dbContext.getServerContext() : null;

		ABrowserDialog browser = null;
		if (m_dbContext != null && m_dbContext != ANodeIdFactory.NULL_DATABASE && m_dbContext.isConnected()) {
			browser = new ABrowserDialog(m_clientComponent, browserCtrlHandler,
					m_bundle.getString("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.DBT"),
					m_bundle.getString("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.LABEL.DBI"), m_bundle
							.getMnemonic("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.LABEL.DBI"), m_dbContext);

		} else if (serverContext != null && serverContext != ANodeIdFactory.NULL_SERVER) {
			browser = new ABrowserDialog(m_clientComponent, browserCtrlHandler,
					m_bundle.getString("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.DBT"),
					m_bundle.getString("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.LABEL.DBI"), m_bundle
							.getMnemonic("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.LABEL.DBI"), serverContext);

		} else {
			browser = new ABrowserDialog(m_clientComponent, browserCtrlHandler,
					m_bundle.getString("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.LABEL.DBI"),
					m_bundle.getMnemonic("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.LABEL.DBI"), m_bundle
							.getString("AGE.VARIABLESVIEW.Create.TARGET.BROWSER.DBT"));
		}

		browser.setHelpID("HID.AGE.CONSTANTS_POOL.CREATE_CONSTANT.TARGET.HLP");
		browser.showCreateNewGroupButton(true);
		// Preselects the current group so that the browser opens at it.
		if(m_currentGroupNodeId != null && m_currentGroupNodeId.getKind() == ANodeKind.GROUP){
			browser.selectNode(m_currentGroupNodeId);
		}

		// dialog
		if (browser.startDialog())
			if (browserCtrlHandler.getSelectedNodeIDs()[0].getKind() == ANodeKind.GROUP)
				return browserCtrlHandler.getSelectedNodeIDs()[0];

		return null;

	}
	
	/**
	 * Resolves the group's path through the explorer macro interface and writes it into the
	 * read-only group field. An AMacroException is logged and leaves the field unchanged, and the
	 * interface is released in every case.
	 */
	private void showNameOfCurrentGroup() {
		IMacroHandler macroComponent = AMacroBase.getMacroComponent(m_clientComponent.getContainer()
				.getComponentController(), AMacroInterfaceId.EXPLORER);
		IMacroExplorer macroExplorer = (IMacroExplorer) macroComponent.getInterface();
		try {
			IGroup currentGroupMacroObject = (IGroup) AMacroObjectFactory.createObject(m_currentGroupNodeId);
			String currentGroupName = macroExplorer.getGroupPathWithLanguageFallback(currentGroupMacroObject);
			m_groupBrowse.getTextField().setText(currentGroupName);
		} catch (AMacroException e) {
			ALogger.getLogger(ICommonLogger.class).severe(e, e.getLocalizedMessage());
		} finally {
			macroComponent.destroy(macroExplorer);
		}
	}

	/**
	 * The variable actions show a scope and require a name, the constant actions offer the wider
	 * type list, and CREATE_CONSTANT_WITH_GROUP also adds the target-group row.
	 */
	public static enum ActionType {
		CREATE_VARIABLE, EDIT_VARIABLE, CREATE_CONSTANT, CREATE_CONSTANT_WITH_GROUP, EDIT_CONSTANT
	}

	/**
	 * Lets the user pick an XSD file for a COMPLEX value and lists the schema's elements for
	 * selection.
	 */
	private class BrowseActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			AFileChooser fileChooser = new AFileChooser(SUPPORTED_FILE_TYPES);
			fileChooser.setDialogTitle(m_bundle.getString("ID.AGE.VARIABLESVIEW.Create.FileChooser.DBT"));
			fileChooser.setMultiSelectionEnabled(false);
			fileChooser.setDialogType(1);
			int dialogResult = fileChooser.showDialog(m_Panel, m_bundle.getString("AGE.VARIABLESVIEW.Create.FileChooser.BTN"));

			JComponent complexValue = m_value.get(AVariableType.COMPLEX);
			File selectedFile = fileChooser.getSelectedFile();

			if (complexValue instanceof ATextField) {
				ATextField textField = (ATextField) complexValue;
				// The field and the element list are cleared first, so a cancelled or invalid
				// choice leaves both empty.
				textField.setText("");
				m_complexQNames.removeAllItems();
				if (dialogResult == JFileChooser.APPROVE_OPTION && selectedFile != null && selectedFile.exists()) {
					textField.setText(selectedFile.getAbsolutePath());

					// If the schema has no elements, an information message is shown and the
					// element box stays empty, so getVariableValue returns an empty value.
					List<QName> qnames = XSDHelper.elementsAsStringList(XSDHelper.getSchema(selectedFile));
					if (qnames == null || qnames.isEmpty())
						AMessageDialog.showInformation(m_Panel, m_bundle
								.getString("AGE.VARIABLESVIEW.Create.COMPLEX.NoElements.INF"), getTitle());
					else
						for (QName name : qnames)
							m_complexQNames.addItem(name);
				}

				// Fired whether or not a file was chosen, so the dialog state follows the cleared
				// or filled field.
				fireStateHasChanged();
			}

		}

	}

	/**
	 * Attached to the name field and to the STRING, INTEGER and PASSWORD editors; inserts and
	 * removals trigger revalidation.
	 */
	private class ANameDocumentListener implements DocumentListener {

		public void insertUpdate(DocumentEvent event) {
			fireStateHasChanged();
		}

		public void removeUpdate(DocumentEvent event) {
			fireStateHasChanged();
		}

		/**
		 * Only attribute changes arrive here, and they do not affect validity.
		 */
		public void changedUpdate(DocumentEvent event) {

		}

	}

	/**
	 * Replaces the value panel when the user picks another type, then refreshes the layout and
	 * state and returns focus to the type box.
	 */
	private class ValueTypeActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			
			// Ignores events that arrive before the panels exist, as well as any event that is not
			// an action event.
			if (m_valuePanelContainer == null || m_currentValuePanel == null || e.getID() != ActionEvent.ACTION_PERFORMED) {
				return;
			}

			// The old editor stays in m_value until a later panel for the same type overwrites it;
			// only the current type's entry is read.
			m_valuePanelContainer.remove(m_currentValuePanel);
			m_currentValuePanel = createValuePanel();
			m_valuePanelContainer.addPanel(m_currentValuePanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE,
					ASpace.NONE, ASpace.NONE);
			// validate and repaint make the swapped panel appear at once.
			m_Panel.validate();
			m_Panel.repaint();
			fireStateHasChanged();
			m_valueType.requestFocus();
		}

	}

}
