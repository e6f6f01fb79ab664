/*
 * Wraps a UmlMetaclass as a combo-box entry whose toString gives the metaclass's simple name,
 * which is what a combo box listing items by toString shows; equality stays Object identity, so
 * callers select entries through an index of the existing items.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.actionchooser;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

/**
 * This is a ui metaclass item for usage in the comboBox
 *
 */
//-------------------------------------------------------------------------------------------------------
public class MetaclassItem
{
    private UmlMetaclass umlMetaclass;

    public MetaclassItem(UmlMetaclass metaclass)
    {
        umlMetaclass = metaclass;
    }

    public UmlMetaclass getUmlMetaclass()
    {
        return umlMetaclass;
    }
    
    @Override
    public String toString()
    {
        return umlMetaclass.getSimpleMetaclassName();
    }
}
//-------------------------------------------------------------------------------------------------------
