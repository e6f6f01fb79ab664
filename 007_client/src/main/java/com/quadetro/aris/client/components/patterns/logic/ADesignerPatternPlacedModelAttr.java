/*
 * Stores how a model attribute was placed as text in a pattern: which attribute, whether it is
 * shown with its name, and whether it is shown as a symbol. The attribute type is kept as a string
 * from the source model's method. getTextOccForMetaInfo turns it back into an attribute number in
 * the target model's method, so the pattern can be used in models whose methods number attributes
 * differently.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;

/**
 * An occurrence of a Model attribute within a snippet pattern.
 */
public class ADesignerPatternPlacedModelAttr extends ADesignerPatternAbstractTextOcc
{
    
    public ADesignerPatternPlacedModelAttr()
    {}
    
    @Override
    public AAbstractDesignerPatternElement clone(ADesignerPattern p_sourcePattern)
    {
        ADesignerPatternPlacedModelAttr clone = new ADesignerPatternPlacedModelAttr();
        copyProperties(clone, p_sourcePattern);
        return clone;
    }
    
    @Override
    protected void initialize(AHasUnion p_hasUnion)
    {
        super.initialize(p_hasUnion);
        // The caller must pass an ATextOcc, otherwise the cast throws ClassCastException.
        ATextOcc textOcc = (ATextOcc)p_hasUnion;
        setWithAttributeName(textOcc.displayWithName());
        setModelAttrAsString(AMethodHelper.getStringForAttribute(textOcc.getModelATN(), textOcc
                .getModel().getIMethod()));
        setAsSymbol(textOcc.displayAsSymbol());
    }
    
    @Override
    protected void copyProperties(AAbstractDesignerPatternElement p_clone,
            ADesignerPattern p_sourcePattern)
    {
        super.copyProperties(p_clone, p_sourcePattern);
        
        // The cast relies on the clone being created by clone in this class.
        ADesignerPatternPlacedModelAttr t_clone = (ADesignerPatternPlacedModelAttr)p_clone;
        t_clone.setWithAttributeName(isWithAttributeName());
        t_clone.setModelAttrAsString(getModelAttrAsString());
        t_clone.setAsSymbol(isAsSymbol());
    }
    
    @Override
    protected ATextOcc getTextOccForMetaInfo(AModel p_model)
    {
        // A new text occurrence is built from the stored values for each model instead of reusing
        // the source occurrence.
        ATextOcc textOcc = new ATextOcc(getPosition(), p_model, true);
        textOcc.setDisplayWithName(isWithAttributeName());
        textOcc.setDisplayAsSymbol(isAsSymbol());
        
        // The stored string is resolved in the target model's method, not in the one it was read
        // from.
        textOcc.setModelATN(AMethodHelper.getATNFromString(getModelAttrAsString(), p_model
                .getIMethod()));
        
        fillTextOcc(p_model, textOcc);
        return textOcc;
    }
    
    /**
     * Filled by initialize from the source model's attribute type number.
     */
    private String m_modelAttrAsString;
    public String getModelAttrAsString()
    {
        return m_modelAttrAsString;
    }
    public void setModelAttrAsString(String p_modelAttrAsString)
    {
        m_modelAttrAsString = p_modelAttrAsString;
    }
    
    private boolean m_withAttributeName;
    public boolean isWithAttributeName()
    {
        return m_withAttributeName;
    }
    public void setWithAttributeName(boolean p_withAttributeName)
    {
        m_withAttributeName = p_withAttributeName;
    }
    
    private boolean m_asSymbol;
    public boolean isAsSymbol()
    {
        return m_asSymbol;
    }
    public void setAsSymbol(boolean p_asSymbol)
    {
        m_asSymbol = p_asSymbol;
    }
    
}
