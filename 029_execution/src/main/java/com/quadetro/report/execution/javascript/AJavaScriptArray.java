/*
 * Rhino array that can be turned back into a typed Java array. It keeps a Java component type and
 * a primitive flag. unwrap builds a new array of that type and converts each element with
 * Context.jsToJava.
 */
package com.quadetro.report.execution.javascript;

import java.lang.reflect.Array;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Wrapper;

public class AJavaScriptArray extends NativeArray implements Wrapper {
	protected Class<?> m_javaType = Object.class;
	private boolean m_bIsPrimitive = false;

	/**
	 * Leaves the component type as Object and the primitive flag false.
	 */
	public AJavaScriptArray(long length) {
		super(length);
	}

	public AJavaScriptArray(Object[] dense,Class<?> javaType) {
		this(dense, javaType, false);
	}

	public AJavaScriptArray(Object[] dense, Class<?> javaType, boolean bIsPrimitive) {
		super(dense);
		m_bIsPrimitive = bIsPrimitive;
		m_javaType = javaType;
	}

	@Override
	public Object get(int index, Scriptable start) {
		return super.get(index, start);
	}

	public Object unwrap() {
		
		// The length is truncated to int before the copy is sized.
		int nLength = (int)getLength();
		if(m_bIsPrimitive)
			return unwrapPrimitiveType(nLength);
		else	{
			// The Object[] cast holds only for reference component types; primitive ones take the
			// other branch.
			Object result[] = (Object [])Array.newInstance(m_javaType,nLength);
			for (int i = 0; i != nLength; ++i) {
				result[i] = Context.jsToJava(get(i, this), m_javaType);
			}
			return result;
		}
	}

	private Object unwrapPrimitiveType(int nLength) {
		// For a primitive type this creates e.g. an int[]; each converted value is unboxed into
		// its slot, and a type outside the eight listed leaves its slot at the array default.
		Object result = Array.newInstance(m_javaType,nLength);
		for (int i = 0; i != nLength; ++i) {
			Object javaObject = Context.jsToJava(get(i, this),m_javaType);
			if( m_javaType == Boolean.TYPE ) 
				Array.setBoolean(result, i, (Boolean)javaObject);
			else if( m_javaType == Byte.TYPE ) 
				Array.setByte(result, i, (Byte)javaObject);
			else if( m_javaType == Character.TYPE ) 
				Array.setChar(result, i, (Character)javaObject);
			else if( m_javaType == Short.TYPE ) 
				Array.setShort(result, i, (Short)javaObject);
			else if( m_javaType == Integer.TYPE ) 
				Array.setInt(result, i, (Integer)javaObject);
			else if( m_javaType == Long.TYPE ) 
				Array.setLong(result, i, (Long)javaObject);
			else if( m_javaType == Float.TYPE ) 
				Array.setFloat(result, i, (Float)javaObject);
			else if( m_javaType == Double.TYPE ) 
				Array.setDouble(result, i, (Double)javaObject);
		}
		return result;
	}
	
}
