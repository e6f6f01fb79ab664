package com.quadetro.aris.common.uml.metamodel.foundation.datatypes;

/**
 * An enumeration of wellformedness errors produced by the UML meta model.
 * 
 */
public class UmlWellformednessErrorKind extends EnumerationBase
{
	/**
	 * OWNED_ELEMENT_NAME_NOT_UNIQUE_ERROR : If a Namespace contains an Element the name of which is blank, it will
	 * cause a problem if any other ModelElement within that Namespace tries to reference that element using its name.
	 * Therefore, all ModelElements with non-blank names must be distinguishable from all other Elements within a Namespace.
	 */
	public static final UmlWellformednessErrorKind OWNED_ELEMENT_NAME_NOT_UNIQUE_ERROR 
        = new UmlWellformednessErrorKind("OWNED_ELEMENT_NAME_NOT_UNIQUE_ERROR.STR");

	/**
	 * INVALID_N_ARY_ASSOCIATION_TYPE_ERROR : The type of an n-ary association is invalid.
	 */
	public static final UmlWellformednessErrorKind INVALID_N_ARY_ASSOCIATION_TYPE_ERROR 
		= new UmlWellformednessErrorKind("INVALID_N_ARY_ASSOCIATION_TYPE_ERROR.STR");

	/**
	 * ASSICIATION_END_NAME_NOT_UNIQUE_ERROR :  An AssociationEnd's name and type must not be the same as those of any 
	 * other AssociationEnd of the Association.
	 */
	public static final UmlWellformednessErrorKind ASSICIATION_END_NAME_NOT_UNIQUE_ERROR 
		= new UmlWellformednessErrorKind("ASSICIATION_END_NAME_NOT_UNIQUE_ERROR.STR");

	/**
	 * ATTRIBUTE_NAME_NOT_UNIQUE_ERROR : Attribute names must be unique within a classifier
	 */
	public static final UmlWellformednessErrorKind ATTRIBUTE_NAME_NOT_UNIQUE_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_NAME_NOT_UNIQUE_ERROR.STR");
	
	/**
	 * SELF_ASSOCIATED_ASSOCIATION_CLASS_ERROR:  An AssociationClass must not be instantiated between instances 
	 * of the same classifier.
	 */
	public static final UmlWellformednessErrorKind SELF_ASSOCIATED_ASSOCIATION_CLASS_ERROR 
		= new UmlWellformednessErrorKind("SELF_ASSOCIATED_ASSOCIATION_CLASS_ERROR.STR");

	/**
	 * WRONG_NAVIGABLE_INTERFACE_ERROR : An Interface is navigable in a way that is not allowed.
	 */
	public static final UmlWellformednessErrorKind WRONG_NAVIGABLE_INTERFACE_ERROR 
		= new UmlWellformednessErrorKind("WRONG_NAVIGABLE_INTERFACE_ERROR.STR");

	/**
	 * WRONG_NAVIGABLE_DATATYPE_ERROR : A DataType cannot be navigated to via an Association
	 */
	public static final UmlWellformednessErrorKind WRONG_NAVIGABLE_DATATYPE_ERROR 
		= new UmlWellformednessErrorKind("WRONG_NAVIGABLE_DATATYPE_ERROR.STR");

	/**
	 * PARAMETER_NAME_NOT_UNIQUE_ERROR : Formal parameter names must be unique within an operation
	 */
	public static final UmlWellformednessErrorKind PARAMETER_NAME_NOT_UNIQUE_ERROR 
		= new UmlWellformednessErrorKind("PARAMETER_NAME_NOT_UNIQUE_ERROR.STR");
	
	/**
	 * OPERATION_SIGNATURE_NOT_UNIQUE_ERROR : An operation signature within a class must be unique.
	 */
	public static final UmlWellformednessErrorKind OPERATION_SIGNATURE_NOT_UNIQUE_ERROR 
		= new UmlWellformednessErrorKind("OPERATION_SIGNATURE_NOT_UNIQUE_ERROR.STR");

	/**
	 * RECEPTION_SIGNATURE_NOT_UNIQUE_ERROR : Signatures of all Receptions in a class must have distinct signatures.
	 */
	public static final UmlWellformednessErrorKind RECEPTION_SIGNATURE_NOT_UNIQUE_ERROR 
		= new UmlWellformednessErrorKind("RECEPTION_SIGNATURE_NOT_UNIQUE_ERROR.STR");

	/**
	 * ATTRIBUTE_NAME_EQUALS_NESTED_ELEMENT_NAME_ERROR : None of the names may match between contained ModelElements 
	 * and Attributes of a classifier.
	 */
	public static final UmlWellformednessErrorKind ATTRIBUTE_NAME_EQUALS_NESTED_ELEMENT_NAME_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_NAME_EQUALS_NESTED_ELEMENT_NAME_ERROR.STR");
	
	/**
	 * ATTRIBUTE_NAME_EQUALS_ASSOCIATION_END_NAME_ERROR : An attribute and an association end inside a structured classifier 
	 * must not have the same name .
	 */
	public static final UmlWellformednessErrorKind ATTRIBUTE_NAME_EQUALS_ASSOCIATION_END_NAME_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_NAME_EQUALS_ASSOCIATION_END_NAME_ERROR.STR");

	/**
	 * ASSOCIATION_END_NAME_EQUALS_NESTED_ELEMENT_NAME_ERROR : An association end and a named element of a namespace 
	 * must not have the same name .
	 */
	public static final UmlWellformednessErrorKind ASSOCIATION_END_NAME_EQULAS_NESTED_ELEMENT_NAME_ERROR 
		= new UmlWellformednessErrorKind("ASSOCIATION_END_NAME_EQUALS_NESTED_ELEMENT_NAME_ERROR.STR");

	/**
	 * PARAMETER_NO_TYPE_ERROR : A Parameter must have an attached Classifier as its type.
	 */
	public static final UmlWellformednessErrorKind PARAMETER_NO_TYPE_ERROR 
		= new UmlWellformednessErrorKind("PARAMETER_NO_TYPE_ERROR.STR");

	/**
	 * STRUCTURAL_FEATURE_NO_TYPE_ERROR : A StructuralFeature must have an attached Classifier as its type.
	 */
	public static final UmlWellformednessErrorKind STRUCTURAL_FEATURE_NO_TYPE_ERROR 
		= new UmlWellformednessErrorKind("STRUCTURAL_FEATURE_NO_TYPE_ERROR.STR");

	/**
	 * DATATYPE_OPERATION_NO_QUERY_ERROR : If a DataYype has an Operation, this one must be a Query-Operation.
	 */
	public static final UmlWellformednessErrorKind DATATYPE_OPERATION_NO_QUERY_ERROR 
		= new UmlWellformednessErrorKind("DATATYPE_OPERATION_NO_QUERY_ERROR.STR");

	/**
	 * LEAF_ELEMENT_HAS_SPECIALIZATIONS_ERROR : If an AbstractGeneralizableElement is labelled as a leaf element,
	 * it may not have any specialization relationship.
	 */
	public static final UmlWellformednessErrorKind LEAF_ELEMENT_HAS_SPECIALIZATIONS_ERROR 
		= new UmlWellformednessErrorKind("LEAF_ELEMENT_HAS_SPECIALIZATIONS_ERROR.STR");

	/**
	 * ROOT_ELEMENT_HAS_GENERALIZATIONS_ERROR : If an AbstractGeneralizableElement is labelled as a root element,
	 * it may not have any generalization relationship.
	 */
	public static final UmlWellformednessErrorKind ROOT_ELEMENT_HAS_GENERALIZATIONS_ERROR 
		= new UmlWellformednessErrorKind("ROOT_ELEMENT_HAS_GENERALIZATIONS_ERROR.STR");

	/**
     *	COMPOSITION_MULTIPLICITY_TOO_LARGE_ERROR: if the aggregation kind of an AssociationEnd is composite,
     *	that has to be at most one.
     */
	public static final UmlWellformednessErrorKind COMPOSITION_MULTIPLICITY_TOO_LARGE_ERROR 
		= new UmlWellformednessErrorKind("COMPOSITION_MULTIPLICITY_TOO_LARGE_ERROR.STR");

	/**
     * ASSOCIATION_CLASS_STRUCTURAL_FEATURE_NAME_NOT_UNIQUE_ERROR :	A class which is an AssociationClass cannot
     * have an attribute with the same name as an AssociationEnd.
     */
	public static final UmlWellformednessErrorKind ASSOCIATION_CLASS_STRUCTURAL_FEATURE_NAME_NOT_UNIQUE_ERROR 
		= new UmlWellformednessErrorKind("ASSOCIATION_CLASS_STRUCTURAL_FEATURE_NAME_NOT_UNIQUE_ERROR.STR");
	
	/**
     * INTERFACE_FEATURE_NOT_PUBLIC_ERROR : All features connected to an interface must be public.
     */
	public static final UmlWellformednessErrorKind INTERFACE_FEATURE_NOT_PUBLIC_ERROR 
		= new UmlWellformednessErrorKind("INTERFACE_FEATURE_NOT_PUBLIC_ERROR.STR");

	/**
     * INTERFACE_ATTRIBUTE_NOT_STATIC_ERROR : Attributes of an interface have to be static.
     */
	public static final UmlWellformednessErrorKind INTERFACE_ATTRIBUTE_NOT_STATIC_ERROR 
		= new UmlWellformednessErrorKind("INTERFACE_ATTRIBUTE_NOT_STATIC_ERROR.STR");

	/**
     * ATTRIBUTE_TYPE_NOT_EQUAL_TO_VALUE_TYPE_ERROR : The Attribute's type must be attached to the same Classifier
     * as the classifier related to the type of the Value. 
     */
	public static final UmlWellformednessErrorKind ATTRIBUTE_TYPE_NOT_EQUAL_TO_VALUE_TYPE_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_TYPE_NOT_EQUAL_TO_VALUE_TYPE_ERROR.STR");

	/**
     * ATTRIBUTE_LINK_NO_ATTRIBUTE_ERROR : A valid AttributeLink must have exactly one attached Attribute.
     */
	public static final UmlWellformednessErrorKind ATTRIBUTE_LINK_NO_ATTRIBUTE_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_LINK_NO_ATTRIBUTE_ERROR.STR");

	/**
	 * ATTRIBUTE_LINK_NO_CLASSIFIER_ATTRIBUTE_ERROR :  A valid AttributeLink must have exactly one classifier typed attribute. 
     */
	public static final UmlWellformednessErrorKind ATTRIBUTE_LINK_NO_CLASSIFIER_ATTRIBUTE_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_LINK_NO_CLASSIFIER_ATTRIBUTE_ERROR.STR");

	/**
	 * ATTRIBUTE_LINK_NO_QUALIFIER_ATTRIBUTE_ERROR :  A valid AttributeLink at an AssociationEnd with an qualifier
	 * value must have exactly one attribute with the same name as the qualifier in the same Namespace as the
	 * rearEnd's type. 
     */
	public static final UmlWellformednessErrorKind ATTRIBUTE_LINK_NO_QUALIFIER_ATTRIBUTE_ERROR 
		= new UmlWellformednessErrorKind("ATTRIBUTE_LINK_NO_QUALIFIER_ATTRIBUTE_ERROR.STR");
	
	/**
	 * CALL_ACTION_ARGUMENT_COUNT_ERROR : The arguments must have the same number as the input parameters of the
	 * invoked operation.
	 */
	public static final UmlWellformednessErrorKind CALL_ACTION_ARGUMENT_COUNT_ERROR 
		= new UmlWellformednessErrorKind("CALL_ACTION_ARGUMENT_COUNT_ERROR.STR");
	
	/**
	 * SPECIFICATION_OPERATIONS_NOT_IMPLEMENTED_ERROR : This error warns you, that all operations are usually prescribed
	 * but not really implemented.
	 */
	public static final UmlWellformednessErrorKind SPECIFICATION_OPERATIONS_NOT_IMPLEMENTED_ERROR 
		= new UmlWellformednessErrorKind("SPECIFICATION_OPERATIONS_NOT_IMPLEMENTED_ERROR.STR");
	
    /**
     * DESTROY_ACTION_TOO_MUCH_ARGUMENTS_ERROR
     */
    public static final UmlWellformednessErrorKind DESTROY_ACTION_TOO_MUCH_ARGUMENTS_ERROR 
    	= new UmlWellformednessErrorKind("DESTROY_ACTION_TOO_MUCH_ARGUMENTS_ERROR.STR");

    /**
     * WRONG_INSTANCE_LINK_END_COUNT_ERROR
     */
    public static final UmlWellformednessErrorKind WRONG_INSTANCE_LINK_END_COUNT_ERROR 
    	= new UmlWellformednessErrorKind("WRONG_INSTANCE_LINK_END_COUNT_ERROR.STR");
    
   	/**
	 * TAG_DEFINITION_NO_TAG_TYPE_ERROR : A TagDefinition must have an attached UmlTagType as well,
	 * if its boolean flag datatypeIsReference is true, otherwise it must not have an attached UmlTagType.
	 */
	public static final UmlWellformednessErrorKind TAG_DEFINITION_NO_TAG_TYPE_ERROR 
		= new UmlWellformednessErrorKind("TAG_DEFINITION_NO_TAG_TYPE_ERROR.STR");
	
	/**
	 * TAG_DEFINITION_NO_ENUMERATION_ERROR : A TagDefinition, which has a UmlTagType.ENUMERATION attached,
	 * must have an UmlEnumeration as well, otherwise it must not have an UmlEnumeration attached.
	 */
	public static final UmlWellformednessErrorKind TAG_DEFINITION_NO_ENUMERATION_ERROR 
		= new UmlWellformednessErrorKind("TAG_DEFINITION_NO_ENUMERATION_ERROR.STR");
	
	/**
	 * TAG_DEFINITION_NO_REFERENCE_TYPE_ERROR : A TagDefinition, which has a UmlTagType.REFERENCE attached,
	 * must have an UmlReferenceType as well, otherwise it must not have an UmlReference.
	 */
	public static final UmlWellformednessErrorKind TAG_DEFINITION_NO_REFERENCE_TYPE_ERROR 
		= new UmlWellformednessErrorKind("TAG_DEFINITION_NO_REFERENCE_TYPE_ERROR.STR");

	/**
	 * TAGGED_VALUE_NO_TYPE_ERROR : A TaggedValue must have at least one attached referenceValue
	 * or one attached dataValue.
	 */
	public static final UmlWellformednessErrorKind TAGGED_VALUE_NO_TYPE_ERROR 
		= new UmlWellformednessErrorKind("TAGGED_VALUE_NO_TYPE_ERROR.STR");

	/**
	 * TAGGED_VALUE_WRONG_TAG_TYPE_ERROR : The tag type of a TaggedValue must correspond with the type of the
	 * actual value. (Or Enumeration an one of its UmlEnumerationLiteral must be attached.)
	 */
	public static final UmlWellformednessErrorKind TAGGED_VALUE_WRONG_TAG_TYPE_ERROR 
		= new UmlWellformednessErrorKind("TAGGED_VALUE_WRONG_TAG_TYPE_ERROR.STR");
	
	/**
	 * TAGGED_VALUE_WRONG_REFERENCE_TYPE_ERROR : The tag's reference type of a TaggedValue,
	 * which has a reference value attached, must correspond with the actual ModelElement,
	 * which must have one of the classes defined in the reference as its base class.
	 */
	public static final UmlWellformednessErrorKind TAGGED_VALUE_WRONG_REFERENCE_TYPE_ERROR 
		= new UmlWellformednessErrorKind("TAGGED_VALUE_WRONG_REFERENCE_TYPE_ERROR.STR");

	/**
	 * STEREOTYPE_NOT_ASSIGNABLE_ERROR : Stereotypes cannot be connected to Stereotypes.
	 */
	public static final UmlWellformednessErrorKind STEREOTYPE_NOT_ASSIGNABLE_ERROR 
		= new UmlWellformednessErrorKind("STEREOTYPE_NOT_ASSIGNABLE_ERROR.STR");

	/**
	 * STEREOTYPE_NOT_IN_APPLIED_PROFILE_ERROR : The Stereotype of a ModelElement must belong to a Profile, which has been applied to the Package containing the element.
	 */
	public static final UmlWellformednessErrorKind STEREOTYPE_NOT_IN_APPLIED_PROFILE_ERROR 
		= new UmlWellformednessErrorKind("STEREOTYPE_NOT_IN_APPLIED_PROFILE_ERROR.STR");

	/**
	 * TAGGED_VALUE_STEREOTYPE_NOT_ASSIGNED_ERROR : Tagged values cannot be assigned directly to a ModelElement
	 * , which is not stereotyped.
	 */
	public static final UmlWellformednessErrorKind TAGGED_VALUE_STEREOTYPE_NOT_ASSIGNED_ERROR 
		= new UmlWellformednessErrorKind("TAGGED_VALUE_STEREOTYPE_NOT_ASSIGNED_ERROR.STR");

	/**
	 * INVALID_STEREOTYPE_NAME_ERROR : The name of a stereotype allows only characters from an alphabet (upper and
	 * lower case) plus underscore ('_'), which must not appear at the start or end of the name.
	 */
	public static final UmlWellformednessErrorKind INVALID_STEREOTYPE_NAME_ERROR 
		= new UmlWellformednessErrorKind("INVALID_STEREOTYPE_NAME_ERROR.STR");
	
	/**
	 * STEREOTYPE_NO_BASE_CLASS_ERROR : Every stereotype must have an attached UML meta class or an other stereotype as baseClass.
	 */
	public static final UmlWellformednessErrorKind STEREOTYPE_NO_BASE_CLASS_ERROR 
		= new UmlWellformednessErrorKind("STEREOTYPE_NO_BASE_CLASS_ERROR.STR");

	/**
	 * INVALID_STEREOTYPE_BASE_CLASS_ERROR : A UmlStereotype must not have a UmlTagDefinition as base class 
	 * and must not have any generalization, which has a UmlTagDefinition as its parent.
	 */
	public static final UmlWellformednessErrorKind INVALID_STEREOTYPE_BASE_CLASS_ERROR 
		= new UmlWellformednessErrorKind("INVALID_STEREOTYPE_BASE_CLASS_ERROR.STR");
	
	/**
	 * NAMESPACE_CYCLE_ERROR : A namespace cannot have itself as parent namespace and recursively further on:
	 * No container of the parent namespace must be part of the namespace.
	 */
	public static final UmlWellformednessErrorKind NAMESPACE_CYCLE_ERROR 
		= new UmlWellformednessErrorKind("NAMESPACE_CYCLE_ERROR.STR");
	
	/**
	 * GENERALIZATION_CYCLE_ERROR : A directed cycle of generalizations of a generalizable element
	 * is not allowed due to the inherent recursion criterion.
	 */
	public static final UmlWellformednessErrorKind GENERALIZATION_CYCLE_ERROR 
		= new UmlWellformednessErrorKind("GENERALIZATION_CYCLE_ERROR.STR");
	
	/**
	 * MULTIPLE_BINDINGS_ERROR : Two or more template elements having the same signature must not
	 * be bound to a one ModelElement at the same time.
	 */
	public static final UmlWellformednessErrorKind MULTIPLE_BINDINGS_ERROR 
		= new UmlWellformednessErrorKind("MULTIPLE_BINDINGS_ERROR.STR");
		
	/**
	 * TEMPLATE_PARAMETER_NAMESPACE_ERROR : The TemplateParameter must not be used in the namespace of the 
	 * contained ModelElements of the template. It is only used to parameterize relationships contained in
	 * the template.
	 */
	public static final UmlWellformednessErrorKind TEMPLATE_PARAMETER_NAMESPACE_ERROR 
		= new UmlWellformednessErrorKind("TEMPLATE_PARAMETER_NAMESPACE_ERROR.STR");
	
	/**
	 * TEMPLATE_PARAMETER_RELATIONSHIPS_ERROR : TemplateParameter cannot be Owner, EndElement or Owner2
	 * of a Realization. TemplateParameters cannot be EndElement and Owner2 of an ElementImport.
	 */
	public static final UmlWellformednessErrorKind TEMPLATE_PARAMETER_RELATIONSHIPS_ERROR 
		= new UmlWellformednessErrorKind("TEMPLATE_PARAMETER_RELATIONSHIPS_ERROR.STR");
	
	/**
	 * TEMPLATE_PARAMETER_FEATURES_ERROR : Template Parameters cannot be returnParameters, exceptions, Ends, 
	 * Specifications, synchronized activities, invocation actions, receptions or truth definitions of a Collaboration
	 * or a FlowInstance-Template.
	 */
	public static final UmlWellformednessErrorKind TEMPLATE_PARAMETER_FEATURES_ERROR 
		= new UmlWellformednessErrorKind("TEMPLATE_PARAMETER_FEATURES_ERROR.STR");
	
	/**
	 * TEMPLATE_ARGUMENT_COUNT_ERROR : Every parameterized ModelElement of the template counting the
	 * named mapping argument as one value has to be listed exactly once in the arguments of the binding.
	 */
	public static final UmlWellformednessErrorKind TEMPLATE_ARGUMENT_COUNT_ERROR 
		= new UmlWellformednessErrorKind("TEMPLATE_ARGUMENT_COUNT_ERROR.STR");
	
	/**
	 * TEMPLATE_ARGUMENT_TYPE_ERROR : The parameter has the same type as the template element.
	 * If the parameter is a generalization, the types match with the restriction that
	 * the parameter type can be any descendant of the template element's type.
	 */
	public static final UmlWellformednessErrorKind TEMPLATE_ARGUMENT_TYPE_ERROR 
		= new UmlWellformednessErrorKind("TEMPLATE_ARGUMENT_TYPE_ERROR.STR");
	
	/**
	 * BOUND_ELEMENT_FEATURES_ERROR : The bound element must not have template features,
	 * that means it must not have a binding relationship or parameterized features.
	 */
	public static final UmlWellformednessErrorKind BOUND_ELEMENTS_FEATURES_ERROR 
		= new UmlWellformednessErrorKind("BOUND_ELEMENT_FEATURES_ERROR.STR");
	
	/**
	 * BINDING_CLIENT_IS_TEMPLATE_ERROR : The binding cannot be applied on another template
	 * as well as a binding itself.
	 */
	public static final UmlWellformednessErrorKind BINDING_CLIENT_IS_TEMPLATE_ERROR 
		= new UmlWellformednessErrorKind("BINDING_CLIENT_IS_TEMPLATE_ERROR.STR");
	
	/**
	 * BINDING_TARGET_IS_NO_TEMPLATE_ERROR : The target of the binding must be a template.
	 */
	public static final UmlWellformednessErrorKind BINDING_TARGET_IS_NO_TEMPLATE_ERROR 
		= new UmlWellformednessErrorKind("BINDING_TARGET_IS_NO_TEMPLATE_ERROR.STR");
	
	/**
	 * BINDING_TARGET_IS_BOUND_ERROR : The target of a binding must not be a bound element.
	 */
	public static final UmlWellformednessErrorKind BINDING_TARGET_IS_BOUND_ERROR 
		= new UmlWellformednessErrorKind("BINDING_TARGET_IS_BOUND_ERROR.STR");
	
	/**
	 * CONTAINER_CYCLE_ERROR : No contained element must be the container of an element that it already contains.
	 */
	public static final UmlWellformednessErrorKind CONTAINER_CYCLE_ERROR 
		= new UmlWellformednessErrorKind("CONTAINER_CYCLE_ERROR.STR");
	
	
	
	
	/**
	 * Constructor.
	 */
	private UmlWellformednessErrorKind(String str)
	{
		// The constructor is private, so the constants above are the only kinds. This lets
		// UmlWellformednessError compare kinds with ==. Unlike the other enumerations, this class
		// keeps no instances list.
		super(str);
	}
}
