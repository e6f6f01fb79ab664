/*
 * Base for setters that read exactly one result set column; its index is stored once and
 * getFirstResultSetCoumn reports it.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter;

public abstract class ASinglePColumnFieldSetter extends AFieldSetter {

	protected int m_nIndex = -1;

	public ASinglePColumnFieldSetter(Class<?> recordClazz, String strFieldAttrName, int nIndexOfPColumn) {
		super(recordClazz, strFieldAttrName);
		m_nIndex = nIndexOfPColumn;
	}

    public int getFirstResultSetCoumn() {
    	return m_nIndex;
    }
}
