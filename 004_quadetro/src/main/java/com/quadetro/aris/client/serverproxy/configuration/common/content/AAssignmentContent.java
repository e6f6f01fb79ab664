/*
 * Immutable pair of an assigned model type number and an item kind number, cloneable, which
 * reports the model type as its type number.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content;

public class AAssignmentContent extends ACloneable implements ITypeNum {

	private final int m_nAssignedModelTypeNum;
	private final int m_nItemKindNum;
	public AAssignmentContent( final int nAssignedModelTypeNum,
							   final int nItemKindNum) {
		this.m_nAssignedModelTypeNum = nAssignedModelTypeNum;
		this.m_nItemKindNum = nItemKindNum;
	}

	public int getItemKindNum() {
		return this.m_nItemKindNum;
	}

	public int getAssignedTypeNum() {
		return this.m_nAssignedModelTypeNum;
	}

	public int getTypeNum() {
		return this.getAssignedTypeNum();
	}

	public boolean equals( final Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof AAssignmentContent)) {
			return false;
		}
		final AAssignmentContent assContent = (AAssignmentContent)obj;
		// Only the assigned model type number is compared, and hashCode returns that same number,
		// so contents that differ only in item kind, such as (5, 1) and (5, 2), are equal and hash
		// alike.
		return this.m_nAssignedModelTypeNum == assContent.m_nAssignedModelTypeNum;
	}

	public int hashCode() {
		return this.m_nAssignedModelTypeNum;
	}

	public String toString() {
		return "AssignedModelTypeNum: "+this.m_nAssignedModelTypeNum;
	}

	public Object clone() {
		return new AAssignmentContent(this.getAssignedTypeNum(),this.getItemKindNum());
	}
	
}
