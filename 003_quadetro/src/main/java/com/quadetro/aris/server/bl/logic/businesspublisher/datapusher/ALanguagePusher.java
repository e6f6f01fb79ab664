/*
 * Sends the database's languages to the publisher as CORBA Language records in batches, using the
 * same counting, flushing and closing pattern as the lane pusher. A language is sent if it belongs
 * to a selected language package, if it is the default export language, or if its locale id marks
 * it as language-independent. Checking export membership also adds the language's OID to the
 * process data, so push fills that set as a side effect.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.CreateExportException;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Font;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.IBPDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Language;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Record;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.Types;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.DLException;

import java.util.ArrayList;

class ALanguagePusher extends ADataPusher {

    ALanguagePusher(ADataPushProcessData providerData,
                    IBPDataTransfer agent,
                    IUserObjectManager omgr,
                    String publisherServerName,
                    int loaderServerPortNumber,
                    IBPExportData publisherData,
                    IWritableProgress progressAdapter) {
        super(providerData, agent);
        try {
            // Passing the language type constant to init is what sets this pusher apart from the
            // others; init failure is handled the same way.
            init(publisherServerName, loaderServerPortNumber, Types.T_LANGUAGE, publisherData, omgr, progressAdapter);
        } catch (DLException ex) {
            ex.printStackTrace();
            throw initFailed(ex);
        }
    }

    /**
     * Skipped languages still advance the batch counter. A batch can therefore hold fewer than
     * m_nMaxChunkSize records, and writeChunk receives an empty list when every language in a
     * batch was skipped.
     */
    public void push(int nOID) throws CreateExportException {

        ArrayList<Record> arrlistCorbaRecs = new ArrayList<Record>();

        try {
            ILanguageRec langRec = null;
            int count = 0;
            boolean hasMoreObjects = allsetIterator.hasNext();
            while (hasMoreObjects) {
                // The test below calls languageExistsInExportData for every language, which
                // registers each exported OID; isLangIndepend is consulted only when that returns
                // false.
                langRec = (ILanguageRec) allsetIterator.next();

                // skip languages that are neither exported nor language-independent
                if (!languageExistsInExportData(langRec)
                    && !isLangIndepend(langRec.getLocaleId())) {
                    // The batch bookkeeping still runs for a skipped record, so the final batch is
                    // flushed even when the skipped language is the last in the iterator.
                    hasMoreObjects = allsetIterator.hasNext();
                    if (count == m_nMaxChunkSize - 1 || !hasMoreObjects) {
                        try {
                            writeChunk(arrlistCorbaRecs);
                            m_ProgressAdapter.pending((byte) nOID,
                                    getPushProgressInformation());
                        } finally {
                            count = 0;
                            arrlistCorbaRecs.clear();
                        }
                    } else {
                        count++;
                    }
                    continue;
                }
                Language corbaLanguage = new Language();
                IArisRecordExtension langArisRec = AArisDatatypeExtension.getArisRecord(langRec);

                corbaLanguage.Id = AOIDConverter.toBP(langRec.getID());

                if (langRec.getFamilyID() != null) {
                    corbaLanguage.familiyId = AOIDConverter.toBP(langRec.getFamilyID());
                } else {
                    // A language without a family is sent with family id 0.
                    corbaLanguage.familiyId = 0;
                }

                corbaLanguage.localeId = langRec.getLocaleId();
                corbaLanguage.codePage = langRec.getCodePage();
                // toCORBA reads the font without a null check, so each language record must carry
                // a default font.
                corbaLanguage.defaultFont = toCORBA(langRec.getDefaultFont());

                Record recWrp = new Record();
                recWrp.aLanguage(corbaLanguage);
                arrlistCorbaRecs.add(recWrp);

                hasMoreObjects = allsetIterator.hasNext();
                if (count == m_nMaxChunkSize - 1 || !hasMoreObjects) {
                    try {
                        writeChunk(arrlistCorbaRecs);
                        m_ProgressAdapter.pending((byte) nOID,
                                getPushProgressInformation());
                    } finally {
                        count = 0;
                        arrlistCorbaRecs.clear();
                    }
                } else {
                    count++;
                }
            }
        } catch (DLException ex) {
            ex.printStackTrace();
            CreateExportException cee = new CreateExportException();
            cee.initCause(ex);
            throw cee;
        } finally {
            try {
                super.close();
            } catch (DLException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Copies the log font into the CORBA Font field by field, in constructor order; a null face
     * name becomes an empty string.
     */
    private Font toCORBA(ALogfont lf) {
        return new Font(lf.getFaceName() != null ? lf.getFaceName() : "",
                lf.getHeight(),
                lf.getWidth(),
                lf.getEscapement(),
                lf.getOrientation(),
                lf.getWeight(),
                lf.getColor(),
                lf.getItalic(),
                lf.getUnderline(),
                lf.getStrikeOut(),
                lf.getCharSet(),
                lf.getOutPrec(),
                lf.getClipPrec(),
                lf.getQuality(),
                lf.getPitchAndFam());
    }

    /**
     * Locale ids of zero or below mark a language-independent entry: 0 passes, and any positive id
     * does not.
     */
    private boolean isLangIndepend(int idDatabaseLocale) {
        return (idDatabaseLocale <= 0);
    }

    /**
     * Compares the record's locale id first with each selected language package, then with the
     * default language id. On the first match it adds the record's OID to the process data and
     * returns true. An exception while adding after a package match is printed and the language
     * counts as not exported; the default-language branch has no handler, so its exceptions leave
     * the method.
     */
    private boolean languageExistsInExportData(ILanguageRec langRec) {
        IArisRecordExtension langArisRec = AArisDatatypeExtension.getArisRecord(langRec);

        IBPLanguagePackageData[] langPackData = m_awpExportData.getSelectedLanguagePackages();
        for (int a = 0; a < langPackData.length; a++) {
            if (langPackData[a].getDatabaseLocaleId() == langRec.getLocaleId()) {
                try {
                    getProcessData().addLanguageOID(langArisRec.getID());
                    return true;
                } catch (Exception e) {
                    ADebug.printStackTrace(e);
                    return false;
                }
            }
        }
        // This is reached only when no selected package matched, so a default language that is
        // also in a package is registered once, through the loop.
        if (m_awpExportData.getDefaultLanguageId() == langRec.getLocaleId()) {
            getProcessData().addLanguageOID(langArisRec.getID());
            return true;
        }
        return false;
    }
}
