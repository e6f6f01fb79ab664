/*
 * Text definition object that relies on its parent class for all attribute handling and adds only
 * tracking of whether the instance came from deserialization. The public constructor forwards its
 * arguments unchanged, the package constructor leaves setup to init, and init delegates to the
 * parent.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Bux-Stammobjekt Textdefinition
 */
public class ABPTextDef extends ABPAttrDefObject implements IDesignerTextDef
{
    /**
     * Transient, so it is false after construction and set only by readObject.
     */
    private transient boolean m_deserialized = false;

    /**
     * Constructor für Designer-Objekt
     * 
     */
    public ABPTextDef(IGUID guidAttrType, IDesignerLanguage entryLang,
            IDesignerLanguage displayLang, IMethod attrMethod, ABPAttributeDefHolder holder)
    {
        super(guidAttrType, entryLang, displayLang, attrMethod, holder);
    }

    ABPTextDef()
    {
    }

    /**
     * Runs the default field restore first, then marks the instance as deserialized for
     * isDeserialized.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        ois.defaultReadObject();
        m_deserialized = true;
    }

    public final boolean isDeserialized()
    {
        return m_deserialized;
    }

//--------------------------------------------------------------------------------------------------
//                                P R O T E C T E D

    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory)
    {
        super.init(designerObject, factory);
    }


}
