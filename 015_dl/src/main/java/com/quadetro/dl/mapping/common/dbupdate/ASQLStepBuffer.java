/*
 * Collects SQL statements in the order they are added and turns them into one ASQLStep; addSQL
 * returns the buffer so calls can be chained.
 */
package com.quadetro.dl.mapping.common.dbupdate;

import java.util.LinkedList;

public class ASQLStepBuffer {

	private LinkedList<String> m_listSQL = new LinkedList<String>();
	
	public ASQLStepBuffer(String sql) {
		addSQL(sql);
	}
	
	public ASQLStepBuffer addSQL(String sql) {
		m_listSQL.add(sql);
		return this;
	}

	public ASQLStep toSQLStep() {
		return new ASQLStep(m_listSQL.toArray(new String[m_listSQL.size()]));
	}
}
