package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * A locale as language and country code.
 */
public final class Locale implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:convertercomponent/Locale:1.0";

    public String language;
    public String country;

    public Locale()
    {
    }

    public Locale(String _language, String _country)
    {
        language = _language;
        country = _country;
    }
}
