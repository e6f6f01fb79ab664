package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.DLException;
import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.AFieldNotFoundException;
import com.quadetro.dl.vschema.ARelationMetadataNotFoundException;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.IRelationMetadata;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

/**
* Implementation of the IObjectMetadata interface, describing one object type of a schema.
*/
public class AObjectMetadata implements IObjectMetadata {
    private final ASchema m_schema;
    
    private final String  m_sName;
    private final int     m_nOTID;             // OTID of this OT
    private boolean       m_bIsAbstract;       // =true means this OT is abstract and has no record implementation
    
    // OTs this OT derives from
    private IObjectMetadata[]    m_arBaseObjectTypes = null; 

    // The OTs directly derived from this OT.
    private IObjectMetadata[]    m_arChildObjectMetadata; 

    /**
     * = null, unless queried. If queried it's non-null, and contains
     * all concrete subtypes (or only this type, if it is not abstract).
     */
    private IObjectMetadata[]    m_arConcreteSubObjectMetadata = null;
 
    private IFieldMetadata       m_abstractOwnerForeignKeyField; // set, if this OT has an abstract owner

    // all fields of this OT, including the inherited ones
    private IFieldMetadata[]    m_arAllFieldMetadata;
    /**
     * Holds only the fields added through addFieldMetadata; the inherited copies appear only in
     * m_arAllFieldMetadata.
     */
    private IFieldMetadata[]    m_arThisFieldMetadata;

    /**
     * Keys are lower-cased with Locale.US, so name lookups ignore case. Inherited fields are not
     * in this map.
     */
    private HashMap<String, AFieldMetadata> m_mapThisFieldName2FieldMetadata;
    private HashMap<String, IFieldMetadata> m_mapAllFieldName2FieldMetadata;

    /** Key=> logical Name , Value=>  Relation */
    private HashMap<String, ARelationMetadata> m_mapThisRelationName2RelationMetadata;
    /**
     * Includes inherited relations. These are the base type's own instances and keep the base
     * type's RID.
     */
    private HashMap<String, IRelationMetadata> m_mapAllRelationName2RelationMetadata;

    /** Key=> rid , Value=>  Relation */
    private HashMap<Integer, ARelationMetadata> m_mapThisRID2RelationMetadata;
    private HashMap<Integer, IRelationMetadata> m_mapAllRID2RelationMetadata;


    /**
     * Lazily computed foreign key fields pointing to this OT or to one of its ancestors.
     */
    private IFieldMetadata[] m_arAllRecursiveForeignKeyFieldMetadata;
    
    /**
     * Stays -1 until setOrderNum is called.
     */
    private int                 m_nOrderNum;
    /**
     * Null means not computed yet. It is computed once and never reset.
     */
    private Boolean             m_HasLargeStringColumns;
    private Class<?>            m_classRecord;
    private boolean             m_bIsExplicitlyArchivedDisabled;



    /**
     * constructor.
     * @param schema
     * @param sName
     * @param nOTID
     * @param arBaseObjectTypes
     */
    AObjectMetadata(ASchema schema, String sName, int nOTID, IObjectMetadata[] arBaseObjectTypes) {
    	m_schema = schema;
    	m_sName      = sName;
    	m_nOTID      = nOTID;
        // Must not be null, because its length is read below. Relations added to a base later
        // through addToOneRelationMetadata are not inherited, so a base type must be complete
        // before its subtypes are built.
        m_arBaseObjectTypes = arBaseObjectTypes;

        // default:
        m_bIsAbstract = false;
        m_nOrderNum  = -1;

        //for each all fields in this ObjectTypeDesc
        m_mapAllFieldName2FieldMetadata = new java.util.HashMap<String, IFieldMetadata>();
        m_mapThisFieldName2FieldMetadata = new java.util.HashMap<String, AFieldMetadata>();
        m_arThisFieldMetadata = new IFieldMetadata[0];
        m_arAllFieldMetadata = new IFieldMetadata[0];

        //for each all relations in this ObjectTypeDesc
        m_mapAllRelationName2RelationMetadata = new java.util.HashMap<String, IRelationMetadata>();
        m_mapThisRelationName2RelationMetadata = new java.util.HashMap<String, ARelationMetadata>();
        m_mapAllRID2RelationMetadata = new java.util.HashMap<Integer, IRelationMetadata>();
        m_mapThisRID2RelationMetadata = new java.util.HashMap<Integer, ARelationMetadata>();

        m_arChildObjectMetadata = new IObjectMetadata[0];

        m_arConcreteSubObjectMetadata = null;

        // set later via setAbstractOwnerForeignKeyField
        m_abstractOwnerForeignKeyField = null;

        // computed lazily in getRecursiveForeignKeyFieldMetadata
        m_arAllRecursiveForeignKeyFieldMetadata = null;

        // Fields are inherited before any own field is added, so inherited fields take IDs 1..n. A
        // root type's only starting field is "ID", with ID 1. A derived type gets its "ID" as a
        // copy from its base.
        if (m_arBaseObjectTypes.length > 0) {
            // generate all the ancestor's fields with the correct field-ids
            inheritFieldsFromBaseObjectMetadata();

            // take over all the ancestor's relations
            inheritRelationsFromBaseObjectMetadata();

            // register this OT as child of each base OT
            for (IObjectMetadata omd : m_arBaseObjectTypes) {
            	((AObjectMetadata) omd).addChildObjectMetadata(this);
            }                                
        }
        else {
            // object types without base types get the "ID" field
            addFieldMetadata(new AFieldMetadata("ID", AFieldDatatype.IOID, true));
        }

        m_bIsExplicitlyArchivedDisabled = false;
        m_HasLargeStringColumns = null;
        m_classRecord = null;
    }

    public String getName() {
        return m_sName;
    }

    public int getOTID() {
        return m_nOTID;
    }

    public IObjectMetadata[] getBaseObjectMetadata() {
        return m_arBaseObjectTypes;
    }


    public IObjectMetadata[] getChildObjectMetadata() {
        return m_arChildObjectMetadata;
    }

    public boolean isAbstract() {
        return m_bIsAbstract;
    }

    void setAbstract(boolean bAbstract) {
        m_bIsAbstract = bAbstract;
    }

    /**
     * @return the foreign key field to the abstract owner, or null if there is none.
     */
    public IFieldMetadata getAbstractOwnerForeignKeyField() {
        return m_abstractOwnerForeignKeyField;
    }


    public IObjectMetadata[] getConcreteOwnerMetadata() {
        IObjectMetadata[] arConcreteOwners;

        // With 2 concrete subtypes of the owner and an optional foreign key, the result has length
        // 3 and its last element is null.
        if (m_abstractOwnerForeignKeyField != null) {
            IObjectMetadata[] arConcreteSubObjectTypes = m_abstractOwnerForeignKeyField.getReferencedObjectType().getConcreteSubObjectMetadata();
            if (!m_abstractOwnerForeignKeyField.isMandatory()) {
                // the owner is optional, so null is added as a possible owner
                arConcreteOwners = new IObjectMetadata[arConcreteSubObjectTypes.length + 1]; 
                System.arraycopy(arConcreteSubObjectTypes, 0, arConcreteOwners, 0, arConcreteSubObjectTypes.length);

                arConcreteOwners[arConcreteSubObjectTypes.length] = null;
            }
            else
                arConcreteOwners = arConcreteSubObjectTypes;
        }
        else
            arConcreteOwners = new IObjectMetadata[0];

        return arConcreteOwners;
    }


    /**
     * The result is cached on first call. Subtypes registered afterwards are not reflected.
     */
    public IObjectMetadata[] getConcreteSubObjectMetadata() {
        if (m_arConcreteSubObjectMetadata == null)
            m_arConcreteSubObjectMetadata = getConcreteSubObjectMetadataInit();
        
        return m_arConcreteSubObjectMetadata;
    }

    /**
     * A non-abstract type yields {this}. An abstract type yields the concrete subtypes of all its
     * children, recursively. An abstract type without children yields an empty array.
     */
    private synchronized IObjectMetadata[] getConcreteSubObjectMetadataInit() {
        if (m_arConcreteSubObjectMetadata == null) {
            if (!isAbstract())
            	return new IObjectMetadata[] {this};
            else {
                LinkedList  listConcreteSubObjectTypes = new LinkedList();
                int         i;
                int         j;
                IObjectMetadata[] arChildObjectMetadata = getChildObjectMetadata();

                // Nothing is de-duplicated: a concrete type reachable through two children is
                // listed twice.
                for (i=0; i<arChildObjectMetadata.length; i++) {
                    IObjectMetadata[] arConcreteSub = arChildObjectMetadata[i].getConcreteSubObjectMetadata();

                    for (j=0; j<arConcreteSub.length; j++) 
                        listConcreteSubObjectTypes.add(arConcreteSub[j]);
                }
                
                return (IObjectMetadata[])listConcreteSubObjectTypes.toArray(
                		new IObjectMetadata[listConcreteSubObjectTypes.size()]);
            }
        }
        else
            return m_arConcreteSubObjectMetadata;
    }

    public IFieldMetadata[] getFieldMetadata() {
        // the element at index i has the field ID i+1
        return m_arAllFieldMetadata;
    }

    /**
     * Field IDs are 1-based. With 4 fields, IDs 1..4 map to indexes 0..3, and 0, 5 or negative IDs
     * throw.
     */
    public IFieldMetadata getFieldMetadata(int nFieldID) throws AFieldNotFoundException {
        if (nFieldID >= 1 && nFieldID-1 < m_arAllFieldMetadata.length)
            return m_arAllFieldMetadata[nFieldID-1];
        else if (nFieldID == 0) {
            throw new AFieldNotFoundException(
            		"field " + nFieldID + " not found. Note that the field IDs starts with 1, and not with 0!", null);
        }
        else if (nFieldID > 0) {
            throw new AFieldNotFoundException(
            		"field " + nFieldID + " not found. It's too large. "+
                    "The last allowed ID for this object type is " + m_arAllFieldMetadata.length, null);
        }
        else
            throw new AFieldNotFoundException("field " + nFieldID + " not found. Fields IDs must be >= 1.", null);
    }

    public IFieldMetadata getFieldMetadata(String sLogicalName) throws AFieldNotFoundException {
        // Locale.US keeps lower-casing independent of the default locale. A null name throws
        // NullPointerException here.
        IFieldMetadata fmd = m_mapAllFieldName2FieldMetadata.get(sLogicalName.toLowerCase(Locale.US));
        
        if (fmd == null) {
            throw new AFieldNotFoundException("field " + sLogicalName + " not found", null);
    	}

        return fmd;
    }

    /**
     * returns the fieldMetadata, but only from this OT, not from base types.
     */ 
    public IFieldMetadata getFieldMetadataFromThisSlice(String sLogicalName) throws AFieldNotFoundException {
        IFieldMetadata fmd = m_mapThisFieldName2FieldMetadata.get(sLogicalName.toLowerCase(Locale.US));
        
        if (fmd == null) {
            throw new AFieldNotFoundException("field " + sLogicalName + " not found", null);
    	}

        return fmd;
    }



    /**
     * @return all fields of this object type, which are foreign keys and point to this object type or to its ancestors. 
     */
    public IFieldMetadata[] getRecursiveForeignKeyFieldMetadata() {
    	// Cached on first call. Fields added afterwards are not included.
    	if (m_arAllRecursiveForeignKeyFieldMetadata == null)
    		m_arAllRecursiveForeignKeyFieldMetadata = getRecursiveForeignKeyFields();
    	
    	return m_arAllRecursiveForeignKeyFieldMetadata;
    }

    private IFieldMetadata[] getRecursiveForeignKeyFields() {
        LinkedList listRecursiveForeignKeys = new LinkedList();

        for (int i=0, s=m_arAllFieldMetadata.length; i<s; i++) {
            IFieldMetadata  fmd = m_arAllFieldMetadata[i];
            IObjectMetadata omdReferenced = fmd.getReferencedObjectType(); // null, if fd is not a FK.

            // This matches foreign keys to this type itself as well as to any transitive base
            // type.
            if (omdReferenced != null && isAncestorObjectMetadata(omdReferenced)) 
                listRecursiveForeignKeys.add(fmd);
        }
        
        return (IFieldMetadata[])listRecursiveForeignKeys.toArray(
        		new IFieldMetadata[listRecursiveForeignKeys.size()]);
    }

    /**
     * @return whether the passed objectTypeDesc is this or (transitively) an ancestor of this.
     */
    private boolean isAncestorObjectMetadata(IObjectMetadata omdAnc) {
        // Compares by identity, not equals.
        if (omdAnc == this)
            return true;
        else if (m_arBaseObjectTypes == null || m_arBaseObjectTypes.length == 0)
            return false;
        else {
            for (int i=0; i<m_arBaseObjectTypes.length; i++) {
                if (((AObjectMetadata)m_arBaseObjectTypes[i]).isAncestorObjectMetadata(omdAnc))
                	return true;
            }
        }
        return false;
    }



    public IRelationMetadata[] getRelationMetadata() {
        Collection col = m_mapAllRID2RelationMetadata.values();
        return  (IRelationMetadata[])col.toArray(new IRelationMetadata[col.size()]);
    }

    public IRelationMetadata getRelationMetadata(int rid) 
    		throws ARelationMetadataNotFoundException {
        IRelationMetadata md = m_mapAllRID2RelationMetadata.get(new Integer(rid));

        if (md == null) {
            throw new ARelationMetadataNotFoundException("object type " + 
               getName() + ":relation " + rid + " not found", null);
    	}

        return md;
    }

    public IRelationMetadata getRelationMetadata(String sRelationName) 
    		throws ARelationMetadataNotFoundException {
        IRelationMetadata md = m_mapAllRelationName2RelationMetadata.
        	get(sRelationName.toLowerCase(Locale.US));

        if (md == null) {
            throw new ARelationMetadataNotFoundException("object type " + 
            	getName() + ":relation " + sRelationName + " not found", null);
        }

        return md;
    }

    public void setAbstractOwnerForeignKeyField(IFieldMetadata fmd) {
        m_abstractOwnerForeignKeyField = fmd;
    }

    
    /**
     * Called from a child's constructor, so children are listed in the order they were created.
     */
    private void addChildObjectMetadata(IObjectMetadata omd) {
	    IObjectMetadata[] arOld = m_arChildObjectMetadata;
	    m_arChildObjectMetadata = new IObjectMetadata[m_arChildObjectMetadata.length+1];
	    System.arraycopy(arOld, 0, m_arChildObjectMetadata, 0, arOld.length);
	    m_arChildObjectMetadata[m_arChildObjectMetadata.length-1] = omd;
    }

    /**
     * creates for all inherited fields a local field (fields already inherited
     * under the same name are skipped).
     */

    private void inheritFieldsFromBaseObjectMetadata() {
        for (int i=0; i<m_arBaseObjectTypes.length; i++) {

            IFieldMetadata[] arBaseFields = m_arBaseObjectTypes[i].getFieldMetadata();
            
            //only for fields, not already inherited
            LinkedList<IFieldMetadata> list = new LinkedList();

            for(int j=0; j<arBaseFields.length; j++) {
                IFieldMetadata fieldMetadata = arBaseFields[j];
                
                // Names are matched case-insensitively. When several bases define the same name,
                // the first base in the array wins and later ones are skipped.
                if (!m_mapAllFieldName2FieldMetadata.containsKey(
                	fieldMetadata.getName().toLowerCase(Locale.US))) {
                    list.add(fieldMetadata);
                }
            }

            arBaseFields = list.toArray(new IFieldMetadata[list.size()]);

            IFieldMetadata[] arOld = m_arAllFieldMetadata;
            m_arAllFieldMetadata = new IFieldMetadata[m_arAllFieldMetadata.length + arBaseFields.length];
            System.arraycopy(arOld, 0, m_arAllFieldMetadata, 0, arOld.length);

            for (int j=0; j<arBaseFields.length; j++) {
                // Copies are numbered after the fields already present. If the first base gives 3
                // fields and the second base gives 2 new ones, the second base's fields get IDs 4
                // and 5.
                IFieldMetadata fmd = ( (AFieldMetadata)arBaseFields[j]).createCopy(
                		arOld.length + j + 1);

                m_arAllFieldMetadata[arOld.length + j] = fmd;
                
                m_mapAllFieldName2FieldMetadata.put(fmd.getName().toLowerCase(Locale.US), fmd);
            }
        }
    }


    /**
     * Adds a field desc to this object type; it gets the next free field ID.
     */
    public void addFieldMetadata(AFieldMetadata fmd) {
        // The next free ID counts inherited fields too. After 3 inherited fields, this field gets
        // 4.
        fmd.setFieldID(m_arAllFieldMetadata.length + 1);

        IFieldMetadata[] arOld = m_arAllFieldMetadata;
        m_arAllFieldMetadata = new IFieldMetadata[m_arAllFieldMetadata.length + 1];
        System.arraycopy(arOld, 0, m_arAllFieldMetadata, 0, arOld.length);
        m_arAllFieldMetadata[m_arAllFieldMetadata.length - 1] = fmd;


        arOld = m_arThisFieldMetadata;
        m_arThisFieldMetadata = new IFieldMetadata[m_arThisFieldMetadata.length + 1];
        System.arraycopy(arOld, 0, m_arThisFieldMetadata, 0, arOld.length);
        m_arThisFieldMetadata[m_arThisFieldMetadata.length - 1] = fmd;

        m_mapAllFieldName2FieldMetadata.put(fmd.getName().toLowerCase(Locale.US), fmd);
        m_mapThisFieldName2FieldMetadata.put(fmd.getName().toLowerCase(Locale.US), fmd);
    }


    /**
     * Takes over all inherited relations (relations already inherited
     * under the same name are skipped).
     */
    private void inheritRelationsFromBaseObjectMetadata() {
        for (int i=0; i<m_arBaseObjectTypes.length; i++) {
            IRelationMetadata[] arBaseRelations = m_arBaseObjectTypes[i].getRelationMetadata();

            //only for relations, not already inherited
            LinkedList<IRelationMetadata> listBaseRelations = new LinkedList();

            for (int k=0; k<arBaseRelations.length; k++) {
                IRelationMetadata  relationDesc = arBaseRelations[k];
                
                if (!m_mapAllRelationName2RelationMetadata.containsKey(
                		relationDesc.getName().toLowerCase(Locale.US))) {
                    listBaseRelations.add(relationDesc);
                }
            }

            arBaseRelations = listBaseRelations.toArray(
            		new IRelationMetadata[listBaseRelations.size()]);

            // Key=> rid , Value=>  Relation
            for (int k=0; k<arBaseRelations.length; k++) {
                IRelationMetadata fmd = arBaseRelations[k];
                // Inherited relations are not copied and keep the base type's RID. They go only
                // into the "all" maps.
                m_mapAllRID2RelationMetadata.put(new Integer(fmd.getRID()), fmd);
                m_mapAllRelationName2RelationMetadata.put(fmd.getName().toLowerCase(Locale.US), fmd);
            }
        }
    }



    /**
     * Add a relation desc.
     */
    public void addToOneRelationMetadata(ARelationMetadata amd) {
    	// relation IDs are numbered starting at 701
    	amd.setRID(m_mapAllRID2RelationMetadata.size() + 701); 

        // add desc to this object type (plus all the hashs/lookups)
        m_mapAllRelationName2RelationMetadata.put(amd.getName().toLowerCase(Locale.US), amd);
        // The RID was set from the count of all relations, inherited ones included. With 2
        // inherited relations and 1 own relation already present, the next one gets 704. It is not
        // propagated to children.
        m_mapThisRelationName2RelationMetadata.put(amd.getName().toLowerCase(Locale.US), amd);
        m_mapAllRID2RelationMetadata.put(new Integer(amd.getRID()), amd);
        m_mapThisRID2RelationMetadata.put(new Integer(amd.getRID()), amd);
    }

    /**
     * Adds a relation of a type other than 0 and propagates it to all child object types.
     */
    public void addRemainingRelationMetadata(ARelationMetadata amd) {
        // Type 0 is refused: only a stack trace is printed and nothing is registered.
        if (amd.getRelationType() == 0) {
            Thread.dumpStack();
        	return;
        }

        // add desc to this object type (plus all the hashs/lookups)
        m_mapAllRelationName2RelationMetadata.put(amd.getName().toLowerCase(Locale.US), amd);
        m_mapThisRelationName2RelationMetadata.put(amd.getName().toLowerCase(Locale.US), amd);
        // The RID is used as the relation already carries it. The same instance is added to every
        // descendant recursively.
        m_mapAllRID2RelationMetadata.put(new Integer(amd.getRID()), amd);
        m_mapThisRID2RelationMetadata.put(new Integer(amd.getRID()), amd);

        // propagate relation to children...
        for (int i=0; i<m_arChildObjectMetadata.length; i++) {
        	((AObjectMetadata)m_arChildObjectMetadata[i]).addRemainingRelationMetadata(amd);
        }
    }    

    /**
     * Returns true, if the object type equals the argument, or if the objectType
     * is derived (transitively derived) from the argument object-type, or otherwise false.
     */
    public boolean isDerivedFrom(IObjectMetadata omdAncestor) {
        return isAncestorObjectMetadata(omdAncestor);
    }

    public void setOrderNum(int orderElement) {
    	m_nOrderNum = orderElement;
    }

    public int getOrderNum() {
        return m_nOrderNum;
    }

    public String toString() {
        return "object-type " + getName();
    }
    
    
    public boolean hasLargeStringColumns(){
    	// Cached on first call. Fields added afterwards are not considered.
    	if (m_HasLargeStringColumns == null) 
    		m_HasLargeStringColumns = computeHasLargeStringColumns();

    	return m_HasLargeStringColumns;
    }
    
    private boolean computeHasLargeStringColumns(){
        IFieldMetadata[] ifmds = getFieldMetadata(); 
        for (int i=0; i<ifmds.length; i++) {
        	IFieldMetadata ifmd = ifmds[i];
        	// Only an unbounded STRING field counts, meaning a maximum capacity of 0.
        	if (ifmd.getDatatype() == AFieldDatatype.STRING && ifmd.getMaxCapacity() == 0)
        		return true;
        }
        
        return false;
    }


	public Class<?> getRecordImplementationClass()
			throws DLException {
		
		// Abstract types are rejected before any class lookup.
		if (isAbstract())
			throw new DLException(0, 
					"abstract record implementation class: " + getRecordImplementationsClassName());
		
		// Only a successful lookup is cached. A missing class is looked up again on every call.
		if (m_classRecord == null) {
			try {
				m_classRecord = Class.forName(getRecordImplementationsClassName());
			}
			catch (ClassNotFoundException e) {
				throw
					new DLException(0, 
							"record implementation class not found: " + getRecordImplementationsClassName());
			}
		}
		
		return m_classRecord;
	}
	
	private String getRecordImplementationsClassName() {
		StringBuffer buf = new StringBuffer(200);
		buf.append(m_schema.getRecordImplementationsPackage()).append('.');
		// A package "p" and the name "Order" give "p.AOrderRec".
		buf.append("A").append(getName()).append("Rec");
		return buf.toString();
	}


	public boolean isExplicitlyArchivedDisabled() {
		return m_bIsExplicitlyArchivedDisabled;
	}

	public boolean hasExplicitlyArchivedDisabledBaseType() {

		// Only the flags of the direct base types are checked, not those further up.
		for (IObjectMetadata baseType : m_arBaseObjectTypes) {
			if (((AObjectMetadata)baseType).isExplicitlyArchivedDisabled()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * One-way: no method clears this flag.
	 */
	public void setExplictlyArchivedDisabled() {
		m_bIsExplicitlyArchivedDisabled = true;
	}
	
	public boolean isArchiveEnabled() {
		return isArchiveEnabled(null);
	}
	
	public boolean isArchiveEnabled(IObjectMetadata omdOwner) {

		// The disabled checks run before the owner is validated, so an invalid owner does not
		// throw when the type is disabled anyway.
		if (isExplicitlyArchivedDisabled()) {
			return false;
		}

		if (hasExplicitlyArchivedDisabledBaseType()) {
			return false;
		}

		// if it has a foreign key to an object type that is explicitly disabled,
		// this object type cannot be archived as well
		for (IFieldMetadata ifdmd : m_arAllFieldMetadata) {

			if (ifdmd.getReferencedObjectType() == null) {
				continue;
			}

			// Only foreign keys flagged as archive-relevant are considered.
			if (ifdmd.isArchiveEnabledForeignKey()) {
				AObjectMetadata objectMetadata = (AObjectMetadata)ifdmd.getReferencedObjectType();
				// only the explicit flags are checked here, not isArchiveEnabled of the referenced type
				if (objectMetadata.isExplicitlyArchivedDisabled() || objectMetadata.hasExplicitlyArchivedDisabledBaseType()) {
					return false;
				}
			}
		}

		// if an owner is passed, it must be one of the concrete owners
		if (omdOwner != null) {

			// A null owner skips this whole block. Passing any owner to a type without an abstract
			// owner throws.
			if (getAbstractOwnerForeignKeyField() == null) {
				throw new IllegalArgumentException("objtype has now abstract owner, hence no concrete owner as well.");
			}

			// owner types may contain null (for an optional owner)
			boolean bFound = false;
			IObjectMetadata[] arConcreteOwners = getConcreteOwnerMetadata();
			for (IObjectMetadata omd : arConcreteOwners) {
				// Skips the null entry that an optional owner adds.
				if (omd != null && omdOwner.equals(omd)) {
					bFound = true;
					break;
				}
			}

			if (!bFound) {
				throw new IllegalArgumentException("passed objtype is not a concrete owner: " + omdOwner.getName());
			}

			// the result depends on the owner's own archive state
			if (omdOwner.getAbstractOwnerForeignKeyField() == null) {
				return omdOwner.isArchiveEnabled(null);
			}

			return omdOwner.isArchiveEnabled(omdOwner.getConcreteOwnerMetadata()[0]);
		}

		return true;

	}


}
