package com.quadetro.aris.client.components.biztalkodxgen.logic.odxgen;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx.AML2ODX;
import com.quadetro.aris.client.components.biztalkodxgen.logic.bpel2odx.BPEL2ODX;
import com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport.ABizTalkOdxgenModelExportFactory;
import com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport.IBizTalkOdxgenModelExport;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXMetaModel;
import com.quadetro.aris.client.components.biztalkodxgen.logic.odx.ODXWebReference;
import com.quadetro.aris.client.components.biztalkodxgen.logic.vsgen.VSGenerator;
import com.quadetro.aris.client.components.biztalkodxgen.utils.AMLInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.BPELInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.ConfigEntry;
import com.quadetro.aris.client.components.biztalkodxgen.utils.InputDataMgr;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.SchemaInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.biztalkodxgen.utils.WSDLInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.aris.common.method.IMethod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

/**
 * Orchestrates the BizTalk Export from the ARIS Repository.
 */
public class ABizTalkExporter implements IBizTalkExportEngine
{
	ABizTalkOdxgenComponent mComponent;
	
	/**
	 * Standard constructor. 
	 * 
	 * Parameter: oComponent - references the BizTalk ODX-generator component
	 */
	public ABizTalkExporter(ABizTalkOdxgenComponent oComponent)
	{
		mComponent = oComponent;
	}

	/**
	 * Copies the the given source directory to target. 
	 * 
	 * Parameter: source - the source directory to be copied. 
	 *            target - the target directory the content should be copied to.
	 *
	 * Throws: IOException if copying a file fails. 
	 *      
	 */
	private void copyDirectory( File source, File target ) throws IOException
	{
		// Recurses through the tree and creates missing target folders before their children are
		// copied.
		if( source.isDirectory() )
		{
			if( !target.exists() )
			{
				target.mkdirs();
			}

			String[] children = source.list();

			for( String oChild : children )
			{
				copyDirectory( new File( source, oChild ), new File( target, oChild ) );
			}
		}
		else
		{
			// A path that is neither a directory nor an existing file is skipped without error.
			if( source.exists() )
			{
				Utils.copyFile( source.getCanonicalPath(), target.getCanonicalPath() );
			}
		}
	}
	
	/*
	 * returns the type of the model that points to the given database id
	 */
	private int getModelType(INodeId oDBId) 
	{
		int nModelTypeNum = 0;
		
		IModel oModel = (IModel) AMacroObjectFactory.createObject(oDBId);
		IMethod oMethod = ((IArisLoginInfo)oDBId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
		
		// User-defined model types are mapped to their original type number, so the BPEL check
		// below also matches types derived from it.
		if (oMethod.isUserDefinedModel(oModel.getType())) 
		{
			nModelTypeNum = oMethod.getOrgModelTypeNum(oModel.getType());
		} 
		else 
		{
			nModelTypeNum = oModel.getType();
		}
		
		return nModelTypeNum;
	}
	
	
	/**
	 * Does the complete BizTalkExport.
	 * 
	 * Parameter: modelNodeId - database id of the to be exported model
	 *            propertiesToMerge - the properties that should be set prior to export
	 *            progressDialog - add the progress bar
	 *      
	 */
	public IWritableActionResult doExport(INodeId modelNodeId, Properties propertiesToMerge, AProgressDialog progressDialog)
	{
		// initialize the resulting status
		IWritableActionResult aResult = new AActionResult();
		// Every early return leaves the result false. Only the outcome of the copy step can set it
		// true.
		aResult.setSuccess(false);
		
		// Nothing has been created yet, so there is nothing to clean up on this abort.
		if (progressDialog.isCanceled())
		{
			LogManager.getInstance().info("GENEARL.userAbort.DBI");
			return aResult;
		}
		
		// setup internal data
		File oTmpDirectory = Utils.createTempDir();
		
		String namespace = propertiesToMerge.getProperty( ConfigEntry.NAMESPACE.toString() );
		// The final target is the namespace folder below the chosen output directory. This path is
		// fixed now, before step 2 overwrites OUTPUT_DIRECTORY.
		String oOutDir = propertiesToMerge.getProperty( ConfigEntry.OUTPUT_DIRECTORY.toString() ) + File.separator + namespace;
		
		// Boolean.valueOf is true only for "true" in any letter case, so a missing or other value
		// means no overwrite.
		boolean overwriteMode = Boolean.valueOf( propertiesToMerge.getProperty( ConfigEntry.OVERWRITE_MODE.toString() ) ).booleanValue();
				
		// prepare target directory
		if (!  prepareTargetDirectory(oOutDir, overwriteMode) 
			|| oTmpDirectory == null            ) 
		{
			LogManager.getInstance().info( "GENERAL.abort.ERR" );
			aResult.setSuccess(false);

			Utils.deleteFile(oTmpDirectory);
			
			return aResult;
		}	
			
		// determine model type
		int nModelTypeNum = getModelType(modelNodeId);		
		
		// model type 188 is exported as BPEL, every other model type as BPMN
		if ( nModelTypeNum == 188)
			propertiesToMerge.setProperty( ConfigEntry.MODEL_TYPE.toString(), "BPEL" );
		else
			propertiesToMerge.setProperty( ConfigEntry.MODEL_TYPE.toString(), "BPMN" );
		
		// The exporter implementation is picked by the mapped type number, which is the same value
		// that chose BPEL or BPMN above.
		IBizTalkOdxgenModelExport modelExport = ABizTalkOdxgenModelExportFactory.getInstance(mComponent, nModelTypeNum, progressDialog );
				
    	// ---- step1: export model from ARIS database to the temporary directory. 
		modelExport.setDirectoryToModelExport(oTmpDirectory);
		
		boolean bSuccessModelExport = modelExport.doExport(modelNodeId, aResult);

		// A cancel is checked before the export result, so a cancel during export wins over a
		// failure message and the temp directory is removed.
		if (progressDialog.isCanceled())
		{
			LogManager.getInstance().info("GENEARL.userAbort.DBI");
			Utils.deleteFile(oTmpDirectory);
			
			return aResult;
		}		
		
		if ( !bSuccessModelExport ) 
		{	
			LogManager.getInstance().error( "ABIZTALKEXPORTER.modelExportFail.ERR" );
			aResult.setSuccess(false);
			Utils.deleteFile(oTmpDirectory);

			return aResult;
		}		
		
		// ---- step2: run ODX Generator
		
		// set some additional values to properties
		propertiesToMerge.setProperty( ConfigEntry.AML_LOCALE_ID.toString(), modelExport.getExportLanguage() );
		
		if ( oTmpDirectory != null )
		{
			// The user's output directory is replaced by the temp path here, so the generator
			// reads and writes only inside the temp directory. oOutDir was built from the original
			// value earlier and must be computed before this point.
			propertiesToMerge.setProperty( ConfigEntry.INPUT_DIRECTORY.toString(), oTmpDirectory.getPath() );
			propertiesToMerge.setProperty( ConfigEntry.OUTPUT_DIRECTORY.toString(), oTmpDirectory.getPath() );		
						
			// generate 
			boolean bSuccessODXGen = false;
			
			if (bSuccessModelExport)
			{
				progressDialog.setNote( ABizTalkOdxgenComponent.getResourceBundle().getString("ABIZTALKEXPORTER.odxgen.DBI") );
				bSuccessODXGen = generate(propertiesToMerge);
			}
			
			if (progressDialog.isCanceled())
			{
				LogManager.getInstance().info("GENEARL.userAbort.DBI");
				Utils.deleteFile(oTmpDirectory);
				
				return aResult;
			}						
			
			// ---- step3: copy the generated output to the users selected location
			
			boolean bSuccessOutput = false;
			
			if ( bSuccessModelExport && bSuccessODXGen ) 
			{			
				// generate places the project in its output directory plus the namespace, so the
				// source is tmp/namespace. With namespace "Ns", the temp folder's Ns subfolder is
				// copied to the user's output directory plus Ns.
				bSuccessOutput = createOutput( oTmpDirectory.getPath() + File.separator + namespace, oOutDir );
			}		
			
			// Success is logged with the final target path, not the temp path.
			if (bSuccessOutput)
				LogManager.getInstance().info( "ABIZTALKEXPORTER.vsExportSuccess.DBI", oOutDir );
			else
				LogManager.getInstance().error( "ABIZTALKEXPORTER.vsExportFail.ERR" );				
			
			aResult.setSuccess(bSuccessOutput);            					  
			// ---- 
			
			// clean up
			boolean bDeleteStatus = Utils.deleteFile(oTmpDirectory);			
			if ( !bDeleteStatus ) 
			{
		    	LogManager.getInstance().warning( "ABIZTALKEXPORTER.removeTmpDir.ERR" );
			}	            	
		}
		return aResult;		
	}
	
	// prepare the target directory
	private boolean prepareTargetDirectory(String outputDir, boolean overwriteMode) 
	{
		boolean bReturn = true;
		
		try 
		{
			File oFOutputDir = new File( outputDir );
			
			// An existing target is an error unless overwrite mode is on. In overwrite mode the
			// whole target folder is deleted before the export starts.
			if ( oFOutputDir.exists() && !overwriteMode) 
			{
				LogManager.getInstance().error( "ABIZTALKEXPORTER.errorTargetExists.ERR", outputDir );
				bReturn = false;
			} 
			else 
			{
				if ( oFOutputDir.exists() ) 
				{
					bReturn = Utils.deleteFile(oFOutputDir);
				}
			} 
		} 
		catch ( Exception ex ) 
		{
			LogManager.getInstance().exception( ex );
		}
		
		return bReturn;
	}
	
	/*
	 * copies the generated project to the target directory, returns false on failure
	 */
	private boolean createOutput(String sourceDir, String targetDir)
	{
		boolean bResult = false;
		
		try 
		{
			File oFTargetDir = new File(targetDir);
			File oFSourceDir = new File(sourceDir);
			
			this.copyDirectory(oFSourceDir, oFTargetDir);
			
			bResult = true;
		} 
		catch (Exception e) 
		{
			LogManager.getInstance().exception( e );
		}
		
		return bResult;
	}

	/**
	 * Starts the generation of the Visual Studio Solution file based
	 * on the given properties
	 */

	public boolean generate (Properties properties)
	{
		// Number of orchestrations added to the generator. The return value is true only if this
		// is above zero.
		int nSuccessCount = 0;
		try
		{
			InputDataMgr oInputDataMgr = null;
			String iDirName = properties.getProperty( ConfigEntry.INPUT_DIRECTORY.toString() );
			String oDirName = properties.getProperty( ConfigEntry.OUTPUT_DIRECTORY.toString());
			String namespace = properties.getProperty( ConfigEntry.NAMESPACE.toString() );
			
			// project directory is the namespace below the output directory
			String oProjectDirName;
			// This avoids a doubled separator. "out/" or "out" with namespace "Ns" both give
			// "out/Ns".
			if (oDirName.endsWith( File.separator ))
			{
				oProjectDirName = oDirName + namespace;
			}
			else
			{
				oProjectDirName = oDirName + File.separator + namespace;
			}
			// 0. Is the input directory valid?
			try
			{
				File fIDir = new File ( iDirName );
				if (fIDir != null && !fIDir.exists())
				{
					LogManager.getInstance().error( "ABIZTALKEXPORTER.errorNoSuchDirectory.ERR", iDirName );
					LogManager.getInstance().info( "GENERAL.abort.ERR" );
					return false;
				}
				
				// delete existing project
				File fODir = new File ( oProjectDirName );
				boolean overwriteMode = Boolean.valueOf( properties.getProperty( ConfigEntry.OVERWRITE_MODE.toString() ) ).booleanValue();
				// When called from doExport, this is the namespace folder inside the temp
				// directory, not the user's target.
				if ( fODir.exists() )
				{
					if (!overwriteMode)
					{
						LogManager.getInstance().error( "ABIZTALKEXPORTER.errorTargetExists.ERR", fODir.getName() );
						LogManager.getInstance().info( "GENERAL.abort.ERR" );
						return false;
					}
					
					if ( !Utils.deleteFile( fODir ) )
					{
						LogManager.getInstance().error( "ABIZTALKEXPORTER.errorDelete.ERR", fODir.getName() );
						LogManager.getInstance().info( "GENERAL.abort.ERR" );
						return false;
					}
				}
			}
			catch (Exception ex) 
			{
				LogManager.getInstance().exception( ex );
				LogManager.getInstance().info( "GENERAL.abort.ERR");
				return false;
			}

			//
	    	//--- uncompress zip files
	    	//
			Utils.extractZipArchives(iDirName, iDirName, true);
	
    		//
	    	//--- pre-processing, to retrieve schemas, services or bpels
	    	//
			oInputDataMgr = new InputDataMgr( iDirName, namespace );
			// AML files
			ArrayList alAmlNodes = oInputDataMgr.getAMLInfos();
			// BPEL files
	    	ArrayList alBPELNodes = oInputDataMgr.getBPELInfos();
	    	// abort processing if no input files available at all	    	
	    	if (alAmlNodes.size() == 0 && alBPELNodes.size() == 0)
	    	{
	    		LogManager.getInstance().error("ABIZTALKEXPORTER.noinputfiles.ERR");
				LogManager.getInstance().error( "GENERAL.abort.ERR" );
				LogManager.getInstance().info( "GENERAL.abort.ERR");
	    		return false;
	    	}
	    	// setup generator
	    	VSGenerator oGenerator = new VSGenerator( namespace, oDirName );
	    	
	    	//   create BPMN orchestrations
	    	String modelType = properties.getProperty( ConfigEntry.MODEL_TYPE.toString());
	    	
	    	// doExport always sets MODEL_TYPE. If it is absent, the null throws into the outer
	    	// catch and no orchestration is produced.
	    	if (modelType.equals("BPMN"))
	    	{
	    		// An empty list is only logged. The method still returns false at the end because
	    		// nothing was counted.
	    		if (alAmlNodes.size() == 0)
	    		{
	    			LogManager.getInstance().info("ABIZTALKEXPORTER.noBPMNInputDataFound.DBI");
	    		}
	    		for (Iterator it = alAmlNodes.iterator(); it.hasNext(); )
	    		{
	    			String nodeName = ((AMLInfo) it.next()).getLocation();
	    			String lang = properties.getProperty( ConfigEntry.AML_LOCALE_ID.toString() );
	    			AML2ODX oConverter = new AML2ODX( nodeName, lang, namespace, oInputDataMgr );
	    			ODXMetaModel model;
	    			// One AML file can hold several orchestrations, and each one added counts
	    			// toward success.
	    			ArrayList alModels = oConverter.createOrchestration();
		    		//--- (1) Process multiple ORCHESTRATIONS in one AML-file
	    			for (Iterator modelIt = alModels.iterator(); modelIt.hasNext();)
	    			{
	    				model = (ODXMetaModel) modelIt.next();
	    				oGenerator.addOrchestration( model );
	    				nSuccessCount += 1;
	    			}
	    		}	    		
	    	}
	    	
	    	//   create BPEL orchestrations
	    	if (modelType.equals("BPEL"))
	    	{
	    		if (alBPELNodes.size() == 0)
	    		{
	    			LogManager.getInstance().info("ABIZTALKEXPORTER.noBPELInputDataFound.DBI");
	    		}
	    		for (Iterator it = alBPELNodes.iterator(); it.hasNext(); )
	    		{
	    			String nodeName = ((BPELInfo) it.next()).getLocation();
	    			BPEL2ODX oConverter = new BPEL2ODX( nodeName, namespace, oInputDataMgr );
	    			ODXMetaModel model;
	    			model = oConverter.createOrchestration();	
	    			// A BPEL file that yields no orchestration is skipped and not counted.
	    			if (model != null)
	    			{
	    				oGenerator.addOrchestration( model );
	    				nSuccessCount += 1;
	    			}
	    		}	    		
	    	}
	    	
	    	//
	    	//--- (2) only for those schemas that are referenced by the ORCHESTRATION
	    	//--- go through the schemas that are now marked as required and ensure
	    	//--- the the imports/includes relation is correct
	    	//
	    	for (Iterator it = oInputDataMgr.getRequiredSchemas().iterator(); it.hasNext(); )
	    	{
	    		// This runs after all conversions, because the converters mark which schemas are
	    		// required. Only those schemas get their import and include references corrected
	    		// and are added to the project.
	    		SchemaInfo schema = (SchemaInfo) it.next();
	    		Utils.correctImportIncludes( oInputDataMgr.getInputDirectory(), schema, oInputDataMgr.getAllSchemas() );
	    		oGenerator.addSchema(schema);
	    	}
	    	
	    	//
	    	//--- (3) only for those WSDL definitions that supply Port Types and Operation Definitions
	    	//---     for BizTalk Services
	    	//
	    	for (Iterator it = oInputDataMgr.getWSDLInfos().iterator(); it.hasNext(); )
	    	{
	    		WSDLInfo wsdl = (WSDLInfo) it.next();
	    		// A WSDL is added as a web reference only if it is marked required and names a
	    		// service.
	    		if (wsdl.isRequired() && wsdl.getServiceName() != null)
	    		{
	    			ODXWebReference oServ = ODXWebReference.createInstance( wsdl, namespace, oInputDataMgr );
	    			if (oServ != null)
	    				oGenerator.addWebReference( oServ );
	    		}
	    	}
	    	
	    	// The project is written once, after all orchestrations, schemas and web references
	    	// have been added.
	    	oGenerator.writeProject();	    	
		}
		catch (Exception ex)
		{
			LogManager.getInstance().exception(ex);
			LogManager.getInstance().error( "GENERAL.abort.ERR" );
			return false;
		}
		// return TRUE if at least one ORCHESTRATION has been added
		if (nSuccessCount == 0)
			return false;
		else
			return true;
	}	

}
