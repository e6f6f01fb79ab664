/*
 * Tree-subject variant of the recursive access-right setter. For a queued root subject it first
 * walks the subject tree level by level, collecting the OIDs of subjects reachable from the root
 * inside the subject folder. It then loads one net for the user base and all collected OIDs
 * through use case 4226 and applies the root's queued right to that net's kind-25 items.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IGraphObject;
import com.quadetro.aris.server.ul.bo.IHEdge;
import com.quadetro.aris.server.ul.bo.ISubjectFolder;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUserBase;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ATreeSubjectRecAccRightSetter extends ARecursiveAccessRightSetterBase implements IRecursiveAccessRightSetter
{
	public ATreeSubjectRecAccRightSetter(IOID a_UserBaseOID, ABOExecuter a_BOExecuter)
	{
		super(a_UserBaseOID, a_BOExecuter);
	}

	@Override
	IBOObjectNet processObj(final IOID a_RootSubjectOID) throws AULException
	{
		Set<IOID> subjects = new HashSet<IOID>(1);
		subjects.add(a_RootSubjectOID);
		Set<IOID> allSuccessors = new HashSet<IOID>();
		// If the first lookup finds no subject folder, the set stays empty and not even the root
		// is included.
		getSubjectSuccs(subjects, allSuccessors);
		IBOObjectNet boNet = m_BOExecuter.loadObjectNet(
				1, 4226,
				new AUCParam[] {new AUCParamOID(m_UserBaseOID), new AUCParamOIDArray(allSuccessors.toArray(new IOID[allSuccessors.size()]))});
		IUserBase userBase = getUserBase(boNet);
		// The right is looked up under the root OID, since only roots are queued, and then applies
		// to every collected subject's items.
		setRights(a_RootSubjectOID, boNet.getBOItemKind(25), userBase);
		return boNet;
	}
	
	/**
	 * Loads the current level through use case 4225, keeps the subjects found among the folder's
	 * successors, and recurses once per level with the accepted children; each call adds to
	 * a_TargetSuccessorSet and issues its own load.
	 */
	private void getSubjectSuccs(final Set<IOID> a_FirstLevelSubjectOIDset, Set<IOID> a_TargetSuccessorSet) throws AULException
	{
		final IOID[] subjectOIDs = a_FirstLevelSubjectOIDset.toArray(new IOID[a_FirstLevelSubjectOIDset.size()]);
		AUCParam[] userCaseParams = new AUCParam[] {new AUCParamInt(1), new AUCParamOIDArray(subjectOIDs) };

		final IBOObjectNet boNet = m_BOExecuter.loadObjectNet(4225, userCaseParams);
		
		final IBOObject[] subjectFolders = boNet.getBOItemKind(20);
		if(subjectFolders == null || subjectFolders.length == 0)
		{
			return;
		}
		// Only the first subject folder in the net is consulted.
		ISubjectFolder subjectFolder = (ISubjectFolder) subjectFolders[0];
		IGraphObject[] allSuccessors = subjectFolder.getSuccessors();

		final Set<IGraphObject> allSuccessorsSet = new HashSet<IGraphObject>(Arrays.asList(allSuccessors));
		
		for (final IOID subjectOID : subjectOIDs)
		{
			final ITreeSubject subject = (ITreeSubject) boNet.getBOObject(subjectOID);			
			if (allSuccessorsSet.contains(subject))
			{
				// The subject is recorded before its children are checked, so checkChildNode sees
				// it as an already collected parent.
				a_TargetSuccessorSet.add(subject.getOID());
				Set<IOID> currentLevelSubjects = new HashSet<IOID>();
				
				for (final IHEdge childHEdge : subject.getChildHEdges())
				{
					// Edges outside the folder's successors are skipped, so branches leaving the
					// folder are not followed.
					if (allSuccessorsSet.contains(childHEdge))
					{
						final ITreeSubject childSubject = childHEdge.getChildTreeSubject();
						if (checkChildNode(childSubject, allSuccessorsSet, a_TargetSuccessorSet))
						{
							currentLevelSubjects.add(childSubject.getOID());
						}
					}
				}
				
				if (!currentLevelSubjects.isEmpty())
				{
					getSubjectSuccs(currentLevelSubjects, a_TargetSuccessorSet);
				}
			}
		}
	}
	
	/**
	 * Accepts a child only if it lies in the folder and every in-folder parent edge leads to a
	 * parent that is also in the folder and already collected. Example: child C has parents A and
	 * B; if A is processed before B is collected, C is rejected there, and it is accepted when it
	 * is reached later from B.
	 */
	private boolean checkChildNode(final ITreeSubject child, final Set<IGraphObject> allSuccessorsSet, final Set<IOID> succesorsAndSelectedRoot)
		throws AULException
	{
		if (!allSuccessorsSet.contains(child))
		{
			return false;
		}
		
		for (final IHEdge parent : child.getParentHEdges())
		{
			if (allSuccessorsSet.contains(parent))
			{
				final ITreeSubject parentSubject = parent.getParentTreeSubject();
				if (!allSuccessorsSet.contains(parentSubject))
				{
					return false;
				}
				
				if (!succesorsAndSelectedRoot.contains(parentSubject.getOID()))
				{
					return false;
				}
			}
		}
		
		return true;
	}
}
