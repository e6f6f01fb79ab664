/*
 * Wraps a dialog description record (title, help ID, bounds, elements and special-dialog settings)
 * behind the IDialogData interface. The public constructor fills every field with empty defaults
 * and a special-dialog type of -1. fromCO replaces that record with a supplied one without
 * copying, so reads and writes go straight to the shared record that toCO returns. A list of
 * integer item types is kept as text in the default-extension field: setDefExtIntContent writes it
 * and getDefExtIntContent parses it back.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.ARectangle;
import com.quadetro.aris.cltech.common.core.webreportbase.ASpecialDialogData;
import com.quadetro.report.execution.result.IDialogData;
import com.quadetro.report.execution.result.IDialogElement;

import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class ADialogData implements IDialogData
{
	public ADialogData ()
	{
		m_coData = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogData();
		m_coData.m_lstElements = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[0];
		m_coData.m_rect = new ARectangle (0,0,0,0);
		m_coData.m_sTitle = "";
		m_coData.m_sHelpID = "";
		m_coData.m_specialDialogData = new ASpecialDialogData();
		// -1 lies outside the 0 to 4 range that isSpecialDialog accepts, so a newly built dialog
		// is not special.
		m_coData.m_specialDialogData.m_nSpecialDlgType = -1;
		m_coData.m_specialDialogData.m_nType = -1;
		m_coData.m_specialDialogData.m_sDefDir = "";
		m_coData.m_specialDialogData.m_sDefExt = "";
		m_coData.m_specialDialogData.m_sMessage = "";
	}
	
	public static ADialogData fromCO (com.quadetro.aris.cltech.common.core.webreportbase.ADialogData in_data)
	{
		// The defaults built by the constructor are thrown away and replaced by the supplied
		// record.
		ADialogData newData = new ADialogData();
		newData.m_coData = in_data;
		return newData;
	}
	
	public com.quadetro.aris.cltech.common.core.webreportbase.ADialogData toCO()
	{
		return m_coData;
	}
	
	private com.quadetro.aris.cltech.common.core.webreportbase.ADialogData m_coData;
	
	public boolean hasDialogFunc()
	{
		return m_coData.m_bHasDialogFunc;
	}
	public Rectangle getRect()
	{
		// Builds a new Rectangle on each call, so callers that change it do not touch the record.
		return new Rectangle(m_coData.m_rect.x, m_coData.m_rect.y, m_coData.m_rect.width, m_coData.m_rect.height);
	}
	public String getTitle()
	{
		return m_coData.m_sTitle;
	}
	
	public void setTitle(String title)
	{
		m_coData.m_sTitle = title;
	}
	
	public String getHelpId()
	{
		return m_coData.m_sHelpID;
	}
	public IDialogElement[] getDialogElements()
	{
		// Builds a new array on each call, but the wrappers share the stored element records, so
		// updateMultiPageControlId called through them changes this dialog's elements.
		ADialogElement[] elements = new ADialogElement[m_coData.m_lstElements.length];
		for (int i=0; i<m_coData.m_lstElements.length; i++)
		{
			elements[i] = ADialogElement.fromCO(m_coData.m_lstElements[i]);
		}
		return elements;
	}
	
	public boolean isSpecialDialog()
	{
		// Special dialog types are exactly the codes 0 to 4; any other value, including the
		// default -1, means an ordinary dialog.
		return (m_coData.m_specialDialogData.m_nSpecialDlgType == 0) ||
			   (m_coData.m_specialDialogData.m_nSpecialDlgType == 1) ||
			   (m_coData.m_specialDialogData.m_nSpecialDlgType == 2) ||
			   (m_coData.m_specialDialogData.m_nSpecialDlgType == 3) ||
			   (m_coData.m_specialDialogData.m_nSpecialDlgType == 4);
	}
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogData#getSpecialDlgType()
	 */
	public int getSpecialDlgType() {
		return m_coData.m_specialDialogData.m_nSpecialDlgType;
	}
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogData#getSpecialDlgStyle()
	 */
	public int getSpecialDlgStyle() {
		return m_coData.m_specialDialogData.m_nType;
	}
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogData#getSpecialDlgDefDir()
	 */
	public String getSpecialDlgDefDir() {
		return m_coData.m_specialDialogData.m_sDefDir;
	}
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogData#getSpecialDlgDefExt()
	 */
	public String getSpecialDlgDefExt() {
		return m_coData.m_specialDialogData.m_sDefExt;
	}
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogData#getSpecialDlgMessage()
	 */
	public String getSpecialDlgMessage() {
		return m_coData.m_specialDialogData.m_sMessage;
	}
	
	/**
	 * Neither overload changes the special-dialog type, so isSpecialDialog depends only on the
	 * type already stored in the record.
	 */
	public void setSpecialDialogData (int specialDlgStyle, String specialDlgMessage, String specialDlgDefExt, String specialDlgDefDir)
	{
		m_coData.m_specialDialogData.m_nType = specialDlgStyle;
		m_coData.m_specialDialogData.m_sMessage = specialDlgMessage;
		m_coData.m_specialDialogData.m_sDefExt = specialDlgDefExt;
		m_coData.m_specialDialogData.m_sDefDir = specialDlgDefDir;
	}	
	
	    public void setSpecialDialogData(String sCaption, String defaultDir, int dlgStyle, int[] itemTypes, String helpId) {
	        m_coData.m_specialDialogData.m_nType = dlgStyle;
	        m_coData.m_specialDialogData.m_sMessage = sCaption;
	        // The item types are stored as comma-separated text in the default-extension field,
	        // replacing any extension text set before.
	        setDefExtIntContent(itemTypes);
	        m_coData.m_specialDialogData.m_sDefDir = defaultDir;
	        m_coData.m_sHelpID = helpId;
	    }	
	
	private String transformItemTypesToString(int[] iaItemTypes)
	{
		// null becomes empty text. Otherwise each value is followed by a comma, so [1, 5] gives
		// "1,5," and an empty array gives "".
		if (iaItemTypes == null) {
            return "";
        }
        StringBuffer strFormatItemTypes = new StringBuffer();
        for (int i = 0; i < iaItemTypes.length; i++) {
            strFormatItemTypes.append(iaItemTypes[i]);
            strFormatItemTypes.append(',');
        }
        return strFormatItemTypes.toString();
	}
	
	
	public int[] getDefExtIntContent()
	{
		 // StringTokenizer skips empty tokens, so the trailing comma adds nothing and "1,5," gives
		 // [1, 5]. Integer.decode also accepts forms such as "0x10". A token it rejects is printed
		 // and left out, so the result can be shorter than the number of tokens.
		 StringTokenizer stParamPartSearch = new StringTokenizer(m_coData.m_specialDialogData.m_sDefExt, ",");
		 LinkedList<Integer> lIntegerParams = new LinkedList<Integer>();
	        while (stParamPartSearch.hasMoreTokens()) {
	            String strType = stParamPartSearch.nextToken();
	            if (strType.length() > 0) {
	                try {
	                    Integer nType = Integer.decode(strType);
	                    lIntegerParams.add(nType);
	                } catch (NumberFormatException e) {
	                    e.printStackTrace();
	                }
	            }
	        }
	        int[] typeArray = new int[lIntegerParams.size()];
	        Iterator<Integer> i = lIntegerParams.iterator();
	        int iItem = 0;
	        while (i.hasNext()) {
	            typeArray[iItem] = i.next();
	            iItem++;
	        }
	        return typeArray;
	}
	
	public void setDefExtIntContent(int[] defExtIntContent)
	{
		m_coData.m_specialDialogData.m_sDefExt = transformItemTypesToString(defExtIntContent);
	}

}
