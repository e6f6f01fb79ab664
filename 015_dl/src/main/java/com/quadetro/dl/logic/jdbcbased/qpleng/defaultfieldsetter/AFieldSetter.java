/*
 * Base of the field setters: resolves the named public field, including inherited ones, once at
 * construction with Class.getField. Subclasses then write each row into it by reflection. An
 * unknown or non-public name makes construction fail with IllegalArgumentException.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

import com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter;

import java.lang.reflect.Field;

public abstract class AFieldSetter implements IFieldSetter {

	protected Field m_Field;

	public AFieldSetter(Class<?> recordClazz, String strAttrName) {
		try {
			m_Field = recordClazz.getField(strAttrName);
		} catch (NoSuchFieldException nsfe) {
			System.out.println(" NoSuchFieldException " + recordClazz.getName() + "." + strAttrName);
			throw new IllegalArgumentException("No public field " + recordClazz.getName() + "." + strAttrName, nsfe);
		}
	}
}
