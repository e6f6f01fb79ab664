/*
 * Maps an AOM object to the matching wrapper class by testing its interfaces one after another and
 * returning the first match. The single-object method builds a new wrapper on every call. The
 * array method applies it to each element and keeps only non-null results, so the list may be
 * shorter than the array. Null input yields null, and an object matching no test is logged and
 * yields null.
 */
package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOccBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PACKAGE UML Aris Object Model<BR>
 */
public final class ArisItemFactory
{
    /**
     * Not instantiable; the class offers only static methods.
     */
    private ArisItemFactory()
    {
    }


    public static final IArisItem create(IArisObject arisObject, ArisOmEnvironment environment)
    {
        if (arisObject == null)
            return null;

        // Tests run in this order and stop at the first hit, so an object implementing several of
        // these interfaces gets the wrapper of the earliest test. Moving a check changes which
        // wrapper is built.
        if (arisObject instanceof IAttrTextDef)
            return new ArisAttrTextDef((IAttrTextDef)arisObject, environment);

        if (arisObject instanceof IAttrLongDef)
            return new ArisAttrLongDef((IAttrLongDef)arisObject, environment);

        if (arisObject instanceof IAttrOcc)
            return new ArisAttrOcc((IAttrOcc)arisObject, environment);

        if (arisObject instanceof IAttrTimeStampDef)
            return new ArisAttrTimeStampDef((IAttrTimeStampDef)arisObject, environment);

        if (arisObject instanceof IAttrGUIDAndLongDef)
            return new ArisAttrGuidDef((IAttrGUIDAndLongDef)arisObject, environment);

        if (arisObject instanceof IComObjOcc)
            return new ArisComOcc((IComObjOcc)arisObject, environment);

        if (arisObject instanceof ICxnDef)
            return new ArisCxnDef((ICxnDef)arisObject, environment);

        if (arisObject instanceof IExtCxnDef)
            return new ArisExtCxnDef((IExtCxnDef)arisObject, environment);

        if (arisObject instanceof IFontStyleSheet)
            return new ArisFontStyleSheet((IFontStyleSheet)arisObject, environment);

        // A graphics object of item kind 0 becomes ArisGfxRectOcc, which reads roundness and
        // shading after the pen and brush data from the BLOB. Every other kind gets the plain
        // ArisGfxOcc.
        if (arisObject instanceof IGfxObj)
            if(arisObject.getItemKind() == 0)
                return new ArisGfxRectOcc((IGfxObj)arisObject, environment);
                else
                    return new ArisGfxOcc((IGfxObj)arisObject, environment);


        if (arisObject instanceof IGroup)
            return new ArisGroup((IGroup)arisObject, environment);

        if (arisObject instanceof ILane)
            return new ArisLane((ILane)arisObject, environment);

        if (arisObject instanceof ILanguage)
            return new ArisLanguage((ILanguage)arisObject, environment);

        if (arisObject instanceof IModel)
            return new ArisModel((IModel)arisObject, environment);

        if (arisObject instanceof IObjDef)
            return new ArisObjDef((IObjDef)arisObject, environment);

        if (arisObject instanceof IObjOcc)
            return new ArisObjOcc((IObjOcc)arisObject, environment);

        if (arisObject instanceof ITextDef)
            return new ArisTextDef((ITextDef)arisObject, environment);

        if (arisObject instanceof ITextOcc)
            return new ArisTextOcc((ITextOcc)arisObject, environment);

        if (arisObject instanceof IUnion)
            return new ArisUnion((IUnion)arisObject, environment);

        // ICxnOccBase is tested after every other interface, so it only catches objects matched by
        // none of the earlier checks.
        if (arisObject instanceof ICxnOccBase)
            return new ArisBaseCxnOcc((ICxnOccBase)arisObject, environment);

        // Unknown types are reported through ADebug and not thrown, so callers must be ready for a
        // null result.
        ADebug.println("arisom.ArisItemFactory.create - unknown IArisObject: " + arisObject.getClass().toString());
        return null;
    }

    public static final List create(IArisObject[] arisObjects, ArisOmEnvironment environment)
    {
        // Null and empty arrays both give Collections.EMPTY_LIST, which is immutable, so callers
        // must not add to it. Non-empty input gets a new ArrayList.
        if ((arisObjects == null) || (arisObjects.length == 0))
            return Collections.EMPTY_LIST;

        List resList = new ArrayList();
        for (int i = 0; i < arisObjects.length; ++i)
        {
            IArisItem curItem = ArisItemFactory.create(arisObjects[i], environment);
            // Null results, from null elements or unknown types, are dropped, so three objects of
            // which one is unknown give a list of two.
            if (curItem != null)
            {
                resList.add(curItem);
            }
        }

        return resList;
    }
}
