package com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A name with its description, e.g. a script that a script imports.
 */
public class CoNameAndDescription implements Serializable, ICLObject
{
    public String Name;
    public String Description;

    public CoNameAndDescription()
    {
    }

    public CoNameAndDescription(String Name, String Description)
    {
        this.Name = Name;
        this.Description = Description;
    }
}
