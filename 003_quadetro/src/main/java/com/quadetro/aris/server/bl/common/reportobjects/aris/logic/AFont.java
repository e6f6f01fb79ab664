/*
 * Wraps one ALogfont read from a language's default font, or from a font style sheet for one
 * language, and exposes its name, size, colour, style and charset to reports. Getters read the
 * delegate and convert values; setters change the delegate in place, then call store(), which
 * writes it back to the same source and saves through the report root. If the delegate cannot be
 * read, the constructors clear the fields, so IsValid() is false. In that case getters return 0 or
 * "" and setters return false.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFont;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;

import java.awt.Color;

class AFont implements IFont {

	private ILanguage m_parentLanguage;
	private IFontStyleSheet m_parentFontStyle;
	private ALogfont m_Delegate;
	private AArisReportRoot m_ReportRoot;

	/**
	 * Ratio between the absolute database height and the logical point size: a stored height of
	 * -16 gives size 12.
	 */
	private static final double LOGICAL_TO_DB_FONTSIZE = 4d/3d;
	private static final int FW_NORMAL = 400;
	private static final int FW_BOLD = 700;
	
	AFont(ILanguage parent, AArisReportRoot root)
	{
		// Parent angeben
		// parent und Default-Font ermitteln
		m_parentFontStyle = null;
		m_parentLanguage = parent;
		try
        {
            // A null language leaves the delegate null, so IsValid() fails and getNullObject()
            // relies on this.
            if (m_parentLanguage != null) {
                m_Delegate = m_parentLanguage.getDefaultFont();
            }
        }
        catch (Throwable e)
        {
            m_parentLanguage = null;
            m_Delegate = null;
        }
		// Stammobjekt angeben
		m_ReportRoot = root;
	}
	
	AFont(IFontStyleSheet parent, ILanguage lang,
			AArisReportRoot root)
	{
		// Parent angeben
		m_parentFontStyle = parent;
		m_parentLanguage = lang;
		// Font ermitteln
		try
        {
            // Both the sheet and the language are needed to pick the per-language logfont.
            if (m_parentFontStyle != null && m_parentLanguage != null){
            	m_Delegate = m_parentFontStyle.getLogfont(m_parentLanguage);
            }

        }
        catch (Throwable e)
        {
        	m_parentFontStyle = null;
        	m_parentLanguage = null;
            m_Delegate = null;
        }
 		// Stammobjekt angeben
		m_ReportRoot = root;
	}

	/**
	 * Writes the delegate back to its source and saves. The style sheet is chosen when both
	 * parents are set, otherwise the language default font. With no parent, nothing is saved and
	 * false is returned.
	 */
	private boolean store() throws AArisReportObjectException
	{
		if (m_parentFontStyle != null && m_parentLanguage != null)
		{
			try {
				m_parentFontStyle.setLogfont(m_parentLanguage, m_Delegate);

				return m_ReportRoot.saveModifiedObjects();
			} 
			catch(AAOMException e)
			{	
				AArisObject.handleError(m_ReportRoot, "Store error", e, true, true);	
				return false;
			}
		}
		else if(m_parentLanguage != null){
			try {
				m_parentLanguage.setDefaultFont(m_Delegate);
              	return m_ReportRoot.saveModifiedObjects();
			}
			catch(AAOMException e) {
				AArisObject.handleError(m_ReportRoot, "Store error", e, true, true);   
				return false;
			}
		}
		else
			return false;
	}
	
	public int CharSet()
			throws AArisReportObjectException {
		if (IsValid())
			try {
				return m_Delegate.getCharSet();
			}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.CharSet()", e, true, false);	
			}
		return 0;
	}

	public int Color()
			throws AArisReportObjectException {
		if (IsValid())
			try {
				// The same byte swap is applied on read and on write, so a value set with setColor
				// reads back unchanged.
				return toWinRGB(m_Delegate.getColor());
			}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.Color()", e, true, false);	
			}
		return 0;
	}

    /**
     * Swaps the lowest and third bytes and drops the highest, e.g. 0x00112233 becomes 0x00332211.
     * Applied twice, it returns the original low 24 bits.
     */
    private int toWinRGB(int rgb) {
        return ( (rgb & 0x00FF0000) >> 16) +
                (rgb & 0x0000FF00) + ( (rgb & 0x000000FF) << 16);
    }


	public boolean setColor(int value) throws AArisReportObjectException
	{
		if (IsValid())
			try {
				m_Delegate.setColor(toWinRGB(value));
				return store();
			}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.setColor("+value+")", e, true, false);	
			}
		return false;
	}

	public boolean setColor(Color value) throws AArisReportObjectException
	{
		// getRGB() carries alpha in the top byte; toWinRGB masks it away.
		return setColor(value.getRGB());
	}
	
	public boolean IsValid()
	{
        if (m_ReportRoot == null)
        	return false;

		// Dieses Kontrukt wird verwendet, um generell unter allen
		// Umständen das System stabil zu halten ohne eine
		// Exception zu erzeugen.
		if(m_Delegate == null || m_parentLanguage == null)
			return false;
		else
		    return true;
	}

	public String Name() throws AArisReportObjectException {
		if (IsValid())
			try {
				return m_Delegate.getFaceName();
			}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.Name()", e, true, false);	
			}
		return "";
	}

	public boolean setName(String value) throws AArisReportObjectException {
		if (IsValid())
		try {
			m_Delegate.setFaceName(value);
			return store();
		}  catch (Throwable e) {
			AArisObject.handleError(m_ReportRoot, "Font.setName("+value+")", e, true, false);	
		}
		return false;
	}

	private static int dbToLogicalFontSize(int nDbSize) {
		// Math.abs ignores the sign, so -16 and 16 both give 12. A height of -15 gives 15/1.333 =
		// 11.25, rounded to 11.
		return (int)Math.round(Math.abs(nDbSize)/LOGICAL_TO_DB_FONTSIZE);
	}
	
	private static int logicalToDBFontSize(int nLogicalSize) {
		// The result is always zero or negative: setSize(12) stores -16, and setSize(11) stores
		// -15 after rounding 14.67.
		return -(int)Math.round(Math.abs(nLogicalSize)*LOGICAL_TO_DB_FONTSIZE);
	}
	
	public int Size() throws AArisReportObjectException {
		if (IsValid())
			try {
				return dbToLogicalFontSize(m_Delegate.getHeight());
			}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.Size()", e, true, false);	
			}
		return 0;
	}

	public boolean setSize(int value) throws AArisReportObjectException
	{
		if (IsValid())
			try {
				m_Delegate.setHeight(logicalToDBFontSize(value));
				return store();
			}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.setSize()", e, true, false);	
			}
		return false;
	}

	public int Style() throws AArisReportObjectException
	{
		if (IsValid())
			try {
				// Auslesen von Weight, Italic und Underlined
				int nWeight = m_Delegate.getWeight();
				short bItalic = m_Delegate.getItalic();
				short bUnderlined = m_Delegate.getUnderline();
				// Style zusammensetzen
				int nRetVal = 0;
				// Only a weight of exactly 700 counts as bold, so weights such as 600 or 800
				// report no bold bit.
				if (nWeight == FW_BOLD) nRetVal |= 0x01;
				if (bItalic != 0) nRetVal |= 0x02;
				if (bUnderlined != 0) nRetVal |= 0x04; 
				// Return
				return nRetVal;		}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.Style()", e, true, false);	
			}
		return 0;
	}

	public boolean setStyle(int style) throws AArisReportObjectException
	{
		if (IsValid())
			try {
				// Setzen von Italic, Underlined und Weight
				m_Delegate.setItalic(((style & 0x02) == 2)?(short)1:(short)0);
				m_Delegate.setUnderline(((style & 0x04) == 4)?(short)1:(short)0);
				m_Delegate.setWeight(((style & 0x01) == 1)?FW_BOLD:FW_NORMAL);
				// Speichern des neuen Fontstyles
				return store();		}  catch (Throwable e) {
				AArisObject.handleError(m_ReportRoot, "Font.setStyle("+style+")", e, false, false);	
			}
		return false;
	}

	/**
	 * Erstellt ein NullObjekt für das IFont-Interface.
	 */
	protected static IFont getNullObject(AArisReportRoot root){
		return new AFont((ILanguage)null,root);
	}
	
	/**
	 * Holt das Delegate-Objekt des Fonts. Vorsicht - dieses Objekt kann
	 * verändert werden, allerdings wird der Font hierbei
	 * noch NICHT gespeichert.
	 */
	protected ALogfont getDelegate()
	{
		return m_Delegate;
	}
	
}
