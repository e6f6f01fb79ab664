/*
 * Keeps per-user e-mail addresses in an XML string stored on a project and resolves method item
 * type numbers from API names or GUIDs. E-mail calls parse that string into an ABODom and find a
 * user's element by OID through getUserSearchXPath. updateEmail writes the DOM back as UTF-8.
 * getAllEmailForUsers parses once so that addEmail and getEmail can query many users. The lookups
 * share one rule: a name with an underscore goes to AAPIName; any other name is parsed as a GUID
 * and resolved through a method manager created per call for the server's OEM profile.
 */
package com.quadetro.aris.server.bl.common.bo;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VUser;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodManager;
import com.quadetro.aris.server.methodimpl.AAPIName;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ABOHelper {

    private static final String EMAIL = "Email";
    private static final String OID = "OID";
    private static final String USER = "User";
    private static final String USERS = "Users";
    private static final String ROOT = "/" + USERS;

    /**
     * Combines the absolute access permissions of every KPI group by bitwise OR, so groups with 1
     * and 4 give 5. A definition with no groups yields -1, which has every bit set.
     */
    public static int getAccessRights(IKPIDef kpiDef) throws AULException {
        int i = 0;
        final IKPIGroup[] kpiGroups = kpiDef.getKPIGroups();
        if (kpiGroups.length == 0) {
            i = -1;
        } else {
            for (final IKPIGroup kpiGroup : kpiGroups) {
                i |= kpiGroup.getAbsolutAccessPermissions();
            }
        }
        return i;
    }

    private static String getUserSearchXPath(String oid) {
        return ROOT + "/" + USER + "[@" + OID + " = '" + oid + "']";
    }

    /**
     * Inserts or updates the user's Email attribute and stores the whole document back on the
     * project. An empty stored string starts a new document with a Users root; otherwise the
     * stored XML is parsed. If the user has no element, a new User element with OID and Email
     * attributes is appended to the root; if the element exists, its Email value is overwritten.
     */
    public static void updateEmail(IBOProject boProject, IUser user, String email) throws AULException {
        final String userTypeNums = boProject.getUserTypeNums();
        ABODom dom = new ABODom();
        try {
            if (userTypeNums.length() == 0) {
                dom.createDocument();
                Element root = dom.getDocumnet().createElement(USERS);
                dom.getDocumnet().appendChild(root);
                dom.changed();
            } else {
                dom.loadFromString(userTypeNums, null, false);
            }
            Node root = dom.selectSingleNode(dom.getDocumnet(), ROOT);
            Node inodeUser = dom.selectSingleNode(dom.getDocumnet(), getUserSearchXPath(user.getOID().toString()));
            if (inodeUser == null) {
                Node node = dom.getDocumnet().createElement(USER);
                Attr attr = dom.getDocumnet().createAttribute(OID);
                attr.setValue(user.getOID().toString());
                node.getAttributes().setNamedItem(attr);
                attr = dom.getDocumnet().createAttribute(EMAIL);
                attr.setValue(email);
                node.getAttributes().setNamedItem(attr);
                root.appendChild(node);
            } else {
                inodeUser.getAttributes().getNamedItem(EMAIL).setNodeValue(email);
            }
        } catch (ABOException e) {
            // A load or select failure is only printed here, and execution continues to write the
            // DOM back to the project.
            e.printStackTrace();
        }
        // Serialises as UTF-8 bytes and decodes with the same charset, so the stored string
        // matches the declared encoding.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ABODom.write(baos, dom.getDocumnet(), "UTF-8");
        boProject.setUserTypeNums(new String(baos.toByteArray(), StandardCharsets.UTF_8));
    }

    /**
     * Returns the stored user and e-mail document, parsed once for reuse with addEmail or
     * getEmail. When nothing is stored, the document has a single empty User root, on which
     * lookups under /Users match nothing and so give empty strings. A parse failure is printed and
     * the DOM is returned as it stands.
     */
    public static ABODom getAllEmailForUsers(IBOObjectNet boObjectNet) throws AULException {
        final String userTypeNums = boObjectNet.getBOProject().getUserTypeNums();
        ABODom dom = new ABODom();
        try {
            if (userTypeNums.length() == 0) {
                dom.createDocument();
                Element root = dom.getDocumnet().createElement(USER);
                dom.getDocumnet().appendChild(root);
                dom.changed();
            } else {
                dom.loadFromString(userTypeNums, null, false);
            }
        } catch (ABOException e) {
            e.printStackTrace();
        }
        return dom;
    }

    /**
     * Copies the user's Email attribute from the preloaded document into vUser.m_Identifier. It
     * uses the empty string when the user has no element or no Email attribute.
     */
    public static void addEmail(VUser vUser, IUser iUser, ABODom dom) throws AULException {
        Node node = dom.selectSingleNode(dom.getDocumnet(), getUserSearchXPath(iUser.getOID().toString()) + "/@Email");
        vUser.m_Identifier = node == null ? "" : node.getNodeValue();
    }

    /**
     * Same lookup as addEmail, but the address or empty string is returned instead of set on a
     * VUser.
     */
    public static String getEmail(ABODom dom, IUser iUser) throws AULException {
        Node node = dom.selectSingleNode(dom.getDocumnet(), getUserSearchXPath(iUser.getOID().toString()) + "/@Email");
        return node == null ? "" : node.getNodeValue();
    }

    /**
     * Returns the item type num for the given name.
     * Names containing "_" are API names and are resolved via {@link AAPIName};
     * any other name is taken as a GUID of a user-defined type and resolved
     * depending on ABOMethodType.
     *
     * @param name        - item name
     * @param ABOMethodType - type of Object
     * @return type number
     * @throws NoAPINameException
     * @throws AMethodException
     */
    public static Integer getItemTypeNum(String name, ABOMethodType ABOMethodType) throws NoAPINameException, AMethodException {
        Integer num = null;

        // API names contain "_", anything else is a GUID
        if (name.contains("_")) {
            num = AAPIName.getItemTypeNum(name);
        } else {
            // Only names without an underscore reach this branch; the name is parsed as a GUID
            // before the lookup for the requested kind.
            IMethodManager methodManager = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
            AArisGUIDFactory guidFactory = new AArisGUIDFactory();
            switch (ABOMethodType) {
                case ATTRIBUTE:
                    num = methodManager.queryEntireMethod().getIMiscMethod().getUserDefinedAttributeTypeNum(guidFactory.createGUID(name));
                    break;
                case MODEL:
                    num = methodManager.queryEntireMethod().getIMiscMethod().getUserDefinedModelTypeNum(guidFactory.createGUID(name));
                    break;
                case SYMBOL:
                    num = methodManager.queryEntireMethod().getIMiscMethod().getUserDefinedSymbolNum(guidFactory.createGUID(name));
                    break;

                // OTHER has no GUID lookup, so the name is resolved as an API name even without an
                // underscore.
                default:
                    num = AAPIName.getItemTypeNum(name);
                    break;
            }
        }
        return num;
    }

    /**
     * Attribute-only form of getItemTypeNum: underscore names go to AAPIName, and any other value
     * is parsed as a GUID and mapped to its user-defined attribute type number.
     */
    public static Integer getUserAttrTypeNum(String guid) throws AMethodException, NoAPINameException {

        Integer num = null;
        // API names contain "_", anything else is a GUID
        if (guid.contains("_")) {
            num = AAPIName.getItemTypeNum(guid);
        } else {
            IMethodManager methodManager = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
            AArisGUIDFactory guidFactory = new AArisGUIDFactory();
            num = methodManager.queryEntireMethod().getIMiscMethod().getUserDefinedAttributeTypeNum(guidFactory.createGUID(guid));
        }
        return num;
    }

    /**
     *  Returns the AttrValueType num of the value with the given API name
     *  among the values allowed for the attribute type with the given GUID.
     *
     * @param attrGuid
     * @param apiName
     * @return ID Num
     * @throws NoAPINameException
     * @throws AMethodException
     */
    public static Integer getValueTypeEntryNum(String attrGuid, String apiName) throws NoAPINameException, AMethodException {
        Integer num = null;

        // API names contain "_" and are resolved directly
        if (apiName.contains("_")) {
            num = AAPIName.getItemTypeNum(apiName);
        } else {
            IMethodManager methodManager = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
            AArisGUIDFactory guidFactory = new AArisGUIDFactory();
            // Resolves the attribute type from attrGuid, then scans its allowed value types and
            // returns the number of the first entry whose API name equals apiName.
            int userDefinedAttributeTypeNum = methodManager.queryEntireMethod().getIMiscMethod().getUserDefinedAttributeTypeNum(guidFactory.createGUID(attrGuid));

            for (int allowedAttrValueTypeNum : methodManager.queryEntireMethod().getIAttributeMethod().getAllowedAttrValueTypeNums(userDefinedAttributeTypeNum)) {
                AttrValueTypeTbl attrValueTypeTblEntry = methodManager.queryEntireMethod().getIAttributeMethod().getAttrValueTypeTblEntry(userDefinedAttributeTypeNum, allowedAttrValueTypeNum);
                if (attrValueTypeTblEntry.a_APIName.equals(apiName)) {
                    return attrValueTypeTblEntry.AttrValueTypeNum;
                }
            }
            // When no allowed value of the attribute matches, the name is resolved as a plain API
            // name.
            num = AAPIName.getItemTypeNum(apiName);
        }
        return num;
    }


    /**
     * Underscore names are taken as API names. Otherwise the GUID is resolved to its user-defined
     * model type, which the model method translates into the org model type number.
     */
    public static Integer getOrgModelTypeNum(String name) throws NoAPINameException, AMethodException {
        Integer num = null;

        // API names contain "_", anything else is a GUID
        if (name.contains("_")) {
            num = AAPIName.getItemTypeNum(name);
        } else {
            IMethodManager methodManager = AMethodFactory.create(AServerRuntime.theInstance().getOEMProfile());
            AArisGUIDFactory guidFactory = new AArisGUIDFactory();
            int userDefinedModelTypeNum = methodManager.queryEntireMethod().getIMiscMethod().getUserDefinedModelTypeNum(guidFactory.createGUID(name));
            num = methodManager.queryEntireMethod().getIModelMethod().getOrgModelTypeNum(userDefinedModelTypeNum);
        }
        return num;
    }
}
