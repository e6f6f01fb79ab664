/*
 * Checked exception that is also an ICLObject; it is built with a message or, by the empty
 * constructor, with none.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class FontExistsInTemplateException extends Exception
    implements ICLObject
{

    public FontExistsInTemplateException(String s)
    {
        super(s);
    }

    public FontExistsInTemplateException()
    {
    }
}
