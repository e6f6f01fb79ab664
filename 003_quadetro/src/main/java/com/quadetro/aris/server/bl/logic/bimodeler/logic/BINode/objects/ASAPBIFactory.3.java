package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIRepository;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.sap.mw.jco.JCO;
import java.util.HashMap;

// Private static helpers that read rows of SAP BW metadata tables and fill the attributes
// of a BI object for each kind of object.
public class ASAPBIFactory {

    //Used to read atributes from SAP BW
    //create an attribute according to the MethodName
    private static void fillAttributeForCharacteristicTime(IBIObject object, JCO.Table table) throws ABIException {
        // Only rows whose VAR is RSDTIM are used. Every other row is skipped, including rows with
        // the same field names from other tables. VAR and FLD are compared ignoring case.
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TXTDEF") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWBexDesc(object, table);
            else if(FLD.equalsIgnoreCase("CHAPRSNT") && VAR.equalsIgnoreCase("RSDTIM")) {
                // The CHAPRSNT row feeds two attributes, the BEx representation and the text type,
                // both from the same row.
                fillSAPBWBexRepresentation(object, table);
                fillSAPBWTextType(object, table);
            }
            else if(FLD.equalsIgnoreCase("MASTAUTHFL") && VAR.equalsIgnoreCase("RSDTIM"))
                fillBWMDAuthorization(object, table);
            else if(FLD.equalsIgnoreCase("AUTHRELFL") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWAuthorizationRelevant(object, table);
            else if(FLD.equalsIgnoreCase("CHASEL") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWSelect(object, table);
            else if(FLD.equalsIgnoreCase("CHABASNM") && VAR.equalsIgnoreCase("RSDTIM"))
                fillSAPBWRefObj(object, table);
            // nextRow runs for every row, matched or not. Without it the loop would read the first
            // row getNumRows times.
            table.nextRow();
        }
    }

    /**
     * Same scheme as the time characteristic, restricted to RSDUNI rows and a smaller set of
     * fields.
     */
    private static void fillAttributeForCharacteristicUnit
            (IBIObject object, JCO.Table table) throws ABIException {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TXTDEF") && VAR.equalsIgnoreCase("RSDUNI"))
                fillSAPBWBexDesc(object, table);
            else if(FLD.equalsIgnoreCase("CHAPRSNT") && VAR.equalsIgnoreCase("RSDUNI")) {
                fillSAPBWBexRepresentation(object, table);
                fillSAPBWTextType(object, table);
            }
            else if(FLD.equalsIgnoreCase("CHABASNM") && VAR.equalsIgnoreCase("RSDUNI"))
                fillSAPBWRefObj(object, table);
            table.nextRow();
        }

    }

    /**
     * Fills the attributes shared by characteristics, time and unit characteristics: data type,
     * lengths and routines from RSDCHABAS rows, and the SID table from the FIELDNM row of RSDIOBJ.
     */
    private static void fillAttributeForCharacteristicAndTimeAndUnit
            (IBIObject object, JCO.Table table, ASAPBIRepository repository) throws ABIException {
        // findBaseInfoObject does not rewind the table itself and reads from wherever the cursor
        // stands, so this reset is what lets it see every row.
        table.firstRow();
        // The base InfoObject name is read in a separate pass before the main loop, because the
        // FIELDNM row that hands it to fillSAPBWSidTable may come before the CHABASNM row. It
        // stays null when no CHABASNM row of RSDCHA carries a value.
        String baseInfo = findBaseInfoObject(table);
        // findBaseInfoObject leaves the cursor past the last row, so the table is rewound again
        // before the attribute pass.
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("DATATP") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWDataType(object, table);
            else if(FLD.equalsIgnoreCase("INTLEN") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWLength(object, table);
            else if(FLD.equalsIgnoreCase("OUTPUTLEN") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWOutputLengh(object, table);
            else if(FLD.equalsIgnoreCase("FIELDNM") && VAR.equalsIgnoreCase("RSDIOBJ"))
                fillSAPBWSidTable(object, table, baseInfo, repository);
            else if(FLD.equalsIgnoreCase("IOBJROUT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWTransferRoutine(object, table);
            else if(FLD.equalsIgnoreCase("CONVEXIT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWConversionRoutine(object, table);

            table.nextRow();
        }
    }

    /**
     * Returns the VAL of the last VALS row of the last CHABASNM/RSDCHA row visited; earlier values
     * are overwritten. Null when there is no such row or its VALS is empty. The caller positions
     * the cursor on the first row before calling and rewinds again afterwards.
     */
    private static String findBaseInfoObject(JCO.Table table) {
        String baseInfo = null;
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("CHABASNM") && VAR.equalsIgnoreCase("RSDCHA")) {
                JCO.Table VALS = table.getTable("VALS");
                for(int j=0;j<VALS.getNumRows();j++) {
                    baseInfo = VALS.getString("VAL");
                    VALS.nextRow();
                }
            }
            table.nextRow();
        }
        return baseInfo;
    }

    private static void fillAttributeForCharacteristicAndTime
            (IBIObject object, JCO.Table table) throws ABIException {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            // TIMDEPFL appears under both RSDCHABAS and RSDCHA and goes to different fillers, so
            // every condition must test VAR as well as FLD. HIEVERFL is sent to the same filler as
            // HIEINTFL, and TXTTIMFL to the same filler as TIMDEPFL of RSDCHABAS.
            if(FLD.equalsIgnoreCase("EXPDSOURCEFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWExportDataSRC(object, table);
            else if(FLD.equalsIgnoreCase("HIEINTFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWHierarchiesIntervalsAllowed(object, table);
            else if(FLD.equalsIgnoreCase("HIEVERFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWHierarchiesIntervalsAllowed(object, table);
            else if(FLD.equalsIgnoreCase("TXTMDFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWMLengthTxtExists(object, table);
            else if(FLD.equalsIgnoreCase("HIESIGNCH") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWReverseSign(object, table);
            else if(FLD.equalsIgnoreCase("TXTSHFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWShortTxtExists(object, table);
            else if(FLD.equalsIgnoreCase("TIMDEPFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWTxtTimeDependent(object, table);
            else if(FLD.equalsIgnoreCase("NOLANGU") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWTxtLangDependent(object, table);
            else if(FLD.equalsIgnoreCase("TXTTIMFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWTxtTimeDependent(object, table);
            else if(FLD.equalsIgnoreCase("HIETABFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillBWWithHier(object, table);
            else if(FLD.equalsIgnoreCase("INFOAREA") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillDWInfoAreaID(object, table);
            else if(FLD.equalsIgnoreCase("BDSFL") && VAR.equalsIgnoreCase("RSDIOBJ"))
                fillSAPBWCharacteristicDocAttr(object, table);
            else if(FLD.equalsIgnoreCase("CHACONST") && VAR.equalsIgnoreCase("RSDCHA"))
                fillSAPBWConstant(object, table);
            else if(FLD.equalsIgnoreCase("CONVEXIT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWConversionRoutine(object, table);
            else if(FLD.equalsIgnoreCase("UNINM") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWCurrencyAttribute(object, table);
            else if(FLD.equalsIgnoreCase("F4DEFAULT") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWFilterSelectQueryDefi(object, table);
            else if(FLD.equalsIgnoreCase("F4QUERYEXEC") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWFilterSelectQueryExecution(object, table);
            else if(FLD.equalsIgnoreCase("GISATTRINM") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWGeoAttribute(object, table);
            else if(FLD.equalsIgnoreCase("GISTP") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWGeoType(object, table);
            else if(FLD.equalsIgnoreCase("LOWERCASE") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPBWLowercaseLetters(object, table);
            else if(FLD.equalsIgnoreCase("ATTRIBFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPWithMasterData(object, table);
            else if(FLD.equalsIgnoreCase("TXTTABFL") && VAR.equalsIgnoreCase("RSDCHABAS"))
                fillSAPWithTexts(object, table);
            else if(FLD.equalsIgnoreCase("TXTLGFL") && VAR.equalsIgnoreCase("RSDCHA"))
                fillBWLongTxtExists(object, table);
            else if(FLD.equalsIgnoreCase("TIMDEPFL") && VAR.equalsIgnoreCase("RSDCHA"))
                fillSAPBWTimeDependency(object, table);
            table.nextRow();
        }
    }

    private static void fillAttributeForDataSource
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        // The text table name given here must match the VAR of the TXTSH and TXTLG rows below,
        // since those rows are handed this map. The same pattern holds in every method that builds
        // a language map.
        HashMap languageMap = getLanguageMap(table, "RSDST", state);
        // getLanguageMap receives the same table, so the cursor is rewound after it and the
        // attribute pass always starts at the first row.
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("LOGSYS") && VAR.equalsIgnoreCase("RSDS"))
                fillLogicalSystem(object, table);
            else if(FLD.equalsIgnoreCase("DATASOURCE") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWTechName_30(object, table);
            else if(FLD.equalsIgnoreCase("CONTREL") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSDS"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSDST"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSDST"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    private static void fillAttributeForDataTransferProcess
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSBKDTPT", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            // Only the TXTLG text row is used here. It supplies name, full name and description at
            // once, whereas the other object kinds split TXTSH and TXTLG.
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("DTP") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWTechName(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("AUTORESTART") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillDWAutoRestart(object, table);
            else if(FLD.equalsIgnoreCase("UPDMODE") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillBWDTPUpdateType(object, table);
            else if(FLD.equalsIgnoreCase("PROCESSMODE") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillBWPRCSMode(object, table);
            else if(FLD.equalsIgnoreCase("DTPTYPE") && VAR.equalsIgnoreCase("RSBKDTP"))
                fillBWDTPType(object, table);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSBKDTPT"))
                fillNameFullNameAndDescription(object, table, languageMap, state);
            table.nextRow();
        }
    }

    private static void fillAttributeForApplication
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "TBDLST", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            // The technical name comes from SLOGSYS of RSBASIDOC, and the name and description
            // come from STEXT of the text table TBDLST.
            if(FLD.equalsIgnoreCase("SLOGSYS") && VAR.equalsIgnoreCase("RSBASIDOC"))
                fillSAPBWTechName2_10(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSBASIDOC"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("STEXT") && VAR.equalsIgnoreCase("TBDLST"))
                fillNameAndDescription(object, table, languageMap, state);
            table.nextRow();
        }
    }

    private static void fillAttributeForDimension
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSDDIMET", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSDDIME"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("DIMENSION") && VAR.equalsIgnoreCase("RSDDIME"))
                fillSAPBWTechName_30(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSDDIME"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSDDIMET"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSDDIMET"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * No language map and no text rows are read, so transfer structures get only technical
     * attributes, all from RSTS rows. This method declares no ABIException.
     */
    private static void fillAttributeForTransferStructure
            (IBIObject object, JCO.Table table) {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TRANSTRU") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWTechName_20(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("CONTENT") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSTS"))
                fillSAPLastUser(object, table);
            table.nextRow();
        }
    }

    /**
     * Same field set as the transfer structure, read from RSKS rows, with the technical name taken
     * from COMSTRU.
     */
    private static void fillAttributeForCommunicationsStructure
            (IBIObject object, JCO.Table table) {
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("COMSTRU") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWTechName_20(object, table);
            else if(FLD.equalsIgnoreCase("OBJSTAT") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWStatus(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("CONTENT") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSKS"))
                fillSAPLastUser(object, table);
            table.nextRow();
        }
    }

    /**
     * Reads RSQISET and its text table RSQISETT. Unlike the data source methods, it takes the
     * responsible user and info area and declares no ABIException.
     */
    private static void fillAttributeForInfoSet
            (IBIObject object, JCO.Table table, AState state) {
        HashMap languageMap = getLanguageMap(table, "RSQISETT", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("INFOSET") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWTechName_8(object, table);
            else if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("OWNER") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWResponsable(object, table);
            else if(FLD.equalsIgnoreCase("CONTREL") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSQISET"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("INFOAREA") && VAR.equalsIgnoreCase("RSQISET"))
                fillDWInfoAreaID(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSQISETT"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSQISETT"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    /**
     * Reads RSOLTPSOURCE and its text table RSOLTPSOURCET. It has the same field set as
     * fillAttributeForDataSource, except that no status is read.
     */
    private static void fillAttributeForDataSource35
            (IBIObject object, JCO.Table table, AState state) throws ABIException {
        HashMap languageMap = getLanguageMap(table, "RSOLTPSOURCET", state);
        table.firstRow();
        for(int i=0;i<table.getNumRows();i++) {
            String VAR = table.getString("VAR");
            String FLD = table.getString("FLD");
            if(FLD.equalsIgnoreCase("TSTPNM") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPLastUser(object, table);
            else if(FLD.equalsIgnoreCase("LOGSYS") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillLogicalSystem(object, table);
            else if(FLD.equalsIgnoreCase("OLTPSOURCE") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPBWTechName_30(object, table);
            else if(FLD.equalsIgnoreCase("CONTREL") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPBWContRelease(object, table);
            else if(FLD.equalsIgnoreCase("OBJVERS") && VAR.equalsIgnoreCase("RSOLTPSOURCE"))
                fillSAPBWVersion(object, table);
            else if(FLD.equalsIgnoreCase("TXTSH") && VAR.equalsIgnoreCase("RSOLTPSOURCET"))
                fillNameAndDescription(object, table, languageMap, state);
            else if(FLD.equalsIgnoreCase("TXTLG") && VAR.equalsIgnoreCase("RSOLTPSOURCET"))
                fillFullName(object, table, languageMap, state);
            table.nextRow();
        }
    }

    // Partitioned ("X", "M" or "I") is stored as 5, anything else as 4.
    private static void fillPartitioning(IBIObject object, JCO.Table table) {
        JCO.Table VALS = table.getTable("VALS");
        // One value is written per VALS row under the same key, so the last row decides what is
        // stored. An empty VALS writes nothing and leaves any earlier value in place.
        for(int j=0;j<VALS.getNumRows();j++) {
            String val = VALS.getString("VAL");
            // A null VAL is stored as 4, like any value other than X, M or I. The comparison
            // ignores case, so "x" also counts as partitioned.
            if(val != null) {
                if(val.equalsIgnoreCase("X") || val.equalsIgnoreCase("M") || val.equalsIgnoreCase("I")) {
                    AAttrLanguageKey AAttrID = new AAttrLanguageKey(2612,BILanguage.INDEPENDENT);
                    object.getAttributes().put(AAttrID, 5);
                }
                else {
                    AAttrLanguageKey AAttrID = new AAttrLanguageKey(2612,BILanguage.INDEPENDENT);
                    object.getAttributes().put(AAttrID, 4);
                }
            }
            else {
                AAttrLanguageKey AAttrID = new AAttrLanguageKey(2612,BILanguage.INDEPENDENT);
                object.getAttributes().put(AAttrID, 4);
            }
            VALS.nextRow();
        }
    }
}
