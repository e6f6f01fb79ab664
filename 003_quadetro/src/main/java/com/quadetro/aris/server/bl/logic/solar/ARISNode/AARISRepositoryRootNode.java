/*
 * Represents the repository root node, which the constructor builds through createData rather than
 * by loading data. When its changes are written, it names itself from a localized bundle text and
 * creates a group and a function definition typed as PROJECT_ROOT under the parent group. It takes
 * that definition's OID as its own and creates an EEPK model for it in the new group. The group
 * and the model both receive a description listing the context's logical components, plus the name
 * in every language the object net offers. It has no children and a null id.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ASystemLandscapeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.quadetro.aris.server.bl.logic.solar.properties.ASolarBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class AARISRepositoryRootNode extends AARISProjectNode
{
  public AARISRepositoryRootNode(AState astate, IOID ioid)
    throws ASolarException
  {
    super(astate, ioid);

    createData();
  }

  protected boolean hasFZD()
  {
    return false;
  }

  public EnumSapType getSapType()
  {
    return EnumSapType.REPOSITORY_ROOT;
  }

  protected void makeChangesToRepository(AState astate)
    throws AULException, ASolarException
  {
    // The name is set first because the group, the function and the model all take it from
    // getName.
    initName(getModelAndGroupName());

    IGroup igroup = createAndSetGroup(getParentGroup(), getName());
    createDescription(igroup);

    IObjDef iobjdef = createOT_FUNC(getParentGroup(), 
      getName());
    AARISRepository.createSAPFktType(iobjdef, EnumSapType.PROJECT_ROOT, 
      getState(), getObjectNet());
    // From here on getOid, and with it getParentGroupOID, returns the new function definition's
    // OID.
    setOid(iobjdef.getOID());

    IModel imodel = createModel_EEPK(getGroup(), 
      getName(), iobjdef);
    createDescription(imodel);
    setNameToAllLanguages(imodel);
    setNameToAllLanguages(igroup);
  }

  private void setNameToAllLanguages(IAttrDefObject iattrdefobject)
    throws ASolarException, AULException
  {
    IArisObject[] airisobject = getObjectNet().getArisItemKind(60010);
    for (int i = 0; i < airisobject.length; i++) {
      ILanguage ilanguage = (ILanguage)airisobject[i];
      // Items of kind 60010 that do not report themselves as a language are skipped.
      if (ilanguage.isLanguage()) {
        AARISRepository.createName(iattrdefobject, getName(), 
          ilanguage, getState(), getObjectNet());
      }
    }
  }

  private void createDescription(IAttrDefObject iattrdefobject)
    throws AULException, ASolarException
  {
    // Attribute type 9 is fetched or created, and text is written only when it is a text
    // attribute. The text is the bracketed context list from getProjectContext.
    IAttrDef iattrdef = AARISHelper.getOrCreateAttrDef(iattrdefobject, 
      9, getState(), getObjectNet());
    if ((iattrdef instanceof IAttrTextDef))
      ((IAttrTextDef)iattrdef).setText(getProjectContext());
  }

  private String getModelAndGroupName()
    throws ASolarException
  {
    StringBuffer stringbuffer = new StringBuffer();
    stringbuffer.append(ASolarBundle.getBundle(getState()
      .getLocaleGUI())
      .getString("ID_REPOSITORY_DOWNLOAD_DIR_AND_MODEL_NAME.DBI"));

    // A space and the project root name are appended only when bit 0x400 of the transfer operation
    // type is clear. If fetching the root name throws, nothing is appended and the error goes to a
    // new exception factory.
    if ((0x400 & getState().getOptions().getTransferOption()
      .getOperationType()) == 0)
    {
      try {
        StringBuffer stringbuffer1 = new StringBuffer(" ");
        stringbuffer1.append(AHelper.getProjectRootName(getState()));
        stringbuffer.append(stringbuffer1);
      }
      catch (Exception exception) {
        ASolarExceptionFactory solarexceptionfactory = new ASolarExceptionFactory(
          getState());
        solarexceptionfactory.createException(
          SolarError.ERROR_CANNOTBE, exception, 
          exception.getMessage());
      }
    }
    int i;
    try
    {
      // The length limit is that of attribute type 1 in the current method, and 79 is used if the
      // method lookup fails.
      i = getState().getUserObjectManager().getCurrentMethodInstance()
        .getIAttributeMethod().getAttrTypeTblEntry(1).AttrTypeLen;
    }
    catch (AMethodException amethodexception)
    {
      i = 79;
    }
    // For example, a 100-character name with a limit of 79 is cut to its first 79 characters,
    // while names at or under the limit are returned whole.
    if (stringbuffer.length() > i) {
      return stringbuffer.toString().substring(0, i);
    }
    return stringbuffer.toString();
  }

  private String getProjectContext() {
    StringBuffer stringbuffer = new StringBuffer();
    // Yields "[", the log components of the context entries joined by commas, then "]", so two
    // entries with components A and B give "[A,B]". An empty context gives an empty string, not
    // "[]".
    int n = 0;
    for (Iterator iter = getState().getContext().getContext().iterator(); iter
      .hasNext(); )
    {
      if (n++ == 0)
        stringbuffer.append("[");
      else {
        stringbuffer.append(',');
      }
      stringbuffer.append(((ASystemLandscapeEntry)iter.next())
        .getLogCmp());
    }

    if (n > 0) {
      stringbuffer.append(']');
    }
    return stringbuffer.toString();
  }

  protected IOID getParentGroupOID()
  {
    // Returns the root's own OID, which after makeChangesToRepository is the function definition's
    // OID.
    return getOid();
  }

  protected boolean isCreatedNode()
  {
    return true;
  }

  public String getId()
  {
    // The root has no id and no children, and getChildren returns a fresh empty list on each call.
    return null;
  }

  public Collection getChildren()
    throws ASolarException
  {
    return new ArrayList();
  }
}
