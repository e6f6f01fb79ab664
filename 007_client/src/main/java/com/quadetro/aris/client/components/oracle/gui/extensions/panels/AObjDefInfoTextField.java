package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.framework.gui.ATextField;

/**
 * Text field that displays and edits the name of an IObjDefInfo.
 */
public class AObjDefInfoTextField extends ATextField
{

    private IObjDefInfo m_objDefInfo = null;


    public AObjDefInfoTextField()
    {
        super();
    }


    /**
     * Constructor for the objDefInfo textField. Sets also the objDefInfo
     */
    public AObjDefInfoTextField(String s, IObjDefInfo info)
    {
        super(s);
        m_objDefInfo = info;
    }


    /**
     * Returns the objDefInfo belonging to this TextField
     */
    public IObjDefInfo getObjDefInfo()
    {
        // Writes the field's current text into the info as its name, so edits show up in the
        // returned object. With no info set, this returns null and changes nothing.
        if (null != m_objDefInfo)
            m_objDefInfo.setName(super.getText());
        return m_objDefInfo;
    }


    /**
     * Sets the objDefInfo Object
     */
    public void setObjDefInfo(IObjDefInfo info)
    {
        m_objDefInfo = info;
        // The field is cleared first, so a null info or a null name leaves it empty instead of
        // showing the previous name.
        setText("");
        if (null != info && null != info.getName())
        {
            super.setText(info.getName());
        }

    }
}
