/*
 * Presents a BPEL model to export plug-ins as a process. The name is fixed at construction, the
 * type is a constant, and the filter is the GUID of the model manager's current filter. Imported
 * files come from a zip archive that the constructor loads once from the root occurrence and
 * language. getDefinition and getGUIDItem both return the same model.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.common.xmlsoap.utils.ZipArchive;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerHelper;
import com.quadetro.aris.server.plugins.bpel.IBpelProcess;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IHasGUID;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BpelProcessImpl extends BpelAttributeItem implements IBpelProcess {

	/**
	 * The BPEL model itself
	 */
	private final IModel m_theBPELModel;
	/**
	 * The desired name of the process.
	 */
	private final String m_name;
	
	/**
	 * May be null; the two imported-file methods then report no files instead of failing.
	 */
	private final ZipArchive zipArchive;

	/**
	 * Constructor
	 * @param bPELModel the BPEL model, from which this object was derived
	 * @param name the requested name of the process instance
	 */
	public BpelProcessImpl(final IModel bPELModel, final IObjOcc rootOccurence, final ILanguage language, final IBpelHelper slave, final String name) {
		super(slave);
		m_theBPELModel = bPELModel;
		m_name = name;
		// The archive is loaded only here, so later calls to the file methods reuse the same
		// archive.
		this.zipArchive = TransformerHelper.loadZipArchive(rootOccurence, language);
	}

	/**
	 * @see com.quadetro.aris.server.plugins.bpel.IBpelProcess#getName()
	 */
	public String getName() {
		return m_name;
	}

	protected IAttrDefObject getDefinition() {
		return m_theBPELModel;
	}

	protected IHasGUID getGUIDItem() {
		return m_theBPELModel;
	}

	public String getType() {
		return "MT_BPEL_PROCESS";
	}

	/**
	 * @see com.quadetro.aris.server.plugins.bpel.IBpelProcess#getFilter()
	 */
	public String getFilter() {
		try {
			// Any AULException on this chain is printed and turned into an empty string, so
			// callers never see the exception.
			return m_theBPELModel.getManager().getCurrentFilter().getGUID().toString();
		} catch (AULException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * @see com.quadetro.aris.server.plugins.bpel.IBpelProcess#getImportedFiles()
	 */
	public List getImportedFiles() {
		// No archive gives an empty list rather than null.
		if (zipArchive == null) {
			return Collections.EMPTY_LIST;
		}
		List entries = zipArchive.getEntries();
		// Wrapping in a new ArrayList means a caller changing the returned list does not alter the
		// archive's own entry list.
		return new ArrayList(entries);
	}

	/**
	 * @see com.quadetro.aris.server.plugins.bpel.IBpelProcess#getImportedFile(java.lang.String)
	 */
	public InputStream getImportedFile(final String fileName) {
		if (zipArchive == null) {
			return null;
		}
		byte[] zipContent = zipArchive.getZipContent(fileName);
		// A null content array is passed on as null rather than as an empty stream.
		if (zipContent == null) {
			return null;
		}
		return new  ByteArrayInputStream(zipContent);
	}

}
