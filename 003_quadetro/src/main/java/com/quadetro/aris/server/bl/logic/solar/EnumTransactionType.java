/*
 * Lists the transaction types as EnumType constants; ITransaction reports one, and
 * IProjectTransaction and the repository's addTransaction accept one. Equality and hashCode come
 * from EnumType, so two instances with the same name count as equal.
 */
package com.quadetro.aris.server.bl.logic.solar;

public class EnumTransactionType extends EnumType {

    /**
     * Protected, unlike EnumSyncType's private constructor, so subclasses can add further types;
     * an instance built with an existing constant's name equals that constant.
     */
    protected EnumTransactionType(String name) {
        super(name);
    }

    public static final EnumTransactionType SAP_TRANSACTION = new EnumTransactionType("SAP_TRANSACTION");
    public static final EnumTransactionType PROGRAM = new EnumTransactionType("PROGRAM");
    public static final EnumTransactionType WEB_ADDRESS_OR_FILE = new EnumTransactionType("WEB_ADDRESS_OR_FILE");
    public static final EnumTransactionType PREDEFINED_URL_FROM_DIRECTORY = new EnumTransactionType("PREDEFINED_URL_FROM_DIRECTORY");
    public static final EnumTransactionType PEOPLE_CENTRIC_CRM_APPLICATION = new EnumTransactionType("PEOPLE_CENTRIC_CRM_APPLICATION");
    public static final EnumTransactionType UNKNOWN_TYPE = new EnumTransactionType("UNKNOWN_TYPE");
    public static final EnumTransactionType WEB_DYNPRO_APPLICATION = new EnumTransactionType("WEB_DYNPRO_APPLICATION");
    public static final EnumTransactionType JAVA_WEB_DYNPRO_APPLICATION = new EnumTransactionType("JAVA_WEB_DYNPRO_APPLICATION");
    public static final EnumTransactionType BSP_APPLICATION = new EnumTransactionType("BSP_APPLICATION");
    public static final EnumTransactionType LONG_WEB_ADDRESS_OR_FILE = new EnumTransactionType("LONG_WEB_ADDRESS_OR_FILE");

}
