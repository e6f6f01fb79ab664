/*
 * Holds one IConfNameStructBI in the public field value. Because the field is typed by the
 * interface, any implementing object fits.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConfNameStructHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 821678555321149044L;
    public IConfNameStructBI value;

    public IConfNameStructHolder()
    {
    }

    public IConfNameStructHolder(IConfNameStructBI value)
    {
	this.value = value;
    }
}
