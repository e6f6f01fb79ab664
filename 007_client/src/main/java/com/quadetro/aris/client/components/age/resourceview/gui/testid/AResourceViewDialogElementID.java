/*
 * Declares fixed DialogElementID constants for the elements of the WSDL import dialog and the
 * local-service creation dialog. Each ID string is the class name, a dot and the constant's own
 * name, so every string here differs from the others. The constructor is protected, so instances
 * can be made only in this package or by subclasses, and each instance passes its string unchanged
 * to DialogElementID.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AResourceViewDialogElementID extends DialogElementID {

    // Importieren eines Webservices
    public static final AResourceViewDialogElementID ImportWsdl_Url = new AResourceViewDialogElementID("AResourceViewDialogElementID.ImportWsdl_Url");

    public static final AResourceViewDialogElementID ImportWsdl_TargetGroup = new AResourceViewDialogElementID("AResourceViewDialogElementID.ImportWsdl_TargetGroup");

    public static final AResourceViewDialogElementID ImportWsdl_ServiceName = new AResourceViewDialogElementID("AResourceViewDialogElementID.ImportWsdl_ServiceName");

    /**
     * The wrapped layout is formatting only; the string follows the same class-name-plus-constant
     * pattern as the others.
     */
    public static final AResourceViewDialogElementID ImportWsdl_ServiceDescription = new AResourceViewDialogElementID(
                                                                                                                    "AResourceViewDialogElementID.ImportWsdl_ServiceDescription");

    public static final AResourceViewDialogElementID ImportWsdl_ServicePort = new AResourceViewDialogElementID("AResourceViewDialogElementID.ImportWsdl_ServicePort");

    public static final AResourceViewDialogElementID ImportWsdl_OperationNames = new AResourceViewDialogElementID("AResourceViewDialogElementID.ImportWsdl_OperationNames");

    // Erzeugen eines lokalen Servicens

    public static final AResourceViewDialogElementID CreateLocalService_Name = new AResourceViewDialogElementID("AResourceViewDialogElementID.CreateLocalService_Name");

    public static final AResourceViewDialogElementID CreateLocalService_Target = new AResourceViewDialogElementID("AResourceViewDialogElementID.CreateLocalService_Target");

    /**
     * The parameter-list IDs for input and output come in pairs with their add-button IDs, each
     * built from the constant's name.
     */
    public static final AResourceViewDialogElementID CreateLocalService_InputParamList = new AResourceViewDialogElementID(
                                                                                                                        "AResourceViewDialogElementID.CreateLocalService_InputParamList");

    public static final AResourceViewDialogElementID CreateLocalService_AddInputParam = new AResourceViewDialogElementID(
                                                                                                                        "AResourceViewDialogElementID.CreateLocalService_AddInputParam");

    public static final AResourceViewDialogElementID CreateLocalService_OutputParamList = new AResourceViewDialogElementID(
                                                                                                                         "AResourceViewDialogElementID.CreateLocalService_OutputParamList");

    public static final AResourceViewDialogElementID CreateLocalService_AddOutputParam = new AResourceViewDialogElementID(
                                                                                                                         "AResourceViewDialogElementID.CreateLocalService_AddOutputParam");

    /**
     * Keeps the ID string exactly as given, so the constant name and its string must be changed
     * together to stay matched.
     */
    protected AResourceViewDialogElementID(String id) {
        super(id);
    }
}
