/*
 * Holds an array of CoScriptLangHelpInfo by reference in the public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptLangHelpInfolistHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -3236011558727778697L;

    public CoScriptLangHelpInfolistHolder()
    {
    }

    public CoScriptLangHelpInfolistHolder(CoScriptLangHelpInfo helpInfos[])
    {
        value = helpInfos;
    }

    public CoScriptLangHelpInfo value[];
}
