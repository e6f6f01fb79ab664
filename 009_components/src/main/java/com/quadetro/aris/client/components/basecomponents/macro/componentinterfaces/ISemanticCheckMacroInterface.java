/*
 * Declares a macro interface with three steps. createExecInfo builds execution properties from a
 * script path, the objects to check, a locale and configuration values. setAdditionalData attaches
 * objects and a repository path to such properties. execute runs the properties and returns
 * IUserData.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IExecProperties;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IUserData;

import java.util.Locale;

public interface ISemanticCheckMacroInterface extends IMacroInterface
{
	void setAdditionalData(IExecProperties scriptInfo, IBaseObject[] checkObjects, String repositoryPath) ;
	IExecProperties createExecInfo(String scriptPath, IBaseObject[] checkObjects, Locale locale, int configType, String strConfigGuid, String strConfigPath, String strObjektType) throws AMacroException;
	/**
	 * Both execute and createExecInfo can throw AMacroException, while setAdditionalData declares
	 * no checked exception.
	 */
	IUserData execute(IExecProperties execinfo, boolean silent ) throws AMacroException;
}
