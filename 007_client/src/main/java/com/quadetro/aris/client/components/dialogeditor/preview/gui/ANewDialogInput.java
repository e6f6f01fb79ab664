/*
 * Mutable holder for the settings of a new dialog: type, title, name, id, step text and the
 * tree-expand flag. It has plain getters and setters with no checks.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.gui;

import com.quadetro.dialogEditor.datastructure.DialogTypes;

public class ANewDialogInput {

	
    private DialogTypes m_dialogType;
    private String      m_dialogTitle;
    private String      m_dialogName;
    private String      m_dialogId;
    private String      m_stepText;
    private boolean     m_isTreeExpand;

    
	public DialogTypes getDialogType()
	{
		return m_dialogType;
	}
	public String getDialogTitle() 
	{
		return m_dialogTitle;
	}
	public String getDialogName() 
	{
		return m_dialogName;
	}
	public String getDialogId() 
	{
		return m_dialogId;
	}
	public String getStepText() 
	{
		return m_stepText; 
	}
	
	/**
	 * The primitive field is boxed on return, so this never yields null and gives false until
	 * setTreeExpand is called.
	 */
	public Boolean getTreeExpand()
	{
		return m_isTreeExpand;
	}
	
	public void setDialogType(final DialogTypes dialogType)
	{
		m_dialogType = dialogType;
	}
    public void setDialogTitle(final String dialogTitle)
    {
        m_dialogTitle = dialogTitle;
    }
    public void setDialogName(final String dialogName)
    {
    	m_dialogName = dialogName;
    }
    public void setDialogId(final String dialogId)
    {
        m_dialogId = dialogId;
    }
	
    public void setStepText(final String stepText)
	{
		m_stepText = stepText;
	}

    public void setTreeExpand(boolean isTreeExpand)
    {
        m_isTreeExpand = isTreeExpand;
    }
    
}
