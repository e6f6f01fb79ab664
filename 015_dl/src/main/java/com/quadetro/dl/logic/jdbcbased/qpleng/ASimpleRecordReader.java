/*
 * Turns the current result-set row into a record. The constructor orders the field setters by
 * their first result-set column. consume creates a new record of the given class, lets each setter
 * fill it in that order, and returns the record only if it received an OID.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.logic.ARecord;
import com.quadetro.dl.logic.IValueCache;

import java.sql.ResultSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ASimpleRecordReader implements IResultSetConsumer
{
	private Class<?> m_RecordClass;
	private IFieldSetter[] m_arFieldSetter;
	
	public ASimpleRecordReader(Class<?> recordClass, List<IFieldSetter> fieldSetters)
	{
		// Sorts the caller's list in place. Example: setters starting at columns 3, 1 and 2 run in
		// the order 1, 2, 3. Equal start columns compare as 0, and Collections.sort is stable, so
		// such setters keep their list order.
		Collections.sort( fieldSetters, new Comparator<IFieldSetter>() 
			{
				public int compare( IFieldSetter fs1, IFieldSetter fs2)
				{
					if (fs1 == fs2)
					{
						// fs1 == fs2 => fs1.equals(fs2)
						// useful for better performance
						return 0;
					}
					if (fs1.getFirstResultSetCoumn() < fs2.getFirstResultSetCoumn())
					{
						return -1;
					}
					if (fs1.getFirstResultSetCoumn() > fs2.getFirstResultSetCoumn())
					{
						return 1;
					}
					// TODO handling of equal cols
					return 0;
				}
			} 
		);
		m_RecordClass = recordClass;
		IFieldSetter[] arFieldSetter = fieldSetters.toArray(new IFieldSetter[fieldSetters.size()]);
		m_arFieldSetter = arFieldSetter;
	}
	
	public IRecord consume(ResultSet rs, IValueCache cache) throws DLException
	{
		ARecord rec = null;
		try
		{
			// The record class needs an accessible no-argument constructor and must extend
			// ARecord; otherwise the cast throws ClassCastException.
			rec = (ARecord) m_RecordClass.newInstance();
			rec.setState(1);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException("Cannot instantiate record class " + m_RecordClass.getName(), e);
		}
		catch (InstantiationException e)
		{
			throw new IllegalStateException("Cannot instantiate record class " + m_RecordClass.getName(), e);
		}
		for (int i=0; i<m_arFieldSetter.length; i++)
		{
			m_arFieldSetter[i].setField(rec, rs, cache);
		}
		// A row that leaves the OID unset yields null instead of a record.
		if (rec.getDLOID() != null)
		{
			return rec;
		}
		else
		{
		    return null;
		}
	}
}
