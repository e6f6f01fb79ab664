package com.quadetro.aris.common.uml.metamodel.modelmanagement;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;

/**
 * UML subsystem.
 */
public interface IUmlSubsystem extends IUmlClassifier, IUmlPackage, IUmlClassifierFeaturingOperations, IUmlClassifierFeaturingReceptions 
{
    /**
     * This interface inherits from both IUmlClassifier and IUmlPackage. The local field hides
     * IUmlPackage's, and it keeps IS_ABSTRACT unambiguous if another superinterface declares the
     * same name.
     */
    static final boolean IS_ABSTRACT = false;

	/**
     * Returns <code>true</code> if an instance of this subsystem can
     * realise more than one model element.
     *
     * @return	<code>true</code> if this subsystem is instantiable,
     * 			<code>false</code> otherwise.
     */
    public boolean isInstantiable();
    
    /**
     * Set the property isInstantiable representing a constraint on this
     * subsystem. If this isInstantiable-flag is set no value is allowed to be
     * set to the constraint prtoperty added to the constraint-slot of this
     * subsystem; otherwise a value is to be added to the constraints as
     * strategy regulation how to handle instance creation in this case.
     *
     * @param isInstantiable <code>true</code> to indicate that this
     * 			subsystem is instantiable, <code>false</code> otherwise.
     */
    public void setInstantiable(boolean isInstantiable);
    
    /* UpdateHints: */
    public static class IsInstantiableChangedHint extends UpdateHint{}
}
