/*
 * Holds one CoScriptLangHelpInfo behind the Streamable interface, delegating reading, writing and
 * the TypeCode to CoScriptLangHelpInfoHelper, which marshals its three wide strings in a fixed
 * order.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoScriptLangHelpInfoHolder implements Streamable
{
    public CoScriptLangHelpInfo value;
    public CoScriptLangHelpInfoHolder()
    {}
    public CoScriptLangHelpInfoHolder(CoScriptLangHelpInfo value)
    {
        this.value = value;
    }
    public void _read(InputStream _istream)
    {
        value = CoScriptLangHelpInfoHelper.read(_istream);
    }
    /**
     * Needs a non-null value, as the helper reads its fields directly.
     */
    public void _write(OutputStream _ostream)
    {
        CoScriptLangHelpInfoHelper.write(_ostream,value);
    }
    public TypeCode _type()
    {
        return CoScriptLangHelpInfoHelper.type();
    }
}
