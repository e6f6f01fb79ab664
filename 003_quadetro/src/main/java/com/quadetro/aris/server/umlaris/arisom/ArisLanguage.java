/*
 * Wraps an AOM language so other wrappers, such as the font style sheet, can unwrap it via
 * getLanguage, and reports its locale id.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.server.arisom.aris.ILanguage;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public class ArisLanguage extends ArisItem implements IArisLanguage
{
    public ArisLanguage(ILanguage language, ArisOmEnvironment environment)
    {
        super(language, environment);
    }


    public ILanguage getLanguage()
    {
        return (ILanguage) getArisObject();
    }


    /**
     * Returns a fixed type number of 0 for every language.
     */
    public final int getItemTypeNum()
    {
        return 0;
    }

    public int getLocaleId()
    {
        return getLanguage().getLocaleID();
    }
}
