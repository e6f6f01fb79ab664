package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;

/** Component interface for versioning.
 */
public interface IVersioningComponentBI extends IArisComponentBI
{
		/************************** ASN interface *********************************************/
		
		// Gets the current ASN:
		public int getLatestArchivingSequenceNumber(long sessionID) throws ServerException;

		// Gets all ASN infos that correspond to the given filter:
		public IASNDescIteratorBI	getArchivingSequenceDescriptions(long sessionID, final VArchivingSequenceFilter asnFilter) throws ServerException;

		/************************** artifact specific interface *******************************/
		// Returns the revision infos for the given artifact (network/model):
		public IRevisionInfoIteratorBI getRevisionInfos(long sessionID, final VSOID artifactID) throws ServerException;

		// Checks whether there are revisions for the given artifact:
		public boolean hasRevisions(long sessionID, final VSOID artifactID) throws ServerException;

		// Gets an iterator for reading archived items by type:
		public IRevisionEntryIteratorBI getArchivedItems(long sessionID, final int modelType) throws ServerException;

		// Submit to repository
		public IVersioningProgressResultBI archive(long sessionID, final VSOID[] artifacts, final String comment, final VVersioningOptions options) throws ServerException;
}
