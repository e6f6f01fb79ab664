/*
 * Answers whether the current user holds a function right, loading the user's whole privilege map
 * once through a use case run and reading it afterwards. hasFunctionRight lets a system user
 * through without loading anything. Otherwise initFunctionRights runs the inherited execute() with
 * use case 38032, transaction type 2 and the current user's OID, and execute(net) stores the
 * privilege map of that user as read from the net. Failures become AAttrMaintainException with
 * codes 3019 to 3023.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.attrmaintain.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainExceptionFactory;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.logic.AUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Map;

public class AFunctionRightHelper extends AExecuter implements IUseCaseIDs, IAttrTypeTblNum,
    IFunctionRightHelper {
  /**
   * Null until the first non-system check loads it; then reused for every later call on this
   * instance.
   */
  private Map m_mapFunctionPrivilege = null;

  public AFunctionRightHelper(long lLocale) {
    super(lLocale);
  }

  private Map getFunctionPrivilegeMap() {
    return m_mapFunctionPrivilege;
  }

  public boolean hasFunctionRight(int iFunctionId) throws AAttrMaintainException {
    try {
      if (((AUserObjectManager) getUserObjectManager()).isUserSystem())
        return true;

      if (null == m_mapFunctionPrivilege)
        initFunctionRights();
    } catch (AAttrMaintainException ameaEx) {
      // Rethrown as is, so it keeps its own code instead of being wrapped with 3019.
      throw ameaEx;

    } catch (AException aEx) {
      throw AAttrMaintainExceptionFactory.createException(3019, aEx,
          getGUILocale());

    }
    Integer iKey = AIntegerFactory.create(iFunctionId);

    // An ID missing from the map is an error (3021), not a denial.
    if (false == getFunctionPrivilegeMap().containsKey(iKey))
      throw AAttrMaintainExceptionFactory.createException(3021,
          getGUILocale());

    // The value stored for the ID is cast to Boolean and returned.
    return ((Boolean) (getFunctionPrivilegeMap().get(iKey))).booleanValue();
  }

  public boolean hasFontAdminRight() throws AAttrMaintainException {
    return hasFunctionRight(1004);
  }

  public boolean hasUserAdminRight() throws AAttrMaintainException {
    return hasFunctionRight(1002);
  }

  private void initFunctionRights() throws AAttrMaintainException {
    try {
      execute();
    }

    catch (AException aEx) {
      throw AAttrMaintainExceptionFactory.createException(
          3020, aEx, getGUILocale());
    }
  }

  protected int getTransactionType() {
    return 2;
  }

  protected int getUseCaseID() {
    return 38032;
  }

  protected AUCParam[] getParams() throws AException {
    return new AUCParam[] { new AUCParamOID(getUserObjectManager().getCurrentUserOID()) };
  }

  protected void execute(IUserObjectNet net) throws AAttrMaintainException {
    m_mapFunctionPrivilege = getFunctionRightsFromUser(getUserFromNet(net));
  }

  private Map getFunctionRightsFromUser(IUser user) throws AAttrMaintainException {
    try {
      return user.getFunctionPrivilege();
    } catch (AULException uleEx) {
      throw AAttrMaintainExceptionFactory.createException(3022,
          uleEx, getGUILocale());
    }
  }

  protected IUser getUserFromNet(IUserObjectNet net) throws AAttrMaintainException {
    try {
      return (IUser) net.getArisObject(getUserObjectManager().getCurrentUserOID());
    } catch (Exception ex) {
      throw AAttrMaintainExceptionFactory.createException(3023, ex,
          getGUILocale());
    }
  }

}
