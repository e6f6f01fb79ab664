package com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport;

import com.quadetro.arismethod.content.api.IItemKindTblNum;

/**
 * Represents the "context" for use during filter import. The context is set when starting an element which contains another element that is
 * part of the current context (for example, Model and ObjType). The context is only valid while processing the current element and its child
 * elements. When leaving a "context" element the context has to be deleted
 * 
 * 
 */

final class AFilterContext implements IItemKindTblNum {

    // the different kind of informations of a filter

    /** A Model as a information of a filter element **/
    final static AFilterContext MODEL = new AFilterContext(10005);

    /** A Object as a information of a filter element **/
    final static AFilterContext OBJECT = new AFilterContext(10009);

    /** A CxnDefinition as a information of a filter element **/
    final static AFilterContext CXNDEF = new AFilterContext(10008);

    /** A CxnOcc as a information of a filter element **/
    public static AFilterContext CXNOCC = new AFilterContext(10008);

    /** item kind of actual item. can be ModelType, ObjDef or CxnDef */
    private final int m_nItemKind;

    /** item type of actual item. used to create the filter string */
    private int m_nItemType;

    /**
     * Restricted Constructor.
     * 
     */
    private AFilterContext(int a_nItemKind) {
        // basic init
        m_nItemKind = a_nItemKind;
        // A new context starts with type -1, meaning no type has been read yet.
        resetItemType();
    }

    /**
     * gets the item kind
     * 
     * @return context item kind; can be ModelType, ObjDef or CxnDef
     */

    int getContextItemKind() {
        return m_nItemKind;
    }

    /**
     * gets the item type
     * 
     * @return context item type
     */

    int getContextItemType() {
        return m_nItemType;
    }

    /**
     * sets the item type
     * 
     * @param a_nItemType
     *            context item type
     */

    void setContextItemType(int a_nItemType) {
        m_nItemType = a_nItemType;
    }

    /**
     * resets item type
     * 
     */

    public void resetItemType() {
        // -1 marks "no type"; it is set on construction and whenever the context is popped.
        m_nItemType = -1;
    }

    /**
     * gives a string representation of the context object. for trace
     * 
     * @return String describing the kind and type of the context object
     */

    @Override
    public String toString() {
        String strKind = "";
        // Cases match the kinds of the constants above. 10008 covers both CXNDEF and CXNOCC, which
        // are separate instances sharing one kind.
        switch (m_nItemKind) {
        case 10005:
            strKind = "Model (" + m_nItemType + ")";
            break;
        case 10008:
            strKind = "Cxn (" + m_nItemType + ")";
            break;
        case 10009:
            strKind = "Object (" + m_nItemType + ")";
            break;
        default:
            // Only reached for a kind other than the three used by the constants.
            strKind = "AFilterContext ??";
        }
        return strKind;
    }
}
