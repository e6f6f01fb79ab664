/*
 * Provides four explorer table identifiers as static constants, built through a private
 * constructor so no other instances of this class can exist.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.ExplorerTableID;

public class AVersioningTableTestID extends ExplorerTableID {

	public static final AVersioningTableTestID REVISION_TABLE_ID = new AVersioningTableTestID(
			"AVersioningTableTestID.REVISION_TABLE_ID");

	public static final AVersioningTableTestID CHANGELIST_TABLE_ID = new AVersioningTableTestID(
			"AVersioningTableTestID.CHANGELIST_TABLE_ID");

	public static final AVersioningTableTestID SELECT_MODELS_TABLE = new AVersioningTableTestID(
			"AVersioningTableTestID.SELECT_MODELS_TABLE");

	/**
	 * Unlike the other three keys, this one carries the AAdminTableTestID prefix rather than this
	 * class's name.
	 */
	public static final AVersioningTableTestID TABLE_ATRIBUTES_TABLE = new AVersioningTableTestID(
			"AAdminTableTestID.TABLE_ATRIBUTES_TABLE");

	private AVersioningTableTestID(String name) {
		super(name);
	}

}
