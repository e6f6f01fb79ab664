package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.AControlValue;
import com.quadetro.report.execution.result.IDialogControlValue;
import com.quadetro.report.execution.result.IDialogStateData;

/**
 * Structure to communicate states and data of the script dialog
 */
public class ADialogStateData implements IDialogStateData
{
	// the various possible 'DialogFunc' calls:
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_INIT = 1;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_BTNPRESSED_OR_SELECTIONCHANGED = 2;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_TEXTCHANGED = 3;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_FOCUSCHANGED = 4;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_DLGIDLE = 5;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_FUNCTIONKEY_PRESSED = 6;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_DBLCLICK_TABLE_OR_LISTITEM = 7;
	/** Constant used for method USERDIALOGFUNC */
	public static final int USERDIALOGFUNC_TABLE_CELL_EDITED = 8;

	/** Messages from client to server begin at this value */
	public static final int USERDIALOG_NEW_FIRST = 50;
	/** Messages from client to server end at this value */
	public static final int USERDIALOG_NEW_LAST = 100;

	// the various possible client, server communication messages:

	/** Constant used for method USERDIALOGMESSAGE */
	public static final int USERDIALOG_FUNC_IS_PG_IN_VALID_STATE = USERDIALOG_NEW_FIRST + 0;
	/** Constant used for method USERDIALOGMESSAGE */
	public static final int USERDIALOG_ON_ACTIVATE_PAGE = USERDIALOG_NEW_FIRST + 1;

	/** Constant used for method USERDIALOGMESSAGE for finishing */
	public static final long USERDIALOG_FINISH_AVAILABLE = 60L;
	/** Constant used for method USERDIALOGMESSAGE for leaving page */
	public static final long USERDIALOG_LEAVE_PAGE_POSSIBLE = 61L;
	/** Constant used for method USERDIALOGMESSAGE for correct state */
	public static final long USERDIALOG_IS_IN_VALID_STATE = 62L;

	/**
	 * Constant if dialog was finished by cancel
	 */
	public static final int USERDIALOG_FINISH_BY_CANCEL = 99;
	/**
	 * Constant if dialog was finished by ok
	 */
	public static final int USERDIALOG_FINISH_BY_OK = 100;

	/**
	 * All getters and setters read and write through this transport object, so changes made here
	 * are visible to whoever holds the object returned by toCO.
	 */
	private com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData m_coData;

	/**
	 * Leaves m_coData null; only fromCO uses it, and it assigns m_coData right after construction.
	 */
	private ADialogStateData()
	{
	}

	/**
	 * Starts with no controls, an empty title and the title-changed flag cleared.
	 */
	public ADialogStateData(boolean bDestroyDialog)
	{
		m_coData = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData();
		m_coData.m_controlData = new AControlValue[0];
		m_coData.m_sDialogTitle="";
		m_coData.m_bDestroyDialog = bDestroyDialog;
		m_coData.m_bDialogTitleChanged = false;
	}

    /**
     * Starts with no controls and marks the title as changed so the new title is taken over.
     */
    public ADialogStateData(String newTitle) {
        m_coData = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData();
        m_coData.m_controlData = new AControlValue[0];
        m_coData.m_bDestroyDialog = false;
        m_coData.m_bDialogTitleChanged = true;
        m_coData.m_sDialogTitle = newTitle;
    }
	
    /**
     * Every element must be an ADialogControlValue, otherwise the cast throws ClassCastException;
     * a null array throws NullPointerException.
     */
    public ADialogStateData(IDialogControlValue[] controlData, boolean destroyDialog) {
        m_coData = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData();
        m_coData.m_bDestroyDialog = destroyDialog;
        m_coData.m_bDialogTitleChanged = false;
        m_coData.m_sDialogTitle="";

        m_coData.m_controlData = new AControlValue[controlData.length];
        for (int iControl=0; iControl<controlData.length; ++iControl) {
            m_coData.m_controlData[iControl] = ((ADialogControlValue)controlData[iControl]).toCO();
        }
    }

	/**
	 * Wraps the given object directly without copying it, so later changes through this wrapper
	 * show up in co.
	 */
	public static ADialogStateData fromCO(com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData co)
	{
		ADialogStateData aData = new ADialogStateData();
		aData.m_coData = co;
		return aData;
	}

	public com.quadetro.aris.cltech.common.core.webreportbase.ADialogStateData toCO()
	{
		return m_coData;
	}

	public int getPage()
	{
		return m_coData.m_nPage;
	}

	public void setPage(int page)
	{
		m_coData.m_nPage = page;
	}

	public String getDialogTitle()
	{
		return m_coData.m_sDialogTitle;
	}

	public boolean isDestroyDialog()
	{
		return m_coData.m_bDestroyDialog;
    }
	
    public void setDestroyDialog(boolean destroyDialog) {
        m_coData.m_bDestroyDialog = destroyDialog;
    }

	public boolean isTitleChanged()
	{
		return m_coData.m_bDialogTitleChanged;
	}

	/**
	 * Writes into the title-changed flag, so isTitleChanged reports this value afterwards; null
	 * leaves the flag unchanged.
	 */
	public void setNewDialogFunctionResult(Boolean bNewResult) {
		if(bNewResult != null)
			m_coData.m_bDialogTitleChanged = bNewResult.booleanValue();
	} 

    /**
     * A null title is ignored, and neither the title nor the changed flag is touched.
     */
    public void changeTitle(String newTitle) {
        if (newTitle != null) {
            m_coData.m_bDialogTitleChanged = true;
            m_coData.m_sDialogTitle = newTitle;
		}
	}
	
    /**
     * Builds a new array on every call, one element per stored control value and in the same
     * order.
     */
    public IDialogControlValue[] getControlValues() {
        ADialogControlValue[] aData = new ADialogControlValue[m_coData.m_controlData.length];
        for (int iControl=0; iControl<aData.length; ++iControl) {
            aData[iControl] = ADialogControlValue.fromCO(m_coData.m_controlData[iControl]);
        }
        return aData;
    }

    /**
     * An index outside 0 to length-1 is ignored without error.
     */
    public void modifyControlValue(int nIndex, ADialogControlValue value) {
        if ((nIndex >= 0) && (nIndex < m_coData.m_controlData.length)) {
            ADialogControlValue aData = ADialogControlValue.fromCO(m_coData.m_controlData[nIndex]);
            aData.modify(value);
        }
    }
    
    /**
     * Replaces the whole control array; a null element throws NullPointerException.
     */
    public void setControlValues(ADialogControlValue[] controlValues) {
        m_coData.m_controlData = new AControlValue[controlValues.length];
        for (int iControl=0; iControl<controlValues.length; ++iControl) {
            m_coData.m_controlData[iControl] = controlValues[iControl].toCO();
        }
    }
	
    /**
     * Always returns an empty string.
     */
    public String getXMLDialogStateData() {
        return "";
    }
	
	
}
