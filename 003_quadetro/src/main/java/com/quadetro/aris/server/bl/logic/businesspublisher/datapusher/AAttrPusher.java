package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.Attr;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.AttributeDatatype;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.aris.common.method.AUserAttrValue2GuidMapping;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.bl.logic.businesspublisher.ABPLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrBlobDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDateDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDoubleDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IRecord;
import com.ooc.OB.AssertionFailed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AAttrPusher extends ADataPusher {

  private int m_UseCaseAttrTableId;
  private Map<IOID, Integer> localeIds;
  private IMiscMethod m_method;
  private IGUIDFactory m_guidFactory;

  AAttrPusher(ADataPushProcessData pd, IBPDataTransfer used, IUserObjectManager uom,
      String tblName, final int tblID, final IBPExportData awpExportData, IWritableProgress prog) {

    super(pd, used);

    m_UseCaseAttrTableId = tblID;

    try {
      m_UseCaseAttrTableId = tblID;
      super.init(tblName, tblID, Types.T_ATTR, awpExportData, uom, prog);
      localeIds = getLocaleIds();
    } catch (DLException e) {      
      e.printStackTrace();
      throw initFailed(e);
    }

    m_method = m_UOM.getCurrentMethodInstance().getIMiscMethod();
    m_guidFactory = AServerRuntime.theInstance().getGUIDFactory();
    
  }
  
  private Map<IOID, Integer> getLocaleIds() throws DLException {
    
    final Map<IOID, Integer> result = new HashMap<IOID, Integer>();
    
    IPreparedQueryPlan stmt = dbAccess.getQueryPlanEngine().createQueryPlan("define plan getAllLanguages() AS (SELECT * FROM Language)").prepareQueryPlan(transaction);    
    stmt.setArchiveSequenceNumber(new ASNInfo(m_awpExportData.getASN() != -1 ? m_awpExportData.getASN() : m_UOM.getASInfo().getASN()));    
    final Map<Integer, Set<? extends IRecord>> langRecords = (Map) stmt.execute();
    
    if (langRecords == null)
      return result;
    
    // language records are keyed by table id 11
    final Set<? extends IRecord> langSet = langRecords.get(11);
    
    if (langSet == null)
      return result;
    
    final Iterator<? extends IRecord> languageIt = langSet.iterator();
    
    ILanguageRec languageRec;    
    
    while (languageIt.hasNext()) {
      languageRec = (ILanguageRec) languageIt.next();
      result.put(languageRec.getID(), languageRec.getLocaleId());
    }
  
    return result;
  }

  private boolean readNextChunkOfRecordsFromAllsetIterator(Map<Integer, Set<IAttrDefRec>> attrDefRecords) throws DLException {

    try {
      allsetIterator.hasNext();
    } catch (DLException e) {
      return false;
    }

    int recordCount = 0;

    while (allsetIterator.hasNext()) {

      IAttrDefRec record = (IAttrDefRec) allsetIterator.next();

      Set<IAttrDefRec> attachTypeRecordSet = attrDefRecords.get(record.getTableID());
      if (attachTypeRecordSet == null) {
        attachTypeRecordSet = new HashSet<IAttrDefRec>(1000);
        attrDefRecords.put(record.getTableID(), attachTypeRecordSet);
      }

      attachTypeRecordSet.add(record);
      recordCount++;

      if (recordCount == 10000) {
        return true;
      }
    }

    return recordCount > 0;
  }

  public void push(int recordTypeNumForProgress) throws CreateExportException {

    try {

      if (getAttrParentTableId(m_UseCaseAttrTableId) != 0) {

        Map<Integer, Set<IAttrDefRec>> attrDefRecords = new HashMap<Integer, Set<IAttrDefRec>>();

        while (readNextChunkOfRecordsFromAllsetIterator(attrDefRecords)) {

          Collection<Set<IAttrDefRec>> allAttrSetCollection = attrDefRecords.values();

          for (Set<IAttrDefRec> attrDefRecSet : allAttrSetCollection) {
            pushAttributesOfSameAttributeDatatype(attrDefRecSet);
            m_ProgressAdapter.pending((byte) recordTypeNumForProgress, getPushProgressInformation());
          }

          attrDefRecords.clear();
        }

      } else {
        
        List<Integer> attrs = new ArrayList<Integer>(); 
        attrs.addAll(recordMap.keySet());
        
        for (Integer recType : attrs) {

          Collection<IAttrDefRec> set = (Collection) recordMap.get(recType);

          pushAttributesOfSameAttributeDatatype(set);

          m_ProgressAdapter.pending((byte) recordTypeNumForProgress, getPushProgressInformation());
        }
      }

    } catch (CreateExportException e) {
      throw e;      
    } catch (DLException e) {
      
      e.printStackTrace();
      CreateExportException cee = new CreateExportException();
      cee.initCause(e);
      throw cee;
      
    } finally {
      try {
        super.close();
      } catch (DLException e) {
        e.printStackTrace();
      }      
    }
  }

  @SuppressWarnings("unchecked")
  private void pushAttributesOfSameAttributeDatatype(Collection attrSpecTypeSet)  throws CreateExportException{

    if (attrSpecTypeSet == null || attrSpecTypeSet.size() == 0)
      return;

    try {

      ArrayList<Record> records = new ArrayList<Record>(m_nMaxChunkSize);

      Iterator attrDefRecordSetIterator = attrSpecTypeSet.iterator();

      IPreparedQueryPlan newStyledUDAttrPlan = getNewStyledUDAttrPlan();

      List<IAttrDefRec> recs = new ArrayList<IAttrDefRec>();      
      while (attrDefRecordSetIterator.hasNext()) {
        recs.add((IAttrDefRec) attrDefRecordSetIterator.next());        
      }
      
      for (IAttrDefRec rec : recs) {

        if (shouldSkipAttr(newStyledUDAttrPlan, rec))
          continue;

        records.add(toDataTransferRecord(rec));

        if (records.size() == m_nMaxChunkSize) {
          writeRecords(records);
        }
      }

      if (records.size() > 0) {
        writeRecords(records);
      }      

    } catch (DLException e) {  
      e.printStackTrace();
      CreateExportException cee = new CreateExportException();
      cee.initCause(e);
      throw cee;
    }    
  }

  private void writeRecords(ArrayList<Record> records) throws CreateExportException {

    try {
      writeChunk(records);

    } catch (AssertionFailed e) {
      ABPLogger.severe("Business Publisher Attribute transfer failed!", e);
      return;

    } finally {
      records.clear();
    }
  }

  private Record toDataTransferRecord(IAttrDefRec rec) {

    Attr transferAttr = new Attr();
    IAttributeMethod m = (IAttributeMethod) m_method;

    transferAttr.tableTypeNum = getAttrTableType(m_UseCaseAttrTableId);
    transferAttr.parentItemId = AOIDConverter.toBP(rec.getParentItemID());
    transferAttr.localeId = localeIds.get(rec.getLanguageID());
    transferAttr.attrTypeNum = rec.getAttrTypeNum();

    boolean formerFreeAttribute = false;

    // attribute type 1387 is transferred as attribute type 3817
    if (rec.getAttrTypeNum() == 1387) {

      IAttrLongDefRec longDefRec = (IAttrLongDefRec) rec;
      transferAttr.longValue = longDefRec.getLongValue();

      if(AUserAttr2GuidMapping.isUserAttr(rec.getAttrTypeNum())) {
        String attributeGuid = AUserAttr2GuidMapping.getGuid((int)transferAttr.longValue);
        transferAttr.textValue = attributeGuid;
        formerFreeAttribute = true;
      }
      
      transferAttr.attrTypeNum = 3817;
    }

    IGUID attributeGUID = null;

    try {

      if (rec.getTypeGUID() != null && !rec.getTypeGUID().toExtendedString().equalsIgnoreCase("")) {

        if (AUserAttr2GuidMapping.isUserAttr(transferAttr.attrTypeNum)) {         
          transferAttr.typeGuid = AUserAttr2GuidMapping.getGuid(transferAttr.attrTypeNum);
          addingAttributeTextValue(m, transferAttr, transferAttr.attrTypeNum);

        } else if (m_method.getUserDefinedAttrGuids().contains(rec.getTypeGUID())) {
          transferAttr.typeGuid = rec.getTypeGUID().toExtendedString();
          addingAttributeTextValue(m, transferAttr,
              m_method.getUserDefinedAttributeTypeNum(rec.getTypeGUID()));
        }

      } else {
        transferAttr.textValue = "";
      }

      if (transferAttr.typeGuid != null && !transferAttr.typeGuid.equalsIgnoreCase("")) {        
        attributeGUID = rec.getTypeGUID();
      }

    } catch (Exception e) {
      ABPLogger.severe("Business Publisher Attribute transfer failed! Could not find the Attribute Guid for the Type Num " + transferAttr.attrTypeNum, e);
    }

    if (transferAttr.typeGuid == null) {
      transferAttr.typeGuid = "";
    }
    
    try {

      int attrBaseTypeNum = m.getAttrTypeTblEntry(rec.getAttrTypeNum()).AttrBaseTypeNum;

      switch (rec.getTableID()) {
        case 101:          

          transferAttr.attrDatatype = AttributeDatatype.DT_TEXT;
          transferAttr.textValue = ((IAttrTextDefRec) rec).getStyledTextValue().toBinaryFormat();

          if (AMethodHelper.canStartAttribute(transferAttr.attrTypeNum)) {

            String plainText = ((IAttrTextDefRec) rec).getStyledTextValue().getPlainText();

            if (!AFileHelper.ExtLinkIsApp(plainText)) {

              if (m_awpExportData.getProfileData().isCopyDocuments()) {
                transferAttr.documentblob = createFileEntryFromLink(plainText);
              }
            }
          }

          break;
        case 102:

          transferAttr.attrDatatype = AttributeDatatype.DT_DATE;
          transferAttr.longValue = ((IAttrDateDefRec) rec).getDateValue().getTime();

          break;
        case 103:

          transferAttr.attrDatatype = AttributeDatatype.DT_TIME;
          transferAttr.longValue = ((IAttrTimeDefRec) rec).getTimeValue().getTime();

          break;
        case 104:

          transferAttr.attrDatatype = AttributeDatatype.DT_TIME_STAMP;
          transferAttr.longValue = ((IAttrTimeStampDefRec) rec).getTimeStampValue().getTime();

          break;
        case 105:

          transferAttr.attrDatatype = AttributeDatatype.DT_PERIOD;
          transferAttr.longValue = ((IAttrPeriodDefRec) rec).getPeriodValue().getTime();

          break;
        case 106:

          if (attrBaseTypeNum == 3) {

            if (attributeGUID != null) {

              if (AUserAttr2GuidMapping.isUserAttr(rec.getAttrTypeNum())) {
                prepareFormerFreeAttribute(rec, transferAttr);

              } else if (m_method.getUserDefinedAttrGuids().contains(attributeGUID)) {
                prepareUserDefinedAttribute(rec, transferAttr);
              }

            } else {
              prepareStandardAttribute(rec, transferAttr);
            }

          } else if (attrBaseTypeNum == 5) {

            transferAttr.longValue = ((IAttrLongDefRec) rec).getLongValue();

            if (!AUserAttr2GuidMapping.isUserAttr(rec.getAttrTypeNum())) {
              formerFreeAttribute = false;
            }

          } else if (attrBaseTypeNum == 2) {
            transferAttr.longValue = ((IAttrLongDefRec) rec).getLongValue();
          }

          transferAttr.attrDatatype = AttributeDatatype.DT_LONG;

          break;
        case 107:

          transferAttr.attrDatatype = AttributeDatatype.DT_DOUBLE;
          transferAttr.doubleValue = ((IAttrDoubleDefRec) rec).getDoubleValue();

          break;
        case 108:

          transferAttr.attrDatatype = AttributeDatatype.DT_DOUBLE_AND_LONG;
          transferAttr.doubleValue = ((IAttrDoubleAndLongDefRec) rec).getDoubleValue();
          transferAttr.longValue = ((IAttrDoubleAndLongDefRec) rec).getLongValue();

          break;
        case 109:

          transferAttr.attrDatatype = AttributeDatatype.DT_TEXT_AND_LONG;
          transferAttr.longValue = ((IAttrTextAndLongDefRec) rec).getLongValue();
          transferAttr.textValue = ((IAttrTextAndLongDefRec) rec).getStyledTextValue().toBinaryFormat();

          break;
        case 110:

          transferAttr.attrDatatype = AttributeDatatype.DT_GUID_AND_LONG;
          transferAttr.longValue = ((IAttrGUIDAndLongDefRec) rec).getLongValue();
          transferAttr.textValue = ((IAttrGUIDAndLongDefRec) rec).getGUIDValue().toString();

          break;
        case 111:

          transferAttr.attrDatatype = AttributeDatatype.DT_BLOB;
          transferAttr.documentblob = ((IAttrBlobDefRec) rec).getBlobValue().getBytes();

          break;
      }

    } catch (AMethodException e) {

      ABPLogger.severe("Business Publisher Attribute transfer failed!", e);

    } catch (NullPointerException e) {
      ABPLogger.severe("Business Publisher Attribute transfer failed!", e);
    }
    checkNullValues(transferAttr);

    if (formerFreeAttribute) {
      transferAttr.attrDatatype = AttributeDatatype.DT_GUID_AND_LONG;
    }

    Record result = new Record();
    result.aAttr(transferAttr);

    return result;
  }

  private void addingAttributeTextValue(IAttributeMethod m, Attr transferAttr, int attrTypeNum) {

    try {
      if (m.getAllowedAttrValueTypeNums(attrTypeNum).contains((int) transferAttr.longValue)) {

        transferAttr.textValue = m.getAttrValueTypeTblEntry(attrTypeNum, (int) transferAttr.longValue).AttrValueTypeEntry;
      }

    } catch (AMethodException e) {
      transferAttr.textValue = "";
    }

  }

  private void prepareFormerFreeAttribute(IAttrDefRec rec, Attr transferAttr) {

    IGUID guid = null;
    try{
      String uuid = AUserAttrValue2GuidMapping.getGuid(((IAttrLongDefRec) rec).getLongValue());
      guid = m_guidFactory.createGUID(uuid);
    }
    catch(NullPointerException e){
      ABPLogger.severe(e.getMessage());
    }
    if (guid != null) {

      try {
        transferAttr.longValue = m_method.getUserDefinedAttrValueTypeNum(
            rec.getAttrTypeNum(), guid);

      } catch (AMethodException e) {
        transferAttr.longValue = ((IAttrLongDefRec) rec).getLongValue();
      }

    } else {
      transferAttr.longValue = ((IAttrLongDefRec) rec).getLongValue();
    }
  }

  private void prepareUserDefinedAttribute(IAttrDefRec rec, Attr transferAttr)
    throws AMethodException {

    transferAttr.attrTypeNum = rec.getAttrTypeNum();    
    transferAttr.longValue = ((IAttrLongDefRec) rec).getLongValue();
  }

  private void prepareStandardAttribute(IAttrDefRec rec, Attr transferAttr) {

    if (transferAttr.typeGuid == null || transferAttr.typeGuid.equalsIgnoreCase("")) {
      transferAttr.longValue = ((IAttrLongDefRec) rec).getLongValue();
    }
  }

  private boolean shouldSkipAttr(IPreparedQueryPlan getTextDefUDAttrPlan, IAttrDefRec rec) {

    if (existNewStyledUDAttr(getTextDefUDAttrPlan, rec)) {
      return true;
    }

    try {
      if (!this.getProcessData().containsLanguageOID(rec.getLanguageID()))
        if (m_method.getLanguageDependency(rec.getAttrTypeNum()) == 0)
          return true;

      if(! localeIds.containsKey(rec.getLanguageID()))
        return true;
      
      if (rec.getTableID() == 101) {
        String val = ((IAttrTextDefRec) rec).getTextValue();
        if (val == null || val.length() == 0)
          return true;
      }

      if (0 != getAttrTableType(m_UseCaseAttrTableId))
        return false;

      return true;

    } catch (AMethodException e) {
      e.printStackTrace();
      return true;
    }
  }

  private IPreparedQueryPlan getNewStyledUDAttrPlan() throws DLException {

    String query = "define plan getTextDefAttr(IOID :gid, int :atn) "
                  + "AS (SELECT * FROM AttrDef<TextDef> " 
                  + "WHERE ParentItemID = :gid AND AttrTypeNum = :atn)";

    IPreparedQueryPlan stmt = dbAccess.getQueryPlanEngine().createQueryPlan(query).prepareQueryPlan(transaction);

    stmt.setArchiveSequenceNumber(new ASNInfo(m_awpExportData.getASN() != -1 ? m_awpExportData.getASN() : m_UOM.getASInfo().getASN()));
    return stmt;
  }

  private boolean existNewStyledUDAttr(IPreparedQueryPlan stmt, IAttrDefRec rec) {

    if (rec.getAttrTypeNum() != 1387)
      return false;

    try {

      stmt.setDLOID(1, ADLOIDConversion.toDL(rec.getParentItemID()));
      stmt.setInt(2, 3817);

      Map<Integer, Set<? extends IRecord>> recordMap =(Map) stmt.execute();
      Set<? extends IRecord> textDefRecords = recordMap.get(110);

      if (textDefRecords != null && !textDefRecords.isEmpty())
        return true;

    } catch (Exception e) {
      ABPLogger.severe("Business Publisher was unable to transfer user defined attribute: " + rec.toString(), e);
      return true;
    }

    return false;
  }

  private void checkNullValues(Attr attr) {

    if (attr.textValue == null)
      attr.textValue = "";

    if (attr.documentblob == null)
      attr.documentblob = new byte[0];

    if (attr.typeGuid == null)
      attr.typeGuid = "";

    attr.textValue = attr.textValue.replace('\u0000', ' ');
    attr.typeGuid = attr.typeGuid.replace('\u0000', ' ');
  }

  // maps the logical attribute table id to the transfer table type, 0 if unknown
  private int getAttrTableType(int logicalTableId) {

    int result = 0;

    switch (logicalTableId) {
      case 42000:
        result = 2;
        break;
      case 42001:
        result = 1;
        break;
      case 42002:
        result = 3;
        break;
      case 42004:
        result = 4;
        break;
      case 42005:
        result = 5;
        break;
      case 42006:
        result = 6;
        break;
      case 42007:
        result = 7;
        break;
      case 42008:
        result = 8;
        break;
      case 42011:
        result = 9;
        break;
      case 42012:
        result = 10;
        break;
      case 42013:
        if (3 <= getIDLVersion())
          result = 11;
        break;
    }
    return result;
  }
}
