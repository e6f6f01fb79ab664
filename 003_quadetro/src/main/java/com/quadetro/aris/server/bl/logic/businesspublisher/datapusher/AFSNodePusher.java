/*
 * Exports font style node records in chunks. Before walking the inherited allsetIterator, push
 * loads a map from language ID strings to locale IDs with one query. It then builds an FSNode per
 * record, with its style sheet ID, the locale looked up through that map, and the font converted
 * by toCORBA. Batches of m_nMaxChunkSize go to writeChunk, with a progress report after each.
 * DLExceptions surface as CreateExportException, and the pusher is closed on every path.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.FSNode;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Font;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleNodeRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IPreparedQueryPlan;
import com.quadetro.dl.IQueryPlan;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class AFSNodePusher extends ADataPusher {

    /**
     * Initialises the base pusher for the font style node type. A DLException is printed and the
     * initFailed result is thrown, so construction aborts.
     */
    AFSNodePusher(ADataPushProcessData adatapushprocessdata
            , IBPDataTransfer iwdt
            , IUserObjectManager iuom
            , String s
            , int i
            , IBPExportData iawpexportdata
            , IWritableProgress iprogressadapter) {
        super(adatapushprocessdata, iwdt);
        try {
            super.init(s, i, Types.T_FSNODE, iawpexportdata, iuom, iprogressadapter);
        } catch (DLException dlexception) {
            dlexception.printStackTrace();
            throw initFailed(dlexception);
        }
    }

    /**
     * Streams every remaining record from allsetIterator into chunked writes. The language map
     * must be built first, because each node's locale is looked up in it.
     */
    @Override
    public void push(int progressSelector) throws CreateExportException{
        try {
            // Built once per push, so the language table is queried once and not once per node.
            Map<String, Integer> allTimeZoneIds = getLanguageToLocaleIdMap();

            ArrayList tmpFSNodes = new ArrayList();
            int countFSNodes = 0;
            while (allsetIterator.hasNext()) {
                IFontStyleNodeRec rec = (IFontStyleNodeRec) allsetIterator.next();
                FSNode fsn = new FSNode();
                fsn.Id = AOIDConverter.toBP(rec.getID());
                fsn.fSSheetId = AOIDConverter.toBP(rec.getFontStyleSheetID());
                // The lookup key is the language ID's toString, the same form
                // getLanguageToLocaleIdMap uses for its keys.
                fsn.localeId = allTimeZoneIds.get(rec.getLanguageID().toString());
                fsn.nodeFont = toCORBA(rec.getFont());

                Record sfplFSNodeRecord = new Record();
                sfplFSNodeRecord.aFSNode(fsn);

                tmpFSNodes.add(sfplFSNodeRecord);

                // With chunk size 2, the second node arrives while countFSNodes is 1, so two
                // records are written. The counter and buffer are reset in the finally even if
                // writing fails.
                if (countFSNodes == m_nMaxChunkSize-1) {
                    try {
                        writeChunk(tmpFSNodes);
                        m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                    } finally {
                        countFSNodes = 0;
                        tmpFSNodes.clear();
                    }
                } else {
                    countFSNodes++;
                }
            }

            // Sends the records left over after the last full chunk. With 5 nodes and chunk size
            // 2, this sends the fifth.
            if (countFSNodes != 0 && !tmpFSNodes.isEmpty()) {
                try {
                    writeChunk(tmpFSNodes);
                    m_ProgressAdapter.pending((byte) progressSelector, getPushProgressInformation());
                } finally {
                    countFSNodes = 0;
                    tmpFSNodes.clear();
                }
            }
        } catch (DLException dlexception) {
            dlexception.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(dlexception);
            throw cee;
        } finally {
            try {
                super.close();
            } catch (DLException dlexception1) {
                dlexception1.printStackTrace();
            }
        }
    }

    /**
     * Copies each field of the stored log font into the transfer Font in constructor order. A null
     * face name is sent as an empty string.
     */
    private Font toCORBA(ALogfont alogfont) {
        return new Font(alogfont.getFaceName() != null ? alogfont.getFaceName() : "", alogfont.getHeight(),
                alogfont.getWidth(), alogfont.getEscapement(), alogfont.getOrientation(), alogfont.getWeight(),
                alogfont.getColor(), alogfont.getItalic(), alogfont.getUnderline(), alogfont.getStrikeOut(),
                alogfont.getCharSet(), alogfont.getOutPrec(), alogfont.getClipPrec(), alogfont.getQuality(),
                alogfont.getPitchAndFam());
    }

    /**
     * Queries all Language rows in a new standard transaction and maps each language ID string to
     * its locale ID. The map stays empty when the query returns null or has no set under the
     * language key.
     */
    private Map<String, Integer> getLanguageToLocaleIdMap() throws DLException {
        Map<String, Integer> result = new HashMap<>();
        IQueryPlan qpLanguages = dbAccess.getQueryPlanEngine()
                .createQueryPlan("define plan getLanguages() as (" +
                        "SELECT * FROM Language)");

        ITransaction trx = dbAccess.getTransactionFactory().createTransaction(ATransactionType.STANDARD, "BP");

        try {
            IPreparedQueryPlan pqpLanguages = qpLanguages.prepareQueryPlan(trx);
            // Uses the export data's archive sequence number, or the user object manager's ASN
            // when the export data holds -1.
            pqpLanguages.setArchiveSequenceNumber(new ASNInfo((m_awpExportData.getASN() != -1L ? m_awpExportData.getASN() : m_UOM.getASInfo().getASN())));
            Map queryResult = pqpLanguages.execute();
            if (queryResult != null) {
                // 11 is the entity type of language records
                Set languages = (Set) queryResult.get(11);
                if (languages != null) {
                    for (Object language : languages) {
                        ILanguageRec languageRec = (ILanguageRec) language;
                        result.put(languageRec.getID().toString(), languageRec.getLocaleId());
                    }
                }
            }
        } finally {
            // The transaction is destroyed even when preparing or executing the plan throws.
            trx.destroy();
        }
        return result;
    }
}
