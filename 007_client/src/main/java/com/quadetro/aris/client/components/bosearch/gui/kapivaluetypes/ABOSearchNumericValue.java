package com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes;

import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

/**
 * Holds a decimal set directly or parsed from text. Valid text is an optional single sign followed
 * by digits and the value type's decimal and thousand separators.
 */
public class ABOSearchNumericValue implements IBOSearchKPIValue
{
	/** value type object of the current BO data */
	private ABOValueType m_boValueType = null;
	/** decimal value object of the current BO data */
	private IBODecimal m_boDecimal = null;
		
	/**
	 * Set the decimal value.
	 */
	private void setBoDecimal(IBODecimal boDecimal)
	{
		m_boDecimal = boDecimal;
	}
	
	public void setBOValueType(ABOValueType valueType)
	{
		m_boValueType = valueType;
	}

	public IBODecimal getNumericValue()
	{
		return m_boDecimal;
	}
	
	public boolean isEnabled()
	{
		return true;
	}
	
	public boolean isValueAvailable()
	{
		return m_boDecimal != null ? true : false;
	}
		
	/**
	 * Text needs the value type set first, because non-empty text is checked against its
	 * separators. Invalid text clears the value; other input types leave it unchanged.
	 */
	public void setValue(Object newValue)
	{
		if (newValue instanceof IBODecimal) {
			setBoDecimal((IBODecimal)newValue);
		}
		else if(newValue instanceof String) {
			setBoDecimal(createDecimal((String)newValue, m_boValueType));
		}
			
	}
	
	public String getValueAsString()
	{
		return getFormattedStringValue();
	}
	
	/**
	 * Check the decimal value in string. If the decimal value is not valid, then create a null value object.
	 * An valid number is a number with the ThousandsSeparator fixed in the type properties.
	 */
	public static IBODecimal createDecimal(String strNumber, ABOValueType currentValueType)
	{
		IBODecimal decVal = null;
		
		if (isValidNumber(strNumber, currentValueType)){
			decVal = new ABODecimal(ABONumberFormat.removeThousandSeparator(strNumber));//the value in server is in format (###,###)
		}
		return decVal;
	}
	
	/**
	 * Runs the same check but passes the text to ABODecimal as it is, so the text should already
	 * be free of thousand separators.
	 */
	public static IBODecimal createDecimalFromNormalizedVal(String strNumber, ABOValueType currentValueType)
	{
		IBODecimal decVal = null;
		
		if (isValidNumber(strNumber, currentValueType)){
			decVal = new ABODecimal(strNumber);
		}
		return decVal;
	}
	
	/**
	 * Returns null for invalid text, otherwise the text after removeThousandSeparator.
	 */
	public static String getNormalizedNotation(String strNumber, ABOValueType currentValueType)
	{
		String retVal = null;
		if (isValidNumber(strNumber, currentValueType)){
			retVal = ABONumberFormat.removeThousandSeparator(strNumber);//the value in server is in format (###,###)
		}
		return retVal;
	}
	
	/**
	 * Check whether the given string is a valid number.
	 * The leading '+' or '-' sign is removed before calling onlyContainsNumbers
	 * @return true if valid.
	 */
	private static boolean isValidNumber(String strNumber, ABOValueType currentValueType)
	{
		boolean retVal = false;
		if (strNumber == null){
			return retVal;
		}
       
		// Surrounding whitespace is ignored. A lone "-" or "+" is invalid, and only one leading
		// sign is stripped.
		strNumber = strNumber.trim();
                        
		if (strNumber.length() == 0){
			return  retVal;
		}
       
		if (strNumber.startsWith("-") || strNumber.startsWith("+")) {
			// special case with leading sign           
			if (strNumber.length() == 1){
				return retVal;
			}
			else{
				strNumber = strNumber.substring(1, strNumber.length());
			}
		}
 
		retVal = onlyContainsNumbers(strNumber, currentValueType);
		return retVal;
	}
	
	/**
	 * Checks whether string contains only digits, decimal separators and thousand separators.
	 * @return true if valid.
	 */
	private static boolean onlyContainsNumbers(String checkValue, ABOValueType currentValueType)
	{
		// Thousand separators are accepted anywhere and any number of times, so "1,2,3" passes this
		// check when ',' is the thousand separator. At most one decimal separator and at least one digit are required.
		boolean decimalSeen = false;
		boolean digitSeen = false;
		for (int i = 0; i < checkValue.length(); i++) {
			char character = checkValue.charAt(i);
        
			if (character == currentValueType.getNumberFormat().getDecimalSeparator()){
				if (decimalSeen){
					return false;
				}
				decimalSeen = true;
				continue;
			}
			if(character == currentValueType.getNumberFormat().getThousandSeparator()){
				continue;
			}
			if (character < '0' || character > '9'){
				return false;
			}
			digitSeen = true;
		}
		return digitSeen;
	}
	
	public String getFormattedStringValue()
	{
		// Shows "?" when no value is set.
		String retVal = "?";
		
		IBODecimal basicVal = this.getNumericValue();
		if (basicVal != null){
			retVal = m_boValueType.getNumberFormat().format(basicVal);
		}
		return retVal;
	}

}
