/*
 * Wraps one CoProfileRuleKindRules as a Streamable so it can travel as a CORBA out or inout
 * parameter; _read replaces value with a freshly read struct, and _write and _type pass to
 * CoProfileRuleKindRulesHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoProfileRuleKindRulesHolder implements Streamable
{
    public CoProfileRuleKindRules value;

    public CoProfileRuleKindRulesHolder()
    {
    }

    public CoProfileRuleKindRulesHolder(CoProfileRuleKindRules initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream in)
    {
        value = CoProfileRuleKindRulesHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        CoProfileRuleKindRulesHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return CoProfileRuleKindRulesHelper.type();
    }

}
