/*
 * Converts LockedRecordInfo structs between the local model and CORBA forms. It builds a new
 * object and converts each field with the Record and LockOwnerInfo convertors. Overloads cover
 * single structs and one- and two-dimensional arrays. The array forms map a null array to an empty
 * one and pass each element to the single-struct form, which returns null for a null struct.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Convertor between the generated classes for a corba struct and the model
 * class <code>LockedRecordInfo</code>
 */
public class LockedRecordInfoConvertor {

    /**
     * Field-by-field conversion into a new struct; m_Ctx goes through the array form of
     * LockOwnerInfoConvertor.
     */
    public static LockedRecordInfo convert(com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo modelObj) {
        if (modelObj == null)
            return null;

        LockedRecordInfo corbaObj = new LockedRecordInfo();
        corbaObj.m_record = RecordConvertor.convert(modelObj.m_record);
        corbaObj.m_Ctx = LockOwnerInfoConvertor.convert(modelObj.m_Ctx);

        return corbaObj;
    }

    /**
     * Mirror of the model-to-CORBA form, producing a new model struct.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo convert(LockedRecordInfo corbaObj) {
        if (corbaObj == null)
            return null;

        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo();
        modelObj.m_record = RecordConvertor.convert(corbaObj.m_record);
        modelObj.m_Ctx = LockOwnerInfoConvertor.convert(corbaObj.m_Ctx);

        return modelObj;
    }

    /**
     * The servant calls this for listCurrentLocks, so a null result from the local layer becomes
     * an empty array.
     */
    public static LockedRecordInfo[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[] modelObj) {
        LockedRecordInfo[] corbaObj;
        if (modelObj == null) {
            corbaObj = new LockedRecordInfo[0];
        } else {
            corbaObj = new LockedRecordInfo[modelObj.length];
            for (int i = 0; i < modelObj.length; i++)
                corbaObj[i] = convert(modelObj[i]);
        }

        return corbaObj;
    }

    /**
     * A null outer array yields an empty array. Each row passes through the one-dimensional form,
     * so null rows also become empty.
     */
    public static LockedRecordInfo[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[][] modelObj) {
        LockedRecordInfo[][] corbaObj;
        if (modelObj == null) {
            corbaObj = new LockedRecordInfo[0][];
        } else {
            corbaObj = new LockedRecordInfo[modelObj.length][];
            for (int i = 0; i < modelObj.length; i++)
                corbaObj[i] = convert(modelObj[i]);
        }

        return corbaObj;
    }

    /**
     * Reverse direction for arrays, with the same rule that null becomes empty.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[] convert(LockedRecordInfo[] corbaObj) {
        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[] modelObj;
        if (corbaObj == null) {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[0];
        } else {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[corbaObj.length];
            for (int i = 0; i < corbaObj.length; i++)
                modelObj[i] = convert(corbaObj[i]);
        }

        return modelObj;
    }

    /**
     * Two-dimensional reverse form. For example, a two-row input whose second row is null gives
     * two rows, the second one empty.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[][] convert(LockedRecordInfo[][] corbaObj) {
        com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[][] modelObj;
        if (corbaObj == null) {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[0][];
        } else {
            modelObj = new com.quadetro.aris.cltech.server.core.lockservice.LockedRecordInfo[corbaObj.length][];
            for (int i = 0; i < corbaObj.length; i++)
                modelObj[i] = convert(corbaObj[i]);
        }

        return modelObj;
    }
}
