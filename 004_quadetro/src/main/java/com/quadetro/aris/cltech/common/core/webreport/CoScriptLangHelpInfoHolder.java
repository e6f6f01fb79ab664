/*
 * Holds a single CoScriptLangHelpInfo in the public value field, which callers may replace; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptLangHelpInfoHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 1511431045365889199L;

    public CoScriptLangHelpInfoHolder()
    {
    }

    public CoScriptLangHelpInfoHolder(CoScriptLangHelpInfo helpInfo)
    {
        value = helpInfo;
    }

    public CoScriptLangHelpInfo value;
}
