/*
 * Holds a FontExistsInTemplateException in one public, reassignable field of a serializable box,
 * so it can move as data; the default constructor leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class FontExistsInTemplateExceptionHolder
    implements Serializable, ICLObject
{

    public FontExistsInTemplateException value;
    static final long serialVersionUID = 4552567435057834268L;

    public FontExistsInTemplateExceptionHolder(FontExistsInTemplateException value1)
    {
        value = value1;
    }

    public FontExistsInTemplateExceptionHolder()
    {
    }
}
