package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlTagType;

import java.util.List;

/**
 * A tagged value holding data or reference values of a tag definition.
 */
public interface IUmlTaggedValue extends IUmlModelElement, NotFeaturingStereotypes
{	
    /**
     * Marks tagged values as a concrete metaclass; read as IUmlTaggedValue.IS_ABSTRACT.
     */
    static final boolean IS_ABSTRACT = false;

	/**
     * Returns the type of this tagged value.
     *
     * @return	The type described by {@link com.quadetro.aris.common.uml.metamodel.foundation.core.proxies.UmlTagDefinitionProxy}
     */
    public IUmlTagDefinition getType();

	/**
     * Sets the new type of this tagged value.
     *
     * @param type	The type described by {@link com.quadetro.aris.common.uml.metamodel.foundation.core.proxies.UmlTagDefinitionProxy}
     */
    public void setType(IUmlTagDefinition type);

	/**
     * This value may represent all data values assignable to
     * the tagged value depending on its multiplicity.
     *
     * @return	data values
     */
    public List<Object> getDataValues();

   /**
     * Sets the data values of this tagged value. Proxies are to be set as values for
     * a tagged value of type REFERENCE the multiplicity of which is other than *..*.
     *
     * @param dataValues data values
     */
    public void setDataValues(List<Object> dataValues);
    
	/**
     * This value may represent all reference values assignable to
     * the tagged value depending on its multiplicity.
     *
     * @return list of references (UmlModelElement)
     */
    public List<IUmlModelElement> getReferenceValues();
    
   /**
     * Adds a reference value to this tagged value.
     *
     * @param refVal reference value
     */
    public void addReferenceValue(IUmlModelElement refVal);
    
    /**
     * Removes referenceValue
     *@param refVal reference value
     */
    public void removeReferenceValue(IUmlModelElement refVal);
    
    /**
     * Returns the actual tag type based on the value types
     * in <code>dataValues</code> or, if no values are stored,
     * on the multiplicity of the tagged value. A multiplicity
     * of <code>0..<\code> will be resolved as type
     * <code>REFERENCE</code>.
     * @return	The actual tag type.
     * 			 defining a maximum range other than <code>1..1</code>.
     */
    public UmlTagType getActualTagType();
    
    /* UpdateHints: */
    public static class TypeChangedHint extends UpdateHint{}
    /**
     * Signals that the data values changed as a whole, matching setDataValues, which takes the
     * full list. Neither old nor new values travel with the hint, so listeners re-read
     * getDataValues().
     */
    public static class DataValuesChangedHint extends UpdateHint{}
    /**
     * Unlike data values, reference changes are announced one element at a time, with the
     * reference that was added or removed.
     */
    public abstract static class ReferenceValueHint extends UpdateHint 
    {
        public ReferenceValueHint(IUmlModelElement element) { super(element); }
        /**
         * The cast relies on the constructor having stored an IUmlModelElement.
         */
        public final IUmlModelElement getReferenceValue() { return (IUmlModelElement)getInformationObject(); }
    }
    /**
     * Announces one element joining getReferenceValues().
     */
    public static class ReferenceValueAddedHint extends ReferenceValueHint 
    {
        public ReferenceValueAddedHint(IUmlModelElement element) { super(element); }
    }
    /**
     * Announces one element leaving getReferenceValues(). It is still carried, so listeners can
     * drop what they hold for it.
     */
    public static class ReferenceValueRemovedHint extends ReferenceValueHint 
    {
        public ReferenceValueRemovedHint(IUmlModelElement element) { super(element); }
    }
    
}
