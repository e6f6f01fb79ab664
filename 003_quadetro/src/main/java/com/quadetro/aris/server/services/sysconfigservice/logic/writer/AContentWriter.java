package com.quadetro.aris.server.services.sysconfigservice.logic.writer;

import com.quadetro.aris.server.services.sysconfigservice.logic.AContentData;
import com.quadetro.aris.server.services.sysconfigservice.logic.AStorageFile;
import com.quadetro.aris.server.services.sysconfigservice.logic.IContentTags;
import com.quadetro.aris.server.services.sysconfigservice.logic.IWriter;
import com.quadetro.aris.server.services.sysconfigservice.logic.helper.md5encryption.AMD5Generator;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Writes the content object into a object which is a try to encapsulate the
 * bytebuffer of a loaded xml file.
 */
public final class AContentWriter implements IWriter, IContentTags {

	// --------------------------------------------------------------------------
	private Map     m_mapContent= null;

	// -------------------------------------------------------------------------
	/**
     * Takes the content map of the passed data object if it is an
     * <Code>AContent</Code>; other objects are ignored.
     *
     * @param objData                  data object to check
     */

    private void setData (Object objData)  {

        // Any other object leaves the previous map in place, which is null after clearData.
        if (objData instanceof AContentData.AContent) {
            m_mapContent= ((AContentData.AContent)objData).getMap();
        }

    }

    // -------------------------------------------------------------------------
    /**
     * Resets the Filewriter after writing.
     */
    public void clearData () {

        m_mapContent= null;

    }

    // -------------------------------------------------------------------------
	/**
	 * Writes the content object into a object which
	 * is a try to encapsulate the bytebuffer of a loaded xml file.<p>
	 * The main xml-tag is <b>&lt;SCSContent ..></b>.
	 * 
	 * @param fwWriter	object to write the data into a buffered string.
	 * @param objData	object with the content data to write
	 * @see AContentData
	 * @see IContentTags
	 * @see IWriter
	 * @throws IOException	thrown by called object ( <Code>fwWriter</Code> )
	 */
	public void print(IFileWriter fwWriter, Object objData) throws IOException {

        setData (objData);

        insertComment(fwWriter);
        
		fwWriter.append('<');
		fwWriter.append ("SCSContent");
		fwWriter.append(' ');
		
		fwWriter.append ("version");
		fwWriter.append("=\"");
		fwWriter.append ("2");
		fwWriter.append("\" ");
		
		fwWriter.append('>');
		fwWriter.append(NL);

		// --------- schreibe die Elemente mit MethodType 0 ins xml ---------------

		Set entries= m_mapContent.entrySet();
    	
    	// Item elements are written in the iteration order of the map.
    	for (Object entry : entries) {
			    insertItemTag(fwWriter, (Map.Entry) entry);
        }
    			
		// No line break follows the closing tag, so the checksum comment starts on the same line.
		fwWriter.append("</");
		fwWriter.append ("SCSContent");
		fwWriter.append('>');
		
		// append MD5 key
		AMD5Generator.writeMD5CheckSumComment(fwWriter);

        // Reached only when all writes succeeded; after an IOException the map stays set until the
        // next print or clearData.
        clearData();

	}

	// -------------------------------------------------------------------------
	/**
	 * Executes the insertion of the <Item-Tag> - tag into the <B>XML</B>.
	 * Only items of type 0 are written.
	 * <BR><BR>
	 * <Code>&lt;Item Guid='...' Type='...'/&gt;</Code>
	 * 
	 * @param fwWriter					object to write the data into abuffered string
	 * @param szEntry					Item data object
	 * @throws IOException				thrown by called object ( <Code>fwWriter</Code> )
	 */
	private void insertItemTag (IFileWriter fwWriter, Map.Entry szEntry)
		throws IOException {

		// Values that are not AStorageFile count as type "0" and are always written. Storage files
		// are written only when their type is 0. The parse cannot fail here because extractType
		// returns "0" or a short rendered by Short.toString.
		if (Integer.parseInt (extractType(szEntry)) != 0) {
			return;
		}
		
		fwWriter.append ( "  <"); //$NON-NLS-1$
		fwWriter.append ( "Item" ); //$NON-NLS-1$
		fwWriter.append ( ' ' );

		fwWriter.append ( "Guid" ); //$NON-NLS-1$
		fwWriter.append ("=\""); //$NON-NLS-1$
		fwWriter.append (extractGuid(szEntry));
		fwWriter.append ("\" "); //$NON-NLS-1$

		fwWriter.append ( "Type" ); //$NON-NLS-1$
		fwWriter.append ("=\""); //$NON-NLS-1$
		// This is always "0" at this point, since every other type has already returned.
		fwWriter.append (extractType(szEntry));
		fwWriter.append ("\"/>"); //$NON-NLS-1$
		fwWriter.append ( NL );
	}

	   // -------------------------------------------------------------------------
	/**
	 * Executes the extraction of the Guid out of the entry
	 * <BR><BR>
	 * 
	 * @param szEntry					holds the data of a single content item
	 * 									into a map entry
	 */
	private String extractGuid(Map.Entry szEntry) {
		String sGuid = "";
		
		if(szEntry != null){
			// For a storage file the map key is used as the Guid; for any other value, the value's
			// own text is used.
			if(szEntry.getValue() instanceof AStorageFile) sGuid =  szEntry.getKey().toString();
			else sGuid =  szEntry.getValue().toString();
		}
		return sGuid;
	}

	// -------------------------------------------------------------------------
	/**
	 * Executes the extraction of the MethodType out of the entry
	 * <BR><BR>
	 * 
	 * @param szEntry					holds the data of a single content item
	 * 									into a map entry
	 */
	private String extractType(Map.Entry szEntry) {
		// "0" is also the result for a null entry and for values that are not storage files.
		String sType = "0";
		
		if(szEntry != null){
			if(szEntry.getValue() instanceof AStorageFile) sType = Short.toString(((AStorageFile)szEntry.getValue()).getType());
		}
		return sType;		
	}

	// -------------------------------------------------------------------------
	/**
	 * Inserts a XML-Comment with the type information of the content items.
	 * @param fwWriter	object to write the data into a buffered string
	 * @throws IOException	thrown by called object ( <Code>fwWriter</Code> )
	 */

	private void insertComment(IFileWriter fwWriter) throws IOException {

		// This comment is written before the root element, so it opens the file.
		fwWriter.append("<!--");
		fwWriter.append(NL);
		fwWriter.append("   Typeinformation:");
		fwWriter.append(NL);
		fwWriter.append("    (0 - 2) - Systeminformation");
		fwWriter.append(NL);
		fwWriter.append("-->");
		fwWriter.append(NL);

	}

}
