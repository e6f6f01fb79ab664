/*
 * Plain data record for one conflict row: a component, the id and name of a main instance, two
 * flags and an array of alternative components. ConflictLineHelper marshals its fields in this
 * declaration order, and ConflictLineConvertor copies them to and from the core-package type.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ConflictLine implements org.omg.CORBA.portable.IDLEntity {

	private static final java.lang.String _ob_id = "IDL:solar/ConflictLine:1.0";

	public com.quadetro.aris.cltech.common.corba.solar.LogicalComponent component;
	public java.lang.String sMainInstanceId;
	public java.lang.String sMainInstanceName;
	public boolean bSelectable;
	public boolean bSelected;
	public com.quadetro.aris.cltech.common.corba.solar.LogicalComponent possibleAlternatives[];

	public ConflictLine() {

	}

	/**
	 * Stores each argument as given, arrays included, so the caller and this instance share the
	 * same possibleAlternatives array.
	 */
	public ConflictLine(com.quadetro.aris.cltech.common.corba.solar.LogicalComponent component,
	                    java.lang.String sMainInstanceId, java.lang.String sMainInstanceName, boolean bSelectable,
	                    boolean bSelected,
	                    com.quadetro.aris.cltech.common.corba.solar.LogicalComponent possibleAlternatives[]) {
		this.component = component;
		this.sMainInstanceId = sMainInstanceId;
		this.sMainInstanceName = sMainInstanceName;
		this.bSelectable = bSelectable;
		this.bSelected = bSelected;
		this.possibleAlternatives = possibleAlternatives;
	}
}
