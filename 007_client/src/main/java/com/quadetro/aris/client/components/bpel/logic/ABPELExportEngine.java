package com.quadetro.aris.client.components.bpel.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ConverterUtils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.bpelexport.BPELExportReturn;
import com.quadetro.aris.cltech.common.core.bpelexport.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.bpelexport.VErrorMessages;
import com.quadetro.aris.cltech.common.core.bpelexport.VExportOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static helpers for the client side of a BPEL export: start it on the server, rate the results,
 * build the text report, and write the returned zip archive.
 */
public class ABPELExportEngine {
    /** Status of the export - success */
    public static final int EXPORT_SUCCESS = 0;
    /** Status of the export - warning */
    public static final int EXPORT_WARNING = 1;
    /** Status of the export - error */
	public static final int EXPORT_ERROR = 2;
	
	/**
	 * Platform line separator, used for every line break in the report.
	 */
	private static final String LINESEPARATOR = System.getProperty("line.separator");

	/**
	 * Returns the error Message with a specific formating for the error to be returned in case
	 * most of the exporting fails
	 * 
	 * @param input	ActionInput
	 * @param bpeler	the result object from the export with the specific error ID
	 * @param ids		The selected objects for the export
	 * @return String	representation of the error in a specific formating
	 */
	private static String getMessageErrorCode(IActionInput input, BPELExportReturn bpeler, INodeId[] ids) {
		String text;
		// Only the listed codes get a bundle message; any other code is reported as its bare
		// number.
		switch (bpeler.m_errorCode) {
		case 3:
		case 99:
			text = input.getBundle().getString("BPELEXPORT.Error.InternalObjectNetError.ERR");
			break;
		case 150:
			// The designer is released in the finally block even when the name lookup fails.
			IDesigner macro = null;
			try {
				macro = AMacroDesignerHelper.getMacroDesigner(input.getIClientContainer());
				String objectName = null;
					
				// The name is looked up only when the server reports an object and at least one id
				// was selected; the database context comes from ids[0].
				if (bpeler.m_ObjectForDetectedError != null && ids != null && ids.length != 0) {
					IModel model = ConverterUtils.fromVSOIDToModel(bpeler.m_ObjectForDetectedError, ids[0].getDatabaseContext());
					try {
						// If reading the name fails, a warning is logged and the message without a
						// name is used.
						IAttribute attributeObj = macro.getAttributeWithFallback(model, 1, null);
						if(attributeObj != null) {
						  objectName = (String) attributeObj.getValue();
						}
					} catch (AMacroException e) {
						IClientLogger.Logger.warning(e, e.getLocalizedMessage());
					}
				}
				
				if (objectName == null) {
					text = input.getBundle().getString("BPELEXPORT.ERROR.PROCESS_MERGE_NOT_COMPLETED.ERR");
				} else {
					text = input.getBundle().formatString("BPELEXPORT.ERROR.PROCESS_MERGE_NOT_COMPLETED_WITH_NAME.ERR", new String[] {objectName});
				}
				
			} finally {
				if (macro != null)
					AMacroDesignerHelper.destroy(macro);
			}
			break;
		case 6:
			text =  input.getBundle().getString("BPELEXPORT.Error.CouldNotFindStartObject.ERR");
			break;
		case 40:
			text =  input.getBundle().getString("BPELEXPORT.Error.IOException.ERR");
			break;
		case 48:
			text =  input.getBundle().getString("BPELEXPORT.Error.ScopeNotOpened.ERR");
			break;
		default:
			text = Integer.toString(bpeler.m_errorCode);
		}
		return text;
	}

	/**
	 * Gets the export status of the result object and returns a ID of it
	 * 
	 * @param resobj	the result objects of the export
	 * @return Int	the ID of the result-Set
	 */
	public static int isExportSucceeded(BPELExportReturn[] resobj) {
		// Code 0 is success, 2 is a warning, and any other code returns an error at once. For
		// example, {0, 2, 0} gives 1, {2, 5} gives 2, and an empty array gives 0. The results
		// match EXPORT_SUCCESS, EXPORT_WARNING and EXPORT_ERROR.
		int err = 0;
		for (int i = 0; i < resobj.length; i++) {
			BPELExportReturn bpeler = resobj[i];
			if (bpeler.m_errorCode != 0) {
				if (bpeler.m_errorCode == 2) {
					err = 1;
				} else {
					return 2; 
				}
			}
		}
		return err;
	}

	/**
	 * Executes the call of the BPEL export on the server.
	 * 
	 * @param id export node
	 * @param withWSDL with wsdl export
	 * @param selIds The attribute IDs to define the specific attributes that see included in the report
	 * @return IResultProgressBI	the result Package but only progress info
	 */
	public static IResultProgressBI doExport(INodeId[] id, boolean withWSDL, int[] selIds) {
        // All nodes go to the server in one call, using the server context of id[0], so id must
        // not be empty. Only a progress handle is returned, and results are fetched from it later.
        return AServerProxyFactory.getBPELExportProxy(id[0].getServerContext()).doExport(id, getExportOptions(withWSDL, selIds));
	}
	
    /**
     * Returns all Options for a BPEL Export
     * 
     * @param withWSDL with WSDL
     * @param attrDefIds selected Attribute Ids
     * @return All Options for a BPEL Export
     */
    private static VExportOptions getExportOptions(boolean withWSDL, int[] attrDefIds) {
        return new VExportOptions(withWSDL, attrDefIds, AClientRuntime.theInstance().getPreferredUpsellOEMProfile().getProfileID());
    }

	/**
	 * This creates the Report for the client regarding the export
	 * 
	 * @param input	ActionInput
	 * @param ids		the exported objects
	 * @param resobj		the result objects from the server with all the needed information
	 * @return StringBuffer	with the report
	 */
    public static StringBuffer createLogData(IActionInput input, INodeId[] ids, BPELExportReturn[] resobj) {
		// resobj[i] is reported under the name of ids[i], so ids needs at least as many entries as
		// resobj.
		String msg = "";
		StringBuffer logData = new StringBuffer(1024);
		
		logData.append(input.getBundle().getString("BPELEXPORT.Result.INF"))
			   .append(LINESEPARATOR)
			   .append(LINESEPARATOR);
		for (int i = 0; i < resobj.length; i++) {
			BPELExportReturn bpeler = resobj[i];
			// For codes 0 and 2, each server message is listed on its own tab-indented line. Any
			// other code gives one line from getMessageErrorCode.
			if (bpeler.m_errorCode == 0 || bpeler.m_errorCode == 2) {
				StringBuffer sb2 = new StringBuffer(1024);
				VErrorMessages[] messages = bpeler.messages;
  		      for (int j = 0; j < messages.length; ++j) {
  		        VErrorMessages el = messages[j];
  		        sb2.append("\t")
   	            .append(el.errorMessage)
   	            .append(LINESEPARATOR);
  		      }

				msg = sb2.toString();
			} else {
				msg = getMessageErrorCode(input, bpeler, ids) + LINESEPARATOR;
			}
			String str_br = "";
			// A result with no messages is shown as "name:\tOK".
			if (msg.length() == 0) {
				str_br = ANodeIdHelper.getNodeName(ids[i]) + ":" + "\tOK" + LINESEPARATOR;
			} else {
				str_br = ANodeIdHelper.getNodeName(ids[i]) + ":" + LINESEPARATOR + msg;
			}
			logData.append(str_br);
		}
		return logData;
	}
	
	/**
	 * This method checks, if an error occurs or models are in edit mode
	 * 
	 * @param input	The actionInput
	 * @param id	The objects, which are checked
	 * @return <code>true</code>	If all objects are saved in the archicontrol <br>
	 * 							If an error occurs <br> 
	 * 							  -> returns always <code>false</code>, if an error was happened
	 */
	public static boolean areModelsNotEdited(IActionInput input, INodeId[] id) {
		try {
			// Returns false when any model is both open and modified. An AMacroException while
			// getting the designer also gives false, so the export is not run.
			IDesigner macro = (IDesigner) AMacroBase.getMacroComponent(input.getIClientContainer().getComponentController(),
					AMacroInterfaceId.DESIGNER).getInterface();
			IModel object = null;
			try {
				for (int i = 0; i < id.length; i++) {
					object = (IModel) AMacroObjectFactory.createObject(id[i]);
					if ((macro.isOpen(object))
						&& (macro.isModified(object))) {
						return false;
					}
				}
			} finally {
				// The designer is released however the loop ends, including the early return.
				AMacroDesignerHelper.destroy(macro);
			}
			return true;
		} catch (AMacroException e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}
		
	/**
	 * Saves the archive file on disk in the path which the user chose
	 * 
	 * @param result the actual result from the export
	 * @param file file of the export
	 * @return the written archive bytes
	 * @throws IOException if anything bad happens with the writing of the file
	 */
	public static byte[] saveInFile(BPELExportReturn result, File file) throws IOException {
	  // The archive bytes are written unchanged, replacing any existing file content. They are
	  // returned so the caller can reuse them without reading the file again.
	  byte[] bytes = result.m_byteArrayZipArchive;
		FileOutputStream fos = new FileOutputStream(file);
		try {
			fos.write(bytes);
			fos.flush();
		} finally {
			fos.close();
		}
		return bytes;
	}

    /**
     * Saves the bpel export result in the file from parameter.
     * 
     * @param file result file for export
     * @param result of the export action
     * @param actionInput action input
     * @param id of the exported model 
     * @return export successful
     */
    public static boolean saveModelInFile(File file, BPELExportReturn result, IActionInput actionInput, INodeId id) {
		// A null file counts as a failed save. An IOException is printed and also gives false.
		if (file != null) {
			try {
			    byte[] saveInFile = saveInFile(result, file);
			    saveResultForTestSuite(actionInput, id, saveInFile);
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	private static void saveResultForTestSuite(IActionInput _actionInput, INodeId exportObj, byte[] zipByteArray) {
		// Runs only when the system property BPELTestMode is set, whatever its value. It stores
		// the BPEL and WSDL texts in attributes 1768 and 1769 of the model, and macro errors there
		// are ignored.
		if(System.getProperty("BPELTestMode") != null) {
			IDesigner macro = (IDesigner) AMacroBase.getMacroComponent(_actionInput.getIClientContainer().getComponentController(),
			AMacroInterfaceId.DESIGNER).getInterface();

			try {
				IModel object = (IModel) AMacroObjectFactory.createObject(exportObj);
				try {
					macro.setAttributePersistent(object, 1768, getBPELAsString(zipByteArray), null);
					macro.setAttributePersistent(object, 1769, getWSDLAsString(zipByteArray), null);
				} catch (AMacroException e) {
					// nothing to do
				}

			} finally {
				AMacroDesignerHelper.destroy(macro);
			}
		}
	}

	/**
	 * Takes the first archive entry as the BPEL text and decodes it with the default platform
	 * charset.
	 */
	private static String getBPELAsString(byte[] zipByteArray) {
		AZipEntry[] zipEntries = AArchivator.uncompress(zipByteArray);
		return new String(zipEntries[0].getFileData());
	}
	
	/**
	 * Takes the second archive entry as the WSDL text, so the archive must hold at least two
	 * entries.
	 */
	private static String getWSDLAsString(byte[] zipByteArray) {
		AZipEntry[] zipEntries = AArchivator.uncompress(zipByteArray);
		return new String(zipEntries[1].getFileData());
	}

}
