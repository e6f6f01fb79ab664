package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converts <code>Record</code> instances between the CORBA adapter
 * implementation and the 'plain old Java' objects (POJO).
 */
public class RecordConvertor {

    /** 
     * Converts Record from CORBA adapter implementation to 
     * 'plain old Java' object (POJO)
     *
     * @param record CORBA Record to be converted to POJO
     * @return Record as POJO
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.Record convert(Record record) {
        // A null Record yields null; only the array overloads substitute empty results.
        if (record == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.Record result = new com.quadetro.aris.cltech.server.core.lockservice.Record();
        // m_ID goes through OIDConvertor's single-object overload and m_parents through its array
        // overload.
        result.m_ID = OIDConvertor.convert(record.m_ID);
        result.m_parents = OIDConvertor.convert(record.m_parents);
        
        return result;
    }

    /** 
     * Converts Record from 'plain old Java' object (POJO) to 
     * CORBA adapter implementation 
     *
     * @param record POJO Record to be converted to CORBA adapter
     * @return Record as CORBA implementation
     */
    public static Record convert(com.quadetro.aris.cltech.server.core.lockservice.Record record) {
        if (record == null) {
            return null;
        }
        
        Record result = new Record();
        // Same field mapping as the opposite direction, through OIDConvertor.
        result.m_ID = OIDConvertor.convert(record.m_ID);
        result.m_parents = OIDConvertor.convert(record.m_parents);
        
        return result;
    }

    /**
     * Returns converted Record Array instance from CORBA objects to POJOs
     *
     * @param recordArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.Record[] convert(Record[] recordArray) {
        // A null array yields an empty array. Null elements stay null at their index.
        if (recordArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.Record[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.Record[] result = new com.quadetro.aris.cltech.server.core.lockservice.Record[recordArray.length];

        for (int i = 0; i < recordArray.length; i++) {
            result[i] = convert(recordArray[i]);
        }

        return result;
    }

    /**
     * Returns converted Record 2D-Array instance from CORBA objects to POJOs
     *
     * @param recordArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.Record[][] convert(Record[][] recordArray) {
        if (recordArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.Record[0][];
        }

        // Only the outer array is allocated. Rows go through the one-dimensional overload, so
        // {{r}, null} becomes {{r'}, {}}.
        com.quadetro.aris.cltech.server.core.lockservice.Record[][] result = new com.quadetro.aris.cltech.server.core.lockservice.Record[recordArray.length][];

        for (int i = 0; i < recordArray.length; i++) {
            result[i] = convert(recordArray[i]);
        }

        return result;
    }

    /**
     * Returns converted Record Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param recordArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static Record[] convert(com.quadetro.aris.cltech.server.core.lockservice.Record[] recordArray) {
        if (recordArray == null) {
            return new Record[0];
        }

        Record[] result = new Record[recordArray.length];

        for (int i = 0; i < recordArray.length; i++) {
            result[i] = convert(recordArray[i]);
        }

        return result;
    }

    /**
     * Returns converted Record 2D-Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param recordArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static Record[][] convert(com.quadetro.aris.cltech.server.core.lockservice.Record[][] recordArray) {
        if (recordArray == null) {
            return new Record[0][];
        }

        // A null row comes back as an empty Record array, never null.
        Record[][] result = new Record[recordArray.length][];

        for (int i = 0; i < recordArray.length; i++) {
            result[i] = convert(recordArray[i]);
        }

        return result;
    }
}
