package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfoImpl;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.text.ATextHelper;

/**
 * helper for a wizard panel to create a new {@link IObjDef} of a given {@link com.quadetro.aris.client.components.basecomponents.access.metamodel.IObjType}.
 */
public class ACreateNewObjDef {

    //
    // static Functions
    //

    /**
     * Helper method for caller convenience.
     * The method shows a dialog to select the target group and enter the
     * name of the new object, then creates the object in that group.
     *
     * @param input the input access facade
     * @param nObjType the object type to create
     * @param groupToSelect the group which is selected initially, may be null
     * @return the new created {@link IObjDefInfo} or null
     */
    public static IObjDefInfo createObjDefFromType(IExtensionDialogInput input, int nObjType,
                                                   INodeId groupToSelect) {

        //generate title
        String title =
                createFormatedText(input, ResIDs.CREATE_OBJECT_TITLE, nObjType);
        // The page supplies both the target group and the object name once the dialog is
        // confirmed.
        ACreateNewObjDefPage page = new ACreateNewObjDefPage(input, nObjType, groupToSelect);
        ADefaultActionDialogHandler handler  = new ADefaultActionDialogHandler(title, "GETNEWOBJDEFINFO", page);
        AActionDialog dlg = new AActionDialog(input.getParentFrame(), handler);
        // On cancel, nothing is created and null is returned.
        if(!dlg.startDialog()) {
            return null;
        }
        //generate new object
       return createNewObjectInGroup(input, page.getGroup(), page.getObjectName(), nObjType);
    }

    /**
     * Helper method for caller convenience.
     * The method creates the specified target group from the given node ID before calling
     * the standard newly create object method.
     *
     * @param input the input access facade
     * @param group the group id
     * @param objectName the object name to create
     * @param objType the object type to create
     * @return null iff the creation has failed
     */
    public static IObjDefInfo createNewObjectInGroup(final IExtensionDialogInput input, INodeId group,
                                                     String objectName, int objType) {
        // A missing group or an empty name returns null without creating anything. Names from
        // ACreateNewObjDefPage are trimmed, so a name of only spaces lands here.
        if(null == group || null == objectName || 0 == objectName.length()) {
            return null;
        }
        try {
            // Wraps the node ID as a group object so the explorer can create the definition inside
            // it.
            IGroup ArisGroup = (IGroup)AMacroObjectFactory.createObject(group);
            //create object
            int nSymbol = input.getMethod().getDefaultSymbolNumToObject(objType);
            // The object is created with the default symbol of its type.
            IObjDef newObj = input.getExplorer().createObjDef(ArisGroup, objectName, objType, nSymbol);
            if (null == newObj) {
                return null;
            }
            // attribute type 1 is the name attribute
            IAttribute name = input.getDesigner().getAttribute(newObj, 1, null);
            // If the name attribute cannot be read, null is returned even though the object has
            // already been created in the group.
            if (null == name) {
                return null;
            }
            // The stored name value is used rather than the requested name.
            return new IObjDefInfoImpl(newObj, (String)name.getValue());
        } catch (AMacroException e) {
            // Both exception types map to null, so callers cannot tell a failure from a rejected
            // input.
            return null;
        } catch (AMethodException e) {
            return null;
        }
    }

    /**
     * Create formatted text for a dialog based on resources and the given object type.
     *
     * @param input the input access facade
     * @param sResID the resource id for dialogs title,
     * message or button. The ID may not be null
     * @param nObjType the type for object which will be used in the text
     * @return a text for a dialog
     */
    private static String createFormatedText(final IExtensionDialogInput input, final String sResID, final int nObjType) {
        //generate title
        return ATextHelper.FormatString(input.getString(sResID), getObjectTypeName(input, nObjType));
    }

    /**
     * Returns name of given object type
     * @param input the input access facade
     * @param nObjType the specified object type
     * @return the name of the type
     */
    private static String getObjectTypeName(final IExtensionDialogInput input, final int nObjType) {
        // 10009 is the item type of object definitions
        return input.getArisMetaModel().ItemTypeName(10009, nObjType);
    }

    //
    // Types
    //

    /**
     * Resources IDs
     */
    private static class ResIDs {
        /** title of create object dialog, message create object dialog */
        private static final String    CREATE_OBJECT_TITLE                = "BROWSE_DIALOG.CREATE_NEW_OBJECT.TITLE.DBT";
    }

}
