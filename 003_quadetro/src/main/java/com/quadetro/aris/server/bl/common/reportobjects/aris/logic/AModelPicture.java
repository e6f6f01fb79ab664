/*
 * Wraps one report model so it can be drawn as a picture: as one image sized from the model's
 * bounds and zoom, as page tiles in EMF or another format, or saved to a file. Every render builds
 * an AGraphicOptions from the report root's model graphic options OR-ed with m_additionalFlags,
 * then calls ensureDesignerModelCreated. A non-UML model with a designer model is drawn through
 * AMetafileCreater; otherwise the model graphic provider draws it by model ID. An empty result is
 * replaced by a 1x1 picture. The model extent is computed once by GetSize and cached, and option
 * setters only affect renders made after them.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModelPicture;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.Point;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.common.AAbstractModelGraphics;
import com.quadetro.aris.server.bl.common.AMatrixGraphics;
import com.quadetro.aris.server.bl.common.AStandardModelGraphics;
import com.quadetro.aris.server.bl.graphics.AGraphicsFactory;
import com.quadetro.aris.server.bl.graphics.IModelGraphicProvider;
import com.quadetro.aris.server.bl.graphics.logic.AMetafileCreater;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.framework.graphics.publicinterface.picture.IPictureBase;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.external.interfaces.impl.ABitmapPicture;
import com.quadetro.report.output.external.interfaces.impl.AEmfPicture;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* this class is the impl for the wrapper IModelPicture
*/
public class AModelPicture extends AArisPicture implements IModelPicture {

	/**
	 * Extra option bits OR-ed into the report root's flags on every render; setOptions maps the
	 * name flag to bit 4 and the CID flag to bit 8, and setNavigationMarks toggles bit 32.
	 */
	private int m_additionalFlags = 0;
	/**
	 * When true, getOverlap returns (0, 0) and tiles get no overlap; when false, the overlap is
	 * the largest object occurrence size.
	 */
	private boolean m_bCutObjects;

	// lazy initialization
	private AAbstractModelGraphics m_designerModel = null;

	private AModel m_model;
	private AArisReportRoot m_ReportRoot;
	private int m_nLocaleId;

	/**
	 * Cached extent from GetSize as (right edge, bottom edge); null until first computed, (-1, -1)
	 * when the graphics lookup failed.
	 */
	private Point m_size = null;
	
	/**
	 * UML diagram loaded by getUMLDiagram and kept for later size queries.
	 */
	private UmlDiagram m_UMLDiagram = null;
	
	/**
	 * Creates the ModelPicture from model. The designermodel is loaded on demand.
	 *
	 * @param modelIn  model
	 * @param arReport report reference
	 */
	AModelPicture(AModel modelIn, AArisReportRoot arReport) {
		m_model = modelIn;		
		m_ReportRoot = arReport;
		// Attribute language starts as the report's database locale; setLocale can replace it
		// before rendering.
		m_nLocaleId = arReport.getDBLocaleID();
		// Both constructors default to bit 4 only and cut objects, the same state as
		// setOptions(true, false, true).
		m_additionalFlags=4;
		
		//default: set cut objects
		m_bCutObjects = true;
	}

	/**
	 * Creates the ModelPicture from model.
	 *
	 * @param modelIn         the model
	 * @param designerModel   the DesignerModel
	 * @param reportRootIn    report reference
	 */
	AModelPicture(AModel modelIn, AAbstractModelGraphics designerModel, AArisReportRoot reportRootIn) {
		m_ReportRoot = reportRootIn;
		// A designer model passed in here skips lazy creation; ensureDesignerModelCreated replaces
		// its options on the first render instead.
		m_designerModel = designerModel;
		m_model = modelIn;
		m_nLocaleId = reportRootIn.getDBLocaleID();
		m_additionalFlags = 4;
		
		//default: set cut objects
		m_bCutObjects = true;
	}

	/**
	 * get preferred image format to be used for external files,
	 * as defined in the server configuration
	 * @return the preferred image format
	 */
	public String getPreferredImageFormat() {
		return AArisServerCfgReader.theInstance().getReportPreferredImageFormat();
	}

	/**
	 * set attribute language
	 *
	 * @param nLocaleId language
	 */
	void setLocale(int nLocaleId) {
		m_nLocaleId = nLocaleId;
	}

	/**
	 * Sets the flags for Name, Connection and ItemID
	 *
	 * @param bshowName flag for Name
	 * @param bshowCID  flag for Connection and ItemID
	 * @param bcut      flag for the cut of objects
	 */
	void setOptions(boolean bshowName, boolean bshowCID, boolean bcut) {
		m_bCutObjects = bcut;
		// Resets every additional bit, including navigation mark bit 32, so setNavigationMarks
		// must be called after setOptions to keep marks.
		m_additionalFlags = 0;
		if (bshowName) {
			m_additionalFlags |= 4;
		}
		if (bshowCID) {
			m_additionalFlags |= 8;
		}
	}

	protected AArisReportRoot getArisReportRoot() {
		return m_ReportRoot;
	}

	/**
	 * Sets the zoom factor.
	 *
	 * @param dFactor Zoom factor
	 */
	public void setZoom(double dFactor) {
		super.setZoom(dFactor);
	}

	/**
	 * Set flag for display of navigation marks to true
	 * or false.
	 */
	public void setNavigationMarks(boolean bNavMarks) {
		if (bNavMarks) {
			// Only bit 32 is changed; the name and CID bits from setOptions are kept.
			m_additionalFlags = AFlagHelper.setFlag(m_additionalFlags,
			                                        32);
		}
		else {
			m_additionalFlags = AFlagHelper.clearFlag(
			    m_additionalFlags,
			    32);
		}
	}

	/**
	 * Returns the model graphic as one image in the given format.
	 *
	 * @param nExtentX extend in X
	 * @param nExtentY extend im Y
	 */
	public byte[][] getAsOneImage(int nExtentX, int nExtentY, String sImageFormat) throws AOutputObjectException {
		int nSizeX = nExtentX, nSizeY = nExtentY;
		
		// An X extent of 0 or 65000 means use the model's own size, scaled by the zoom percent
		// when zoom is positive; e.g. width 800 at zoom 150 gives round(800*150/100) = 1200. Y is
		// only replaced inside this branch, so a 0 or 65000 Y with an explicit X is passed through
		// unchanged.
		if (nExtentX == 65000 || nExtentX == 0) {
			int[] arrSize = GetSize();
			if (getZoom() <= 0) {
				nSizeX = arrSize[1];
				if(nExtentY == 65000 || nExtentY == 0){
					nSizeY = arrSize[2];
				}				
			}
			else {
				nSizeX = (int) Math.round((double) arrSize[1] * getZoom() / 100);
				if(nExtentY == 65000 || nExtentY == 0){
					nSizeY = (int) Math.round((double) arrSize[2] * getZoom() / 100);
				}				
			}
		}

		AGraphicOptions initialOptions = getArisReportRoot().getModelGraphicOptions();
		// Overlap and the zoom slot are 0 because the size above is already zoomed.
		AGraphicOptions graphicOptions = new AGraphicOptions( initialOptions.m_Flags | m_additionalFlags, 
																																					initialOptions.m_cutTextBorder, 
																																					nSizeX,
																																					nSizeY, 
																																					0,
																																					0,
																																					0,
																																					initialOptions.m_layoutParams
																																				);
		try {
			// Must run before the branch so an existing designer model carries these options; for
			// UML models or when the provider yields no designer model, the provider draws from
			// the model ID instead.
			this.ensureDesignerModelCreated(graphicOptions);
			byte[][] returnBytes;
			if (m_designerModel != null && !m_model.IsUMLModel()) {
				returnBytes = AMetafileCreater.createExternalFormat(m_designerModel, sImageFormat);

			}
			else {
				returnBytes = AGraphicsFactory.getModelGraphicProvider().getModelInFormat(
				                  getArisReportRoot().getUserObjectManager().getUserObjectManager(),
				                  getArisReportRoot().getArisContext(),
				                  m_model.getDelegationObject().getID(),
				                  graphicOptions,
				                  m_nLocaleId,
				                  sImageFormat);
			}
			// An empty result becomes a 1x1 picture in the same format, so callers get bytes
			// rather than an empty array.
			if(returnBytes.length == 0){
				returnBytes = getEmptyPicture(sImageFormat);
			}
			
			return returnBytes;
		}
		catch (AULException ex) {
			// All three failure types reach the caller as AOutputObjectException with the original
			// as cause.
			throw new AOutputObjectException(ex);
		}
		catch (IModelGraphicProvider.exModelNotFound ex) {
			throw new AOutputObjectException(ex);
		}
		catch (IModelGraphicProvider.exLanguageNotFound ex) {
			throw new AOutputObjectException(ex); 
		}
	}

	// return image in external format
	private byte[] getInFormat(String sFormat) throws AOutputObjectException {

		int[] arrSize = GetSize();
		// Scales the extent by the zoom percent. With zoom 0 both become 0, which getAsOneImage
		// reads as use model size, then takes the unscaled size because zoom is not positive.
		arrSize[1] = (int) Math.round((double) arrSize[1] * getZoom() / 100);
		arrSize[2] = (int) Math.round((double) arrSize[2] * getZoom() / 100);
		// Only the first image of the returned array is used.
		return getAsOneImage(arrSize[1], arrSize[2], sFormat)[0];
	}

	// return image in external format (tiles)
	private byte[][] getInFormatTiles(double dZoom, int nPageWidth, int nPageHeight, String sFormat) throws IModelGraphicProvider.exModelNotFound, IModelGraphicProvider.exLanguageNotFound {

		AGraphicOptions initialOpts = getArisReportRoot().getModelGraphicOptions();

		// For non-EMF formats with zoom strictly between 0 and 100, tiles are drawn larger: factor
		// = 1.5*100/zoom capped at 3. E.g. zoom 75 gives 2.0, zoom 25 gives 6 capped to 3; EMF and
		// zoom 100 or more keep 1.
		double dZoomFactor = 1;
		if (!sFormat.equalsIgnoreCase("emf")) 	{
			if (dZoom > 0 && dZoom < 100) {
				dZoomFactor = 100 / dZoom;
				dZoomFactor = dZoomFactor * 1.5;
				dZoomFactor = Math.min(dZoomFactor, 3);
			}
		}
		// Stored on the base class so the enlarged tiles can be interpreted by the same factor.
		setImageMagnificationFactor(dZoomFactor);
		java.awt.Point overlap = getOverlap(m_bCutObjects);
		
		// Page width, height and zoom are all multiplied by the same factor so tile content keeps
		// its proportion to the page; with factor 2, width 500 becomes 1000 and zoom 75 becomes
		// 150. The casts truncate.
		AGraphicOptions graphicOptions = new AGraphicOptions( initialOpts.m_Flags | m_additionalFlags, 
																																				initialOpts.m_cutTextBorder, 
																																				(int) (nPageWidth * dZoomFactor),
																																				(int) (nPageHeight * dZoomFactor), 
																																				(int) overlap.getX(),
																																				(int) overlap.getY(), 
																																				(int) (dZoom * dZoomFactor),
																																				initialOpts.m_layoutParams
                                                                                                                                               );
		try {
			byte[][] returnBytes;
			this.ensureDesignerModelCreated(graphicOptions);
			if (m_designerModel != null && !m_model.IsUMLModel()) {
				returnBytes = AMetafileCreater.createExternalFormat(m_designerModel, sFormat);
			}
			else {
				returnBytes = AGraphicsFactory.getModelGraphicProvider().getModelInFormat(
								getArisReportRoot().getUserObjectManager().getUserObjectManager(),
								getArisReportRoot().getArisContext(),
								m_model.getDelegationObject().getID(),
								graphicOptions,
								m_nLocaleId,
								sFormat);
			}
			if(returnBytes.length == 0){
				returnBytes = getEmptyPicture(sFormat);
			}
			
			return returnBytes;
			
		}
		catch (AULException ex) {
			// AULException and the AOutputObjectException from getEmptyPicture are both rethrown
			// as exModelNotFound with the original as cause; exLanguageNotFound from the provider
			// propagates unchanged.
			throw (IModelGraphicProvider.exModelNotFound)new IModelGraphicProvider.exModelNotFound().initCause(ex);
		}
		catch (AOutputObjectException ex) {
			throw (IModelGraphicProvider.exModelNotFound)new IModelGraphicProvider.exModelNotFound().initCause(ex);
		}
	}
	
	private byte[][] getEmptyPicture(String sFormat)throws AOutputObjectException{
		
		// A 1x1 image cleared to the background color and converted through ABitmapPicture into
		// the requested format, standing in for an empty render.
		BufferedImage bi = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bi.createGraphics();  
		g.setBackground(new Color(255, 255, 255, 0));				

		g.clearRect(0, 0, 1, 1);
		ABitmapPicture image = new ABitmapPicture(bi);
		bi.flush();
		return image.getAsOneImage(1, 1, sFormat);
	}

	// return image in external format (tiles)
	private byte[][] getAsMetafileTiled(double dZoom, int nPageWidth, int nPageHeight, boolean bCutObjects) throws IModelGraphicProvider.exModelNotFound, IModelGraphicProvider.exLanguageNotFound {

		// Same flow as getInFormatTiles but always EMF and with no magnification; page size is
		// passed as given and zoom is truncated to int.
		java.awt.Point overlap = getOverlap(bCutObjects);
		AGraphicOptions initialOpts = getArisReportRoot().getModelGraphicOptions();
		AGraphicOptions graphicOptions       = new AGraphicOptions( initialOpts.m_Flags | m_additionalFlags, 
				                                                                                                                          initialOpts.m_cutTextBorder, 
				                                                                                                                          nPageWidth, 
				                                                                                                                          nPageHeight, 
				                                                                                                                          (int) overlap.getX(), 
				                                                                                                                          (int) overlap.getY(), 
				                                                                                                                          (int) dZoom,
				                                                                                                                          initialOpts.m_layoutParams
				                                                                                                                       );
		
		
		try {
			byte[][] returnBytes;
			this.ensureDesignerModelCreated(graphicOptions);
			if (m_designerModel != null && !m_model.IsUMLModel()) {
				returnBytes = AMetafileCreater.createExternalFormat(m_designerModel, "emf");

			}
			else {
				returnBytes = AGraphicsFactory.getModelGraphicProvider().getModelInFormat(
								getArisReportRoot().getUserObjectManager().getUserObjectManager(),
								getArisReportRoot().getArisContext(),
								m_model.getDelegationObject().getID(),
								graphicOptions,
								m_nLocaleId,
								"emf");
			}
			if(returnBytes.length == 0){
				returnBytes = getEmptyPicture("emf");
			}
			return returnBytes;			
		}

		catch (AULException ex) {
			throw (IModelGraphicProvider.exModelNotFound) new IModelGraphicProvider.exModelNotFound().initCause(ex);
		}
		catch (AOutputObjectException ex) {
			throw (IModelGraphicProvider.exModelNotFound) new IModelGraphicProvider.exModelNotFound().initCause(ex);
		}
	}

	// creates the designermodel on demand or applies the options to the existing one;
	// the designermodel may stay null (e.g. for UML models)
	private void ensureDesignerModelCreated(AGraphicOptions graphicOptions) throws AULException, IModelGraphicProvider.exModelNotFound, IModelGraphicProvider.exLanguageNotFound {

		// An existing designer model only gets the new options; otherwise one is fetched from the
		// provider with them, and the provider may return null.
		if (m_designerModel != null) {
			AMetafileCreater.setGraphicOptions(m_designerModel, graphicOptions);
		}
		else {
			m_designerModel = AGraphicsFactory.getModelGraphicProvider().getDesignerModel(
												getArisReportRoot().getUserObjectManager().getUserObjectManager(),
												getArisReportRoot().getArisContext(),
												m_model.getDelegationObject().getID(),
												graphicOptions,
												m_nLocaleId);
		}
		if (m_designerModel != null) {
			// Set on every call so attribute text uses the client system locale whatever created
			// the designer model.
			m_designerModel.setAttrOccFormatLocale(getArisReportRoot().getClientSystemLocale());
		}
	}

	/**
	 * Saves the image to the hard disk depending on its image_format.
	 *
	 * @param directory    Target directory
	 * @param filename     File name
	 * @param image_format Image format information
	 * @throws AOutputObjectException If there are output problems
	 */
	protected boolean saveAs(File directory, String filename, String image_format)
	    throws AOutputObjectException {

		// Draws at the current zoom through getInFormat; the file name gets "." plus the format
		// appended.
		byte[] result = getInFormat(image_format);

		if (result.length == 0) {
			throw new AOutputObjectException(-1L, getArisReportRoot().getBundle().getString("REPORT.ERROR.MODELGRAPHIC.CANNOTCREATE.STR"));
		}
		File resultFile = new File(directory, filename + "." + image_format);
		RandomAccessFile resultStream = null;
		try {
			resultStream = new RandomAccessFile(resultFile, "rw");
			resultStream.write(result);
			// Truncates the file to the new length so bytes of a longer existing file past the new
			// image do not remain.
			resultStream.setLength(result.length);
		}
		catch (IOException ex) {
			throw new AOutputObjectException(-1L, getArisReportRoot().getBundle().getString("REPORT.ERROR.MODELGRAPHIC.CANNOTCREATE.STR"), ex);		
		}
		finally {
			// Close errors are ignored because the data has already been written.
			try {
				if(resultStream != null)
					resultStream.close();
			}
			catch (IOException ignored) {
			}
		}
		// Success always returns true; every failure is thrown instead.
		return true;

	}

	/**
	 * Returns a single picture object.
	 *
	 * @return Picture object
	 * @throws AOutputObjectException If there are output errors
	 */
	protected AEmfPicture getPicture() throws AOutputObjectException {

		// One EMF image at the current zoom, wrapped with the GUI locale.
		byte[] result = getInFormat("emf");
		if (result.length == 0) {
			throw new AOutputObjectException(-1L, getArisReportRoot().getBundle().getString("REPORT.ERROR.MODELGRAPHIC.CANNOTCREATE.STR"));
		}
		return new AEmfPicture(result, getArisReportRoot().getGUILocale());

	}

	/**
	 * Returns an array of picture objects depending of the desired paper size
	 * and of the initial size of the picture.
	 *
	 * @param nPageWidth  Paper width
	 * @param npageheight Paper Height
	 * @return Array of picture objects
	 */
	public IPictureBase[] getPictureTiled(int nPageWidth, int npageheight) throws AArisReportObjectException {

		byte[][] byteResult;
		try {
       	   // Tiles are always EMF, using the current zoom and the cut setting held on this object.
       	   byteResult = getAsMetafileTiled(this.getZoom(), nPageWidth, npageheight, m_bCutObjects);
		}
		catch (IModelGraphicProvider.exModelNotFound ex) {
			// Provider failures are mapped to localized report messages with code -1.
			throw new AArisReportObjectException(-1, getArisReportRoot().getBundle().getString("REPORT.GRAPHIC.ModelNotFound.STR"), ex);
		}
		catch (IModelGraphicProvider.exLanguageNotFound ex) {
			throw new AArisReportObjectException(-1, getArisReportRoot().getBundle().getString("REPORT.GRAPHIC.LangNotFound.STR"), ex);
		}

		if (byteResult.length == 0) {
			throw new AArisReportObjectException(-1, getArisReportRoot().getBundle().getString("REPORT.ERROR.MODELGRAPHIC.CANNOTCREATE.STR"));
		}

		// Each EMF byte array becomes one tile; a conversion failure on any tile aborts the whole
		// call, keeping that error's code and predecessor.
		IPicture[] tiles = new IPicture[byteResult.length];
		for (int ii = 0; ii < byteResult.length; ii++) {
			try {
				tiles[ii] = new AEmfPicture(byteResult[ii], getArisReportRoot().getGUILocale());
			}
			catch (AOutputObjectException ex) {
				throw new AArisReportObjectException((int) ex.getErrorCode(), ex.getLocalizedMessage(), ex.getPredecessor());
			}
		}
		return tiles;
	}

    /************** tiled picture in intermediate format (not emf) *****/ 
	protected byte[][] getBytesTiled(int pageWidth, int pageHeight, String format) throws AArisReportObjectException {

		try {
			// Non-EMF tiled path; provider failures map to localized messages with code 0.
			return this.getInFormatTiles(this.getZoom(), pageWidth, pageHeight, format);
		}
		catch (IModelGraphicProvider.exModelNotFound ex) {
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, getArisReportRoot().getBundle().getString("REPORT.GRAPHIC.ModelNotFound.STR"), ex);
		}
		catch (IModelGraphicProvider.exLanguageNotFound ex) {
			throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0, getArisReportRoot().getBundle().getString("REPORT.GRAPHIC.LangNotFound.STR"), ex);
		}
	}

	/**
	 * Returns the size of the picture in pixels.
	 * @return Dimensions in pixels (horizontal and vertical)
	 */
	public java.awt.Point getSizePixels() {

		int[] size = GetSize();
		if (size == null || size.length < 3) {
			return new Point();
		}
		// Zoom is truncated to int, and a non-positive zoom is treated as 100.
		int correctedZoom = (int) getZoom();
		if (correctedZoom <= 0) {
			correctedZoom = 100;
		}
		// The scale correction for that zoom is applied to width and height separately and rounded
		// up with ceil, so a fractional pixel counts as a whole one.
		AffineTransform trans = AMetafileCreater.getScaleCorrectionFactor(correctedZoom);
		double dHScale = trans.getScaleX();
		double dVScale = trans.getScaleY();
		return new Point((int) Math.ceil((double) (size[1]) * dHScale), (int) Math.ceil((double) (size[2]) * dVScale));
	}

	/**
	 * Returns the overlap used for the cutting of diagrams
	 *
	 * @param bCutObjects Flag for the cut of objects
	 * @return largest object occurrence size, or (0, 0) if objects are cut
	 */
	private java.awt.Point getOverlap(boolean bCutObjects) {

		java.awt.Point result = new java.awt.Point(0, 0);
		if (bCutObjects) {
			return result;
		}
		try {
			// Width and height maxima are tracked independently and may come from different
			// occurrences; e.g. 100x40 and 60x80 give 100x80.
			IObjOcc[] objOccArray = ((IModel) m_model.getDelegationObject()).getObjOccs();
			for (IObjOcc objOcc : objOccArray) {
				if (objOcc.getSize().getX() > result.getX()) {
					result.x = objOcc.getSize().getX();
				}
				if (objOcc.getSize().getY() > result.getY()) {
					result.y = objOcc.getSize().getY();
				}
			}
		}
		catch (Throwable t) {
		}
		return result;

	}
	
	/**
	 * Returns the size of the picture
	 *
	 * @return Dimensions in three figures
	 */
	public int[] GetSize() {
		if (m_size == null) {
			try {
				Rectangle bounds = new Rectangle(0, 0, 0, 0);
				IModel model = (IModel)m_model.getDelegationObject();
				// The UML path is taken only when the type is a UML type and bit 2048 is set in
				// the model flags; all other models use the designer model's bounding box.
				boolean isUMLModel = (UmlArisUtility.isUmlModel(model.getTypeNum()) && 
										AFlagHelper.getFlag(model.getFlags(), 2048) ) ; 
			
				if (isUMLModel){
					try {
						// Bit 8 of the report root's graphic flags is passed to AEnhGraphics; any
						// exception is logged and the bounds stay 0x0.
						AEnhGraphics g = new AEnhGraphics(AFlagHelper.getFlag(getArisReportRoot().getModelGraphicOptions().m_Flags, 8));
						bounds = getUMLDiagram(model).getDrawingRect(g);
					} 
					catch (Exception ex){
						Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.WARNING, "ModelPicture.GetSize(): ", ex);
					}
				}
				else {
					bounds = getDesignerModel().getFullBoundingBox();
				}
				// A zero width or height becomes 1x1, so the picture is never empty; bounds (10,
				// 20, 0, 50) give a size of (11, 21).
				if(bounds.getWidth() == 0 || bounds.getHeight() == 0){
					bounds.setSize(1, 1);
				}
				// Stores the right and bottom edges, so the origin offset is included; bounds at
				// (10, 20) sized 300x200 give 310x220.
				m_size = new Point(bounds.x + bounds.width, bounds.y + bounds.height);				
			}
			catch (AArisReportObjectException exc) {
				// (-1, -1) marks the failure so later calls return zeros without retrying.
				m_size = new Point(-1, -1);
			}
		}
		// Index 0 is 1 when the size is known and 0 otherwise; indexes 1 and 2 hold width and
		// height in model units, or 0 on failure.
		int[] result = new int[3];
		if (m_size.x == -1) {
			result[0] = 0;
			result[1] = 0;
			result[2] = 0;
		}
		else {
			result[0] = 1;
			result[1] = m_size.x;
			result[2] = m_size.y;
		}
		return result;
	}

	/**
	 * Returns the height.
	 *
	 * @return Height
	 */
	public int getHeight(int mode) throws AOutputObjectException {
		// Mode 0 returns raw model units from GetSize; any other mode returns the scale-corrected
		// pixel height.
		switch (mode) {
			case 0:
				return GetSize()[2];
			default:
				return getSizePixels().y;
		}
	}

	/**
	 * Returns the width.
	 *
	 * @return Width
	 */
	public int getWidth(int mode) throws AOutputObjectException {
		// Mode 0 returns raw model units from GetSize; any other mode returns the scale-corrected
		// pixel width.
		switch (mode) {
			case 0:
				return GetSize()[1];
			default:
				return getSizePixels().x;
		}
	}

	public String toString() {
    return "ModelPicture@"+  Integer.toHexString(hashCode() );
	}
	
	AAbstractModelGraphics getDesignerModel(){
		// When no designer model is cached, a new graphics wrapper is built on each call and is
		// not stored in m_designerModel.
		if(m_designerModel == null){
			
			ILanguage lang = null;
			try {
				// A language lookup failure falls back to null, which is then passed to
				// getDesignerModel.
				lang = getArisReportRoot().getLanguageObjectByID(m_nLocaleId);
			} 
			catch (AArisReportObjectException e) {
				lang = null;
			}					
						
			// Matrix models are drawn from their matrix; all other models from the standard
			// designer model in the chosen language.
			if(AMethodHelper.isMatrixModel(m_model.getArisReportRoot().getMethod().getIMethod(), m_model.TypeNum())){
				return new AMatrixGraphics(((AMatrixModel) m_model.getMatrixModel()).getMatrix());
			}
			else{
				return new AStandardModelGraphics(m_model.getDesignerModel(lang));
			}
		}
		return m_designerModel;
	}
	
	private UmlDiagram getUMLDiagram(IModel model){
		if(m_UMLDiagram == null){
			ArisOmEnvironment umlOm = getArisReportRoot().getArisUmlEnvironment();
			IArisItem arisItem = ArisItemFactory.create(model, umlOm);
			// When the factory returns no item, the field stays null and the load is retried on
			// the next call.
			if(arisItem != null){
				ArisElementBase arisElement = ArisElementBase.create(arisItem, umlOm);				
				m_UMLDiagram = (UmlDiagram)m_model.Database().getUmlElementFactory().loadElement(arisElement);			
			}
		}		
		
		return m_UMLDiagram;
	}
	

}
