/*
 * Writes definition-copy content into the target database by creating a dedicated writer for each
 * insert or update call. The writers for groups, object, connection and relation definitions,
 * models, texts and com definitions get the database provider and one attribute writer customizer.
 * That customizer is created in the constructor and shared by all of those writers. The writers
 * for assignments, business cases, variants and attribute updates get only the provider's database
 * access manager and no customizer. Groups, models and attribute updates use definition-copy
 * writers; the other kinds use the base writers.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultTargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AAssignmentWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ABusinessCaseWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AComObjDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ACxnDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AIDHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AModelVariantWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AObjDefVariantWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.AObjDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ARelationDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.ATextDefWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer.IAttributeWriterCustomizer;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer.ADefinitionCopyAttrWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer.ADefinitionCopyGroupWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.writer.ADefinitionCopyModelWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

import java.util.Collection;

public class ADefinitionCopyTargetWriter extends ADefaultTargetWriter
{
	private IDatabaseProvider m_databaseProvider;
	private IAttributeWriterCustomizer m_AttrCustom;

	/**
	 * Instantiate a new {@link ADefinitionCopyTargetWriter}.
	 * 
	 * @param state
	 *            The global state containing the current procedure to use it with this target writer.
	 * @param databaseProvider
	 *            Database provider to use with this target writer for the target database.
	 */
	public ADefinitionCopyTargetWriter(IState state, IDatabaseProvider databaseProvider)
	{
		super(state);
		m_databaseProvider = databaseProvider;
		// The ID helper works on the provider's database access manager, the same one handed to
		// the update writers below.
		AIDHelper idHelper = new AIDHelper(m_databaseProvider.getDatabaseAccessManager());
		// One customizer serves every insert writer, so GUID reference pairs from all content
		// kinds collect in the same state. Building it reads the target method instance from the
		// state at this point.
		m_AttrCustom = new ADefCopyAttrWriterCustomizer(idHelper, getState());
	}

	@Override
	public void insertGroups(Collection<AContent> groupContents) throws AException
	{
		// The customizer passed here decides for each attribute whether it is skipped or recorded
		// for GUID correction.
		ADefinitionCopyGroupWriter writer = new ADefinitionCopyGroupWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(groupContents);
	}

	@Override
	public void insertObjDefs(Collection<AContent> objDefContents) throws AException
	{
		AObjDefWriter writer = new AObjDefWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(objDefContents);
	}

	@Override
	public void insertCxnDefs(Collection<AContent> cxnDefContents) throws AException
	{
		ACxnDefWriter writer = new ACxnDefWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(cxnDefContents);
	}

	@Override
	public void insertRelationDefs(Collection<AContent> relationDefContents) throws AException
	{
		ARelationDefWriter writer = new ARelationDefWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(relationDefContents);
	}

	@Override
	public void insertModels(Collection<AContent> modelContents) throws AException
	{
		ADefinitionCopyModelWriter writer = new ADefinitionCopyModelWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(modelContents);
	}

	@Override
	public void insertTextDefs(Collection<AContent> textDefContents) throws AException
	{
		ATextDefWriter writer = new ATextDefWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(textDefContents);
	}

	@Override
	public void insertComDefs(Collection<AContent> comDefContents) throws AException
	{
		AComObjDefWriter writer = new AComObjDefWriter(getState(), m_databaseProvider, getAttrCustom());
		writer.insert(comDefContents);
	}

	@Override
	public void insertAssignments(Collection<AContent> assignmentContents) throws AException
	{
		// This writer receives only the access manager and no customizer, so the customizer's skip
		// and GUID-recording rules are not applied through it.
		AAssignmentWriter writer = new AAssignmentWriter(getState(), m_databaseProvider.getDatabaseAccessManager());
		writer.insert(assignmentContents);
	}

	@Override
	public void updateBusinessCases(Collection<AUpdateContent> businessCaseContents) throws AException
	{
		// The three update methods follow one pattern: build a writer on the access manager, then
		// call update with the given collection.
		ABusinessCaseWriter writer = new ABusinessCaseWriter(getState(), m_databaseProvider.getDatabaseAccessManager());
		writer.update(businessCaseContents);
	}

	@Override
	public void updateObjDefVariants(Collection<AUpdateContent> objDefVariantContents) throws AException
	{
		AObjDefVariantWriter writer = new AObjDefVariantWriter(getState(), m_databaseProvider.getDatabaseAccessManager());
		writer.update(objDefVariantContents);
	}

	@Override
	public void updateModelVariants(Collection<AUpdateContent> modelVariantContents) throws AException
	{
		AModelVariantWriter writer = new AModelVariantWriter(getState(), m_databaseProvider.getDatabaseAccessManager());
		writer.update(modelVariantContents);
	}

	@Override
	public void updateAttrs(Collection<AUpdateContent> attributes) throws AException
	{
		// Attribute updates use the definition-copy attribute writer, which also gets no
		// customizer.
		ADefinitionCopyAttrWriter writer = new ADefinitionCopyAttrWriter(getState(), m_databaseProvider.getDatabaseAccessManager());
		writer.update(attributes);
	}

	/**
	 * Returns the same instance every time, the one given to each insert writer.
	 */
	public IAttributeWriterCustomizer getAttrCustom()
	{
		return m_AttrCustom;
	}
}
