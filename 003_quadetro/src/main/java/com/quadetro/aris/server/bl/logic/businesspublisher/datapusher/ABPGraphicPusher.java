/*
 * Serializes one UML model into a byte array and sends it, with the export name and the model
 * GUID, to a remote graphic-transfer CORBA object. The constructor resolves that remote object,
 * either from a direct address or through a name service lookup. transferGraphic calls getData,
 * which opens a transaction, loads and checks the model, loads its subnet with language
 * definitions, finds the readable model in it and serializes it. Serializing also stores the
 * diagram's drawing size, which getModelDimension returns afterwards. Failures are logged and turn
 * into null data, so transferGraphic returns false instead of sending anything.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPGraphicTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPGraphicTransferHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPGraphicTransfer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.corba.ANameServiceClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPProfileData;
import com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects.ABPArisItemFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects.ABPArisModel;
import com.quadetro.aris.cscommon.businesspublisher.method.ABPMethodInfo;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.bl.logic.businesspublisher.util.ACorbaLocHelper;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.datainfoprovider.ADataProvider;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.umlaris.arisobjects.AArisEnvironment;
import com.quadetro.aris.server.umlaris.arisobjects.AArisModel;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.ALockType;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhGraphics;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.ORB;

public class ABPGraphicPusher
{

	//Data members:
	Dimension m_ModelDimension = null;
	
	/**
	 * Remote proxy set once by createTransferObject; it stays null when the lookup throws, because
	 * that exception is caught there.
	 */
	IBPGraphicTransfer m_oGraphicTransfer = null;

	/**
	 * Sent as the first field of every VBPGraphicTransfer built by toVBPGraphicTransfer.
	 */
	private String m_sExportName; //model name
	
	private IArisContext m_Context;
	
    /**
     * Used by write so that each line of the trace description ends with the platform separator.
     */
    private static final String LINE_SEP = System.getProperty("line.separator");

    public ABPGraphicPusher(IArisContext context, String serverAddress, String exportName) {
		super();
		// createTransferObject reads none of the fields assigned below, so calling it first is
		// harmless.
		createTransferObject(serverAddress);
		this.m_sExportName = exportName;
		this.m_Context = context;
	}
    
	/**
	 * @param pData
	 * @param pManager
	 * @throws CreateExportException
	 * GraphicTransferer.
	 */
	public boolean transferGraphic(
		IBPExportData pData,
		IUserObjectManager pManager,
		IGUID pGuid,
		IOID[] aModelRelatedLangIds,
		ABPMethodInfo[] mi)
		throws
			CreateExportException
	{
		// toVBPGraphicTransfer always builds an object, but its m_Data is null whenever getData
		// failed or found no readable model.
		VBPGraphicTransfer aVGraphic =
			toVBPGraphicTransfer(pData, pManager, pGuid, aModelRelatedLangIds, mi);
		// No data means nothing is sent: a missing, unreadable or non-UML model, or a failed
		// serialization, all end here as false.
		if (aVGraphic == null || aVGraphic.m_Data == null)
			return false;
		else
		{
			// Only this remote call can raise CreateExportException; all earlier failures were
			// already logged and turned into null data.
			m_oGraphicTransfer.transferGraphic(aVGraphic);
			return true;
		}
	}
	private VBPGraphicTransfer toVBPGraphicTransfer(
		IBPExportData pData,
		IUserObjectManager pManager,
		IGUID pGuid,
		IOID[] aModelRelatedLangIds,
		ABPMethodInfo[] mi)
	{
		// graphData may be null; the VBPGraphicTransfer is still built, and transferGraphic checks
		// its data.
		byte[] graphData =
			getData(
				pManager,
				pGuid,
				pData.getSelectedTemplate(),
				pData.getGraphicOptions(),
				aModelRelatedLangIds,
				pData,
				mi);
		// The model GUID travels as a string next to the export name and the serialized bytes.
		return new VBPGraphicTransfer(m_sExportName, graphData, pGuid.toString());
	}
	
	/**
	 * Null until getUMLModelNetAsByteArray has measured a diagram; afterwards it holds the size of
	 * the most recently measured model, even if its save failed.
	 */
	public Dimension getModelDimension() {
		return m_ModelDimension;
	}
	
	/**
	 * Get serialized data from graphic model
	 * @param manager UserObjectManager
	 * @param model Model guid for graphic
	 * @param template Template guid for model export
	 * @param options GraphicOptions for model export
	 * @param languageids Language id as array for model export
	 * @param exportData
	 * @param mi 
	 * @return
	 */
	public byte[] getData(IUserObjectManager manager, IGUID model, IGUID template, AGraphicOptions options,IOID[] languageids,IBPExportData exportData, ABPMethodInfo[] mi) {
		// Starts at 0 so the finally block has a value to pass to releaseTransaction even when
		// createTransaction itself throws.
		long transactionID = 0L;		
		try
		{
			//create transaction
			transactionID = manager.createTransaction(2);
			//determine model
			IArisObject[] arisObjects =
				manager.loadArisObjects(
						42010,
						new AUCParam[] { new AUCParamGUID(model) },
						transactionID)
					.getArisItemKind(10005);
			//model aris objects model only contains one model object
			IModel mymodel = (IModel) arisObjects[0];

			//first parameter, which objects to serialize
			IOID[] serOIDs = new IOID[] { mymodel.getOID()};

			//DefOIDs Language + independent + family, because of fonts
		    IOID[] fullLangIDs = createLangOIDArray(manager, languageids);

			// The type number is read before the check so that it can be used in the error
			// message.
			int mType = mymodel.getTypeNum();
			// Rejects models without bit 2048 in their flags or with a non-UML type; the exception
			// is caught below, so the caller just gets null.
			if (!AFlagHelper.getFlag(mymodel.getFlags(), 2048) || !UmlArisUtility.isUmlModel(mType))
				throw new Exception(
					"Invalid model type for serialization: " + mymodel.getTypeNum());

				// The subnet load receives the model OID, the language list (own language,
				// independent language, family and then the requested languages) and the current
				// user's OID.
				AUCParam[] mParams =
					new AUCParam[] {
						new AUCParamOIDArray(serOIDs),
						new AUCParamOIDArray(fullLangIDs),
						new AUCParamOID(manager.getCurrentUserOID())		};

					//get complete model subnet
					IContext context = ADataProvider.theInstance().createContext();
					// Loads the model subnet into the new context without locks; the same context
					// is then passed to the serializer.
					IUserObjectNet mySubnet =
						manager.load(context, mParams, -1, transactionID, ALockType.NONE);

					//determine model
					mymodel = findModel(mySubnet,model);

					//if model found and readable serialize model						
					if (mymodel == null)
						return null;
					else
						return getUMLModelNetAsByteArray(mymodel, context, exportData);


		}catch(Exception ex)
		{
			// Every failure in the try block, the type check included, is reported here, and the
			// method then returns null.
			ABLHelper.printUnexpectedException(ex);
		}finally
		{
			// Errors while releasing are ignored so that they cannot replace the result or a
			// pending exception.
			try
			{
				//release transaction
				manager.releaseTransaction(transactionID);				
			}catch(Exception ex)
			{}
		}
		// Reached only after an exception was caught.
		return null;
	}
	
	/**
	 * Builds a multi-line description of the failed export, including export and profile settings,
	 * and logs it after logging the cause separately. exportdata, its server info and its profile
	 * data are dereferenced without null checks.
	 */
	private void traceException(Exception cause, IGUID guid, IOID oid, IBPExportData exportdata) {
		StringBuffer description= new StringBuffer();
		
		if(cause != null)
			ABPLogger.severe("Exception!", cause);
		
		write(description,"Model could not be exported: ");
		write(description,"guid: "+guid);
		write(description,"oid: "+oid);
		
		write(description,"Export data:");
		write(description,"> Server address: "+exportdata.getWebAppServerInfo().getServerAddress());
		write(description,"> Name: "+exportdata.getExportName());
		write(description,"> Description: "+exportdata.getExportDescription());
		write(description,"> Layout: "+exportdata.getSelectedLayout());
		write(description,"> Eval filter: "+exportdata.getSelectedEvalFilterAsString());
		write(description,"> Template: "+exportdata.getSelectedTemplateAsString());
		write(description,"> Default language id: "+exportdata.getDefaultLanguageId());
		
		//methodtypes/methodfilters	
		String[] mFilters = exportdata.getSelectedMethodFiltersAsString();
			
		// A null filter array is logged as count 0 instead of being indexed.
		if(mFilters != null)
		{
			write(description,"> Filter: #"+mFilters.length);
			int len = mFilters.length;
			for(int i=0; i<len; i++)
				write(description,"  > Filter["+i+"]: "+mFilters[i]);
		}else
			write(description,"> Filter: #0");
		
		//write profile data info into description
		IBPProfileData profileData = exportdata.getProfileData();
		write(description,"> Profile data:");
		write(description,"  > Name: "+profileData.getProfileName());
		write(description,"  > Description: "+profileData.getProfileDescription());
		write(description,"  > Model sort: "+profileData.getModelSort());
		write(description,"  > Object sort: "+profileData.getObjectSort());
		write(description,"  > Attribute sort: "+profileData.getAttributeSort());
		write(description,"  > Initial scale: "+profileData.getInitialScale());
		write(description,"  > Black white: "+profileData.isBlackWhite());
		write(description,"  > Copy documents: "+profileData.isCopyDocuments());
		write(description,"  > Temp file names: "+profileData.isTempFNames());
		write(description,"  > Transparent: "+profileData.isTransparent());
		write(description,"  > Use print scale: "+profileData.isUsePrintScale());
		
		ABPLogger.severe(description.toString());
	}
	
	private void write(StringBuffer description, String text) {
		description.append(text).append(LINE_SEP);
	}

	/**
	 * @param model
	 * @param aContext
	 * @param exportdata 
	 * @return
	 */
	private byte[] getUMLModelNetAsByteArray(IModel model, IContext aContext, IBPExportData exportdata) {

		// Wraps the model in an environment, loads it as a UmlDiagram to measure it, then saves
		// its ABPArisModel counterpart through an ObjectOutputStream; any exception is traced and
		// yields null.
		try
		{
			AArisEnvironment env = new AArisEnvironment(model.getParentGroup(), aContext, false);
			AArisModel aArisModel = 
				new AArisModel(
					model,
					env);

			UmlArisModel rootElement =
				new UmlArisModel(
						aArisModel,
						env);

			UmlArisFactoryPool aArisFactoryPool =
				new UmlArisFactoryPool(
						env);

			ABPArisItemFactory aArisItemFactory;
			
			//save model dimension
			UmlDiagram diagram = (UmlDiagram)UmlRuntimeEnvironmentImpl.createRuntimeEnvironment(
						aArisFactoryPool).getElementFactory().loadElement(rootElement);
			AEnhGraphics g = new AEnhGraphics(false);
			// The dimension is stored before serialization starts, so it stays set even when the
			// later save fails.
			this.m_ModelDimension = diagram.getDrawingRect(g).getSize();
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			//leading flag byte
			bos.write(0);
			aArisItemFactory  = new ABPArisItemFactory(env);
			
			ABPArisModel abpmodel = (ABPArisModel)aArisItemFactory.getOrCreateArisObject(aArisModel);
			
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			abpmodel.save(oos);
			bos.close();
			return bos.toByteArray();
		}catch(Exception ex)
		{
			// traceException may itself throw AULException while reading the GUID or OID; that is
			// printed so that the method can still return null.
			try{ traceException(ex, model.getGUID(), model.getOID(), exportdata);}
			catch(AULException e){ADebug.printStackTrace(e);}
			
		}
		return null;
	}

  /**
   * Puts the user manager's three language OIDs first and appends the requested ones; for example,
   * two requested IDs give a length-5 array [language, independent, family, id0, id1], and an
   * empty array gives length 3.
   */
  private IOID[] createLangOIDArray(IUserObjectManager um, IOID[] langOids)
  { 
    IOID[] result = new IOID[3 + langOids.length];
    result[0] = um.getLanguage();
    result[1] = um.getIndependantLanguage();
    result[2] = um.getLanguageFamily();
    System.arraycopy(langOids, 0, result, 3, langOids.length);
    
    return result;  
  }

	/**
	 * @param aSubnet
	 * @param model
	 * @return
	 * @throws AULException
	 * @throws AULObjectNotInNetException
	 */
	private IModel findModel(IUserObjectNet aSubnet, IGUID model) throws AULException, AULObjectNotInNetException {
		// The first model whose GUID matches decides the result: it is returned if readable,
		// otherwise null, and null also means no model matched.
		IArisObject[] aModels =
			aSubnet.getArisItemKind(10005);
		for (int i = 0; i < aModels.length; i++) {
			IModel curModel = (IModel)aModels[i];
			if(curModel.getGUID().equals(model)){
				if (curModel.isReadAllowed()) {
					return curModel;
				} else {
					return null;
				}
			}
		}
		return null;
	}
	/**
	 * @param serverAddress
	 */
	private void createTransferObject(String serverAddress)
	
	{
		try {
			ORB aOrb = AOrb.client().getORB();
			org.omg.CORBA.Object aObj = null;
			// Either turns a direct address into an object reference or resolves a fixed name
			// below the configured prefix on the name service at serverAddress.
			if (!ACorbaLocHelper.isUseNameService()) {
				aObj =
    				aOrb.string_to_object(
					ACorbaLocHelper
    				.getGraphicTransferAddress(serverAddress));
			} else {
				try {
					ANameServiceClient aNameServiceClient =
						new ANameServiceClient(
								aOrb,
								ACorbaLocHelper.getNameServiceCorbaLoc(
										serverAddress));

					aObj = aNameServiceClient.resolve(
							ACorbaLocHelper.getNameServicePrefix()
							+ "/"
							+ "IDSScheer/ARIS71"
							+ "/businesspublisher/"
							+ "GraphicTransfer");

				} catch (AException e) {
					// After a lookup failure aObj is still null, and narrowing null leaves
					// m_oGraphicTransfer null.
					ABPLogger.severe("AGraphicTransfer.createTransferObject():", e);
    }
  }

			//specialize Object
			m_oGraphicTransfer = IBPGraphicTransferHelper.narrow(aObj);
		} catch (Exception ex) {
		}
	}
}
