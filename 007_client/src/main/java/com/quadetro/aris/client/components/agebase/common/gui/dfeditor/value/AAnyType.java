/*
 * Lets a cell editor switch among value kinds. Each constant builds a Swing editing control
 * prefilled from an AAnyValue, and later reads that same control back into a typed IValue.
 * getComponent and getValue form a pair, so the control passed to getValue should be the one the
 * same constant created; any other control falls through to a default such as an empty string,
 * zero, UNDEFINED or null. getAnyValue wraps the read value together with the constant, so the
 * chosen kind stays with the data. The static helpers are shared by the numeric constants, which
 * use spinner models, and by XML, which uses a text area wrapped in a scroll pane.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.aris.client.components.agebase.common.gui.APeriodChooser;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADFEditorTreeTable;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JViewport;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import org.dom4j.Element;
import org.apache.commons.lang.ArrayUtils;

public enum AAnyType
{
	STRING("DF.EDITOR.AnyEditor.Type.String.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			String value = "";		// default value
			if (p_anyValue != null)
				value = p_anyValue.getDisplayString(null);
			return new ATextField(value);
		}
		
		@Override
		public IValue<String> getValue(final JComponent p_component)
		{
			// A control other than an ATextField yields an empty string rather than null.
			String value = "";		// default value
			if (p_component instanceof ATextField)
				value = ((ATextField) p_component).getText();
			return new AStringValue(value);
		}
	},
	BOOLEAN("DF.EDITOR.AnyEditor.Type.Boolean.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			ACheckBox checkBox = new ACheckBox();

			// Only an inner ABooleanValue prefills the box; any other inner type leaves the
			// checkbox as freshly constructed.
			if (p_anyValue != null && p_anyValue.getValue() instanceof ABooleanValue)
			{
				ABooleanValue.Value value = ((ABooleanValue) p_anyValue.getValue()).getValue();	// get undefined / selected / deselected
				if (value != null)
					checkBox.setState(value.getId());
			}
			return checkBox;
		}
		
		@Override
		public IValue<ABooleanValue.Value> getValue(final JComponent p_component)
		{
			// Falls back to DEFAULT, which is UNDEFINED, when the control is not a checkbox; a
			// checkbox state outside 0, 1 and 2 makes Value.valueOf throw
			// IllegalArgumentException.
			ABooleanValue.Value value = ABooleanValue.Value.DEFAULT;
			if (p_component instanceof ACheckBox)
				value = ABooleanValue.Value.valueOf(((ACheckBox) p_component).getState());
			return new ABooleanValue(value);
		}
	},
	DECIMAL("DF.EDITOR.AnyEditor.Type.Decimal.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			// The spinner's bounds and step come from the DECIMAL model, and
			// setDecimalValueToSpinner copies the stored number in only when the inner value is an
			// ADecimalValue.
			SpinnerNumberModel spinnerModel = ADecimalValue.Type.DECIMAL.getSpinnerModel();
			ASpinner spinner = new ASpinner(spinnerModel);
			AAnyType.setDecimalValueToSpinner(p_anyValue, spinner);
			return spinner;
		}
		
		@Override
		public IValue<Long> getValue(final JComponent p_component)
		{
			Number number = AAnyType.getNumberOutOfSpinner(p_component);
			// Anything other than a Long from the model becomes 0. That includes null from a
			// non-spinner control and an Integer from an Integer-backed model.
			Long value = number instanceof Long ? (Long) number : new Long(0);
			return new ADecimalValue<>(value, ADecimalValue.Type.DECIMAL);
		}
	},
	INTEGER("DF.EDITOR.AnyEditor.Type.Integer.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			SpinnerNumberModel spinnerModel = ADecimalValue.Type.INTEGER.getSpinnerModel();
			ASpinner spinner = new ASpinner(spinnerModel);
			AAnyType.setDecimalValueToSpinner(p_anyValue, spinner);
			return spinner;
		}

		@Override
		public IValue<Integer> getValue(final JComponent p_component)
		{
			Number number = AAnyType.getNumberOutOfSpinner(p_component);
			// Same rule as DECIMAL but for Integer: a null or non-Integer number becomes 0.
			Integer value = number instanceof Integer ? (Integer) number : new Integer(0);
			return new ADecimalValue<>(value, ADecimalValue.Type.INTEGER);
		}
	},
	SHORT("DF.EDITOR.AnyEditor.Type.Short.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			SpinnerNumberModel spinnerModel = ADecimalValue.Type.SHORT.getSpinnerModel();
			ASpinner spinner = new ASpinner(spinnerModel);
			AAnyType.setDecimalValueToSpinner(p_anyValue, spinner);
			return spinner;
		}

		@Override
		public IValue<Short> getValue(final JComponent p_component)
		{
			Number number = AAnyType.getNumberOutOfSpinner(p_component);
			// A Short is taken as is. An Integer is narrowed by the cast, which keeps only the low
			// 16 bits, so 40000 becomes -25536. Null or any other number type gives 0.
			Short value = (short) 0;
			if (number instanceof Short)
				value = (Short) number;
			else if (number instanceof Integer)
				value = new Short((short) ((Integer) number).intValue());		// :( try to avoid using Integer models for numbers that are used as short
			return new ADecimalValue<>(value, ADecimalValue.Type.SHORT);
		}
	},
	BYTE("DF.EDITOR.AnyEditor.Type.Byte.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			SpinnerNumberModel spinnerModel = ADecimalValue.Type.BYTE.getSpinnerModel();
			ASpinner spinner = new ASpinner(spinnerModel);
			AAnyType.setDecimalValueToSpinner(p_anyValue, spinner);
			return spinner;
		}

		@Override
		public IValue<Byte> getValue(final JComponent p_component)
		{
			Number number = AAnyType.getNumberOutOfSpinner(p_component);
			// As in SHORT but down to 8 bits: an Integer 300 becomes 44 and 128 becomes -128; null
			// or other types give 0.
			Byte value = (byte) 0;
			if (number instanceof Byte)
				value = (Byte) number;
			else if (number instanceof Integer)
				value = new Byte((byte) ((Integer) number).intValue());		// :( try to avoid using Integer models for numbers that are used as byte
			return new ADecimalValue<>(value, ADecimalValue.Type.BYTE);
		}
	},
	DURATION("DF.EDITOR.AnyEditor.Type.Duration.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			// The chooser takes the tree table's bundle locale, so p_treeTable must not be null
			// here; a null or non-duration inner value leaves the chooser at its initial setting.
			APeriodChooser component = new APeriodChooser(p_treeTable.getBundle().getLocale());
			if (p_anyValue != null && p_anyValue.getValue() instanceof ADurationValue)
			{
				ADuration value = ((ADurationValue) p_anyValue.getValue()).getValue();
				if (value != null)
					component.setDuration(value);
			}
			return component;
		}

		@Override
		public IValue<ADuration> getValue(final JComponent p_component)
		{
			// Stays null, wrapped in an ADurationValue, when the control is not an APeriodChooser.
			ADuration value = null;
			if (p_component instanceof APeriodChooser)
			{
				APeriodChooser spinner = (APeriodChooser) p_component;
				// The amount is the spinner value cut to an int by intValue, combined with the
				// chosen period type.
				value = new ADuration(spinner.getValue().intValue(), spinner.getPeriodType());
			}
			return new ADurationValue(value);
		}
	},
	DATE("DF.EDITOR.AnyEditor.Type.Date.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			// The date field is parented to the frame of the tree table's container and uses the
			// common bundle for the table's locale.
			ADateEditor.DateTextField component = new ADateEditor.DateTextField(p_treeTable.getContainer().getParentFrame(), ACommonBundle.getBundle(p_treeTable.getBundle().getLocale()));
			// Shares the editable-cell background with the date-time and participant-group fields.
			component.setBackground(EDITABLE_CONTROL_COLOR);
			if (p_anyValue != null && p_anyValue.getValue() instanceof ADateValue)
			{
				Date value = ((ADateValue) p_anyValue.getValue()).getValue();
				if (value != null)
					component.setDate(value);
			}
			return component;
		}

		@Override
		public IValue<Date> getValue(final JComponent p_component)
		{
			Date date = null;
			if (p_component instanceof ADateEditor.DateTextField)
				date = ((ADateEditor.DateTextField) p_component).getDate();
			return new ADateValue(date);
		}
	},
	DATE_TIME("DF.EDITOR.AnyEditor.Type.DateTime.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			ADateTimeEditor.TextField component = new ADateTimeEditor.TextField(p_treeTable.getContainer().getParentFrame(), p_treeTable.getBundle().getLocale());
			component.setBackground(EDITABLE_CONTROL_COLOR);
			// Unlike DATE, the whole ADateTimeValue is handed to the field, not an unwrapped date.
			if (p_anyValue != null && p_anyValue.getValue() instanceof ADateTimeValue)
				component.setDate((ADateTimeValue) p_anyValue.getValue());
			return component;
		}

		@Override
		public IValue<?> getValue(final JComponent p_component)
		{
			// The field returns its own IValue object; any other control gives an ADateTimeValue
			// holding null.
			return p_component instanceof ADateTimeEditor.TextField ? ((ADateTimeEditor.TextField) p_component).getDate() : new ADateTimeValue(null);
		}
	},
	PARTICIPANT_GROUPS("DF.EDITOR.AnyEditor.Type.ParticipantGroups.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			AParticipantGroupsEditor.TextField component = new AParticipantGroupsEditor.TextField(p_treeTable.getBundle(), p_treeTable.getContainer(), p_treeTable.getUMCAccess());
			component.setBackground(EDITABLE_CONTROL_COLOR);
			if (p_anyValue != null && p_anyValue.getValue() instanceof AParticipantGroupsValue)
			{
				List<AParticipantGroup> value = ((AParticipantGroupsValue) p_anyValue.getValue()).getValue();
				// Only the first group of the list can become the default, and only when it is
				// non-null and has at least one participant. An empty list or an empty first group
				// leaves the field without a default.
				if (value != null && !value.isEmpty())
				{
					AParticipantGroup group = value.get(0);
					if (group != null)
					{
						List<?> participants = group.getParticipants();
						if (participants != null && !participants.isEmpty())
							component.setDefaultParticipantGroup(group);
					}
				}
			}
			return component;
		}

		@Override
		public IValue<List<AParticipantGroup>> getValue(final JComponent p_component)
		{
			// The result holds at most one group, the field's selected one; with no selection or a
			// different control the list is empty rather than null.
			List<AParticipantGroup> value = AGEUtil.Common.newArrayList();
			if (p_component instanceof AParticipantGroupsEditor.TextField)
			{
				AParticipantGroup participantGroup = ((AParticipantGroupsEditor.TextField) p_component).getSelectedParticipantGroup();
				if (participantGroup != null)
					value.add(participantGroup);
			}
			return new AParticipantGroupsValue(value);
		}
	},
	DOUBLE("DF.EDITOR.AnyEditor.Type.Double.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			// Uses the DOUBLE model from AFloatValue, and setFloatValueToSpinner copies the stored
			// number in only when the inner value is an AFloatValue.
			SpinnerNumberModel spinnerModel = AFloatValue.Type.DOUBLE.getSpinnerModel();
			ASpinner spinner = new ASpinner(spinnerModel);
			AAnyType.setFloatValueToSpinner(p_anyValue, spinner);
			return spinner;
		}
		
		@Override
		public IValue<Double> getValue(final JComponent p_component)
		{
			Number number = AAnyType.getNumberOutOfSpinner(p_component);
			// A null or non-Double number becomes 0.0.
			Double value = number instanceof Double ? (Double) number : new Double(0.0);
			return new AFloatValue<>(value, AFloatValue.Type.DOUBLE);
		}
	},
	LOCALE("DF.EDITOR.AnyEditor.Type.Locale.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			AComboBox component = ALocaleEditor.createLocaleComboBox(p_treeTable.getBundle().getLocale());
			if (p_anyValue != null && p_anyValue.getValue() instanceof ALocaleValue)
			{
				// findOutItem looks up the combo item for the stored locale; when none matches,
				// the combo keeps its initial selection.
				ALanguageItem item = ALocaleEditor.findOutItem(component, ((ALocaleValue) p_anyValue.getValue()).getValue());
				if (item != null)
					component.setSelectedItem(item);
			}
			return component;
		}

		@Override
		public IValue<Locale> getValue(final JComponent p_component)
		{
			// Null when the control is not a combo box; otherwise the selected item is cast to
			// ALanguageItem to get its locale.
			Locale value = null;
			if (p_component instanceof AComboBox)
				value = ((ALanguageItem) ((AComboBox) p_component).getSelectedItem()).getLocale();
			return new ALocaleValue(value);
		}
	},
	XML("DF.EDITOR.AnyEditor.Type.Xml.DBI")
	{
		@Override
		public JComponent getComponent(final ADFEditorTreeTable p_treeTable, final AbstractCellEditor p_cellEditor, final AAnyValue p_anyValue)
		{
			String value = "";		// default value
			if (p_anyValue != null)
				value = p_anyValue.getDisplayString(null);
			// The text area is wrapped in a scroll pane, so getValue has to dig it out again
			// through getTextAreaFromScrollPane.
			return new AScrollPane(new ATextArea(value));
		}

		@Override
		public IValue<Element> getValue(final JComponent p_component)
		{
			IValue<Element> value = null;
			ATextArea textArea = AAnyType.getTextAreaFromScrollPane(p_component);
			if (textArea != null)
				value = AXMLValue.valueOf(textArea.getText());
			else
				value = new AXMLValue(null);
			return value;
		}
	};

	/**
	 * Looked up once when the enum class is initialized and reused by every date, date-time and
	 * participant-group field.
	 */
	private final static Color EDITABLE_CONTROL_COLOR = ALookAndFeel.getEditableCellColor(false);

	/**
	 * Resource key that getDisplayName resolves against whichever bundle it is given, so the shown
	 * name follows that bundle's language.
	 */
	private final String m_bundleKey;

	public static final AAnyType DEFAULT = XML;

	private AAnyType(String p_bundleKey)
	{
		m_bundleKey = p_bundleKey;
	}

	public String getDisplayName(final IResourceBundle p_bundle)
	{
		return p_bundle.getString(m_bundleKey);
	}
	
	/**
	 * Builds a new editing control for this kind; p_anyValue may be null, and then the control
	 * starts empty or at its default.
	 */
	public abstract JComponent getComponent(ADFEditorTreeTable p_treeTable, AbstractCellEditor p_cellEditor, AAnyValue p_anyValue);
	
	/**
	 * Reads the control made by getComponent of the same constant back into a typed value; a
	 * foreign control yields this kind's default.
	 */
	public abstract IValue<?> getValue(JComponent p_component);

	/**
	 * Pairs the read value with this constant so the kind travels with the data.
	 */
	public AAnyValue<IValue<?>> getAnyValue(final JComponent p_component)
	{
		return new AAnyValue<>(getValue(p_component), this);
	}

	/**
	 * Returns the model's current number only for a JSpinner with a SpinnerNumberModel, and null
	 * otherwise; the callers' instanceof checks turn that null into zero.
	 */
	public static Number getNumberOutOfSpinner(final JComponent p_component)
	{
		if (p_component instanceof JSpinner)
		{
			SpinnerModel model = ((JSpinner)p_component).getModel();
			if (model instanceof SpinnerNumberModel)
				return ((SpinnerNumberModel) model).getNumber();
		}
		return null;
	}
	
	/**
	 * Copies a stored number into the spinner only when the inner value is an ADecimalValue
	 * holding a non-null number; otherwise the spinner keeps its model's initial value.
	 */
	private static void setDecimalValueToSpinner(final AAnyValue p_anyValue, final ASpinner p_spinner)
	{
		if (p_anyValue != null && p_anyValue.getValue() instanceof ADecimalValue)
 		{
			Number value = ((ADecimalValue<?>) p_anyValue.getValue()).getValue();
			if (value != null)
				p_spinner.setValue(value);
		}
	}
	
	/**
	 * Same rule as setDecimalValueToSpinner, for floating point values wrapped in AFloatValue.
	 */
	private static void setFloatValueToSpinner(final AAnyValue p_anyValue, final ASpinner p_spinner)
	{
		if (p_anyValue != null && p_anyValue.getValue() instanceof AFloatValue)
 		{
			Number value = ((AFloatValue<?>) p_anyValue.getValue()).getValue();
			if (value != null)
				p_spinner.setValue(value);
		}
	}
	
	/**
	 * Returns the first component in the scroll pane's viewport when it is an ATextArea. It
	 * returns null in every other case, including a control that is not an AScrollPane or an empty
	 * viewport.
	 */
	public static ATextArea getTextAreaFromScrollPane(final JComponent p_component)
	{
		if (p_component instanceof AScrollPane)
		{
			JViewport viewport = ((AScrollPane) p_component).getViewport();
			if (viewport != null)
			{
				Component[] viewComponents = viewport.getComponents();
				if (!ArrayUtils.isEmpty(viewComponents))
				{
					Component component = viewport.getComponent(0);
					if (component instanceof ATextArea)
						return (ATextArea) component;
				}
			}
		}
		return null;
	}
}
