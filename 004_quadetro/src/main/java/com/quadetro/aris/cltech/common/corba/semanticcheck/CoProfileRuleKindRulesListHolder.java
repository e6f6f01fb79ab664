/*
 * Carries a CoProfileRuleKindRules array as a Streamable for CORBA out and inout parameters.
 * Reading replaces value with a new array from CoProfileRuleKindRulesListHelper, and writing sends
 * value through the same helper, so value must be set before _write.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoProfileRuleKindRulesListHolder implements Streamable
{
    public CoProfileRuleKindRules value[];

    public CoProfileRuleKindRulesListHolder()
    {
    }

    public CoProfileRuleKindRulesListHolder(CoProfileRuleKindRules[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = CoProfileRuleKindRulesListHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        CoProfileRuleKindRulesListHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return CoProfileRuleKindRulesListHelper.type();
    }

}
