/*
 * Pairs an int language with a new name string, and reports a literal class identifier through
 * _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VChangedNameInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 3504216952041958271L;

    public int language;
    public String newName;
    /**
     * Constructor.
     */
    public VChangedNameInfo()
    {
        // With this constructor language stays 0 and newName stays null.
        super();
    }
    /**
     * @param language_ int
     * @param newName_ String
     */
    public VChangedNameInfo(int language_, String newName_)
    {
        language = language_;
        newName = newName_;
    }

    /**
     * Returns a literal rather than a static field, so the identifier cannot be reassigned at run
     * time.
     */
    public String _getCLID()
    {
        return "IDL:webdesigner/VChangedNameInfo:1.0";
    }

}
