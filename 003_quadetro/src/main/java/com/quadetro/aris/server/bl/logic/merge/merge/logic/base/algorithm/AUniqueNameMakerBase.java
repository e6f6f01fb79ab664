package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AUniqueNameCreator;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;

/**
 * Runs two passes over the content map. Subclasses supply the name creator, the group ID of a
 * record and the reader for existing target names.
 */
public abstract class AUniqueNameMakerBase implements IUniqueNameMaker {
	
	protected ASubAlgorithm m_SubAlgorithm;
	
	private IUniqueNameMakerContentCallback m_ContentCallback;

	public AUniqueNameMakerBase(ASubAlgorithm subAlgorithm){
		super();
		m_SubAlgorithm = subAlgorithm;
	}
	
	public void setContentCallback(IUniqueNameMakerContentCallback contentCallback) {
		m_ContentCallback = contentCallback;
	}
	
	/**
	 * Extracts all used container IDs (depending on the specific implementation)
	 * to read corresponding names from the database and create unique names for
	 * all contents (depending on the specific implementation).
	 * @param contentMap all contents
	 * @throws AException
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.IUniqueNameMaker#makeUniqueNames(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
	 */
	@Override
	public void makeUniqueNames(IContentMap contentMap) throws AException {
		// A set, so a target group shared by many contents is added, and its names read, only
		// once.
		Collection<IOID> usedTargetContainers = new HashSet<IOID>();
		
		// The same creator is used in both passes: its OID manager resolves groups in the first
		// and it builds names in the second.
		AUniqueNameCreator nameCreator = getUniqueNameCreator();
		
		// IDs aller Targetgruppen ermitteln, in denen sich Contents
		// befinden, für die neue Namen gebildet werden sollen		
		for (AKey key : contentMap.getKeySet()){
			AContent content = contentMap.getContent(key);
			IRecord record = content.getRecord();
			
			// der Record darf nicht leer sein
			// (d.h. er muss eine Container ID enthalten)
			if (getGroupID(record) == null){
				// A record without a group ID is neither handed to the callback nor adds a target
				// group. The second pass still passes it to the creator unless mustSkipContent
				// says otherwise.
				continue;
			}
			
			// The callback is optional; while it is null, no mapping is collected.
			if(m_ContentCallback != null) {
				m_ContentCallback.addMapping(key, content);
			}

			// wurde für die Gruppe des übergebenen Records 
			// bereits eine Zielgruppe zugeordnet?
			if (hasOIDMappingForGroup(nameCreator, record)){
				// Targetgruppe zum Lesen der Namen hinzufügen
				usedTargetContainers.add(getTargetOIDForGroup(nameCreator, record));
			}
		}
		
		// Namen in der oder den Zielgruppen einlesen
		ANameParentMap existingTargetNames = getTargetNameMap(usedTargetContainers);

		// Names are created only after the names of every used target group are in one map, so
		// each content is checked against all of them.
		for (AKey key : contentMap.getKeySet()){
			AContent content = contentMap.getContent(key);
			
			if(mustSkipContent(content)){
				continue;
			}			
			nameCreator.createUniqueNames(content, existingTargetNames);
		}
	}
	
	/**
	 * Returns the target OID for the group of the passed record.
	 * @param nameCreator the name creator
	 * @param record the record
	 * @return the OID of the target (group represented by the record)
	 */
	protected IOID getTargetOIDForGroup(final AUniqueNameCreator nameCreator, IRecord record){
		// In makeUniqueNames this is only called after hasOIDMappingForGroup returned true for the
		// same record.
		return nameCreator.getOIDManager().getTargetOID(getGroupID(record));
	}
	
	/**
	 * Returns <code>true</code> if the passed record contains a group for that a 
	 * target group is available in target database. (we need the group mapping to 
	 * get the group ID in the target database, without that we can not query data 
	 * from the target database.)
	 * @param nameCreator the name creator
	 * @param record the record
	 */
	protected boolean hasOIDMappingForGroup(final AUniqueNameCreator nameCreator, IRecord record){
		return nameCreator.getOIDManager().contains(getGroupID(record));
	}
	
	/**
	 * Returns whether the passed content must be skipped in the uniqueness check
	 * @param content the content to be checked for uniqueness.
	 */
	protected boolean mustSkipContent(AContent content){
		// The default skips nothing; subclasses override this to leave contents out of the second
		// pass.
		return false;
	}
	
	/**
	 * Creates and returns an AUniqueNameCreator instance to be used by makeUniqueNames.
	 * @return the AUniqueNameCreator instance
	 */
	abstract protected AUniqueNameCreator getUniqueNameCreator();
	
	/**
	 * Returns an <code>ANameParentMap</code> for the group(s) with the given OIDs.
	 * @param groupOIDs collection of group(s)
	 * @return ANameParentMap
	 */
	abstract protected ANameParentMap getTargetNameMap(Collection<IOID> groupOIDs) throws AException;
	
	/**
	 * Liefert die OID der Gruppe, für die in einem Merge neue Namen gebildet werden sollen.
	 * @param record the record
	 * @return the groups ID 
	 */
	abstract protected IOID getGroupID(IRecord record);
	
}
