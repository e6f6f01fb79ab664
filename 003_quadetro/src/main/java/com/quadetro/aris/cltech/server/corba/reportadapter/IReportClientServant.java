/*
 * Serves the report client operations by passing each call to a business object of type
 * IReportClientBI, taken from the framework delegate. Every operation is bracketed by _entering,
 * with its own name, and by _exiting in a finally block, so the pair stays matched even when the
 * business object throws. AVBReportResult values are converted by AVBReportResultConvertor, and
 * incoming AModelParams by AModelParamsConvertor, between the wire types and the business types.
 * Strings, ints and booleans pass through unchanged.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParams;
import com.quadetro.aris.cltech.common.corba.webreportbase.AModelParamsConvertor;
import com.quadetro.aris.cltech.server.core.reportadapter.IReportClientBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IReportClientServant extends AServant implements IReportClientOperations
{

	public IReportClientServant (IDelegate delegate)
	{
		super (delegate);
	}

	@Override
	public String createReport (String serverAddress, String databaseName, String userName, String userPassword, String language, String[] report_function_path, String report_list_name, int report_format, String report_server_library_path_filename, int parnum, int call_thread)
	{
		// The ILogInfo token returned here is what _exiting needs, so it is obtained before the
		// try.
		ILogInfo li = _entering ("createReport");
		try
		{
			return _delegate ().createReport (serverAddress, databaseName, userName, userPassword, language, report_function_path, report_list_name, report_format, report_server_library_path_filename, parnum, call_thread);
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public AVBReportResult getCurrentResult ()
	{
		ILogInfo li = _entering ("getCurrentResult");
		try
		{
			return AVBReportResultConvertor.convert (_delegate ().getCurrentResult ());
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public int getState ()
	{
		ILogInfo li = _entering ("getState");
		try
		{
			return _delegate ().getState ();
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public AVBReportResult executeReport (String models_guid_path, AModelParams report_parameter)
	{
		ILogInfo li = _entering ("executeReport");
		try
		{
			// Converts the parameter on the way in and the result on the way out, both inside the
			// try, so a converter failure still reaches _exiting.
			return AVBReportResultConvertor.convert (_delegate ().executeReport (models_guid_path, AModelParamsConvertor.convert (report_parameter)));
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public String continueScript (String user_response)
	{
		ILogInfo li = _entering ("continueScript");
		try
		{
			return _delegate ().continueScript (user_response);
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public AVBReportResult callDialogFunc (String dialog_function, long dialogId, int widget_id, int nData)
	{
		ILogInfo li = _entering ("callDialogFunc");
		try
		{
			return AVBReportResultConvertor.convert (_delegate ().callDialogFunc (dialog_function, dialogId, widget_id, nData));
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public boolean cancelReport ()
	{
		ILogInfo li = _entering ("cancelReport");
		try
		{
			return _delegate ().cancelReport ();
		}
		finally
		{
			_exiting (li);
		}
	}

	@Override
	public void destroy ()
	{
		ILogInfo li = _entering ("destroy");
		try
		{
			_delegate ().destroy ();
		}
		finally
		{
			_exiting (li);
		}
	}

	/**
	 * Reports the fully qualified name of the remote interface this servant serves.
	 */
	@Override
	public String _getInterface ()
	{
		return "com.quadetro.aris.cltech.server.corba.reportadapter.IReportClient";
	}

	/**
	 * Casts the framework delegate on every call, so a delegate of another type throws
	 * ClassCastException at the first operation rather than at construction.
	 */
	private IReportClientBI _delegate ()
	{
		return (IReportClientBI) _getDelegate ();
	}

} // class IReportClientServant
