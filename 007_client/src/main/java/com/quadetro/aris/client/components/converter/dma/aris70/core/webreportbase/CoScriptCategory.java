package com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A script category of a script component, with its sub categories and scripts.
 */
public class CoScriptCategory implements Serializable, ICLObject
{
    public String name;
    public boolean deleteAllowed;
    public int componentID;
    public CoScriptCategory[] children;
    public CoScriptInfo[] scripts;

    public CoScriptCategory()
    {
    }

    public CoScriptCategory(String name, boolean deleteAllowed, int componentID, CoScriptCategory[] children, CoScriptInfo[] scripts)
    {
        this.name = name;
        this.deleteAllowed = deleteAllowed;
        this.componentID = componentID;
        this.children = children;
        this.scripts = scripts;
    }
}
