/*
 * Reads, adds, changes and deletes transaction entries kept as text attributes on one target item
 * (an object occurrence, object definition or model, fixed by the VSOID given to the constructor)
 * and on the models and object definitions linked to it. Every call receives the user object net
 * to search, and the target is resolved through updateObjectCaller, which caches the found item in
 * m_objCaller. Read paths parse the tcode attribute text into code/description pairs and turn them
 * into string arrays, sets of ATransactionInformation or one ASolarInformation. Write paths either
 * append "code (description)" text to the target's attribute or create a separate symbol
 * occurrence connected to the target in a linked model. Deletion edits the comma or semicolon
 * separated attribute text in place, and when isAveForSapCompliant is true the read path keeps
 * fewer entries and rejects multi-entry attributes with AAttributeValueNotAveCompliant.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.arismethod.contenthelper.ASymbolsInfoFactory;
import com.quadetro.utils.AFlagHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each instance is bound to one target OID for its whole life. m_objCaller is reused whenever its
 * OID equals the requested one, so a later call that passes a different net still gets back the
 * item that was resolved from the earlier net.
 */
public class ATransactionExecutor {

    /**
     * Cached result of updateObjectCaller. It is null before the first lookup, and it becomes null
     * again when a lookup fails.
     */
    private IArisObject m_objCaller = null;
    /**
     * Target id, converted once in the constructor. All lookups in this class key on it, and
     * getParent also branches on its table id.
     */
    protected IOID m_IOID = null;
	/**
	 * Set only by the constructor and read through isAveForSapCompliant. It switches the
	 * collection rules in getInformationsOfTCodesViaObjDef.
	 */
	private boolean m_bAveForSapCompliant;

    /**
     * Value object for one collected entry. The constructor replaces each null string with "" and
     * a null or empty parent array with {""}, so no getter ever returns null. Instances usually go
     * into a HashSet, which folds together entries that equals treats as the same.
     */
    static class ATransactionInformation {

        /**
         * Type codes used inside this class. They differ from the raw attribute values (3897 and
         * so on), which getTransactionTypeFromAttr maps to these codes and changeTransaction maps
         * back.
         */
        public static final int SAP_TRANSACTION = 0;
        public static final int WEB_ADDRESS_OR_FILE = 1;
        public static final int PROGRAM = 2;
        public static final int PREDEFINED_URL = 3;
        public static final int PEOPLE_CENTRIC_CRM_APPLICATION = 4;
        public static final int WEB_DYNPRO_APPLICATION = 5;
        public static final int JAVA_WEB_DYNPRO_APPLICATION = 6;
        public static final int BSP_APPLICATION = 7;
        public static final int LONG_WEB_ADDRESS_OR_FILE = 8;
		/**
		 * Assigned by the constructor to any type outside 0 to 8. For example, passing 9 stores
		 * -1.
		 */
		public static final int UNKNOWN = -1;

        private int m_nType;
        private String m_sDescription;
        private String m_sTcode;
        private String m_sServer;
        private String[] m_sParentIds;
        private String m_sProjectId;
        private String m_sLogicalComponent;

        public ATransactionInformation(int nType, String sDescription,
            String sTcode, String sServer, String[] sParentIds,
            String sProjectId, String sLogicalComponent) {
            super();
            // Only the nine listed constants are kept as given; every other int collapses to
            // UNKNOWN.
            switch (nType) {
            case SAP_TRANSACTION:
            case WEB_ADDRESS_OR_FILE:
            case PROGRAM:
            case PREDEFINED_URL:
            case PEOPLE_CENTRIC_CRM_APPLICATION:
            case WEB_DYNPRO_APPLICATION:
            case JAVA_WEB_DYNPRO_APPLICATION:
            case BSP_APPLICATION:
            case LONG_WEB_ADDRESS_OR_FILE:
                m_nType = nType;
                break;
            default:
                m_nType = UNKNOWN;
            }
            m_sDescription = sDescription == null ? "" : sDescription;
            m_sTcode = sTcode == null ? "" : sTcode;
            m_sServer = sServer == null ? "" : sServer;
            // After this step getParentIds always returns at least one element. For example, an
            // empty set of parent ids gives toArray() an empty array, which is stored as {""}. A
            // non-empty array is stored as the same reference the caller passed.
            m_sParentIds = sParentIds == null ? new String[]{""}
                : sParentIds.length == 0 ? new String[]{""} : sParentIds;
            m_sProjectId = sProjectId == null ? "" : sProjectId;
            m_sLogicalComponent =
                sLogicalComponent == null ? "" : sLogicalComponent;
        }

        /**
         * Description, server, parent ids and project id are ignored. So when two entries differ
         * only in their description, the HashSet in getInformationsOfTCodesViaObjDef keeps
         * whichever one was added first.
         */
        public boolean equals(Object obj) {
            if (obj instanceof ATransactionInformation) {
                ATransactionInformation info = (ATransactionInformation)obj;
                // Two transactions are equal if their type, tcode and logical component are equal.
                return m_nType == info.m_nType &&
                    m_sTcode.equals(info.m_sTcode) &&
                    m_sLogicalComponent.equals(info.m_sLogicalComponent);
            }
            return false;
        }

        public int hashCode() {
            // Built from the same three fields that equals compares, which keeps the two
            // consistent. For example, type 0 with empty tcode and component gives 31 + 0 + 0 + 0
            // = 31.
            int hash = 31 + m_sTcode.hashCode() + m_sLogicalComponent.hashCode() + m_nType;
            return hash;
        }

        public int getType() {
            return m_nType;
        }

        public String getDescription() {
            return m_sDescription;
        }


        public String getServer() {
            return m_sServer;
        }

        public String getTcode() {
            return m_sTcode;
        }

        public String[] getParentIds() {
            return m_sParentIds;
        }

        public String getProjectId() {
            return m_sProjectId;
        }

        public String getLogicalComponent() {
            return m_sLogicalComponent;
        }
    }

    // maps the value of the transaction type attribute to a transaction information type
    static int getTransactionTypeFromAttr(IAttrLongDef attr) {
        // Defaults to SAP_TRANSACTION. A null attribute becomes -1 and falls through to that
        // default. Any exception from getInt is swallowed and also leaves SAP_TRANSACTION. For
        // example, 5843 maps to LONG_WEB_ADDRESS_OR_FILE (8), and 1234 maps to SAP_TRANSACTION
        // (0).
        int nType = ATransactionInformation.SAP_TRANSACTION;
        try {
            int nValue = attr != null ? attr.getInt() : -1;
            switch (nValue) {
            case 3897:
                nType = ATransactionInformation.SAP_TRANSACTION;
                break;
            case 3898:
                nType = ATransactionInformation.PROGRAM;
                break;
            case 3899:
                nType = ATransactionInformation.WEB_ADDRESS_OR_FILE;
                break;
            case 3900:
                nType = ATransactionInformation.PREDEFINED_URL;
                break;
            case 3901:
                nType = ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION;
                break;
            case 5840:
                nType = ATransactionInformation.BSP_APPLICATION;
                break;
            case 5841:
                nType = ATransactionInformation.WEB_DYNPRO_APPLICATION;
                break;
            case 5842:
                nType = ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION;
                break;
            case 5843:
                nType = ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE;
                break;
            default:
                nType = ATransactionInformation.SAP_TRANSACTION;
            }
        }
        catch (Exception ex) {
        }
        return nType;
    }

    /**
     * Returns "" for a null attribute and when getText throws, because the exception is swallowed.
     * Callers can therefore chain String methods on the result without a null check for those
     * cases.
     */
    static String getTextFromAttrOrEmptyString(IAttrTextDef attr) {
        String value = "";
        try {
            value = attr != null ? attr.getText() : "";
        }
        catch (Exception ex) {
        }
        return value;
    }

	ATransactionExecutor(VSOID target, IUserObjectManager um) {
		// Uses the non-compliant mode, so the read path keeps entries of every source.
		this(false, target, um);
	}

	ATransactionExecutor(boolean ave, VSOID target, IUserObjectManager um) {
		super();
		// Wraps the single target in an array because convertOIDs works on arrays, then takes the
		// only element. The cached caller stays null until the first lookup.
		m_IOID = convertOIDs(new VSOID[] {target})[0];
		m_bAveForSapCompliant = ave;
	}

    /**
     * The result's first element is always the target's server text ("" when there is none). After
     * it come the entries that addTCode appends from the parent definition, from linked models
     * that carry the same sapId, from those models' type 22 and type 31 definitions, and finally
     * from the target itself.
     */
    protected String[] getTCodesFromObjectNet(IUserObjectNet un) throws AULException, AConnectivityException {
        String sapId = getSapId(un, m_IOID);
        return getTCodesViaObjDef(sapId, getParent(m_IOID, sapId, un), un);
    }

    /**
     * Each value is looked up separately in the net by the target OID. A null logical component or
     * sapId is turned into "" by the ASolarInformation constructor.
     */
    protected ASolarInformation getSolarInformation(IUserObjectNet un) throws AULException, AConnectivityException {
        int nType = getSolarType(un, m_IOID);
        String sLogicalComponent = getLogicalComponent(un, m_IOID);
        String sSapId = getSapId(un, m_IOID);
        String sProjectId = getProjectId(un, m_IOID);
        String sLogicalComponentOfParent = "";

		// The transaction type is read from the target item itself, which may be an occurrence, a
		// definition or a model, rather than from its definition.
		int nTransactionType = getTransactionTypeFromAttr(AHelper.getTransactionType(updateObjectCaller(un, m_IOID)));
        if (nType == ASolarInformation.TRANSACTION) {
            // if it is a transaction we have to check whether it is used within
            // a function type -> if it is a process step we have to use the log
            // component of the function
            IArisObject obj = updateObjectCaller(un, m_IOID);
            // Only occurrence targets have a model to scan, because the code casts to IObjOcc
            // here. For a definition or model target the parent component stays "".
            if (obj.getItemKind() == 30002) {
                // Scans every occurrence in the target's model and stops at the first type 22
                // definition whose function type is 293 (component stays "") or 1267 (component
                // taken from that definition). Type 22 definitions with other values, or with no
                // value, are passed over.
                IObjOcc[] occs = ((IObjOcc)obj).getModel().getObjOccs();
                for (int i = 0; i < occs.length; ++i) {
                    IObjDef def = (IObjDef)occs[i].getDefinition();
                    if (def.getTypeNum() == 22) {
                        IAttrLongDef attrSapFunctionType = AHelper.getSapFunctionType(def);
                        // The instanceof check also rejects a null attribute, because instanceof
                        // is false for null.
                        if (attrSapFunctionType instanceof IAttrLongDef) {
                            int nValue = attrSapFunctionType.getInt();
                            if (nValue == 293) {
                                sLogicalComponentOfParent = "";
                                break;
                            }
                            else if (nValue == 1267) {
                                // getLogicalComponent returns null when the attribute is missing.
                                // The ASolarInformation constructor then stores "" instead.
                                sLogicalComponentOfParent = getLogicalComponent(un, def.getOID());
                                break;
                            }
                        }
                    }
                }
            }
        }

        return new ASolarInformation(nType, nTransactionType, sLogicalComponent, sLogicalComponentOfParent, sSapId,
            sProjectId);
    }

    /**
     * The order of the array is undefined, because it comes from a HashSet. The exception declared
     * here is thrown only in compliant mode, when an attribute holds more than one
     * code/description pair.
     */
    protected ATransactionInformation[] getInformationsOfTCodesFromObjectNet(
        IUserObjectNet un) throws AULException, AAttributeValueNotAveCompliant, AConnectivityException {

        return (ATransactionInformation[]) getInformationsOfTCodesViaObjDef(getSapId(un, m_IOID), un)
            .toArray(new ATransactionInformation[0]);
    }

    /**
     * Deletes from the same places that getTCodesFromObjectNet reads: the parent definition,
     * linked models with the same sapId, their type 22 and type 31 occurrences, and then the
     * target. sTcode is read as alternating code/text pairs, and only the even indices are matched
     * as codes.
     */
    protected void deleteTCodesFromObjectNet(IUserObjectNet un, String[] sTcode) throws AULException, AConnectivityException {
        String sapId = getSapId(un, m_IOID);
        deleteTCodesViaObjDef(sapId, getParent(m_IOID, sapId, un), un,
            sTcode);

        // The target is processed last. When it was already handled as the parent, its text no
        // longer contains the removed codes, so this pass finds no match and leaves the attribute
        // unchanged.
        removeTCodeFromObject(updateObjectCaller(un, m_IOID), sTcode);
    }

    /**
     * In symbol mode nType is a raw attribute value from 3897 to 3901, not an
     * ATransactionInformation constant. Returns false when the required model, occurrence or type
     * is missing. Returns true once the attribute text has been written in either mode.
     */
    protected boolean addTCodeToObject(IUserObjectNet un, boolean bAddAsTransactionSymbol, int nType,
        String sTcode, String sLogicalComponent,
        String sDescription, String sServer) throws AULException, AConnectivityException {
        if (bAddAsTransactionSymbol) {
            // Symbol mode needs a linked model of type 14 that holds an occurrence of the target
            // definition. The new symbol is placed in that model and connected to that occurrence.
            IObjDef def = getObjDefInNet(un, m_IOID);
            IModel model = null;
            IObjOcc modelOcc = null;
            IObjDef symbolDef = null;

            // get the model
            IModel[] models = def.getLinkedModels();
            // Only the first linked model of type 14 is used, even when several are linked.
            for (int i = 0; i < models.length; ++i) {
                if (models[i].getTypeNum() == 14) {
                    model = models[i];
                    break;
                }
            }
            if (model == null) {
                return false;
            }

            // get the occurrence of the object in the model
            IObjOcc occs[] = model.getObjOccs();
            for (int i = 0; i < occs.length; i++) {
                if (occs[i].getDefinition().getOID().equals(def.getOID())) {
                    modelOcc = occs[i];
                    break;
                }
            }
            if (modelOcc == null) {
                return false;
            }

            // This check runs before anything is created, so a rejected value leaves the model
            // unchanged. The values 5840 to 5843 that getTransactionTypeFromAttr understands are
            // rejected here.
            if (nType < 3897 || nType > 3901) {
                return false;
            }

            // create indicator object definition
            symbolDef =
                model.getParentGroup().createObjDef(31);

            // The new occurrence uses symbol 39 at position (0, 0). Its size comes from the symbol
            // info of the current profile, with the Point's coordinates truncated to int.
            IObjOcc indicatorOcc = model.createObjOcc(
                39, symbolDef);
            indicatorOcc.setPosition(new APosition(0, 0));
            Point p =
                    ASymbolsInfoFactory.getSymbolsInfo(
                        un.getManager().getOEMProfile().getProfile()).
                            getSize(39);
            indicatorOcc.setSize(
                new APosition((int)p.getX(), (int)p.getY()));
            indicatorOcc.createAttrOcc(
                1,
                (short) 5,
                AHelper.getDefaultFontStyle(symbolDef.getNet())).
                setAlignment((short) 1);

            // create a connection between the occurrence and the new indicator
            // object occurrence
            ICxnOcc cxnOcc = modelOcc.createCxnOcc(indicatorOcc,
                def.createCxnDef(symbolDef, 73));
            // The connection gets no points and has flag bit 4 set on top of its current flags by
            // AFlagHelper.
            cxnOcc.setPoints(new APosition[0]);
            cxnOcc.setFlags(AFlagHelper.setFlag(cxnOcc.getFlags(),
                4));

            // When the description is blank after trimming, the code is used as the name instead.
            // For example, "VA01" with description "  " is named "VA01".
            AHelper.setName(symbolDef, sDescription.trim().length() == 0 ? sTcode
                : sDescription);
            AHelper.setTransactionType(symbolDef, nType);

            // 3899 stores a web address, the other accepted values a transaction code
            boolean bOk = true;
            switch (nType) {
            case 3897:
            case 3898:
            case 3901:
            case 3900:
                AHelper.setTCode(symbolDef, sTcode);
                break;
            case 3899:
                AHelper.setUrl(symbolDef, sTcode);
                break;
            default:
                bOk = false;
            }
            if (!bOk) {
                return false;
            }
            // The code written just before is read back and suffixed with " (description)". For
            // example, "VA01" with "Create order" becomes "VA01 (Create order)". This is the same
            // "code (text)" form that removeTCodesFromString and findTCodeInString parse, where
            // '(' ends a code.
            switch (nType) {
            case 3897:
            case 3898:
            case 3901:
            case 3900:
                IAttrTextDef attrDef = AHelper.getTCode(symbolDef);
                if (attrDef instanceof IAttrTextDef) {
                    IAttrTextDef attrTcode = attrDef;
                    StringBuffer sbTcode = new StringBuffer(attrTcode.getText());
                    sbTcode.append(" (").append(sDescription).append(")");
                    AHelper.setTCode(symbolDef, sbTcode.toString());
                }
                break;
            case 3899:
                AHelper.setUrlTitle(symbolDef, sDescription);
                break;
            }
            // Only 3897, 3898 and 3901 receive a logical component. 3900 and 3899 entries are left
            // without one.
            switch (nType) {
                case 3897:
                case 3898:
                case 3901:
                    AHelper.setLogicalComponent(symbolDef, sLogicalComponent);
            }
            return true;
        }

        // add transaction attribute
        StringBuffer sbTcode = new StringBuffer();
        sbTcode.append(sTcode);
        sbTcode.append(" (");
        sbTcode.append(sDescription);
        sbTcode.append(")");

        IArisObject obj = updateObjectCaller(un, m_IOID);
        IAttrTextDef attr = AHelper.getTCode(obj);
        // A missing attribute is created with the single entry. An existing one gets ", " plus the
        // new entry appended, so "SE38 (Editor)" becomes "SE38 (Editor), VA01 (Create order)".
        // Adding the same code twice makes it appear twice.
        if (attr == null) {
            AHelper.setTCode(obj, sbTcode.toString());
        }
        else {
            // Add the new transaction to the string.
            String sValue = attr.getText();
            attr.setText(sValue + ", " + sbTcode);
        }
        // Set the server, creating the attribute if it does not exist yet.
        IAttrTextDef tdServer = AHelper.getServer(obj);
        // Unlike the tcode text, the server is overwritten rather than appended, so the object
        // holds only the most recently given server.
        if (tdServer == null) {
            AHelper.setServer(obj, sServer);
        }
        else {
            tdServer.setText(sServer);
        }
        return true;
    }

    /**
     * Works only when the target is an occurrence in a model whose original type number is 14. It
     * rewrites the first type 31 definition in that model that matches `before` by type, code and
     * logical component. Returns false when nothing matches, or when `after` has a type without an
     * attribute value.
     */
    protected boolean changeTransaction(IUserObjectNet un, ATransactionInformation before,
        ATransactionInformation after) throws AULException, AConnectivityException {
        getObjDefInNet(un, m_IOID);
        IArisObject constCaller = updateObjectCaller(un, m_IOID);
        IObjDef def = null;
        IModel model = null;

        // Definition and model targets leave model null and end in false at the next check.
        if(constCaller.getItemKind() == 30002){
            model = ((IObjOcc) constCaller).getModel();
            if(AMethodHelper.getOrgItemTypeNum(model.getTypeNum()) != 14){
                return false;
            }
        }
        if (model == null) {
            return false;
        }
        // search for the object to change
        IObjOcc[] objOccs = model.getObjOccs();
        for(int i=0;i < objOccs.length ; i++){
            def = (IObjDef) objOccs[i].getDefinition();
            if(def.getTypeNum() == 31){
                // Attribute values outside 3897 to 3901 leave nType at -1. Such a definition then
                // matches only a `before` whose type is UNKNOWN.
                int nType = -1;
                IAttrLongDef attr = AHelper.getTransactionType(def);
                if (attr != null) {
                    switch (attr.getInt()) {
                    case 3897:
                        nType = ATransactionInformation.SAP_TRANSACTION;
                        break;
                    case 3898:
                        nType = ATransactionInformation.PROGRAM;
                        break;
                    case 3899:
                        nType = ATransactionInformation.WEB_ADDRESS_OR_FILE;
                        break;
                    case 3900:
                        nType = ATransactionInformation.PREDEFINED_URL;
                        break;
                    case 3901:
                        nType = ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION;
                        break;
                    }
                }
                else {
                    // if there is no attribute we say it is a transaction.
                    nType = ATransactionInformation.SAP_TRANSACTION;
                }

                // check the type
                if (nType != before.getType()) {
                    continue;
                }
				// URL entries must match exactly on both fields: the URL attribute must equal
				// before's tcode, and the URL title must equal before's description.
				switch (nType) {
				case ATransactionInformation.WEB_ADDRESS_OR_FILE:
					IAttrTextDef urlAttr = AHelper.getUrl(def);
					if(urlAttr == null || !urlAttr.getText().equals(before.getTcode())){
						continue;
					}
					IAttrTextDef urlTitleAttr = AHelper.getUrlTitle(def);
					if(urlTitleAttr == null || !urlTitleAttr.getText().equals(before.getDescription())){
						continue;
					}
	                break;

				case ATransactionInformation.SAP_TRANSACTION:
				case ATransactionInformation.PROGRAM:
				case ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION:
				case ATransactionInformation.PREDEFINED_URL:
					IAttrTextDef tcodeAttr = AHelper.getTCode(def);
					// A code match is case-insensitive and may occur anywhere in the text.
					// Pattern.quote keeps regex characters in the code literal, and the code is
					// trimmed first. For example, " va01" matches "VA01 (Create order)", and it
					// would also match "ZVA01".
					if(tcodeAttr == null || !tcodeAttr.getText().matches("^.*(?i:"+Pattern.quote(before.getTcode().trim())+").*")){
						continue;
					}
				default:
					break;
				}

                // For types with a logical component, before's component must be contained in the
                // attribute text. An empty `before` component matches any existing attribute,
                // because indexOf("") is 0.
                switch (nType) {
                case ATransactionInformation.SAP_TRANSACTION:
                case ATransactionInformation.PROGRAM:
                case ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION:
                    IAttrTextDef logicalComponentAttr = AHelper.getLogicalComponent(def);
                    if (logicalComponentAttr == null ||
                        logicalComponentAttr.getText().indexOf(before.getLogicalComponent()) == -1) {
                        continue;
                    }
                    break;

                default:
                    break;
                }

                // change the attribute values
				int nAttrValue = 3897;
                switch (after.m_nType) {
                case ATransactionInformation.SAP_TRANSACTION:
					nAttrValue = 3897;
					break;
                case ATransactionInformation.PREDEFINED_URL:
					nAttrValue = 3900;
                    break;
                case ATransactionInformation.WEB_ADDRESS_OR_FILE:
					nAttrValue = 3899;
                    break;
                case ATransactionInformation.PROGRAM:
					nAttrValue = 3898;
                    break;
                case ATransactionInformation.PEOPLE_CENTRIC_CRM_APPLICATION:
					nAttrValue = 3901;
                    break;
                default:
                    return false;
                }
				AHelper.setTransactionType(def, nAttrValue);

				// Names the definition the same way addTCodeToObject does: by description, or by
				// code when the description is blank.
				AHelper.setName(def, after.getDescription().trim().length() == 0 ? after.getTcode() : after.getDescription());
				boolean bOk = true;
                switch (nAttrValue) {
				case 3897:
				case 3898:
				case 3901:
				case 3900:
                    AHelper.setTCode(def, after.getTcode());
                    break;
				case 3899:
                    AHelper.setUrl(def, after.getTcode());
                    break;
                default:
                    bOk = false;
                }
                if (!bOk) {
                    return false;
                }
				// The freshly written code is suffixed with " (description)", which gives the same
				// "code (text)" form that addTCodeToObject produces.
				switch (nAttrValue) {
				case 3897:
				case 3898:
				case 3901:
				case 3900:
                    IAttrTextDef attrDef = AHelper.getTCode(def);
                    if (attrDef instanceof IAttrTextDef) {
                        IAttrTextDef attrTcode = attrDef;
                        StringBuffer sbTcode = new StringBuffer(attrTcode.getText());
                        sbTcode.append(" (").append(after.getDescription()).append(")");
                        attrTcode.setText(sbTcode.toString());
                    }
                    break;
				case 3899:
                    AHelper.setUrlTitle(def, after.getDescription());
                    break;
                }

				switch (nAttrValue) {
				case 3897:
				case 3898:
				case 3901:
                    AHelper.setLogicalComponent(def, after.getLogicalComponent());
                }
                // Returns after the first match, so any other matching definitions in the model
                // are left unchanged.
                return true;
            }
        }
        return false;
    }

    /**
     * The list starts with the server text at index 0 and then collects whatever addTCode appends.
     * Models are visited only while sapId is non-null, and only when they carry the same sapId and
     * have a model type accepted by isSapModelTypeNum.
     */
    private String[] getTCodesViaObjDef(String sapId, IObjDef def, IUserObjectNet un) throws AULException, AULObjectNotInNetException, AConnectivityException {
        List lstTCodes = new ArrayList(10);
        IAttrTextDef attrServer = AHelper.getServer(updateObjectCaller(un, m_IOID));
        lstTCodes.add(attrServer != null ? attrServer.getText() : "");
        if (def != null) {
            addTCode(lstTCodes, AHelper.getTCode(def));
            IModel[] models = def.getLinkedModels();
            for(int i=0; i < models.length && sapId != null; i++){
                String currentSapId = getSapId(un, models[i].getOID());
                if (currentSapId != null && currentSapId.equals(sapId)) {
                    if (isSapModelTypeNum(models[i])) {
                        addTCode(lstTCodes,
                                AHelper.getTCode(models[i]));
                        IObjOcc[] objOccs = models[i].getObjOccs();
                        for(int j = 0; j < objOccs.length; j++){
                            IObjDef types = (IObjDef)objOccs[j].getDefinition();
                            if(isSapTypeNum(types)) {
                                addTCode(lstTCodes,
                                        AHelper.getTCode(types));
                            }
                        }
                    }
                }
            }
        }

        addTCode(lstTCodes, AHelper.getTCode(updateObjectCaller(un, m_IOID)));

        // Copies the list element by element into a String[]. Every element is a String, because
        // the server text and addTCode are the only sources.
        String[] sTCodes = new String[lstTCodes.size()];
        for(int i=0;i < lstTCodes.size(); i++) {
            sTCodes[i] = (String)lstTCodes.get(i);
        }
        return sTCodes;
    }

    /**
     * Collects entries from the target first, then from matching linked models and the definitions
     * in them. Every entry goes into a HashSet keyed by type, tcode and logical component. In
     * compliant mode it throws as soon as an inspected attribute holds more than one
     * code/description pair.
     */
    private Set getInformationsOfTCodesViaObjDef(String sapId, IUserObjectNet un) throws AULException, AULObjectNotInNetException, AAttributeValueNotAveCompliant, AConnectivityException {

        Set lstTransactions = new HashSet();
        Set setSapIds = new HashSet();

        IArisObject caller = updateObjectCaller(un, m_IOID);
        // From here on sapId is never null. The model loop therefore runs for every linked model,
        // and parent arrays built from it hold "" when the target has no id.
        sapId = sapId == null ? "" : sapId;
        String serverValue = getTextFromAttrOrEmptyString(AHelper.getServer(updateObjectCaller(un, m_IOID)));
		int nType = getTransactionTypeFromAttr(AHelper.getTransactionType(updateObjectCaller(un, m_IOID)));

        IObjOcc[] objOccs = new IObjOcc[0];
        IObjDef caller_Definition = null;
        // Occurrence and definition targets gather every occurrence of their definition. A model
        // target leaves objOccs empty and caller_Definition null.
        if(caller.getItemKind() == 30002) {
            caller_Definition = (IObjDef)((IObjOcc)caller).getDefinition();
            objOccs = caller_Definition.getObjOccs();
        }
        else if(caller.getItemKind() == 10009) {
            caller_Definition = (IObjDef)caller;
            objOccs = caller_Definition.getObjOccs();
        }
        // collect the SAP ids of the other models containing the selected object.
        for (int i = 0; i < objOccs.length; i++) {
			String tempId = getTextFromAttrOrEmptyString(AHelper.getSapId(objOccs[i].getModel()));
            // Parent ids are the ids of the other models that contain the target's definition. The
            // target's own id and blank ids are excluded. For example, target id "A" with models
            // "A", "B" and "" gives {"B"}.
            if (!tempId.equals(sapId) && tempId.length() > 0) {
                setSapIds.add(tempId);
            }
        }

        // get informations form selected object.
		if ((nType == ATransactionInformation.WEB_ADDRESS_OR_FILE || nType == ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE) && isAveForSapCompliant()) {
            String descriptionValue = getTextFromAttrOrEmptyString(AHelper.getUrlTitle(caller));
            String urlValue = getTextFromAttrOrEmptyString(AHelper.getUrl(caller));
            String projectIdValue = getProjectId(un, caller.getOID());
            lstTransactions.add(new ATransactionInformation(nType, descriptionValue,
                urlValue, serverValue, (String[])setSapIds.toArray(new String[0]), projectIdValue, ""));
        }
        else {

            List informations = new ArrayList();
            IAttrTextDef tdTransactionCode = AHelper.getTCode(caller);

            String sProjectId = getProjectId(un, caller.getOID());

            // JAVA_WEB_DYNPRO_APPLICATION text goes through the non-separated parser; every other
            // type is split by addTCode. Either way the list is read as code/description pairs.
            if (nType == ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION) {
                addNonSeparatedTCode(informations, tdTransactionCode);
            }
            else {
                addTCode(informations, tdTransactionCode);
            }

            // Exactly one pair. A type 31 definition yields a full entry with parent ids, project
            // id and logical component. Any other target is added only in non-compliant mode, and
            // then without parents or project id.
            if (informations.size() == 2) {
                String sTcode = (String) informations.get(0);
                String sTcodeDescription = (String) informations.get(1);
                String sLogicalComponent = getLogicalComponent(un, caller.getOID());

                if (caller_Definition != null) {

                    if (caller_Definition.getTypeNum() == 31) {
                        lstTransactions.add(new ATransactionInformation(nType,
                            sTcodeDescription, sTcode, serverValue,
                            (String[])setSapIds.toArray(new String[0]),
                            sProjectId, sLogicalComponent));
                    }
                    else {
                        if (!isAveForSapCompliant()) {
                            lstTransactions.add(new ATransactionInformation(nType, sTcodeDescription, sTcode, serverValue, null, "", sLogicalComponent));
                        }
                    }

                }
                else {
                    if (!isAveForSapCompliant()) {
                        lstTransactions.add(new ATransactionInformation(nType, sTcodeDescription, sTcode, serverValue, null, "", sLogicalComponent));
                    }
                }

            }
            else {
                // Zero or several pairs. Non-compliant mode keeps only SAP_TRANSACTION targets and
                // gives them an empty logical component. Compliant mode throws when the list holds
                // more than one pair, and silently adds nothing when the list is empty.
                if (!isAveForSapCompliant()) {
                    int i = 0;
                    // Reads two elements per pass, so the loop relies on addTCode producing an
                    // even-sized list.
                    while (i < informations.size()) {
                        String sTcode = (String) informations.get(i++);
                        String sTcodeDescription = (String) informations.get(i++);
                        if (nType == ATransactionInformation.SAP_TRANSACTION) {
                            lstTransactions.add(new ATransactionInformation(nType, sTcodeDescription, sTcode, serverValue, null, "", ""));
                        }
                    }
                }
                else {
                    if (informations.size() > 2) {
                        throw new AAttributeValueNotAveCompliant();
                    }
                }
            }
        }

        // get the informations of the linked objects
        IModel[] models = new IModel[0];
        // bGetFromModel is set only for a model target. In that case the model's own tcode text is
        // skipped, and only the definitions inside the model are read.
        boolean bGetFromModel = false;
        if (caller.getItemKind() == 30002){
            models = ((IObjDef)((IObjOcc)caller).getDefinition()).getLinkedModels();
        }
        else if (caller.getItemKind() == 10009) {
            models = ((IObjDef)caller).getLinkedModels();
        }
        else if (caller.getItemKind() == 10005) {
            models = new IModel[1];
            models[0] = (IModel)caller;
            bGetFromModel = true;
        }

        for (int j = 0; j < models.length && sapId != null; j++) {
            // Models whose original type number is not 13, 14, 156 or 204 are skipped entirely.
            if (!isSapModelTypeNum(models[j])) {
                continue;
            }

            List sModelOrDefInfo = new ArrayList();
            addTCode(sModelOrDefInfo, AHelper.getTCode(models[j]));
            // The linked model's own codes become SAP_TRANSACTION entries with the model's server.
            // This happens only in non-compliant mode, whatever type the model's text would
            // suggest.
            if (!bGetFromModel) {
                int i = 0;
                while (i < sModelOrDefInfo.size()) {

                    String sTcode = (String) sModelOrDefInfo.get(i++);
                    String sTcodeDescription = (String) sModelOrDefInfo.get(i++);
                    String sServer = getTextFromAttrOrEmptyString(AHelper.getServer(models[j]));
                    if (!isAveForSapCompliant()) {
                        lstTransactions.add(new ATransactionInformation(ATransactionInformation.SAP_TRANSACTION, sTcodeDescription, sTcode, sServer, null, "", ""));
                    }

                }
            }

            // get the transactions of the objects in the model
            sModelOrDefInfo.clear();

            IObjOcc[] allObjOcc = models[j].getObjOccs();
            for (int l = 0; l < allObjOcc.length; l++) {
                IObjOcc objOcc = allObjOcc[l];
                IObjDef objOccDef = (IObjDef)objOcc.getDefinition();
                // The target's own definition is skipped because it was already handled above. For
                // a model target caller_Definition is null, so every definition in the model is
                // examined.
                if(caller_Definition == null || !objOccDef.equals(caller_Definition)){
                    if (isSapTypeNum(objOccDef)) {
                        String sOccServer = getTextFromAttrOrEmptyString(AHelper.getServer(objOccDef));
                        int nOccType = getTransactionTypeFromAttr(AHelper.getTransactionType(objOccDef));
						// In compliant mode, URL-type type 31 definitions yield one URL entry
						// each, with {sapId} as parent. The logical component is looked up by the
						// occurrence OID through getObjDefInNet, so it is found only when that
						// occurrence is an item of the net.
						if ((nOccType == ATransactionInformation.WEB_ADDRESS_OR_FILE || nOccType == ATransactionInformation.LONG_WEB_ADDRESS_OR_FILE) && isAveForSapCompliant()) {
                            String descriptionValue = getTextFromAttrOrEmptyString(AHelper.getUrlTitle(objOccDef));
                            String urlValue = getTextFromAttrOrEmptyString(AHelper.getUrl(objOccDef));
                            String projectIdValue = getProjectId(un, objOccDef.getOID());
                            String sOccLogicalComponent =
                                getLogicalComponent(un, objOcc.getOID());

                            // Only treat transaction objects.
                            if(objOccDef.getTypeNum() == 31) {
                                lstTransactions.add(new ATransactionInformation(nOccType, descriptionValue, urlValue, sOccServer, new String[]{sapId}, projectIdValue, sOccLogicalComponent));
                            }
                        }
                        else {
                            IAttrTextDef tdTransactionCode = AHelper.getTCode(objOccDef);
                            String sOccLogicalComponent = getLogicalComponent(un, objOcc.getOID());

                            sModelOrDefInfo.clear();
                            if (nOccType == ATransactionInformation.JAVA_WEB_DYNPRO_APPLICATION) {
                                addNonSeparatedTCode(sModelOrDefInfo, tdTransactionCode);
                            }
                            else {
                                addTCode(sModelOrDefInfo, tdTransactionCode);
                            }

                            if (sModelOrDefInfo.size() == 2) {
                                String sTcode = (String) sModelOrDefInfo.get(0);
                                String sTcodeDescription = (String) sModelOrDefInfo.get(1);
                                String sOccProjectId = getProjectId(un, objOccDef.getOID());

                                // One pair. In compliant mode a type 31 definition is added
                                // whatever its type; otherwise it is added only when it is
                                // SAP_TRANSACTION. A type 22 definition is added only in
                                // non-compliant mode, without parent or project id.
                                if (objOccDef.getTypeNum() == 31) {
                                    if (isAveForSapCompliant() ||
                                            (!isAveForSapCompliant() && nOccType == ATransactionInformation.SAP_TRANSACTION)) {
                                        lstTransactions.add(new ATransactionInformation(
                                            nOccType,
                                            sTcodeDescription,
                                            sTcode,
                                            sOccServer,
                                            new String[] { sapId },
                                            sOccProjectId, sOccLogicalComponent));
                                    }

                                }
                                else {
                                    if (!isAveForSapCompliant()) {
                                        lstTransactions.add(new ATransactionInformation(nOccType, sTcodeDescription,
                                            sTcode, sOccServer, null, "",
                                            sOccLogicalComponent));
                                    }
                                }

                            }
                            else {
                                // Several pairs or none. This follows the same rules as for the
                                // target: non-compliant mode keeps only SAP_TRANSACTION entries,
                                // and compliant mode throws on more than one pair.
                                if (!isAveForSapCompliant()) {
                                    int i = 0;
                                    while (i < sModelOrDefInfo.size()) {
                                        String sTcode = (String) sModelOrDefInfo.get(i++);
                                        String sTcodeDescription = (String) sModelOrDefInfo.get(i++);
                                        if (nOccType == ATransactionInformation.SAP_TRANSACTION) {
                                            lstTransactions.add(new ATransactionInformation(ATransactionInformation.SAP_TRANSACTION, sTcodeDescription, sTcode,
                                                sOccServer, null, "", ""));
                                        }

                            }
                                }
                                else {
                                    if (sModelOrDefInfo.size() > 2) {
                                        throw new AAttributeValueNotAveCompliant();
                                    }
                                }
                            }
                            sModelOrDefInfo.clear();
                        }

                    }
                }
            }
        }

        return lstTransactions;

    }

    /**
     * Walks the same structure as getTCodesViaObjDef. Occurrences, not definitions, are passed to
     * removeTCodeFromObject, so a symbol 39 occurrence that loses a code is deleted there.
     */
    private void deleteTCodesViaObjDef(String sapId, IObjDef def, IUserObjectNet un,
        String[] sTCodes) throws AULException, AULObjectNotInNetException, AConnectivityException {

        if (def != null) {
            removeTCodeFromObject(def, sTCodes);

            IModel[] models = def.getLinkedModels();
            for(int i = 0; i < models.length && sapId != null; i++) {
                String currentSapId = getSapId(un, models[i].getOID());
                if (currentSapId != null && currentSapId.equals(sapId)) {
                    removeTCodeFromObject(models[i], sTCodes);
                    IObjOcc[] occs = models[i].getObjOccs();
                    for (int j = 0; j < occs.length; j++) {
                        if (isSapTypeNum((IObjDef)occs[j].getDefinition())) {
                            removeTCodeFromObject(occs[j], sTCodes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes nothing unless removeTCodesFromString reports that the text shrank. After a change,
     * a symbol 39 occurrence is deleted, and the attribute is deleted when its text became empty
     * or rewritten otherwise.
     */
    private void removeTCodeFromObject(IArisObject obj, String[] sTCodes)
        throws AULException, AConnectivityException {

        IAttrTextDef repAttr = AHelper.getTCode(obj);
        if (repAttr != null) {
            StringBuffer sbTCodeStr = new StringBuffer(repAttr.getText());
            if (removeTCodesFromString(sTCodes, sbTCodeStr)) {
                // if it is a transaction symbol delete it
                if (obj.getItemKind() == 30002) {
                    IObjOcc indOcc = (IObjOcc)obj;
                    if (indOcc.getSymbolNum() == 39) {
                        indOcc.delete();
                    }
                }

                if (sbTCodeStr.length() == 0) {
                    repAttr.delete();
                }
                else {
                    repAttr.setText(sbTCodeStr.toString());
                }
            }
        }
    }
    /**
     * Takes codes from the even indices only and matches them case-insensitively. For each hit it
     * drops text from the code up to and including the next ',' or ';', so the code's
     * "(description)" goes with it. Returns whether the buffer length changed, and the buffer is
     * rewritten only when some code was found.
     */
    private boolean removeTCodesFromString(String[] sTCodesAndTexts, StringBuffer sbTCodes) {
        int length = sbTCodes.length();

        for (int i = 0; i < sTCodesAndTexts.length; i += 2) {
            String sTCode = sTCodesAndTexts[i].toLowerCase();

            StringBuffer sbTCodeString = new StringBuffer();
            int nFound = 0;
            while (true) {
                // search from the start, the buffer is shortened after every hit
                int index = findTCodeInString(sbTCodes.toString().toLowerCase(), sTCode, 0);
                if (index <= -1) {
                    if (nFound != 0) {
                        sbTCodeString.append(sbTCodes);
                    }
                    break;
                }
                nFound = 1;
                sbTCodeString.append(sbTCodes.substring(0, index));
                while (index < sbTCodes.length()
                    && sbTCodes.charAt(index) != ','
                    && sbTCodes.charAt(index) != ';') {
                    ++index;
                }
                // When the hit's entry has no separator after it, or the separator is the last
                // character, the rest of the buffer is dropped and this code's search ends. Only
                // the prefix kept so far survives.
                if ((index + 1) >= sbTCodes.length()) {
                    break;
                }
                String sCopy = sbTCodes.substring(index + 1);
                sbTCodes.setLength(0);
                sbTCodes.append(sCopy);
            }

            // Blanks and separators are trimmed from both ends of the kept text. When everything
            // was removed, endIndex ends below beginIndex, so the buffer stays empty and
            // removeTCodeFromObject deletes the attribute.
            if (nFound != 0) {
                int beginIndex = 0;
                while ((beginIndex < sbTCodeString.length()) && (
                    sbTCodeString.charAt(beginIndex) == ' ' ||
                    sbTCodeString.charAt(beginIndex) == ',' ||
                    sbTCodeString.charAt(beginIndex) == ';')) {
                    ++beginIndex;
                }
                if (beginIndex >= sbTCodeString.length()) {
                    beginIndex = sbTCodeString.length();
                }
                int endIndex = sbTCodeString.length() - 1;
                while ((endIndex > 0) && (
                    sbTCodeString.charAt(endIndex) == ' ' ||
                    sbTCodeString.charAt(endIndex) == ',' ||
                    sbTCodeString.charAt(endIndex) == ';')) {
                    --endIndex;
                }
                // Each later code in the array is searched in the text left after this one was
                // removed.
                sbTCodes.setLength(0);
                if (endIndex >= beginIndex) {
                    sbTCodes.append(sbTCodeString.substring(beginIndex, endIndex + 1));
                }
            }
        }
        // An unchanged length means no code was found. The caller then leaves the attribute
        // untouched.
        return length != sbTCodes.length();
    }



    /**
     * A hit counts only when it is preceded by start, ' ', ',', ';' or ')' and followed by end, '
     * ', ',', ';' or '('. Otherwise the search recurses from just past the hit. For example,
     * "va01" is rejected inside "zva01 (x)" and accepted in "zva01, va01 (x)".
     */
    private int findTCodeInString(String sString, String sTCode, int netIndex) {

        int index = sString.indexOf(sTCode, netIndex);
        if (index != -1) {
            if ((index + sTCode.length()) < sString.length()) {
                char chr = sString.charAt(index + sTCode.length());
                if (chr != ' ' && chr != ',' && chr != ';' && chr != '(') {
                    return findTCodeInString(sString, sTCode, (index + sTCode.length()));
                }
            }
            if ((index - 1) >= 0) {
                char chr = sString.charAt(index - 1);
                if (chr != ' ' && chr != ',' && chr != ';' && chr != ')') {
                    return findTCodeInString(sString, sTCode, (index + sTCode.length()));
                }
            }
        }
        return index;
    }

    /**
     * Accepts definitions of type 31 and type 22. These are the only definition types whose codes
     * are read or deleted inside linked models.
     */
    private boolean isSapTypeNum(IObjDef types) throws AULException{
        boolean returnValue = false;
        switch(types.getTypeNum()){
            case 31:
                returnValue = true;
                break;
            case 22:
                returnValue = true;
                break;
        }
        return returnValue;
    }

    /**
     * The model's type number is first mapped through AMethodHelper.getOrgItemTypeNum, and then
     * 13, 14, 156 and 204 are accepted.
     */
    private boolean isSapModelTypeNum(IModel model) throws AULException{
        boolean returnValue = false;
		switch (AMethodHelper.getOrgItemTypeNum(model.getTypeNum())) {
        case 13:
            returnValue = true;
            break;
        case 14:
            returnValue = true;
            break;
        case 156:
            returnValue = true;
            break;
        case 204:
            returnValue = true;
            break;
        }
        return returnValue;
    }

    /**
     * A null attribute adds nothing. The text is parsed by ATransactionHelper.addTransaction, and
     * callers read what it appends as alternating code and description strings.
     */
    private void addTCode(List list, IAttrTextDef tdValue) throws AULException{
        if(tdValue != null){
            ATransactionHelper.addTransaction(list, tdValue.getText());
        }
    }

    /**
     * Same contract as addTCode but uses addNonSeparatedTransaction. The callers use it only for
     * JAVA_WEB_DYNPRO_APPLICATION entries.
     */
    private void addNonSeparatedTCode(List list, IAttrTextDef tdValue) throws AULException{
        if(tdValue != null){
            ATransactionHelper.addNonSeparatedTransaction(list, tdValue.getText());
        }
    }

    /**
     * Searches all items of kinds 30002 and 10009 in the net by OID on each call, and returns the
     * first match. An occurrence is resolved to its definition. A model OID or an OID not in the
     * net gives null.
     */
    public IObjDef getObjDefInNet(IUserObjectNet un, IOID objOid) throws AULException{
        IArisObject[] firstList = un.getArisItemKind(30002);
        IArisObject[] secoundList = un.getArisItemKind(10009);
        IArisObject[] items = new IArisObject[firstList.length+secoundList.length];
        for(int i = 0; i < firstList.length; i++){
            items[i] = firstList[i];
        }
        for(int i = 0; i < secoundList.length; i++){
            items[i+firstList.length] = secoundList[i];
        }
        for (int i = 0; i < items.length; i++) {
            if(items[i].getOID().equals(objOid)){

                IObjDef objDef = null;
                IObjOcc objOcc = null;

                if (items[i] instanceof IObjDef) {
                    objDef = (IObjDef)items[i];
                }
                else if (items[i] instanceof IObjOcc) {
                    objOcc = (IObjOcc)items[i];
                    objDef = (IObjDef)objOcc.getDefinition();
                }

                return objDef;
            }
        }
        return null;
    }

    /**
     * Checks occurrence and definition items first, then models of kind 10005. Returns the first
     * sapId attribute text found for the OID, or null when the item is missing or has no such
     * attribute.
     */
    private String getSapId(IUserObjectNet un, IOID objOid) throws AULException, AConnectivityException {
        IArisObject[] firstList = un.getArisItemKind(30002);
        IArisObject[] secoundList = un.getArisItemKind(10009);
        IArisObject[] items = new IArisObject[firstList.length+secoundList.length];
        for(int i=0; i < firstList.length;i++){
            items[i] = firstList[i];
        }
        for(int i=0; i < secoundList.length;i++){
            items[i+firstList.length] = secoundList[i];
        }
        for (int i = 0; i < items.length; i++) {
            if(items[i].getOID().equals(objOid)){

                IObjDef obj = null;
                IObjOcc occ = null;

                if (items[i] instanceof IObjDef) {
                	obj = (IObjDef)items[i];
                }
                else if (items[i] instanceof IObjOcc) {
                	occ = (IObjOcc)items[i];
                	obj = (IObjDef)occ.getDefinition();
                }

                if(obj != null){
                    IAttrTextDef attrSapId = AHelper.getSapId(obj);
                    if(attrSapId != null){
                        return attrSapId.getText();
                    }
                }
            }
        }

        IArisObject[] models = un.getArisItemKind(10005);
        for(int i = 0; i < models.length; i++){
            if(models[i].getOID().equals(objOid)){
                IAttrTextDef attrSapId = AHelper.getSapId(models[i]);
                if(attrSapId != null){
                    return attrSapId.getText();
                }
            }
        }
        return null;
    }
    /**
     * Returns "" when the OID resolves to no definition, but null when the definition lacks the
     * attribute. Most callers pass the result through a constructor that turns null into "", but
     * changeTransaction's `before` already holds "".
     */
    protected String getLogicalComponent(IUserObjectNet un, IOID objOid)
        throws AULException, AConnectivityException {
        IObjDef objDef = getObjDefInNet(un, objOid);
        if (objDef == null) {
            return "";
        }
        IAttrTextDef attrLogicalComponent = AHelper.getLogicalComponent(objDef);
        if (attrLogicalComponent != null) {
            return attrLogicalComponent.getText();
        }
        return null;
    }

    /**
     * A type 22 definition becomes PROCESS when its function type is 293 and PROCESS_STEP when it
     * is 1267. A type 31 definition becomes TRANSACTION. Everything else, including a type 22
     * definition with another value, is UNKNOWN.
     */
    private int getSolarType(IUserObjectNet un, IOID objOid) throws AULException, AConnectivityException {
        IObjDef objDef = getObjDefInNet(un, objOid);
        if (objDef == null) {
            return ASolarInformation.UNKNOWN;
        }

        if (objDef.getTypeNum() == 22) {
            IAttrLongDef attrSapFunctionType = AHelper
                    .getSapFunctionType(objDef);
            if (attrSapFunctionType instanceof IAttrLongDef) {
                int nValue = attrSapFunctionType.getInt();
                if (nValue == 293) {
                    return ASolarInformation.PROCESS;
                }
                if (nValue == 1267) {
                    return ASolarInformation.PROCESS_STEP;
                }
            }
        }
        else if (objDef.getTypeNum() == 31) {
            return ASolarInformation.TRANSACTION;
        }
        return ASolarInformation.UNKNOWN;
    }
    /**
     * Returns the text after the first ':'. For example, "P1:ABC" gives "ABC". Text without a
     * colon is returned whole, because indexOf gives -1 and -1 + 1 = 0.
     */
    private String getProjectId(IUserObjectNet un, IOID objOid) throws AULException, AConnectivityException {
        IObjDef objDef = getObjDefInNet(un, objOid);
        if (objDef == null) {
            return "";
        }
        String sProjectId = getTextFromAttrOrEmptyString(AHelper.getProjectId(objDef));
        return sProjectId.substring(sProjectId.indexOf(':') + 1);
    }

    /**
     * Chooses the parent by m_IOID's table id rather than by objOid. Every caller passes m_IOID,
     * so the two agree. Table 25 returns the target itself, table 33 its definition for symbols
     * 335 and 829 only, and table 30 the first linked definition with the same sapId. Any other
     * case gives null.
     */
    private IObjDef getParent(IOID objOid, String sapId, IUserObjectNet un) throws AULException, AConnectivityException {
        IArisObject caller = updateObjectCaller(un, objOid);
        if(m_IOID.getTableID() == 25){
            //The caller object is the parent.
            return (IObjDef)caller;
        }
        else if(m_IOID.getTableID() == 33){
            //Only occurrences with one of these symbols have a parent.
            IObjOcc arisObjOcc = (IObjOcc)caller;
            if(arisObjOcc.getSymbolNum() != 335 && arisObjOcc.getSymbolNum() != 829){
                return null;
            }
            return (IObjDef)((IObjOcc)caller).getDefinition();
        }
        else if(m_IOID.getTableID() == 30){
            //Find the linked object definition whose SAP id matches the given sapId.
            IObjDef[] linkedObjDefs = ((IModel)caller).getLinkedObjDefs();
            for (int i = 0; i < linkedObjDefs.length; ++i) {
                if (sapId != null &&
                    sapId.equals(getSapId(un, linkedObjDefs[i].getOID()))) {
                    return linkedObjDefs[i];
                }
            }
        }
        return null;

    }
    /**
     * Resolves only the target. Any objOid other than m_IOID clears the cache and returns null.
     * Kinds 10009, 10005 and 30002 are scanned in that order, and the last matching item found
     * wins. Returns null when the target is not in the net.
     */
    private IArisObject updateObjectCaller(IUserObjectNet un, IOID objOid) throws AULException{

        if(m_objCaller != null && m_objCaller.getOID().equals(objOid)){
            return m_objCaller;
        }
        else {
            this.m_objCaller = null;
            IArisObject[] temp = null;

            temp = un.getArisItemKind(10009);
            for (int i = 0; i < temp.length; i++) {
                if(temp[i].getOID().equals(objOid) && objOid.equals(m_IOID)){
                    m_objCaller = temp[i];
                }
            }
            temp = un.getArisItemKind(10005);
            for (int i = 0; i < temp.length; i++) {
                if(temp[i].getOID().equals(objOid) && objOid.equals(m_IOID)){
                    m_objCaller = temp[i];
                }
            }
            temp = un.getArisItemKind(30002);
            for (int i = 0; i < temp.length; i++) {
                if(temp[i].getOID().equals(objOid) && objOid.equals(m_IOID)){
                    m_objCaller = temp[i];
                }
            }

            return m_objCaller;
        }
    }
     /**
      * Thrown by getInformationsOfTCodesViaObjDef in compliant mode when a single tcode attribute
      * parses to more than one code/description pair.
      */
     static class AAttributeValueNotAveCompliant extends Exception {

     }

        /**
         * Built by getSolarInformation. The type is limited to its three constants or UNKNOWN, and
         * null strings become "". The transaction type is stored unchanged and uses the
         * ATransactionInformation codes.
         */
        static class ASolarInformation {
        private int m_nType;
        private String m_sLogicalComponent;
        private String m_sLogicalComponentOfParent; // the logical component of the parent
        private String m_sSapId;
		private String m_sProjectId;
        private int m_nTransactionType;

        public static final int TRANSACTION = 0;
        public static final int PROCESS = 1;
        public static final int PROCESS_STEP = 2;

        public static final int UNKNOWN = -1;

        public ASolarInformation(int nType, int nTransactionType, String sLogicalComponent, String sLogicalComponentOfParent,
                                 String sSapId, String sProjectId) {
            super();
            switch (nType) {
            case TRANSACTION:
            case PROCESS:
            case PROCESS_STEP:
                m_nType = nType;
                break;
            default:
                m_nType = UNKNOWN;
            }
			this.m_nTransactionType = nTransactionType;
            m_sLogicalComponent = sLogicalComponent == null ? "" : sLogicalComponent;
            m_sLogicalComponentOfParent = sLogicalComponentOfParent == null ? "" : sLogicalComponentOfParent;
            m_sSapId = sSapId == null ? "" : sSapId;
            m_sProjectId = sProjectId == null ? "" : sProjectId;
        }

        public String getLogicalComponent() {
            return m_sLogicalComponent;
        }

        public String getLogicalComponentOfParent() {
            return m_sLogicalComponentOfParent;
        }

        public String getSapId() {
            return m_sSapId;
        }

        public String getProjectId() {
            return m_sProjectId;
        }

        public int getType() {
            return m_nType;
        }

                public int getTransactionType() {
            return m_nTransactionType;
        }
    }


	/**
	 * Fixed at construction. In getInformationsOfTCodesViaObjDef it selects URL handling, which
	 * entries are kept, and whether multi-entry attributes throw.
	 */
	public boolean isAveForSapCompliant() {
		return m_bAveForSapCompliant;
	}

    /**
     * Converts each VSOID with the solar AHelper.createOid. The result has the same length and
     * order as the input.
     */
    private IOID[] convertOIDs(VSOID[] topIdsVSO) {
        IOID[] topIds = new IOID[topIdsVSO.length];
        for (int n = 0; n < topIdsVSO.length; n++) {
            topIds[n] = com.quadetro.aris.server.bl.logic.solar.logic.AHelper.createOid(topIdsVSO[n]);
        }
        return topIds;
    }
}
