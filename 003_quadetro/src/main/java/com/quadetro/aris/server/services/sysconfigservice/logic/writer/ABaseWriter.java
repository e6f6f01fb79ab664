package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.AContentDataHandler;
import com.quadetro.aris.server.services.sysconfigservice.logic.IBaseInfoTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.helper.md5encryption.AMD5Generator;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.io.IOException;
import java.io.Serializable;

/**
 * Base for the sysconfig XML writers. It holds a lazily created method extension, which clearData
 * drops so that the next use asks the factory again.
 */
public abstract class ABaseWriter implements IBaseInfoTags, Serializable {

	// -------------------------------------------------------------------------
	/** Represents the method extension of a content file. **/
	protected IMethodExtensionData m_methEx = null;

	// -------------------------------------------------------------------------
	/**
	 * Inserts a <Info > - tag into the xml-file.
	 * 
	 * @param fwWriter			object to write the data into a buffered string
	 * @param abiInfo				object with information about the technical attributes
	 * 								of the appropriate element
	 * @throws IOException			thrown by called object ( <Code>fwWriter</Code> )
	 */
	private void insertInfoTag (IFileWriter fwWriter, ABaseInfo abiInfo)
		throws IOException {
		fwWriter.append ( "    <"); //$NON-NLS-1$
		fwWriter.append ( "Info" ); //$NON-NLS-1$
		fwWriter.append ( ' ' );

		fwWriter.append ( "LocaleId" ); //$NON-NLS-1$
		fwWriter.append ("=\""); //$NON-NLS-1$
		// LocaleId is appended as it stands, while Name and Desc go through AHelper.normalize
		// before being placed between the quotes.
		fwWriter.append (abiInfo.m_nLocaleId);
		fwWriter.append ("\" "); //$NON-NLS-1$

		fwWriter.append ( "Name" ); //$NON-NLS-1$
		fwWriter.append ("=\""); //$NON-NLS-1$
		fwWriter.append (AHelper.normalize(abiInfo.m_sName));
		fwWriter.append ("\" ");	 //$NON-NLS-1$

		fwWriter.append ( "Desc" ); //$NON-NLS-1$
		fwWriter.append ("=\""); //$NON-NLS-1$
		fwWriter.append (AHelper.normalize(abiInfo.m_sDesc));
		fwWriter.append ("\"/>"); //$NON-NLS-1$
		fwWriter.append ( NL );
	}

	// -------------------------------------------------------------------------
	/**
	 * Executes the insertion of the <CODE>InfoData</CODE> - tag into the <B>XML</B>.
	 *
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @param 	lstInfo					List of the Information objects.
	 * 									Each list element is a <CODE>ABaseInfo</CODE>- object.
	 * @throws IOException				thrown by called object
	 *									( <CODE>fwWriter</CODE> )
	 **/

	protected void insertInfoData(IFileWriter fwWriter, ABaseInfo[] lstInfo)
			throws IOException {

		fwWriter.append("  <"); //$NON-NLS-1$
		fwWriter.append ( "InfoData" ); //$NON-NLS-1$
		fwWriter.append ('>');
		fwWriter.append ( NL );

		// --- 1) Information: foreach - run
		if (lstInfo != null) {

			// A null array still produces an empty InfoData element, so the element is always
			// present in the output.
			for (ABaseInfo abiInfo : lstInfo) {
				insertInfoTag(fwWriter, abiInfo);
			}
		}

		fwWriter.append("  </"); //$NON-NLS-1$
		fwWriter.append ( "InfoData" ); //$NON-NLS-1$
		fwWriter.append ('>');
		fwWriter.append ( NL );
		// With AFileWriter, flush hands over everything buffered so far, including text the caller
		// appended before this method, and then empties the buffer.
		fwWriter.flush();
	}


	// -------------------------------------------------------------------------
	/**
	 * Invokes the factory to get the <Code>IMethodExtensionData</Code> - interface
	 * on an <Code>AMethodExtensionData</Code> - object
	 * 
	 * @return IMethodExtensionData
	 */
	protected IMethodExtensionData getMethodExtension ( ) {

		// Created on the first call and cached until clearData sets it back to null.
		if (m_methEx==null) {

			m_methEx= AContentDataHandler.getContentDataFactory().getMethodExtensionData(new AArchiveSequenceInfo(-1, 3));

		}

		return m_methEx;
	}

	// -------------------------------------------------------------------------
	/**
	 * Appends and integer value as an   XML-attribute to the <Code>fwWriter</Code> -
	 * object.   Normally it will be a xml-element like:<br>
	 * <Code>  ...
	 *   nAlgorithm="3" ...</Code>
	 * 
	 * @param fwWriter					object to write the data into a
	 * 									buffered string
	 * @param sAttribName				name of the xml-attribute
	 * @param nValue					numeric attribute value
	 * @throws IOException				thrown by called object ( <Code>fwWriter</Code> )
	 */
	protected void appendIntValue (IFileWriter fwWriter, String sAttribName, int nValue)
		throws IOException {

		fwWriter.append (sAttribName);
		fwWriter.append ("=\"");
		fwWriter.append (nValue);
		// Each attribute ends with a trailing space so the next attribute can follow directly. The
		// caller writes the closing bracket.
		fwWriter.append ("\" ");
	}

	// -------------------------------------------------------------------------
	/**
	 * Writes a boolean value as an integer encapsulated
	 * into XML - tag attribute: <BR>
	 * <BR>
	 * <Code> attribute1="0" ....</Code><BR>
	 * <BR>
	 * <Code> attribute2="1" ....</Code>
	 * 
	 * @param fwWriter					object to write the data into a buffered string
	 * @param sAttribName				name of the xml-attribute
	 * @param bValue					boolean attribute value to write
	 * @throws IOException				thrown by called object ( <Code>fwWriter</Code> )
	 */
	protected void appendBooleanValue (IFileWriter fwWriter, String sAttribName, boolean bValue)
		throws IOException {
	
		fwWriter.append (sAttribName);
		fwWriter.append ("=\"");
		// true is written as "1" and false as "0".
		fwWriter.append (bValue ? "1" : "0");
		fwWriter.append ("\" ");
	
	}

	// -------------------------------------------------------------------------
    /**
     * Cleans up the object for re-usage.
     */

    public void clearData () {

        m_methEx= null;
        
    }

    // -------------------------------------------------------------------------
    /**
     * Appends the MD5 key to the end of the file.
     * 
     * @param fwWriter                  object to write the data into a buffered string
     * @throws IOException              thrown by  called object  <code>fwWriter</code>
     */
    protected void appendMD5Key (IFileWriter fwWriter)
        throws IOException {
        
        // Callers invoke this after the root element is closed, so the checksum comment comes
        // after the document content.
        AMD5Generator.writeMD5CheckSumComment(fwWriter);
    }

}
