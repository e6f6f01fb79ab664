/*
 * Base for the parameter setters: it resolves the record's field once by reflection in the
 * constructor and keeps the not-null flag that subclasses enforce through checkNotNull before
 * binding a value.
 */
package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.DLException;

import java.lang.reflect.Field;

/**
 * The field is looked up as a public field by name; if it is missing, the constructor throws
 * IllegalArgumentException.
 */
public abstract class AUpdateParamFieldSetter implements IUpdateParamFieldSetter 
{
	protected Field m_Field;
	protected boolean m_bNotNull;
	
	public AUpdateParamFieldSetter(Class<?> recordClass, String strFieldName, boolean bNotNull) 
	{
		try
		{
			m_Field = recordClass.getField(strFieldName);
		}
		catch (NoSuchFieldException e)
		{
			// The missing field is also printed to standard output before the exception is thrown.
			System.out.println(" NoSuchFieldException " + recordClass.getName() + "." + strFieldName);
			throw new IllegalArgumentException("No public field " + recordClass.getName() + "." + strFieldName, e);
		}
		m_bNotNull = bNotNull;
	}

	/**
	 * Throws DLException code 7, naming the declaring class and field, only when the field is
	 * required and the value is null; otherwise it returns and the caller binds null.
	 */
	protected void checkNotNull(Object o) throws DLException
	{
		if (m_bNotNull && o == null)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("The field '");
			sb.append(m_Field.getDeclaringClass().getName());
			sb.append(".");
			sb.append(m_Field.getName());
			sb.append("' must not be null");
			throw new DLException(7, sb.toString() );
		}
	}
}
