/*
 * Dispatches each result-set row to the consumer registered for the integer in its discriminator
 * column and returns that consumer's record. Consumers must be registered with
 * addResultSetConsumer before consume is called, and a row whose value has no consumer yields
 * null.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * ADiscriminatedRecordReader
 * passes each row to the consumer registered for the value of its discriminator column
 */
public class ADiscriminatedRecordReader implements IResultSetConsumer
{
    private HashMap<Integer,IResultSetConsumer> m_mapResultSetConsumer;
    private int m_nDiscriminatorIndex;

    public ADiscriminatedRecordReader(int nDiscriminatorIndex)
    {
        m_nDiscriminatorIndex = nDiscriminatorIndex;
        m_mapResultSetConsumer = new HashMap<Integer,IResultSetConsumer>();
    }

    public void addResultSetConsumer(int nColumnValue, IResultSetConsumer rConsumer)
    {
        // A second registration for the same value replaces the first.
        m_mapResultSetConsumer.put(new Integer(nColumnValue),rConsumer);
    }

    public IRecord consume(ResultSet rs, IValueCache rValueCache) throws DLException
    {
        try
        {
            // JDBC getInt returns 0 for SQL NULL, so a null discriminator goes to the consumer
            // registered for 0, if there is one.
            int nKey = rs.getInt(m_nDiscriminatorIndex);
            IResultSetConsumer rConsumer = m_mapResultSetConsumer.get(new Integer(nKey));
            if(rConsumer==null)
            {
                return null;
            }
            else
            {
                return rConsumer.consume(rs,rValueCache);
            }
        }
        catch (SQLException e)
        {
            throw new DLException(0,e.getMessage(),e);
        }
    }
}
