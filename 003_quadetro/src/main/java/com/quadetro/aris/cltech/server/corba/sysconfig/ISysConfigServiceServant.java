/*
 * Exposes the system-configuration service as a CORBA servant by forwarding every operation to an
 * ISysConfigServiceBI delegate. Each method obtains a context from _entering and hands it to
 * _exiting in a finally. Between those two calls it converts CORBA-side argument types into core
 * types through the matching *Convertor.convert, calls the delegate, and converts results back.
 * Checked core exceptions are caught and rethrown as the CORBA-side exception of the same simple
 * name. For Holder out-parameters a core holder is built before the call, and its value is
 * converted and written into the caller's holder in the finally.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.server.core.sysconfig.ISysConfigServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The class has no fields of its own. Every operation reaches the business object through
 * _delegate(), so what each method returns or throws is decided by that delegate and by the
 * convertors it calls.
 */
public class ISysConfigServiceServant extends AServant
	implements ISysConfigServiceOperations
{

	/**
	 * Passes the delegate up to AServant unchanged. _delegate() later casts whatever the base
	 * class hands back to ISysConfigServiceBI, so a delegate of any other type fails with a
	 * ClassCastException on each operation rather than here.
	 */
	public ISysConfigServiceServant(IDelegate delegate)
	{
	    super(delegate);
	}

	/**
	 * Returns the delegate's boolean verdict on the password as is. Strings need no conversion
	 * between the two layers, so the same String reference reaches the delegate.
	 */
	public boolean checkConfigDBAdminPasswd(String password)
	{
        // _entering runs before and outside the try, so the finally that calls _exiting is only
        // reached once a context exists; the same ctx is handed back so each entry is paired with
        // its own exit.
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("checkConfigDBAdminPasswd");
        try
        {
	        // The local holds the very same reference as the parameter; it exists only so every
	        // forwarding method follows the same convert-then-call shape.
	        String password_cppcorba_value = password;
	
	        boolean member_cppcorba_return = _delegate().checkConfigDBAdminPasswd(password_cppcorba_value);
	
	        return member_cppcorba_return;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the new password to the delegate and returns nothing. No checked exception is
	 * declared, so any failure reaches the caller only as an unchecked exception, which passes
	 * through after _exiting has run.
	 */
	public void setConfigDBAdminPasswd(String password)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setConfigDBAdminPasswd");
        try
        {
	        String password_cppcorba_value = password;
	
	        _delegate().setConfigDBAdminPasswd(password_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int for the item stored under key. Only the core
	 * StorageNotFoundException is caught; any unchecked exception from the delegate propagates
	 * unchanged.
	 */
	public int getVersion(byte key[]) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getVersion");
        try
        {
    	    byte key_cppcorba_value[] = key;
	
    	    int cppcorba_result = _delegate().getVersion(key_cppcorba_value);
	
    	    return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            // The convertor builds the CORBA-side exception from the core one, and throwing it
            // here still lets the finally run _exiting before it leaves the method.
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Hands both key arrays to the delegate by reference, so the delegate sees the caller's own
	 * arrays. Nothing is returned and no checked exception is declared.
	 */
	public void duplicate(byte key[], byte newKey[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("duplicate");
        try
        {
	        byte key_cppcorba_value[] = key;
	        byte newKey_cppcorba_value[] = newKey;
	
	        _delegate().duplicate(key_cppcorba_value, newKey_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Asks the delegate for a core IFileTransferBI and returns it wrapped as the CORBA
	 * IFileTransfer type the client receives. No argument is needed.
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer backup()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("backup");
        try
        {
	
	        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI cppcorba_result = _delegate().backup();
	
	        // The conversion sits inside the try, so _exiting still runs if the convertor throws;
	        // if the delegate call itself throws, no conversion is attempted.
	        return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(cppcorba_result);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Converts in the opposite direction from backup, turning the client's IFileTransfer into an
	 * IFileTransferBI for the delegate. A core NoValidSysConfigAchiveException becomes its
	 * CORBA-side counterpart.
	 */
	public void restore(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer file) throws NoValidSysConfigAchiveException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("restore");
        try
        {
	        // The conversion is inside the try, so a failing convertor still leads to _exiting,
	        // but it is not caught by the NoValidSysConfigAchiveException clause.
	        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI file_cppcorba_value = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(file);
	
	        _delegate().restore(file_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.NoValidSysConfigAchiveExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Works like restore with an extra int flags argument passed through as is, and returns the
	 * delegate's IntPair array after IntPairConvertor maps it to the CORBA IntPair array type.
	 */
	public IntPair[] restoreMerge(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer file, int flags) throws NoValidSysConfigAchiveException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("restoreMerge");
        try
        {
	        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI file_cppcorba_value = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(file);
	        int flags_cppcorba_value = flags;
	
	        com.quadetro.aris.cltech.server.core.sysconfig.IntPair cppcorba_result[] = _delegate().restoreMerge(file_cppcorba_value, flags_cppcorba_value);
	
	        // The result is converted only after the delegate returns normally; on a converted
	        // exception nothing is returned.
	        return com.quadetro.aris.cltech.server.corba.sysconfig.IntPairConvertor.convert(cppcorba_result);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.NoValidSysConfigAchiveException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.NoValidSysConfigAchiveExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Fills the caller's InfoList_tHolder. A core holder is built from it, the delegate fills that
	 * core holder, and the finally converts its list with VInfoConvertor into infos.value.
	 */
	public void getFilterInfos(int flags, VASNInfo aSN, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getFilterInfos");
        // These conversions sit before the try so that infos_cppcorba_value is always assigned
        // when the finally reads it; the compiler requires this for a variable used in finally.
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getFilterInfos(flags_cppcorba_value, aSN_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            // This runs on the exceptional path too, so if the delegate throws an unchecked
            // exception, infos.value is still replaced by the conversion of whatever the core
            // holder holds at that point.
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Runs the same holder round trip as getFilterInfos, but against the delegate's
	 * evaluation-filter query. flags is passed as given and aSN is converted by VASNInfoConvertor.
	 */
	public void getEvaluationFilterInfos(int flags, VASNInfo aSN, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getEvaluationFilterInfos");
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getEvaluationFilterInfos(flags_cppcorba_value, aSN_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Runs the same holder round trip as getFilterInfos against the delegate's system-filter
	 * query. It declares no checked exception, so the write-back in the finally is the only
	 * post-processing.
	 */
	public void getSystemFilterInfos(int flags, VASNInfo aSN, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getSystemFilterInfos");
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getSystemFilterInfos(flags_cppcorba_value, aSN_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int and fills content with the filter stored under key. The key and
	 * the core holder are prepared before the try so that the finally can always read the holder.
	 */
	public int getFilter(byte key[], VFilterHolder content) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getFilter");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterHolderConvertor.convert(content);
        try
        {
	        int cppcorba_result = _delegate().getFilter(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            // A finally runs before a thrown exception leaves the method, so content.value is
            // overwritten even when a StorageNotFoundException is being rethrown for a missing
            // key.
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Stores content under key and returns the delegate's int. content is a plain value here, not
	 * a holder, so nothing flows back to the caller except the return value or a converted
	 * SystemfilterNotEditableException.
	 */
	public int setFilter(byte key[], VFilter content) throws SystemfilterNotEditableException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setFilter");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.server.core.sysconfig.VFilter content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(content);
	
	        int cppcorba_result = _delegate().setFilter(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotEditableExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Merges data into the filter under key and returns the delegate's int. Each of the two
	 * checked core exceptions has its own catch and is mapped to the CORBA type of the same name.
	 */
	public int mergeContentToFilter(byte key[], VFilter data) throws StorageNotFoundException,SystemfilterNotEditableException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("mergeContentToFilter");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.server.core.sysconfig.VFilter data_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(data);
	
	        int cppcorba_result = _delegate().mergeContentToFilter(key_cppcorba_value, data_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotEditableExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Deletes the filter under key. Its two possible refusals are mapped separately to
	 * FullMethodNotDeletableException and SystemfilterNotDeletableException, so a client can tell
	 * which one occurred.
	 */
	public void deleteFilter(byte key[])
		throws FullMethodNotDeletableException,SystemfilterNotDeletableException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteFilter");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        _delegate().deleteFilter(key_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.FullMethodNotDeletableException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.FullMethodNotDeletableExceptionConvertor.convert(ex);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotDeletableException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotDeletableExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the key array through by reference and returns the delegate's combined filter through
	 * result. The method declares no checked exception, so the holder is written back whenever the
	 * finally runs.
	 */
	public void getIntersectFilter(byte keys[][], VFilterHolder result)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getIntersectFilter");
        byte keys_cppcorba_value[][] = keys;
        com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder result_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterHolderConvertor.convert(result);
        try
        {
	        _delegate().getIntersectFilter(keys_cppcorba_value, result_cppcorba_value);
        }
        finally
        {
            // The caller's holder object is kept and only its value field is replaced, which is
            // how a CORBA out-parameter reaches the client.
            result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(result_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Takes a second key array, mustAll, passed by reference alongside keys. Otherwise its holder
	 * handling matches getIntersectFilter: the core holder is built before the call and converted
	 * back in the finally.
	 */
	public void getIntersectMergeFilter(byte keys[][], byte mustAll[][], VFilterHolder result)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getIntersectMergeFilter");
        byte keys_cppcorba_value[][] = keys;
        byte mustAll_cppcorba_value[][] = mustAll;
        com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder result_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterHolderConvertor.convert(result);
        try
        {
	        _delegate().getIntersectMergeFilter(keys_cppcorba_value, mustAll_cppcorba_value, result_cppcorba_value);
        }
        finally
        {
            result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(result_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Both returns the delegate's int and fills result. The int is evaluated before the finally
	 * writes result.value, so both values come from the same delegate call.
	 */
	public int getUniteFilter(byte keys[][], VFilterHolder result)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUniteFilter");
        byte keys_cppcorba_value[][] = keys;
        com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder result_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterHolderConvertor.convert(result);
        try
        {
	        int cppcorba_result = _delegate().getUniteFilter(keys_cppcorba_value, result_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            result.value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(result_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Here key is an array of keys, while target is a single key. The VBaseInfo array is converted
	 * through VBaseInfoConvertor before the call, and targetType is passed as an int.
	 */
	public void mergeFilter(byte key[][], byte target[], VBaseInfo info[], int targetType) throws SystemfilterNotEditableException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("mergeFilter");
        try
        {
	        byte key_cppcorba_value[][] = key;
	        byte target_cppcorba_value[] = target;
	        // If this conversion throws, the exception escapes past the
	        // SystemfilterNotEditableException clause unchanged, though _exiting still runs.
	        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo info_cppcorba_value[] = com.quadetro.aris.cltech.server.corba.sysconfig.VBaseInfoConvertor.convert(info);
	        int targetType_cppcorba_value = targetType;
	
	        _delegate().mergeFilter(key_cppcorba_value, target_cppcorba_value, info_cppcorba_value, targetType_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.SystemfilterNotEditableException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.SystemfilterNotEditableExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int and fills content through a core VMethodExtensionHolder. aSN and
	 * the holder are converted before the try so the finally can always convert the holder's value
	 * back.
	 */
	public int getMethodExtension(VASNInfo aSN, VMethodExtensionHolder content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtension");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtensionHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VMethodExtensionHolderConvertor.convert(content);
        try
        {
	        int cppcorba_result = _delegate().getMethodExtension(aSN_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VMethodExtensionConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the CORBA VMethodExtension into the core type inside the try and returns the
	 * delegate's int. No holder is involved, so content itself is never changed by this call.
	 */
	public int setMethodExtention(VMethodExtension content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setMethodExtention");
        try
        {
	        com.quadetro.aris.cltech.server.core.sysconfig.VMethodExtension content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VMethodExtensionConvertor.convert(content);
	
	        int cppcorba_result = _delegate().setMethodExtention(content_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Has no arguments to convert and returns the delegate's int unchanged.
	 */
	public int getMethodExtentionVersion()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtentionVersion");
        try
        {
	
	        int cppcorba_result = _delegate().getMethodExtentionVersion();
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Converts only aSN. The byte array the delegate returns goes back to the caller as the same
	 * reference, without a convertor.
	 */
	public byte[] getMethodExtentionCheckSum(VASNInfo aSN)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtentionCheckSum");
        try
        {
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        byte cppcorba_result[] = _delegate().getMethodExtentionCheckSum(aSN_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's boolean unchanged; there are no arguments and no checked exceptions.
	 */
	public boolean alwaysReloadMethodExtention()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("alwaysReloadMethodExtention");
        try
        {
	
	        boolean cppcorba_result = _delegate().alwaysReloadMethodExtention();
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the caller's id array to the delegate by reference; no conversion is needed for an
	 * int array.
	 */
	public void deleteUserSymbols(int ids[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteUserSymbols");
        try
        {
	        int ids_cppcorba_value[] = ids;
	
	        _delegate().deleteUserSymbols(ids_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the id and the delAlsoFromFilter flag as primitives. A core
	 * UserSymbolExistsInTemplateOrFilterException becomes the CORBA exception of that name.
	 */
	public void deleteUserSymbol(int symid, boolean delAlsoFromFilter) throws UserSymbolExistsInTemplateOrFilterException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteUserSymbol");
        try
        {
	        int symid_cppcorba_value = symid;
	        boolean delAlsoFromFilter_cppcorba_value = delAlsoFromFilter;
	
	        _delegate().deleteUserSymbol(symid_cppcorba_value, delAlsoFromFilter_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Fills userSymbols for the given keys and aSN. The key array passes by reference, while aSN
	 * and the holder go through their convertors before the try.
	 */
	public void getUserSymbols(byte keys[][], VASNInfo aSN, UserDefSymbolList_tHolder userSymbols)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserSymbols");
        byte keys_cppcorba_value[][] = keys;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder userSymbols_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolList_tHolderConvertor.convert(userSymbols);
        try
        {
	        _delegate().getUserSymbols(keys_cppcorba_value, aSN_cppcorba_value, userSymbols_cppcorba_value);
        }
        finally
        {
            // The inbound side is converted with the holder convertor, but the outbound side uses
            // the element convertor, because only the list inside the holder is copied back into
            // the caller's existing holder.
            userSymbols.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefSymbolConvertor.convert(userSymbols_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int for the symbol under key and aSN. Both conversions are inside the
	 * try, and a core UserDefSymbolDoesNotExistException is mapped to the CORBA one.
	 */
	public int getUserSymbolNum(byte key[], VASNInfo aSN) throws UserDefSymbolDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserSymbolNum");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        int cppcorba_result = _delegate().getUserSymbolNum(key_cppcorba_value, aSN_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Fills symbol with the complete user-defined symbol under key. The holder is built before the
	 * try, so the finally can convert it back even while a UserDefSymbolDoesNotExistException is
	 * being rethrown.
	 */
	public void getUserDefSymbol(byte key[], VASNInfo aSN, VCompleteUserDefSymbolHolder symbol)
		throws UserDefSymbolDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserDefSymbol");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder symbol_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolHolderConvertor.convert(symbol);
        try
        {
	        _delegate().getUserDefSymbol(key_cppcorba_value, aSN_cppcorba_value, symbol_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            symbol.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolConvertor.convert(symbol_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the complete symbol to the core type inside the try and forwards it. A core
	 * CouldNotAddUserDefSymbolException becomes the CORBA-side exception.
	 */
	public void addUserDefSymbol(VCompleteUserDefSymbol symbol) throws CouldNotAddUserDefSymbolException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("addUserDefSymbol");
        try
        {
	        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol symbol_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolConvertor.convert(symbol);
	
	        _delegate().addUserDefSymbol(symbol_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefSymbolException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.CouldNotAddUserDefSymbolExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Takes a holder rather than a plain value. Whatever the core holder contains after the
	 * delegate call is converted and copied back into symbol.value, so the caller sees the
	 * delegate's version of the symbol.
	 */
	public void setUserDefSymbol(VCompleteUserDefSymbolHolder symbol)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setUserDefSymbol");
        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder symbol_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolHolderConvertor.convert(symbol);
        try
        {
	        _delegate().setUserDefSymbol(symbol_cppcorba_value);
        }
        finally
        {
            symbol.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolConvertor.convert(symbol_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills content with the icon-attribute assignments for aSN. A core
	 * UserDefIconAttrAssignmentDoesNotExistException is mapped across, and the holder write-back
	 * through VSysConfIconAttrStructConvertor happens on that path as well.
	 */
	public void getUserIconAttrAssignment(VASNInfo aSN, ConfIconAttrList_tHolder content)
		throws UserDefIconAttrAssignmentDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserIconAttrAssignment");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.ConfIconAttrList_tHolderConvertor.convert(content);
        try
        {
	        _delegate().getUserIconAttrAssignment(aSN_cppcorba_value, content_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefIconAttrAssignmentDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefIconAttrAssignmentDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfIconAttrStructConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Passes the assignments in through a holder and, in the finally, copies the core holder's
	 * value back through VSysConfIconAttrStructConvertor. The caller's holder may therefore change
	 * even though this is a setter.
	 */
	public void setUserIconAttrAssignment(ConfIconAttrList_tHolder content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setUserIconAttrAssignment");
        com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.ConfIconAttrList_tHolderConvertor.convert(content);
        try
        {
	        _delegate().setUserIconAttrAssignment(content_cppcorba_value);
        }
        finally
        {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfIconAttrStructConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills model with the complete user-defined model under key and aSN. It follows the same
	 * pattern as getUserDefSymbol, with UserDefModelDoesNotExistException mapped to the CORBA
	 * type.
	 */
	public void getUserModel(byte key[], VASNInfo aSN, VCompleteUserDefModelHolder model)
		throws UserDefModelDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserModel");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder model_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelHolderConvertor.convert(model);
        try
        {
	        _delegate().getUserModel(key_cppcorba_value, aSN_cppcorba_value, model_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            model.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelConvertor.convert(model_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int for the model under key and aSN. The conversions are inside the
	 * try, and a missing model surfaces as the CORBA UserDefModelDoesNotExistException.
	 */
	public int getUserModelTypeNum(byte key[], VASNInfo aSN) throws UserDefModelDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserModelTypeNum");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        int cppcorba_result = _delegate().getUserModelTypeNum(key_cppcorba_value, aSN_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the model id and the delAlsoFromFilter flag unchanged. A core
	 * UserModelExistsInFilterException is rethrown as its CORBA counterpart.
	 */
	public void deleteUserModel(int modelId, boolean delAlsoFromFilter) throws UserModelExistsInFilterException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteUserModel");
        try
        {
	        int modelId_cppcorba_value = modelId;
	        boolean delAlsoFromFilter_cppcorba_value = delAlsoFromFilter;
	
	        _delegate().deleteUserModel(modelId_cppcorba_value, delAlsoFromFilter_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserModelExistsInFilterExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Hands the id array to the delegate by reference. Unlike deleteUserModel, no flag and no
	 * checked exception are involved.
	 */
	public void deleteUserModels(int ids[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteUserModels");
        try
        {
	        int ids_cppcorba_value[] = ids;
	
	        _delegate().deleteUserModels(ids_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills userModels for the key array and aSN. The list goes in through
	 * UserDefModelList_tHolderConvertor and comes back out through VUserDefModelConvertor in the
	 * finally.
	 */
	public void getUserModels(byte keys[][], VASNInfo aSN, UserDefModelList_tHolder userModels)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserModels");
        byte keys_cppcorba_value[][] = keys;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder userModels_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelList_tHolderConvertor.convert(userModels);
        try
        {
	        _delegate().getUserModels(keys_cppcorba_value, aSN_cppcorba_value, userModels_cppcorba_value);
        }
        finally
        {
            userModels.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelConvertor.convert(userModels_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the complete model inside the try and forwards it. A core
	 * CouldNotAddUserDefModelException is mapped to the CORBA-side type.
	 */
	public void addUserModel(VCompleteUserDefModel model) throws CouldNotAddUserDefModelException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("addUserModel");
        try
        {
	        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModel model_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelConvertor.convert(model);
	
	        _delegate().addUserModel(model_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.CouldNotAddUserDefModelException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.CouldNotAddUserDefModelExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Works as an in/out holder like setUserDefSymbol: after the delegate call, the core holder's
	 * model is converted and stored into model.value.
	 */
	public void setUserModel(VCompleteUserDefModelHolder model)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setUserModel");
        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder model_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelHolderConvertor.convert(model);
        try
        {
	        _delegate().setUserModel(model_cppcorba_value);
        }
        finally
        {
            model.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelConvertor.convert(model_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Forwards a parameterless reset to the delegate; nothing is returned.
	 */
	public void resetMethodExtension()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("resetMethodExtension");
        try
        {
	
	        _delegate().resetMethodExtension();
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills symbols for aSN using the same UserDefSymbolList_tHolder convertors as getUserSymbols,
	 * without a key filter.
	 */
	public void getMethodExtSymbols(VASNInfo aSN, UserDefSymbolList_tHolder symbols)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtSymbols");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder symbols_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolList_tHolderConvertor.convert(symbols);
        try
        {
	        _delegate().getMethodExtSymbols(aSN_cppcorba_value, symbols_cppcorba_value);
        }
        finally
        {
            symbols.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefSymbolConvertor.convert(symbols_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Uses the symbol-list holder type and the same convertors for icons as getMethodExtSymbols
	 * does for symbols; only the delegate method differs.
	 */
	public void getMethodExtIcons(VASNInfo aSN, UserDefSymbolList_tHolder icons)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtIcons");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolList_tHolder icons_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolList_tHolderConvertor.convert(icons);
        try
        {
	        _delegate().getMethodExtIcons(aSN_cppcorba_value, icons_cppcorba_value);
        }
        finally
        {
            icons.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefSymbolConvertor.convert(icons_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills iconAttrs for aSN. The holder goes in through ConfIconAttrList_tHolderConvertor and
	 * its value comes back through VSysConfIconAttrStructConvertor, as in
	 * getUserIconAttrAssignment.
	 */
	public void getMethodExtIconAttrAssigns(VASNInfo aSN, ConfIconAttrList_tHolder iconAttrs)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtIconAttrAssigns");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.ConfIconAttrList_tHolder iconAttrs_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.ConfIconAttrList_tHolderConvertor.convert(iconAttrs);
        try
        {
	        _delegate().getMethodExtIconAttrAssigns(aSN_cppcorba_value, iconAttrs_cppcorba_value);
        }
        finally
        {
            iconAttrs.value = com.quadetro.aris.cltech.server.corba.sysconfig.VSysConfIconAttrStructConvertor.convert(iconAttrs_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills models for aSN with the same holder and element convertors as getUserModels, with no
	 * key array.
	 */
	public void getMethodExtModels(VASNInfo aSN, UserDefModelList_tHolder models)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtModels");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder models_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelList_tHolderConvertor.convert(models);
        try
        {
	        _delegate().getMethodExtModels(aSN_cppcorba_value, models_cppcorba_value);
        }
        finally
        {
            models.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelConvertor.convert(models_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills names for aSN. The list is copied back through VNameStructConvertor in the finally.
	 */
	public void getMethodExtNames(VASNInfo aSN, NameList_tHolder names)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtNames");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.NameList_tHolder names_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.NameList_tHolderConvertor.convert(names);
        try
        {
	        _delegate().getMethodExtNames(aSN_cppcorba_value, names_cppcorba_value);
        }
        finally
        {
            names.value = com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructConvertor.convert(names_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the VNameStruct array into the core array inside the try and forwards it. This is a
	 * one-way call, and the caller's array is not written back.
	 */
	public void setMethodExtNames(VNameStruct names[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setMethodExtNames");
        try
        {
	        com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct names_cppcorba_value[] = com.quadetro.aris.cltech.server.corba.sysconfig.VNameStructConvertor.convert(names);
	
	        _delegate().setMethodExtNames(names_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills userAttrList for aSN. The list is copied back element-wise through VUserAttrConvertor
	 * in the finally.
	 */
	public void getMethodExtAttrGroups(VASNInfo aSN, UserAttrList_tHolder userAttrList)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getMethodExtAttrGroups");
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttrList_tHolder userAttrList_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.UserAttrList_tHolderConvertor.convert(userAttrList);
        try
        {
	        _delegate().getMethodExtAttrGroups(aSN_cppcorba_value, userAttrList_cppcorba_value);
        }
        finally
        {
            userAttrList.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserAttrConvertor.convert(userAttrList_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the VUserAttr array inside the try and forwards it. It is the one-way counterpart
	 * of getMethodExtAttrGroups.
	 */
	public void setMethodExtAttrGroups(VUserAttr attrList[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setMethodExtAttrGroups");
        try
        {
	        com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr attrList_cppcorba_value[] = com.quadetro.aris.cltech.server.corba.sysconfig.VUserAttrConvertor.convert(attrList);
	
	        _delegate().setMethodExtAttrGroups(attrList_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int for the attribute under key and aSN. A core
	 * UserDefAttributeDoesNotExistException is mapped to the CORBA type.
	 */
	public int getUserDefAttrTypeNum(byte key[], VASNInfo aSN) throws UserDefAttributeDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserDefAttrTypeNum");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        int cppcorba_result = _delegate().getUserDefAttrTypeNum(key_cppcorba_value, aSN_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefAttributeDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Works as an in/out holder: the core VUserDefAttrHolder's value after the call is converted
	 * back into attribute.value.
	 */
	public void setUserAttribute(VUserDefAttrHolder attribute)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setUserAttribute");
        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder attribute_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefAttrHolderConvertor.convert(attribute);
        try
        {
	        _delegate().setUserAttribute(attribute_cppcorba_value);
        }
        finally
        {
            attribute.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefAttrConvertor.convert(attribute_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the attribute id and the delAlsoFromFilter flag. A core
	 * UserAttributeExistsInFilterException is rethrown as the CORBA one.
	 */
	public void deleteUserAttribute(int attrId, boolean delAlsoFromFilter) throws UserAttributeExistsInFilterException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteUserAttribute");
        try
        {
	        int attrId_cppcorba_value = attrId;
	        boolean delAlsoFromFilter_cppcorba_value = delAlsoFromFilter;
	
	        _delegate().deleteUserAttribute(attrId_cppcorba_value, delAlsoFromFilter_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserAttributeExistsInFilterExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the attribute id array to the delegate by reference; there are no checked exceptions.
	 */
	public void deleteUserAttributes(int ids[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteUserAttributes");
        try
        {
	        int ids_cppcorba_value[] = ids;
	
	        _delegate().deleteUserAttributes(ids_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's byte array for symId and aSN as the same reference. A core
	 * UserDefSymbolDoesNotExistException is mapped across.
	 */
	public byte[] getUserSymbolGUID(int symId, VASNInfo aSN) throws UserDefSymbolDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserSymbolGUID");
        try
        {
	        int symId_cppcorba_value = symId;
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        byte cppcorba_result[] = _delegate().getUserSymbolGUID(symId_cppcorba_value, aSN_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefSymbolDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's byte array for modelId and aSN unchanged. A missing model surfaces as
	 * the CORBA UserDefModelDoesNotExistException.
	 */
	public byte[] getUserModelGUID(int modelId, VASNInfo aSN) throws UserDefModelDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserModelGUID");
        try
        {
	        int modelId_cppcorba_value = modelId;
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        byte cppcorba_result[] = _delegate().getUserModelGUID(modelId_cppcorba_value, aSN_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's byte array for attr and aSN unchanged. A core
	 * UserDefAttributeDoesNotExistException is mapped across.
	 */
	public byte[] getUserAttrGUID(int attr, VASNInfo aSN) throws UserDefAttributeDoesNotExistException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserAttrGUID");
        try
        {
	        int attr_cppcorba_value = attr;
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        byte cppcorba_result[] = _delegate().getUserAttrGUID(attr_cppcorba_value, aSN_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.UserDefAttributeDoesNotExistException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.UserDefAttributeDoesNotExistExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards a single int locale to the delegate as is.
	 */
	public void addLanguage(int localed)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("addLanguage");
        try
        {
	        int localed_cppcorba_value = localed;
	
	        _delegate().addLanguage(localed_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the locale array to the delegate by reference; no conversion is applied.
	 */
	public void setLanguages(int locales[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setLanguages");
        try
        {
	        int locales_cppcorba_value[] = locales;
	
	        _delegate().setLanguages(locales_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills localeIdList through a core LocaleIdList_tHolder built from it before the try.
	 */
	public void getLanguages(LocaleIdList_tHolder localeIdList)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getLanguages");
        com.quadetro.aris.cltech.server.core.sysconfig.LocaleIdList_tHolder localeIdList_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.LocaleIdList_tHolderConvertor.convert(localeIdList);
        try
        {
	        _delegate().getLanguages(localeIdList_cppcorba_value);
        }
        finally
        {
            // No convertor is used here, so the caller's holder ends up holding the very array the
            // delegate placed in the core holder, not a copy.
            localeIdList.value = localeIdList_cppcorba_value.value;
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the int locale to the delegate as is.
	 */
	public void deleteLanguage(int locale)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteLanguage");
        try
        {
	        int locale_cppcorba_value = locale;
	
	        _delegate().deleteLanguage(locale_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills infos with template entries for flags and aSN, using the same InfoList_tHolder round
	 * trip as the filter listings.
	 */
	public void getTemplateInfos(int flags, VASNInfo aSN, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getTemplateInfos");
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getTemplateInfos(flags_cppcorba_value, aSN_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int and fills content with the template under key. The finally writes
	 * content.value back even while a StorageNotFoundException is being rethrown.
	 */
	public int getTemplate(byte key[], VTemplateHolder content) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getTemplate");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateHolderConvertor.convert(content);
        try
        {
	        int cppcorba_result = _delegate().getTemplate(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the template inside the try and returns the delegate's int. No checked exception is
	 * declared, so any failure is unchecked.
	 */
	public int setTemplate(byte key[], VTemplate content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setTemplate");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.server.core.sysconfig.VTemplate content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateConvertor.convert(content);
	
	        int cppcorba_result = _delegate().setTemplate(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the key to the delegate by reference; no checked exception is declared.
	 */
	public void deleteTemplate(byte key[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteTemplate");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        _delegate().deleteTemplate(key_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills infos with chart-definition entries for flags and aSN, using the shared
	 * InfoList_tHolder pattern.
	 */
	public void getChartDefInfos(int flags, VASNInfo aSN, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getChartDefInfos");
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getChartDefInfos(flags_cppcorba_value, aSN_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Takes an int typeNum in place of aSN, so only the holder needs converting before the call.
	 */
	public void getChartDefInfosFromType(int flags, int typeNum, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getChartDefInfosFromType");
        int flags_cppcorba_value = flags;
        int typeNum_cppcorba_value = typeNum;
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getChartDefInfosFromType(flags_cppcorba_value, typeNum_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int and fills content with the chart definition under key.
	 * VChartDefConvertor handles the write-back in the finally on every exit path.
	 */
	public int getChartDef(byte key[], VChartDefHolder content) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getChartDef");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VChartDefHolderConvertor.convert(content);
        try
        {
	        int cppcorba_result = _delegate().getChartDef(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VChartDefConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the chart definition inside the try and returns the delegate's int.
	 */
	public int setChartDef(byte key[], VChartDef content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setChartDef");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.server.core.sysconfig.VChartDef content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VChartDefConvertor.convert(content);
	
	        int cppcorba_result = _delegate().setChartDef(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the key to the delegate by reference and returns nothing.
	 */
	public void deleteChartDef(byte key[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteChartDef");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        _delegate().deleteChartDef(key_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Fills infos with font entries for flags and aSN, using the shared InfoList_tHolder pattern.
	 */
	public void getFontInfos(int flags, VASNInfo aSN, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getFontInfos");
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getFontInfos(flags_cppcorba_value, aSN_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int and fills content with the font under key. A missing key becomes
	 * the CORBA StorageNotFoundException after the holder write-back.
	 */
	public int getFont(byte key[], VFontHolder content) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getFont");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.server.core.sysconfig.VFontHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFontHolderConvertor.convert(content);
        try
        {
	        int cppcorba_result = _delegate().getFont(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VFontConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the font inside the try and returns the delegate's int.
	 */
	public int setFont(byte key[], VFont content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setFont");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.server.core.sysconfig.VFont content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFontConvertor.convert(content);
	
	        int cppcorba_result = _delegate().setFont(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the key and removeFromTemplate. A core FontExistsInTemplateException is mapped to
	 * the CORBA type.
	 */
	public void deleteFont(byte key[], boolean removeFromTemplate)
		throws FontExistsInTemplateException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteFont");
        try
        {
	        byte key_cppcorba_value[] = key;
	        boolean removeFromTemplate_cppcorba_value = removeFromTemplate;
	
	        _delegate().deleteFont(key_cppcorba_value, removeFromTemplate_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.FontExistsInTemplateException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.FontExistsInTemplateExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Returns a new transfer object from the delegate, wrapped by IFileTransferConvertor the same
	 * way as backup.
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer createFileTransfer()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("createFileTransfer");
        try
        {
	
	        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI cppcorba_result = _delegate().createFileTransfer();
	
	        return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(cppcorba_result);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Exports the item under key as a file-transfer object converted for the client. A missing key
	 * surfaces as the CORBA StorageNotFoundException.
	 */
	public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer xmlExport(byte key[]) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("xmlExport");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI cppcorba_result = _delegate().xmlExport(key_cppcorba_value);
	
	        return com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(cppcorba_result);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Converts the transfer object, the import options and aSN inside the try, then returns the
	 * delegate's progress object through IProgressResultsFileTransferConvertor.
	 */
	public com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer xmlImport
	(
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer file,
		VImportOptions options,
		VASNInfo aSN
	)
	throws XMLImportErrorException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("xmlImport");
        try
        {
	        com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI file_cppcorba_value = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor.convert(file);
	        com.quadetro.aris.cltech.server.core.sysconfig.VImportOptions options_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VImportOptionsConvertor.convert(options);
	        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo aSN_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoConvertor.convert(aSN);
	
	        com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI cppcorba_result = _delegate().xmlImport(file_cppcorba_value, options_cppcorba_value, aSN_cppcorba_value);
	
	        return com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferConvertor.convert(cppcorba_result);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.XMLImportErrorExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards key, targetLocale and newName unchanged. A missing key becomes the CORBA
	 * StorageNotFoundException.
	 */
	public void rename(byte key[], int targetLocale, String newName) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("rename");
        try
        {
	        byte key_cppcorba_value[] = key;
	        int targetLocale_cppcorba_value = targetLocale;
	        String newName_cppcorba_value = newName;
	
	        _delegate().rename(key_cppcorba_value, targetLocale_cppcorba_value, newName_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Takes only flags, so the holder is the only value that needs converting before the call.
	 */
	public void getQueryInfos(int flags, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getQueryInfos");
        int flags_cppcorba_value = flags;
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getQueryInfos(flags_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Passes flags, the inputOtypes array by reference, and defaultQueryType to the delegate, then
	 * copies the entries back through VInfoConvertor.
	 */
	public void getExecutableQueryInfos(int flags, int inputOtypes[], int defaultQueryType, InfoList_tHolder infos)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getExecutableQueryInfos");
        int flags_cppcorba_value = flags;
        int inputOtypes_cppcorba_value[] = inputOtypes;
        int defaultQueryType_cppcorba_value = defaultQueryType;
        com.quadetro.aris.cltech.server.core.sysconfig.InfoList_tHolder infos_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.InfoList_tHolderConvertor.convert(infos);
        try
        {
	        _delegate().getExecutableQueryInfos(flags_cppcorba_value, inputOtypes_cppcorba_value, defaultQueryType_cppcorba_value, infos_cppcorba_value);
        }
        finally
        {
            infos.value = com.quadetro.aris.cltech.server.corba.sysconfig.VInfoConvertor.convert(infos_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int and fills content with the query under key. The write-back
	 * through VQueryConvertor also runs when a StorageNotFoundException is rethrown.
	 */
	public int getQuery(byte key[], VQueryHolder content) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getQuery");
        byte key_cppcorba_value[] = key;
        com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolderConvertor.convert(content);
        try
        {
	        int cppcorba_result = _delegate().getQuery(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            content.value = com.quadetro.aris.cltech.server.corba.sysconfig.VQueryConvertor.convert(content_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Converts the query inside the try and returns the delegate's int.
	 */
	public int setQuery(byte key[], VQuery content)
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("setQuery");
        try
        {
	        byte key_cppcorba_value[] = key;
	        com.quadetro.aris.cltech.server.core.sysconfig.VQuery content_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VQueryConvertor.convert(content);
	
	        int cppcorba_result = _delegate().setQuery(key_cppcorba_value, content_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Passes the key to the delegate by reference; no checked exception is declared.
	 */
	public void deleteQuery(byte key[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("deleteQuery");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        _delegate().deleteQuery(key_cppcorba_value);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's int array for key as the same reference, with no convertor. A missing
	 * key becomes the CORBA StorageNotFoundException.
	 */
	public int[] getQueryAttribute(byte key[]) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getQueryAttribute");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        int cppcorba_result[] = _delegate().getQueryAttribute(key_cppcorba_value);
	
	        return cppcorba_result;
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's boolean for key unchanged.
	 */
	public boolean isPartOfNestedQuery(byte key[])
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("isPartOfNestedQuery");
        try
        {
	        byte key_cppcorba_value[] = key;
	
	        boolean cppcorba_result = _delegate().isPartOfNestedQuery(key_cppcorba_value);
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Looks the model up by VGUID rather than by key. The GUID is converted through VGUIDConvertor
	 * before the try, and the model is copied back in the finally.
	 */
	public void getUserModelByGUID(VGUID guid, VCompleteUserDefModelHolder model) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserModelByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefModelHolder model_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelHolderConvertor.convert(model);
        try
        {
	        _delegate().getUserModelByGUID(guid_cppcorba_value, model_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            model.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefModelConvertor.convert(model_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Looks the symbol up by VGUID, with the same holder handling as getUserDefSymbol. Here a
	 * failed lookup maps to StorageNotFoundException rather than
	 * UserDefSymbolDoesNotExistException.
	 */
	public void getUserSymbolByGUID(VGUID guid, VCompleteUserDefSymbolHolder symbol) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserSymbolByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbolHolder symbol_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolHolderConvertor.convert(symbol);
        try
        {
	        _delegate().getUserSymbolByGUID(guid_cppcorba_value, symbol_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            symbol.value = com.quadetro.aris.cltech.server.corba.sysconfig.VCompleteUserDefSymbolConvertor.convert(symbol_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills attr by VGUID through a VUserDefAttrHolder. A failed lookup maps to the CORBA
	 * StorageNotFoundException.
	 */
	public void getUserAttributeByGUID(VGUID guid, VUserDefAttrHolder attr) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserAttributeByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder attr_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefAttrHolderConvertor.convert(attr);
        try
        {
	        _delegate().getUserAttributeByGUID(guid_cppcorba_value, attr_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            attr.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefAttrConvertor.convert(attr_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Uses the same holder type and convertors as getUserAttributeByGUID but calls the delegate's
	 * group lookup.
	 */
	public void getUserAttributeGroupByGUID(VGUID guid, VUserDefAttrHolder grpAttr)
		throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getUserAttributeGroupByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttrHolder grpAttr_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefAttrHolderConvertor.convert(grpAttr);
        try
        {
	        _delegate().getUserAttributeGroupByGUID(guid_cppcorba_value, grpAttr_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            grpAttr.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefAttrConvertor.convert(grpAttr_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills filterAssign by VGUID through the filter holder convertors used by getFilter.
	 */
	public void getFilterByGUID(VGUID guid, VFilterHolder filterAssign) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getFilterByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.server.core.sysconfig.VFilterHolder filterAssign_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterHolderConvertor.convert(filterAssign);
        try
        {
	        _delegate().getFilterByGUID(guid_cppcorba_value, filterAssign_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            filterAssign.value = com.quadetro.aris.cltech.server.corba.sysconfig.VFilterConvertor.convert(filterAssign_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Fills templAssign by VGUID through the template holder convertors used by getTemplate.
	 */
	public void getTemplateByGUID(VGUID guid, VTemplateHolder templAssign) throws StorageNotFoundException {
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getTemplateByGUID");
        com.quadetro.aris.cltech.common.core.ariscommon.VGUID guid_cppcorba_value = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor.convert(guid);
        com.quadetro.aris.cltech.server.core.sysconfig.VTemplateHolder templAssign_cppcorba_value = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateHolderConvertor.convert(templAssign);
        try
        {
	        _delegate().getTemplateByGUID(guid_cppcorba_value, templAssign_cppcorba_value);
        } catch(com.quadetro.aris.cltech.server.core.sysconfig.StorageNotFoundException ex) {
            throw com.quadetro.aris.cltech.server.corba.sysconfig.StorageNotFoundExceptionConvertor.convert(ex);
        } finally {
            templAssign.value = com.quadetro.aris.cltech.server.corba.sysconfig.VTemplateConvertor.convert(templAssign_cppcorba_value.value);
            _exiting(ctx);
        }
	}

	/**
	 * Calls the delegate with no arguments and returns nothing. An unchecked exception from the
	 * delegate is the only way a failure reaches the caller.
	 */
	public void isAlive()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("isAlive");
        try
        {
	
	        _delegate().isAlive();
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns the delegate's boolean unchanged.
	 */
	public boolean restart()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("restart");
        try
        {
	
	        boolean cppcorba_result = _delegate().restart();
	
	        return cppcorba_result;
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the call to the delegate; _exiting still runs in the finally if the delegate
	 * throws.
	 */
	public void shutdown()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("shutdown");
        try
        {
	
	        _delegate().shutdown();
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Forwards the call to the delegate and returns nothing.
	 */
	public void killServer()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("killServer");
        try
        {
	
	        _delegate().killServer();
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Converts the delegate's core ValuePair array into the CORBA ValuePair array through
	 * ValuePairConvertor.
	 */
	public com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState()
	{
        com.quadetro.aris.common.cl.framework.ILogInfo ctx = _entering("getState");
        try
        {
	
	        com.quadetro.aris.cltech.common.core.baseservice.ValuePair cppcorba_result[] = _delegate().getState();
	
	        return com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor.convert(cppcorba_result);
        }
        finally
        {
            _exiting(ctx);
        }
	}

	/**
	 * Returns a fixed, fully qualified interface name for this servant; it does not depend on the
	 * delegate.
	 */
	public String _getInterface()
	{
	    return "com.quadetro.aris.cltech.server.corba.sysconfig.ISysConfigService";
	}

	/**
	 * Every operation goes through this cast. Replacing the delegate with one that does not
	 * implement ISysConfigServiceBI makes each call fail with a ClassCastException.
	 */
	private ISysConfigServiceBI _delegate()
	{
	    return (ISysConfigServiceBI)_getDelegate();
	}
}
