package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Locale;

/**
 * abstract superclass for matrix model classes that delegates its attr definition object
 */
abstract class AMatrixAttrDefObject extends AMatrixObject
{
    /**
     * creates new object that is delegated to the given attr definition object
     */
    AMatrixAttrDefObject(AAttrDefObject attrDefObject)
    {
        super(attrDefObject);
    }

    /**
     * @return aris attr def object that this object is delegated to
     */
    AAttrDefObject getAttrDefObject()
    {
        // The cast holds because the constructor passes an AAttrDefObject to the superclass as the
        // delegated object.
        return (AAttrDefObject)getArisObject();
    }

    @Override
    public AStyledDocument getName(Locale loc)
    {
        return getAttrDefObject().getFormatedName(getArisLanguage(loc));
    }

    public String getNiceName()
    {
        AAttrDefObject ado = getAttrDefObject();
        AArisLanguage alang = getArisLanguage(getLocale());

        // get the name for the loaded language first
        String name = ado.getLoadedName(alang);
        // A loaded name that is null or empty counts as missing. In that case the nice name is
        // derived from the current locale's language rather than taken from the loaded definition.
        if(name != null && name.length() != 0)
        {
            // the name for the loaded language is available --> get the nice name stored in loaded definition
            return ado.getLoadedNiceName();
        }
        else
        {
            // there is no loaded definition for the specified language --> determine the nice name
            // on the basis of the name for the given language
            return ado.getNiceName(alang);
        }
    }

    @Override
    public void setName(AStyledDocument name, Locale loc)
    {
        getAttrDefObject().rename(name, getArisLanguage(loc));
    }

    /**
     * @param loc the locale whose language is looked for
     *
     * @return aris language corresponding to the given locale,
     *         the language of this object's own locale if locale is null
     */
    AArisLanguage getArisLanguage(Locale loc)
    {
        // A null locale triggers only a soft assertion. The object's own locale is then used, so
        // callers still get a language.
        if(loc == null)
        {
            // should never occur, fall back to this object's own locale
            ADebug.SoftAssert(false, "must not be null");
            loc = getLocale();
        }
        return getAttrDefObject().getContext().createLanguage(loc);
    }
}
