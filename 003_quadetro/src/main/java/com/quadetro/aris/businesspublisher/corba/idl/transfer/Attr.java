/*
 * Carries one attribute value with several typed slots side by side: an attrDatatype tag, three
 * int numbers, a parent item id, a 64-bit long, a double, text, a byte blob and a typeGuid string.
 * Every field is public, and the no-argument constructor leaves them at 0 or null so that
 * AttrHelper.read can fill each one.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class Attr implements org.omg.CORBA.portable.IDLEntity
{
    
    public AttributeDatatype attrDatatype;
    public int tableTypeNum;
    public int attrTypeNum;
    public int localeId;
    public long parentItemId;
    public long longValue;
    public double doubleValue;
    public java.lang.String textValue;
    public byte[] documentblob;
    public java.lang.String typeGuid;

    private static final java.lang.String _ob_id = "IDL:transfer/Attr:1.0";

    public Attr() {
    }

    public Attr(
                AttributeDatatype a_attrDatatype,
                int a_tableTypeNum,
                int a_attrTypeNum,
                int a_localeId,
                long a_parentItemId,
                long a_longValue,
                double a_doubleValue,
                java.lang.String a_textValue,
                byte[] a_documentblob,
                java.lang.String a_typeGuid) {
        attrDatatype = a_attrDatatype;
        tableTypeNum = a_tableTypeNum;
        attrTypeNum = a_attrTypeNum;
        localeId = a_localeId;
        parentItemId = a_parentItemId;
        longValue = a_longValue;
        doubleValue = a_doubleValue;
        textValue = a_textValue;
        documentblob = a_documentblob;
        typeGuid = a_typeGuid;
    }
}
