/*
 * Two column item directions, each with a flag that is true only for CHILD_TO_PARENT.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

public enum ASEColumnItemMetaInfoDirectionType {

	PARENT_TO_CHILD(false), CHILD_TO_PARENT(true);

	private boolean bool;

	private ASEColumnItemMetaInfoDirectionType(boolean bool){
		this.bool = bool;
	}

	public boolean getBool(){
		return this.bool;
	}
}
