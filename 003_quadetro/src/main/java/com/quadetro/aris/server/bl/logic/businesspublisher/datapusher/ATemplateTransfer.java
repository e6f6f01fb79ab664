/*
 * Sends one configuration template to a named remote target over CORBA. The constructor stores the
 * GUID, export name and license key, then loads the template data through the configuration
 * factory. If that load fails, the data stays null and transferTemplate returns false without any
 * remote call. Otherwise transferTemplate locates the remote transfer object and narrows it to
 * IBPTemplateTransfer. It then passes that object a VBPTemplateTransfer built from the compressed
 * template data, the GUID bytes and the export name.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPTemplateTransferHelper;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPTemplateTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VGUID;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.config.template.ITemplateData;
import com.quadetro.aris.common.corba.ANameServiceClient;
import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.bl.logic.businesspublisher.util.ACorbaLocHelper;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.configimpl.logic.ATemplateAdapter;
import com.quadetro.utils.compress.AObjectCompress;

import org.omg.CORBA.ORB;

/**
 * This class transfers a Template
 * 		from an ARISServer to a CSCommon.
 * 
 */
public class ATemplateTransfer {

	/**
	 * Null when the template could not be loaded; transferTemplate checks this first.
	 */
	private ITemplateData m_TemplateData;

	private IGUID m_TemplateGUID = null;

	private String m_sExportName = "";

	private String m_sLicenseKey = null;

	public ATemplateTransfer(IGUID templateGuid, String sExportName,
			String sLicenseKey) {
		this.m_TemplateGUID = templateGuid;
		this.m_sExportName = sExportName;
		this.m_sLicenseKey = sLicenseKey;
		
		try {
			m_TemplateData = ATemplateAdapter
					.getTemplateData(AConfigFactory.create().getITemplate()
							._getTemplate(m_TemplateGUID));
		} catch (AConfigurationProviderException ce) {
			ABPLogger
					.severe(
							"ATemplateTransfer.ATemplateTransfer(): ", ce);
		} catch (NullPointerException e) {
			ABPLogger
			.severe(
					"ATemplateTransfer.ATemplateTransfer(): Template with GUID: " 
					+ this.m_TemplateGUID
					+ " is not available. It can not be transfered!!", e);
		}

	}

	public boolean transferTemplate(String sCscommonName)
			throws CreateExportException {
		if (m_TemplateData == null)
			return false;

		// Returns true only after the remote transferTemplate call completes; a null object or any
		// exception other than CreateExportException, including CORBA runtime exceptions from
		// narrowing or the remote call, gives false.
		try {
			org.omg.CORBA.Object rdc = this.createTransferObject(sCscommonName);
			if (rdc == null)
				return false;
			IBPTemplateTransfer IBPTemplateTransferr = IBPTemplateTransferHelper
					.narrow(rdc);

			VBPTemplateTransfer templateTransfer = toVBPTemplateTransfer();
			if ((templateTransfer != null) && (IBPTemplateTransferr != null)) {
				IBPTemplateTransferr.transferTemplate(templateTransfer);
				return true;
			}

		} catch (CreateExportException e) {
			throw e;
		} catch (Exception e) {
			return false;
		}
		return false;

	}

	private org.omg.CORBA.Object createTransferObject(String sCscommonName) {
		ORB corb = AOrb.client().getORB();
		org.omg.CORBA.Object obj = null;
		// Without the name service, the object comes from an address string that ACorbaLocHelper
		// builds for the target. With it, the object is resolved by a name made of the configured
		// prefix and a fixed path. A name service failure is logged, and null is returned.
		if (!ACorbaLocHelper.isUseNameService())
			obj = corb.string_to_object(ACorbaLocHelper
					.getTemplateTransferAddress(sCscommonName));
		else
			try {
				ANameServiceClient nameServiceClient = new ANameServiceClient(
						corb, ACorbaLocHelper
								.getNameServiceCorbaLoc(sCscommonName));
				obj = nameServiceClient.resolve(ACorbaLocHelper
						.getNameServicePrefix()
						+ "/"
						+ "IDSScheer/ARIS71"
						+ "/businesspublisher/"
						+ "TemplateTransfer");
			} catch (AException exc) {
				ABPLogger.severe("ATemplateTransfer.createTransferObject():",
						exc);
			}

		return obj;
	}

	/**
	 * @return Tansforms the local Template Transfer Object to a VBPTemplateTransfer
	 * 			wich is transfered by CORBA.	
	 */
	private VBPTemplateTransfer toVBPTemplateTransfer() {
		return new VBPTemplateTransfer(getTemplateData(),
				toVGUID(getTemplateGUID()), getExportName());
	}

	private IGUID getTemplateGUID() {
		return m_TemplateGUID;
	}

	private String getExportName() {
		return m_sExportName;
	}

	@SuppressWarnings("unused")
	private String getLicenseKey() {
		return m_sLicenseKey;
	}
	
	private byte[] getTemplateData() {
		// The template data is compressed anew on each call, giving the byte array sent in the
		// transfer.
		return AObjectCompress.zipObject(m_TemplateData);
	}

	private VGUID toVGUID(IGUID guid) {
		// The GUID travels as its raw bytes, so guid must be non-null.
		VGUID result = new VGUID(guid.toBytes());
		return result;
	}

}
