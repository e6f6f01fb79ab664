/*
 * Base for extension data models that fixes the mandatory-data flag at construction and implements
 * the type-number constant interfaces so subclasses can use those constants unqualified.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.components.oracle.gui.extensions.NotValidException;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.arismethod.content.api.IAttrValueTypeTblNum;
import com.quadetro.arismethod.content.api.ICxnBaseTypeTblNum;
import com.quadetro.arismethod.content.api.IModelTypeTblNum;
import com.quadetro.arismethod.content.api.IObjTypeTblNum;
import com.quadetro.arismethod.content.api.ISymbolTblNum;

abstract class IExtensionDataModelImpl
    implements IExtensionDataModel, IObjTypeTblNum, IAttrTypeTblNum, IModelTypeTblNum, ICxnBaseTypeTblNum, ISymbolTblNum, IAttrValueTypeTblNum
{
    private final boolean m_bHasMandatoryData;
    
    protected IExtensionDataModelImpl(boolean bHasMandatoryData)
    {
        m_bHasMandatoryData = bHasMandatoryData;
    }
    
    public final boolean hasMandatoryData ()
    {
        return m_bHasMandatoryData;
    }
    
    /**
     * Accepts every state as given; subclasses can override it to throw NotValidException.
     */
    public void checkValidity ()
        throws NotValidException
    {    }
}
