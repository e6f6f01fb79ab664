/*
 * Holds one name and value string pair as a serializable value; CoTableData uses it as the element
 * of each tree node.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoTableEntry implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -2952257568341742183L;

    public CoTableEntry()
    {
        sName = null;
        sValue = null;
    }

    /**
     * Both fields end equal to the arguments, null included.
     */
    public CoTableEntry(String name, String entryValue)
    {
        sName = null;
        sValue = null;
        sName = name;
        sValue = entryValue;
    }

    public String _getCLID()
    {
        return "IDL:webreport/CoTableEntry:1.0";
    }

    public String sName;
    public String sValue;
}
