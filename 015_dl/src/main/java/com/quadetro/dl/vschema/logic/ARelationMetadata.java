package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.IRelationMetadata;

/**
 * This class describes a relation between object types.
 */
public class ARelationMetadata implements IRelationMetadata, Cloneable {
    /**
     * This is the name of this relation
     */
    private String          m_sName;
    
    /**
     * The type of this relation
     */
    private int             m_nRelationType;
    
    /**
     * This is the id of the relation, -1 until it is set
     */
    private int             m_nRID;
    
    
    /**
     * Constructor of ARelation
     * @param nRelationType
     * @param sName
     */
    public ARelationMetadata(int nRelationType, String sName) {
        // The RID stays -1 until setRID or createCopy assigns one.
        m_nRelationType       = nRelationType;
        m_sName               = sName;
        m_nRID                = -1;
    }

    /**
     * @return a copy of RelationMetadata (but with given ID) 
     */
    public ARelationMetadata createCopy(int nRID) {
    	try {
			// A shallow copy: the name and relation type are shared with the original.
			ARelationMetadata rmd = (ARelationMetadata)clone();

			// the copy gets the given id
			rmd.m_nRID = nRID;

			return rmd;
		} 
		catch (CloneNotSupportedException e) {
			// Unreachable in practice, since the class implements Cloneable. Callers would get
			// null here.
			e.printStackTrace();
			return null;
		}
    }


	/**
     * @return the rID of this ARelation
     */
    public int getRID() {
        return m_nRID;
    }
    
    /**
     * Set the RID of this relation
     * @param nRID The id of this relation
     */
    void setRID(int nRID) {
        // Package-private. The object metadata assigns RIDs when relations are registered.
        m_nRID = nRID;
    }
    
    /**
     * @return the name of this relation
     */
    public String getName() {
        return m_sName;
    }
    
    /**
     * @return the type of this relation
     */
    public int getRelationType() {
        return m_nRelationType;
    }

    
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
