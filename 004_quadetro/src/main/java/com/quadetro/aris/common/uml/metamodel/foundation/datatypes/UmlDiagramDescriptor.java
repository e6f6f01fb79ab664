package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This class represents the key object for all UML diagrams. This key object holds the following data:
 * <ol>
 *   <li>
 *     A reference to the UML runtime environment, to which the diagram referenced by this key object belongs.
 *   </li>  
 *   <li>
 *     The diagram ID of this key object within the UML runtime environment. Two key objects are equal if their
 *     diagram IDs are equal.
 *   </li>
 *   <li>The diagram's UML type (e.g. <i>class diagram</i>, <i>use case diagram</i>) and the name of that type</li>
 * </ol>
 * Besides to the UML diagram keys, there are auxiliary diagrams which, too, are owned by the runtime environment. 
 * These have a diagram type name but no UML type. 
 */
public class UmlDiagramDescriptor implements Comparable {

    
    /**
     * The type of this diagram as {@link UmlMetaclass}.
     */
    private UmlMetaclass diagramType;


    /**
     * The name of this diagram type.
     */
    private String diagramTypeName;


    /**
     * The diagramId for this key object.
     */
    private UmlId diagramId;


    /**
     * The UML runtime environment for this key object.
     */    
    private UmlRuntimeEnvironment runtimeEnvironment;
    

    /**
     * This private constructor creates the key object for a UML diagram with the name (e.g. <i>specification 
     * diagram</i>) as string.
     * 
     * @param diagramTypeName the diagram type name
     * @param diagramType the type of this new diagram or <code>null</code> if the diagram is not a UML diagram
     * @param diagramId the ID within the UML runtime environment
     * @param runtimeEnvironment the UML runtime environment holding the new diagram
     */
    private UmlDiagramDescriptor(String diagramTypeName, UmlMetaclass diagramType, UmlId diagramId, 
                                 UmlRuntimeEnvironment runtimeEnvironment) {

        // Set the respective attributes
        this.diagramTypeName = diagramTypeName;
        // A null diagramType marks an auxiliary diagram, and isUmlDiagram depends on it.
        this.diagramType = diagramType;
        this.diagramId = diagramId;
        this.runtimeEnvironment = runtimeEnvironment;
    }


    /**
     * Creates the key object for a UML diagram for the passed UML diagram type and the passed diagram ID.
     * 
     * @param diagramType the type of the UML diagram, for which this key object shall be created
     * @param diagramId the diagram ID of this key
     * @param runtimeEnvironment the UML runtime environment, for which this key shall be created
     * @return the key object for the UML diagram based on the passed UML diagram type and the passed diagram ID
     */
    public static UmlDiagramDescriptor createUmlDiagramDescriptor(UmlMetaclass diagramType, UmlId diagramId,
                                                                  UmlRuntimeEnvironment runtimeEnvironment) {
        
        // Assert the arguments
        Assertions.assertNotNull(diagramId, "The argument 'diagramId' must not be null!'");
        // diagramType must also be non-null, because getDiagramTypeName calls equals on it. The
        // type name is resolved once here and stored, so it does not follow later changes of the
        // interface locale.
        Assertions.assertNotNull(runtimeEnvironment, "The argument 'runtimeEnvironment' must not be null!");
        
        // When getting the diagram name, the interface locale saved in the runtime environment is used
        return new UmlDiagramDescriptor(getDiagramTypeName(diagramType, runtimeEnvironment.getUserInterfaceLocale()),
                                       diagramType, diagramId, runtimeEnvironment);
    }



    /**
     * Creates an auxiliary diagram key object.
     * 
     * @param diagramTypeName the name of the diagram type
     * @param diagramId the diagram ID for this key
     * @param runtimeEnvironment the UML runtime environment, for which this key object is created
     * @return a key object for an auxiliary diagram
     */
    public static UmlDiagramDescriptor createAuxiliaryDiagramDescriptor(String diagramTypeName, 
        UmlId diagramId, UmlRuntimeEnvironment runtimeEnvironment) {
     
        // Assert the arguments, since nothing of them may be null
        Assertions.assertNotNull(diagramTypeName, "The argument 'diagramTypeName' must not be null!'");
        Assertions.assertNotNull(diagramId, "The argument 'diagramId' must not be null!'");
        // Auxiliary diagrams have no UML type to derive a label from, so the caller supplies the
        // type name.
        Assertions.assertNotNull(runtimeEnvironment, "The argument 'runtimeEnvironment' must not be null!");
        
        // Create the key and return it. Note: The diagram type is not passed into the constructor since the diagram 
        // is not a UML diagram (so it has no UMl type)
        return new UmlDiagramDescriptor(diagramTypeName, null, diagramId, runtimeEnvironment);
    }


    /**
     * Returns the diagram type name for the passed UML diagram metaclass.
     * 
     * @param diagramType the metaclass of the UML diagram 
     * @param locale the locale of the diagram type name that shall be returned
     * @return the diagram type name for the passed metaclass, or an empty string if it is no known diagram type
     */
    public static String getDiagramTypeName(UmlMetaclass diagramType, Locale locale) {
        
        // Return the diagram type name
        IResourceBundle resourceBundle = UmlResourceBundle.getBundle(locale);
        // Each branch compares against the metaclass of one diagram interface, and the first match
        // wins. A type outside these eight yields an empty string, not an error.
        if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class))) {
            return resourceBundle.getString("CLASS_DIAGRAM.ZZZ");            
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class))) {
            return resourceBundle.getString("USE_CASE_DIAGRAM.ZZZ");
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class))) {
            return resourceBundle.getString("COLLABORATION_DIAGRAM.ZZZ");
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class))) { 
            return resourceBundle.getString("SEQUENCE_DIAGRAM.ZZZ");
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class))) { 
            return resourceBundle.getString("STATECHART_DIAGRAM.ZZZ");
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class))) {
            return resourceBundle.getString("ACTIVITY_DIAGRAM.ZZZ");
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class))) {
            return resourceBundle.getString("COMPONENT_DIAGRAM.ZZZ");
        } else if (diagramType.equals(UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class))) {
            return resourceBundle.getString("DEPLOYMENT_DIAGRAM.ZZZ");
        } 
        return "";
    }


    /**
     * Returns the name of this diagram. 
     * 
     * @return the name of this diagram
     */
    public final String getName() {
        // Not cached: the element factory is asked on every call, so the result is whatever the
        // factory currently returns.
        return this.runtimeEnvironment.getElementFactory().getDiagramName(this);
    }


    /**
     * Retruns the diagram type.
     * 
     * @return the type of this diagram
     */
    public final UmlMetaclass getDiagramType() {
        return this.diagramType;
    }


    /**
     * Returns the diagram type name of this diagram.
     * 
     * @return the diagram type name of this diagram
     */
    public final String getDiagramTypeName() {
        // Fixed at construction: the caller's name for auxiliary diagrams, and the localized label
        // or an empty string for UML diagrams.
        return this.diagramTypeName;
    }


    /**
     * Determines whether this diagram is a UML diagram or an auxiliary diagram.
     * 
     * @return <code>true</code> if this diagram is a UML diagram, <code>false</code> otherwise
     */
    public final boolean isUmlDiagram() {
        // Auxiliary descriptors always return false, since they are created with a null type.
        return diagramType != null;
    }


    /** 
     * Retruns the diagram ID representing the diagram on the specified UML runtime environment.
     * 
     * @return the diagram ID representing the diagram on the specified UML runtime environment
     */
    public final UmlId getDiagramId() {
        return this.diagramId;
    }


    /**
     * Returns the UML runtime environment the diagram represented by this key belongs to.
     * 
     * @return the UML runtime environment
     */
    public final UmlRuntimeEnvironment getUmlRuntimeEnvironment() {
        return this.runtimeEnvironment;
    }


    /**
     * Determines whether this key object points to the same diagram as the passed object.
     * 
     * @param obj the object this object shall be compared with
     * @return <code>true</code> if the passed object represents the same diagram as this key, <code>false</code> 
     *  otherwise
     */
    public final boolean equals(Object obj) {
        // A descriptor is identified by its diagram ID alone; type, type name and runtime
        // environment are ignored. Both equals methods are final, so subclasses keep this rule.
        return obj instanceof UmlDiagramDescriptor && equals((UmlDiagramDescriptor) obj); 
    }


    /**
     * Compares two <code>UmlDiagramDescriptor</code> objects.
     * 
     * @param diagramDescriptor the key object to be compared with this object
     * @return <code>true</code> if the diagram IDs of these key objects equal, <code>false</code>
     *  otherwise
     */
    public final boolean equals(UmlDiagramDescriptor diagramDescriptor) {
        // The argument must be non-null; the factory methods never create a descriptor with a null
        // ID.
        return this.diagramId.equals(diagramDescriptor.getDiagramId());
    }


    /**
     * Returns the hash code of this diagram key object.
     * 
     * @return the hash code of this key object
     */
    public int hashCode() {
        // Derived from the ID only, matching equals, so descriptors can serve as hash keys.
        return this.diagramId.hashCode();
    }


    /**
     * Compares two <code>UmlDiagramDescriptor</code> objects by their diagram IDs.
     * 
     * @param obj the object this object shall be compared with
     * @return see {@link #compareTo(UmlDiagramDescriptor)}
     */
    public final int compareTo(Object obj) {
        // An object that is not a UmlDiagramDescriptor raises ClassCastException here.
        return this.compareTo((UmlDiagramDescriptor)obj);
    }


    /**
     * Compares two <code>UmlDiagramDescriptor</code> objects by their diagram IDs.
     * 
     * @param diagramDescriptor the <code>UmlDiagramDescriptor</code> object the object shall compared with 
     * @return 0 if the diagram IDs are equal, otherwise the sign of the comparison of the hash codes of the diagram 
     *  IDs, or of their ID strings if the hash codes are equal
     */
    public final int compareTo(UmlDiagramDescriptor diagramDescriptor) {
        // Equal IDs give 0, which matches equals.
        if (this.diagramId.equals(diagramDescriptor.diagramId)) {
            return 0;
        } else {
            // For example hash codes 40 and 15 give 1, so this descriptor sorts after the other.
            int thisHash = this.diagramId.hashCode();
            int otherHash = diagramDescriptor.diagramId.hashCode();
            if (thisHash != otherHash) {
                return thisHash < otherHash ? -1 : 1;
            }
            return this.diagramId.getIdString().compareTo(diagramDescriptor.diagramId.getIdString());
        }
    }
    
}
