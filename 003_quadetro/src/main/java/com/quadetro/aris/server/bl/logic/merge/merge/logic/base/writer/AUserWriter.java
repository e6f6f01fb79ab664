/*
 * Writes merged user records into the target database. On update it maps the source OID to the
 * target OID, copies the user fields onto the existing target user record unless only attributes
 * are to be handled, and then lets the superclass update the attributes. On insert it creates a
 * user-table record in the source's swcv, maps the OIDs, copies the fields and inserts the
 * attribute definitions. The records are collected in the record map, which the batch methods of
 * AWriter later write in one transaction.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.IRecord;

public class AUserWriter extends AAttributeWriter
{
  public static final long serialVersionUID = 1L;

  public AUserWriter(final IState state, final IDatabaseProvider databaseProvider, IAttributeWriterCustomizer customizer) throws AException
  {
    super(state, databaseProvider, customizer);
  }

  protected void update(final AUpdateContent updateContent, final AWriterRecordMap recordMap) throws AException
  {
    // The OID mapping is recorded even in attribute-only mode; the null arguments leave the state
    // information empty and store no GUIDs.
    updateState(updateContent.getSourceContent().getOID(), updateContent.getTargetContent().getOID(), null, null, null);
    if (!updateContent.isHandelAttributesOnly()) {
      AUserContent source = (AUserContent) updateContent.getSourceContent();
      IUserRec target = ((AUserContent) updateContent.getTargetContent()).getUserRec();
      setTargetData(source.getRecord(), target);
      recordMap.addRecord(target);
    }
    super.updateAttributeContent(updateContent, recordMap);
  }

  protected void insert(final AContent content, final AWriterRecordMap recordMap) throws AException
  {
    // Any other content type throws; AWriter's batch insert catches this, logs it and marks that
    // item as failed.
    if (!(content instanceof AUserContent))
      throw new IllegalArgumentException("illegal content type specified");

    // 14 is the user table id
    final IUserRec rec = (IUserRec)createRecord(14, content.getOID().getSwcv(), recordMap);

    // The new record's OID is read back from the record itself and used as the mapping target.
    this.updateState(content.getOID(), this.getOID(rec), null, null, null);

    this.setTargetData(content.getRecord(), rec);
    this.insertAttributeContent(((AUserContent)content).getAttributeDefRecords(), recordMap);
  }

  protected void setTargetData(IRecord sourceRecord, IRecord targetRecord)
  {
    final IUserRec target = (IUserRec) targetRecord;
    final IUserRec source = (IUserRec) sourceRecord;
    target.setPassword(source.getPassword());
    // The system flag is only ever raised, never cleared: a target that is already system stays
    // system even when the source is not.
    if(!target.isSystem())
      target.setSystem(source.isSystem());
    // The prefix is stored as the target-side OID looked up through the OID manager, and a null
    // prefix stays null.
    target.setPrefixID(source.getPrefixID()== null ? null: this.getOIDManager().getTargetOID(source.getPrefixID()));
    target.setFilters(source.getFilters());
    target.setFromLDAP(source.getFromLDAP());
    target.setLDAPID(source.getLDAPID());
  }

  protected IStatistic getStatistic()
  {
    // AWriter records inserts, updates and skipped items of this writer in this statistic.
    return this.getState().getStatistics().getUserStatistic();
  }
}
