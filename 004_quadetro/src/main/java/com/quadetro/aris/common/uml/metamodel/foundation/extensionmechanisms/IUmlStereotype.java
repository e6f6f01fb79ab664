package com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlGeometry;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.List;

/**
 * A stereotype defines how an existing metaclass may be extended, enabling the use of
 * platform- or application-specific terminology and notation.
 */
public interface IUmlStereotype extends IUmlGeneralizableElement, Autonomous, NotFeaturingStereotypes
{	
    /**
     * Interface fields are implicitly public, static and final. This one is read as
     * IUmlStereotype.IS_ABSTRACT and marks stereotypes as a concrete metaclass.
     */
    static final boolean IS_ABSTRACT = false;

   /**
    * Returns the metaclasses to which this stereotype is applicable.
    *
    * @return	a <code>java.util.List</code> of UmlMetaclass's
    */
    public List<UmlMetaclass> getBaseClasses();
    
    /**
     * Adds the onto which the stereotype is applicable.
     * @param baseClass	A name of the metaclass to be added.
     */
    public void addBaseClass(UmlMetaclass baseClass);
    
    /**
     * Removes the given onto which the stereotype is applicable.
     * @param baseClass	A name of the metaclass to be removed.
     */
     public void removeBaseClass(UmlMetaclass baseClass);

     /**
      * Determines if the specified baseclass is valid
      * @param baseClass The base class to be checked
      * @return <code>true</code> if the base class is valid, <code>false</code> otherwise
      */
     public boolean isBaseClassAllowed(UmlMetaclass baseClass);
     
     
     /**
      * determines if the specified baseclass is assigned
      * @param umlMetaClass baseclass for which we want to know if it is assigned 
      * @return <code>true</code> baseclass will be checked si assigned, <code>false</code> otherwise
      */
     public boolean isBaseClassAssigned(UmlMetaclass umlMetaClass);
   
     /**
      * Determines if this stereotype may be applied to the given element.
      * This is the case if one metaclass of the baseclasses is valid for it.
      * 
      * @param element The model element to be checked.
      * @return <code>true</code> if the stereotype may be applied to the given element, <code>false</code> otherwise
      */
     public boolean isAssignableTo(IUmlModelElement element);
    
    /**
     * Returns a <code>java.util.List</code> of UmlTagDefinitionProxy's.
     */
    public List<IUmlTagDefinition> getDefinedTags();
    
    /**
     * Returns all defined tags of this stereotype incl. the defined tag
     * of all its generalizations.
     */
    public List<IUmlTagDefinition> getAllDefinedTags();
    
    /**
     * Add the new definedTag.
     * @param definedTag
     */
    public void addDefinedTag(IUmlTagDefinition definedTag);
    
    /**
     * Remove the given definedTag.
     * @param definedTag
     */
    public void removeDefinedTag(IUmlTagDefinition definedTag);

    /**
     * Returns the Icon attached to this stereotype
     * @return The icon
     */
    public UmlGeometry getIcon();
    
    /**
     * Sets the icon for this stereotype
     * @param icon the icon which should be set
     */
    public void setIcon(UmlGeometry icon);
    
    /**
     * 
     * @return <code>true</code> if this is a predefined stereotype or <code>false</code>
     * 	if it is user defined
     * 
     */
    public boolean isPredefined();
    /**
     * Kind of built-in stereotype. Read it together with isPredefined(), which separates
     * predefined stereotypes from user-defined ones.
     */
    public UmlPredefinedStereotypeKind getPredefinedType();
    
    /* UpdateHints: */
    public abstract static class BaseClassHint extends UpdateHint
    {
        /**
         * Stores the metaclass as the hint's information object. Subclasses only say whether it
         * was added or removed.
         */
        public BaseClassHint(UmlMetaclass metaclass) 
        {
            super(metaclass);
        }
        public final UmlMetaclass getBaseClass() 
        {
            // The cast relies on the constructor having stored a UmlMetaclass. The method is
            // final, so subclasses cannot answer with a different object.
            return (UmlMetaclass)getInformationObject();
        }
    }
    /**
     * Announces one metaclass joining getBaseClasses(); getBaseClass() names it.
     */
    public static class BaseClassAddedHint extends BaseClassHint 
    {
        public BaseClassAddedHint(UmlMetaclass metaclass)
        {
            super(metaclass);
        }
    }
    /**
     * Announces one metaclass leaving getBaseClasses(). The hint still names it, so listeners need
     * not compare old and new lists.
     */
    public static class BaseClassRemovedHint extends BaseClassHint 
    {
        public BaseClassRemovedHint(UmlMetaclass metaclass)
        {
            super(metaclass);
        }
    }
    
    public abstract static class TagDefinitionHint extends UpdateHint
    {
        /**
         * Carries the affected tag definition, just as BaseClassHint carries a metaclass.
         */
        public TagDefinitionHint(IUmlTagDefinition definition) 
        {
            super(definition);
        }
        public final IUmlTagDefinition getTagDefinition() 
        {
            return (IUmlTagDefinition)getInformationObject();
        }
    }
    /**
     * Announces one definition added to getDefinedTags(). getAllDefinedTags() of any stereotype
     * that specializes this one also includes inherited tags, so caches of those lists are
     * affected too.
     */
    public static class DefinedTagAddedHint extends TagDefinitionHint 
    {
        public DefinedTagAddedHint(IUmlTagDefinition definition)
        {
            super(definition);
        }
    }
    /**
     * Removal counterpart. The definition is still carried, so listeners can identify it after it
     * has left the list.
     */
    public static class DefinedTagRemovedHint extends TagDefinitionHint 
    {
        public DefinedTagRemovedHint(IUmlTagDefinition definition)
        {
            super(definition);
        }
    }
    
    /**
     * Carries no payload; listeners must call getIcon() to learn the new icon.
     */
    public static class IconChangedHint extends UpdateHint{}

}
