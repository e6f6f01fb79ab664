package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * A locale as language and country code.
 */
public class Locale implements Serializable, ICLObject
{
    public String _getCLID()
    {
        return "IDL:convertercomponent/Locale:1.0";
    }

    public Locale()
    {
    }

    public Locale(String language, String country)
    {
        this.language = language;
        this.country = country;
    }

    public String language;
    public String country;
}
