package com.quadetro.aris.server.dlcustom.backupinterceptors;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.Serializable;

/**
 * backup information of one model
 */
public class AArisModelInfo implements Serializable {
    /** serialize version uid */
    static final long serialVersionUID = -19680427002L;
    /** GUID of one model */
    private IGUID m_guid;
    /** model type number */
    private int m_nDefModelNum;
    /** array of configured names (probably translated) */
    private AConfiguredName[] m_arConfiguredNames;

    /**
     * Constructor, sets all params <br>
     * 
     * 
     * @param guid GUID of one model
     * @param modelNum model type number
     * @param names array of configured names (probably translated)
     */
    public AArisModelInfo(IGUID guid, int modelNum,
            AConfiguredName[] names) {
        // This class is Serializable. Changing field types or serialVersionUID makes previously
        // serialized instances unreadable.
        this.m_guid = guid;
        this.m_nDefModelNum = modelNum;
        // A defensive copy is taken here, and getConfiguredNames copies again. A null names array
        // throws NullPointerException. The copy is shallow, and the name objects have no setters.
        this.m_arConfiguredNames = names.clone();
    }

    /**
     * @return GUID of model
     */
    public IGUID getGUID() {
        return this.m_guid;
    }

    
    /**
     * @return model type number
     */
    public int getDefModelNum() {
        return this.m_nDefModelNum;
    }
    
    /**
     * @return array of configured model names (probably translated)
     */
    public AConfiguredName[] getConfiguredNames() {
        return this.m_arConfiguredNames.clone();
    }

    /**
     * @return string rep of object
     */
    public String toString() {
        // The format is "guid (name:locale,name:locale)". For example, two names give "g
        // (A:1,B:2)". The buffer grows past 40 characters as needed.
        final StringBuffer buffer = new StringBuffer(40);
        buffer.append(this.getGUID()).append(" (");
        AArisModelInfo.AConfiguredName[] arConfiguredNames = this
                .getConfiguredNames();
        for (int i = 0; i < arConfiguredNames.length; ++i) {
            AArisModelInfo.AConfiguredName confiugredName = arConfiguredNames[i];
            if (i > 0) {
                buffer.append(',');
            }
            buffer.append(confiugredName.getName()).append(':').append(
                    confiugredName.getLocaleID());
        }
        buffer.append(')');

        return buffer.toString();
    }

    /**
     * One name of the model in a certain locale
     */
    public static class AConfiguredName implements Serializable {
        /** serialize version uid */
        static final long serialVersionUID = -19680427001L;
        /** name to store */
        private String m_sName;
        /** locale id to store */
        private int m_nLocaleID;

        /**
         * Constructor, sets all params <br>
         * 
         * 
         * @param sName name to store
         * @param nLocaleID locale id to store
         */
        public AConfiguredName(String sName, int nLocaleID) {
            this.m_sName = sName;
            this.m_nLocaleID = nLocaleID;
        }

        /**
         * @return name to store
         */
        public String getName() {
            return this.m_sName;
        }

        /**
         * @return locale id to store
         */
        public int getLocaleID() {
            return this.m_nLocaleID;
        }
    }
}
