/*
 * Binds to the server's business rules designer component once, at construction, and exposes
 * vocabulary export to XMI through it. The constructor narrows the component it gets from the
 * access handler and records whether that worked. exportAsXMI first calls the newer
 * startVocabularyExport2. If that throws, it falls back to startVocabularyExport, which takes no
 * file name prefix.
 */
package com.quadetro.aris.client.serverproxy.businessrulesdesigner;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerComponentHelper;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.IBRDesignerVocabularyExportResultProgressBI;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VBRDesignerVocabularyExportOptions;
import com.quadetro.aris.cltech.common.core.businessrulesdesigner.VLoginInfo;
import com.quadetro.aris.common.ADebug;

public class BRDesignerProxy implements IBRDesignerProxy
{
	private IBRDesignerComponentBI mBRDesignerComponentBI;
	private boolean mServerComponentAvailable;

	public BRDesignerProxy(IServerAccessHandler aServerAccessHandler)
	{
		// Starts false, so any Throwable from the lookup or the narrowing leaves the proxy marked
		// unavailable and the component field null.
		mServerComponentAvailable = false;
		try
		{
			mBRDesignerComponentBI = IBRDesignerComponentHelper.narrow(aServerAccessHandler.getBLComponent(AServerProxyType.BR_DESIGNER));
			mServerComponentAvailable = true;
		}
		catch (Throwable tExc)
		{
			ADebug.printStackTrace(tExc);
		}
	}

	@Override
	public boolean isServerComponentAvailable()
	{
		return mServerComponentAvailable;
	}

	@Override
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.BR_DESIGNER;
	}

	@Override
	public IBRDesignerVocabularyExportResultProgressBI exportAsXMI(VLoginInfo loginInfo, VSOID[] vocabularyIds, VBRDesignerVocabularyExportOptions vocabularyExportOptions, String fileNamePrefix) throws ServerException
	{
		IBRDesignerVocabularyExportResultProgressBI result = null;
		try
		{
			//first try the possibly new method
			result = mBRDesignerComponentBI.startVocabularyExport2(loginInfo, vocabularyIds, vocabularyExportOptions, fileNamePrefix);
		}
		catch (Exception tException)
		{
			// On the fallback path the prefix argument is dropped, because the older call has no
			// parameter for it. If both calls throw, only the first exception is printed and null
			// is returned. The same happens when the constructor never obtained the component,
			// since both calls then fail.
			try
			{
				//if the server use a old version we should use the old interface method
				result = mBRDesignerComponentBI.startVocabularyExport(loginInfo, vocabularyIds, vocabularyExportOptions);
			}
			catch (Exception tE)
			{
				ADebug.printStackTrace(tException);
			}
		}
		return result;

	}
}
