/*
 * Dialog type holding the dialog name, the dialog function name and its elements, keyed by
 * lowercased name. Elements are added one at a time through the two create methods. Each builds a
 * UserDialogTypeElement that is either string or integer typed, and lookups by name ignore case.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

import com.quadetro.aris.server.services.rpts.converter.ConverterException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UserDialogType extends SimpleType {
    private String dialogName;
    private String dialogFunctionName;
    private Map mElements;

    public int getType() {
        return 20;
    }

    public UserDialogType(String dialogName, String dialogFunctionName) {
        this.dialogName = dialogName;
        this.dialogFunctionName = dialogFunctionName;
        this.mElements = new HashMap();
    }

    public String getName() {
        return this.dialogName;
    }

    public String getDialogFunctionName() {
        return this.dialogFunctionName;
    }

    /**
     * The element keeps the original spelling but is keyed in lowercase. So "Text1" and "TEXT1"
     * share one key, and the later call replaces the earlier element.
     */
    public void createStringElement(String name) throws ConverterException {
        this.mElements.put(name.toLowerCase(), new UserDialogTypeElement(name, StringType.getInstance()));
    }

    public void createNumericElement(String name) throws ConverterException {
        this.mElements.put(name.toLowerCase(), new UserDialogTypeElement(name, IntegerType.getInstance()));
    }

    public UserDialogTypeElement getElementByName(String name) {
        return (UserDialogTypeElement)this.mElements.get(name.toLowerCase());
    }

    /**
     * The output follows HashMap iteration order, not insertion order. With no elements the output
     * is "USERDIALOG[]".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("USERDIALOG[");

        Iterator iterator = this.mElements.values().iterator();
        while(iterator.hasNext()) {
            buffer.append(iterator.next().toString());
            if (iterator.hasNext()) {
                buffer.append(", ");
            }
        }

        buffer.append("]");
        return buffer.toString();
    }
}
