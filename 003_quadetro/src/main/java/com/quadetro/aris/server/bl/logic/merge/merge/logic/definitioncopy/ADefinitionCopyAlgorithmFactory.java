/*
 * Supplies the definition-copy variant of each merge algorithm, one create method per content kind
 * (groups, object, connection and relation definitions, models, texts, and so on). The constructor
 * hands the source database information to the base factory as its database information. Most
 * create methods pass this factory, the data access factory, the data access, the shared state and
 * the caller's working set. The initial and post-processing algorithms are built differently, so a
 * change to one constructor pattern does not carry over to them.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyAssignmentAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBusinessCaseAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyComDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyCxnDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyGroupAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyInitialAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyMissingUMLObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyModelAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyModelVariantAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyObjDefVariantAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyPostProcessingAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyRelationDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyTextDefAlgorithm;

public class ADefinitionCopyAlgorithmFactory extends ADefaultAlgorithmFactory
{

	public ADefinitionCopyAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state)
	{
		// Every algorithm created here reads through the base factory's data access and database
		// information. Passing the source database information therefore ties all of them to the
		// source side, while the target side comes from the state.
		super(dataAccessFactory, state, state.getSourceDatabaseInfo());
	}

	@Override
	public IAlgorithm createInitalAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyInitialAlgorithm(getDataAccess(), workingSet, getState(), getDatabaseInformation());
	}

	@Override
	public IAlgorithm createGroupAlgorithm(IWorkingSet workingSet)
	{
		// Passing this factory gives the algorithm access to the definition-copy variants of the
		// other algorithms rather than the base ones. Every create method that passes it follows
		// the same argument order.
		return new ADefinitionCopyGroupAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
	}

	@Override
	public IAlgorithm createObjDefAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyObjDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
	}

	@Override
	public IAlgorithm createCxnDefAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyCxnDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createRelationDefAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyRelationDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createModelAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyModelAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
	}

	@Override
	public IAlgorithm createTextDefAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyTextDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createComDefAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyComDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
	}

	@Override
	public IAlgorithm createAssignmentAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyAssignmentAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createBusinessCaseAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyBusinessCaseAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createObjDefVariantAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyObjDefVariantAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createModelVariantAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyModelVariantAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createMissingUMLObjDefAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyMissingUMLObjDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(),
				workingSet);
	}

	@Override
	public IAlgorithm createPostProcessingAlgorithm(IWorkingSet workingSet)
	{
		return new ADefinitionCopyPostProcessingAlgorithm(getState(), getDataAccess());
	}

}
