package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;

/**
 * ARIS-specific insert-update query builder for Derby. This builder overwrites the
 * {@link AParamFieldSetter} used for <code>BLOBs</code>.
 */
class ADerbyARISInsertUpdateQueryBuilder extends AARISDefaultInsertUpdateQueryBuilder {

	/**
	 * Creates a new ARIS-specific insert-update query builder for Derby that uses the passed delegate.
	 */
	protected ADerbyARISInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder delegate) {
		super(delegate);
	}

	/**
	 * Overrides the inherited BLOB handling. The value goes through
	 * AUpdateSetBytesBasedBLOBParamFieldSetter, bound at the index returned when the column-value
	 * pair was added.
	 */
	public void visitBLOBColumnMap(ABLOBColumnMap cm) {
		int index = addColumnValuePairSQL(cm.getPColumn().getName());
		addParamFieldSetter(new AUpdateSetBytesBasedBLOBParamFieldSetter(getRecordClass(), cm.getVColumn()
				.getJavaFieldName(), cm.getVColumn().isMandatory(), index));
	}

}
