package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;

/**
 * Base class for occurrences and attribute occurrences in ARIS.
 */
public abstract class AOccOrAttrOcc extends AArisObject implements IDesignerArisPresentation {

    /**
     * Null means no paste origin has been set; the getter then returns this object's own node ID.
     */
    private INodeId m_realIDOfOriginalOccForPaste = null;
    
    /**
     * Creates a transient object at the client side: object information is received from a remote object.
     *
     * @param vao Action object with information about the remote object.
     * @param context Establishes the design level
     */
    public AOccOrAttrOcc( VActionObject vao, ADesignerContext context )
    {
        super( vao, context );
    }

    /**
     * Creates a new persistent object.
     *
     * @param vao Action object with information about the new object.
     * @param model Model that references the object.
     */
    public AOccOrAttrOcc( VActionObject vao, AArisObject model )
    {
        super( vao, model );
    }

    public final ACopyFormatProperties getCopyFormattings() {
        AArisCopyFormatProperties copyFormatProps = new AArisCopyFormatProperties();
        // A fresh property object is filled through the overridable fillFormattings, so subclasses
        // decide what it contains.
        fillFormattings( copyFormatProps );
        return copyFormatProps;
    }

    public boolean isSourceAndTargetElementEquivalent( ACopyFormatProperties targetOCCProps ) {
        // Both item kind and item type must match; equals compares the returned values, not their
        // identity.
        if (       targetOCCProps.getItemKindNum().equals( getItemKindNum() )
                && targetOCCProps.getItemTypeNum().equals( getItemTypeNum() ))
            return true;
        return false;
    }

    public ACopyFormatProperties getCopyFormatPropertiesFiltered( ACopyFormatProperties original )
    {
        return original;
    }

    public boolean canBeSourceForCopyFormats() {
        return true;
    }

    @Override
    public void applyCopyFormattings( ACopyFormatProperties copyFormatProps, boolean applyMissingAttributeInfos ) {
    }

    public INodeId getRealIDOfOriginalOccForPaste() {
        if (m_realIDOfOriginalOccForPaste == null)
            return getNodeId();
        return m_realIDOfOriginalOccForPaste;
    }

    public void setRealIDOfOriginalOccForPaste( INodeId realIDOfOriginalOccForPaste ) {
        m_realIDOfOriginalOccForPaste = realIDOfOriginalOccForPaste;
    }

}
