/*
 * Turns a semicolon-separated list of difference tokens into readable text, one line per
 * recognised token, comparing a template method configuration with the current one. formatDiffs
 * splits the input and picks the first branch whose marker substring occurs in the token. It loads
 * that branch's message pattern from the resource bundle and fills it with the template's and then
 * the current configuration's type label and value. Lines are appended in input order, each ending
 * in a newline; a token that matches no marker adds nothing. The class keeps no state between
 * calls, so one instance can format any number of diff strings.
 */
package com.quadetro.aris.cscommon.solar;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.StringTokenizer;

public class ADiffFormatter
{	
	public ADiffFormatter()
	{
	}
	
	/**
	 * Builds the message text for the tokens in sDiffs. Both configurations are read only inside a
	 * matching branch, and only for the property that branch names. A repeated token produces a
	 * repeated line, and an empty sDiffs returns an empty string.
	 */
	public String formatDiffs(String sDiffs, IResourceBundle resourceBundle, AMethodConfiguration oCurrentConfiguration,
		AMethodConfiguration oTemplateConfiguration)
	{
		StringBuffer result = new StringBuffer();
		final String TOKEN_DELIMITERS = ";";
		// With returnDelims false the separators are dropped and runs of ';' yield no empty
		// tokens, so "ProjectModel;;ModelForSAD;" gives exactly two tokens.
		StringTokenizer oTokennizer = new StringTokenizer(sDiffs, TOKEN_DELIMITERS, false);
		while (oTokennizer.hasMoreTokens())
		{
			String sToken = oTokennizer.nextToken();
			// Matching is by substring, not equality, and the chain stops at the first hit. A
			// token containing several markers is therefore reported once, under the earliest one
			// listed, and any text around the marker in the token is ignored.
			if (sToken.indexOf("ProjectModel") != -1)
			{
				// Each line is the bundle pattern filled with the template value first and the
				// current value second, each as label plus value in parentheses: a template label
				// "A" with type 13 and a current label "B" with type 5 give the arguments "A(13)"
				// and "B(5)".
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_PROJECT_MODEL.WRG"), 
					oTemplateConfiguration.m_sProjectModelTypeString + "(" + oTemplateConfiguration.getProjectModelType() + ")",
					oCurrentConfiguration.m_sProjectModelTypeString + "(" + oCurrentConfiguration.getProjectModelType() + ")") + "\n");
			}
			else if (sToken.indexOf("ScenarioModel") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_SCENARIO_MODEL.WRG"), 
					oTemplateConfiguration.m_sScenarioModelTypeString + "(" + oTemplateConfiguration.getScenarioModelType() + ")",
					oCurrentConfiguration.m_sScenarioModelTypeString + "(" + oCurrentConfiguration.getScenarioModelType() + ")") + "\n");
			}
			else if (sToken.indexOf("ProcessModel") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_PROCESS_MODEL.WRG"), 
					oTemplateConfiguration.m_sProcessModelTypeString + "(" + oTemplateConfiguration.getProcessModelType() + ")",
					oCurrentConfiguration.m_sProcessModelTypeString + "(" + oCurrentConfiguration.getProcessModelType() + ")") + "\n");
			}
			else if (sToken.indexOf("ScenarioSymbolTypeEPC") != -1)
			{
				// The three EPC symbol markers do not contain one another
				// ("ProcessStepSymbolTypeEPC" is not a superstring of "ProcessSymbolTypeEPC"), so
				// their order among themselves does not change which branch fires.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_SCENARIO_SYMBOL_EPC.WRG"), 
					oTemplateConfiguration.m_sScenarioSymbolTypeEPCString + "(" + oTemplateConfiguration.getScenarioSymbolTypeEPC() + ")",
					oCurrentConfiguration.m_sScenarioSymbolTypeEPCString + "(" + oCurrentConfiguration.getScenarioSymbolTypeEPC() + ")") + "\n");
			}
			else if (sToken.indexOf("ProcessSymbolTypeEPC") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_PROCESS_SYMBOL_EPC.WRG"), 
					oTemplateConfiguration.m_sProcessSymbolTypeEPCString + "(" + oTemplateConfiguration.getProcessSymbolTypeEPC() + ")",
					oCurrentConfiguration.m_sProcessSymbolTypeEPCString + "(" + oCurrentConfiguration.getProcessSymbolTypeEPC() + ")") + "\n");
			}
			else if (sToken.indexOf("ProcessStepSymbolTypeEPC") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_PROCESSSTEP_SYMBOL_EPC.WRG"), 
					oTemplateConfiguration.m_sProcessStepSymbolTypeEPCString + "(" + oTemplateConfiguration.getProcessStepSymbolTypeEPC() + ") ",
					oCurrentConfiguration.m_sProcessStepSymbolTypeEPCString + "(" + oCurrentConfiguration.getProcessStepSymbolTypeEPC() + ")") + "\n");
			}
			else if (sToken.indexOf("MasterDataObj") != -1)
			{
				// The master-data markers differ in their suffix Obj, Symbol or Cxn. A token such
				// as "TxnCxnTypeToMasterData" contains none of them and passes on to its own
				// branch further down.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_MASTERDATA_OBJ.WRG"), 
					oTemplateConfiguration.m_sMasterDataObjTypeString + "(" + oTemplateConfiguration.getMasterDataObjType() + ")",
					oCurrentConfiguration.m_sMasterDataObjTypeString + "(" + oCurrentConfiguration.getMasterDataObjType() + ")") + "\n");
			}
			else if (sToken.indexOf("MasterDataSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_MASTERDATA_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sMasterDataSymbolTypeString + "(" + oTemplateConfiguration.getMasterDataSymbolType() + ")",
					oCurrentConfiguration.m_sMasterDataSymbolTypeString + "(" + oCurrentConfiguration.getMasterDataSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("MasterDataCxn") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_MASTERDATA_CXN.WRG"), 
					oTemplateConfiguration.m_sMasterDataCxnTypeString + "(" + oTemplateConfiguration.getMasterDataCxnType() + ")",
					oCurrentConfiguration.m_sMasterDataCxnTypeString + "(" + oCurrentConfiguration.getMasterDataCxnType() + ")") + "\n");
			}
			else if (sToken.indexOf("DownloadOrgUnitObj") != -1)
			{
				// The three Download branches must stay above the plain org-unit branches, because
				// "DownloadOrgUnitObj", "DownloadOrgUnitSymbol" and "DownloadOrgUnitCxn" also
				// contain "OrgUnitObj", "OrgUnitSymbol" and "OrgUnitCxn". Moved below them, a
				// download difference would be reported with the org-unit message and the org-unit
				// values.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_DOWNLOAD_ORGUNIT_OBJ.WRG"), 
					oTemplateConfiguration.m_sDownloadOrgUnitObjTypeString + "(" + oTemplateConfiguration.getDownloadOrgUnitObjType() + ")",
					oCurrentConfiguration.m_sDownloadOrgUnitObjTypeString + "(" + oCurrentConfiguration.getDownloadOrgUnitObjType() + ")") + "\n");
			}
			else if (sToken.indexOf("DownloadOrgUnitSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_DOWNLOAD_ORGUNIT_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sDownloadOrgUnitSymbolTypeString + "(" + oTemplateConfiguration.getDownloadOrgUnitSymbolType() + ")",
					oCurrentConfiguration.m_sDownloadOrgUnitSymbolTypeString + "(" + oCurrentConfiguration.getDownloadOrgUnitSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("DownloadOrgUnitCxn") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_DOWNLOAD_ORGUNIT_CXN.WRG"), 
					oTemplateConfiguration.m_sDownloadOrgUnitCxnTypeString + "(" + oTemplateConfiguration.getDownloadOrgUnitCxnType() + ")",
					oCurrentConfiguration.m_sDownloadOrgUnitCxnTypeString + "(" + oCurrentConfiguration.getDownloadOrgUnitCxnType() + ")") + "\n");
			}
			else if (sToken.indexOf("OrgUnitObj") != -1) 
			{
				// Reached only by tokens that contain OrgUnitObj but not the DownloadOrgUnitObj
				// form caught above.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_ORGUNIT_OBJ.WRG"), 
					oTemplateConfiguration.m_sOrgUnitObjTypeString + "(" + oTemplateConfiguration.getOrgUnitObjType() + ")",
					oCurrentConfiguration.m_sOrgUnitObjTypeString + "(" + oCurrentConfiguration.getOrgUnitObjType() + ")") + "\n");			
			}
			else if (sToken.indexOf("PositionObj") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_POSITION_OBJ.WRG"), 
					oTemplateConfiguration.m_sPositionObjTypeString + "(" + oTemplateConfiguration.getPositionObjType() + ")",
					oCurrentConfiguration.m_sPositionObjTypeString + "(" + oCurrentConfiguration.getPositionObjType() + ")") + "\n");
			}
			else if (sToken.indexOf("RolesObj") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_ROLES_OBJ.WRG"), 
					oTemplateConfiguration.m_sRolesObjTypeString + "(" + oTemplateConfiguration.getRolesObjType() + ")",
					oCurrentConfiguration.m_sRolesObjTypeString + "(" + oCurrentConfiguration.getRolesObjType() + ")") + "\n");
			}
			else if ((sToken.indexOf("UserObj") != -1) && (sToken.indexOf("Self") == -1))
			{
				// A token that contains UserObj and also Self is excluded here. No later marker
				// contains UserObj, so such a token adds a line only if it also holds one of the
				// other markers below.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_USER_OBJ.WRG"), 
					oTemplateConfiguration.m_sUserObjTypeString + "(" + oTemplateConfiguration.getUserObjType() + ")",
					oCurrentConfiguration.m_sUserObjTypeString + "(" + oCurrentConfiguration.getUserObjType()+ ")") + "\n");
			}			
			else if (sToken.indexOf("OrgUnitSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_ORGUNIT_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sOrgUnitSymbolTypeString + "(" + oTemplateConfiguration.getOrgUnitSymbolType() + ")",
					oCurrentConfiguration.m_sOrgUnitSymbolTypeString + "(" + oCurrentConfiguration.getOrgUnitSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("PositionSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_POSITION_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sPositionSymbolTypeString + "(" + oTemplateConfiguration.getPositionSymbolType() + ")",
					oCurrentConfiguration.m_sPositionSymbolTypeString + "(" + oCurrentConfiguration.getPositionSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("RolesSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_ROLES_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sRolesSymbolTypeString + "(" + oTemplateConfiguration.getRolesSymbolType() + ")",
					oCurrentConfiguration.m_sRolesSymbolTypeString + "(" + oCurrentConfiguration.getRolesSymbolType() + ")") + "\n");
			}
			else if ((sToken.indexOf("UserSymbol") != -1)  && (sToken.indexOf("Self") == -1))
			{
				// Applies the same Self exclusion as the user object branch. The three user
				// branches are the only ones in the chain that test for Self.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_USER_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sUserSymbolTypeString + "(" + oTemplateConfiguration.getUserSymbolType() + ")",
					oCurrentConfiguration.m_sUserSymbolTypeString + "(" + oCurrentConfiguration.getUserSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("OrgUnitCxn") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_ORGUNIT_CXN.WRG"), 
					oTemplateConfiguration.m_sOrgUnitCxnTypeString + "(" + oTemplateConfiguration.getOrgUnitCxnType() + ")",
					oCurrentConfiguration.m_sOrgUnitCxnTypeString + "(" + oCurrentConfiguration.getOrgUnitCxnType() + ")") + "\n");
			}
			else if (sToken.indexOf("PositionCxn") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_POSITION_CXN.WRG"), 
					oTemplateConfiguration.m_sPositionCxnTypeString + "(" + oTemplateConfiguration.getPositionCxnType() + ")",
					oCurrentConfiguration.m_sPositionCxnTypeString + "(" + oCurrentConfiguration.getPositionCxnType() + ")") + "\n");
			}
			else if (sToken.indexOf("RolesCxn") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_ROLES_CXN.WRG"), 
					oTemplateConfiguration.m_sRolesCxnTypeString + "(" + oTemplateConfiguration.getRolesCxnType() + ")",
					oCurrentConfiguration.m_sRolesCxnTypeString + "(" + oCurrentConfiguration.getRolesCxnType() + ")") + "\n");
			}
			else if ((sToken.indexOf("UserCxn") != -1) && (sToken.indexOf("Self") == -1))			
			{
				// Closes the user group. A connection token containing Self falls through to the
				// document, system, transaction and model markers below.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_USER_CXN.WRG"), 
					oTemplateConfiguration.m_sUserCxnTypeString  + "(" + oTemplateConfiguration.getUserCxnType() + ")",
					oCurrentConfiguration.m_sUserCxnTypeString + "(" + oCurrentConfiguration.getUserCxnType() + ")") + "\n");
			}
			else if (sToken.indexOf("GenDocSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_GENDOC_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sGenDocSymbolTypeString + "(" + oTemplateConfiguration.getGenDocSymbolType() + ")",
					oCurrentConfiguration.m_sGenDocSymbolTypeString + "(" + oCurrentConfiguration.getGenDocSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("ProjDocSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_PROJDOC_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sProjDocSymbolTypeString + "(" + oTemplateConfiguration.getProjDocSymbolType() + ")",
					oCurrentConfiguration.m_sProjDocSymbolTypeString + "(" + oCurrentConfiguration.getProjDocSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("TestDocSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TESTDOC_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sTestDocSymbolTypeString + "(" + oTemplateConfiguration.getTestDocSymbolType() + ")",
					oCurrentConfiguration.m_sTestDocSymbolTypeString + "(" + oCurrentConfiguration.getTestDocSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("TrainDocSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TRAINDOC_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sTrainDocSymbolTypeString + "(" + oTemplateConfiguration.getTrainDocSymbolType() + ")",
					oCurrentConfiguration.m_sTrainDocSymbolTypeString + "(" + oCurrentConfiguration.getTrainDocSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("GenDocCxnTypeToFunction") != -1)
			{
				// The document connection markers all end in CxnTypeToFunction and differ only in
				// their prefix. None of them contains a document symbol marker such as
				// "GenDocSymbol", so the symbol branches above cannot catch them.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_GENDOC_CXN.WRG"), 
					oTemplateConfiguration.m_sGenDocCxnTypeToFunctionString + "(" + oTemplateConfiguration.getGenDocCxnTypeToFunction() + ")",
					oCurrentConfiguration.m_sGenDocCxnTypeToFunctionString + "(" + oCurrentConfiguration.getGenDocCxnTypeToFunction() + ")") + "\n");
			}
			else if (sToken.indexOf("ProjDocCxnTypeToFunction") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_PROJDOC_CXN.WRG"), 
					oTemplateConfiguration.m_sProjDocCxnTypeToFunctionString + "(" + oTemplateConfiguration.getProjDocCxnTypeToFunction() + ")",
					oCurrentConfiguration.m_sProjDocCxnTypeToFunctionString + "(" + oCurrentConfiguration.getProjDocCxnTypeToFunction() + ")") + "\n");
			}
			else if (sToken.indexOf("TestDocCxnTypeToFunction") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TESTDOC_CXN.WRG"), 
					oTemplateConfiguration.m_sTestDocCxnTypeToFunctionString + "(" + oTemplateConfiguration.getTestDocCxnTypeToFunction() + ")",
					oCurrentConfiguration.m_sTestDocCxnTypeToFunctionString + "(" + oCurrentConfiguration.getTestDocCxnTypeToFunction() + ")") + "\n");
			}
			else if (sToken.indexOf("TrainDocCxnTypeToFunction") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TRAINDOC_CXN.WRG"), 
					oTemplateConfiguration.m_sTrainDocCxnTypeToFunctionString + "(" + oTemplateConfiguration.getTrainDocCxnTypeToFunction() + ")",
					oCurrentConfiguration.m_sTrainDocCxnTypeToFunctionString + "(" + oCurrentConfiguration.getTrainDocCxnTypeToFunction() + ")") + "\n");
			}
			else if (sToken.indexOf("CoSysSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_COSYS_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sCoSysSymbolTypeString + "(" + oTemplateConfiguration.getCoSysSymbolType() + ")",
					oCurrentConfiguration.m_sCoSysSymbolTypeString + "(" + oCurrentConfiguration.getCoSysSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("CoSysCxn") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_COSYS_CXN.WRG"), 
					oTemplateConfiguration.m_sCoSysCxnTypeString + "(" + oTemplateConfiguration.getCoSysCxnType() + ")",
					oCurrentConfiguration.m_sCoSysCxnTypeString + "(" + oCurrentConfiguration.getCoSysCxnType() + ")") + "\n");
			}
			else if (sToken.indexOf("SysInstSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_SYSINST_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sSysInstSymbolTypeString + "(" + oTemplateConfiguration.getSysInstSymbolType() + ")",
					oCurrentConfiguration.m_sSysInstSymbolTypeString + "(" + oCurrentConfiguration.getSysInstSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("TxnSymbol") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TXN_SYMBOL.WRG"), 
					oTemplateConfiguration.m_sTxnSymbolTypeString + "(" + oTemplateConfiguration.getTxnSymbolType() + ")",
					oCurrentConfiguration.m_sTxnSymbolTypeString + "(" + oCurrentConfiguration.getTxnSymbolType() + ")") + "\n");
			}
			else if (sToken.indexOf("TxnCxnTypeToFunction") != -1)
			{
				// TxnCxnTypeToFunction and TxnCxnTypeToMasterData share the prefix TxnCxnTypeTo
				// and differ only after it, so each token matches only its own branch.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TXN_CXN.WRG"), 
					oTemplateConfiguration.m_sTxnCxnTypeToFunctionString + "(" + oTemplateConfiguration.getTxnCxnTypeToFunction() + ")",
					oCurrentConfiguration.m_sTxnCxnTypeToFunctionString + "(" + oCurrentConfiguration.getTxnCxnTypeToFunction() + ")") + "\n");
			}
			else if (sToken.indexOf("TxnCxnTypeToMasterData") != -1)
			{
				// Uses the same bundle key as the branch above. Function and master-data
				// transaction differences therefore share one message pattern and are told apart
				// only by the label and value filled in.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_TXN_CXN.WRG"), 
					oTemplateConfiguration.m_sTxnCxnTypeToMasterDataString + "(" + oTemplateConfiguration.getTxnCxnTypeToMasterData() + ")",
					oCurrentConfiguration.m_sTxnCxnTypeToMasterDataString + "(" + oCurrentConfiguration.getTxnCxnTypeToMasterData() + ")") + "\n");
			}
			else if (sToken.indexOf("ModelForFAD") != -1)
			{
				// The two model branches end the chain. A token that gets past them names no known
				// property and leaves no trace in the output.
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_FAD_MODEL.WRG"), 
					oTemplateConfiguration.m_sModelForFADString + "(" + oTemplateConfiguration.getModelForFAD() + ")",
					oCurrentConfiguration.m_sModelForFADString + "(" + oCurrentConfiguration.getModelForFAD() + ")") + "\n");
			}
			else if (sToken.indexOf("ModelForSAD") != -1)
			{
				result.append(ATextHelper.FormatString(resourceBundle.getString("SOLAR_METHODWIZARD_SAD_MODEL.WRG"), 
					oTemplateConfiguration.m_sModelForSADString + "(" + oTemplateConfiguration.getModelForSAD() + ")",
					oCurrentConfiguration.m_sModelForSADString + "(" + oCurrentConfiguration.getModelForSAD() + ")") + "\n");
			}
		}
		// Lines keep the order of their tokens in sDiffs, and the text ends with a newline
		// whenever at least one token matched.
		return result.toString();
	}
}
