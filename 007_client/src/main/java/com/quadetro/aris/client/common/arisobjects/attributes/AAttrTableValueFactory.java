/*
 * Converts between attribute definitions and editable table cells, in both directions. The two-int
 * getTableValueForAttribute picks a cell class from the attribute's base type number and seeds it
 * with the initial value that m_method supplies. The IAttributeDefinition overload then writes the
 * definition's stored content into that cell. Going back, getAttributeValueForTableValue reads a
 * cell into an AAEAttrValue, and getAttributeDefinitionForTableValue wraps that value into a
 * definition. Tri-state cells use 0, 1 and 2, while the attribute values use 4, 5 and other
 * numbers, so the private helpers translate between the two codes.
 */
package com.quadetro.aris.client.common.arisobjects.attributes;

import com.quadetro.aris.client.common.age.timecycle.ATimeCycleValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.AAttrListValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.AComboBoxItem;
import com.quadetro.aris.client.common.gui.table.value.implementation.ADoubleLongCombinedValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.ALongTextCombinedValue;
import com.quadetro.aris.client.common.gui.table.value.implementation.AStyledTextValue;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.table.ATimespanValue;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.attributedefinition.AAttributeBlobDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeDateDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeDoubleAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeDoubleDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeGUIDAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributePeriodDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTextAndLongDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTextDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTimeDefinition;
import com.quadetro.aris.common.attributedefinition.AAttributeTimeStampDefinition;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;
import com.quadetro.framework.gui.table.value.implementation.ACombinedValue;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;
import com.quadetro.framework.gui.table.value.implementation.ATimeValue;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Factory Klasse, um verschiedene ITableValues für ARIS Attribute instanzieren
 * zu können.
 */
public class AAttrTableValueFactory {

    /**
     * Parent window handed to date cells built for base type 9; it is protected, so subclasses can
     * reach it.
     */
    protected Frame m_dialogParentFrame = null;

    /**
     * Passed unchanged to the styled-text and time-cycle cells built for base types 1 and 4.
     */
    private IClientContainer m_container;

    /**
     * Source of every type-table lookup: base types, allowed value types, order numbers, maximum
     * lengths and initial values.
     */
    private IMethod m_method;

    /**
     * Selects the resource bundle for date and time-span cells; number formatting in
     * ADoubleValueForAttrEditor uses the system locale instead.
     */
    private Locale m_interfaceLocale;

    /**
     * Erzeugt eine AAttrTableValueFactory mit folgenden Parametern
     * 
     * @param dialogParentFrame
     *            <code>java.awt.Frame</code> das für Fenster hergenommen
     *            werden kann
     * @param container
     *            Container
     */
    public AAttrTableValueFactory(Frame dialogParentFrame, Locale interfaceLocale, IMethod method, IClientContainer container) {
        // All four arguments are stored without checks; most factory methods dereference m_method.
        m_dialogParentFrame = dialogParentFrame;
        m_container = container;
        m_interfaceLocale = interfaceLocale;
        m_method = method;
    }

    /**
     * Ermittelt den Anzeige-Typ der Zelle für die Darstellung entsprechend dem
     * ATML-Basistyp des Attributs
     * 
     * @param attributeDefinition
     * @return Anzeige-Typ der Zelle
     * @throws AMethodException 
     */
    public ITableValue getTableValueForAttribute(IAttributeDefinition attributeDefinition) throws AMethodException
    {
    	// The base type comes from the method's type table, not from the definition's class, and
    	// it drives both the cell class and the branches below.
    	final int attrBaseType = m_method.getAttrTypeTblEntry(attributeDefinition.getAttrTypeNum()).AttrBaseTypeNum;
    	// A cell holding the initial value is built first; the branches below overwrite its
    	// content, and the text branch replaces the whole cell.
    	ITableValue tableValue = getTableValueForAttribute(attrBaseType, attributeDefinition.getAttrTypeNum());
    	
        // Blob definitions are rejected even though a cell was already built for their base type.
        if (attributeDefinition instanceof AAttributeBlobDefinition)
        {
        		throw new IllegalArgumentException("not supported!");
        }
        else if (attributeDefinition instanceof AAttributeDateDefinition)
        {
        	tableValue.setValue(((AAttributeDateDefinition) attributeDefinition).getDate());
        }
        else if(attributeDefinition instanceof AAttributeDoubleAndLongDefinition)
        {
        	AAttributeDoubleAndLongDefinition doubleAndLong = (AAttributeDoubleAndLongDefinition) attributeDefinition;
        	// Base type 15 means the cell is an ADoubleLongCombinedValue. Each padded item at
        	// position i is selected as i - 1, so a match at items[3] selects index 2.
        	if (attrBaseType == 15)
        	{
            	AComboBoxItem[] possibleTypes = getPossibleComboBoxItems(attributeDefinition.getAttrTypeNum());
            	((ADoubleLongCombinedValue) tableValue).setText(Double.toString(doubleAndLong.getDouble()));
            	// The loop starts at 1 to skip the null slot at index 0; if no type matches, the
            	// selection is left as the constructor set it.
            	for (int i = 1; i < possibleTypes.length; i++)
            	{
            		if (possibleTypes[i].getType() == doubleAndLong.getInt())
            		{
            			((ADoubleLongCombinedValue) tableValue).setSelectedIndex(i - 1);
            		}
            	}
        	}
        	else
        	{
        		((ADoubleLongCombinedValue) tableValue).setValue(Double.toString(doubleAndLong.getDouble()), doubleAndLong.getInt());
        	}
        }
        else if(attributeDefinition instanceof AAttributeDoubleDefinition)
        {
        	tableValue.setValue(((AAttributeDoubleDefinition) attributeDefinition).getDouble());
        }
        else if(attributeDefinition instanceof AAttributeGUIDAndLongDefinition)
        {
        	tableValue.setValue(((AAttributeGUIDAndLongDefinition) attributeDefinition).getGUID());
        }
        else if(attributeDefinition instanceof AAttributeLongDefinition)
        {
        	AAttributeLongDefinition longValue = (AAttributeLongDefinition) attributeDefinition;
        	// For these base types the padded array itself, null slot included, is handed to the
        	// cell, so a matching position i is used as the selection index without the offset.
        	if (attrBaseType == 15
        	 || attrBaseType == 17
        	 || attrBaseType == 3)
        	{
            	AComboBoxItem[] items = getPossibleComboBoxItems(attributeDefinition.getAttrTypeNum());
            	tableValue.setValue(items);

            	for (int i = 1; i < items.length; i++ )
            	{
            		if (items[i].getType() == longValue.getInt())
            			((AAttrListValue) tableValue).setSelectedIndex(i);
            	}
        	}
        	else if (attrBaseType == 2)
        	{
        		// Stored 5 becomes tri-state 1 and stored 4 becomes 0; every other number becomes
        		// 2. This matches createBooleanIntegerValue.
        		if (longValue.getInt() == 5)
        		{
        			tableValue.setValue(1);
        		}
        		else if (longValue.getInt() == 4)
        		{
        			tableValue.setValue(0);
         		}
        		else
        			tableValue.setValue(2);
        	}
        	else
        		tableValue.setValue(longValue.getInt());
        }
        else if(attributeDefinition instanceof AAttributePeriodDefinition)
        {
           tableValue.setValue(((AAttributePeriodDefinition) attributeDefinition).getPeriod());
        }
        else if(attributeDefinition instanceof AAttributeTextAndLongDefinition)
        {
        	AAttributeTextAndLongDefinition textAndLongValue = (AAttributeTextAndLongDefinition) attributeDefinition;
        	
        	// Base type 17 yields an ALongTextCombinedValue, which takes the same i - 1 offset as
        	// the double-and-long branch.
        	if (attrBaseType == 17)
        	{
        		((ALongTextCombinedValue) tableValue).setText(textAndLongValue.getText());
                AComboBoxItem[] items = getPossibleComboBoxItems(attributeDefinition.getAttrTypeNum());
                for (int i = 1; i < items.length; i++)
                {
                	if (items[i].getType() == textAndLongValue.getInt())
                	{
                		((ALongTextCombinedValue) tableValue).setSelectedIndex(i-1);
                	}
                }
        	}
        	else
        	{
        		// Other base types receive the text and number as one ACombinedValue.
        		tableValue.setValue(new ACombinedValue(textAndLongValue.getText(), textAndLongValue.getInt()));
        	}
        }
        else if(attributeDefinition instanceof AAttributeTextDefinition)
        {
        	// Line breaks are stripped for the single-line string cell. The new AStringValue
        	// replaces the cell built above, so the maximum length set there does not carry over.
        	final String text = ATextHelper.removeCrLf(((AAttributeTextDefinition) attributeDefinition).getText());
        	tableValue = new AStringValue(text);
        }
        else if(attributeDefinition instanceof AAttributeTimeDefinition)
        {
            tableValue.setValue(((AAttributeTimeDefinition) attributeDefinition).getTime());
        }
        else if(attributeDefinition instanceof AAttributeTimeStampDefinition)
        {
            tableValue.setValue(((AAttributeTimeStampDefinition) attributeDefinition).getTimeStamp());
        }

        // A definition of none of the tested classes returns the initial cell unchanged.
        return tableValue;
    }
    
    /**
     * Ermittelt die auswählbaren Typen des Werte-Typ der Zelle
     * 
     * @param attrTypeNum
     * @return auswählbare Typen des Werte-Typ der Zelle; der erste Eintrag ist leer
     */
	private AComboBoxItem[] getPossibleComboBoxItems(int attrTypeNum)
	{
		// The TreeSet orders the items and drops duplicates according to AComboBoxItem's
		// comparison, which receives the order number.
		Set<AComboBoxItem> ids = new TreeSet<AComboBoxItem>();
		for (int attrValueTypeNum : m_method.getAllowedAttrValueTypeNums(attrTypeNum))
		{
			// A value type whose table lookup throws is silently left out of the list.
			try
			{
				String value = m_method.getAttrValueTypeTblEntry(attrTypeNum, attrValueTypeNum).AttrValueTypeEntry;
				int order = m_method.getAttrTypeAttrTypeValueKeyEntry(attrTypeNum, attrValueTypeNum).OrderNum;
				ids.add(new AComboBoxItem(attrValueTypeNum, value, order));
			}
			catch (AMethodException e)
			{
				//ignore
			}
		}
		
		// The result is one slot longer with index 0 left null. Three allowed types give length 4,
		// and no allowed types give the array [null].
		AComboBoxItem[] comboBoxValues = ids.toArray(new AComboBoxItem[ids.size()]);
		final AComboBoxItem[] result = new AComboBoxItem[comboBoxValues.length + 1];
		System.arraycopy(comboBoxValues, 0, result, 1, comboBoxValues.length);
		return result;
	}
    
    /**
     * Ermittelt den Anzeige-Typ der Zelle für die Darstellung entsprechend dem
     * ATML-Basistyp des Attributs
     * 
     * @param attrTypeTbl
     * @return Anzeige-Typ der Zelle
     * @throws AMethodException
     */
    public ITableValue getTableValueForAttribute(AttrTypeTbl attrTypeTbl) throws AMethodException
    {
    	// Delegates to the two-int overload using the table row's own base type and type number.
    	return getTableValueForAttribute(attrTypeTbl.AttrBaseTypeNum, attrTypeTbl.AttrTypeNum);
    }
    
    /**
     * Ermittelt den Anzeige-Typ der Zelle für die Darstellung entsprechend dem
     * ATML-Basistyp des Attributs
     * 
     * @param attrBaseType ATML-Basistyp des Attributs
     * @param attrTypeNum
     *            <code>int</code> Nummer des Attributes
     * @return Anzeige-Typ der Zelle
     * @throws AMethodException 
     */
    public AAbstractTableValue getTableValueForAttribute(int attrBaseType, int attrTypeNum) throws AMethodException {
		// The initial value is computed for every base type, including those whose cells ignore
		// it, such as 3, 10, 11, 12, 15 and 17.
		final AAEAttrValue attrValue = getAttrValue(attrTypeNum);

		// Base types 16, 18 and 19 throw IllegalArgumentException; any number not listed falls
		// through to null.
		switch (attrBaseType) {
		case 3:
			return new AAttrListValue(m_method, attrTypeNum);
		case 13: {
			// createStringValue requires the initial value to be a GUID-and-long value or a text
			// value, otherwise the cast fails.
			AStringValue result = new AStringValue(createStringValue(attrValue));
			result.setMaxLen(getMaxAllowedAttrLength(attrTypeNum));
			return result;
		}
		case 1:
		case 4: {
			AStyledTextValue value;
			// add all processing of IDs of special attributes here
			switch (attrTypeNum) {
			// Type number 2141 gets the time-cycle variant of the styled-text cell; all other type
			// numbers get the plain one.
			case 2141:
				value = new ATimeCycleValue(createStyledTextValue(attrValue), null, m_container);
				break;
			default:
				value = new AStyledTextValue(createStyledTextValue(attrValue), null, m_container);
				break;
			}
			value.setDefaultFont(ALookAndFeel.getDefaultDirectEditFont().getFont());
			// Base type 4 is edited on a single line and base type 1 on several lines.
			value.setSingleLine(attrBaseType == 4);
			value.setMaxLen(getMaxAllowedAttrLength(attrTypeNum));
			return value;
		}
		case 2:
			// The initial value must be an AAEAttrLongValue, whose code is converted into a
			// tri-state state.
			return new ATriStateValue(createBooleanIntegerValue(attrValue));
		case 9:
			return new ADateValue(createDateValue(attrValue), m_dialogParentFrame, ACommonBundle.getBundle(m_interfaceLocale));
		case 7:
		case 8:
			// The bounds span the int range, from -2147483648.0 to 2147483647.0, written as
			// doubles.
			return new ADoubleValueForAttrEditor(createDoubleValue(attrValue), -Integer.MAX_VALUE-1.0d, Integer.MAX_VALUE);  
		case 5:
		case 6:
			return new ALongValue(createIntegerValue(attrValue));
		case 12:
			return new ATimespanValue(ACommonBundle.getBundle(m_interfaceLocale));
		case 11:
			// Whether the timestamp is time-zone dependent is decided per attribute type number.
			return new ATimeStampValue(AAttrMethodHelper.isAttrTimeZoneDependent(attrTypeNum));
		case 10:
			return new ATimeValue();
		case 17:
			return new ALongTextCombinedValue(m_method, attrTypeNum);
		case 15:
			return new ADoubleLongCombinedValue(m_method, attrTypeNum);
		case 16:
			throw new IllegalArgumentException("not supported anymore!");
		case 14:
			return new ANonEditableStringValue(createStringValue(attrValue));
		case 18:
			throw new IllegalArgumentException("not supported!");
		case 19:
			throw new IllegalArgumentException("not supported!");
		}
		return null;
    }

    /**
     * Bestimmt die maximal zulässige Länge, d.h. die Anzahl an Zeichen, für ein
     * Attribut
     * 
     * @param attrTypeNum
     * @return Anzahl der zulässigen Zeichen
     * @throws AMethodException 
     */
    private int getMaxAllowedAttrLength(int attrTypeNum) throws AMethodException {
		// AttrTypeLen from the type table is used as the character limit for string and
		// styled-text cells.
		return m_method.getAttrTypeTblEntry(attrTypeNum).AttrTypeLen;
    }

    /**
     * Ermittelt die Attribut-Definition entsprechend des eingegebenen Werts der Zelle
     * 
     * @param value Wert der Zelle
     * @param attributeTypeNum
     * @param attributeBaseType
     * @return Attribut-Definition
     * @throws ParseException 
     */
    public IAttributeDefinition getAttributeDefinitionForTableValue(ITableValue value, int attributeTypeNum, int attributeBaseType) throws ParseException {
    	// When the cell cannot be converted, attrValue is null, no branch matches, and the method
    	// returns null.
    	AAEAttrValue attrValue = getAttributeValueForTableValue(value);
    	
    	if (attrValue instanceof AAEAttrLongValue)
    	{
			// attributeTypeNum and attributeBaseType are passed through as given; they are not
			// checked against the value's class.
			return new AAttributeLongDefinition(attributeTypeNum, attributeBaseType, ((AAEAttrLongValue) attrValue).getValue());
    	}
    	else if (attrValue instanceof AAEAttrDateValue)
    	{
			return new AAttributeDateDefinition(attributeTypeNum, attributeBaseType, ((AAEAttrDateValue) attrValue).getDate());
    	}
    	else if (attrValue instanceof AAEAttrDoubleAndLongValue)
    	{
    		AAEAttrDoubleAndLongValue doubleAndLong = (AAEAttrDoubleAndLongValue) attrValue;
    		return new AAttributeDoubleAndLongDefinition(attributeTypeNum, attributeBaseType, doubleAndLong.getDouble(), doubleAndLong.getLong());
    	}
    	else if (attrValue instanceof AAEAttrDoubleValue)
    	{
    		return new AAttributeDoubleDefinition(attributeTypeNum, attributeBaseType, ((AAEAttrDoubleValue) attrValue).getDouble());
    	}
    	else if (attrValue instanceof AAEAttrTimeValue)
    	{
    		AAEAttrTimeValue timeValue = (AAEAttrTimeValue) attrValue;
    		return new AAttributeTimeDefinition(attributeTypeNum, attributeBaseType, timeValue.getTime());
    	}
    	else if (attrValue instanceof AAEAttrPeriodValue)
    	{
    		AAEAttrPeriodValue periodValue = (AAEAttrPeriodValue) attrValue;
    		return new AAttributePeriodDefinition(attributeTypeNum, attributeBaseType, periodValue.getPeriod());
    	}
    	else if (attrValue instanceof AAEAttrTimeStampValue)
    	{
    		AAEAttrTimeStampValue timeStampValue = (AAEAttrTimeStampValue) attrValue;
    		return new AAttributeTimeStampDefinition(attributeTypeNum, attributeBaseType, timeStampValue.getTimeStamp());
    	}
    	else if (attrValue instanceof AAEAttrTextValue)
    	{
    		AAEAttrTextValue textValue = (AAEAttrTextValue) attrValue;
			// Only plain text is kept, so any styling in the cell's document is dropped.
			return new AAttributeTextDefinition(attributeTypeNum, attributeBaseType, textValue.getValue().getPlainText());
    	}
    	else if (attrValue instanceof AAEAttrTextAndLongValue)
    	{
    		AAEAttrTextAndLongValue textAndLongValue = (AAEAttrTextAndLongValue) attrValue;
			return new AAttributeTextAndLongDefinition(attributeTypeNum, attributeBaseType, textAndLongValue.getText(), textAndLongValue.getLong());
    	}
    	
    	return null;
    }
    
    /**
     * Ermittelt den AAEAttrValue entsprechend des eingegebenen Werts der Zelle
     * @param value
     * @return AAEAttrValue
     */
    public AAEAttrValue getAttributeValueForTableValue(ITableValue value) {
		// The chain returns on the first matching test, so a cell class that passes several tests
		// is handled by the earliest one.
		if (value instanceof AAttrListValue) {
			AAttrListValue combo = (AAttrListValue) value;
			// Index 0 is the empty slot, so selecting it yields no value (null) rather than a type
			// number.
			return combo.getSelectedIndex() > 0 ? new AAEAttrLongValue(combo.getSelectedType()) : null;
		} else if (value instanceof ABooleanValue) {
			final boolean booleanValue = (Boolean) ((ABooleanValue) value).getValue();
			// Checked true stores 5 and unchecked stores 4, the same codes the tri-state
			// conversion uses.
			return new AAEAttrLongValue(booleanValue ? 5 : 4);
		} else if (value instanceof ADateValue) {
			ADateValue cell = (ADateValue) value;
			final Date date = (Date) cell.getValue();
			// An empty date cell yields null, and the definition method then returns null too.
			return date != null ? new AAEAttrDateValue(new ADate(date.getTime())) : null;
		} else if (value instanceof ADoubleLongCombinedValue) {
			ADoubleLongCombinedValue cell = (ADoubleLongCombinedValue) value;
			final int type = cell.getSelectedType();
			String valueString = cell.getText();
			// Null text means no value. Other text is parsed with Double's own syntax, for example
			// "2.5", regardless of locale, and unparsable text throws NumberFormatException.
			if (valueString == null)
				return null;
			double number = new Double(valueString).doubleValue();
			return new AAEAttrDoubleAndLongValue(type, number);
		} else if (value instanceof ADoubleValue) {
			ADoubleValue cell = (ADoubleValue) value;
			// The cell's minimum and maximum travel with the number into the attribute value.
			return new AAEAttrDoubleValue(((Double) cell.getValue()).doubleValue(), cell.getMinimum(), cell.getMaximum());
		} else if (value instanceof AListValue) {
			AListValue combo = (AListValue) value;
			// The raw selected index is stored, unlike AAttrListValue above, which stores the
			// selected item's type.
			return new AAEAttrLongValue(combo.getSelectedIndex());
		} else if (value instanceof ALongValue) {
			return new AAEAttrLongValue((Integer) value.getValue());
		} else if (value instanceof ALongTextCombinedValue) {
			ALongTextCombinedValue cell = (ALongTextCombinedValue) value;
			final int type = cell.getSelectedType();
			final String text = cell.getText();
			// The text is passed on even when null.
			return new AAEAttrTextAndLongValue(type, text);
		} else if (value instanceof ATimeValue) {
			final Date time = ((ATimeValue) value).getTime();
			return time != null ? new AAEAttrTimeValue(new ATime(time.getTime())) : null;
		} else if (value instanceof ATimespanValue) {
			final Date span = (Date) ((ATimespanValue) value).getValue();
			return span != null ? new AAEAttrPeriodValue(new APeriod(span.getTime())) : null;
		} else if (value instanceof ATimeStampValue) {
			ATimeStampValue cell = (ATimeStampValue) value;
			final Date timestamp = cell.getTimeStamp();
			// The cell's time-zone flag is carried into the value so the timestamp is stored
			// consistently.
			return timestamp != null ? new AAEAttrTimeStampValue(new ATimeStamp(timestamp.getTime()), cell.isTimeZoneRelevant()) : null;
		} else if (value instanceof ATriStateValue) {
			// Tri-state 1 is stored as 5; both 0 and 2 are stored as 4.
			return new AAEAttrLongValue(getBooleanIntegerValue(value));
		} else if (value instanceof AStringValue) {
			// A plain string is wrapped into a styled document so both string and styled cells
			// produce the same value class.
			return new AAEAttrTextValue(new AStyledDocument((String) value.getValue()));
		} else if (value instanceof AStyledTextValue) {
			return new AAEAttrTextValue(((AStyledTextValue) value).getStyledDocument());
		}

		// Cell classes not tested above yield null.
		return null;
	}

    /**
     * Bestimmt das Datum des Attributwerts
     * 
     * @param value
     * @return Datum des Werts
     */
    private Date createDateValue(AAEAttrValue value) {
		// The cast requires the initial value for base type 9 to be a date value; any other class
		// throws ClassCastException.
		return ((AAEAttrDateValue) value).getDate();
    }

    /**
     * Bestimmt den Double-Wert des Attributwerts
     * 
     * @param value
     * @return Double-Wert des Attributwerts
     */
    private Double createDoubleValue(AAEAttrValue value) {
    	// Same cast requirement for base types 7 and 8; the result is boxed for
    	// ADoubleValueForAttrEditor.
    	return ((AAEAttrDoubleValue) value).getDouble();
    }

    
    /**
     * Bestimmt den Integer-Wert des Attributwerts
     * 
     * @param value
     * @return Integer-Wert des Attributwerts
     */
    private Integer createIntegerValue(AAEAttrValue value) {
		// Same cast requirement for base types 5 and 6.
		return ((AAEAttrLongValue) value).getValue();
    }

    /**
     * Bestimmt den String des Attributwerts
     * 
     * @param value
     * @return String des Attributwerts
     */
	private String createStringValue(AAEAttrValue value) {
		final String result;
		// A GUID-and-long value with no GUID shows as an empty string; everything else is cast to
		// a text value.
		if (value instanceof AAEAttrGUIDAndLongValue) {
			AAEAttrGUIDAndLongValue cell = (AAEAttrGUIDAndLongValue) value;
			result = cell.getGUID() != null ? cell.getValueAsString() : "";
		} else
			result = ((AAEAttrTextValue) value).getValue().getPlainText();

		return result;
	}
	
	/**
	 * Bestimmt das Dokument des Attributwerts für Formatted Text Attribute
	 * @param value
	 * @return AStyledDocument oder <code>null</code>
	 */
	private AStyledDocument createStyledTextValue(AAEAttrValue value){
		// A set GUID is shown as a one-element plain-text document. A text value contributes its
		// own document, and any other value yields null.
		if(value instanceof AAEAttrGUIDAndLongValue && ((AAEAttrGUIDAndLongValue)value).getGUID() != null)
		{
			return new AStyledDocument(new APlainTextElement(value.getValueAsString()));
		}
		
		if(value instanceof AAEAttrTextValue)
		{
			return ((AAEAttrTextValue) value).getValue();
		}
		
		return null;
	}

    /**
     * Bestimmt die eingeschalteten ("switched on") und ausgeschalteten
     * ("switched off") Typen der Cell-Editors
     * 
     * @param value
     * @return eingeschaltete ("switched on") und ausgeschaltete ("switched off")
     *         Typen der Cell-Editors
     */
    private Integer createBooleanIntegerValue(AAEAttrValue value) {
    	// Attribute code 4 maps to tri-state 0 and 5 maps to 1; any other code maps to the third
    	// state, 2.
    	switch (((AAEAttrLongValue) value).getValue())
    	{
    	case 4:
    		return 0;
    	case 5:
    		return 1;
    	default:
			return 2;
    	}
    }

	/**
	 * Erzeugt den Standard-Wert des Attributs
	 * 
	 * @param attrTypeNum
	 * @return Standard-Wert des Attributs
	 */
	private AAEAttrValue getAttrValue(int attrTypeNum) {
		// The starting value comes from the method's definition of the type; every cell built by
		// the two-int overload is seeded from it.
		return AAEAttrValue.createInitialAttrValue(attrTypeNum, m_method);
	}

    /**
     * Bestimmt den ATriState-Wert
     * 
     * @param value
     * @return ob boolean-Wert gesetzt oder nicht
     */
    private int getBooleanIntegerValue(ITableValue value) {
		// Only state 1 maps to 5. States 0 and 2 both map to 4, so a cell in state 2 reads back as
		// 4.
		switch ((Integer) ((ATriStateValue) value).getValue()) {
			case 1:
				return 5;
			default:
				return 4;
		}
	}

	/**
	 * Double-Wert, der das Zahlenformat der Systemsprache verwendet
	 */
	public static class ADoubleValueForAttrEditor extends ADoubleValue
	{
		/**
		 * Constructor for ADoubleValueForAttrEditor
		 * 
		 * @wbp.parser.constructor
		 */
		public ADoubleValueForAttrEditor(Double value) {
			// Uses the superclass defaults for the bounds.
			super(value);
		}
		
		/**
		 * Constructor for ADoubleValueForAttrEditor
		 */
		public ADoubleValueForAttrEditor(Double value, double minimum, double maximum) {
			// The factory calls this form with the int-range bounds for base types 7 and 8.
			super(value, minimum, maximum);
		}
		
		/**
		 * @see com.quadetro.framework.gui.table.value.implementation.ADoubleValue#getNumberFormat()
		 */
		@Override
		protected NumberFormat getNumberFormat()
		{
			// Numbers are formatted in the system locale, not in the interface locale held by the
			// factory.
			return AMethodHelper.getNumberFormat(ALocale.getSystemLocale());
		}
	}
}
