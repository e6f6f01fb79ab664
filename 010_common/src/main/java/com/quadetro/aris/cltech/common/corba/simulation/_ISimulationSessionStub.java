/*
 * Acts as the client-side proxy for one simulation session, so that each public method forwards
 * one named operation either over the ORB or directly to a servant running in the same process. On
 * the remote path it writes the arguments in a fixed order into a request stream and invokes it,
 * then decodes the reply with the helper that matches the return type. A declared
 * SimulationServerException is rebuilt from the reply, and any other user exception becomes an
 * UNKNOWN system exception. On the local path it wraps a direct servant call in the
 * preinvoke/postinvoke pair. Every method loops until one path returns or throws, so a remarshal
 * request or an unavailable local servant just restarts the loop.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.portable.ApplicationException;

/**
 * Inherits the delegate plumbing (_request, _invoke, _releaseReply, _is_local, _servant_preinvoke)
 * from ObjectImpl and holds no per-instance state of its own beyond that.
 */
public class _ISimulationSessionStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.simulation.ISimulationSession
{
	
	/**
	 * The ORB consults these repository ids when it checks or narrows the type of this reference.
	 * The single entry names the interface at version 1.0.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	
	private final static String[] __ids = {
		"IDL:simulation/ISimulationSession:1.0"
	};
	
	/**
	 * Runs one full simulation with the given parameters and returns the reply's string sequence.
	 * This method is the reference pattern: the other methods differ only in operation name,
	 * arguments, reply helper and which user exceptions they rethrow.
	 */
	public java.lang.String[] runSimulation (com.quadetro.aris.cltech.common.corba.simulation.VSimParameters aVParams) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		// Only a return or a throw leaves this loop. A swallowed RemarshalException or a null
		// servant from preinvoke makes it go round again.
		while(true) {
		// _is_local reports whether the target servant lives in this ORB's process, which decides
		// between marshalling and a direct call.
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				// The true flag asks for a reply, so _invoke blocks until the server answers or
				// raises an exception.
				org.omg.CORBA.portable.OutputStream $out = _request("runSimulation",true);
 				// The parameter struct is written in the layout the server's skeleton reads back.
 				// Any extra write before or after it would shift every following field.
 				VSimParametersHelper.write($out,aVParams);
				// Besides a normal reply, _invoke can throw ApplicationException for a user
				// exception raised by the server. It can also throw RemarshalException when the
				// ORB wants the request built and sent again.
				$in = _invoke($out);
				// The string sequence is fully decoded here, before the finally block releases the
				// reply stream.
				return StringListHelper.read($in);
			} catch(org.omg.CORBA.portable.ApplicationException $ex) {
				// The user exception's body sits in this stream, so it must be kept here for the
				// helper to decode and for the finally block to release.
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				// The repository id decides the outcome. A match is rebuilt as the checked
				// SimulationServerException, and anything else is reported as UNKNOWN with the id
				// in the message.
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				// Runs on every exit from the try, including the return and both throws. On a
				// remarshal it also frees the stream before the loop sends a fresh request.
				_releaseReply($in);
			}
		} else {
			// Preinvoke returns null when the servant cannot be used directly. The continue then
			// re-enters the loop and re-checks _is_local, which may now route the call through the
			// remote path.
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("runSimulation",_ob_opsClass);
			if ($so == null)
				continue;
			// The cast is valid because _ob_opsClass, passed to preinvoke, names this operations
			// interface.
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				// The servant receives the caller's own parameter object, because nothing is
				// marshalled on this path.
				return $self.runSimulation(aVParams);
			}
			finally
			{
				// Postinvoke is paired with every preinvoke that returned a servant, even when the
				// servant throws.
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Has the same wire shape as runSimulation: one parameter struct in and a string sequence out.
	 * The server tells the two apart only by the operation name.
	 */
	public java.lang.String[] runSimulationSteps (com.quadetro.aris.cltech.common.corba.simulation.VSimParameters aVParams) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("runSimulationSteps",true);
 				VSimParametersHelper.write($out,aVParams);
				$in = _invoke($out);
				return StringListHelper.read($in);
			} catch(org.omg.CORBA.portable.ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("runSimulationSteps",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.runSimulationSteps(aVParams);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Sends a request with an empty body. The reply carries nothing this stub reads, so the method
	 * returns as soon as _invoke completes.
	 */
	public  void stopSimulation (
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("stopSimulation",true);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				// Reached only when the id differs from SimulationServerException, because the
				// throw just above already left the method on a match.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("stopSimulation",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				// The local call must finish before the return below, and the return sits after
				// the finally so postinvoke always runs first.
				$self.stopSimulation(
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Declares no checked exception, so every user exception, SimulationServerException included,
	 * reaches the caller as UNKNOWN. Only the empty operation name is sent.
	 */
	public  void initExtendedStats()
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("initExtendedStats",true);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				// The stream is kept only so the finally block can release it, since no exception
				// body is decoded here.
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("initExtendedStats",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				$self.initExtendedStats(
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Sends the warmup period as a CORBA unsigned 64-bit value. The Java long's bits are written
	 * unchanged.
	 */
	public  void setWarmupPeriod (
		 long aWarmupPeriod
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("setWarmupPeriod",true);
 				// Because the value is sent as unsigned, a caller passing -1 would be read by an
 				// unsigned receiver as 18446744073709551615. The local path passes the signed
 				// value as is.
 				$out.write_ulonglong(aWarmupPeriod);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setWarmupPeriod",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				$self.setWarmupPeriod(aWarmupPeriod
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Sends both indexes as 32-bit CORBA longs, run first and then row, and reads a single 32-bit
	 * count back. No checked exception is declared, so server user exceptions arrive as UNKNOWN.
	 */
	public  int getCountOfValuesInRow (
		 int aRunIndex,
		 int aRowIndex
	)
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getCountOfValuesInRow",true);
 				// The server reads the two indexes by position, so swapping these writes would
 				// swap their meaning without any error.
 				$out.write_long(aRunIndex);
 				$out.write_long(aRowIndex);
				$in = this._invoke($out);
				// The count is read before the finally block releases the stream.
				return $in.read_long();
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCountOfValuesInRow",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getCountOfValuesInRow(aRunIndex,aRowIndex
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Takes a view id as a 32-bit CORBA long and returns the string sequence the server sends back
	 * for that view.
	 */
	public java.lang.String[] getCumulStatMetaData (int aViewId) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("getCumulStatMetaData",true);
 				$out.write_long(aViewId);
				$in = _invoke($out);
				return StringListHelper.read($in);
			} catch(org.omg.CORBA.portable.ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCumulStatMetaData",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getCumulStatMetaData(aViewId);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Sends one view id and decodes the reply with TableHelper into a two-dimensional StatValue
	 * array.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.StatValue[][] getCumulStatData (
		 int aViewId
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getCumulStatData",true);
 				$out.write_long(aViewId);
				$in = this._invoke($out);
				return TableHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCumulStatData",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getCumulStatData(aViewId
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Writes three arguments in a fixed order: the view id, the aFd string as a wide string, and
	 * then the instance index. The reply is decoded as the same table type that getCumulStatData
	 * returns.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.StatValue[][] getWeakPointStats (
		 int aViewId,
		 java.lang.String aFd,
		 int aFdInstIndex
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getWeakPointStats",true);
 				$out.write_long(aViewId);
 				// write_wstring encodes the text as a CORBA wide string, which the server must
 				// read with the matching wide-string call.
 				$out.write_wstring(aFd);
 				$out.write_long(aFdInstIndex);
				$in = this._invoke($out);
				return TableHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getWeakPointStats",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getWeakPointStats(aViewId,aFd,aFdInstIndex
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Sends the run index and then the rows-per-run count as two 32-bit longs in that order, and
	 * returns without reading a reply body.
	 */
	public  void initCache (
		 int aRunIndex,
		 int aRowsPerRun
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("initCache",true);
 				$out.write_long(aRunIndex);
 				$out.write_long(aRowsPerRun);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("initCache",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				// Both ints go straight to the servant in the same order as on the wire.
				$self.initCache(aRunIndex,aRowsPerRun
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Takes no arguments. Each call is a separate round trip whose reply is decoded into one
	 * VSimStepGroup.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.VSimStepGroup getNextStepGroup (
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getNextStepGroup",true);
				$in = this._invoke($out);
				return VSimStepGroupHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getNextStepGroup",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getNextStepGroup(
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Sends an empty request and reads no reply body. Only a SimulationServerException is passed
	 * on as a checked exception.
	 */
	public  void terminateCache (
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("terminateCache",true);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("terminateCache",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				$self.terminateCache(
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Sends the aObjDef string as a wide string and decodes the reply into a VSimStatistic array
	 * with VSimStatisticsHelper.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] getStatisticMap (
		 java.lang.String aObjDef
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getStatisticMap",true);
 				$out.write_wstring(aObjDef);
				$in = this._invoke($out);
				return VSimStatisticsHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getStatisticMap",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getStatisticMap(aObjDef
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Uses the same request and reply layout as getStatisticMap; only the operation name the
	 * server dispatches on differs.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] getCumulStatisticMap (
		 java.lang.String aObjDef
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getCumulStatisticMap",true);
 				$out.write_wstring(aObjDef);
				$in = this._invoke($out);
				return VSimStatisticsHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getCumulStatisticMap",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getCumulStatisticMap(aObjDef
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Also shares getStatisticMap's layout, so a change to that helper's format affects all three
	 * map operations together.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.VSimStatistic[] getDetailStatisticMap (
		 java.lang.String aObjDef
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getDetailStatisticMap",true);
 				$out.write_wstring(aObjDef);
				$in = this._invoke($out);
				return VSimStatisticsHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDetailStatisticMap",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getDetailStatisticMap(aObjDef
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Writes the view id and then the table name as a wide string, and decodes a single
	 * VSimStatisticInfo from the reply.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.VSimStatisticInfo getStatNames (
		 int aViewId,
		 java.lang.String aTableName
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getStatNames",true);
 				$out.write_long(aViewId);
 				$out.write_wstring(aTableName);
				$in = this._invoke($out);
				return VSimStatisticInfoHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getStatNames",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getStatNames(aViewId,aTableName
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Marshals three arguments in order: the view id, the formatter-argument array as a sequence
	 * through its helper, and the table name as a wide string. The reply is read back as a string
	 * sequence.
	 */
	public java.lang.String[] getChartName (int aViewId, com.quadetro.aris.cltech.common.corba.simulation.VFormatterArgument[] aFormatterArgument, java.lang.String aTableName) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out = _request("getChartName",true);
 				$out.write_long(aViewId);
 				// The sequence helper writes the array between the two other arguments, matching
 				// the position where the server reads it.
 				VFormatterArgumentsHelper.write($out,aFormatterArgument);
 				$out.write_wstring(aTableName);
				$in = _invoke($out);
				return StringListHelper.read($in);
			} catch(org.omg.CORBA.portable.ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				else
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getChartName",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getChartName(aViewId,aFormatterArgument,aTableName);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Sends the whole response array as a single sequence through its helper and reads no reply
	 * body.
	 */
	public  void setSelectedResponses (
		 com.quadetro.aris.cltech.common.corba.simulation.VSimClientResponse[] aSelectedResponses
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("setSelectedResponses",true);
 				VSimClientResponsesHelper.write($out,aSelectedResponses);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setSelectedResponses",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				// Locally the servant gets the caller's array reference itself, so any changes it
				// makes are visible to the caller.
				$self.setSelectedResponses(aSelectedResponses
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Takes no arguments and decodes the reply into a VSimResponseValue array through its helper.
	 */
	public  com.quadetro.aris.cltech.common.corba.simulation.VSimResponseValue[] getResponseValues (
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("getResponseValues",true);
				$in = this._invoke($out);
				return VSimResponseValuesHelper.read($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getResponseValues",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				return $self.getResponseValues(
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
		}
		}
	}
	
	/**
	 * Sends the number as a CORBA unsigned 32-bit value made from the int's bits, so -1 would be
	 * read by an unsigned receiver as 4294967295.
	 */
	public  void setReplicationNumber (
		 int aReplicationNum
	) throws com.quadetro.aris.cltech.common.corba.simulation.SimulationServerException
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("setReplicationNumber",true);
 				$out.write_ulong(aReplicationNum);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				if(_id.equals(SimulationServerExceptionHelper.id()))
					throw SimulationServerExceptionHelper.read($in);
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setReplicationNumber",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				$self.setReplicationNumber(aReplicationNum
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			return;
		}
		}
	}
	
	/**
	 * Sends an ordinary remote operation named release and declares no checked exception. It is
	 * separate from the inherited _release and does not free this reference itself.
	 */
	public  void release()
	{
		while(true) {
		if(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out;
			try {
				$out = _request("release",true);
				$in = this._invoke($out);
				return;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String _id = $ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally {
				_releaseReply($in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("release",_ob_opsClass);
			if ($so == null)
				continue;
			ISimulationSessionOperations $self = (ISimulationSessionOperations) $so.servant;
			try
			{
				$self.release(
					);
			}
			finally
			{
				_servant_postinvoke($so);
			}
			// Returns only after postinvoke, keeping the local bracket closed before the caller
			// continues.
			return;
		}
		}
	}
	
	/**
	 * Passed to every _servant_preinvoke call so the ORB hands back a servant that implements
	 * these operations, which is what makes each cast of $so.servant valid.
	 */
	public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.simulation.ISimulationSessionOperations.class;
	
}
