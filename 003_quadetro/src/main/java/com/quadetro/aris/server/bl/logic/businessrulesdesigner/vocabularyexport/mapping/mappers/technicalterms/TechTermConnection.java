/*
 * Carries one connection between two technical terms: the ARIS connection, the source and target
 * object definitions, the mappers built for each end, and the role name. The package-private
 * constructor sets every field once, and there are no setters. TechTerm2EClassMapper turns the
 * connection GUID into the EReference ID, the role name into its name and the target mapper's
 * EClass into its type.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.mappers.technicalterms;

import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;

public final class TechTermConnection{

	private ICxnDef mCxnDef;
	private IObjDef mSourceObjDef;
	private IObjDef mTargetObjDef;
	
	private TechTerm2EClassMapper mSourceTechTerm2EClass;
	private TechTerm2EClassMapper mTargetTechTerm2EClass;
	private String mConnectionRoleName;
	
	ICxnDef getCxnDef() {
		return mCxnDef;
	}
	
	IObjDef getSourceObjDef() {
		return mSourceObjDef;
	}

	IObjDef getTargetObjDef() {
		return mTargetObjDef;
	}

	TechTerm2EClassMapper getSourceTechTerm2EClass() {
		return mSourceTechTerm2EClass;
	}

	TechTerm2EClassMapper getTargetTechTerm2EClass() {
		return mTargetTechTerm2EClass;
	}
	
	public String getConnectionRoleName() {
		return mConnectionRoleName;
	}
	
	TechTermConnection(
						ICxnDef cxnDef,
						IObjDef sourceObjDef,
						IObjDef targetObjDef,
						TechTerm2EClassMapper sourceTechTerm2EClass,
						TechTerm2EClassMapper targetTechTerm2EClass,
						String connectionRoleName
						) {
		mCxnDef = cxnDef;
		mSourceObjDef = sourceObjDef;
		mTargetObjDef = targetObjDef;
		mSourceTechTerm2EClass = sourceTechTerm2EClass;
		mTargetTechTerm2EClass = targetTechTerm2EClass;
		mConnectionRoleName = connectionRoleName;
	}
}
