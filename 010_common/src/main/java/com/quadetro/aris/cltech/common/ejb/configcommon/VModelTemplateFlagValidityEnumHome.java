/*
 * EJB home interface whose create() yields a new VModelTemplateFlagValidityEnum bean, failing with
 * RemoteException or CreateException.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VModelTemplateFlagValidityEnumHome extends EJBHome {

	VModelTemplateFlagValidityEnum create() throws RemoteException,	CreateException;

}
