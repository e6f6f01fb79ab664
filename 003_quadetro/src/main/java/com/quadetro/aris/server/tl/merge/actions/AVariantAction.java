/*
 * Turns the definition-copy action into a variant copy, which needs only a source login. It
 * replaces the algorithm factory with a variant algorithm factory and the target writer with a
 * variant writer. That writer is given the database information held by the source reader factory,
 * so writing is described by the source database. Both constructors narrow the options to
 * IVariantOptions.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.AVariantAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.AVariantTargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.IVariantOptions;

import java.util.Locale;

public class AVariantAction extends ADefinitionCopyAction {

	public AVariantAction(final long sourceLoginId, final Locale locale, final IVariantOptions options, IOID[] extendedOIDs, ASessionInfo sessionInfo) {
		super(sourceLoginId, locale, options, extendedOIDs, sessionInfo);
	}

	public AVariantAction(final ILoginInformation srcloginInfo, final Locale locale, final IVariantOptions options, IOID[] extendedOIDs, ASessionInfo sessionInfo) {
		super(srcloginInfo, locale, options, extendedOIDs, sessionInfo);
	}

	@Override
	IAlgorithmFactory createAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) throws AException {
		// Unlike the standard merge, the variant algorithm factory is given no target database
		// description, only the data access factory and the state.
		return new AVariantAlgorithmFactory(dataAccessFactory, state);
	}
	@Override
	ITargetWriterFactory createTargetWriterFactory() throws AException {
		// Takes the database information from the source reader factory rather than reading a
		// separate target.
		return new AVariantTargetWriterFactory(getState(), getDatabaseSourceReaderFactory().getDatabaseInformation());
	}
	@Override
	String getActionNameResourceID() {
		return "ID_VARIANT_COPY.STR";
	}
}
