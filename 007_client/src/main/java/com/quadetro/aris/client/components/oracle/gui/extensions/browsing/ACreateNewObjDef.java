/*
 * Static helpers that create a new object definition in the database. createObjDefFromType shows a
 * modal action dialog built on an ACreateNewObjDefPage, where the user picks a group and types a
 * name. After the user confirms, it passes both to createNewObjectInGroup. That method creates the
 * definition with the type's default symbol and reads the stored name attribute back. A cancelled
 * dialog, a missing group or name, a null definition or attribute, and macro or method exceptions
 * all yield null instead of an error, so callers only need a null check.
 */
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

public class ACreateNewObjDef
{

  /**************************************************
   * Create new Object Def with an object dialog
   **************************************************/
  public static IObjDefInfo createObjDefFromType(IExtensionDialogInput par_input,
                                                 int objType,
                                                 INodeId defaultGroup)
  {
    // The dialog title is the localized title text with the object type's name filled in.
    String title = createFormatedText(par_input,
                                      "BROWSE_DIALOG.CREATE_NEW_OBJECT.TITLE.DBT",
                                      objType);

    ACreateNewObjDefPage page = new ACreateNewObjDefPage(par_input,
                                                         objType,
                                                         defaultGroup);

    ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(title,
                                                                          "GETNEWOBJDEFINFO",
                                                                          page);

    AActionDialog dialog = new AActionDialog(par_input.getParentFrame(),
                                             handler);

    boolean ok = dialog.startDialog();
    // A cancelled or unconfirmed dialog creates nothing.
    if (!ok)
      return null;

    // Group and name are read from the page only after the dialog has closed with confirmation.
    return createNewObjectInGroup(par_input,
                                  page.getGroup(),
                                  page.getObjectName(),
                                  objType);
  }

  /*###########################################################
   * Create NEW Object Def in a given group
   ###########################################################*/
  public static IObjDefInfo createNewObjectInGroup(IExtensionDialogInput par_input,
                                                   INodeId ndGroup,
                                                   String tempObjectName,
                                                   int nObjType)
  {
    // An empty name is rejected. Because the page trims the entered text, a name made only of
    // blanks also ends here and yields null.
    if (null == ndGroup || null == tempObjectName || 0 == tempObjectName.length())
      return null;

    try
    {
      // Turns the node id into a group macro object; the cast assumes the node really is a group.
      IGroup group = (IGroup) AMacroObjectFactory.createObject(ndGroup);
      // Asks the method for the type's default symbol number, so the new definition gets the
      // standard symbol.
      int symnum = par_input.getMethod().getDefaultSymbolNumToObject(nObjType);

      // create new Object Def
      IObjDef objDef = par_input.getExplorer().createObjDef(group,
                                                            tempObjectName,
                                                            nObjType,
                                                            symnum);

      if (null == objDef)
        return null;

      // get Attribute Definition of Name Attribute
      IAttribute objDefName = par_input.getDesigner().getAttribute(objDef,
                                                                   1, // Attribute Name
                                                                   null);

      if (null == objDefName)
        return null;
      
      // Create Object data and Return them
      return new IObjDefInfoImpl( objDef,
                                  (String)objDefName.getValue());

    }
    catch (AMacroException mce)
    {
      // Macro and method failures are turned into a null result, the same as the other failure
      // cases above.
      return null;
    }
    catch (AMethodException me)
    {
      return null;
    }
  }


  /**
   * Looks up the localized text by ID and inserts the object type's name into it.
   */
  private static String createFormatedText(IExtensionDialogInput par_input,
                                           String ID,
                                           int objType)
  {
    return ATextHelper.FormatString(par_input.getString(ID),
                                    getObjectTypeName(par_input,
                                                      objType));
  }


  private static String getObjectTypeName(IExtensionDialogInput par_input,
                                          int objType)
  {
    // 10009: item kind of object definitions
    String objTypeName = par_input.getArisMetaModel().ItemTypeName(10009,
                                                                   objType);

    return objTypeName;
  }

}
