package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.reportdesigner.common.settings.APageAttributes;

import org.jdom.Element;

/**
 * Turns XRDT attributes into ARIS script formatting constants and millimeter or point values.
 */
public class AFormatHelper
{
	/**
	 * @param The JDOM element containing text formatting attributes and sub elements (XRDT &lt;paragraph&gt;, but also &lt;column&gt; and &lt;images&gt;)
	 * @param The JDOM element containing text formatting attributes and sub elements (XRDT &lt;paragraphtemplate&gt;, but also &lt;columntemplate&gt;and &lt;imagestemplate&gt;)
	 * @see getFMTConstants() but only alignment and TOC level
	 * @return JavaScript string expression in the format fmt1 | fmt2
	 */
	public static String getParagraphFMTConstants(Element element, Element template)
	{
		StringBuilder sb = new StringBuilder();

		String attributeName;
		String strValue;	
		
		attributeName = "alignment";
		// The element's value wins, then the template's, then 0. Values outside 0 to 3 give
		// FMT_LEFT, and a non-numeric value makes Integer.decode throw NumberFormatException.
		strValue = element.getAttributeValue(attributeName, template.getAttributeValue(attributeName, String.valueOf(0)));
		switch(Integer.decode(strValue))
		{
		default:
		case 0 : sb.append("| Constants.FMT_LEFT"); break;
		case 1 : sb.append("| Constants.FMT_CENTER"); break;
		case 2 : sb.append("| Constants.FMT_RIGHT"); break;
		case 3 : sb.append("| Constants.FMT_JUSTIFY"); break;
		}
		attributeName = "toclevel";
		strValue = element.getAttributeValue(attributeName, template.getAttributeValue(attributeName, ""));
		// The level is appended to the constant name as written: "2" gives
		// Constants.FMT_TOCENTRY2.
		if(strValue.length()>0)
			sb.append("| Constants.FMT_TOCENTRY" + strValue + " ");

		// Drops the leading "|". The alignment switch always appends, so sb is never empty here.
		return sb.substring(1);
	}

	/**
	 * Looks at attributes and subelements to find out which ARIS formatting constants to use
	 * @param element = XRDT Paragraph
	 * @param template = XRDT Paragraphtemplate
	 * @param withAlignment false if alignment is generated in a different way => don't generate alignment constants
	 * @return JavaScript string expression in the format fmt1 | fmt2
	 */
	public static String getFMTConstants(Element element, Element template, boolean withAlignment)
	{
		StringBuilder sb = new StringBuilder();
		String attributeName;
		String strValue;

		attributeName = "italic";
		// Only "true", in any letter case, sets the flag.
		strValue = element.getAttributeValue(attributeName, template.getAttributeValue(attributeName, "false")).toLowerCase();
		if("true".equals(strValue))
			sb.append("| Constants.FMT_ITALIC ");
			
		attributeName = "bold";
		strValue = element.getAttributeValue(attributeName, template.getAttributeValue(attributeName, "false")).toLowerCase();
		if("true".equals(strValue))
			sb.append("| Constants.FMT_BOLD ");

		attributeName = "underline";
		strValue = element.getAttributeValue(attributeName, template.getAttributeValue(attributeName, "false")).toLowerCase();
		if("true".equals(strValue))
			sb.append("| Constants.FMT_UNDERLINE ");

		if(withAlignment)
		{
			attributeName = "alignment";
			strValue = element.getAttributeValue(attributeName, template.getAttributeValue(attributeName, String.valueOf(0)));
			switch(Integer.decode(strValue))
			{
			default:
			case 0 : sb.append("| Constants.FMT_LEFT"); break;
			case 1 : sb.append("| Constants.FMT_CENTER"); break;
			case 2 : sb.append("| Constants.FMT_RIGHT"); break;
			case 3 : sb.append("| Constants.FMT_JUSTIFY"); break;
			}
		}

		String strVertical = getVerticalAlignmentAndDirection(element, template);
		if(strVertical.length()>0)
		{
			sb.append('|');
			sb.append(strVertical);
		}

		if(withAlignment)
		{
			// TOC level is only taken from the element itself:
			attributeName = "toclevel";
			strValue = element.getAttributeValue(attributeName, "");
			if(strValue.length()>0)
				sb.append("| Constants.FMT_TOCENTRY" + strValue + " ");
		}
		attributeName = "linktarget";
		String strTarget = element.getAttributeValue(attributeName, "");
		if(strTarget.length()>0)
			sb.append("| Constants.FMT_LINKTARGET ");
		
	    // Drops the leading "|" from the collected constants.
	    if (sb.length() > 0)
	    	return sb.substring(1);
	    
	    if (withAlignment)
	    	return "Constants.FMT_LEFT";
	    
	    return "";
	}

	/**
	 * Checks whether the direction or the verticalAlignment attribute is needed.
	 * @return JavaScript string expression in the format fmt1 | fmt2, or "" if none applies
	 */
	public static String getVerticalAlignmentAndDirection(Element element, Element template)
	{
		StringBuilder sb = new StringBuilder();
		// Vertical alignment applies only to elements named "template" or "properties". The
		// default 16 gives FMT_VTOP, and values other than 16 to 18 add nothing.
		if("template".equals(element.getName()) || "properties".equals(element.getName()))
		{
			final String VERTICALALIGNMENT="verticalalignment";
			String strVertAlig = element.getAttributeValue(VERTICALALIGNMENT,
					template.getAttributeValue(VERTICALALIGNMENT, String.valueOf(16)));
			if(strVertAlig.length()>0)
			{
				switch(Integer.decode(strVertAlig))
				{
				case 16:
					sb.append("| Constants.FMT_VTOP");
					break;
				case 17:
					sb.append("| Constants.FMT_VCENTER");
					break;
				case 18:
					sb.append("| Constants.FMT_VBOTTOM");
					break;
				default:
					sb.append("");
				}
			}
		}
		final String DIRECTION ="direction";
		String strDirection = element.getAttributeValue(DIRECTION, template.getAttributeValue(DIRECTION, ""));
		// Only direction 15 maps to a constant. An empty value is skipped, and a non-numeric one
		// throws NumberFormatException.
		if(strDirection.length()>0)
		{
			switch(Integer.decode(strDirection))
			{				
			case 15: // vertical text
				sb.append("| Constants.FMT_VERT_UP ");
				break;
			default:
				sb.append("");					
			}
		}
		if(sb.length()>0)
			return sb.substring(1);
		else
			return "";
	}

	
	/**
	 * Handles inheritance from surrounding paragraph template.
	 * @param element
	 * @param parentElement
	 * @param defaultValue
	 * @return defaultValue if empty or not a number, otherwise the converted millimeter value as a String
	 */
	public static String getLeftIndentInMm(Element element, Element parentElement, String defaultValue)
	{
		String attrLeftIndent = element.getAttributeValue("leftindent", parentElement.getAttributeValue("leftindent", defaultValue));
		return getPtsInMm(attrLeftIndent, defaultValue);
	}
	
	/**
	 * @param relativeWidths A list of numbers between 0.0 and 1.0, separated with semicolons, e.g. 0.2;0.3;0.5
	 * @return An array of percentage strings (can be parsed by Double.parseDouble())
	 */
	public static String[] getColumnWidths(String relativeWidths)
	{
		// Example: "0.2;0.3;0.5" gives {"20", "30", "50"}.
		String[] widths = relativeWidths.split(";");
		for(int i=0; i<widths.length; i++)
		{
			widths[i] = double2string(Double.valueOf(widths[i])*100.0);
		}
		return widths;
	}

	/**
	 * counters the use of scientific notation
	 * @param value
	 * @return String from double (fixed point)
	 */
	static String double2string(Double value)
	{
		// Truncates to the integer part and rounds the rest to two digits. 12.5 gives "12.50", and
		// whole values such as 20.0 give "20" with no decimal point.
		int intValue = value.intValue();
		int fractional = (int)((value-intValue)*100.0+0.5); // 0.5 = rounding
		// check for 99,999 -> 100.00
		if(fractional>99)
		{
			fractional = 0;
			intValue += 1;
		}
		if(fractional==0)
			return String.valueOf(intValue);
		return String.valueOf(intValue) + "." + (fractional < 10 ? "0" : "") + String.valueOf(fractional);
	}
	
	
	
	/**
	 * accumulates the fractions to a double string number for use in outColWidth()
	 * @param columnWidths
	 * @param startIndex Position in columnWidths (>=0) at wich is to be begun.
	 * @param widthFraction How many subsequent fractions are to be summed.
	 * @return percentage number as a String (compatible with ARIS number format)
	 */
	public static String getFormattedColWidth(String[] columnWidths, int startIndex, int widthFraction)
	{
		// Sums widthFraction fractions from startIndex, so startIndex + widthFraction must not
		// exceed the array length. {"0.2","0.3","0.5"} from index 1 with fraction 2 gives "80".
		if(widthFraction==1)
		{
			// avoids unneccessary calculations and 100%* -> 99,99999% problems
			return double2string(Double.valueOf(columnWidths[startIndex])*100.0);
		}
		else
		{
			Double value = Double.valueOf(columnWidths[startIndex]);
			int endIndex = startIndex + widthFraction;
			for(int col=startIndex+1; col<endIndex; col++)
				value += Double.valueOf(columnWidths[col]);
			return double2string(value*100.0f);
		}
	}

	
	/**
	 * @param String to be converted to millimeters, e.g. xrdt.properties "paperwidth"
	 * @return XRDT "paperwidth" in millimeters
	 */
	private static String getPtsInMm(String value, String defaultValue)
	{
		// Empty or non-numeric input returns the default as given, without conversion.
		if(value.length()==0)
			return defaultValue; // handle empty paper width
		Double fValue = null;
		try
		{
			fValue = APageAttributes.ptsToMM(Double.valueOf(value));
		}
		catch(NumberFormatException nfe)
		{
			return defaultValue; // handle values that are not numbers
		}
		return double2string(fValue);
	}

	/**
	 * @param element XRDT element
	 * @param attributeName Name of the attribute
	 * @param defaultValue What to output if the attribute is empty
	 * @return XRDT attribute value as a CV millimeter measurement
	 */
	public static String getPtsInMm(Element element, String attributeName, String defaultValue)
	{
		return getPtsInMm(element.getAttributeValue(attributeName, ""), defaultValue);
	}

	/**
	 * @param element XRDT element that contains the attribute
	 * @param attributeName Name of the attribute
	 * @param defaultValue What to output if the attribute is empty
	 * @return CV attribute value converted to xrdt points (as an int)
	 */
	public static int getMMInPts(Element element, String attributeName, int defaultValue)
	{
		String mmString = element.getAttributeValue(attributeName, "");
		// empty attribute value => default value
		if(mmString.length()==0)
			return defaultValue;

		Double fValue = 0d;
		try
		{
			fValue = APageAttributes.mmToPts(Double.valueOf(mmString));
		}
		catch(NumberFormatException nfe)
		{
			return defaultValue;
		}
		// intValue truncates toward zero, so 12.9 points become 12.
		return fValue.intValue();
	}

	/**
	 * "C:\here" => "C:\\here"
	 * @param str
	 * @return the string with every backslash doubled
	 */
	public static String quote(String str)
	{
		// Only backslashes are doubled. Quotes and line breaks are copied unchanged.
		StringBuilder sb = new StringBuilder();
		for(int i=0; i<str.length(); i++)
		{
			char ch = str.charAt(i);
			if(ch=='\\')
				sb.append("\\\\");
			else
				sb.append(ch);
		}
		return sb.toString();
	}
}
