/*
 * Builds an ISchema from an XML document at a URL in two passes over its object-type elements. The
 * first pass registers each object type in document order with its base types, fields, archiving
 * setting and to-one relations; base types, field references and to-one targets are looked up in
 * the schema by name, so they must be declared by an earlier object-type element or by the same
 * one. The second pass adds one-to-many, many-to-many and compound relations, which can rely on
 * every type's to-one relations already existing, and links new relations with their inverses in
 * both directions. Names that cannot be resolved are reported as ASchemaReaderException.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.ARelationMetadataNotFoundException;
import com.quadetro.dl.vschema.ASchemaReaderException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IRelationMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.net.URL;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Object model schema reader. 
 */
public class ASchemaReader extends ASchemaBaseReader {

	/**
	 * Element and attribute names below are matched exactly, since XML names in the DOM are case
	 * sensitive; only some attribute values are compared ignoring case.
	 */
	private static final String ELEM_OBJECT_TYPE = "object-type";

	private static final String ATTR_OBJECT_TYPE_NAME = "NAME";
	private static final String ATTR_OBJECT_TYPE_OTID = "OTID";
	private static final String ATTR_OBJECT_TYPE_ARCHIVING = "ARCHIVING";

	private static final String ELEM_EXTENDS_OBJECT_TYPE = "extends-object-type";
	private static final String ATTR_EXTENDS_OBJECT_TYPE_NAME = "NAME";

	private static final String ELEM_OBJECT_TYPE_PROP = "object-type-prop";
	private static final String ATTR_OBJECT_TYPE_PROP_NAME = "NAME";
	private static final String ATTR_OBJECT_TYPE_PROP_VALUE = "VALUE";

	private static final String ELEM_FIELDS = "fields";
	private static final String ELEM_FIELD = "field";
	private static final String ATTR_FIELD_NAME = "NAME";
	private static final String ATTR_FIELD_DATATYPE_ID = "DATATYPE";
	private static final String ATTR_FIELD_DEFAULT = "DEFAULT";
	private static final String ATTR_FIELD_MANDATORY = "MANDATORY";
	private static final String ATTR_FIELD_REFERENCES = "REFERENCES";
	private static final String ATTR_FIELD_ONDELETE = "ONDELETE";
	private static final String ATTR_FIELD_MAXCAPACITY = "MAXCAPACITY";
	private static final String ATTR_FIELD_ARCHIVING = "ARCHIVING";

	private static final String ELEM_RELATIONSHIPS = "relationships";
	private static final String ELEM_RELATION_TO_ONE = "to-one";
	private static final String ELEM_RELATION_ONE_TO_MANY = "one-to-many";
	private static final String ELEM_RELATION_MANY_TO_MANY = "many-to-many";
	private static final String ELEM_RELATION_COMPOUND = "compound";
	private static final String ELEM_RELATION_COMPOUND_MEMBER = "member";

	private static final String ATTR_RELATION_NAME ="NAME";
	private static final String ATTR_RELATION_RID ="RID";
	private static final String ATTR_TO_OBJECT_TYPE ="TOOBJTYPE";
	private static final String ATTR_FOREIGN_KEY_FIELD = "FIELDID";
	private static final String ATTR_INVERSE_RELATION = "INVERSE";
	private static final String ATTR_ON_DELETE = "ONDELETE";
	private static final String ATTR_GLUE_OBJECT_TYPE = "GLUEOBJECTTYPE";
	private static final String ATTR_TRAVERSE_RELATION = "TRAVERSE";
	private static final String ATTR_RELATION_COMPOUND_MEMBER_REFERENCES = "REF";


	/**
	 * Returns the schema held by the context once both passes are done; a lookup failure in either
	 * pass aborts with ASchemaReaderException.
	 */
	public ISchema read (URL url) throws ASchemaReaderException {
		AReaderContext context = initContext(url, true);
		
		// Must run before the second pass, which resolves one-to-many inverses and many-to-many
		// glue relations on to-one relations of other types that only exist after every object
		// type has been read.
		readAllObjectMetadata(context);
		readAllRemainingRelationMetadata(context);
		
		return context.m_schema;
	}
	
	private void readAllObjectMetadata(AReaderContext context) throws ASchemaReaderException {
		// getElementsByTagName returns matches at any depth in document order, so this order is
		// the order types are registered in the schema.
		NodeList nodes = context.m_rootElement.getElementsByTagName(ELEM_OBJECT_TYPE);
		
		for (int i=0, size=nodes.getLength(); i < size; ++i) {
			readObjectMetadata(context, (Element)nodes.item(i));
		}
	}
	
	/**
	 * Order matters here: the type is added to the schema before its fields, so a field or to-one
	 * relation may reference its own type; fields are read before to-one relations because each
	 * to-one names its foreign key field.
	 */
	private void readObjectMetadata(AReaderContext context, Element element) throws ASchemaReaderException {
		// name
		NamedNodeMap attrs = element.getAttributes();
		String name = attrs.getNamedItem(ATTR_OBJECT_TYPE_NAME).getNodeValue();
		
		// id
		int oid = Integer.parseInt(attrs.getNamedItem(ATTR_OBJECT_TYPE_OTID).getNodeValue());
		
		// abstract property
		boolean isAbstract = isAbstractObjectMetadata(element);
		
		// base object types
		IObjectMetadata[] baseObjectMetadata = null;
		try {
			baseObjectMetadata = readBaseObjectTypes(context, element);
		} catch (AObjectMetadataNotFoundException e) {
			// Wraps the lookup failure so the message names the type being read, not only the
			// missing base.
			throw new ASchemaReaderException(
					"object type " + name + " extends unknown base object type", e);
		}

		// add object meta data
		AObjectMetadata metadata = new AObjectMetadata(context.m_schema, name, oid, baseObjectMetadata);
		// isAbstract is computed before construction but only applied afterwards through a setter.
		if (isAbstract) {
			metadata.setAbstract(true);
		}

		// explicit archiving enabled / disabled
		String archivingStr = attrs.getNamedItem(ATTR_OBJECT_TYPE_ARCHIVING).getNodeValue();
		// DISABLE (any case) marks archiving as explicitly disabled; ENABLE leaves the new
		// metadata unchanged; any other value fails before the type is added to the schema, so a
		// rejected type is never registered.
		if ((archivingStr == null) || (archivingStr.equalsIgnoreCase("disable"))) {
			metadata.setExplictlyArchivedDisabled();
			
		} else if (!archivingStr.equalsIgnoreCase("enable")) {
			throw new ASchemaReaderException("invalid value for " + ATTR_OBJECT_TYPE_ARCHIVING + " attribute: " + archivingStr, null);
		}
		
		// Registered before its fields are read so self-references in REFERENCES or TOOBJTYPE
		// resolve.
		context.m_schema.addObjectMetadata(metadata);

		// read all field and to-one-relation meta data of the object
		readAllFieldMetadata(context, element, metadata);
		
		// set a foreign key field, if an abstract object type is referenced
		// from this object type
		IFieldMetadata[] fields = metadata.getFieldMetadata();
		// Only the first field referencing an abstract type becomes the abstract owner foreign
		// key; the break skips later ones. Example: fields a (no reference), b (references
		// abstract Owner), c (references abstract Owner) selects b.
		for (int i=0, size=fields.length; i < size; ++i) {
			IFieldMetadata field = fields[i];
			IObjectMetadata referencedObjectMetadata = field.getReferencedObjectType();
			if ((referencedObjectMetadata != null) && referencedObjectMetadata.isAbstract()) {
				metadata.setAbstractOwnerForeignKeyField(field);
				break;
			}
		}

		// Runs last because each to-one relation looks up its FIELDID among the fields just added.
		readAllToOneRelationMetadata(context, element, metadata);
	}

	
	/**
	 * Returns true if any object-type-prop found at any depth under the element has NAME
	 * "abstract" and VALUE "yes", both compared ignoring case; with no such property the type is
	 * concrete.
	 */
	private boolean isAbstractObjectMetadata (Element element) {
		boolean isAbstract = false;
		
		// retrieve all object type property elements and check, if one is found
		// having the abstract = yes property
		NodeList propNodes = element.getElementsByTagName(ELEM_OBJECT_TYPE_PROP);
		for (int i=0, size=propNodes.getLength(); i < size; ++i) {
			Element node = (Element)propNodes.item(i);
			
			NamedNodeMap attrs = node.getAttributes();
			String name = attrs.getNamedItem(ATTR_OBJECT_TYPE_PROP_NAME).getNodeValue();
			String value = attrs.getNamedItem(ATTR_OBJECT_TYPE_PROP_VALUE).getNodeValue();
			
			if ((name != null) && (name.equalsIgnoreCase("abstract")) && (value != null) && 
					value.equalsIgnoreCase("yes")){
				isAbstract = true;
				break;
			}
		}
		
		return isAbstract;
	}
	
	/**
	 * Only the first fields element is used, but every field element at any depth below it is
	 * read, in document order.
	 */
	private void readAllFieldMetadata (AReaderContext context, Element objectTypeElement, AObjectMetadata objectMetadata) 
			throws ASchemaReaderException {
		NodeList fieldNodes = objectTypeElement.getElementsByTagName(ELEM_FIELDS);
		if ((fieldNodes != null) && (fieldNodes.getLength() > 0)) {
			fieldNodes = ((Element)fieldNodes.item(0)).getElementsByTagName(ELEM_FIELD);
			
			for (int i=0, size=fieldNodes.getLength(); i < size; ++i) {
				readFieldMetadata(context, (Element)fieldNodes.item(i), objectMetadata);
			}
		}
	}
	
	/**
	 * Builds one field, optionally as a foreign key, and appends it to the owning type; a value
	 * that cannot be parsed fails before the field is added.
	 */
	private void readFieldMetadata (AReaderContext context, Element fieldElement, AObjectMetadata metadata) throws ASchemaReaderException {

		// field name
		NamedNodeMap attrs = fieldElement.getAttributes();
		String name = attrs.getNamedItem(ATTR_FIELD_NAME).getNodeValue();
		
		// data type
		String typeId = attrs.getNamedItem(ATTR_FIELD_DATATYPE_ID).getNodeValue();
		// An unknown DATATYPE id yields null here and is turned into a reader exception naming
		// type and field.
		AFieldDatatype datatype = AFieldDatatype.getDatatype(typeId);
		if (datatype == null) {
			throw new ASchemaReaderException("object type '" + metadata.getName() + "'," +
					" field '" + name + "': unsupported datatype " + typeId, null);
		}
		
		// mandatory
		String mandatory = attrs.getNamedItem(ATTR_FIELD_MANDATORY).getNodeValue();
		
		// Mandatory only for YES in any case; any other value, for example "no" or "true", makes
		// the field optional.
		AFieldMetadata fieldMetadata = new AFieldMetadata(name, datatype,
														  mandatory.equalsIgnoreCase("YES"));

		// references
		Node nodeTmp = attrs.getNamedItem(ATTR_FIELD_REFERENCES);
		// A missing REFERENCES attribute becomes an empty string, so the field is then a plain
		// non-reference field.
		String objTypeNameTmp = (nodeTmp != null) ? nodeTmp.getNodeValue() : "";
		
		if ((objTypeNameTmp != null) && (objTypeNameTmp.length() > 0)) {
			// referenced object type
			IObjectMetadata objectMetadata = null;
			try {
				// The referenced type must already be in the schema, i.e. declared earlier in the
				// document or being this same type.
				objectMetadata = context.m_schema.getObjectMetadata(objTypeNameTmp);
			} catch (AObjectMetadataNotFoundException e) {
				throw new ASchemaReaderException("object type '" + metadata.getName() + "'," +
						" field '" + name + "' references unknown object type '" + objTypeNameTmp + "'", e);
			}

			// on delete handling
			String onDeleteActionTmp = attrs.getNamedItem(ATTR_FIELD_ONDELETE).getNodeValue();
			
			boolean isReferenceOnDeleteCascade = false;
			// Empty or CASCADE (any case) gives cascade; any other value, for example "restrict",
			// gives false.
			if ((onDeleteActionTmp == null) || (onDeleteActionTmp.length() == 0) || onDeleteActionTmp.equalsIgnoreCase("cascade")) {
				// cascade = default
				isReferenceOnDeleteCascade = true;
			}
			fieldMetadata.setReferencedObjectMetadata(objectMetadata, isReferenceOnDeleteCascade);
			
			// archiving
			String ArchivingTmp = attrs.getNamedItem(ATTR_FIELD_ARCHIVING).getNodeValue();
			
			boolean isArchivingEnabled = false;
			// Empty or ENABLE (any case) enables archiving of the foreign key; any other value,
			// for example "disable", turns it off.
			if ((ArchivingTmp == null) || (ArchivingTmp.length() == 0) || ArchivingTmp.equalsIgnoreCase("enable")) {
				// enabled = default
				isArchivingEnabled = true;
			}
			fieldMetadata.setArchiveEnabledForeignKey(isArchivingEnabled);
		}

		// default handling
		nodeTmp = attrs.getNamedItem(ATTR_FIELD_DEFAULT);
		String defaultConfigurationcTmp = (nodeTmp != null) ? nodeTmp.getNodeValue() : "";
		
		// Only AUTO (any case) changes default handling; a missing DEFAULT becomes an empty string
		// and leaves the field's initial setting.
		if (defaultConfigurationcTmp.equalsIgnoreCase("AUTO")) {
			fieldMetadata.setDefaultHandling(1);
		}
		
		// field capacity
		String capacityStr = attrs.getNamedItem(ATTR_FIELD_MAXCAPACITY).getNodeValue();
		if (capacityStr != null)
		{
			// Integer.parseInt throws NumberFormatException for a non-integer value such as "10k",
			// which is not wrapped in ASchemaReaderException.
			fieldMetadata.setMaxCapacity(Integer.parseInt (capacityStr));
		}
		
		// add field meta data
		metadata.addFieldMetadata(fieldMetadata);
	}

	
	/**
	 * Returns the base types in document order, and an empty array rather than null when there are
	 * none, so the constructor always receives an array.
	 */
	private IObjectMetadata[] readBaseObjectTypes (AReaderContext context, Element objectTypeElement) 
			throws AObjectMetadataNotFoundException {
		IObjectMetadata[] result = null;

		NodeList nodes = objectTypeElement.getElementsByTagName(ELEM_EXTENDS_OBJECT_TYPE);
		int size = nodes.getLength();
		if (size > 0) {
			result = new IObjectMetadata[size];
		
			for (int i=0; i < size; ++i) {
				Element element = (Element)nodes.item(i);
				NamedNodeMap attrs = element.getAttributes();
				String name = attrs.getNamedItem(ATTR_EXTENDS_OBJECT_TYPE_NAME).getNodeValue();
				// Throws AObjectMetadataNotFoundException for a base not yet registered; the
				// caller converts it, so bases must be declared earlier.
				result[i] = context.m_schema.getObjectMetadata(name);
			}
		} else {
			
			// base object type
			result = new IObjectMetadata[0];
		}
		
		return result;
	}


	
	
	private void readAllToOneRelationMetadata(AReaderContext context, Element objectTypeElement,	AObjectMetadata objectMetadata) 
			throws ASchemaReaderException {
		// Only the first relationships element is searched, and only its to-one descendants; the
		// other relation kinds are left to the second pass.
		NodeList relationshipsNodes = objectTypeElement.getElementsByTagName(ELEM_RELATIONSHIPS);
		if ((relationshipsNodes != null) && (relationshipsNodes.getLength() > 0)) {
			relationshipsNodes = ((Element)relationshipsNodes.item(0)).getElementsByTagName(ELEM_RELATION_TO_ONE);
			
			for (int i=0, size=relationshipsNodes.getLength(); i < size; ++i) {
				readToOneRelationMetadata(context, (Element)relationshipsNodes.item(i), objectMetadata);
			}
		}
	}
	
	/**
	 * Builds a to-one relation from a foreign key field of this type to a target type; no RID
	 * attribute is read for it.
	 */
	private void readToOneRelationMetadata(AReaderContext context, Element toOneElement, AObjectMetadata metadata) throws ASchemaReaderException {
		AToOneRelationMetadata relationMetadata = null;
		
		// relation name
		NamedNodeMap attrs = toOneElement.getAttributes();
		String relationName = attrs.getNamedItem(ATTR_RELATION_NAME).getNodeValue();
		
		// object type to reference
		String objectTypeName = attrs.getNamedItem(ATTR_TO_OBJECT_TYPE).getNodeValue();
		
		// foreign key field
		String dependantFieldId = attrs.getNamedItem(ATTR_FOREIGN_KEY_FIELD).getNodeValue();

		IFieldMetadata fieldMetadata = null;
		try {
			// The field must already have been added by readAllFieldMetadata for this type.
			fieldMetadata = metadata.getFieldMetadata(dependantFieldId);
		} catch (AFieldNotFoundException e) {
			throw new ASchemaReaderException("object type '" + metadata.getName() + "' : to-one relation references unknown field: " + dependantFieldId, e);
		}
		
		// referenced object type
		IObjectMetadata referencedTypeMetadata = null;
		try {
			referencedTypeMetadata = context.m_schema.getObjectMetadata(objectTypeName);
		} catch (AObjectMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + metadata.getName() + "' : to-one relation references unknown object type: " + objectTypeName, e);
		}
		
		// check the to object type name matches the foreign key field to referenced object type
		if ((fieldMetadata.getReferencedObjectType() != null) && 
			!fieldMetadata.getReferencedObjectType().getName().equals(objectTypeName)) {
			
			throw new ASchemaReaderException("object type '" + metadata.getName() + "' : to-object-type doesn' match the referenced object type of the involved foreign key field: " + objectTypeName +
					", " + fieldMetadata.getReferencedObjectType().getName(), null);
		}
		
		// add relation meta data
		relationMetadata = new AToOneRelationMetadata(relationName, referencedTypeMetadata, fieldMetadata);
		metadata.addToOneRelationMetadata(relationMetadata);
	}

	
	/**
	 * Second pass: walks the same object-type elements again, now that every type, field and
	 * to-one relation exists.
	 */
	private void readAllRemainingRelationMetadata(AReaderContext context) throws ASchemaReaderException {
		// all object metadata was read and stored into the schema
		// read all remaining relations from the source
		
		NodeList nodes = context.m_rootElement.getElementsByTagName(ELEM_OBJECT_TYPE);
		
		for (int i=0, size=nodes.getLength(); i < size; ++i) {
			readAllRemainingRelationMetadata(context, (Element)nodes.item(i));
		}
	}

	/**
	 * Maps an element back to the metadata registered in the first pass by its NAME.
	 */
	private void readAllRemainingRelationMetadata(AReaderContext context, Element objTypeElement) throws ASchemaReaderException {
		// read the target object meta data from the schema
		NamedNodeMap attrs = objTypeElement.getAttributes();
		String objectTypeName = attrs.getNamedItem(ATTR_OBJECT_TYPE_NAME).getNodeValue();
		
		IObjectMetadata objMetadata = null;
		try {
			objMetadata = context.m_schema.getObjectMetadata(objectTypeName);
		} catch (AObjectMetadataNotFoundException e) {
			throw new ASchemaReaderException("unknown object type: " + objectTypeName, e);
		}

		// cast to meta data implementation
		readAllRemainingRelationMetadata(context, objTypeElement, (AObjectMetadata)objMetadata);
	}
	
	/**
	 * Uses getChildNodes so only direct children of the first relationships element are seen;
	 * non-element nodes such as whitespace text are skipped, and to-one or unrecognized tags are
	 * ignored here.
	 */
	private void readAllRemainingRelationMetadata(AReaderContext context, Element objTypeElement, AObjectMetadata objMetadata) throws ASchemaReaderException {
		NodeList compoundRelationsNodes = objTypeElement.getElementsByTagName(ELEM_RELATIONSHIPS);
		if ((compoundRelationsNodes != null) && (compoundRelationsNodes.getLength() > 0)) {

			NodeList nodes = ((Element)compoundRelationsNodes.item(0)).getChildNodes();
			for (int i=0, size=nodes.getLength(); i < size; ++i) {
				Node node = nodes.item(i);
				
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element relElement = (Element)node;
					
					if (relElement.getTagName().equals(ELEM_RELATION_ONE_TO_MANY)) {
						readOneToManyRelationMetadata(context, relElement, objMetadata);
						
					} else if (relElement.getTagName().equals(ELEM_RELATION_MANY_TO_MANY)) {
						readManyToManyRelationMetadata(context, relElement, objMetadata);

					} else if (relElement.getTagName().equals(ELEM_RELATION_COMPOUND)) {
						// Compound relations are handled in child order, so a compound can only
						// resolve members that are on this type by the time it is reached.
						readCompoundRelationMetadata(relElement, objMetadata);
					}
				}
			}
		}
	}

	/**
	 * Creates a one-to-many relation on this type whose inverse is an existing to-one relation on
	 * the target type, and makes each the other's inverse.
	 */
	private void readOneToManyRelationMetadata(AReaderContext context, Element oneToManyElement, AObjectMetadata objMetadata) throws ASchemaReaderException {
		// relation name
		NamedNodeMap attrs = oneToManyElement.getAttributes();
		String relationName = attrs.getNamedItem(ATTR_RELATION_NAME).getNodeValue();
		// referenced object type name
		String subObjTypeName = attrs.getNamedItem(ATTR_TO_OBJECT_TYPE).getNodeValue();
		// rid
		String ridStr = attrs.getNamedItem(ATTR_RELATION_RID).getNodeValue();
		// inverse relation
		String inverseRelationName = attrs.getNamedItem(ATTR_INVERSE_RELATION).getNodeValue();
		// additional configuration
		String onDeleteStr = attrs.getNamedItem(ATTR_ON_DELETE).getNodeValue();
		
		// A missing value defaults to CASCADE; afterwards cascade is true only for CASCADE in any
		// case, so "restrict" yields false.
		if ((onDeleteStr == null) || (onDeleteStr.length() == 0)) {
			onDeleteStr = "CASCADE";
		}

		boolean onDeleteCascadeBehaviour = onDeleteStr.equalsIgnoreCase("CASCADE");
		
		int rid = Integer.parseInt(ridStr);
		
		// to get the sub object type meta data
		IObjectMetadata subObjectMetadata = null;
		try {
			subObjectMetadata = context.m_schema.getObjectMetadata(subObjTypeName);
		} catch (AObjectMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + objMetadata.getName() + "' : one-to-many relation references unknown object type: " + subObjTypeName, e);
		}
		
		// search the relation meta data of of the referenced object type
		ASimpleRelationMetadata inverseRelationMetadata = null;
		try {
			// The cast requires the named inverse relation to be an ASimpleRelationMetadata;
			// to-one relations of the target, read in pass one, qualify.
			inverseRelationMetadata = (ASimpleRelationMetadata) subObjectMetadata.getRelationMetadata(inverseRelationName);
		} catch (ARelationMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + objMetadata.getName() + "' : inverse to-one relation not found " + inverseRelationName, e);
		}
		
		// create relation meta data
		AOneToManyRelationMetadata relationMetadata = new AOneToManyRelationMetadata(relationName, subObjectMetadata, onDeleteCascadeBehaviour);
		relationMetadata.setRID(rid);
		relationMetadata.setInverseRelation(inverseRelationMetadata);
		// Setting the inverse on both sides overwrites whatever inverse the to-one relation had,
		// so the last one-to-many naming it wins.
		inverseRelationMetadata.setInverseRelation(relationMetadata);
		
		objMetadata.addRemainingRelationMetadata(relationMetadata);
	}

	
	/**
	 * Creates a many-to-many relation that runs through a glue type: the inverse relation leads
	 * from the glue back to this type and the traverse relation leads on to the target.
	 */
	private void readManyToManyRelationMetadata(AReaderContext context, Element manyToManyElement, AObjectMetadata objMetadata) throws ASchemaReaderException {
		// relation name
		NamedNodeMap attrs = manyToManyElement.getAttributes();
		String relationName = attrs.getNamedItem(ATTR_RELATION_NAME).getNodeValue();
		// referenced object type name
		String subObjTypeName = attrs.getNamedItem(ATTR_TO_OBJECT_TYPE).getNodeValue();
		// rid
		String ridStr = attrs.getNamedItem(ATTR_RELATION_RID).getNodeValue();
		// glue object type name
		String glueObjectTypeName = attrs.getNamedItem(ATTR_GLUE_OBJECT_TYPE).getNodeValue();
		// inverse glue relation name
		String inverseRelationName = attrs.getNamedItem(ATTR_INVERSE_RELATION).getNodeValue();
		// traverse glue relation name
		String traverseRelationName = attrs.getNamedItem(ATTR_TRAVERSE_RELATION).getNodeValue();
		
		int rid = Integer.parseInt(ridStr);
		
		// get the sub object type meta data
		IObjectMetadata subObjectMetadata = null;
		try {
			subObjectMetadata = context.m_schema.getObjectMetadata(subObjTypeName);
		} catch (AObjectMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + objMetadata.getName() + "' : many-to-many relation references unknown object type: " + subObjTypeName, e);
		}
		
		// to get the glue object type meta data
		IObjectMetadata glueObjectMetadata = null;
		try {
			glueObjectMetadata = context.m_schema.getObjectMetadata(glueObjectTypeName);
		} catch (AObjectMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + objMetadata.getName() + "' : many-to-many relation references unknown object type: " + glueObjectTypeName, e);
		}
		
		// get the inverse glue relation meta data
		AToOneRelationMetadata inverseToOneRelationMetadata = null;
		try {
			// Both glue relations are cast to AToOneRelationMetadata, so they must be to-one
			// relations declared on the glue type.
			inverseToOneRelationMetadata = (AToOneRelationMetadata) glueObjectMetadata.getRelationMetadata(inverseRelationName);
		} catch (ARelationMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + objMetadata.getName() + "' : many-to-many relation references inverse relation: " + inverseRelationName, e);
		}
		
		// get the traverse glue relation meta data
		AToOneRelationMetadata traverseToOneRelationMetadata = null;
		try {
			traverseToOneRelationMetadata = (AToOneRelationMetadata) glueObjectMetadata.getRelationMetadata(traverseRelationName);
		} catch (ARelationMetadataNotFoundException e) {
			throw new ASchemaReaderException("object type '" + objMetadata.getName() + "' : many-to-many relation references inverse relation: " + traverseRelationName, e);
		}
		
		// create relation meta data
		AManyToManyRelationMetadata relationMetadata = new AManyToManyRelationMetadata(relationName, subObjectMetadata, glueObjectMetadata, inverseToOneRelationMetadata, traverseToOneRelationMetadata);
		relationMetadata.setRID(rid);
		relationMetadata.setInverseRelation(inverseToOneRelationMetadata);
		// Only the inverse glue relation is linked back; the traverse relation keeps its own
		// inverse unchanged.
		inverseToOneRelationMetadata.setInverseRelation(relationMetadata);
		
		objMetadata.addRemainingRelationMetadata(relationMetadata);
	}

	/**
	 * Builds a compound relation from members named by REF; member lookup uses this type's
	 * relations, and the member array keeps document order.
	 */
	private void readCompoundRelationMetadata(Element compoundElement, AObjectMetadata metadata) throws ASchemaReaderException {
		// relation name
		NamedNodeMap attrs = compoundElement.getAttributes();
		String relationName = attrs.getNamedItem(ATTR_RELATION_NAME).getNodeValue();
		// rid
		String ridStr = attrs.getNamedItem(ATTR_RELATION_RID).getNodeValue();

		int rid = Integer.parseInt(ridStr);
		
		// get all member relation metadata
		NodeList memberNodes = compoundElement.getElementsByTagName(ELEM_RELATION_COMPOUND_MEMBER);
		
		// A compound without member elements gets an empty member array rather than an error.
		IRelationMetadata[] memberRelations = new IRelationMetadata[memberNodes.getLength()];
		
		for (int i=0, size=memberNodes.getLength(); i < size; ++i) {
			//create the metadata object for each member entry
			attrs = ((Element)memberNodes.item(i)).getAttributes(); 
			String ref = attrs.getNamedItem(ATTR_RELATION_COMPOUND_MEMBER_REFERENCES).getNodeValue();
			
			// get the relation meta data
			IRelationMetadata relationMetadata = null;
			try {
				// Unknown member names are wrapped in a reader exception naming the owning type.
				relationMetadata = metadata.getRelationMetadata(ref);
			} catch (ARelationMetadataNotFoundException e) {
				throw new ASchemaReaderException("object type '" + metadata.getName() + "' : comound relation references unknown member relation: " + ref, e);
			}

			memberRelations[i] = relationMetadata;
		}
		
		// create relation meta data
		ACompoundRelationMetadata compoundRelationMetadata = new ACompoundRelationMetadata(relationName, memberRelations);
		compoundRelationMetadata.setRID(rid);
		
		// Added like the other second-pass relations; its RID comes from the element, unlike
		// to-one relations.
		metadata.addRemainingRelationMetadata(compoundRelationMetadata);
	}
}
