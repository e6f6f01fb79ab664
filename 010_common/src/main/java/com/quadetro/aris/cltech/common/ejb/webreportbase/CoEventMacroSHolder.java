/*
 * Serializable wrapper with one public value field that holds a single CoEventMacroS, which may be
 * null; CoEventMacroSHolderConvertor maps it to and from its core counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoEventMacroSHolder
    implements Serializable, ICLObject
{

    public CoEventMacroSHolder()
    {
    }

    public CoEventMacroSHolder(CoEventMacroS x_value)
    {
        value = x_value;
    }

    public CoEventMacroS value;
    static final long serialVersionUID = -1214593648383650028L;
}
