package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * <p>
 * Provider of tool tip texts for list items.
 * </p>
 */
public class AItemTypeToolTipProvider
{
	/**
	 * Creates a tool tip text.
	 * 
	 * 
	 * @param locale    current locale object
	 * @param typeName  type name of item
	 * @param typeNum   type number of item
	 * @param apiName   API name of item
	 * @return tool tip text
	 */
	public static String getToolTip( Locale locale, String typeName, String typeNum, 
	                                 String apiName )
	{
		// Defaults to the HTML form.
		return getToolTip( locale, typeName, typeNum, apiName, true );
	}
	
	public static String getToolTip( Locale locale, String typeName, String typeNum, 
	                                 String apiName, boolean asHTML )
	{
		IResourceBundle resBundle = ACommonBundle.getBundle( locale );
		
		// Without a bundle for the locale there are no labels, so the tooltip is the empty string.
		if ( resBundle == null )
		{
			return "";
		}

		// create array with info entries
		
		String[][] infoArray = 
			new String[][] 
			               { 
				                { resBundle.getString( "ID_METHOD_NAME.TTP" ),
				                  typeName == null ? "" : typeName },
				                { resBundle.getString( "ID_METHOD_TYPENUM.TTP" ),
				                  typeNum == null ? "" : typeNum },
				                { resBundle.getString( "ID_METHOD_APINAME.TTP" ),
				                  apiName == null ? "" : apiName }
			               }; 
		
		// Null arguments have already become empty values, for both the HTML and the plain form.
		if ( asHTML )
		{
			return ATooltipHelper.createTooltip( infoArray );
		}
		// create non-HTML version
		StringBuffer aStringBuffer = new StringBuffer();
		// iRow runs one ahead of i, so every row except the last gets a newline. Name Foo, number
		// 7 and no API name give three "label value" lines joined by two newlines; the last line
		// ends in a space.
		for ( int i = 0, iRow = i + 1; iRow != infoArray.length + 1; i++, iRow++ )
		{
			aStringBuffer.append( infoArray[ i ][ 0 ] );
			aStringBuffer.append( ' ' );
			aStringBuffer.append( infoArray[ i ][ 1 ] );
			
			if ( iRow != infoArray.length )
			{
				aStringBuffer.append( "\n" );
			}
		}

		return aStringBuffer.toString();

	}
}
