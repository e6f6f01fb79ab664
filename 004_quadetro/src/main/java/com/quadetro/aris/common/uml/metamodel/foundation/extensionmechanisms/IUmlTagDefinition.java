package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

/**
 * A tag definition is a definition of a kind of TagDefinitions
 */
public interface IUmlTagDefinition extends IUmlModelElement, Autonomous, NotFeaturingStereotypes
{	
    /**
     * Marks tag definitions as a concrete metaclass; read as IUmlTagDefinition.IS_ABSTRACT.
     */
    static final boolean IS_ABSTRACT = false;

	/**
     * Returns the TagType of this TagDefinition.
     *
     * @return	A tag type.
     */
    public UmlTagType getTagType();

	/**
     * Sets the TagType of this TagDefinition.
     *
     * @param tagType	A new tag type.
     */
    public void setTagType(UmlTagType tagType);

    /**
     * Returns the enumeration for to be set in this tag definition if the
     * tag type is ENUMERATION. Else an <code>IllegalStateException</code>
     * is thrown.
     *
     * @return	An enumeration the values revealed by which are the values
     * 			of this tag definition. This enumeration is not allowed to
     * 			be amodifiable one.
     */
    public IUmlEnumeration getReferenceEnumeration();
    
    /**
     * Sets the enumeration of this tag definition if the tag type of this
     * tag definition is ENUMERATION. Else triggering this method causes
     * an <code>IllegalStateException</code> to be thrown.
     *
     * @param	enumeration	The enumeration to set.
     */
    public void setReferenceEnumeration(IUmlEnumeration enumeration);
    
	/**
     * Returns the type of this TagDefinition if it is a reference.
     * In case of this being not a reference an <code>IllegalStateException</code>
     * is thrown.
     *
     * @return	The type of this reference tag. The type itself is not allowed to
     * 			be a modifiable Element.
     */
    public UmlMetaclass getReferenceType();
    
    /**
     * Sets the type of this TagDefinition if it is a reference.
     * In case of this being not a reference an <code>IllegalStateException</code>
     * is thrown.
     *
     * @param	type	Type to be set.
     */
    public void setReferenceType(UmlMetaclass type);
    
	/**
     * Returns the multiplicity of this TagDefinition.
     *
     * @return	A multiplicity definition.
     */
    public UmlMultiplicity getMultiplicity();
    
	/**
     * Sets the multiplicity of this TagDefintion.
     *
     * @param multiplicity	A new multiplicity definition.
     */
    public void setMultiplicity(UmlMultiplicity multiplicity);

    /* UpdateHints: */
    public static class TagTypeChangedHint extends UpdateHint{}
    /**
     * Carries no value. getReferenceEnumeration() throws IllegalStateException unless the tag type
     * is ENUMERATION, so check getTagType() before re-reading it.
     */
    public static class ReferenceEnumerationChangedHint extends UpdateHint{}
    /**
     * Same rule: getReferenceType() throws IllegalStateException when this definition is not a
     * reference, so check the tag type before re-reading.
     */
    public static class ReferenceTypeChangedHint extends UpdateHint{}
    /**
     * No payload; call getMultiplicity() for the new value.
     */
    public static class MultiplicityChangedHint extends UpdateHint{}
}
