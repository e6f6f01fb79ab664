package com.quadetro.aris.cltech.common.corba.baseservice;

/**
 * A key and its value, both strings.
 */
public final class ValuePair implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:baseservice/ValuePair:1.0";

    public String key;
    public String value;

    public ValuePair()
    {
    }

    public ValuePair(String _key, String _value)
    {
        key = _key;
        value = _value;
    }
}
