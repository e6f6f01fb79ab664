package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  VDMS Result Entry
 *
 */
public class VDMSResultEntry implements Serializable, ICLObject   {
      /**
       * Kept fixed so serialized entries survive recompiles; a field added later reads as its
       * default from older data.
       */
      static final long serialVersionUID = -7968580998523380692L;

      /**
       *  unique path of the document
       */
       public String m_documentID;

      /**
       *  visible name of the document
       */
       public String m_name;

      /**
       *  Extension of the document
       */
       public String m_fileExtension;

      /**
       *  internal dms path
       */
       public String m_path;

      /**
       *  DMS path visible in the filetransfer dialog
       */
       public String m_dmsPath;

      /**
       *  Title of the dms system
       */
       public String m_dmsTitle;

      /**
       *  Document type
       */
       public String m_documentType;

      /**
       *  Name of the repository
       */
       public String m_repositoryName;

      /**
       *  Technical ID of the DMS system
       */
       public VGUID m_dmsGuid;

      /**
       *  Technical ID of the found item
       */
       public VSOID m_foundItemID;

      /**
       *  Type of the found item attribute / assigned object / ...
       */
       public int m_foundItemType;

      /**
       *  OType Number
       */
       public int m_typeNum;

      /**
       *  SymbolType Number
       */
       public int m_symbolTypeNum;

      /**
       *  Error code of the result
       */
       public int m_errorCode;

      /**
       *  Error code description
       */
       public String m_errorMessage;

    /**
     *  No parameters constructor
     */
    public VDMSResultEntry( ) {
    }

    /**
     *  Constructor taking all parameters (except derived ones)
     */
    public VDMSResultEntry( String documentID, String name, String fileExtension, String path, String dmsPath, String dmsTitle, String documentType, String repositoryName, VGUID dmsGuid, VSOID foundItemID, int foundItemType, int typeNum, int symbolTypeNum, int errorCode, String errorMessage) {
        // Fifteen positional arguments, eight of them Strings and four ints; swapping two of the
        // same type compiles silently. Values are stored as given, without checks.
        m_documentID = documentID;
        m_name = name;
        m_fileExtension = fileExtension;
        m_path = path;
        m_dmsPath = dmsPath;
        m_dmsTitle = dmsTitle;
        m_documentType = documentType;
        m_repositoryName = repositoryName;
        // VGUID and VSOID references are kept, not cloned, so later changes by the caller show
        // through.
        m_dmsGuid = dmsGuid;
        m_foundItemID = foundItemID;
        m_foundItemType = foundItemType;
        m_typeNum = typeNum;
        m_symbolTypeNum = symbolTypeNum;
        m_errorCode = errorCode;
        m_errorMessage = errorMessage;

    }

   /**
    * Fixed IDL-style type identifier; it does not depend on any field.
    */
   public String _getCLID() {
      return "IDL:dmsintegration/VDMSResultEntry:1.0";
   }
}
