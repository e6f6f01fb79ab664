/*
 * Converts between numeric user-defined type numbers and GUID strings through the method-extension
 * configuration fetched once in the constructor. Flag 10005 selects the model lookups, and every
 * other flag uses the symbol lookups. Both directions fall back to the plain number, so a type
 * without a GUID travels as its decimal text and is parsed back from it.
 */
package com.quadetro.aris.server.bl.logic.webreport.reportimpl;

import com.quadetro.aris.cltech.common.core.webreport.ReportException;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IMethodExtension;

public class AConvertGUID implements AScriptTypeInfoHelper.IConvertGUID {
    IMethodExtension    m_iMethExt;

	public AConvertGUID() throws ReportException{
		try {
			m_iMethExt = AConfigFactory.create().getIMethodExtension();
		} catch (AConfigurationProviderException e) {
			// The configuration failure becomes a ReportException numbered by the exception's hash
			// code, with the original kept as the cause.
			ReportException asre = new ReportException(e.hashCode(), e.getMessage());
			asre.initCause(e);
			throw asre;
		}
	}

	public String getUserDefinedTypeGUID(int nObjFlag, int nTypeNum) {
		// 10005: model types, everything else is looked up as a symbol
		if (nObjFlag == 10005)
		{
			try {
				IGUID guid = m_iMethExt.getUserDefModelGUID(nTypeNum);
				if (guid != null)
				{
					return guid.toString();
				}
				else
				{
					// Without a stored GUID the number itself is returned as text, e.g. type 42
					// gives "42".
					return String.valueOf(nTypeNum);
				}
			} catch (AConfigurationProviderException e) {
			}
		}
		else
		{
			try {
				IGUID guid = m_iMethExt.getUserDefSymbolGUID(nTypeNum);
				if (guid != null)
				{
					return guid.toString();
				}
				else
				{
					return String.valueOf(nTypeNum);
				}
			} catch (AConfigurationProviderException e) {
			}
		}
		// Reached only when a configuration lookup threw, and it gives the same numeric text as
		// the no-GUID case.
		return String.valueOf(nTypeNum);
	}

	public int getUserDefinedTypeNum(int nObjFlag, String sTypeGUID) {
		// 10005: model types, everything else is looked up as a symbol
		if (nObjFlag == 10005)
		{
			try {
				// Any Throwable from GUID creation or the lookup drops through to treating the
				// string as a plain number.
				return m_iMethExt.getUserDefModelTypeNum(new AArisGUIDFactory().createGUID(sTypeGUID));
			} catch (Throwable e) {
				try {
					// Undoes the numeric fallback of getUserDefinedTypeGUID, so "42" parses back
					// to 42.
					return Integer.parseInt(sTypeGUID);
				} catch (NumberFormatException e1) {
					ADebug.printStackTrace(e1);
					// A string that is neither a convertible GUID nor an integer logs the parse
					// error and yields 1.
					return 1;
				}
			}
		}
		else
		{
			try {
				return m_iMethExt.getUserDefSymbolNum(new AArisGUIDFactory().createGUID(sTypeGUID));
			} catch (Throwable e) {
				try {
					return Integer.parseInt(sTypeGUID);
				} catch (NumberFormatException e1) {
					ADebug.printStackTrace(e1);
					return 1;
				}
			}
		}
	}
}
