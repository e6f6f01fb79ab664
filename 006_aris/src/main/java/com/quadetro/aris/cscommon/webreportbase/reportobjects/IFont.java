package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

import java.awt.Color;

/**
 * This interface represents an font with its name, size, color and styles.
 * It has additionally a charset and special methods to change the specific
 * current font.
 * <p>
 * For more information please see also {@link IFontStyle} and {@link ITextDef}.
 * 
 * @see IFontStyle for a detailed description of a font-style.
 * @see ITextDef for a detailed description of an attribute type.
 * 
 * @see IDatabase#defaultFontStyle()
 * 
 * @see IFontStyle
 * @see IFontStyle#Font(int)
 * @see IFontStyle#IsDefaultFontStyle()
 * 
 * @see ITextDef
 *
 * @see com.quadetro.aris.cscommon.webreportbase.script.IFontCharsets
 * @see com.quadetro.aris.cscommon.webreportbase.script.IFontConstants
 * 
 */
@Context(60002)
@ReportDesigner
@Arishelp
public interface IFont
{
	/**
	 * Returns whether this is a valid font object,
	 * or whether this object is empty which means that there is no font assigned to it.
	 * 
	 * @return	<code>true</code> if this is a valid object, <code>false</code>
	 * 			otherwise.
	 * @see #CharSet()
	 */
	public boolean IsValid();

	/**
	 * Returns the font's character set as an int, to be compared with the constants of
	 * IFontCharsets referenced in the type documentation. The getters here declare
	 * AArisReportObjectException, but IsValid() does not. To learn whether any font is assigned to
	 * an empty object, call IsValid() rather than relying on this getter's value or its exception.
	 */
	@ReportDesigner
	public int CharSet() throws AArisReportObjectException;
	
	/**
	 * Returns the font color.
	 * 
	 * @return	The font color.
	 * @see #setColor(int)
	 * @see #setColor(Color)
	 * @see #CharSet()
	 */
	@ReportDesigner
	public int Color()  throws AArisReportObjectException;

	/**
	 * Returns the font name.
	 * 
	 * @return	The font name.
	 * @see #CharSet()
	 */
	@ReportDesigner
	public String Name()  throws AArisReportObjectException;

	/**
	 * Returns the font style bits. See
	 * {@link com.quadetro.aris.cscommon.webreportbase.script.IFontStyleConstants} for the bitvalues.
	 * 
	 * @return The font style bits.
	 * @see #setStyle(int)
	 * @see #CharSet()
	 * @see com.quadetro.aris.cscommon.webreportbase.script.IFontStyleConstants
	 */
	@ReportDesigner
	public int Style()  throws AArisReportObjectException;

	/**
	 * Sets the color as an integer value.
	 * 
	 * @param color		The integer color value.
	 * @return	<code>true</code> If succeeded.
	 * @see #Color()
	 * @see #setColor(Color)
	 */
	public boolean setColor(int color)  throws AArisReportObjectException;

	/**
	 * Sets the color by using the java AWT Color instance.
	 * 
	 * @param color		The color.
	 * @return	<code>true</code> If succeeded.
	 * @see #setColor(int)
	 * @see #Color()
	 */
	public boolean setColor(Color color)  throws AArisReportObjectException;

	/**
	 * Sets the font name.
	 * 
	 * @param name		The new font name.
	 * @return	<code>true</code> If succeeded.
	 * @see #Name()
	 */
	public boolean setName(String name)  throws AArisReportObjectException;

	/**
	 * Sets the style bits of the font.
	 * 
	 * @param style		The new font style.
	 * @return	<code>true</code> If succeeded.
	 * @see #Style()
	 * @see com.quadetro.aris.cscommon.webreportbase.script.IFontStyleConstants
	 */
	public boolean setStyle(int style)  throws AArisReportObjectException;

	/**
	 * Sets the size of this font.
	 * 
	 * @param size		The size of this font.
	 * @return	<code>true</code> If succeeded.
	 * @throws AArisReportObjectException
	 * @see #Size()
	 */
	public boolean setSize(int size)  throws AArisReportObjectException;

	/**
	 * Returns the base size of the font. E.g. 10, 11, 24.
	 * 
	 * @return	The size of this font.
	 * @see #setSize(int)
	 * @see #CharSet()
	 */
	@ReportDesigner
	public int Size()  throws AArisReportObjectException;
	
}
