/*
 * Caches the extension data model and offers typed attribute readers over AUIDataHelper.
 * getExtensionModel reads the model lazily once, readExtensionModel forces a fresh read through
 * the subclass's createAndReadExtensionModel, and both share the cached field. Each reader prints
 * any AMacroException and returns a fallback instead of throwing.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;

import java.util.Date;

public abstract class IExtensionDataHandlerImpl extends IGUIDataHandlerImpl implements IExtensionDataHandler
{
    /**
     * Null until the first read; replaced by every readExtensionModel call.
     */
    private IExtensionDataModel m_dataModel = null;
    
    protected IExtensionDataHandlerImpl (IExtensionDialogInput input, IObjOcc objOcc)
    {
        super(input, objOcc);
    }
    
    protected abstract IExtensionDataModel createAndReadExtensionModel ();
    
    /**
     * Reads only while nothing is cached; later calls return the same model until
     * readExtensionModel replaces it.
     */
    public final IExtensionDataModel getExtensionModel()
    {
        if (null == m_dataModel)
            m_dataModel = readExtensionModel();
        
        return m_dataModel;
    }
    
    /**
     * Always creates a new model and replaces the cache, so later getExtensionModel calls return
     * the new one.
     */
    public final IExtensionDataModel readExtensionModel ()
    {
        m_dataModel = createAndReadExtensionModel ();
        
        return m_dataModel;
    }
    
    /**
     * Returns null on a macro error, the same result callers see for a missing value.
     */
    protected final Object getAttrValue_Object(IAttrDefObject attributable, int attributeNumber)
    {
        try
        {
            return AUIDataHelper.getAttrValue_Object(getDesigner(), attributable, attributeNumber);
        } catch (AMacroException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    protected final String getAttrValue(IAttrDefObject attributable, int attributeNumber)
    {
        try
        {
            return AUIDataHelper.getAttrValue(getDesigner(), attributable, attributeNumber);
        } catch (AMacroException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
         
    protected final Number[] getAttrValue_DoubleAndLong (IObjDef objDef, int attributeNumber)
    {
        try
        {
            return AUIDataHelper.getAttrValue_DoubleAndLong(getDesigner(), objDef, attributeNumber);
        }
        catch (AMacroException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Returns -1 when no value is available, so a stored -1 cannot be told apart from a missing
     * one.
     */
    protected final int getAttrValue_int (IAttrDefObject attributable, int attributeNumber)
    {
        Integer attributevalue = getIntegerValue (attributable, attributeNumber);
        if (null == attributevalue)
            return -1;
        return attributevalue.intValue ();        
    }
    
    /**
     * Example: with defaultValue 5, both a missing value and a stored -1 give 5; a stored 3 gives
     * 3.
     */
    protected final int getAttrValue_int (IAttrDefObject attributable, int attributeNumber, int defaultValue)
    {
        int attrValue =  getAttrValue_int (attributable, attributeNumber);
        if (-1 == attrValue)
            return defaultValue;
        return attrValue;
    }
    
    protected final Integer getIntegerValue (IAttrDefObject attributable, int attributeNumber)
    {
        try
        {
            return AUIDataHelper.getIntegerValue(getDesigner(), attributable, attributeNumber);
        }
        catch (AMacroException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    protected final Date getAttrValue_Date(IObjDef objDef, int attributeNumber)
    {
        try
        {
            return AUIDataHelper.getAttrValue_Date(getDesigner(), objDef, attributeNumber);
        }
        catch (AMacroException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Returns false on a macro error, which looks the same as a stored false.
     */
    protected final boolean getAttrValue_Bool(IObjDef objDef, int attributeNumber)
    {
        try
        {
            return AUIDataHelper.getAttrValue_Bool(getDesigner(), objDef, attributeNumber);
        }
        catch (AMacroException ex)
        {
            ex.printStackTrace();
            return false;
        }
    }
}
