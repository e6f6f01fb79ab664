/*
 * Resolves localized strings from the import resource bundle and builds error texts from them. The
 * Locale overloads load the bundle for the locale and delegate to the IResourceBundle overloads.
 * They log any failure with the requested key and locale, then throw AResourceAccessException with
 * a fixed message. constructExceptionMessage adds a localized line for the cause under the title
 * text and then formats the exception message into the result.
 */
package com.quadetro.aris.server.bl.logic.scimport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.scimport.properties.ASCBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AHelper
{
	public static final String INTERNAL_ERROR = "internal error occured";
	public static class AResourceAccessException extends AException
	{
		public AResourceAccessException()
		{
			super(INTERNAL_ERROR);
		}
	}
	
	/**
	 * Any exception, including a missing key or bundle, ends as AResourceAccessException, so
	 * callers never see the underlying cause.
	 */
	public static String getResourceString(Locale pLocale, String pName) throws AResourceAccessException
	{
		try
		{
			return getResourceString(ASCBundle.getBundle(pLocale), pName);
		}
		catch(Exception e)
		{
			String message = "Unknown error in portal-import (getResourceString)" + pName + "Locale" + pLocale.toString();
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be: " + message,e);
			throw new AResourceAccessException();
		}
	}
	
	public static String getResourceString(IResourceBundle pBundle, String pName) 
	{
		return pBundle.getString(pName);
	}
	
	
	public static String constructExceptionMessage(Locale pLocale,String pTitle,Exception e) throws AResourceAccessException
	{
		try
		{
			return constructExceptionMessage(ASCBundle.getBundle(pLocale), pTitle, e);
		}
		catch(Exception e1)
		{
			String message = "Unknown error in portal-import (getResourceString)" + pTitle + "Locale" + pLocale.toString();
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,"Cannot be: " + message,e1);
			throw new AResourceAccessException();
		}
	}
	
	public static String constructExceptionMessage(IResourceBundle pBundle,String pTitle,Exception e)
	{
		String message = getResourceString(pBundle, pTitle);
		// With a null or empty exception message, the title text is returned alone and is not
		// formatted.
		if(e.getMessage()!=null && e.getMessage().length()>0)
		{
			StringBuilder errormessagebuilder = new StringBuilder(message);	
			errormessagebuilder.append("\n").append(getResourceString(pBundle,"ID.PORTAL.ERROR_WAS.ERR")).append("\n\n");
			// The combined text is the title, a newline, the ID.PORTAL.ERROR_WAS.ERR text and two
			// newlines, formatted with the exception message as the replacement.
			message = ATextHelper.FormatString(errormessagebuilder.toString(), e.getMessage());
		}
		return message;
	}
	public static String constructExceptionMessage(IResourceBundle pBundle,String pTitle,Exception e,String ... pObjects)
	{
		String message = getResourceString(pBundle, pTitle);		
		// The objects are formatted into the title first, so the later formatting with the
		// exception message only fills placeholders that are still left.
		message = ATextHelper.FormatString(message,pObjects);
		if(e.getMessage()!=null && e.getMessage().length()>0)
		{
			StringBuilder errormessagebuilder = new StringBuilder(message);	
			errormessagebuilder.append("\n").append(getResourceString(pBundle,"ID.PORTAL.ERROR_WAS.ERR")).append("\n\n");
			message = ATextHelper.FormatString(errormessagebuilder.toString(), e.getMessage());
		}		 
		return message;
	}
	
	/**
	 * The private constructor prevents instances; all members are static.
	 */
	private AHelper()
	{
		
	}

	

}
