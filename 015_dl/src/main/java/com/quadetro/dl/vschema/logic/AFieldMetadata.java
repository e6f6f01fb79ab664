/*
 * Describes one field of an object type: name, datatype, mandatory flag, and optional foreign-key
 * details. Package-level setters fill in the ID, default handling, capacity and reference after
 * construction. createCopy clones the filled-in instance under a new field ID.
 */
package com.quadetro.dl.vschema.logic;

import com.quadetro.dl.vschema.AFieldDatatype;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

public class AFieldMetadata implements IFieldMetadata, Cloneable {
    private String  m_sName;
    private String  m_sJavaFieldName;

    private int     m_nFieldID;

    private AFieldDatatype m_datatype;
    private boolean m_bIsMandatory;
    private int     m_nDefaultHandling;
    private IObjectMetadata m_referencedObjectMetadata;
 	private boolean m_bArchiveEnabledForeignKey;
    private boolean m_bIsOnDeleteCascade;
    /**
     * Stays 0 unless setMaxCapacity is called.
     */
    private int     m_nMaxCapacity;  // Optional: Maximale Speicherabmessung des Feldes (Datatype string und blob).



    /**
     * Sets only name, datatype and mandatory flag; every other setting gets a default until a
     * package-level setter changes it.
     */
    AFieldMetadata(String sName, AFieldDatatype datatype, boolean bIsMandatory) {
        m_sName= sName;
        m_datatype= datatype;
        m_bIsMandatory= bIsMandatory;

        // The Java field name is always derived from the field name, e.g. "price" gives "m_price";
        // no setter changes it.
        m_sJavaFieldName= "m_"+m_sName;

        m_nFieldID= 0;
        m_nDefaultHandling= 0;
        m_referencedObjectMetadata =null;
        // A foreign key counts as archive-enabled by default, while delete cascading starts off.
        m_bArchiveEnabledForeignKey=true;
        m_bIsOnDeleteCascade=false;
        m_nMaxCapacity= 0;
    }

    public String getName() {
        return  m_sName;
    }

    public String getJavaFieldName() {
        return  m_sJavaFieldName;
    }

    public int getFieldID() {
        return  m_nFieldID;
    }

    public AFieldDatatype getDatatype() {
        return  m_datatype;
    }

    public boolean isMandatory() {
        return  m_bIsMandatory;
    }

    public int getDefaultHandling() {
        return  m_nDefaultHandling;
    }

    /**
     * Returns null unless setReferencedObjectMetadata has made this field a foreign key.
     */
    public IObjectMetadata getReferencedObjectType() {
        return  m_referencedObjectMetadata;
    }

    public boolean isOnDeleteCascade() {
        return  m_bIsOnDeleteCascade;
    }

   /**
    * @return Optional: Maximale Speicherabmessung des Feldes 
    * (Datatype string und blob).
    */
    public int getMaxCapacity() {
        return  m_nMaxCapacity;
    }

    void setMaxCapacity(int nMaxCapacity) {
        m_nMaxCapacity= nMaxCapacity;
    }

    void setFieldID(int nFieldID) {
        m_nFieldID= nFieldID;
    }

    void setDefaultHandling(int nDefaultHandling) {
        m_nDefaultHandling= nDefaultHandling;
    }

    /**
     * Target and cascade flag are always set together, so cascading is only set alongside a
     * referenced type.
     */
    void setReferencedObjectMetadata(
        IObjectMetadata referencedObjectMetadata, boolean bIsOnDeleteCascade) {
        m_referencedObjectMetadata= referencedObjectMetadata;
        m_bIsOnDeleteCascade= bIsOnDeleteCascade;
    }

    void setArchiveEnabledForeignKey(boolean bArchiveEnabledForeignKey) {
        m_bArchiveEnabledForeignKey=bArchiveEnabledForeignKey;
    }

    public boolean isArchiveEnabledForeignKey() {
        return m_bArchiveEnabledForeignKey;
    }


    
    /**
     * The clone is shallow: it shares the datatype and referenced object type with this field and
     * differs only in its field ID. If cloning throws, the stack trace is printed and null is
     * returned.
     */
    public AFieldMetadata createCopy(int nFieldID) {
        AFieldMetadata copy;
        try {
            copy= (AFieldMetadata)this.clone();
            copy.m_nFieldID= nFieldID;
            return copy;
        } catch (java.lang.CloneNotSupportedException e) {
                e.printStackTrace();
        }
        return  null;
    }
    
    protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

    public String toString() {
        // Gives e.g. "field price" for a plain field or "field price references X" for a foreign
        // key, where X is the target's own toString.
        StringBuffer sb= new StringBuffer(40).append("field ").append(getName());
        if( null != m_referencedObjectMetadata){
            sb.append(" references ").append(m_referencedObjectMetadata.toString());
        }
        return sb.toString();
    }
    
    
    
}
