package com.quadetro.aris.server.bl.logic.language;

import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.common.language.ILanguagesDeliverer;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.services.rpts.util.IReportServiceLanguageDeliverer;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.IDLDatabase;

import java.util.Collection;

/**
 * Plugin interface that resolves original (default) languages and the working language for
 * creation and rename. Because it extends the report-service and language deliverer interfaces,
 * any implementation must also provide their methods.
 */
public interface IGetLanguage extends IReportServiceLanguageDeliverer, ILanguagesDeliverer, IPluginBase
{
	
	/**
	 * Get original language of current model from arisObject.
	 * @param arisObject
	 * @return language OID O_LANGUAGE of the language or <code>null</code> if not found or error
	 */
	public IOID getOriginalLanguage(IArisObject arisObject);

	/**
	 * Get the original language of the current model from the given {@link IUserObjectManager}.
	 * 
	 * @param contextID
	 *            the {@link IOID} of the context, it can be a model or a database context
	 * @param aMgr
	 *            the given {@link IUserObjectManager}
	 * @return an {@link IOID} which is always O_LANGUAGE
	 */
	public IOID getOriginalLanguage(IOID contextID, IUserObjectManager aMgr);

	/**
	 * Get the language of the user from the given {@link IUserObjectManager} for the model or object creation.
	 * 
	 * @param contextID
	 *            the {@link IOID} of the context, it can be a model or a database context
	 * @param aMgr
	 *            the given {@link IUserObjectManager}
	 * @return an {@link IOID} which is always O_LANGUAGE
	 */
	IOID getLanguageForModelOrObjCreation(IOID contextID, IUserObjectManager aMgr);

	/**
	 * Get the language of the user from the given {@link IUserObjectManager} for the model or object renaming.
	 * 
	 * @param contextID
	 *            the {@link IOID} of the context, it can be a model or a database context
	 * @param aMgr
	 *            the given {@link IUserObjectManager}
	 * @return an {@link IOID} which is always O_LANGUAGE
	 */
	IOID getLanguageForModelOrObjRename(IOID contextID, IUserObjectManager aMgr);

	/**
	 * This method gets the default language of the model or database from the given list of languages.
	 * 
	 * @param contextID
	 *            the {@link IOID} of the context, it can be a model or a database context
	 * @param aDb
	 *            the {@link IDLDatabase}
	 * @param languages
	 *            a collection of languages
	 * @return a database record of a language or <code>null</code> if it is not found
	 */
	ILanguageRec getOriginalLanguage(IOID contextID, IDLDatabase aDb, Collection<ILanguageRec> languages);

	/**
	 * This method gets the default language and language family of the given model.
	 * 
	 * @param hasAttr
	 *            the model
	 * @return the default language and default language family as a pair
	 */
	ATypedPair<ILanguage, ILanguage> getOriginalLanguageWithFamily(IHasAttr hasAttr);

	/**
	 * Get the original language of the definition.
	 * 
	 * @param definition the {@link IDefinition}
	 * @return the {@link ILanguage} original language of the definition or <code>null</code> if the context is not an
	 *         {@link IArisContext}
	 */
	public ILanguage getOriginalLanguage(IDefinition definition);

	/**
	 * Get all <b>original</b> languages of definable objects reachable from the given model:
	 * <ul>
	 * <li>For objects stored <i>only</i> in the model are languages method relevant: this will be the database original
	 * or (maybe different) model default languages.</li>
	 * <li>Objects stored also in the database have their own original languages.</li>
	 * </ul>
	 * 
	 * @param modelOID
	 *            oid of model
	 * @param userMgr
	 *            the {@link IUserObjectManager}
	 * @return a collection of reachable languages
	 */
	Collection<IOID> getOriginalLanguagesReachableFromModel(IOID modelOID, IUserObjectManager userMgr);


}
