package com.quadetro.aris.server.bl.graphics;

import com.quadetro.aris.common.ALockedModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.bl.common.AAbstractModelGraphics;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 * Instances come from AGraphicsFactory. The javadoc of getModelAsMetafile points to
 * getModelInFormat, which takes the format as a string such as FORMAT_EMF. The image methods
 * return byte[][], and these signatures do not fix what each inner array holds.
 */
public interface IModelGraphicProvider {

	/** File format EMF. */
	public static final String FORMAT_EMF = "emf"; //$NON-NLS-1$

	/**
	 * Fetches a model graphics as a EMF file.
	 * 
	 * @param uom
	 *            User object manager for database access.
	 * @param context
	 *            The current <code>IArisContext</code> object for database access.
	 * @param modelId
	 *            Model ID.
	 * @param options
	 *            Graphic options.
	 * @param rendition
	 *            Rendition type.
	 * @return The model graphic in EMF format.
	 * @throws exModelNotFound
	 *             Thrown if the model could not be found.
	 * @throws exLanguageNotFound
	 *             Thrown, if a language code is given that does not correspond
	 *             to a language registered in the ARIS repository.
	 * @throws AULException
	 * 
	 * @see IModelGraphicProvider#getModelInFormat(IUserObjectManager, IArisContext, IOID, AGraphicOptions, int, String)
	 */
	public byte[][] getModelAsMetafile(IUserObjectManager uom, IArisContext context, IOID modelId,
			AGraphicOptions options, int rendition) throws AULException, exModelNotFound, exLanguageNotFound;
	
	/**
	 * Fetches images in the desired format.
	 * 
	 * @param uom
	 * @param context
	 * @param modelId
	 * @param options
	 * @param rendition
	 * @param format
	 * @throws AULException
	 * @throws exModelNotFound
	 * @throws exLanguageNotFound
	 */
	byte[][] getModelInFormat(IUserObjectManager uom, IArisContext context, IOID modelId,
			AGraphicOptions options, int rendition, String format) throws AULException, exModelNotFound, exLanguageNotFound;

	/**
	 * Returns the model which is contained in the given model graphics
	 * representation.
	 * 
	 * @param modelId
	 * @param uom
	 * @param context
	 * @param options
	 * @param rendition
	 * @throws exModelNotFound
	 * @throws exLanguageNotFound
	 * @throws AULException
	 */
	AAbstractModelGraphics getDesignerModel(IUserObjectManager uom, IArisContext context, IOID modelId,
			AGraphicOptions options, int rendition) throws AULException, exModelNotFound, exLanguageNotFound;
	
	/**
	 * Performs the ARIS usecase "replacesymbol".
	 * 
	 * @param SourceSymbolTypeId Depends on transferType.
	 * @param transferType Specifies which type of method objects can be transfered.
	 * @param DestinationSymbolOIDArray		OID's, Destinations will replace the source definitions.
	 */
	ALockedModelInfo[] replaceSymbol(long SourceSymbolTypeId, IOID[] DestinationSymbolOIDArray, int transferType, IOIDArrayHolder DestinationModels) throws AAOMException;
	
	/**
	 * Declares no checked exception. The returned AModelDifferenceInfo already holds the finished
	 * differences, because they are computed when it is constructed.
	 */
	public AModelDifferenceInfo compareModels(final IDesignerModel left, final IDesignerModel right, AModelCompOptions options, IContext context);
	
	/**
	 * Neither exception class declares a constructor with a message or cause, so callers can tell
	 * failures apart only by their type.
	 */
	public static final class exModelNotFound extends Exception {
	};

	/**
	 * Exception class for language finder errors.
	 * 
	 * <p>
	 * Thrown if no language can be found for a specific language code.
	 * </p>
	 * 
	 */
	public static final class exLanguageNotFound extends Exception {
	};

}
